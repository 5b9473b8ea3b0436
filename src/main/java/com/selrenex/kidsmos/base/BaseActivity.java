/*
 * Base activity that binds ButterKnife views on create and gives subclasses shortcuts to the
 * real-time objects held by MainApplication: the Agora engine, the TRTC cloud and the two listener
 * hubs. It implements both callback interfaces with empty bodies, so a subclass overrides only the
 * events it uses. To receive events, it registers itself through registerRtcEventHandler or
 * registerTrtcEventHandler and removes itself again with the matching remove method.
 */
package com.selrenex.kidsmos.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.selrenex.kidsmos.utils.rtc.AgoraEventHandler;
import com.selrenex.kidsmos.utils.rtc.EngineConfig;
import com.selrenex.kidsmos.utils.rtc.EventHandler;
import com.selrenex.kidsmos.utils.trtc.EventTrtcHandler;
import com.velrenix.core.base.CubeActivity;
import com.velrenix.core.base.CubeLoadingDialogHelper;
import com.velrenix.core.base.StatusHelper;
import com.velrenix.core.base.activity.DismissableHolder;
import com.velrenix.core.base.activity.DefaultFragmentHolder;
import com.velrenix.core.base.activity.FragmentHolder;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCStatistics;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

import java.util.ArrayList;

/**
 * activity基类
 */


public abstract class BaseActivity extends CubeActivity implements EventHandler, EventTrtcHandler {

    /**
     * Unchecked cast: the application class in the manifest must be MainApplication or a subclass
     * of it, or every helper below throws ClassCastException.
     */
    protected MainApplication application() {
        return (MainApplication) getApplication();
    }

    protected EngineConfig config() {
        return application().engineConfig();
    }

    /**
     * The Agora engine is created only through this call, so rtcEngine() returns null until it has
     * run, and it also stays null if creation threw.
     */
    protected void initAgora(String mRoom){
        application().initAgora(mRoom);
    }

    protected AgoraEventHandler getAgoraEventHandler(){
        return application().getAgoraEventHandler();
    }

    protected RtcEngine rtcEngine() {
        return application().rtcEngine();
    }

    /**
     * Unlike the Agora engine, this is available from app start, because MainApplication creates
     * it in onAppCreate.
     */
    protected TRTCCloud trtcCloud(){return application().trtcCloud(); }
    /**
     * Adds the handler to the application-wide AgoraEventHandler, the one instance passed to
     * RtcEngine.create, so Agora callbacks reach this handler.
     */
    protected void registerRtcEventHandler(EventHandler handler) {
        application().registerEventHandler(handler);
    }

    protected void registerTrtcEventHandler(EventTrtcHandler handler){application().registerEventTrtcHandler(handler);}

    /**
     * Pass the same instance that was registered; removal goes through the application's hub, not
     * this activity.
     */
    protected void removeRtcEventHandler(EventHandler handler) {
        application().removeEventHandler(handler);
    }

    protected void removeTrtcEventHandler(EventTrtcHandler handler){ application().removeEventTrtcHandler(handler);}

    /**
     * Detaches video rendering. The local view is cleared by passing null, and a remote user is
     * cleared by installing a canvas with no view for that uid. It needs initAgora first;
     * otherwise rtcEngine() is null and this throws NullPointerException.
     */
    protected void removeRtcVideo(int uid,boolean islocal){
        if(islocal){
            rtcEngine().setupLocalVideo(null);
        }else {
            rtcEngine().setupRemoteVideo(new VideoCanvas(null, VideoCanvas.RENDER_MODE_HIDDEN, uid));
        }
    }

    @Override
    protected DismissableHolder onCreateLoadingDialogHelper() {
        return new CubeLoadingDialogHelper();
    }

    @Override
    protected FragmentHolder onCreateToastHelper() {
        return new DefaultFragmentHolder();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife binds views that already exist in the layout, so it must run after
        // super.onCreate; views added later are not bound by this call.
        super.onCreate(savedInstanceState);
        //初始化注解框架
        ButterKnife.bind(this);
    }

    /**
     * Both this and onCreateRootView return null; a subclass that supplies its own container or
     * root view overrides them.
     */
    @Override
    protected ViewGroup containerView() {
        return null;
    }

    @Override
    protected View onCreateRootView() {
        return null;
    }

    @Override
    public void initStatusHelper(StatusHelper statusHelper) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Every callback from here to the end has an empty body, so subclasses override only the ones
     * they need. Note the two onNetworkQuality overloads: one takes a uid and integer qualities,
     * the other takes TRTC quality objects.
     */
    @Override
    public void onLastmileQuality(int quality) {

    }

    @Override
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {

    }

    @Override
    public void onEnterRoom(long result) {

    }

    @Override
    public void onPageRefresh() {

    }

    @Override
    public void onError(int errCode, String errMsg, Bundle extraInfo) {

    }

    /**
     * agora回调
     */

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {

    }

    @Override
    public void onFirstVideoFrame(String uid, int width, int height, int elapsed) {

    }

    @Override
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {

    }

    @Override
    public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {

    }

    @Override
    public void onLastmileProbeResult(IRtcEngineEventHandler.LastmileProbeResult result) {

    }

    @Override
    public void onLocalVideoStats(IRtcEngineEventHandler.LocalVideoStats stats) {

    }

    @Override
    public void onRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats stats) {

    }

    @Override
    public void onRtcStats(IRtcEngineEventHandler.RtcStats stats) {

    }

    @Override
    public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {

    }

    @Override
    public void onRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats stats) {

    }




    /**
     * trtc回调
     */

    @Override
    public void onUserEnter(String uid) {

    }

    @Override
    public void onUserExit(String uid, int reason) {
    }

    /**
     * Marking the parameter final has no effect on overriding; it only prevents reassigning it
     * inside this body.
     */
    @Override
    public void onUserVideoAvailable(String uid, final boolean available) {

    }
    @Override
    public void onUserSubStreamAvailable(final String uid, final boolean available) {
    }
    @Override
    public void onUserAudioAvailable(String uid, boolean available) {

    }


    @Override
    public void onNetworkQuality(TRTCCloudDef.TRTCQuality trtcQuality, ArrayList<TRTCCloudDef.TRTCQuality> arrayList) {
    }
    @Override
    public void onStatistics(TRTCStatistics trtcStatistics) {
    }
    @Override
    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> volumeInfos, int totalVolume) {
    }
}
