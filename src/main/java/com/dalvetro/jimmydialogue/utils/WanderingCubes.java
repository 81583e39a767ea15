/*
 * Animates two small squares that travel around the edges of a square area, turning and shrinking
 * on the way. Both start in the top-left corner cell, and their keyframes carry them right, down,
 * left and back up in one 1800 ms lap.
 */
package com.dalvetro.jimmydialogue.utils;

import android.animation.ValueAnimator;
import android.graphics.Rect;

public class WanderingCubes extends SpriteContainer {

    @Override
    public Sprite[] onCreateChild() {
        return new Sprite[]{new Cube(), new Cube()};
    }

    @Override
    public void onChildCreated(Sprite... children) {
        super.onChildCreated(children);
        // -900 ms is half of the 1800 ms cycle, so the second cube runs half a lap out of step
        // with the first.
        children[1].setAnimationDelay(-900);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // The clipped square, not the raw bounds, is passed to the superclass here.
        Rect rect = clipSquare(bounds);
        super.onBoundsChange(rect);
        for (int i = 0; i < getChildCount(); i++) {
            Sprite child = getChildAt(i);
            // Each cube is a quarter of the square's width and height, anchored at its top-left
            // corner.
            child.setDrawBounds(rect.left, rect.top,
                    rect.left + rect.width() / 4, rect.top + rect.height() / 4);
        }

    }

    private class Cube extends RectSprite {


        @Override
        public ValueAnimator onCreateAnimation() {
            // Translation keyframes move (0,0), then (0.75,0), then (0.75,0.75), then (0,0.75),
            // then back to (0,0). The 0.5 and 0.51 pair moves rotation only from -179 to -180
            // while the position holds, and the scale dips to 0.5 at 25% and 75%.
            float[] fractions = new float[]{0f, 0.25f, 0.5f, 0.51f, 0.75f, 1f};
            return new SpriteAnimatorBuilder(this).rotate(
                    fractions, 0, -90, -179, -180, -270, -360)
                    .translateXPercentage(
                            fractions, 0, 0.75f, 0.75f, 0.75f, 0, 0)
                    .translateYPercentage(
                            fractions, 0, 0, 0.75f, 0.75f, 0.75f, 0)
                    .scale(
                            fractions, 1, 0.5f, 1, 1, 0.5f, 1)
                    .duration(1800)
                    .easeInOut(fractions)
                    .build();
        }
    }

}
