/*
 * Base host fragment that builds its view once per attach in onCreateView from PageContract hooks
 * and a StatusHelper. It then loads data either at view creation, when lazyLoad is set, or on
 * first becoming visible. Later visibility refreshes again when refreshOnStart is set and
 * shouldRefresh() allows. Subscriptions follow the same DisposableManager pattern as CubeActivity,
 * and onDetach resets all state so a new attach starts over.
 */
package com.velrenix.core.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import io.reactivex.disposables.Disposable;

import com.velrenix.core.base.activity.DismissableHolder;
import com.velrenix.core.base.mvp.BaseView;
import com.velrenix.core.fragment.XFragment;

/**
 * Host fragment
 *
 */
public abstract class CubeFragment extends XFragment implements PageContract, BaseView {

	protected Context context;

	protected View rootView;

	private StatusHelper statusHelper;

	private DismissableHolder loadingDialogHelper;

	private DisposableManager disposableManager;

	/**
	 * 是否已经加载过数据，实现懒加载使用
	 */
	private boolean firstLoaded = false;

	/**
	 * 是否调用了onCreateView方法
	 */
	private boolean viewCreated = false;

	@Override
	public void addDisposable(Disposable disposable) {
		initDisposableManager();
		disposableManager.addDisposable(disposable);
	}

	@Override
	public void addDisposableCover(Disposable disposable) {
		addDisposableCover("TAG_COVER", disposable);
	}

	@Override
	public void addDisposableCover(Object tag, Disposable disposable) {
		initDisposableManager();
		disposableManager.addKeyedDisposable(tag, disposable);
	}

	@Override
	public void addDisposableOnly(Disposable disposable) {
		addDisposableOnly("TAG_ONLY", disposable);
	}

	@Override
	public void addDisposableOnly(Object tag, Disposable disposable) {
		initDisposableManager();
		disposableManager.addKeyedDisposableOnly(tag, disposable);
	}

	private View createContentView(LayoutInflater inflater) {
		int layoutId = getLayoutId();
		if (layoutId == 0) {
			return null;
		}
		// Inflated without a parent, so the root layout's own layout params are not applied.
		View view = inflater.inflate(layoutId, null);
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public int firstPage() {
		return statusHelper.getFirstPage();
	}

	private void initDisposableManager() {
		if (disposableManager == null) {
			synchronized (CubeActivity.class) {
				if (disposableManager == null) {
					disposableManager = new DisposableManager();
				}
			}
		}
	}

	@Override
	public int nextPage() {
		return statusHelper.getNextPage();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.context = context;
	}

	/**
	 * 使用ButterKnife来初始化View
	 */
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
		Bundle savedInstanceState) {
		// Guarded so repeated onCreateView calls, such as after onDestroyView, reuse the cached
		// rootView instead of inflating again.
		if (!viewCreated) {
			viewCreated = true;
			View view = createContentView(inflater);
			// Uses the context saved in onAttach, so onAttach must have run first.
			statusHelper = new StatusHelper(context, this);
			initStatusHelper(statusHelper);
			if (view != null) {
				view = statusHelper.wrapView(view);
				rootView = view;
			}
			init(savedInstanceState);
			// With lazyLoad set, the first load happens here and marks firstLoaded, so
			// onUserVisible will not load a second time.
			if (statusHelper.isLazyLoad() && !firstLoaded) {
				firstLoaded = true;
				onPageRefresh();
			}
		}
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Detaches the cached root from its old parent so the next onCreateView can return it for
		// a new container.
		if (rootView != null) {
			ViewGroup parent = (ViewGroup) rootView.getParent();
			if (parent != null) {
				parent.removeView(rootView);
			}
		}
		if (loadingDialogHelper != null) {
			loadingDialogHelper.dismissLoading();
			loadingDialogHelper = null;
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Disposes requests and resets firstLoaded and viewCreated, so the next attach builds the
		// view and loads again.
		releaseDisposables();
		statusHelper = null;
		rootView = null;
		firstLoaded = false;
		viewCreated = false;
	}

	@Override
	protected void onUserInvisible() {
		super.onUserInvisible();
	}

	/**
	 * 实现懒加载
	 */
	@Override
	protected void onUserVisible() {
		super.onUserVisible();
		// First visibility loads when onCreateView did not; later visibility refreshes only under
		// refreshOnStart and shouldRefresh().
		if (!firstLoaded) {
			firstLoaded = true;
			onPageRefresh();
		} else {
			if (statusHelper.isRefreshOnStart()) {
				if (statusHelper.shouldRefresh()) {
					onPageRefresh();
				}
			}
		}
	}

	/**
	 * Final and empty, so subclasses do their view setup in init() instead.
	 */
	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
	}

	private void releaseDisposables() {
		if (disposableManager != null) {
			disposableManager.dispose();
			disposableManager = null;
		}
	}
}
