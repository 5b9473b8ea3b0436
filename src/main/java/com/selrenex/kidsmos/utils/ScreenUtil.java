package com.selrenex.kidsmos.utils;

import android.content.Context;
import android.content.res.Configuration;

public class ScreenUtil {

    /**
     * A large or xlarge screen counts as a tablet.
     */
    public static boolean isPad(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
