// The README's start: the app in Robolectric as its host, playing a class page from a file (not in the test run).
package com.selrenex.kidsmos.start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.selrenex.kidsmos.CachedFilesTest;
import com.selrenex.kidsmos.R;
import com.selrenex.kidsmos.ShadowLegacyDownloadRequest;
import com.selrenex.kidsmos.TestServer;
import com.selrenex.kidsmos.TestSocketActivityTest;
import com.selrenex.kidsmos.ui.FullscreenActivity;
import com.selrenex.kidsmos.ui.TestSocketActivity;
import com.selrenex.kidsmos.utils.FileUtils;
import com.lqr.audio.AudioRecordManager;
import com.selrenex.stubserver.AppServerStub;
import com.tencent.trtc.TRTCCloud;

import io.agora.rtc.RtcEngine;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

/** Options -Dpage=FILE, -Dversions=FILE, -Dpermissions=deny, -Dactivity=NAME, -Dhost=NAME: see the README's "Start". */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h360dp-land", shadows = {AppStart.Requests.class, ShadowLegacyDownloadRequest.class})
public class AppStart {
    // Set by -Dpermissions=deny; answerPermissions then denies requests and tapDialog declines the
    // settings offer.
    private final boolean deny = "deny".equals(System.getProperty("permissions"));
    // Log lines are printed only when a chosen activity is launched with -Dactivity.
    private final boolean logs = System.getProperty("activity") != null;
    // Every script the WebView evaluated, in order, as collected by catchJs; report prints the
    // ones not yet shown.
    private final List<String> js = new ArrayList<>();
    // Read positions for fresh(): 0 permission requests, 1 scripts, 2 dialogs, 3 server requests,
    // 4 toasts, 5 log lines.
    private final int[] seen = new int[6];
    private AppServerStub server;
    private Activity current;
    // True until the splash hands over to the next activity; dialogs are tapped automatically only
    // in this phase.
    private boolean starting = true;
    // Set once a request that was not cancelled has been answered; with deny, tapDialog then taps
    // the negative button.
    private boolean answered;
    // Index of the next DownloadManager request that download() has not fetched yet.
    private int downloaded;
    // The last audio state line printed, so report prints it again only when it changes.
    private String audio = "";

    @Test
    public void start() throws Exception {
        server = TestServer.get();
        String host = System.getProperty("host");
        // With -Dhost the server answers TLS for that name and its authority goes into the trust
        // store; guardNetwork sends that host through the server's proxy.
        if (host != null) {
            trust(server.serveTls(host));
        }
        guardNetwork(host, host != null ? server.tlsProxy() : null);
        String versions = System.getProperty("versions");
        if (versions != null) {
            // A versions file replaces the server's version data before any activity asks for it.
            TestServer.setVersions(new String(Files.readAllBytes(Paths.get(versions)), "UTF-8"));
        }
        Application app = RuntimeEnvironment.getApplication();
        say("\n=== server stand-in " + server.url() + " (versions " + (versions != null ? versions
                : AppServerStub.DEFAULT_VERSIONS) + "), " + app.getClass().getSimpleName() + ", permissions "
                + (deny ? "denied" : "granted"));
        String other = System.getProperty("activity");
        if (other != null) {
            // Marks existing log lines as seen, so only the launched activity's lines are
            // reported.
            fresh(5, ShadowLog.getLogs());
            // A bare name is looked up in the ui package, e.g. TestSocketActivity becomes
            // com.selrenex.kidsmos.ui.TestSocketActivity.
            launch(new Intent(app, Class.forName(other.contains(".") ? other : "com.selrenex.kidsmos.ui." + other)));
            say("   screen:   " + texts(current.getWindow().getDecorView()));
            if (current instanceof TestSocketActivity) {
                socketScreen(System.getProperty("page"));
            }
        } else if (startApp(app) && System.getProperty("page") != null) {
            playPage(System.getProperty("page"));
        }
        // The screenshot is taken on every path, including after startApp reported no next
        // activity.
        saveScreen();
    }

