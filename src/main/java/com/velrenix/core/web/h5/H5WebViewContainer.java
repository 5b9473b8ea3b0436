/*
 * Hosts an H5WebView inflated from a layout next to a progress bar, a network-failure view and a
 * full-screen video container, and swaps their visibility as page and video events arrive.
 * initViews attaches a WebViewClient, a WebChromeClient and a DownloadListener; their callbacks
 * update these views and pass events on to an optional WebPageListener. The container itself is
 * exposed to page scripts as AndroidObj, and a JsPromptHandler gets first say on every JavaScript
 * prompt. Shared state is the loadFailed flag, set on a load error and cleared when a page starts,
 * plus the current full-screen view and its callback.
 */
package com.velrenix.core.web.h5;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.velrenix.core.R;
import com.velrenix.core.util.LogUtils;
import com.velrenix.core.web.jsbridge.JsPromptHandler;

public class H5WebViewContainer extends FrameLayout implements View.OnClickListener {

    /**
     * Every callback is optional to act on, but the container calls it only when a listener has
     * been set; with none, each event falls back to the WebView's default handling.
     */
    public interface WebPageListener {
        void onWebPageStarted(WebView webView, String url);

        void onWebPageFinished(WebView webView, String url);

        /**
         * app拦截页面请求是否拦截资源替换
         *
         * @param webView
         * @param url
         * @return 为空时不进行替换（调用系统默认方法）
         */
        WebResourceResponse onWebPageInterceptReplace(WebView webView, String url);

        /**
         * js 最后调用的android的方法，统一回调到这个类里
         *
         * @param webView
         * @param data
         */
        void onWebJsAndroidHome(WebView webView, String data);

        /**
         * app拦截页面请求是否拦截加载
         *
         * @param webView
         * @param url
         * @return 为true，直接终止，为false，调用系统默认方法
         */
        boolean onWebPageLoadIntercept(WebView webView, String url);

        void onWebPageVideoFullOpen(boolean open);

        void onWebPageTitle(String title);

        void onWebPageProgressChanged(int progress);
    }


    /**
     * Created in initViews, attached to the WebView after each page finishes, and asked first on
     * every JavaScript prompt.
     */
    private JsPromptHandler bridge;

    private Context context;

    public H5WebView getWebView() {
        return webView;
    }

    private H5WebView webView;

    /**
     * Shown when a load error arrives; clicking it reloads the page through onClick.
     */
    private View failView;

    private ProgressBar progressBar;

    /**
     * Non-null only while a page's full-screen video is shown; it guards against a second
     * full-screen request and lets onHideCustomView return early when nothing is showing.
     */
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;
    private FrameLayout videoContainer;

    private WebPageListener listener;
    /**
     * When false the progress bar is left untouched, though listeners still get each progress
     * value.
     */
    private boolean showProgressBar = true;
    /**
     * Set by onReceivedError and cleared by onPageStarted, so onPageFinished can tell whether the
     * current load hit an error.
     */
    private boolean loadFailed;

    public H5WebViewContainer(Context context) {
        this(context, null);
    }

