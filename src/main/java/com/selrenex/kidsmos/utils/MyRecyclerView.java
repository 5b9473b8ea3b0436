/*
 * Adds no behaviour to RecyclerView; the three constructors pass their arguments on unchanged, so
 * the view can be built in code or inflated from XML, with or without a default style.
 */
package com.selrenex.kidsmos.utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The strip of video tiles on the class screen.
 */
public class MyRecyclerView extends RecyclerView {

    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
