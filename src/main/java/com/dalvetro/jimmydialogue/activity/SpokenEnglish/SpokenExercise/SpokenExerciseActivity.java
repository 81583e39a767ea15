/*
 * Shows one spoken-English lesson with a word-lookup panel. onCreate reads the lesson id and an
 * exercise flag from the intent and wires the close and next buttons. It then calls getLesson,
 * which fetches the lesson, parses it into squareBean, and fills the dialogue list and the titles.
 * When a SpokenEvent tagged for this screen arrives on the main thread, userCollectDict looks the
 * word up, shows the result in the dictionary panel, and saves the word to the user's collection.
 * It also rebinds the panel's collect, play and close buttons. squareBean stays null until a load
 * succeeds, and the next button checks for that before it uses the lesson.
 */
package com.dalvetro.jimmydialogue.activity.SpokenEnglish.SpokenExercise;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvetro.jimmydialogue.R;
import com.dalvetro.jimmydialogue.SmartJimmy.ExerciseActivity;
import com.dalvetro.jimmydialogue.activity.BaseActivity;
import com.dalvetro.jimmydialogue.activity.SpokenEnglish.SpokenEvent;
import com.dalvetro.jimmydialogue.constants.Constants;
import com.dalvetro.jimmydialogue.tool.PZHttpUtil.PZHttpCallBack;
import com.dalvetro.jimmydialogue.tool.PZHttpUtil.PZHttpManager;
import com.dalvetro.jimmydialogue.tool.SoundManager.VoicePlayCallBack;
import com.dalvetro.jimmydialogue.tool.SoundManager.VoicePlayer;
import com.dalvetro.jimmydialogue.tool.others.PZInfoUtils;
import com.dalvetro.jimmydialogue.tool.others.ToastUtil;
import com.dalvetro.jimmydialogue.utils.GsonUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class SpokenExerciseActivity extends BaseActivity {

    /**
     * Chooses which next-button behaviour onCreate installs: true opens the exercise screen, false
     * only shows a notice.
     */
    boolean isExercise;

    private TextView cnTextView;
    private TextView enTextView;
    private RecyclerView recyclerView;
    private ImageView iv_close;
    private TextView prepare_next;

    /**
     * Views of the dictionary panel, which stays hidden until a lookup succeeds and is hidden
     * again by its close button.
     */
    RelativeLayout RvDict;
    TextView TvDictEn;
    TextView TvDictZh;
    ImageView ImDictCollect;
    ImageView ImDictClose;
    ImageView ImDictPlay;

    String lessonid = "";
    private SpokenExerciseAdapter adapter;
    /**
     * The parsed lesson. It stays null if the request fails or the reply cannot be parsed.
     */
    private SpokenExerciseBean squareBean;
    /**
     * Pronunciation audio source of the word that was looked up last. It is replaced on each
     * successful lookup.
     */
    String src_tts = "";
    /**
     * Whether the word shown in the panel is currently collected. It is set to true on each lookup
     * because the word is collected automatically.
     */
    boolean isCollect = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        lessonid = intent.getStringExtra("lessonid");
        // A missing extra counts as true, so a caller that passes only the lesson id gets the full
        // exercise behaviour.
        isExercise = intent.getBooleanExtra("Exercise", true);

        setContentView(R.layout.activity_spoken_exercise);
        recyclerView = findViewById(R.id.recyclerView);
        cnTextView = findViewById(R.id.cnTextView);
        enTextView = findViewById(R.id.enTextView);
        iv_close = findViewById(R.id.iv_close);
        prepare_next = findViewById(R.id.prepare_next);

        RvDict = findViewById(R.id.rv_word_dict);
        TvDictEn = findViewById(R.id.Tv_dict_en);
        TvDictZh = findViewById(R.id.Tv_dict_zh);
        ImDictClose = findViewById(R.id.dict_close);
        ImDictCollect = findViewById(R.id.dict_collect);
        ImDictPlay = findViewById(R.id.dict_play);

        // The request is sent before the listeners are set up. The next-button handler relies on
        // the squareBean null check, not on this order.
        getLesson(lessonid);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Locked lessons get a different background, and tapping next only tells the user that one
        // lesson unlocks each day.
        if (!isExercise) {
            prepare_next.setBackgroundResource(R.drawable.prepare_next_background2);
            prepare_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtil.showShortToast("您还未学习到该课程，系统每天自动更新一课，请耐心等待");
                }
            });
        } else {
            prepare_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The lesson has not been loaded yet
                    if (squareBean == null)
                        return;
                    Intent intent = new Intent(SpokenExerciseActivity.this, ExerciseActivity.class);
                    // The talk data is copied into a new ArrayList because
                    // putParcelableArrayListExtra takes only that type, whatever list the bean
                    // returns.
                    intent.putParcelableArrayListExtra("squareBean", new ArrayList<>(squareBean.getTalkData()));
                    intent.putExtra("lessonid", lessonid);
                    intent.putExtra("cnTextView", squareBean.getTitle_cn());
                    intent.putExtra("enTextView", squareBean.getTitle());
                    startActivity(intent);
                }
            });
        }

    }

    /**
     * Sends the stored lesson level (empty if none is saved) together with the lesson id. Both
     * outcomes only update this activity's fields and views.
     */
    void getLesson(String lessonid) {
        PZHttpManager.getInstance().getLesson(
                PZInfoUtils.getInstance().getInfo(Constants.User_LessonLevel, ""),
                lessonid,
                new PZHttpCallBack() {
                    @Override
                    public void success(String result) {
                        try {
                            JSONObject object = new JSONObject(result);
                            // The reply is expected to hold the lesson as a JSON object under the
                            // "lesson" key. A missing key throws JSONException and goes to the
                            // toast below.
                            squareBean = GsonUtil.parseJsonToBean(object.getString("lesson"), SpokenExerciseBean.class);
                            // The last argument is the same tag that addUnKnow matches, which
                            // links this adapter's events to this screen.
                            adapter = new SpokenExerciseAdapter(SpokenExerciseActivity.this, squareBean.getTalkData(), "SpokenExerciseActivity");

                            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                            recyclerView.setAdapter(adapter);

                            cnTextView.setText(squareBean.getTitle_cn());
                            enTextView.setText(squareBean.getTitle());
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtil.showShortToast("课程加载失败，请稍后重试");
                        }
                    }

                    @Override
                    public void fail(String error) {
                        ToastUtil.showShortToast("课程加载失败，请稍后重试");
                    }
                });
    }

    /**
     * Looks up a word, shows the result, and collects it. It also replaces the click listeners on
     * the panel buttons on each call, so each button holds one listener that reads the current
     * fields. A failed lookup leaves the panel as it was.
     */
    void userCollectDict(String sentence, String dict) {
        PZHttpManager.getInstance().userCollectDict(sentence, dict, "zh", new PZHttpCallBack() {
            @Override
            public void success(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONObject res = jsonObject.getJSONObject("result");
                    TvDictEn.setText(res.getString("src"));
                    TvDictZh.setText(res.getString("dst"));
                    src_tts = res.getString("src_tts");
                    // A fresh lookup always starts in the collected state because the word is
                    // saved right after this.
                    isCollect = true;
                    ImDictCollect.setImageResource(R.drawable.collect);
                    RvDict.setVisibility(View.VISIBLE);

                    // Collects the source text returned by the server, not the raw dict argument.
                    // Any outcome of this request is ignored.
                    PZHttpManager.getInstance().userCollect(res.getString("src"), new PZHttpCallBack() {
                        @Override
                        public void success(String result) {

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
        // Removing or re-adding uses the English text currently shown in the panel, so it always
        // acts on the last word looked up.
        ImDictCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon and the flag change before the request returns, and a failed request
                // sets them back.
                if (isCollect) {
                    isCollect = false;
                    ImDictCollect.setImageResource(R.drawable.collect2);
                    PZHttpManager.getInstance().userRemoveCollect(TvDictEn.getText().toString(), new PZHttpCallBack() {

                        @Override
                        public void success(String result) {

                        }

                        @Override
                        public void fail(String error) {
                            isCollect = true;
                            ImDictCollect.setImageResource(R.drawable.collect);
                        }
                    });
                } else {
                    isCollect = true;
                    ImDictCollect.setImageResource(R.drawable.collect);

                    PZHttpManager.getInstance().userCollect(TvDictEn.getText().toString(), new PZHttpCallBack() {
                        @Override
                        public void success(String result) {

                        }

                        @Override
                        public void fail(String error) {
                            isCollect = false;
                            ImDictCollect.setImageResource(R.drawable.collect2);
                        }
                    });

                }
            }
        });

        ImDictPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon shows the playing state until voicePlayFinish restores it.
                // An empty src_tts means no audio came back, so nothing is played.
                if (!src_tts.equals("")) {
                    ImDictPlay.setBackgroundResource(R.drawable.dict_yb2);
                    VoicePlayer.getInstance().playVoiceWithCallBack(getApplicationContext(), src_tts, new VoicePlayCallBack() {
                        @Override
                        public void voicePlayFinish() {
                            // Playback finished: restore the play icon
                            ImDictPlay.setBackgroundResource(R.drawable.dict_yb);
                        }
                    });
                }
            }
        });
        // Hides the panel only. src_tts and isCollect keep their values until the next lookup.
        ImDictClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RvDict.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Runs on the main thread, so the panel views can be updated directly. Events with any other
     * tag are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addUnKnow(SpokenEvent event) {
        switch (event.getEvent()) {
            // Only this tag is handled. It matches the string given to SpokenExerciseAdapter in
            // getLesson.
            case "SpokenExerciseActivity":
                userCollectDict(event.getDictSentence(), event.getDict());
                break;

        }
    }

}
