/*
 * Draws StatusBarLayout into a 100 x 200 bitmap to check the strip it paints at the top, behind a
 * transparent system status bar, and measures StatusBar against the system bar height. Building
 * the layout is expected to make the window's status bar transparent and to set fitsSystemWindows.
 * The strip's colour comes from the theme's colorPrimaryDark or from an explicit colour, and no
 * strip is drawn in full screen.
 */
package com.velrenix.core.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.velrenix.core.immersion.StatusBarUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StatusBarLayoutTest {

    /**
     * Lays the view out at 100 x 200 and draws it, so pixels can be read at known heights.
     */
    private static Bitmap draw(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 200);
        Bitmap bitmap = Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void paintsTheStatusBarStripUnderATransparentBar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int barHeight = StatusBarUtils.getStatusBarHeight(activity);
        // This bound keeps both sample rows, barHeight / 2 and barHeight + 5, inside the 200 px
        // bitmap.
        assertTrue(barHeight > 0 && barHeight < 190);

        StatusBarLayout layout = new StatusBarLayout(activity);
        layout.setBackgroundColor(Color.WHITE);
        assertEquals(Color.TRANSPARENT, activity.getWindow().getStatusBarColor());
        assertTrue(layout.getFitsSystemWindows());

        // Without an attribute the strip takes the theme's colorPrimaryDark.
        int primaryDark = StatusBarUtils.getPrimaryDarkColor(activity);
        // The colour must differ from white, or the strip could not be told apart from the
        // background below it.
        assertTrue(primaryDark != 0 && primaryDark != Color.WHITE);
        Bitmap bitmap = draw(layout);
        assertEquals(primaryDark, bitmap.getPixel(50, barHeight / 2));
        assertEquals(Color.WHITE, bitmap.getPixel(50, barHeight + 5));

        layout.setStatusBarBackgroundColor(Color.RED);
        assertEquals(Color.RED, draw(layout).getPixel(50, barHeight / 2));

        // In full screen no strip is drawn, so the top row shows the white background.
        layout.setFullScreen(true);
        assertEquals(Color.WHITE, draw(layout).getPixel(50, barHeight / 2));
    }

    @Test
    public void statusBarViewIsAsTallAsTheSystemBar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StatusBar bar = new StatusBar(activity);
        bar.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(StatusBarUtils.getStatusBarHeight(activity), bar.getMeasuredHeight());
        assertEquals(100, bar.getMeasuredWidth());
    }
}
