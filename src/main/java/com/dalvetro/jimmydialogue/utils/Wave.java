/*
 * Draws five vertical bars whose height rises and falls one after another as a wave. Each bar
 * starts 100 ms later in the cycle than the bar before it, and the bars are laid out across the
 * clipped square whenever the bounds change.
 */
package com.dalvetro.jimmydialogue.utils;

import android.animation.ValueAnimator;
import android.graphics.Rect;

public class Wave extends SpriteContainer {
    @Override
    public Sprite[] onCreateChild() {
        final int DEFAULT_COUNT = 5;
        Sprite[] sprites = new Sprite[DEFAULT_COUNT];
        for (int i = 0; i < DEFAULT_COUNT; i++) {
            sprites[i] = new WaveItem();
            // Delays run from -1200 ms for the first bar to -800 ms for the fifth, 100 ms apart
            // within the 1200 ms cycle.
            sprites[i].setAnimationDelay(i * 100 - 1200);
        }
        return sprites;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        Rect rect = clipSquare(bounds);
        // Example for a 100 px square: lineWidth 20, lineHeight 60, first left edge 4, bar width
        // 12. The bars start at offsets 4, 24, 44, 64 and 84 and span the full height.
        int lineWidth = rect.width() / getChildCount();
        int lineHeight = rect.width() / 5 * 3;
        int rectLeft = lineWidth / 5 + rect.left;
        int rectWidth = lineHeight / 5;
        for (int i = 0; i < getChildCount(); i++) {
            Sprite child = getChildAt(i);
            int left = rectLeft + lineWidth * i;
            int right = left + rectWidth;
            child.setDrawBounds(left, rect.top, right, rect.bottom);
        }
    }

    private class WaveItem extends RectSprite {
        WaveItem() {
            setScaleY(0.4f);
        }

        @Override
        public ValueAnimator onCreateAnimation() {
            // scaleY rises from 0.4 to 1 at 20% of the cycle, falls back to 0.4 at 40%, and holds
            // there to the end.
            float fractions[] = new float[]{0f, 0.2f, 0.4f, 1f};
            return new SpriteAnimatorBuilder(this).
                    scaleY(fractions, 0.4f, 1, 0.4f, 0.4f).
                    duration(1200).easeInOut(fractions).build();
        }
    }
}
