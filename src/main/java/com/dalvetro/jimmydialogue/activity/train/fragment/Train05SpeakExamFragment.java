/*
 * Runs one read-aloud training question: it picks a random example sentence for a word from the
 * cached lesson, lets the user hear a sample reading, records the user's own reading and scores
 * it. onCreateView loads the question through dataCheck and setViews. A first tap on the record
 * control starts a MediaRecorder, and a second tap sends the recorded bytes to the cloud
 * one-sentence recognizer, whose recognizeResult passes the recognized text to compareResult.
 * compareResult matches words, colours them in tvSpeak and calls postResult, which posts a
 * TrainResultEvent over EventBus one second later. A TrainTimeUpEvent for this category posts a
 * failing result instead, and the shared finished flag stops time-up from reporting after a scored
 * result and makes later taps do nothing.
 */
package com.dalvetro.jimmydialogue.activity.train.fragment;

import android.Manifest;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.caijia.download.CallbackInfo;
import com.caijia.download.DownloadListener;
import com.caijia.download.FileDownloader;
import com.caijia.download.FileRequest;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.dalvetro.jimmydialogue.Bean.SpeechRecognitionBean;
import com.dalvetro.jimmydialogue.MyApplication;
import com.dalvetro.jimmydialogue.R;
import com.dalvetro.jimmydialogue.activity.train.TrainConstants;
import com.dalvetro.jimmydialogue.activity.train.TrainQuestionUtils;
import com.dalvetro.jimmydialogue.activity.train.TrainingDSEvent;
import com.dalvetro.jimmydialogue.activity.train.bean.LessonBean;
import com.dalvetro.jimmydialogue.activity.train.bean.WordInfoBean;
import com.dalvetro.jimmydialogue.activity.train.bean.trainsbean.TrainFailResultBean;
import com.dalvetro.jimmydialogue.activity.train.bean.trainsbean.TrainResultEvent;
import com.dalvetro.jimmydialogue.activity.train.wrongDetailF.TrainTimeUpEvent;
import com.dalvetro.jimmydialogue.activity.train.wrongDetailF.bean.WD05Bean;
import com.dalvetro.jimmydialogue.constants.Constants;
import com.dalvetro.jimmydialogue.constants.TrainQuestionCategory;
import com.dalvetro.jimmydialogue.tool.SPUtils;
import com.dalvetro.jimmydialogue.tool.SoundManager.VoicePlayCallBack;
import com.dalvetro.jimmydialogue.tool.SoundManager.VoicePlayer;
import com.dalvetro.jimmydialogue.tool.others.PZInfoUtils;
import com.dalvetro.jimmydialogue.tool.others.RxTool.RxLogTool;
import com.dalvetro.jimmydialogue.tool.others.ToastUtil;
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
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 跟读例句训练题
 * 录音后进行语音识别,与例句逐词对比,判定训练结果
 */

public class Train05SpeakExamFragment extends Fragment implements View.OnClickListener, QCloudOneSentenceRecognizerListener {

    /**
     * Shows the recognized words; compareResult colours each one green or red using its character
     * offset into this text.
     */
    CSSTextView tvSpeak;
    /**
     * Holds two lines, the English example first and then its translation; recognizeResult scores
     * only against the first line.
     */
    TextView tvSentence;

    /**
     * Static microphone image, hidden while recording and shown again by resetRecording.
     */
    ImageView ivRecord;
    /**
     * Receives the record taps and hosts the recording animation as its background.
     */
    ImageView ivRecordAnim;

    /**
     * Used only to schedule the delayed cleanup after a permission request.
     */
    public Handler handler = new Handler();

    //录音相关
    private MediaRecorder mediaRecorder;


    /**
     * Created once per fragment instance in onCreateView, with this fragment as its listener.
     */
    private QCloudOneSentenceRecognizer recognizer;
    /**
     * True from the moment MediaRecorder starts until the second tap stops it or releaseRecorder
     * clears it; the play button, the download completion callback and the record toggle all read
     * it.
     */
    private boolean recording = false;
    /**
     * Set each time recording starts, always to the same file name in the app's files directory,
     * so each recording overwrites the last one.
     */
    private String audioPath;

    /**
     * At most one downloader is kept; downloadMusic pauses and drops the previous one before
     * building another.
     */
    FileDownloader fileDownloader;

