/*
 * Static helpers for a WebView. syncCookies writes url-keyed cookies into the shared CookieManager
 * and flushes them. interceptUrl hands links with non-web schemes to another app instead of the
 * page.
 */
package com.velrenix.core.web.h5;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebView;

import java.util.Map;

/**
 * WebView的Cookie与链接处理
 */
public class CookieHelper {

    /**
     * 写入Cookie
     *
     * @param cookies key为url，value为该url的cookie（如 "token=xxx; path=/"）
     */
    public static void syncCookies(Context context, Map<String, String> cookies) {
        // Cookies are turned on even when the map is null or empty.
        setCookieEnabled(context, true);
        if (cookies == null || cookies.isEmpty()) {
            return;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        for (Map.Entry<String, String> entry : cookies.entrySet()) {
            cookieManager.setCookie(entry.getKey(), entry.getValue());
        }
        // flush writes the cookies to persistent storage right away instead of waiting for the
        // manager's own sync.
        cookieManager.flush();
    }

    /**
     * 是否接收Cookie
     */
    public static void setCookieEnabled(Context context, boolean enabled) {
        CookieManager.getInstance().setAcceptCookie(enabled);
    }

    /**
     * 拦截非网页链接（tel:、mailto:、应用scheme等），交给系统打开
     *
     * @return true 已拦截，WebView不再加载
     */
    public static boolean interceptUrl(Activity activity, WebView webView, String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        // A missing scheme and the web-like schemes stay in the WebView; "tel:123" has the scheme
        // tel and is sent out.
        if (scheme == null || "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)
                || "file".equalsIgnoreCase(scheme) || "about".equalsIgnoreCase(scheme)
                || "javascript".equalsIgnoreCase(scheme)) {
            return false;
        }
        try {
            // ACTION_VIEW lets the system pick whichever app handles the scheme.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException ignored) {
            // No app takes the link; it is still kept out of the page.
        }
        return true;
    }
}
