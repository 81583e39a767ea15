/*
 * Plays a scene dialogue one line at a time and lets the user repeat each sentence aloud for
 * speech recognition. dialogueContent loads the dialogue JSON, shows the current line for role "a"
 * or "b" and plays its mp3. record(true) and record(false) capture the microphone to a file and
 * send it to the one-sentence recognizer. recognizeResult stores the recognized text on the line,
 * then moves from a to b of the same line, or from b to a of the next line, wrapping at the end.
 * Position, event, isDestroy and dialogueData are shared by all these paths, and dialogueData must
 * be loaded before any of them run. Words in the English text open a dictionary panel, and popups
 * handle the permission notice and a coin shortage.
 */
package com.dalvetro.jimmydialogue.activity.SceneDialogue.dialogue;

import android.Manifest;
import android.content.Context;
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
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.dalvetro.jimmydialogue.R;
import com.dalvetro.jimmydialogue.activity.BaseActivity;
import com.dalvetro.jimmydialogue.activity.User.PhoneNoActivity;
import com.dalvetro.jimmydialogue.activity.WxPayActivity;
import com.dalvetro.jimmydialogue.constants.Constants;
import com.dalvetro.jimmydialogue.tool.Event.Event;
import com.dalvetro.jimmydialogue.tool.PZHttpUtil.PZHttpCallBack;
import com.dalvetro.jimmydialogue.tool.PZHttpUtil.PZHttpManager;
import com.dalvetro.jimmydialogue.tool.SPUtils;
import com.dalvetro.jimmydialogue.tool.SoundManager.VoicePlayCallBack;
import com.dalvetro.jimmydialogue.tool.SoundManager.VoicePlayer;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

//场景模式播放页面
public class ScenePlayerActivity extends BaseActivity implements QCloudOneSentenceRecognizerListener{

    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private int REQUEST_CODE=1002;
    /**
     * Only the microphone permission is checked before recording starts.
     */
    String[] permiss = new String[]{ Manifest.permission.RECORD_AUDIO};

    String classid;//分类url
    String dialogueid;//对话id
    /**
     * Base for every sentence audio URL, built once when the activity is constructed from the
     * stored grade info, with empty as the default. A full path is base +
     * classid/dialogueid/mp3/fileNo_talkId_a|b.mp3; with classid "c1", dialogueid "d2", fileNo 5,
     * talk id 3 and role a it ends in "c1/d2/mp3/5_3_a.mp3".
     */
    String http="https://dialogues.example/dialogues/"+ PZInfoUtils.getInstance().getInfo(Constants.Spoken_Grade,"")+"/";

    /**
     * Null until dialogueContent succeeds; getItem, addUnKnow and recognizeResult read it without
     * a null check, so they rely on that load having finished.
     */
    DialogueData dialogueData;//数据
    ScenePlayerAdapter adapter;

    TextView spoken_title,scene_title;

    ImageView iv_close,scene_play,partner_voice;
    RelativeLayout scene_play_rv,partner_voice_rv,partner_complish_rv,partner_clone_rv;

    TextView TvTime,gendu,spoken_gendu;
    TextView scene_en,scene_zh;

    /**
     * True whenever no recording is in progress. record(true) sets it false, and each stop path
     * sets it back to true. Ticks of the countdown and the replay buttons check it.
     */
    boolean isDestroy=true;
    /**
     * Seconds counted in the current recording, reset to 0 on each start.
     */
    int time=0;
    RecyclerView recyclerView;

    /**
     * Raw JSON of the loaded dialogue, kept so it can be handed to the training screen through
     * SPUtils.
     */
    String dialogueDataMsg="";
    /**
     * Index into the talk data of the line being shown and practised.
     */
    int Position=0;
    /**
     * Current role; "a" selects the a text and audio, and any other value is treated as b.
     */
    String event="a";

    //词典
    RelativeLayout RvDict;
    ImageView ImDictClose,ImDictPlay,ImDictCollect2;
    TextView TvDictEn,TvDictZh;

    /**
     * Set to true on each successful lookup, together with the collected icon.
     */
    boolean isCollect=true;
    /**
     * Audio URL of the looked-up word, taken from the dictionary response's src_tts and played by
     * the panel's play button.
     */
    String  src_tts="";

    String dialogueName;
    String backgroundImage;//场景背景图

