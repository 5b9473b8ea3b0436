/*
 * Per-page state holder used by CubeActivity and CubeFragment: it decides whether content is
 * wrapped in a StatusLayout, when a page should refresh, and which page number to request.
 * Clicking a status view calls the host's onPageRefresh().
 */
package com.velrenix.core.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.velrenix.core.widget.statuslayout.OnStatusClickListener;
import com.velrenix.core.widget.statuslayout.StatusLayout;

/**
 * 管理Activity和Fragment的时候，对于Page的状态进行管理
 */
public class StatusHelper implements OnStatusClickListener {
	private PageContract host;
	private StatusLayout statusLayout;

	private boolean loadingDone = false;
	private boolean lazyLoad = false;
	private boolean refreshOnStart = false;

	private boolean hasErrorPage = false;

	private boolean errorShown = false;

	private int pageNumber = 1;

	/**
	 * Initialize StatusHelper
	 */
	public StatusHelper(Context context, PageContract view) {
		host = view;
	}

	@Override
	public void onStatusClick(View view) {
		host.onPageRefresh();
	}

	public final View wrapView(View contentView) {
		// Content is returned unwrapped when there is no status layout or loading is done.
		if (statusLayout == null || loadingDone) {
			return contentView;
		}
		statusLayout.addView(contentView, new ViewGroup.LayoutParams(
			ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		return statusLayout;
	}

	public boolean isLazyLoad() {
		return lazyLoad;
	}

	public boolean isRefreshOnStart() {
		return refreshOnStart;
	}

	public int getNextPage() {
		return pageNumber;
	}

	public final boolean shouldRefresh() {
		// A refresh is refused only when an error page exists and is currently shown.
		if (hasErrorPage) {
			return !errorShown;
		}
		return true;
	}

	public int getFirstPage() {
		return 1;
	}
}
