/*
 * Shows another user's profile, identified by the "fromId` intent extra", along with the users who
 * liked that profile, and lets the signed-in user like it. `onCreate` picks a layout by
 * orientation, reads the id, and binds views and the avatar grid. It then starts two requests:
 * `otherInfo` fills the profile fields and calls `refresh()`, and `getLikeData` rebuilds the like
 * list into `llb`, hands it to the adapter and calls `showLLBView`. `llb` is the state shared
 * between the like loader and the like button. The button only sends a like while `llb`'s up flag
 * is null, and on success it reloads the like list.
 */
package com.dalvetro.jimmydialogue.activity.User;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalvetro.jimmydialogue.Bean.LikeListBean.LikeBean;
import com.dalvetro.jimmydialogue.Bean.LikeListBean.LikeListBean;
import com.dalvetro.jimmydialogue.R;
import com.dalvetro.jimmydialogue.activity.BaseActivity;
import com.dalvetro.jimmydialogue.constants.Constants;
import com.dalvetro.jimmydialogue.tool.PZHttpUtil.PZHttpCallBack;
import com.dalvetro.jimmydialogue.tool.PZHttpUtil.PZHttpManager;
import com.dalvetro.jimmydialogue.tool.others.PZInfoUtils;
import com.dalvetro.jimmydialogue.tool.others.ToastUtil;
import com.dalvetro.jimmydialogue.tool.recyclerview.JBWRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OtherUserInfoActivity extends BaseActivity {
    private static String TAG = "OtherUserInfoActivity";
    private ImageView headIv;
    private TextView nickNameTv;
    private TextView recordTv;
    private TextView matchesNumTv;
    /**
     * Target user's id from the intent; every request on this screen uses it, and it is null when
     * the extra is absent.
     */
    String FromId = "";
    private ImageView IvLevel;
    private ImageView IvCards;
    private TextView upNumTV;
    private TextView dictTv;
    private TextView demoTv;
    private ImageView IvBack;
    private JBWRecyclerView peopleRv;
    private ImageView IvUp;
    /**
     * Only the adapter's first list; after the first like-list load the adapter holds `llb`'s list
     * instead, and this one is no longer shown.
     */
    List<LikeBean> listList = new ArrayList<>();
    private RecyclerView.LayoutManager mLayoutManager;

    private LikeAdapter mAdapter;

    private TextView userInfoPksTv;
    private TextView userInfoLeTv;
    String name = "";
    int score;
    String games;
    String image = "";
    String days = "";
    String rank = "";

    String dictNum = "";
    TextView tvCardOrder;
    int completeNum = 0;

    /**
     * Holds the response's talkNum count, which `refresh()` shows directly and also turns into a
     * level number.
     */
    int level = 0;
    String talkLevel = "";
    TextView userInfo_iv_winRate_tv;

    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Both layouts must define every id looked up in `initViews`, since the same lookups run
        // for either orientation.
        int orientation = getResources().getConfiguration().orientation;
        if(orientation == Configuration. ORIENTATION_LANDSCAPE){
            Log.d("info","横屏");
            setContentView(R.layout.activity_other_user_info_across);
        } else {
            setContentView(R.layout.activity_other_user_info);
        }

        getWindow().setFlags(WindowManager. LayoutParams. FLAG_FULLSCREEN,    WindowManager. LayoutParams. FLAG_FULLSCREEN);//隐藏状态栏
        // The id must be read before the requests, and views plus adapter must exist before the
        // callbacks write into them.
        getIntentData();
        initViews();
        getDate();
        getLikeDate();
    }


    @Override
    public void onResume() {
        super.onResume();

    }


    void getIntentData(){
        FromId = getIntent().getStringExtra("fromId");
    }


    private void initViews() {
        headIv = (ImageView) findViewById(R.id.userInfo_iv_head);
        nickNameTv = (TextView) findViewById(R.id.userInfo_tv_nickName);
        recordTv = (TextView) findViewById(R.id.userInfo_tv_games);
        matchesNumTv = (TextView) findViewById(R.id.userInfo_tv_selfGames);
        upNumTV = (TextView) findViewById(R.id.userInfo_tv_upNum);
        dictTv = (TextView) findViewById(R.id.userInfo_tv_dict);
        peopleRv = (JBWRecyclerView) findViewById(R.id.userInfo_rcy_upPeople);
        demoTv = (TextView) findViewById(R.id.userInfo_tv_winRate);
        userInfoLeTv= (TextView) findViewById(R.id.userInfo_tv_level);
        tvCardOrder= (TextView) findViewById(R.id.userInfo_tv_cards);
        IvLevel= (ImageView) findViewById(R.id.userInfo_iv_level);
        IvCards= (ImageView) findViewById(R.id.userInfo_iv_cards);
        IvUp= (ImageView) findViewById(R.id.other_iv_up);
        IvBack= (ImageView) findViewById(R.id.userInfo_btn_back);
        userInfoPksTv= (TextView) findViewById(R.id.userInfo_tv_pks);
        userInfo_iv_winRate_tv= (TextView) findViewById(R.id.userInfo_iv_winRate_tv);

        // Any stored language other than zh, en or kr, including none, falls through to the last
        // label.
        String language = PZInfoUtils.getInstance().getInfo(Constants.User_Language,"");
        if (language.equals("zh")) {
            userInfo_iv_winRate_tv.setText("累计中文对话:");
        }else if (language.equals("en")) {
            userInfo_iv_winRate_tv.setText("累计英文对话:");
        }else if (language.equals("kr")) {
            userInfo_iv_winRate_tv.setText("累计韩文对话:");
        }else {
            userInfo_iv_winRate_tv.setText("累计日文对话:");
        }

        listList.clear();
        // Six avatars per grid row.
        mLayoutManager = new GridLayoutManager(this, 6);
        mAdapter = new LikeAdapter(this, listList);
        peopleRv.setLayoutManager(mLayoutManager);
        peopleRv.setAdapter(mAdapter);
        IvLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showShortToast("每一百句对话,提示一个等级");
            }
        });
        IvCards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showShortToast("每天对话超过10次,算达标");
            }
        });
        IvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        IvUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The up flag stays null until a loaded like list contains the signed-in user, so
                // the like request is sent only while that has not happened.
                if (llb.getUp()==null) {
                    PZHttpManager.getInstance().giveLikeThUser(FromId, new PZHttpCallBack() {
                        @Override
                        public void success(String msg) {
                            IvUp.setImageResource(R.drawable.zan2);
                            // Reloading the list after a successful like refreshes the count and
                            // sets the up flag if the server now lists the signed-in user.
                            getLikeDate();
                        }

                        @Override
                        public void fail(String msg) {

                        }
                    });
                }
            }
        });



    }


    void  getDate(){
        // The stored UI language is sent along with the target id.
        PZHttpManager.getInstance().otherInfo(FromId, PZInfoUtils.getInstance().getInfo(Constants.User_Language,""), new PZHttpCallBack() {
            @Override
            public void success(String msg) {

                try {
                    JSONObject js = new JSONObject(msg);
                    // Each `getX` throws `JSONException` on a missing key, which skips every later
                    // field and `refresh()`, leaving the views as laid out.
                    JSONObject userInfo = js.getJSONObject("userInfo");
                    name = userInfo.getString("nickName");
                    score = userInfo.getInt("userid");
                    games =  userInfo.getString("coin");
                    image = userInfo.getString("avatar");
                    days = userInfo.getString("days");
                    completeNum = userInfo.getInt("completeNum");
                    rank =  userInfo.getString("rank");
                    level = userInfo.getInt("talkNum");
                    talkLevel = userInfo.getString("talkLevel");
                    dictNum = userInfo.getString("dictNum");
                    refresh();


                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void fail(String msg) {

            }
        });

    }
    private void refresh() {

        // Level is 1 plus each full hundred of talkNum, e.g. 99 gives 1, 100 gives 2, 250 gives 3.
        int insertInt = 1;
        if (level < 100){
            insertInt  = 1;
        }else {
            insertInt  = 1+level/100;
        }
        userInfoLeTv.setText(String.valueOf(insertInt));

        nickNameTv.setText(name);
        // The server's talkLevel values "1", "2" and "3" map to three labels, and anything else
        // gets the fourth.
        if (talkLevel.equals("1")){
            userInfoPksTv.setText("初级");
        }else if (talkLevel.equals("2")){
            userInfoPksTv.setText("中级");
        }else if (talkLevel.equals("3")){
            userInfoPksTv.setText("高级");
        }else {
            userInfoPksTv.setText("雅思");
        }


        // A rank of "-1" shows a no-ranking message instead of the number.
        if (rank.equals("-1")){
            recordTv.setText("暂无排名");
        } else {
            recordTv.setText(rank);
        }
        dictTv.setText(dictNum);

        demoTv.setText(String.valueOf(level));
        matchesNumTv.setText(days);
        tvCardOrder.setText(String.valueOf(completeNum));
        // An avatar value containing "https" is loaded as-is; otherwise it is appended to a fixed
        // head-image base address, e.g. "a.png" becomes base plus "a.png".
        if (image.contains("https")) {
            Glide.with(OtherUserInfoActivity.this).load(image).into(headIv);
        } else {
            Glide.with(this).load("https://cdn.example/headimg/"+image).into(headIv);
        }
    }

    private void getLikeDate() {
        PZHttpManager.getInstance().getLikeData(FromId, new PZHttpCallBack() {
            @Override
            public void success(String msg) {
                Log.d(TAG, "getLikeDate: "+msg);

                try {

                    JSONObject js = new JSONObject(msg);
                    // Expects `up_info` with a "num" count and a "list" of entries, each having
                    // userid, nickName and avatar.
                    JSONObject up_info = js.getJSONObject("up_info");
                    JSONArray up_list = up_info.getJSONArray("list");
                    List<LikeBean> lists = new ArrayList<>();

                    llb.setUpNum(up_info.getString("num"));

                    if (up_list.length() > 0){
                        for (int i = 0;i<up_list.length();i++){
                            JSONObject info = up_list.getJSONObject(i);
                            LikeBean likeBean = new LikeBean();
                            // Marks the profile as already liked when any entry is the signed-in
                            // user; nothing here resets the flag, so once "1" it stays.
                            if (info.getString("userid").equals(PZInfoUtils.getInstance().getInfo(Constants.User_ID,""))){
                                llb.setUp("1");
                            }
                            likeBean.setFromid(info.getString("userid"));
                            likeBean.setNickname(info.getString("nickName"));
                            likeBean.setImage(info.getString("avatar"));
                            lists.add(likeBean);
                        }
                    }

                    llb.setList(lists);

                    // The adapter now holds `llb`'s list by reference, so the next load's new list
                    // replaces it.
                    mAdapter.updateData(llb.getList());

                    showLLBView(llb);


                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            @Override
            public void fail(String msg) {

            }
        });
    }
    /**
     * Field initializers run at construction, so `llb` exists before any click or callback, even
     * though it is declared after them.
     */
    LikeListBean llb = new LikeListBean();

    /**
     * A missing count is shown as "(0)", and e.g. "12" becomes "(12)". A null up flag leaves the
     * icon as it is, "1" shows the liked icon, and any other value shows the plain one.
     */
    void showLLBView(LikeListBean likeListBean){
        if(likeListBean == null) return;

        Log.d("", "showLLBView: "+likeListBean.getUpNum());

        if(likeListBean.getUpNum() == null) likeListBean.setUpNum("0");

        upNumTV.setText("(" + likeListBean.getUpNum() + ")");

        if(likeListBean.getUp() != null){
            if(likeListBean.getUp().equals("1")){
                IvUp.setImageResource(R.drawable.zan2);
            }else {
                IvUp.setImageResource(R.drawable.zan);
            }
        }

    }

}
