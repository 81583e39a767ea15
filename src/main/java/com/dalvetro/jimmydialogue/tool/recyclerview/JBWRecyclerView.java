/*
 * Subclasses RecyclerView only to pass the three standard view constructors through, so layouts
 * can name this class; it adds no behaviour of its own.
 */
package com.dalvetro.jimmydialogue.tool.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 布局中使用的 RecyclerView，行为与 RecyclerView 相同
 */
public class JBWRecyclerView extends RecyclerView {

    public JBWRecyclerView(Context context) {
        super(context);
    }

    public JBWRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public JBWRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
