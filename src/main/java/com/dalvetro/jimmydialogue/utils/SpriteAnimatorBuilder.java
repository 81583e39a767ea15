/*
 * Collects one keyframe track per Sprite property and turns them into one ObjectAnimator that
 * loops forever on that sprite. Each property method builds Keyframes from parallel fraction and
 * value arrays and appends a PropertyValuesHolder to a shared list. duration and easeInOut only
 * store settings, and build reads all of them at once, so every setter must be called before
 * build. Calls chain because each one returns this.
 */
package com.dalvetro.jimmydialogue.utils;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.util.Property;

import java.util.ArrayList;
import java.util.List;

/**
 * 用关键帧为 Sprite 生成循环动画：每个属性给出一组时间点 fractions(0~1)和对应的值。
 * 例如 scale(new float[]{0f, 0.5f, 1f}, 1, 0, 1) 表示先缩到 0 再放大回 1。
 */
public class SpriteAnimatorBuilder {
    private final Sprite sprite;
    private final List<PropertyValuesHolder> holders = new ArrayList<>();
    /**
     * Milliseconds for one pass through the keyframes; build uses 2000 unless duration is called.
     */
    private long duration = 2000;
    /**
     * Stays null unless easeInOut runs; while null, build leaves the animator's default
     * interpolator in place.
     */
    private TimeInterpolator interpolator;

    public SpriteAnimatorBuilder(Sprite sprite) {
        this.sprite = sprite;
    }

    public SpriteAnimatorBuilder scale(float[] fractions, float... scale) {
        return holder(Sprite.SCALE, fractions, scale);
    }

    public SpriteAnimatorBuilder scaleY(float[] fractions, float... scaleY) {
        return holder(Sprite.SCALE_Y, fractions, scaleY);
    }

    /**
     * Rotation properties take int values, so these calls resolve to the Integer overload of
     * holder and build int keyframes.
     */
    public SpriteAnimatorBuilder rotate(float[] fractions, int... rotate) {
        return holder(Sprite.ROTATE, fractions, rotate);
    }

    public SpriteAnimatorBuilder rotateX(float[] fractions, int... rotateX) {
        return holder(Sprite.ROTATE_X, fractions, rotateX);
    }

    public SpriteAnimatorBuilder rotateY(float[] fractions, int... rotateY) {
        return holder(Sprite.ROTATE_Y, fractions, rotateY);
    }

    public SpriteAnimatorBuilder translateXPercentage(float[] fractions, float... translateXPercentage) {
        return holder(Sprite.TRANSLATE_X_PERCENTAGE, fractions, translateXPercentage);
    }

    public SpriteAnimatorBuilder translateYPercentage(float[] fractions, float... translateYPercentage) {
        return holder(Sprite.TRANSLATE_Y_PERCENTAGE, fractions, translateYPercentage);
    }

    /**
     * values must hold at least fractions.length entries, one per fraction, or the loop throws
     * ArrayIndexOutOfBoundsException; extra values are ignored.
     */
    private SpriteAnimatorBuilder holder(Property<Sprite, Float> property, float[] fractions, float... values) {
        Keyframe[] keyframes = new Keyframe[fractions.length];
        for (int i = 0; i < fractions.length; i++) {
            keyframes[i] = Keyframe.ofFloat(fractions[i], values[i]);
        }
        holders.add(PropertyValuesHolder.ofKeyframe(property, keyframes));
        return this;
    }

    private SpriteAnimatorBuilder holder(Property<Sprite, Integer> property, float[] fractions, int... values) {
        Keyframe[] keyframes = new Keyframe[fractions.length];
        for (int i = 0; i < fractions.length; i++) {
            keyframes[i] = Keyframe.ofInt(fractions[i], values[i]);
        }
        holders.add(PropertyValuesHolder.ofKeyframe(property, keyframes));
        return this;
    }

    public SpriteAnimatorBuilder duration(long duration) {
        this.duration = duration;
        return this;
    }

    /**
     * 在相邻两个时间点之间各做一次先加速后减速，时间点上的取值不变。
     */
    public SpriteAnimatorBuilder easeInOut(final float... fractions) {
        interpolator = new TimeInterpolator() {
            @Override
            public float getInterpolation(float input) {
                // Finds the first segment whose end is at or past input and remaps input inside it
                // by (1 - cos(t·π)) / 2, which is 0 at t=0 and 1 at t=1. With fractions 0, 0.5, 1
                // and input 0.125: t = 0.25, eased ≈ 0.146, result ≈ 0.073; input 0.25 gives t =
                // 0.5 and stays 0.25. Segments whose end is not above their start are skipped, and
                // input past the last fraction, or fewer than two fractions, returns input
                // unchanged.
                for (int i = 1; i < fractions.length; i++) {
                    float start = fractions[i - 1];
                    float end = fractions[i];
                    if (input <= end && end > start) {
                        float t = (input - start) / (end - start);
                        float eased = (float) (1 - Math.cos(t * Math.PI)) / 2f;
                        return start + eased * (end - start);
                    }
                }
                return input;
            }
        };
        return this;
    }

    public ValueAnimator build() {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(sprite,
                holders.toArray(new PropertyValuesHolder[0]));
        animator.setDuration(duration);
        // The animator repeats without end, so the caller must cancel or end it to stop it.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        return animator;
    }
}
