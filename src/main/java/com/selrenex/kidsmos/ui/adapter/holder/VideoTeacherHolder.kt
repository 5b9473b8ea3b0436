/*
 * Binds one participant's tile in a video call list. It shows the participant's name and remote
 * video, mutes or unmutes their audio, and drives a volume-bar widget from the audio levels they
 * report. The current vendor in AppUserHelper decides at every step whether the Agora engine or
 * the TRTC cloud is used. bind calls showVendorVideo only while the video is shown. It also
 * registers a listener on the UserInfo, so later volume reports update this holder's bars.
 */
package com.selrenex.kidsmos.ui.adapter.holder

import android.support.v7.widget.CardView
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.selrenex.kidsmos.R
import com.selrenex.kidsmos.bean.UserInfo
import com.selrenex.kidsmos.helper.AppUserHelper
import com.selrenex.kidsmos.helper.Constant
import com.velrenix.core.widget.glideimageview.SmallRectangleView
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef

import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine

class VideoTeacherHolder : RecyclerView.ViewHolder {

    /**
     * Engines passed in by the creator; when the one for the current vendor is null, its mute and
     * render calls are skipped through the safe calls.
     */
    var rtcEngine: RtcEngine? = null
    var mTRTCCloud: TRTCCloud? = null

    constructor(
            itemView: View,
            rtcEngine: RtcEngine?,
            mTRTCCloud: TRTCCloud?
    ) : super(itemView) {
        this.rtcEngine = rtcEngine
        this.mTRTCCloud = mTRTCCloud
    }

    fun bind(userInfo: UserInfo) {
        itemView.findViewById<RelativeLayout>(R.id.ll_close_view).visibility = View.GONE
        itemView.findViewById<LinearLayout>(R.id.ll_star).visibility = View.GONE
        itemView.findViewById<CardView>(R.id.cv_open_view).visibility = View.VISIBLE
        itemView.findViewById<TextView>(R.id.tv_name).text = userInfo.name
        // When oneVisible is true, the Agora container is emptied and the card becomes INVISIBLE,
        // not GONE, so the tile keeps its space in the layout.
        if (!userInfo.oneVisible) {
            showVendorVideo(userInfo)
            itemView.findViewById<CardView>(R.id.cv_open_view).visibility = View.VISIBLE
        } else {
            itemView.findViewById<FrameLayout>(R.id.surface_video).removeAllViews()
            itemView.findViewById<CardView>(R.id.cv_open_view).visibility = View.INVISIBLE
        }
        // The mute flag is the inverse of audioEnabled; Agora takes the uid as it is, while TRTC
        // takes it as a string.
        if (Constant.CURRVENDOR_AGORA == AppUserHelper.getInstance().currvendor) {
            rtcEngine?.muteRemoteAudioStream(userInfo.thirdUuid, !userInfo.audioEnabled)
        } else {
            mTRTCCloud?.muteRemoteAudio(userInfo.thirdUuid.toString(), !userInfo.audioEnabled)
        }

        // Map the reported volume to the number of lit bars
        if (Constant.CURRVENDOR_AGORA == AppUserHelper.getInstance().currvendor) {
            userInfo.setVolumeSpeakerListener(object : UserInfo.VolumeSpeakerListener {
                override fun onSpeaker(info: IRtcEngineEventHandler.AudioVolumeInfo?) {
                    val volume = info!!.volume
                    // A null info throws here. Agora thresholds: a volume of 150 is not below 50
                    // or 100 but is below 200, so 3 bars light; 300 or more lights all 8.
                    when {
                        volume < 50 -> itemView.findViewById<SmallRectangleView>(R.id.rect_volume).setNum(0)
                        volume < 100 -> itemView.findViewById<SmallRectangleView>(R.id.rect_volume).setNum(1)
                        volume < 200 -> itemView.findViewById<SmallRectangleView>(R.id.rect_volume).setNum(3)
                        volume < 300 -> itemView.findViewById<SmallRectangleView>(R.id.rect_volume).setNum(5)
                        else -> itemView.findViewById<SmallRectangleView>(R.id.rect_volume).setNum(8)
                    }
                }
            })
        } else {
            userInfo.setTrtcVolumeSpeakerListener(object : UserInfo.TrtcVolumeSpeakerListener {
                override fun onTrtcSpeaker(info: TRTCCloudDef.TRTCVolumeInfo?) {
                    val volume = info!!.volume
                    // TRTC uses lower thresholds on its own scale: a volume of 40 lights 3 bars,
                    // and 70 or more lights 8.
                    when {
                        volume < 10 -> itemView.findViewById<SmallRectangleView>(R.id.rect_volume).setNum(0)
                        volume < 30 -> itemView.findViewById<SmallRectangleView>(R.id.rect_volume).setNum(1)
                        volume < 50 -> itemView.findViewById<SmallRectangleView>(R.id.rect_volume).setNum(3)
                        volume < 70 -> itemView.findViewById<SmallRectangleView>(R.id.rect_volume).setNum(5)
                        else -> itemView.findViewById<SmallRectangleView>(R.id.rect_volume).setNum(8)
                    }
                }
            })
        }
    }

    // Shows the video view of the vendor in use and attaches the remote stream to it
    fun showVendorVideo(userInfo: UserInfo) {
        if (Constant.CURRVENDOR_AGORA == AppUserHelper.getInstance().currvendor) {
            itemView.findViewById<TXCloudVideoView>(R.id.trtc_tc_cloud_view).visibility = View.GONE
            itemView.findViewById<FrameLayout>(R.id.surface_video).visibility = View.VISIBLE
            // Clearing first leaves only this user's surface in the container on rebinding; adding
            // a view that still has a parent makes addView throw.
            itemView.findViewById<FrameLayout>(R.id.surface_video).removeAllViews()
            itemView.findViewById<FrameLayout>(R.id.surface_video).addView(userInfo.surfaceView)
        } else {
            itemView.findViewById<TXCloudVideoView>(R.id.trtc_tc_cloud_view).visibility = View.VISIBLE
            itemView.findViewById<FrameLayout>(R.id.surface_video).visibility = View.GONE
            // Stopping before starting rebinds the user's stream to this holder's view when the
            // holder is reused, and the fill mode is set before rendering begins.
            mTRTCCloud?.stopRemoteView(userInfo.thirdUuid.toString())
            mTRTCCloud?.setRemoteViewFillMode(userInfo.thirdUuid.toString(), TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL)
            mTRTCCloud?.startRemoteView(userInfo.thirdUuid.toString(), itemView.findViewById<TXCloudVideoView>(R.id.trtc_tc_cloud_view))
        }
    }
}
