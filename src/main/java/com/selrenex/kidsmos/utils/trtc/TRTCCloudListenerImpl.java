/*
 * Acts as the one SDK listener for TRTC room events and relays each callback to every registered
 * EventTrtcHandler. Handlers get events in the order they were added. Only the events that arrive
 * after a handler is added and before it is removed reach it. Enter-room, error and user-enter
 * events are also logged before they are sent on.
 */
package com.selrenex.kidsmos.utils.trtc;

import android.os.Bundle;
import android.util.Log;

import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.tencent.trtc.TRTCStatistics;

import java.util.ArrayList;

public class TRTCCloudListenerImpl extends TRTCCloudListener {
    /**
     * Registered handlers in registration order; the list may hold the same handler more than
     * once, and each copy is called.
     */
    private ArrayList<EventTrtcHandler> mHandler=new ArrayList<>();
    /**
     * Appends without a duplicate check, so adding one handler twice makes it receive every event
     * twice.
     */
    public void addTrtcHandler(EventTrtcHandler handler) {
        this.mHandler.add(handler);
    }
    @Override
    public void onEnterRoom(long result) {
        Log.i("=========onEnterRoom","onEnterRoom: elapsed = " + result);
        // Handlers should not add or remove handlers from inside a callback, because changing the
        // ArrayList while this loop walks it throws ConcurrentModificationException.
        for (EventTrtcHandler trtcHandler : mHandler) {
            trtcHandler.onEnterRoom(result);
        }
    }

    @Override
    public void onError(int errCode, String errMsg, Bundle extraInfo) {
        // Errors are logged at error level as code:message, then forwarded with the extra info
        // unchanged.
        Log.e("=========onError",errCode+":"+errMsg);
        for (EventTrtcHandler trtcHandler : mHandler) {
            trtcHandler.onError(errCode,errMsg,extraInfo);
        }
    }

    @Override
    public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
        for (EventTrtcHandler trtcHandler : mHandler) {
            trtcHandler.onFirstVideoFrame(userId,streamType,width,height);
        }
    }

    @Override
    public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {
        for (EventTrtcHandler trtcHandler : mHandler) {
            trtcHandler.onNetworkQuality(localQuality,remoteQuality);
        }
    }
    @Override
    public void onStatistics(TRTCStatistics statistics) {
        for (EventTrtcHandler trtcHandler : mHandler) {
            trtcHandler.onStatistics(statistics);
        }
    }
    @Override
    public void onUserAudioAvailable(String userId, boolean available) {
        for (EventTrtcHandler trtcHandler : mHandler) {
            trtcHandler.onUserAudioAvailable(userId,available);
        }
    }

    @Override
    public void onUserEnter(String userId) {
        // The empty-string concatenation turns a null userId into the text "null", so the log call
        // always receives a string.
        Log.e("=========onUserEnter",""+userId);
        for (EventTrtcHandler trtcHandler : mHandler) {
            trtcHandler.onUserEnter(userId);
        }
    }

    @Override
    public void onUserExit(String userId, int reason) {
        for (EventTrtcHandler trtcHandler : mHandler) {
            trtcHandler.onUserExit(userId,reason);
        }
    }
    @Override
    public void onUserSubStreamAvailable(String userId, boolean available) {
        for (EventTrtcHandler trtcHandler : mHandler) {
            trtcHandler.onUserSubStreamAvailable(userId,available);
        }
    }

    @Override
    public void onUserVideoAvailable(String userId, boolean available) {
        for (EventTrtcHandler trtcHandler : mHandler) {
            trtcHandler.onUserVideoAvailable(userId,available);
        }
    }

    @Override
    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
        for (EventTrtcHandler trtcHandler : mHandler) {
            trtcHandler.onUserVoiceVolume(userVolumes,totalVolume);
        }
    }

    /**
     * Removes only the first matching entry, so a handler added twice keeps getting events once;
     * removing a handler that is not registered does nothing.
     */
    public void removeTrtcHandler(EventTrtcHandler handler) {
        this.mHandler.remove(handler);
    }
}
