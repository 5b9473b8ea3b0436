/*
 * Builds CubeActivity subclasses with Robolectric and checks five things: where the layout's view
 * ends up, which window flags are set, the order of the setup callbacks, how the three ways of
 * adding a disposable behave, and how the content is padded for the keyboard. PageActivity records
 * its callbacks and supplies its own FrameLayout root. PlainActivity returns no root, so the
 * layout goes straight into the content. Some tests also drive pause, stop and destroy to check
 * what is released or removed with the page.
 */
package com.velrenix.core.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.velrenix.core.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDisplay;

@RunWith(RobolectricTestRunner.class)
public class CubeActivityTest {

    public static class PageActivity extends CubeActivity {
        /**
         * Records the callback names in order, so one string assertion can check the sequence.
         */
        final List<String> calls = new ArrayList<>();
        FrameLayout root;

        @Override
        public int getLayoutId() {
            return R.layout.core_status_view_no_data;
        }

        @Override
        public void init(Bundle savedInstanceState) {
            calls.add("init");
        }

        @Override
        public void initStatusHelper(StatusHelper statusHelper) {
            calls.add("status");
        }

        @Override
        public void onPageRefresh() {
            calls.add("refresh");
        }

        @Override
        protected ViewGroup containerView() {
            // Returns the root made in onCreateRootView, so it is null if this is called before
            // that method runs.
            return root;
        }

        @Override
        protected View onCreateRootView() {
            root = new FrameLayout(this);
            return root;
        }
    }

    public static class PlainActivity extends PageActivity {
        @Override
        protected View onCreateRootView() {
            return null;
        }
    }

    /**
     * The first child of android.R.id.content is the view the activity set as its content.
     */
    private static View content(CubeActivity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void contentGoesIntoTheRootViewAndThePageLoadsOnce() {
        PageActivity activity = Robolectric.buildActivity(PageActivity.class).setup().get();

        assertSame(activity.root, content(activity));
        // The layout's view is placed inside the custom root, not beside it.
        assertEquals(R.id.core_status_id_retry_click_view, activity.root.getChildAt(0).getId());
        // The status helper is set up before init, and the page is refreshed once after both.
        assertEquals("[status, init, refresh]", activity.calls.toString());
        int flags = activity.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        // ImmersionBar: the content runs under a transparent status bar.
        assertEquals(0, activity.getWindow().getStatusBarColor());
        assertTrue((activity.getWindow().getDecorView().getSystemUiVisibility()
                & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0);

        PlainActivity plain = Robolectric.buildActivity(PlainActivity.class).setup().get();
        // With no root view, the layout's view is itself the content.
        assertEquals(R.id.core_status_id_retry_click_view, content(plain).getId());
    }

    @Test
    public void disposablesAreCoveredKeptAndReleasedWithThePage() {
        ActivityController<PageActivity> controller = Robolectric.buildActivity(PageActivity.class).setup();
        PageActivity activity = controller.get();
        Disposable cover1 = Disposables.empty(), cover2 = Disposables.empty();
        Disposable only1 = Disposables.empty(), only2 = Disposables.empty(), plain = Disposables.empty();

        // addDisposableCover disposes the one it replaces, while addDisposableOnly keeps the first
        // and disposes the newcomer, as the four checks show.
        activity.addDisposableCover(cover1);
        activity.addDisposableCover(cover2);
        activity.addDisposableOnly(only1);
        activity.addDisposableOnly(only2);
        activity.addDisposable(plain);
        assertTrue(cover1.isDisposed());
        assertFalse(cover2.isDisposed());
        assertFalse(only1.isDisposed());
        assertTrue(only2.isDisposed());

        // Destroying the page disposes every disposable still held: the kept cover, the kept only,
        // and the plain one.
        controller.pause().stop().destroy();
        assertTrue(cover2.isDisposed());
        assertTrue(only1.isDisposed());
        assertTrue(plain.isDisposed());
    }

    @Test
    public void keyboardPadsTheContentWhileTheWindowHasANavigationBar() {
        ShadowDisplay display = shadowOf(ShadowDisplay.getDefaultDisplay());
        // The real display is made 48 px taller than the usable height, which is the
        // navigation-bar case this test needs.
        display.setRealHeight(ShadowDisplay.getDefaultDisplay().getHeight() + 48);
        ActivityController<PageActivity> controller = Robolectric.buildActivity(PageActivity.class).setup();
        View decor = controller.get().getWindow().getDecorView();
        View root = content(controller.get());
        ViewTreeObserver observer = decor.getViewTreeObserver();
        Rect visible = new Rect();
        // The window's visible bottom is the baseline; content that reaches beyond it counts as
        // covered by the keyboard.
        decor.getWindowVisibleDisplayFrame(visible);

        // The keyboard covers the bottom 300 px of the content.
        root.layout(0, 0, root.getWidth(), visible.bottom + 300);
        // The global layout listener runs and pads the content bottom by exactly the overlap, 300
        // px.
        observer.dispatchOnGlobalLayout();
        assertEquals(300, root.getPaddingBottom());

        // Once the content ends at the visible bottom again, the padding goes back to 0.
        root.layout(0, 0, root.getWidth(), visible.bottom);
        observer.dispatchOnGlobalLayout();
        assertEquals(0, root.getPaddingBottom());

        // Destroying the page removes the listener.
        controller.pause().stop().destroy();
        // Same overlap as before, but after destroy the padding stays 0, since no listener reacts
        // anymore.
        root.layout(0, 0, root.getWidth(), visible.bottom + 300);
        observer.dispatchOnGlobalLayout();
        assertEquals(0, root.getPaddingBottom());
    }
}
