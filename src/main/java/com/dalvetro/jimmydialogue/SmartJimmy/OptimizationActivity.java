/*
 * Runs the main character screen. A tap on a body-part button loads a motion script and expands it
 * into a list of asset frames, each with its own delay. A worker thread then posts the frames one
 * by one to the handler, which draws them on the background view, while each sound effect waits on
 * its own timer thread. The "think" motion also serves as a wait animation: when its last frame is
 * drawn, the handler sends the request named in speakNmae, shows the reply and speaks it. A long
 * press on the record button records audio, and releasing it sends the audio to the one-sentence
 * recognizer, whose result starts another think motion. Static flags in MyData (breathing,
 * talking, singing, btning) are shared by the UI thread, the frame threads and the talk-animation
 * thread. Chat lines are kept in sortedMessages and saved per language as JSON.
 */
package com.dalvetro.jimmydialogue.SmartJimmy;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.SpannableString;
import android.text.Spanned;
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
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalvetro.jimmydialogue.R;
import com.dalvetro.jimmydialogue.SJBean.Motion;
import com.dalvetro.jimmydialogue.SJBean.PicBean;
import com.dalvetro.jimmydialogue.SJJson.action;
import com.dalvetro.jimmydialogue.ActJimmy.getJson;
import com.dalvetro.jimmydialogue.SJUtils.Bit2Dra;
import com.dalvetro.jimmydialogue.ActJimmy.Dec;
import com.dalvetro.jimmydialogue.SJUtils.HomeListener;
import com.dalvetro.jimmydialogue.ActJimmy.MyData;
import com.dalvetro.jimmydialogue.activity.BaseActivity;
import com.dalvetro.jimmydialogue.activity.Rank.NaComRankActivity;
import com.dalvetro.jimmydialogue.activity.SceneDialogue.SceneListActivity;
import com.dalvetro.jimmydialogue.activity.Speaker.SpeakerAdapter;
import com.dalvetro.jimmydialogue.activity.SpokenEnglish.SpokenGradeActivity;
import com.dalvetro.jimmydialogue.activity.SpokenEnglish.SpokenList.SpokenListActivity;
import com.dalvetro.jimmydialogue.activity.SpokenEnglish.SpokenStartActivity;
import com.dalvetro.jimmydialogue.activity.User.MyUserInfoActivity;
import com.dalvetro.jimmydialogue.activity.User.PhoneNoActivity;
import com.dalvetro.jimmydialogue.activity.WxPayActivity;
import com.dalvetro.jimmydialogue.activity.chat.ChatActivity;
import com.dalvetro.jimmydialogue.activity.chat.ChatMessage;
import com.dalvetro.jimmydialogue.activity.chat.SquareBean;
import com.dalvetro.jimmydialogue.activity.userDict.DictDemoActivity;
import com.dalvetro.jimmydialogue.activity.userDict.UserDictActivity;
import com.dalvetro.jimmydialogue.constants.Constants;
import com.dalvetro.jimmydialogue.tool.Event.Event;
import com.dalvetro.jimmydialogue.tool.PZHttpUtil.PZHttpCallBack;
import com.dalvetro.jimmydialogue.tool.PZHttpUtil.PZHttpManager;
import com.dalvetro.jimmydialogue.tool.SPUtils;
import com.dalvetro.jimmydialogue.tool.SoundManager.MediaPlayCallBack;
import com.dalvetro.jimmydialogue.tool.SoundManager.VoicePlayCallBack;
import com.dalvetro.jimmydialogue.tool.SoundManager.VoicePlayer;
import com.dalvetro.jimmydialogue.tool.TxVoice.MediaPlayerDemo;
import com.dalvetro.jimmydialogue.tool.TxVoice.SpeechSynthesisDemo;
import com.dalvetro.jimmydialogue.tool.others.PZInfoUtils;
import com.dalvetro.jimmydialogue.tool.others.RxTool.RxDeviceTool;
import com.dalvetro.jimmydialogue.tool.others.ToastUtil;
import com.dalvetro.jimmydialogue.utils.GsonUtil;
import com.dalvetro.jimmydialogue.utils.LogUtils;
import com.dalvetro.jimmydialogue.utils.PZFastClickTool;
import com.dalvetro.jimmydialogue.utils.SharedPrefsStrListUtil;
import com.tencent.cloud.qcloudasrsdk.onesentence.QCloudOneSentenceRecognizer;
import com.tencent.cloud.qcloudasrsdk.onesentence.QCloudOneSentenceRecognizerListener;
import com.tencent.cloud.qcloudasrsdk.onesentence.common.QCloudSourceType;
import com.tencent.cloud.qcloudasrsdk.onesentence.network.QCloudOneSentenceRecognitionParams;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener for the ids that findViews wires to this (lesson, rank, scene,
 * my, coin panel). It also implements the recognizer listener, whose callbacks report recording
 * start and stop, volume changes and the final recognition result.
 */
public class OptimizationActivity extends BaseActivity implements View.OnClickListener, QCloudOneSentenceRecognizerListener {
    private static final String TAG = "AliSpeechDemo";
    /**
     * Message codes for the handler. ACTION_BTN carries one motion frame: obj is the asset path,
     * arg1 the frame index and arg2 the frame's position. ACTION_TALK shows the latest decoded
     * talk frame, and ACTION_BREATH shows the cached breath frame.
     */
    public static final int ACTION_BTN = 901;
    public static final int ACTION_TALK = 902;
    public static final int ACTION_BREATH = 903;
    /**
     * Loop flags for the breath and talk threads. They are volatile so that a false written on the
     * UI thread by onDestroy is seen by the worker loop on its next check.
     */
    private volatile boolean breathFlag = true;
    private volatile boolean talkFlag = true;
    /**
     * The character view of this instance. onCreate's portrait branch resizes it only when it is
     * already set.
     */
    private SurfaceView background;
    /**
     * Set to "Stop" when an action starts or the activity pauses, and set to "" by handler cases
     * 1002 and 1003.
     */
    String SpeechWords = "";

    Button roshambo, btMy;
    Thread thread;
    SynthesisTask synthesisTask;
    /**
     * Static, so the value is shared by every instance of this activity. It is set back to true
     * when the handler draws the last frame of a motion.
     */
    public static boolean isCanRec = true;
    /**
     * True from the moment an action sound starts until the player's completion listener fires.
     */
    public static boolean isMPplay;
    /**
     * Put back to -1 each time showAITalkStopUiBtn restores the idle state.
     */
    static int nowAI = -1;

    private static SharedPreferences mSharedPreferences;
    AudioManager audioManager;

    /**
     * Created once in onCreate with the credentials from Constants. Results come back through
     * recognizeResult, and the audio service binding is released in onDestroy.
     */
    private QCloudOneSentenceRecognizer recognizer;
    /**
     * RenderScript context and blur kernel, used only by applyBlur. Both are built in onCreate,
     * and rs is destroyed and nulled in onDestroy.
     */
    private RenderScript rs;
    private ScriptIntrinsicBlur blurScript;
    /**
     * Second player. The audio-focus listener mutes and restores it together with mediaPlayer, and
     * onDestroy stops and releases it.
     */
    MediaPlayer player2;
    /**
     * Follow-up that runs when the current "think" motion reaches its last frame. "说话" sends
     * UserRes to speakTopics, "随机" requests a random topic, and "" does nothing. It is cleared
     * when speech finishes or stopTask runs.
     */
    String speakNmae = "";
    /**
     * The text of TvWord, saved before applyBlur empties the view, so that unblurring and
     * translation can still use the sentence.
     */
    String TvWordDict = "";
    SpeechSynthesisDemo speechSynthesisDemo = new SpeechSynthesisDemo();
    MediaPlayerDemo mediaPlayerDemo = new MediaPlayerDemo();
    /**
     * False while synthesized speech is playing: beginPlayFinish sets it, and voicePlayFinish or
     * stopTask clears it. While it is false, the play buttons and the record long-press do
     * nothing.
     */
    boolean ismediaPlayerDemo = true;
    /**
     * Collected state of the word shown in the dictionary panel. It becomes true after each
     * lookup, because spannable collects the looked-up word automatically.
     */
    boolean isCollect = true;
    /**
     * Audio source returned by the last dictionary lookup. The dictionary play button does nothing
     * while this is empty.
     */
    String src_tts = "";
    boolean isUserFirst = false;
    boolean isTalkAgained = false;
    /**
     * Starts from the saved preference. It is replaced by the server value in userAccountReg and
     * userLogin, and by the confirmed choice in showPayTip. The codes compared here are zh, en, kr
     * and jp. Any other value gets the Japanese icon and label in LanGuIv, is stored under the
     * Japanese chat key, and uses the Korean speaker key and the Korean recognition engine.
     */
    String language = PZInfoUtils.getInstance().getInfo(Constants.User_Language, "");
    /**
     * Language picked in the showPayTip popup but not yet confirmed. An empty value makes the
     * confirm button just close the popup.
     */
    String language2 = "";
    /**
     * Voice picked in speakerPayTip but not yet saved. An empty value makes the confirm button
     * just close the popup.
     */
    String SpeakersName = "";
    /**
     * Sentence that speakTopics sends once the think motion ends. It holds the recognized text, or
     * its translation when the user spoke Chinese for a non-Chinese target.
     */
    String UserRes = "";

    /**
     * Restores the idle screen after a motion or after speech. It shows the body-part and reply
     * buttons and the coin panel, sets the static character image, and resets the flags. Breathing
     * must be true again, because doActions only accepts a tap while MyData.breathing is set.
     * Talking becomes false, so the talk thread goes back to polling.
     */
    void showAITalkStopUiBtn() {
        //结束显示
        showUiBtn();
        rlCoin.setVisibility(View.VISIBLE);
        MyData.breathing = true;
        background.setBackgroundResource(R.drawable.normal);
        nowAI = -1;
        isUserFirst = false;
        MyData.breathing = true;
        MyData.talking = false;
        isTalkAgained = false;
    }

    /**
     * The order of the steps below matters. setContentView must run before findViews, and
     * findViews before btnClick, before the background calls and before hint(), since all of them
     * use the fields that findViews fills.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen metrics are only used by the portrait resize below.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int ori = getResources().getConfiguration().orientation;
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            Log.d("info", "横屏");
            // Landscape uses its own layout and leaves the view's horizontal scale alone; only
            // portrait applies MyData.surfaceviewScale, further down.
            setContentView(R.layout.activity_optimization_across);
        } else {
            Log.d("info", "竖屏");
            if (background != null) {
                ViewGroup.LayoutParams params = background.getLayoutParams();
                params.width = dm.widthPixels;
                params.height = dm.heightPixels;
                background.setLayoutParams(params);
                background.setScaleX(MyData.surfaceviewScale);
            }
            setContentView(R.layout.activity_optimization);
        }
        // The account extra decides in hint() whether a first-run greeting is shown; it is "1" for
        // that case.
        account = getIntent().getStringExtra("account");
        Log.d(TAG, "account: " + account);
        // Requests lasting focus on the music stream. mAudioFocusChange mutes both players on any
        // loss and restores full volume on gain. Focus is abandoned in onStop.
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        audioManager.requestAudioFocus(mAudioFocusChange, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        // The recognizer is built only once per instance and reports back to this activity through
        // setCallback(this).
        if (recognizer == null) {
            recognizer = new QCloudOneSentenceRecognizer(this, Constants.online_secret_appid, Constants.online_secret_id, Constants.online_secret_key);
            recognizer.setCallback(this);
        }
        // For every Platform value except the one compared here, the account is registered or
        // logged in and the cached chat history is loaded straight away. For that value neither
        // step runs here; registration then waits until a guarded button's registration popup is
        // answered.
        if (!Constants.Platform.equals("huawei")) {
            userAccountReg(true);
            exampleChat();
        }

        findViews();
        btnClick();
        // Restores the saved rotation counters. The piano button uses PianoAct to cycle through
        // its five actions.
        getActLastNum();
        // Starts idle. Breathing true lets doActions run, and talking false keeps the talk thread
        // polling.
        MyData.breathing = true;
        MyData.talking = false;
        // Runs one second later on the main looper. It decodes the first breath frame and then
        // starts the breath and talk threads. Any exception from decoding or from starting the
        // threads is swallowed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    breathAndTalkCacheStart();//预先缓存
                    breath.start();
                    talk.start();
                } catch (Exception e) {
                }
            }
        }, 1000);

        // Must be ready before applyBlur runs. U8_4 is a four-channel byte element, so the bitmap
        // that applyBlur passes in has to use four 8-bit channels.
        rs = RenderScript.create(this);
        blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

        // Shows the static image right away. In portrait the horizontal scale from MyData is
        // applied again, now that background has been found.
        background.setBackgroundResource(R.drawable.normal);
        if (ori != Configuration.ORIENTATION_LANDSCAPE) {
            background.setScaleX(MyData.surfaceviewScale);
        }
        // Runs last, because it animates record_hint and the hint labels that findViews looked up.
        hint();
    }

    /**
     * Scales f by the screen width divided by 320 and truncates the result. On a 1080-pixel-wide
     * screen the factor is 1080 / 320.0 = 3.375, so f = 10 gives 33 pixels. The result depends on
     * width only, not on display density.
     */
    private static int dip2px(Context context, float f) {
        //       f 的单位是dp
        int width = (int) (f * (float) (RxDeviceTool.getScreenWidth(context) / 320.0));
        return width;
    }

    String account = "0";

