/*
 * Builds a WebView with a fixed set of settings applied in the constructor, and sends default
 * request headers along with URL loads. Both loadUrl overloads go through the parent's
 * header-taking load whenever defaultHeaders has entries, so headers put there reach each request
 * made through loadUrl.
 */
package com.velrenix.core.web.h5;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.velrenix.core.app.Cube;

import java.util.HashMap;
import java.util.Map;

public class H5WebView extends WebView {

    /**
     * Kept so configureSettings can place the geolocation database under the app's files
     * directory.
     */
    private Context context;

    /**
     * Starts empty and this class never adds entries itself; subclasses or same-package code fill
     * it through the protected field.
     */
    protected final Map<String, String> defaultHeaders = new HashMap<>();

    public H5WebView(Context context) {
        this(context, null);
    }

    public H5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Runs once per instance before any page can be loaded, so every setting is in place for
        // the first request.
        configureSettings();

    }

    private void configureSettings() {
        WebSettings settings = getSettings();
        // 硬件加速
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        if (Cube.DEBUG) {
            // A static, process-wide switch, so in debug builds it turns on remote debugging for
            // every WebView in the app, not only this one.
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // 是否允许JS弹窗
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        settings.setLoadsImagesAutomatically(true);
        settings.setSaveFormData(false);
        // 保存密码
        settings.setSavePassword(false);
        // 是否运行js解析
        settings.setJavaScriptEnabled(true);
        // 设置默认使用的text编码
        settings.setDefaultTextEncodingName("utf-8");
        //设置缓存模式
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // 加载时缩放，避免文字过小
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        // 排版适应
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // 文件访问
        settings.setAllowFileAccess(true);
        // Built-in zoom is switched on again further down in this method, and the last call is the
        // one in effect.
        settings.setBuiltInZoomControls(false);
        // 是否需要宽视角显示 WEB页面的视口，是否支持HTML的"viewport"标签
        settings.setUseWideViewPort(true);
        // 设置页面分辩率自适应屏幕大小
        settings.setLoadWithOverviewMode(true);

        //数据库
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(false);

        // 放大缩小
        settings.setSupportZoom(true);
        //是否使用内置的缩放机制,若为false，则该WebView不可缩放
        settings.setBuiltInZoomControls(true);
        //是否显示缩放控制条
        settings.setDisplayZoomControls(false);
        settings.setPluginState(WebSettings.PluginState.ON);

        //定位，网页权限获取
        settings.setGeolocationEnabled(true);
        settings.setDomStorageEnabled(true);
        //定位相关，设置定位的数据库路径
        settings.setGeolocationDatabasePath(context.getFilesDir().getPath());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Called only on API 21 and up, where this method exists; older versions keep their
            // own mixed-content handling.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    @Override
    public void loadUrl(String url) {
        // With no defaults the plain single-argument load runs, so the WebView sends only its own
        // headers.
        if (defaultHeaders.size() > 0) {
            super.loadUrl(url, defaultHeaders);
        } else {
            super.loadUrl(url);
        }
    }

    @Override
    public void loadUrl(String url, Map<String, String> extraHeaders) {
        // A null map is replaced by defaultHeaders itself, which may be empty.
        if (extraHeaders == null) {
            extraHeaders = defaultHeaders;
        } else {
            if (defaultHeaders.size() > 0) {
                // Defaults are copied into the caller's own map, so the caller sees the change,
                // and on a duplicate key the default value replaces the caller's.
                extraHeaders.putAll(defaultHeaders);
            }
        }
        super.loadUrl(url, extraHeaders);
    }

}
