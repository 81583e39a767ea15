/*
 * Runs a spoken role-play between the learner and a scripted partner. The script comes from a
 * string cached under "dialogueData" or from a network request, and it fills two lists: the script
 * itself and a live chat that begins with the partner's first line. Each spoken turn is recorded
 * for about 25 seconds at most and sent to a one-sentence speech recognizer; the recognized text
 * is added as the user's entry, and the last six entries go to a chat endpoint whose reply becomes
 * the partner's entry. With ten or more entries the whole transcript can be scored, which fills a
 * star panel and a comment. Shared fields (sceneChatBeans, positionInt, the isSuggest gate,
 * isDestroy) tie the click handlers, network callbacks and recognizer callback together, and
 * onDestroy tears everything down.
 */
package com.dalvetro.jimmydialogue.activity.SceneDialogue.dialogue;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dalvetro.jimmydialogue.R;
import com.dalvetro.jimmydialogue.activity.BaseActivity;
import com.dalvetro.jimmydialogue.activity.SpokenEnglish.SpokenEvent;
import com.dalvetro.jimmydialogue.activity.User.PhoneNoActivity;
import com.dalvetro.jimmydialogue.activity.WxPayActivity;
import com.dalvetro.jimmydialogue.constants.Constants;
import com.dalvetro.jimmydialogue.tool.Event.Event;
import com.dalvetro.jimmydialogue.tool.PZHttpUtil.PZHttpCallBack;
import com.dalvetro.jimmydialogue.tool.PZHttpUtil.PZHttpManager;
import com.dalvetro.jimmydialogue.tool.SPUtils;
import com.dalvetro.jimmydialogue.tool.SoundManager.MediaPlayCallBack;
import com.dalvetro.jimmydialogue.tool.SoundManager.VoicePlayCallBack;
import com.dalvetro.jimmydialogue.tool.SoundManager.VoicePlayer;
import com.dalvetro.jimmydialogue.tool.TxVoice.SpeechSynthesisDemo;
import com.dalvetro.jimmydialogue.tool.others.PZInfoUtils;
import com.dalvetro.jimmydialogue.tool.others.RxTool.RxLogTool;
import com.dalvetro.jimmydialogue.tool.others.ToastUtil;
import com.dalvetro.jimmydialogue.utils.PZFastClickTool;
import com.tencent.cloud.qcloudasrsdk.onesentence.QCloudOneSentenceRecognizer;
import com.tencent.cloud.qcloudasrsdk.onesentence.QCloudOneSentenceRecognizerListener;
import com.tencent.cloud.qcloudasrsdk.onesentence.common.QCloudSourceType;
import com.tencent.cloud.qcloudasrsdk.onesentence.network.QCloudOneSentenceRecognitionParams;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * onCreate registers this activity as the recognizer listener, so didStartRecord, didStopRecord,
 * didUpdateVolume and recognizeResult below are the recognizer's callbacks into this screen.
 */
public class PartnerTrainingActivity extends BaseActivity implements QCloudOneSentenceRecognizerListener {
    /**
     * recyclerView shows the scripted dialogue through SceneChatPlayerAdapter; ChatRecyclerView
     * shows the live conversation built from sceneChatBeans.
     */
    RecyclerView recyclerView, ChatRecyclerView;
    RelativeLayout partner_rv, partner_voice_rv, partner_record_rv, partner_complish_rv,
            partner_start_rv, partner_voice_rv2, partner_score_rv, partner_clone_rv,
            partner_record_rv2, suggest_rv, progressBar, RvDict;
    ImageView partner_iv, partner_reduce, iv_close, suggest_close,
            ImDictClose, ImDictCollect, ImDictPlay;
    TextView scene_title, spoken_title, TvTime, title,
            star_score, star_tv, suggest_tv,
            TvDictEn, TvDictZh;
    /**
     * isReduce tracks whether the script panel is expanded. isDestroy stops the countdown loop in
     * countTime. isSuggest is the gate that most buttons check: it is false while a score request
     * runs and while the score panel stays open.
     */
    boolean isReduce = true, isDestroy, isAllGranted, isSuggest = true,ismediaPlayerDemo = true;
    /**
     * The code matched in onRequestPermissionsResult; any value works as long as the request and
     * the check both use this field.
     */
    private int REQUEST_CODE = 1002; // 系统权限管理页面的参数
    String[] permiss = {Manifest.permission.RECORD_AUDIO}; // 权限数组

    private MediaRecorder mediaRecorder;
    /**
     * Drives the one-second recording countdown; its pending callbacks are cleared when a new take
     * starts and in onDestroy.
     */
    private final Handler timeHandler = new Handler();

    /**
     * Created once in onCreate with the credentials from Constants and kept for the life of the
     * screen; its audio service is unbound in onDestroy.
     */
    private QCloudOneSentenceRecognizer recognizer;
    /**
     * Absolute path of the current recording; written when a take starts and read back in full
     * when it stops.
     */
    private String audioPath;
    /**
     * Seconds elapsed in the current take; record(true) resets it to 0 and countTime advances it.
     */
    int time = 0;
    ImageView scene_star1, scene_star2, scene_star3;
    String classid, dialogueid, dialogueName, language = "en", backgroundImage;
    PopupWindow tipWindow,JurisdictionWindow;

    SceneChatAdapter sceneChatAdapter;
    private SceneChatAdapter.OnItemClickListener chatItemClickListener;
    /**
     * UserId and AssistantId are also the role values chatSend posts. The speaker image URLs and
     * names are filled from the script before the first chat entry is built.
     */
    String UserId = "user", AssistantId = "assistant", AssistantSpeaker, UserSpeaker,
            AssistantName, UserName, src_tts = "";
    /**
     * Full chat history in display order. The chat adapter is built around this list, and chatSend
     * and chatScore read windows of it.
     */
    List<SceneChatBean> sceneChatBeans = new ArrayList<>();

    /**
     * Index of the chat bubble clicked last, or of the seed line on the cached path. It picks the
     * bubble whose button is reset after playback, after a tip popup closes, or when recording
     * starts.
     */
    private int positionInt = 0;

    SpeechSynthesisDemo speechSynthesisDemo = new SpeechSynthesisDemo();