    /** The launcher intent, the splash's delay and permissions, on to the next activity. */
    private boolean startApp(Application app) throws Exception {
        launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        say("\n--- the splash's delay and permission request");
        Intent next = null;
        // Up to ten rounds of one second of looper time plus settling; the loop ends at the first
        // activity the splash starts.
        for (int i = 0; i < 10 && next == null; i++) {
            pump(1000);
            settle();
            // The shadow hands out each started intent once, so it is read once per round.
            next = shadowOf(current).getNextStartedActivity();
        }
        report();
        if (next == null || next.getComponent() == null) {
            say("!! the splash started no activity");
            return false;
        }
        // From here on dialogs are no longer tapped automatically.
        starting = false;
        launch(next);
        return true;
    }

    private void launch(Intent intent) throws Exception {
        say("\n--- starts " + intent.getComponent().getShortClassName());
        // The intent is passed along so the new activity sees its extras; setup() runs it through
        // resume.
        current = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        settle();
        report();
    }

    private void playPage(String page) throws Exception {
        WebView web = current.findViewById(R.id.webview);
        Object bridge = shadowOf(web).getJavascriptInterface("AndroidObj");
        // Without the bridge there is nothing to send the page's lines to.
        if (bridge == null) {
            say("!! no AndroidObj");
            return;
        }
        // the WebView's part: the page loaded
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        shadowOf(web).getWebViewClient().onPageFinished(web, web.getUrl());
        say("   page:     " + shadowOf(web).getLastLoadedUrl() + " loaded, plays " + page);
        // the device's player plays the takes that are in the take folder
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            for (File take : takes()) {
                if (source.equals(DataSource.toDataSource(current, Uri.fromFile(take)))
                        || source.equals(DataSource.toDataSource(current, Uri.parse(take.getPath())))) {
                    return new ShadowMediaPlayer.MediaInfo(3000, 0);
                }
            }
            return null;
        });
        // Looked up by reflection because the bridge is held as Object here.
        Method send = bridge.getClass().getMethod("sendDataToAndroid", String.class);
        int n = 0;
        for (String line : pageLines(page)) {
            // {baseUrl} in a line becomes the server's URL, so page files need not know its port.
            line = line.replace("{baseUrl}", server.url());
            say("\n--- [" + ++n + "] " + cut(line, 160));
            JSONObject json = new JSONObject(line);
            // A line with "load" is a media request made by the WebView, not a message to the
            // bridge.
            if (json.has("load")) {
                load(web, json.getString("load"), json.optJSONObject("headers"));
                continue;
            }
            String message = line;
            // A separate thread, so a bridge call that waits for the main thread can finish while
            // this thread pumps the looper.
            Thread thread = new Thread(() -> { // as a WebView does, on a bridge thread of its own
                try {
                    send.invoke(bridge, message);
                } catch (Exception e) {
                    say("!! the bridge threw: " + why(e.getCause() != null ? e.getCause() : e));
                }
            }, "JavaBridge");
            try {
                thread.start();
                // Waits at most 250 × 20 ms = 5 s, running main-looper tasks between joins so work
                // the bridge posts is done while it still runs.
                for (int i = 0; i < 250 && thread.isAlive(); i++) {
                    thread.join(20);
                    pump(0);
                }
                settle();
                // If the line started a recording, speak() gives it a take and a second of sound.
                speak();
            } catch (Throwable e) {
                say("!! " + why(e));
            }
            report();
        }
    }

    /** The STOMP test screen: once connected the user taps each button; then the broker publishes the page's lines. */
    private void socketScreen(String page) throws Exception {
        // Waits up to 10 s for the presenter's first log line, then checks it logged an opened
        // connection.
        awaitLog(0);
        report();
        if (!TestSocketActivityTest.logged("SocketPresenter", "opened")) {
            return;
        }
        // Each button is tapped once in the order buttons() returns them, settling after each so
        // its subscription reaches the broker.
        for (Button button : TestSocketActivityTest.buttons(current.getWindow().getDecorView(), new ArrayList<>())) {
            say("\n--- user taps " + texts(button));
            button.performClick();
            settle();
            report();
            say("   broker:   subscriptions " + server.broker().subscriptions());
        }
        int n = 0;
        for (String line : page != null ? pageLines(page) : Collections.<String>emptyList()) {
            say("\n--- [" + ++n + "] " + cut(line, 160));
            JSONObject json = new JSONObject(line);
            // The count before publishing lets awaitLog wait for a line caused by this message.
            int before = ShadowLog.getLogsForTag("SocketPresenter").size();
            int got = server.broker().publish(json.getString("publish"), json.getJSONObject("body").toString());
            say("   broker:   published to " + json.getString("publish") + ", " + got + " subscription(s)");
            // With no subscription nothing will arrive, so the wait is skipped.
            if (got > 0) {
                awaitLog(before);
            }
            settle();
            report();
        }
    }

    /** A page file's lines, trimmed, without blank and # lines. */
    static List<String> pageLines(String page) throws IOException {
        List<String> lines = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get(page))) {
            line = line.trim();
            // Each kept line must hold one JSON object; e.g. "  # note" and empty lines are
            // dropped.
            if (!line.isEmpty() && !line.startsWith("#")) {
                lines.add(line);
            }
        }
        return lines;
    }

    /** Runs the main looper until the socket presenter has more than this many log lines (at most 10 s). */
    private void awaitLog(int count) throws InterruptedException {
        // Each of at most 200 rounds gives 50 ms of looper time and 50 ms of real time, so
        // background threads get wall time too.
        for (int i = 0; i < 200 && ShadowLog.getLogsForTag("SocketPresenter").size() <= count; i++) {
            pump(50);
            Thread.sleep(50);
        }
    }

    /** Runs the main looper, waiting for background work, until nothing changes for a while. */
    private void settle() throws InterruptedException {
        // Ends after 8 quiet rounds in a row, or after 120 rounds at most.
        for (int i = 0, quiet = 0; i < 120 && quiet < 8; i++) {
            int before = changes();
            pump(50);
            // The non-short-circuit | makes all three actions run every round; the && still skips
            // tapDialog once starting is over.
            boolean busy = answerPermissions() | (starting && tapDialog()) | download();
            // A round is busy when it answered a request, tapped a dialog, ran a download, or when
            // scripts, server requests or shown dialogs grew.
            quiet = busy || before != changes() ? 0 : quiet + 1;
            // A real sleep lets network and worker threads progress between rounds.
            Thread.sleep(25);
        }
    }

    /** The device's DownloadManager: fetches the next queued request to its destination and broadcasts its end. */
    private boolean download() {
        ShadowDownloadManager manager = shadowOf((DownloadManager) current.getSystemService(Context.DOWNLOAD_SERVICE));
        // One request per call, so several queued downloads take several settle rounds.
        if (downloaded < manager.getRequestCount()) {
            ShadowDownloadManager.ShadowRequest request = shadowOf(manager.getRequest(downloaded++));
            // The destination URI's path is used as the local file to write.
            File to = new File(request.getDestination().getPath());
            try {
                HttpURLConnection http = (HttpURLConnection) new URL(request.getUri().toString()).openConnection();
                // A status other than 200 is turned into an IOException, so it takes the same
                // failure path as a network error.
                if (http.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + http.getResponseCode());
                }
                // The destination's folders are created first, as the copy needs them to exist.
                to.getParentFile().mkdirs();
                try (InputStream in = http.getInputStream()) {
                    Files.copy(in, to.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
                say("   device:   downloaded " + request.getUri() + " to " + to.getName() + " (" + to.length() + " bytes)");
            } catch (IOException e) {
                // A failed request is marked failed, and the broadcast below is still sent, so the
                // app hears the end either way.
                request.setStatus(DownloadManager.STATUS_FAILED);
                say("   device:   download of " + request.getUri() + " failed: " + e.getMessage());
            }
            // The same broadcast the platform sends on completion, carrying the request's id so
            // the app can match it.
            current.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                    .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, request.getId()));
            return true;
        }
        return false;
    }

    /** The WebView loading the page's media: asks the activity's client first, as the WebView does. */
    private void load(WebView web, String url, JSONObject headers) throws Exception {
        Map<String, String> sent = new HashMap<>();
        // Headers from the page line are copied into a map; without any, the map stays empty.
        for (Iterator<String> names = headers != null ? headers.keys() : Collections.emptyIterator(); names.hasNext(); ) {
            String name = names.next();
            sent.put(name, headers.getString(name));
        }
        // As on a device, the activity's client may serve the request itself before the WebView
        // would fetch it.
        WebResourceResponse response = shadowOf(web).getWebViewClient().shouldInterceptRequest(web,
                CachedFilesTest.get(url, sent));
        // A null response, or one without data, leaves the request to the WebView.
        if (response == null || response.getData() == null) {
            say("   webview:  left to the network");
            return;
        }
        long bytes = 0;
        try (InputStream in = response.getData()) {
            // Reads until read returns -1 or 0, only to count bytes; the data itself is dropped.
            for (int n; (n = in.read(new byte[4096])) > 0; ) {
                bytes += n;
            }
        }
        Map<String, String> got = response.getResponseHeaders();
        say("   webview:  served from the cache: " + response.getStatusCode() + " " + response.getMimeType()
                + (got != null && got.containsKey("Content-Range") ? ", Content-Range " + got.get("Content-Range") : "")
                + ", " + bytes + " bytes");
    }

    /** The device's microphone: a take being recorded gets a second of sound. */
    private void speak() throws IOException, InterruptedException {
        AudioRecordManager recorder = AudioRecordManager.getInstance(current);
        // Acts only while recording and only when the take file does not exist yet, so each take
        // is written once.
        if (recorder.isRecording()) {
            MediaRecorder mic = ReflectionHelpers.getField(recorder, "recorder");
            File take = new File(shadowOf(mic).getOutputPath());
            if (!take.exists()) {
                try (FileOutputStream out = new FileOutputStream(take)) {
                    out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
                }
                // A second of looper time makes the take long enough to keep, then settle lets the
                // app react to it.
                pump(1000);
                settle();
            }
        }
    }

    private File[] takes() {
        // The folder the app records into; listFiles is null until it exists.
        File[] takes = new File(FileUtils.getDiskFileDir(current), "RECORD_AUDIO").listFiles();
        return takes == null ? new File[0] : takes;
    }

    private int changes() {
        // A change signal for settle: the sum of scripts, server requests and shown dialogs grows
        // whenever any of them does.
        return js.size() + server.received().size() + ShadowDialog.getShownDialogs().size();
    }

    /** Runs due tasks one by one (catching the JavaScript each evaluates) while ms pass. */
    private void pump(long ms) {
        ShadowPausedLooper looper = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        // The end on the looper's clock, which moves only as the looper is run or idled.
        long end = SystemClock.uptimeMillis() + ms;
        // At most 5000 tasks, so a task that keeps posting new ones cannot keep this loop going
        // forever.
        for (int tasks = 0; tasks < 5000; tasks++) {
            Duration next = looper.getNextScheduledTaskTime();
            // Stops when the looper is idle and its next task is either none (zero) or due after
            // the end time.
            if (looper.isIdle() && (next.isZero() || next.toMillis() > end)) {
                break;
            }
            try {
                // One task at a time, so each evaluated script is caught before a later one
                // replaces the shadow's last value.
                looper.runToNextTask();
            } catch (Throwable e) {
                // A task that throws is printed and pumping goes on with the next one.
                say("!! main thread: " + why(e));
            }
            catchJs();
        }
        // Then the clock is idled up to the end time, running anything that falls due by then.
        looper.idleFor(Duration.ofMillis(Math.max(0, end - SystemClock.uptimeMillis())));
        catchJs();
    }

    private void catchJs() {
        WebView web = current.findViewById(R.id.webview);
        if (web != null && shadowOf(web).getLastEvaluatedJavascript() != null) {
            js.add(shadowOf(web).getLastEvaluatedJavascript());
            // The shadow keeps only the last script; clearing it stops the same script from being
            // collected twice.
            ReflectionHelpers.setField(shadowOf(web), "lastEvaluatedJavascript", null);
        }
    }

    /** The host's answers; as on Android, a request made while another is pending is cancelled. */
    private boolean answerPermissions() {
        // The requests made since the last call, each as activity, permissions and request code.
        List<Object[]> requests = fresh(0, Requests.MADE);
        // Walked newest first; only index 0, the oldest new request, is really answered, and later
        // ones get the empty answer of a cancelled request.
        for (int i = requests.size() - 1; i >= 0; i--) {
            Activity activity = (Activity) requests.get(i)[0];
            String[] asked = (String[]) requests.get(i)[1];
            say("   host:     " + (i > 0 ? "cancels" : deny ? "denies" : "grants") + " request " + requests.get(i)[2]
                    + " " + String.join(", ", asked).replace("android.permission.", ""));
            // A cancelled request gets empty permission and result arrays.
            asked = i > 0 ? new String[0] : asked;
            if (deny) {
                // The application's permission state is set before the callback so that checks
                // made inside it agree with the results.
                shadowOf(activity.getApplication()).denyPermissions(asked);
            } else {
                shadowOf(activity.getApplication()).grantPermissions(asked);
            }
            int[] results = new int[asked.length];
            Arrays.fill(results, deny ? PackageManager.PERMISSION_DENIED : PackageManager.PERMISSION_GRANTED);
            answered |= i == 0;
            activity.onRequestPermissionsResult((Integer) requests.get(i)[2], asked, results);
        }
        return !requests.isEmpty();
    }

    /** While starting, the user confirms each dialog (and declines the settings offer after a denial). */
    private boolean tapDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // After a denial the negative button (button2) is tapped to decline the settings offer;
        // otherwise the positive button (button1).
        View button = dialog == null || !dialog.isShowing() ? null
                : dialog.findViewById(deny && answered ? android.R.id.button2 : android.R.id.button1);
        if (button == null || !button.isShown()) {
            return false;
        }
        // Marks the shown dialogs as seen, so report does not print this one a second time.
        fresh(2, ShadowDialog.getShownDialogs());
        say("   dialog:   " + texts(dialog.getWindow().getDecorView()) + "\n   user:     taps " + texts(button));
        // performClick returns true when a click listener ran, which makes the round busy.
        return button.performClick();
    }

    /** What changed since the last report. */
    private void report() {
        for (String s : fresh(1, js)) {
            say("   to page:  " + cut(s, 300));
        }
        for (AppServerStub.Received r : fresh(3, server.received())) {
            say("   server:   " + r.method + " " + r.path + (r.headers.containsKey("token") ? " [token "
                    + r.headers.get("token") + "]" : "") + " " + cut(r.body, 300));
        }
        for (Dialog d : fresh(2, ShadowDialog.getShownDialogs())) {
            // Flags dialogs that have closed and those that can't be cancelled.
            say("   dialog:   " + texts(d.getWindow().getDecorView()) + (d.isShowing() ? "" : "(closed) ")
                    + (shadowOf(d).isCancelable() ? "" : "(can't be dismissed)"));
        }
        for (Toast t : fresh(4, shadowOf(current.getApplication()).getShownToasts())) {
            // A toast without a view has its text read from the shadow's private field.
            say("   toast:    " + (t.getView() != null ? texts(t.getView()) : ReflectionHelpers.getField(
                    shadowOf(t), "text")));
        }
        for (ShadowLog.LogItem item : fresh(5, ShadowLog.getLogs())) {
            // Only warnings and above, plus every SocketPresenter line, and only when -Dactivity
            // is set.
            if (logs && (item.type >= Log.WARN || "SocketPresenter".equals(item.tag))) {
                say("   log:      " + item.tag + ": " + cut(unboxed(item.msg), 300) + (item.throwable == null ? ""
                        : " " + why(item.throwable)));
            }
        }
        // The audio line and the tiles exist only on the class screen.
        if (current instanceof FullscreenActivity) {
            Uri playing = com.lqr.audio.AudioPlayManager.getInstance().getPlayingUri();
            List<String> names = new ArrayList<>();
            for (File take : takes()) {
                names.add(take.getName());
            }
            String now = (AudioRecordManager.getInstance(current).isRecording() ? "recording, " : "")
                    + (playing != null ? "playing " + playing.getLastPathSegment() + ", " : "") + "takes " + names;
            // Printed only when the line differs from the last one printed.
            if (!now.equals(audio)) {
                say("   audio:    " + (audio = now));
            }
            tiles();
        }
    }

    /** The items of a growing list new since last asked. */
    private <T> List<T> fresh(int kind, List<T> all) {
        // Returns the items past the stored position; min covers a list that shrank, e.g. seen 5
        // with 3 items gives an empty list.
        List<T> items = new ArrayList<>(all.subList(Math.min(seen[kind], all.size()), all.size()));
        // The copy above keeps the returned list fixed even if the source list grows later.
        seen[kind] = all.size();
        return items;
    }

    /** The video strip, the big-screen card and the engines' state. */
    private void tiles() {
        ViewGroup strip = current.findViewById(R.id.recycler_video);
        for (int i = 0; i < strip.getChildCount(); i++) {
            say((i == 0 ? "   tiles:    " : "             ") + tile(strip.getChildAt(i), R.id.tv_name,
                    R.id.surface_video, R.id.trtc_tc_cloud_view, R.id.rect_volume));
        }
        // isShown also checks every ancestor, so a strip whose parent is hidden counts as hidden.
        if (!shown(strip)) {
            say("   tiles:    (strip hidden)");
        }
        View card = current.findViewById(R.id.cv_one_view);
        // The big card is read with its own ids for name, video views and volume bars.
        say("   big:      " + (shown(card) ? tile(card, R.id.tv_one_name, R.id.one_surface_video,
                R.id.trtc_tc_cloud_video, R.id.rect_one_volume) : "(hidden)"));
        RtcEngine a = RtcEngine.getInstance();
        // Printed only when an agora engine instance exists.
        if (a != null) {
            say("   agora:    channel " + a.getChannelName() + ", uid " + a.getUid() + ", in channel " + a.isInChannel()
                    + ", local " + (a.getLocalCanvas() != null ? a.getLocalCanvas().uid : "-") + ", remote "
                    + a.getRemoteCanvases().keySet() + ", muted local " + a.isLocalAudioMuted() + " remote "
                    + a.getRemoteAudioMuted());
        }
        TRTCCloud t = TRTCCloud.sharedInstance(current);
        // Printed only once the trtc cloud has its room params set.
        if (t.getParams() != null) {
            say("   trtc:     room " + t.getParams().roomId + ", user " + t.getParams().userId + ", in room "
                    + t.isInRoom() + ", local view " + (t.getLocalView() != null) + ", remote " + t.getRemoteViews().keySet()
                    + ", muted local " + t.isLocalAudioMuted() + " remote " + t.getRemoteAudioMuted());
        }
    }

    /** Name, stars, open or closed, whose video, lit volume bars (the view's num). */
    private static String tile(View v, int name, int agora, int trtc, int volume) {
        // A layout without tv_star_num gets no stars in its line.
        TextView stars = v.findViewById(R.id.tv_star_num);
        ViewGroup a = v.findViewById(agora);
        return "\"" + ((TextView) v.findViewById(name)).getText() + "\"" + (stars != null ? " *" + stars.getText() : "")
                + (shown(v.findViewById(R.id.cv_open_view)) ? " open" : "") + (shown(v.findViewById(R.id.ll_close_view))
                ? " closed" : "") + (shown(a) ? ", video agora" + (a.getChildCount() > 0 ? "" : " (no view)")
                : shown(v.findViewById(trtc)) ? ", video trtc" : ", no video") + ", volume "
                + ReflectionHelpers.getField(v.findViewById(volume), "num") + "/8";
    }

    /** The activity's window and the dialogs over it, into target/start-screen.png. */
    private void saveScreen() throws IOException {
        View decor = current.getWindow().getDecorView();
        // The class's native graphics mode makes drawing into this bitmap produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        // Each dialog still showing is drawn over a translucent black layer, so stacked dialogs
        // darken the screen below them once each.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View top = d.getWindow().getDecorView();
            if (d.isShowing()) {
                canvas.drawColor(0x66000000);
                canvas.save();
                // Centres the dialog, e.g. a 1000 px wide window and a 600 px wide dialog give an
                // x offset of 200.
                canvas.translate((decor.getWidth() - top.getWidth()) / 2f, (decor.getHeight() - top.getHeight()) / 2f);
                top.draw(canvas);
                canvas.restore();
            }
        }
        // A path relative to the working directory; the target folder must exist.
        File file = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        say("\n=== screen: " + file.getAbsolutePath());
    }

    /** The device trusts this authority (only it), as a CA that its user installed. */
    private static void trust(X509Certificate authority) throws Exception {
        // A new empty PKCS12 store holding only this one certificate.
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setCertificateEntry("server-stand-in", authority);
        File file = new File("target/start-truststore.p12");
        try (FileOutputStream out = new FileOutputStream(file)) {
            store.store(out, "start".toCharArray());
        }
        // These properties point the JVM's default SSL setup at the file; they take effect only if
        // set before that default is first built.
        System.setProperty("javax.net.ssl.trustStore", file.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", "start");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    /**
     * Only 127.0.0.1 is reachable, and the host named by -Dhost, which goes through the proxy to the server stand-in;
     * other hosts go, unresolved, to a closed local port.
     */
    private static void guardNetwork(String host, InetSocketAddress proxy) {
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return Collections.singletonList("127.0.0.1".equals(uri.getHost()) ? Proxy.NO_PROXY
                        : host != null && host.equals(uri.getHost()) ? new Proxy(Proxy.Type.HTTP, proxy)
                        : new Proxy(Proxy.Type.SOCKS, new InetSocketAddress("127.0.0.1", 9)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
                // Called when a connection through the chosen proxy fails; it is only printed.
                say("   host:     refused " + uri);
            }
        });
    }

    /** A log message without the box that utilcode's LogUtils draws round it (borders, thread and caller). */
    private static String unboxed(String msg) {
        // The body starts on the line after the last ├ divider, e.g. "┌──\n│ main\n├──\n│
        // hello\n└──" gives "hello".
        int body = msg.lastIndexOf("├");
        // The regex drops the "│ " at each line's start and the closing └── line; a message
        // without ├ is returned unchanged.
        return body < 0 ? msg : msg.substring(msg.indexOf('\n', body) + 1).replaceAll("(?m)^│ |^└─*$", "").trim();
    }

    private static boolean shown(View v) {
        return v != null && v.isShown();
    }

    /** The texts a person sees in a view tree, in order. */
    static String texts(View v) {
        // An invisible or gone view adds nothing, and neither do its children.
        if (v.getVisibility() != View.VISIBLE) {
            return "";
        } else if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            // Surrounding whitespace is trimmed and inner runs of it become one space, e.g. "Class
            // App\n" becomes [Class App].
            return t.length() == 0 ? "" : "[" + t.toString().trim().replaceAll("\\s+", " ") + "] ";
        }
        StringBuilder sb = new StringBuilder();
        // A view that is neither a TextView nor a ViewGroup adds nothing, since the loop condition
        // fails at once.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    /** The exception, where it met the code, and its causes. */
    private static String why(Throwable e) {
        StringBuilder sb = new StringBuilder();
        // Walks the cause chain, printing each cause on its own line after the first.
        for (Throwable t = e; t != null; t = t.getCause()) {
            sb.append(t == e ? "" : "\n     caused by ").append(t);
            for (StackTraceElement s : t.getStackTrace()) {
                // Per cause, only the first frame whose class name starts with com. followed by s,
                // v, b or p is appended.
                if (s.getClassName().matches("com\\.[svbp].*")) {
                    sb.append(" at ").append(s);
                    break;
                }
            }
        }
        return sb.toString();
    }

    private static void say(Object line) {
        System.out.println(line);
    }

    private static String cut(String s, int max) {
        // A cut string keeps max characters plus an ellipsis, so it can be max + 1 long.
        return s.length() <= max ? s : s.substring(0, max) + "…";
    }

    /** Keeps every permission request for the host (Robolectric keeps the last). */
    @Implements(Activity.class)
    public static class Requests extends ShadowActivity {
        /**
         * Static, so requests from every activity in the run collect in one list that
         * answerPermissions reads by index.
         */
        static final List<Object[]> MADE = new ArrayList<>();
        @RealObject
        private Activity activity;

        @Implementation
        protected void requestPermissions(String[] permissions, int requestCode) {
            // The request is only recorded; the activity gets its answer later from
            // answerPermissions.
            MADE.add(new Object[]{activity, permissions, requestCode});
        }
    }
}
