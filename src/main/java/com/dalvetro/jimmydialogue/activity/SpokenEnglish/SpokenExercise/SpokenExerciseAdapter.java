/*
 * Renders a list of TalkData dialogue pairs in a RecyclerView, one A line and one B line per row,
 * each with its translation, a play icon and an optional colored record of the last attempt.
 * onBindViewHolder hands each item to ViewHolder.bind, which fills the views and then passes each
 * English line through spannable, so every space-separated word becomes a clickable span. A tapped
 * word, with its punctuation removed, goes to postPrepareEvent, which posts a SpokenEvent on the
 * default EventBus tagged by the type string given to the constructor. The isBt flag is shared by
 * all rows and lets only one audio clip play at a time.
 */
package com.dalvetro.jimmydialogue.activity.SpokenEnglish.SpokenExercise;

import android.content.Context;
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalvetro.jimmydialogue.R;
import com.dalvetro.jimmydialogue.activity.SpokenEnglish.SpokenEvent;
import com.dalvetro.jimmydialogue.activity.WordBean;
import com.dalvetro.jimmydialogue.tool.SoundManager.VoicePlayCallBack;
import com.dalvetro.jimmydialogue.tool.SoundManager.VoicePlayer;
import com.sflin.csstextview.CSSTextView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SpokenExerciseAdapter extends RecyclerView.Adapter<SpokenExerciseAdapter.ViewHolder> {

    private Context context;
    private List<TalkData> talkDataList;
    /**
     * Caller tag, copied into the event only when it equals "SpokenExerciseActivity" or
     * "ExerciseActivity"; it must be non-null because postPrepareEvent calls equals on it.
     */
    private String type;

    public SpokenExerciseAdapter(Context context, List<TalkData> talkDataList, String type) {
        this.context = context;
        this.talkDataList = talkDataList;
        this.type = type;
    }
    /**
     * Playback gate held by the adapter, not by each holder, so a tap on any row's play icon is
     * ignored until the clip started from any row calls voicePlayFinish and sets it back to true.
     */
    boolean isBt=true;
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.talk_data_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each bind rewrites every view of the recycled holder, so nothing from the previously
        // bound item stays on screen.
        holder.bind(talkDataList.get(position));
    }

    @Override
    public int getItemCount() {
        return talkDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView aTextView;
        private TextView aCnTextView;
        private TextView bTextView;
        private TextView bCnTextView;
        private ImageView aIv, bIv;
        private CSSTextView aRecordTv, bRecordTv;

        public ViewHolder(View view) {
            super(view);
            aTextView = view.findViewById(R.id.aTextView);
            aCnTextView = view.findViewById(R.id.aCnTextView);
            bTextView = view.findViewById(R.id.bTextView);
            bCnTextView = view.findViewById(R.id.bCnTextView);
            aIv = view.findViewById(R.id.dict_play_a);
            bIv = view.findViewById(R.id.dict_play_b);
            aRecordTv = view.findViewById(R.id.aTextView_Record);
            bRecordTv = view.findViewById(R.id.bTextView_Record);
        }

        /**
         * Fills the holder from one item: the record lines first, then the two English lines and
         * their translations, then click listeners that capture this item so each play icon uses
         * its own audio path.
         */
        public void bind(final TalkData item) {
            //显示上一次答题记录
            if (item.getA_Record() != null && !item.getA_Record().equals("")) {
                // A non-empty record requires getA_recordArray() to be non-null, since its size is
                // read; each WordBean is colored green when getIsCorrect() equals the string
                // "true" and red for any other value, and getStartIndex() must parse as an int or
                // Integer.parseInt throws.
                aRecordTv.setText(item.getA_Record());
                for (int i = 0; i < item.getA_recordArray().size(); i++) {
                    if (item.getA_recordArray().get(i).getIsCorrect().equals("true")) {//正确
                        aRecordTv.setTextArrColor(item.getA_recordArray().get(i).getWord(), Color.GREEN, Integer.parseInt(item.getA_recordArray().get(i).getStartIndex()));
                    } else {
                        aRecordTv.setTextArrColor(item.getA_recordArray().get(i).getWord(), Color.RED, Integer.parseInt(item.getA_recordArray().get(i).getStartIndex()));
                    }
                }
                // Shown only when a record exists; the else branch hides it so a recycled holder
                // does not keep another item's record.
                aRecordTv.setVisibility(View.VISIBLE);
            } else aRecordTv.setVisibility(View.GONE);

            if (item.getB_Record() != null && !item.getB_Record().equals("")) {
                // Same coloring rule as the A record, applied to the B record and its word list.
                bRecordTv.setText(item.getB_Record());
                for (int i = 0; i < item.getB_recordArray().size(); i++) {
                    if (item.getB_recordArray().get(i).getIsCorrect().equals("true")) {//正确
                        bRecordTv.setTextArrColor(item.getB_recordArray().get(i).getWord(),Color.GREEN,Integer.parseInt(item.getB_recordArray().get(i).getStartIndex()));
                    }else {
                        bRecordTv.setTextArrColor(item.getB_recordArray().get(i).getWord(),Color.RED,Integer.parseInt(item.getB_recordArray().get(i).getStartIndex()));
                    }
                }
                bRecordTv.setVisibility(View.VISIBLE);
            } else bRecordTv.setVisibility(View.GONE);


            // The "-> A. " prefix becomes part of the text that spannable splits, so it also turns
            // into clickable words and is included in the sentence sent with each event.
            aTextView.setText("-> A. " + item.getA(), TextView.BufferType.SPANNABLE);
            aCnTextView.setText(item.getA_cn());
            bTextView.setText("-> B. " + item.getB(), TextView.BufferType.SPANNABLE);
            bCnTextView.setText(item.getB_cn());
            // Must run after setText, because spannable rebuilds the spans from the TextView's
            // current text; true selects the A color and false the B color.
            spannable(aTextView, true);
            spannable(bTextView, false);

            aIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Starts playback only when no clip is in progress; the icon switches to
                    // dict_yb2 while playing and back to dict_yb in the finish callback, which
                    // also reopens the gate.
                    if (isBt) {
                        isBt = false;
                        aIv.setImageResource(R.drawable.dict_yb2);
                        // The audio address is a fixed base with getA_mp3() appended as is.
                        VoicePlayer.getInstance().playVoiceWithCallBack(
                                context, "https://media.example" + item.getA_mp3(), new VoicePlayCallBack() {
                                    @Override
                                    public void voicePlayFinish() {
                                        aIv.setImageResource(R.drawable.dict_yb);
                                        isBt = true;
                                    }
                                }
                        );
                    }
                }
            });
            bIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same flow as the A icon, using getB_mp3() and bIv.
                    if (isBt) {
                        isBt = false;
                        bIv.setImageResource(R.drawable.dict_yb2);
                        VoicePlayer.getInstance().playVoiceWithCallBack(
                                context, "https://media.example" + item.getB_mp3(),
                                new VoicePlayCallBack() {
                                    @Override
                                    public void voicePlayFinish() {
                                        bIv.setImageResource(R.drawable.dict_yb);
                                        isBt = true;
                                    }
                                }
                        );
                    }
                }
            });
        }

        /**
         * Makes every space-separated token a clickable span with no underline, colored by the
         * flag, and paints each separating space black. Because split(" ") keeps empty tokens
         * between two spaces, such a token gets a zero-width span, and the indices stay aligned
         * since each step adds one for its space.
         */
        public void spannable(final TextView tv, final boolean color) {


            final String originalText = tv.getText().toString();
            SpannableString spannableString = new SpannableString(originalText);
            //分割字符串
            String[] versionArr = originalText.split(" ");
            int index = 0;

            //遍历设置clickablespan和前景色
            for (final String word : versionArr) {
                // Worked example for "-> A. Hi there,": "->" spans 0 to 2 and the space at 2 goes
                // black, so index becomes 3; "A." spans 3 to 5; "Hi" spans 6 to 8; "there," spans
                // 9 to 15, where end equals the length, so index is not advanced again.
                int end = index + word.length();
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View v) {
                        // Punctuation is stripped only from the word sent in the event, not from
                        // the shown text: "there," is sent as "there", and "->" is sent as an
                        // empty string because both of its characters are punctuation.
                        String aaword = word;
                        //如果包含标点符号则替换成""
                        if (aaword.matches(".*[\\p{Punct}].*")) {
                            aaword = word.replaceAll("\\p{Punct}", "");
                        }
                        // The whole displayed line, prefix included, goes along as the sentence.
                        postPrepareEvent(originalText, aaword);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        if (color) {
                            // A lines and B lines get different fixed colors; ds is the paint used
                            // for drawing this span.
                            ds.setColor(Color.parseColor("#3F4050"));
                        } else {
                            ds.setColor(Color.parseColor("#69CCB8"));
                        }
                        //不显示下划线
                        ds.setUnderlineText(false);
                        ds.bgColor = Color.TRANSPARENT;

                    }
                };
                spannableString.setSpan(clickableSpan, index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                //如果单词结尾小于原字符串长度，则为其后的空格设置前景色
                if (end < originalText.length()) {
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.BLACK);
                    spannableString.setSpan(foregroundColorSpan, end, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    index = end + 1;
                }
            }

            //将spannableString赋值给对应的TextView
            tv.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
            tv.setText(spannableString);

            // Without LinkMovementMethod the ClickableSpan onClick handlers would not receive
            // taps.
            tv.setMovementMethod(LinkMovementMethod.getInstance());
        }

        /**
         * Wraps the full line and the cleaned word in a SpokenEvent and posts it on the default
         * EventBus; for a type other than the two known names setEvent is not called, so the event
         * keeps whatever value SpokenEvent starts with.
         */
        void postPrepareEvent(String dictSentence, String words) {
            SpokenEvent spokenEvent = new SpokenEvent();
            spokenEvent.setDictSentence(dictSentence);
            spokenEvent.setDict(words);
            if (type.equals("SpokenExerciseActivity")) {
                spokenEvent.setEvent("SpokenExerciseActivity");
            } else if (type.equals("ExerciseActivity")) {
                spokenEvent.setEvent("ExerciseActivity");
            }
            EventBus.getDefault().post(spokenEvent);
        }
    }
}
