/*
 * A TextView that turns touch gestures into text selection. Pressing puts a caret at the touched
 * character, and dragging or lifting extends the selection from that point. The context menu is
 * suppressed and every touch is consumed, so the default TextView touch handling never runs.
 */
package com.dalvetro.jimmydialogue.utils;

import android.content.Context;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.MotionEvent;
import android.widget.TextView;

public class MySelectTextView extends TextView {
    /**
     * Left empty so no context menu entries are added.
     */
    @Override
    protected void onCreateContextMenu(ContextMenu menu) {
    }

    /**
     * Character offset recorded on ACTION_DOWN, then used as the fixed end of the selection on
     * later move and up events.
     */
    private int startOffset;

    /**
     * 直接覆写不可编辑模式，即可删除弹出菜单
     */
    @Override
    public boolean getDefaultEditable() {
        return false;
    }

    public MySelectTextView(Context context) {
        super(context);
    }

    public MySelectTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySelectTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //在onTouchEvent中重新处理点击事件
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        Layout layout = getLayout();//整个TextView的布局
        int currentOffset;//保存当前坐标对应字的偏移值
        // The touch y is shifted by getScrollY so the line lookup uses layout coordinates when the
        // text is scrolled.
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                //获取当前点击位置的偏移值
                currentOffset = layout.getOffsetForHorizontal(layout.getLineForVertical(getScrollY() + (int) event.getY()), (int) event.getX());
                startOffset = currentOffset;
                // The cast needs the displayed text to be a Spannable; passing a single offset
                // collapses the selection to a caret.
                Selection.setSelection(((Spannable) getText()), startOffset);
                break;

            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                //获取当前点击位置的偏移值
                currentOffset = layout.getOffsetForHorizontal(layout.getLineForVertical(getScrollY() + (int) event.getY()), (int) event.getX());
                // When the finger drags backwards, startOffset is greater than currentOffset and
                // the selection runs in reverse.
                Selection.setSelection(((Spannable) getText()), startOffset, currentOffset);
                break;

        }
        // Every action is reported as consumed and super.onTouchEvent is never called, so
        // TextView's own click and link handling does not happen.
        return true;
    }
}
