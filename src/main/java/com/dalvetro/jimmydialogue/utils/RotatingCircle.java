/*
 * Gives the circle sprite a two-stage flip animation built through SpriteAnimatorBuilder.
 */
package com.dalvetro.jimmydialogue.utils;

import android.animation.ValueAnimator;

public class RotatingCircle extends CircleSprite {

    @Override
    public ValueAnimator onCreateAnimation() {
        float fractions[] = new float[]{0f, 0.5f, 1f};
        // At keyframes 0, 0.5 and 1, X turns 0 to -180 first, then Y turns 0 to -180, eased, over
        // 1200.
        return new SpriteAnimatorBuilder(this)
                .rotateX(fractions, 0, -180, -180)
                .rotateY(fractions, 0, 0, -180)
                .duration(1200)
                .easeInOut(fractions)
                .build();
    }

}
