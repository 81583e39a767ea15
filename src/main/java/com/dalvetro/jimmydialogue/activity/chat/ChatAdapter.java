/*
 * Shows a chat as a RecyclerView list: rows whose sender id is "1000" use the left layout with a
 * fixed avatar and an example button, and all other rows use the right layout with the user's
 * stored avatar. Each play, translate or example tap is debounced, checks the coin count, and then
 * posts a ChatEvent on the default EventBus carrying a behavior string, the row text and the
 * adapter position. Tapping a single word in a message posts a SpokenEvent instead. playIndex and
 * isYb are shared by all rows: a play tap is accepted only while isYb is true, and only
 * updateButtonBackground("语音", …) re-enables playing and restores the icons.
 */
package com.dalvetro.jimmydialogue.activity.chat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.dalvetro.jimmydialogue.R;
import com.dalvetro.jimmydialogue.activity.SpokenEnglish.SpokenEvent;
import com.dalvetro.jimmydialogue.constants.Constants;
import com.dalvetro.jimmydialogue.tool.others.PZInfoUtils;
import com.dalvetro.jimmydialogue.utils.PZFastClickTool;
import com.dalvetro.jimmywatchenglish.tool.others.MyTimeManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ViewHolder> {

    private Context context;
    private List<ChatMessage> messages;
    // 记录当前的哪个位置是播放状态
    private int playIndex = -1;
    /**
     * True while a new play tap is accepted. A play tap sets it to false, and only
     * updateButtonBackground with "语音" sets it back, so until then every row's play button ignores
     * taps.
     */
    private boolean isYb = true;
    /**
     * Used only by updateButtonBackground to find the holders currently laid out for given adapter
     * positions.
     */
    private RecyclerView recyclerView;


    public ChatAdapter(Context context, List<ChatMessage> messages, RecyclerView recyclerView) {
        this.context = context;
        this.messages = messages;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public ChatAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type comes from getItemViewType: 0 (sender "1000") inflates the left layout,
        // and 1 or any other value inflates the right layout.
        switch (viewType) {
            case 0:
                return new ChatAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_left_to, parent, false));
            case 1:
                return new ChatAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_right, parent, false));

            default:
                return new ChatAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_right, parent, false));

        }

    }


    // 更新播放按钮的背景
    public void updateButtonBackground(String type, int position) {
        // This is null when the row is not laid out, for example when it is scrolled off; the flag
        // change still applies, and the next onBindViewHolder draws the icon from playIndex and
        // isYb.
        ViewHolder holder = (ViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
        if ("语音".equals(type)) {
            isYb = true;
        }
        if (holder != null) {

            if ("语音".equals(type)) {
                holder.iv_play.setImageResource(R.drawable.dict_yb);
            } else {
                holder.iv_translate.setImageResource(R.drawable.translate);
                holder.iv_example.setImageResource(R.drawable.example);
            }
        }

        // When a different position is reported, the row recorded in playIndex also gets its play
        // icon restored, so a stale "playing" icon does not stay on screen. This only happens for
        // the "语音" type.
        if (position != playIndex) {
            holder = (ViewHolder) recyclerView.findViewHolderForAdapterPosition(playIndex);
            if (holder != null && type.equals("语音")) {
                holder.iv_play.setImageResource(R.drawable.dict_yb);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final ChatAdapter.ViewHolder holder, final int position) {
        ChatMessage message = messages.get(position);
        holder.tv_msg.setText(message.getContent());
        // This must run after setText because spannable rebuilds the spans from the text the view
        // already holds.
        spannable(holder.tv_msg);
        // The stored time string is parsed with Long.valueOf, so a non-numeric or null time throws
        // NumberFormatException while binding.
        holder.tv_time.setText(MyTimeManager.getSimpleMMdd_NYRTime(Long.valueOf(message.getTime())));
        // Recycled views are redrawn from shared state: only the row at playIndex shows dict_yb2,
        // and only while isYb is false, i.e. while playback has not been reported finished.
        holder.iv_play.setImageResource(position == playIndex && !isYb ? R.drawable.dict_yb2 : R.drawable.dict_yb);
        holder.iv_translate.setImageResource(R.drawable.translate);

        // The listener is rebuilt on every bind and captures this bind's position and holder.
        holder.iv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 防抖判断
                if (PZFastClickTool.isFastClick(200)) {
                    return;
                }

                // 检查智慧豆是否足够
                int zhdCount = PZInfoUtils.getInstance().getCoinNum();
                // With zero or fewer coins, the event carries the notice text as its behavior
                // instead of an action, and the icon is left unchanged.
                if (zhdCount <= 0) {
                    // 智慧豆不足，给出提示
                    String msg = "智慧豆不足";
                    postPrepareEvent(msg, holder.tv_msg.getText().toString(), position);
                    return;
                }

                // This gate is what allows only one playback at a time: the tap records playIndex
                // and switches the icon to dict_yb2 until updateButtonBackground resets it.
                if (isYb==true){
                    isYb = false;
                    postPrepareEvent("语音", holder.tv_msg.getText().toString(), position);

                    // 检测到播放状态的那个位置
                    playIndex = position;
                    holder.iv_play.setImageResource(R.drawable.dict_yb2);
                }

            }
        });

        holder.iv_translate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 防抖判断
                if (PZFastClickTool.isFastClick(200)) {
                    return;
                }

                // 检查智慧豆是否足够
                int zhdCount = PZInfoUtils.getInstance().getCoinNum();
                if (zhdCount <= 0) {
                    // 智慧豆不足，给出提示
                    String msg = "智慧豆不足";
                    postPrepareEvent(msg, holder.tv_msg.getText().toString(), position);
                    return;
                }

                // The translate2 icon stays until updateButtonBackground is called with a type
                // other than "语音" or the row is rebound.
                holder.iv_translate.setImageResource(R.drawable.translate2);
                postPrepareEvent("翻译", holder.tv_msg.getText().toString(), position);

            }
        });

        // A null fromid would throw here and in getItemViewType.
        if (message.getFromid().equals("1000")) {
            Glide.with(context).load("https://assets.example/headimg/bot.jpeg").asBitmap().centerCrop().into(new BitmapImageViewTarget(holder.iv_head) {
                @Override
                protected void setResource(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable;
                    // The Glide bitmap is wrapped in a circular RoundedBitmapDrawable, so avatars
                    // appear round whatever the source shape.
                    circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), (Bitmap) resource);
                    circularBitmapDrawable.setCircular(true);
                    holder.iv_head.setImageDrawable(circularBitmapDrawable);
                }
            });

            //例句
            holder.iv_example.setImageResource(R.drawable.example);
            holder.iv_example.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 防抖判断
                    if (PZFastClickTool.isFastClick(200)) {
                        return;
                    }

                    // 检查智慧豆是否足够
                    int zhdCount = PZInfoUtils.getInstance().getCoinNum();
                    if (zhdCount <= 0) {
                        // 智慧豆不足，给出提示
                        String msg = "智慧豆不足";
                        postPrepareEvent(msg, holder.tv_msg.getText().toString(), position);
                        return;
                    }

                    holder.iv_example.setImageResource(R.drawable.example2);
                    postPrepareEvent("例句", holder.tv_msg.getText().toString(), position);

                }
            });

        } else {
            // The user head value defaults to an empty string when nothing is stored.
            String head = PZInfoUtils.getInstance().getInfo(Constants.User_Head, "");
            // A value containing "https" is loaded as a full URL; any other value, including the
            // empty default, is appended to the fixed avatar base path.
            if (head.contains("https")){
                Glide.with(context).load(head).asBitmap().centerCrop().into(new BitmapImageViewTarget(holder.iv_head) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable;
                        circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), (Bitmap) resource);
                        circularBitmapDrawable.setCircular(true);
                        holder.iv_head.setImageDrawable(circularBitmapDrawable);
                    }
                });
            }else {
                Glide.with(context).load("https://assets.example/headimg/"+head).asBitmap().centerCrop().into(new BitmapImageViewTarget(holder.iv_head) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable;
                        circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), (Bitmap) resource);
                        circularBitmapDrawable.setCircular(true);
                        holder.iv_head.setImageDrawable(circularBitmapDrawable);
                    }
                });
            }
        }

    }

    @Override
    public int getItemCount() {
        return messages.size();
    }



    @Override
    public int getItemViewType(int position) {
        // Must agree with the sender check in onBindViewHolder, so that "1000" rows get the layout
        // with the example button.
        if (messages.get(position).getFromid().equals("1000")) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Each field is null if the inflated layout lacks that id, and the bind code calls
     * setImageResource on iv_play and iv_translate for every row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_msg, tv_time;
        ImageView iv_head, iv_play, iv_example, iv_translate;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_msg = itemView.findViewById(R.id.tv_msg);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_time = itemView.findViewById(R.id.tv_time);
            iv_play = itemView.findViewById(R.id.iv_play);
            iv_example = itemView.findViewById(R.id.iv_example);
            iv_translate = itemView.findViewById(R.id.iv_translate);

        }
    }

    /**
     * Wraps one button action into a ChatEvent and posts it to the default EventBus. Subscribers
     * receive the behavior, the displayed text and the adapter position.
     */
    void postPrepareEvent(String behavior, String word, int positionInt) {
        ChatEvent event = new ChatEvent();
        event.setBehavior(behavior);
        event.setWord(word);
        event.setPositionInt(positionInt);

        EventBus.getDefault().post(event);
    }


    /**
     * Posts the full sentence and the tapped word as a SpokenEvent tagged "SpokenExerciseActivity"
     * on the default EventBus.
     */
    void textPrepareEvent(String dictSentence, String dict) {
        SpokenEvent spokenEvent = new SpokenEvent();
        spokenEvent.setDictSentence(dictSentence);
        spokenEvent.setDict(dict);
        spokenEvent.setEvent("SpokenExerciseActivity");

        EventBus.getDefault().post(spokenEvent);
    }

    /**
     * Makes each space-separated word tappable. For "Hi, there", "Hi," gets span 0–3, the space at
     * 3–4 is coloured black, and "there" gets span 4–9. Consecutive spaces produce empty words
     * with zero-length spans.
     */
    public void spannable(TextView tv) {
        String originalText = tv.getText().toString();
        SpannableString spannableString = new SpannableString(originalText);
        int startIndex = 0;
        // 将文本按照空格分割成单词数组
        String[] words = originalText.split(" ");

        // 遍历每个单词
        for (final String word : words) {
            // startIndex and endIndex stay aligned with the text only because split uses a single
            // space and each step skips exactly one separator.
            int endIndex = startIndex + word.length();

            // 设置ClickableSpan，实现单词的点击效果
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // 点击后需要进行的操作
                    String cleanedWord = word;

                    // 去除单词中的标点符号
                    if (cleanedWord.matches(".*[\\p{Punct}].*")) {
                        // \p{Punct} covers ASCII punctuation only, so "Hi," becomes "Hi" while
                        // non-ASCII punctuation stays in the word.
                        cleanedWord = cleanedWord.replaceAll("\\p{Punct}", "");
                    }

                    textPrepareEvent(originalText, cleanedWord);

                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Overriding the draw state keeps tappable words looking like ordinary text:
                    // fixed colour, no underline, no background.
                    super.updateDrawState(ds);

                    // 设置文字颜色并去除下划线
                    ds.setColor(Color.parseColor("#2A110A"));
                    ds.setUnderlineText(false);

                    // 去除背景颜色
                    ds.bgColor = 0;
                }
            };

            // 将ClickableSpan设置为SpannableString的部分内容
            spannableString.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 给单词后的空格添加前景色span
            if (endIndex < originalText.length()) {
                // The last word has no following character, so the endIndex check keeps this span
                // inside the text.
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.BLACK);
                spannableString.setSpan(colorSpan, endIndex, endIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }


            // Adding 1 skips the single space that split removed.
            startIndex = endIndex + 1;

        }

        // A transparent highlight colour stops the tapped word from flashing a background colour.
        tv.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
        // 将生成的SpannableString设置给TextView显示
        tv.setText(spannableString);
        // Without LinkMovementMethod, the ClickableSpans never receive taps.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }


}
