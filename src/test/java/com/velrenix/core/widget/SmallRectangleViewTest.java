/*
 * Renders SmallRectangleView into a bitmap with native graphics and reads back which of its eight
 * bars use the on colour and which use the off colour. The test expects setNum to light that many
 * bars from the left, to show all eight for values above eight, and to light none for zero.
 */
package com.velrenix.core.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.velrenix.core.R;
import com.velrenix.core.widget.glideimageview.SmallRectangleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SmallRectangleViewTest {

    /**
     * '#' for a lit bar, '.' for an unlit one, read at the foot of each of the 8 bars.
     */
    private static String bars(SmallRectangleView view) {
        // 230 px: bars 20 px wide, 10 px apart.
        view.measure(View.MeasureSpec.makeMeasureSpec(230, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        // Eight 20 px bars and seven 10 px gaps fill the width exactly: 160 + 70 = 230.
        view.layout(0, 0, 230, 40);
        Bitmap bitmap = Bitmap.createBitmap(230, 40, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int on = ContextCompat.getColor(view.getContext(), R.color.core_volume_bar_on);
        int off = ContextCompat.getColor(view.getContext(), R.color.core_volume_bar_off);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            // Bar i starts at i * 30 (a 20 px bar plus a 10 px gap), so x = i * 30 + 10 is its
            // middle; y = 38 lies near the foot of the 40 px height.
            int color = bitmap.getPixel(i * 30 + 10, 38);
            // '?' marks a pixel in neither colour, so a shifted layout or a changed colour fails
            // the comparison.
            out.append(color == on ? '#' : color == off ? '.' : '?');
        }
        return out.toString();
    }

    @Test
    public void setNumLightsThatManyBars() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SmallRectangleView view = new SmallRectangleView(activity);
        assertEquals("........", bars(view));
        view.setNum(3);
        assertEquals("###.....", bars(view));
        view.setNum(8);
        assertEquals("########", bars(view));
        // 12 is more than the eight bars and still shows exactly eight lit.
        view.setNum(12);
        assertEquals("########", bars(view));
        view.setNum(0);
        assertEquals("........", bars(view));
    }
}
