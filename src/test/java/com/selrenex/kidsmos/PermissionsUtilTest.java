/*
 * Tests PermissionsUtil.INSTANCE.requestPermission for the camera. If the permission is already
 * granted the call returns TRUE at once. Otherwise it returns null and starts AndPermission's
 * screen, and isRequest later holds that screen's answer. A permanent denial shows a dialog whose
 * positive button leads, through AndPermission again, to the app's details settings.
 */
package com.selrenex.kidsmos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.selrenex.kidsmos.utils.PermissionsUtil;
import com.yanzhenjie.permission.PermissionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PermissionsUtilTest {
    private static final String[] CAMERA = {Manifest.permission.CAMERA};
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // INSTANCE is a singleton, so a stored answer from the previous test is cleared first.
        PermissionsUtil.INSTANCE.setRequest(null);
    }

    private Boolean request() {
        return PermissionsUtil.INSTANCE.requestPermission(activity, CAMERA, "获取权限", "请在设置中开启", "去设置", "取消");
    }

    /** Runs the system's permission screen that AndPermission started, and answers it. */
    private Activity answer(Activity from, int... results) {
        // Robolectric does not run started activities. This helper builds the PermissionActivity
        // from its intent, feeds results with request code 1 when any are given, and idles 500 ms
        // for the callbacks that follow.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), started.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(PermissionActivity.class, started).setup().get();
        if (results.length > 0) {
            screen.onRequestPermissionsResult(1, CAMERA, results);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return screen;
    }

    @Test
    public void grantedPermissionsAnswerTrue() {
        shadowOf(activity.getApplication()).grantPermissions(CAMERA);
        assertEquals(Boolean.TRUE, request());
    }

    @Test
    public void aLaterRequestIsPendingUntilItsOwnAnswer() {
        shadowOf(activity.getApplication()).grantPermissions(CAMERA);
        // The first request finds the camera granted and finishes at once. Denying afterwards
        // makes the second call go through the permission screen.
        request();
        shadowOf(activity.getApplication()).denyPermissions(CAMERA);
        assertNull(request());
        // The grant is made before the answer arrives, so the pending request ends with TRUE.
        shadowOf(activity.getApplication()).grantPermissions(CAMERA);
        answer(activity, PackageManager.PERMISSION_GRANTED);
        assertEquals(Boolean.TRUE, PermissionsUtil.INSTANCE.isRequest());
    }

    @Test
    public void permissionsDeniedForGoodLeadThroughTheDialogToTheAppSettings() {
        shadowOf(activity.getApplication()).denyPermissions(CAMERA);
        assertNull(request());
        answer(activity, PackageManager.PERMISSION_DENIED);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // Only the start and end of the message are checked, since the middle names the
        // permission.
        assertTrue(message, message.startsWith("App需要使用") && message.endsWith("权限，请在设置中开启"));
        // A denial leaves no answer stored.
        assertNull(PermissionsUtil.INSTANCE.isRequest());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog's button starts AndPermission's screen again. Running it without results lets
        // that screen start the settings intent.
        Intent settings = shadowOf(answer(activity)).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }
}
