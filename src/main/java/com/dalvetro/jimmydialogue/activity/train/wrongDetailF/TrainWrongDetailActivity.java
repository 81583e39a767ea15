/*
 * Shows the detail of a wrongly answered training question inside a ViewPagerFixed. After setting
 * up its views it posts WrongActivityCreated, then waits for TrainWrongDetailBean events on the
 * main thread. Each event appends the detail fragment for that question category to the list
 * shared with the pager adapter, resets the adapter and reposts the category's data as a
 * TrainFailResultBean, where the fragment can pick it up. The back button closes the activity.
 */
package com.dalvetro.jimmydialogue.activity.train.wrongDetailF;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dalvetro.jimmydialogue.R;
import com.dalvetro.jimmydialogue.activity.BaseActivity;
import com.dalvetro.jimmydialogue.activity.train.bean.trainsbean.TrainFailResultBean;
import com.dalvetro.jimmydialogue.tool.others.RxTool.RxLogTool;
import com.dalvetro.jimmydialogue.tool.viewpager.ViewPagerFixed;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TrainWrongDetailActivity extends BaseActivity implements View.OnClickListener {

    private ViewPagerFixed trainVP;
    private TrainingTabFragmentPagerAdapter mAdapter;
    private List<Fragment> mFragments;
    String TAG = "TrainWrongDetailActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_wrong_detail);
        // Must be created before initViews, because the adapter built there keeps a reference to
        // this same list when it is constructed.
        mFragments = new ArrayList<>();
        initViews();
        createSucceed();
    }

    /**
     * Posted at the end of onCreate, once the pager and adapter exist, with code 1.
     */
    public void createSucceed() {
        WrongActivityCreated wrongActivityCreated = new WrongActivityCreated();
        wrongActivityCreated.setCode(1);
        EventBus.getDefault().post(wrongActivityCreated);
    }

    void initViews() {
        trainVP = findViewById(R.id.training_viewpager);
        mAdapter = new TrainingTabFragmentPagerAdapter(getSupportFragmentManager());
        ImageView ivBack = findViewById(R.id.iv_wrong_detail_back);
        ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_wrong_detail_back:
                finish();
                break;
        }
    }


    class TrainingTabFragmentPagerAdapter extends FragmentPagerAdapter {
        /**
         * Points at the activity's list rather than a copy, so fragments added in getDetailData
         * are seen on the next getCount and getItem calls.
         */
        private List<Fragment> fragments = mFragments;

        public TrainingTabFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        //得到position
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        //长度
        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    /**
     * Runs on the main thread because it changes the pager. The category picks the fragment and
     * which part of the incoming bean is copied into the outgoing TrainFailResultBean; categories
     * not listed add no fragment but still reset the pager and post the bean with only its
     * category set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getDetailData(TrainWrongDetailBean trainWrongDetailBean) {
        RxLogTool.deubgLog("postWrongResult-3:" + trainWrongDetailBean.getTrainQuestionCategory());
        TrainFailResultBean trainFailResultBean = new TrainFailResultBean();
        trainFailResultBean.setTrainQuestionCategory(trainWrongDetailBean.getTrainQuestionCategory());
        switch (trainWrongDetailBean.getTrainQuestionCategory()) {
            case TRAIN_QUESTION_CATEGORY_03_CnToEn:
                WrongDetailT03Fragment wrongDetailT03Fragment = new WrongDetailT03Fragment();
                mFragments.add(wrongDetailT03Fragment);
                trainFailResultBean.setWd03Bean(trainWrongDetailBean.getWd03Bean());
                break;
            case TRAIN_QUESTION_CATEGORY_04_EnToCn:
                WrongDetailT04Fragment wrongDetailT04Fragment = new WrongDetailT04Fragment();
                mFragments.add(wrongDetailT04Fragment);
                // Category 04 carries its data in the Wd03Bean field, the same field as category
                // 03.
                trainFailResultBean.setWd03Bean(trainWrongDetailBean.getWd03Bean());
                break;
            case TRAIN_QUESTION_CATEGORY_05_Speak:
                WrongDetailT05Fragment wrongDetailT05Fragment = new WrongDetailT05Fragment();
                mFragments.add(wrongDetailT05Fragment);
                trainFailResultBean.setWd05Bean(trainWrongDetailBean.getWd05Bean());
                break;
            case TRAIN_QUESTION_CATEGORY_06_WordSpell:
                WrongDetailT06Fragment wrongDetailT06Fragment = new WrongDetailT06Fragment();
                mFragments.add(wrongDetailT06Fragment);
                trainFailResultBean.setWd06Bean(trainWrongDetailBean.getWd06Bean());
                break;
            case TRAIN_QUESTION_CATEGORY_07_Seven:
                WrongDetailT07Fragment wrongDetailT07Fragment = new WrongDetailT07Fragment();
                mFragments.add(wrongDetailT07Fragment);
                trainFailResultBean.setTrain07FailResultBean(trainWrongDetailBean.getTrain07FailResultBean());
                break;
            case TRAIN_QUESTION_CATEGORY_08_EIGHT:
                WrongDetailT08Fragment wrongDetailT08Fragment = new WrongDetailT08Fragment();
                mFragments.add(wrongDetailT08Fragment);
                trainFailResultBean.setTrain08FailResultBean(trainWrongDetailBean.getTrain08FailResultBean());
                break;
        }
        // The adapter is set again so the pager picks up the fragment just added.
        trainVP.setAdapter(mAdapter);
        // The offscreen limit equals the number of fragments, so every added page stays alive when
        // the user swipes between them.
        trainVP.setOffscreenPageLimit(mFragments.size());
        trainVP.addOnPageChangeListener(myPageChangeListen);
        // Posted after the fragment is added and the adapter is set; the fragment receives its
        // data only through this event.
        EventBus.getDefault().post(trainFailResultBean);
    }

    /**
     * Every callback is empty, so registering this listener changes no behaviour.
     */
    private final ViewPager.OnPageChangeListener myPageChangeListen = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };
}
