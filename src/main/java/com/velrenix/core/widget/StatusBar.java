/*
 * A spacer view exactly as tall as the system status bar and as wide as its parent offers, used to
 * reserve room under a status bar drawn over content.
 */
package com.velrenix.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.velrenix.core.immersion.StatusBarUtils;

public class StatusBar extends View {

    private int statusBarHeight;

    public StatusBar(Context context) {
        this(context, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, statusBarHeight);
    }

    public StatusBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Layout previews use a fixed 24dp; on a device a zero height hides the view so it takes
        // no space.
        if (isInEditMode()) {
            statusBarHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        } else {
            statusBarHeight = StatusBarUtils.getStatusBarHeight(context);
            if (statusBarHeight == 0) {
                setVisibility(GONE);
            }
        }
    }
}
