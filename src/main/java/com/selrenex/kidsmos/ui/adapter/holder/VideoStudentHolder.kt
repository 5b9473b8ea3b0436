/*
 * Binds one classroom participant's UserInfo into a list cell that shows their live video, name,
 * star count and a volume meter, working with either an Agora RtcEngine or a TRTCCloud depending
 * on the vendor stored in AppUserHelper. bind is the entry point: it fills the labels, picks the
 * open video card or the closed placeholder, routes video through showVendorVideo, sets mute state
 * through applyAudioMute or inline calls, and then installs a volume listener on the UserInfo that
 * drives the meter. Both engines are nullable, and each call on a null engine is skipped. The
 * vendor is read from AppUserHelper again at every step.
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

/**
 * 互动直播的学生视频holder
 * @property rtcEngine 声网互动直播功能类
 * @property mTRTCCloud 腾讯trtc互动直播功能类
 */
class VideoStudentHolder(itemView: View, var rtcEngine: RtcEngine?, var mTRTCCloud: TRTCCloud?) : RecyclerView.ViewHolder(itemView) {

    /**
     * For Agora, hides the TRTC view, stops any TRTC rendering for this user and moves the user's
     * surfaceView into surface_video. For TRTC, empties the Agora container and starts rendering
     * into trtc_tc_cloud_view. Each stop comes before its start, so a reused holder does not keep
     * a previous stream attached.
     */
    private fun showVendorVideo(info: UserInfo){
        if (Constant.CURRVENDOR_AGORA == AppUserHelper.getInstance().currvendor) {
            itemView.findViewById<TXCloudVideoView>(R.id.trtc_tc_cloud_view).visibility = View.GONE
            itemView.findViewById<FrameLayout>(R.id.surface_video).visibility = View.VISIBLE
            mTRTCCloud?.stopRemoteView(info.thirdUuid.toString())
            mTRTCCloud?.stopLocalPreview()
            // 初始化数据
            itemView.findViewById<FrameLayout>(R.id.surface_video).run {
                // Clears whatever surface the holder showed last. Any exception from addView, such
                // as the one Android raises when the surface still has another parent, is ignored,
                // and the container is left empty.
                removeAllViews()
                try {
                    addView(info.surfaceView)
                }catch (ce:Exception){}
            }
        } else {
            itemView.findViewById<TXCloudVideoView>(R.id.trtc_tc_cloud_view).visibility = View.VISIBLE
            itemView.findViewById<FrameLayout>(R.id.surface_video).visibility = View.GONE
            itemView.findViewById<FrameLayout>(R.id.surface_video).removeAllViews()
            // The signed-in user (uuid match) gets the camera preview. Everyone else gets a remote
            // view keyed by thirdUuid as a string.
            if (info.uuid == AppUserHelper.getInstance().uuid) {
                mTRTCCloud?.stopLocalPreview()
                mTRTCCloud?.setLocalViewFillMode(TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL)
                mTRTCCloud?.startLocalPreview(true, itemView.findViewById<TXCloudVideoView>(R.id.trtc_tc_cloud_view))
            }else{
                mTRTCCloud?.stopRemoteView(info.thirdUuid.toString())
                mTRTCCloud?.setRemoteViewFillMode(info.thirdUuid.toString(), TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL)
                mTRTCCloud?.startRemoteView(info.thirdUuid.toString(),itemView.findViewById<TXCloudVideoView>(R.id.trtc_tc_cloud_view))
            }
        }
    }

