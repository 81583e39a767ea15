/*
 * Lets the user pick one of five top-up amounts, requests an order for that amount through
 * getWXOrder, and closes once a purchase is detected. A purchase is detected in two ways: a WXBean
 * event delivered on the main thread, or onResume re-reading the user info and finding a coin
 * balance different from the one cached at creation. In the second case, the new balance is saved,
 * a success toast is shown and an Event is posted before the screen closes.
 */
package com.dalvetro.jimmydialogue.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvetro.jimmydialogue.Bean.WXBean;
import com.dalvetro.jimmydialogue.R;
import com.dalvetro.jimmydialogue.constants.Constants;
import com.dalvetro.jimmydialogue.tool.Event.Event;
import com.dalvetro.jimmydialogue.tool.PZHttpUtil.PZHttpCallBack;
import com.dalvetro.jimmydialogue.tool.PZHttpUtil.PZHttpManager;
import com.dalvetro.jimmydialogue.tool.others.PZInfoUtils;
import com.dalvetro.jimmydialogue.tool.others.RxTool.RxLogTool;
import com.dalvetro.jimmydialogue.tool.others.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class WxPayActivity extends BaseActivity implements View.OnClickListener {
    private View rob1;
    private View rob2;
    private View rob3;
    private View rob4;
    private View rob5;
    private TextView iconTv;
    private TextView pay_bu;
    private ImageView back;
    /**
     * Amount of the selected option; it starts at 9.9, the same value rob1 sets, so paying without
     * choosing sends that amount.
     */
    String coin = "9.9";
    /**
     * Set in onDestroy; once it is true, getUserCoinInfo no longer sends its request.
     */
    private boolean isDestroyed;//用来标记界面是否已销毁

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //判断屏幕的方向
        int orientation = getResources().getConfiguration().orientation;
        // Separate layouts for landscape and portrait; each must contain every id that initView
        // looks up.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            Log.d("info", "横屏");
            setContentView(R.layout.activity_wx_pay_across);
        } else {
            //竖屏
            setContentView(R.layout.activity_wx_pay);
        }

        initView();
        initData();
    }


    /**
     * Balance cached once in onCreate; any later server balance that differs from it counts as a
     * completed purchase.
     */
    private String userCoin;

    private void initData() {
        userCoin = PZInfoUtils.getInstance().getInfo(Constants.User_Coin, "0");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on the first show as well as each time the user returns to this screen, for example
        // after paying.
        getUserCoinInfo();
    }

    /**
     * 获取个人信息
     */
    void getUserCoinInfo() {

        //如果已销毁则不去获取
        if (isDestroyed) {
            return;
        }

        //individual userinfo
        String language = PZInfoUtils.getInstance().getInfo(Constants.User_Language, "");
        PZHttpManager.getInstance().userinfo(language, new PZHttpCallBack() {
            @Override
            public void success(String result) {
                //比较智慧豆数量是否有变化
                RxLogTool.deubgLog("userCoinInfo:" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.has("userInfo")) {
                        JSONObject userInfoObj = jsonObject.getJSONObject("userInfo");
                        // The comparison is on string form, so equal amounts written differently,
                        // such as 100 and 100.0, also count as a change.
                        if (userInfoObj.has("coin") && !String.valueOf(userInfoObj.opt("coin")).equals(userCoin)) {
                            //保存智慧豆数量
                            PZInfoUtils.getInstance().saveInfo(Constants.User_Coin, String.valueOf(userInfoObj.opt("coin")));
                            ToastUtil.showShortToast("智慧豆购买成功");
                            EventBus.getDefault().post(new Event("智慧豆"));
                            // The screen closes after the first detected change, so later
                            // responses are not handled here.
                            finish();
                        }
                    }

                } catch (Exception e) {
                    //跳过本次更新
                }

            }

            // Request failures are also ignored; nothing on screen changes.
            @Override
            public void fail(String error) {
                //请求失败
            }
        });
    }

    private void initView() {
        rob1 = findViewById(R.id.rob1);
        rob2 = findViewById(R.id.rob2);
        rob3 = findViewById(R.id.rob3);
        rob4 = findViewById(R.id.rob4);
        rob5 = findViewById(R.id.rob5);
        pay_bu = (TextView) findViewById(R.id.pay_bu);
        back = (ImageView) findViewById(R.id.back);
        rob1.setOnClickListener(this);
        rob2.setOnClickListener(this);
        rob3.setOnClickListener(this);
        rob4.setOnClickListener(this);
        rob5.setOnClickListener(this);
        pay_bu.setOnClickListener(this);
        back.setOnClickListener(this);

        iconTv = (TextView) findViewById(R.id.pay_icon);
        // Shows the stored balance with an empty default, while initData uses 0 as its default.
        String info = PZInfoUtils.getInstance().getInfo(Constants.User_Coin, "");
        iconTv.setText(info + "智慧豆");


    }

    @Override
    public void onClick(View v) {
        // Each amount option highlights itself with robtwo, resets the other four to robtwo2 and
        // stores its amount in coin for pay_bu to send.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rob1:
                rob1.setBackgroundResource(R.drawable.robtwo);
                rob2.setBackgroundResource(R.drawable.robtwo2);
                rob3.setBackgroundResource(R.drawable.robtwo2);
                rob4.setBackgroundResource(R.drawable.robtwo2);
                rob5.setBackgroundResource(R.drawable.robtwo2);
                coin = "9.9";
                break;
            case R.id.rob2:
                rob1.setBackgroundResource(R.drawable.robtwo2);
                rob2.setBackgroundResource(R.drawable.robtwo);
                rob3.setBackgroundResource(R.drawable.robtwo2);
                rob4.setBackgroundResource(R.drawable.robtwo2);
                rob5.setBackgroundResource(R.drawable.robtwo2);
                coin = "29";
                break;
            case R.id.rob3:
                rob1.setBackgroundResource(R.drawable.robtwo2);
                rob2.setBackgroundResource(R.drawable.robtwo2);
                rob3.setBackgroundResource(R.drawable.robtwo);
                rob4.setBackgroundResource(R.drawable.robtwo2);
                rob5.setBackgroundResource(R.drawable.robtwo2);
                coin = "49";
                break;
            case R.id.rob4:
                rob1.setBackgroundResource(R.drawable.robtwo2);
                rob2.setBackgroundResource(R.drawable.robtwo2);
                rob3.setBackgroundResource(R.drawable.robtwo2);
                rob4.setBackgroundResource(R.drawable.robtwo);
                rob5.setBackgroundResource(R.drawable.robtwo2);
                coin = "99";
                break;
            case R.id.rob5:
                rob1.setBackgroundResource(R.drawable.robtwo2);
                rob2.setBackgroundResource(R.drawable.robtwo2);
                rob3.setBackgroundResource(R.drawable.robtwo2);
                rob4.setBackgroundResource(R.drawable.robtwo2);
                rob5.setBackgroundResource(R.drawable.robtwo);
                coin = "199";
                break;
            case R.id.pay_bu:
                if (coin.equals("")) {
                    ToastUtil.showShortToast("请选择充值额度");
                } else {
                    //创建订单
                    getWXOrder(coin);
                }
                break;
        }
    }

    void getWXOrder(String coin) {
        PZHttpManager.getInstance().getWXOrder(new PZHttpCallBack() {
            @Override
            public void success(String result) {

            }

            @Override
            public void fail(String error) {
            }
        }, coin);
    }

    /**
     * 收到微信支付结果后关闭页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WXBean wxBean) {
        // Any WXBean closes the screen, whatever its content.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Set after super.onDestroy so that late calls to getUserCoinInfo return without a
        // request.
        isDestroyed = true;
    }
}
