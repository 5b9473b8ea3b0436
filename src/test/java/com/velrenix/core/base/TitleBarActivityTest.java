/*
 * Starts a concrete TitleBarActivity under Robolectric and checks the view tree it builds. The
 * activity's root layout comes first in the window content, the title bar comes first inside that
 * root, and the subclass layout follows. The test also checks the title text and colour, the light
 * status bar flag, and that the back item finishes the activity.
 */
package com.velrenix.core.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velrenix.core.R;
import com.velrenix.core.widget.StatusBarLayout;
import com.velrenix.core.widget.TitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TitleBarActivityTest {

    /**
     * Minimal subclass whose layout is the status fail view, so the content child can be
     * recognised by its retry view id; init sets the title that the test reads back.
     */
    public static class TitledActivity extends TitleBarActivity {
        @Override
        public int getLayoutId() {
            return R.layout.core_status_view_fail;
        }

        @Override
        public void init(Bundle savedInstanceState) {
            setTitle("Lesson 3");
        }

        @Override
        public void initStatusHelper(StatusHelper statusHelper) {
        }

        @Override
        public void onPageRefresh() {
        }
    }

    @Test
    public void titleBarSitsAboveTheContentAndItsBackItemCloses() {
        // setup() runs the activity through create, start and resume, so init has run and every
        // view below exists before any lookup.
        TitledActivity activity = Robolectric.buildActivity(TitledActivity.class).setup().get();
        StatusBarLayout root = activity.findViewById(R.id.base_content);
        TitleBar titleBar = activity.getTitleBar();

        assertSame(root, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertSame(titleBar, root.getChildAt(0));
        assertEquals(R.id.core_status_id_retry_click_view, root.getChildAt(1).getId());
        // The title bar's children as the test expects them: index 0 is the back TextView and
        // index 1 is a group whose first child is the title text.
        TextView title = (TextView) ((ViewGroup) titleBar.getChildAt(1)).getChildAt(0);
        assertEquals("Lesson 3", title.getText().toString());
        assertEquals(activity.getResources().getColor(R.color.basic_tv_color), title.getCurrentTextColor());
        // Dark status bar font on a light title bar.
        assertTrue((activity.getWindow().getDecorView().getSystemUiVisibility()
                & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);

        TextView back = (TextView) titleBar.getChildAt(0);
        // Index 0 of getCompoundDrawables is the left drawable, so the back item must carry its
        // icon on that side.
        assertTrue(back.getCompoundDrawables()[0] != null);
        back.performClick();
        assertTrue(activity.isFinishing());
    }
}
