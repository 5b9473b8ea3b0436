/*
 * Lets activities subscribe to and unsubscribe from Agora engine callbacks while the engine keeps
 * a single handler object. Each overridden callback loops over the current list and calls the
 * EventHandler method of the same name. Only these eleven callbacks reach subscribers.
 */
package com.selrenex.kidsmos.utils.rtc;

import android.util.Log;

import io.agora.rtc.IRtcEngineEventHandler;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The one handler given to the Agora engine; it passes each event on to all registered handlers,
 * in the order they were added.
 */
public class AgoraEventHandler extends IRtcEngineEventHandler {
    /**
     * The engine calls back on its own thread while activities register and remove on the main
     * thread, so the list is copied on write.
     */
    private final CopyOnWriteArrayList<EventHandler> mHandler = new CopyOnWriteArrayList<>();

    /**
     * CopyOnWriteArrayList.add does not check for duplicates, so a handler added twice gets every
     * event twice and needs two removes.
     */
    public void addHandler(EventHandler handler) {
        mHandler.add(handler);
    }

    /**
     * Removes only the first matching entry; a handler that was never added is ignored.
     */
    public void removeHandler(EventHandler handler) {
        mHandler.remove(handler);
    }

    @Override
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
        // The loop walks a snapshot of the list: a handler removed during an event still gets that
        // event, and one added meanwhile waits for the next.
        for (EventHandler handler : mHandler) {
            // A handler that throws ends the loop, so handlers after it miss this event.
            handler.onFirstRemoteVideoDecoded(uid, width, height, elapsed);
        }
    }

    @Override
    public void onLeaveChannel(RtcStats stats) {
        for (EventHandler handler : mHandler) {
            handler.onLeaveChannel(stats);
        }
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        // Logs the channel and uid, e.g. "class1:1234", before any subscriber hears of the join.
        Log.i("=========onJoinChannel", channel + ":" + uid);
        for (EventHandler handler : mHandler) {
            handler.onJoinChannelSuccess(channel, uid, elapsed);
        }
    }

    @Override
    public void onLastmileQuality(int quality) {
        for (EventHandler handler : mHandler) {
            handler.onLastmileQuality(quality);
        }
    }

    @Override
    public void onLastmileProbeResult(LastmileProbeResult result) {
        for (EventHandler handler : mHandler) {
            handler.onLastmileProbeResult(result);
        }
    }

    @Override
    public void onLocalVideoStats(LocalVideoStats stats) {
        for (EventHandler handler : mHandler) {
            handler.onLocalVideoStats(stats);
        }
    }

    @Override
    public void onRtcStats(RtcStats stats) {
        for (EventHandler handler : mHandler) {
            handler.onRtcStats(stats);
        }
    }

    @Override
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
        for (EventHandler handler : mHandler) {
            handler.onNetworkQuality(uid, txQuality, rxQuality);
        }
    }

    @Override
    public void onRemoteVideoStats(RemoteVideoStats stats) {
        for (EventHandler handler : mHandler) {
            handler.onRemoteVideoStats(stats);
        }
    }

    @Override
    public void onRemoteAudioStats(RemoteAudioStats stats) {
        for (EventHandler handler : mHandler) {
            handler.onRemoteAudioStats(stats);
        }
    }

    @Override
    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
        for (EventHandler handler : mHandler) {
            handler.onAudioVolumeIndication(speakers, totalVolume);
        }
    }
}
