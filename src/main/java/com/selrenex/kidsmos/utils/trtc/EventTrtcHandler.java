/*
 * Declares the set of TRTC room events the app cares about, one method per callback of the SDK
 * listener. Classes that implement it and register with TRTCCloudListenerImpl receive each event
 * with the same arguments the SDK passed, unchanged.
 */
package com.selrenex.kidsmos.utils.trtc;

import android.os.Bundle;

import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCStatistics;

import java.util.ArrayList;

public interface EventTrtcHandler {

    /**
     * The listener logs this value as the elapsed time before passing it on.
     */
    void onEnterRoom(long result);
    void onError(int errCode, String errMsg, Bundle extraInfo);
    void onFirstVideoFrame(String userId, int streamType, int width, int height);
    void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality);
    void onStatistics(TRTCStatistics statistics);
    void onUserAudioAvailable(String userId, boolean available);
    void onUserEnter(String userId);
    void onUserExit(String userId, int reason);
    void onUserSubStreamAvailable(String userId, boolean available);
    void onUserVideoAvailable(String userId, boolean available) ;
    void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume);
}
