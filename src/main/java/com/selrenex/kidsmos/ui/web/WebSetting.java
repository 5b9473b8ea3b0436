package com.selrenex.kidsmos.ui.web;

import android.os.Build;
import android.webkit.WebSettings;

/**
 * WebView settings for the class page.
 */
public class WebSetting {

    /**
     * The page talks to the app through JavaScript, keeps its state in DOM storage and plays
     * media without a tap.
     */
    public static void onWebSettings(WebSettings settings) {
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }
}
