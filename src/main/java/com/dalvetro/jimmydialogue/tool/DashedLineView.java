/*
 * Draws one grey horizontal dashed line across the vertical middle of the view, from the left
 * padding to the right padding. All three constructors share init, which sizes the stroke and the
 * dashes in dp by multiplying by the screen density, so the line looks the same on every screen.
 */
package com.dalvetro.jimmydialogue.tool;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 虚线，沿控件宽度居中画一条水平虚线
 */
public class DashedLineView extends View {
    private Paint mPaint;
    private Path mPath;

    public DashedLineView(Context context) {
        super(context);
        init();
    }

    public DashedLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DashedLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // With a density of 3, the 1dp stroke becomes 3px and each dash and each gap becomes 12px.
        float density = getResources().getDisplayMetrics().density;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.parseColor("#D8D8D8"));
        mPaint.setStrokeWidth(1 * density);
        // 4dp 实线，4dp 间隔
        mPaint.setPathEffect(new DashPathEffect(new float[]{4 * density, 4 * density}, 0));
        mPath = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A Path is drawn instead of drawLine, because drawLine ignores the dash effect on
        // hardware-accelerated canvases.
        float centerY = getHeight() / 2f;
        // One Path is reused across draws, so it is reset first; without this every redraw would
        // add another segment to it.
        mPath.reset();
        mPath.moveTo(getPaddingLeft(), centerY);
        mPath.lineTo(getWidth() - getPaddingRight(), centerY);
        canvas.drawPath(mPath, mPaint);
    }
}
