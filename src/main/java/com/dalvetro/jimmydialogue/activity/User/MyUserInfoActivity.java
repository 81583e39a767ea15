/*
 * Shows the signed-in user's profile screen. It fetches user info and the list of received likes
 * from the server through PZHttpManager, caches the profile fields through PZInfoUtils, and
 * renders them into text views, a grid of likers and a Glide-loaded avatar. getDate runs on create
 * and on every resume, and again, together with getLikeDate, when the phone-login Event arrives;
 * both parse JSON in their success callbacks and then call refresh or showLLBView. Tapping the
 * avatar checks storage permission, sometimes after a notice popup, and then opens an image picker
 * whose result is uploaded and drawn as a circular avatar. The JurisdictionWindow field is shared
 * by the notice popup methods and onDestroy.
 */
package com.dalvetro.jimmydialogue.activity.User;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.dalvetro.jimmydialogue.Bean.LikeListBean.LikeBean;
import com.dalvetro.jimmydialogue.Bean.LikeListBean.LikeListBean;
import com.dalvetro.jimmydialogue.R;
import com.dalvetro.jimmydialogue.activity.BaseActivity;
import com.dalvetro.jimmydialogue.activity.FeedbackActivity;
import com.dalvetro.jimmydialogue.activity.SetNameActivity;
import com.dalvetro.jimmydialogue.constants.Constants;
import com.dalvetro.jimmydialogue.tool.Event.Event;
import com.dalvetro.jimmydialogue.tool.ImageUpload;
import com.dalvetro.jimmydialogue.tool.PZHttpUtil.PZHttpCallBack;
import com.dalvetro.jimmydialogue.tool.PZHttpUtil.PZHttpManager;
import com.dalvetro.jimmydialogue.tool.others.PZInfoUtils;
import com.dalvetro.jimmydialogue.tool.others.ToastUtil;
import com.dalvetro.jimmydialogue.tool.recyclerview.JBWRecyclerView;
import com.dalvetro.jimmydialogue.utils.GlideCacheClearThread;
import com.dalvetro.jimmydialogue.utils.ImageUtils;
import com.dalvetro.jimmydialogue.utils.PZFastClickTool;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyUserInfoActivity extends BaseActivity {
    private ImageView headIv;                               //头像
    private TextView nickNameTv;                            //英文名
    private TextView recordTv;                              //排名
    private TextView matchesNumTv;                          //坚持天数
    private TextView tvCardOrder;
    private TextView demoTv;                                //累计对话数
    private TextView userInfoLeTv,userInfoPksTv;            //用户当前等级,对话难度
    private TextView userInfo_iv_winRate_tv;

    private TextView upNumTV;                               //点赞数量
    private TextView dictNumTv;

    private ImageView feedbackIv;                           //反馈按钮

    private JBWRecyclerView peopleRv;                       //点赞记录


    private RecyclerView.LayoutManager mLayoutManager;
    private LikeAdapter mAdapter;
    PopupWindow JurisdictionWindow;


    /**
     * This is the list handed to LikeAdapter when it is built. Later like data reaches the adapter
     * through mAdapter.updateData, not by changing this list.
     */
    List<LikeBean> listList = new ArrayList<>();
    private ImageView IvBack;
    private ImageView IvCards, IvLevel;
    private static String TAG = "MyUserInfoActivity";
    /**
     * Its clearGlideCache is called before each avatar load in refresh and after a successful
     * avatar upload.
     */
    private GlideCacheClearThread glideCacheClearThread = new GlideCacheClearThread();
    private RelativeLayout RvAi;  //AI对话PK
    private RelativeLayout rel_rv_records;  //备案查询
    private RelativeLayout phone_rv;  //手机号
    private File file = null;
    /**
     * CHOOSE_PHOTO and STORAGE_PERMISSION are both 1. They don't collide because one is matched
     * only in onActivityResult and the other only in onRequestPermissionsResult.
     */
    public static final int CHOOSE_PHOTO = 1;
    public static final int STORAGE_PERMISSION = 1;
    private ImageUpload imageUpload = new ImageUpload();

    /**
     * These are the last values parsed by getDate, and refresh reads them. getDate assigns all of
     * them before it calls refresh.
     */
    String name = "";                   //用户姓名
    String image = "";                  //用户头像
    String days = "";                  //坚持天数
    String rank = "";                  //排名
    int completeNum = 0;
    int score;
    String  games;
    int level = 0;                       //累计对话数
    String dictNum = "";
    String talkLevel = "";               //对话难度
    String phoneNo = "";                 //手机号
    private TextView phoneNo_tv;       //手机号

    /**
     * Calling getDate here shows changes made on SetNameActivity, PhoneNoActivity or
     * SaveUserActivity when the user comes back. On first launch, user info is requested twice:
     * once from onCreate and once from here.
     */
    @Override
    public void onResume() {
        super.onResume();
        getDate();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is chosen by orientation. Both layouts must define every id looked up in
        // initViews, or a listener setup below hits a null view.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Log.d("info", "横屏");
            setContentView(R.layout.activity_my_user_info_across);
        } else {
            setContentView(R.layout.activity_my_user_info);
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initViews();
        getDate();
        // The like list is loaded only here and on the login Event, not in onResume, so it is not
        // reloaded when the user returns to this screen.
        getLikeDate();
    }

    private void initViews() {
        headIv = findViewById(R.id.userInfo_iv_head);
        nickNameTv = findViewById(R.id.userInfo_tv_nickName);
        recordTv = findViewById(R.id.userInfo_tv_games);
        matchesNumTv = findViewById(R.id.userInfo_tv_selfGames);
        upNumTV = findViewById(R.id.userInfo_tv_upNum);
        dictNumTv = findViewById(R.id.userInfo_tv_dict);
        peopleRv = findViewById(R.id.userInfo_rcy_upPeople);
        feedbackIv = findViewById(R.id.userInfo_btn_feedback);

        demoTv = findViewById(R.id.userInfo_tv_winRate);
        userInfoLeTv = findViewById(R.id.userInfo_tv_level );
        tvCardOrder = findViewById(R.id.userInfo_tv_cards);


        IvLevel = findViewById(R.id.userInfo_iv_level);
        IvCards = findViewById(R.id.userInfo_iv_cards);
        IvBack = findViewById(R.id.userInfo_btn_back);
        userInfoPksTv = findViewById(R.id.userInfo_tv_pks);
        userInfo_iv_winRate_tv = findViewById(R.id.userInfo_iv_winRate_tv);

        phoneNo_tv = findViewById(R.id.phoneNo_tv);

        RvAi = findViewById(R.id.rel_ui_card_pk);
        rel_rv_records = findViewById(R.id.rel_rv_records);
        phone_rv = findViewById(R.id.phone_rv);

        // The list is cleared before the adapter is built, so the grid starts empty until
        // getLikeDate delivers data.
        listList.clear();                                                                      //先清空数据
        // The like grid shows six avatars per row.
        mLayoutManager = new GridLayoutManager(this, 6);
        mAdapter = new LikeAdapter(this, listList);

        // The language code comes from the cached settings with an empty default. Any value other
        // than zh, en or kr, the empty default included, falls through to the last label.
        String lan= PZInfoUtils.getInstance().getInfo(Constants.User_Language,"");
        if(lan.equals("zh")){
            userInfo_iv_winRate_tv.setText("累计中文对话:");
        }else if(lan.equals("en")){
            userInfo_iv_winRate_tv.setText("累计英文对话:");
        }else if(lan.equals("kr")){
            userInfo_iv_winRate_tv.setText("累计韩文对话:");
        }else{
            userInfo_iv_winRate_tv.setText("累计日文对话:");
        }


        peopleRv.setLayoutManager(mLayoutManager);
        peopleRv.setAdapter(mAdapter);

//        点击跳转到反馈页面
        feedbackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyUserInfoActivity.this, FeedbackActivity.class);
                startActivity(intent);
            }
        });


        // 跳转到手机号界面
        phone_rv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyUserInfoActivity.this, PhoneNoActivity.class);
                startActivity(intent);
            }
        });


        //点击设置英文名
        nickNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyUserInfoActivity.this, SetNameActivity.class);
                startActivity(intent);
            }
        });

        //设置对话难度
        userInfoPksTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupWindow(view);
            }
        });

        //点击等级图标事件
        IvLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtil.showShortToast("每一百句对话,提示一个等级");
            }
        });
        //点击达标图标事件
        IvCards.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtil.showShortToast("每天对话超过10次,算达标");
            }
        });

