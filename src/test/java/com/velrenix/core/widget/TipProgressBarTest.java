/*
 * Lays a TipProgressBar out at 200 px wide, draws it into a bitmap and reads four pixels along its
 * bar, so each assertion checks how far the bar fills for a given progress and maximum, including
 * values below zero and above the maximum.
 */
package com.velrenix.core.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes Canvas draw real pixels into the Bitmap, which barColors then reads
 * back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TipProgressBarTest {

    private static final int BACKGROUND = 0xff999999;

    /**
     * Colours along the bar (2 px above the bottom) at x = 20, 80, 120 and 180 of 200 px.
     */
    private static String barColors(TipProgressBar bar) {
        // The samples at x = 20, 80, 120 and 180 sit at 10%, 40%, 60% and 90% of this fixed width.
        bar.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        bar.layout(0, 0, 200, bar.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(200, bar.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(bitmap));
        StringBuilder colors = new StringBuilder();
        for (int x : new int[]{20, 80, 120, 180}) {
            int color = bitmap.getPixel(x, bar.getMeasuredHeight() - 2);
            colors.append(color == Color.BLUE ? 'P' : color == BACKGROUND ? '-' : '?');
        }
        return colors.toString();
    }

    @Test
    public void barFillsToTheClampedProgress() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TipProgressBar bar = new TipProgressBar(activity);

        // 50 of 100 fills to x = 100, so the two left samples are blue and the two right ones
        // grey.
        assertEquals("PP--", barColors(bar.setProgress(50)));
        // Tip and bar only: far less than the 1000 px offered.
        assertTrue(bar.getMeasuredHeight() < 100);
        assertEquals("PPPP", barColors(bar.setProgress(150)));
        // Clamped to 0, nothing is filled.
        assertEquals("----", barColors(bar.setProgress(-5)));
        // A max of 0 falls back to 100.
        assertEquals("PP--", barColors(bar.setMaxProgress(0).setProgress(50)));
        // 3 of 4 fills to x = 150, so only the sample at 180 stays grey.
        assertEquals("PPP-", barColors(bar.setMaxProgress(4).setProgress(3)));
    }
}
