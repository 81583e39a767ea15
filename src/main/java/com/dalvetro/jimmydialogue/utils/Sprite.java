/*
 * Base drawable for loading animations. Subclasses paint a shape inside drawBounds, and draw first
 * applies translation, scaling, a flat rotation and an optional 3D tilt about the drawBounds
 * centre. The animation state lives in plain fields that the static Property objects read and
 * write, so an animator from onCreateAnimation changes them and each update invalidates the
 * drawable. Every bounds change replaces drawBounds through onBoundsChange, which overwrites any
 * earlier setDrawBounds call.
 */
package com.dalvetro.jimmydialogue.utils;

import android.animation.ValueAnimator;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.Property;

/**
 * 加载动画的基本图形：在 drawBounds 里画自己，按 scale / rotate / translate 变换，
 * 由 onCreateAnimation 给出的动画(循环播放)驱动这些属性。
 * 平移是 getBounds() 宽高的百分比，缩放和旋转以 drawBounds 中心为轴。
 */
public abstract class Sprite extends Drawable implements Animatable {
    /**
     * scale acts on both axes and scaleY multiplies it on the vertical axis only: scale 2 with
     * scaleY 0.5 gives a shape twice as wide and at its normal height.
     */
    private float scale = 1;
    private float scaleY = 1;
    /**
     * rotate is in degrees in the canvas plane; rotateX and rotateY are degrees of 3D tilt applied
     * through Camera.
     */
    private int rotate;
    private int rotateX;
    private int rotateY;
    /**
     * Translation is a fraction of getBounds size: 0.5 on a 200px-wide drawable shifts the shape
     * 100px to the right.
     */
    private float translateXPercentage;
    private float translateYPercentage;
    private int alpha = 255;
    private ColorFilter colorFilter;
    private int animationDelay;
    private ValueAnimator animator;
    /**
     * Starts empty, so the shape has no size until bounds are set or setDrawBounds is called.
     */
    private Rect drawBounds = new Rect();
    private final Camera camera = new Camera();
    private final Matrix matrix = new Matrix();

    public abstract ValueAnimator onCreateAnimation();

    /**
     * 画 drawBounds 里的图形，变换已经作用在 canvas 上。
     */
    protected abstract void drawSelf(Canvas canvas);

