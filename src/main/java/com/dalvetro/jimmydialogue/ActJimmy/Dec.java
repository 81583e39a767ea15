package com.dalvetro.jimmydialogue.ActJimmy;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * 从assets读取经字节交换处理的图片并还原
 */
public class Dec {
	
	/**
	 * Reads an asset stored with byte pairs swapped; returns null on read or decode failure.
	 */
	public static Bitmap getImageFromAssets(Context ctx, String fileName) {

		Bitmap bitmap = null;
		AssetManager am = ctx.getResources().getAssets();
		InputStream is = null;
		try {
			is = am.open(fileName);
			byte[] buffer = new byte[1000000];
			is.read(buffer);
			// A swap is its own inverse, so this loop restores the bytes. The last i is 995000, so
			// i+5 stays inside the buffer.
			for (int i = 0; i < 1000000; i += 5000) {
				byte t=0;
				t=buffer[i];
				buffer[i]=buffer[i+5];
				buffer[i+5]=t;
			}
			bitmap = BitmapFactory.decodeByteArray(buffer, 0, 1000000);
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bitmap;
		
	}

	/**
	 * 从assets读取未经处理的图片；读取或解码失败时返回 null
	 */
	public static Bitmap getImageFromAssetsNoJM(Context ctx, String fileName) {

		Bitmap bitmap = null;
		AssetManager am = ctx.getResources().getAssets();
		try {
			InputStream is = am.open(fileName);
			bitmap = BitmapFactory.decodeStream(is);
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bitmap;

	}

}
