/*
 * Keeps the application context and a main-looper Handler in static fields. It creates the WeChat
 * API object only after privacy consent is given. onCreate stores the context before anything else
 * because UMToolInit and both context getters read it. When the saved Privacy value is "true",
 * initialisation runs at startup.
 */
package com.dalvetro.jimmydialogue;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dalvetro.jimmydialogue.tool.others.PZInfoUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class MyApplication extends Application {
    /**
     * 与 PZHttpManager.getWXOrder 里 PayReq.appId 的占位值相同，注册和支付必须用同一个 appId。
     */
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * Set in onCreate. getAppContext and getContext return the same object, and both give null if
     * read before onCreate has run.
     */
    private static Context context;
    /**
     * 主线程 Handler。
     */
    public static Handler handler = new Handler(Looper.getMainLooper());
    private static IWXAPI api;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before UMToolInit, which passes this context to createWXAPI.
        context = getApplicationContext();
        // 用户之前已同意隐私协议时，启动就初始化；否则等 WelcomeActivity 里同意后再调用。
        if (PZInfoUtils.getInstance().getInfo("Privacy", "").equals("true")) {
            UMToolInit();
        }
    }

    public static Context getAppContext() {
        return context;
    }

    public static Context getContext() {
        return context;
    }

    /**
     * 需要用户同意隐私协议后才做的初始化：创建并注册微信 API。
     */
    public static void UMToolInit() {
        // The null check makes repeat calls harmless, so the API is created and registered at most
        // once per process.
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context, WX_APP_ID, true);
            api.registerApp(WX_APP_ID);
        }
    }

    public static IWXAPI getApi() {
        return api;
    }
}
