/*
 * RecyclerView that snaps scrolling to a single item and reports the snapped item's adapter
 * position to an OnPageSelectedListener whenever that position changes. A PagerSnapHelper, or a
 * LinearSnapHelper when flinging is enabled, decides which view is the snap target.
 * ensureScrollListener installs one scroll listener that calls dispatchSelected when scrolling
 * settles and, if allowed, during flings. dispatchSelected stores the last reported position in
 * currentPosition, which the touch interception also reads. When clipToPadding is false, the view
 * also acts as its own item touch listener: taps go to a GestureDetector that smooth-scrolls to
 * the tapped item, and a down on an item other than the current one is intercepted.
 */
package com.velrenix.core.widget.recycler;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.velrenix.core.R;

public class PagerRecyclerView extends RecyclerView implements RecyclerView.OnItemTouchListener {

    /**
     * 是否响应惯性滑动。
     */
    private boolean canFling = false;
    /**
     * 是否在惯性滑动过程中回调OnPageSelectedListener接口
     */
    private boolean callbackInFling = true;
    /**
     * Chosen once in the constructor. dispatchSelected also uses it to locate the view that counts
     * as selected.
     */
    private SnapHelper snapHelper;
    /**
     * Created only when clipToPadding is false. The touch listener that uses it is registered only
     * in that case, so it is never null when onInterceptTouchEvent runs.
     */
    private GestureDetector gestureDetector;
    private RecyclerView.OnScrollListener scrollListener;
    private OnPageSelectedListener onItemSelectedListener;
    /**
     * Position last sent to the listener. It starts as NO_POSITION, so the first snapped item is
     * always reported.
     */
    private int currentPosition = RecyclerView.NO_POSITION;
    private boolean touchOnOtherItem = false;
    private GestureDetector.SimpleOnGestureListener tapListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            View view = findChildViewUnder(e.getX(), e.getY());
            int adapterPosition = getChildAdapterPosition(view);
            if (adapterPosition != RecyclerView.NO_POSITION) {
                // Taps that resolve to no adapter position do nothing, but the tap is still
                // consumed by returning true.
                smoothScrollToPosition(adapterPosition);
            }

            return true;
        }
    };

    public PagerRecyclerView(Context context) {
        this(context, null);
    }

    public PagerRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // clipToPadding is read only here, so changing it after construction does not add or
        // remove the tap handling.
        if (!getClipToPadding()) {
            gestureDetector = new GestureDetector(tapListener);
            addOnItemTouchListener(this);
        }

        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.PagerRecyclerView);
        // Without attributes, flinging is off and fling-time callbacks are on, matching the field
        // initialisers.
        canFling = typedArray.getBoolean(R.styleable.PagerRecyclerView_recycler_can_fling, canFling);
        callbackInFling = typedArray.getBoolean(
                R.styleable.PagerRecyclerView_recycler_callback_in_fling, callbackInFling);
        typedArray.recycle();

        // LinearSnapHelper lets a fling travel across several items before it settles.
        // PagerSnapHelper moves at most one page per gesture.
        if (canFling) {
            snapHelper = new LinearSnapHelper();
        } else {
            snapHelper = new PagerSnapHelper();
        }
        snapHelper.attachToRecyclerView(this);
    }

    public void setCallbackInFling(boolean callbackInFling) {
        this.callbackInFling = callbackInFling;
    }

    public void setOnItemSelectedListener(OnPageSelectedListener listener) {
        // Passing false here overrides any callbackInFling value set through XML or
        // setCallbackInFling, so only settled positions are reported.
        setItemSelectedListener(listener, false);
    }

    public void setItemSelectedListener(OnPageSelectedListener listener, boolean callbackInFling) {
        onItemSelectedListener = listener;
        setCallbackInFling(callbackInFling);
        // The listener can be replaced at any time. The scroll listener is added only once and
        // reads the current field on each event.
        ensureScrollListener();
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Every intercepted event goes to the detector, including those for which this method
        // returns false.
        gestureDetector.onTouchEvent(e);
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                View view = findChildViewUnder(e.getX(), e.getY());
                int adapterPosition = getChildAdapterPosition(view);
                // Example: with currentPosition 2, a down on item 3 sets the flag and the gesture
                // is claimed from the child views. A down on item 2, or on empty space, leaves the
                // flag false.
                touchOnOtherItem = adapterPosition != RecyclerView.NO_POSITION && adapterPosition != currentPosition;
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchOnOtherItem) {
                    // A move clears the flag, so later calls return false until the next down.
                    touchOnOtherItem = false;
                }
                break;
        }

        return touchOnOtherItem;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private void ensureScrollListener() {
        if (scrollListener == null) {
            scrollListener = new RecyclerView.OnScrollListener() {
                // Updated only while a listener is set, because the null check returns before the
                // assignment.
                int lastScrollState = RecyclerView.SCROLL_STATE_IDLE;

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (onItemSelectedListener == null) {
                        return;
                    }
                    lastScrollState = newState;
                    switch (newState) {
                        case RecyclerView.SCROLL_STATE_IDLE:
                            // Once scrolling stops, the item the snap helper settled on is
                            // reported.
                            dispatchSelected(recyclerView);
                            break;
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (onItemSelectedListener == null) {
                        return;
                    }
                    // When callbackInFling is false, reports during dragging and settling are
                    // skipped. Scroll callbacks that arrive while the state is idle still
                    // dispatch.
                    if (callbackInFling || lastScrollState == RecyclerView.SCROLL_STATE_IDLE) {
                        dispatchSelected(recyclerView);
                    }
                }
            };
            addOnScrollListener(scrollListener);
        }
    }

    private void dispatchSelected(RecyclerView recyclerView) {
        // Returns null when there is nothing to snap to, for example with no children, and then
        // nothing is reported.
        View view = snapHelper.findSnapView(recyclerView.getLayoutManager());
        if (view != null) {
            int adapterPosition = recyclerView.getLayoutManager().getPosition(view);
            // Repeated calls for the same position are ignored, so the listener hears each change
            // once.
            if (adapterPosition != currentPosition) {
                currentPosition = adapterPosition;
                onItemSelectedListener.onItemSelected(recyclerView, view, currentPosition);
            }
        }
    }

    public interface OnPageSelectedListener {

        void onItemSelected(RecyclerView parent, View view, int position);

    }

}
