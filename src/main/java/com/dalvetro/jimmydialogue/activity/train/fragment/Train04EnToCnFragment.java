/*
 * Runs one English-to-Chinese multiple-choice question: it shows an English word and three Chinese
 * meanings, one of them correct. onCreateView registers on EventBus, then dataCheck loads the
 * lesson words and picks the correct and two wrong words from the argument indices. initViews
 * binds the views, and setViews puts the correct meaning in a random slot and records that layout
 * in wd03Bean. The first answer click or matching time-up event posts a single TrainResultEvent
 * and sets finished. The replay icon or a TrainingDSEvent with code 4 downloads the word's English
 * audio and plays it, deleting the file afterwards. onDestroyView unregisters and pauses any
 * running download.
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
import com.dalvetro.jimmydialogue.activity.train.wrongDetailF.bean.WD03Bean;
import com.dalvetro.jimmydialogue.activity.train.wrongDetailF.bean.WD3ClickBean;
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
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Train04EnToCnFragment extends Fragment implements View.OnClickListener {
    /**
     * Result payload shared across methods: setViews fills the shown word and click list, onClick
     * adds the wrong slot, and the post methods add the three beans before it is sent.
     */
    WD03Bean wd03Bean = new WD03Bean();

    /**
     * Set by either post method; once true, clicks and time-up events are ignored, so at most one
     * result is posted per question.
     */
    boolean finished = false;
    /**
     * Holds the words in on-screen order A, B, C; both post methods read indices 0 to 2, so it
     * must have three entries, which setViews ensures.
     */
    ArrayList<WordInfoBean> showList = new ArrayList<>();

    TextView tvEnWord;


    /**
     * 所有单词列表
     */
    ArrayList<WordInfoBean> lessonArrayList = new ArrayList<>();
    /**
     * 当前展示的单词
     */
    WordInfoBean correctBean, wrongBean, wrong2Bean;

    /**
     * Slots A, B and C, mapped to click indices 0, 1 and 2 throughout.
     */
    TextView choiceA, choiceB, choiceC;
    List<WD3ClickBean> wd3ClickBeanList = new ArrayList<>();

    /**
     * 随机数
     */
    Random random = new Random();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_en_to_cn, container, false);
        // Paired with unregister in onDestroyView; it is needed here because the subscriber
        // methods must receive time-up and replay events while the view exists.
        EventBus.getDefault().register(this);
        // Order matters: dataCheck sets the three beans, initViews finds the views, and setViews
        // needs both.
        dataCheck();
        initViews(view);
        setViews();
        return view;
    }


    void initViews(View view) {
        this.tvEnWord = view.findViewById(R.id.train_is_word);
        this.choiceA = view.findViewById(R.id.train_ws_choiceA);
        this.choiceB = view.findViewById(R.id.train_ws_choiceB);
        this.choiceC = view.findViewById(R.id.train_ws_choiceC);

        ImageView iv_play = view.findViewById(R.id.word_replay_04);
        choiceA.setOnClickListener(this::onClick);
        choiceB.setOnClickListener(this::onClick);
        choiceC.setOnClickListener(this::onClick);
        iv_play.setOnClickListener(this::onClick);

    }

    @Override
    public void onClick(View view) {
        // Drops the click when PZFastClickTool.isFastClick(300) reports true.
        if (PZFastClickTool.isFastClick(300)) {
            return;
        }
        // After a result, every click is ignored, including the replay icon.
        if (finished) {
            return;
        }
        boolean rightBool;
        switch (view.getId()) {
            //A选项
            case R.id.train_ws_choiceA:
                rightBool = doClickCheck(choiceA);
                if (!rightBool) {
                    // A wrong click records its slot index; a right click leaves clickWrongIndex
                    // at whatever it held. doClickCheck has already posted the event by this
                    // point.
                    wd03Bean.setClickWrongIndex(0);
                }
                break;
            //B选项
            case R.id.train_ws_choiceB:
                rightBool = doClickCheck(choiceB);
                if (!rightBool) {
                    wd03Bean.setClickWrongIndex(1);
                }
                break;
            //C选项
            case R.id.train_ws_choiceC:
                rightBool = doClickCheck(choiceC);
                if (!rightBool) {
                    wd03Bean.setClickWrongIndex(2);
                }
                break;
            case R.id.word_replay_04:
                // The replay icon does nothing until dataCheck has set the correct word.
                if (correctBean != null) {
                    downloadMusic(TrainQuestionUtils.getInstance().getEnMediaUrl(correctBean));
                }
                break;
        }
    }

    /**
     * isCorrect is 1 for the correct word and 0 otherwise; index is the slot, 0 to 2.
     */
    void createWD3ClickBeanAndAdd(WordInfoBean beanA, int index, int isCorrect) {
        WD3ClickBean wd3ClickBean = new WD3ClickBean();
        wd3ClickBean.setInfoBean(beanA);
        wd3ClickBean.setIsCorrect(isCorrect);
        wd3ClickBean.setIndex(index);
        wd3ClickBeanList.add(wd3ClickBean);
    }

    /**
     * result is 1 for a right answer and 0 for a wrong one; finished is set first so later clicks
     * and time-ups are ignored.
     */
    void postResult(int result) {
        finished = true;
        TrainResultEvent trainResultEvent = new TrainResultEvent();
        trainResultEvent.setResult(result);
        trainResultEvent.setTrainQuestionCategory(TrainQuestionCategory.TRAIN_QUESTION_CATEGORY_04_EnToCn);
        TrainFailResultBean trainFailResultBean = new TrainFailResultBean();
        trainFailResultBean.setTrainQuestionCategory(TrainQuestionCategory.TRAIN_QUESTION_CATEGORY_04_EnToCn);
        // Slot order from showList lets the receiver rebuild the A, B, C layout.
        wd03Bean.setBeanA(showList.get(0));
        wd03Bean.setBeanB(showList.get(1));
        wd03Bean.setBeanC(showList.get(2));
        trainFailResultBean.setWd03Bean(wd03Bean);
        trainResultEvent.setTrainFailResultBean(trainFailResultBean);
        EventBus.getDefault().post(trainResultEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void timesUp(TrainTimeUpEvent trainTimeMonitorEvent) {
        // Only time-ups for this question type act; events for other categories fall to default
        // and are ignored.
        switch (trainTimeMonitorEvent.getTrainQuestionCategory()) {
            case TRAIN_QUESTION_CATEGORY_04_EnToCn:
                if (!finished) {
                    postDefaultResult();
                }
                break;
            default:
                break;
        }

    }

    /**
     * 默认错误
     */
    void postDefaultResult() {
        finished = true;
        TrainResultEvent trainResultEvent = new TrainResultEvent();
        trainResultEvent.setResult(0);
        trainResultEvent.setTrainQuestionCategory(TrainQuestionCategory.TRAIN_QUESTION_CATEGORY_04_EnToCn);
        TrainFailResultBean trainFailResultBean = new TrainFailResultBean();
        trainFailResultBean.setTrainQuestionCategory(TrainQuestionCategory.TRAIN_QUESTION_CATEGORY_04_EnToCn);
        // 100 marks that no slot was chosen, keeping it apart from the slot indices 0 to 2.
        wd03Bean.setClickWrongIndex(100);
        wd03Bean.setBeanA(showList.get(0));
        wd03Bean.setBeanB(showList.get(1));
        wd03Bean.setBeanC(showList.get(2));
        trainFailResultBean.setWd03Bean(wd03Bean);
        trainResultEvent.setTrainFailResultBean(trainFailResultBean);
        EventBus.getDefault().post(trainResultEvent);
    }


    /**
     * 输入数据检测
     * indexNums : 0,7,8
     * 序号1: 正确选项
     * 序号2： 错误选项
     * 序号3: 错误选项2
     */
    void dataCheck() {
        //数据check
        getData();
        // Expects three comma-separated indices into the lesson list: correct, wrong, second
        // wrong. For "0,7,8", correctBean is item 0, wrongBean item 7 and wrong2Bean item 8. A
        // missing argument or fewer than three parts throws here or below.
        Bundle bundle = getArguments();
        RxLogTool.deubgLog("传入的次序值:" + bundle.getString(TrainConstants.TrainInputString));
        String[] todayNums = bundle.getString(TrainConstants.TrainInputString).split(",");
        correctBean = lessonArrayList.get(Integer.parseInt(todayNums[0]));
        wrongBean = lessonArrayList.get(Integer.parseInt(todayNums[1]));
        wrong2Bean = lessonArrayList.get(Integer.parseInt(todayNums[2]));
    }

    boolean getData() {
        // Reads the stored lesson text, with an empty-string default when nothing is saved.
        String lessonBeanString = SPUtils.getString(TrainConstants.TrainLessonContent, "");
        try {
            LessonBean lessonBean = TrainQuestionUtils.getInstance().exchangeLessonBean(lessonBeanString);
            lessonArrayList = TrainQuestionUtils.getInstance().exchangeQuestions(lessonBean);
            // true only when at least one word was loaded. On an exception the list keeps its
            // earlier contents, empty on first load, so the get calls in dataCheck then throw.
            return lessonArrayList.size() > 0;
        } catch (Exception e) {
            Log.e("Train04EnToCnFragment", "Failed to load lesson content", e);
            return false;
        }
    }

    void setViews() {
        tvEnWord.setText(correctBean.getE());
        wd03Bean.setShowBean(correctBean);
        // Fresh lists each call, so calling setViews again rebuilds the layout instead of
        // appending to the old one.
        showList = new ArrayList<>();
        wd3ClickBeanList = new ArrayList<>();
        //将数据随机展示在选择栏随机一个
        choiceA.setText(correctBean.getC());
        choiceB.setText(wrongBean.getC());
        choiceC.setText(wrong2Bean.getC());
        // Picks the correct slot, 0 to 2. For 1: B shows the correct meaning, A the wrong one and
        // C the second wrong one, and showList becomes wrong, correct, wrong2.
        int selectIndex = random.nextInt(3);
        switch (selectIndex) {
            case 0:
                choiceA.setText(correctBean.getC());
                choiceB.setText(wrongBean.getC());
                choiceC.setText(wrong2Bean.getC());
                showList.add(correctBean);
                showList.add(wrongBean);
                showList.add(wrong2Bean);
                createWD3ClickBeanAndAdd(correctBean, 0, 1);
                createWD3ClickBeanAndAdd(wrongBean, 1, 0);
                createWD3ClickBeanAndAdd(wrong2Bean, 2, 0);
                break;
            case 1:
                choiceB.setText(correctBean.getC());
                choiceA.setText(wrongBean.getC());
                choiceC.setText(wrong2Bean.getC());

                showList.add(wrongBean);
                showList.add(correctBean);
                showList.add(wrong2Bean);
                createWD3ClickBeanAndAdd(wrongBean, 0, 0);
                createWD3ClickBeanAndAdd(correctBean, 1, 1);
                createWD3ClickBeanAndAdd(wrong2Bean, 2, 0);
                break;
            case 2:
                choiceC.setText(correctBean.getC());
                choiceA.setText(wrongBean.getC());
                choiceB.setText(wrong2Bean.getC());
                showList.add(wrongBean);
                showList.add(wrong2Bean);
                showList.add(correctBean);
                createWD3ClickBeanAndAdd(wrongBean, 0, 0);
                createWD3ClickBeanAndAdd(wrong2Bean, 1, 0);
                createWD3ClickBeanAndAdd(correctBean, 2, 1);
                break;
        }
        // Attaches the list built in the chosen branch, since the line above replaced the previous
        // list object.
        wd03Bean.setWd3ClickBeanList(wd3ClickBeanList);
    }


    boolean doClickCheck(TextView choice) {
        String line2 = choice.getText().toString();
        // Judged by comparing the shown text with the correct meaning, so a wrong word with the
        // same Chinese text would also count as right.
        if (line2.equals(correctBean.getC())) {
            SoundManager.getInstance().playSound(MusicName.ChooseRight);
            // The right-answer sound plays and the result is posted before the slot turns green.
            postResult(1);
            choice.setBackgroundResource(R.drawable.bg_word_green);
            return true;
        } else {
            //选错的选项标记为红色
            choice.setBackgroundResource(R.drawable.bg_word_red);
            postResult(0);
            return false;
        }
    }

    /**
     * 事件处理
     *
     * @param trainingDSEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playTipMedia(TrainingDSEvent trainingDSEvent) {
        switch (trainingDSEvent.getPlayCode()) {
            // Only play code 4 triggers the correct word's English audio; other codes do nothing
            // here.
            case 4:
                downloadMusic(TrainQuestionUtils.getInstance().getEnMediaUrl(correctBean));
                break;
        }
    }

    /**
     * The single active download, kept so it can be paused on replay or view destruction.
     */
    FileDownloader fileDownloader;


    private void downloadMusic(String url) {
        RxLogTool.deubgLog("音频下载地址:" + url);
        FileRequest fileRequest = new FileRequest.Builder()
                .url(url)
                .build();
        // Stops any earlier download so only one runs at a time.
        if (fileDownloader != null) {
            fileDownloader.pause();
            fileDownloader = null;
        }
        // Removes what is at the voice save path before downloading again; the return of delete is
        // not checked.
        File file = new File(PZInfoUtils.getSaveVoicePath(getActivity()));
        file.delete();
        fileDownloader = new FileDownloader.Builder()
                .saveFileDirPath(PZInfoUtils.getSaveVoicePath(getActivity()))
                .fileRequest(fileRequest)
                .build();
        // Results arrive through downloadListener, whose onComplete starts playback.
        fileDownloader.download(downloadListener);
    }

    /**
     * Only onComplete acts; the other callbacks are left empty.
     */
    DownloadListener downloadListener = new DownloadListener() {
        @Override
        public void onStart(CallbackInfo state) {
        }

        @Override
        public void onPrepared(CallbackInfo state) {
        }

        @Override
        public void onDownloading(CallbackInfo state) {

        }

        @Override
        public void onPause(CallbackInfo state) {
        }

        @Override
        public void onPausing(CallbackInfo state) {
        }

        @Override
        public void onComplete(CallbackInfo state) {
            RxLogTool.deubgLog("onComplete", state.getSavePath());
            // Plays the saved file and deletes it when playback ends, so each replay downloads
            // afresh.
            VoicePlayer.getInstance().playVoiceWithCallBack(state.getSavePath(), new VoicePlayCallBack() {
                @Override
                public void voicePlayFinish() {
                    File file = new File(state.getSavePath());
                    if (file.delete()) {
                        RxLogTool.deubgLog("下载文件已删除");
                    }
                }
            });
        }
    };


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops event delivery and any running download once the view is gone.
        EventBus.getDefault().unregister(this);
        if (fileDownloader != null) {
            fileDownloader.pause();
            fileDownloader = null;
        }

    }
}
