/*
 * Runs a timed quiz made of randomly chosen question screens built from the lesson saved in
 * SPUtils. onCreate parses the lesson into word entries. randomGame then picks question types and
 * lesson indexes and wraps each in a fragment with its arguments, and initViews puts those
 * fragments in a pager and starts the countdown and the first question. Each question starts when
 * a TrainingDSEvent carrying its type code is posted, and fragments answer with a
 * TrainResultEvent: a success moves playIndex on until every fragment is passed, and a failure
 * opens the fail screen and finishes. When the countdown on countHandler reaches zero, a
 * TrainTimeUpEvent is posted, and onResume restarts the countdown after a pause.
 */
package com.dalvetro.jimmydialogue.activity.train;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dalvetro.jimmydialogue.R;
import com.dalvetro.jimmydialogue.activity.BaseActivity;
import com.dalvetro.jimmydialogue.activity.train.bean.LessonBean;
import com.dalvetro.jimmydialogue.activity.train.bean.WordInfoBean;
import com.dalvetro.jimmydialogue.activity.train.bean.trainsbean.TrainFailResultBean;
import com.dalvetro.jimmydialogue.activity.train.bean.trainsbean.TrainResultEvent;
import com.dalvetro.jimmydialogue.activity.train.fragment.Train03CnToEnFragment;
import com.dalvetro.jimmydialogue.activity.train.fragment.Train04EnToCnFragment;
import com.dalvetro.jimmydialogue.activity.train.fragment.Train05SpeakExamFragment;
import com.dalvetro.jimmydialogue.activity.train.fragment.Train06WordSpellFragment;
import com.dalvetro.jimmydialogue.activity.train.fragment.Train07WordSevenFragment;
import com.dalvetro.jimmydialogue.activity.train.fragment.Train08EnToCnFragment;
import com.dalvetro.jimmydialogue.activity.train.wrongDetailF.TrainTimeUpEvent;
import com.dalvetro.jimmydialogue.constants.Constants;
import com.dalvetro.jimmydialogue.constants.TrainQuestionCategory;
import com.dalvetro.jimmydialogue.tool.SPUtils;
import com.dalvetro.jimmydialogue.tool.SoundManager.VoicePlayer;
import com.dalvetro.jimmydialogue.tool.others.RxTool.RxLogTool;
import com.dalvetro.jimmydialogue.tool.others.SoundManager.SoundManager;
import com.dalvetro.jimmydialogue.tool.others.ToastUtil;
import com.dalvetro.jimmydialogue.tool.viewpager.ViewPagerFixed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TrainingActivity extends BaseActivity {
    private ViewPagerFixed trainVP;
    private List<Fragment> mFragments;
    private TrainingTabFragmentPagerAdapter mAdapter;
    private final ViewPager.OnPageChangeListener myPageChangeListen = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    };
    TextView tvTime;
    TextView tvIndex;
    /**
     * Index of the question on screen, which also equals the number answered correctly so far,
     * because it only grows on a success.
     */
    int playIndex = 0;
    /**
     * Number of questions requested from TrainQuestionUtils and shown as the denominator of the "n
     * / total" label.
     */
    int totalCount = 5;
    ArrayList<WordInfoBean> lessonArrayList = new ArrayList<WordInfoBean>();
    /**
     * Pool of lesson indexes stored as strings, e.g. "0".."9" for ten words. Correct answers are
     * removed from it, and it is refilled once it runs empty.
     */
    ArrayList<String> indexArray = new ArrayList<String>();
    Random random = new Random();
    /**
     * Countdown value shown in tvTime. It drops by one on each tick of reduceCountTime.
     */
    int countTime = 60;
    boolean isPaused = false;
    boolean isGameOver = false;
    boolean isDestroyed = false;
    PopupWindow pauseWindow;
    Handler countHandler = new Handler();
    String TAG = TrainingActivity.class.getSimpleName()+":";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training);
        // getData must run first, because randomGame fills indexArray from lessonArrayList. On
        // failure the method returns before any fragment or view is set up.
        if (!getData()){
            ToastUtil.showShortToast("课程数据解析错误，请重试");
            finish();
            return;
        }
        // randomGame must run before initViews, because the pager adapter captures mFragments when
        // it is constructed.
        randomGame();
        initViews();
    }
    /**
     * Returns true only when the saved lesson parses and yields at least one word entry. Any
     * exception while converting counts as failure, and so does an empty list.
     */
    boolean getData(){
        String str = SPUtils.getString(TrainConstants.TrainLessonContent,"");
        int resultCount = 0;
        try {
            LessonBean lessonBean = TrainQuestionUtils.getInstance().exchangeLessonBean(str);
            ArrayList<WordInfoBean> arrayList = TrainQuestionUtils.getInstance().exchangeQuestions(lessonBean);
            lessonArrayList = arrayList;
            resultCount = lessonArrayList.size();
        }catch (Exception e){
            return false;
        }
        if (resultCount>0){
            return true;
        }
        return false;
    }
    void initViews(){
        tvTime = findViewById(R.id.iv_train_time);
        tvIndex = findViewById(R.id.iv_train_index);
        trainVP = findViewById(R.id.training_viewpager);
        mAdapter = new TrainingTabFragmentPagerAdapter(getSupportFragmentManager());
        trainVP.setAdapter(mAdapter);
        trainVP.addOnPageChangeListener(myPageChangeListen);
        // Starts the countdown chain and shows the first question after 100 ms, with playIndex
        // still 0.
        reduceCountTime();
        startPlay(100);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getTrainResultEvent(TrainResultEvent trainResultEvent) {
        RxLogTool.deubgLog("trainResultEvent"+trainResultEvent.getResult());
        // A result of 0 means the question was failed. Any other value counts as a correct answer.
        if (trainResultEvent.getResult()==0){
            //error
            //current number of correct answers (playIndex starts at 0)
            String correctIndex = String.valueOf(playIndex);
            //记录正确题数量
            SPUtils.saveString(Constants.Train_Correct_Count, correctIndex);
            Intent intent = new Intent(TrainingActivity.this, TrainFailActivity.class);
            startActivity(intent);
            postWrongResult(trainResultEvent);
            completeTrain(false);
        }else {
            //success
            playIndex++;
            // When the last fragment is passed, e.g. playIndex becomes 5 with five fragments, the
            // win screen opens and this activity finishes after 800 ms. Otherwise the next
            // question starts after 300 ms.
            if (playIndex>=mFragments.size()){
                Intent intent = new Intent(TrainingActivity.this, TrainWinActivity.class);
                startActivity(intent);
                completeTrain(true);
            }else {
                startPlay(300);
            }
        }
    }
    /**
     * After mis milliseconds, scrolls to playIndex and updates the label (playIndex 2 gives "3 /
     * 5"). It then reads that fragment's type code from its arguments and broadcasts it, so the
     * matching fragment can begin.
     */
    void startPlay(int mis){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                trainVP.setCurrentItem(playIndex,true);
                tvIndex.setText(String.valueOf(playIndex+1)+" / "+totalCount);
                String fragmentId = mFragments.get(playIndex).getArguments().getString(TrainConstants.TrainFragmentID);
                postFragmentDo(Integer.parseInt(fragmentId));
            }
        }, mis);
    }
    /**
     * Wraps the type code in a TrainingDSEvent and posts it on the default EventBus.
     */
    void postFragmentDo(int playCode){
        TrainingDSEvent trainingDSEvent = new TrainingDSEvent();
        trainingDSEvent.setPlayCode(playCode);
        RxLogTool.deubgLog("postFragmentDo:"+playCode);
        EventBus.getDefault().post(trainingDSEvent);

    }
    /**
     * Finishes the activity 800 ms after the result screen has been started. isSuccess does not
     * change the delay.
     */
    void completeTrain(boolean isSuccess){
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 800);
    }
    /**
     * Builds one fragment per type code returned by getTrainRandomProject. Each fragment's
     * arguments hold TrainInputString, which is either one lesson index or
     * "correct,distractor,distractor", and TrainFragmentID, which is the type code as given.
     */
    void randomGame(){
        initIndexArray();
        ArrayList<String> trainRandomProject = TrainQuestionUtils.getInstance().getTrainRandomProject(totalCount,8);
        mFragments = new ArrayList<>();
        for (int i = 0; i <trainRandomProject.size(); i++) {
            Log.d(TAG, "randomGame: "+trainRandomProject.get(i));
        }
        for (int i = 0; i < trainRandomProject.size(); i++) {
            Fragment fragment = null;
            String str1;
            String str2;
            String str3;

            Bundle bundle = new Bundle();
            String typeCode = trainRandomProject.get(i);
            switch (typeCode){
                case "3":
                    fragment = new Train03CnToEnFragment();
                    str1 = getSomeOne(true, TrainQuestionCategory.TRAIN_QUESTION_CATEGORY_03_CnToEn);
                    str2 = getSomeOne(false, TrainQuestionCategory.TRAIN_QUESTION_CATEGORY_03_CnToEn);
                    str3 = getSomeOne(false, TrainQuestionCategory.TRAIN_QUESTION_CATEGORY_03_CnToEn);
                    while (str2.equals(str3) && indexArray.size()>1){
                        str3 = getSomeOne(false, TrainQuestionCategory.TRAIN_QUESTION_CATEGORY_03_CnToEn);
                    }
                    // Builds "correct,distractor,distractor" as lesson indexes, e.g. "4,7,2". The
                    // correct index was already removed from indexArray, so neither distractor can
                    // equal it unless the pool had to be refilled. The loop above keeps the two
                    // distractors distinct when the pool has more than one index.
                    str1 = str1+","+str2+","+str3;
                    break;
                case "4":
                    fragment = new Train04EnToCnFragment();
                    str1 = getSomeOne(true, TrainQuestionCategory.TRAIN_QUESTION_CATEGORY_04_EnToCn);
                    str2 = getSomeOne(false, TrainQuestionCategory.TRAIN_QUESTION_CATEGORY_04_EnToCn);
                    str3 = getSomeOne(false, TrainQuestionCategory.TRAIN_QUESTION_CATEGORY_04_EnToCn);
                    while (str2.equals(str3) && indexArray.size()>1){
                        str3 = getSomeOne(false, TrainQuestionCategory.TRAIN_QUESTION_CATEGORY_04_EnToCn);
                    }
                    str1 = str1+","+str2+","+str3;
                    break;
                case "5":
                    fragment = new Train05SpeakExamFragment();
                    str1 = getSomeOne(true, TrainQuestionCategory.TRAIN_QUESTION_CATEGORY_05_Speak);
                    break;
                case "6":
                    fragment = new Train06WordSpellFragment();
                    str1 = getSomeOne(true, TrainQuestionCategory.TRAIN_QUESTION_CATEGORY_06_WordSpell);
                    break;
                case "7":
                    fragment = new Train07WordSevenFragment();
                    str1 = getSomeOne(true, TrainQuestionCategory.TRAIN_QUESTION_CATEGORY_07_Seven);
                    break;
                case "8":
                    fragment = new Train08EnToCnFragment();
                    // The correct index (isReplaceAll true) leaves the pool, while the two
                    // distractors stay in it and can be drawn again by later questions.
                    str1 = getSomeOne(true, TrainQuestionCategory.TRAIN_QUESTION_CATEGORY_08_EIGHT);
                    str2 = getSomeOne(false, TrainQuestionCategory.TRAIN_QUESTION_CATEGORY_08_EIGHT);
                    str3 = getSomeOne(false, TrainQuestionCategory.TRAIN_QUESTION_CATEGORY_08_EIGHT);
                    while (str2.equals(str3) && indexArray.size()>1){
                        str3 = getSomeOne(false, TrainQuestionCategory.TRAIN_QUESTION_CATEGORY_08_EIGHT);
                    }
                    str1 = str1+","+str2+","+str3;
                    break;
                default:
                    // An unknown type code falls back to the type 3 screen and its data.
                    // TrainFragmentID still stores the unknown code, so timesUpGameOver sets no
                    // category for it.
                    fragment = new Train03CnToEnFragment();
                    str1 = getSomeOne(true, TrainQuestionCategory.TRAIN_QUESTION_CATEGORY_03_CnToEn);
                    str2 = getSomeOne(false, TrainQuestionCategory.TRAIN_QUESTION_CATEGORY_03_CnToEn);
                    str3 = getSomeOne(false, TrainQuestionCategory.TRAIN_QUESTION_CATEGORY_03_CnToEn);
                    while (str2.equals(str3) && indexArray.size()>1){
                        str3 = getSomeOne(false, TrainQuestionCategory.TRAIN_QUESTION_CATEGORY_03_CnToEn);
                    }
                    str1 = str1+","+str2+","+str3;
                    break;
            }
            bundle.putString(TrainConstants.TrainInputString, str1);
            bundle.putString(TrainConstants.TrainFragmentID, trainRandomProject.get(i));

            Log.d("传入的次序值:",bundle.getString(TrainConstants.TrainInputString));
            Log.d("传入的题型:",bundle.getString(TrainConstants.TrainFragmentID));
            fragment.setArguments(bundle);
            mFragments.add(fragment);
        }
    }
    //all lesson indexes
    void initIndexArray(){
        // Appends one string index per lesson entry. It does not clear indexArray first, so it is
        // only called on an empty pool.
        for (int i = 0; i <lessonArrayList.size() ; i++) {
            indexArray.add(String.valueOf(i));
        }
    }
    //get someone
    String getSomeOne(boolean isReplaceAll, TrainQuestionCategory trainQuestionCategory){
        // Refills the pool once every index has been used up, so indexes are reused across
        // questions when there are more questions than words.
        if (indexArray.isEmpty()){
            initIndexArray();
        }
        int index = random.nextInt(indexArray.size());
        String str = indexArray.get(index);
        int count = 0;
        switch (trainQuestionCategory){
            case TRAIN_QUESTION_CATEGORY_07_Seven:
                // Accepts only words of 3 to 6 characters. It redraws at random up to 20 times,
                // and it also stops early when a word is null, keeping the last pick.
                Log.d("TAG", "getE: "+lessonArrayList.get(Integer.parseInt(str)).getE());
                String word = lessonArrayList.get(Integer.parseInt(str)).getE();
                while (word.length() > 6 || word.length() < 3 ){
                    count++;
                    index = random.nextInt(indexArray.size());
                    str = indexArray.get(index);
                    if (count>=20){
                        RxLogTool.deubgLog("单词小于三个或大于六个循环超过20次"+word);
                        break;
                    }
                    word = lessonArrayList.get(Integer.parseInt(str)).getE();
                    if (word == null){
                        break;
                    }
                }
                break;
            case TRAIN_QUESTION_CATEGORY_09_Nine:
                RxLogTool.deubgLog("未找到 str "+str);
                // Redraws with no limit until the entry has at least one sentence. After that it
                // checks whether the first sentence's Ep text contains the word, ignoring case,
                // and if not it draws one more entry without checking it again.
                while (lessonArrayList.get(Integer.parseInt(str)).getJ()==null || lessonArrayList.get(Integer.parseInt(str)).getJ().size()<=0){
                    index = random.nextInt(indexArray.size());
                    str = indexArray.get(index);
                    RxLogTool.deubgLog("未找到 TRAIN_QUESTION_CATEGORY_09_Nine");
                }
                String lineEp = ((LessonBean.Sentence) lessonArrayList.get(Integer.parseInt(str)).getJ().get(0)).getEp();
                String wordUP = lessonArrayList.get(Integer.parseInt(str)).getE();

                if (!lineEp.toLowerCase().contains(wordUP.toLowerCase())){
                    Log.d(TAG, "getSomeOne: 无一样单词NineEp:"+lineEp+",NineUp:"+wordUP);
                    index = random.nextInt(indexArray.size());
                    str = indexArray.get(index);
                }
                break;
            case TRAIN_QUESTION_CATEGORY_05_Speak:
            case TRAIN_QUESTION_CATEGORY_03_CnToEn:
            case TRAIN_QUESTION_CATEGORY_04_EnToCn:
                RxLogTool.deubgLog("未找到 str "+str);
                // Keeps looking until the word has at least one sentence in getJ(), walking the
                // pool once from the random pick and keeping that pick if none has one. index
                // stays paired with str so the removal below drops the entry that was returned.
                while ((lessonArrayList.get(Integer.parseInt(str)).getJ()==null || lessonArrayList.get(Integer.parseInt(str)).getJ().size()<=0) && count < indexArray.size()){
                    count++;
                    index = (index + 1) % indexArray.size();
                    str = indexArray.get(index);
                    RxLogTool.deubgLog("未找到 TRAIN_QUESTION_CATEGORY_05_Speak");
                }
                break;
            // Other categories, such as 06 and 08, keep the plain random pick.
            default:
                break;
        }
        // Removes by position, not by value. index was kept in step with str in every branch, so
        // the returned index is the one that leaves the pool.
        if (isReplaceAll){
            indexArray.remove(index);
        }
        return str;
    }
    void postWrongResult(TrainResultEvent trainResultEvent){
        RxLogTool.deubgLog("postWrongResult-1："+trainResultEvent.getTrainQuestionCategory());
        // Copies the per-type failure details from the event into a new bean and posts it 500 ms
        // later, after the fail screen has been started in getTrainResultEvent.
        final TrainFailResultBean trainFailResultBean = new TrainFailResultBean();
        trainFailResultBean.setTrainQuestionCategory(trainResultEvent.getTrainQuestionCategory());
        trainFailResultBean.setWd02Bean(trainResultEvent.getTrainFailResultBean().getWd02Bean());
        trainFailResultBean.setWd03Bean(trainResultEvent.getTrainFailResultBean().getWd03Bean());
        trainFailResultBean.setWd05Bean(trainResultEvent.getTrainFailResultBean().getWd05Bean());
        trainFailResultBean.setWd06Bean(trainResultEvent.getTrainFailResultBean().getWd06Bean());
        trainFailResultBean.setTrain07FailResultBean(trainResultEvent.getTrainFailResultBean().getTrain07FailResultBean());
        trainFailResultBean.setTrain08FailResultBean(trainResultEvent.getTrainFailResultBean().getTrain08FailResultBean());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(trainFailResultBean);
            }
        },500);
    }
    /**
     * Each pass decrements countTime and schedules the next pass 900 ms later, so 60 passes take
     * about 54 s. The chain stops without rescheduling when the activity is destroyed, paused or
     * game over, or while pauseWindow is showing.
     */
    void reduceCountTime(){
        if (isDestroyed){
            return;
        }
        if (isPaused){
            return;
        }
        if (pauseWindow!=null){
            try {
                if (pauseWindow.isShowing()){
                    return;
                }
            }catch (Exception e){}
        }
        if (isGameOver){
            return;
        }
        countTime--;
        if (countTime<=0){
            // At zero, the type code of the current fragment decides which category the time-up
            // event carries.
            String str = mFragments.get(playIndex).getArguments().getString(TrainConstants.TrainFragmentID);
            int train2 = Integer.parseInt(str);
            timesUpGameOver(train2);
        }else {
            tvTime.setText(String.valueOf(countTime)+" s");
            countHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    reduceCountTime();
                }
            }, 900);
        }
    }
    //time is up
    void timesUpGameOver(int category){
        TrainTimeUpEvent trainTimeUpEvent = new TrainTimeUpEvent();
        switch (category){
            case 3:
                trainTimeUpEvent.setTrainQuestionCategory(TrainQuestionCategory.TRAIN_QUESTION_CATEGORY_03_CnToEn);
                break;
            case 4:
                trainTimeUpEvent.setTrainQuestionCategory(TrainQuestionCategory.TRAIN_QUESTION_CATEGORY_04_EnToCn);
                break;
            case 5:
                trainTimeUpEvent.setTrainQuestionCategory(TrainQuestionCategory.TRAIN_QUESTION_CATEGORY_05_Speak);
                break;
            case 6:
                trainTimeUpEvent.setTrainQuestionCategory(TrainQuestionCategory.TRAIN_QUESTION_CATEGORY_06_WordSpell);
                break;
            case 7:
                trainTimeUpEvent.setTrainQuestionCategory(TrainQuestionCategory.TRAIN_QUESTION_CATEGORY_07_Seven);
                break;
            case 8:
                trainTimeUpEvent.setTrainQuestionCategory(TrainQuestionCategory.TRAIN_QUESTION_CATEGORY_08_EIGHT);
                break;
            default:
                break;

        }
        EventBus.getDefault().post(trainTimeUpEvent);
    } enum PauseType{	PAUSE_TYPE_Back,PAUSE_TYPE_Pause}
    class TrainingTabFragmentPagerAdapter extends FragmentPagerAdapter {
        /**
         * Keeps the list that mFragments referred to at construction, which is why randomGame must
         * run before the adapter is created.
         */
        private List<Fragment> fragments = mFragments;
        public TrainingTabFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
        @Override
        public int getCount() {
            return fragments.size();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // Setting the flag makes the next pending tick of reduceCountTime return without
        // rescheduling, so the countdown freezes while the activity is in the background.
        isPaused = true;
        VoicePlayer.getInstance().stopSoundPlay();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Removes any pending tick before restarting, so only one countdown chain runs. The check
        // on countTime keeps the chain from restarting once time has run out.
        if (isPaused && countTime > 0){
            isPaused = false;
            countHandler.removeCallbacksAndMessages(null);
            reduceCountTime();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any tick still queued on countHandler from decrementing or rescheduling after
        // destruction.
        isDestroyed = true;
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        VoicePlayer.getInstance().stopSoundPlay();
        SoundManager.getInstance().stopSoundPlay();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Consumes the back key, so a run cannot be left with back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
