/*
 * Runs a spelling question: it picks a word from the stored lesson, shows its letter choices on up
 * to six buttons, and grades the letters the user taps in order. onCreateView registers on
 * EventBus, then calls dataCheck to pick the word, initViews to bind the views and createQuestion
 * to fill them, in that order, because createQuestion reads both correctBean and the bound
 * TextViews. Taps go through onClick into doChoiceClick, which compares each tap with the next
 * expected letter and ends the question through postResult on the first miss or on the last
 * correct letter. The shared postResult flag lets only that result, or the timeout result from
 * postDefaultResult, be posted. A TrainingDSEvent with play code 7 downloads and plays the word's
 * audio and swaps the shown word for the answer line.
 */
package com.dalvetro.jimmydialogue.activity.train.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dalvetro.jimmydialogue.activity.train.bean.WordSevenBean;
import com.dalvetro.jimmydialogue.activity.train.bean.trainsbean.TrainFailResultBean;
import com.dalvetro.jimmydialogue.activity.train.bean.trainsbean.TrainResultEvent;
import com.dalvetro.jimmydialogue.activity.train.wrongDetailF.TrainTimeUpEvent;
import com.dalvetro.jimmydialogue.activity.train.wrongDetailF.bean.Train07FailResultBean;
import com.dalvetro.jimmydialogue.constants.MusicName;
import com.dalvetro.jimmydialogue.constants.TrainQuestionCategory;
import com.dalvetro.jimmydialogue.tool.SPUtils;
import com.dalvetro.jimmydialogue.tool.SoundManager.VoicePlayCallBack;
import com.dalvetro.jimmydialogue.tool.SoundManager.VoicePlayer;
import com.dalvetro.jimmydialogue.tool.others.PZInfoUtils;
import com.dalvetro.jimmydialogue.tool.others.RxTool.RxLogTool;
import com.dalvetro.jimmydialogue.tool.others.SoundManager.SoundManager;
import com.dalvetro.jimmydialogue.utils.GsonUtil;
import com.dalvetro.jimmydialogue.utils.PZFastClickTool;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds the state of a single question; nothing below resets sun, list, the option flags or
 * postResult, so each instance grades its word only once.
 */
