/*
 * Draws 27 index labels in equal-height cells and maps touches to a cell. onDraw divides the
 * height by the label count and paints the chosen label bold in the accent colour. onTouchEvent
 * turns the touch y into a cell index. On a down or move into a new cell, it stores the index,
 * redraws and reports that label. setCurrCharacter lets the list drive the highlight in the other
 * direction without firing the listener.
 */
package com.dalvetro.jimmydialogue.activity.userDict;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 右侧字母索引条。"#" 在最上面，与单词列表的分组顺序一致；触摸时回调当前字母，
 * setCurrCharacter 高亮列表当前所在的字母。
 */
public class SideBarView extends View {
    private static final String[] letters = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W",
            "X", "Y", "Z"};

    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    /** 当前高亮的字母下标，-1 表示没有 */
    private int choose = -1;
    private Paint paint = new Paint();

    public SideBarView(Context context) {
        super(context);
    }

    public SideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        // Example: a view 540 px tall gives 540 / 27 = 20 px cells.
        float singleHeight = (float) height / letters.length;
        // Text takes 80% of a cell, capped at 12sp. With 20 px cells and a scaledDensity of 2,
        // this is min(16, 24) = 16 px.
        float textSize = Math.min(singleHeight * 0.8f, 12 * getResources().getDisplayMetrics().scaledDensity);
        for (int i = 0; i < letters.length; i++) {
            // Reset on each pass so the bold typeface and accent colour of the chosen label do not
            // carry over to the next one.
            paint.reset();
            paint.setAntiAlias(true);
            paint.setTextSize(textSize);
            if (i == choose) {
                paint.setColor(Color.parseColor("#FF7F34"));
                paint.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                paint.setColor(Color.parseColor("#868686"));
                paint.setTypeface(Typeface.DEFAULT);
            }
            float xPos = width / 2f - paint.measureText(letters[i]) / 2f;
            // Baseline placed so the glyph is centred in its cell.
            Paint.FontMetrics fm = paint.getFontMetrics();
            // ascent is negative, so subtracting half the sum of ascent and descent moves the
            // baseline below the cell centre. In 20 px cells, label 1 is centred at y = 30.
            float yPos = singleHeight * i + singleHeight / 2f - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(letters[i], xPos, yPos, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float y = event.getY();
        // Example: y = 105 on a 540 px view gives 105 / 540 * 27 = 5.25, which truncates to 5, the
        // label E. A y at or below the bottom gives 27 or more, which the bounds check drops.
        int c = (int) (y / getHeight() * letters.length);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Because of c != choose, repeated moves inside one cell neither redraw nor repeat
                // the callback.
                if (c != choose && c >= 0 && c < letters.length) {
                    choose = c;
                    invalidate();
                    if (onTouchingLetterChangedListener != null) {
                        onTouchingLetterChangedListener.onTouchingLetterChanged(letters[c]);
                    }
                }
                break;
            default:
                break;
        }
        // Returns true for every action so the view keeps receiving the moves of the gesture.
        // choose is not cleared on release, so the last label stays highlighted.
        return true;
    }

    /**
     * 高亮指定字母；不在索引条上的字母取消高亮
     */
    public void setCurrCharacter(String character) {
        int index = -1;
        for (int i = 0; i < letters.length; i++) {
            // A lowercase letter also matches here. A null character matches nothing, so the index
            // stays -1 and the highlight clears.
            if (letters[i].equalsIgnoreCase(character)) {
                index = i;
                break;
            }
        }
        // Redraws only when the index changes. The touch listener is never called from this
        // method.
        if (index != choose) {
            choose = index;
            invalidate();
        }
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
