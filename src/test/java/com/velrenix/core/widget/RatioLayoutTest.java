/*
 * Checks that ratio layouts take their height from the measured width and a ratio attribute
 * written as "w:h", whatever height the parent's spec allows.
 */
package com.velrenix.core.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.velrenix.core.R;
import com.velrenix.core.widget.ratio.RatioFrameLayout;
import com.velrenix.core.widget.ratio.RatioImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RatioLayoutTest {

    /**
     * Measures at an exact width with a height limit of at most 5, so any height above 5 comes
     * from the ratio and not from the parent.
     */
    private static int heightFor(View view, int width) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5, View.MeasureSpec.AT_MOST));
        assertEquals(width, view.getMeasuredWidth());
        return view.getMeasuredHeight();
    }

    @Test
    public void heightFollowsTheWidthByTheRatio() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Worked numbers: 16:9 at width 1080 gives 1080 * 9 / 16 = 607.5, expected as 607; 4:3 at
        // width 1000 gives 750; with no ratio attribute the height equals the width.
        assertEquals(607, heightFor(new RatioFrameLayout(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.rflRatio, "16:9").build()), 1080));
        assertEquals(750, heightFor(new RatioImageView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.rivRatio, "4:3").build()), 1000));
        assertEquals(300, heightFor(new RatioFrameLayout(activity), 300));
    }
}
