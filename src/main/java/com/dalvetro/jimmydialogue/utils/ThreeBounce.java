/*
 * Draws three circles in a row that swell and shrink in turn, as a loading animation. The children
 * are built in onCreateChild, given staggered delays in onChildCreated so they pulse one after
 * another, and placed again whenever the bounds change.
 */
package com.dalvetro.jimmydialogue.utils;

import android.animation.ValueAnimator;
import android.graphics.Rect;

public class ThreeBounce extends SpriteContainer {
    @Override
    public Sprite[] onCreateChild() {
        return new Sprite[]{new Bounce(), new Bounce(), new Bounce()};
    }

    @Override
    public void onChildCreated(Sprite... children) {
        super.onChildCreated(children);
        // Delays of 0, 160 and 320 ms offset the 1400 ms cycles, so the pulse moves from left to
        // right.
        children[1].setAnimationDelay(160);
        children[2].setAnimationDelay(320);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        final Rect drawBounds = clipSquare(bounds);
        // Example for an 80 px square: the radius is 10, the circles are 20 px wide, and their
        // left edges sit at offsets 0, 26 and 53 (80*i/3), all centred vertically.
        int circleRadius = drawBounds.width() / 8;
        int top = drawBounds.centerY() - circleRadius;
        int bottom = drawBounds.centerY() + circleRadius;
        for (int i = 0; i < getChildCount(); i++) {
            int left = drawBounds.left + drawBounds.width() * i / 3;
            int right = left + circleRadius * 2;
            Sprite child = getChildAt(i);
            child.setDrawBounds(left, top, right, bottom);
        }
    }

    private class Bounce extends CircleSprite {
        Bounce() {
            setScale(0);
        }

        @Override
        public ValueAnimator onCreateAnimation() {
            // Scale goes from 0 up to 1 at 40% of the cycle and back to 0 at 80%, then holds at 0,
            // so each circle rests for the last fifth.
            float[] scaleFractions = new float[]{0f, 0.4f, 0.8f, 1f};
            return new SpriteAnimatorBuilder(this).
                    scale(scaleFractions, 0, 1, 0, 0).
                    duration(1400).easeInOut(scaleFractions)
                    .build();
        }
    }

}