    Random random = new Random();
    /**
     * Index of the chosen example in correctBean.getJ(); stays 0 if setViews fails before
     * assigning it.
     */
    int selectIndex = 0;


    /**
     * Word picked by dataCheck; it must be set before setViews and before any sample playback.
     */
    WordInfoBean correctBean;


    /**
     * Replaced by getData with the questions converted from the cached lesson.
     */
    ArrayList<WordInfoBean> lessonArrayList = new ArrayList<>();


    /**
     * Set by postResult and postDefaultResult; once true, onClick ignores every tap and timesUp
     * posts nothing.
     */
    boolean finished = false;

    /**
     * Last recognized text; stays empty until a response containing a Response object arrives, and
     * postDefaultResult reports whatever it holds.
     */
    String voiceInputStr = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_train05_listen_exam, container, false);
        // Registration here is paired with unregister in onDestroyView; EventBus rejects
        // registering the same subscriber twice, so a recreated view relies on that pairing.
        EventBus.getDefault().register(this);
        //初始化腾讯语音识别
        if (recognizer == null) {
            //此处使用线上环境
            recognizer = new QCloudOneSentenceRecognizer(getActivity(),
                    Constants.online_secret_appid, Constants.online_secret_id, Constants.online_secret_key);
            recognizer.setCallback(this);
        }
        // Order matters: dataCheck sets correctBean, and initViews must find tvSentence before
        // setViews writes the sentence into it.
        dataCheck();
        initViews(view);
        setViews();
        return view;
    }

    /**
     * The play image is not kept as a field because only its click listener is needed.
     */
    void initViews(View view) {
        tvSentence = view.findViewById(R.id.train_05_sentence);
        tvSpeak = view.findViewById(R.id.train_05_speak);
        ImageView ivPlay = view.findViewById(R.id.train_05_play);
        ivRecord = view.findViewById(R.id.train_05_record);
        ivRecordAnim = view.findViewById(R.id.train_05_record_anim);
        ivPlay.setOnClickListener(this::onClick);
        // Record taps are taken by ivRecordAnim; ivRecord has no listener and is only shown or
        // hidden.
        ivRecordAnim.setOnClickListener(this::onClick);
    }

    void setViews() {
        try {
            RxLogTool.deubgLog("朗读单词内容:" + correctBean.logDetail());
            RxLogTool.deubgLog("例句个数:" + correctBean.getJ().size());
            // nextInt(n) returns 0 to n-1, so with 3 examples selectIndex is 0, 1 or 2; with an
            // empty list it throws IllegalArgumentException, which the catch below swallows,
            // leaving the sentence blank and selectIndex at 0.
            selectIndex = random.nextInt(correctBean.getJ().size());
            //增加随机位置
            RxLogTool.deubgLog("随机位置:" + selectIndex);
            // The English line must come first, because recognizeResult splits this text on the
            // newline and scores against element 0.
            tvSentence.setText(correctBean.getJ().get(selectIndex).getEp() + "\n" + correctBean.getJ().get(selectIndex).getEp_c());
            // The chosen index, the word and the displayed two-line text go into wd05Bean, which
            // both result paths pass on inside TrainFailResultBean.
            wd05Bean.setSelect(selectIndex);
            wd05Bean.setShowBean(correctBean);
            wd05Bean.setCorrectString(tvSentence.getText().toString());
        } catch (Exception e) {

        }
    }

    /**
     * Field initializers run at construction, so this bean exists before onCreateView calls
     * setViews even though it is declared below it; it is one shared object filled by setViews,
     * compareResult and postDefaultResult.
     */
    WD05Bean wd05Bean=new WD05Bean();

    /**
     * 安全检测（关联传值）
     */
    void dataCheck() {
        //首先解析Lesson的所有单词
        getData();
        // Precondition: the arguments hold TrainConstants.TrainInputString as a comma-separated
        // string whose first field is an index into lessonArrayList; for example "3,0,2" selects
        // the fourth word, and only field 0 is used here.
        Bundle bundle = this.getArguments();
        Log.d("TAG","传入的次序值5:"+ bundle.getString(TrainConstants.TrainInputString));
        String[] qestionString = bundle.getString(TrainConstants.TrainInputString).split(",");
        Log.d("TAG","传入的次序值5:"+ qestionString.toString());
        // With an empty lesson list or an index past its end, get throws
        // IndexOutOfBoundsException; a non-numeric first field makes parseInt throw
        // NumberFormatException.
        correctBean = lessonArrayList.get(Integer.parseInt(qestionString[0]));
    }

    /**
     * 提取缓存的课程内容
     */
    boolean getData() {
        // The lesson is read from the string cached in SPUtils, defaulting to an empty string.
        String cacheLesson = SPUtils.getString(TrainConstants.TrainLessonContent, "");
        try {
            LessonBean myLessonBean = TrainQuestionUtils.getInstance().exchangeLessonBean(cacheLesson);
            lessonArrayList = TrainQuestionUtils.getInstance().exchangeQuestions(myLessonBean);
            // Returns true only if at least one question was produced; on any exception it logs
            // and returns false, leaving lessonArrayList as it was before the call.
            return lessonArrayList.size() > 0;
        } catch (Exception e) {
            Log.e("Train05SpeakExamFragment", "Failed to load lesson content", e);
            return false;
        }
    }

    /**
     * 提交训练结果
     */
    void postResult(int bResult) {
        // finished is set at once, before the delayed post, so a TrainTimeUpEvent arriving within
        // that second sees it and does not post a failing result as well.
        finished = true;
        final TrainResultEvent trainResultEvent = new TrainResultEvent();
        trainResultEvent.setResult(bResult);
        trainResultEvent.setTrainQuestionCategory(TrainQuestionCategory.TRAIN_QUESTION_CATEGORY_05_Speak);

        //建立TrainFailResultBean，自由添加内容（对于不同类型的题，不同展示效果考虑）
        TrainFailResultBean trainsResultBean = new TrainFailResultBean();
        trainsResultBean.setTrainQuestionCategory(TrainQuestionCategory.TRAIN_QUESTION_CATEGORY_05_Speak);

        trainsResultBean.setWd05Bean( wd05Bean);

        //这些内容传回训练显示框架，方便训练步骤的结果显示
        trainResultEvent.setTrainFailResultBean(trainsResultBean);
        // The event is posted after 1000 ms through a new Handler tied to the looper of the thread
        // that called postResult.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(trainResultEvent);
            }
        }, 1000);
    }


    /**
     * 训练时间到
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void timesUp(TrainTimeUpEvent trainTimes) {

        // Events for any other category fall through to default and do nothing.
        switch (trainTimes.getTrainQuestionCategory()) {
            case TRAIN_QUESTION_CATEGORY_05_Speak:
                //跟读训练 默认失败
                if (!finished) {
                    postDefaultResult();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 时间到,给出默认的失败状态
     */
    void postDefaultResult() {
        // This runs on a TrainTimeUpEvent for this category unless a result was already posted,
        // whether or not a recording or recognition is in progress, and always reports 0.
        finished = true;
        final TrainResultEvent trainResultEvent = new TrainResultEvent();
        trainResultEvent.setResult(0);
        trainResultEvent.setTrainQuestionCategory(TrainQuestionCategory.TRAIN_QUESTION_CATEGORY_05_Speak);

        //建立TrainFailResultBean，自由添加内容（对于不同类型的题，不同展示效果考虑）
        TrainFailResultBean trainsResultBean = new TrainFailResultBean();
        trainsResultBean.setTrainQuestionCategory(TrainQuestionCategory.TRAIN_QUESTION_CATEGORY_05_Speak);

         // Empty unless recognizeResult parsed a response before time ran out.
         wd05Bean.setRecordString(voiceInputStr);
         wd05Bean.setShowBean(correctBean);
         wd05Bean.setSelect(selectIndex);

         trainsResultBean.setWd05Bean( wd05Bean);

        //这些内容传回训练显示框架，方便训练步骤的结果显示
        trainResultEvent.setTrainFailResultBean(trainsResultBean);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(trainResultEvent);
            }
        }, 1000);
    }


    @Override
    public void onClick(View v) {
        // 防止重复点击
        if (PZFastClickTool.isFastClick(300)) {
            return;
        }
        if (finished) {
            return;
        }
        int id = v.getId();
        // Playback is refused while recording; the sample URL comes from the chosen sentence
        // through getEnSentence.
        if (id == R.id.train_05_play) {
            if (recording) {
                return;
            }
            downloadMusic(TrainQuestionUtils.getInstance().getEnSentence(correctBean, selectIndex));
        } else if (id == R.id.train_05_record_anim) {
            //录音权限校验
            if (!XXPermissions.isGranted(getActivity(), Manifest.permission.RECORD_AUDIO)) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MyApplication.handler.removeCallbacksAndMessages(null);
                    }
                }, 1800);
                XXPermissions.with(getActivity())
                        .permission(Manifest.permission.RECORD_AUDIO)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean allGranted) {

                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                Toast.makeText(getActivity(), "您已拒绝语音权限,无法启动录音功能", Toast.LENGTH_SHORT).show();
                            }
                        });
                return;
            }
            // Second tap: stop and release the recorder, read the file and send it for
            // recognition. The view stays disabled until resetRecording re-enables it after a
            // failure.
            if (recording) {
                ToastUtil.showShortToast("正在识别中...");
                try {
                    //先停止录音然后开始识别
                    v.setEnabled(false);
                    // MediaRecorder must be stopped before release for the file to be finalized;
                    // recording is cleared here, before recognition finishes.
                    mediaRecorder.stop();
                    mediaRecorder.release();
                    mediaRecorder = null;
                    recording = false;
                    File file = new File(audioPath);
                    FileInputStream fis = new FileInputStream(file);
                    // The buffer is sized by available(), which for a local file is its remaining
                    // length, then filled by a single read.
                    byte[] buffer = new byte[fis.available()];
                    fis.read(buffer);
                    fis.close();
                    //获取参数
                    QCloudOneSentenceRecognitionParams oneSentenceParams =
                            (QCloudOneSentenceRecognitionParams) QCloudOneSentenceRecognitionParams.defaultRequestParams();
                    // No dirty-word or modal-particle filtering, punctuation filtered, number
                    // conversion mode 0; the bytes go inline as "amr" to the "16k_en" engine,
                    // matching the AMR_NB encoder set when recording started.
                    oneSentenceParams.setFilterDirty(0);
                    oneSentenceParams.setFilterModal(0);
                    oneSentenceParams.setFilterPunc(1);
                    oneSentenceParams.setConvertNumMode(0);
                    oneSentenceParams.setData(buffer);
                    oneSentenceParams.setVoiceFormat("amr");
                    oneSentenceParams.setSourceType(QCloudSourceType.QCloudSourceTypeData);
                    oneSentenceParams.setEngSerViceType("16k_en");
                    //发送识别请求
                    recognizer.recognize(oneSentenceParams);
                } catch (Exception e) {
                    e.printStackTrace();
                    System.out.println("exception msg" + e.getMessage());
                    // Any failure while stopping, reading or sending releases the recorder and
                    // restores the record button.
                    resetRecording(v);
                }
                return;
            }
            //开始录音
            try {
                // Calls follow MediaRecorder's required order: source, output format, encoder and
                // file, then prepare and start; calling them out of order throws
                // IllegalStateException.
                mediaRecorder = new MediaRecorder();
                mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                audioPath = new File(getActivity().getFilesDir(), "recorder.m4a").getAbsolutePath();
                mediaRecorder.setOutputFile(audioPath);
                mediaRecorder.prepare();
                mediaRecorder.start();
                recording = true;
                v.setEnabled(true);
            } catch (Exception e) {
                e.printStackTrace();
                System.out.println("exception msg" + e.getMessage());
                // On failure the half-built recorder is released and the method returns before the
                // UI switches to recording mode.
                resetRecording(v);
                return;
            }
            //停止正在播放的声音
            VoicePlayer.getInstance().stopSoundPlay();
            //录音图片
            ivRecord.setVisibility(View.INVISIBLE);
            //播放录音动画
            playRecordingAnim();
        }
    }

    /*
          腾讯录音回调 一句话识别
   */
    //开始录音
    @Override
    public void didStartRecord() {
        // Recognizer callback: it sets the shared recording flag and shows a toast.
        recording = true;
        Toast.makeText(getContext(), "开始录音!", Toast.LENGTH_SHORT).show();
    }

    //停止录音
    @Override
    public void didStopRecord() {
        // Recognizer callback: it clears the shared recording flag and shows a toast.
        recording = false;
        Toast.makeText(getContext(), "停止录音!", Toast.LENGTH_SHORT).show();
    }

    //识别结果回调
    @Override
    public void recognizeResult(QCloudOneSentenceRecognizer recognizer, String result, Exception e) {
        Log.e("recognizeResult", "thread id:" + Thread.currentThread().getId() + " name:" + Thread.currentThread().getName());
        // On an error, the record view is reset so the user can record again.
        if (e != null) {
            Log.e("TAG", "result: " + result + "exception msg: " + e + e.getLocalizedMessage());
            resetRecording(ivRecordAnim);
        } else {
            Log.e("TAG", "result: " + result);
            try {
                // The expected shape is {"Response": {"Result": "..."}}; optString returns an
                // empty string when Result is missing, which compareResult then scores as a single
                // empty word.
                JSONObject jsonObject = new JSONObject(result);
                JSONObject responseObject = jsonObject.optJSONObject("Response");
                if (responseObject != null) {
                    //从Response对象中获取Result字段的值
                    voiceInputStr = responseObject.optString("Result");
                    compareResult(tvSentence.getText().toString().split("\n")[0], voiceInputStr);
                    //停止录音动画
                    stopRecordingAnim();
                    recording = false;
                    System.out.println("Result: " + result);
                } else {
                    System.out.println("Response object not found in JSON.");
                }
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
    }

    //音量回调
    @Override
    public void didUpdateVolume(int volume) {
        // Passes the value to the interface's default method, then logs it.
        QCloudOneSentenceRecognizerListener.super.didUpdateVolume(volume);
        Log.i("Volumn:", volume + "");
    }

    /**
     * Flags are the strings "true" and "false". beTag marks a word already paired so it cannot
     * match twice, isCorrect is set only on recognized words, and startIndex is the word's
     * character offset in tvSpeak's text.
     */
    class WordBean {
        String word = "";
        String beTag = "false";
        String isCorrect = "false";
        //单词开始位
        String startIndex = "0";

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
        }

        public String getBeTag() {
            return beTag;
        }

        public void setBeTag(String beTag) {
            this.beTag = beTag;
        }

        public String getIsCorrect() {
            return isCorrect;
        }

        public void setIsCorrect(String isCorrect) {
            this.isCorrect = isCorrect;
        }

        public String getStartIndex() {
            return startIndex;
        }

        public void setStartIndex(String startIndex) {
            this.startIndex = startIndex;
        }

    }

    /**
     * 下载示例发音
     */
    private void downloadMusic(String enurl) {
        RxLogTool.deubgLog("音频下载地址:" + enurl);
        FileRequest fileRequest = new FileRequest.Builder().url(enurl).build();
        // Any earlier download is paused and dropped before the new one starts.
        if (fileDownloader != null) {
            fileDownloader.pause();
            fileDownloader = null;
        }
        // The path from getSaveVoicePath is deleted, then passed as the downloader's save
        // directory.
        File myFile = new File(PZInfoUtils.getSaveVoicePath(getActivity()));
        myFile.delete();
        fileDownloader = new FileDownloader.Builder().saveFileDirPath(PZInfoUtils.getSaveVoicePath(getActivity())).fileRequest(fileRequest).build();
        fileDownloader.download(downloadListener);
    }

    /**
     * Only onComplete acts; the other callbacks are empty.
     */
    DownloadListener downloadListener = new DownloadListener() {
        @Override
        public void onPrepared(CallbackInfo callbackInfo) {

        }

        @Override
        public void onPausing(CallbackInfo callbackInfo) {

        }

        @Override
        public void onStart(CallbackInfo callbackInfo) {

        }

        @Override
        public void onDownloading(CallbackInfo callbackInfo) {
        }

        @Override
        public void onComplete(CallbackInfo callbackInfo) {
            RxLogTool.deubgLog("onComplete", callbackInfo.getSavePath());
            // If recording began while the sample was downloading, it is not played. After
            // playback the downloaded file is deleted.
            if (recording) {
                return;
            }
            VoicePlayer.getInstance().playVoiceWithCallBack(callbackInfo.getSavePath(), new VoicePlayCallBack() {
                @Override
                public void voicePlayFinish() {
                    //播放结束，删除此语音文件
                    File myFile = new File(callbackInfo.getSavePath());
                    if (myFile.delete()) {
                        RxLogTool.deubgLog("下载文件已删除");
                    }
                }
            });
        }

        @Override
        public void onPause(CallbackInfo callbackInfo) {

        }
    };

    /**
     * 对比结果
     * 例句不超过3个单词,或至少有2个单词相同,即算正确
     */
    void compareResult(String answerString, String recordString) {
        // The raw recognized text is stored before any formatting, so the result display gets it
        // unchanged.
        wd05Bean.setRecordString(recordString);
        RxLogTool.deubgLog("示例句子:" + answerString + "    识别句子:" + recordString);
        RxLogTool.deubgLog("去除标点:" + formatString(answerString) + "    识别去除:" + formatString(recordString));
        String correctString = formatString(answerString);
        String rString = formatString(recordString);
        //动态拿到空格去分拆单词
        String[] correctStrings_withExchange = correctString.split(" ");
        String[] recordStrings_withExchange = rString.split(" ");
        //单词再加个结构
        ArrayList<WordBean> correctArray = new ArrayList<>();
        for (int i = 0; i < correctStrings_withExchange.length; i++) {
            WordBean wordBean = new WordBean();
            // Numbers 0 to 10 become words on both sides, so "2" in the sentence matches a
            // recognized "two".
            wordBean.setWord(exchangeNumber(correctStrings_withExchange[i]));
            correctArray.add(wordBean);
        }
        //动态拿到句子中单词的开始坐标
        int beforeSize = 0;
        ArrayList<WordBean> recordArray = new ArrayList<>();
        for (int i = 0; i < recordStrings_withExchange.length; i++) {
            if (i == 0) {
                beforeSize = 0;
            } else {
                // Each offset is the previous offset plus the previous converted word's length
                // plus one space, which matches how newString is built below; "i have two dogs"
                // gives 0, 2, 7 and 11.
                beforeSize = beforeSize + recordArray.get(i - 1).getWord().length() + 1;
            }
            WordBean wordBean = new WordBean();
            wordBean.setWord(exchangeNumber(recordStrings_withExchange[i]));
            wordBean.setStartIndex(String.valueOf(beforeSize));
            recordArray.add(wordBean);
        }
        //判定正确单词的数量
        RxLogTool.deubgLog("correctArray-size:" + correctArray.size());
        RxLogTool.deubgLog("recordArray -size:" + recordArray.size());
        ArrayList<WordBean> sameWordArray = new ArrayList<>();
        for (int i = 0; i < recordArray.size(); i++) {
            for (int j = 0; j < correctArray.size(); j++) {
                //防止单个单词多次添加
                if (recordArray.get(i).getWord().toLowerCase().equals(correctArray.get(j).getWord().toLowerCase()) && recordArray.get(i).getBeTag().equals("false") && correctArray.get(j).getBeTag().equals("false")) {
                    recordArray.get(i).setBeTag("true");
                    recordArray.get(i).setIsCorrect("true");
                    correctArray.get(j).setBeTag("true");
                    sameWordArray.add(recordArray.get(i));
                }
            }
        }
        //测试哪些词语相同
        for (int i = 0; i < recordArray.size(); i++) {
            WordBean wordBean = recordArray.get(i);
            RxLogTool.deubgLog("    单词：" + wordBean.getWord());
            RxLogTool.deubgLog("正确：" + wordBean.getIsCorrect());
            RxLogTool.deubgLog("次序：" + wordBean.getStartIndex());
        }
        RxLogTool.deubgLog("相同的个数:" + sameWordArray.size());
        for (int i = 0; i < sameWordArray.size(); i++) {
            RxLogTool.deubgLog("相同的单词:" + sameWordArray.get(i).getWord());
        }
        //拼接新的String
        String newString = "";
        // Rebuilt from the converted words, each followed by one space, so the offsets computed
        // above point at the right characters.
        for (int i = 0; i < recordArray.size(); i++) {
            WordBean wordBean = recordArray.get(i);
            RxLogTool.deubgLog("    单词：" + wordBean.getWord());
            RxLogTool.deubgLog("正确：" + wordBean.getIsCorrect());
            RxLogTool.deubgLog("次序：" + wordBean.getStartIndex());
            newString = newString + wordBean.getWord() + " ";
        }
        tvSpeak.setText(newString);
        //正确的单词标绿,错误的标红
        for (int i = 0; i < recordArray.size(); i++) {
            if (recordArray.get(i).getIsCorrect().equals("true")) {
                // Each call passes the word, its colour and its offset; in the example, "dogs" at
                // offset 11 turns red and the other three turn green.
                tvSpeak.setTextArrColor(recordArray.get(i).getWord(), Color.GREEN, Integer.parseInt(recordArray.get(i).getStartIndex()));
            } else {
                tvSpeak.setTextArrColor(recordArray.get(i).getWord(), Color.RED, Integer.parseInt(recordArray.get(i).getStartIndex()));
            }
        }

        // The matched-word count is posted on the bus before the pass or fail decision is made.
        SpeechRecognitionBean bbb = new SpeechRecognitionBean();
        bbb.setAnswerNumber(sameWordArray.size());
        bbb.setTrainQuestionCategory(TrainQuestionCategory.TRAIN_QUESTION_CATEGORY_05_Speak);
        EventBus.getDefault().post(bbb);


        //以例句分类
        if (correctArray.size() <= 3) {
            //不超过3个词,直接判定正确
            postResult(1);
            return;
        }
        if (sameWordArray.size() >= 2) {
            postResult(1);
        } else {
            postResult(0);
        }

    }

    /**
     * 数字转换为英文单词
     */
    String exchangeNumber(String oo) {
        // Only exact tokens "0" to "10" are converted; "11" or "2nd" come back unchanged.
        switch (oo) {
            case "0":
                return "zero";
            case "1":
                return "one";
            case "2":
                return "two";
            case "3":
                return "three";
            case "4":
                return "four";
            case "5":
                return "five";
            case "6":
                return "six";
            case "7":
                return "seven";
            case "8":
                return "eight";
            case "9":
                return "nine";
            case "10":
                return "ten";
            default:
                return oo;
        }
    }


    /**
     * 去除特殊符号
     */
    public String formatString(String str) {
        // Removes the listed ASCII and full-width punctuation while keeping letters, digits and
        // spaces; "Hello, it's me!" becomes "Hello its me".
        String regEx = "[`~!@#$%^&*()+=|{}:;',\\[\\].<>/?~！@#￥%……&;*（）——+|{}【】‘；：”“’。，、？|-]";
        return str.replaceAll(regEx, "");
    }


    /**
     * The running recording animation, or null when none is running.
     */
    AnimationDrawable recordingDrawable;

    /**
     * 播放录音动画
     */
    void playRecordingAnim() {
        // Starts only if no animation is running; the background is set again each time because
        // resetRecording clears it.
        if (recordingDrawable == null
                || !recordingDrawable.isRunning()) {
            ivRecordAnim.setBackgroundResource(R.drawable.recording_anim);
            recordingDrawable = (AnimationDrawable) ivRecordAnim
                    .getBackground();
            recordingDrawable.start();
        }
    }

    void stopRecordingAnim() {
        if (recordingDrawable != null && recordingDrawable.isRunning()) {
            recordingDrawable.stop();
            recordingDrawable = null;
        }
        // The animation view is hidden after recognition; ivRecord is not shown again here.
        ivRecordAnim.setVisibility(View.GONE);
    }

    /**
     * 释放录音器并恢复录音按钮
     */
    private void resetRecording(View v) {
        // Releases the recorder, stops and clears the animation, shows ivRecord again and
        // re-enables the tapped view.
        releaseRecorder();
        if (recordingDrawable != null) {
            recordingDrawable.stop();
            recordingDrawable = null;
        }
        ivRecordAnim.setBackground(null);
        ivRecord.setVisibility(View.VISIBLE);
        v.setEnabled(true);
    }

    /**
     * 释放录音器
     */
    private void releaseRecorder() {
        // Releases without stop and clears recording even when no recorder exists; it is used both
        // for error recovery and for teardown.
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
        recording = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering balances the register call in onCreateView; the recorder is released and
        // any download paused so neither outlives the view.
        EventBus.getDefault().unregister(this);
        releaseRecorder();
        if (fileDownloader != null) {
            fileDownloader.pause();
            fileDownloader = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * 播放示例读音
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playTipMedia(TrainingDSEvent dCodeEvent) {
        // Play code 5 plays the sample; unlike the play button it does not check recording or
        // finished, though onComplete still skips playback while recording.
        if (dCodeEvent.getPlayCode() == 5) {
            downloadMusic(TrainQuestionUtils.getInstance().getEnSentence(correctBean, selectIndex));
        }
    }
}
