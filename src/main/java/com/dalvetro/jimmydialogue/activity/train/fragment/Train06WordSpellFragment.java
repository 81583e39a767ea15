/*
 * Runs one spelling question in a training flow. On view creation it reads the stored lesson text
 * and picks the word whose index comes first in the comma-separated argument string. It then
 * builds a version of that word's English spelling with a gap, and places the correct fragment and
 * two alternatives on three choice views in random order. The first answer tap, or a time-up event
 * for this category, sets postResult and posts a TrainResultEvent carrying a WD06Bean snapshot 500
 * ms later. Replay taps and play-code events download the word's English audio, play it, then
 * delete the file.
 */
package com.dalvetro.jimmydialogue.activity.train.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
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
import com.dalvetro.jimmydialogue.activity.train.bean.IsLandUtils;
import com.dalvetro.jimmydialogue.activity.train.bean.LessonBean;
import com.dalvetro.jimmydialogue.activity.train.bean.WordInfoBean;
import com.dalvetro.jimmydialogue.activity.train.bean.WordSpellBean;
import com.dalvetro.jimmydialogue.activity.train.bean.trainsbean.TrainFailResultBean;
import com.dalvetro.jimmydialogue.activity.train.bean.trainsbean.TrainResultEvent;
import com.dalvetro.jimmydialogue.activity.train.wrongDetailF.TrainTimeUpEvent;
import com.dalvetro.jimmydialogue.activity.train.wrongDetailF.bean.WD06Bean;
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

public class Train06WordSpellFragment extends Fragment implements View.OnClickListener {

