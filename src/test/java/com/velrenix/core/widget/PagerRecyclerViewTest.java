/*
 * Checks page selection and snapping in PagerRecyclerView. With five full-size pages in a
 * horizontal list, scrolling should report a page position to the listener only when the current
 * page changes. By default the view snaps one page at a time with a PagerSnapHelper; the
 * recycler_can_fling attribute switches it to a LinearSnapHelper.
 */
package com.velrenix.core.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.velrenix.core.R;
import com.velrenix.core.widget.recycler.PagerRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PagerRecyclerViewTest {

    /**
     * Five pages, each as large as the RecyclerView, so one view width of scrolling moves exactly
     * one page.
     */
    static class Pages extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View page = new View(parent.getContext());
            page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(page) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return 5;
        }
    }

    @Test
    public void reportsEachNewPageOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PagerRecyclerView pager = new PagerRecyclerView(activity);
        pager.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        pager.setAdapter(new Pages());
        activity.setContentView(pager);
        // Idling the main looper lets the first layout run, so getWidth returns the real page
        // width before the scrolls below.
        shadowOf(Looper.getMainLooper()).idle();
        List<Integer> selected = new ArrayList<>();
        // The listener is set after the first layout, so the starting page 0 does not appear in
        // the list.
        pager.setOnItemSelectedListener((parent, view, position) -> selected.add(position));
        assertTrue(pager.getOnFlingListener() instanceof PagerSnapHelper);

        // Trace: two widths forward reports 2; one more pixel stays on page 2 and reports nothing;
        // scrolling back the whole distance returns to page 0 and reports it.
        pager.scrollBy(pager.getWidth() * 2, 0);
        pager.scrollBy(1, 0);
        pager.scrollBy(-pager.getWidth() * 2 - 1, 0);
        assertEquals("[2, 0]", selected.toString());
    }

    @Test
    public void flingAttributeSnapsFreely() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PagerRecyclerView pager = new PagerRecyclerView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.recycler_can_fling, "true").build());
        // Only the attribute differs from the default constructor, and it changes the snap helper
        // type.
        assertTrue(pager.getOnFlingListener() instanceof LinearSnapHelper);
    }
}
