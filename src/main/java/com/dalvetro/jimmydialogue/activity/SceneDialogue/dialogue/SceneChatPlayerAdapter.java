/*
 * Shows a DialogueData as a list with one row per TalkData turn, and each row holds the turn's a
 * line and b line, each prefixed with the Dialogue's label and ": ". The a line gets colour spans
 * before spannable runs. spannable then adds a tappable span to each space-separated word of both
 * lines, and a tap posts a SpokenEvent with the whole line and the word on the default EventBus.
 * dialogueData is read on every bind and count, so its Dialogue and talkData must be set before
 * the adapter is attached.
 */
package com.dalvetro.jimmydialogue.activity.SceneDialogue.dialogue;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvetro.jimmydialogue.R;
import com.dalvetro.jimmydialogue.activity.SpokenEnglish.SpokenEvent;

import org.greenrobot.eventbus.EventBus;

public class SceneChatPlayerAdapter extends RecyclerView.Adapter<SceneChatPlayerAdapter.ViewHolder> {
    private Context context;
    private DialogueData dialogueData;

    public SceneChatPlayerAdapter(DialogueData dialogueData, Context context) {
        this.dialogueData = dialogueData;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.scene_data_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Row position is used directly as the index into talkData.
        DialogueData.Dialogue.TalkData talkData = dialogueData.getDialogue().getTalkData().get(position);
        Spannable spannablea = new SpannableString(dialogueData.getDialogue().getA() + ": " + talkData.getA());
        // For label "Tom" and turn "Hi", the text is "Tom: Hi": blue covers 0–4 ("Tom:") and black
        // covers 4–7 (" Hi").
        spannablea.setSpan(new ForegroundColorSpan(Color.BLUE), 0, dialogueData.getDialogue().getA().length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannablea.setSpan(new ForegroundColorSpan(Color.BLACK), dialogueData.getDialogue().getA().length() + 1, spannablea.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        holder.aTextView.setText(spannablea);
        // The b line is a plain string with no colour spans.
        holder.bTextView.setText(dialogueData.getDialogue().getB() + ": " + talkData.getB());

        // Runs after setText so the word spans cover the whole labelled line. The label becomes a
        // tappable word too, so tapping "Tom:" posts "Tom".
        spannable(holder.aTextView);
        spannable(holder.bTextView);
    }

    @Override
    public int getItemCount() {
        return dialogueData.getDialogue().getTalkData().size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView aTextView;
        private TextView bTextView;

        ViewHolder(View itemView) {
            super(itemView);
            aTextView = itemView.findViewById(R.id.aTextView);
            bTextView = itemView.findViewById(R.id.bTextView);
        }
    }

    public void spannable(TextView tvWord) {
        // Built from the CharSequence rather than its String form, so the colour spans from
        // onBindViewHolder survive under the word spans.
        SpannableString spannable = new SpannableString(tvWord.getText());
        String originalText = tvWord.getText().toString(); // 保留原始文本
        String[] words = originalText.split(" "); // 分割成单词数组

        int startIndex = 0;
        for (String word : words) {
            int endIndex = startIndex + word.length();

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    String processedWord = word;
                    if (word.matches(".*[\\p{Punct}].*")) {
                        processedWord = word.replaceAll("\\p{Punct}", "");
                    }
                    postPrepareEvent(originalText, processedWord); // 传递原始文本和处理后的单词
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#2A110A")); // 设置文本颜色
                    ds.setUnderlineText(false); // 去掉超链接的下划线
                    ds.bgColor = Color.TRANSPARENT; // 去掉点击后的背景颜色
                }
            };

            // Each word span gets priority 1 instead of the default 0, which places it ahead of
            // the colour spans in the text's span order.
            spannable.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE | (1 << Spannable.SPAN_PRIORITY_SHIFT));

            // 设置空格为黑色（除了最后一个单词）
            if (endIndex < originalText.length()) {
                ForegroundColorSpan spaceColorSpan = new ForegroundColorSpan(Color.BLACK);
                spannable.setSpan(spaceColorSpan, endIndex, endIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                startIndex = endIndex + 1; // 跳过空格
            }
        }
        tvWord.setHighlightColor(context.getResources().getColor(android.R.color.transparent)); // 设置点击后超文本的高亮色为透明色
        tvWord.setText(spannable);
        tvWord.setMovementMethod(LinkMovementMethod.getInstance()); // 使其可点击
    }

    /**
     * Posts the whole line and the cleaned word, tagged "SpokenExerciseActivity", the same event
     * SceneChatAdapter sends.
     */
    void postPrepareEvent(String data, String word) {
        SpokenEvent event = new SpokenEvent();
        event.setDictSentence(data);
        event.setDict(word);
        event.setEvent("SpokenExerciseActivity");
        EventBus.getDefault().post(event);
    }
}