    /**
     * 动画开始前的延迟(毫秒)；负数表示动画已经提前跑了这么久。
     */
    public void setAnimationDelay(int animationDelay) {
        this.animationDelay = animationDelay;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    /**
     * Returns the live Rect, so changing it changes what is drawn.
     */
    public Rect getDrawBounds() {
        return drawBounds;
    }

    public void setDrawBounds(Rect drawBounds) {
        setDrawBounds(drawBounds.left, drawBounds.top, drawBounds.right, drawBounds.bottom);
    }

    public void setDrawBounds(int left, int top, int right, int bottom) {
        // A new Rect is made each time, so the caller's Rect is never shared with the sprite.
        this.drawBounds = new Rect(left, top, right, bottom);
    }

    /**
     * 取 rect 中心的最大正方形。
     */
    public Rect clipSquare(Rect rect) {
        // For a 100x60 rect at 0,0: size 60, centre 50,30, r 30, giving 20,0 to 80,60. An odd size
        // loses one pixel, because r rounds down.
        int size = Math.min(rect.width(), rect.height());
        int cx = rect.centerX();
        int cy = rect.centerY();
        int r = size / 2;
        return new Rect(cx - r, cy - r, cx + r, cy + r);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        setDrawBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        // Pivots come from the drawBounds centre while translation uses getBounds size; the two
        // differ when drawBounds is smaller than the drawable.
        float pivotX = drawBounds.exactCenterX();
        float pivotY = drawBounds.exactCenterY();
        // save and restore keep these transforms to this sprite, so they do not carry over to
        // later drawing on the same canvas.
        canvas.save();
        canvas.translate(getBounds().width() * translateXPercentage, getBounds().height() * translateYPercentage);
        canvas.scale(scale, scale * scaleY, pivotX, pivotY);
        canvas.rotate(rotate, pivotX, pivotY);
        // The 3D step is skipped when both tilt angles are zero.
        if (rotateX != 0 || rotateY != 0) {
            // Camera save and restore leave the shared Camera untilted for the next draw. The
            // Camera matrix turns about the origin, so preTranslate and postTranslate move its
            // axis to the pivot.
            camera.save();
            camera.rotateX(rotateX);
            camera.rotateY(rotateY);
            camera.getMatrix(matrix);
            camera.restore();
            matrix.preTranslate(-pivotX, -pivotY);
            matrix.postTranslate(pivotX, pivotY);
            canvas.concat(matrix);
        }
        drawSelf(canvas);
        canvas.restore();
    }

    @Override
    public void start() {
        // The animator is built once and kept. If onCreateAnimation returns null, nothing is
        // stored and it is called again on the next start.
        if (animator == null) {
            animator = onCreateAnimation();
            if (animator == null) {
                return;
            }
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    invalidateSelf();
                }
            });
        }
        // An animator that has started, even one still waiting out its start delay, is left alone,
        // so repeated start calls do not restart it.
        if (animator.isStarted()) {
            return;
        }
        if (animationDelay > 0) {
            animator.setStartDelay(animationDelay);
        }
        animator.start();
        // A negative delay seeks forward: -200 makes the animation begin as if it had already run
        // for 200 ms, which staggers several sprites without any waiting.
        if (animationDelay < 0) {
            animator.setCurrentPlayTime(-animationDelay);
        }
    }

    @Override
    public void stop() {
        if (animator != null) {
            // cancel stops the animator where it is, and the fields keep the last values it set.
            animator.cancel();
        }
    }

    @Override
    public boolean isRunning() {
        // ValueAnimator.isRunning is false during a start delay, while isStarted is already true.
        return animator != null && animator.isRunning();
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        // Alpha and color filter changes redraw at once; both subclasses copy them into their
        // paint in drawSelf.
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
        invalidateSelf();
    }

    @Override
    public ColorFilter getColorFilter() {
        return colorFilter;
    }

    @Override
    public int getOpacity() {
        // TRANSLUCENT because the shapes cover only part of the bounds and alpha can change.
        return PixelFormat.TRANSLUCENT;
    }

    /*SpriteAnimatorBuilder 用到的属性*/
    static final Property<Sprite, Float> SCALE = new Property<Sprite, Float>(Float.class, "scale") {
        @Override
        public Float get(Sprite sprite) {
            return sprite.scale;
        }

        @Override
        public void set(Sprite sprite, Float value) {
            // The setters only store values; the update listener added in start calls
            // invalidateSelf.
            sprite.scale = value;
        }
    };

    static final Property<Sprite, Float> SCALE_Y = new Property<Sprite, Float>(Float.class, "scaleY") {
        @Override
        public Float get(Sprite sprite) {
            return sprite.scaleY;
        }

        @Override
        public void set(Sprite sprite, Float value) {
            sprite.scaleY = value;
        }
    };

    static final Property<Sprite, Float> TRANSLATE_X_PERCENTAGE = new Property<Sprite, Float>(Float.class, "translateXPercentage") {
        @Override
        public Float get(Sprite sprite) {
            return sprite.translateXPercentage;
        }

        @Override
        public void set(Sprite sprite, Float value) {
            sprite.translateXPercentage = value;
        }
    };

    static final Property<Sprite, Float> TRANSLATE_Y_PERCENTAGE = new Property<Sprite, Float>(Float.class, "translateYPercentage") {
        @Override
        public Float get(Sprite sprite) {
            return sprite.translateYPercentage;
        }

        @Override
        public void set(Sprite sprite, Float value) {
            sprite.translateYPercentage = value;
        }
    };

    static final Property<Sprite, Integer> ROTATE = new IntProperty<Sprite>("rotate") {
        @Override
        public void setValue(Sprite sprite, int value) {
            sprite.rotate = value;
        }

        @Override
        public Integer get(Sprite sprite) {
            return sprite.rotate;
        }
    };

    static final Property<Sprite, Integer> ROTATE_X = new IntProperty<Sprite>("rotateX") {
        @Override
        public void setValue(Sprite sprite, int value) {
            sprite.rotateX = value;
        }

        @Override
        public Integer get(Sprite sprite) {
            return sprite.rotateX;
        }
    };

    static final Property<Sprite, Integer> ROTATE_Y = new IntProperty<Sprite>("rotateY") {
        @Override
        public void setValue(Sprite sprite, int value) {
            sprite.rotateY = value;
        }

        @Override
        public Integer get(Sprite sprite) {
            return sprite.rotateY;
        }
    };
}
