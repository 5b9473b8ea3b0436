/*
 * Opens a BaseWebActivity subclass with a page URL in its intent and checks how the activity
 * handles it. The activity should load the URL and set the cookies the subclass supplies. For page
 * video it switches orientation, title bar and the fullscreen flag. On back it walks the page
 * history before finishing, and closing is expected to switch cookie acceptance off.
 */
package com.velrenix.core.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;


import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class BaseWebActivityTest {

    private static final String PAGE = "http://127.0.0.1:8080/lesson.html";

    /**
     * createCookies maps a URL to a cookie string; the test expects the cookie to be readable for
     * the page under that host.
     */
    public static class PageActivity extends BaseWebActivity {
        @Override
        public Map<String, String> createCookies() {
            return Collections.singletonMap("http://127.0.0.1:8080/", "token=abc");
        }

        @Override
        public void onWebJsAndroidHome(android.webkit.WebView webView, String data) {
        }
    }

    /**
     * Builds the intent from which the activity reads its URL under KEY_URL, then runs the
     * activity to the resumed state.
     */
    private static PageActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PageActivity.class)
                .putExtra(BaseWebActivity.KEY_URL, PAGE);
        return Robolectric.buildActivity(PageActivity.class, intent).setup().get();
    }

    @Test
    public void opensTheIntentUrlWithItsCookies() {
        PageActivity activity = open();

        assertEquals(PAGE, shadowOf(activity.mH5WebView).getLastLoadedUrl());
        assertTrue(CookieManager.getInstance().getCookie(PAGE).contains("token=abc"));

        activity.onWebPageVideoFullOpen(true);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertEquals(View.GONE, activity.getTitleBar().getVisibility());
        activity.onWebPageVideoFullOpen(false);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertEquals(View.VISIBLE, activity.getTitleBar().getVisibility());
        // Leaving video fullscreen must also clear FLAG_FULLSCREEN from the window, not only
        // restore the orientation and the title bar.
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Test
    public void backWalksThePageHistoryBeforeClosing() {
        PageActivity activity = open();
        ShadowWebView webView = shadowOf(activity.mH5WebView);

        // With history available, back calls goBack once and keeps the activity open; with no
        // history, the activity finishes.
        webView.setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, webView.getGoBackInvocations());
        assertFalse(activity.isFinishing());

        webView.setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertFalse(CookieManager.getInstance().acceptCookie());
    }
}
