/*
 * Loads bitmaps from assets. The file is either streamed straight into BitmapFactory or buffered
 * whole so that a fixed byte swap can be undone first. An IOException leaves the result null.
 */
package com.dalvetro.jimmydialogue.ActJimmy;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * 从assets读取经字节交换处理的图片并还原
 */
public class Dec {
	
	public static Bitmap getImageFromAssets(Context ctx, String fileName) {

		Bitmap bitmap = null;
		AssetManager am = ctx.getResources().getAssets();
		InputStream is = null;
		try {
			is = am.open(fileName);
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] chunk = new byte[8192];
			int n;
			while ((n = is.read(chunk)) != -1) {
				bos.write(chunk, 0, n);
			}
			// Pads the copy with zeros to at least 1000000 bytes so every swap below stays in
			// range; a 300000-byte asset becomes a 1000000-byte buffer, while a larger asset keeps
			// its own length.
			byte[] buffer = Arrays.copyOf(bos.toByteArray(), Math.max(bos.size(), 1000000));
			// Swaps byte i with byte i+5 at every multiple of 5000, from 0↔5 up to 995000↔995005;
			// applying the same swap twice restores the original order.
			for (int i = 0; i < 1000000; i += 5000) {
				byte t=0;
				t=buffer[i];
				buffer[i]=buffer[i+5];
				buffer[i+5]=t;
			}
			bitmap = BitmapFactory.decodeByteArray(buffer, 0, buffer.length);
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