    /**
     * Set when Back is pressed and cleared again in onResume.
     */
    boolean isBackFinish = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            isBackFinish = true;
        }

        // Back still goes on to the default handling, so the activity finishes as usual.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns true for a null or empty array, and false at the first permission not yet granted.
     * The record long-press calls it with permiss before it records.
     */
    private boolean checkMyPermission(String[] permissions) {
        if (permissions != null && permissions.length > 0) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Decodes the first breath frame twice, once through each asset loader, so that both cached
     * drawables hold a picture before the breath and talk threads start. On failure the stack
     * trace is printed and the cached drawables stay as they were.
     */
    void breathAndTalkCacheStart() {
        try {
            MyData.dBreath = Bit2Dra.bitmapToDrawble(Dec.getImageFromAssets(this, "AnimationsTom/breath/breath0.jpg"), this);
            MyData.dTalk = Bit2Dra.bitmapToDrawble(Dec.getImageFromAssetsNoJM(this, "AnimationsTom/breath/breath0.jpg"), this);
            LogUtils.i("BBBB", "呼吸转换");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds and plays one motion script. It runs only while MyData.breathing is true and sets it
     * false at once, so taps during a running motion are ignored until the handler draws the last
     * frame and sets breathing back. Each Motion appends its frames to picList and schedules its
     * own sounds. Playback starts only after the whole list has been built.
     */
    public void doActions(Context context, String fileName) {
        //播放动作
        LogUtils.i("ADGN", "doAction  0");
        if (MyData.breathing) {
            LogUtils.i("ADGN", "doAction  1");
            hideAITalkUiBtn();
            MyData.breathing = false;
            // Marks singing, so that the "sing" playback thread stops the music once singing ends.
            if (fileName.contains("sing")) {
                MyData.singing = true;//标记正在唱歌
            } else if (fileName.contains("dance") || fileName.contains("magic") || fileName.contains("street") || fileName.contains("flower") || fileName.contains("piano") || fileName.contains("picture")) {
            } else if (fileName.contains("head")) {
            }
            SpeechWords = "Stop";
            LogUtils.i("IFLY", "stopListening");
            // Clearing the old list under its own lock ends any playback thread still walking it,
            // because those threads re-check the size before each frame. The fresh list keeps the
            // new frames away from that old thread.
            if (picList != null) {
                synchronized (picList) {
                    picList.clear();
                }
            }
            picList = new ArrayList<>();
            // btning makes handler cases 1001 and 1002 return early. Listen-state images therefore
            // cannot overwrite motion frames until the last frame clears the flag.
            MyData.btning = true;

            String json = "";
            // Rock, paper and scissors scripts come from getRSPJson; every other name comes from
            // getJson.
            if ("scissor".equals(fileName) || "rock".equals(fileName) || "paper".equals(fileName)) {
                json = new getJson().getRSPJson(context, fileName);
            } else {
                json = new getJson().getJson(context, fileName);
            }
            ArrayList<Motion> motions = new action().parseJson2(json);
            // After the loop, isLastAction is true whenever at least one motion exists. With an
            // empty script it keeps its earlier value and no frames are queued.
            for (int i = 0; i < motions.size(); i++) {
                Motion motion = motions.get(i);
                isLastAction = false;
                if (i == motions.size() - 1) {
                    isLastAction = true;
                }
                doLinkAction(motion);
                doActionMusic(motion, isLastAction);

            }
            // Starts playback of the complete frame list built above.
            doLinkActionPic(isLastAction, fileName);
        }

    }

    /**
     * Marks the last Motion while doActions or doShutUpActions walks through a script.
     */
    boolean isLastAction = false;

    /**
     * Plays picList on a worker thread: one message per frame, then a sleep of that frame's
     * duration. The loop re-reads the list's size, so clearing the list (last frame, home key) ends
     * it early, and so does actionFlag becoming false.
     */
    private void doLinkActionPic(boolean isRecAgin, String fileName) {

        LogUtils.i("WDL", picList.size() + "  ");
        // Set to true again before each motion. Only onDestroy sets it false; that ends this loop
        // and stops pending sounds from starting in playActionSound.
        actionFlag = true;
        // The thread keeps this reference, so a later replacement of the picList field does not
        // affect it. Only clearing this same list stops it.
        final ArrayList<PicBean> frames = picList;
        new Thread() {

            @Override
            public void run() {
                for (int i = 0; i < frames.size(); i++) {
                    if (!actionFlag) {
                        break;
                    }
                    boolean skipFrame = false;
                    if (fileName.startsWith("sing") && fileName.startsWith("shutup")) {
                        if (!fileName.startsWith("sing") || !MyData.singing) {
                            skipFrame = true;
                        }
                    }
                    if (!skipFrame) {
                        PicBean picBean;
                        int frameCount;
                        synchronized (frames) {
                            // The element and the size are read together under the lock, because
                            // another thread may clear the list between the loop test and get.
                            if (i >= frames.size()) {
                                break;
                            }
                            picBean = frames.get(i);
                            frameCount = frames.size();
                        }
                        String picName = picBean.getFileName();
                        int timeDuration = picBean.getEveryTime();
                        Message msg = Message.obtain();
                        msg.arg2 = 0;
                        // arg2 tells the handler the frame's position: 2 for the first, 1 for the
                        // last and 0 otherwise. With a single frame, index 0 is also the last, so
                        // the second test overwrites 2 with 1 and the handler still runs its
                        // end-of-motion work.
                        if (i == 0) {
                            msg.arg2 = 2;
                        }
                        if (i == frameCount - 1) {
                            msg.arg2 = 1;//标识播放完结
                            // singing is cleared as the last frame is posted, before the handler
                            // has drawn it.
                            MyData.singing = false;
                        }
                        msg.arg1 = i;
                        msg.obj = picName;
                        msg.what = ACTION_BTN;
                        handler.sendMessage(msg);
                        try {
                            // Each frame holds for its own duration; for example, ten frames
                            // spread over 1.5 seconds each wait 150 ms before the next is posted.
                            sleep(timeDuration);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    // For the plain "sing" motion, the music is stopped on any pass after singing
                    // turns false. Both the last frame and the Home key cause that.
                    if (fileName.equals("sing")) {
                        if (!MyData.singing) {
                            if (mediaPlayer != null) {
                                mediaPlayer.stop();
                            }
                        }
                    }
                }
            }
        }.

                start();

    }

    /**
     * Expands one Motion into frame entries appended to picList. Frames startFrame through
     * endFrame are named AnimationsTom/<name>/<name><i>.jpg, and the whole range is appended
     * repeatCount times. The fields are parsed with parseInt and parseDouble, so a non-numeric
     * value throws NumberFormatException out of doActions.
     */
    private void doLinkAction(Motion motion) {
        String name = motion.getPictureName();
        int startFrame = Integer.parseInt(motion.getStartFrame());
        int endFrame = Integer.parseInt(motion.getEndFrame());
        double duration = Double.parseDouble(motion.getDuration());
        int repeatCount = Integer.parseInt(motion.getRepeatCount());
        // A repeatCount of 0 or less appends nothing for this motion.
        for (int tt = 0; tt < repeatCount; tt++) {

            String fileName = "";
            // Integer milliseconds per frame. A duration of 1.5 over frames 0 to 9 gives 1500 / 10
            // = 150. When endFrame is below startFrame the inner loop adds no frames.
            int timeDuration = (int) ((duration * 1000) / (endFrame - startFrame + 1));
            for (int i = startFrame; i <= endFrame; i++) {
                fileName = "AnimationsTom/" + name + "/" + name + i + ".jpg";
                PicBean picBean = new PicBean(fileName, timeDuration);

                picList.add(picBean);

            }
        }
    }

    /**
     * Schedules every sound listed on the motion, each on its own thread, at its start time in
     * seconds counted from now.
     */
    private void doActionMusic(Motion motion, Boolean isRecAgin) {

        String name = motion.getPictureName();
        if (motion.getSounds().size() > 0) {
            for (int i = 0; i < motion.getSounds().size(); i++) {
                playActionMusic(name, motion.getSounds().get(i).getName(), Double.parseDouble(motion.getSounds().get(i).getStartPlayTime()));
            }
        }

    }

    MediaPlayer mediaPlayer;

    /**
     * Waits startPalyTime seconds on a new thread, then plays the asset. The folder depends on how
     * the sound name starts. For example, "piano2.mp3" at 0.5 s sleeps 500 ms and plays
     * Sounds/piano/piano2.mp3. Names starting with "street" use Sounds/streetDance/, names
     * starting with "dance" use Sounds/dance/, and all others sit directly under Sounds/. The
     * delay is counted from when the motion is queued, which is close to when its frames start.
     */
    private void playActionMusic(String name, String musicName, double startPalyTime) {

        new Thread() {
            @Override
            public void run() {
                try {
                    int duration = (int) (startPalyTime * 1000);
                    String filebe = "";
                    if (musicName.startsWith("dance")) {
                        filebe = "Sounds/dance/" + musicName;
                    } else if (musicName.startsWith("piano")) {
                        filebe = "Sounds/piano/" + musicName;
                    } else if (musicName.startsWith("street")) {
                        filebe = "Sounds/streetDance/" + musicName;
                    } else {
                        filebe = "Sounds/" + musicName;
                    }
                    sleep(duration);
                    playActionSound(filebe, 0);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
        }.start();

    }

    /**
     * Cleared only in onDestroy. While it is false, doLinkActionPic threads stop posting frames
     * and delayed sounds do not start.
     */
    boolean actionFlag = true;

    /**
     * Plays an asset on the single shared mediaPlayer, which is created on first use. It runs on
     * the sound's own delay thread. Because the player is reset for each sound, a sound that
     * starts while another is playing cuts the earlier one off. Load or prepare failures are
     * printed and leave isMPplay unchanged.
     */
    private void playActionSound(String filebe, int startPlayTime) {
        if (!actionFlag) {

            return;
        }
        AssetManager assertMgr = this.getAssets();
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }

        try {

            mediaPlayer.reset();
            AssetFileDescriptor fileDescriptor = assertMgr.openFd(filebe);
            mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            // The descriptor can be closed as soon as setDataSource returns, since the player
            // keeps its own reference.
            fileDescriptor.close();
            mediaPlayer.prepare();
            isMPplay = true;
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Registered after every attempt. It only clears isMPplay when playback completes.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer arg0) {
                isMPplay = false;
            }
        });
    }


    /**
     * Interrupts whatever the character is doing with the named motion. It runs when any of
     * singing, breathing or talking is set, clears all three, drops the queued frames and stops
     * action music before it builds the new list. Unlike doActions, it plays each motion's frame
     * range once, without repeatCount, and its playback thread does not check actionFlag.
     */
    public void doShutUpActions(Context context, String fileName) {

        if (MyData.singing || MyData.breathing || MyData.talking) {

            MyData.singing = false;
            MyData.breathing = false;
            MyData.talking = false;
            // Same hand-off as in doActions: clearing ends the old playback thread, and the new
            // thread walks the fresh list.
            synchronized (picList) {
                picList.clear();
            }
            picList = new ArrayList<>();


            String json = new getJson().getJson(context, fileName);
            try {
                // Stops the previous motion's sound. Exceptions from a player in an unusable state
                // are ignored.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
            } catch (Exception e) {

            }
            ArrayList<Motion> motions = new action().parseJson2(json);
            for (int i = 0; i < motions.size(); i++) {
                Motion motion = motions.get(i);
                isLastAction = false;
                if (i == motions.size() - 1) {
                    isLastAction = true;
                }
                DoShutUpLinkAction(motion);


            }
            doDoShutUpLinkAction();
        }

    }

    /**
     * Appends one pass of the motion's frames, with the same names and per-frame timing as
     * doLinkAction, and schedules the motion's sounds straight away.
     */
    private void DoShutUpLinkAction(Motion motion) {
        String name = motion.getPictureName();
        int startFrame = Integer.parseInt(motion.getStartFrame());
        int endFrame = Integer.parseInt(motion.getEndFrame());
        double duration = Double.parseDouble(motion.getDuration());

        String fileName = "";
        int timeDuration = (int) ((duration * 1000) / (endFrame - startFrame + 1));
        for (int i = startFrame; i <= endFrame; i++) {
            fileName = "AnimationsTom/" + name + "/" + name + i + ".jpg";
            PicBean picBean = new PicBean(fileName, timeDuration);

            picList.add(picBean);

        }
        if (motion.getSounds().size() > 0) {
            for (int i = 0; i < motion.getSounds().size(); i++) {
                playActionMusic(name, motion.getSounds().get(i).getName(), Double.parseDouble(motion.getSounds().get(i).getStartPlayTime()));
            }
        }


    }

    /**
     * Plays picList with the same message protocol as doLinkActionPic (arg2 of 2, 1 or 0 for the
     * first, last and middle frames), so the handler's end-of-motion work runs when it finishes.
     * It hides the body-part buttons first; showAITalkStopUiBtn shows them again.
     */
    private void doDoShutUpLinkAction() {

        hideAITalkUiBtn();
        final ArrayList<PicBean> frames = picList;
        new Thread() {

            @Override
            public void run() {
                for (int i = 0; i < frames.size(); i++) {
                    PicBean picBean;
                    int frameCount;
                    synchronized (frames) {
                        if (i >= frames.size()) {
                            break;
                        }
                        picBean = frames.get(i);
                        frameCount = frames.size();
                    }
                    String fileName = picBean.getFileName();
                    int timeDuration = picBean.getEveryTime();
                    Message msg = Message.obtain();
                    msg.arg2 = 0;
                    if (i == 0) {
                        msg.arg2 = 2;
                    }
                    if (i == frameCount - 1) {
                        msg.arg2 = 1;//标识播放完结
                        MyData.singing = false;
                    }
                    msg.arg1 = i;
                    msg.obj = fileName;
                    msg.what = ACTION_BTN;
                    handler.sendMessage(msg);
                    try {
                        sleep(timeDuration);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }.

                start();

    }

    /**
     * Frames of the motion being played. doActions and doShutUpActions replace the list. The
     * handler, the Home key and those two methods clear it under its own lock.
     */
    ArrayList<PicBean> picList = new ArrayList<>();
    Dec dec = new Dec();
    MyData myData = new MyData();
    /**
     * Started once, together with talk, by the delayed runnable in onCreate; a Thread object can
     * only be started once.
     */
    breathTask breath = new breathTask();

    /**
     * start() sets breathFlag before the thread begins to run.
     */
    public class breathTask extends Thread {
        @Override
        public synchronized void start() {
            breathFlag = true;
            super.start();
        }

        @Override
        public void run() {
        }
    }

    talkTask talk = new talkTask();

    /**
     * Animates speech. While talking is true, it cycles through the 13 frames talk0 to talk12,
     * decoding each into the shared dTalk drawable and posting ACTION_TALK about 17 ms apart. One
     * cycle therefore takes at least 13 × 17 = 221 ms plus decode time. When talking is false, it
     * polls every 45 ms. The loop ends when onDestroy clears talkFlag.
     */
    public class talkTask extends Thread {
        @Override
        public synchronized void start() {
            // The flag is set before super.start() so that run() never sees a stale false on its
            // first check.
            talkFlag = true;
            super.start();
        }


        @Override
        public void run() {


            while (talkFlag) {
                try {
                    // myData.talking is the static MyData.talking reached through an instance, so
                    // it is the same flag the UI code sets.
                    if (myData.talking) {

                        int i = 0;
                        // Once a cycle has started it runs all 13 frames. If talking turns false
                        // midway, the handler drops the remaining ACTION_TALK messages, because it
                        // checks the flag again.
                        while (i <= 12) {

                            String fileName = "AnimationsTom/talk_middle/talk" + i + ".jpg";

                            try {
                                // While the activity is paused, decoding is skipped but messages
                                // are still posted. The handler drops them too, because isActive
                                // is false.
                                if (isActive) {
                                    myData.dTalk = Bit2Dra.bitmapToDrawble(dec.getImageFromAssetsNoJM(OptimizationActivity.this, fileName), OptimizationActivity.this);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();

                            }

                            handler.sendEmptyMessage(ACTION_TALK);
                            sleep(17);
                            LogUtils.i("TTTTTT", "说话" + i);
                            i++;

                        }

                    } else {
                        sleep(45);
                    }

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    boolean isRoshabo = false;
    public static boolean isCountryEn = false;

    /**
     * Bound to the looper of the thread that constructs the activity, which is the main thread.
     * Frame threads, the talk thread and delayed runnables post to it, so all drawing happens on
     * the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {

            switch (message.what) {
                // obj is a PopupWindow to dismiss; failures are ignored.
                case 565:
                    try {
                        ((PopupWindow) message.obj).dismiss();
                    } catch (Exception e) {
                    }
                    break;

                // Only logs the value in arg1.
                case 1234567:
                    LogUtils.i("short的音量是" + message.arg1);
                    break;

                case ACTION_BTN:
                    // Each frame is decoded from assets on the UI thread when its message arrives.
                    // A null bitmap leaves the previous frame on screen.
                    String fileName = (String) message.obj;

                    LogUtils.i("ADGN", "按钮图片" + fileName);
                    if (message.arg2 == 2) {
                        //第一帧动作
                        Bitmap b = dec.getImageFromAssets(OptimizationActivity.this, fileName);
                        if (b != null) {
                            background.setBackgroundDrawable(Bit2Dra.bitmapToDrawble(b, OptimizationActivity.this));
                        }
                        try {
                            if (fileName.equals(picList.get(1).getFileName())) {
                            }
                        } catch (Exception e) {

                        }

                    } else {

                        Bitmap b = dec.getImageFromAssets(OptimizationActivity.this, fileName);
                        if (b != null) {
                            background.setBackgroundDrawable(Bit2Dra.bitmapToDrawble(b, OptimizationActivity.this));
                        } else {
                            LogUtils.i("ADGN", "按钮图片为空");

                        }
                        // End of motion. The list is emptied, the character returns to breathing,
                        // and btning is cleared so that listen images may show again.
                        if (message.arg2 == 1) {

                            //播放完结
                            isCanRec = true;
                            synchronized (picList) {
                                picList.clear();
                            }
                            MyData.singing = false;
                            MyData.breathing = true;
                            MyData.btning = false;
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                }
                            }, 1000);
                            // isRoshabo is true when speech or a random topic follows this motion.
                            // In that case the buttons stay hidden until the speech ends and its
                            // callback calls showAITalkStopUiBtn.
                            if (!isRoshabo) {
                                showAITalkStopUiBtn();
                            }
                            // The follow-up stored in speakNmae runs only at this point, so the
                            // think motion plays while the user waits.
                            if (!speakNmae.equals("")) {
                                switch (speakNmae) {
                                    case "说话":
                                        speakTopics(UserRes);
                                        break;

                                    case "随机":
                                        // A response code of "-1" or "-2" ends the wait through
                                        // stopTask and shows a toast. Otherwise message.message
                                        // holds the topic and message.restCoin the new coin
                                        // balance.
                                        PZHttpManager.getInstance().randomTopics(language, new PZHttpCallBack() {
                                            @Override
                                            public void success(String s) {
                                                try {
                                                    Log.d(TAG, "success: " + s);
                                                    JSONObject jsonObject = new JSONObject(s);
                                                    if (jsonObject.getString("code").equals("-1")) {
                                                        stopTask();
                                                        ToastUtil.showShortToast("智慧豆不足");
                                                        return;
                                                    }
                                                    if (jsonObject.getString("code").equals("-2")) {
                                                        stopTask();
                                                        ToastUtil.showShortToast("请重试");
                                                        return;
                                                    }
                                                    JSONObject message = jsonObject.getJSONObject("message");
                                                    String word = message.getString("message");
                                                    // Saved as a line from id "1000", the id that
                                                    // saveChatting treats as the character's side of the
                                                    // chat.
                                                    saveChatting("1000", word);
                                                    PZInfoUtils.getInstance().saveInfo(Constants.User_Coin, message.getString("restCoin"));
                                                    updateViews();
                                                    // View changes go through runOnUiThread because this
                                                    // code does not fix the thread the callback runs on.
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            getWindow().getDecorView().getRootView().requestLayout();
                                                            TvWord.setText(word, TextView.BufferType.SPANNABLE);
                                                            // With the blur preference on, the text is saved in
                                                            // TvWordDict and replaced by a blurred picture of
                                                            // itself. Otherwise any old blurred background is
                                                            // removed.
                                                            if (PZInfoUtils.getInstance().getInfo(Constants.User_isBlurred, "0").equals("1")) {
                                                                ivDim.setImageResource(R.drawable.iv_dim2);
                                                                TvWordDict = String.valueOf(TvWord.getText());
                                                                applyBlur();
                                                            } else {
                                                                ivDim.setImageResource(R.drawable.iv_dim);
                                                                TvWord.setBackground(null);
                                                            }
                                                            // A new topic resets the example panel and both
                                                            // translation panels, so their cached text cannot
                                                            // belong to the previous sentence.
                                                            rlWord.setVisibility(View.VISIBLE);
                                                            isExample = true;
                                                            isTranslate = true;
                                                            TvTranslate.setText("");
                                                            TvTranslate2.setText("");
                                                            TvExample.setText("");
                                                            TvTranslate.setVisibility(View.GONE);
                                                            TvTranslate2.setVisibility(View.GONE);
                                                            rlExample.setVisibility(View.INVISIBLE);
                                                            RvDict.setVisibility(View.INVISIBLE);
                                                            ivPlay.setImageResource(R.drawable.dict_yb2);
                                                            btnExample.setImageResource(R.drawable.example);
                                                            ivTranslate.setImageResource(R.drawable.translate);
                                                            ivTranslate2.setImageResource(R.drawable.translate);
                                                        }
                                                    });
                                                    // Speaks the topic. The speech callbacks later reset
                                                    // speakNmae, isRoshabo and the buttons.
                                                    SynthesisTaskPlay(word);
                                                    // For English, each word is made tappable for a
                                                    // dictionary lookup.
                                                    if (language.equals("en")) {
                                                        spannable(TvWord);
                                                        TvWord.setMovementMethod(LinkMovementMethod.getInstance());
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                            @Override
                                            public void fail(String s) {

                                            }
                                        });
                                        break;

                                }
                            }
                            LogUtils.i("IFLY", "最后一帧");
                        }

                    }
                    break;

                // Shows the cached breath frame only while the character is idle and the activity
                // is visible.
                case ACTION_BREATH:
                    if (MyData.breathing && isActive) {
                        background.setBackgroundDrawable(myData.dBreath);

                    }
                    break;

                // Shows the latest decoded talk frame only while speech is playing and the
                // activity is visible.
                case ACTION_TALK:
                    if (myData.talking && isActive) {
                        background.setBackgroundDrawable(myData.dTalk);

                    }
                    break;

                // Skipped while a motion plays. Otherwise it leaves breathing mode and shows the
                // listening image.
                case 1001:
                    if (MyData.btning) {
                        return;
                    }
                    myData.breathing = false;
                    background.setBackgroundDrawable(Bit2Dra.bitmapToDrawble(dec.getImageFromAssets(OptimizationActivity.this, "AnimationsTom/listen/cat_listen.jpg"), OptimizationActivity.this));
                    break;
                // Skipped while a motion plays. Otherwise it returns to the static image and
                // clears SpeechWords.
                case 1002:
                    if (MyData.btning) {
                        return;
                    }
                    background.setBackgroundResource(R.drawable.normal);

                    if (isCountryEn) {
                        SpeechWords = "";
                    } else {
                        SpeechWords = "";

                    }
                    break;
                // Returns to the static image even while a motion is playing.
                case 1003:
                    background.setBackgroundResource(R.drawable.normal);
                    SpeechWords = "";
                    break;

            }
        }
    };

    /**
     * Checked together with singing by the Home-key handler.
     */
    boolean isReplaying = false;

    /**
     * Gate for the body-part, voice-picker and random buttons. It is false from the start of a
     * random topic or of speech until the speech ends, stopTask runs, or the tip popup is
     * cancelled.
     */
    boolean isBtnRandom = true;

    /**
     * Toggle states: true means the panel is hidden and the next tap shows it. Text is fetched
     * only when the panel is still empty.
     */
    boolean isExample = true;
    boolean isTranslate = true, isTranslate2 = true;

    private MediaRecorder mediaRecorder;
    private String audioPath;

    int numFlower = 0;
    int SingAct = 0;//儿歌
    int PianoAct = 0;//钢琴
    int StreetAct = 0;//街舞
    int DanceAct = 0;//舞蹈

    /**
     * Loads the rotation counters saved on earlier visits; each defaults to 0.
     */
    void getActLastNum() {
        SingAct = SharedPrefsStrListUtil.getIntValue(this, "SingAct", 0);
        PianoAct = SharedPrefsStrListUtil.getIntValue(this, "PianoAct", 0);
        StreetAct = SharedPrefsStrListUtil.getIntValue(this, "StreetAct", 0);
        DanceAct = SharedPrefsStrListUtil.getIntValue(this, "DanceAct", 0);
    }

    /**
     * Mutes rather than pauses. On any focus loss, including the duck case, both players get
     * volume 0 and keep playing; on regaining focus both return to full volume. A null player is
     * skipped, and player errors are only logged.
     */
    private AudioManager.OnAudioFocusChangeListener mAudioFocusChange = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {

            switch (focusChange) {

                case AudioManager.AUDIOFOCUS_GAIN:
                    Log.d(TAG, "AUDIOFOCUS_GAIN其他应用申请焦点之后又释放焦点");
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
            }
        }
    };

    private HomeListener mHomeListen = null;

    /**
     * Setting isActive to false stops talk and breath frames from being drawn. The Home-key
     * listener stops here and starts again in onResume.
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
        // Audio focus is abandoned here; it is requested only in onCreate.
        super.onStop();
        if (audioManager != null) {
            audioManager.abandonAudioFocus(mAudioFocusChange);
        }
    }

    boolean isNeedHomeResume = false;

    @Override
    public void onResume() {
        isActive = true;
        // If Home interrupted a song or a replay, the flags are reset to idle before the activity
        // is shown again.
        if (isNeedHomeResume) {
            MyData.talking = false;
            MyData.breathing = true;
            isNeedHomeResume = false;
        }
        super.onResume();
        mHomeListen.startListen();
        isBackFinish = false;
    }


    boolean isActive = true;

    /**
     * Releases the blur context and both players, then clears the loop flags. talkFlag ends the
     * talk thread; actionFlag ends doLinkActionPic playback and stops sounds still waiting on
     * their delay threads. Last, it stops VoicePlayer sound and unbinds the recognizer's audio
     * service.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (rs != null) {
            rs.destroy();
            rs = null;
        }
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
        } catch (Exception e) {
        }
        myData.breathing = false;
        myData.talking = false;
        breathFlag = false;
        talkFlag = false;
        actionFlag = false;
        LogUtils.i("ADGN", "关闭Ai页面");
        VoicePlayer.getInstance().stopSoundPlay();

        if (recognizer != null){
            recognizer.unBindAudioAudioService();
        }
    }

    Button recordButton;

    ImageView ivLesson, ivRank, ivScene;
    private TextView tvCoin;
    TextView TvLanguage;
    ImageView ivPlay, ivPlay2, btnExample, ivTranslate, ivTranslate2, ivDim;
    RelativeLayout rlCoin;
    ImageView record_hint;
    TextView dict_hint, random_hint, roshambo_hint, aitalk_hint, coin_hint, rank_hint, lesson_hint, scene_hint, my_hint, replaytalk_hint, language_hint;
    private Button btnHead, btnBody, btnLeftLeg, btnRightLeg, btnFlower, btnPiano, btnReplayTalk;
    private RelativeLayout btnAiTalk, btnLanGuTalk;
    private ImageView IvLanGu;
    Button btnRandom, btnDict;
    TextView TvWord, TvExample, TvTranslate, TvTranslate2, TvDictEn, TvDictZh, TvSpeakTopic, TvSpeakTopic2;
    RelativeLayout rlWord, rlExample, rlSpeakTopic, operationRv, RvDict;
    ImageView ImDictClose, ImDictCollect, ImDictPlay;

    /**
     * Looks up every view and wires the ids handled by onClick. It then shows the body-part
     * buttons, picks the lesson icon and installs the Home-key listener. It must run after
     * setContentView and before btnClick, which attaches listeners to these fields.
     */
    private void findViews() {
        ivRank = (ImageView) findViewById(R.id.iv_rank);
        ivLesson = (ImageView) findViewById(R.id.iv_lesson);
        ivScene = (ImageView) findViewById(R.id.iv_scene);
        ivRank.setOnClickListener(this);
        ivLesson.setOnClickListener(this);
        ivScene.setOnClickListener(this);
        btMy = (Button) findViewById(R.id.bt_my);
        btMy.setOnClickListener(this);
        // Assigns the background used by every frame update.
        background = (SurfaceView) findViewById(R.id.main_background);

        btnHead = (Button) findViewById(R.id.head);
        btnBody = (Button) findViewById(R.id.body);
        btnLeftLeg = (Button) findViewById(R.id.left_leg);
        btnRightLeg = (Button) findViewById(R.id.right_leg);
        btnFlower = (Button) findViewById(R.id.flower);
        btnPiano = (Button) findViewById(R.id.piano);
        btnAiTalk = (RelativeLayout) findViewById(R.id.btn_aitalk);
        btnReplayTalk = (Button) findViewById(R.id.btn_replaytalk);
        btnLanGuTalk = (RelativeLayout) findViewById(R.id.bt_language);
        IvLanGu = (ImageView) findViewById(R.id.iv_language);

        tvCoin = (TextView) findViewById(R.id.tv_coin);
        rlCoin = (RelativeLayout) findViewById(R.id.opti_rl_coin);
        rlCoin.setVisibility(View.VISIBLE);
        rlCoin.setOnClickListener(this);
        TvWord = (TextView) findViewById(R.id.tv_randTopic);
        TvExample = (TextView) findViewById(R.id.tv_example);
        TvTranslate = (TextView) findViewById(R.id.tv_translate);
        TvTranslate2 = (TextView) findViewById(R.id.tv_translate2);
        btnRandom = (Button) findViewById(R.id.random_top_ics);
        btnExample = (ImageView) findViewById(R.id.iv_example);
        ivTranslate = (ImageView) findViewById(R.id.iv_translate);
        ivTranslate2 = (ImageView) findViewById(R.id.iv_translate2);
        ivDim = (ImageView) findViewById(R.id.iv_dim);
        ivPlay = (ImageView) findViewById(R.id.iv_play);
        ivPlay2 = (ImageView) findViewById(R.id.iv_play2);
        rlWord = (RelativeLayout) findViewById(R.id.rv_randTopic);
        rlExample = (RelativeLayout) findViewById(R.id.rv_example);
        rlSpeakTopic = (RelativeLayout) findViewById(R.id.rv_speakTopic);
        roshambo = (Button) findViewById(R.id.roshambo);
        operationRv = (RelativeLayout) findViewById(R.id.randTopic_operation_rv);
        RvDict = (RelativeLayout) findViewById(R.id.rv_word_dict);
        TvDictEn = (TextView) findViewById(R.id.Tv_dict_en);
        TvDictZh = (TextView) findViewById(R.id.Tv_dict_zh);
        TvSpeakTopic = (TextView) findViewById(R.id.tv_speakTopic);
        TvSpeakTopic2 = (TextView) findViewById(R.id.tv_speakTopic2);

        ImDictClose = (ImageView) findViewById(R.id.dict_close);
        ImDictCollect = (ImageView) findViewById(R.id.dict_collect);
        ImDictPlay = (ImageView) findViewById(R.id.dict_play);
        btnDict = (Button) findViewById(R.id.bt_dict);
        TvLanguage = (TextView) findViewById(R.id.tv_aitalk);

        recordButton = (Button) findViewById(R.id.recognize_start_record);
        dict_hint = (TextView) findViewById(R.id.dict_hint);
        random_hint = (TextView) findViewById(R.id.random_hint);
        roshambo_hint = (TextView) findViewById(R.id.roshambo_hint);
        aitalk_hint = (TextView) findViewById(R.id.aitalk_hint);
        coin_hint = (TextView) findViewById(R.id.coin_hint);
        rank_hint = (TextView) findViewById(R.id.rank_hint);
        lesson_hint = (TextView) findViewById(R.id.lesson_hint);
        scene_hint = (TextView) findViewById(R.id.scene_hint);
        my_hint = (TextView) findViewById(R.id.my_hint);
        replaytalk_hint = (TextView) findViewById(R.id.replaytalk_hint);
        language_hint = (TextView) findViewById(R.id.language_hint);
        record_hint = (ImageView) findViewById(R.id.record_hint);
        // hideUiBtn followed by the six calls below leaves those six buttons visible.
        hideUiBtn();
        btnHead.setVisibility(View.VISIBLE);
        btnBody.setVisibility(View.VISIBLE);
        btnLeftLeg.setVisibility(View.VISIBLE);
        btnRightLeg.setVisibility(View.VISIBLE);
        btnFlower.setVisibility(View.VISIBLE);
        btnPiano.setVisibility(View.VISIBLE);
        Log.d(TAG, "User_Spoken: " + PZInfoUtils.getInstance().getInfo(Constants.User_Spoken, ""));
        // An empty User_Spoken value picks the bg_lesson2 icon; any other value picks bg_lesson.
        if (PZInfoUtils.getInstance().getInfo(Constants.User_Spoken, "").equals("") || PZInfoUtils.getInstance().getInfo(Constants.User_Spoken, "") == null) {
            ivLesson.setBackgroundResource(R.drawable.bg_lesson2);
        } else {
            ivLesson.setBackgroundResource(R.drawable.bg_lesson);
        }
        // The listener is started in onResume and stopped in onPause.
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
                // Home during a song or a replay resets to idle at once and clears the frame list,
                // which ends the playback thread. isNeedHomeResume makes onResume repeat the flag
                // reset.
                if (MyData.singing || isReplaying) {
                    stopListenAnim();
                    MyData.singing = false;
                    MyData.breathing = true;
                    MyData.talking = false;
                    synchronized (picList) {
                        picList.clear();
                    }
                    isNeedHomeResume = true;
                }
            }
        });

    }

    /**
     * Starts the endless 100-pixel bounce of record_hint and shows the first-run help. User_hint
     * counts how often the help has been shown and starts at "0" when missing. At 0 the labels
     * fade over 13 seconds, are then hidden, and the count becomes 1. Every later launch hides
     * them at once. A stored value that is not a number makes parseInt throw.
     */
    void hint() {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(record_hint, "translationY", 100);
        objectAnimator.setDuration(1000);
        objectAnimator.setRepeatMode(ValueAnimator.REVERSE);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.start();
        if (PZInfoUtils.getInstance().getInfo(Constants.User_hint, "").equals("")) {
            PZInfoUtils.getInstance().saveInfo(Constants.User_hint, "0");
        }
        int num = Integer.parseInt(PZInfoUtils.getInstance().getInfo(Constants.User_hint, ""));
        Log.d(TAG, "hint: " + num);
        if (num < 1) {
            // An account extra of "1" also shows the greeting panel and speaks it.
            if (account.equals("1")) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        rlWord.setVisibility(View.VISIBLE);
                        isExample = true;
                        isTranslate = true;
                        TvTranslate.setText("");
                        TvTranslate2.setText("");
                        TvExample.setText("");
                        TvWord.setBackground(null);
                        ivPlay.setImageResource(R.drawable.dict_yb2);
                        btnExample.setImageResource(R.drawable.example);
                        ivTranslate.setImageResource(R.drawable.translate);
                        ivTranslate2.setImageResource(R.drawable.translate);
                        ivDim.setImageResource(R.drawable.iv_dim);
                        TvTranslate.setVisibility(View.GONE);
                        rlExample.setVisibility(View.INVISIBLE);
                        RvDict.setVisibility(View.INVISIBLE);
                        record_hint.setVisibility(View.VISIBLE);
                        TvWord.setText("Hello! I'm Jimmy, your friendly AI language coach." + "To get started, I'd love to know your name!", TextView.BufferType.SPANNABLE);
                        SynthesisTaskPlay(TvWord.getText().toString());
                    }
                });
            }
            // A single animation is shared by all eleven labels, so its one end callback hides
            // them all.
            AlphaAnimation alphaAnim = new AlphaAnimation(1.0F, 0.0F);
            alphaAnim.setDuration(13000);
            alphaAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {//动画效果结束后 隐藏这些提示
                    dict_hint.setVisibility(View.GONE);
                    random_hint.setVisibility(View.GONE);
                    roshambo_hint.setVisibility(View.GONE);
                    aitalk_hint.setVisibility(View.GONE);
                    coin_hint.setVisibility(View.GONE);
                    rank_hint.setVisibility(View.GONE);
                    lesson_hint.setVisibility(View.GONE);
                    scene_hint.setVisibility(View.GONE);
                    my_hint.setVisibility(View.GONE);
                    replaytalk_hint.setVisibility(View.GONE);
                    language_hint.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            dict_hint.startAnimation(alphaAnim);
            random_hint.startAnimation(alphaAnim);
            roshambo_hint.startAnimation(alphaAnim);
            aitalk_hint.startAnimation(alphaAnim);
            coin_hint.startAnimation(alphaAnim);
            rank_hint.startAnimation(alphaAnim);
            lesson_hint.startAnimation(alphaAnim);
            scene_hint.startAnimation(alphaAnim);
            my_hint.startAnimation(alphaAnim);
            replaytalk_hint.startAnimation(alphaAnim);
            language_hint.startAnimation(alphaAnim);
            // The count is raised right away, so even a launch that closes early counts as having
            // shown the help.
            PZInfoUtils.getInstance().saveInfo(Constants.User_hint, String.valueOf(num + 1));
        } else {
            dict_hint.setVisibility(View.GONE);
            random_hint.setVisibility(View.GONE);
            roshambo_hint.setVisibility(View.GONE);
            aitalk_hint.setVisibility(View.GONE);
            coin_hint.setVisibility(View.GONE);
            rank_hint.setVisibility(View.GONE);
            lesson_hint.setVisibility(View.GONE);
            scene_hint.setVisibility(View.GONE);
            my_hint.setVisibility(View.GONE);
            replaytalk_hint.setVisibility(View.GONE);
            language_hint.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the language icon and label. Every code other than zh, en and kr, including jp, gets
     * the Japanese pair.
     */
    void LanGuIv() {
        if (language.equals("zh")) {
            IvLanGu.setBackgroundResource(R.drawable.chinese);
            TvLanguage.setText("中文");
        } else if (language.equals("en")) {
            IvLanGu.setBackgroundResource(R.drawable.english);
            TvLanguage.setText("英文");
        } else if (language.equals("kr")) {
            IvLanGu.setBackgroundResource(R.drawable.korean);
            TvLanguage.setText("韩文");
        } else {
            IvLanGu.setBackgroundResource(R.drawable.japanese);
            TvLanguage.setText("日文");
        }
    }

    void stopListenAnim() {
        background.setBackgroundResource(R.drawable.normal);
    }

    /**
     * Listening image, shown while recording.
     */
    void startListenAnim() {
        background.setBackgroundResource(R.drawable.cat_listen);
    }


    /**
     * Attaches the remaining listeners. Several of them first check that a user id exists and open
     * the registration popup otherwise. The body-part buttons only check isBtnRandom.
     */
    private void btnClick() {
        btnHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored while speech or a random topic is running. The topic and example panels
                // are hidden before the motion starts.
                if (!isBtnRandom) {
                    return;
                }
                rlWord.setVisibility(View.INVISIBLE);
                rlExample.setVisibility(View.INVISIBLE);
                doActions(OptimizationActivity.this, "head");
            }
        });

        btnBody.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isBtnRandom) {
                    return;
                }
                rlWord.setVisibility(View.INVISIBLE);
                rlExample.setVisibility(View.INVISIBLE);
                doActions(OptimizationActivity.this, "stomach");
            }
        });

        btnLeftLeg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isBtnRandom) {
                    return;
                }
                rlWord.setVisibility(View.INVISIBLE);
                rlExample.setVisibility(View.INVISIBLE);
                doActions(OptimizationActivity.this, "rightLeg");
            }
        });

        btnRightLeg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isBtnRandom) {
                    return;
                }
                rlWord.setVisibility(View.INVISIBLE);
                rlExample.setVisibility(View.INVISIBLE);
                doActions(OptimizationActivity.this, "leftLeg");
            }
        });

        btnFlower.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isBtnRandom) {
                    return;
                }
                rlWord.setVisibility(View.INVISIBLE);
                rlExample.setVisibility(View.INVISIBLE);
                doActions(OptimizationActivity.this, "flower");
                LogUtils.i("ACT", "花,次数 " + numFlower);
            }
        });

        btnPiano.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isBtnRandom) {
                    return;
                }
                rlWord.setVisibility(View.INVISIBLE);
                rlExample.setVisibility(View.INVISIBLE);
                // Cycles through piano1 to piano5. A PianoAct of 7 gives 7 % 5 + 1 = 3, so
                // "piano3", and the raised count is saved for the next visit.
                doActions(OptimizationActivity.this, "piano" + (PianoAct % 5 + 1));
                PianoAct++;
                SharedPrefsStrListUtil.putIntValue(OptimizationActivity.this, "PianoAct", PianoAct);
            }
        });
        btnReplayTalk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no user id yet, the registration popup is shown instead.
                if (PZInfoUtils.getInstance().getInfo(Constants.User_ID, "").equals("")) {
                    showJurisdictionPop("注册");
                    return;
                }
                if (!isBtnRandom) {
                    return;
                }
                speakerPayTip();
            }
        });

        btnLanGuTalk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PZInfoUtils.getInstance().getInfo(Constants.User_ID, "").equals("")) {
                    showJurisdictionPop("注册");
                    return;
                }
                showPayTip();
            }
        });

        // Checks, in this order, the user id, isBtnRandom, isTopic (failing which the
        // phone-binding screen opens), a positive coin count, and whether the one-off cost tip is
        // due. When the tip shows, its confirm button starts the same flow. Starting sets
        // speakNmae, so that the think motion's last frame sends the random-topic request.
        btnRandom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PZInfoUtils.getInstance().getInfo(Constants.User_ID, "").equals("")) {
                    showJurisdictionPop("注册");
                    return;
                }
                if (!isBtnRandom) {
                    return;
                }
                if (!PZInfoUtils.getInstance().isTopic()) {
                    startActivity(new Intent(getApplicationContext(), PhoneNoActivity.class));
                    return;
                }
                if (PZInfoUtils.getInstance().getCoinNum() <= 0) {
                    showTipWindow("智慧豆不足");
                    return;
                }
                if (PZInfoUtils.getInstance().battleShowRandomTip()) {
                    // The tip counter is raised before the tip is shown, so battleShowRandomTip
                    // sees the new count on the next tap.
                    SPUtils.saveInteger(Constants.Battle_Random_Tip, SPUtils.getInteger(Constants.Battle_Random_Tip, 0) + 1);
                    showTipWindow("随机");
                    return;
                }

                isBtnRandom = false;
                speakNmae = "随机";
                // isRoshabo keeps the buttons hidden after the think motion, until the topic has
                // been spoken.
                isRoshabo = true;
                doActions(OptimizationActivity.this, "think");
            }
        });

        // Shows or hides the example panel. A cached example is shown without a new request.
        // Otherwise exampleTopics returns message and restCoin, and the coin view is refreshed
        // from the saved balance.
        btnExample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PZInfoUtils.getInstance().getCoinNum() <= 0) {
                    showTipWindow("智慧豆不足");
                    return;
                }
                if (isExample) {
                    isExample = false;
                    btnExample.setImageResource(R.drawable.example2);
                    if (!TvExample.getText().toString().equals("")) {
                        rlExample.setVisibility(View.VISIBLE);
                        return;
                    }
                    // The example is requested for whatever TvWord currently shows, in the current
                    // language.
                    PZHttpManager.getInstance().exampleTopics(language, TvWord.getText().toString(), new PZHttpCallBack() {
                        @Override
                        public void success(String s) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String words = jsonObject.getString("message");
                                PZInfoUtils.getInstance().saveInfo(Constants.User_Coin, jsonObject.getString("restCoin"));
                                updateViews();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        TvExample.setText(words);
                                        TvExample.invalidate();
                                        TvExample.requestLayout();
                                        rlExample.setVisibility(View.VISIBLE);
                                    }
                                });
                                if (language.equals("en")) {
                                    spannable(TvExample);
                                    TvExample.setMovementMethod(LinkMovementMethod.getInstance());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void fail(String s) {

                        }
                    });
                } else {
                    isExample = true;
                    btnExample.setImageResource(R.drawable.example);
                    rlExample.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Toggles the stored blur preference. Blurring saves the text in TvWordDict first, because
        // applyBlur empties TvWord. Unblurring puts that text back and drops the blurred
        // background.
        ivDim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onClick: " + PZInfoUtils.getInstance().getInfo(Constants.User_isBlurred, "0"));
                if (PZInfoUtils.getInstance().getInfo(Constants.User_isBlurred, "0").equals("1")) {
                    ivDim.setImageResource(R.drawable.iv_dim);
                    TvWord.setText(TvWordDict);
                    TvWord.setBackground(null);
                    PZInfoUtils.getInstance().saveInfo(Constants.User_isBlurred, "0");
                } else {
                    ivDim.setImageResource(R.drawable.iv_dim2);
                    TvWordDict = String.valueOf(TvWord.getText());
                    applyBlur();
                    PZInfoUtils.getInstance().saveInfo(Constants.User_isBlurred, "1");
                }
            }
        });

        // Shows or hides the Chinese translation of the topic. It is not offered when the target
        // language is Chinese, and a cached translation is reused.
        ivTranslate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PZInfoUtils.getInstance().getCoinNum() <= 0) {
                    showTipWindow("智慧豆不足");
                    return;
                }
                if (language.equals("zh")) {
                    ToastUtil.showShortToast("中文不需要翻译");
                    return;
                }
                if (isTranslate) {
                    isTranslate = false;
                    ivTranslate.setImageResource(R.drawable.translate2);
                    if (!TvTranslate.getText().toString().equals("")) {
                        TvTranslate.setVisibility(View.VISIBLE);
                        return;
                    }
                    String translate;
                    // While the topic is blurred TvWord is empty, so the saved TvWordDict text is
                    // sent instead.
                    if (TvWord.getText().toString().equals("")) {
                        translate = TvWordDict;
                    } else {
                        translate = TvWord.getText().toString();
                    }
                    PZHttpManager.getInstance().translateTopics(translate, "0", "zh", new PZHttpCallBack() {
                        @Override
                        public void success(String s) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                String words = jsonObject.getString("result");
                                PZInfoUtils.getInstance().saveInfo(Constants.User_Coin, jsonObject.getString("restCoin"));
                                updateViews();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        TvTranslate.setText(words);
                                        TvTranslate.setVisibility(View.VISIBLE);
                                    }
                                });

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void fail(String s) {

                        }
                    });
                } else {
                    isTranslate = true;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            TvTranslate.setVisibility(View.GONE);
                            ivTranslate.setImageResource(R.drawable.translate);
                        }
                    });
                }
                // Each tap that gets past the checks above anchors the operation row below
                // TvTranslate, with 20-pixel top and bottom margins.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) operationRv.getLayoutParams();
                params.addRule(RelativeLayout.BELOW, TvTranslate.getId());
                params.setMargins(0, 20, 0, 20);
                operationRv.setLayoutParams(params);
            }
        });

        // Same toggle and caching as ivTranslate, but for the example sentence, kept in
        // isTranslate2 and TvTranslate2.
        ivTranslate2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PZInfoUtils.getInstance().getCoinNum() <= 0) {
                    showTipWindow("智慧豆不足");
                    return;
                }
                if (language.equals("zh")) {
                    ToastUtil.showShortToast("中文不需要翻译");
                    return;
                }
                if (isTranslate2) {
                    isTranslate2 = false;
                    ivTranslate2.setImageResource(R.drawable.translate2);
                    if (!TvTranslate2.getText().toString().equals("")) {
                        TvTranslate2.setVisibility(View.VISIBLE);
                        return;
                    }
                    PZHttpManager.getInstance().translateTopics(TvExample.getText().toString(), "0", "zh", new PZHttpCallBack() {
                        @Override
                        public void success(String s) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                PZInfoUtils.getInstance().saveInfo(Constants.User_Coin, jsonObject.getString("restCoin"));
                                updateViews();
                                String words = jsonObject.getString("result");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        TvTranslate2.setText(words);
                                        TvTranslate2.setVisibility(View.VISIBLE);
                                    }
                                });
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void fail(String s) {

                        }
                    });
                } else {
                    isTranslate2 = true;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            TvTranslate2.setVisibility(View.GONE);
                            ivTranslate2.setImageResource(R.drawable.translate);
                        }
                    });
                }
            }
        });

        // Speaks the topic again. It is ignored while speech is playing, because ismediaPlayerDemo
        // is false then.
        ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ismediaPlayerDemo) {
                    return;
                }
                ivPlay.setImageResource(R.drawable.dict_yb2);
                Log.d(TAG, "TvWord.getText().toString(): " + TvWord.getText().toString());
                SynthesisTaskPlay(TvWord.getText().toString());
            }
        });

        ivPlay2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ismediaPlayerDemo) {
                    return;
                }
                ivPlay2.setImageResource(R.drawable.dict_yb2);
                SynthesisTaskPlay(TvExample.getText().toString());
            }
        });

        ImDictClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RvDict.setVisibility(View.INVISIBLE);
            }
        });

        // Changes the icon and the flag before the request and puts them back only if the request
        // fails. With isCollect true, a tap removes the word; otherwise it collects the word
        // again.
        ImDictCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCollect) {
                    isCollect = false;
                    ImDictCollect.setImageResource(R.drawable.collect2);
                    PZHttpManager.getInstance().userRemoveCollect(TvDictEn.getText().toString(), new PZHttpCallBack() {
                        @Override
                        public void success(String s) {

                        }

                        @Override
                        public void fail(String s) {
                            isCollect = true;
                            ImDictCollect.setImageResource(R.drawable.collect);
                        }
                    });
                } else {
                    isCollect = true;
                    ImDictCollect.setImageResource(R.drawable.collect);
                    PZHttpManager.getInstance().userCollect(TvDictEn.getText().toString(), new PZHttpCallBack() {
                        @Override
                        public void success(String s) {

                        }

                        @Override
                        public void fail(String s) {
                            isCollect = false;
                            ImDictCollect.setImageResource(R.drawable.collect2);
                        }
                    });
                }
            }
        });

        // Plays the lookup's audio. The icon returns to its idle image when playback finishes.
        ImDictPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        btnDict.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PZInfoUtils.getInstance().getInfo(Constants.User_ID, "").equals("")) {
                    showJurisdictionPop("注册");
                    return;
                }
                // stopTask ends speech and resets the screen before the word book opens.
                stopTask();
                Intent intent = new Intent(OptimizationActivity.this, UserDictActivity.class);
                startActivity(intent);
            }
        });

        TvDictEn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (PZInfoUtils.getInstance().getInfo(Constants.User_ID, "").equals("")) {
                    showJurisdictionPop("注册");
                    return;
                }
                // The tapped headword is passed to the dictionary screen as the "dict" extra.
                stopTask();
                Intent intent = new Intent(OptimizationActivity.this, DictDemoActivity.class);
                intent.putExtra("dict", TvDictEn.getText().toString());
                startActivity(intent);
            }
        });

        // Starts recording once every precondition holds: a user id, isTopic, the microphone
        // permission, a positive coin count and no speech playing. Returning true consumes the
        // long press. The early exits return false so that the press still counts as a plain
        // touch.
        recordButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (PZInfoUtils.getInstance().getInfo(Constants.User_ID, "").equals("")) {
                    showJurisdictionPop("注册");
                    return false;
                }
                if (!PZInfoUtils.getInstance().isTopic()) {
                    startActivity(new Intent(getApplicationContext(), PhoneNoActivity.class));
                    return false;
                }
                // Without the permission, one Platform value first gets the permission-notice
                // popup; every other value gets the system request directly.
                if (!checkMyPermission(permiss)) {
                    if (Constants.Platform.equals("huawei")) {
                        showJurisdictionPop("权限");
                    } else {
                        ActivityCompat.requestPermissions(OptimizationActivity.this, permiss, REQUEST_CODE);
                    }
                    return false;
                }
                if (PZInfoUtils.getInstance().getCoinNum() <= 0) {
                    showTipWindow("智慧豆不足");
                    return false;
                }
                if (!ismediaPlayerDemo) {
                    return false;
                }
                recordButton.setBackgroundResource(R.drawable.bg_voice_send);
                record_hint.setVisibility(View.GONE);
                startListenAnim();
                try {
                    // Records AMR-NB audio from the microphone into recorder.m4a under the app's
                    // files directory, replacing the previous recording. The recognizer is later
                    // told that the format is amr.
                    mediaRecorder = new MediaRecorder();
                    mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                    mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                    mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                    File file = new File(getFilesDir(), "recorder.m4a");
                    audioPath = file.getAbsolutePath();
                    mediaRecorder.setOutputFile(audioPath);
                    mediaRecorder.prepare();
                    mediaRecorder.start();
                    // showLoading(true) disables this same button and the next line enables it
                    // again, so the button stays enabled while recording.
                    showLoading(true);
                    v.setEnabled(true);
                } catch (Exception e) {
                    e.printStackTrace();
                    System.out.println("exception msg" + e.getMessage());
                    if (mediaRecorder != null) {
                        mediaRecorder.release();
                        mediaRecorder = null;
                    }
                    recordButton.setEnabled(true);
                }
                return true;
            }
        });

        // Finishes a recording. On release or cancel, the recorder is stopped and freed, and the
        // file is read whole and sent to the recognizer. If no recording was started,
        // mediaRecorder is null: the exception is caught and the button is enabled again.
        // Returning false leaves the event to the button's own handling, which the long-press
        // detection relies on.
        recordButton.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    recordButton.setBackgroundResource(R.drawable.bg_voice);
                    stopListenAnim();
                    try {
                        v.setEnabled(false);
                        mediaRecorder.stop();
                        mediaRecorder.release();
                        mediaRecorder = null;
                        File audioFile = new File(audioPath);
                        FileInputStream fis = new FileInputStream(audioFile);
                        byte[] buf;
                        try {
                            // Sized with available(), which for a local file is its remaining
                            // length.
                            buf = new byte[fis.available()];
                            fis.read(buf);
                        } finally {
                            fis.close();
                        }
                        //set request
                        QCloudOneSentenceRecognitionParams params = (QCloudOneSentenceRecognitionParams) QCloudOneSentenceRecognitionParams.defaultRequestParams();
                        // filter dirty words
                        params.setFilterDirty(0);
                        // filter modal particle
                        params.setFilterModal(0);
                        // filter punctuation
                        params.setFilterPunc(1);
                        // convert digit
                        params.setConvertNumMode(0);
                        // audio data
                        params.setData(buf);
                        // The format string must match the AMR-NB encoder chosen in the long-press
                        // listener.
                        params.setVoiceFormat("amr");
                        params.setSourceType(QCloudSourceType.QCloudSourceTypeData);
                        // Picks the engine. A Chinese target, or the "中文" label on the language
                        // toggle, uses 16k_zh. Otherwise en maps to 16k_en, jp to 16k_ja and any
                        // other code to 16k_ko.
                        if (language.equals("zh"))
                            params.setEngSerViceType("16k_zh");
                        else {
                            String language1 = TvLanguage.getText().toString();
                            if (language1.equals("中文")) {
                                params.setEngSerViceType("16k_zh");
                                recognizer.recognize(params);
                                // This branch has already sent the request, so it returns before
                                // the recognize call below.
                                return false;
                            }
                            String engSerViceType;
                            if (language.equals("en"))
                                engSerViceType = "16k_en";
                            else if (language.equals("jp"))
                                engSerViceType = "16k_ja";
                            else
                                engSerViceType = "16k_ko";
                            params.setEngSerViceType(engSerViceType);
                        }
                        recognizer.recognize(params);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("exception msg" + e.getMessage());
                        recordButton.setEnabled(true);
                    }

                }
                return false;
            }
        });

        // For a non-Chinese target, switches the label between "中文" and the target's name. The
        // label decides whether the next recording is recognized as Chinese and translated, or
        // recognized in the target language.
        TvLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PZInfoUtils.getInstance().getInfo(Constants.User_ID, "").equals("")) {
                    showJurisdictionPop("注册");
                    return;
                }
                if (!language.equals("zh")) {
                    if (TvLanguage.getText().toString().equals("中文")) {
                        if (language.equals("en")) {
                            TvLanguage.setText("英文");
                        } else if (language.equals("kr")) {
                            TvLanguage.setText("韩文");
                        } else {
                            TvLanguage.setText("日文");
                        }
                    } else {
                        TvLanguage.setText("中文");
                    }
                }
            }
        });
        // stopTask resets the speech state before ChatActivity opens.
        roshambo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PZInfoUtils.getInstance().getInfo(Constants.User_ID, "").equals("")) {
                    showJurisdictionPop("注册");
                    return;
                }
                stopTask();
                Intent intent = new Intent(OptimizationActivity.this, ChatActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Replaces TvWord's text with a blurred picture of itself. The old background is removed first
     * so it is not captured again. The drawing cache is copied, and the kernel blurs the copy in
     * place at radius 25, the top of its 0–25 range. It needs rs and blurScript from onCreate.
     */
    private void applyBlur() {
        TvWord.setBackground(null);
        // 将TvWord的显示内容捕获为Bitmap
        TvWord.setDrawingCacheEnabled(true);
        TvWord.buildDrawingCache();
        // The cache bitmap is copied because turning caching off may release the bitmap it
        // returned.
        Bitmap bitmap = Bitmap.createBitmap(TvWord.getDrawingCache());
        TvWord.setDrawingCacheEnabled(false);

        // 创建输入输出Allocation
        Allocation input = Allocation.createFromBitmap(rs, bitmap);
        Allocation output = Allocation.createTyped(rs, input.getType());

        // 设置模糊程度
        blurScript.setInput(input);
        blurScript.setRadius(25f);  // 设置模糊半径（0-25）

        // 执行模糊处理并将结果写入输出Allocation
        blurScript.forEach(output);

        // 将输出Allocation中的数据复制到Bitmap
        output.copyTo(bitmap);
        // The allocations are freed after each blur; only the bitmap is kept as the background.
        input.destroy();
        output.destroy();

        // 将模糊后的Bitmap设为TvWord的背景
        TvWord.setBackground(new BitmapDrawable(getResources(), bitmap));
        // The text is cleared so only the blurred image remains; callers save it in TvWordDict
        // beforehand.
        TvWord.setText("");
    }

    /**
     * Speaks word with the voice saved for the current language. Speakers_code must hold a JSON
     * object; if it cannot be parsed, nothing is spoken. For Chinese, the saved speaker value goes
     * to a new SynthesisTask that the thread below runs. For other languages, the speaker value is
     * a key into that object, and speechSynthesisDemo starts playing at once.
     */
    void SynthesisTaskPlay(String word) {
        try {
            String speaker;
            if (language.equals("zh")) {
                speaker = PZInfoUtils.getInstance().getInfo(Constants.zh_speaker, "");
            } else if (language.equals("en")) {
                speaker = PZInfoUtils.getInstance().getInfo(Constants.en_speaker, "");
            } else if (language.equals("jp")) {
                speaker = PZInfoUtils.getInstance().getInfo(Constants.jp_speaker, "");
            } else {
                speaker = PZInfoUtils.getInstance().getInfo(Constants.kr_speaker, "");
            }
            String deviceJson = PZInfoUtils.getInstance().getInfo(Constants.Speakers_code, "");
            JSONObject jsonObject = new JSONObject(deviceJson);
            if (language.equals("zh")) {
                Log.d(TAG, "speake: " + speaker);
                synthesisTask = new SynthesisTask(word, speaker);
            } else {
                Log.d(TAG, "speake: " + jsonObject.getString(speaker));
                // beginPlayFinish starts the talk animation and locks the buttons. voicePlayFinish
                // undoes both on the UI thread and shows the idle buttons.
                speechSynthesisDemo.azureSpeak(word, jsonObject.getString(speaker), OptimizationActivity.this, new MediaPlayCallBack() {
                    @Override
                    public void beginPlayFinish() {
                        ismediaPlayerDemo = false;
                        isBtnRandom = false;
                        myData.talking = true;
                    }

                    @Override
                    public void voicePlayFinish() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                myData.talking = false;
                                myData.singing = false;
                                myData.breathing = true;
                                ismediaPlayerDemo = true;
                                stopListenAnim();
                                MyData.btning = false;
                                isBtnRandom = true;
                                speakNmae = "";
                                isRoshabo = false;
                                showAITalkStopUiBtn();
                                ivPlay.setImageResource(R.drawable.dict_yb);
                                ivPlay2.setImageResource(R.drawable.dict_yb);
                            }
                        });
                    }
                });
            }
            // Runs whatever synthesisTask holds on a new thread. For other languages this is an
            // earlier task or null. The task's run() speaks only when language is zh, and a null
            // target does nothing.
            thread = new Thread(synthesisTask);
            thread.start();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * One-shot Chinese speech job. The loop clears isRunning as it enters, so the body runs at
     * most once, and stopTask only has an effect if it is called before the thread starts. The
     * callbacks mirror the non-Chinese path in SynthesisTaskPlay.
     */
    public class SynthesisTask implements Runnable {
        private volatile boolean isRunning = true; // 标志位用于控制线程的运行和停止
        private String text;
        private String speech;

        public SynthesisTask(String text, String speech) {
            this.text = text;
            this.speech = speech;
        }

        @Override
        public void run() {
            while (isRunning) {
                isRunning = false;
                if (language.equals("zh")) {
                    mediaPlayerDemo.init(getApplicationContext(), text, speech, new MediaPlayCallBack() {
                        @Override
                        public void beginPlayFinish() {
                            ismediaPlayerDemo = false;
                            isBtnRandom = false;
                            myData.talking = true;
                        }

                        @Override
                        public void voicePlayFinish() {
                            Log.d(TAG, "结束");
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    myData.talking = false;
                                    myData.breathing = true;
                                    stopListenAnim();
                                    ismediaPlayerDemo = true;
                                    isBtnRandom = true;
                                    speakNmae = "";
                                    isRoshabo = false;
                                    showAITalkStopUiBtn();
                                    ivPlay.setImageResource(R.drawable.dict_yb);
                                    ivPlay2.setImageResource(R.drawable.dict_yb);
                                }
                            });
                        }
                    });
                }
                if (!isRunning || Thread.currentThread().isInterrupted()) {
                    break;
                }
            }
        }

        public void stopTask() {
            isRunning = false;
        }
    }

    /**
     * Stops non-Chinese speech in progress and returns the screen to idle: talk animation off,
     * play and random buttons unlocked, no pending follow-up. It is called before the dictionary,
     * word book and chat screens open, at the start of onClick, and when a request reports too few
     * coins.
     */
    public void stopTask() {
        speechSynthesisDemo.stopSoundPlay();
        myData.talking = false;
        ismediaPlayerDemo = true;
        stopListenAnim();
        isBtnRandom = true;
        speakNmae = "";
        isRoshabo = false;
        showAITalkStopUiBtn();
        ivPlay.setImageResource(R.drawable.dict_yb);
        ivPlay2.setImageResource(R.drawable.dict_yb);
    }

    public void spannable(TextView textView) {
        String originalText = textView.getText().toString();
        SpannableString spannableString = new SpannableString(originalText);

        String[] words = originalText.split(" ");

        int start = 0;
        for (String word : words) {
            int end = start + word.length();

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    // The tapped word is stripped of punctuation by formatString and sent together
                    // with the whole sentence for a Chinese lookup. The result fills the
                    // dictionary panel, and the word is collected straight away, which is why
                    // isCollect becomes true.
                    PZHttpManager.getInstance().userCollectDict(originalText, formatString(word), "zh", new PZHttpCallBack() {
                        @Override
                        public void success(String s) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                JSONObject object = jsonObject.getJSONObject("result");
                                RvDict.setVisibility(View.VISIBLE);
                                TvDictEn.setText(object.getString("src"));
                                TvDictZh.setText(object.getString("dst"));
                                src_tts = object.getString("src_tts");
                                isCollect = true;
                                ImDictCollect.setImageResource(R.drawable.collect);
                                PZHttpManager.getInstance().userCollect(object.getString("src"), new PZHttpCallBack() {
                                    @Override
                                    public void success(String s) {

                                    }

                                    @Override
                                    public void fail(String s) {

                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void fail(String s) {

                        }
                    });
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    // Tappable words get the color set here and no underline.
                    ds.setColor(Color.parseColor("#2A110A"));
                }
            };

            spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            if (end < originalText.length()) {
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.BLACK);
                spannableString.setSpan(foregroundColorSpan, end, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // The next word starts one past this word's end, which skips exactly one space.
            start = end + 1;
        }

        // A transparent highlight means no colored flash shows when a word is tapped.
        textView.setHighlightColor(getResources().getColor(android.R.color.transparent));
        textView.setText(spannableString);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Hides the six body-part buttons; the reply button keeps its state.
     */
    void hideUiBtn() {
        btnHead.setVisibility(View.INVISIBLE);
        btnBody.setVisibility(View.INVISIBLE);
        btnLeftLeg.setVisibility(View.INVISIBLE);
        btnRightLeg.setVisibility(View.INVISIBLE);
        btnFlower.setVisibility(View.INVISIBLE);
        btnPiano.setVisibility(View.INVISIBLE);
    }

    /**
     * Unlike the two hide methods, this also shows btnReplayTalk.
     */
    void showUiBtn() {
        btnHead.setVisibility(View.VISIBLE);
        btnBody.setVisibility(View.VISIBLE);
        btnLeftLeg.setVisibility(View.VISIBLE);
        btnRightLeg.setVisibility(View.VISIBLE);
        btnFlower.setVisibility(View.VISIBLE);
        btnPiano.setVisibility(View.VISIBLE);
        btnReplayTalk.setVisibility(View.VISIBLE);
    }

    void hideAITalkUiBtn() {
        btnHead.setVisibility(View.INVISIBLE);
        btnBody.setVisibility(View.INVISIBLE);
        btnLeftLeg.setVisibility(View.INVISIBLE);
        btnRightLeg.setVisibility(View.INVISIBLE);
        btnFlower.setVisibility(View.INVISIBLE);
        btnPiano.setVisibility(View.INVISIBLE);
    }


    /**
     * Every click first ends speech through stopTask and then requires a user id. The lesson icon
     * routes in three steps. A User_english that is empty or "0" opens SpokenStartActivity.
     * Otherwise a User_LessonLevel that is empty or "0" opens SpokenGradeActivity. In all other
     * cases the lesson list opens.
     */
    @Override
    public void onClick(View v) {
        stopTask();
        if (PZInfoUtils.getInstance().getInfo(Constants.User_ID, "").equals("")) {
            showJurisdictionPop("注册");
            return;
        }
        switch (v.getId()) {
            case R.id.iv_lesson:
                Log.d(TAG, "User_LessonLevel: " + PZInfoUtils.getInstance().getInfo(Constants.User_LessonLevel, ""));
                if (PZInfoUtils.getInstance().getInfo(Constants.User_english, "").equals("0") || PZInfoUtils.getInstance().getInfo(Constants.User_english, "").equals("")) {
                    startActivity(new Intent(OptimizationActivity.this, SpokenStartActivity.class));//口语
                    return;
                }
                if (PZInfoUtils.getInstance().getInfo(Constants.User_LessonLevel, "").equals("") || PZInfoUtils.getInstance().getInfo(Constants.User_LessonLevel, "").equals("0")) {
                    startActivity(new Intent(OptimizationActivity.this, SpokenGradeActivity.class));//课时
                    return;
                }
                startActivity(new Intent(OptimizationActivity.this, SpokenListActivity.class));
                break;
            case R.id.iv_rank:
                startActivity(new Intent(OptimizationActivity.this, NaComRankActivity.class));
                break;
            case R.id.iv_scene:
                startActivity(new Intent(OptimizationActivity.this, SceneListActivity.class));
                break;
            case R.id.bt_my:
                startActivity(new Intent(OptimizationActivity.this, MyUserInfoActivity.class));
                break;
            // Buying coins needs a bound phone number; without one, the user is sent to bind it
            // first.
            case R.id.opti_rl_coin:
                if (PZInfoUtils.getInstance().isPhoneNO()) {
                    startActivity(new Intent(OptimizationActivity.this, WxPayActivity.class));
                } else {
                    ToastUtil.showShortToast("支付前请先绑定手机号");
                    startActivity(new Intent(getApplicationContext(), PhoneNoActivity.class));
                }
                break;
        }
    }

    /**
     * Registers when no user id is stored and then logs in; otherwise it logs in with the stored
     * id. A response with new = "1" logs in with flag false, which makes userLogin speak TvWord,
     * and fills TvWord with the greeting for new users. isOn is passed through to the register
     * request.
     */
    public void userAccountReg(boolean isOn) {
        if (PZInfoUtils.getInstance().getInfo(Constants.User_ID, "").equals("")) {
            Log.d(TAG, "userAccountReg: 注册");
            PZHttpManager.getInstance().userAccountReg(isOn, new PZHttpCallBack() {
                @Override
                public void success(String s) {
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        JSONObject userInfo = jsonObject.getJSONObject("userInfo");
                        language = userInfo.getString("language");
                        // The coin label shows the stored balance, which userLogin then refreshes
                        // from the server.
                        tvCoin.setText(String.valueOf(PZInfoUtils.getInstance().getCoinNum()));
                        if (userInfo.getString("new").equals("1")) {
                            userLogin(
                                    userInfo.getString("userid"),
                                    false
                            );
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    rlWord.setVisibility(View.VISIBLE);
                                    isExample = true;
                                    isTranslate = true;
                                    TvTranslate.setText("");
                                    TvTranslate2.setText("");
                                    TvExample.setText("");
                                    TvWord.setBackground(null);
                                    ivPlay.setImageResource(R.drawable.dict_yb2);
                                    btnExample.setImageResource(R.drawable.example);
                                    ivTranslate.setImageResource(R.drawable.translate);
                                    ivTranslate2.setImageResource(R.drawable.translate);
                                    ivDim.setImageResource(R.drawable.iv_dim);
                                    TvTranslate.setVisibility(View.GONE);
                                    rlExample.setVisibility(View.INVISIBLE);
                                    RvDict.setVisibility(View.INVISIBLE);
                                    record_hint.setVisibility(View.VISIBLE);
                                    TvWord.setText("Hello! I'm Jimmy, your friendly AI language coach." + "To get started, I'd love to know your name!", TextView.BufferType.SPANNABLE);
                                }
                            });
                        } else {
                            userLogin(
                                    userInfo.getString("userid"),
                                    true
                            );
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void fail(String s) {

                }
            });
        } else {
            Log.d(TAG, "userAccountReg: 登录");
            userLogin(
                    PZInfoUtils.getInstance().getInfo(Constants.User_ID, ""),
                    true
            );
        }
    }

    /**
     * Refreshes the session. The language and coin balance come from the server, the voice list is
     * requested if none is stored, and the coin view and language icon are updated. With flag
     * false, the current TvWord text is spoken after a 500 ms delay.
     */
    public void userLogin(String userId, boolean flag) {
        PZHttpManager.getInstance().userLogin(userId, new PZHttpCallBack() {
            @Override
            public void success(String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    JSONObject userInfo = jsonObject.getJSONObject("userInfo");
                    // The server value replaces the field but not the User_Language preference,
                    // which only the language popup writes.
                    language = userInfo.getString("language");
                    PZInfoUtils.getInstance().saveInfo(Constants.User_Coin, userInfo.getString("coin"));
                    if (PZInfoUtils.getInstance().getInfo(Constants.Speakers, "").equals("")) {
                        GetSpeaker();
                    }
                    updateViews();
                    LanGuIv();
                    if (!flag) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                SynthesisTaskPlay(TvWord.getText().toString());
                            }
                        }, 500);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void fail(String s) {
            }
        });
    }

    public void GetSpeaker() {
        PZHttpManager.getInstance().GetSpeaker(new PZHttpCallBack() {
            @Override
            public void success(String s) {

            }

            @Override
            public void fail(String s) {

            }
        });
    }

    /**
     * Posts to the UI thread, so network callbacks on any thread can refresh the coin count from
     * the stored value.
     */
    void updateViews() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvCoin.setText(String.valueOf(PZInfoUtils.getInstance().getCoinNum()));
            }
        });
    }

    /**
     * Shared by showPayTip, speakerPayTip and showTipWindow, so only the most recent of these
     * popups is tracked.
     */
    PopupWindow tipWindow;
    PopupWindow JurisdictionWindow;

    /**
     * Full-screen language picker. The current language starts highlighted; a tap moves the
     * highlight and records the choice in language2, and confirm saves it on the server. If the
     * window cannot be shown, the field is cleared and nothing is wired.
     */
    void showPayTip() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View parentView = getWindow().getDecorView();
        View view = inflater.inflate(R.layout.langupoptip, null);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        tipWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tipWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        tipWindow.setFocusable(true);
        try {
            tipWindow.showAtLocation(parentView, Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            tipWindow = null;
            return;
        }
        language2 = "";
        RelativeLayout chinese = (RelativeLayout) view.findViewById(R.id.poptip_chinese);
        RelativeLayout english = (RelativeLayout) view.findViewById(R.id.poptip_english);
        RelativeLayout japanese = (RelativeLayout) view.findViewById(R.id.poptip_japanese);
        RelativeLayout korean = (RelativeLayout) view.findViewById(R.id.poptip_korean);
        // For the User_Model value compared here, only Chinese and English are offered.
        if (PZInfoUtils.getInstance().getInfo(Constants.User_Model, "").equals("baidu")) {
            japanese.setVisibility(View.GONE);
            korean.setVisibility(View.GONE);
        } else {
            japanese.setVisibility(View.VISIBLE);
            korean.setVisibility(View.VISIBLE);
        }
        if (language.equals("zh")) {
            chinese.setBackgroundResource(R.drawable.langu_bg);
        } else if (language.equals("en")) {
            english.setBackgroundResource(R.drawable.langu_bg);
        } else if (language.equals("kr")) {
            korean.setBackgroundResource(R.drawable.langu_bg);
        } else {
            japanese.setBackgroundResource(R.drawable.langu_bg);
        }
        chinese.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chinese.setBackgroundResource(R.drawable.langu_bg);
                english.setBackground(null);
                japanese.setBackground(null);
                korean.setBackground(null);
                language2 = "zh";
            }
        });
        english.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                english.setBackgroundResource(R.drawable.langu_bg);
                chinese.setBackground(null);
                japanese.setBackground(null);
                korean.setBackground(null);
                language2 = "en";
            }
        });
        japanese.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                japanese.setBackgroundResource(R.drawable.langu_bg);
                chinese.setBackground(null);
                english.setBackground(null);
                korean.setBackground(null);
                language2 = "jp";
            }
        });
        korean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                korean.setBackgroundResource(R.drawable.langu_bg);
                japanese.setBackground(null);
                chinese.setBackground(null);
                english.setBackground(null);
                language2 = "kr";
            }
        });
        ImageView btnExit = view.findViewById(R.id.poptip_cancle);

        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    tipWindow.dismiss(); // 隐藏
                    tipWindow = null;
                } catch (Exception e) {
                }
            }
        });

        TextView btn1 = (TextView) view.findViewById(R.id.poptip_comfire);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no new choice, the popup just closes.
                if (language2.equals("")) {
                    destroyTipWindow();
                    return;
                }
                PZHttpManager.getInstance().lanGuAge(language2, new PZHttpCallBack() {
                    @Override
                    public void success(String s) {
                        ToastUtil.showShortToast("设置成功");
                        // The preference is saved before exampleChat runs, because exampleChat
                        // reads User_Language rather than the field.
                        PZInfoUtils.getInstance().saveInfo(Constants.User_Language, language2);
                        language = language2;
                        if (language.equals("zh")) {
                            TvLanguage.setText("中文");
                        } else if (language.equals("en")) {
                            TvLanguage.setText("英文");
                        } else if (language.equals("kr")) {
                            TvLanguage.setText("韩文");
                        } else {
                            TvLanguage.setText("日文");
                        }
                        rlWord.setVisibility(View.INVISIBLE);
                        rlExample.setVisibility(View.INVISIBLE);
                        // The old language's history is dropped from memory before the new one is
                        // loaded.
                        sortedMessages.clear();
                        exampleChat();
                        LanGuIv();
                        destroyTipWindow();
                    }

                    @Override
                    public void fail(String s) {

                    }
                });
            }
        });
    }

    /**
     * Voice picker for the current language. Names come from the stored Speakers JSON under the
     * language key and are shown in a two-column grid. Tapping a name plays its sample through
     * VoicePlayer. Confirm saves the choice and logs in again to refresh the stored settings. If
     * the JSON cannot be read, the grid stays empty but exit and confirm still work.
     */
    private void speakerPayTip() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View parentView = getWindow().getDecorView();
        View view = inflater.inflate(R.layout.speakerpoptip, null);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        tipWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tipWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        tipWindow.setFocusable(true);
        try {
            tipWindow.showAtLocation(parentView, Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            tipWindow = null;
            return;
        }
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        SpeakersName = "";
        String strSpeakers = PZInfoUtils.getInstance().getInfo(Constants.Speakers, "");
        ArrayList<String> speakers = new ArrayList<>();
        try {
            JSONObject speakerss = new JSONObject(strSpeakers);
            JSONArray zhArray = speakerss.getJSONArray(language);
            for (int i = 0; i < zhArray.length(); i++) {
                String name = zhArray.getString(i);
                System.out.println("Name: " + name);
                speakers.add(name);
            }
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

            SpeakerAdapter adapter = new SpeakerAdapter(speakers, language);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new SpeakerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(String name) {
                    SpeakersName = name;
                    String url = "https://media.example/speakers/" + SpeakersName + ".mp3";
                    VoicePlayer.getInstance().playVoiceWithCallBack(getApplicationContext(), url, new VoicePlayCallBack() {
                        @Override
                        public void voicePlayFinish() {

                        }
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        ImageView btnExit = view.findViewById(R.id.poptip_cancle);

        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    VoicePlayer.getInstance().stopSoundPlay();
                    tipWindow.dismiss(); // 隐藏
                    tipWindow = null;
                } catch (Exception e) {
                }
            }
        });

        TextView btn1 = (TextView) view.findViewById(R.id.poptip_comfire);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no voice picked, the popup just closes.
                if (SpeakersName.equals("")) {
                    destroyTipWindow();
                    return;
                }
                PZHttpManager.getInstance().saveSpeaker(language, SpeakersName, new PZHttpCallBack() {
                    @Override
                    public void success(String s) {
                        VoicePlayer.getInstance().stopSoundPlay();
                        ToastUtil.showShortToast("设置成功");
                        // Logging in again re-reads the user's settings after the voice change.
                        userLogin(PZInfoUtils.getInstance().getInfo(Constants.User_ID, ""), true);
                        destroyTipWindow();
                    }

                    @Override
                    public void fail(String s) {

                    }
                });
            }
        });
    }

    /**
     * Dismisses tipWindow if it is showing and forgets it. Errors are ignored, and a null field is
     * left alone.
     */
    void destroyTipWindow() {
        if (tipWindow != null) {
            try {
                if (tipWindow.isShowing()) {
                    tipWindow.dismiss(); // 隐藏
                }
                tipWindow = null;
            } catch (Exception e) {
            }
        }
    }

    /**
     * Asks for a reply to UserRes in the current language. On success, the user's sentence panel
     * is hidden and the topic panel is reset and filled with the reply. The coin label is set from
     * restCoin, and the reply is spoken and saved as the character's chat line.
     */
    private void speakTopics(String UserRes) {
        PZHttpManager.getInstance().speakTopics(language, UserRes, new PZHttpCallBack() {
            @Override
            public void success(String s) {
                try {
                    rlSpeakTopic.setVisibility(View.INVISIBLE);
                    rlWord.setVisibility(View.VISIBLE);
                    isExample = true;
                    isTranslate = true;
                    TvTranslate.setText("");
                    TvTranslate2.setText("");
                    TvExample.setText("");
                    ivPlay.setImageResource(R.drawable.dict_yb2);
                    btnExample.setImageResource(R.drawable.example);
                    ivTranslate.setImageResource(R.drawable.translate);
                    ivTranslate2.setImageResource(R.drawable.translate);
                    TvTranslate.setVisibility(View.GONE);
                    rlExample.setVisibility(View.INVISIBLE);
                    RvDict.setVisibility(View.INVISIBLE);
                    JSONObject jsonObject = new JSONObject(s);
                    JSONObject object = jsonObject.getJSONObject("message");
                    tvCoin.setText(object.getString("restCoin"));
                    TvWord.setText(object.getString("message"), TextView.BufferType.SPANNABLE);
                    SynthesisTaskPlay(TvWord.getText().toString());
                    saveChatting("1000", object.getString("message"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void fail(String s) {

            }
        });
    }

    /**
     * Disables the record button while loading and enables it otherwise; recognizeResult calls it
     * with false.
     */
    private void showLoading(boolean loading) {
        Button button = (Button) findViewById(R.id.recognize_start_record);
        if (loading) {
            button.setEnabled(false);
        } else {
            button.setEnabled(true);
        }
    }

    /**
     * Request code for the microphone permission request, used both by the record long-press and
     * by the permission popup.
     */
    private int REQUEST_CODE = 1002;
    String[] permiss = new String[]{
            Manifest.permission.RECORD_AUDIO
    };
    boolean isAllGranted = false;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // isAllGranted becomes true only when every result for this request code is a grant.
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

    /**
     * Dialog whose positive button opens this app's system settings page, where the microphone
     * permission can be granted by hand.
     */
    private void openAppDetails() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("录音需要访问 “录音设备”，请到 “应用信息 -> 权限” 中授予！");
        builder.setPositiveButton("去手动授权", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivity(intent);
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Recognizer callback when recording starts: shows a toast and enables the button.
     */
    @Override
    public void didStartRecord() {
        Toast.makeText(getApplicationContext(), "开始录音!", Toast.LENGTH_SHORT).show();
        recordButton.setEnabled(true);
    }

    /**
     * Recognizer callback when recording stops: shows a toast and disables the button until a
     * result arrives.
     */
    @Override
    public void didStopRecord() {
        Toast.makeText(getApplicationContext(), "停止录音!", Toast.LENGTH_SHORT).show();
        recordButton.setEnabled(false);
    }

    /**
     * Handles the recognizer's reply. The button is enabled again first, and errors are only
     * logged. The text is read from Response.Result, and an empty result ends here. Otherwise the
     * sentence is shown and saved as the user's chat line, and the think motion starts with
     * speakNmae set to "说话", so its last frame sends UserRes to speakTopics.
     */
    @Override
    public void recognizeResult(QCloudOneSentenceRecognizer recognizer, String result, Exception e) {
        showLoading(false);
        Log.e("recognizeResult", "thread id:" + Thread.currentThread().getId() + " name:" + Thread.currentThread().getName());
        if (e != null) {
            Log.e(TAG, "result: " + result + "exception msg: " + e + e.getLocalizedMessage());
        } else {
            Log.e(TAG, "result: " + result);
            try {
                JSONObject jsonResult = new JSONObject(result);
                JSONObject responseObject = jsonResult.optJSONObject("Response");
                if (responseObject != null) {
                    final String res = responseObject.optString("Result");
                    if (res.equals("")) {
                        return;
                    }
                    UserRes = res;
                    speakNmae = "说话";
                    isRoshabo = true;
                    // When the target is not Chinese but the toggle shows "中文", the Chinese
                    // sentence is first translated into the target language (mode "1"). The panel
                    // then shows both versions, and UserRes becomes the translation, which is what
                    // speakTopics receives.
                    if (!language.equals("zh")) {
                        String language1 = TvLanguage.getText().toString();
                        if (language1.equals("中文")) {
                            PZHttpManager.getInstance().translateTopics(res, "1", language, new PZHttpCallBack() {
                                @Override
                                public void success(String s) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(s);
                                        rlSpeakTopic.setVisibility(View.VISIBLE);
                                        TvSpeakTopic2.setVisibility(View.VISIBLE);
                                        TvSpeakTopic.setText(jsonObject.getString("result"));
                                        TvSpeakTopic2.setText(res);
                                        rlWord.setVisibility(View.INVISIBLE);
                                        rlExample.setVisibility(View.INVISIBLE);
                                        UserRes = jsonObject.getString("result");
                                        doActions(OptimizationActivity.this, "think");
                                        saveChatting(PZInfoUtils.getInstance().getInfo(Constants.User_ID, ""), UserRes);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void fail(String s) {

                                }
                            });
                            return;
                        } else {
                            rlSpeakTopic.setVisibility(View.VISIBLE);
                            TvSpeakTopic2.setVisibility(View.GONE);
                            TvSpeakTopic.setText(res);
                            rlWord.setVisibility(View.INVISIBLE);
                            rlExample.setVisibility(View.INVISIBLE);
                            doActions(OptimizationActivity.this, "think");
                            saveChatting(PZInfoUtils.getInstance().getInfo(Constants.User_ID, ""), UserRes);
                        }
                    } else {
                        rlSpeakTopic.setVisibility(View.VISIBLE);
                        TvSpeakTopic2.setVisibility(View.GONE);
                        TvSpeakTopic.setText(res);
                        rlWord.setVisibility(View.INVISIBLE);
                        rlExample.setVisibility(View.INVISIBLE);
                        doActions(OptimizationActivity.this, "think");
                        saveChatting(PZInfoUtils.getInstance().getInfo(Constants.User_ID, ""), UserRes);
                    }
                } else {
                    System.out.println("Response object not found in JSON.");
                }
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }
        }
    }

    @Override
    public void didUpdateVolume(int volume) {
        Log.i("Volumn:", "" + volume);
    }

    /**
     * EventBus delivers these events on the main thread. A phone login clears all four cached chat
     * histories and sets User_english to "0". It then reloads chat, from the server since the
     * cache is now empty, logs in again and requests the user's dictionary. "智慧豆" only logs in
     * again to refresh the coins, "设置成功" reloads chat, and any other key refreshes the lesson
     * icon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventAction(Event event) {
        Log.d(TAG, "EventAction: " + event.getKey());
        if (event.getKey().equals("手机号登入成功")) {
            PZInfoUtils.getInstance().saveInfo(Constants.zh_chatting_records, "");
            PZInfoUtils.getInstance().saveInfo(Constants.en_chatting_records, "");
            PZInfoUtils.getInstance().saveInfo(Constants.kr_chatting_records, "");
            PZInfoUtils.getInstance().saveInfo(Constants.jp_chatting_records, "");
            PZInfoUtils.getInstance().saveInfo(Constants.User_english, "0");
            rlWord.setVisibility(View.INVISIBLE);
            rlExample.setVisibility(View.INVISIBLE);
            sortedMessages.clear();
            exampleChat();
            userLogin(PZInfoUtils.getInstance().getInfo(Constants.User_ID, ""), true);
            PZHttpManager.getInstance().userDict(new PZHttpCallBack() {
                @Override
                public void success(String s) {

                }

                @Override
                public void fail(String s) {

                }
            });
        } else if (event.getKey().equals("智慧豆")) {
            userLogin(PZInfoUtils.getInstance().getInfo(Constants.User_ID, ""), true);
        } else if (event.getKey().equals("设置成功")) {
            sortedMessages.clear();
            exampleChat();
        } else if (PZInfoUtils.getInstance().getInfo(Constants.User_Spoken, "").equals("") || PZInfoUtils.getInstance().getInfo(Constants.User_Spoken, "") == null) {
            ivLesson.setBackgroundResource(R.drawable.bg_lesson2);
        } else {
            ivLesson.setBackgroundResource(R.drawable.bg_lesson);
        }
    }

    /**
     * Cost or balance popup keyed by word: "随机", "列句" or "智慧豆不足". Any earlier popup in tipWindow
     * is closed first. Both buttons ignore taps that come within 500 ms of the previous one.
     * Cancel unlocks isBtnRandom. Confirm runs the action the tip was about, or opens payment or
     * phone binding when coins are short.
     */
    private void showTipWindow(String word) {
        if (tipWindow != null) {
            try {
                if (tipWindow.isShowing()) {
                    tipWindow.dismiss(); // 隐藏
                }
                tipWindow = null;
            } catch (Exception e) {
                tipWindow = null;
            }
        }

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View parentView = getWindow().getDecorView();
        View view = inflater.inflate(R.layout.poptip, null);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        tipWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tipWindow.setAnimationStyle(R.style.popwindow_anim_style);
        tipWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        try {
            tipWindow.showAtLocation(parentView, Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            tipWindow = null;
            return;
        }

        TextView content = view.findViewById(R.id.poptip_content);
        RelativeLayout rlNum = view.findViewById(R.id.poptip_coinRela);
        TextView coinNum = view.findViewById(R.id.pop_coin_left_num);
        switch (word) {
            case "随机":
                content.setText("随机对话需消耗 1 颗智慧豆");
                rlNum.setVisibility(View.VISIBLE);
                coinNum.setText("x  1");
                break;

            case "列句":
                content.setText("列句需消耗 1 颗智慧豆");
                rlNum.setVisibility(View.VISIBLE);
                coinNum.setText("x  1");
                break;

            case "智慧豆不足":
                content.setText("您的智慧豆已不足\n" + "需要购买智慧豆吗?");
                rlNum.setVisibility(View.GONE);
                break;

        }

        TextView btnExit = view.findViewById(R.id.poptip_cancle);
        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PZFastClickTool.isFastClick(500)) {
                    return;
                }
                try {
                    tipWindow.dismiss(); // 隐藏
                    tipWindow = null;
                } catch (Exception e) {
                }
                // Cancelling frees the buttons, so the random flow can be tried again.
                isBtnRandom = true;
            }
        });

        TextView btn1 = (TextView) view.findViewById(R.id.poptip_comfire);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PZFastClickTool.isFastClick(500)) {
                    return;
                }
                try {
                    tipWindow.dismiss(); // 隐藏
                    tipWindow = null;
                } catch (Exception e) {
                }
                switch (word) {
                    // Same start as the final step of the random button.
                    case "随机":
                        isBtnRandom = false;
                        speakNmae = "随机";
                        isRoshabo = true;
                        doActions(OptimizationActivity.this, "think");
                        break;
                    case "列句":
                        // Same toggle as the btnExample listener.
                        if (isExample) {
                            isExample = false;
                            btnExample.setImageResource(R.drawable.example2);
                            if (!TvExample.getText().toString().equals("")) {
                                rlExample.setVisibility(View.VISIBLE);
                                return;
                            }
                            PZHttpManager.getInstance().exampleTopics(language, TvWord.getText().toString(), new PZHttpCallBack() {
                                @Override
                                public void success(String s) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(s);
                                        String words = jsonObject.getString("message");
                                        PZInfoUtils.getInstance().saveInfo(Constants.User_Coin, jsonObject.getString("restCoin"));
                                        updateViews();
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                TvExample.setText(words);
                                                TvExample.invalidate();
                                                TvExample.requestLayout();
                                                rlExample.setVisibility(View.VISIBLE);
                                            }
                                        });
                                        if (language.equals("en")) {
                                            spannable(TvExample);
                                            TvExample.setMovementMethod(LinkMovementMethod.getInstance());
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void fail(String s) {

                                }
                            });
                        } else {
                            isExample = true;
                            btnExample.setImageResource(R.drawable.example);
                            rlExample.setVisibility(View.INVISIBLE);
                        }
                        break;

                    case "智慧豆不足":
                        stopTask();
                        if (PZInfoUtils.getInstance().isPhoneNO()) {
                            startActivity(new Intent(getApplicationContext(), WxPayActivity.class));
                        } else {
                            ToastUtil.showShortToast("支付前请先绑定手机号");
                            startActivity(new Intent(getApplicationContext(), PhoneNoActivity.class));
                        }
                        break;
                }
            }
        });

    }

    /**
     * Notice popup shown before registration ("注册") or before asking for the microphone permission
     * ("权限"). Any earlier notice is closed first. For registration both buttons register: cancel
     * passes false and confirm passes true. For permissions, only confirm asks the system for the
     * permission.
     */
    private void showJurisdictionPop(String state) {
        JurisdictionTipWindow();
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View parentView = getWindow().getDecorView();
        View view = inflater.inflate(R.layout.jurisdictionpoptip, null);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        JurisdictionWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        JurisdictionWindow.setAnimationStyle(R.style.popwindow_anim_style);
        JurisdictionWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        try {
            JurisdictionWindow.showAtLocation(parentView, Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            JurisdictionWindow = null;
            return;
        }

        TextView content = view.findViewById(R.id.poptip_content);
        if (state.equals("注册")) {
            content.setText("授权提示" +
                    "\n" + "1.为了防止账号数据的丢失，本应用将会获取您的设备信息，用于账号信息的注册。在您同意后将会弹出权限授权提示(部分低版本android会默认授权该权限，无需用户操作)。如您拒绝授权，本应用会随机生成设备信息用于注册，请注意及时绑定手机号，避免账号丢失。" +
                    "\n" + "2.设备内存不足时进行提示，本应用将获取应用存储权限"
            );
        } else if (state.equals("权限")) {
            content.setText("权限提示" + "感谢您信任并使用吉米猫口语,我们根据最新的法律法规,监管政策要求,向您推送本提示。" +
                    "\n" + "1. 为了给您提供丰富的学习内容,获取数据等等,本软件需要用到数据连接,所产生的流量费用将根据您的套餐标准,由运营商收取。" +
                    "\n" + "2.为了给您更优质的用户体验,保存数据,语音设置昵称等功能,需要申请了录音、存储等权限。" +
                    "\n" + "3.若没有经过用户的允许,本软件决对不会收集用户的各种隐私权限,也不会泄露用户的个人信息。"
            );
        }
        TextView btnExit = view.findViewById(R.id.poptip_cancle);
        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PZFastClickTool.isFastClick(500)) {
                    return;
                }
                try {
                    JurisdictionWindow.dismiss(); // 隐藏
                    JurisdictionWindow = null;
                } catch (Exception e) {
                }
                if (state.equals("注册")) {
                    userAccountReg(false);
                }
            }
        });
        TextView btn1 = (TextView) view.findViewById(R.id.poptip_comfire);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PZFastClickTool.isFastClick(500)) {
                    return;
                }
                try {
                    JurisdictionWindow.dismiss(); // 隐藏
                    JurisdictionWindow = null;
                } catch (Exception e) {
                }
                if (state.equals("注册")) {
                    userAccountReg(true);
                } else {
                    ActivityCompat.requestPermissions(OptimizationActivity.this, permiss, REQUEST_CODE);
                }
            }
        });
    }

    /**
     * Dismisses and forgets JurisdictionWindow if it exists; errors are ignored.
     */
    void JurisdictionTipWindow() {
        if (JurisdictionWindow != null) {
            try {
                if (JurisdictionWindow.isShowing()) {
                    JurisdictionWindow.dismiss(); // 隐藏
                }
                JurisdictionWindow = null;
            } catch (Exception e) {
            }
        }
    }

    /**
     * Loads the chat history for the saved User_Language into sortedMessages. For a known language
     * with an empty cache, it fetches from the server through messageList instead. For any other
     * language, str stays empty, jsonToList returns null for it, and sortedMessages is left empty.
     */
    void exampleChat() {
        String str = "";
        String s = PZInfoUtils.getInstance().getInfo(Constants.User_Language, "");
        Log.d(TAG, "exampleChat: " + s);
        switch (s) {
            case "en":
                if (PZInfoUtils.getInstance().getInfo(Constants.en_chatting_records, "").equals("")) {
                    messageList();
                    return;
                }
                str = PZInfoUtils.getInstance().getInfo(Constants.en_chatting_records, "");
                break;
            case "kr":
                if (PZInfoUtils.getInstance().getInfo(Constants.kr_chatting_records, "").equals("")) {
                    messageList();
                    return;
                }
                str = PZInfoUtils.getInstance().getInfo(Constants.kr_chatting_records, "");
                break;
            case "jp":
                if (PZInfoUtils.getInstance().getInfo(Constants.jp_chatting_records, "").equals("")) {
                    messageList();
                    return;
                }
                str = PZInfoUtils.getInstance().getInfo(Constants.jp_chatting_records, "");
                break;
            case "zh":
                if (PZInfoUtils.getInstance().getInfo(Constants.zh_chatting_records, "").equals("")) {
                    messageList();
                    return;
                }
                str = PZInfoUtils.getInstance().getInfo(Constants.zh_chatting_records, "");
                break;
        }
        Log.d("TAG", "exampleChat: " + str);
        sortedMessages.clear();
        List<ChatMessage> imList1 = jsonToList(str);
        if (imList1 == null) {
            return;
        }
        for (ChatMessage item : imList1) {
            System.out.println(item);
        }
        // The cached list was saved oldest first, so appending keeps that order for saveChatting's
        // id rule.
        sortedMessages.addAll(imList1);
    }

    /**
     * In-memory history for the current language, oldest first. saveChatting appends to it and
     * saves its tail.
     */
    List<ChatMessage> sortedMessages = new ArrayList<>();

    /**
     * Appends one chat line and saves the history under the current language's key. A fromId of
     * "1000" marks a line from the character to the user; for any other value, the user's own id
     * is stored as the sender. Times are Unix seconds.
     */
    void saveChatting(String fromId, String message) {
        if (fromId.equals("1000")) {
            ChatMessage chatMessage = new ChatMessage();
            chatMessage.setContent(message);
            chatMessage.setFromid("1000");
            chatMessage.setToid(PZInfoUtils.getInstance().getInfo(Constants.User_ID, ""));
            chatMessage.setLanguage(language);
            chatMessage.setTime(System.currentTimeMillis() / 1000);
            // The new id is one above the id of the last stored message, or 1 for an empty list.
            // For example, a last id of "7" gives "8". A non-numeric id throws.
            int id = sortedMessages.size() != 0 ? 1 + Integer.parseInt(sortedMessages.get(sortedMessages.size() - 1).getId()) : 1;
            chatMessage.setId(String.valueOf(id));
            sortedMessages.add(chatMessage);
            Log.d(TAG, "saveChatting: 1000");
        } else {
            ChatMessage chatMessage = new ChatMessage();
            chatMessage.setContent(message);
            chatMessage.setFromid(PZInfoUtils.getInstance().getInfo(Constants.User_ID, ""));
            chatMessage.setToid("1000");
            chatMessage.setLanguage(language);
            chatMessage.setTime(System.currentTimeMillis() / 1000);
            int id = sortedMessages.size() != 0 ? 1 + Integer.parseInt(sortedMessages.get(sortedMessages.size() - 1).getId()) : 1;
            chatMessage.setId(String.valueOf(id));
            sortedMessages.add(chatMessage);
            Log.d(TAG, "saveChatting: 2000");
        }
        Log.d(TAG, "sortedMessages: " + sortedMessages);
        // Any language other than zh, en and kr is saved under the Japanese key.
        if (language.equals("zh")) {
            PZInfoUtils.getInstance().saveInfo(Constants.zh_chatting_records, listToJson(sortedMessages));
        } else if (language.equals("en")) {
            PZInfoUtils.getInstance().saveInfo(Constants.en_chatting_records, listToJson(sortedMessages));
        } else if (language.equals("kr")) {
            PZInfoUtils.getInstance().saveInfo(Constants.kr_chatting_records, listToJson(sortedMessages));
        } else {
            PZInfoUtils.getInstance().saveInfo(Constants.jp_chatting_records, listToJson(sortedMessages));
        }
    }

    /**
     * Fetches the server history, replaces sortedMessages with it sorted by time in ascending
     * order, and caches it under the current language's key.
     */
    void messageList() {
        PZHttpManager.getInstance().messageList(PZInfoUtils.getInstance().getInfo(Constants.User_Language, ""), new PZHttpCallBack() {
            @Override
            public void success(String s) {
                sortedMessages.clear();
                SquareBean squareBean = GsonUtil.parseJsonToBean(s, SquareBean.class);
                List<ChatMessage> imList = squareBean.getMessageList();
                // Sorting by time makes the last element the newest, which saveChatting's id rule
                // and listToJson's tail both rely on.
                Collections.sort(imList, Comparator.comparingLong(ChatMessage::getTime));
                sortedMessages.addAll(imList);
                Log.d("TAG", "success: " + listToJson(sortedMessages));
                if (language.equals("zh")) {
                    PZInfoUtils.getInstance().saveInfo(Constants.zh_chatting_records, listToJson(sortedMessages));
                } else if (language.equals("en")) {
                    PZInfoUtils.getInstance().saveInfo(Constants.en_chatting_records, listToJson(sortedMessages));
                } else if (language.equals("kr")) {
                    PZInfoUtils.getInstance().saveInfo(Constants.kr_chatting_records, listToJson(sortedMessages));
                } else {
                    PZInfoUtils.getInstance().saveInfo(Constants.jp_chatting_records, listToJson(sortedMessages));
                }
            }

            @Override
            public void fail(String s) {

            }
        });
    }

    /**
     * Serializes at most the last 100 messages. With 130 stored, fromIndex is 30 and indices 30 to
     * 129 are kept; with 40 stored, all are kept. Older lines are left out of the saved copy but
     * stay in memory until the next reload.
     */
    private static String listToJson(List<ChatMessage> list) {
        int size = list.size();
        int fromIndex = Math.max(size - 100, 0);
        List<ChatMessage> lastSixMessages = list.subList(fromIndex, size);
        Gson gson = new Gson();
        return gson.toJson(lastSixMessages);
    }

    /**
     * Parses a JSON array of ChatMessage. Gson returns null for an empty string, which exampleChat
     * checks for.
     */
    private static List<ChatMessage> jsonToList(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, new TypeToken<List<ChatMessage>>() {}.getType());
    }

    /**
     * Removes the ASCII and full-width punctuation listed in the character class, so "tea,"
     * becomes "tea" and "don't" becomes "dont". Letters, digits and spaces are kept.
     */
    public String formatString(String string) {
        String regex = "[`~!@#$%^&*()+=|{}:;',\\[\\].<>/?~！@#￥%……&;*（）——+|{}【】‘；：”“’。，、？|-]";
        return string.replaceAll(regex, "");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (background != null) {
            ViewGroup.LayoutParams params = background.getLayoutParams();
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so in either orientation the background
            // fills its parent.
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                params.width = -1;
                params.height = -1;
            } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                params.width = -1;
                params.height = -1;
            }
            background.setLayoutParams(params);
        }

    }

}
