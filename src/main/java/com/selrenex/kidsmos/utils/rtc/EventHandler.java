package com.selrenex.kidsmos.utils.rtc;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * Agora events that AgoraEventHandler passes on to every registered handler. Each method matches
 * one engine callback and gets its arguments unchanged.
 */
public interface EventHandler {

    void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed);
    void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats);
    void onJoinChannelSuccess(String channel, int uid, int elapsed);
    void onLastmileQuality(int quality);
    void onLastmileProbeResult(IRtcEngineEventHandler.LastmileProbeResult result);
    void onLocalVideoStats(IRtcEngineEventHandler.LocalVideoStats stats);
    void onRtcStats(IRtcEngineEventHandler.RtcStats stats);
    void onNetworkQuality(int uid, int txQuality, int rxQuality);
    void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats stats);
    void onRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats stats);
    void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume);
}
