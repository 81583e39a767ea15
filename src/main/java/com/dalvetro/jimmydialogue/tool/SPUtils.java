/*
 * Reads and writes strings and integers in the private sp_config preference file of the
 * application context. Writes use apply, so the in-memory value changes at once and the disk write
 * happens in the background; a read right after a save already sees the new value.
 */
package com.dalvetro.jimmydialogue.tool;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalvetro.jimmydialogue.MyApplication;

/**
 * 保存在 "sp_config" 私有偏好文件里的简单键值，与 PZInfoUtils 的 "calc_Info" 分开。
 */
public class SPUtils {
    private static final String FILE_NAME = "sp_config";

    private static SharedPreferences getSp() {
        return MyApplication.getAppContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return getSp().getString(key, defValue);
    }

    public static void saveString(String key, String value) {
        getSp().edit().putString(key, value).apply();
    }

    public static int getInteger(String key, int defValue) {
        return getSp().getInt(key, defValue);
    }

    public static void saveInteger(String key, int value) {
        getSp().edit().putInt(key, value).apply();
    }
}
