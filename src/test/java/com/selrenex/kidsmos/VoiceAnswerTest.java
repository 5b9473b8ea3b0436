/*
 * Drives the class screen's voice recording through the AndroidObj JavaScript interface of its
 * WebView, sending the JSON commands a page would send. Each test builds a fresh
 * FullscreenActivity but checks the AudioRecordManager and AudioPlayManager singletons and the
 * take folder on disk. setUp installs a media-info provider so the shadow MediaPlayer can play
 * only files present in the take folder, and speakBegin() grants permissions, starts recording and
 * writes a small file at the recorder's output path. How long a take lasts is set by advancing the
 * paused main looper before speakEnd.
 */
package com.selrenex.kidsmos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.lqr.audio.AudioPlayManager;
import com.lqr.audio.AudioRecordManager;
import com.selrenex.kidsmos.ui.FullscreenActivity;
import com.selrenex.kidsmos.ui.web.JavaScriptObject;
import com.selrenex.kidsmos.utils.FileUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;

/** speakBegin / speakEnd / micCheckEnd as the page sends them to AndroidObj. */
@RunWith(RobolectricTestRunner.class)
public class VoiceAnswerTest {
    /**
     * The three permissions the screen asks for when recording; the denial test compares the
     * request against this exact order.
     */
    private static final String[] VOICE_PERMISSIONS = {Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private ActivityController<FullscreenActivity> controller;
    private FullscreenActivity activity;
    private JavaScriptObject bridge;
    private File audioDir;

    @Before
    public void setUp() {
        TestServer.get();
        AudioPlayManager.getInstance().stopPlay(); // the player outlives an earlier test's application
        controller = Robolectric.buildActivity(FullscreenActivity.class).setup();
        activity = controller.get();
        WebView webView = activity.findViewById(R.id.webview);
        // The bridge object the page calls; tests invoke its method directly rather than through
        // JavaScript.
        bridge = (JavaScriptObject) shadowOf(webView).getJavascriptInterface("AndroidObj");
        // The take folder: speakBegin clears it and the recorder writes into it, as the first test
        // checks.
        audioDir = new File(FileUtils.getDiskFileDir(activity), "RECORD_AUDIO");
        // The host plays what the recorder left in the take folder, while the file is there.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            File[] takes = audioDir.listFiles();
            for (File take : takes == null ? new File[0] : takes) {
                // Both a file URI and a bare path are matched because the player may be given
                // either form for the same take.
                if (source.equals(DataSource.toDataSource(activity, Uri.fromFile(take)))
                        || source.equals(DataSource.toDataSource(activity, Uri.parse(take.getPath())))) {
                    // 3000 ms of media with no preparation delay; any other source gets no media
                    // info.
                    return new ShadowMediaPlayer.MediaInfo(3000, 0);
                }
            }
            return null;
        });
    }

    private void send(String command) {
        // The command is spliced into the JSON unescaped; idling afterwards runs whatever the
        // bridge posted to the main thread.
        bridge.sendDataToAndroid("{\"command\":\"" + command + "\"}");
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AudioRecordManager recorder() {
        return AudioRecordManager.getInstance(activity);
    }

    /** Grants the permissions, sends speakBegin, and writes the take as the device's recorder would. */
    private File speakBegin() throws IOException {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(VOICE_PERMISSIONS);
        send("speakBegin");
        // The manager's private recorder field holds the MediaRecorder; its shadow gives the state
        // and the output path the app chose.
        MediaRecorder mediaRecorder = ReflectionHelpers.getField(recorder(), "recorder");
        ShadowMediaRecorder shadow = shadowOf(mediaRecorder);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadow.getState());
        // The shadow recorder writes no file itself, so the test creates one with eight bytes at
        // that path.
        File take = new File(shadow.getOutputPath());
        try (FileOutputStream out = new FileOutputStream(take)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        return take;
    }

    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private File[] takes() {
        // listFiles returns null while the folder does not exist, so an empty array is returned
        // instead.
        File[] takes = audioDir.listFiles();
        return takes == null ? new File[0] : takes;
    }

    @Test
    public void speakBeginClearsEarlierTakeAndRecordsMicrophoneIntoAudioDir() throws IOException {
        // mkdirs must succeed, so the folder did not exist before this test.
        assertTrue(audioDir.mkdirs());
        File earlier = new File(audioDir, "earlier.m4a");
        assertTrue(earlier.createNewFile());

        File take = speakBegin();

        // speakBegin deleted the earlier file, so old takes do not survive a new recording.
        assertFalse(earlier.exists());
        assertEquals(audioDir, take.getParentFile());
        MediaRecorder mediaRecorder = ReflectionHelpers.getField(recorder(), "recorder");
        assertEquals(MediaRecorder.AudioSource.MIC, shadowOf(mediaRecorder).getAudioSource());
    }

    @Test
    public void speakEndStopsRecordingAndPlaysTake() throws IOException {
        File take = speakBegin();
        // Two seconds of looper time make the take long enough to be kept and played.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        send("speakEnd");

        assertFalse(recorder().isRecording());
        assertEquals(take.getPath(), AudioPlayManager.getInstance().getPlayingUri().getPath());
    }

    @Test
    public void tooShortTakeIsDroppedWithToast() throws IOException {
        File take = speakBegin();

        // speakEnd with no looper time in between leaves the take too short: it is deleted,
        // nothing plays, and a toast shows the expected text.
        send("speakEnd");

        assertFalse(take.exists());
        assertNull(AudioPlayManager.getInstance().getPlayingUri());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("语音太短,请重新录制哦", toast.getText().toString());
    }

    @Test
    public void micCheckEndStopsRecordingAndPlaybackAndDeletesTakes() throws IOException {
        speakBegin();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // One kept take is now playing while a second recording runs, so micCheckEnd has both to
        // stop.
        send("speakEnd");
        speakBegin();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertTrue(AudioPlayManager.getInstance().getPlayingUri() != null && recorder().isRecording());

        // Sent without idling: the asserts right after show stopping and deleting happen inside
        // the bridge call itself.
        bridge.sendDataToAndroid("{\"command\":\"micCheckEnd\"}");

        assertFalse(recorder().isRecording());
        assertNull(AudioPlayManager.getInstance().getPlayingUri());
        assertEquals(0, takes().length);
        // Idling afterwards checks that nothing already posted starts playback again.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(AudioPlayManager.getInstance().getPlayingUri());
    }

    @Test
    public void destroyingClassScreenStopsRecording() throws IOException {
        speakBegin();

        // Tearing down the activity alone stops the recorder; no command is sent.
        controller.pause().stop().destroy();

        assertFalse(recorder().isRecording());
    }

    @Test
    public void deniedPermissionShowsReasonSettingsAndDeniedDialogsAndRecordsNothing() {
        // No permissions are granted in this test, so speakBegin shows the reason dialog instead
        // of recording.
        send("speakBegin");
        Dialog reason = ShadowDialog.getLatestDialog();
        assertEquals("为了保证宝贝能正常上课，麦克风权限、相机权限是必要的", message(reason));
        ((android.support.v7.app.AlertDialog) reason).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Tapping the positive button made the activity request exactly VOICE_PERMISSIONS, in that
        // order.
        ShadowActivity.PermissionsRequest request = shadowOf((Activity) activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(VOICE_PERMISSIONS), Arrays.asList(request.requestedPermissions));
        int[] denied = new int[VOICE_PERMISSIONS.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        // Robolectric does not answer permission requests itself, so the denial is passed to the
        // activity by hand.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog settings = ShadowDialog.getLatestDialog();
        assertEquals("为了保证宝贝能正常上课，您需要去应用程序设置当中手动开启权限", message(settings));
        ((android.support.v7.app.AlertDialog) settings).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Declining the settings dialog leads to a last dialog naming RECORD_AUDIO, and the
        // recorder still never started.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(message(ShadowDialog.getLatestDialog()).startsWith("App需要使用android.permission.RECORD_AUDIO"));
        assertFalse(recorder().isRecording());
    }
}
