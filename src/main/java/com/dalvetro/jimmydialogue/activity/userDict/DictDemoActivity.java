/*
 * Shows one dictionary entry for the query passed in the intent extra "dict", and lets the user
 * play its audio, collect it, and look up single words from its example sentences. onCreate binds
 * every view, starts getDict, then wires the buttons. getDict's success callback fills the
 * headword, phonetic, meaning and three examples, then calls spannable on each example so every
 * space-separated word becomes a tappable span. A tapped word is looked up, shown in the RvDict
 * popup with its audio source stored in src_tts, and collected. The play buttons and the collect
 * button read the headword from tvDictEn, so they use whatever text it holds when tapped.
 */
package com.dalvetro.jimmydialogue.activity.userDict;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvetro.jimmydialogue.R;
import com.dalvetro.jimmydialogue.activity.BaseActivity;
import com.dalvetro.jimmydialogue.tool.PZHttpUtil.PZHttpCallBack;
import com.dalvetro.jimmydialogue.tool.PZHttpUtil.PZHttpManager;
import com.dalvetro.jimmydialogue.tool.SoundManager.VoicePlayCallBack;
import com.dalvetro.jimmydialogue.tool.SoundManager.VoicePlayer;

import org.json.JSONException;
import org.json.JSONObject;

public class DictDemoActivity extends BaseActivity {
    ImageView IvClose;
    TextView tvDictEn,tvDictYb,tvDictZh,tvDictExampleCn1,tvDictExampleCn2,tvDictExampleCn3,tvDictExample1,tvDictExample2,tvDictExample3;
    ImageView ImDictCollect,ImDictYbPlay,ImExample1Play,ImExample2Play,ImExample3Play;
    /**
     * Query from the "dict" intent extra, passed to getDict; getStringExtra returns null when the
     * extra is absent, replacing the empty default.
     */
    String dict="";
    /**
     * Popup panel for a word tapped inside an example: shown by a successful lookup, hidden by
     * ImDictClose or by the example views' own click listeners.
     */
    RelativeLayout RvDict;
    TextView TvDictEn,TvDictZh;
    ImageView ImDictClose,ImDictCollect2,ImDictPlay;
    /**
     * Starts true, so the first tap on ImDictCollect calls userRemoveCollect. Word lookups in the
     * popup leave it alone.
     */
    boolean isCollect=true;
    /**
     * Audio source returned by the last successful word lookup and played by ImDictPlay; it stays
     * empty until a lookup succeeds.
     */
    String src_tts="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dict_demo);
        dict=getIntent().getStringExtra("dict");
        IvClose=(ImageView)findViewById(R.id.iv_close);
        tvDictEn=(TextView)findViewById(R.id.dict_en);
        tvDictYb=(TextView)findViewById(R.id.dict_yb);
        tvDictZh=(TextView)findViewById(R.id.dict_zh);
        tvDictExample1=(TextView)findViewById(R.id.dict_example1);
        tvDictExampleCn1=(TextView)findViewById(R.id.dict_example_cn1);
        tvDictExample2=(TextView)findViewById(R.id.dict_example2);
        tvDictExampleCn2=(TextView)findViewById(R.id.dict_example_cn2);
        tvDictExample3=(TextView)findViewById(R.id.dict_example3);
        tvDictExampleCn3=(TextView)findViewById(R.id.dict_example_cn3);
        ImDictCollect=(ImageView)findViewById(R.id.dict_collect);
        ImDictYbPlay=(ImageView)findViewById(R.id.dict_yb_play);
        ImExample1Play=(ImageView)findViewById(R.id.dict_example1_play);
        ImExample2Play=(ImageView)findViewById(R.id.dict_example2_play);
        ImExample3Play=(ImageView)findViewById(R.id.dict_example3_play);
        RvDict=(RelativeLayout)findViewById(R.id.rv_word_dict);
        TvDictEn=(TextView)findViewById(R.id.Tv_dict_en);
        TvDictZh=(TextView)findViewById(R.id.Tv_dict_zh);
        ImDictClose=(ImageView)findViewById(R.id.dict_close);
        ImDictCollect2=(ImageView)findViewById(R.id.dict_collect2);
        ImDictPlay=(ImageView)findViewById(R.id.dict_play);
        // Runs before the listeners are set; the views are filled only inside its success
        // callback.
        getDict(dict);
        IvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ImDictYbPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped button shows dict_yb2 while the other play icons go back to dict_yb,
                // and the finish callback resets only this button.
                ImDictYbPlay.setBackgroundResource(R.drawable.dict_yb2);
                ImExample1Play.setBackgroundResource(R.drawable.dict_yb);
                ImExample2Play.setBackgroundResource(R.drawable.dict_yb);
                ImExample3Play.setBackgroundResource(R.drawable.dict_yb);
                // Apostrophes in the headword become underscores, so "don't" asks for "don_t.mp3"
                // under the media path.
                String url = "https://media.example/dict/mp3/" + tvDictEn.getText().toString().replace("'", "_")+".mp3";
                Log.d("TAG", "DictEn: "+url);
                VoicePlayer.getInstance().playVoiceWithCallBack(getApplicationContext(), url, new VoicePlayCallBack() {
                    @Override
                    public void voicePlayFinish() {
                        ImDictYbPlay.setBackgroundResource(R.drawable.dict_yb);
                    }
                });
            }
        });
        ImDictClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE keeps the popup's layout space, so the rest of the screen does not
                // shift.
                RvDict.setVisibility(View.INVISIBLE);
            }
        });
        tvDictExample1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RvDict.setVisibility(View.INVISIBLE);
            }
        });
        tvDictExample2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RvDict.setVisibility(View.INVISIBLE);
            }
        });
        tvDictExample3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RvDict.setVisibility(View.INVISIBLE);
            }
        });
        ImExample1Play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImExample1Play.setBackgroundResource(R.drawable.dict_yb2);
                ImExample2Play.setBackgroundResource(R.drawable.dict_yb);
                ImExample3Play.setBackgroundResource(R.drawable.dict_yb);
                ImDictYbPlay.setBackgroundResource(R.drawable.dict_yb);
                // Same naming as the headword audio plus a suffix, e.g. "don't" gives
                // "don_t_example1.mp3".
                String url = "https://media.example/dict/mp3/" + tvDictEn.getText().toString().replace("'", "_")+"_example1"+".mp3";
                Log.d("TAG", "DictEn: "+url);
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
                // Second example sentence: "don_t_example2.mp3" for "don't".
                String url = "https://media.example/dict/mp3/" + tvDictEn.getText().toString().replace("'", "_")+"_example2"+".mp3";
                Log.d("TAG", "DictEn: "+url);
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
                // Third example sentence; this handler resets the icons in a different order, but
                // the end state matches the others.
                String url = "https://media.example/dict/mp3/" + tvDictEn.getText().toString().replace("'", "_")+"_example3"+".mp3";
                Log.d("TAG", "DictEn: "+url);
                VoicePlayer.getInstance().playVoiceWithCallBack(getApplicationContext(), url, new VoicePlayCallBack() {
                    @Override
                    public void voicePlayFinish() {
                        ImExample3Play.setBackgroundResource(R.drawable.dict_yb);
                    }
                });
            }
        });
        ImDictPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImDictPlay.setBackgroundResource(R.drawable.dict_yb2);
                ImExample1Play.setBackgroundResource(R.drawable.dict_yb);
                ImExample2Play.setBackgroundResource(R.drawable.dict_yb);
                ImExample3Play.setBackgroundResource(R.drawable.dict_yb);
                ImDictYbPlay.setBackgroundResource(R.drawable.dict_yb);
                // Plays the popup word's audio from src_tts rather than a built address.
                VoicePlayer.getInstance().playVoiceWithCallBack(getApplicationContext(), src_tts, new VoicePlayCallBack() {
                    @Override
                    public void voicePlayFinish() {
                        ImDictPlay.setBackgroundResource(R.drawable.dict_yb);
                    }
                });
            }
        });
        ImDictCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon and the flag change before the request is sent, and a failed reply
                // sets them back.
                if (isCollect){
                    isCollect=false;
                    ImDictCollect.setImageResource(R.drawable.collect2);
                    // Removal is keyed on the headword text; a successful reply needs no change
                    // because the icon was already switched.
                    PZHttpManager.getInstance().userRemoveCollect(tvDictEn.getText().toString(), new PZHttpCallBack() {
                        @Override
                        public void success(String response) {

                        }

                        @Override
                        public void fail(String msg) {
                            isCollect=true;
                            ImDictCollect.setImageResource(R.drawable.collect);
                        }
                    });
                }else{
                    // Re-adding goes through userCollect with the same headword; failure restores
                    // the removed state.
                    isCollect=true;
                    ImDictCollect.setImageResource(R.drawable.collect);
                    PZHttpManager.getInstance().userCollect(tvDictEn.getText().toString(), new PZHttpCallBack() {
                        @Override
                        public void success(String response) {

                        }

                        @Override
                        public void fail(String msg) {
                            isCollect=false;
                            ImDictCollect.setImageResource(R.drawable.collect2);
                        }
                    });
                }
            }
        });

    }
    /**
     * Parses the "dict_word" object of the reply; a missing key throws JSONException, which is
     * caught, so views set before that key keep their new text and later ones keep their old text,
     * while a failed request changes nothing.
     */
    void getDict(String src){
        PZHttpManager.getInstance().getDict(src, new PZHttpCallBack() {
            @Override
            public void success(String response) {
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    JSONObject jsonObject1=jsonObject.getJSONObject("dict_word");
                    tvDictEn.setText(jsonObject1.getString("src"));
                    // A fixed label and two spaces are put in front of the phonetic text.
                    tvDictYb.setText("美  "+jsonObject1.getString("yb"));
                    tvDictZh.setText(jsonObject1.getString("dst"));
                    tvDictExampleCn1.setText(jsonObject1.getString("example1_cn"));
                    tvDictExampleCn2.setText(jsonObject1.getString("example2_cn"));
                    tvDictExampleCn3.setText(jsonObject1.getString("example3_cn"));
                    tvDictExample1.setText(jsonObject1.getString("example1"));
                    tvDictExample2.setText(jsonObject1.getString("example2"));
                    tvDictExample3.setText(jsonObject1.getString("example3"));

                    // Must come after the setText calls above, because spannable rebuilds the view
                    // from its current text; the headword decides which example words are drawn
                    // red.
                    spannable(tvDictExample1,jsonObject1.getString("src"));
                    spannable(tvDictExample2,jsonObject1.getString("src"));
                    spannable(tvDictExample3,jsonObject1.getString("src"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void fail(String msg) {

            }
        });
    }

    public void spannable(TextView view,String oldStr) {
        final String originalText = view.getText().toString();
        SpannableString sb = new SpannableString(originalText);
        int end = 0;
        int start = 0;
        // Offsets assume exactly one character between words, which matches splitting on a single
        // space.
        String[] strings = originalText.split(" ");
        for (final String word : strings) {
            // end moves to just past the current word, since start was already set to the word's
            // first character.
            end += word.length();

            // Each span keeps its own final word from the loop, so a tap looks up that word and
            // not the last one.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    String newWord=word;
                    // 判别是否包含标点符号
                    if (word.matches(".*[\\p{Punct}].*")) {
                        // Removes every punctuation character, so "world!" becomes "world" and
                        // "don't" becomes "dont".
                        newWord = word.replaceAll("\\p{Punct}", "");
                    }
                    // Sends the whole sentence, the cleaned word and "zh"; the reply's "result"
                    // object supplies src, dst and src_tts.
                    PZHttpManager.getInstance().userCollectDict(originalText,newWord, "zh", new PZHttpCallBack() {
                        @Override
                        public void success(String response) {
                            try {
                                JSONObject jsonObject=new JSONObject(response);
                                JSONObject jsonObject1=jsonObject.getJSONObject("result");
                                TvDictEn.setText(jsonObject1.getString("src"));
                                TvDictZh.setText(jsonObject1.getString("dst"));
                                // Saved for ImDictPlay, which plays it later from the popup.
                                src_tts=jsonObject1.getString("src_tts");
                                // The looked-up word is collected right below, so the popup's icon
                                // is set to collected first.
                                ImDictCollect2.setImageResource(R.drawable.collect);
                                RvDict.setVisibility(View.VISIBLE);
                                // Collects the src returned by the lookup, not the tapped text;
                                // both outcomes are ignored.
                                PZHttpManager.getInstance().userCollect(jsonObject1.getString("src"), new PZHttpCallBack() {
                                    @Override
                                    public void success(String response) {

                                    }

                                    @Override
                                    public void fail(String msg) {

                                    }
                                });
                            } catch (Exception e) {
                                // Any missing key stops the remaining steps, e.g. without
                                // "src_tts" the popup is neither shown nor collected.
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void fail(String msg) {

                        }
                    });
                }
                // Colours a word red when its punctuation-stripped form matches the headword
                // case-insensitively, also stripped, e.g. headword "apple" and word "Apple," gives
                // red; other words get the fixed dark colour, and underline and background are
                // turned off.
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    String newWord=word;
                    // 判别是否包含标点符号
                    if (word.matches(".*[\\p{Punct}].*")) {
                        newWord = word.replaceAll("\\p{Punct}", "");
                    }
                    if (newWord.equalsIgnoreCase(oldStr.replaceAll("\\p{Punct}", ""))){
                        ds.setColor(Color.RED);
                    }else{
                        ds.setColor(Color.parseColor("#2A110A"));
                    }
                    ds.setUnderlineText(false);
                    ds.bgColor = 0;
                }
            };


            // The span covers [start, end), the word without its trailing space.
            sb.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The character at end is the space after the word; the last word has none, so no span
            // is added there.
            if (end < originalText.length()) {
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.BLACK);
                sb.setSpan(colorSpan, end, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Skips the single space so the next word's span starts at its first character.
            start = end + 1;
            end = start;
        }

        // 高亮颜色
        view.setHighlightColor(getResources().getColor(android.R.color.transparent));
        view.setText(sb);
        // 设置可点击 放在.setText之下
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }


}
