/*
 * Runs a two-pass spoken dialogue lesson over a list of TalkData lines passed in the launching
 * intent. After a countdown, the first pass plays each line's A audio with a talking animation and
 * has the user read B; the second pass has the user read A while the app answers with B. Control
 * runs through countTime, RealizeLesson, then OtherRefresh and OtherRefresh2 or UserRefresh and
 * UserRefresh2, advanced by voice-finish callbacks and the send button's delayed runnables, all
 * sharing LessonI, isLesson and correctString. A long press records the microphone, and releasing
 * it sends the clip to the one-sentence recognizer; recognizeResult then hands the text to
 * compareResult, which colours matched words and adds to the running totals scored after the last
 * line. Tapping any word of a shown sentence fetches a dictionary entry into a panel with play and
 * collect buttons.
 */
package com.dalvetro.jimmydialogue.SmartJimmy;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvetro.jimmydialogue.R;
import com.dalvetro.jimmydialogue.SJBean.PicBean;
import com.dalvetro.jimmydialogue.SJUtils.Bit2Dra;
import com.dalvetro.jimmydialogue.ActJimmy.Dec;
import com.dalvetro.jimmydialogue.SJUtils.HomeListener;
import com.dalvetro.jimmydialogue.ActJimmy.MyData;
import com.dalvetro.jimmydialogue.activity.BaseActivity;
import com.dalvetro.jimmydialogue.activity.SpokenEnglish.SpokenEvent;
import com.dalvetro.jimmydialogue.activity.SpokenEnglish.SpokenExercise.SpokenExerciseAdapter;
import com.dalvetro.jimmydialogue.activity.SpokenEnglish.SpokenExercise.TalkData;
import com.dalvetro.jimmydialogue.activity.User.PhoneNoActivity;
import com.dalvetro.jimmydialogue.activity.WordBean;
import com.dalvetro.jimmydialogue.activity.WxPayActivity;
import com.dalvetro.jimmydialogue.constants.Constants;
import com.dalvetro.jimmydialogue.constants.MusicName;
import com.dalvetro.jimmydialogue.tool.PZHttpUtil.PZHttpCallBack;
import com.dalvetro.jimmydialogue.tool.PZHttpUtil.PZHttpManager;
import com.dalvetro.jimmydialogue.tool.SoundManager.VoicePlayCallBack;
import com.dalvetro.jimmydialogue.tool.SoundManager.VoicePlayer;
import com.dalvetro.jimmydialogue.tool.others.PZInfoUtils;
import com.dalvetro.jimmydialogue.tool.others.RxTool.RxLogTool;
import com.dalvetro.jimmydialogue.tool.others.SoundManager.SoundManager;
import com.dalvetro.jimmydialogue.tool.others.ToastUtil;
import com.dalvetro.jimmydialogue.utils.LogUtils;
import com.dalvetro.jimmydialogue.utils.PZFastClickTool;
import com.sflin.csstextview.CSSTextView;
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

public class ExerciseActivity extends BaseActivity implements QCloudOneSentenceRecognizerListener {
    static int nowAI = -1;
    /**
     * Message codes for handler. talkTask sends ACTION_TALK after decoding each talk frame, and
     * the handler also accepts the numeric codes 1001, 1002, 1003, 565 and 1234567 listed in its
     * switch.
     */
    public static final int ACTION_BTN = 901;//按钮动作
    public static final int ACTION_TALK = 902;//语音播报

    public static final int ACTION_BREATH = 903;//呼吸动画

    private static final String TAG = "AliSpeechDemo";
    /**
     * Held per instance and set in findViews, so it is still null when onCreate checks it.
     */
    private SurfaceView background;
    private static SharedPreferences mSharedPreferences;
    public static boolean isCanRec = true;
    public static boolean isCountryEn;
    private Button btnHead, btnBody, btnLeftLeg, btnRightLeg, btnFlower, btnPiano;
    Button recordButton;
    /**
     * Absolute path of the file the long-press handler records into. The touch handler reads the
     * same file back when the press ends, so it only holds a usable value after a recording has
     * started.
     */
    private String audioPath;
    /**
     * Created in onCreate with this activity as its callback, so results come back through
     * recognizeResult, didStartRecord, didStopRecord and didUpdateVolume. onDestroy unbinds its
     * audio service.
     */
    private QCloudOneSentenceRecognizer recognizer;
    /**
     * Exists only between the long press that starts recording and the release that stops it. The
     * normal stop path and the failure path in the touch handler both release it and set it back
     * to null.
     */
    private MediaRecorder mediaRecorder;
    private boolean recording = false; // 是否正在录制
    private Toast mToast;
    /**
     * Request code for the microphone permission; onRequestPermissionsResult only evaluates
     * results carrying this code.
     */
    private int REQUEST_CODE = 1002;
    String[] permiss = {Manifest.permission.RECORD_AUDIO};
    Context mContext;
    AudioManager audioManager;
    /**
     * Both players are muted or restored by mAudioFocusChange, and onDestroy stops and releases
     * them when non-null.
     */
    MediaPlayer mediaPlayer;
    MediaPlayer player2;
    /**
     * A Handler made without a Looper binds to the thread that builds the activity, the main
     * thread, so every case below can change views. Background threads such as talkTask post here
     * instead of touching background themselves.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                // msg.obj carries an asset path of a button animation frame, and arg2 selects the
                // mode. A value of 2 shows the frame and returns at once, 1 marks the last frame
                // and resets the animation state, and any other value only shows the frame.
                case ACTION_BTN:
                    String btnFile = (String) msg.obj;
                    LogUtils.i("ADGN", "按钮图片" + btnFile);
                    if (msg.arg2 == 2) {
                        Bitmap map = dec.getImageFromAssets(ExerciseActivity.this, btnFile);
                        if (map != null) {
                            background.setBackgroundDrawable(Bit2Dra.bitmapToDrawble(map, ExerciseActivity.this));
                        }

                        try {
                            String s = picList.get(1).getFileName();
                        } catch (Exception ex) {

                        }
                        return;
                    }
                    Bitmap map2 = dec.getImageFromAssets(ExerciseActivity.this, btnFile);
                    if (map2 != null) {
                        background.setBackgroundDrawable(Bit2Dra.bitmapToDrawble(map2, ExerciseActivity.this));
                    } else {
                        LogUtils.i("ADGN", "按钮图片为空");
                    }
                    //当所有图片播完后，将图片序列清空，然后设置动画标识位为说话
                    if (msg.arg2 == 1) {
                    isCanRec = true;

                    picList.clear();
                    myData.singing = false;
                    myData.breathing = true;
                    myData.btning = false;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                        }
                    }, 1000);

                    // isRoshabo starts as false and nothing in this class sets it, so after the
                    // last frame the screen goes back to idle through showAITalkStopUiBtn.
                    if (!isRoshabo) {
                        showAITalkStopUiBtn();
                    }
                    LogUtils.i("IFLY", "最后一帧");
                }
                break;
                // Shows the newest frame talkTask left in myData.dTalk, but only while talking is
                // set and the activity is in the foreground. onPause clears isActive, so queued
                // frames are dropped while paused.
                case ACTION_TALK:
                    if (myData.talking && isActive) {
                        background.setBackgroundDrawable(myData.dTalk);
                    }
                    break;
                // Same gating as ACTION_TALK, but for the breathing drawable cached by
                // breathAndTalkCacheStart.
                case ACTION_BREATH:
                    if (myData.breathing && isActive) {
                        background.setBackgroundDrawable(myData.dBreath);
                    }
                    break;
                // Idle state. The message is ignored while MyData.btning is set; otherwise it
                // shows the normal drawable and clears SpeechWords.
                case 1002:
                    //空闲
                    if (MyData.btning) {
                        return;
                    }
                    Log.d("AliSpeechDemo", "handleMessage: 1002");
                    background.setBackgroundResource(R.drawable.normal);

                    if (!isCountryEn) {

                    } else {

                    }
                    //清空识别信息
                    SpeechWords = "";
                    break;

                // Same reset as 1002 but without the btning check, so it also applies during a
                // button animation.
                case 1003:
                    Log.d("AliSpeechDemo", "handleMessage: 1003");
                    background.setBackgroundResource(R.drawable.normal);
                    //清空识别信息
                    SpeechWords = "";
                    break;
                // Switches to the listening frame from the assets and stops breathing, unless a
                // button animation is running.
                case 1001:
                    //空闲
                    if (MyData.btning) {
                        return;
                    }
                    myData.breathing = false;
                    background.setBackgroundDrawable(Bit2Dra.bitmapToDrawble(dec.getImageFromAssets(ExerciseActivity.this, "AnimationsTom/listen/cat_listen.jpg"), ExerciseActivity.this));
                    break;
                // msg.obj is expected to be a PopupWindow. A null or wrongly typed obj throws
                // inside the try, and the exception is ignored.
                case 565:
                    try {
                        PopupWindow window = ((PopupWindow) msg.obj);
                        window.dismiss();
                    } catch (Exception ex) {

                    }
                    break;
                // Only logs arg1 as a volume value.
                case 1234567:
                    LogUtils.i("short的音量是" + msg.arg1);
                    break;
            }
        }
    };
    Dec dec = new Dec();
    Bit2Dra b2d = new Bit2Dra();

    /**
     * Shared animation state. talking and breathing decide which frames the handler shows, singing
     * and btning mark other animations, and dTalk and dBreath hold the current frames. talkTask
     * reads talking from its own thread while the UI thread writes it.
     */
    MyData myData = new MyData();

