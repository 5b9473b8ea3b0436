/*
 * Base host activity that builds each page from PageContract hooks: onCreate goes fullscreen,
 * inflates getLayoutId(), wraps the content with a StatusHelper, optionally nests it in a subclass
 * root view, then calls init and triggers the first refresh. RxJava subscriptions are kept in a
 * lazily created DisposableManager and released in onDestroy. Loading and toast helpers are
 * created through overridable factories on first use and bound to this activity. firstPage,
 * nextPage and onStart read mStatusHelper, so they rely on onCreate having run.
 */
package com.velrenix.core.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;

import io.reactivex.disposables.Disposable;

import com.velrenix.core.app.Cube;
import com.velrenix.core.base.activity.DefaultFragmentHolder;
import com.velrenix.core.base.activity.DismissableHolder;
import com.velrenix.core.base.activity.FragmentHolder;
import com.velrenix.core.base.activity.ProgressDialogHolder;
import com.velrenix.core.base.mvp.BaseView;
import com.velrenix.core.immersion.ImmersionBar;

/**
 * Host activity
 *
 */
public abstract class CubeActivity extends AppCompatActivity implements PageContract, BaseView {

	/**
	 * Shared key for addDisposableCover without a tag, so each such call disposes the previous one
	 * if it is still running.
	 */
	private final static String DISPOSABLE_TAG_COVER = "TAG_COVER";

	/**
	 * Shared key for addDisposableOnly without a tag, so while one such subscription is live, new
	 * ones are disposed instead of added.
	 */
	private final static String DISPOSABLE_TAG_ONLY = "TAG_ONLY";

	protected Context mContext;

	protected ImmersionBar mImmersionBar;

	private StatusHelper mStatusHelper;

	private DismissableHolder mLoadingDialogHelper;

	private FragmentHolder mToastHelper;

	private DisposableManager mDisposableManager;

	@Override
	public void addDisposable(Disposable disposable) {
		// The manager is created on demand here, including after releaseDisposables has set it to
		// null.
		initDisposableManager();
		mDisposableManager.addDisposable(disposable);
	}

	@Override
	public void addDisposableCover(Disposable disposable) {
		addDisposableCover(DISPOSABLE_TAG_COVER, disposable);
	}

	@Override
	public void addDisposableCover(Object tag, Disposable disposable) {
		initDisposableManager();
		mDisposableManager.addKeyedDisposable(tag, disposable);
	}

	@Override
	public void addDisposableOnly(Disposable disposable) {
		addDisposableOnly(DISPOSABLE_TAG_ONLY, disposable);
	}

	@Override
	public void addDisposableOnly(Object tag, Disposable disposable) {
		initDisposableManager();
		mDisposableManager.addKeyedDisposableOnly(tag, disposable);
	}

	/**
	 * 释放所有注册的订阅
	 */
	private void releaseDisposables() {
		if (mDisposableManager != null) {
			mDisposableManager.dispose();
			mDisposableManager = null;
		}
	}

	/**
	 * 清除所有注册的订阅
	 */
	public void apiClear() {
		// Cancels current subscriptions but keeps the manager, unlike releaseDisposables, so new
		// ones can still be added.
		if (mDisposableManager != null) {
			mDisposableManager.clear();
		}
	}

	private View createContentView(LayoutInflater inflater) {
		int layoutId = getLayoutId();
		// A layout id of 0 means no content view, and onCreate then sets none.
		if (layoutId == 0) {
			return null;
		}
		View view = inflater.inflate(layoutId, null);
		// Binds ButterKnife fields to the inflated view before init() runs.
		ButterKnife.bind(this, view);
		return view;
	}

	public Context context() {
		return mContext;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Every touch is reported to the app-wide Cube hook before normal dispatch.
		Cube.app().onActivityDispatchTouchEvent(this, ev);
		return super.dispatchTouchEvent(ev);
	}

