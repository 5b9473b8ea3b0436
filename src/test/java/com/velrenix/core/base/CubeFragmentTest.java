/*
 * Checks CubeFragment's lazy loading: init runs each time the fragment's view is built, but
 * onPageRefresh runs only the first time the fragment becomes visible to the user. Visibility
 * callbacks follow both hide/show transactions and user-visible-hint changes. PageFragment counts
 * every callback and calls super in the visibility ones, so the base class's own handling still
 * runs.
 */
package com.velrenix.core.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.velrenix.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CubeFragmentTest {

    public static class PageFragment extends CubeFragment {
        /**
         * Counters for init, onPageRefresh, onUserVisible and onUserInvisible.
         */
        int inits, refreshes, shown, hidden;

        @Override
        protected void onUserVisible() {
            shown++;
            super.onUserVisible();
        }

        @Override
        protected void onUserInvisible() {
            hidden++;
            super.onUserInvisible();
        }

        @Override
        public int getLayoutId() {
            return R.layout.core_status_view_fail;
        }

        @Override
        public void init(Bundle savedInstanceState) {
            inits++;
        }

        @Override
        public void initStatusHelper(StatusHelper statusHelper) {
        }

        @Override
        public void onPageRefresh() {
            refreshes++;
        }
    }

    @Test
    public void pageLoadsOnceWhenItFirstBecomesVisible() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentManager fm = activity.getSupportFragmentManager();
        PageFragment fragment = new PageFragment();
        // The hint is set to false before the add, so being created and resumed does not count as
        // visible.
        fragment.setUserVisibleHint(false);
        fm.beginTransaction().add(android.R.id.content, fragment).commitNow();

        // Created and resumed, but not shown to the user yet (e.g. a ViewPager's next page).
        assertNotNull(fragment.getView().findViewById(R.id.core_status_id_text_view));
        assertEquals(1, fragment.inits);
        assertEquals(0, fragment.refreshes);

        // The first switch to visible triggers the single page load.
        fragment.setUserVisibleHint(true);
        assertEquals(1, fragment.refreshes);

        // Trace: the hint made shown 1, and hide makes hidden 1.
        fm.beginTransaction().hide(fragment).commitNow();
        assertEquals(1, fragment.hidden);
        fm.beginTransaction().show(fragment).commitNow();
        // Show makes shown 2, hint false makes hidden 2, and hint true makes shown 3, while
        // refresh stays at 1 because only the first visibility loads.
        fragment.setUserVisibleHint(false);
        fragment.setUserVisibleHint(true);
        assertEquals(3, fragment.shown);
        assertEquals(2, fragment.hidden);
        assertEquals(1, fragment.refreshes);
        assertEquals(1, fragment.inits);
    }

    @Test
    public void removedPageBuildsItsViewAgainWhenAddedBack() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentManager fm = activity.getSupportFragmentManager();
        PageFragment fragment = new PageFragment();
        fm.beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Removing destroys the view, so adding the same fragment again rebuilds it and runs init
        // a second time.
        fm.beginTransaction().remove(fragment).commitNow();
        fm.beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertNotNull(fragment.getView());
        assertEquals(2, fragment.inits);
    }
}