    public H5WebViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        // Inflates with this container as root, so the layout must supply the four view ids looked
        // up in initViews.
        LayoutInflater.from(context).inflate(R.layout.view_web_container, this);
        initViews();
    }

    private void initViews() {
        bridge = JsPromptHandler.create();

        videoContainer = findViewById(R.id.webview_video_fullview);
        webView = findViewById(R.id.h5_webview);
        progressBar = findViewById(R.id.webview_progress);
        failView = findViewById(R.id.fail_network);
        // The fail view is the only view registered with onClick, so any click there means retry.
        failView.setOnClickListener(this);

        webView.setWebViewClient(pageClient);
        webView.setWebChromeClient(chromeClient);
        webView.setDownloadListener(downloadListener);
        webView.requestFocus();
        // js 调用本地 第一个参数为提供安卓交互的类，第二个参数为Html页面调用这个android代码的标识名
        webView.addJavascriptInterface(this, "AndroidObj");
    }


    /**
     * 重置 js 桥
     */
    public void clearBridge() {
        // Null only before initViews has run; reset lets the bridge start over for a new page.
        if (bridge != null) {
            bridge.reset();
        }
    }


    private WebViewClient pageClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            LogUtils.e("H5WebViewContainer", "onPageStarted");
            // Cleared at the start of every load, so an error from an earlier page does not keep
            // the fail view up.
            loadFailed = false;
            if (listener != null) {
                listener.onWebPageStarted(view, url);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtils.e("H5WebViewContainer", "shouldOverrideUrlLoading");
            // Casts the context to Activity, so the container must be created with an Activity
            // context. When the cookie helper handles the URL, the listener is never asked.
            if (CookieHelper.interceptUrl((Activity) context, view, url)) {
                return true;
            }
            // A listener that returns true stops the WebView from loading the URL itself.
            if (listener != null && listener.onWebPageLoadIntercept(view, url)) {
                return true;
            }

            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // Called on the WebView's background thread, and the listener is called twice for each
            // replaced resource, so it must give an equal response both times.
            if (listener != null && listener.onWebPageInterceptReplace(view, url) != null) {
                return listener.onWebPageInterceptReplace(view, url);
            }

            return super.shouldInterceptRequest(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            LogUtils.e("H5WebViewContainer", "onPageFinished");
            if (bridge != null) {
                // Attached after every page finish, since each new page starts without the
                // bridge's script side.
                bridge.attach(view);
            }
            if (listener != null) {
                listener.onWebPageFinished(view, url);
            }
            // Hides the fail view only for a complete load with no error since the last start; a
            // failed load keeps it showing.
            if (view.getProgress() == 100 && !loadFailed) {
                setFailViewVisible(false);
            }

            String userToken = "androidtest   zan";
            // Runs the page's global homeAndroidData function with a fixed string argument, once
            // after each finished page.
            view.loadUrl("javascript:homeAndroidData('" + userToken + "')");

        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description,
                                    String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            LogUtils.e("H5WebViewContainer", "onReceivedError:" + errorCode);
            loadFailed = true;
            // Marks the load as failed first, so the onPageFinished that follows leaves the fail
            // view visible.
            setFailViewVisible(true);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                       SslError error) {
            // Every SSL error cancels the load, whatever the error type.
            LogUtils.e("H5WebViewContainer", "onReceivedSslError");
            // 证书错误时不继续加载
            handler.cancel();
        }
    };


    /**
     * Handles geolocation prompts, full-screen video, titles, progress and JavaScript prompts.
     */
    private WebChromeClient chromeClient = new WebChromeClient() {

        // 配置权限（同样在WebChromeClient中实现）：页面的定位请求不予授权
        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Denies the origin and asks the WebView not to keep the decision, so the page is
            // refused again on each request.
            callback.invoke(origin, false, false);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public void onHideCustomView() {
            LogUtils.e("H5WebViewContainer", "onHideCustomView");
            // Nothing to hide when no full-screen view was taken in onShowCustomView.
            if (customView == null)
                return;
            if (listener != null) {
                listener.onWebPageVideoFullOpen(false);
            }
            customView.setVisibility(View.GONE);
            customView = null;
            // The WebView is told the view is hidden only after the field is cleared, then the
            // container swaps the page back in.
            customViewCallback.onCustomViewHidden();
            setVideoViewVisible(false, null);
        }


        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (listener != null) {
                listener.onWebPageTitle(title);
            }
        }

        @Override
        public View getVideoLoadingProgressView() {
            return super.getVideoLoadingProgressView();
        }

        @Override
        public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
            // Older overload; forwards to the two-argument version, so the requested orientation
            // is dropped.
            onShowCustomView(view, callback);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            LogUtils.e("H5WebViewContainer", "onShowCustomView");
            if (listener != null) {
                // The listener hears open=true even when the request is then refused below because
                // a view is already showing.
                listener.onWebPageVideoFullOpen(true);
            }
            if (customView != null) {
                // Only one full-screen view at a time: a second one is refused at once by
                // reporting it hidden.
                callback.onCustomViewHidden();
                return;
            }
            customView = view;
            customViewCallback = callback;
            setVideoViewVisible(true, view);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (listener != null) {
                listener.onWebPageProgressChanged(newProgress);
            }
            if (showProgressBar) {
                // A value of 100 hides the bar; any other, for example 40, sets the bar to 40 and
                // shows it.
                if (newProgress == 100) {
                    progressBar.setVisibility(GONE);
                } else {
                    progressBar.setProgress(newProgress);
                    progressBar.setVisibility(VISIBLE);
                }
            }
        }


        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(final WebView view, final String url, String message, String defaultValue, final JsPromptResult result) {
            Log.d("flag_zan1", url);
            Log.d("flag_zan2", message);
            Log.d("flag_zan3", defaultValue);
            Log.d("flag_zan4", result.toString());
            // When the bridge treats the prompt as one of its own calls, returning true stops the
            // WebView from showing a dialog.
            if (bridge.handlePrompt(message, result)) {
                return true;
            }
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
    };

    /**
     * Page scripts call this as AndroidObj.sendDataToAndroid. WebView runs it on its own bridge
     * thread, not the UI thread, so the listener must switch threads before touching views.
     */
    @JavascriptInterface
    public void sendDataToAndroid(String message) {
        if (listener != null) {
            listener.onWebJsAndroidHome(getWebView(), message);
        }
    }

    /**
     * Hands each download URL to whatever app handles ACTION_VIEW; if none does, the exception is
     * swallowed and nothing happens.
     */
    private DownloadListener downloadListener = new DownloadListener() {
        @Override
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype, long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
                // No app can open the download; the page stays as it is.
            }
        }
    };

    /*----------------------------------视图处理------------------------------------*/
    @Override
    public void onClick(View view) {
        // Reloads first, then shows the WebView again; a new error during the reload brings the
        // fail view back.
        webView.reload();
        setFailViewVisible(false);
    }

    /**
     * 显示错误视图
     *
     * @param visible
     */
    private void setFailViewVisible(boolean visible) {
        // The WebView goes INVISIBLE, not GONE, so it keeps its place in the layout while the fail
        // view covers it.
        if (visible) {
            if (failView.getVisibility() != VISIBLE)
                failView.setVisibility(VISIBLE);
            if (webView.getVisibility() == View.VISIBLE)
                webView.setVisibility(View.INVISIBLE);
        } else {
            if (webView.getVisibility() != View.VISIBLE)
                webView.setVisibility(View.VISIBLE);
            if (failView.getVisibility() == VISIBLE)
                failView.setVisibility(GONE);
        }
    }

    /**
     * @param visible 显示全局视图
     */
    private void setVideoViewVisible(boolean visible, View addView) {
        // Cleared every time, so the container never holds more than the one current full-screen
        // view.
        videoContainer.removeAllViews();
        if (visible) {
            if (addView != null)
                videoContainer.addView(addView);
            if (videoContainer.getVisibility() != View.VISIBLE)
                videoContainer.setVisibility(View.VISIBLE);
            if (webView.getVisibility() == View.VISIBLE)
                webView.setVisibility(View.INVISIBLE);

        } else {
            if (webView.getVisibility() != View.VISIBLE)
                webView.setVisibility(View.VISIBLE);
            if (videoContainer.getVisibility() == View.VISIBLE)
                videoContainer.setVisibility(View.GONE);
        }
    }


    /**
     * Replaces any earlier listener; pass null to stop all callbacks.
     */
    public void setOnH5WebViewListener(WebPageListener listener) {
        this.listener = listener;
    }

    /**
     * Takes effect from the next progress event; a bar already on screen keeps its current state
     * until then.
     */
    public void setShowProgressBar(boolean showProgressBar) {
        this.showProgressBar = showProgressBar;
    }

}