    breathTask breath = new breathTask();
    talkTask talk = new talkTask();

    /**
     * Volatile so the loop threads see a change made on the UI thread. Each task's start sets its
     * flag to true before the thread runs.
     */
    private volatile boolean breathFlag = true;

    /**
     * talkTask loops while this is true. onDestroy sets it to false, which lets the thread leave
     * its loop after the current frame or sleep.
     */
    private volatile boolean talkFlag = true;

    /**
     * Cleared by the idle messages 1002 and 1003, and set to "Stop" in onPause.
     */
    String SpeechWords = "";

    /**
     * Queue of button animation frames. It is cleared when the last frame is shown (arg2 of 1) and
     * when Home is pressed during singing or replay.
     */
    ArrayList<PicBean> picList = new ArrayList<>();
    /**
     * Every loss of focus, including the duckable kind, mutes both players to zero volume rather
     * than lowering it. Regaining focus restores full volume 1.0.
     */
    private AudioManager.OnAudioFocusChangeListener mAudioFocusChange = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    Log.d(TAG, "AUDIOFOCUS_GAIN其他应用申请焦点之后又释放焦点");
                    // Each player sits in its own try, so an exception from one does not stop the
                    // other from being adjusted.
                    try {
                        if (mediaPlayer != null) {
                            mediaPlayer.setVolume(1.0f, 1.0f);
                        }
                    } catch (Exception e) {
                        Log.d(TAG, "AUDIOFOCUS_GAIN1..." + e.toString());
                    }

                    try {
                        if (player2 != null) {
                            player2.setVolume(1.0f, 1.0f);
                        }
                    } catch (Exception e) {
                        Log.d(TAG, "AUDIOFOCUS_GAI2..." + e.toString());
                    }
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                    Log.d(TAG, "AUDIOFOCUS_LOSS长时间丢失焦点");
                    try {
                        if (mediaPlayer != null) {
                            mediaPlayer.setVolume(0.0f, 0.0f);
                        }
                    } catch (Exception e) {
                        Log.d(TAG, "AUDIOFOCUS_LOSS1..." + e.toString());
                    }

                    try {
                        if (player2 != null) {
                            player2.setVolume(0.0f, 0.0f);
                        }
                    } catch (Exception e) {
                        Log.d(TAG, "AUDIOFOCUS_LOSS2..." + e.toString());
                    }
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    Log.d(TAG, "AUDIOFOCUS_LOSS_TRANSIENT短暂性丢失焦点");
                    try {
                        if (mediaPlayer != null) {
                            mediaPlayer.setVolume(0.0f, 0.0f);
                        }
                    } catch (Exception e) {
                        Log.d(TAG, "AUDIOFOCUS_LOSS_TRANSIENT1..." + e.toString());
                    }

                    try {
                        if (player2 != null) {
                            player2.setVolume(0.0f, 0.0f);
                        }
                    } catch (Exception e) {
                        Log.d(TAG, "AUDIOFOCUS_LOSS_TRANSIENT2..." + e.toString());
                    }
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    Log.d(TAG, "AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK短暂性丢失焦点并作降音处理");
                    try {
                        if (mediaPlayer != null) {
                            mediaPlayer.setVolume(0.0f, 0.0f);
                        }
                    } catch (Exception e) {
                        Log.d(TAG, "AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK1..." + e.toString());
                    }

