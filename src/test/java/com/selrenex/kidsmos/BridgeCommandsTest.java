/*
 * Robolectric tests of the commands the class page sends to the bridge object that
 * FullscreenActivity registers as AndroidObj. Each test sends JSON through sendDataToAndroid,
 * idles the main looper and reads the app's effect. The effect may be the last script run in the
 * WebView, a dialog, the user singleton, the RTC engine, key handling or a device log posted to
 * the stub server. The main-thread idle after each send is needed because the bridge hands its
 * work to the main looper. The last test sends bad or partial messages and checks that the earlier
 * state is kept.
 */
package com.selrenex.kidsmos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.selrenex.kidsmos.helper.AppUserHelper;
import com.selrenex.kidsmos.ui.FullscreenActivity;
import com.selrenex.kidsmos.ui.web.JavaScriptObject;
import com.selrenex.kidsmos.utils.jpush.PushService;
import com.selrenex.stubserver.AppServerStub;

import cn.jpush.android.api.JPushInterface;
import io.agora.rtc.RtcEngine;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

/** The class page's bridge commands, sent to AndroidObj as FullscreenActivity registers it. */
@RunWith(RobolectricTestRunner.class)
public class BridgeCommandsTest {
    /**
     * A login with student and account tokens and third uuid 42, which later tests use as the RTC
     * uid.
     */
    private static final String LOGIN = "{\"command\":\"ANDROID_LOGIN\",\"data\":{\"studentToken\":\"st1\","
            + "\"studentUuid\":\"su1\",\"accountToken\":\"at1\",\"thirdUuid\":42}}";
    /**
     * A device report with browser data and both tokens, which the app must send on as request
     * headers.
     */
    private static final String REPORT = "{\"browserType\":\"Chrome\",\"browserVersion\":\"120\","
            + "\"accountToken\":\"at1\",\"studentToken\":\"st1\"}";

    private AppServerStub server;
    private ActivityController<FullscreenActivity> controller;
    private WebView webView;
    private JavaScriptObject bridge;

    @Before
    public void setUp() {
        // The shared stub server that records the device logs and the requests the app posts.
        server = TestServer.get();
        controller = Robolectric.buildActivity(FullscreenActivity.class).setup();
        webView = controller.get().findViewById(R.id.webview);
        // The object that the activity set up in create registered with the WebView under this
        // name.
        bridge = (JavaScriptObject) shadowOf(webView).getJavascriptInterface("AndroidObj");
        // Lets the leaving-class test see a back step, since the shadow counts goBack calls.
        shadowOf(webView).setCanGoBack(true);
    }

    /** Sends one message and returns the last call the app made into the page. */
    private String send(String command, String data) {
        // When data is null, the command string is sent as the whole message; otherwise it is
        // wrapped as command and data.
        bridge.sendDataToAndroid(data == null ? command
                : "{\"command\":\"" + command + "\",\"data\":" + data + "}");
        // Runs the work the bridge posted to the main looper before the last evaluated script is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(webView).getLastEvaluatedJavascript();
    }