public class Train07WordSevenFragment extends Fragment implements View.OnClickListener{
    String ShowStr;
    TextView ivQues;
    TextView ivQues2;
    TextView ivQuesZh;
    /**
     * Built by SevenUpset from the English word; it supplies the expected string and the six
     * option texts.
     */
    WordSevenBean wordSpellBean;
    TextView choiceA;
    TextView choiceB;
    TextView choiceC;
    TextView choiceD;
    TextView choiceE;
    TextView choiceF;
    /**
     * The lesson entry being asked: getE() feeds the letter puzzle and the audio URL, and getC()
     * fills ivQuesZh.
     */
    WordInfoBean correctBean;
    ArrayList<WordInfoBean> lessonArrayList2 = new ArrayList<>();
    /**
     * Entries parsed from the stored lesson; lessonArrayList2 above holds the fallback entries and
     * is filled only when the chosen word's length is out of range.
     */
    ArrayList<WordInfoBean> lessonArrayList = new ArrayList<>();
    /**
     * The expected letters; doChoiceClick compares the tap at position sun with name.charAt(sun -
     * 1) through substring.
     */
    String name = "";
    //已点击的选项数
    int sun = 0;
    /**
     * Starts with one space, so the answer line reads " c", " ca" and so on as letters are added.
     */
    String spanTv = " ";
    /**
     * One flag per option; a flag turns false after its first tap, so each button counts at most
     * once.
     */
    private boolean isA = true, isB = true, isC = true, isD = true, isE = true, isF = true;
    //按点击顺序记录所选选项（1-6）
    ArrayList<Integer> list = new ArrayList<>();
    /**
     * Index of the letter where the first miss happened (sun - 1); it stays 0 when no miss occurs.
     */
    int count = 0;
    /**
     * Set once a result has been posted; onClick and timesUp both check it, so at most one result
     * is sent.
     */
    boolean postResult = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registering twice throws in EventBus, so this must stay paired with the unregister in
        // onDestroyView.
        EventBus.getDefault().register(this);
        dataCheck();
        View view = inflater.inflate(R.layout.fragment_seven_6, container, false);
        initViews(view);
        createQuestion();
        return view;
    }

    void dataCheck() {
        getData();
        Bundle arguments = getArguments();
        RxLogTool.deubgLog("传入的次序值:" + arguments.getString(TrainConstants.TrainInputString));
        // The argument is a comma-separated string and only its first part is used, as an index
        // into lessonArrayList; for example "3,7" selects the entry at index 3. A non-numeric part
        // makes parseInt throw, and the stored lesson must hold an entry at that index or
        // ArrayList.get throws.
        String[] split = arguments.getString(TrainConstants.TrainInputString).split(",");
        correctBean = lessonArrayList.get(Integer.parseInt(split[0]));
        String e = correctBean.getE();
        // Words shorter than 3 or longer than 6 letters are replaced, because doChoiceClick only
        // grades names of length 3 to 6; for example an 8-letter word is swapped for a random
        // fallback entry.
        if (e.length() > 6 || e.length() < 3) {//超限
            getData2();
            // Random.nextInt needs a positive bound, so the fallback content must parse into at
            // least one entry.
            correctBean = lessonArrayList2.get(new Random().nextInt(lessonArrayList2.size()));
        }
    }

    /**
     * Parses the fixed fallback lesson JSON from TrainConstants; on any exception it returns false
     * and leaves lessonArrayList2 as it was.
     */
    boolean getData2() {
        String lessonContent;
        lessonContent = TrainConstants.TrainLessonContent3;
        try {
            LessonBean lessonBean = GsonUtil.parseJsonToBean(lessonContent, LessonBean.class);
            lessonArrayList2 = TrainQuestionUtils.getInstance().exchangeQuestions(lessonBean);
            return lessonArrayList2.size() > 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Reads the lesson JSON saved in SPUtils, defaulting to "" when nothing is stored; a parse
     * failure is logged, returns false and leaves lessonArrayList unchanged.
     */
    boolean getData() {
        String lessonContent;
        lessonContent = SPUtils.getString(TrainConstants.TrainLessonContent, "");
        try {
            LessonBean lessonBean = TrainQuestionUtils.getInstance().exchangeLessonBean(lessonContent);
            lessonArrayList = TrainQuestionUtils.getInstance().exchangeQuestions(lessonBean);
            return lessonArrayList.size() > 0;
        } catch (Exception e) {
            Log.e("Train07WordSevenFragment", "Failed to load lesson content", e);
            return false;
        }
    }

    /**
     * The method references route every option to onClick, which tells the buttons apart by view
     * id.
     */
    void initViews(View view) {
        choiceA = view.findViewById(R.id.train_ws_choiceA);
        choiceB = view.findViewById(R.id.train_ws_choiceB);
        choiceC = view.findViewById(R.id.train_ws_choiceC);
        choiceD = view.findViewById(R.id.train_ws_choiceD);
        choiceE = view.findViewById(R.id.train_ws_choiceE);
        choiceF = view.findViewById(R.id.train_ws_choiceF);
        ivQues = view.findViewById(R.id.train_wspell_word);
        ivQues2 = view.findViewById(R.id.train_wspell_word_dc);
        ivQuesZh = view.findViewById(R.id.train_wspell_word_zh);
        choiceA.setOnClickListener(this::onClick);
        choiceB.setOnClickListener(this::onClick);
        choiceC.setOnClickListener(this::onClick);
        choiceD.setOnClickListener(this::onClick);
        choiceE.setOnClickListener(this::onClick);
        choiceF.setOnClickListener(this::onClick);
    }

    /**
     * SevenUpset works on correctBean.getE(), so dataCheck must have set correctBean first.
     */
    void createQuestion() {
        wordSpellBean = IsLandUtils.getInstance().SevenUpset(correctBean.getE());
        name = wordSpellBean.getShowString();
        RxLogTool.deubgLog(wordSpellBean.logDetailString());
        ivQues.setText(wordSpellBean.getShowString());
        ivQuesZh.setText(correctBean.getC());
        choiceA.setText(wordSpellBean.getOtherA());
        choiceB.setText(wordSpellBean.getOtherB());
        choiceC.setText(wordSpellBean.getOtherC());
        // Options A to C are always shown; D to F are hidden when SevenUpset leaves them as an
        // empty string, so shorter words can show fewer buttons.
        if (!wordSpellBean.getOtherD().equals("")) {
            choiceD.setText(wordSpellBean.getOtherD());
        } else {
            choiceD.setVisibility(View.GONE);
        }
        if (!wordSpellBean.getOtherE().equals("")) {
            choiceE.setText(wordSpellBean.getOtherE());
        } else {
            choiceE.setVisibility(View.GONE);
        }
        if (!wordSpellBean.getOtherF().equals("")) {
            choiceF.setText(wordSpellBean.getOtherF());
        } else {
            choiceF.setVisibility(View.GONE);
        }
    }

    /**
     * 追加所选字母，选错时文字标红
     */
    void showSpecialColor(boolean isRight, String tag, TextView textView) {
        // Letters accumulate in the order tapped: tapping "c" then "a" shows " c", then " ca".
        spanTv = spanTv + tag;
        if (!isRight) {
            // The red colour is applied to the whole answer line and is never reset, which is fine
            // here because a miss always ends the question.
            textView.setTextColor(Color.parseColor("#FF0021"));
        }
        textView.setText(spanTv);
    }

    @Override
    public void onClick(View v) {
        // Taps that PZFastClickTool.isFastClick(200) reports as fast are dropped before any state
        // changes.
        if (PZFastClickTool.isFastClick(200)) {
            return;
        }
        // Once a result or timeout has been posted, further taps do nothing.
        if (postResult) {
            return;
        }
        // Each case follows the same order: count the tap, record the option number 1 to 6 in
        // list, grade it, then disable the option.
        switch (v.getId()) {
            case R.id.train_ws_choiceA:
                if (isA) {
                    sun++;
                    list.add(1);
                    doChoiceClick(choiceA);
                    isA = false;
                }
                break;
            case R.id.train_ws_choiceB:
                if (isB) {
                    sun++;
                    list.add(2);
                    doChoiceClick(choiceB);
                    isB = false;
                }
                break;
            case R.id.train_ws_choiceC:
                if (isC) {
                    sun++;
                    list.add(3);
                    doChoiceClick(choiceC);
                    isC = false;
                }
                break;
            case R.id.train_ws_choiceD:
                if (isD) {
                    sun++;
                    list.add(4);
                    doChoiceClick(choiceD);
                    isD = false;
                }
                break;
            case R.id.train_ws_choiceE:
                if (isE) {
                    sun++;
                    list.add(5);
                    doChoiceClick(choiceE);
                    isE = false;
                }
                break;
            case R.id.train_ws_choiceF:
                if (isF) {
                    sun++;
                    list.add(6);
                    doChoiceClick(choiceF);
                    isF = false;
                }
                break;
        }
    }

    //**length =3 时可拆分为三个字母
    void doChoiceClick(TextView choice) {
        // The branches differ only in word length; in each, tap number sun is graded against the
        // letter at index sun - 1. The first wrong tap posts 0, and a correct tap on the final
        // letter plays the right-answer sound and posts 1. If name's length is outside 3 to 6, no
        // branch matches and a tap is only recorded.
        if (name.length() == 3) {
            // Example with name "cat": tapping "c" first matches substring(0, 1), turns green and
            // shows " c"; tapping "x" next fails against "a", sets count to 1 and posts 0.
            if (sun == 1) {
                if (choice.getText().toString().equals(name.substring(0, 1))) {
                    choice.setBackgroundResource(R.drawable.bg_word_green);
                    showSpecialColor(true, choice.getText().toString(), ivQues2);
                } else {
                    showSpecialColor(false, choice.getText().toString(), ivQues2);
                    choice.setBackgroundResource(R.drawable.bg_word_red);
                    // count records the 0-based position of the miss for the result bean, here the
                    // first letter.
                    count = 0;
                    postResult(0);
                }
            } else if (sun == 2) {
                if (choice.getText().toString().equals(name.substring(1, 2))) {
                    choice.setBackgroundResource(R.drawable.bg_word_green);
                    showSpecialColor(true, choice.getText().toString(), ivQues2);
                } else {
                    choice.setBackgroundResource(R.drawable.bg_word_red);
                    showSpecialColor(false, choice.getText().toString(), ivQues2);
                    count = 1;
                    postResult(0);
                }
            } else if (sun == 3) {
                if (choice.getText().toString().equals(name.substring(2, 3))) {
                    choice.setBackgroundResource(R.drawable.bg_word_green);
                    showSpecialColor(true, choice.getText().toString(), ivQues2);
                    SoundManager.getInstance().playSound(MusicName.ChooseRight);
                    // Reaching this call means all three letters were tapped in order, so the
                    // question is answered correctly.
                    postResult(1);
                } else {
                    choice.setBackgroundResource(R.drawable.bg_word_red);
                    showSpecialColor(false, choice.getText().toString(), ivQues2);
                    count = 2;
                    postResult(0);
                }
            }
        } else if (name.length() == 4) {
            if (sun == 1) {
                if (choice.getText().toString().equals(name.substring(0, 1))) {
                    choice.setBackgroundResource(R.drawable.bg_word_green);
                    showSpecialColor(true, choice.getText().toString(), ivQues2);
                } else {
                    choice.setBackgroundResource(R.drawable.bg_word_red);
                    showSpecialColor(false, choice.getText().toString(), ivQues2);
                    count = 0;
                    postResult(0);
                }
            } else if (sun == 2) {
                if (choice.getText().toString().equals(name.substring(1, 2))) {
                    choice.setBackgroundResource(R.drawable.bg_word_green);
                    showSpecialColor(true, choice.getText().toString(), ivQues2);
                } else {
                    choice.setBackgroundResource(R.drawable.bg_word_red);
                    showSpecialColor(false, choice.getText().toString(), ivQues2);
                    count = 1;
                    postResult(0);
                }
            } else if (sun == 3) {
                if (choice.getText().toString().equals(name.substring(2, 3))) {
                    choice.setBackgroundResource(R.drawable.bg_word_green);
                    showSpecialColor(true, choice.getText().toString(), ivQues2);
                } else {
                    choice.setBackgroundResource(R.drawable.bg_word_red);
                    showSpecialColor(false, choice.getText().toString(), ivQues2);
                    count = 2;
                    postResult(0);
                }
            } else if (sun == 4) {
                if (choice.getText().toString().equals(name.substring(3, 4))) {
                    choice.setBackgroundResource(R.drawable.bg_word_green);
                    showSpecialColor(true, choice.getText().toString(), ivQues2);
                    SoundManager.getInstance().playSound(MusicName.ChooseRight);
                    postResult(1);
                } else {
                    choice.setBackgroundResource(R.drawable.bg_word_red);
                    showSpecialColor(false, choice.getText().toString(), ivQues2);
                    count = 3;
                    postResult(0);
                }
            }
        } else if (name.length() == 5) {
            if (sun == 1) {
                if (choice.getText().toString().equals(name.substring(0, 1))) {
                    choice.setBackgroundResource(R.drawable.bg_word_green);
                    showSpecialColor(true, choice.getText().toString(), ivQues2);
                } else {
                    choice.setBackgroundResource(R.drawable.bg_word_red);
                    showSpecialColor(false, choice.getText().toString(), ivQues2);
                    count = 0;
                    postResult(0);
                }
            } else if (sun == 2) {
                if (choice.getText().toString().equals(name.substring(1, 2))) {
                    choice.setBackgroundResource(R.drawable.bg_word_green);
                    showSpecialColor(true, choice.getText().toString(), ivQues2);
                } else {
                    choice.setBackgroundResource(R.drawable.bg_word_red);
                    showSpecialColor(false, choice.getText().toString(), ivQues2);
                    count = 1;
                    postResult(0);
                }
            } else if (sun == 3) {
                if (choice.getText().toString().equals(name.substring(2, 3))) {
                    showSpecialColor(true, choice.getText().toString(), ivQues2);
                    choice.setBackgroundResource(R.drawable.bg_word_green);
                } else {
                    choice.setBackgroundResource(R.drawable.bg_word_red);
                    showSpecialColor(false, choice.getText().toString(), ivQues2);
                    count = 2;
                    postResult(0);
                }
            } else if (sun == 4) {
                if (choice.getText().toString().equals(name.substring(3, 4))) {
                    choice.setBackgroundResource(R.drawable.bg_word_green);
                    showSpecialColor(true, choice.getText().toString(), ivQues2);
                } else {
                    choice.setBackgroundResource(R.drawable.bg_word_red);
                    showSpecialColor(false, choice.getText().toString(), ivQues2);
                    count = 3;
                    postResult(0);
                }
            } else if (sun == 5) {
                if (choice.getText().toString().equals(name.substring(4, 5))) {
                    choice.setBackgroundResource(R.drawable.bg_word_green);
                    showSpecialColor(true, choice.getText().toString(), ivQues2);
                    SoundManager.getInstance().playSound(MusicName.ChooseRight);
                    postResult(1);
                } else {
                    choice.setBackgroundResource(R.drawable.bg_word_red);
                    showSpecialColor(false, choice.getText().toString(), ivQues2);
                    count = 4;
                    postResult(0);
                }
            }
        } else if (name.length() == 6) {
            if (sun == 1) {
                if (choice.getText().toString().equals(name.substring(0, 1))) {
                    choice.setBackgroundResource(R.drawable.bg_word_green);
                    showSpecialColor(true, choice.getText().toString(), ivQues2);
                } else {
                    choice.setBackgroundResource(R.drawable.bg_word_red);
                    showSpecialColor(false, choice.getText().toString(), ivQues2);
                    count = 0;
                    postResult(0);
                }
            } else if (sun == 2) {
                if (choice.getText().toString().equals(name.substring(1, 2))) {
                    choice.setBackgroundResource(R.drawable.bg_word_green);
                    showSpecialColor(true, choice.getText().toString(), ivQues2);
                } else {
                    choice.setBackgroundResource(R.drawable.bg_word_red);
                    showSpecialColor(false, choice.getText().toString(), ivQues2);
                    count = 1;
                    postResult(0);
                }
            } else if (sun == 3) {
                if (choice.getText().toString().equals(name.substring(2, 3))) {
                    choice.setBackgroundResource(R.drawable.bg_word_green);
                    showSpecialColor(true, choice.getText().toString(), ivQues2);
                } else {
                    choice.setBackgroundResource(R.drawable.bg_word_red);
                    showSpecialColor(false, choice.getText().toString(), ivQues2);
                    count = 2;
                    postResult(0);
                }
            } else if (sun == 4) {
                if (choice.getText().toString().equals(name.substring(3, 4))) {
                    choice.setBackgroundResource(R.drawable.bg_word_green);
                    showSpecialColor(true, choice.getText().toString(), ivQues2);
                } else {
                    choice.setBackgroundResource(R.drawable.bg_word_red);
                    showSpecialColor(false, choice.getText().toString(), ivQues2);
                    count = 3;
                    postResult(0);
                }
            } else if (sun == 5) {
                if (choice.getText().toString().equals(name.substring(4, 5))) {
                    choice.setBackgroundResource(R.drawable.bg_word_green);
                    showSpecialColor(true, choice.getText().toString(), ivQues2);
                } else {
                    choice.setBackgroundResource(R.drawable.bg_word_red);
                    showSpecialColor(false, choice.getText().toString(), ivQues2);
                    count = 4;
                    postResult(0);
                }
            } else if (sun == 6) {
                if (choice.getText().toString().equals(name.substring(5, 6))) {
                    choice.setBackgroundResource(R.drawable.bg_word_green);
                    showSpecialColor(true, choice.getText().toString(), ivQues2);
                    SoundManager.getInstance().playSound(MusicName.ChooseRight);
                    postResult(1);
                } else {
                    choice.setBackgroundResource(R.drawable.bg_word_red);
                    showSpecialColor(false, choice.getText().toString(), ivQues2);
                    count = 5;
                    postResult(0);
                }
            }
        }
    }

    //训练结果:0-错误 1-正确
    void postResult(int postNum) {
        // The flag is set before the event is built and posted, so taps and timeouts that arrive
        // afterwards are ignored.
        postResult = true;
        TrainResultEvent trainResultEvent = new TrainResultEvent();
        trainResultEvent.setResult(postNum);
        trainResultEvent.setTrainQuestionCategory(TrainQuestionCategory.TRAIN_QUESTION_CATEGORY_07_Seven);
        TrainFailResultBean trainFailResultBean = new TrainFailResultBean();
        trainFailResultBean.setTrainQuestionCategory(TrainQuestionCategory.TRAIN_QUESTION_CATEGORY_07_Seven);
        Train07FailResultBean train07FailResultBean = new Train07FailResultBean();
        // The texts of all six option views are copied, including hidden ones, so the result bean
        // always carries six entries.
        train07FailResultBean.setOtherA(choiceA.getText().toString());
        train07FailResultBean.setOtherB(choiceB.getText().toString());
        train07FailResultBean.setOtherC(choiceC.getText().toString());
        train07FailResultBean.setOtherD(choiceD.getText().toString());
        train07FailResultBean.setOtherE(choiceE.getText().toString());
        train07FailResultBean.setOtherF(choiceF.getText().toString());
        train07FailResultBean.setWord(ivQues.getText().toString());
        // list holds the option numbers in tap order, for example [1, 4] for A then D, and count
        // holds the position of the miss.
        train07FailResultBean.setList(list);
        train07FailResultBean.setIndex(count);
        train07FailResultBean.setWordInfoBean(correctBean);
        trainFailResultBean.setTrain07FailResultBean(train07FailResultBean);
        trainResultEvent.setTrainFailResultBean(trainFailResultBean);
        EventBus.getDefault().post(trainResultEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void trainingDoSomeThing(TrainingDSEvent classifyUpdateEvent) {
        // Only play code 7 starts the audio and the swap of the question for the answer line;
        // other codes are ignored.
        if (classifyUpdateEvent.getPlayCode() == 7) {
            // The download replaces any earlier one; see downloadMusic.
            downloadMusic(TrainQuestionUtils.getInstance().getEnMediaUrl(correctBean));
            // A no-argument Handler posts to the current thread's looper, which is the main thread
            // here because of ThreadMode.MAIN. After 2000 ms the shown word is hidden and the
            // answer line is shown in its place.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ivQues.setVisibility(View.GONE);
                    ivQues2.setVisibility(View.VISIBLE);
                }
            }, 2000);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Registration follows the view's lifetime, so no events reach this fragment once its view
        // is gone.
        EventBus.getDefault().unregister(this);
        // The active download is paused and dropped, so no further progress is made for this view.
        if (fileDownloader != null) {
            fileDownloader.pause();
            fileDownloader = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void timesUp(TrainTimeUpEvent trainTimeUpEvent) {
        // Every question fragment can receive this event, so only the category 07 case reacts.
        switch (trainTimeUpEvent.getTrainQuestionCategory()) {
            case TRAIN_QUESTION_CATEGORY_07_Seven:
                // If a tap already posted a result, the timeout is ignored, which keeps it to one
                // result per question.
                if (!postResult) {
                    postDefaultResult();
                }
                break;
        }
    }

    void postDefaultResult() {
        //超时按错误处理
        postResult = true;
        TrainResultEvent trainResultEvent = new TrainResultEvent();
        trainResultEvent.setResult(0);
        trainResultEvent.setTrainQuestionCategory(TrainQuestionCategory.TRAIN_QUESTION_CATEGORY_07_Seven);
        TrainFailResultBean trainFailResultBean = new TrainFailResultBean();
        trainFailResultBean.setTrainQuestionCategory(TrainQuestionCategory.TRAIN_QUESTION_CATEGORY_07_Seven);
        Train07FailResultBean train07FailResultBean = new Train07FailResultBean();
        train07FailResultBean.setOtherA(choiceA.getText().toString());
        train07FailResultBean.setOtherB(choiceB.getText().toString());
        train07FailResultBean.setOtherC(choiceC.getText().toString());
        train07FailResultBean.setOtherD(choiceD.getText().toString());
        train07FailResultBean.setOtherE(choiceE.getText().toString());
        train07FailResultBean.setOtherF(choiceF.getText().toString());
        train07FailResultBean.setWord(ivQues.getText().toString());
        // An empty list is sent instead of the taps made so far, so a timeout result carries no
        // tap order even when correct letters were tapped.
        train07FailResultBean.setList(DefaultList);
        train07FailResultBean.setIndex(count);
        train07FailResultBean.setWordInfoBean(correctBean);
        trainFailResultBean.setTrain07FailResultBean(train07FailResultBean);
        trainResultEvent.setTrainFailResultBean(trainFailResultBean);
        EventBus.getDefault().post(trainResultEvent);
    }

    /**
     * Always empty; it is used only as the tap list for timeout results.
     */
    ArrayList<Integer> DefaultList = new ArrayList<>();


    /**
     * The active download, if any; it is replaced on each downloadMusic call and dropped in
     * onDestroyView.
     */
    FileDownloader fileDownloader;


    private void downloadMusic(String url) {
        RxLogTool.deubgLog("音频下载地址:" + url);
        FileRequest fileRequest = new FileRequest.Builder()
                .url(url)
                .build();
        // Any earlier download is paused and dropped before a new one starts, so only the latest
        // request is active.
        if (fileDownloader != null) {
            fileDownloader.pause();
            fileDownloader = null;
        }
        // Whatever exists at the voice save path is deleted before the new download; the boolean
        // result of delete is not used.
        File file = new File(PZInfoUtils.getSaveVoicePath(getActivity()));
        file.delete();
        fileDownloader = new FileDownloader.Builder()
                .saveFileDirPath(PZInfoUtils.getSaveVoicePath(getActivity()))
                .fileRequest(fileRequest)
                .build();
        // Progress is reported to downloadListener, which only acts on completion.
        fileDownloader.download(downloadListener);
    }

    /**
     * Every callback except onComplete is empty, so pausing or stopping a download triggers no
     * action here.
     */
    DownloadListener downloadListener = new DownloadListener() {
        @Override
        public void onStart(CallbackInfo callbackInfo) {
        }

        @Override
        public void onPrepared(CallbackInfo callbackInfo) {

        }

        @Override
        public void onDownloading(CallbackInfo callbackInfo) {
        }

        @Override
        public void onPausing(CallbackInfo callbackInfo) {

        }

        @Override
        public void onPause(CallbackInfo callbackInfo) {

        }

        @Override
        public void onComplete(CallbackInfo callbackInfo) {
            //播放下载的音频，播放结束后删除文件
            RxLogTool.deubgLog("onComplete", callbackInfo.getSavePath());
            // The finished file is played from its saved path and deleted once VoicePlayer reports
            // the playback finished; the deletion is logged only when it succeeds.
            VoicePlayer.getInstance().playVoiceWithCallBack(callbackInfo.getSavePath(), new VoicePlayCallBack() {
                @Override
                public void voicePlayFinish() {
                    File file = new File(callbackInfo.getSavePath());
                    if (file.delete()) {
                        RxLogTool.deubgLog("下载文件已删除");
                    }
                }
            });

        }

    };


}
