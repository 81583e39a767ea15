/*
 * Fills its whole draw bounds with a white rectangle, using the sprite's current alpha and color
 * filter. onCreateAnimation returns null, so start is a no-op unless a subclass overrides it.
 */
package com.dalvetro.jimmydialogue.utils;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * 填满 drawBounds 的矩形；子类通过 onCreateAnimation 让它动起来。
 */
public class RectSprite extends Sprite {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RectSprite() {
        paint.setColor(Color.WHITE);
    }

    @Override
    public ValueAnimator onCreateAnimation() {
        return null;
    }

    @Override
    protected void drawSelf(Canvas canvas) {
        paint.setAlpha(getAlpha());
        paint.setColorFilter(getColorFilter());
        canvas.drawRect(getDrawBounds(), paint);
    }
}
