/*
 * Shows one dictionary entry passed in by Intent, lets the user hear it, and lets the user look up
 * single words from its example sentences. onCreate reads the Dict, a position number and a
 * collect flag from the Intent, binds the views, fills them through getDict and wires the click
 * handlers. getDict turns each example sentence into per-word clickable spans; tapping a word asks
 * the server to look it up, fills a popup panel and stores that word's audio for the popup's play
 * button. The next button posts a PrepareEvent with the entry, the position and the flag to
 * EventBus, then closes the screen.
 */
package com.dalvetro.jimmydialogue.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvetro.jimmydialogue.Bean.Dict;
import com.dalvetro.jimmydialogue.R;
import com.dalvetro.jimmydialogue.tool.PZHttpUtil.PZHttpCallBack;
import com.dalvetro.jimmydialogue.tool.PZHttpUtil.PZHttpManager;
import com.dalvetro.jimmydialogue.tool.SoundManager.VoicePlayCallBack;
import com.dalvetro.jimmydialogue.tool.SoundManager.VoicePlayer;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class NoPrepareActivity extends BaseActivity{
    ImageView IvClose;
    TextView tvDictEn,tvDictYb,tvDictZh;
    TextView tvDictExample1,tvDictExample2,tvDictExample3;
    TextView tvDictExampleCn1,tvDictExampleCn2,tvDictExampleCn3;
    ImageView ImDictYbPlay,ImDictCollect,ImDictClose,ImDictPlay;
    ImageView ImExample1Play,ImExample2Play,ImExample3Play;
    RelativeLayout RvDict;
    TextView TvDictEn,TvDictZh,tvNext;
    /**
     * Entry shown on this screen, taken from the "correctBean" extra and sent back in the
     * PrepareEvent.
     */
    Dict dict;
    /**
     * Position from the "number" extra (0 when absent); it is only copied into the event as the
     * word location.
     */
    int sun;
    /**
     * Starts from the "isCollect" extra (true when absent) and is set to true after each
     * successful word lookup; its value at the moment next is pressed goes into the event.
     */
    boolean isCollect = true;
    /**
     * Audio source for the popup play button, set only from the "src_tts" field of a successful
     * word lookup.
     */
    String src_tts = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_prepare);
        Intent intent = getIntent();
        dict = intent.getParcelableExtra("correctBean");
        sun = intent.getIntExtra("number",0);
        isCollect = intent.getBooleanExtra("isCollect",true);
        IvClose = findViewById(R.id.iv_close);
        tvDictEn = findViewById(R.id.dict_en);
        tvDictYb =  findViewById(R.id.dict_yb);
        tvDictZh =  findViewById(R.id.dict_zh);
        tvDictExample1 =  findViewById(R.id.dict_example1);
        tvDictExampleCn1 =  findViewById(R.id.dict_example_cn1);
        tvDictExample2 =  findViewById(R.id.dict_example2);
        tvDictExampleCn2 =  findViewById(R.id.dict_example_cn2);
        tvDictExample3 =  findViewById(R.id.dict_example3);
        tvDictExampleCn3 =  findViewById(R.id.dict_example_cn3);
        ImDictYbPlay = findViewById(R.id.dict_yb_play);
        tvNext = findViewById(R.id.prepare_next);
        ImExample1Play = findViewById(R.id.dict_example1_play);
        ImExample2Play = findViewById(R.id.dict_example2_play);
        ImExample3Play = findViewById(R.id.dict_example3_play);
        RvDict = findViewById(R.id.rv_word_dict);
        TvDictEn = findViewById(R.id.Tv_dict_en);
        TvDictZh = findViewById(R.id.Tv_dict_zh);
        ImDictClose = findViewById(R.id.dict_close);
        ImDictCollect = findViewById(R.id.dict_collect2);
        ImDictPlay = findViewById(R.id.dict_play);
        // Runs after all the findViewById calls because it writes into those views; the play
        // handlers below read tvDictEn, so they depend on it holding the entry's source word.
        getDict(dict);
        IvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // INVISIBLE hides the word popup but keeps its layout space; the next successful lookup
        // shows it again.
        ImDictClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {RvDict.setVisibility(View.INVISIBLE);

            }
        });
        // Each play handler gives its own icon the playing image and resets the other icons, so
        // only the latest press looks active; its finish callback restores only its own icon.
        ImDictYbPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImDictYbPlay.setBackgroundResource(R.drawable.dict_yb2);
                ImExample1Play.setBackgroundResource(R.drawable.dict_yb);
                ImExample2Play.setBackgroundResource(R.drawable.dict_yb);
                ImExample3Play.setBackgroundResource(R.drawable.dict_yb);
                // The address is a fixed base path plus the headword from tvDictEn with
                // underscores removed, plus ".mp3"; for example, "look_up" gives the file
                // lookup.mp3. The example handlers below follow the same rule with the suffixes
                // _example1 to _example3.
                String url = "https://dict-audio.example/dict/mp3/"+tvDictEn.getText().toString().replace("_","")+".mp3";
                Log.d("TAG", "DictEn: " + url);
                VoicePlayer.getInstance().playVoiceWithCallBack(getApplicationContext(), url, new VoicePlayCallBack() {
                    @Override
                    public void voicePlayFinish() {
                        ImDictYbPlay.setBackgroundResource(R.drawable.dict_yb);
                    }
                });
            }
        });
        ImExample1Play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImExample1Play.setBackgroundResource(R.drawable.dict_yb2);
                ImExample2Play.setBackgroundResource(R.drawable.dict_yb);
                ImExample3Play.setBackgroundResource(R.drawable.dict_yb);
                ImDictYbPlay.setBackgroundResource(R.drawable.dict_yb);
                String url = "https://dict-audio.example/dict/mp3/"+tvDictEn.getText().toString().replace("_","")+"_example1.mp3";
                Log.d("TAG", "DictEn: " + url);
                VoicePlayer.getInstance().playVoiceWithCallBack(getApplicationContext(), url, new VoicePlayCallBack() {
                    @Override
                    public void voicePlayFinish() {
                        ImExample1Play.setBackgroundResource(R.drawable.dict_yb);
                    }
                });
            }
        });
        ImExample2Play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImExample2Play.setBackgroundResource(R.drawable.dict_yb2);
                ImExample1Play.setBackgroundResource(R.drawable.dict_yb);
                ImExample3Play.setBackgroundResource(R.drawable.dict_yb);
                ImDictYbPlay.setBackgroundResource(R.drawable.dict_yb);
                String url = "https://dict-audio.example/dict/mp3/"+tvDictEn.getText().toString().replace("_","")+"_example2.mp3";
                Log.d("TAG", "DictEn: " + url);
                VoicePlayer.getInstance().playVoiceWithCallBack(getApplicationContext(), url, new VoicePlayCallBack() {
                    @Override
                    public void voicePlayFinish() {
                        ImExample2Play.setBackgroundResource(R.drawable.dict_yb);
                    }
                });
            }
        });
        ImExample3Play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImExample1Play.setBackgroundResource(R.drawable.dict_yb);
                ImExample2Play.setBackgroundResource(R.drawable.dict_yb);
                ImExample3Play.setBackgroundResource(R.drawable.dict_yb2);
                ImDictYbPlay.setBackgroundResource(R.drawable.dict_yb);
                String url = "https://dict-audio.example/dict/mp3/"+tvDictEn.getText().toString().replace("_","")+"_example3.mp3";
                Log.d("TAG", "DictEn: " + url);
                VoicePlayer.getInstance().playVoiceWithCallBack(getApplicationContext(), url, new VoicePlayCallBack() {
                    @Override
                    public void voicePlayFinish() {
                        ImExample3Play.setBackgroundResource(R.drawable.dict_yb);
                    }
                });
            }
        });

        // Also resets ImDictYbPlay, and plays src_tts instead of a built address, so what it plays
        // comes from the most recent word tapped in an example.
        ImDictPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImDictPlay.setBackgroundResource(R.drawable.dict_yb2);
                ImExample1Play.setBackgroundResource(R.drawable.dict_yb);
                ImExample2Play.setBackgroundResource(R.drawable.dict_yb);
                ImExample3Play.setBackgroundResource(R.drawable.dict_yb);
                ImDictYbPlay.setBackgroundResource(R.drawable.dict_yb);
                VoicePlayer.getInstance().playVoiceWithCallBack(getApplicationContext(), src_tts, new VoicePlayCallBack() {
                    @Override
                    public void voicePlayFinish() {
                        ImDictPlay.setBackgroundResource(R.drawable.dict_yb);
                    }
                }); }
        });
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posting before finish hands the entry and the current collect flag to EventBus
                // subscribers before the screen closes.
                postPrepareEvent(dict, isCollect);
                finish();
            }
        });
    }
    /**
     * Texts are set before spannable runs because spannable rebuilds each example from the
     * TextView's current text; the phonetic line gets a fixed prefix.
     */
    void getDict(Dict dict) {
        tvDictEn.setText(dict.getSrc());
        tvDictYb.setText("美  " + dict.getYb());
        tvDictZh.setText(dict.getDst());
        tvDictExample1.setText(dict.getExample1());
        tvDictExampleCn1.setText(dict.getExample1_cn());
        tvDictExample2.setText(dict.getExample2());
        tvDictExampleCn2.setText(dict.getExample2_cn());
        tvDictExample3.setText(dict.getExample3());
        tvDictExampleCn3.setText(dict.getExample3_cn());
        spannable(tvDictExample1, dict.getSrc());
        spannable(tvDictExample2, dict.getSrc());
        spannable(tvDictExample3, dict.getSrc());

    }

    public void spannable(TextView textViewh, String src) {
        String text = textViewh.getText().toString();
        SpannableString spannableString = new SpannableString(text);
        String[] words = text.split(" ");
        int currentIndex = 0;
        for (String word : words) {
            int endIndex = currentIndex + word.length();

            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Punctuation is stripped before the lookup, so tapping "run." queries "run";
                    // the whole sentence is sent along with the word and "zh".
                    String word1 = word;
                    if (word.matches(".*[\\p{Punct}].*")) {
                        word1 = word.replaceAll("\\p{Punct}", "");  // 去除所有标点符号
                    }
                    PZHttpManager.getInstance().userCollectDict( text,word1, "zh", new PZHttpCallBack() {
                        @Override
                        public void success(String json) {
                            // A JSON error is caught and printed; if it happens before
                            // setVisibility, the popup does not appear.
                            try {
                                JSONObject jsonObject = new JSONObject(json);
                                jsonObject = jsonObject.getJSONObject("result");
                                TvDictEn.setText(jsonObject.getString("src"));
                                TvDictZh.setText(jsonObject.getString("dst"));
                                // Kept for ImDictPlay, which plays whatever the latest successful
                                // lookup stored.
                                src_tts = jsonObject.getString("src_tts");
                                isCollect = true;
                                ImDictCollect.setImageResource(R.drawable.collect);
                                RvDict.setVisibility(View.VISIBLE);
                                // After the popup is filled, the looked-up source word is passed
                                // to userCollect; the result of that call is ignored.
                                PZHttpManager.getInstance().userCollect(jsonObject.getString("src"), new PZHttpCallBack() {
                                    @Override
                                    public void success(String json) {

                                    }
                                    @Override
                                    public void fail(String error) {

                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void fail(String error) {
                        }
                    });


                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Strips punctuation on both sides and ignores case, so with src "run" the
                    // word "Run!" draws red and every other word draws in the fixed dark colour.
                    String word1 = word;
                    if (word.matches(".*[\\p{Punct}].*")) {
                        word1 = word.replaceAll("\\p{Punct}", "");  // 去除所有标点符号
                    }
                        if (word1.equalsIgnoreCase(src.replaceAll("\\p{Punct}", ""))) {
                            ds.setColor(Color.RED); // 设置文本颜色
                        } else {
                            String hexColor = "#2A110A"; // 十六进制色值
                            int color = Color.parseColor(hexColor);

                            ds.setColor(color);             // 设置文本颜色
                        }

                    ds.setUnderlineText(false); // 设置是否有下划线
                    ds.bgColor=(0);        // 设置字体背景色
                }
            }, currentIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Colours the separating space after each word black, except after the last word,
            // where endIndex equals the text length and there is no separator.
            if (endIndex < text.length()) {

                spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), endIndex, endIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            currentIndex = endIndex + 1; // 跳过空格
        }
        // A transparent highlight removes the pressed-state highlight on tapped spans, and
        // LinkMovementMethod is required for ClickableSpan clicks to be delivered.
        textViewh.setHighlightColor(getResources().getColor(android.R.color.transparent));
        textViewh.setText(spannableString);
        textViewh.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Builds a PrepareEvent from sun, the given entry and the flag, and posts it on the default
     * EventBus; the parameter shadows the isCollect field.
     */
    void postPrepareEvent(Dict bean,boolean isCollect){
        PrepareEvent prepareEvent = new PrepareEvent();
        prepareEvent.setWordLoc(sun);
        prepareEvent.setWordInfoBean(bean);
        prepareEvent.setCollect(isCollect);
        EventBus.getDefault().post(prepareEvent);
    }
}
