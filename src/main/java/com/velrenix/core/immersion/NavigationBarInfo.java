/*
 * Measures once, in the constructor, whether the display has a navigation bar and how tall it is
 * in the current orientation, and keeps the status bar height. The getters only return these
 * snapshots, so after a rotation a new instance is needed.
 */
package com.velrenix.core.immersion;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;

/**
 * Status and navigation bar sizes of the activity's display.
 */
class NavigationBarInfo {

    private final int topInset;
    private final int navBarHeight;
    private final boolean hasNavBar;

    NavigationBarInfo(Activity activity) {
        Resources res = activity.getResources();
        topInset = StatusBarUtils.getStatusBarHeight(activity);

        // The display is larger than the app's area when a navigation bar takes part of it.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics real = new DisplayMetrics();
        DisplayMetrics shown = new DisplayMetrics();
        display.getRealMetrics(real);
        display.getMetrics(shown);
        // Either axis counts because in landscape the bar may sit at the side; for example, a real
        // height of 2340 against 2214 shown means a bar is present.
        hasNavBar = real.heightPixels > shown.heightPixels || real.widthPixels > shown.widthPixels;

        boolean landscape = res.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        // The system dimen is chosen by orientation; with no bar the height is 0 without a lookup.
        navBarHeight = hasNavBar ? dimension(res, landscape ? "navigation_bar_height_landscape" : "navigation_bar_height") : 0;
    }

    @SuppressLint({"InternalInsetResource", "DiscouragedApi"})
    private static int dimension(Resources res, String name) {
        int id = res.getIdentifier(name, "dimen", "android");
        // getIdentifier returns 0 for an unknown name, which is read as a height of 0.
        return id == 0 ? 0 : res.getDimensionPixelSize(id);
    }

    int getTopInset() {
        return topInset;
    }

    int getNavBarHeight() {
        return navBarHeight;
    }

    /**
     * The bottom inset is taken to be the bar height, which is 0 when no bar was found.
     */
    int getBottomInset() {
        return navBarHeight;
    }

    boolean hasNavBar() {
        return hasNavBar;
    }
}
