/*
 * Converts dp and sp values to whole pixels using the current display metrics.
 */
package com.velrenix.core.util;

import com.velrenix.core.app.Cube;

public final class DensityUtils {

    /**
     * dp to px
     */
    public static int dp2px(float dp) {
        float density = Cube.app().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds non-negative results, for example 3dp at density
        // 1.5 gives 4.5 + 0.5 = 5px.
        return (int) (dp * density + 0.5f);
    }

    /**
     * sp to px
     */
    public static int sp2px(float sp) {
        float scaledDensity = Cube.app().getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scaledDensity + 0.5f);
    }
}
