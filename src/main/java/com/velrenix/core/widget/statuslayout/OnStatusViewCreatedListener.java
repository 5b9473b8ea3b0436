package com.velrenix.core.widget.statuslayout;

import android.view.View;

/**
 * Fires only for the no-data view, once per inflation, before its text is set.
 */
public interface OnStatusViewCreatedListener {
    /**
     * 当出现数据为空视图创建之后回调此方法
     * Notify the listener that the empty state view is created and is about to be displayed in
     * the view hierarchy.
     *
     * @param emptyView The newly created empty view.
     */
    public void onStatusViewCreated(View emptyView);
}
