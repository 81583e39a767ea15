/*
 * Forwards info messages to Log.i, using the fixed tag LogUtils unless a tag is given.
 */
package com.dalvetro.jimmydialogue.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "LogUtils";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