	private void initDisposableManager() {
		if (mDisposableManager == null) {
			synchronized (CubeActivity.class) {
				if (mDisposableManager == null) {
					mDisposableManager = new DisposableManager();
				}
			}
		}
	}

	@Override
	public void finish() {
		// Hides the keyboard while the focused view still has a window token.
		hideSoftKeyBoard();
		super.finish();
	}

	@Override
	public int firstPage() {
		return mStatusHelper.getFirstPage();
	}

	public void hideSoftKeyBoard() {
		View focusedView = getCurrentFocus();
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		if (focusedView != null) {
			imm.hideSoftInputFromWindow(focusedView.getWindowToken(),
				InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	public DismissableHolder loadingDialogHelper() {
		if (mLoadingDialogHelper == null) {
			mLoadingDialogHelper = onCreateLoadingDialogHelper();
			mLoadingDialogHelper.bindActivity(this);
		}
		return mLoadingDialogHelper;
	}

	@Override
	public int nextPage() {
		return mStatusHelper.getNextPage();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
			WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		ActionBar supportActionBar = getSupportActionBar();
		if (supportActionBar != null) {
			//隐藏掉整个ActionBar
			supportActionBar.hide();
		}
		mContext = this;

		// StatusHelper is created after inflation and handed to initStatusHelper before wrapView,
		// so a subclass can set it up before the content is wrapped.
		View contentView = createContentView(getLayoutInflater());
		mStatusHelper = new StatusHelper(mContext, this);
		initStatusHelper(mStatusHelper);
		if (contentView != null) {
			View realContentView = mStatusHelper.wrapView(contentView);
			View rootView = onCreateRootView();
			// With a root view, the wrapped content goes into containerView() and the root becomes
			// the window content; containerView() must be non-null once onCreateRootView has
			// returned.
			if (rootView != null) {
				ViewGroup realContainerView = containerView();
				if (realContainerView == null) {
					throw new NullPointerException(
						"请检查onCreateRootView()布局中是否有containerView()的布局控件");
				}
				realContainerView.addView(realContentView, new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
				realContentView = rootView;
			}
			super.setContentView(realContentView, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}

		setStatusBar();
		init(savedInstanceState);
		// Without refreshOnStart the first load happens here; with it, onStart, which follows
		// onCreate, loads whenever shouldRefresh() allows.
		if (!mStatusHelper.isRefreshOnStart()) {
			onPageRefresh();
		}
	}

	/**
	 * Creates the loading dialog helper; subclasses may override this method for other dialogs.
	 *
	 * @return DismissableHolder
	 */
	protected DismissableHolder onCreateLoadingDialogHelper() {
		return new ProgressDialogHolder();
	}

	/**
	 * Creates the toast helper; subclasses may override this method for other uses.
	 *
	 * @return FragmentHolder
	 */
	protected FragmentHolder onCreateToastHelper() {
		return new DefaultFragmentHolder();
	}

	protected abstract ViewGroup containerView();

	protected abstract View onCreateRootView();

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Subscriptions are disposed and the manager dropped before the loading dialog is
		// dismissed and the immersion bar destroyed.
		releaseDisposables();

		if (mLoadingDialogHelper != null) {
			mLoadingDialogHelper.dismissLoading();
			mLoadingDialogHelper = null;
		}

		if (mImmersionBar != null) {
			mImmersionBar.destroy();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		if (mStatusHelper.isRefreshOnStart() && mStatusHelper.shouldRefresh()) {
			onPageRefresh();
		}
	}

	protected void setStatusBar() {
		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.init();
		mImmersionBar = immersionBar;
	}

	public StatusHelper statusDelegate() {
		return mStatusHelper;
	}

	public FragmentHolder toastHelper() {
		if (mToastHelper == null) {
			mToastHelper = onCreateToastHelper();
			mToastHelper.bindActivity(this);
		}
		return mToastHelper;
	}
}