                    try {
                        if (player2 != null) {
                            player2.setVolume(0.0f, 0.0f);
                        }
                    } catch (Exception e) {
                        Log.d(TAG, "AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK2..." + e.toString());
                    }
                    break;
                default:
                    break;
            }
        }
    };

    public class breathTask extends Thread {
        /**
         * Sets the flag before super.start, so the new thread does not see a stale false.
         */
        @Override
        public synchronized void start() {
            breathFlag = true;
            super.start();
        }

        @Override
        public void run() {
        }
    }

    /**
     * Frame producer for the talking animation. It is started from onCreate's delayed runnable and
     * ends when onDestroy clears talkFlag.
     */
    public class talkTask extends Thread {
        /**
         * A Thread can be started only once. A second call to start sets the flag and then throws
         * IllegalThreadStateException from super.start.
         */
        @Override
        public synchronized void start() {
            talkFlag = true;
            super.start();
        }

        @Override
        public void run() {
            while (talkFlag) {
                try {
                    if (myData.talking) {
                        // i runs from 0 to 12, so one talking cycle loads the 13 frames talk0.jpg
                        // to talk12.jpg. With a 17 ms sleep after each send, a cycle takes at
                        // least 13 × 17 = 221 ms plus decode time. The talking flag is rechecked
                        // only between cycles.
                        for (int i = 0; i <= 12; i++) {
                            String path = "AnimationsTom/talk_middle/talk" + i + ".jpg";
                            try {

                                // While paused the frame is not decoded, but the message is still
                                // sent, and the handler drops it because isActive is false.
                                if (isActive) {
                                    myData.dTalk = b2d.bitmapToDrawble(dec.getImageFromAssetsNoJM(ExerciseActivity.this, path), ExerciseActivity.this);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            handler.sendEmptyMessage(ACTION_TALK);
                            sleep(17);
                            LogUtils.i("TTTTTT", "说话" + i);
                        }
                    } else {
                        // When not talking, the thread polls every 45 ms, so a talking flag set by
                        // OtherRefresh or UserRefresh2 starts the frames within about that delay.
                        sleep(45);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns the character to the idle state after a button animation: normal drawable, breathing
     * on, talking off, and the turn markers nowAI, isUserFirst and isTalkAgained reset.
     */
    void showAITalkStopUiBtn() {
        myData.breathing = true;
        Log.d(TAG, "showAITalkStopUiBtn: ");

        background.setBackgroundResource(R.drawable.normal);

        nowAI = -1;
        isUserFirst = false;
        myData.breathing = true;
        myData.talking = false;
        isTalkAgained = false;
    }

    /**
     * The order of steps matters. The layout is chosen before findViews binds views, btnClick
     * needs those views, and the intent extras must be read before countTime, whose chain ends in
     * RealizeLesson reading talkDataList.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        Configuration mConfiguration = this.getResources().getConfiguration();//获取设置的配置信息
        int ori = mConfiguration.orientation; //获取屏幕方向

        // Landscape and portrait use different layouts. Both must contain every id findViews looks
        // up, because the views are used without null checks.
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            Log.d("info", "横屏");
            //横屏（你在横屏的时候要做的事）
            setContentView(R.layout.activity_exercise_across);
        } else {
            Log.d("info", "竖屏");
            //竖屏（你在竖屏的时候想做的事）
            if (background != null) {
                ViewGroup.LayoutParams params = background.getLayoutParams();
                params.width = dm.widthPixels;
                params.height = dm.heightPixels;
                background.setLayoutParams(params);
                background.setScaleX(myData.surfaceviewScale);
            }
            setContentView(R.layout.activity_exercise);
        }
        mContext = this;
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE); // 请求audio focus
        // Focus is requested only here and given up in onStop; onStart and onResume do not request
        // it again.
        audioManager.requestAudioFocus(mAudioFocusChange, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (recognizer == null) {
            // 创建录音识别识别实例
            recognizer = new QCloudOneSentenceRecognizer(this,
                    Constants.online_secret_appid,
                    Constants.online_secret_id,
                    Constants.online_secret_key);
            // 设置录音识别状态回调
            recognizer.setCallback(this);
        }

        findViews();
        btnClick();
        mToast = Toast.makeText(this, "", Toast.LENGTH_SHORT);

        myData.breathing = true;
        myData.talking = false;

        // The frame cache is built and both threads are started one second after creation. Any
        // exception, such as a second start of the same thread, is swallowed by the empty catch.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    breathAndTalkCacheStart();
                    breath.start();
                    talk.start();
                } catch (Exception ex) {

                }
            }
        }, 1000);

        background.setBackgroundResource(R.drawable.normal);

        // The portrait scale is applied here because background is only bound once findViews has
        // run.
        if (ori != Configuration.ORIENTATION_LANDSCAPE) {
            background.setScaleX(myData.surfaceviewScale);
        }
        // The lesson arrives as the "squareBean" parcelable list, plus the lesson id that the
        // score upload uses. The log line reads element LessonI, which is 0 at this point, so a
        // null or empty list throws here.
        Intent intent = getIntent();
        talkDataList = intent.getParcelableArrayListExtra("squareBean");
        lessonid = intent.getStringExtra("lessonid");
        cnString = intent.getStringExtra("cnTextView");
        enString = intent.getStringExtra("enTextView");
        Log.d(TAG, "onCreate: " + talkDataList.get(LessonI).getA());

        countTime();
        cnTextView.setText(cnString);
        enTextView.setText(enString);
    }

    /**
     * Counts down one second at a time on the main thread. time starts at 4 and is decremented
     * before it is shown, so the screen shows 3, 2 and 1. The fourth call reaches 0 and calls
     * RealizeLesson, which hides the countdown about three seconds after onCreate.
     */
    void countTime() {
        RvTime.setVisibility(View.VISIBLE);
        RxLogTool.deubgLog("countTime");
        time = time - 1;
        if (time >= 1) {
            TvTime.setText(String.valueOf(time));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // isDestroy stops the chain if the activity was destroyed during the wait, so
                    // RealizeLesson does not run on a finished screen.
                    if (isDestroy) {
                        return;
                    }
                    countTime();
                }
            }, 1000);
        } else {
            if (isDestroy) {
                return;
            }
            RealizeLesson();//开始正题
        }
    }

    String cnString;

    String enString;

    String lessonid;

    int time = 4;

    boolean isBackFinish = false;

    /**
     * True during the first pass, in which the app says A and the user reads B. RealizeLesson sets
     * it to false when the first pass runs past the last line; in the second pass the user reads
     * A.
     */
    boolean isLesson = true;

    /**
     * Index of the current line in talkDataList. The send button's delayed runnable advances it,
     * and so does UserRefresh2 for the first line of the second pass.
     */
    int LessonI = 0;

    /**
     * 回退，回退，回退
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed by returning true, so pressing it does nothing; leaving goes
        // through the close buttons and their confirm popup. Other keys get the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                isBackFinish = true;
            }
            return super.onKeyDown(keyCode, event);
        } else {
            return true;
        }
    }

    /**
     * 检查权限
     *
     * @param permission 要检查的权限
     * @return true：已授权; false：未授权;
     */
    private boolean checkMyPermission(String[] permission) {
        // A null or empty array counts as granted. Otherwise, the first permission that is not
        // granted makes the result false.
        if (permission != null && permission.length > 0) {
            for (String str : permission) {
                if (ContextCompat.checkSelfPermission(this, str) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Binds every view from the layout set in onCreate and installs the Home key listener, whose
     * callbacks start in onResume and stop in onPause.
     */
    @SuppressLint("SetTextI18n")
    private void findViews() {
        background = (SurfaceView) findViewById(R.id.main_background);
        btnHead = (Button) findViewById(R.id.head);
        btnBody = (Button) findViewById(R.id.body);
        btnLeftLeg = (Button) findViewById(R.id.left_leg);
        btnRightLeg = (Button) findViewById(R.id.right_leg);
        btnFlower = (Button) findViewById(R.id.flower);
        btnPiano = (Button) findViewById(R.id.piano);
        recordButton = (Button) findViewById(R.id.recognize_start_record);
        rlSpeakTopic = findViewById(R.id.rv_speakTopic);
        TvSpeakTopic2 = findViewById(R.id.tv_speakTopic2);
        rlWord = findViewById(R.id.rv_randTopic);
        TvWord = findViewById(R.id.tv_randTopic);
        play = findViewById(R.id.play);

        RvMark = findViewById(R.id.exercise_mark);
        TvMark = findViewById(R.id.exercise_mark_tv);
        TvMarkCorrectSize = findViewById(R.id.exercise_mark_tv_correctSize);
        TvMarkRecordSize = findViewById(R.id.exercise_mark_tv_recordSize);
        IvMarkClose = findViewById(R.id.exercise_mark_close);

        RvTime = findViewById(R.id.time_rv);
        TvTime = findViewById(R.id.time_tv);

        IvClose = findViewById(R.id.iv_close);
        IvRecord = findViewById(R.id.iv_record);
        IvRecordClose = findViewById(R.id.spoken_exercise_close);
        RvFollow = findViewById(R.id.rv_follow);
        TvFollow = findViewById(R.id.tv_follow);
        TvFollow2 = findViewById(R.id.tv_follow2);
        TvFollowSchedule = findViewById(R.id.tv_follow_schedule);
        TvFollowSend = findViewById(R.id.follow_send);
        RvExercise = findViewById(R.id.spoken_exercise_rv);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView2 = findViewById(R.id.recyclerView2);

        cnTextView = findViewById(R.id.cnTextView);
        enTextView = findViewById(R.id.enTextView);

        btnHead.setVisibility(View.VISIBLE);
        btnBody.setVisibility(View.VISIBLE);
        btnLeftLeg.setVisibility(View.VISIBLE);
        btnRightLeg.setVisibility(View.VISIBLE);
        btnFlower.setVisibility(View.VISIBLE);
        btnPiano.setVisibility(View.VISIBLE);

        RvDict = findViewById(R.id.rv_word_dict);
        TvDictEn = findViewById(R.id.Tv_dict_en);
        TvDictZh = findViewById(R.id.Tv_dict_zh);
        ImDictClose = findViewById(R.id.dict_close);
        ImDictCollect = findViewById(R.id.dict_collect);
        ImDictPlay = findViewById(R.id.dict_play);

        mHomeListen = new HomeListener(this);
        mHomeListen.setInterface(new HomeListener.KeyFun() {

            @Override
            public void recent() {
                Log.d(TAG, "recent");
            }

            @Override
            public void longHome() {
                Log.d(TAG, "longHome");
            }

            @Override
            public void home() {
                Log.d(TAG, "home");
                // Pressing Home during singing or replay resets the character to breathing and
                // drops queued frames. isNeedHomeResume makes onResume reapply the breathing
                // state.
                if (myData.singing || isReplaying) {
                    //歌曲结束后闪回初始值
                    myData.singing = false;
                    myData.breathing = true;
                    myData.talking = false;
                    picList.clear();
                    isNeedHomeResume = true;
                }
            }
        });
    }

    private HomeListener mHomeListen = null;

    PopupWindow tipWindow;


    /**
     * Two adapters over the same talkDataList: adapter fills the review list opened by IvRecord,
     * and adapter2 fills the list on the final score panel.
     */
    private SpokenExerciseAdapter adapter, adapter2;
    List<TalkData> talkDataList;
    RecyclerView recyclerView, recyclerView2;
    private void RealizeLesson() {
        RvTime.setVisibility(View.GONE);

        if (LessonI >= talkDataList.size()) {
            if (!isLesson) {
                UserRefresh2(talkDataList.get(LessonI - 1), false);
                return;
            } else {
                LessonI = 0;
                isLesson = false;
            }
        }
        if (isLesson) {
            OtherRefresh(talkDataList.get(LessonI));
        } else {
            if (LessonI == 0) {
                play.setVisibility(View.GONE);
                rlSpeakTopic.setVisibility(View.GONE);
                recordButton.setVisibility(View.GONE);
                RvFollow.setVisibility(View.GONE);
                rlWord.setVisibility(View.VISIBLE);
                SoundManager.getInstance().playSound(MusicName.ChooseRecur);
                TvWord.setText("再来一次对话吧，这次你先说");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        UserRefresh(talkDataList.get(LessonI));
                    }
                }, 4000);
            } else {
                // The app answers the line the user has just read, then shows the next A.
                UserRefresh2(talkDataList.get(LessonI - 1), true);
            }
        }
    }

    /**
     * First-pass step for one line. It shows A as clickable words in rlWord, sets talking so that
     * talkTask animates, and plays A's audio. When playback finishes, the character goes back to
     * breathing and OtherRefresh2 shows B for the user to read.
     */
    void OtherRefresh(TalkData talkData) {
        myData.breathing = false;
        myData.talking = true;
        play.setVisibility(View.GONE);
        IvRecord.setVisibility(View.GONE);
        rlSpeakTopic.setVisibility(View.GONE);
        recordButton.setVisibility(View.GONE);
        rlWord.setVisibility(View.VISIBLE);
        RvFollow.setVisibility(View.GONE);
        TvWord.setText(talkData.getA());
        spannable(TvWord);
        // The audio address is mp3 followed by the line's file name. The callback captures
        // talkData, so it continues with the same line it started with.
        VoicePlayer.getInstance().playVoiceWithCallBack(getApplicationContext(), mp3 + talkData.getA_mp3(), new VoicePlayCallBack() {
            @Override
            public void voicePlayFinish() {
                myData.talking = false;
                myData.breathing = true;
                stopListenAnim();
                OtherRefresh2(talkData);
            }
        });
    }

    /**
     * Prefix that is joined directly to each line's A_mp3 or B_mp3 value, with no separator added.
     */
    String mp3 = "https://lesson-audio.example";

    /**
     * Shows B as the sentence to read and makes it correctString, so the next recognition is
     * compared with it. Progress shows as LessonI + 1 over the line count, for example "1/3" on
     * the first of three lines.
     */
    void OtherRefresh2(TalkData talkData) {
        recordButton.setVisibility(View.VISIBLE);
        play.setVisibility(View.VISIBLE);
        IvRecord.setVisibility(View.VISIBLE);
        rlSpeakTopic.setVisibility(View.GONE);
        RvFollow.setVisibility(View.VISIBLE);
        // The previous recognized text and the send button stay hidden until compareResult shows
        // them for a new recording, so a line cannot be sent before it has been read.
        TvFollow2.setVisibility(View.GONE);
        TvFollowSend.setVisibility(View.GONE);
        TvFollowSchedule.setText(String.valueOf(LessonI + 1) + "/" + talkDataList.size());
        TvFollow.setText(talkData.getB());
        correctString = talkData.getB();
        spannable(TvFollow);
        // The play listener is replaced on each call, so it replays the audio of the line now
        // shown.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VoicePlayer.getInstance().playVoiceWithCallBack(getApplicationContext(), mp3 + talkData.getB_mp3(), new VoicePlayCallBack() {
                    @Override
                    public void voicePlayFinish() {

                    }
                });
            }
        });
    }

    /**
     * Second-pass counterpart of OtherRefresh2. The user reads A here, so correctString becomes A
     * and the play button replays A's audio.
     */
    void UserRefresh(TalkData talkData) {
        recordButton.setVisibility(View.VISIBLE);
        play.setVisibility(View.VISIBLE);
        IvRecord.setVisibility(View.VISIBLE);
        if (!isLesson && LessonI == 0) {
            rlWord.setVisibility(View.GONE);
        } else {
            rlWord.setVisibility(View.VISIBLE);
        }

        rlSpeakTopic.setVisibility(View.GONE);
        RvFollow.setVisibility(View.VISIBLE);
        TvFollow2.setVisibility(View.GONE);
        TvFollowSend.setVisibility(View.GONE);
        TvFollowSchedule.setText(String.valueOf(LessonI + 1) + "/" + talkDataList.size());
        TvFollow.setText(talkData.getA());
        correctString = talkData.getA();
        spannable(TvFollow);
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VoicePlayer.getInstance().playVoiceWithCallBack(getApplicationContext(), mp3 + talkData.getA_mp3(), new VoicePlayCallBack() {
                    @Override
                    public void voicePlayFinish() {

                    }
                });
            }
        });
    }

    /**
     * Plays the B of the given line with the talking animation. When is is true, it then shows the
     * next A for the user. When is is false, this is the last step: it shows the final score panel
     * and uploads the score.
     */
    void UserRefresh2(TalkData talkData, boolean is) {
        if (is) {
            myData.breathing = false;
            myData.talking = true;
            play.setVisibility(View.GONE);
            IvRecord.setVisibility(View.GONE);
            rlSpeakTopic.setVisibility(View.GONE);
            recordButton.setVisibility(View.GONE);
            RvFollow.setVisibility(View.GONE);
            rlWord.setVisibility(View.VISIBLE);
            TvWord.setText(talkData.getB());
            spannable(TvWord);
            VoicePlayer.getInstance().playVoiceWithCallBack(getApplicationContext(), mp3 + talkData.getB_mp3(), new VoicePlayCallBack() {
                @Override
                public void voicePlayFinish() {
                    myData.talking = false;
                    myData.breathing = true;
                    stopListenAnim();
                    // After B plays, the first line of the second pass moves on to index 1. Any
                    // other line shows the A at LessonI, the line after the B just played.
                    if (!isLesson && LessonI == 0) {
                        LessonI++;
                        if (LessonI >= talkDataList.size()) {
                            RealizeLesson();
                            return;
                        }
                        UserRefresh(talkDataList.get(LessonI));
                    } else {
                        UserRefresh(talkDataList.get(LessonI));
                    }
                }
            });
        } else {
            // Final step. The view changes match the branch above, except that IvRecord stays
            // visible and the B text gets no clickable words.
            myData.breathing = false;
            myData.talking = true;
            play.setVisibility(View.GONE);
            rlSpeakTopic.setVisibility(View.GONE);
            recordButton.setVisibility(View.GONE);
            RvFollow.setVisibility(View.GONE);
            rlWord.setVisibility(View.VISIBLE);
            TvWord.setText(talkData.getB());
            VoicePlayer.getInstance().playVoiceWithCallBack(getApplicationContext(), mp3 + talkData.getB_mp3(), new VoicePlayCallBack() {
                @Override
                public void voicePlayFinish() {
                    myData.talking = false;
                    myData.breathing = true;
                    stopListenAnim();
                    Log.d(TAG, "完成练习: ");
                    Log.d(TAG, "正确句子单词数量: " + correctSize);
                    Log.d(TAG, "朗读句子单词数量: " + recordSize);
                    // A fresh adapter over talkDataList lists every line with the recordings
                    // compareResult stored on it.
                    adapter2 = new SpokenExerciseAdapter(ExerciseActivity.this, talkDataList, "ExerciseActivity");
                    recyclerView2.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                    recyclerView2.setAdapter(adapter2);
                    RvMark.setVisibility(View.VISIBLE);
                    // The score is matched recognized words over expected words, times 100 and
                    // truncated. For example, 7 matches out of 9 expected words gives 77.7, shown
                    // as 77. A zero on either side leaves the score at 0 without dividing.
                    int i = 0;
                    if (!(correctSize == 0 || recordSize == 0))
                        i = (int) ((double) recordSize / correctSize * 100.0);
                    // Scores of 90 and above and scores from 60 to 89 get the same green; scores
                    // below 60 are red.
                    if (i >= 90) {
                        TvMark.setTextColor(Color.parseColor("#37CA68"));
                    } else if (i >= 60 && i < 90) {
                        TvMark.setTextColor(Color.parseColor("#37CA68"));
                    } else {
                        TvMark.setTextColor(Color.parseColor("#F76B62"));
                    }
                    TvMark.setText(String.valueOf(i) + "分");
                    TvMarkCorrectSize.setText(String.valueOf(correctSize));
                    TvMarkRecordSize.setText(String.valueOf(recordSize));

                    // The upload sends the stored lesson level, lessonid and the score as a
                    // string. The refresh event is posted only on success, and a failure is
                    // ignored.
                    PZHttpManager.getInstance().dayScore(PZInfoUtils.getInstance().getInfo(Constants.User_LessonLevel, ""), lessonid, String.valueOf(i), new PZHttpCallBack() {
                        @Override
                        public void success(String data) {
                            postPrepareEvent(PZInfoUtils.getInstance().getInfo(Constants.User_LessonLevel, ""));
                        }

                        @Override
                        public void fail(String msg) {

                        }
                    });
                }
            });
        }
    }

    /**
     * Broadcasts a "refresh" SpokenEvent carrying the lesson level over the default EventBus, for
     * whichever subscribers listen for it.
     */
    void postPrepareEvent(String lessonLevel) {
        SpokenEvent event = new SpokenEvent();
        event.setLessonLevel(lessonLevel);
        event.setEvent("refresh");
        EventBus.getDefault().post(event);
    }

    /**
     * The two swaps bracket a recording. The long press shows the listening drawable; the release
     * and each finished voice playback return to the normal one.
     */
    void stopListenAnim() {
        background.setBackgroundResource(R.drawable.normal);
    }

    void startListenAnim() {
        background.setBackgroundResource(R.drawable.cat_listen);
    }

    /**
     * Wires all button listeners. It must run after findViews, because it uses the views bound
     * there.
     */
    private void btnClick() {
        IvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTipWindow("退出");
            }
        });
        IvMarkClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTipWindow("退出");
            }
        });
        IvRecordClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RvExercise.setVisibility(View.GONE);
                RvDict.setVisibility(View.GONE);
            }
        });
        // Builds a new adapter each time the review list opens, so the list reflects the
        // recordings stored on talkDataList so far.
        IvRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter = new SpokenExerciseAdapter(ExerciseActivity.this, talkDataList, "ExerciseActivity");
                recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                recyclerView.setAdapter(adapter);
                RvExercise.setVisibility(View.VISIBLE);
            }
        });
        // Sends the current reading and moves on. A 3 second guard drops repeated taps, and the 3
        // second delay before moving on leaves the recognized sentence visible in rlSpeakTopic.
        TvFollowSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PZFastClickTool.isFastClick(3000)) {
                    return;
                }
                Log.d(TAG, "onClick: 111111");
                // Only the exact stored text "0" blocks sending here. The record button instead
                // checks whether getCoinNum is at or below zero.
                if (PZInfoUtils.getInstance().getInfo(Constants.User_Coin, "").equals("0")) {
                    ToastUtil.showShortToast("智慧豆不足，请充值");
                    return;
                }
                rlSpeakTopic.setVisibility(View.VISIBLE);
                TvSpeakTopic2.setVisibility(View.VISIBLE);
                rlWord.setVisibility(View.GONE);
                if (!isLesson && LessonI == 0) {
                    new android.os.Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            UserRefresh2(talkDataList.get(LessonI), true);
                        }
                    }, 3000);
                } else {
                    new android.os.Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LessonI++;
                            RealizeLesson();
                        }
                    }, 3000);
                }
                // The charge request is sent at once, independent of the delayed step, and its
                // result is not used.
                PZHttpManager.getInstance().cost("lesson", new PZHttpCallBack() {
                    @Override
                    public void success(String data) {

                    }

                    @Override
                    public void fail(String msg) {

                    }
                });
            }
        });
        // The flag and icon flip before the request, and a failed request sets them back.
        ImDictCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCollect) {
                    isCollect = false;
                    ImDictCollect.setImageResource(R.drawable.collect2);
                    PZHttpManager.getInstance().userRemoveCollect(TvDictEn.getText().toString(), new PZHttpCallBack() {
                        @Override
                        public void success(String data) {

                        }

                        @Override
                        public void fail(String msg) {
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
                        public void fail(String msg) {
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
                // With no pronunciation URL nothing plays and the icon stays as it is; once playback
                // starts only the finish callback switches it back.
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
            public void onClick(View v) {
                RvDict.setVisibility(View.GONE);
            }
        });
        // A long press starts a recording. It first checks the coin balance and the microphone
        // permission, and returns false without recording if either check fails.
        recordButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (PZInfoUtils.getInstance().getCoinNum()<=0) {
                    showTipWindow("智慧豆不足");
                    return false;
                }

                if (!checkMyPermission(permiss)) {
                    // When Constants.Platform equals the value checked here, an explanation popup
                    // comes first, and its confirm button requests the permission. Otherwise the
                    // system request is made directly. After a grant, the user has to long-press
                    // again.
                    if (Constants.Platform.equals("huawei")) {
                        showJurisdictionPop();
                        return false;
                    }
                    ActivityCompat.requestPermissions(ExerciseActivity.this, permiss, REQUEST_CODE);
                    return false;
                } else {
                    recordButton.setBackgroundResource(R.drawable.bg_voice_send);
                    startListenAnim();
                    myData.breathing = false;
                    VoicePlayer.getInstance().stopSoundPlay();
                    try {
                        // The recorder writes raw AMR-NB audio into a fixed file in the app's
                        // files directory, so each recording overwrites the last one whatever the
                        // file extension says. The recognition request later declares the data as
                        // amr.
                        mediaRecorder = new MediaRecorder();
                        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC); // 录音源为麦克风
                        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.RAW_AMR); // 录出来的音频为amr格式
                        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB); // 设置语音编码为amr
                        File file = new File(getFilesDir(), "recorder" + ".m4a"); // 录音输出文件
                        audioPath = file.getAbsolutePath();
                        mediaRecorder.setOutputFile(audioPath);

                        mediaRecorder.prepare(); // 准备开始录音
                        mediaRecorder.start();

                        recording = true; // 标记当前正在录音
                        v.setEnabled(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("exception msg" + e.getMessage());
                        recordButton.setEnabled(true);
                    }
                }
                return true;
            }
        });
        // Releasing the button ends the recording and starts recognition. Returning false leaves
        // the event unconsumed, so the press can still be detected as a long click.
        recordButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP ||
                        event.getAction() == MotionEvent.ACTION_CANCEL) {
                    recordButton.setBackgroundResource(R.drawable.bg_voice);
                    stopListenAnim();
                    myData.breathing = true;
                    try {
                        // The button stays disabled from here until recognizeResult enables it, or
                        // until the catch below does on failure. If no recording was started, for
                        // example after a short tap or a refused permission, mediaRecorder is
                        // null, stop throws, and the catch re-enables the button.
                        v.setEnabled(false);
                        mediaRecorder.stop();
                        mediaRecorder.release();
                        mediaRecorder = null;
                        recording = false;
                        File file = new File(audioPath);
                        FileInputStream inputStream = new FileInputStream(file);
                        byte[] byte_data;
                        try {
                            // available() on a file stream gives the bytes left to read, so the
                            // whole recording is read into one array before it is sent.
                            byte_data = new byte[inputStream.available()];
                            inputStream.read(byte_data);
                        } finally {
                            inputStream.close();
                        }
                        QCloudOneSentenceRecognitionParams requestParams = (QCloudOneSentenceRecognitionParams) QCloudOneSentenceRecognitionParams.defaultRequestParams();
                        requestParams.setFilterDirty(0);
                        requestParams.setFilterModal(0);
                        requestParams.setFilterPunc(1);
                        requestParams.setConvertNumMode(0);
                        requestParams.setData(byte_data);
                        requestParams.setVoiceFormat("amr");
                        requestParams.setSourceType(QCloudSourceType.QCloudSourceTypeData);
                        requestParams.setEngSerViceType("16k_en");
                        recognizer.recognize(requestParams);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("exception msg" + e.getMessage());
                        recordButton.setEnabled(true);
                        if (mediaRecorder != null) {
                            mediaRecorder.release();
                            mediaRecorder = null;
                        }
                    }

                }
                return false;
            }
        });
    }

    /**
     * 开始时构造图片播放动画及说话动画
     */
    void breathAndTalkCacheStart() {
        // Loads the first breath frame into both cached drawables, so the handler has something to
        // show before talkTask decodes its first talk frame. dTalk uses the NoJM variant, the same
        // one talkTask uses for its frames.
        try {
            myData.dBreath = b2d.bitmapToDrawble(dec.getImageFromAssets(this, "AnimationsTom/breath/breath0.jpg"), this);
            myData.dTalk = b2d.bitmapToDrawble(dec.getImageFromAssetsNoJM(this, "AnimationsTom/breath/breath0.jpg"), this);
            LogUtils.i("BBBB", "呼吸转换");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clearing isActive makes the handler drop talk and breath frames and makes talkTask skip
     * decoding, until onResume sets it again.
     */
    @Override
    protected void onPause() {
        isActive = false;
        SpeechWords = "Stop";
        mHomeListen.stopListen();
        super.onPause();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (audioManager != null) {
            audioManager.abandonAudioFocus(mAudioFocusChange); // 放弃audio focus
        }
    }

    /**
     * Set by the Home callback and consumed once in onResume.
     */
    boolean isNeedHomeResume = false;
    boolean isActive = true;
    boolean isUserFirst = false;
    boolean isTalkAgained = false;
    boolean isReplaying = false;
    boolean isRoshabo = false;

    /**
     * If Home was pressed during singing or replay, the character resumes breathing. The Home
     * listener is restarted here because onPause stopped it.
     */
    @Override
    public void onResume() {
        isActive = true;
        if (isNeedHomeResume) {
            myData.talking = false;
            myData.breathing = true;
            isNeedHomeResume = false;
        }
        super.onResume();
        mHomeListen.startListen();
        isBackFinish = false;
    }

    /**
     * isDestroy ends the countdown chain and talkFlag ends the talk thread's loop. After that, any
     * voice playback is stopped, both popups are closed, both players are released and the
     * recognizer's audio service is unbound.
     */
    @Override
    public void onDestroy() {
        isDestroy = true;
        talkFlag = false;
        super.onDestroy();

        VoicePlayer.getInstance().stopSoundPlay();

        if (tipWindow != null) {
            try {
                if (tipWindow.isShowing()) {
                    tipWindow.dismiss();
                }
                tipWindow = null;
            } catch (Exception ex) {
                tipWindow = null;
            }
        }

        JurisdictionTipWindow();

        try {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
            if (player2 != null) {
                player2.stop();
                player2.release();
                player2 = null;
            }
        } catch (Exception ex) {

        }

        if (recognizer != null) {
            // 释放录音识别网络识别资源
            recognizer.unBindAudioAudioService();
        }
    }


    boolean isAllGranted = false;

    /**
     * Only records whether every requested permission was granted; no recording starts from here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE) {
            isAllGranted = true;
            // 判断是否所有的权限都已经授予了
            for (int grant : grantResults) {
                if (grant != PackageManager.PERMISSION_GRANTED) {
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

    //回调区
    @Override
    public void didStartRecord() {
        // didStartRecord and didStopRecord update the recording flag, show a short toast, and
        // enable or disable the record button respectively.
        recording = true; // 标记当前正在录音
        Toast.makeText(getApplicationContext(), "开始录音!", Toast.LENGTH_SHORT).show();
        recordButton.setEnabled(true);
    }

    @Override
    public void didStopRecord() {
        recording = false;
        Toast.makeText(getApplicationContext(), "停止录音!", Toast.LENGTH_SHORT).show();
        recordButton.setEnabled(false); // 禁用其他触屏
    }

    /**
     * Expected sentence for the line now shown. OtherRefresh2 or UserRefresh sets it, and
     * recognizeResult passes it as the first argument of compareResult.
     */
    String correctString = "";

    /**
     * Result from the recognizer. An exception re-enables the record button so the user can record
     * again; otherwise the Response.Result text in the JSON is compared with correctString.
     */
    @Override
    public void recognizeResult(QCloudOneSentenceRecognizer sentenceRecognizer, String result, Exception exception) {
        Log.e("recognizeResult", "thread id:" + Thread.currentThread().getId() + " name:" + Thread.currentThread().getName());
        // On a missing Response object, the button is left as it was.
        if (exception != null) {
            Log.e(TAG, "result: " + result + "exception msg: " + exception + exception.getLocalizedMessage());
            recordButton.setEnabled(true);
        } else {
            Log.e(TAG, "result: " + result);
            // 解析JSON字符串
            JSONObject jsonObject = null;
            // Malformed JSON is only logged, which leaves the record button disabled.
            try {
                jsonObject = new JSONObject(result);
                JSONObject responseObject = jsonObject.optJSONObject("Response");

                if (responseObject != null) {
                    // 获取Result字段的值
                    System.out.println("Result: " + result);

                    String resultText = responseObject.optString("Result");
                    // The button is enabled before the empty check, so an empty recognition allows
                    // another try while the previous comparison stays on screen.
                    recordButton.setEnabled(true);
                    if (resultText.equals("")) {
                        return;
                    }
                    compareResult(correctString, resultText);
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
        Log.i("Volumn:", "" + volume);
    }

    /**
     * Running totals across the whole lesson. correctSize counts expected words and recordSize
     * counts matched words; compareResult adds to both and UserRefresh2 turns them into the score.
     */
    int correctSize = 0;
    int recordSize = 0;

    /**
     * Compares the recognized sentence with the expected one word by word, ignoring case and
     * order. It colours the spoken words, stores them on the current line and adds to the totals.
     * Each recognition adds its counts, so recording the same line again counts its words again.
     */
    void compareResult(String o, String r) {
        RxLogTool.deubgLog("示例句子:" + o + "    识别句子:" + r);
        RxLogTool.deubgLog("去除标点:" + formatString(o) + "    识别去除:" + formatString(r));
        o = formatString(o);
        r = formatString(r);
        // Both sides are split on single spaces. Removing punctuation that stood alone between
        // spaces leaves two spaces, which yields an empty token: "Yes - OK" becomes "Yes  OK" and
        // splits into "Yes", "" and "OK", three expected words. These local arrays shadow the
        // fields of the same name, which is why the totals at the end use this.
        String[] correctSize = o.split(" ");
        String[] recordSize = r.split(" ");
        List<WordBean> correctArray = new ArrayList<>();
        ArrayList<WordBean> recordArray = new ArrayList<>();
        int startIndex = 0;
        for (int i = 0; i < correctSize.length; i++) {
            WordBean word = new WordBean();
            word.setWord(exchangeNumber(correctSize[i]));
            correctArray.add(word);
        }
        for (int j = 0; j < recordSize.length; j++) {
            if (j == 0) {
                startIndex = 0;
            } else {
                startIndex = startIndex + recordArray.get(j - 1).getWord().length() + 1;
            }
            WordBean word = new WordBean();
            word.setWord(exchangeNumber(recordSize[j]));
            word.setStartIndex(String.valueOf(startIndex));
            recordArray.add(word);
        }
        RxLogTool.deubgLog("correctArray-size:" + correctArray.size());
        RxLogTool.deubgLog("recordArray -size:" + recordArray.size());
        List<WordBean> sameList = new ArrayList<>();
        // Greedy one-to-one matching. A recognized word takes the first expected word that is
        // equal ignoring case and still has beTag "false", and tagging both stops either from
        // matching again. Example: with expected "The cat and the dog" and recognized "the dog
        // the", the first "the" takes The, dog takes dog and the second "the" takes the later the,
        // giving 3 matches of 5.
        for (int j = 0; j < recordArray.size(); j++) {
            for (int k = 0; k < correctArray.size(); k++) {
                if (recordArray.get(j).getWord().toLowerCase().equals(correctArray.get(k).getWord().toLowerCase()) &&
                        recordArray.get(j).getBeTag().equals("false") && correctArray.get(k).getBeTag().equals("false")) {
                    //如果单词相等并且单词没有被标记过
                    recordArray.get(j).setBeTag("true");
                    recordArray.get(j).setIsCorrect("true");
                    correctArray.get(k).setBeTag("true");
                    sameList.add(recordArray.get(j));
                }
            }
        }

        for (int j = 0; j < recordArray.size(); j++) {
            WordBean word = recordArray.get(j);
            RxLogTool.deubgLog("单词：" + word.getWord());
            RxLogTool.deubgLog("正确：" + word.getIsCorrect());
            RxLogTool.deubgLog("次序：" + word.getStartIndex());
        }

        RxLogTool.deubgLog("相同的个数:" + sameList.size());
        for (int j = 0; j < sameList.size(); j++) {
            RxLogTool.deubgLog("相同的单词:" + sameList.get(j).getWord());
        }

        String speakString = "";
        for (int j = 0; j < recordArray.size(); j++) {
            WordBean word = recordArray.get(j);
            RxLogTool.deubgLog("单词：" + word.getWord());
            RxLogTool.deubgLog("正确：" + word.getIsCorrect());
            RxLogTool.deubgLog("次序：" + word.getStartIndex());
            // speakString keeps a trailing space after the last word. It is the text whose offsets
            // were computed above.
            speakString = speakString + word.getWord() + " ";
        }
        Log.d(TAG, "speakString: " + speakString);
        TvFollow2.setVisibility(View.VISIBLE);
        TvFollow2.setText(speakString);
        TvSpeakTopic2.setText(speakString);
        // Colours each recognized word green when matched and red otherwise. Each word is coloured
        // at its own offset, so repeated words are coloured separately.
        for (int j = 0; j < recordArray.size(); j++) {
            if (recordArray.get(j).getIsCorrect().equals("true")) {
                TvFollow2.setTextArrColor(recordArray.get(j).getWord(), 0xFF00FF00, Integer.parseInt(recordArray.get(j).getStartIndex()));
            } else {
                TvFollow2.setTextArrColor(recordArray.get(j).getWord(), 0xFFFF0000, Integer.parseInt(recordArray.get(j).getStartIndex()));
            }
        }
        // The first pass stores the user's B reading on the line and the second pass stores the A
        // reading, both at the current LessonI.
        if (isLesson) {
            talkDataList.get(LessonI).setB_Record(TvFollow2.getText().toString());
            talkDataList.get(LessonI).setB_recordArray(recordArray);
        } else {
            talkDataList.get(LessonI).setA_Record(TvFollow2.getText().toString());
            talkDataList.get(LessonI).setA_recordArray(recordArray);
        }


        TvFollowSend.setVisibility(View.VISIBLE);

        // The expected count comes from the split tokens, including any empty ones, and the
        // matched count from sameList.
        this.correctSize = this.correctSize + correctArray.size();
        this.recordSize = this.recordSize + sameList.size();
    }

    /**
     * Removes the listed ASCII and full-width punctuation. The apostrophe and the hyphen are in
     * the set, so "don't" becomes "dont" and "well-known" becomes "wellknown" on both sides alike.
     * The ASCII double quote and the underscore are not in the set and stay in the words.
     */
    public String formatString(String str1) {
        String regEx = "[`~!@#$%^&*()+=|{}:;',\\[\\].<>/?~！@#￥%……&;*（）——+|{}【】‘；：”“’。，、？|-]";//这里列出了一些常见的标点
        return str1.replaceAll(regEx, "");
    }

    /**
     * Only the exact tokens "0" to "10" become English words, so a digit on either side matches
     * the spelled word. Tokens such as "11" or "2nd" stay unchanged.
     */
    String exchangeNumber(String sentence) {
        String s = "";
        switch (sentence) {
            case "0":
                s = "zero";
                break;
            case "1":
                s = "one";
                break;
            case "2":
                s = "two";
                break;
            case "3":
                s = "three";
                break;
            case "4":
                s = "four";
                break;
            case "5":
                s = "five";
                break;
            case "6":
                s = "six";
                break;
            case "7":
                s = "seven";
                break;
            case "8":
                s = "eight";
                break;
            case "9":
                s = "nine";
                break;
            case "10":
                s = "ten";
                break;
            default:
                s = sentence;
                break;
        }
        return s;
    }

    /**
     * Keeps at most one tip popup, closing any earlier one first. If showing fails, the field is
     * cleared and no buttons are wired.
     */
    private void showTipWindow(String tip) {

        if (tipWindow != null) {
            try {
                if (tipWindow.isShowing()) {
                    tipWindow.dismiss();
                }
                tipWindow = null;
            } catch (Exception ex) {
                tipWindow = null;
            }
        }

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);//系统服务层，LAYOUT_INFLATER_SERVICE服务
        View parent = getWindow().getDecorView();//获得当前页面的主View
        View view = inflater.inflate(R.layout.poptip, null);//加载我们自定义的那个View布局
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        tipWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tipWindow.setAnimationStyle(R.style.popwindow_anim_style);
        tipWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//设置透明
        try {
            tipWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);//显示在中间
        } catch (Exception ex) {
            tipWindow = null;
            return;
        }
        TextView content = view.findViewById(R.id.poptip_content);
        RelativeLayout coinRela = view.findViewById(R.id.poptip_coinRela);
        TextView leftNum = view.findViewById(R.id.pop_coin_left_num);
        // Sets the text for the two keys used in this class: the one from the close buttons and
        // the one for a low coin balance. Any other key keeps the layout's default text.
        switch (tip) {
            case "退出":
                content.setText("是否退出每日口语");
                coinRela.setVisibility(View.GONE);
                break;
            case "智慧豆不足":
                content.setText("您的智慧豆已不足\n需要购买智慧豆吗?");
                coinRela.setVisibility(View.GONE);
                break;
        }
        // The view with id poptip_cancle only closes the popup. The view with id poptip_comfire
        // closes it and then performs the tip's action.
        TextView confirm = view.findViewById(R.id.poptip_cancle);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PZFastClickTool.isFastClick(500)) {
                    return;
                }
                try {
                    tipWindow.dismiss();
                    tipWindow = null;
                } catch (Exception ex) {

                }
            }
        });
        TextView cancle = view.findViewById(R.id.poptip_comfire);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PZFastClickTool.isFastClick(500)) {
                    return;
                }
                try {
                    tipWindow.dismiss();
                    tipWindow = null;
                } catch (Exception ex) {

                }
                // The close key finishes the activity. The low-balance key opens phone binding
                // first when no phone number is stored, and WxPayActivity otherwise.
                switch (tip) {
                    case "退出":
                        finish();
                        break;
                    case "智慧豆不足":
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

    /**
     * Turns each space-separated word of the view's text into a clickable span that looks up that
     * word. For "How are you", the spans cover 0–3, 4–7 and 8–11, and the spaces at 3 and 7 are
     * painted black; i moves past each word plus one space.
     */
    public void spannable(TextView t) {
        final String sentence = t.getText().toString();
        SpannableString spannableString = new SpannableString(sentence);
        final String[] words = sentence.split(" ");
        int i = 0;
        for (final String word : words) {
            int j = i + word.length();
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // The lookup sends the whole sentence along with the word. On success it fills
                    // the dictionary panel, keeps the pronunciation address in src_tts and
                    // collects the word at once, so the collect icon starts as collected.
                    PZHttpManager.getInstance().userCollectDict(sentence, word, "zh", new PZHttpCallBack() {
                        @Override
                        public void success(String data) {
                            try {
                                JSONObject object = new JSONObject(data);
                                JSONObject resultObject = object.getJSONObject("result");
                                RvDict.setVisibility(View.VISIBLE);
                                TvDictEn.setText(resultObject.getString("src"));
                                TvDictZh.setText(resultObject.getString("dst"));
                                src_tts = resultObject.getString("src_tts");

                                isCollect = true;
                                ImDictCollect.setImageResource(R.drawable.collect);
                                PZHttpManager.getInstance().userCollect(resultObject.getString("src"), new PZHttpCallBack() {
                                    @Override
                                    public void success(String data) {

                                    }

                                    @Override
                                    public void fail(String msg) {

                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void fail(String msg) {

                        }
                    });
                }

                // Removes the link underline and paints the word in the sentence colour, so
                // clickable words look like plain text.
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(Color.parseColor("#2A110A"));
                }
            }, i, j, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (j < sentence.length()) {
                spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), j, (j + 1), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            i = j + 1;

        }
        // A transparent highlight hides the tap highlight. LinkMovementMethod is what delivers
        // taps to the clickable spans.
        t.setHighlightColor(getResources().getColor(android.R.color.transparent));
        t.setText(spannableString);
        t.setMovementMethod(LinkMovementMethod.getInstance());
    }

    TextView cnTextView, enTextView;
    RelativeLayout RvDict, RvTime, rlSpeakTopic, rlWord, RvFollow, RvExercise, RvMark;
    TextView TvWord, TvFollow, TvTime, TvMark, TvMarkCorrectSize, TvMarkRecordSize, TvSpeakTopic2, TvFollowSend, TvFollowSchedule;
    /**
     * CSSTextView provides setTextArrColor, which compareResult uses to colour a word at a given
     * offset.
     */
    CSSTextView TvFollow2;
    ImageView IvClose, IvMarkClose, IvRecord, IvRecordClose, play;
    TextView TvDictEn, TvDictZh;
    ImageView ImDictClose, ImDictCollect, ImDictPlay;

    /**
     * Does the same lookup and automatic collect as a tapped word, but is reached through
     * addUnKnow, and shows the panel only after its fields are filled.
     */
    void userCollectDict(String sentence, String word) {
        PZHttpManager.getInstance().userCollectDict(sentence, word, "zh", new PZHttpCallBack() {
            @Override
            public void success(String data) {
                try {
                    JSONObject object = new JSONObject(data);
                    JSONObject resultObject = object.getJSONObject("result");
                    TvDictEn.setText(resultObject.getString("src"));
                    TvDictZh.setText(resultObject.getString("dst"));
                    src_tts = resultObject.getString("src_tts");
                    isCollect = true;
                    ImDictCollect.setImageResource(R.drawable.collect);
                    RvDict.setVisibility(View.VISIBLE);
                    PZHttpManager.getInstance().userCollect(resultObject.getString("src"), new PZHttpCallBack() {
                        @Override
                        public void success(String data) {

                        }

                        @Override
                        public void fail(String msg) {

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void fail(String msg) {
            }
        });
    }

    /**
     * Pronunciation address of the last looked-up word. It is empty until a lookup succeeds, and
     * the play button does nothing while it is empty.
     */
    String src_tts = "";
    /**
     * Whether the word in the dictionary panel is collected. Each successful lookup sets it to
     * true, because the lookup collects the word.
     */
    boolean isCollect = true;
    /**
     * Set in onDestroy and checked by countTime and its delayed callbacks.
     */
    boolean isDestroy = false;
    /**
     * Explains the permission request before making it. Any previous explanation popup is closed
     * first, and a failed show clears the field and returns.
     */
    private void showJurisdictionPop() {
        JurisdictionTipWindow();
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);//系统服务层，LAYOUT_INFLATER_SERVICE服务
        View parent = getWindow().getDecorView();//获得当前页面的主View
        View view = inflater.inflate(R.layout.jurisdictionpoptip, null);//加载我们自定义的那个View布局
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        JurisdictionWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        JurisdictionWindow.setAnimationStyle(R.style.popwindow_anim_style);
        JurisdictionWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//设置透明
        try {
            JurisdictionWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);//显示在中间
        } catch (Exception ex) {
            JurisdictionWindow = null;
            return;
        }
        TextView content = view.findViewById(R.id.poptip_content);
        content.setText("权限提示感谢您信任并使用吉米猫口语,我们根据最新的法律法规,监管政策要求,向您推送本提示。\n" +
                "1. 为了给您提供丰富的学习内容,获取数据等等,本软件需要用到数据连接,所产生的流量费用将根据您的套餐标准,由运营商收取。\n" +
                "2.为了给您更优质的用户体验,保存数据,语音设置昵称等功能,需要申请了录音、存储等权限。\n" +
                "3.若没有经过用户的允许,本软件决对不会收集用户的各种隐私权限,也不会泄露用户的个人信息。");
        TextView confirm = view.findViewById(R.id.poptip_cancle);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PZFastClickTool.isFastClick(500)) {
                    return;
                }
                try {
                    JurisdictionWindow.dismiss();
                    JurisdictionWindow = null;
                } catch (Exception ex) {

                }
            }
        });
        TextView cancle = view.findViewById(R.id.poptip_comfire);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PZFastClickTool.isFastClick(500)) {
                    return;
                }
                try {
                    JurisdictionWindow.dismiss();
                    JurisdictionWindow = null;
                } catch (Exception ex) {

                }
                // Only this button goes on to the system permission request; the other one only
                // closes the popup.
                ActivityCompat.requestPermissions(ExerciseActivity.this, permiss, REQUEST_CODE);
            }
        });
    }

    PopupWindow JurisdictionWindow;

    /**
     * Closes and clears the permission popup if present. It runs before a new one is shown and in
     * onDestroy.
     */
    void JurisdictionTipWindow() {
        if (JurisdictionWindow != null) {
            try {
                if (JurisdictionWindow.isShowing()) {
                    JurisdictionWindow.dismiss();
                }
                JurisdictionWindow = null;
            } catch (Exception ex) {

            }
        }
    }

    /**
     * EventBus delivers on the main thread. Only events named "ExerciseActivity", the same string
     * both SpokenExerciseAdapter instances are given, trigger a dictionary lookup for the event's
     * word and sentence; other names are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addUnKnow(SpokenEvent event) {
        switch (event.getEvent()) {
            case "ExerciseActivity":
                userCollectDict(event.getDictSentence(), event.getDict());
                break;
        }
    }
}
