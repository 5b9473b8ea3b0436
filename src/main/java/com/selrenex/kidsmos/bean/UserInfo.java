/*
 * Serializable participant record holding identity fields, display flags, a star count, an
 * optional WebRtcToken, one SurfaceView for video and two volume listener slots, one for each RTC
 * engine's callback type. The getters and setters only read and write these fields, with no checks
 * or side effects.
 */
package com.selrenex.kidsmos.bean;

import android.view.SurfaceView;

import com.tencent.trtc.TRTCCloudDef;

import io.agora.rtc.IRtcEngineEventHandler;

import java.io.Serializable;

public class UserInfo implements Serializable {

	/**
	 * userType 用户身份 uuid 用户id name 用户名称
	 */

	private int starNum;
	public String uuid;
	public String userType;
	public String name;
	private Boolean oneVisible = false;
	private Boolean isShowMySelf = true;

	/**
	 * Integer id kept apart from the string uuid; the four-argument constructor sets both.
	 */
	public int thirdUuid;
	private Boolean audioEnabled = true;

	public WebRtcToken webRtcToken;

	// webrtc 音频能量回调
	private VolumeSpeakerListener volumeSpeakerListener;
	/**
	 * Receives one AudioVolumeInfo entry from the IRtcEngineEventHandler volume callback.
	 */
	public interface VolumeSpeakerListener {
		void onSpeaker(IRtcEngineEventHandler.AudioVolumeInfo speaker);
	}

	//trtc回调
	private TrtcVolumeSpeakerListener trtcVolumeSpeakerListener;
	/**
	 * Same role as VolumeSpeakerListener, but for the TRTCCloudDef.TRTCVolumeInfo type.
	 */
	public interface TrtcVolumeSpeakerListener {
		void onTrtcSpeaker(TRTCCloudDef.TRTCVolumeInfo speaker);
	}

	
	//视频视图
	private SurfaceView surfaceView;

	public Boolean getAudioEnabled() {
		return audioEnabled;
	}

	public String getName() {
		return name;
	}

	public Boolean getOneVisible() {
		return oneVisible;
	}

	public Boolean getShowMySelf() {
		return isShowMySelf;
	}

	public int getStarNum() {
		return starNum;
	}

	public SurfaceView getSurfaceView() {
		return surfaceView;
	}

	public int getThirdUuid() {
		return thirdUuid;
	}

	public TrtcVolumeSpeakerListener getTrtcVolumeSpeakerListener() {
		return trtcVolumeSpeakerListener;
	}

	public String getUserType() {
		return userType;
	}

	public String getUuid() {
		return uuid;
	}



	public void setAudioEnabled(Boolean audioEnabled) {
		this.audioEnabled = audioEnabled;
	}

	public void setName(String name) {
		this.name = name;
	}


	public void setOneVisible(Boolean oneVisible) {
		this.oneVisible = oneVisible;
	}

	public void setShowMySelf(Boolean showMySelf) {
		isShowMySelf = showMySelf;
	}

	public void setStarNum(int starNum) {
		this.starNum = starNum;
	}

	public void setSurfaceView(SurfaceView surfaceView) {
		this.surfaceView = surfaceView;
	}

	public void setThirdUuid(int thirdUuid) {
		this.thirdUuid = thirdUuid;
	}


	public void setTrtcVolumeSpeakerListener(TrtcVolumeSpeakerListener trtcVolumeSpeakerListener) {
		this.trtcVolumeSpeakerListener = trtcVolumeSpeakerListener;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	private int visibleAll;
	private Boolean videoEnabled = true;

	public Boolean getVideoEnabled() {
		return videoEnabled;
	}

	public int getVisibleAll() {
		return visibleAll;
	}

	/**
	 * 摄像头或者webRtc的音量监听
	 */
	public VolumeSpeakerListener getVolumeSpeakerListener() {
		return volumeSpeakerListener;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}


	public void setVideoEnabled(Boolean videoEnabled) {
		this.videoEnabled = videoEnabled;
	}

	public void setVisibleAll(int visibleAll) {
		this.visibleAll = visibleAll;
	}

	public void setVolumeSpeakerListener(VolumeSpeakerListener volumeSpeakerListener) {
		this.volumeSpeakerListener = volumeSpeakerListener;
	}

	/**
	 * Sets only the identity fields: the Boolean flags keep their field defaults, starNum and
	 * visibleAll start at 0, and the listeners, view and token stay null.
	 */
	public UserInfo(String uuid, String userType, String name, int thirdUuid) {
		this.uuid = uuid;
		this.userType = userType;
		this.name = name;
		this.thirdUuid = thirdUuid;
	}

	/**
	 * Blank record, as AppUserHelper.getUser hands out when nothing is cached or stored.
	 */
	public UserInfo() {
	}
}
