// Stand-in for Tencent TRTC's engine: records what it is told and answers enterRoom/exitRoom through its listener; no media.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.HashMap;
import java.util.Map;

public class TRTCCloud {
    private static TRTCCloud sInstance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TRTCCloudListener listener;
    private TRTCCloudDef.TRTCParams params;
    private int scene;
    private boolean inRoom;
    private TRTCCloudDef.TRTCVideoEncParam videoEncParam;
    private int videoEncoderRotation;
    private int audioVolumeEvaluationInterval;
    private boolean localAudioStarted;
    private boolean localAudioMuted;
    private boolean frontCamera;
    private TXCloudVideoView localView;
    private int localViewFillMode;
    private TRTCCloudListener.TRTCVideoRenderListener localRenderListener;
    private final Map<String, TXCloudVideoView> remoteViews = new HashMap<>();
    private final Map<String, Integer> remoteViewFillModes = new HashMap<>();
    private final Map<String, TRTCCloudListener.TRTCVideoRenderListener> remoteRenderListeners = new HashMap<>();
    private final Map<String, Boolean> remoteAudioMuted = new HashMap<>();

    private TRTCCloud(Context context) {
        this.context = context;
    }

    /** One instance per application (a new application, as in each Robolectric test, gets a fresh one). */
    public static synchronized TRTCCloud sharedInstance(Context context) {
        // Unlike the real singleton, this one is replaced whenever the application context
        // differs, so no state carries across applications.
        if (sInstance == null || sInstance.context != context.getApplicationContext()) {
            sInstance = new TRTCCloud(context.getApplicationContext());
        }
        return sInstance;
    }

    public static synchronized void destroySharedInstance() {
        sInstance = null;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    /** Enters at once; onEnterRoom(elapsed ms, at least 1) reaches the listener from the main looper. */
    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        this.params = params;
        this.scene = scene;
        inRoom = true;
        final long start = SystemClock.elapsedRealtime();
        mainHandler.post(() -> {
            if (listener != null) {
                // The real SDK reports entry only after joining over the network and can pass a
                // negative error code; here entry always succeeds, with at least 1 ms.
                listener.onEnterRoom(Math.max(1, SystemClock.elapsedRealtime() - start));
            }
        });
    }

    /** Leaves a room entered before; onExitRoom(0) reaches the listener from the main looper. */
    public void exitRoom() {
        if (!inRoom) {
            return;
        }
        inRoom = false;
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onExitRoom(0);
            }
        });
    }

    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
        videoEncParam = param;
    }

    public void setVideoEncoderRotation(int rotation) {
        videoEncoderRotation = rotation;
    }

    public void enableAudioVolumeEvaluation(int intervalMs) {
        audioVolumeEvaluationInterval = intervalMs;
    }

    public void startLocalAudio() {
        localAudioStarted = true;
    }

    public void muteLocalAudio(boolean mute) {
        localAudioMuted = mute;
    }

    public void muteRemoteAudio(String userId, boolean mute) {
        remoteAudioMuted.put(userId, mute);
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        // Only stores the camera choice and the view, whereas the real SDK opens the camera and
        // draws the preview into the view.
        this.frontCamera = frontCamera;
        localView = view;
    }

    public void stopLocalPreview() {
        localView = null;
    }

    public void setLocalViewFillMode(int mode) {
        localViewFillMode = mode;
    }

    public int setLocalVideoRenderListener(int pixelFormat, int bufferType, TRTCCloudListener.TRTCVideoRenderListener listener) {
        localRenderListener = listener;
        // Always returns 0 without checking the pixel format or buffer type, where the real call
        // can return an error code.
        return 0;
    }

    /** The view may be null when the app renders the user's frames itself. */
    public void startRemoteView(String userId, TXCloudVideoView view) {
        // Only records the view; no remote video is drawn into it.
        remoteViews.put(userId, view);
    }

    public void stopRemoteView(String userId) {
        remoteViews.remove(userId);
    }

    public void setRemoteViewFillMode(String userId, int mode) {
        remoteViewFillModes.put(userId, mode);
    }

    public int setRemoteVideoRenderListener(String userId, int pixelFormat, int bufferType,
                                            TRTCCloudListener.TRTCVideoRenderListener listener) {
        remoteRenderListeners.put(userId, listener);
        return 0;
    }

    public Context getContext() {
        return context;
    }

    public TRTCCloudListener getListener() {
        return listener;
    }

    public TRTCCloudDef.TRTCParams getParams() {
        return params;
    }

    public int getScene() {
        return scene;
    }

    public boolean isInRoom() {
        return inRoom;
    }

    public TRTCCloudDef.TRTCVideoEncParam getVideoEncParam() {
        return videoEncParam;
    }

    public int getVideoEncoderRotation() {
        return videoEncoderRotation;
    }

    public int getAudioVolumeEvaluationInterval() {
        return audioVolumeEvaluationInterval;
    }

    public boolean isLocalAudioStarted() {
        return localAudioStarted;
    }

    public boolean isLocalAudioMuted() {
        return localAudioMuted;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    /** The local preview's view, or null while no preview runs. */
    public TXCloudVideoView getLocalView() {
        return localView;
    }

    public int getLocalViewFillMode() {
        return localViewFillMode;
    }

    public TRTCCloudListener.TRTCVideoRenderListener getLocalRenderListener() {
        return localRenderListener;
    }

    /** Started remote views by user id (a key with a null view: started for custom rendering). */
    public Map<String, TXCloudVideoView> getRemoteViews() {
        return remoteViews;
    }

    public Map<String, Integer> getRemoteViewFillModes() {
        return remoteViewFillModes;
    }

    public Map<String, TRTCCloudListener.TRTCVideoRenderListener> getRemoteRenderListeners() {
        return remoteRenderListeners;
    }

    /** Last mute state given for each remote user id. */
    public Map<String, Boolean> getRemoteAudioMuted() {
        return remoteAudioMuted;
    }
}
