/*
 * Shows one multiple-choice question: the C text of a correct word above three options holding the
 * E text of that word and two distractors, in random order. onCreateView registers on EventBus,
 * dataCheck loads the lesson words and picks the three beans, initViews binds the views and
 * setViews lays out the options while filling wd03Bean. A tap or a matching TrainTimeUpEvent posts
 * at most one TrainResultEvent, guarded by the shared finished flag. That event carries wd03Bean
 * with the options in their shown order.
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
import com.dalvetro.jimmydialogue.tool.others.RxTool.RxLogTool;
import com.dalvetro.jimmydialogue.tool.others.SoundManager.SoundManager;
import com.dalvetro.jimmydialogue.utils.PZFastClickTool;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Train03CnToEnFragment extends Fragment implements View.OnClickListener {

    TextView tvCnWord;
    TextView choiceA;
    TextView choiceB;
    TextView choiceC;
    /**
     * Set by dataCheck from the argument indices; the first is the answer and the other two are
     * distractors, and setViews and doClickCheck both read them.
     */
    WordInfoBean correctBean, wrongBean, wrong2Bean;
    /**
     * Built up over the question: setViews stores the shown word and per-slot click records,
     * onClick stores the wrongly chosen slot, and each post path adds the three beans in display
     * order.
     */
    WD03Bean wd03Bean = new WD03Bean();
    /**
     * Set true by both post paths; onClick and timesUp check it, so after the first result no
     * further TrainResultEvent is posted.
     */
    boolean finished = false;
    /**
     * Words in on-screen order, index 0 for choiceA through 2 for choiceC; both post paths read
     * all three entries, so setViews must have run first.
     */
    ArrayList<WordInfoBean> showList = new ArrayList<>();
    List<WD3ClickBean> wd3ClickBeanList = new ArrayList<>();
    Random random = new Random();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_train_cn_to_en, container, false);
        EventBus.getDefault().register(this);
        // dataCheck must come before setViews, which reads the three beans, and initViews must
        // too, because setViews writes into the option views.
        dataCheck();
        initViews(view);
        setViews();
        return view;
    }

    void initViews(View view) {
        tvCnWord = view.findViewById(R.id.train_is_word);
        choiceA = view.findViewById(R.id.train_ws_choiceA);
        choiceB = view.findViewById(R.id.train_ws_choiceB);
        choiceC = view.findViewById(R.id.train_ws_choiceC);
        ImageView ivWordPlay = view.findViewById(R.id.word_replay_03);
        choiceA.setOnClickListener(this);
        choiceB.setOnClickListener(this);
        choiceC.setOnClickListener(this);
        ivWordPlay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (PZFastClickTool.isFastClick(300)) {
            return;
        }
        if (finished) {
            return;
        }
        switch (v.getId()) {
            case R.id.word_replay_03:
                break;
            case R.id.train_ws_choiceA:
                if (!doClickCheck(choiceA)) {
                    wd03Bean.setClickWrongIndex(0);
                }
                break;
            case R.id.train_ws_choiceB:
                if (!doClickCheck(choiceB)) {
                    wd03Bean.setClickWrongIndex(1);
                }
                break;
            case R.id.train_ws_choiceC:
                if (!doClickCheck(choiceC)) {
                    wd03Bean.setClickWrongIndex(2);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Judges by text: the tap is correct when the option's text equals correctBean's E text, so a
     * distractor with the same E text would also count. It colours the option green or red and
     * posts 1 or 0, returning true only in the green case.
     */
    boolean doClickCheck(TextView clickChoice) {
        if (clickChoice.getText().toString().equals(correctBean.getE())) {
            SoundManager.getInstance().playSound(MusicName.ChooseRight);
            postResult(1);
            clickChoice.setBackgroundResource(R.drawable.bg_word_green);
            return true;
        } else {
            clickChoice.setBackgroundResource(R.drawable.bg_word_red);
            postResult(0);
            return false;
        }
    }

    /**
     * Marks the question finished, then packs wd03Bean with the three shown beans in A, B, C order
     * into a category-03 TrainFailResultBean, sent for right and wrong answers alike.
     */
    void postResult(int result) {
        finished = true;
        TrainResultEvent trainResultEvent = new TrainResultEvent();
        trainResultEvent.setResult(result);
        trainResultEvent.setTrainQuestionCategory(TrainQuestionCategory.TRAIN_QUESTION_CATEGORY_03_CnToEn);
        TrainFailResultBean trainFailResultBean = new TrainFailResultBean();
        trainFailResultBean.setTrainQuestionCategory(TrainQuestionCategory.TRAIN_QUESTION_CATEGORY_03_CnToEn);
        wd03Bean.setBeanA(showList.get(0));
        wd03Bean.setBeanB(showList.get(1));
        wd03Bean.setBeanC(showList.get(2));
        trainFailResultBean.setWd03Bean(wd03Bean);
        trainResultEvent.setTrainFailResultBean(trainFailResultBean);
        EventBus.getDefault().post(trainResultEvent);
    }

    /**
     * Reads the comma-separated string under TrainConstants.TrainInputString and uses its first
     * three entries as positions in lessonArrayList. For example, "4,0,7" makes item 4 the answer
     * and items 0 and 7 the distractors. A missing argument, fewer than three entries, a
     * non-number or an index past the list end throws here.
     */
    void dataCheck() {
        getData();
        Bundle bundle = getArguments();
        RxLogTool.deubgLog("传入的次序值:" + bundle.getString(TrainConstants.TrainInputString));
        String tempString = bundle.getString(TrainConstants.TrainInputString);
        String tempList[] = tempString.split(",");
        Log.d("传入的次序值2", bundle.getString(TrainConstants.TrainInputString));
        correctBean = lessonArrayList.get(Integer.parseInt(tempList[0]));
        wrongBean = lessonArrayList.get(Integer.parseInt(tempList[1]));
        wrong2Bean = lessonArrayList.get(Integer.parseInt(tempList[2]));
    }

    ArrayList<WordInfoBean> lessonArrayList = new ArrayList<>();

    /**
     * Rebuilds the word list from the lesson content saved under
     * TrainConstants.TrainLessonContent, reading "" when none is saved. It returns false if
     * conversion throws, which leaves the list unchanged, or if the result is empty.
     */
    boolean getData() {
        String lessonContent = SPUtils.getString(TrainConstants.TrainLessonContent, "");
        try {
            LessonBean lessonBean = TrainQuestionUtils.getInstance().exchangeLessonBean(lessonContent);
            lessonArrayList = TrainQuestionUtils.getInstance().exchangeQuestions(lessonBean);
        } catch (Exception e) {
            Log.e("Train03CnToEnFragment", "Failed to load lesson content", e);
            return false;
        }
        if (lessonArrayList.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    void setViews() {
        tvCnWord.setText(correctBean.getC());
        wd03Bean.setShowBean(correctBean);
        showList = new ArrayList<>();
        wd3ClickBeanList = new ArrayList<>();
        // nextInt(3) yields 0, 1 or 2, the slot of the correct answer. For example, 1 gives
        // A=wrongBean, B=correctBean and C=wrong2Bean, with click records indexed 0, 1 and 2 where
        // only index 1 is flagged 1.
        int rightPosition = random.nextInt(3);
        switch (rightPosition) {
            case 0:
                choiceA.setText(correctBean.getE());
                choiceB.setText(wrongBean.getE());
                choiceC.setText(wrong2Bean.getE());
                showList.add(correctBean);
                showList.add(wrongBean);
                showList.add(wrong2Bean);
                createWD3ClickBeanAndAdd(correctBean,0,1);
                createWD3ClickBeanAndAdd(wrongBean,1,0);
                createWD3ClickBeanAndAdd(wrong2Bean,2,0);
                break;
            case 1:
                choiceA.setText(wrongBean.getE());
                choiceB.setText(correctBean.getE());
                choiceC.setText(wrong2Bean.getE());
                showList.add(wrongBean);
                showList.add(correctBean);
                showList.add(wrong2Bean);
                createWD3ClickBeanAndAdd(wrongBean,0,0);
                createWD3ClickBeanAndAdd(correctBean,1,1);
                createWD3ClickBeanAndAdd(wrong2Bean,2,0);
                break;
            case 2:
                choiceA.setText(wrongBean.getE());
                choiceB.setText(wrong2Bean.getE());
                choiceC.setText(correctBean.getE());
                showList.add(wrongBean);
                showList.add(wrong2Bean);
                showList.add(correctBean);
                createWD3ClickBeanAndAdd(wrongBean,0,0);
                createWD3ClickBeanAndAdd(wrong2Bean,1,0);
                createWD3ClickBeanAndAdd(correctBean,2,1);
                break;
            default:
                break;
        }
        wd03Bean.setWd3ClickBeanList(wd3ClickBeanList);
    }

    /**
     * Appends one record per slot: the word, its slot index, and 1 if it is the answer or 0 if
     * not; setViews hands the full list to wd03Bean afterwards.
     */
    void createWD3ClickBeanAndAdd(WordInfoBean wordInfoBean,int index,int correct){
        WD3ClickBean wd3ClickBean = new WD3ClickBean();
        wd3ClickBean.setInfoBean(wordInfoBean);
        wd3ClickBean.setIsCorrect(correct);
        wd3ClickBean.setIndex(index);
        wd3ClickBeanList.add(wd3ClickBean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void playTipMedia(TrainingDSEvent trainingDSEvent) {
        switch (trainingDSEvent.getPlayCode()) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void timesUp(TrainTimeUpEvent trainTimeUpEvent) {
        // Only category-03 time-up events act here, so a time-up for another question type leaves
        // this question open; an unanswered question posts the default wrong result.
        switch (trainTimeUpEvent.getTrainQuestionCategory()) {
            case TRAIN_QUESTION_CATEGORY_03_CnToEn:
                //时间到
                if (!finished) {
                    postDefaultResult();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends the same event as postResult with result 0, but sets clickWrongIndex to 100, which
     * lies outside the 0 to 2 slot range that onClick records.
     */
    void postDefaultResult() {
        finished = true;
        TrainResultEvent trainResultEvent = new TrainResultEvent();
        trainResultEvent.setResult(0);
        trainResultEvent.setTrainQuestionCategory(TrainQuestionCategory.TRAIN_QUESTION_CATEGORY_03_CnToEn);
        TrainFailResultBean trainFailResultBean = new TrainFailResultBean();
        trainFailResultBean.setTrainQuestionCategory(TrainQuestionCategory.TRAIN_QUESTION_CATEGORY_03_CnToEn);
        wd03Bean.setClickWrongIndex(100);
        wd03Bean.setBeanA(showList.get(0));
        wd03Bean.setBeanB(showList.get(1));
        wd03Bean.setBeanC(showList.get(2));
        trainFailResultBean.setWd03Bean(wd03Bean);
        trainResultEvent.setTrainFailResultBean(trainFailResultBean);
        EventBus.getDefault().post(trainResultEvent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView; without it the fragment would go on
        // receiving time-up events after its views are gone.
        EventBus.getDefault().unregister(this);
    }
}