    TextView choiceA;
    TextView choiceB;
    TextView choiceC;
    /**
     * Snapshot of the question (gap bean, word, the three choice texts and the wrong index) that
     * travels inside the failure result bean.
     */
    WD06Bean wd06Bean = new WD06Bean();
    WordInfoBean correctBean;
    Random random = new Random();
    TextView ivQues;
    TextView ivQuesZh;
    WordSpellBean wordSpellBean;
    /**
     * Position of the highlighted character; showSpecialColor sets it by scanning, and
     * doChoiceClick reuses it to color the same position in the whole word.
     */
    int specialIndex = 0;
    /**
     * Replaced by getData; the word for this question is picked from it by the index passed in the
     * arguments.
     */
    ArrayList<WordInfoBean> lessonArrayList = new ArrayList<>();
    FileDownloader fileDownloader;
    /**
     * Set before any result is posted; onClick and timesUp check it, so an answer tap and a
     * time-up cannot both post a result.
     */
    boolean postResult = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: dataCheck must set correctBean and initViews must bind the views before
        // createQuestion writes to both.
        View view = inflater.inflate(R.layout.fragment_train_word_spell, container, false);
        EventBus.getDefault().register(this);
        dataCheck();
        initViews(view);
        createQuestion();
        return view;
    }

    void initViews(View view) {
        choiceA = view.findViewById(R.id.train_ws_choiceA);
        choiceB = view.findViewById(R.id.train_ws_choiceB);
        choiceC = view.findViewById(R.id.train_ws_choiceC);
        ivQues = view.findViewById(R.id.train_wspell_word);
        ivQuesZh = view.findViewById(R.id.train_wspell_word_zh);
        ImageView replay = view.findViewById(R.id.word_replay_06);
        choiceA.setOnClickListener(this::onClick);
        choiceB.setOnClickListener(this::onClick);
        choiceC.setOnClickListener(this::onClick);
        replay.setOnClickListener(this::onClick);
    }

    /**
     * 开始出题
     */
    void createQuestion() {
        //前面传进来正确的答案  也有中文
        ivQuesZh.setText(correctBean.getC());
        //造挖空题
        wordSpellBean = IsLandUtils.getInstance().createWSBean(correctBean.getE());
        RxLogTool.deubgLog(wordSpellBean.logDetailString());
        //process the options
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("1");
        arrayList.add("2");
        arrayList.add("3");
        int randomNum = random.nextInt(arrayList.size());
        String first = arrayList.get(randomNum);
        showQuestion(first, choiceA);
        arrayList.remove(randomNum);
        randomNum = random.nextInt(arrayList.size());
        String second = arrayList.get(randomNum);
        showQuestion(second, choiceB);
        arrayList.remove(randomNum);
        String third = arrayList.get(0);
        showQuestion(third, choiceC);
        // Filled after the views are set, so the stored choice texts follow the shuffled order on
        // screen.
        wd06Bean.setWordSpellBean(wordSpellBean);
        wd06Bean.setWordInfoBean(correctBean);
        wd06Bean.setChoiceA(choiceA.getText().toString());
        wd06Bean.setChoiceB(choiceB.getText().toString());
        wd06Bean.setChoiceC(choiceC.getText().toString());

        showSpecialColor(true, wordSpellBean.getShowString(), ivQues);
    }

    //在指定的TextView上显示有红色的下划线的单词
    void showSpecialColor(boolean kindStrategys, String showStr, TextView textView) {
        // When kindStrategys is true, specialIndex becomes the first "_" in showStr, or stays 0 if
        // there is none; when false, the previous index is kept. Example: "ap_le" gives 2.
        if (kindStrategys) {
            specialIndex = 0;
            for (int i = 0; i < showStr.length(); i++) {
                String s = String.valueOf(showStr.charAt(i));
                if (s.equals("_")) {
                    specialIndex = i;
                    break;
                }
            }
        }
        SpannableString spannableString = new SpannableString(showStr);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF0021"));
        // Colors exactly one character, from specialIndex up to but not including specialIndex +
        // 1, so showStr must be longer than specialIndex.
        spannableString.setSpan(foregroundColorSpan, specialIndex, (specialIndex + 1), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    void showQuestion(String first, TextView textView) {
        // Any key other than "1", "2" or "3" leaves the view's text unchanged.
        switch (first) {
            case "1":
                textView.setText(wordSpellBean.getSelectString());
                break;
            case "2":
                textView.setText(wordSpellBean.getOtherString());
                break;
            case "3":
                textView.setText(wordSpellBean.getOther2String());
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that PZFastClickTool reports as within 300 ms of an earlier one are dropped.
        if (PZFastClickTool.isFastClick(300))
            return;
        // This check comes before the switch, so once a result is posted every tap, replay
        // included, is ignored.
        if (postResult) {
            return;
        }
        switch (v.getId()) {
            case R.id.train_ws_choiceA:
                // Wrong indexes 0, 1 and 2 match choices A, B and C, and are recorded only when
                // the tap was wrong.
                if (!doChoiceClick(choiceA)) {
                    wd06Bean.setWrongIndex(0);
                }
                break;
            case R.id.train_ws_choiceB:
                if (!doChoiceClick(choiceB)) {
                    wd06Bean.setWrongIndex(1);
                }
                break;
            case R.id.train_ws_choiceC:
                if (!doChoiceClick(choiceC)) {
                    wd06Bean.setWrongIndex(2);
                }
                break;
            case R.id.word_replay_06:
                if (correctBean == null)
                    return;
                String replayUrl = TrainQuestionUtils.getInstance().getEnMediaUrl(correctBean);
                downloadMusic(replayUrl);
                break;
        }
    }

    /**
     * 点击处理
     *
     * @param choiceA
     */
    boolean doChoiceClick(TextView choiceA) {
        String string = choiceA.getText().toString();
        // Correctness is decided by comparing the shown text with the select string, so any option
        // whose text equals it counts as right.
        if (string.equals(wordSpellBean.getSelectString())) {
            SoundManager.getInstance().playSound(MusicName.ChooseRight);
            choiceA.setBackgroundResource(R.drawable.bg_word_green);
            //显示全单词  特殊颜色
            SpannableString spannableString = new SpannableString(wordSpellBean.getWholeString());
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#31CA00"));
            spannableString.setSpan(foregroundColorSpan, specialIndex, (specialIndex + 1), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ivQues.setText(spannableString);
            postResult(1);
            return true;
        } else {
            choiceA.setBackgroundResource(R.drawable.bg_word_red);
            //显示全单词  特殊颜色
            SpannableString spannableString = new SpannableString(wordSpellBean.getWholeString());
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF0021"));
            spannableString.setSpan(foregroundColorSpan, specialIndex, (specialIndex + 1), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ivQues.setText(spannableString);
            postResult(0);
            return false;
        }
    }

    /**
     * The result is 1 for a right answer and 0 for a wrong one; the category and wd06Bean travel
     * with it in both cases.
     */
    void postResult(int result) {
        postResult = true;
        final TrainResultEvent trainResultEvent = new TrainResultEvent();
        trainResultEvent.setResult(result);
        trainResultEvent.setTrainQuestionCategory(TrainQuestionCategory.TRAIN_QUESTION_CATEGORY_06_WordSpell);
        TrainFailResultBean trainFailResultBean = new TrainFailResultBean();
        trainFailResultBean.setTrainQuestionCategory(TrainQuestionCategory.TRAIN_QUESTION_CATEGORY_06_WordSpell);
        trainFailResultBean.setWd06Bean(wd06Bean);
        trainResultEvent.setTrainFailResultBean(trainFailResultBean);
        // The event is posted 500 ms later through a Handler on the calling thread's looper;
        // postResult is already true, so taps made in that window are ignored.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(trainResultEvent);
            }
        }, 500);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void timesUp(TrainTimeUpEvent trainTimeUpEvent) {
        // Time-up events for other categories do nothing, and so does one that arrives after an
        // answer.
        switch (trainTimeUpEvent.getTrainQuestionCategory()) {
            case TRAIN_QUESTION_CATEGORY_06_WordSpell:
                if (!postResult) {
                    postDefaultResult();
                }
                break;
        }
    }

    void postDefaultResult() {
        postResult = true;
        final TrainResultEvent trainResultEvent = new TrainResultEvent();
        // A time-out is reported as a wrong result (0).
        trainResultEvent.setResult(0);
        trainResultEvent.setTrainQuestionCategory(TrainQuestionCategory.TRAIN_QUESTION_CATEGORY_06_WordSpell);
        TrainFailResultBean trainFailResultBean = new TrainFailResultBean();
        trainFailResultBean.setTrainQuestionCategory(TrainQuestionCategory.TRAIN_QUESTION_CATEGORY_06_WordSpell);
        // 100 lies outside the 0–2 choice indexes that onClick records, which sets a time-out
        // apart from a wrong tap.
        wd06Bean.setWrongIndex(100);
        trainFailResultBean.setWd06Bean(wd06Bean);
        trainResultEvent.setTrainFailResultBean(trainFailResultBean);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(trainResultEvent);
            }
        }, 500);
    }

    //检查数据有效性
    void dataCheck() {
        // Only the first element of the comma-separated argument is used, as an index into the
        // list that getData has just loaded; for example, "3,1,0" selects entry 3.
        getData();
        Bundle bundle = getArguments();
        RxLogTool.deubgLog("传入的次序值:" + bundle.getString(TrainConstants.TrainInputString));
        String[] index = bundle.getString(TrainConstants.TrainInputString).split(",");
        correctBean = lessonArrayList.get(Integer.parseInt(index[0]));
    }

    boolean getData() {
        // With nothing stored, the empty string is parsed. Any exception is logged and false is
        // returned, and lessonArrayList then keeps its earlier contents.
        String lessonContent = SPUtils.getString(TrainConstants.TrainLessonContent, "");
        try {
            LessonBean lessonBean = TrainQuestionUtils.getInstance().exchangeLessonBean(lessonContent);
            lessonArrayList = TrainQuestionUtils.getInstance().exchangeQuestions(lessonBean);
            if (lessonArrayList.size() > 0)
                return true;
            else
                return false;
        } catch (Exception e) {
            Log.e("Train06WordSpellFragment", "Failed to load lesson content", e);
            return false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here pairs with the registration in onCreateView. Any download in progress
        // is paused and its reference cleared.
        EventBus.getDefault().unregister(this);
        if (fileDownloader != null) {
            fileDownloader.pause();
            fileDownloader = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playTipMedia(TrainingDSEvent trainingDSEvent) {
        // Only play code 6 starts playback; other codes are ignored here.
        if (trainingDSEvent.getPlayCode() == 6) {
            RxLogTool.deubgLog("trainingDSEvent", "" + 6);
            String replayUrl = TrainQuestionUtils.getInstance().getEnMediaUrl(correctBean);
            downloadMusic(replayUrl);
        }
    }

    private void downloadMusic(String replayUrl) {
        RxLogTool.deubgLog("音频下载地址:" + replayUrl);
        FileRequest request = new FileRequest.Builder()
                .url(replayUrl)
                .build();
        // A download that is still running is paused and replaced, so only the latest request is
        // tracked.
        if (fileDownloader != null) {
            fileDownloader.pause();
            fileDownloader = null;
        }
        // Removes whatever sits at the voice save path before the new download writes there.
        File file = new File(PZInfoUtils.getSaveVoicePath(getActivity()));
        file.delete();
        fileDownloader = new FileDownloader.Builder()
                .saveFileDirPath(PZInfoUtils.getSaveVoicePath(getActivity()))
                .fileRequest(request)
                .build();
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
        public void onPausing(CallbackInfo state) {

        }

        @Override
        public void onPause(CallbackInfo state) {

        }

        @Override
        public void onComplete(CallbackInfo state) {
            RxLogTool.deubgLog("onComplete", state.getSavePath());
            // Plays the saved file and deletes it once playback finishes, so each replay downloads
            // the audio again.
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
}
