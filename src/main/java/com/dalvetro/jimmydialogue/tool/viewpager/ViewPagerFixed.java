/*
 * Wraps ViewPager's two touch entry points in try/catch, so an IllegalArgumentException raised
 * while handling multi-touch pointers is printed and dropped instead of crashing the app.
 */
package com.dalvetro.jimmydialogue.tool.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 修复多点触控时 ViewPager 抛出 "pointerIndex out of range" 的 IllegalArgumentException
 */
public class ViewPagerFixed extends ViewPager {

    public ViewPagerFixed(Context context) {
        super(context);
    }

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPagerFixed(Context context, AttributeSet attrs, int defStyleAttr) {
        // ViewPager has no three-argument constructor; the style attribute is not used.
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
        // After a caught exception the event counts as not handled by the pager.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
        // False here means the pager does not take this event away from its children.
        return false;
    }
}
