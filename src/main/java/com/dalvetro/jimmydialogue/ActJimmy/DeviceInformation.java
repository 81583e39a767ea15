/*
 * Derives two display figures and logs each: a scale factor from the screen's aspect ratio and a
 * size class from its diagonal.
 */
package com.dalvetro.jimmydialogue.ActJimmy;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.dalvetro.jimmydialogue.utils.LogUtils;

/**
 * 设备参数
 */
public class DeviceInformation {


	/**
	 * 获取设备缩放比率
	 */
	public float getDeviceScale(Context context) {
		double scale;//真正使用的缩放值

		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		int width = windowManager.getDefaultDisplay().getWidth();
		int height = windowManager.getDefaultDisplay().getHeight();


		// A 1080x1920 screen gives 0.75 / 0.5625 = 1.333, and a 3:4 screen gives exactly 1.0.
		scale = 0.75 / ((float) width / (float) height);

		LogUtils.i("ADGN", "宽度:" + width + " 高度:" + height + " 比率:" + scale);

		return (float) scale;
	}



	/**
	 * 计算设备物理尺寸
	 */
	public String getScreenPhysicalSize(Activity activity) {
		DisplayMetrics dm = new DisplayMetrics();
		double z;
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Diagonal in inches, taking 160 * density as pixels per inch; a diagonal over 7 returns
		// "3", otherwise "2".
		z = Math.sqrt(Math.pow(dm.widthPixels, 2) + Math.pow(dm.heightPixels, 2)) / (160 * dm.density);
		LogUtils.i("ADGN", "屏幕尺寸:" + z);
		if (z > 7) {
			return "3";
		} else {
			return "2";
		}
	}



}
