/*
 * Tests H5WebViewContainer by calling the WebViewClient and WebChromeClient it installs on its
 * WebView directly, then checking its child views and the events its page listener receives. A
 * dynamic proxy listener records each callback as text, so the order and arguments of listener
 * calls can be compared as one string. Cases cover the progress bar, the load-error retry view,
 * sending non-web links to the system, ignored downloads, refused geolocation and page video in
 * full view.
 */
package com.velrenix.core.web.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.velrenix.core.R;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class H5WebViewContainerTest {

    private Activity activity;
    private H5WebViewContainer container;
    private WebView webView;
    /**
     * Listener calls recorded as "method:last argument", in call order; JUnit makes a new test
     * instance for each test, so the list starts empty every time.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new H5WebViewContainer(activity);
        activity.setContentView(container);
        webView = container.getWebView();
        // Records "method:last argument"; answers false/null.
        container.setOnH5WebViewListener((H5WebViewContainer.WebPageListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{H5WebViewContainer.WebPageListener.class},
                (proxy, method, args) -> {
                    // The last argument is the value worth comparing, such as the progress, the
                    // URL or the full-view flag.
                    events.add(method.getName() + ":" + args[args.length - 1]);
                    // Boolean methods get Boolean.FALSE, because a null could not be unboxed to
                    // boolean; all other methods get null.
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                }));
    }

    /**
     * Both helpers read the clients back from the Robolectric shadow, which lets the tests call
     * the container's callbacks without a real page load.
     */
    private WebViewClient pageClient() {
        return shadowOf(webView).getWebViewClient();
    }

    private WebChromeClient chromeClient() {
        return shadowOf(webView).getWebChromeClient();
    }

    @Test
    public void progressIsShownUntilThePageIsComplete() {
        ProgressBar progress = container.findViewById(R.id.webview_progress);
        // Trace: at 40 the bar is visible and shows 40; at 100 it is hidden; the listener also
        // receives both calls.
        chromeClient().onProgressChanged(webView, 40);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(40, progress.getProgress());
        chromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals("[onWebPageProgressChanged:40, onWebPageProgressChanged:100]", events.toString());
    }

    @Test
    public void loadErrorShowsTheRetryViewWhichReloads() {
        View fail = container.findViewById(R.id.fail_network);
        pageClient().onReceivedError(webView, -2, "offline", "http://127.0.0.1/");
        // The WebView still reports the failed load as finished, at progress 100.
        pageClient().onPageFinished(new WebView(activity) {
            @Override
            public int getProgress() {
                return 100;
            }
        }, "http://127.0.0.1/");
        // After the error, the retry view shows and the WebView is INVISIBLE rather than GONE.
        assertEquals(View.VISIBLE, fail.getVisibility());
        assertEquals(View.INVISIBLE, webView.getVisibility());

        // Clicking the retry view reloads the WebView once and swaps the two views back.
        fail.performClick();
        assertEquals(1, shadowOf(webView).getReloadInvocations());
        assertEquals(View.GONE, fail.getVisibility());
        assertEquals(View.VISIBLE, webView.getVisibility());
    }

    @Test
    public void nonWebLinksGoToTheSystemAndWebLinksToTheListener() {
        // A tel: URL is handled here: the method returns true, an ACTION_VIEW intent with the same
        // data is started, and the listener hears nothing.
        assertTrue(pageClient().shouldOverrideUrlLoading(webView, "tel:10086"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("tel:10086", started.getDataString());
        assertTrue(events.isEmpty());

        // An http URL returns false, which leaves the load to the WebView, and the listener
        // receives onWebPageLoadIntercept with that URL.
        assertFalse(pageClient().shouldOverrideUrlLoading(webView, "http://127.0.0.1/next"));
        assertEquals("[onWebPageLoadIntercept:http://127.0.0.1/next]", events.toString());
    }

    @Test
    public void downloadsNoAppOpensAreIgnoredAndPageLocationIsRefused() {
        // With checkActivities on, Robolectric starts only intents that some activity can handle;
        // the test expects nothing started for this download and no exception.
        shadowOf(activity.getApplication()).checkActivities(true);
        shadowOf(webView).getDownloadListener().onDownloadStart("http://127.0.0.1/a.bin", "", "", "application/x-bin", 1);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Starts as true, so the assertion fails unless the callback is actually invoked with
        // allow set to false.
        boolean[] allowed = {true};
        chromeClient().onGeolocationPermissionsShowPrompt("http://127.0.0.1", (origin, allow, retain) -> allowed[0] = allow);
        assertFalse(allowed[0]);
    }

    @Test
    public void pageVideoGoesFullViewAndBack() {
        View video = new View(activity);
        boolean[] hidden = {false};
        // The page's video view moves into the full-view container, which becomes visible while
        // the WebView is hidden; onHideCustomView calls the page's callback and reverses both.
        chromeClient().onShowCustomView(video, () -> hidden[0] = true);
        View fullView = container.findViewById(R.id.webview_video_fullview);
        assertEquals(View.VISIBLE, fullView.getVisibility());
        assertSame(fullView, video.getParent());
        assertEquals(View.INVISIBLE, webView.getVisibility());

        chromeClient().onHideCustomView();
        assertTrue(hidden[0]);
        assertEquals(View.GONE, fullView.getVisibility());
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertEquals("[onWebPageVideoFullOpen:true, onWebPageVideoFullOpen:false]", events.toString());
    }
}
