/*
 * Gathers display and identity facts about the device: a scale derived from the display's
 * width-to-height ratio, a UUID built from telephony and secure-settings identifiers, and a coarse
 * size class from the physical screen diagonal. Each method reaches system services through the
 * Context or Activity it is given. Each logs its result under the tag ADGN.
 */
package com.dalvetro.jimmydialogue.SJUtils;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.dalvetro.jimmydialogue.utils.LogUtils;

import java.util.UUID;

public class DeviceInformation {

    //获取屏幕比例
    public float getDeviceScale(Context context) {
        float scal = 0;
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);

        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();

        scal = ((float) width / (float) height);
        LogUtils.i("ADGN", "宽度:" + width + " 高度:" + height + " 比率:" + 0.75 / scal);
        // Returns 0.8888 divided by width/height. For example, 1080x1920 gives a ratio of 0.5625,
        // so the result is about 1.58. The logged ratio uses 0.75 instead of 0.8888.
        return (float) (0.8888 / scal);

    }

    //获取设备唯一标识
    public String getMyUUID(Context context) {
        TelephonyManager tm = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        String tmDevice, tmSerial, androidId;
        tmDevice = "" + tm.getDeviceId();
        tmSerial = "" + tm.getSimSerialNumber();
        androidId = ""
                + android.provider.Settings.Secure.getString(
                context.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);
        // Prefixing "" turns a null id into the text "null", so hashCode is never called on null.
        // The hash of androidId fills the high 64 bits, and the device-id hash shifted left 32 is
        // OR-ed with the serial hash for the low 64 bits.
        UUID deviceUuid = new UUID(androidId.hashCode(),
                ((long) tmDevice.hashCode() << 32) | tmSerial.hashCode());
        String uniqueId = deviceUuid.toString();
        LogUtils.i("ADGN", uniqueId);
        return uniqueId;
    }
    //判断屏幕尺寸
    public String getScreenPhysicalSize(Activity ctx) {

        DisplayMetrics dm = new DisplayMetrics();
        ctx.getWindowManager().getDefaultDisplay().getMetrics(dm);
        double diagonalPixels = Math.sqrt(Math.pow(dm.widthPixels, 2) + Math.pow(dm.heightPixels, 2));
        // The diagonal in pixels divided by 160 times density gives inches. For example, 1080x1920
        // at density 3 is about 2203/480, or roughly 4.6, which returns "2". Only a size above 7
        // returns "3".
        double screenSize = diagonalPixels / (160 * dm.density);
        LogUtils.i("ADGN", "屏幕尺寸:" + screenSize);
        if (screenSize > 7) {
            return "3";
        } else {
            return "2";
        }
    }


}
