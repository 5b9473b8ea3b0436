/*
 * Drives DOWNLOAD_FILE_LIST commands through the page's JavaScript bridge and checks three things:
 * the progress pair the app sends back to the page, the downloads it queues with the shadowed
 * DownloadManager, and how the WebView client answers requests for files already in the cache
 * directory. Each test builds a fresh FullscreenActivity and takes the bridge registered under
 * "AndroidObj". Progress is read from the last script evaluated in the WebView after the main
 * looper has run its posted work. CommandProcess.broadcastReceiver is static and survives from one
 * test to the next, so setUp clears it before the activity exists.
 */
package com.selrenex.kidsmos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selrenex.kidsmos.command.CommandProcess;
import com.selrenex.kidsmos.ui.FullscreenActivity;
import com.selrenex.kidsmos.ui.web.JavaScriptObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;
import java.util.Scanner;

/** DOWNLOAD_FILE_LIST through the bridge, then the WebView client serving the cached files. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowLegacyDownloadRequest.class)
public class CachedFilesTest {
    /**
     * HAVE names a file the first test writes to disk before sending the list, so it counts as
     * done at once; NEW is absent, so it has to be queued.
     */
    private static final String HAVE = "http://127.0.0.1:9/course/have.mp3";
    private static final String NEW = "http://127.0.0.1:9/course/new.png";

    private FullscreenActivity activity;
    private WebView webView;
    private JavaScriptObject bridge;

    @Before
    public void setUp() {
        TestServer.get();
        // A new app process: no list's receiver is registered yet.
        CommandProcess.broadcastReceiver = null;
        activity = Robolectric.buildActivity(FullscreenActivity.class).setup().get();
        webView = activity.findViewById(R.id.webview);
        // This is the object the activity registered under "AndroidObj"; the cast fails if
        // anything of another type is registered there.
        bridge = (JavaScriptObject) shadowOf(webView).getJavascriptInterface("AndroidObj");
    }

    private String progress() {
        // Idling first runs the callbacks the bridge posted to the main thread; without it the
        // last evaluated script could still be an older one.
        shadowOf(Looper.getMainLooper()).idle();
        String js = shadowOf(webView).getLastEvaluatedJavascript();
        // The greedy leading .* makes the captured pair the last [n,m] on a one-line script, so
        // "f([2,3])" gives "[2,3]". A script with no such pair comes back unchanged, and a null
        // script (none evaluated) throws NullPointerException.
        return js.replaceAll(".*(\\[\\d+,\\d+\\]).*", "$1");
    }

    /** A GET for url with these headers, as the WebView hands it to shouldInterceptRequest. */
    public static WebResourceRequest get(final String url, final Map<String, String> headers) {
        // Only the URL, the method and the headers carry data; the map is returned as given, so a
        // Range entry reaches the client unchanged.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return headers; }
        };
    }

    private static String read(WebResourceResponse response) {
        // The \A delimiter makes the whole stream one token; an empty body would throw
        // NoSuchElementException.
        return new Scanner(response.getData(), "UTF-8").useDelimiter("\\A").next();
    }

    @Test
    public void listedFilesAreQueuedCountedAndServedFromTheCache() throws Exception {
        // The download destinations and the served files are both expected in this public "xiaota"
        // directory.
        File dir = Environment.getExternalStoragePublicDirectory("xiaota");
        dir.mkdirs();
        // Ten single-byte digits, so every byte offset in the Range checks below equals the
        // character shown there, e.g. bytes 4-7 read "4567".
        Files.write(new File(dir, "have.mp3").toPath(), "0123456789".getBytes(StandardCharsets.UTF_8));
        // Three entries: one already on disk, one missing, and one whose name climbs out of the
        // directory with "../".
        bridge.sendDataToAndroid("{\"command\":\"DOWNLOAD_FILE_LIST\",\"data\":{\"list\":["
                + "{\"name\":\"have.mp3\",\"resourceUrl\":\"" + HAVE + "\"},"
                + "{\"name\":\"new.png\",\"resourceUrl\":\"" + NEW + "\"},"
                + "{\"name\":\"../out.js\",\"resourceUrl\":\"http://127.0.0.1:9/out.js\"}]}}");
        // [1,3] means one of three entries is done (have.mp3) and all three are counted in the
        // total, including the "../" entry.
        assertEquals("[1,3]", progress());
        ShadowDownloadManager downloads = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        // Only NEW is queued: the file on disk is not fetched again, and the "../out.js" entry is
        // not downloaded either.
        assertEquals(1, downloads.getRequestCount());
        ShadowDownloadManager.ShadowRequest queued = shadowOf(downloads.getRequest(0));
        assertEquals(NEW, queued.getUri().toString());
        // The destination is the file inside the cache directory, named after the entry's "name"
        // field.
        assertEquals(Uri.fromFile(new File(dir, "new.png")), queued.getDestination());

        // This completion broadcast, with id 0, is taken as the finish of new.png and moves
        // progress from [1,3] to [2,3].
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L));
        assertEquals("[2,3]", progress());

        WebViewClient client = shadowOf(webView).getWebViewClient();
        Map<String, String> none = Collections.emptyMap();
        // With no Range header the whole cached file comes back as the body.
        assertEquals("0123456789", read(client.shouldInterceptRequest(webView, get(HAVE, none))));
        // The range is inclusive at both ends: 4-7 is 4 bytes, answered with status 206,
        // Content-length 4 and Content-Range "bytes 4-7/10", where 10 is the file length.
        WebResourceResponse part = client.shouldInterceptRequest(webView,
                get(HAVE, Collections.singletonMap("Range", "bytes=4-7")));
        assertEquals(206, part.getStatusCode());
        assertEquals("4567", read(part));
        assertEquals("4", part.getResponseHeaders().get("Content-length"));
        assertEquals("bytes 4-7/10", part.getResponseHeaders().get("Content-Range"));
        // An open-ended range runs to the last byte: 6- on a 10-byte file is 6-9, i.e. "6789".
        WebResourceResponse rest = client.shouldInterceptRequest(webView,
                get(HAVE, Collections.singletonMap("Range", "bytes=6-")));
        assertEquals("6789", read(rest));
        assertEquals("bytes 6-9/10", rest.getResponseHeaders().get("Content-Range"));
        // A URL that is not in the list gets null, which leaves the WebView to load it itself.
        assertNull(client.shouldInterceptRequest(webView, get("http://127.0.0.1:9/course/other.js", none)));
    }

    @Test
    public void aSecondListCountsEachCompletionOnce() {
        // The same one-entry list is sent twice and then one completion arrives. [1,1] shows that
        // the total is not doubled and that the completion is not counted a second time by another
        // receiver.
        String list = "{\"command\":\"DOWNLOAD_FILE_LIST\",\"data\":{\"list\":["
                + "{\"name\":\"new.png\",\"resourceUrl\":\"" + NEW + "\"}]}}";
        bridge.sendDataToAndroid(list);
        bridge.sendDataToAndroid(list);
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 1L));
        assertEquals("[1,1]", progress());
    }

    @Test
    public void anEmptyListAnswersZeroOfZero() {
        // Even an empty list is answered, with zero done out of zero.
        bridge.sendDataToAndroid("{\"command\":\"DOWNLOAD_FILE_LIST\",\"data\":{\"list\":[]}}");
        assertEquals("[0,0]", progress());
    }
}
