// Stand-in for the Agora RTC SDK engine: records what it is told and reports join/leave to its handler; no media.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;

import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.HashMap;
import java.util.Map;

public class RtcEngine {
    private static RtcEngine sInstance;

    private final Context context;
    private final String appId;
    private final IRtcEngineEventHandler handler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int channelProfile;
    private int clientRole;
    private boolean webSdkInteroperability;
    private boolean videoEnabled;
    private boolean audioEnabled;
    private boolean localVideoEnabled;
    private boolean localAudioEnabled;
    private int volumeIndicationInterval;
    private String logFile;
    private VideoEncoderConfiguration videoEncoderConfiguration;
    private String token;
    private String channelName;
    private String optionalInfo;
    private int uid;
    private boolean inChannel;
    private VideoCanvas localCanvas;
    private final Map<Integer, VideoCanvas> remoteCanvases = new HashMap<>();
    private boolean localAudioMuted;
    private final Map<Integer, Boolean> remoteAudioMuted = new HashMap<>();

    private RtcEngine(Context context, String appId, IRtcEngineEventHandler handler) {
        this.context = context;
        this.appId = appId;
        this.handler = handler;
    }

    /**
     * Always returns a new engine and replaces the previous one; the SDK's create declares a
     * checked Exception and can fail, while this one never throws.
     */
    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        sInstance = new RtcEngine(context, appId, handler);
        return sInstance;
    }

    /**
     * Only drops the static reference; no engine resources are released, and an engine still held
     * elsewhere keeps its state.
     */
    public static synchronized void destroy() {
        sInstance = null;
    }

    /** The engine made by the last create(), or null after destroy(). */
    public static synchronized RtcEngine getInstance() {
        return sInstance;
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    /**
     * Each setter here only stores its argument and returns 0, where the SDK checks the value and
     * can return a negative error code.
     */
    public int setChannelProfile(int profile) {
        channelProfile = profile;
        return 0;
    }

    public int setClientRole(int role) {
        clientRole = role;
        return 0;
    }

    public int enableWebSdkInteroperability(boolean enabled) {
        webSdkInteroperability = enabled;
        return 0;
    }

    public int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    public int enableAudio() {
        audioEnabled = true;
        return 0;
    }

    public int enableLocalVideo(boolean enabled) {
        localVideoEnabled = enabled;
        return 0;
    }

    public int enableLocalAudio(boolean enabled) {
        localAudioEnabled = enabled;
        return 0;
    }

    /**
     * The smooth and reportVad arguments are ignored; only the interval is kept.
     */
    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        volumeIndicationInterval = interval;
        return 0;
    }

    public int setLogFile(String filePath) {
        logFile = filePath;
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        videoEncoderConfiguration = config;
        return 0;
    }

    /** Joins at once; onJoinChannelSuccess reaches the handler from the main looper. */
    public int joinChannel(String token, String channelName, String optionalInfo, final int uid) {
        this.token = token;
        this.channelName = channelName;
        this.optionalInfo = optionalInfo;
        this.uid = uid;
        inChannel = true;
        final String channel = channelName;
        final long start = SystemClock.elapsedRealtime();
        // Never contacts a server and never fails: success is posted for any token and channel
        // name.
        mainHandler.post(() -> {
            if (handler != null) {
                handler.onJoinChannelSuccess(channel, uid, (int) Math.max(1, SystemClock.elapsedRealtime() - start));
            }
        });
        return 0;
    }

    public int leaveChannel() {
        if (inChannel) {
            inChannel = false;
            // The handler gets an empty RtcStats, and nothing is posted when no channel was
            // joined.
            mainHandler.post(() -> {
                if (handler != null) {
                    handler.onLeaveChannel(new IRtcEngineEventHandler.RtcStats());
                }
            });
        }
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        localCanvas = canvas;
        return 0;
    }

    /** A canvas without a view unbinds that uid. */
    public int setupRemoteVideo(VideoCanvas canvas) {
        if (canvas.view == null) {
            remoteCanvases.remove(canvas.uid);
        } else {
            remoteCanvases.put(canvas.uid, canvas);
        }
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    public int muteRemoteAudioStream(int uid, boolean muted) {
        remoteAudioMuted.put(uid, muted);
        return 0;
    }

    public Context getContext() {
        return context;
    }

    public String getAppId() {
        return appId;
    }

    public IRtcEngineEventHandler getEventHandler() {
        return handler;
    }

    public int getChannelProfile() {
        return channelProfile;
    }

    public int getClientRole() {
        return clientRole;
    }

    public boolean isWebSdkInteroperability() {
        return webSdkInteroperability;
    }

    public boolean isVideoEnabled() {
        return videoEnabled;
    }

    public boolean isAudioEnabled() {
        return audioEnabled;
    }

    public boolean isLocalVideoEnabled() {
        return localVideoEnabled;
    }

    public boolean isLocalAudioEnabled() {
        return localAudioEnabled;
    }

    public int getVolumeIndicationInterval() {
        return volumeIndicationInterval;
    }

    public String getLogFile() {
        return logFile;
    }

    public VideoEncoderConfiguration getVideoEncoderConfiguration() {
        return videoEncoderConfiguration;
    }

    public String getToken() {
        return token;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getOptionalInfo() {
        return optionalInfo;
    }

    public int getUid() {
        return uid;
    }

    public boolean isInChannel() {
        return inChannel;
    }

    public VideoCanvas getLocalCanvas() {
        return localCanvas;
    }

    /** Bound remote canvases by uid. */
    public Map<Integer, VideoCanvas> getRemoteCanvases() {
        return remoteCanvases;
    }

    public boolean isLocalAudioMuted() {
        return localAudioMuted;
    }

    /** Last mute state given for each remote uid. */
    public Map<Integer, Boolean> getRemoteAudioMuted() {
        return remoteAudioMuted;
    }
}
