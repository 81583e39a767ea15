/*
 * Clears both Glide caches: the memory clear is posted to the main looper and the disk clear runs
 * on a new background thread. Each call starts one new thread, and neither step reports when it
 * has finished.
 */
package com.dalvetro.jimmydialogue.utils;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;

/**
 * 清除 Glide 缓存：内存缓存只能在主线程清，磁盘缓存只能在子线程清。
 * 可以从任意线程调用。
 */
public class GlideCacheClearThread {

    public void clearGlideCache(final Application application) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Glide.get(application).clearMemory();
            }
        });
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(application).clearDiskCache();
            }
        }).start();
    }
}
