/*
 * Binds chat messages to a RecyclerView, with a left bubble for "assistant" messages and a right
 * one for the rest, and makes every word a tappable span that posts a SpokenEvent on the default
 * EventBus. Button taps pass a fast-click guard and a coin check, then go to OnItemClickListener
 * as a type string. updateButtonBackground resets pressed icons, and updateIsBlurred switches
 * assistant rows between plain and blurred text. Blurred bitmaps are cached by position, and isYb,
 * playIndex and isPlay are shared by all rows.
 */
package com.dalvetro.jimmydialogue.activity.SceneDialogue.dialogue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalvetro.jimmydialogue.R;
import com.dalvetro.jimmydialogue.activity.SceneDialogue.Bean.SceneBean;
import com.dalvetro.jimmydialogue.activity.SpokenEnglish.SpokenEvent;
import com.dalvetro.jimmydialogue.tool.others.PZInfoUtils;
import com.dalvetro.jimmydialogue.utils.PZFastClickTool;
import com.dalvetro.jimmywatchenglish.tool.others.MyTimeManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SceneChatAdapter extends RecyclerView.Adapter<SceneChatAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, so the caller's changes appear after a notify call; every
     * entry needs a non-null id because the id is compared with equals.
     */
    private List<SceneChatBean> messages;
    private RecyclerView recyclerView;
    /**
     * While true, assistant rows show their plain text; while false, they are shown blurred. It is
     * changed only through updateIsBlurred, which rebinds every row.
     */
    private boolean isBlurred = true;
    /**
     * Both RenderScript objects are created on the first applyBlur and reused for every later
     * blur.
     */
    private ScriptIntrinsicBlur blurScript;
    private RenderScript rs;
    private Context context;
    /**
     * Blur cache with one SceneBean per position whose bubble was blurred. onBindViewHolder
     * searches it linearly so a rebind shows the stored bitmap instead of blurring again; entries
     * are only ever added.
     */
    private List<SceneBean> list = new ArrayList<>();
    /**
     * One-shot flag: the first assistant row bound while it is true requests playback and clears
     * it.
     */
    private boolean isPlay = true;
    /**
     * Row whose play button last started playback; -1 until the first play tap.
     */
    private int playIndex = -1;
    /**
     * Play gate shared by all rows: a play tap only acts while this is true and then sets it
     * false. Only updateButtonBackground with "语音" sets it back, so further play taps are ignored
     * until then.
     */
    boolean isYb = true;

    public SceneChatAdapter(Context context, List<SceneChatBean> messages, RecyclerView recyclerView, boolean isPlay) {
        this.recyclerView = recyclerView;
        this.context = context;
        this.messages = messages;
        this.isPlay = isPlay;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_msg;
        ImageView iv_head, iv_example, iv_translate, iv_dim, iv_play;
        TextView tv_time;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_msg = itemView.findViewById(R.id.tv_msg);
            iv_head = itemView.findViewById(R.id.iv_head);
            tv_time = itemView.findViewById(R.id.tv_time);
            iv_play = itemView.findViewById(R.id.iv_play);
            iv_example = itemView.findViewById(R.id.iv_example);
            iv_translate = itemView.findViewById(R.id.iv_translate);
            iv_dim = itemView.findViewById(R.id.iv_dim);
        }
    }

    /**
     * Restores row icons once an action finishes. "语音" restores the play icon and re-enables play
     * taps. Any other type restores the translate and example icons. Rows without a visible holder
     * are left untouched, and isYb is reset for "语音" whether or not a looked-up row is visible.
     */
    public void updateButtonBackground(String type, int position) {
        // 更新按钮背景
        if ("语音".equals(type)) {
            isYb = true;
        }
        ViewHolder viewHolder = (ViewHolder) recyclerView.findViewHolderForAdapterPosition(position);
        if (viewHolder != null) {
            if ("语音".equals(type)) {
                viewHolder.iv_play.setImageResource(R.drawable.dict_yb);
            } else {
                viewHolder.iv_translate.setImageResource(R.drawable.translate);
                viewHolder.iv_example.setImageResource(R.drawable.example);
            }
        }
        // Also resets the icon on the row that started playback when the reported position is a
        // different row.
        if (position != playIndex) {
            viewHolder = (ViewHolder) recyclerView.findViewHolderForAdapterPosition(playIndex);
            if (viewHolder != null && type.equals("语音")) {
                viewHolder.iv_play.setImageResource(R.drawable.dict_yb);

            }
        }

    }

    /**
     * classifyname is the action type, such as "翻译", "语音", "例句", "模糊", "取消模糊" or "智慧豆不足"; position
     * is the one captured when the row was bound.
     */
    public interface OnItemClickListener {
        void onItemClick(String classifyname, String data, int position, String id);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Rebinds every row so assistant rows switch between plain and blurred text at once.
     */
    public void updateIsBlurred(boolean isBlurred) {
        this.isBlurred = isBlurred;
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        SceneChatBean chatMessage = messages.get(position);
        // Type 0 inflates item_chat_left and 1 inflates item_chat_right. Holders are only recycled
        // within a type, so the assistant-only listeners set in onBindViewHolder stay on assistant
        // rows.
        return chatMessage.getId().equals("assistant") ? 0 : 1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = viewType == 0 ?
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_left, parent, false) :
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_right, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        SceneChatBean message = messages.get(position);
        holder.tv_msg.setText(message.getMessage());
        // Runs right after setText so the word spans cover the new message.
        spannable(holder.tv_msg);
        holder.tv_time.setText(MyTimeManager.getSimpleMMdd_NYRTime(Long.valueOf(message.getTime())));
        Glide.with(context).load(message.getSpeaker()).into(holder.iv_head);
        // Reset on every bind so a pressed icon from a recycled holder does not carry over.
        holder.iv_translate.setImageResource(R.drawable.translate);
        // After a play tap on row 3, isYb is false and playIndex is 3, so only row 3 keeps
        // dict_yb2 across rebinds until the gate is reset.
        holder.iv_play.setImageResource(!isYb && position == playIndex ? R.drawable.dict_yb2 : R.drawable.dict_yb);
        holder.iv_translate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When isFastClick(200) returns true, the tap is dropped before the coin check.
                if (PZFastClickTool.isFastClick(200)) {
                    return;
                }
                // With no coins left, the tap is reported as "智慧豆不足" with the bubble's current
                // text, and the icon is not changed.
                if (PZInfoUtils.getInstance().getCoinNum() <= 0) {
                    onItemClickListener.onItemClick("智慧豆不足", holder.tv_msg.getText().toString(), position, message.getId());
                    return;
                }
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick("翻译", message.getMessage(), position, message.getId());
                }
                // Stays in this state until updateButtonBackground is called with a type other
                // than "语音", or the row is bound again.
                holder.iv_translate.setImageResource(R.drawable.translate2);
            }
        });
        holder.iv_play.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (PZFastClickTool.isFastClick(200)) {
                    return;
                }
                if (PZInfoUtils.getInstance().getCoinNum() <= 0) {
                    onItemClickListener.onItemClick("智慧豆不足", holder.tv_msg.getText().toString(), position, message.getId());
                    return;
                }
                if (isYb) {
                    isYb = false;
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick("语音", message.getMessage(), position, message.getId());
                    }
                    // Recorded so that updateButtonBackground and later binds can find the row
                    // whose icon shows playback.
                    playIndex = position;
                    holder.iv_play.setImageResource(R.drawable.dict_yb2);
                }
            }
        });
        // Only assistant rows get blur, auto-play, the example button and the dim button.
        if (message.getId().equals("assistant")) {
            Log.d("TAG", "onBindViewHolder: " + position);
            if (!isBlurred) {
                boolean isTrue = false;
                // On a cache hit, the stored bitmap becomes the background and the text is
                // cleared, so no new blur is computed.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getPosition() == position) {
                        holder.iv_dim.setImageResource(R.drawable.iv_dim2);
                        Bitmap bitmap = list.get(i).getBitmap();
                        Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
                        holder.tv_msg.setBackground(drawable);
                        holder.tv_msg.setText("");
                        isTrue = true;
                        break;
                    }
                }
                if (!isTrue) {
                    holder.iv_dim.setImageResource(R.drawable.iv_dim2);
                    // applyBlur must run while the text is still drawn, and clears it itself once
                    // the blur is shown. Clearing it first would blur an empty bubble.
                    applyBlur(holder.tv_msg, position);
                }
            } else {
                holder.iv_dim.setImageResource(R.drawable.iv_dim);
                // The text is set again because a blurred bind cleared it. Spans are added again
                // because setText replaced them.
                holder.tv_msg.setText(message.getMessage());
                holder.tv_msg.setBackground(null);
                spannable(holder.tv_msg);
            }
            // isPlay is set only in the constructor, so once it is cleared no later bind
            // auto-plays, even if no listener was registered.
            if (isPlay) {
                isPlay = false;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick("语音", message.getMessage(), position, message.getId());
                    holder.iv_play.setImageResource(R.drawable.dict_yb2);
                }
            }
            // Reset on every bind of an assistant row, like the translate icon above.
            holder.iv_example.setImageResource(R.drawable.example);
            holder.iv_example.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (PZFastClickTool.isFastClick(200)) {
                        return;
                    }
                    if (PZInfoUtils.getInstance().getCoinNum() <= 0) {
                        onItemClickListener.onItemClick("智慧豆不足", holder.tv_msg.getText().toString(), position, message.getId());
                        return;
                    }
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick("例句", message.getMessage(), position, message.getId());
                    }
                    holder.iv_example.setImageResource(R.drawable.example2);
                }
            });
            holder.iv_dim.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only reports the request; the rows change once updateIsBlurred is called.
                    if (isBlurred) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick("模糊", message.getMessage(), position, message.getId());
                        }
                    } else {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick("取消模糊", message.getMessage(), position, message.getId());
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Snapshots the bubble through the drawing cache, blurs the copy, shows it as the background
     * with the text cleared, and caches it under position. If no drawing cache is built, it
     * returns with nothing changed or cached, so the next bind of that row tries again.
     */
    private void applyBlur(TextView tvWord, int position) {
        if (rs == null) {
            rs = RenderScript.create(context);
            // U8_4 is four unsigned bytes per pixel, matching the RGBA bitmap the snapshot
            // produces.
            blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        }
        tvWord.setDrawingCacheEnabled(true);
        tvWord.buildDrawingCache();
        if (tvWord.getDrawingCache() == null) {
            Log.d("TvWord.ge == null", "1");
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(tvWord.getDrawingCache());
        tvWord.setDrawingCacheEnabled(false);

        Allocation allocation = Allocation.createFromBitmap(rs, bitmap);
        // The script reads from allocation and writes into this separate allocation of the same
        // type.
        Allocation blurredAllocation = Allocation.createTyped(rs, allocation.getType());

        blurScript.setInput(allocation);
        // 25 is the largest radius ScriptIntrinsicBlur accepts.
        blurScript.setRadius(25.0f);  // 模糊半径25
        blurScript.forEach(blurredAllocation);

        // The blurred pixels go back into the snapshot bitmap, which is both shown and cached;
        // both allocations are then destroyed to free their memory.
        blurredAllocation.copyTo(bitmap);
        allocation.destroy();
        blurredAllocation.destroy();
        Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        tvWord.setBackground(drawable);
        tvWord.setText("");
        SceneBean sceneBean = new SceneBean();
        sceneBean.setBitmap(bitmap);
        sceneBean.setPosition(position);
        list.add(sceneBean);
    }

    /**
     * Rebuilds the text as plain characters plus one ClickableSpan per space-separated word, so
     * earlier spans are dropped. For "Hi there", a word span covers 0–2, a black span covers the
     * space at 2–3, and a word span covers 3–8. The last word gets no space span because its end
     * equals the length.
     */
    public void spannable(TextView tvWord) {
        SpannableString spannable = new SpannableString(tvWord.getText().toString());
        String originalText = tvWord.getText().toString(); // 保留原始文本
        String[] words = originalText.split(" "); // 分割成单词数组

        int startIndex = 0;
        for (String word : words) {
            int endIndex = startIndex + word.length();

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    String processedWord = word;
                    // Tapping "there," sends "there": ASCII punctuation is stripped from the word,
                    // while the full text is sent unchanged.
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

            spannable.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 设置空格为黑色（除了最后一个单词）
            if (endIndex < originalText.length()) {
                ForegroundColorSpan spaceColorSpan = new ForegroundColorSpan(Color.BLACK);
                spannable.setSpan(spaceColorSpan, endIndex, endIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                startIndex = endIndex + 1; // 跳过空格
            }
        }
        // Hides the tap highlight that LinkMovementMethod would otherwise draw over the word.
        tvWord.setHighlightColor(context.getResources().getColor(android.R.color.transparent)); // 设置点击后超文本的高亮色为透明色
        tvWord.setText(spannable);
        tvWord.setMovementMethod(LinkMovementMethod.getInstance()); // 使其可点击
    }

    /**
     * Posts the full sentence and the chosen word, tagged "SpokenExerciseActivity", on the default
     * EventBus for any SpokenEvent subscriber.
     */
    void postPrepareEvent(String data, String word) {
        SpokenEvent event = new SpokenEvent();
        event.setDictSentence(data);
        event.setDict(word);
        event.setEvent("SpokenExerciseActivity");
        EventBus.getDefault().post(event);


    }
}
