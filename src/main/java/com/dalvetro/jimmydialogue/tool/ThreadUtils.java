/*
 * Moves work between threads: runOnMainThread runs the task inline when already on the main thread
 * and otherwise queues it on one shared main-looper Handler, while runOnSubThread starts a new,
 * unpooled thread for every call.
 */
package com.dalvetro.jimmydialogue.tool;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtils {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 在主线程执行；已在主线程时直接执行。
     */
    public static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * 新开一个后台线程执行。
     */
    public static void runOnSubThread(Runnable runnable) {
        new Thread(runnable).start();
    }
}