    /**
     * Written by onRequestPermissionsResult after the microphone request returns.
     */
    boolean isAllGranted=false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scene_player);
        // The recognizer is created once with the credentials from Constants. Registering this
        // activity as its callback routes results to recognizeResult.
        if (recognizer == null) {
            // 创建QCloudOneSentenceRecognizer实例
            recognizer = new QCloudOneSentenceRecognizer(this, Constants.online_secret_appid,
                    Constants.online_secret_id, Constants.online_secret_key);
            recognizer.setCallback(this);
        }

        // All four extras are forwarded unchanged to PartnerTrainingActivity.
        Intent intent=getIntent();
        classid=intent.getStringExtra("classid");
        dialogueid=intent.getStringExtra("dialogueid");
        dialogueName=intent.getStringExtra("dialogueName");
        backgroundImage=intent.getStringExtra("backgroundImage");


        spoken_title=findViewById(R.id.spoken_title);
        scene_title=findViewById(R.id.scene_title);
        recyclerView=findViewById(R.id.recyclerView);
        iv_close=findViewById(R.id.iv_close);
        scene_en=findViewById(R.id.scene_en);
        scene_zh=findViewById(R.id.scene_zh);
        scene_play=findViewById(R.id.scene_play);
        spoken_gendu=findViewById(R.id.spoken_gendu);
        partner_voice=findViewById(R.id.partner_voice);
        partner_voice_rv=findViewById(R.id.partner_voice_rv);
        partner_complish_rv=findViewById(R.id.partner_complish_rv);
        TvTime=findViewById(R.id.partner_time);
        gendu=findViewById(R.id.gendu);
        scene_play_rv=findViewById(R.id.scene_play_rv);
        partner_clone_rv=findViewById(R.id.partner_clone_rv);

        RvDict=findViewById(R.id.rv_word_dict);
        TvDictEn=findViewById(R.id.Tv_dict_en);
        TvDictZh=findViewById(R.id.Tv_dict_zh);
        ImDictClose=findViewById(R.id.dict_close);
        ImDictCollect2=findViewById(R.id.dict_collect);
        ImDictPlay=findViewById(R.id.dict_play);


        // Asynchronous; the title, adapter and first playback are set up inside its success
        // callback.
        dialogueContent();

        spoken_title.setText(dialogueName);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Playback and blinking stop before leaving, so audio does not keep going over the next
        // screen. The dialogue JSON travels through SPUtils, while the ids go as extras.
        spoken_gendu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VoicePlayer.getInstance().stopSoundPlay();
                stopBlink();
                Intent intent=new Intent(ScenePlayerActivity.this,PartnerTrainingActivity.class);
                SPUtils.saveString("dialogueData",dialogueDataMsg);
                intent.putExtra("classid",classid);
                intent.putExtra("dialogueid",dialogueid);
                intent.putExtra("dialogueName",dialogueName);
                intent.putExtra("backgroundImage",backgroundImage);
                startActivity(intent);
            }
        });

        partner_voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A 200 ms debounce drops double taps, which would otherwise create two recorders.
                if (PZFastClickTool.isFastClick(200)) return;
                // Without permission, one platform value shows the explanation popup first and the
                // others request directly. Either way it returns, so the user taps again once
                // access is granted.
                if (!checkMyPermission(permiss)) {
                    if(Constants.Platform.equals("huawei")){
                        showJurisdictionPop();
                    }else {
                        ActivityCompat.requestPermissions(ScenePlayerActivity.this, permiss, REQUEST_CODE);
                    }
                    return;
                }
                // A zero or negative coin balance opens the purchase prompt instead of recording.
                if(PZInfoUtils.getInstance().getCoinNum()<=0){
                    showTipWindow("智慧豆不足");
                }else{
                    // Sentence playback is stopped so the speaker does not bleed into the
                    // microphone.
                    VoicePlayer.getInstance().stopSoundPlay();
                    stopBlink();
                    record(true);
                }


            }
        });

        partner_complish_rv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops the recording and submits it for recognition.
                record(false);
            }
        });

        // Only the buttons, the countdown and the recorder are reset here. This path does not call
        // record(false), so no recognition and no cost request happen.
        partner_clone_rv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                partner_voice.setVisibility(View.VISIBLE);
                partner_voice_rv.setVisibility(View.GONE);
                isDestroy=true;
                releaseRecorder();
            }
        });

        //词典相关
        ImDictClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // INVISIBLE hides the panel but keeps its layout space.
                RvDict.setVisibility(View.INVISIBLE);
            }
        });

        ImDictPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon switches to its playing state and is restored when the word audio
                // finishes.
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
    //1秒执行一次
    void countTime(){
        // Counts the seconds of a recording, rescheduling itself every 1000 ms on countHandler.
        RxLogTool.deubgLog("countTime");
        time++;
        // Times 1 to 25 are shown. The first call shows 1 at once, so the call that would show 26
        // comes about 25 s after the start and stops the recording through record(false).
        if(time<=25){
            TvTime.setText(String.valueOf(time));
            countHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Checked when the tick fires, so a tick queued before a stop does not restart
                    // the count.
                    if(isDestroy){
                        return;
                    }
                    countTime();

                }
            },1000);

        }else{

            record(false);
        }

    }

    //原生录音
    private MediaRecorder mediaRecorder;
    private String audioPath;
    /**
     * The default constructor binds this handler to the looper of the thread that constructs the
     * activity, the main thread, so ticks can touch views.
     */
    private final Handler countHandler = new Handler();

    private void releaseRecorder(){
        // Pending countdown ticks are dropped first so none fires after the recorder is gone.
        countHandler.removeCallbacksAndMessages(null);
        if(mediaRecorder!=null){
            // stop() can throw, for instance when almost nothing was recorded. It is caught so
            // that release() still runs and the native recorder is freed.
            try {
                mediaRecorder.stop();
            } catch(Exception e){
                e.printStackTrace();
            }
            mediaRecorder.release();
            mediaRecorder=null;
        }
    }
    /**
     * true starts a recording with its countdown, and false stops it and sends the audio for
     * recognition.
     */
    void record(boolean bool){
        if(bool){
            partner_voice.setVisibility(View.GONE);
            partner_voice_rv.setVisibility(View.VISIBLE);
            // isDestroy must be false before countTime runs, or the first delayed tick would
            // return at once. removeCallbacks clears any stale tick from an earlier recording.
            isDestroy=false;
            time=0;
            countHandler.removeCallbacksAndMessages(null);
            countTime();

            try {
                Log.d("", "onClick: 点击");

                // A fresh recorder records AMR narrowband from the mic into one file in the app's
                // files dir, so each recording overwrites the last. If any step throws, the
                // failure is only printed and the countdown already started keeps running.
                mediaRecorder = new MediaRecorder();
                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                File audioFile = new File(getFilesDir(), "recorder.m4a");
                audioPath = audioFile.getAbsolutePath();
                mediaRecorder.setOutputFile(audioPath);
                mediaRecorder.prepare();
                mediaRecorder.start();

            } catch(Exception e){
                e.printStackTrace();
                System.out.println("exception msg"+e.getMessage());
            }

        }else{
            try {
                // A cost request of type "lesson" is sent on every stop, before recognition, and
                // its result is ignored.
                PZHttpManager.getInstance().cost("lesson", new PZHttpCallBack() {
                    @Override
                    public void success(String result) {

                    }

                    @Override
                    public void fail(String result) {

                    }
                });

                // The record button is shown again and isDestroy set before the recorder is
                // touched, so the UI resets even if stopping throws below.
                partner_voice.setVisibility(View.VISIBLE);
                partner_voice_rv.setVisibility(View.GONE);
                isDestroy=true;
                Log.d("", "onClick:停止");
                mediaRecorder.stop();
                mediaRecorder.release();
                mediaRecorder = null;
                File audioFile = new File(audioPath);

                // 将音频文件转换为二进制
                FileInputStream inputStream = new FileInputStream(audioFile);
                // The buffer is sized by available() and filled in one read call.
                byte[] audioBytes = new byte[inputStream.available()];
                inputStream.read(audioBytes);
                inputStream.close();

                // 使用QCloudOneSentenceRecognizer库进行识别
                QCloudOneSentenceRecognitionParams params = (QCloudOneSentenceRecognitionParams) QCloudOneSentenceRecognitionParams.defaultRequestParams();
                //过滤脏词
                params.setFilterDirty(0);
                //过滤语气词
                params.setFilterModal(0);
                //过滤标点符号
                params.setFilterPunc(1);
                //数字转阿拉伯
                params.setConvertNumMode(1);
                // The audio goes as raw bytes, labelled "amr" to match the encoder set at start,
                // using the English 16k engine.
                params.setData(audioBytes);
                params.setVoiceFormat("amr");
                params.setSourceType(QCloudSourceType.QCloudSourceTypeData);
                params.setEngSerViceType("16k_en");
                // Asynchronous; the text comes back through recognizeResult.
                recognizer.recognize(params);


            } catch(Exception e){
                e.printStackTrace();
                System.out.println("exception msg"+e.getMessage());
            }

        }
    }

    /**
     * Fetches the dialogue for classid and dialogueid and, on success, shows the line at Position
     * (0 on first load) as role a and plays its audio.
     */
    void dialogueContent(){
        PZHttpManager.getInstance().dialogueContent(classid, dialogueid, new PZHttpCallBack() {
            @Override
            public void success(String result) {
                Gson gson=new Gson();
               dialogueDataMsg=result;
                // Gson maps the response onto DialogueData; talk data must hold at least
                // Position+1 entries for the get calls below.
                dialogueData=gson.fromJson(result, DialogueData.class);
                for(int i=0;i<dialogueData.getDialogue().getTalkData().size();i++){
                    Log.d("TAG", "getTalkData: "+dialogueData.getDialogue().getTalkData().get(i).toString());
                }
                scene_title.setText("简介:"+dialogueData.getDialogue().getDesc());
               adapter=new ScenePlayerAdapter(dialogueData,"a",Position);


                recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                recyclerView.setAdapter(adapter);

              // Shows the text of the line and wires the replay button to that line's audio.
              getItem(Position,"a");



                // Clearing before starting restarts the blink cleanly. The blink marks playback
                // and is cleared in voicePlayFinish.
                stopBlink();
                startBlink();
                gendu.setText("正在播放当前句子:");
                // Same URL scheme as described at the base field, with suffix "_a".
                String voicePath=http+classid+"/"+dialogueid+"/mp3/"+dialogueData.getDialogue().getFileNo()+"_"
                        +dialogueData.getDialogue().getTalkData().get(Position).getId()+"_a"+".mp3";
                VoicePlayer.getInstance().playVoiceWithCallBack(getApplicationContext(), voicePath, new VoicePlayCallBack() {
                    @Override
                    public void voicePlayFinish() {
                        gendu.setText("请跟读当前句子:");
                        stopBlink();

                    }
                });
            }

            @Override
            public void fail(String result) {

            }
        });
    }
