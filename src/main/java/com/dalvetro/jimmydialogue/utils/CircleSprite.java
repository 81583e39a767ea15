/*
 * Paints a white circle centred in its draw bounds, with a diameter equal to the shorter side,
 * using the sprite's current alpha and color filter on each draw. onCreateAnimation returns null,
 * so start does nothing unless a subclass supplies an animator.
 */
package com.dalvetro.jimmydialogue.utils;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * drawBounds 内切的圆；子类通过 onCreateAnimation 让它动起来。
 */
public class CircleSprite extends Sprite {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleSprite() {
        paint.setColor(Color.WHITE);
    }

    @Override
    public ValueAnimator onCreateAnimation() {
        return null;
    }

    @Override
    protected void drawSelf(Canvas canvas) {
        Rect bounds = getDrawBounds();
        // The sprite's setAlpha only stores the value, so it is copied into the paint on each
        // draw.
        paint.setAlpha(getAlpha());
        paint.setColorFilter(getColorFilter());
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), Math.min(bounds.width(), bounds.height()) / 2f, paint);
    }
}
