/*
 * Receives the result of a payment started elsewhere, turns it into event-bus events, and then
 * closes itself. The SDK delivers the result by calling onResp through handleIntent, both when the
 * activity is created and when an existing instance gets a new intent.
 */
package com.dalvetro.jimmydialogue.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dalvetro.jimmydialogue.Bean.WXBean;
import com.dalvetro.jimmydialogue.MyApplication;
import com.dalvetro.jimmydialogue.tool.Event.Event;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付结果的回调页面（微信 SDK 约定的 包名.wxapi.WXPayEntryActivity）。
 * 微信把支付结果交给 handleIntent，这里收到后发出 WXBean，WxPayActivity 随之关闭；支付成功时首页刷新智慧豆。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.getApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the latest delivery.
        setIntent(intent);
        MyApplication.getApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // WXBean is posted for every pay response, including failed or cancelled ones, so its
            // listeners close whatever the outcome.
            EventBus.getDefault().post(new WXBean());
            // 支付成功后通知首页重新登录，刷新智慧豆数量
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventBus.getDefault().post(new Event("智慧豆"));
            }
        }
        // Finishes after any response, whether it is a pay response or not.
        finish();
    }
}
