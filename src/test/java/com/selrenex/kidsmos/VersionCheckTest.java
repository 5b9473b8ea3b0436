/*
 * Checks the update prompt that the class screen shows after it asks the test server for its app's
 * version data. versions() sets the JSON the server returns, start() builds the activity and
 * drains the main looper so the answer reaches the UI, and each test inspects the UpdateFragment
 * found by its tag. setUp makes RxJava's io scheduler run inline on the test thread, and tearDown
 * resets the plugins so later tests get real schedulers again.
 */
package com.selrenex.kidsmos;

import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.selrenex.kidsmos.helper.Constant;
import com.selrenex.kidsmos.ui.FullscreenActivity;
import com.ycbjie.ycupdatelib.UpdateFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest {

    /** Version data for the app's code on the server stand-in; the app itself is 1.2.9. */
    static void versions(String latest, String available) throws Exception {
        // The entry is keyed by the app code the lookup asks for; latest and available are spliced
        // in unescaped, so they must not contain quotes. versionDesc holds HTML, which the dialog
        // is expected to show as plain text.
        TestServer.setVersions("{\"xtxy-android\": {\"appName\": \"Class App\", \"appDownUrl\": \"{baseUrl}app.apk\","
                + " \"latestVersion\": \"" + latest + "\", \"availableVersion\": \"" + available + "\","
                + " \"versionDesc\": \"<p>Steadier <b>video</b></p>\"}}");
    }

    @Before
    public void setUp() {
        // The lookup runs on the test thread; its answer is handed on through the main looper.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Without this reset the trampoline handler would stay installed for every later test in
        // the same JVM.
        RxJavaPlugins.reset();
    }

    /** Starts the class screen and returns the update dialog it shows, or null. */
    private static DialogFragment start() {
        // setup() takes the activity through create, start and resume; idling the main looper then
        // delivers the lookup's posted answer, so the fragment exists before it is searched for.
        FullscreenActivity activity = Robolectric.buildActivity(FullscreenActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // A null result means no update fragment was added.
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(UpdateFragment.TAG);
    }

    @Test
    public void newerVersionOffersOptionalUpdate() throws Exception {
        // Latest 1.3.0 is above the app's version but available 1.2.0 is not, so the update is
        // optional: cancelable, with the negative button visible.
        versions("1.3.0", "1.2.0");
        DialogFragment update = start();
        // The request path must end with the configured app code, which shows the lookup used it.
        assertTrue(TestServer.get().received().stream().anyMatch(r -> r.method.equals("GET")
                && r.path.endsWith("/appVersion/version/pb/" + Constant.INSTANCE.getUPDATEAPPCODE())));
        AlertDialog dialog = (AlertDialog) update.getDialog();
        assertTrue(dialog.isShowing());
        String title = ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString();
        assertTrue(title, title.contains("Class App"));
        // The tags in versionDesc are gone from the message; trim drops the surrounding
        // whitespace.
        assertEquals("Steadier video", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString().trim());
        assertTrue(update.isCancelable());
        assertEquals(View.VISIBLE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
    }

    @Test
    public void newerAvailableVersionForcesUpdate() throws Exception {
        // With both fields above the app's version the dialog can't be dismissed and the negative
        // button is GONE.
        versions("1.3.0", "1.3.0");
        DialogFragment update = start();
        assertFalse(update.isCancelable());
        assertEquals(View.GONE, ((AlertDialog) update.getDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
    }

    @Test
    public void versionsCompareNumberByNumber() throws Exception {
        // As text, "1.2.10" sorts below "1.2.9"; a forced update here shows each part is compared
        // as a number, 10 > 9.
        versions("1.2.10", "1.2.10");
        assertFalse(start().isCancelable());
    }

    @Test
    public void sameVersionOrFailedLookupOffersNothing() throws Exception {
        // Latest equals the app's version, so no dialog appears even though 1.2.0 is newer than
        // nothing.
        versions("1.2.9", "1.2.0");
        assertNull(start());
        versions("1.3.0", "1.3.0");
        String code = Constant.INSTANCE.getUPDATEAPPCODE();
        // An app code the server has no entry for makes the lookup fail and no dialog follows;
        // finally restores the code because Constant.INSTANCE is shared with later tests.
        Constant.INSTANCE.setUPDATEAPPCODE("unknown-app");
        try {
            assertNull(start());
            assertTrue(TestServer.get().received().stream().anyMatch(r -> r.path.endsWith("/pb/unknown-app")));
        } finally {
            Constant.INSTANCE.setUPDATEAPPCODE(code);
        }
    }
}