//        点击返回
        IvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }});
//        点击头像
        headIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If storage permission is already granted, the picker opens at once. Otherwise,
                // on one specific Constants.Platform value, a notice popup is shown first and its
                // confirm button makes the request; on every other platform the request is made
                // immediately. Either way, the answer arrives in onRequestPermissionsResult.
                if (ContextCompat.checkSelfPermission(MyUserInfoActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    if(Constants.Platform.equals("huawei")){
                        showJurisdictionPop();
                    }else{
                        ActivityCompat.requestPermissions(MyUserInfoActivity.this, new String[]{ Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION);
                    }
                } else {
                    xzImage();
                }
            }});

        //打开备案查询网站
        rel_rv_records.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This opens the fixed site in whichever app handles ACTION_VIEW for the URI.
                Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://beian.miit.gov.cn/"));
                startActivity(intent2);

            }
        });

        //点击设置按钮
        ImageView iv_my_set = findViewById(R.id.userInfo_btn_set);
        iv_my_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MyUserInfoActivity.this, SaveUserActivity.class);
                startActivity(intent);
            }
        });


    }


    //从相册选择图片
    private void xzImage() {
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("image/*");
        startActivityForResult(intent, CHOOSE_PHOTO); // 打开相册
    }

    //    获取用户信息
    void getDate() {
        // Requests user info for the cached language code. If any key below is missing or has the
        // wrong type, JSONException is thrown and caught. The fields after that key then stay
        // unassigned, refresh is skipped, and the screen keeps its old values. A failed request
        // does nothing.
        PZHttpManager.getInstance().userinfo(PZInfoUtils.getInstance().getInfo(Constants.User_Language,""),new PZHttpCallBack() {
            @Override
            public void success(String s) {
                try {

                    JSONObject oj = new JSONObject(s);
                    JSONObject userInfo = oj.getJSONObject("userInfo");
                    name = userInfo.getString("nickName");
                    PZInfoUtils.getInstance().getInfo(Constants.User_Name,name);

                    // These values are cached so that later calls can read them: getLikeDate and
                    // the avatar upload use User_ID, and the next getDate call sends
                    // User_Language.
                    PZInfoUtils.getInstance().saveInfo(Constants.User_ID ,userInfo.getString("userid"));
                    PZInfoUtils.getInstance().saveInfo(Constants.User_Name ,userInfo.getString("nickName"));
                    PZInfoUtils.getInstance().saveInfo(Constants.User_Head ,userInfo.getString("avatar"));
                    PZInfoUtils.getInstance().saveInfo(Constants.User_Coin ,userInfo.getString("coin"));
                    PZInfoUtils.getInstance().saveInfo(Constants.User_Language ,userInfo.getString("language"));
                    PZInfoUtils.getInstance().saveInfo(Constants.User_LessonLevel ,userInfo.getString("lessonLevel"));
                    PZInfoUtils.getInstance().saveInfo(Constants.User_DictBook ,userInfo.getString("book"));

                    score = userInfo.getInt("userid");
                    games = userInfo.getString("coin");
                    image = userInfo.getString("avatar");
                    days = userInfo.getString("days");
                    completeNum = userInfo.getInt("completeNum");
                    rank = userInfo.getString("rank");
                    // The talkNum count goes into level. refresh shows it as the raw conversation
                    // total and also derives the displayed rank level from it.
                    level = userInfo.getInt("talkNum");
                    dictNum = userInfo.getString("dictNum");
                    talkLevel = userInfo.getString("talkLevel");
                    phoneNo = userInfo.getString("phoneNo");

                     refresh();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void fail(String s) {

            }
        });
    }

    private void refresh() {
        glideCacheClearThread.clearGlideCache(getApplication());

        // The displayed level is one level per 100 conversations, starting at 1. For example, 0 to
        // 99 gives 1, 100 gives 2, and 250 gives 1 + 2 = 3. Negative counts also land on 1.
        int le = level;
        if (le < 100) {
            le = 1;
        } else {
            le = 1 + (le / 100);
        }


        // Codes "1", "2" and "3" get the first three difficulty labels. Any other value, including
        // an empty string, shows the fourth label.
        if (talkLevel.equals("1")) {
            userInfoPksTv.setText("初级");
        } else if (talkLevel.equals("2")) {
            userInfoPksTv.setText("中级");
        } else if (talkLevel.equals("3")) {
            userInfoPksTv.setText("高级");
        } else {
            userInfoPksTv.setText("雅思");
        }


        // An empty phone number shows the "not bound yet" text instead of a blank.
        if(phoneNo.equals("")){
            phoneNo_tv.setText("暂未绑定");
        }else{
            phoneNo_tv.setText(phoneNo);
        }


        userInfoLeTv.setText(String.valueOf(le));
        nickNameTv.setText(name);
        dictNumTv.setText(dictNum);
        // A rank of "-1" shows a "no rank yet" placeholder.
        if(rank.equals("-1")){
            recordTv.setText("暂无排名");
        }else{
            recordTv.setText(rank);
        }

        demoTv.setText(String.valueOf(level));
        matchesNumTv.setText(days);
        tvCardOrder.setText(String.valueOf(completeNum));
        // An avatar value containing "https" is loaded as a full URL. Anything else is treated as
        // a file name and appended to a fixed image base URL; for example, "a.png" becomes the
        // base followed by "a.png".
        if(image.contains("https")){
            Glide.with(this).load(image).into(headIv);
        }else{
            Glide.with(this).load("https://images.example/headimg/" + image).into(headIv);
        }

    }


    //    得到点赞列表的方法
    private void getLikeDate() {
        // This sends whatever User_ID is cached at call time. On first launch it runs alongside
        // getDate, which may not yet have saved a new id.
        PZHttpManager.getInstance().getLikeData(PZInfoUtils.getInstance().getInfo(Constants.User_ID, ""), new PZHttpCallBack() {
            @Override
            public void success(String s) {
                Log.d(TAG, "getLikeDate: "+s);

                final LikeListBean likeListBean;
                try {
                    JSONObject oj = new JSONObject(s);
                    JSONObject up_info = oj.getJSONObject("up_info");
                    JSONArray list = up_info.getJSONArray("list");
                    likeListBean = new LikeListBean();
                    List<LikeBean> llbs = new ArrayList<>();

                    // The like count is kept as the server's string. Each list entry is mapped as
                    // userid to fromid, nickName to nickname and avatar to image.
                    likeListBean.setUpNum(up_info.getString("num"));

                    // An empty array skips the loop, so the adapter receives an empty list and
                    // showLLBView still shows the count.
                    if (list.length() > 0) {
                        for (int m = 0; m < list.length(); m++) {
                            JSONObject like = list.getJSONObject(m);
                            LikeBean likeBean = new LikeBean();
                            likeBean.setFromid(like.getString("userid"));
                            likeBean.setNickname(like.getString("nickName"));
                            likeBean.setImage(like.getString("avatar"));
                            llbs.add(likeBean);
                        }
                    }
                    likeListBean.setList(llbs);

                    mAdapter.updateData(likeListBean.getList());
                    showLLBView(likeListBean);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void fail(String s) {

            }
        });

    }

    /**
     * A null upNum is replaced with "0", so the equals check below cannot throw. A count of "0"
     * also shows a toast saying no likes have been received yet. The count is displayed in
     * parentheses, for example "(5)".
     */
    void showLLBView(LikeListBean likeListBean) {
        if (likeListBean == null) {
            return;
        }
        Log.d("", "showLLBView: " + likeListBean.getUpNum());

        if (likeListBean.getUpNum()==null) likeListBean.setUpNum("0");
        if (likeListBean.getUpNum().equals("0")) {
            Toast.makeText(this, "您暂时没有收到点赞哦", Toast.LENGTH_SHORT).show();
        }

        upNumTV.setText("(" + likeListBean.getUpNum() + ")");

    }

    //        点击对话难度popup
    private void showPopupWindow(View view) {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The difficulty sheet is shown full-width at the bottom of the screen. Each of its three
        // options sends its code, "1" to "3", through updateTalkLevel and then closes the sheet.
        View popupView = layoutInflater.inflate(R.layout.talk_popup_layout, null);

        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        boolean focusable = true;
        final PopupWindow popupWindow = new PopupWindow(popupView, width, height, focusable);
        popupWindow.setContentView(popupView);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);

        TextView option1Tv = popupView.findViewById(R.id.option1);
        TextView option2Tv = popupView.findViewById(R.id.option2);
        TextView option3Tv = popupView.findViewById(R.id.option3);

        option1Tv.setOnClickListener(view1 -> {
            updateTalkLevel("1");
            popupWindow.dismiss();
        });

        option2Tv.setOnClickListener(view1 -> {
            updateTalkLevel("2");
            popupWindow.dismiss();
        });

        option3Tv.setOnClickListener(view1 -> {
            updateTalkLevel("3");
            popupWindow.dismiss();
        });

        // Set background drawable for the popup window
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        // Dismiss popup when touched outside
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
    }

    /**
     * Only on success is talkLevel replaced by tl and the label updated on the UI thread. Only
     * codes 1 to 3 are mapped here because the popup sends nothing else. On failure, both the
     * field and the label stay as they were.
     */
    void updateTalkLevel(String tl) {
        PZHttpManager.getInstance().updateTalkLevel(tl, new PZHttpCallBack() {
            @Override
            public void success(String s) {
                talkLevel=tl;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (talkLevel.equals("1")) {
                            userInfoPksTv.setText("初级");
                        } else if (talkLevel.equals("2")) {
                            userInfoPksTv.setText("中级");
                        } else if (talkLevel.equals("3")) {
                            userInfoPksTv.setText("高级");
                        }
                    }
                });
                ToastUtil.showShortToast("设置对话难度成功");
            }

            @Override
            public void fail(String s) {

            }
        });
    }

    //    处理选择的图片并上传头像
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CHOOSE_PHOTO:
                // data is null when the picker is closed without a choice, so nothing is uploaded.
                if (data == null) {
                    return;
                }
                System.out.println("图片在手机上的虚拟路径为：" + data.getData());
                // ImageUtils.getRealPath turns the returned content URI into a file path, and that
                // file is uploaded under the cached User_ID.
                String imagePath = ImageUtils.getRealPath(MyUserInfoActivity.this, data);
                file = new File(imagePath);
                System.out.println("图片在手机上的真实路径为：" + imagePath);
                imageUpload.uploadImage(file, PZInfoUtils.getInstance().getInfo(Constants.User_ID, ""), new PZHttpCallBack() {
                    @Override
                    public void fail(String s) {
                        ToastUtil.showShortToast("设置失败");
                    }

                    @Override
                    public void success(String s) {
                        ToastUtil.showShortToast("设置成功");
                        // After a successful upload, the Glide cache is cleared so that later
                        // avatar loads fetch fresh data.
                        glideCacheClearThread.clearGlideCache(getApplication());
                        MyUserInfoActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The avatar is drawn from the locally picked URI rather than the
                                // server copy. It is centre-cropped and then wrapped in a
                                // RoundedBitmapDrawable set to circular.
                                Glide.with(getApplication()).load(data.getData()).asBitmap().centerCrop()
                                        .into(new BitmapImageViewTarget(headIv) {
                                            @Override
                                            protected void setResource(Bitmap resource) {
                                                RoundedBitmapDrawable circularBitmapDrawable =
                                                        RoundedBitmapDrawableFactory.create(getResources(), resource);
                                                circularBitmapDrawable.setCircular(true);
                                                headIv.setImageDrawable(circularBitmapDrawable);
                                            }
                                        });
                            }
                        });

                    }
                });
                break;
            default:
                break;
        }

    }

    //权限申请结果
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResult) {
        super.onRequestPermissionsResult(requestCode, permission, grantResult);
        // Index 0 is the only permission requested. An empty result array, which happens when the
        // request is interrupted, is treated the same as a denial.
        if (requestCode == STORAGE_PERMISSION) {
            if (grantResult.length > 0 && grantResult[0] == PackageManager.PERMISSION_GRANTED) {
                xzImage();
            } else {
                Toast.makeText(this, "You denied the permission", Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)  //在ui线程执行
    public void EventAction(Event event) {
        // Reloads both the profile and the like list once a login-success Event with this exact
        // key is delivered on the main thread.
        if (event.getKey().equals("手机号登入成功")) {
            getDate();
            getLikeDate();
        }
    }



    private void showJurisdictionPop() {
        // Any notice popup still held in the field is closed first, so the field refers to at most
        // one window.
        JurisdictionTipWindow();
        LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View container = getWindow().getDecorView();
        View popView = mInflater.inflate(R.layout.jurisdictionpoptip, null);
        popView.setFocusable(true);
        popView.setFocusableInTouchMode(true);
        // The popup covers the whole decor view with a transparent background.
        JurisdictionWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);//创建弹出框
        JurisdictionWindow.setAnimationStyle(R.style.popwindow_anim_style);//添加动画效果
        JurisdictionWindow.setBackgroundDrawable(new ColorDrawable(0x0));//设置弹出框背景
        try {
            JurisdictionWindow.showAtLocation(container, Gravity.CENTER, 0, 0);//将弹出框展示在屏幕上
        } catch (Exception e) {
            // If showing the popup throws, the field is cleared and the buttons are never wired
            // up.
            JurisdictionWindow = null;
            return;
        }
        TextView title = popView.findViewById(R.id.poptip_content);
        title.setText("权限提示感谢您信任并使用吉米猫口语,我们根据最新的法律法规,监管政策要求,向您推送本提示。\n" +
                "1.为了给您提供丰富的学习内容,获取数据等等,本软件需要用到数据连接,所产生的流量费用将根据您的套餐标准,由运营商收取。\n" +
                "2.为了给您更优质的用户体验,上传头像功能,需要申请了读取照片及文件等权限。\n" +
                "3.若没有经过用户的允许,本软件决对不会收集用户的各种隐私权限,也不会泄露用户的个人信息。");

        TextView refuseBtn = popView.findViewById(R.id.poptip_cancle);
        refuseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap is ignored whenever PZFastClickTool.isFastClick(500) returns true.
                if (PZFastClickTool.isFastClick(500)) return;
                try {
                // The field may already be null after another path has cleaned it up. The
                // exception from that case is swallowed, and the popup is treated as closed.
                JurisdictionWindow.dismiss();
                JurisdictionWindow = null;
                } catch (Exception e) {
                }
            }
        });
        TextView confireBtn = popView.findViewById(R.id.poptip_comfire);
        confireBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PZFastClickTool.isFastClick(500)) return;
                try {
                    JurisdictionWindow.dismiss();
                    JurisdictionWindow = null;
                } catch (Exception e) {
                }
                // The permission request is made only after the notice is closed. Its result goes
                // to onRequestPermissionsResult, which opens the picker on a grant.
                ActivityCompat.requestPermissions(MyUserInfoActivity.this, new String[]{ Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION);
            }
        });
    }
    /**
     * Closes the notice popup if it is showing and clears the field. It can be called when no
     * popup exists, which is how showJurisdictionPop and onDestroy both use it.
     */
    void JurisdictionTipWindow() {
        if (JurisdictionWindow != null) {
            try {
                if (JurisdictionWindow.isShowing()) {
                    JurisdictionWindow.dismiss();
                }
                JurisdictionWindow = null;
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The notice popup is closed here so that it does not outlive the activity's window.
        JurisdictionTipWindow();
    }
}
