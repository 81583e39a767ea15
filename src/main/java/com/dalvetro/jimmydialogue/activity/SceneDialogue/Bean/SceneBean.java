/*
 * Pairs a Bitmap with the list position it was cached for, so an adapter can match a cached image
 * to its row.
 */
package com.dalvetro.jimmydialogue.activity.SceneDialogue.Bean;

import android.graphics.Bitmap;

/**
 * SceneChatAdapter 缓存的某一行的图片。
 */
public class SceneBean {
    Bitmap bitmap;
    /**
     * Defaults to 0 until set, and 0 is also a valid first-row position.
     */
    int position;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
