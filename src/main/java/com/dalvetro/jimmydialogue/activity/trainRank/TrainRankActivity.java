/*
 * Shows two ranking pages in a swipeable ViewPager, with two tab images and labels above it and a
 * back area that closes the screen. onCreate sets the layout, and findViews then looks up the
 * views, builds the fragment list, attaches the adapter and wires the listeners. Clicking a tab
 * and swiping to a page lead to the same styling: the chosen tab gets a background drawable and
 * #006963 text, and the other tab loses its background and gets white text.
 */
package com.dalvetro.jimmydialogue.activity.trainRank;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dalvetro.jimmydialogue.R;
import com.dalvetro.jimmydialogue.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class TrainRankActivity extends BaseActivity {

    private RelativeLayout ncrankRlBack;
    private TextView ncrankTvToday;
    private TextView ncrankTvAll;
    private ImageView ncrankItabToday;
    private ImageView ncrankItabAll;
    private ViewPager vpReward;

    /**
     * Position in this list is the page index: 0 is the today fragment and 1 the all fragment. The
     * tab handlers and the page listener rely on that order.
     */
    private List<Fragment> mFragments;
    private MyTabFragmentPagerAdapter mAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_rank);
        // Must run after setContentView, since every findViewById lookup reads the layout it
        // inflates.
        findViews();
    }

    private void findViews() {
        vpReward = (ViewPager) findViewById(R.id.ncrank_vp);
        ncrankItabToday = (ImageView) findViewById(R.id.ncrank_itab_today);
        ncrankItabAll = (ImageView) findViewById(R.id.ncrank_itab_all);
        ncrankTvToday = (TextView) findViewById(R.id.ncrank_tv_today);
        ncrankTvAll = (TextView) findViewById(R.id.ncrank_tv_all);
        ncrankRlBack = (RelativeLayout) findViewById(R.id.ncrank_rl_back);
        ncrankRlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mFragments = new ArrayList<Fragment>();
        TrainRankFragment todayRankFragment = new TrainRankFragment();
        TrainRankAllFragment trainRankAllFragment = new TrainRankAllFragment();
        mFragments.add(todayRankFragment);
        mFragments.add(trainRankAllFragment);
        // The adapter copies the mFragments reference while it is built, so the list must already
        // exist here or getItem and getCount would fail on null.
        mAdapter = new MyTabFragmentPagerAdapter(getSupportFragmentManager());
        vpReward.setAdapter(mAdapter);
        // No style is applied for the starting page, so the tabs look as the layout defines them
        // until the first click or swipe.
        vpReward.addOnPageChangeListener(myPageChangeListen);
        ncrankItabToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click styles the tabs itself as well, because selecting the page already
                // shown does not raise onPageSelected. When the page does change, the listener
                // repeats the same styling.
                vpReward.setCurrentItem(0, true);
                ncrankItabToday.setBackgroundResource(R.drawable.stemerchoice2bg);
                // Resource id 0 removes the background, which is how the unselected tab is
                // cleared.
                ncrankItabAll.setBackgroundResource(0);
                ncrankTvToday.setTextColor(Color.parseColor("#006963"));
                ncrankTvAll.setTextColor(Color.parseColor("#FFFFFF"));
            }
        });
        ncrankItabAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vpReward.setCurrentItem(1, true);
                ncrankItabToday.setBackgroundResource(0);
                ncrankItabAll.setBackgroundResource(R.drawable.stemerchoice2bg);
                ncrankTvToday.setTextColor(Color.parseColor("#FFFFFF"));
                ncrankTvAll.setTextColor(Color.parseColor("#006963"));
            }
        });
    }

    /**
     * ViewPager切换监听方法
     */
    private final ViewPager.OnPageChangeListener myPageChangeListen = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            Log.d("RFF", "切换页面" + position);
            // Any position other than 0 is styled as the all tab; with the two pages built in
            // findViews, that can only be position 1.
            if (position == 0) {
                ncrankItabToday.setBackgroundResource(R.drawable.stemerchoice2bg);
                ncrankItabAll.setBackgroundResource(0);
                ncrankTvToday.setTextColor(Color.parseColor("#006963"));
                ncrankTvAll.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                ncrankItabToday.setBackgroundResource(0);
                ncrankItabAll.setBackgroundResource(R.drawable.stemerchoice2bg);
                ncrankTvToday.setTextColor(Color.parseColor("#FFFFFF"));
                ncrankTvAll.setTextColor(Color.parseColor("#006963"));
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    class MyTabFragmentPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments = mFragments;

        public MyTabFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Each page index maps straight to the same entry in the shared list, and getCount keeps
         * the pager within that list's size.
         */
        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
