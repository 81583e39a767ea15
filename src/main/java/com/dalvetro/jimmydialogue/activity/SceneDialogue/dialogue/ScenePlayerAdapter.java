/*
 * Binds a list of two-speaker dialogue lines to a RecyclerView, one row per TalkData entry, with
 * one line for speaker A and one for speaker B. Each line shows the speaker's name and text. Once
 * a recognition result exists, it shows the sample words instead, coloured green or red by whether
 * the recognized text contains them. Tapping a line records the selected row and side in shared
 * adapter fields, rebinds every row so only that line is underlined, and posts a SceneEvent on the
 * default EventBus. The constructor can preset the selected row and side.
 */
package com.dalvetro.jimmydialogue.activity.SceneDialogue.dialogue;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvetro.jimmydialogue.R;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class ScenePlayerAdapter extends RecyclerView.Adapter<ScenePlayerAdapter.ViewHolder> {
    /**
     * Source of the rows; getItemCount and onBindViewHolder both read its TalkData list, and
     * positions map one-to-one to its entries.
     */
    private DialogueData dialogueData;


    /**
     * Row whose line is underlined; it starts at whatever the constructor passes, and each click
     * replaces it.
     */
    private int mSelectedPosition = 0;
    /**
     * Picks which side of the selected row is underlined: "a" picks the A line and any other value
     * picks the B line. It must not be null, since onBindViewHolder calls equals on it.
     */
    String IsFlag = "a";

    public ScenePlayerAdapter(DialogueData dialogueData, String IsFlag, int mSelectedPosition) {
        this.dialogueData = dialogueData;
        this.IsFlag = IsFlag;
        this.mSelectedPosition = mSelectedPosition;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.scene_data_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DialogueData.Dialogue.TalkData talkData = (DialogueData.Dialogue.TalkData) dialogueData.getDialogue().getTalkData().get(position);
        // A null result means nothing has been recognized yet, so the plain "name:text" form is
        // shown; for example, name Sam and text Hi give "Sam:Hi".
        if (talkData.getaResult() == null) {
            String str = dialogueData.getDialogue().getA() + ":" + talkData.getA();
            holder.aTextView.setText(str);
        } else {
            compareResult(talkData.getA(), talkData.getaResult(), holder.aTextView, dialogueData.getDialogue().getA());
        }
        if (talkData.getbResult() == null) {
            String str = dialogueData.getDialogue().getB() + ":" + talkData.getB();
            holder.bTextView.setText(str);
        } else {
            compareResult(talkData.getB(), talkData.getbResult(), holder.bTextView, dialogueData.getDialogue().getB());
        }
        // The click handlers read the position back from this tag.
        holder.aTextView.setTag(position);
        holder.bTextView.setTag(position);
        // 设置选中项的下划线
        if (position == mSelectedPosition) {
            // This runs after setText above because setDifferentUnderlines restyles whatever text
            // the view already holds; the other line only has its paint-level underline flag
            // cleared.
            if (IsFlag.equals("a")) {
                setDifferentUnderlines(holder.aTextView, dialogueData.getDialogue().getA());
                holder.bTextView.setPaintFlags(holder.bTextView.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
            } else {
                setDifferentUnderlines(holder.bTextView, dialogueData.getDialogue().getB());
                holder.aTextView.setPaintFlags(holder.aTextView.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
            }
        } else {
            // The text of both lines was just replaced by setText, so only the paint flag is left
            // to clear here.
            holder.aTextView.setPaintFlags(holder.aTextView.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
            holder.bTextView.setPaintFlags(holder.bTextView.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
        }

        //给选中项加下划线结束

        //点击事件
        holder.aTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selection state is updated before notifyDataSetChanged so the rebind underlines
                // the new row and side; the event then carries the same position and side.
                IsFlag = "a";
                int clickedPosition = (int) view.getTag();
                mSelectedPosition = clickedPosition;
                notifyDataSetChanged();
                postPrepareEvent(clickedPosition, "a");
            }
        });
        holder.bTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IsFlag = "b";
                int clickedPosition = (int) view.getTag();
                mSelectedPosition = clickedPosition;
                notifyDataSetChanged();
                postPrepareEvent(clickedPosition, "b");
            }
        });
    }

    @Override
    public int getItemCount() {
        return dialogueData.getDialogue().getTalkData().size();
    }

    /**
     * Caches the two line views of an inflated row so each bind skips the lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView aTextView;
        private TextView bTextView;


        ViewHolder(View itemView) {
            super(itemView);
            aTextView = itemView.findViewById(R.id.aTextView);
            bTextView = itemView.findViewById(R.id.bTextView);

        }
    }

    //给选中项局部加下划线
    public void setDifferentUnderlines(TextView textView, String getUnderlineText) {
        String text = textView.getText().toString();
        // Built from the view's current text rather than the plain string, so the word colours set
        // by compareResult stay on it.
        SpannableString spannableString = new SpannableString(textView.getText());


        // 角色名部分不加下划线
        spannableString.setSpan(new NoUnderlineSpan(), 0, Math.min(getUnderlineText.length(), text.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The underline starts one past the name to skip the colon. For example, name "Sam" and
        // text "Sam:Hi" (length 6) give black with no underline over 0–3 and an underline over
        // 4–6.
        if (text.length() > getUnderlineText.length()) {
            // 设置下划线的样式
            spannableString.setSpan(new UnderlineSpan(), getUnderlineText.length() + 1, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // 角色名为黑色，其余保持原字体颜色
        ForegroundColorSpan blackColorSpan = new ForegroundColorSpan(Color.BLACK);
        // Captured before setText, so the part after the name keeps the view's own colour wherever
        // the text carries no word colour of its own.
        ForegroundColorSpan textViewColorSpan = new ForegroundColorSpan(textView.getCurrentTextColor());
        // Math.min keeps span bounds inside the text when the text is shorter than the name.
        spannableString.setSpan(blackColorSpan, 0, Math.min(getUnderlineText.length(), text.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(textViewColorSpan, Math.min(getUnderlineText.length() + 1, text.length()), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE | (1 << Spannable.SPAN_PRIORITY_SHIFT));


        textView.setText(spannableString);

    }

    // 自定义 ClickableSpan 子类，用于取消下划线
    class NoUnderlineSpan extends ClickableSpan {
        /**
         * Draws the name range with underlining off and without the link colour that ClickableSpan
         * applies by default; its onClick does nothing.
         */
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(@NonNull View widget) {
            // Do nothing here
        }
    }

    /**
     * 点击事件
     *
     * @param position
     * @param flag     每次进来都要知道从哪来 A还是B
     */
    void postPrepareEvent(int position, String flag) {
        // Carries the tapped row and "a" or "b" to whatever subscribes to SceneEvent on the
        // default bus.
        SceneEvent sceneEvent = new SceneEvent();
        sceneEvent.setPosition(position);
        sceneEvent.setEvent(flag);
        EventBus.getDefault().post(sceneEvent);
    }

    /**
     * 给对比结果上色
     *
     * @param str 示例句子
     * @param exl 识别句子
     */
    void compareResult(String str, String exl, TextView textView, String roleName) {
        String s = "示例句子:" + str + "    识别句子:" + exl;
        Log.d("", s);
        String s1 = "去除标点:" + formatString(str) + "    识别去除:" + formatString(exl);
        Log.d("", s1);
        // Both strings lose their punctuation and are split on single spaces, so the words are the
        // space-separated tokens that remain.
        String p = formatString(exl);
        String p1 = formatString(str);
        String[] split = p.split(" ");
        String[] split2 = p1.split(" ");

        Set<String> set1 = new HashSet<>(Arrays.asList(split));
        Set<String> set2 = new HashSet<>(Arrays.asList(split2));

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        // Iterate over all words in split2 and add them to the spannable string builder with red color if they are not in split
        for (String word : split2) {
            if (set1.contains(word)) {
                // Each word is followed by a space and only the word itself is coloured, so the
                // built text ends with a trailing space.
                SpannableString spannableString = new SpannableString(word + " ");
                spannableString.setSpan(new ForegroundColorSpan(Color.GREEN), 0, word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.append(spannableString);
            } else {
                SpannableString spannableString = new SpannableString(word + " ");
                spannableString.setSpan(new ForegroundColorSpan(Color.RED), 0, word.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.append(spannableString);
            }
        }
        SpannableString spannableString = new SpannableString(roleName);
        spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, roleName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Inserting the colon first and then the name at index 0 yields "name:words", the same
        // prefix layout that setDifferentUnderlines expects.
        spannableStringBuilder.insert(0, ":").insert(0, spannableString);
        textView.setText(spannableStringBuilder);
    }

    /**
     * Removes each ASCII and full-width punctuation character listed in the class. Letters and
     * spaces are kept, so word boundaries survive.
     */
    public String formatString(String str) {
        // 正则表达式匹配标点符号和特殊字符, 包括中文和英文标点符号以及可能的混合字符
        String punctuationPattern = "[`~!@#$%^&*()+=|{}:;',\\[\\].<>/?~！@#￥%……&;*（）——+|{}【】‘；：”“’。，、？|-]";

        // 使用正则表达式替换标点符号和特殊字符为空字符串
        String result = str.replaceAll(punctuationPattern, "");

        return result;
    }

    //数字转英文
    String exchangeNumber(String str) {
        // Maps the strings "0" to "10" to English words; any other input is returned unchanged.
        switch (str) {
            case "0":
                return "zero";
            case "1":
                return "one";
            case "2":
                return "two";
            case "3":
                return "three";
            case "4":
                return "four";
            case "5":
                return "five";
            case "6":
                return "six";
            case "7":
                return "seven";
            case "8":
                return "eight";
            case "9":
                return "nine";
            case "10":
                return "ten";


        }
        return str;

    }
}
