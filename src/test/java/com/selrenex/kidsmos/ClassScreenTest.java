/*
 * Exercises FullscreenActivity in a landscape 640x360 configuration. It covers page loading and
 * the progress bar, the retry view after a load error, which page origins get media capture, the
 * dialog after a permission is denied, the confirmation on the back key, and the report of a busy
 * microphone. setUp fakes the version lookup so it reports the app's own version, makes RxJava's
 * io scheduler run inline, and grants all five permissions before building the activity, so tests
 * begin with no dialog showing. tearDown undoes the RxJava hook. Dialogs are found through
 * latest(), which checks that the newest dialog's message contains the expected text.
 */
package com.selrenex.kidsmos;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.media.AudioRecord;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selrenex.kidsmos.helper.Constant;
import com.selrenex.kidsmos.ui.FullscreenActivity;
import com.selrenex.kidsmos.ui.web.JavaScriptObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Proxy;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land")
public class ClassScreenTest {
    /**
     * The order matters: the denied-permission test compares it element by element with what the
     * activity requested, and result arrays there are matched by position, so index 1 is CAMERA.
     */
    private static final String[] ASKED = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION};
    private FullscreenActivity activity;
    private WebView web;

    /** A microphone held by another app: recording does not start. */
    @Implements(AudioRecord.class)
    public static class BusyMic {
        @Implementation
        protected int native_start(int syncEvent, int sessionId) {
            return AudioRecord.ERROR;
        }
    }

    @Before
    public void setUp() throws Exception {
        // The app's own version, so no update dialog; the lookup runs on the test thread.
        VersionCheckTest.versions("1.2.9", "1.2.0");
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // Granted before the activity is built; the activity still issues its own request, which
        // deniedPermissionOffersAppSettings inspects.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ASKED);
        activity = Robolectric.buildActivity(FullscreenActivity.class).setup().get();
        // Runs whatever the activity posted during creation, such as handling the version result,
        // before any test makes assertions about dialogs or views.
        ShadowLooper.idleMainLooper();
        web = activity.findViewById(R.id.webview);
    }

    @After
    public void tearDown() {
        // Without the reset, the inline io scheduler would stay installed for test classes that
        // run afterwards.
        RxJavaPlugins.reset();
    }

    @Test
    public void loadsClassPageLandscapeWithBridgeAndProgress() {
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        ShadowWebView shadow = shadowOf(web);
        assertEquals(Constant.INSTANCE.getUrl(), shadow.getLastLoadedUrl());
        assertTrue(shadow.getJavascriptInterface("AndroidObj") instanceof JavaScriptObject);
        // No dialog, because the faked lookup reports the version the app already has.
        assertNull(ShadowDialog.getLatestDialog());
        ProgressBar progress = activity.findViewById(R.id.webview_progress);
        // The bar follows the reported progress, e.g. 40, and stays visible until 100, which hides
        // it.
        shadow.getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(40, progress.getProgress());
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadow.getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void loadErrorShowsRetryViewThatReloadsAndChecksVersionAgain() {
        String url = Constant.INSTANCE.getUrl();
        WebViewClient client = shadowOf(web).getWebViewClient();
        // A proxy request that answers only getUrl and isForMainFrame (true); every other method
        // returns null.
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WebResourceRequest.class},
                (p, m, a) -> m.getName().equals("getUrl") ? Uri.parse(url) : m.getName().equals("isForMainFrame") ? true : null);
        // A refused connection on the main frame is the failure that brings up the retry view.
        client.onReceivedError(web, request, new WebResourceError() {
            @Override
            public int getErrorCode() {
                return WebViewClient.ERROR_CONNECT;
            }

            @Override
            public CharSequence getDescription() {
                return "net::ERR_CONNECTION_REFUSED";
            }
        });
        // Finishing the page after the error keeps the error state: the retry view is shown and
        // the WebView becomes INVISIBLE.
        client.onPageFinished(web, url);
        View retry = activity.findViewById(R.id.fail_network);
        assertEquals(View.VISIBLE, retry.getVisibility());
        assertEquals(View.INVISIBLE, web.getVisibility());

        // The server's request log only grows, so the count before the click is the baseline and
        // the retry must add exactly one lookup.
        int lookups = versionLookups();
        retry.performClick();
        // Lets the work posted by the click run, so the reload and the new version lookup have
        // happened before the asserts.
        ShadowLooper.idleMainLooper();
        assertEquals(1, shadowOf(web).getReloadInvocations());
        assertEquals(View.GONE, retry.getVisibility());
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(lookups + 1, versionLookups());
        // A page finish with no new error leaves the retry view hidden, so the error flag was
        // cleared by the retry.
        client.onPageFinished(web, url);
        assertEquals(View.GONE, retry.getVisibility());
    }

    @Test
    public void pageMediaIsGrantedOnlyToTheAppsOwnOrigin() {
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        String[] media = {PermissionRequest.RESOURCE_AUDIO_CAPTURE, PermissionRequest.RESOURCE_VIDEO_CAPTURE};
        // Granted despite an upper-case host, a non-default port and a path; the same host over
        // http is denied, and so is a host that only starts with the expected host name.
        assertArrayEquals(media, ask(chrome, "https://STUDENT.school.example:8443/room", media));
        assertNull(ask(chrome, "http://student.school.example/", media));
        assertNull(ask(chrome, "https://student.school.example.evil.test/", media));
    }

    @Test
    public void deniedPermissionOffersAppSettings() {
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertArrayEquals(ASKED, asked);
        // All zeros means every permission was granted, since PackageManager.PERMISSION_GRANTED is
        // 0, and no dialog appears.
        activity.onRequestPermissionsResult(10000, asked, new int[]{0, 0, 0, 0, 0});
        assertNull(ShadowDialog.getLatestDialog());
        // One denied entry, CAMERA, is enough to bring up the dialog that points to the app's
        // permission settings.
        activity.onRequestPermissionsResult(10000, asked, new int[]{0, PackageManager.PERMISSION_DENIED, 0, 0, 0});
        Dialog dialog = latest("应用信息 -> 权限");
        StartTest.click(dialog, AlertDialog.BUTTON_POSITIVE);
        // The positive button opens the system's app-details screen, with a package: URI for this
        // application.
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:com.selrenex.kidsmos", settings.getDataString());
    }

    @Test
    public void backKeyAsksBeforeLeaving() {
        // Each back press asks first: the negative button keeps the activity running, and only the
        // positive one finishes it.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        StartTest.click(latest("确认退出"), AlertDialog.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        StartTest.click(latest("确认退出"), AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(shadows = BusyMic.class)
    public void busyMicrophoneIsReported() {
        // With BusyMic installed, recording fails to start while the activity is being set up, and
        // the dialog is already showing once setUp returns.
        assertTrue(latest("麦克风被其他应用程序占用").isShowing());
    }

    private int versionLookups() {
        // Counts the server's received requests whose path ends with the version-lookup path;
        // callers compare two counts rather than reading an absolute number.
        return (int) TestServer.get().received().stream()
                .filter(r -> r.path.endsWith("/pb/xtxy-android")).count();
    }

    private static Dialog latest(String text) {
        // Throws NullPointerException if no dialog has been shown. A failed match prints the
        // actual message.
        Dialog dialog = ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        assertTrue(message, message.contains(text));
        return dialog;
    }

    /** The resources granted to a page at this origin, or null when it was denied. */
    private static String[] ask(WebChromeClient chrome, String origin, String[] resources) {
        // A one-slot array lets the anonymous request record its outcome. It starts as an empty
        // array, so a request that is neither granted nor denied is told apart from a denial
        // (null).
        String[][] granted = {new String[0]};
        chrome.onPermissionRequest(new PermissionRequest() {
            @Override
            public Uri getOrigin() {
                return Uri.parse(origin);
            }

            @Override
            public String[] getResources() {
                return resources;
            }

            @Override
            public void grant(String[] grantedResources) {
                granted[0] = grantedResources;
            }

            @Override
            public void deny() {
                granted[0] = null;
            }
        });
        // Read straight after the call, so this relies on the chrome client deciding before
        // onPermissionRequest returns.
        return granted[0];
    }
}
