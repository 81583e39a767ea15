/*
 * Reads two device values from a Context: the secure ANDROID_ID setting and the display width in
 * pixels. The width comes from the current resources, so it follows the current orientation.
 */
package com.dalvetro.jimmydialogue.tool.others.RxTool;

import android.content.Context;
import android.provider.Settings;

public class RxDeviceTool {

    /**
     * 设备的 ANDROID_ID，用作注册账号的 deviceid。
     */
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * 屏幕宽度(像素)。
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