    /**
     * Parsed script; null until dialogueContent has a result, and the start, score and chat paths
     * all dereference it.
     */
    DialogueData dialogueData;
    SceneChatPlayerAdapter adapter;
    /**
     * Whether the word shown in the dictionary panel is collected; each successful lookup sets it
     * true because the lookup also collects the word.
     */
    boolean isCollect = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partner_training);
        // The recognizer is built only once; setCallback sends its results to recognizeResult on
        // this activity.
        if(recognizer == null){
            recognizer = new QCloudOneSentenceRecognizer(this, Constants.online_secret_appid,Constants.online_secret_id, Constants.online_secret_key);
            recognizer.setCallback(this);
        }
        // The intent supplies the ids used to fetch the script and build audio paths, the title
        // text and the background image key.
        Intent intent = getIntent();
        classid = intent.getStringExtra("classid");
        dialogueid = intent.getStringExtra("dialogueid");
        dialogueName = intent.getStringExtra("dialogueName");
        backgroundImage = intent.getStringExtra("backgroundImage");
        title = findViewById(R.id.title);
        recyclerView = findViewById(R.id.recyclerView);
        ChatRecyclerView = findViewById(R.id.recyclerView_chat);
        partner_rv = findViewById(R.id.partner_rv);
        partner_iv = findViewById(R.id.partner_iv);
        spoken_title = findViewById(R.id.spoken_title);
        scene_title = findViewById(R.id.scene_title);
        partner_reduce = findViewById(R.id.partner_reduce);
        iv_close = findViewById(R.id.iv_close);
        partner_record_rv = findViewById(R.id.partner_record_rv);
        partner_complish_rv = findViewById(R.id.partner_complish_rv);
        partner_voice_rv = findViewById(R.id.partner_voice_rv);
        partner_start_rv = findViewById(R.id.partner_start_rv);
        partner_voice_rv2 = findViewById(R.id.partner_voice_rv2);
        partner_score_rv = findViewById(R.id.partner_score_rv);
        partner_clone_rv = findViewById(R.id.partner_clone_rv);
        partner_record_rv2 = findViewById(R.id.partner_record_rv2);
        TvTime = findViewById(R.id.partner_time);
        suggest_rv = findViewById(R.id.suggest_rv);
        scene_star1 = findViewById(R.id.scene_star1);
        scene_star2 = findViewById(R.id.scene_star2);
        scene_star3 = findViewById(R.id.scene_star3);
        star_tv = findViewById(R.id.star_tv);
        star_score = findViewById(R.id.star_score);
        suggest_tv = findViewById(R.id.suggest_tv);
        suggest_close = findViewById(R.id.suggest_close);
        progressBar = findViewById(R.id.progressBar_rv);
        RvDict = findViewById(R.id.rv_word_dict);
        TvDictEn = findViewById(R.id.Tv_dict_en);
        TvDictZh = findViewById(R.id.Tv_dict_zh);
        ImDictClose = findViewById(R.id.dict_close);
        ImDictCollect = findViewById(R.id.dict_collect);
        ImDictPlay = findViewById(R.id.dict_play);
        // The background key is appended to a fixed media host, and Glide loads the result into
        // the header image.
        String iocnurl = "https://media.example/" + backgroundImage;
        Glide.with(getApplicationContext()).load(iocnurl).into(partner_iv);
        spoken_title.setText(dialogueName);
        title.setText("今日主题:" + dialogueName);
        // Starts loading the script; the chat list and its bubble handler are set up when loading
        // finishes.
        dialogueContent();//请求会话内容
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Closing the score panel reopens the isSuggest gate, so the main buttons work again after
        // a score has been shown.
        suggest_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isSuggest = true;
                suggest_rv.setVisibility(View.GONE);
            }
        });
        // Toggles between a collapsed view (script list and summary hidden) and the expanded
        // default; isReduce starts true, so the first tap collapses.
        partner_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isReduce) {
                    isReduce = false;
                    partner_reduce.setBackgroundResource(R.drawable.partner_reduce2);
                    recyclerView.setVisibility(View.GONE);
                    scene_title.setVisibility(View.GONE);
                } else {
                    isReduce = true;
                    partner_reduce.setBackgroundResource(R.drawable.partner_reduce);
                    scene_title.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }
        });
        // Restarts the conversation. It clears the history, seeds it again with the partner's
        // first scripted line (not blurred here, unlike the cached load) and replaces the chat
        // adapter with a new one that carries an inline handler with the same cases as
        // chatItemClickListener.
        partner_start_rv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isSuggest) {
                    return;
                }
                // Any line still playing is stopped before the history it belongs to is cleared.
                VoicePlayer.getInstance().stopSoundPlay();
                sceneChatBeans.clear();
                AssistantSpeaker = "https://media.example/teacherImg/"+dialogueData.getDialogue().getA_speaker()+".png";
                AssistantName = dialogueData.getDialogue().getA();

                UserSpeaker = "https://media.example/teacherImg/"+dialogueData.getDialogue().getB_speaker()+".png";
                UserName = dialogueData.getDialogue().getB();
                SceneChatBean sceneChatBean = new SceneChatBean();
                sceneChatBean.setId(AssistantId);
                sceneChatBean.setLanguage(language);
                sceneChatBean.setName(AssistantName);
                sceneChatBean.setSpeaker(AssistantSpeaker);
                sceneChatBean.setMessage(dialogueData.getDialogue().getTalkData().get(0).getA());
                // The audio path combines classid, dialogueid, the script's file number and the
                // first line's id with an _a suffix.
                sceneChatBean.setMp3("https://media.example/dialogues/"+classid+"/"+dialogueid+"/mp3/"+ dialogueData.getDialogue().getFileNo()+"_"+dialogueData.getDialogue().getTalkData().get(0).getId()+"_a.mp3");
                sceneChatBean.setTime(System.currentTimeMillis() / 1000);
                sceneChatBeans.add(sceneChatBean);
                sceneChatAdapter = new SceneChatAdapter(PartnerTrainingActivity.this, sceneChatBeans, ChatRecyclerView, true);
                ChatRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                ChatRecyclerView.setAdapter(sceneChatAdapter);

                sceneChatAdapter.setOnItemClickListener(new SceneChatAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(String behavior, String message, int position, String mp3) {
                        positionInt = position;
                        Log.d("TAG", "onItemClick: " + behavior);
                        switch (behavior) {
                            case "模糊":
                                sceneChatAdapter.updateIsBlurred(false);
                                break;
                            case "取消模糊":
                                sceneChatAdapter.updateIsBlurred(true);
                                break;
                            // Translates the bubble text to Chinese; the result field is shown in
                            // the tip popup, while a failed request or malformed JSON changes
                            // nothing on screen.
                            case "翻译":
                                PZHttpManager.getInstance().translateTopics(message, "0", "zh", new PZHttpCallBack() {
                                    @Override
                                    public void success(String data) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(data);
                                            ChatTip(behavior, message, jsonObject.getString("result"));
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void fail(String error) {

                                    }
                                });
                                break;

                            // Requests an example in the current language; the reply's message
                            // field becomes the answer text in the popup.
                            case "例句":
                                PZHttpManager.getInstance().exampleTopics(language, message, new PZHttpCallBack() {
                                    @Override
                                    public void success(String data) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(data);
                                            ChatTip(behavior, message, jsonObject.getString("message"));
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void fail(String error) {

                                    }
                                });
                                break;

                            // The fourth argument goes to play, which compares it with "assistant"
                            // to choose the partner's or the user's voice.
                            case "语音":
                                play(message, mp3);
                                break;

                            case "智慧豆不足":
                                showTipWindow("智慧豆不足");
                                break;
                        }
                    }
                });
            }
        });
        // Scoring has three guards: the gate, a 200 ms double-tap filter and a positive coin
        // balance. A balance of 0 or less shows the purchase prompt instead.
        partner_score_rv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isSuggest) {
                    return;
                }
                if (PZFastClickTool.isFastClick(200)) {
                    return;
                }
                if (PZInfoUtils.getInstance().getCoinNum() <= 0) {
                    showTipWindow("智慧豆不足");
                    return;
                }
                chatScore();
            }
        });
        // Cancels a take without recognition: isDestroy stops the countdown at its next tick, and
        // the recorder is stopped and released, so the capture is never sent.
        partner_clone_rv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isSuggest) {
                    return;
                }
                partner_voice_rv.setVisibility(View.VISIBLE);
                partner_record_rv.setVisibility(View.GONE);
                isDestroy = true;
                releaseRecorder();
            }
        });
        // The checks run in this order: a user without the topic flag goes to phone binding, then
        // the gate, the double-tap filter, the microphone permission and the coin balance. Only
        // when every check passes does playback stop and recording begin.
        partner_voice_rv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!PZInfoUtils.getInstance().isTopic()) {
                    Intent intent = new Intent(getApplicationContext(), PhoneNoActivity.class);
                    startActivity(intent);
                    return;
                }
                if (!isSuggest) {
                    return;
                }
                if (PZFastClickTool.isFastClick(200)) {
                    return;
                }
                // Without mic permission, one platform value gets an explanation popup before the
                // system dialog, and the others ask directly. Either way this tap does not record,
                // and the user must tap again once permission is granted.
                if (!checkMyPermission(permiss)) {
                    if(Constants.Platform.equals("huawei")){
                        showJurisdictionPop();
                    }else{
                        ActivityCompat.requestPermissions(PartnerTrainingActivity.this, permiss, REQUEST_CODE);
                    }
                    return;
                }
                if (PZInfoUtils.getInstance().getCoinNum() <= 0) {
                    showTipWindow("智慧豆不足");
                    return;
                }
                VoicePlayer.getInstance().stopSoundPlay();
                record(true);
            }
        });
        // Stops the take and submits it for recognition; the countdown does the same on its own
        // after 25 seconds.
        partner_complish_rv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isSuggest) {
                    return;
                }
                record(false);
            }
        });
    }

    /**
     * Builds the script list and the seed chat entry from the cached string when it is non-empty,
     * or else from a network request parsed the same way. In both branches the first chat entry is
     * the partner's first scripted line, so talkData must hold at least one line or get(0) throws.
     * Only the cached branch marks that entry blurred and points positionInt at it. When the
     * request fails nothing is built and dialogueData stays null.
     */
    void dialogueContent() {
        if (SPUtils.getString("dialogueData", "").equals("")) {

            PZHttpManager.getInstance().dialogueContent(classid, dialogueid, new PZHttpCallBack() {
                @Override
                public void success(String data) {
                    Gson gson = new Gson();
                    dialogueData = gson.fromJson(data, DialogueData.class);
                    for (int i = 0; i < dialogueData.getDialogue().getTalkData().size(); i++) {
                        DialogueData.Dialogue.TalkData talkData = dialogueData.getDialogue().getTalkData().get(i);
                        Log.d("TAG", "getTalkData: " + talkData.toString());
                    }
                    scene_title.setText("简介:" + dialogueData.getDialogue().getDesc());
                    adapter = new SceneChatPlayerAdapter(dialogueData, PartnerTrainingActivity.this);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                    recyclerView.setAdapter(adapter);

                    AssistantSpeaker = "https://media.example/teacherImg/"+dialogueData.getDialogue().getA_speaker()+".png";
                    AssistantName = dialogueData.getDialogue().getA();

                    UserSpeaker = "https://media.example/teacherImg/"+dialogueData.getDialogue().getB_speaker()+".png";
                    UserName = dialogueData.getDialogue().getB();
                    SceneChatBean sceneChatBean = new SceneChatBean();
                    sceneChatBean.setId(AssistantId);
                    sceneChatBean.setLanguage(language);
                    sceneChatBean.setName(AssistantName);
                    sceneChatBean.setSpeaker(AssistantSpeaker);
                    sceneChatBean.setMessage(dialogueData.getDialogue().getTalkData().get(0).getA());
                    sceneChatBean.setMp3("https://media.example/dialogues/"+classid+"/"+dialogueid+"/mp3/"+ dialogueData.getDialogue().getFileNo()+"_"+dialogueData.getDialogue().getTalkData().get(0).getId()+"_a.mp3");
                    sceneChatBean.setTime(System.currentTimeMillis() / 1000);
                    sceneChatBeans.add(sceneChatBean);
                    sceneChatAdapter = new SceneChatAdapter(PartnerTrainingActivity.this, sceneChatBeans, ChatRecyclerView, true);
                    ChatRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                    ChatRecyclerView.setAdapter(sceneChatAdapter);
                    // chatItemClickListener is assigned further down this method. If this callback
                    // runs after dialogueContent returns, the field already holds the handler; if
                    // it ran earlier, the adapter exists by the null check at the end of the
                    // method, which attaches it there.
                    sceneChatAdapter.setOnItemClickListener(chatItemClickListener);

                }

                @Override
                public void fail(String error) {

                }
            });
        } else {
            // The cached branch runs synchronously, so the adapter exists before the handler below
            // is attached.
            Gson gson = new Gson();
            dialogueData = gson.fromJson(SPUtils.getString("dialogueData", ""), DialogueData.class);
            for (int i = 0; i < dialogueData.getDialogue().getTalkData().size(); i++) {
                DialogueData.Dialogue.TalkData talkData = dialogueData.getDialogue().getTalkData().get(i);
                Log.d("TAG", "getTalkData: " + talkData.toString());
            }
            scene_title.setText("简介:" + dialogueData.getDialogue().getDesc());
            adapter = new SceneChatPlayerAdapter(dialogueData, PartnerTrainingActivity.this);
            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            recyclerView.setAdapter(adapter);

            AssistantSpeaker = "https://media.example/teacherImg/"+dialogueData.getDialogue().getA_speaker()+".png";
            AssistantName = dialogueData.getDialogue().getA();

            UserSpeaker = "https://media.example/teacherImg/"+dialogueData.getDialogue().getB_speaker()+".png";
            UserName = dialogueData.getDialogue().getB();
            SceneChatBean sceneChatBean = new SceneChatBean();
            sceneChatBean.setId(AssistantId);
            sceneChatBean.setLanguage(language);
            sceneChatBean.setName(AssistantName);
            sceneChatBean.setSpeaker(AssistantSpeaker);
            sceneChatBean.setMessage(dialogueData.getDialogue().getTalkData().get(0).getA());
            sceneChatBean.setMp3("https://media.example/dialogues/"+classid+"/"+dialogueid+"/mp3/"+ dialogueData.getDialogue().getFileNo()+"_"+dialogueData.getDialogue().getTalkData().get(0).getId()+"_a.mp3");
            sceneChatBean.setTime(System.currentTimeMillis() / 1000);
            sceneChatBean.setBlurred(true);
            sceneChatBeans.add(sceneChatBean);
            // Points at the seed bubble, so the first playback or popup reset targets index 0.
            positionInt = sceneChatBeans.size() - 1;
            sceneChatAdapter = new SceneChatAdapter(PartnerTrainingActivity.this, sceneChatBeans, ChatRecyclerView, true);
            ChatRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            ChatRecyclerView.setAdapter(sceneChatAdapter);
        }
        // One bubble handler shared by both load paths. Translation and example replies open
        // ChatTip, voice goes to play, and "智慧豆不足" opens the purchase prompt.
        chatItemClickListener = new SceneChatAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String behavior, String message, int position, String mp3) {
                positionInt = position;
                Log.d("TAG", "onItemClick: " + behavior);
                switch (behavior) {
                    case "模糊":
                        sceneChatAdapter.updateIsBlurred(false);
                        break;
                    case "取消模糊":
                        sceneChatAdapter.updateIsBlurred(true);
                        break;
                    case "翻译":
                        PZHttpManager.getInstance().translateTopics(message, "0", "zh", new PZHttpCallBack() {
                            @Override
                            public void success(String data) {
                                try {
                                    JSONObject jsonObject = new JSONObject(data);
                                    ChatTip(behavior, message, jsonObject.getString("result"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void fail(String error) {

                            }
                        });
                        break;

                    case "例句":
                        PZHttpManager.getInstance().exampleTopics(language, message, new PZHttpCallBack() {
                            @Override
                            public void success(String data) {
                                try {
                                    JSONObject jsonObject = new JSONObject(data);
                                    ChatTip(behavior, message, jsonObject.getString("message"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void fail(String error) {

                            }
                        });
                        break;

                    case "语音":
                        play(message, mp3);
                        break;

                    case "智慧豆不足":
                        showTipWindow("智慧豆不足");
                        break;
                }
            }
        };
        // Attaches the handler when the adapter already exists: always on the cached path, and on
        // the network path only if the success callback has already run.
        if (sceneChatAdapter != null) {
            sceneChatAdapter.setOnItemClickListener(chatItemClickListener);
        }
    }

    /**
     * Counts recording seconds. Each call increments time and, while it is 25 or less, shows it
     * and schedules the next call one second later; a scheduled call does nothing once isDestroy
     * is set. Trace: record(true) sets time to 0 and calls this at once, showing 1; the 25th
     * delayed call raises time to 26 and stops the take, so a take lasts about 25 seconds.
     */
    void countTime() {
        RxLogTool.deubgLog("countTime");
        time++;
        if (time <= 25) {
            TvTime.setText(String.valueOf(time));
            timeHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isDestroy) {
                        return;
                    }
                    countTime();
                }
            }, 1000);
        } else {
            // The automatic stop goes through the same path as the finish button.
            record(false);
        }
    }

    /**
     * true starts a new capture; false stops it and submits the file for recognition. Each branch
     * catches every exception and only prints it. A stop with no active recorder therefore
     * switches the layout back but sends nothing.
     */
    void record(boolean recording) {
        if (!recording) {
            try {
                partner_voice_rv.setVisibility(View.VISIBLE);
                partner_record_rv.setVisibility(View.GONE);
                // isDestroy is set before the recorder stops, so any pending countdown tick
                // returns without scheduling another.
                isDestroy = true;
                Log.d("", "onClick:停止");
                mediaRecorder.stop();
                mediaRecorder.release();
                mediaRecorder = null;
                // The whole recording is loaded into one byte array and sent inline as data, not
                // as a file path.
                File file = new File(audioPath);
                FileInputStream fileInputStream = new FileInputStream(file);
                byte[] bytes = new byte[fileInputStream.available()];
                fileInputStream.read(bytes);
                fileInputStream.close();
                QCloudOneSentenceRecognitionParams params = (QCloudOneSentenceRecognitionParams) QCloudOneSentenceRecognitionParams.defaultRequestParams();
                params.setFilterDirty(0); // 0 ：默认状态 不过滤脏话 1：过滤脏话
                params.setFilterModal(0); // 0 ：默认状态 不过滤语气词  1：部分过滤 2：严格过滤 （语气词[paul]呃嗯等）
                params.setFilterPunc(1); // 0 ：默认状态 不过滤标点符号 1：过滤句末的句号 2：过滤所有标点符号
                params.setConvertNumMode(0); // 1：默认状态 根据场景智能转换为阿拉伯数字；0：全部转换为中文数字。
                params.setData(bytes);
                // "amr" matches the AMR_NB encoder chosen when the take started, and the 16k_en
                // engine type requests English recognition. The transcript arrives later in
                // recognizeResult.
                params.setVoiceFormat("amr");
                params.setSourceType(QCloudSourceType.QCloudSourceTypeData);
                params.setEngSerViceType("16k_en");
                recognizer.recognize(params);
            } catch (Exception e) {
                e.printStackTrace();
                System.out.println("exception msg" + e.getMessage());
            }
        } else {
            try {
                partner_voice_rv.setVisibility(View.GONE);
                partner_record_rv.setVisibility(View.VISIBLE);
                // Resets the last clicked bubble's voice button, since the caller has just stopped
                // any playback.
                sceneChatAdapter.updateButtonBackground("语音",positionInt);
                isDestroy = false;
                time = 0;
                // Clears ticks left over from an earlier take, so two countdown chains never run
                // together.
                timeHandler.removeCallbacksAndMessages(null);
                countTime();
                Log.d("", "onClick: 点击");
                // A new recorder is created for each take: microphone source, AMR narrow-band
                // format and encoder, and one fixed file in app storage that every take reuses.
                mediaRecorder = new MediaRecorder();
                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                File file = new File(getFilesDir(), "recorder.m4a");
                audioPath = file.getAbsolutePath();
                mediaRecorder.setOutputFile(audioPath);
                // MediaRecorder requires source, format, encoder and output to be set first, then
                // prepare, then start.
                mediaRecorder.prepare();
                mediaRecorder.start();
            } catch (Exception e) {
                e.printStackTrace();
                System.out.println("exception msg" + e.getMessage());
            }
        }
    }

    /**
     * Sends the conversation for scoring once it has at least ten entries, showing a spinner and
     * closing the gate until the reply arrives. Each entry becomes "name:message", and a partner
     * entry at the very end is left out so the transcript ends on the user. Example: 11 entries
     * ending with a partner reply give 10 lines; 11 ending with the user give 11.
     */
    void chatScore() {
        int total = sceneChatBeans.size();
        for (int i = 0; i < sceneChatBeans.size(); i++) {
            SceneChatBean scene = sceneChatBeans.get(i);
            Log.d("TAG", "sceneChatBeans: " + scene);
        }
        // 对话记录至少十条才评分
        if (total >= 10) {
            // subList(0, total) spans the whole history, so every entry is scored.
            List<SceneChatBean> lastSixItems = sceneChatBeans.subList(0, total);
            progressBar.setVisibility(View.VISIBLE);
            // With the gate closed, the main buttons do nothing until the score panel is closed or
            // the request fails.
            isSuggest = false;
            for (int i = 0; i < lastSixItems.size(); i++) {
                SceneChatBean scene = lastSixItems.get(i);
                Log.d("TAG", "lastSixItems: " + scene);
            }
            List<String> chatList = new ArrayList<>();
            for (int i = 0; i < lastSixItems.size(); i++) {
                if (i == (lastSixItems.size() - 1)) {
                    if (lastSixItems.get(i).getId().equals("assistant")) {
                        break;
                    } else {
                        chatList.add(lastSixItems.get(i).getName() + ":" + lastSixItems.get(i).getMessage());
                    }
                } else {
                    chatList.add(lastSixItems.get(i).getName() + ":" + lastSixItems.get(i).getMessage());
                }
            }
            // HTML escaping is off, so quotes, < or = in messages reach the server as written.
            Gson gsonBuilder = new GsonBuilder().disableHtmlEscaping().create();
            String chatListString = gsonBuilder.toJson(chatList);
            Log.d("", "chatScore: " + chatListString);
            PZHttpManager.getInstance().dialogueScore(dialogueData.getDialogue().getDesc(), UserName, chatListString, classid, dialogueid, new PZHttpCallBack() {
                @Override
                public void success(String data) {
                    try {
                        progressBar.setVisibility(View.GONE);
                        JSONObject jsonObject = new JSONObject(data);
                        JSONObject message = jsonObject.getJSONObject("message");
                        suggest_rv.setVisibility(View.VISIBLE);
                        int score = Integer.parseInt(message.getString("score"));
                        // Stars by score: 90 and above gives three, 80 to 89 two, 60 to 79 one,
                        // below 60 none. For example, 85 lights the first two images and leaves
                        // the third unlit.
                        if (score >= 90) {
                            star_tv.setText("恭喜你获得3颗星");
                            scene_star1.setImageResource(R.drawable.scene_star_o1);
                            scene_star2.setImageResource(R.drawable.scene_star_o2);
                            scene_star3.setImageResource(R.drawable.scene_star_o3);
                        } else if (score >= 80) {
                            star_tv.setText("恭喜你获得2颗星");
                            scene_star1.setImageResource(R.drawable.scene_star_o1);
                            scene_star2.setImageResource(R.drawable.scene_star_o2);
                            scene_star3.setImageResource(R.drawable.scene_star3);
                        } else if (score >= 60) {
                            star_tv.setText("恭喜你获得1颗星");
                            scene_star1.setImageResource(R.drawable.scene_star_o1);
                            scene_star2.setImageResource(R.drawable.scene_star2);
                            scene_star3.setImageResource(R.drawable.scene_star3);
                        } else {
                            star_tv.setText("没有获得星");
                            scene_star1.setImageResource(R.drawable.scene_star1);
                            scene_star2.setImageResource(R.drawable.scene_star2);
                            scene_star3.setImageResource(R.drawable.scene_star3);
                        }
                        star_score.setText(message.getString("score"));
                        String originalString = message.getString("comment");
                        // Puts each numbered point after the first on its own line: a digit 2 to 9
                        // followed by a dot, and not preceded by another digit, gets a newline
                        // before it. "1.Good 2.Slow" becomes "1.Good \n2.Slow", while "12." is
                        // left alone because 1 comes before the 2.
                        String modifiedString = originalString.replaceAll("(?<!\\d)([2-9]\\.)", "\n" + "$1");
                        suggest_tv.setText(modifiedString);
                        // The server returns the remaining coin balance, which replaces the stored
                        // one.
                        PZInfoUtils.getInstance().saveInfo(Constants.User_Coin, jsonObject.getString("restCoin"));
                        // A follow-up request whose reply is ignored.
                        PZHttpManager.getInstance().dialogueTitle(new PZHttpCallBack() {
                            @Override
                            public void success(String data) {

                            }

                            @Override
                            public void fail(String error) {

                            }
                        });
                    } catch (JSONException e) {
                        // The spinner was already hidden at the top of the try; reopening the gate
                        // lets the buttons work again after a malformed reply.
                        e.printStackTrace();
                        isSuggest = true;
                    }
                }

                @Override
                public void fail(String error) {
                    ToastUtil.showShortToast("评分失败");
                    progressBar.setVisibility(View.GONE);
                    isSuggest = true;
                }
            });
        } else {
            // With fewer than ten entries only a toast is shown; no request is sent.
            ToastUtil.showShortToast("最少回答五个问题才能评测");
        }
    }

    /**
     * Asks the chat endpoint for the partner's next line. It sends the scene description, both
     * names, the language and the last six history entries as role/content pairs. Example: with 9
     * entries, subList(3, 9) sends entries 3 to 8; with 4 entries all four go. The reply's message
     * becomes a new partner entry without audio, and its en_num replaces the stored coin balance.
     * A failed request adds nothing.
     */
    void chatSend() {
        int total = sceneChatBeans.size();

        // 取最后六条记录，不足六条时取全部
        List<SceneChatBean> lastSixOrFiveItems;
        if (total >= 6) {
            lastSixOrFiveItems = sceneChatBeans.subList(total - 6, total);
        } else {
            lastSixOrFiveItems = sceneChatBeans.subList(0, total);
        }
        List<SceneDate> sceneDateList = new ArrayList<>();
        for (int i = 0; i < lastSixOrFiveItems.size(); i++) {
            SceneDate sceneDate = new SceneDate();
            sceneDate.setRole(lastSixOrFiveItems.get(i).getId());
            sceneDate.setContent(lastSixOrFiveItems.get(i).getMessage());
            sceneDateList.add(sceneDate);
        }
        Gson gsonBuilder = new GsonBuilder().disableHtmlEscaping().create();
        String json = gsonBuilder.toJson(sceneDateList);
        PZHttpManager.getInstance().dialogueChat(dialogueData.getDialogue().getDesc(), AssistantName, UserName, json, language, new PZHttpCallBack() {
            @Override
            public void success(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    JSONObject message = jsonObject.getJSONObject("message");
                    PZInfoUtils.getInstance().saveInfo(Constants.User_Coin, message.getString("en_num"));
                    SceneChatBean sceneChat = new SceneChatBean();
                    sceneChat.setId(AssistantId);
                    sceneChat.setLanguage(language);
                    sceneChat.setName(AssistantName);
                    sceneChat.setSpeaker(AssistantSpeaker);
                    sceneChat.setMessage(message.getString("message"));
                    sceneChat.setMp3("");
                    sceneChat.setTime(System.currentTimeMillis() / 1000);
                    sceneChatBeans.add(sceneChat);
                    // Scrolls to the adapter's last position so the newest bubble is visible; this
                    // is skipped when the adapter reports no items.
                    int elementCount = sceneChatAdapter.getItemCount();
                    if (elementCount > 0) {
                        ChatRecyclerView.scrollToPosition(elementCount - 1);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void fail(String error) {

            }
        });
    }

    // 判断用户同意权限的方法
    private boolean checkMyPermission(String[] mPermission) {
        // A null or empty list counts as granted; otherwise the first permission not granted makes
        // the result false.
        if (mPermission == null || mPermission.length <= 0) {
            return true;
        }
        for (String p : mPermission) {
            int result = ContextCompat.checkSelfPermission(this, p);
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    // 该方法监听权限的回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only results for this screen's request code count. The outcome is just stored, and
        // recording is not started from here, so the user taps the mic again.
        if (requestCode == REQUEST_CODE) {
            isAllGranted = true;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    isAllGranted = false;
                    break;
                }
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void didStartRecord() {
        // Only shows a toast; no state changes.
        Toast.makeText(getApplicationContext(), "开始录音!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void didStopRecord() {
        Toast.makeText(getApplicationContext(), "停止录音!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void recognizeResult(QCloudOneSentenceRecognizer recognizer, String result, Exception exceptionException) {
        Log.e("recognizeResult", "thread id:" + Thread.currentThread().getId() + " name:" + Thread.currentThread().getName());
        if (exceptionException != null) {
            Log.e("TAG", "result: " + result + "exception msg: " + exceptionException + exceptionException.getLocalizedMessage());
        } else {
            Log.e("TAG", "result: " + result);
            try {
                JSONObject jsonObject = new JSONObject(result);
                JSONObject responseObject = jsonObject.optJSONObject("Response");
                if (responseObject != null) {
                    // optString returns an empty string when Result is missing, so a missing
                    // transcript and an empty one are both dropped.
                    String volume = responseObject.optString("Result");
                    System.out.println("Result: " + result);
                    if(volume.equals("")){
                        return;
                    }
                    SceneChatBean sceneChatBean = new SceneChatBean();
                    sceneChatBean.setId(UserId);
                    sceneChatBean.setLanguage(language);
                    sceneChatBean.setName(UserName);
                    sceneChatBean.setSpeaker(UserSpeaker);
                    sceneChatBean.setMessage(volume);
                    sceneChatBean.setMp3("");
                    sceneChatBean.setTime(System.currentTimeMillis() / 1000);
                    sceneChatBeans.add(sceneChatBean);
                    int itemCount = sceneChatAdapter.getItemCount();
                    if (itemCount > 0) {
                        ChatRecyclerView.scrollToPosition(itemCount - 1);
                    }
                    chatSend();
                } else {
                    System.out.println("Response object not found in JSON.");

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void didUpdateVolume(int volume) {
        // Volume updates are only logged.
        Log.i("Volumn:", "" + volume);
    }

    /**
     * Speaks a bubble's text through synthesis. The partner's or the user's speaker key is looked
     * up in a JSON map stored under Constants.Speakers_code to get the voice value passed to
     * azureSpeak. A missing map or key throws inside the try, and nothing plays. When playback
     * ends, the button reset is posted with runOnUiThread because it touches views, and it targets
     * positionInt as it stands at that moment.
     */
    void play(String message, String mp3) {
        String speaker;
        if(mp3.equals("assistant")){
            speaker =  dialogueData.getDialogue().getA_speaker();
        }else {
            speaker = dialogueData.getDialogue().getB_speaker();
        }
        Log.d("TAG", "play: " + speaker);
        String speaker_never = PZInfoUtils.getInstance().getInfo(Constants.Speakers_code, "");
        try {
            JSONObject jsonObject = new JSONObject(speaker_never);
            speechSynthesisDemo.azureSpeak(message,
                    jsonObject.getString(speaker),
                    PartnerTrainingActivity.this,
                    new MediaPlayCallBack() {
                        @Override
                        public void voicePlayFinish() {
                            ismediaPlayerDemo = true;
                            PartnerTrainingActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    sceneChatAdapter.updateButtonBackground("语音", positionInt);
                                }

                            });

                        }

                        @Override
                        public void beginPlayFinish() {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a full-screen tip with the original text and either its translation or, for "例句",
     * question and answer labels. Any earlier tip is dismissed first, and if showing fails the
     * popup is dropped and nothing is wired. For English, each word of the first text becomes
     * tappable and opens a dictionary panel inside the popup.
     */
    void ChatTip(String behavior, String dict, String dictExample) {
        destroyTipWindow();
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View parent = getWindow().getDecorView();
        View conentView = inflater.inflate(R.layout.chat_poptip, null);
        conentView.setFocusable(true);
        conentView.setFocusableInTouchMode(true);
        // -1 for width and height is MATCH_PARENT, so the popup fills the window.
        tipWindow = new PopupWindow(conentView, -1, -1);
        tipWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        tipWindow.setFocusable(true);

        try {
            tipWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            tipWindow = null;
            return;
        }

        ImageView cancle = conentView.findViewById(R.id.poptip_cancle);
        TextView chat_title = conentView.findViewById(R.id.chat_title);
        TextView chat_title2 = conentView.findViewById(R.id.chat_title2);
        TextView chat_dict = conentView.findViewById(R.id.chat_dict);
        TextView chat_dict2 = conentView.findViewById(R.id.chat_dict2);
        // These locals shadow the activity fields of the same names, so lookups from this popup
        // fill the popup's own panel, not the activity's.
        RelativeLayout RvDict = conentView.findViewById(R.id.rv_word_dict);
        TextView TvDictEn = conentView.findViewById(R.id.Tv_dict_en);
        TextView TvDictZh = conentView.findViewById(R.id.Tv_dict_zh);
        ImageView ImDictClose = conentView.findViewById(R.id.dict_close);
        ImageView ImDictCollect = conentView.findViewById(R.id.dict_collect);
        ImageView ImDictPlay = conentView.findViewById(R.id.dict_play);
        chat_dict.setText(dict);
        chat_dict2.setText(dictExample);
        if (behavior.equals("例句")) {
            chat_title.setText("问");
            chat_title2.setText("答");
        } else {
            chat_title.setText("原文");
            chat_title2.setText("翻译");
        }
        if (language.equals("en")) {
            String originalText = chat_dict.getText().toString();
            SpannableString spannableString = new SpannableString(originalText);
            // 将文本按空格分割
            String[] words = originalText.split(" ");
            // 设置每个单词的ClickableSpan
            int startIndex = 0;
            // Spans are placed by counting: each word covers [start, start + length), and the next
            // word starts one past it, skipping the single space. For "Hi, you" the spans are 0 to
            // 3 and 4 to 7, and the space at 3 is painted black. Two spaces in a row give an empty
            // word and a zero-length span.
            for (String word : words) {
                int endIndex = startIndex + word.length();
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        String clickedWord = word;
                        // Punctuation is stripped before the lookup, so tapping "Hi," looks up
                        // "Hi".
                        if (clickedWord.matches(".*[\\p{Punct}].*")) {
                            clickedWord = clickedWord.replaceAll("\\p{Punct}", "");
                        }
                        // The full sentence goes along as context, with Chinese as the target. A
                        // success fills the popup's panel, stores src_tts for playback and also
                        // collects the word.
                        PZHttpManager.getInstance().userCollectDict(originalText, clickedWord, "zh", new PZHttpCallBack() {
                            @Override
                            public void success(String data) {
                                try {
                                    JSONObject jsonObject = new JSONObject(data);
                                    JSONObject result = jsonObject.getJSONObject("result");
                                    TvDictEn.setText(result.getString("src"));
                                    TvDictZh.setText(result.getString("dst"));
                                    src_tts = result.getString("src_tts");
                                    isCollect = true;
                                    ImDictCollect.setImageResource(R.drawable.collect);
                                    RvDict.setVisibility(View.VISIBLE);
                                    PZHttpManager.getInstance().userCollect(result.getString("src"), new PZHttpCallBack() {
                                        @Override
                                        public void success(String data) {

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
                        String clickedWord = word;
                        if (clickedWord.matches(".*[\\p{Punct}].*")) {
                            clickedWord = clickedWord.replaceAll("\\p{Punct}", "");
                        }
                        // Overrides the link style with a fixed dark color, no underline and a
                        // transparent background, so the words read as plain text.
                        ds.setColor(Color.parseColor("#2A110A"));
                        ds.setUnderlineText(false);
                        ds.bgColor = Color.TRANSPARENT;
                    }
                }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Colors the space after the word; skipped after the last word, where endIndex
                // equals the text length.
                if (endIndex < originalText.length()) {
                    spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), endIndex, endIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                startIndex = endIndex + 1;
            }
            // A transparent highlight hides the color LinkMovementMethod draws over a tapped span.
            chat_dict.setHighlightColor(getResources().getColor(android.R.color.transparent));
            // 设置带有ClickableSpan的SpannableString
            chat_dict.setText(spannableString);
            // 设置TextView可点击
            chat_dict.setMovementMethod(LinkMovementMethod.getInstance());

            ImDictClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RvDict.setVisibility(View.INVISIBLE);
                }
            });
            // Plays the audio of the word looked up last and restores the icon when playback
            // finishes.
            ImDictPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ImDictPlay.setBackgroundResource(R.drawable.dict_yb2);
                    VoicePlayer.getInstance().playVoiceWithCallBack(getApplicationContext(), src_tts, new VoicePlayCallBack() {
                        @Override
                        public void voicePlayFinish() {
                            ImDictPlay.setBackgroundResource(R.drawable.dict_yb);
                        }
                    });
                }
            });
        }
        // Closing the tip also resets the button for this behavior at positionInt; any exception
        // here is swallowed.
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    destroyTipWindow();
                    sceneChatAdapter.updateButtonBackground(behavior,positionInt);
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Explains the need for recording and storage access before the system prompt. Cancel only
     * closes the popup; confirm closes it and then requests the microphone permission with
     * REQUEST_CODE. Both buttons ignore taps that come within 500 ms of the previous one.
     */
    private void showJurisdictionPop(){
        // Removes any permission popup already open, so only one is ever tracked.
        JurisdictionTipWindow();
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View parent = getWindow().getDecorView();
        View conentView = inflater.inflate(R.layout.jurisdictionpoptip, null);
        conentView.setFocusable(true);
        conentView.setFocusableInTouchMode(true);
        JurisdictionWindow = new PopupWindow(conentView, -1, -1);
        JurisdictionWindow.setAnimationStyle(R.style.popwindow_anim_style);
        JurisdictionWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        try {
            JurisdictionWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            JurisdictionWindow = null;
            return;
        }
        TextView title = conentView.findViewById(R.id.poptip_content);
        title.setText("权限提示感谢您信任并使用吉米猫口语,我们根据最新的法律法规,监管政策要求,向您推送本提示。\n" +
                "1. 为了给您提供丰富的学习内容,获取数据等等,本软件需要用到数据连接,所产生的流量费用将根据您的套餐标准,由运营商收取。\n" +
                "2.为了给您更优质的用户体验,保存数据,语音设置昵称等功能,需要申请了录音、存储等权限。\n" +
                "3.若没有经过用户的允许,本软件决对不会收集用户的各种隐私权限,也不会泄露用户的个人信息。");

        TextView poptip_cencel = (TextView)conentView.findViewById(R.id.poptip_cancle);
        poptip_cencel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(PZFastClickTool.isFastClick(500)){
                    return;
                }
                try {
                    JurisdictionWindow.dismiss();
                    JurisdictionWindow = null;
                } catch (Exception e) {
                }
            }
        });
        TextView poptip_comfire = (TextView)conentView.findViewById(R.id.poptip_comfire);
        poptip_comfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(PZFastClickTool.isFastClick(500)){
                    return;
                }
                try {
                    JurisdictionWindow.dismiss();
                    JurisdictionWindow = null;
                } catch (Exception e) {

                }
                // The request goes out even if dismissing threw, so confirm always reaches the
                // system dialog.
                ActivityCompat.requestPermissions(PartnerTrainingActivity.this, permiss, REQUEST_CODE);
            }
        });
    }

    /**
     * Dismisses the permission popup if it is showing and clears the field; does nothing when the
     * field is already null.
     */
    void JurisdictionTipWindow(){
        if (JurisdictionWindow != null) {
            try {
                if (JurisdictionWindow.isShowing()) {
                    JurisdictionWindow.dismiss();
                }
                JurisdictionWindow = null;
            } catch (Exception e) {
            }
        }
    }

    /**
     * Same teardown for tipWindow, which ChatTip and showTipWindow share, so opening either one
     * replaces the other.
     */
    void destroyTipWindow() {
        if (tipWindow != null) {
            try {
                if (tipWindow.isShowing()) {
                    tipWindow.dismiss();
                }
                tipWindow = null;
            } catch (Exception e) {
            }
        }
    }

    /**
     * Prompt popup keyed by behavior. "智慧豆不足" asks whether to buy more. "随机" shows a one-coin cost
     * with the coin row visible, but its confirm button only dismisses. Any other label keeps the
     * layout's default text.
     */
    private void showTipWindow(String behavior) {
        destroyTipWindow();
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View parent = getWindow().getDecorView();
        View conentView = inflater.inflate(R.layout.poptip, null);
        conentView.setFocusable(true);
        conentView.setFocusableInTouchMode(true);
        tipWindow = new PopupWindow(conentView, -1, -1);
        tipWindow.setAnimationStyle(R.style.popwindow_anim_style);
        tipWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        try {
            tipWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            tipWindow = null;
            return;
        }
        TextView content = conentView.findViewById(R.id.poptip_content);
        RelativeLayout coin_rv = conentView.findViewById(R.id.poptip_coinRela);
        TextView coin_left_num = conentView.findViewById(R.id.pop_coin_left_num);

        switch (behavior) {
            case "智慧豆不足":
                content.setText("您的智慧豆已不足\n需要购买智慧豆吗?");
                coin_rv.setVisibility(View.GONE);
                break;
            case "随机":
                content.setText("随机对话需消耗 1 颗智慧豆");
                coin_rv.setVisibility(View.VISIBLE);
                coin_left_num.setText(("x  " + "1"));
                break;
        }

        TextView poptip_cencel = (TextView)conentView.findViewById(R.id.poptip_cancle);
        poptip_cencel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(PZFastClickTool.isFastClick(500)){
                    return;
                }
                try {
                    tipWindow.dismiss();
                    tipWindow = null;
                } catch (Exception e) {

                }

            }
        });
        TextView poptip_comfire = (TextView)conentView.findViewById(R.id.poptip_comfire);
        poptip_comfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(PZFastClickTool.isFastClick(500)){
                    return;
                }
                try {
                    tipWindow.dismiss();
                    tipWindow = null;
                } catch (Exception e) {

                }
                switch (behavior) {
                    case "智慧豆不足":
                        // Payment needs a bound phone: without one the user is sent to
                        // PhoneNoActivity with a toast, and otherwise to WxPayActivity.
                        if (!PZInfoUtils.getInstance().isPhoneNO()) {
                            ToastUtil.showShortToast("支付前请先绑定手机号");
                            Intent intent = new Intent(getApplicationContext(), PhoneNoActivity.class);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getApplicationContext(), WxPayActivity.class);
                            startActivity(intent);
                        }
                        break;
                }

            }
        });
    }

    /**
     * Makes every space-separated word of a TextView tappable, with the same span layout as in
     * ChatTip, but lookups go to userCollectDict and the activity's own dictionary panel. The text
     * must already be set, since it is read back here.
     */
    public void spannable(TextView textView) {
        String originalText = textView.getText().toString();
        SpannableString spannableString = new SpannableString(originalText);
        // 将文本按空格分割
        String[] words = originalText.split(" ");
        // 设置每个单词的ClickableSpan
        int startIndex = 0;
        for (String word : words) {
            int endIndex = startIndex + word.length();
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    String clickedWord = word;
                    if (clickedWord.matches(".*[\\p{Punct}].*")) {
                        clickedWord = clickedWord.replaceAll("\\p{Punct}", "");
                    }
                    userCollectDict(originalText, clickedWord);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#2A110A"));
                    ds.setUnderlineText(false);
                    ds.bgColor = Color.TRANSPARENT;
                }
            }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (endIndex < originalText.length()) {
                spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), endIndex, endIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            startIndex = endIndex + 1;
        }
        // A transparent highlight keeps tapped words from flashing a selection color.
        textView.setHighlightColor(getApplicationContext().getResources().getColor(android.R.color.transparent));
        // 设置带有ClickableSpan的SpannableString
        textView.setText(spannableString);
        // 设置TextView可点击
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Looks up a word in the context of its sentence; a success fills the activity's panel, stores
     * src_tts and collects the word. Each call also rewires the panel's collect, play and close
     * buttons, replacing the previous listeners.
     */
    void userCollectDict(String sentence, String dict) {
        PZHttpManager.getInstance().userCollectDict(sentence, dict, "zh", new PZHttpCallBack() {
            @Override
            public void success(String data) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    JSONObject result = jsonObject.getJSONObject("result");
                    TvDictEn.setText(result.getString("src"));
                    TvDictZh.setText(result.getString("dst"));
                    src_tts = result.getString("src_tts");
                    isCollect = true;
                    ImDictCollect.setImageResource(R.drawable.collect);
                    RvDict.setVisibility(View.VISIBLE);
                    PZHttpManager.getInstance().userCollect(result.getString("src"), new PZHttpCallBack() {
                        @Override
                        public void success(String data) {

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
        // Collecting toggles optimistically: the icon and flag change first, then the request goes
        // out, and a failed request restores the previous state. The word comes from the panel
        // text, so it follows the lookup shown last.
        ImDictCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isCollect) {
                    isCollect = false;
                    ImDictCollect.setImageResource(R.drawable.collect2);
                    PZHttpManager.getInstance().userRemoveCollect(TvDictEn.getText().toString(), new PZHttpCallBack() {
                        @Override
                        public void success(String data) {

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
                        public void success(String data) {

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
            public void onClick(View view) {
                // Nothing plays until a lookup has filled src_tts, which starts empty.
                if (!src_tts.equals("")) {
                    ImDictPlay.setBackgroundResource(R.drawable.dict_yb2);
                    VoicePlayer.getInstance().playVoiceWithCallBack(getApplicationContext(), src_tts, new VoicePlayCallBack() {
                        @Override
                        public void voicePlayFinish() {
                            ImDictPlay.setBackgroundResource(R.drawable.dict_yb);
                        }
                    });
                }
            }
        });
        ImDictClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The panel is hidden with GONE here, whereas the popup's panel in ChatTip uses
                // INVISIBLE.
                RvDict.setVisibility(View.GONE);
            }
        });
    }

    /*
    事件处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addUnKnow(SpokenEvent event) {
        // Main-thread event handler: only events named "SpokenExerciseActivity" start a lookup of
        // the carried word and sentence; any other name is ignored.
        String evC = event.getEvent();
        switch (evC) {
            case "SpokenExerciseActivity":
                userCollectDict(event.getDictSentence(), event.getDict());
                break;

            default:
                break;
        }
    }

    /**
     * stop() can throw, for example when the recorder was already stopped. Catching it lets
     * release still run and the field be cleared, so a second call does nothing.
     */
    private void releaseRecorder() {
        if (mediaRecorder != null) {
            try {
                mediaRecorder.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Teardown order: playback stops first, and isDestroy is set before pending ticks are
        // removed, so a tick that still fires will not schedule another. Then the recorder, the
        // recognizer's audio service, synthesis playback and both popups are released.
        VoicePlayer.getInstance().stopSoundPlay();
        isDestroy = true;
        timeHandler.removeCallbacksAndMessages(null);
        releaseRecorder();
        if(recognizer != null){
            recognizer.unBindAudioAudioService();
        }
        speechSynthesisDemo.stopSoundPlay();
        destroyTipWindow();
        JurisdictionTipWindow();
        // Posts an Event labeled "智慧豆" on the default bus as the screen closes, after this screen
        // may have changed the stored coin balance.
        EventBus.getDefault().post(new Event("智慧豆"));
        super.onDestroy();
    }
}
