/*
 * Shows one English-to-Chinese word question: the Chinese text of the target word on top and three
 * shuffled English choices below. onCreateView registers with EventBus, loads the lesson word list
 * from SPUtils, picks the target and two distractors by the indices passed in the arguments, then
 * fills the views. A tap on a choice, or a time-up event for category 08 while the question is
 * still open, posts a single TrainResultEvent carrying the full choice details. The play button,
 * or a TrainingDSEvent with play code 8, downloads the target word's English audio, plays it and
 * deletes the file afterwards.
 */
package com.dalvetro.jimmydialogue.activity.train.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.caijia.download.CallbackInfo;
import com.caijia.download.DownloadListener;
import com.caijia.download.FileDownloader;
import com.caijia.download.FileRequest;
import com.dalvetro.jimmydialogue.R;
import com.dalvetro.jimmydialogue.activity.train.TrainConstants;
import com.dalvetro.jimmydialogue.activity.train.TrainQuestionUtils;
import com.dalvetro.jimmydialogue.activity.train.TrainingDSEvent;
import com.dalvetro.jimmydialogue.activity.train.bean.LessonBean;
import com.dalvetro.jimmydialogue.activity.train.bean.WordInfoBean;
import com.dalvetro.jimmydialogue.activity.train.bean.trainsbean.TrainFailResultBean;
import com.dalvetro.jimmydialogue.activity.train.bean.trainsbean.TrainResultEvent;
import com.dalvetro.jimmydialogue.activity.train.wrongDetailF.TrainTimeUpEvent;
import com.dalvetro.jimmydialogue.activity.train.wrongDetailF.bean.Train08FailResultBean;
import com.dalvetro.jimmydialogue.constants.MusicName;
import com.dalvetro.jimmydialogue.constants.TrainQuestionCategory;
import com.dalvetro.jimmydialogue.tool.SPUtils;
import com.dalvetro.jimmydialogue.tool.SoundManager.VoicePlayCallBack;
import com.dalvetro.jimmydialogue.tool.SoundManager.VoicePlayer;
import com.dalvetro.jimmydialogue.tool.others.PZInfoUtils;
import com.dalvetro.jimmydialogue.tool.others.RxTool.RxLogTool;
import com.dalvetro.jimmydialogue.tool.others.SoundManager.SoundManager;
import com.dalvetro.jimmydialogue.utils.PZFastClickTool;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Train08EnToCnFragment extends Fragment implements View.OnClickListener {
    Random random = new Random();
    ArrayList<WordInfoBean> lessonArrayList = new ArrayList<>();
    /**
     * Target word and the two distractors, picked in dataCheck and read by every later step.
     */
    WordInfoBean correctBean, wrongBean, wrong2Bean;
    TextView ivQuesZh, choiceA, choiceB, choiceC;
    ImageView eightPlay;
    /**
     * 1-based choice positions (A=1, B=2, C=3); correctIndex is set in initViews, and wrongIndex
     * is overwritten only when a wrong choice is tapped.
     */
    int correctIndex = 1, wrongIndex = 1;
    /**
     * Words in the order they are shown on choices A, B and C, so index 0..2 matches the choice
     * with the same position.
     */
    ArrayList<WordInfoBean> showList = new ArrayList<>();

    //判断页面是否有选项答完
    boolean finished = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration comes first and is undone in onDestroyView; dataCheck must run before
        // initViews, because initViews reads correctBean.
        final View view = inflater.inflate(R.layout.fragment_en_eight, container, false);
        EventBus.getDefault().register(this);
        dataCheck();
        initViews(view);
        return view;
    }

    /**
     * The argument string must hold at least three comma-separated integers that are valid indices
     * into the loaded list, for example "4,0,7" makes item 4 the target and items 0 and 7 the
     * distractors; anything shorter or non-numeric throws here.
     */
    void dataCheck() {
        // The boolean result is not checked; the indices below are read from whatever list getData
        // leaves behind.
        getData();
        String temp = getArguments().getString(TrainConstants.TrainInputString);
        String[] unLimitCodeList = temp.split(",");
        correctBean = lessonArrayList.get(Integer.parseInt(unLimitCodeList[0]));
        wrongBean = lessonArrayList.get(Integer.parseInt(unLimitCodeList[1]));
        wrong2Bean = lessonArrayList.get(Integer.parseInt(unLimitCodeList[2]));
    }


    void initViews(View view) {
        choiceA = view.findViewById(R.id.train_ws_choiceA);
        choiceB = view.findViewById(R.id.train_ws_choiceB);
        choiceC = view.findViewById(R.id.train_ws_choiceC);
        ivQuesZh = view.findViewById(R.id.train_wspell_word_zh);

        //音频
        eightPlay = view.findViewById(R.id.eight_play);
        choiceA.setOnClickListener(this);
        choiceB.setOnClickListener(this);
        choiceC.setOnClickListener(this);

        eightPlay.setOnClickListener(this);


        // Cleared before refilling so that showList holds exactly the three words of this
        // question.
        showList.clear();
        // The flags "1", "2" and "3" are drawn without replacement so that each word lands on
        // exactly one choice. Example: nextInt(3)=2 puts "3" (wrong2Bean) on A, leaving ["1","2"];
        // nextInt(2)=0 puts "1" (correctBean) on B; C gets "2".
        ArrayList<String> sets = new ArrayList<>();
        sets.add("1");
        sets.add("2");
        sets.add("3");
        //题目部分显示信息
        ivQuesZh.setText(correctBean.getC());
        int position = random.nextInt(sets.size());
        showQuestion(sets.get(position), choiceA);
        sets.remove(position);
        position = random.nextInt(sets.size());
        showQuestion(sets.get(position), choiceB);
        sets.remove(position);
        showQuestion(sets.get(0), choiceC);
        // The correct position is found by comparing text, not by the drawn flags; if a distractor
        // has the same English text as the target, the earlier choice in A, B, C order wins.
        if (choiceA.getText().toString().equals(correctBean.getE())) {
            correctIndex = 1;
        } else if (choiceB.getText().toString().equals(correctBean.getE())) {
            correctIndex = 2;
        } else {
            correctIndex = 3;
        }
    }

    /**
     * Maps a flag to a word (1 target, 2 first distractor, 3 second distractor), writes its
     * English text onto the view and appends it to showList; any other flag changes nothing.
     */
    void showQuestion(String flg, TextView tv) {
        switch (flg) {
            case "1":
                tv.setText(correctBean.getE());
                showList.add(correctBean);
                break;
            case "2":
                tv.setText(wrongBean.getE());
                showList.add(wrongBean);
                break;
            case "3":
                tv.setText(wrong2Bean.getE());
                showList.add(wrong2Bean);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Taps that come too soon after the previous one (checked with 300 as the argument) are
        // dropped.
        if (PZFastClickTool.isFastClick(300)) {
            return;
        }
        // Once an answer or a time-up result has been posted, every tap is ignored, including the
        // play button.
        if (finished) {
            return;
        }
        //点击选项或放音事件
        switch (view.getId()) {
            case R.id.train_ws_choiceA:
                doChoiceClick(choiceA, 1);
                break;
            case R.id.train_ws_choiceB:
                doChoiceClick(choiceB, 2);
                break;
            case R.id.train_ws_choiceC:
                doChoiceClick(choiceC, 3);
                break;
            case R.id.eight_play:
                downloadMusic(TrainQuestionUtils.getInstance().getEnMediaUrl(correctBean));
                break;
        }
    }


    /**
     * Right or wrong is decided by comparing the choice text with the target's English text. A
     * correct tap plays a sound, turns green and posts 1; a wrong tap stores its position, turns
     * red and posts 0 without a sound.
     */
    void doChoiceClick(TextView choice, int flg) {
        if (choice.getText().toString().equals(correctBean.getE())) {
            SoundManager.getInstance().playSound(MusicName.ChooseRight);
            choice.setBackgroundResource(R.drawable.bg_word_green);
            postResult(1);
        } else {
            wrongIndex = flg;
            choice.setBackgroundResource(R.drawable.bg_word_red);
            postResult(0);
        }

    }

    void postResult(int result) {
        // Set before posting so that later taps and a later time-up event cannot post a second
        // result.
        finished = true;
        TrainResultEvent trainResultEvent = new TrainResultEvent();
        trainResultEvent.setResult(result);
        trainResultEvent.setTrainQuestionCategory(TrainQuestionCategory.TRAIN_QUESTION_CATEGORY_08_EIGHT);
        // The fail details are built and attached even when the answer is correct; the receiver
        // decides whether to use them.
        TrainFailResultBean trainFailResultBean = new TrainFailResultBean();
        trainFailResultBean.setTrainQuestionCategory(TrainQuestionCategory.TRAIN_QUESTION_CATEGORY_08_EIGHT);
        Train08FailResultBean train08FailResultBean = new Train08FailResultBean();
        train08FailResultBean.setChoiceA(choiceA.getText().toString());
        train08FailResultBean.setChoiceB(choiceB.getText().toString());
        train08FailResultBean.setChoiceC(choiceC.getText().toString());
        train08FailResultBean.setPicUrl(TrainQuestionUtils.getInstance().getEnMediaUrl(correctBean));
        train08FailResultBean.setFailIndex(wrongIndex);
        train08FailResultBean.setCorrectIndex(correctIndex);
        train08FailResultBean.setWordInfoBean(correctBean);
        // Depends on initViews having filled showList with three entries.
        train08FailResultBean.setBeanA(showList.get(0));
        train08FailResultBean.setBeanB(showList.get(1));
        train08FailResultBean.setBeanC(showList.get(2));
        trainFailResultBean.setTrain08FailResultBean(train08FailResultBean);
        trainResultEvent.setTrainFailResultBean(trainFailResultBean);
        EventBus.getDefault().post(trainResultEvent);
    }

    boolean getData() {
        // Reads the saved lesson content, with "" as the default when nothing is stored.
        String lesonResult = SPUtils.getString(TrainConstants.TrainLessonContent, "");
        try {
            LessonBean lessonBean = TrainQuestionUtils.getInstance().exchangeLessonBean(lesonResult);
            lessonArrayList = TrainQuestionUtils.getInstance().exchangeQuestions(lessonBean);
            // True only when the conversion produced at least one word; any exception is logged
            // and reported as false.
            return lessonArrayList.size() > 0;
        } catch (Exception e) {
            Log.e("Train08EnToCnFragment", "Failed to load lesson content", e);
            return false;
        }
    }


    FileDownloader fileDownloader;
    /**
     * One listener is shared by every download; only onComplete does anything.
     */
    DownloadListener downloadListener = new DownloadListener() {
        @Override
        public void onPrepared(CallbackInfo callbackInfo) {

        }

        @Override
        public void onStart(CallbackInfo callbackInfo) {

        }

        @Override
        public void onDownloading(CallbackInfo callbackInfo) {

        }

        @Override
        public void onPause(CallbackInfo callbackInfo) {

        }

        @Override
        public void onPausing(CallbackInfo callbackInfo) {

        }

        @Override
        public void onComplete(CallbackInfo callbackInfo) {
            RxLogTool.deubgLog("onComplete", callbackInfo.getSavePath());
            // Plays the saved file and deletes it only once playback has finished, so each
            // playback downloads the file again.
            VoicePlayer.getInstance().playVoiceWithCallBack(callbackInfo.getSavePath(), new VoicePlayCallBack() {
                @Override
                public void voicePlayFinish() {
                    //录音播放完毕后删除文件
                    File file = new File(callbackInfo.getSavePath());
                    if (file.delete()) {
                        RxLogTool.deubgLog("下载文件已删除");
                    }
                }
            });
        }
    };

    /**
     * 下载音频
     */
    private void downloadMusic(String url) {
        FileRequest fileRequest = new FileRequest.Builder().url(url).build();
        // Any previous download is paused and dropped so that only one downloader is active at a
        // time.
        if (fileDownloader != null)
            fileDownloader.pause();
        fileDownloader = null;
        // Deletes whatever file sits at the save path before the new download writes into the same
        // directory path.
        File oldVoice = new File(PZInfoUtils.getSaveVoicePath(getActivity()));
        oldVoice.delete();
        fileDownloader = new FileDownloader.Builder().saveFileDirPath(PZInfoUtils.getSaveVoicePath(getActivity())).fileRequest(fileRequest).build();
        //开始下载
        fileDownloader.download(downloadListener);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops a running download and removes the EventBus registration made in onCreateView.
        if (fileDownloader != null)
            fileDownloader.pause();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void trainingDoSomeThing(TrainingDSEvent trainingDSEvent) {
        // Play code 8 replays the target audio like the play button, but without the fast-click
        // and finished checks in onClick.
        if (trainingDSEvent.getPlayCode() == 8) {
            downloadMusic(TrainQuestionUtils.getInstance().getEnMediaUrl(correctBean));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void timesUp(TrainTimeUpEvent trainTimeUpEvent) {
        switch (trainTimeUpEvent.getTrainQuestionCategory()) {
            // Time-up events for other categories are ignored; this one posts a failure only while
            // no answer has been posted.
            case TRAIN_QUESTION_CATEGORY_08_EIGHT:
                if (!finished)
                    postDefaultResult();
                break;
        }
    }

    /**
     * Same payload as postResult with the result fixed at 0 and the fail index set to 200, outside
     * the 1 to 3 range used for tapped choices.
     */
    void postDefaultResult() {
        finished = true;
        TrainResultEvent trainResultEvent = new TrainResultEvent();
        trainResultEvent.setResult(0);
        trainResultEvent.setTrainQuestionCategory(TrainQuestionCategory.TRAIN_QUESTION_CATEGORY_08_EIGHT);
        TrainFailResultBean trainFailResultBean = new TrainFailResultBean();
        trainFailResultBean.setTrainQuestionCategory(TrainQuestionCategory.TRAIN_QUESTION_CATEGORY_08_EIGHT);
        Train08FailResultBean train08FailResultBean = new Train08FailResultBean();
        train08FailResultBean.setChoiceA(choiceA.getText().toString());
        train08FailResultBean.setChoiceB(choiceB.getText().toString());
        train08FailResultBean.setChoiceC(choiceC.getText().toString());
        train08FailResultBean.setPicUrl(TrainQuestionUtils.getInstance().getEnMediaUrl(correctBean));
        train08FailResultBean.setFailIndex(200);
        train08FailResultBean.setCorrectIndex(correctIndex);
        train08FailResultBean.setWordInfoBean(correctBean);
        train08FailResultBean.setBeanA(showList.get(0));
        train08FailResultBean.setBeanB(showList.get(1));
        train08FailResultBean.setBeanC(showList.get(2));
        trainFailResultBean.setTrain08FailResultBean(train08FailResultBean);
        trainResultEvent.setTrainFailResultBean(trainFailResultBean);
        EventBus.getDefault().post(trainResultEvent);
    }
}