    /** Sends one message from a thread of its own, as the WebView's bridge does. */
    private void sendOnBridgeThread(String message) throws InterruptedException {
        // Sent from a new thread and joined, so the bridge call leaves the main thread, and any
        // work it posts only runs at the idle after it.
        Thread page = new Thread(() -> bridge.sendDataToAndroid(message));
        page.start();
        page.join();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Checks that the script calls showInfoFromAndroid, and returns its one string argument parsed
     * as JSON.
     */
    private JSONObject reply(String js) throws Exception {
        String prefix = "javascript:showInfoFromAndroid(";
        assertTrue(js, js.startsWith(prefix));
        // The argument is a JS string literal; placing it as the value of m lets JSONObject
        // unescape it, and the inner text is then parsed itself.
        return new JSONObject(new JSONObject("{\"m\":" + js.substring(prefix.length(), js.length() - 1) + "}")
                .getString("m"));
    }

    private JsonObject awaitDeviceLog(int before) throws InterruptedException {
        // Polls every 50 ms, at most 100 times or about 5 s, and idles the main looper each time,
        // until a new device log appears.
        for (int i = 0; i < 100 && server.deviceLogs().size() == before; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<JsonObject> logs = server.deviceLogs();
        // Exactly one new log must arrive after the count taken before the send.
        assertEquals(before + 1, logs.size());
        return logs.get(before);
    }

    private String dialogMessage() {
        // Reads the message text of the newest dialog, which here is the permission request.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void loginKeepsTokensAsksPermissionsAndAnswersWithThePhone() throws Exception {
        // The login reply asks the page to call top_getDeviceName, with the phone data in para.
        JSONObject reply = reply(send(LOGIN, null));
        AppUserHelper user = AppUserHelper.getInstance();
        assertEquals("st1", user.getToken());
        assertEquals("su1", user.getUuid());
        assertEquals("at1", user.getAccountToken());
        assertEquals(42, user.getThirdUuid());
        assertTrue(dialogMessage(), dialogMessage().contains("读写存储权限"));
        assertEquals("top_getDeviceName", reply.getString("func"));
        JSONObject para = reply.getJSONObject("para");
        // Type 0 is the answer for the default phone-sized screen; the tablet test expects 1.
        assertEquals("0", para.getString("type"));
        assertEquals("1.2.9", para.getString("versionName"));
        assertTrue(para.getString("systemVersion").startsWith("Android"));
        assertTrue(para.has("deviceType"));
    }

    @Test
    public void loginOutlivesARestartButNotTheEndOfTheClass() throws Exception {
        send(LOGIN, null);
        // Clearing the singleton field by reflection makes getInstance build a new object, which
        // must read the stored login values back.
        Field instance = AppUserHelper.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        AppUserHelper user = AppUserHelper.getInstance();
        assertEquals("st1", user.getToken());
        assertEquals("su1", user.getUuid());
        assertEquals("at1", user.getAccountToken());
        assertEquals(42, user.getThirdUuid());

        // Ending the activity clears the tokens, even in the user object that already exists.
        controller.pause().stop().destroy();
        assertNull(user.getToken());
        assertNull(user.getAccountToken());
    }

    @Test
    public void loginOnTheBridgeThreadAsksForPermissionsOnTheMainThread() throws Exception {
        sendOnBridgeThread(LOGIN);
        // The dialog still appears once the main looper has been idled, though the login arrived
        // on another thread.
        assertTrue(dialogMessage(), dialogMessage().contains("读写存储权限"));
    }

    @Test
    @Config(qualifiers = "xlarge-land")
    public void loginOnATabletAnswersType1() throws Exception {
        // With the xlarge-land qualifiers the same login answers type 1.
        assertEquals("1", reply(send(LOGIN, null)).getJSONObject("para").getString("type"));
    }

    @Test
    public void sendUuidSetsThePushAliasAndPushServiceIsDeclared() {
        // The uuid becomes the push alias and the third uuid 7 becomes its sequence number.
        send("ANDROID_SEND_UUID", "{\"thirdUuid\":7,\"uuid\":\"stu-7\"}");
        assertEquals("stu-7", JPushInterface.getAlias());
        assertEquals(7, JPushInterface.getAliasSequence());

        Application app = RuntimeEnvironment.getApplication();
        // Resolving this action within the app's own package finds only services declared in the
        // manifest.
        ResolveInfo info = app.getPackageManager().resolveService(
                new Intent("cn.jiguang.user.service.action").setPackage(app.getPackageName()), 0);
        assertEquals(PushService.class.getName(), info.serviceInfo.name);
        // Runs the service through create, start and destroy to check that its lifecycle
        // completes.
        Robolectric.buildService(PushService.class, new Intent(app, PushService.class)).create().startCommand(0, 1).destroy();
    }

    @Test
    public void volumeModeHandsTheVolumeKeysToTheObserverUntilSwitchedOff() {
        FullscreenActivity activity = controller.get();
        AudioManager audio = (AudioManager) activity.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        // Starts from volume 5 so that one volume-up key press can be seen as 6.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        send("ANDROID_SEND_DEVICE", "{\"volume\":true}");
        // Pausing and resuming the activity lets the volume mode take effect before the key press.
        controller.pause().resume();
        // With volume mode on, the key is consumed and the music stream rises from 5 to 6.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        send("ANDROID_SEND_DEVICE", "{\"volume\":false}");
        // With volume mode off, the key is not consumed and the volume stays at 6.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void deviceReportIsPostedWithTheTokensAsHeaders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Camera granted but microphone and location denied, so the report flags are 1, 0 and 0.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_COARSE_LOCATION);
        int before = server.deviceLogs().size();
        send("ANDROID_SEND_DEVICE", REPORT);
        JsonObject log = awaitDeviceLog(before);
        // The account token is sent in the token header and the student token in its own header.
        assertEquals("at1", log.getAsJsonObject("headers").get("token").getAsString());
        assertEquals("st1", log.getAsJsonObject("headers").get("studentToken").getAsString());
        JsonObject body = log.getAsJsonObject("body");
        assertEquals("Chrome", body.get("browserType").getAsString());
        assertEquals("Android Phone", body.get("deviceType").getAsString());
        assertEquals("Android", body.get("osType").getAsString());
        assertEquals("155", body.get("appVersion").getAsString());
        assertEquals("1", body.get("isAllowCamera").getAsString());
        assertEquals("0", body.get("isAllowMike").getAsString());
        assertEquals("0", body.get("isAllowGps").getAsString());
        assertEquals("1", body.get("isAllowNetwork").getAsString());
        assertTrue(body.has("deviceUuid") && body.has("ipAddress") && body.has("isAllowPush"));
        AppServerStub.Received post = server.received().get(server.received().size() - 1);
        // The last request the stub received is the POST that carried this report.
        assertEquals("POST /front-service/api/v1/student/uploadDeviceCheckLog", post.method + " " + post.path);
    }

    @Test
    public void classroomEntersOnTheNextUserListAndLeavesBackOnePage() {
        send(LOGIN, null);
        // With v true the room id and vendor are stored, but the RTC join waits for the next user
        // list.
        send("ANDROID_CLASSROOM", "{\"roomid\":\"1001\",\"currvendor\":\"agora\",\"currappId\":\"app1\",\"v\":true}");
        assertEquals("1001", AppUserHelper.getInstance().getChannel());
        assertEquals("agora", AppUserHelper.getInstance().getCurrvendor());
        send("SET_USER_INFO", "{\"userInfoList\":[{\"uuid\":\"su1\",\"userType\":\"STUDENT\",\"name\":\"Kid\",\"thirdUuid\":42}]}");
        RtcEngine engine = RtcEngine.getInstance();
        // The join uses room 1001 and the third uuid 42 from the login as its uid.
        assertEquals("1001", engine.getChannelName());
        assertEquals(42, engine.getUid());
        assertTrue(engine.isInChannel());
        View videos = controller.get().findViewById(R.id.recycler_video);
        assertEquals(View.VISIBLE, videos.getVisibility());

        // With v false the app leaves the channel, hides the video list and goes back one page.
        send("ANDROID_CLASSROOM", "{\"roomid\":\"1001\",\"currvendor\":\"agora\",\"v\":false}");
        assertFalse(engine.isInChannel());
        assertEquals(View.GONE, videos.getVisibility());
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
    }

    @Test
    public void mistakenMessagesChangeNothing() throws Exception {
        send(LOGIN, null);
        String last = shadowOf(webView).getLastEvaluatedJavascript();
        // An empty message, a token of undefined with a new uuid, and broken JSON must each leave
        // uuid 42 and the last reply unchanged.
        send("", null);
        send(LOGIN.replace("st1", "undefined").replace("42", "43"), null);
        send("{\"command\":\"ANDROID_LOGIN\",\"data\":{", null);
        assertEquals(42, AppUserHelper.getInstance().getThirdUuid());
        assertEquals(last, shadowOf(webView).getLastEvaluatedJavascript());
        // room messages of another shape
        send("{\"command\":\"SET_STAR_INFO\",\"errCode\":\"none\",\"data\":{}}", null);
        // The two user-list and all-info messages below carry wrongly shaped data and are sent
        // from the bridge thread.
        sendOnBridgeThread("{\"command\":\"SET_USER_INFO\",\"data\":{\"userInfoList\":\"none\"}}");
        sendOnBridgeThread("{\"command\":\"GET_ALL_INFO\",\"data\":{\"userStarList\":{}}}");

        // Without a room id, leaving the class keeps the channel empty and does not go back a
        // page.
        send("ANDROID_CLASSROOM", "{\"currvendor\":\"agora\",\"v\":false}");
        assertEquals("", AppUserHelper.getInstance().getChannel());
        assertEquals(0, shadowOf(webView).getGoBackInvocations());

        int before = server.deviceLogs().size();
        // A report missing the student token posts nothing, so the one new log must be the Firefox
        // report sent after it.
        send("ANDROID_SEND_DEVICE", REPORT.replace(",\"studentToken\":\"st1\"", ""));
        send("ANDROID_SEND_DEVICE", REPORT.replace("Chrome", "Firefox"));
        assertEquals("Firefox", awaitDeviceLog(before).getAsJsonObject("body").get("browserType").getAsString());
    }
}
