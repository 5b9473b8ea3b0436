/*
 * Static status bar helpers that read the theme's colorPrimaryDark and the platform status bar
 * height.
 */
package com.velrenix.core.immersion;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.v7.appcompat.R;

/**
 * 状态栏的一些静态方法
 */
public class StatusBarUtils {

    public static int getPrimaryDarkColor(Context context) {
        TypedArray attrs = context.getTheme().obtainStyledAttributes(new int[]{R.attr.colorPrimaryDark});
        // Returns 0 when the theme has no colorPrimaryDark; recycle() hands the array back to the
        // shared pool.
        int value = attrs.getColor(0, 0);
        attrs.recycle();
        return value;
    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Below KitKat 0 is returned; otherwise the result is the framework dimen
        // status_bar_height, in pixels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            @SuppressLint({"InternalInsetResource", "DiscouragedApi"}) int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
