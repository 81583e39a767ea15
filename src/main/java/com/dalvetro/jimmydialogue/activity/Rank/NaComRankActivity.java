/*
 * Shows a ranking screen with three pages, NCRankTodayFragment, NCRankAllFragment and
 * NCRankArdentFragment, in a ViewPager. Each page is paired with an image tab and a text label. A
 * tab tap moves the pager and styles the tabs directly. A swipe reaches onPageSelected, which
 * applies the same styling, so the highlighted tab follows the visible page both ways. On creation
 * the screen also reads the stored user language and shows a toast naming the ranking language,
 * and the back layout closes the activity.
 */
package com.dalvetro.jimmydialogue.activity.Rank;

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
import com.dalvetro.jimmydialogue.constants.Constants;
import com.dalvetro.jimmydialogue.tool.others.PZInfoUtils;
import com.dalvetro.jimmydialogue.tool.others.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class NaComRankActivity extends BaseActivity {
    private RelativeLayout ncrankRlBack;
    private ViewPager vpReward;
    /**
     * Index in this list is the page index, and pages 0, 1 and 2 are tied to the today, all and re
     * tabs by the click handlers and onPageSelected.
     */
    private List<Fragment> mFragments;
    private ImageView ncrankItabToday;
    private ImageView ncrankItabAll;
    private ImageView ncrankItabRe;
    private TextView ncrankTvToday;
    private TextView ncrankTvAll;
    private TextView ncrankTvrRe;
    /**
     * Reads its pages from mFragments at construction, so the list must be filled before the
     * adapter is built.
     */
    private MyTabFragmentPagerAdapter mAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_na_com_rank);
        // Must follow setContentView, because findViewById searches the layout inflated there and
        // would return null before it.
        findViews();
        // Defaults to an empty string when no language has been stored.
        String language = PZInfoUtils.getInstance().getInfo(Constants.User_Language, "");

        // Any value other than zh, en or kr, including the empty default, falls through to the
        // final branch.
        if (language.equals("zh")) {
            ToastUtil.showShortToast("中文排名");
        }else if (language.equals("en")){
            ToastUtil.showShortToast("英语排名");
        }else if (language.equals("kr")){
            ToastUtil.showShortToast("韩文排名");
        }else {
            ToastUtil.showShortToast("日文排名");
        }



    }


    /**
     * Looks up all views, fills the page list, attaches the adapter and page listener, then wires
     * the three tab click handlers.
     */
    private void findViews() {
        vpReward = findViewById(R.id.ncrank_vp);
        ncrankItabToday = findViewById(R.id.ncrank_itab_today);
        ncrankItabAll = findViewById(R.id.ncrank_itab_all);
        ncrankItabRe = findViewById(R.id.ncrank_itab_re);

        ncrankTvToday = findViewById(R.id.ncrank_tv_today);
        ncrankTvAll = findViewById(R.id.ncrank_tv_all);
        ncrankTvrRe = findViewById(R.id.ncrank_tv_re);

        ncrankRlBack = findViewById(R.id.ncrank_rl_back);
        ncrankRlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }

        });


        mFragments = new ArrayList<>();
        Fragment ncRankTodayFragment = new NCRankTodayFragment();
        Fragment ncRankAllFragment = new NCRankAllFragment();
        Fragment ncRankArdentFragment = new NCRankArdentFragment();
        mFragments.add(ncRankTodayFragment);
        mFragments.add(ncRankAllFragment);
        mFragments.add(ncRankArdentFragment);

        mAdapter = new MyTabFragmentPagerAdapter(getSupportFragmentManager());
        vpReward.setAdapter(mAdapter);
        // myPageChangeListen is a field initializer, so it already exists here even though it is
        // declared further down.
        vpReward.addOnPageChangeListener(myPageChangeListen);


        ncrankItabToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Smooth-scrolls to page 0. When the page actually changes, onPageSelected also
                // runs and applies the same styling as the lines below.
                vpReward.setCurrentItem(0, true);
                ncrankItabToday.setBackgroundResource(R.drawable.stemerchoice2bg);

                // A resource id of 0 clears the background, so only the chosen tab keeps the
                // stemerchoice2bg highlight.
                ncrankItabAll.setBackgroundResource(0);
                ncrankItabRe.setBackgroundResource(0);

                // The selected label gets #006963 and the other two get white. The same color rule
                // is used in every handler and in onPageSelected.
                ncrankTvToday.setTextColor(Color.parseColor("#006963"));
                ncrankTvAll.setTextColor(Color.parseColor("#FFFFFF"));
                ncrankTvrRe.setTextColor(Color.parseColor("#FFFFFF"));
            }

        });
        ncrankItabAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vpReward.setCurrentItem(1, true);
                ncrankItabAll.setBackgroundResource(R.drawable.stemerchoice2bg);

                ncrankItabToday.setBackgroundResource(0);
                ncrankItabRe.setBackgroundResource(0);

                ncrankTvToday.setTextColor(Color.parseColor("#FFFFFF"));
                ncrankTvAll.setTextColor(Color.parseColor("#006963"));
                ncrankTvrRe.setTextColor(Color.parseColor("#FFFFFF"));
            }

        });
        ncrankItabRe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vpReward.setCurrentItem(2, true);
                ncrankItabRe.setBackgroundResource(R.drawable.stemerchoice2bg);

                ncrankItabToday.setBackgroundResource(0);
                ncrankItabAll.setBackgroundResource(0);

                ncrankTvToday.setTextColor(Color.parseColor("#FFFFFF"));
                ncrankTvAll.setTextColor(Color.parseColor("#FFFFFF"));
                ncrankTvrRe.setTextColor(Color.parseColor("#006963"));


            }

        });

    }

    /**
     * ViewPager切换监听
     */
    private final ViewPager.OnPageChangeListener myPageChangeListen = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Logs the new page index under the RFF tag.
            Log.d("RFF", "切换页面" + position);
            if (position == 0) {
                ncrankItabToday.setBackgroundResource(R.drawable.stemerchoice2bg);

                ncrankItabAll.setBackgroundResource(0);
                ncrankItabRe.setBackgroundResource(0);

                ncrankTvToday.setTextColor(Color.parseColor("#006963"));
                ncrankTvAll.setTextColor(Color.parseColor("#FFFFFF"));
                ncrankTvrRe.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (position == 1) {
                ncrankItabToday.setBackgroundResource(0);
                ncrankItabAll.setBackgroundResource(R.drawable.stemerchoice2bg);
                ncrankItabRe.setBackgroundResource(0);

                ncrankTvToday.setTextColor(Color.parseColor("#FFFFFF"));
                ncrankTvAll.setTextColor(Color.parseColor("#006963"));
                ncrankTvrRe.setTextColor(Color.parseColor("#FFFFFF"));
            } else {
                ncrankItabToday.setBackgroundResource(0);
                ncrankItabAll.setBackgroundResource(0);
                ncrankItabRe.setBackgroundResource(R.drawable.stemerchoice2bg);

                ncrankTvToday.setTextColor(Color.parseColor("#FFFFFF"));
                ncrankTvAll.setTextColor(Color.parseColor("#FFFFFF"));
                ncrankTvrRe.setTextColor(Color.parseColor("#006963"));
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * ViewPage适配器
     */
    class MyTabFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;


        public MyTabFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
            this.fragments = mFragments;

        }

        @Override
        public Fragment getItem(int position) {
            // position ranges from 0 to getCount() - 1, and the same Fragment instances are
            // returned each time.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
