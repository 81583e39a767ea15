/*
 * Forwards debug messages to Log.d, using the fixed tag RxLogTool unless a tag is given.
 */
package com.dalvetro.jimmydialogue.tool.others.RxTool;

import android.util.Log;

/**
 * 调试日志(方法名 deubgLog 沿用原拼写)。
 */
public class RxLogTool {
    private static final String TAG = "RxLogTool";

    public static void deubgLog(String msg) {
        Log.d(TAG, msg);
    }

    public static void deubgLog(String tag, String msg) {
        Log.d(tag, msg);
    }
}
