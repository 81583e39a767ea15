/*
 * Turns the system close-dialogs broadcast into calls on a KeyFun callback. The constructor builds
 * the intent filter and the receiver once. startListen registers that receiver with the stored
 * context, and stopListen unregisters the same instance, so one listener object must serve both
 * calls. The receiver reads the reason extra: homekey calls home, recentapps calls recent, and
 * globalactions or assist calls longHome. Any other reason is ignored.
 */
package com.dalvetro.jimmydialogue.SJUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Home 键监听。系统按下 Home、最近任务、长按 Home 时会发出 ACTION_CLOSE_SYSTEM_DIALOGS，
 * 其 "reason" 说明是哪一种。startListen 注册，stopListen 注销，两者成对调用。
 */
public class HomeListener {
    private static final String SYSTEM_DIALOG_REASON_KEY = "reason";
    private static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";
    private static final String SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps";
    private static final String SYSTEM_DIALOG_REASON_LONG_PRESS_HOME = "globalactions";
    private static final String SYSTEM_DIALOG_REASON_ASSIST = "assist";

    private Context mContext;
    private KeyFun mKeyFun;
    private IntentFilter mHomeBtnIntentFilter;
    /**
     * A single receiver instance is reused, so stopListen unregisters exactly the object that
     * startListen registered.
     */
    private HomeBtnReceiver mHomeBtnReceiver;

    public HomeListener(Context context) {
        mContext = context;
        mHomeBtnIntentFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        mHomeBtnReceiver = new HomeBtnReceiver();
    }

    /**
     * May be called before or after startListen. Until a callback is set, broadcasts are dropped
     * by the null check in onReceive.
     */
    public void setInterface(KeyFun keyFun) {
        mKeyFun = keyFun;
    }

    public void startListen() {
        if (mContext != null) {
            mContext.registerReceiver(mHomeBtnReceiver, mHomeBtnIntentFilter);
        }
    }

    public void stopListen() {
        if (mContext != null) {
            // Android throws IllegalArgumentException when unregistering a receiver that is not
            // registered, so this must follow a matching startListen.
            mContext.unregisterReceiver(mHomeBtnReceiver);
        }
    }

    class HomeBtnReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
                String reason = intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
                // A missing reason or an unset callback ends handling without calling anything.
                if (reason == null || mKeyFun == null) {
                    return;
                }
                // Reasons are compared with the constant on the left, so equals never runs on a
                // null string.
                if (SYSTEM_DIALOG_REASON_HOME_KEY.equals(reason)) {
                    mKeyFun.home();
                } else if (SYSTEM_DIALOG_REASON_RECENT_APPS.equals(reason)) {
                    mKeyFun.recent();
                } else if (SYSTEM_DIALOG_REASON_LONG_PRESS_HOME.equals(reason)
                        || SYSTEM_DIALOG_REASON_ASSIST.equals(reason)) {
                    mKeyFun.longHome();
                }
            }
        }
    }

    public interface KeyFun {
        void home();

        void recent();

        void longHome();
    }
}
