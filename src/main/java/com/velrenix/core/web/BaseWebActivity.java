/*
 * Hosts an H5WebView inside a title-bar activity and answers that container's page callbacks. init
 * finds the container, registers this activity as its listener, keeps its web view and syncs the
 * cookies a subclass supplies through createCookies. The page is loaded from the intent's URL
 * extra only when the container calls onPageRefresh. Back presses walk the web history first, and
 * only when none is left are cookies turned off and the activity finished.
 */
package com.velrenix.core.web;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.velrenix.core.R;
import com.velrenix.core.app.Cube;
import com.velrenix.core.base.StatusHelper;
import com.velrenix.core.base.TitleBarActivity;
import com.velrenix.core.web.h5.CookieHelper;
import com.velrenix.core.web.h5.H5WebView;
import com.velrenix.core.web.h5.H5WebViewContainer;

import java.util.Map;

/**
 * Web页面
 */
public abstract
class BaseWebActivity extends TitleBarActivity implements H5WebViewContainer.WebPageListener
{

	/**
	 * Intent extra key whose string value initData loads as the page URL.
	 */
	public static final String KEY_URL = "BaseUrl";

	public H5WebViewContainer mWebviewContainer;

	public H5WebView mH5WebView;

	@Override
	public int getLayoutId()
	{

		return R.layout.view_web_content;
	}

	@Override
	public void init(Bundle savedInstanceState)
	{

		mWebviewContainer = findViewById(R.id.webview_container);
		// The listener is registered before the web view is taken, so the container can report
		// page events and refresh requests to this activity.
		mWebviewContainer.setOnH5WebViewListener(this);

		mH5WebView = mWebviewContainer.getWebView();
		// Cookies are synced during init, ahead of any page load, since loading only starts later
		// from onPageRefresh.
		CookieHelper.syncCookies(Cube.app(), createCookies());
	}

	private void initData()
	{

		String url = getIntent().getStringExtra(KEY_URL);

		// A missing or empty extra leaves the web view without loading anything.
		if (!TextUtils.isEmpty(url))
		{
			loadUrl(url);
		}
	}

	@Override
	public void initStatusHelper(StatusHelper helper)
	{

	}

	/**
	 * Name-to-value cookie pairs that init hands to CookieHelper for the app context.
	 */
	public abstract Map<String, String> createCookies();

	public void loadUrl(String url)
	{

		// Calls made before init has set the web view are ignored.
		if (null != mH5WebView)
		{
			mH5WebView.loadUrl(url);
		}
	}

	public void hideTitleBar()
	{

		if (null != mTitleBar)
		{
			mTitleBar.setVisibility(View.GONE);
		}
	}

	public void showTitleBar()
	{

		if (null != mTitleBar)
		{
			mTitleBar.setVisibility(View.VISIBLE);
		}
	}

	public void onBack()
	{

		// Back first steps through the page history; cookies are disabled and the activity
		// finished only when there is no page to return to.
		if (null != mH5WebView && mH5WebView.canGoBack())
		{
			mH5WebView.goBack();
		}
		else
		{
			CookieHelper.setCookieEnabled(Cube.app(), false);

			finish();
		}
	}

	@Override
	public void onBackPressed()
	{

		onBack();
	}

	@Override
	protected void onDestroy()
	{

		if (null != mWebviewContainer)
		{
			// The bridge is cleared and the web view destroyed before the superclass tears the
			// activity down.
			mWebviewContainer.clearBridge();
			mWebviewContainer.getWebView().destroy();
		}

		super.onDestroy();
	}

	@Override
	public void onWebPageStarted(WebView webView, String url)
	{

	}

	@Override
	public void onWebPageFinished(WebView webView, String url)
	{

	}

	@Override
	public boolean onWebPageLoadIntercept(WebView webView, String url)
	{

		return false;
	}

	@Override
	public WebResourceResponse onWebPageInterceptReplace(WebView webView, String url)
	{

		return null;
	}

	@Override
	public void onWebPageTitle(String title)
	{

	}

	@Override
	public void onPageRefresh()
	{

		// A refresh reloads the URL from the launching intent, not the current page.
		initData();
	}

	@Override
	public void onWebPageProgressChanged(int progress)
	{

	}

	@Override
	public void onWebPageVideoFullOpen(boolean fullOpen)
	{

		// Full-screen video forces landscape and full screen; leaving it forces portrait and
		// restores the normal window.
		if (fullOpen)
		{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

			setFullScreen(true);
		}
		else
		{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

			setFullScreen(false);
		}
	}
}
