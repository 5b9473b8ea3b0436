/*
 * Checks application startup and the splash flow. Startup must register the app with Cube, set a
 * Bugly app id, start JPush and attach TRTCCloudListenerImpl to the shared TRTC instance. After
 * about 2 s the splash shows a reason dialog, and its positive button asks for the five
 * permissions in ASKED. A grant opens FullscreenActivity and finishes the splash. A denial leads
 * through a second dialog to the app settings, and returning from there also opens the class
 * screen.
 */
package com.selrenex.kidsmos;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrenex.kidsmos.base.MainApplication;
import com.selrenex.kidsmos.ui.FullscreenActivity;
import com.selrenex.kidsmos.ui.SplashActivity;
import com.selrenex.kidsmos.utils.trtc.TRTCCloudListenerImpl;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.trtc.TRTCCloud;
import com.velrenix.core.app.Cube;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static final String[] ASKED = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    @Before
    public void setUp() {
        TestServer.get();
    }

    @Test
    public void applicationStartsCubeBuglyJPushAndSharedTrtc() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        assertSame(app, Cube.app());
        assertNotNull(CrashReport.getAppId());
        assertTrue(JPushInterface.isInitialized());
        assertSame(TRTCCloud.sharedInstance(app), app.trtcCloud());
        assertTrue(app.trtcCloud().getListener() instanceof TRTCCloudListenerImpl);
    }

    @Test
    public void splashExplainsAsksThenOpensClassScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(shows(splash.getWindow().getDecorView(), splash.getString(R.string.app_name)));
        // No dialog at 1900 ms but one at 2000 ms, so the splash waits between those two times
        // before asking.
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
        assertNull(ShadowDialog.getLatestDialog());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        click(reason("麦克风权限、相机权限、读写存储权限是必要的"), AlertDialog.BUTTON_POSITIVE);
        // The permissions are granted before the result is delivered, so any later check by the
        // splash also finds them granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ASKED);
        answer(splash, PackageManager.PERMISSION_GRANTED);
        assertHome(splash);
    }

    @Test
    public void deniedPermissionsOfferSettingsThenOpenClassScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        click(reason("必要的"), AlertDialog.BUTTON_POSITIVE);
        answer(splash, PackageManager.PERMISSION_DENIED);
        // After a denial the splash stays open and waits for the settings dialog.
        assertFalse(splash.isFinishing());
        click(reason("去应用程序设置当中手动开启权限"), AlertDialog.BUTTON_POSITIVE);
        ShadowActivity shadow = shadowOf(splash);
        // Settings is started for a result, so the cancelled result delivered below comes back to
        // the splash, which then goes on to the class screen.
        Intent settings = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.selrenex.kidsmos", settings.getDataString());
        shadow.receiveResult(settings, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
        assertHome(splash);
    }

    /**
     * Searches the tree depth first for a TextView with exactly this text and returns whether that
     * view is shown. A hidden match counts as false, and the search continues in its siblings.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.isShown();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private static Dialog reason(String text) {
        // Takes the most recent dialog, which must still be showing, and checks its message
        // contains the given text.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        assertTrue(message, message.contains(text));
        return dialog;
    }

    static void click(Dialog dialog, int button) {
        ((AlertDialog) dialog).getButton(button).performClick();
        // Idling runs whatever the button's handler posted.
        ShadowLooper.idleMainLooper();
    }

    private static void answer(Activity activity, int result) {
        // The request must name the five permissions in exactly the order of ASKED. Every one of
        // them gets the same result under the request's own code.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(ASKED), Arrays.asList(request.requestedPermissions));
        int[] results = new int[ASKED.length];
        Arrays.fill(results, result);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        ShadowLooper.idleMainLooper();
    }

    private static void assertHome(Activity splash) {
        // The splash must have started FullscreenActivity and be finishing.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(FullscreenActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
