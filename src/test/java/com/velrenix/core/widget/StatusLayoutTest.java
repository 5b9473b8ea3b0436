/*
 * Checks StatusLayout, a container that holds one content view and covers it with a status view
 * until showContent is called. The status type reads 1 while the default view covers the content
 * and 0 once the content shows. Attributes choose the default view's layout or turn the default
 * view off.
 */
package com.velrenix.core.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.View;

import com.velrenix.core.R;
import com.velrenix.core.widget.statuslayout.StatusLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatusLayoutTest {

    @Test
    public void defaultViewCoversTheContentUntilShowContent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StatusLayout layout = new StatusLayout(activity);
        View content = new View(activity);
        // The content is hidden as soon as it is added, because the default status view is
        // showing.
        layout.addView(content);

        assertEquals(1, layout.getStatusType());
        assertEquals(View.GONE, content.getVisibility());
        // The status container is expected at index 0, ahead of the content.
        View container = layout.getChildAt(0);
        assertEquals(View.VISIBLE, container.getVisibility());

        layout.showContent();
        assertEquals(0, layout.getStatusType());
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(View.GONE, container.getVisibility());

        // Only one content view is allowed; a second addView throws IllegalStateException.
        try {
            layout.addView(new View(activity));
            fail("a second content view");
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void attributesChooseTheStatusViews() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Pointing statusDefaultLayoutId at the loading layout puts that layout's animation view
        // in place at construction.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.statusDefaultLayoutId, "@layout/core_status_view_loading")
                .build();
        StatusLayout layout = new StatusLayout(activity, attrs);
        assertNotNull(layout.findViewById(R.id.core_status_id_anim_view));

        // With the default view disabled, the content shows as soon as it is added and the type is
        // 0.
        attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.statusEnableShowDefaultView, "false").build();
        layout = new StatusLayout(activity, attrs);
        View content = new View(activity);
        layout.addView(content);
        assertEquals(0, layout.getStatusType());
        assertEquals(View.VISIBLE, content.getVisibility());
    }
}