//监听事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addUnKnow(SceneEvent event){
        Position=event.getPosition();
        this.event=event.getEvent();
        if(!isDestroy){
            getItem(Position,this.event);
            return;
        }
        String voicePath;
        // "a" picks the _a file; every other role value picks _b.
        if(this.event.equals("a")){
            stopBlink();
            startBlink();
            gendu.setText("正在播放当前句子:");
            voicePath=http+classid+"/"+dialogueid+"/mp3/"+dialogueData.getDialogue().getFileNo()+"_"
                    +dialogueData.getDialogue().getTalkData().get(Position).getId()+"_a"+".mp3";
            VoicePlayer.getInstance().playVoiceWithCallBack(getApplicationContext(), voicePath, new VoicePlayCallBack() {
                @Override
                public void voicePlayFinish() {
                    gendu.setText("请跟读当前句子:");
                    stopBlink();
                }
            });

        }else{
            stopBlink();
            startBlink();
            gendu.setText("正在播放当前句子:");
            voicePath=http+classid+"/"+dialogueid+"/mp3/"+dialogueData.getDialogue().getFileNo()+"_"
                    +dialogueData.getDialogue().getTalkData().get(Position).getId()+"_b"+".mp3";
            VoicePlayer.getInstance().playVoiceWithCallBack(getApplicationContext(), voicePath, new VoicePlayCallBack() {
                @Override
                public void voicePlayFinish() {
                    gendu.setText("请跟读当前句子:");
                    stopBlink();
                }
            });

        }
        // The display is updated after playback starts, so the replay button is bound to the new
        // line.
        getItem(Position,this.event);

    }

    void getItem(int position,String event){
        // Shows the text of one line for role a or b and binds the replay button. The listener
        // captures talkData, so replay plays the line shown at bind time until getItem runs again,
        // and it is ignored while recording.
        DialogueData.Dialogue.TalkData talkData=dialogueData.getDialogue().getTalkData().get(position);
        if(event.equals("a")){
           scene_en.setText(talkData.getA());
           // spannable must follow setText because it reads the text back from the view.
           spannable(scene_en);

           scene_zh.setText(talkData.getA_cn());

           scene_play_rv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!isDestroy){
                        return;
                    }
                   stopBlink();
                   startBlink();
                    gendu.setText("正在播放当前句子:");
                    String voicePath=http+classid+"/"+dialogueid+"/mp3/"+dialogueData.getDialogue().getFileNo()+"_"
                            +talkData.getId()+"_a"+".mp3";
                   VoicePlayer.getInstance().playVoiceWithCallBack(getApplicationContext(), voicePath, new VoicePlayCallBack() {
                       @Override
                       public void voicePlayFinish() {
                           gendu.setText("请跟读当前句子:");
                           stopBlink();

                       }
                   });
                }
            });


        }else{
           scene_en.setText(talkData.getB());
            // spannable must follow setText because it reads the text back from the view.
            spannable(scene_en);
           scene_zh.setText(talkData.getB_cn());
           scene_play_rv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!isDestroy){
                        return;
                    }
                   stopBlink();
                   startBlink();
                    gendu.setText("正在播放当前句子:");
                    String voicePath=http+classid+"/"+dialogueid+"/mp3/"+dialogueData.getDialogue().getFileNo()+"_"
                            +talkData.getId()+"_b"+".mp3";
                   VoicePlayer.getInstance().playVoiceWithCallBack(getApplicationContext(), voicePath, new VoicePlayCallBack() {
                       @Override
                       public void voicePlayFinish() {
                           gendu.setText("请跟读当前句子:");
                           stopBlink();

                       }
                   });
                }
            });

        }
    }


    public void spannable(TextView textView) {
        // Makes each space-separated word of the view's text a tappable dictionary lookup. Indices
        // advance by the word length plus one for the space: "Hi, Tom" gives "Hi," at [0,3), the
        // space at 3 and "Tom" at [4,7). Two spaces in a row give an empty word with an empty
        // span.
        String originalText = textView.getText().toString();
        SpannableString spannableString = new SpannableString(originalText);
        // 按空格拆分单词
        String[] words = originalText.split(" ");
        int startIndex = 0;

        for (final String word : words) {
            int endIndex = startIndex + word.length();
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    String queryWord=word;
                    // Punctuation is stripped before the query, so "Tom." is looked up as "Tom".
                    if(queryWord.matches(".*[\\p{Punct}].*")){
                        queryWord=queryWord.replaceAll("\\p{Punct}", "");
                    }
                    //调用字典
                    PZHttpManager.getInstance().userCollectDict(originalText, queryWord, "zh", new PZHttpCallBack() {
                        @Override
                        public void success(String result) {
                            try {
                                JSONObject obj=new JSONObject(result);
                                JSONObject res=obj.getJSONObject("result");
                                TvDictEn.setText(res.getString("src"));
                                TvDictZh.setText(res.getString("dst"));
                                // getString throws when a key is missing; the catch below then
                                // leaves the panel hidden.
                                src_tts= res.getString("src_tts");

                                // Each new lookup resets the icon to the collected state, since
                                // the word is collected right after.
                                isCollect=true;
                                ImDictCollect2.setImageResource(R.drawable.collect);
                                RvDict.setVisibility(View.VISIBLE);

                                //调用收藏
                                PZHttpManager.getInstance().userCollect(res.getString("src"), new PZHttpCallBack() {
                                    @Override
                                    public void success(String result) {

                                    }

                                    @Override
                                    public void fail(String result) {

                                    }
                                });


                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void fail(String result) {

                        }
                    });
                }



                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Styles each word as plain dark text with no underline and a transparent
                    // background, so the spans look like normal text.
                    super.updateDrawState(ds);
                    String queryWord=word;
                    if(queryWord.matches(".*[\\p{Punct}].*")){
                        queryWord =queryWord.replaceAll("\\p{Punct}","");
                    }
                    ds.setColor(Color.parseColor("#2A110A")); // 设置文本颜色
                    ds.setUnderlineText(false); // 取消文本下划线
                    ds.bgColor = Color.TRANSPARENT;
                }
            };

            spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 添加空格，并设置颜色
            if (endIndex < originalText.length()) {
                ForegroundColorSpan spaceColorSpan = new ForegroundColorSpan(Color.BLACK);
                spannableString.setSpan(spaceColorSpan, endIndex, endIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                startIndex = endIndex + 1; // 更新为下一个单词的起始位置
            }
        }

        // A transparent highlight hides the tap flash. LinkMovementMethod is what lets
        // ClickableSpans receive taps at all.
        textView.setHighlightColor(getResources().getColor(android.R.color.transparent)); // 移除默认的点击效果
        textView.setText(spannableString);
        textView.setMovementMethod(LinkMovementMethod.getInstance()); // 设置链接点击事件
    }


    private void startBlink() {
        // Alpha goes from 1 to 0 over 500 ms and back, repeating forever, so one full blink takes
        // about 1 s. It runs until stopBlink clears it.
        Animation blinkAnimation = new AlphaAnimation(1.0f, 0.0f);
        blinkAnimation.setDuration(500); // 闪烁间隔时间（毫秒）
        blinkAnimation.setRepeatMode(Animation.REVERSE); // 反向闪烁
        blinkAnimation.setRepeatCount(Animation.INFINITE); // 无限循环

        scene_play_rv.startAnimation(blinkAnimation);
    }

    private void stopBlink() {
        scene_play_rv.clearAnimation(); // 清除动画
    }

    //1.检测权限：
    private boolean checkMyPermission(String[] PERMISSIONS) {
        // A null or empty array counts as granted; otherwise the first permission not granted
        // returns false.
        if (PERMISSIONS != null && PERMISSIONS.length > 0) {
            for (String permission : PERMISSIONS) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 申请权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if(requestCode == REQUEST_CODE) {
            // true only if every result is granted. An empty result array, as when the dialog is
            // dismissed, also leaves it true. Recording is not started from here; the user taps
            // the button again.
            isAllGranted=true;
            for(int i:grantResults){
                if(i!=PackageManager.PERMISSION_GRANTED){
                    isAllGranted=false;
                    break;
                }
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * 开始录音回调
     */
    @Override
    public void didStartRecord() {
        // Called by the recognizer around its own recording and shows a short toast.
        Toast.makeText(getApplicationContext(), "开始录音!", Toast.LENGTH_SHORT).show();
    }

    /**
     * 录音结束, 开始识别回调
     */
    @Override
    public void didStopRecord() {
        Toast.makeText(getApplicationContext(), "停止录音!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void recognizeResult(QCloudOneSentenceRecognizer qCloudOneSentenceRecognizer, String result, Exception e) {
        // Errors are only logged and state is left as it was. An empty Result also returns with
        // nothing changed, so the user stays on the same line and role and can record again.
        Log.e("recognizeResult","thread id:"+Thread.currentThread().getId()+" name:"+Thread.currentThread().getName());
        if (e != null) {
            Log.e("TAG", "result: " + result +  "exception msg: " + e +e.getLocalizedMessage());
        } else {
            Log.e("TAG", "result: " + result );
            try {
                JSONObject jsonObject = new JSONObject(result);
                JSONObject response = jsonObject.optJSONObject("Response");

                if (response != null) {
                    String resultValue = response.optString("Result");
                    System.out.println("Result: " + result);
                    if(resultValue.equals("")){
                        return;
                    }
                    // After role a, the text is stored as aResult and the same line switches to b.
                    // The adapter is rebuilt with the new role and the b audio plays.
                    if(event.equals("a")){
                        event="b";
                        dialogueData.getDialogue().getTalkData().get(Position).setaResult(resultValue);
                        // A new adapter and layout manager replace the old ones rather than
                        // notifying changes.
                        adapter=new ScenePlayerAdapter(dialogueData,"b",Position);

                        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                        recyclerView.setAdapter(adapter);
                        // Makes item Position-1 visible; at position 0 no scroll is done.
                        if(Position>0){
                            recyclerView.scrollToPosition(Position-1);
                        }

                        getItem(Position,"b");

                        stopBlink();
                        startBlink();
                        gendu.setText("正在播放当前句子:");
                        String voicePath=http+classid+"/"+dialogueid+"/mp3/"+dialogueData.getDialogue().getFileNo()+"_"
                                +dialogueData.getDialogue().getTalkData().get(Position).getId()+"_b"+".mp3";
                        VoicePlayer.getInstance().playVoiceWithCallBack(getApplicationContext(), voicePath, new VoicePlayCallBack() {
                            @Override
                            public void voicePlayFinish() {
                                gendu.setText("请跟读当前句子:");
                                stopBlink();
                            }
                        });

                    }else{
                        // After role b, the text is stored as bResult and the next line starts
                        // with role a.
                        event="a";
                        dialogueData.getDialogue().getTalkData().get(Position).setbResult(resultValue);
                        Log.d("TAG", "Position: "+Position);
                        Log.d("TAG", "dialogueData.getDialogue().getTalkData().size(): "+dialogueData.getDialogue().getTalkData().size());
                        // Wraps after the last line: with 3 lines and Position 2, it goes back to
                        // 0, otherwise it adds one.
                        if(Position+1==dialogueData.getDialogue().getTalkData().size()){

                            Position=0;
                        }else{
                            Position++;
                        }
                        adapter=new ScenePlayerAdapter(dialogueData,"a",Position);

                        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                        recyclerView.setAdapter(adapter);
                        if(Position>0){
                            recyclerView.scrollToPosition(Position-1);
                        }

                        getItem(Position,"a");

                        stopBlink();
                        startBlink();
                        gendu.setText("正在播放当前句子:");
                        String voicePath=http+classid+"/"+dialogueid+"/mp3/"+dialogueData.getDialogue().getFileNo()+"_"
                                +dialogueData.getDialogue().getTalkData().get(Position).getId()+"_a"+".mp3";
                        VoicePlayer.getInstance().playVoiceWithCallBack(getApplicationContext(),voicePath, new VoicePlayCallBack() {
                            @Override
                            public void voicePlayFinish() {
                                gendu.setText("请跟读当前句子:");
                                stopBlink();
                            }
                        });
                    }



                } else {
                    // A reply without Response changes nothing.
                    System.out.println("Response object not found in JSON.");
                }
            } catch (JSONException je) {
                // Malformed JSON is printed and the state is left as it was.
                je.printStackTrace();
            }
        }
    }

    /**
     * 录音音量
     */
    @Override
    public void didUpdateVolume(int volume) {
        // The volume level is only logged.
        Log.i("Volumn:", volume + "");
    }

    private QCloudOneSentenceRecognizer recognizer;

    @Override
    protected void onDestroy() {
        // Popups are closed first so they do not outlive the window. Then the countdown and
        // recorder are stopped, playback is stopped and the recognizer's audio service is unbound.
        // An Event carrying the coin label is posted to EventBus subscribers.
        TipWindow();
        JurisdictionTipWindow();
        isDestroy=true;
        releaseRecorder();
        VoicePlayer.getInstance().stopSoundPlay();
        if (null != recognizer) {
            recognizer.unBindAudioAudioService();
        }
        EventBus.getDefault().post(new Event("智慧豆"));
        super.onDestroy();
    }




    /**
     * Permission notice popup; null whenever it is not shown.
     */
    PopupWindow JurisdictionWindow;
    //权限弹窗
    private void showJurisdictionPop() {
        // Any earlier notice is closed first so only one is open. If showAtLocation throws, the
        // field is cleared and nothing else is set up.
        JurisdictionTipWindow();
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View contentView = getWindow().getDecorView();
        final View JurisdictionWindowView = layoutInflater.inflate(R.layout.jurisdictionpoptip, null);

        JurisdictionWindowView.setFocusable(true);
        JurisdictionWindowView.setFocusableInTouchMode(true);
        JurisdictionWindow = new PopupWindow(JurisdictionWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        JurisdictionWindow.setAnimationStyle(R.style.popwindow_anim_style);
        JurisdictionWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        try {
            JurisdictionWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            JurisdictionWindow = null;
            return;
        }
        TextView JpoptipContent = JurisdictionWindowView.findViewById(R.id.poptip_content);
        TextView JpoptipCancle = JurisdictionWindowView.findViewById(R.id.poptip_cancle);
        TextView JpoptipComfire = JurisdictionWindowView.findViewById(R.id.poptip_comfire);
        JpoptipContent.setText("权限提示感谢您信任并使用吉米猫口语," +
                "我们根据最新的法律法规,监管政策要求,向您推送本提示。\n" +
                "1. 为了给您提供丰富的学习内容,获取数据等等,本软件需要用到数据连接,所产生的流量费用将根据您的套餐标准,由运营商收取。\n" +
                "2.为了给您更优质的用户体验,保存数据,语音设置昵称等功能,需要申请了录音、存储等权限。\n" +
                "3.若没有经过用户的允许,本软件决对不会收集用户的各种隐私权限,也不会泄露用户的个人信息。");
        JpoptipCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 500 ms debounce; the cancel button only closes the notice and requests no
                // permission.
                if (PZFastClickTool.isFastClick(500)) return;
                try {
                    JurisdictionWindow.dismiss();
                    JurisdictionWindow = null;
                } catch (Exception e) {
                }
            }
        });
        JpoptipComfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PZFastClickTool.isFastClick(500)) return;
                try {
                    JurisdictionWindow.dismiss();
                    JurisdictionWindow = null;
                } catch (Exception e) {
                }
                // Confirming closes the notice and then asks the system for the microphone
                // permission.
                ActivityCompat.requestPermissions(ScenePlayerActivity.this, permiss, REQUEST_CODE);
            }
        });
    }
    /**
     * Dismisses the permission popup if it is showing and clears the field; does nothing when it
     * is null, and exceptions are swallowed.
     */
    void JurisdictionTipWindow() {
        if (JurisdictionWindow != null) {
            try {
                if (JurisdictionWindow.isShowing()) {
                    JurisdictionWindow.dismiss();
                }
                JurisdictionWindow = null;
            } catch (Exception e) {
            }
            ;
        }
    }

    PopupWindow tipWindow;
    /**
     * Same as JurisdictionTipWindow, for the tip popup.
     */
    void TipWindow() {
        if (tipWindow != null) {
            try {
                if (tipWindow.isShowing()) {
                    tipWindow.dismiss();
                }
                tipWindow = null;
            } catch (Exception e) {
            }
            ;
        }
    }
    /**
     * Shows a full-screen tip whose text and confirm action depend on tips. "随机" shows a cost of 1
     * coin and its confirm only closes the popup. "智慧豆不足" asks to buy coins, and any other value
     * keeps the layout's own text. An earlier tip is always closed first.
     */
    private void showTipWindow(String tips) {
        TipWindow();
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View contentView = getWindow().getDecorView();
        final View popTip = layoutInflater.inflate(R.layout.poptip, null);

        popTip.setFocusable(true);
        popTip.setFocusableInTouchMode(true);
        tipWindow = new PopupWindow(popTip, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tipWindow.setAnimationStyle(R.style.popwindow_anim_style);
        tipWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        try {
            tipWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            tipWindow = null;
            return;
        }
        TextView poptipContent = popTip.findViewById(R.id.poptip_content);
        RelativeLayout poptipCoinRela = popTip.findViewById(R.id.poptip_coinRela);
        TextView popCoinLeftNum = popTip.findViewById(R.id.pop_coin_left_num);

        switch (tips) {

            case "随机":
                // The cost shown is the fixed value 1, in both the text and the coin badge.
                poptipContent.setText("随机对话需消耗 " + 1 + " 颗智慧豆");
                poptipCoinRela.setVisibility(View.VISIBLE);
                popCoinLeftNum.setText("x  " + 1);
                break;
            case "智慧豆不足":
                poptipContent.setText("您的智慧豆已不足\n需要购买智慧豆吗?");
                poptipCoinRela.setVisibility(View.GONE);
                break;


        }

        TextView poptipCancle = popTip.findViewById(R.id.poptip_cancle);
        TextView poptipComfire = popTip.findViewById(R.id.poptip_comfire);
        poptipCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PZFastClickTool.isFastClick(500)) return;
                try {
                    tipWindow.dismiss();
                    tipWindow = null;
                } catch (Exception e) {
                }
            }
        });
        poptipComfire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PZFastClickTool.isFastClick(500)) return;
                try {
                    tipWindow.dismiss();
                    tipWindow = null;
                } catch (Exception e) {
                }
                switch (tips) {

                    case "随机":


                        break;

                    //购买智慧豆
                    case "智慧豆不足":
                        // Without a bound phone number the user is sent to bind one before
                        // payment; otherwise the pay screen opens.
                        if (!PZInfoUtils.getInstance().isPhoneNO()) {
                            ToastUtil.showShortToast("支付前请先绑定手机号");
                            startActivity(new Intent(getApplicationContext(), PhoneNoActivity.class));
                        } else {
                            startActivity(new Intent(getApplicationContext(), WxPayActivity.class));
                        }

                        break;

                }
            }
        });

    }
}