    // 声音静音控制
    private fun applyAudioMute(info: UserInfo){
        // The mute flag is the inverse of audioEnabled. The local user's outgoing stream is muted,
        // while other users' incoming streams are muted. Agora takes thirdUuid as it is, and TRTC
        // takes it as a string.
        if (info.uuid == AppUserHelper.getInstance().uuid){
            if (Constant.CURRVENDOR_AGORA == AppUserHelper.getInstance().currvendor) {
                rtcEngine?.muteLocalAudioStream(!info.audioEnabled)
            }else{
                mTRTCCloud?.muteLocalAudio(!info.audioEnabled)
            }
        }else{
            if (Constant.CURRVENDOR_AGORA == AppUserHelper.getInstance().currvendor) {
                rtcEngine?.muteRemoteAudioStream(info.thirdUuid, !info.audioEnabled)
            }else{
                mTRTCCloud?.muteRemoteAudio(info.thirdUuid.toString(), !info.audioEnabled)
            }
        }
    }

    /**
     * Called once per bind of this holder. The steps run in order, and later steps override
     * visibility and mute state set by earlier ones.
     */
    fun bind(userInfo: UserInfo) {
        // 教室内人员列表
        itemView.findViewById<LinearLayout>(R.id.ll_star).visibility = View.VISIBLE
        itemView.findViewById<TextView>(R.id.tv_name).text = userInfo.name
        itemView.findViewById<TextView>(R.id.tv_star_num).text = userInfo.starNum.toString()

        // 显示
        if (userInfo.visibleAll > 0 && !userInfo.oneVisible) {
            showVendorVideo(userInfo)
            itemView.findViewById<CardView>(R.id.cv_open_view).visibility = View.VISIBLE
            itemView.findViewById<RelativeLayout>(R.id.ll_close_view).visibility = View.GONE
        } else {
            if (userInfo.visibleAll == 0 && userInfo.showMySelf) {
                if (userInfo.uuid == AppUserHelper.getInstance().uuid) {
                    itemView.findViewById<CardView>(R.id.cv_open_view).visibility = View.VISIBLE
                    itemView.findViewById<RelativeLayout>(R.id.ll_close_view).visibility = View.GONE
                    showVendorVideo(userInfo)
                }else{
                    itemView.findViewById<CardView>(R.id.cv_open_view).visibility = View.GONE
                    itemView.findViewById<RelativeLayout>(R.id.ll_close_view).visibility = View.VISIBLE
                }
            }else{
                // Only the Agora container is emptied here. TRTC rendering is left as it was.
                itemView.findViewById<FrameLayout>(R.id.surface_video).removeAllViews()
                itemView.findViewById<CardView>(R.id.cv_open_view).visibility = View.GONE
                itemView.findViewById<RelativeLayout>(R.id.ll_close_view).visibility = View.VISIBLE
            }
        }
        // 摄像头开关
        if (userInfo.videoEnabled!=null && userInfo.videoEnabled!!) {
            if (Constant.CURRVENDOR_AGORA == AppUserHelper.getInstance().currvendor) {
                itemView.findViewById<FrameLayout>(R.id.surface_video).visibility = View.VISIBLE
            }else{
                itemView.findViewById<TXCloudVideoView>(R.id.trtc_tc_cloud_view).visibility = View.VISIBLE
            }
        }else{
            if (Constant.CURRVENDOR_AGORA == AppUserHelper.getInstance().currvendor) {
                itemView.findViewById<FrameLayout>(R.id.surface_video).visibility = View.GONE
            }else{
                itemView.findViewById<TXCloudVideoView>(R.id.trtc_tc_cloud_view).visibility = View.GONE
            }
        }
        // 音频静音判断
        if (userInfo.visibleAll >0 ) {
            applyAudioMute(userInfo)
        }else{
            if (userInfo.audioEnabled) {
                if (userInfo.uuid == AppUserHelper.getInstance().uuid) {
                    if (Constant.CURRVENDOR_AGORA == AppUserHelper.getInstance().currvendor) {
                        rtcEngine?.muteLocalAudioStream(!userInfo.audioEnabled)
                    }else{
                        mTRTCCloud?.muteLocalAudio(!userInfo.audioEnabled)
                    }
                }else{
                    if (Constant.CURRVENDOR_AGORA == AppUserHelper.getInstance().currvendor) {
                        rtcEngine?.muteRemoteAudioStream(userInfo.thirdUuid, true)
                    }else{
                        mTRTCCloud?.muteRemoteAudio(userInfo.thirdUuid.toString(),true)
                    }
                }
            }else{
                // When audio is off, the local user's outgoing stream is muted.
                if (userInfo.uuid == AppUserHelper.getInstance().uuid) {
                    if (Constant.CURRVENDOR_AGORA == AppUserHelper.getInstance().currvendor) {
                        rtcEngine?.muteLocalAudioStream(true)
                    }else{
                        mTRTCCloud?.muteLocalAudio(true)
                    }
                }
                // 远程设置
                if (Constant.CURRVENDOR_AGORA == AppUserHelper.getInstance().currvendor) {
                    rtcEngine?.muteRemoteAudioStream(userInfo.thirdUuid, true)
                }else{
                    mTRTCCloud?.muteRemoteAudio(userInfo.thirdUuid.toString(),true)
                }
            }
        }

        // This runs after the visibleAll block, so for a oneVisible user applyAudioMute overrides
        // the forced remote mute set above.
        if (userInfo.oneVisible){
            applyAudioMute(userInfo)
        }

        // 声音波动监听
        if (Constant.CURRVENDOR_AGORA == AppUserHelper.getInstance().currvendor) {
            // Replaces any earlier listener on this UserInfo, so only the holder that bound it
            // last gets volume updates. Agora volume is bucketed at 50, 100, 200 and 300 into 0,
            // 1, 3, 5 or 8 bars. For example, a volume of 150 gives 3 bars. A null info makes the
            // !! throw a NullPointerException.
            userInfo.volumeSpeakerListener = object : UserInfo.VolumeSpeakerListener {
                override fun onSpeaker(info: IRtcEngineEventHandler.AudioVolumeInfo?) {
                    if (info?.volume!! < 50) {
                        itemView.findViewById<SmallRectangleView>(R.id.rect_volume).setNum(0)
                    } else if (info.volume < 100) {
                        itemView.findViewById<SmallRectangleView>(R.id.rect_volume).setNum(1)
                    } else if (info.volume < 200) {
                        itemView.findViewById<SmallRectangleView>(R.id.rect_volume).setNum(3)
                    } else if (info.volume < 300) {
                        itemView.findViewById<SmallRectangleView>(R.id.rect_volume).setNum(5)
                    } else {
                        itemView.findViewById<SmallRectangleView>(R.id.rect_volume).setNum(8)
                    }
                }
            }
        }else{
            // TRTC uses lower thresholds of 10, 30, 50 and 70 for the same bar counts. For
            // example, a volume of 60 gives 5 bars. A null info throws here as well.
            userInfo.trtcVolumeSpeakerListener = object :UserInfo.TrtcVolumeSpeakerListener{
                override fun onTrtcSpeaker(info: TRTCCloudDef.TRTCVolumeInfo?) {
                    if (info?.volume!! < 10) {
                        itemView.findViewById<SmallRectangleView>(R.id.rect_volume).setNum(0)
                    } else if (info.volume < 30) {
                        itemView.findViewById<SmallRectangleView>(R.id.rect_volume).setNum(1)
                    } else if (info.volume < 50) {
                        itemView.findViewById<SmallRectangleView>(R.id.rect_volume).setNum(3)
                    } else if (info.volume < 70) {
                        itemView.findViewById<SmallRectangleView>(R.id.rect_volume).setNum(5)
                    } else {
                        itemView.findViewById<SmallRectangleView>(R.id.rect_volume).setNum(8)
                    }
                }
            }
        }


        // The closed placeholder's name and star count are filled on every bind, whichever card is
        // currently visible.
        itemView.findViewById<TextView>(R.id.iv_close_name).text = userInfo.name
        itemView.findViewById<TextView>(R.id.tv_close_star_num).text = userInfo.starNum.toString()
    }
}
