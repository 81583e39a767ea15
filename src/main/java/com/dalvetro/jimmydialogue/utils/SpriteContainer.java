/*
 * Groups several Sprites into one drawable that passes bounds, drawing, alpha and start/stop on to
 * every child in array order. The children are created once in the constructor through the
 * subclass's onCreateChild. Registering the container as each child's callback routes the
 * children's redraws and scheduled frames through the container to whatever hosts it.
 */
package com.dalvetro.jimmydialogue.utils;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * 由多个 Sprite 组成的图形。子图形的 bounds 与容器相同，各自的位置由子类在
 * onBoundsChange 里用 setDrawBounds 摆放；容器本身没有动画，start / stop 作用于所有子图形。
 */
public abstract class SpriteContainer extends Sprite implements Drawable.Callback {
    private final Sprite[] sprites;

    /**
     * onCreateChild runs inside this constructor, before any subclass field initializer, so it can
     * only use values that are already available at that point.
     */
    public SpriteContainer() {
        sprites = onCreateChild();
        onChildCreated(sprites);
    }

    public abstract Sprite[] onCreateChild();

    /**
     * 子图形创建后调用，子类可以在这里给它们设置动画延迟。
     */
    public void onChildCreated(Sprite... children) {
        for (Sprite child : children) {
            child.setCallback(this);
        }
    }

    /*子图形重绘时让容器重绘*/
    @Override
    public void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        // A child's scheduled frame runnables are posted under the container's own callback.
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }

    public int getChildCount() {
        return sprites == null ? 0 : sprites.length;
    }

    public Sprite getChildAt(int index) {
        return sprites == null ? null : sprites[index];
    }

    @Override
    public ValueAnimator onCreateAnimation() {
        return null;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setBounds(bounds);
        }
    }

    @Override
    protected void drawSelf(Canvas canvas) {
        // Children draw in array order, so later ones paint over earlier ones.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        super.setAlpha(alpha);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setAlpha(alpha);
        }
    }

    @Override
    public void start() {
        super.start();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).start();
        }
    }

    @Override
    public void stop() {
        super.stop();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).stop();
        }
    }

    @Override
    public boolean isRunning() {
        // Returns true while any child runs, and uses the container's own state only when none
        // does.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).isRunning()) {
                return true;
            }
        }
        return super.isRunning();
    }
}
