package com.dalvetro.jimmydialogue.SJUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * Bitmap 转 Drawable
 */
public class Bit2Dra {

    public Bit2Dra() {
    }

    /**
     * 用 context 的资源（屏幕密度）包装位图；位图为 null 时得到一个空的 BitmapDrawable
     */
    public static BitmapDrawable bitmapToDrawble(Bitmap bitmap, Context mcontext) {
        return new BitmapDrawable(mcontext.getResources(), bitmap);
    }
}
