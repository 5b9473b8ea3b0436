/*
 * Hosts a landscape WebView lesson page beside a horizontal strip of per-user video tiles and one
 * enlarged "big screen" card, and keeps them in step with room messages and one of two media
 * engines, Agora or TRTC. Room messages enter through receiveRoomInfo and receiveData, are parsed
 * with Gson, and are applied to the shared userInfos list and its adapter inside runOnUiThread
 * blocks. InToClassRoom must run before a SET_USER_INFO message: it stores room id, vendor and app
 * id, and the next startBroadcast uses them to start the Agora engine or to fetch a TRTC signature
 * and enter that room. Volume callbacks from either engine are posted to handler, which feeds each
 * tile's speaker listener and the big-screen volume bar. kickOff and onDestroy tear the session
 * down.
 */
package com.selrenex.kidsmos.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.support.v4.app.ActivityCompat
import android.support.v7.app.AlertDialog
import android.support.v7.widget.CardView
import android.support.v7.widget.LinearLayoutManager
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.selrenex.clazz.bean.WebRtcToken
import com.selrenex.kidsmos.BuildConfig
import com.selrenex.kidsmos.R
import com.selrenex.kidsmos.base.BaseActivity
import com.selrenex.kidsmos.bean.AppInfo
import com.selrenex.kidsmos.bean.UserInfo
import com.selrenex.kidsmos.helper.AppUserHelper
import com.selrenex.kidsmos.helper.Constant
import com.selrenex.kidsmos.net.FileDownLoader
import com.selrenex.kidsmos.ui.adapter.BaseVideoAdapter
import com.selrenex.kidsmos.ui.event.KeyDownEvent
import com.selrenex.kidsmos.ui.presenter.MainPresenter
import com.selrenex.kidsmos.ui.web.JavaScriptObject
import com.selrenex.kidsmos.ui.web.MyWebViewClient
import com.selrenex.kidsmos.ui.web.WebSetting
import com.selrenex.kidsmos.utils.MyRecyclerView
import com.selrenex.kidsmos.utils.SystemUtil
import com.selrenex.kidsmos.utils.callback.RoomCallback
import com.selrenex.kidsmos.utils.rtc.EngineConfig
import com.selrenex.kidsmos.utils.rtc.FileUtil
import com.selrenex.kidsmos.utils.trtc.TRTCCloudListenerImpl
import com.selrenex.kidsmos.utils.trtc.customCapture.TestRenderVideoFrame
import com.selrenex.wss.bean.Command
import com.selrenex.wss.bean.RoomStatus
import com.selrenex.wss.bean.UserMedia
import com.selrenex.wss.bean.UserStar
import com.selrenex.wss.response.GeneralWsResponse
import com.selrenex.wss.response.GetAllInfoResponse
import com.selrenex.wss.response.GetRoomStatusResponse
import com.selrenex.wss.response.GetStarInfoResponse
import com.selrenex.wss.response.GetUserMediaResponse
import com.selrenex.wss.response.LiveVideoCtrlResponse
import com.selrenex.wss.response.SetUserInfoResponse
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.permissionx.guolindev.PermissionX
import com.velrenix.core.util.VolumeObserver
import com.velrenix.core.widget.glideimageview.SmallRectangleView
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.trtc.TRTCCloudDef
import com.ycbjie.ycupdatelib.UpdateFragment
import com.ycbjie.ycupdatelib.UpdateUtils

import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.VideoCanvas
import io.agora.rtc.video.VideoEncoderConfiguration

import java.io.File

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class FullscreenActivity : BaseActivity(), MainPresenter.View, RoomCallback,
    VolumeObserver.VolumeListener, View.OnClickListener {
    /**
     * Loads Constant.url. sendMessageToJS calls into the page through it, and kickOff navigates it
     * back one page.
     */
    private var webView: WebView? = null
    private var mNetErrorView: View? = null //断网重新连接页面
    private var mProgressBar: ProgressBar? = null
    /**
     * Set by onReceivedError and read in onPageFinished. Only the retry click on the error view
     * resets it, so one failed resource keeps the error view up on later page loads.
     */
    private var loadError = false
    private var mPresenter: MainPresenter? = null
    /**
     * Last parsed SET_USER_INFO payload; it is handed straight to startBroadcast.
     */
    private var userInfoResponse: SetUserInfoResponse? = null
    /**
     * Scratch reference reused by startBroadcast for each entry it builds; after a rebuild it
     * points at the last user added.
     */
    private var userInfo: UserInfo? = null
    /**
     * Last visible flag from LIVE_VIDEO_CTRL or GET_ALL_INFO. It changes only while userInfos has
     * entries, and it is copied into each UserInfo that startBroadcast creates, so a rebuilt list
     * keeps the current setting.
     */
    private var visibleAll = 0
    private var mRecyclerVideo: MyRecyclerView? = null
    private var mVideoAdapter: BaseVideoAdapter? = null
    /**
     * Shared with the adapter through setData. Room messages match entries by uuid; engine
     * callbacks and big-screen logic match them by thirdUuid.
     */
    private val userInfos = ArrayList<UserInfo>()
    private var roomId: String? = null
    private var mTvOneName: TextView? = null
    /**
     * Container for the Agora big-screen surface; the TRTC path uses mTrtcTcCloudVideo instead.
     * Both sit inside mCvOneView.
     */
    private var mOneSurfaceVideo: FrameLayout? = null
    private var mRectOneVolume: SmallRectangleView? = null
    private var mCvOneView: CardView? = null
    /**
     * Null until initAgoraRtcEngine succeeds, so on the TRTC path every mRtcEngine?.let block is
     * skipped and tiles get no SurfaceView.
     */
    private var mRtcEngine: RtcEngine? = null

    /**
     * Compared with Constant.CURRVENDOR_AGORA in startBroadcast; any other value takes the TRTC
     * path. roomStatus reads the vendor from AppUserHelper instead of this field.
     */
    private var currvendor: String? = null
    /**
     * Used as the Agora app id, or parsed to Int as the TRTC sdkAppId in enterRoom.
     */
    private var currappId: String? = null
    private var mTrtcTcCloudVideo: TXCloudVideoView? = null
    private var trtcParams: TRTCCloudDef.TRTCParams? = null
    private var mTRTCListener: TRTCCloudListenerImpl? = null
    /**
     * thirdUuid of the user now on the big screen, or 0 when nobody is there.
     */
    private var thirdUuid = 0
    /**
     * Set by InToClassRoom and consumed by startBroadcast, which resets it to false. The engine
     * therefore starts only on the first SET_USER_INFO after entering, not on each list rebuild.
     * It is read with !!, so it must stay non-null.
     */
    private var inClassRoom: Boolean? = false

    /**
     * Each payload is written back to JSON and parsed into the response type named by the command.
     * Commands not listed here are ignored.
     */
    fun receiveData(generalWsResponse: GeneralWsResponse<*>) {
        Log.e("receiveData=====", generalWsResponse.command.toString())

        // A message with no command is dropped before any parsing.
        if (generalWsResponse.command == null) {
            return
        }
        val gson = Gson()
        when (generalWsResponse.command) {
            Command.SET_USER_INFO -> {
                try {
                    // Kept in the field and handed to startBroadcast on the UI thread, because
                    // startBroadcast touches views and the adapter.
                    userInfoResponse = gson.fromJson(
                        gson.toJson(generalWsResponse.data),
                        SetUserInfoResponse::class.java
                    )
                    runOnUiThread {
                        startBroadcast(userInfoResponse)
                    }
                } catch (e: IllegalStateException) {
                } catch (e: JsonParseException) {
                }
            }
            Command.SET_STAR_INFO -> {
                try {
                    val getStarInfoResponse =
                        gson.fromJson(
                            gson.toJson(generalWsResponse.data),
                            GetStarInfoResponse::class.java
                        )
                    // Gson returns null for a JSON null payload, so the update runs only when a
                    // response was built.
                    getStarInfoResponse?.let {
                        finishStar(it.userStarList)
                    }
                } catch (e: IllegalStateException) {
                } catch (e: JsonParseException) {
                }
            }
            Command.SET_MEDIA_STATUS -> {
                try {
                    val getUserMediaResponse =
                        gson.fromJson(
                            gson.toJson(generalWsResponse.data),
                            GetUserMediaResponse::class.java
                        )
                    getUserMediaResponse?.let {
                        openOrCloseVideoOrAudio(it.userMediaList)
                    }
                } catch (e: IllegalStateException) {
                } catch (e: JsonParseException) {
                }
            }
            Command.SET_ROOM_STATUS -> {
                try {
                    val getRoomStatusResponse: GetRoomStatusResponse =
                        gson.fromJson(
                            gson.toJson(generalWsResponse.data),
                            GetRoomStatusResponse::class.java
                        )
                    roomStatus(getRoomStatusResponse.roomStatusList)
                } catch (e: IllegalStateException) {
                } catch (e: JsonParseException) {
                }
            }
            // Class end and being kicked out share one teardown path.
            Command.CLASS_END, Command.KICK_OFF -> {
                kickOff()
            }
            Command.LIVE_VIDEO_CTRL -> {
                try {
                    val liveVideoCtrlResponse =
                        gson.fromJson(
                            gson.toJson(generalWsResponse.data),
                            LiveVideoCtrlResponse::class.java
                        )
                    visibleOrInvisible(liveVideoCtrlResponse)
                } catch (e: IllegalStateException) {
                } catch (e: JsonParseException) {
                }
            }
            Command.GET_ALL_INFO -> {
                try {
                    val getAllInfoResponse =
                        gson.fromJson(
                            gson.toJson(generalWsResponse.data),
                            GetAllInfoResponse::class.java
                        )
                    // Replays the four partial updates in order: stars, room status, media flags,
                    // then visibility. The visible value is moved into a fresh
                    // LiveVideoCtrlResponse so visibleOrInvisible can be reused as is.
                    getAllInfoResponse?.let {
                        finishStar(it.userStarList)
                        roomStatus(it.roomStatusList)
                        openOrCloseVideoOrAudio(it.userMediaList)
                        val videoCtrl = LiveVideoCtrlResponse()
                        videoCtrl.visible = it.visible
                        visibleOrInvisible(videoCtrl)
                    }
                } catch (e: JsonParseException) {
                }

            }
            else -> {}
        }
    }

    /**
     * Returns early when the response or its flag is null. Otherwise, on the UI thread, writes the
     * flag to visibleAll and to every tile, then refreshes the adapter. With an empty list nothing
     * changes, not even visibleAll.
     */
    private fun visibleOrInvisible(liveVideoCtrlResponse: LiveVideoCtrlResponse?) {
        liveVideoCtrlResponse ?: return
        if (null == liveVideoCtrlResponse.visible) return
        runOnUiThread {
            if (userInfos.size > 0) {
                for (j in userInfos.indices) {
                    visibleAll = liveVideoCtrlResponse.visible!!
                    userInfos[j].visibleAll = liveVideoCtrlResponse.visible!!
                }
                mVideoAdapter!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * For each user whose uuid matches a status entry, reads location as string values x, y, width
     * and height. A first value that is null or "0" sends the user back from the big screen to its
     * tile. Any other value shows the card, sizes and places it, and binds that user's video to
     * the big-screen view of the active vendor, while the tile gives up its own surface.
     */
    private fun roomStatus(roomStatusList: List<RoomStatus>?) {
        roomStatusList ?: return
        if (roomStatusList.isNotEmpty()) {
            runOnUiThread {
                var hasOneScreen = false
                for (j in userInfos.indices) {
                    for (i in roomStatusList.indices) {
                        if (userInfos[j].uuid == roomStatusList[i].userUuid) {
                            val location = roomStatusList[i].location
                            // Status entries without a location are skipped, and the user's state
                            // stays as it was.
                            location ?: continue
                            if ((location[0] == null || location[0] == "0")
                            ) { //大屏消失
                                // Clears the big-screen user when it is this one. startBroadcast
                                // compares each incoming user against this value.
                                if (thirdUuid == userInfos[j].thirdUuid) thirdUuid = 0
                                // Returning to the tile needs a new Agora SurfaceView bound to the
                                // uid, as local video when the uid is this device's own thirdUuid.
                                // Without an Agora engine the tile's surface is left as it is.
                                mRtcEngine?.let {
                                    if (userInfos[j].thirdUuid == AppUserHelper.getInstance().thirdUuid) {
                                        userInfos[j].surfaceView =
                                            prepareRtcVideo(
                                                userInfos[j].thirdUuid,
                                                true
                                            ) //本地view
                                    } else {
                                        userInfos[j].surfaceView =
                                            prepareRtcVideo(
                                                userInfos[j].thirdUuid,
                                                false
                                            ) //远方view
                                    }
                                }
                                // showMySelf true and oneVisible false hand rendering back to the
                                // tile; the volume handler stops updating the big-screen bar for
                                // this user.
                                userInfos[j].showMySelf = true
                                userInfos[j].oneVisible = false
                                userInfos[j].videoEnabled = true

                                mVideoAdapter!!.notifyDataSetChanged()
                            } else {
                                // Worked example: location ["100.5","40","320.0","180"] gives
                                // x=100, y=40, width=320, height=180, and margins left 320, top
                                // 40, right 100, bottom 40.
                                mCvOneView!!.visibility = View.VISIBLE
                                userInfos[j].oneVisible = true
                                val user =
                                    userInfos[j]
                                if (null != user && !TextUtils.isEmpty(
                                        user.name
                                    )
                                ) {
                                    mTvOneName!!.text =
                                        user.name
                                }
                                if (location.size >= 4) {
                                    val layoutParams: ViewGroup.LayoutParams =
                                        mCvOneView!!.layoutParams
                                    // Parses the integer part of each value, with or without a
                                    // decimal point.
                                    val x = location[0].substringBefore(".").toInt()
                                    val y = location[1].substringBefore(".").toInt()
                                    val width = if (location[2].contains(".")) {
                                        location[2].substring(0, location[2].indexOf(".")).toInt()
                                    } else {
                                        location[2].toInt()
                                    }
                                    val height = if (location[3].contains(".")) {
                                        location[3].substring(0, location[3].indexOf(".")).toInt()
                                    } else {
                                        location[3].toInt()
                                    }
                                    layoutParams.height = height
                                    layoutParams.width = width
                                    mCvOneView!!.layoutParams = layoutParams

                                    // setMargins needs MarginLayoutParams. When the card's params
                                    // are another type, a copy is wrapped around them, keeping the
                                    // width and height just set.
                                    val marginLayoutParams =
                                        if (layoutParams is ViewGroup.MarginLayoutParams) {
                                            layoutParams
                                        } else {
                                            ViewGroup.MarginLayoutParams(layoutParams)
                                        }
                                    marginLayoutParams.setMargins(
                                        x + 220, y, x, y
                                    )
                                    mCvOneView!!.layoutParams = marginLayoutParams
                                }
                                // Recorded so that startBroadcast can tell whether the big-screen
                                // user is still in a rebuilt list.
                                thirdUuid = userInfos[j].thirdUuid
                                if (Constant.CURRVENDOR_AGORA == AppUserHelper.getInstance().currvendor) {
                                    mTrtcTcCloudVideo!!.visibility = View.GONE
                                    mOneSurfaceVideo!!.visibility = View.VISIBLE
                                    // The previous big-screen view gives way to this user's.
                                    mOneSurfaceVideo!!.removeAllViews()
                                    if (userInfos[j].thirdUuid == AppUserHelper.getInstance().thirdUuid) {
                                        val surface =
                                            prepareRtcVideo(
                                                userInfos[j].thirdUuid,
                                                true
                                            )
                                        mOneSurfaceVideo!!.addView(surface)
                                        // The local user unmutes its own outgoing stream; for
                                        // anyone else, that user's incoming stream is unmuted.
                                        mRtcEngine!!.muteLocalAudioStream(false)
                                    } else {
                                        val surface =
                                            prepareRtcVideo(
                                                userInfos[j].thirdUuid,
                                                false
                                            )
                                        mOneSurfaceVideo!!.addView(surface)
                                        mRtcEngine!!.muteRemoteAudioStream(
                                            userInfos[j].thirdUuid,
                                            false
                                        )
                                    }
                                } else {
                                    mOneSurfaceVideo!!.visibility = View.GONE
                                    mTrtcTcCloudVideo!!.visibility = View.VISIBLE
                                    // The local user's frames go through a TestRenderVideoFrame
                                    // into a new TextureView added to the TXCloudVideoView. Each
                                    // call adds another TextureView, because this branch removes
                                    // none from that view.
                                    if (userInfos[j].thirdUuid == AppUserHelper.getInstance().thirdUuid) {
                                        // 设置本地图像的渲染模式, 设置填充模式
                                        trtcCloud().setLocalViewFillMode(TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL)
                                        val localFrameRender =
                                            TestRenderVideoFrame(this@FullscreenActivity)
                                        // 开启本地视频的预处理回调
                                        trtcCloud().setLocalVideoRenderListener(
                                            1,
                                            2,
                                            localFrameRender
                                        )
                                        val videoView = TextureView(
                                            this@FullscreenActivity
                                        )
                                        mTrtcTcCloudVideo!!.addVideoView(videoView)
                                        localFrameRender.start(videoView)

                                        //取消本地音频静音
                                        trtcCloud().muteLocalAudio(false)
                                    } else {
                                        // A remote user gets the same custom renderer through
                                        // setRemoteVideoRenderListener. startRemoteView is given
                                        // no view of its own; the TextureView added above is the
                                        // one fed by the listener.
                                        trtcCloud().setRemoteViewFillMode(
                                            userInfos[j].thirdUuid.toString(),
                                            TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL
                                        )
                                        val localFrameRender =
                                            TestRenderVideoFrame(this@FullscreenActivity)
                                        val videoView = TextureView(
                                            this@FullscreenActivity
                                        )
                                        mTrtcTcCloudVideo!!.addVideoView(videoView)
                                        trtcCloud().setRemoteVideoRenderListener(
                                            userInfos[j].thirdUuid.toString(),
                                            1,
                                            2,
                                            localFrameRender
                                        )
                                        localFrameRender.start(videoView)
                                        trtcCloud().startRemoteView(
                                            userInfos[j].thirdUuid.toString(),
                                            null
                                        )
                                        trtcCloud().muteRemoteAudio(
                                            userInfos[j].thirdUuid.toString(),
                                            false
                                        )

                                    }
                                }
                                // While the user is on the big screen, the tile drops its surface
                                // and turns showMySelf off. The return branch above restores both.
                                userInfos[j].surfaceView = null
                                userInfos[j].showMySelf = false
                                mVideoAdapter!!.notifyDataSetChanged()
                                hasOneScreen = true
                            }
                            //没有用户显示在大屏时隐藏大屏界面
                            if (!hasOneScreen) {
                                mCvOneView!!.visibility = View.GONE
                                mTrtcTcCloudVideo!!.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns a new Agora renderer view bound to uid in RENDER_MODE_HIDDEN, as the local canvas or
     * as a remote canvas. Each call makes a new view and rebinds the uid. Returns null when no
     * Agora engine exists.
     */
    private fun prepareRtcVideo(uid: Int, local: Boolean): SurfaceView? {
        if (mRtcEngine != null) {
            val surface = RtcEngine.CreateRendererView(applicationContext)
            if (local) {
                mRtcEngine!!.setupLocalVideo(
                    VideoCanvas(
                        surface,
                        VideoCanvas.RENDER_MODE_HIDDEN, uid
                    )
                )
            } else {
                mRtcEngine!!.setupRemoteVideo(
                    VideoCanvas(
                        surface,
                        VideoCanvas.RENDER_MODE_HIDDEN,
                        uid
                    )
                )
            }
            return surface
        }
        return null
    }

    /**
     * Copies the video and audio flags onto each user whose uuid matches. Users absent from the
     * list keep their earlier flags. A null or empty list returns without a refresh.
     */
    private fun openOrCloseVideoOrAudio(userMediaList: List<UserMedia>?) {
        userMediaList ?: return
        if (userMediaList.isNotEmpty()) {
            runOnUiThread {
                for (j in userInfos.indices) {
                    for (i in userMediaList.indices) {
                        if (userInfos[j].uuid == userMediaList[i].userUuid) {
                            userInfos[j].videoEnabled = userMediaList[i].isVideoEnabled //视频
                            userInfos[j].audioEnabled = userMediaList[i].isAudioEnabled //音频
                        }
                        mVideoAdapter!!.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Copies starNum onto each user whose uuid matches; users absent from the list keep their
     * count. A null or empty list returns without a refresh.
     */
    private fun finishStar(userStarList: List<UserStar>?) {
        userStarList ?: return
        if (userStarList.isNotEmpty()) {
            runOnUiThread {
                for (j in userInfos.indices) {
                    for (i in userStarList.indices) {
                        if (userInfos[j].uuid == userStarList[i].userUuid) {
                            userInfos[j].starNum = userStarList[i].starNum
                        }
                        mVideoAdapter!!.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Rebuilds userInfos from scratch on each SET_USER_INFO. The first call after
     * InToClassRoom(true) also starts the engine. Agora is created at once with currappId. For
     * TRTC, only a signature request is sent, and the room is entered later from
     * onGetTRTCSignSuccess.
     */
    private fun startBroadcast(response: SetUserInfoResponse?) {
        if (inClassRoom!!) {
            inClassRoom = false
            if (Constant.CURRVENDOR_AGORA == currvendor) {
                initAgoraRtcEngine(currappId)
            } else {
                getTRTCSign(roomId)
            }
        }
        // The engine start above runs even when the payload is null; only the list rebuild needs a
        // response.
        response ?: return
        if (userInfos.size > 0) {
            userInfos.clear()
        }
        mRecyclerVideo!!.visibility = View.VISIBLE
        // The card and the Tencent view hide when no user in the list is the big-screen user.
        if (response.userInfoList.none { it.thirdUuid != null && it.thirdUuid == this.thirdUuid }) {
            mCvOneView!!.visibility = View.GONE
            mTrtcTcCloudVideo!!.visibility = View.GONE
        }
        for (info in response.userInfoList) {
            // Every entry needs a non-null thirdUuid, because the !! here throws on a missing one.
            userInfo = UserInfo(info.uuid, info.userType.value, info.name, info.thirdUuid!!)
            // With an Agora engine, each user gets a surface, local or remote depending on whether
            // the thirdUuid is this device's own. Under TRTC the surface stays null and the
            // adapter renders through trtcCloud().
            mRtcEngine?.let {
                if (info.thirdUuid != null && info.thirdUuid == AppUserHelper.getInstance().thirdUuid) {
                    userInfo!!.surfaceView =
                        prepareRtcVideo(
                            info.thirdUuid!!,
                            true
                        ) //本地view
                } else {
                    userInfo!!.surfaceView =
                        prepareRtcVideo(
                            info.thirdUuid!!,
                            false
                        ) //远方view
                }
            }
            userInfo!!.visibleAll = visibleAll
            userInfos.add(userInfo!!)
        }
        // The adapter receives the list and both engines; mRtcEngine may still be null here.
        mVideoAdapter!!.setData(userInfos, trtcCloud(), mRtcEngine)
        mVideoAdapter!!.notifyDataSetChanged()
        // Initial media flags are applied after the list exists. openOrCloseVideoOrAudio posts its
        // own UI block, so it runs after this one.
        openOrCloseVideoOrAudio(response.userMediaList)
    }

    /**
     * 给WebView发送消息
     *
     * @param message
     */
    fun sendMessageToJS(message: String) {
        // JSONObject.quote turns the message into an escaped JavaScript string literal, so quotes
        // and newlines cannot break the call. For example, a"b becomes
        // showInfoFromAndroid("a\"b"). The call is posted to the WebView, and its result callback
        // is ignored.
        Log.i("sendMessageToJS====", message)
        webView!!.post {
            webView!!.evaluateJavascript(
                "javascript:showInfoFromAndroid(" + JSONObject.quote(message) + ")"
            ) { }
        }
    }

    /**
     * A no-argument Handler binds to the Looper of the thread that builds the activity. what 34
     * comes from onUserVoiceVolume (TRTC) and what 17 from onAudioVolumeIndication (Agora).
     */
    @SuppressLint("HandlerLeak")
    internal val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // 腾讯音量回调
                34 -> {
                    // TRTC user ids are strings, so each tile's thirdUuid is compared as text,
                    // matching the userId string set in enterRoom.
                    val audioVolumeInfo: TRTCCloudDef.TRTCVolumeInfo = msg.obj as TRTCCloudDef.TRTCVolumeInfo
                    Log.e("onUserVoiceVolume", "人：" + audioVolumeInfo.userId + "," + "音量：" + audioVolumeInfo.volume)
                    if (userInfos.size > 0) {
                        for (j in userInfos.indices) {
                            if (userInfos[j].thirdUuid.toString() == audioVolumeInfo.userId) {
                                if (userInfos[j].trtcVolumeSpeakerListener != null) {
                                    userInfos[j].trtcVolumeSpeakerListener.onTrtcSpeaker(audioVolumeInfo)
                                }
                                // oneVisible is read with !! and must be set on every entry. Only
                                // the big-screen user moves the bar. Example: a volume of 25 gives
                                // level 1, and 65 gives level 5.
                                if (userInfos[j].oneVisible!!) {
                                    if (audioVolumeInfo.volume < 10) {
                                        mRectOneVolume!!.setNum(0)
                                    } else if (audioVolumeInfo.volume < 30) {
                                        mRectOneVolume!!.setNum(1)

                                    } else if (audioVolumeInfo.volume < 50) {
                                        mRectOneVolume!!.setNum(3)

                                    } else if (audioVolumeInfo.volume < 70) {
                                        mRectOneVolume!!.setNum(5)

                                    } else {
                                        mRectOneVolume!!.setNum(8)
                                    }
                                }
                            }
                        }
                    }
                }
                // 声网音量回调
                17 -> {
                    val audioVolumeInfo: IRtcEngineEventHandler.AudioVolumeInfo =
                        msg.obj as IRtcEngineEventHandler.AudioVolumeInfo
                    // Agora reports the local speaker as uid 0, so it is replaced with this
                    // device's thirdUuid to match the local tile.
                    if (audioVolumeInfo.uid == 0) {
                        audioVolumeInfo.uid = AppUserHelper.getInstance().thirdUuid
                    }
                    Log.e("onAudioVolumeIndication", "人：" + audioVolumeInfo.uid + "," + "音量：" + audioVolumeInfo.volume)
                    if (userInfos.size > 0) {
                        for (j in userInfos.indices) {
                            if (audioVolumeInfo.uid == userInfos[j].thirdUuid) {
                                if (userInfos[j].volumeSpeakerListener != null) {
                                    userInfos[j].volumeSpeakerListener.onSpeaker(audioVolumeInfo)
                                }
                                // The Agora scale uses wider steps. Example: a forwarded volume of
                                // 150 gives level 3, and 320 gives level 8.
                                if (userInfos[j].oneVisible!!) {
                                    if (audioVolumeInfo.volume < 50) {
                                        mRectOneVolume!!.setNum(0)
                                    } else if (audioVolumeInfo.volume < 100) {
                                        mRectOneVolume!!.setNum(1)

                                    } else if (audioVolumeInfo.volume < 200) {
                                        mRectOneVolume!!.setNum(3)

                                    } else if (audioVolumeInfo.volume < 300) {
                                        mRectOneVolume!!.setNum(5)

                                    } else {
                                        mRectOneVolume!!.setNum(8)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun receiveRoomInfo(data: GeneralWsResponse<*>) {
        receiveData(data)
    }

    /**
     * Stores room and vendor details for the next startBroadcast. A false enter leaves the room at
     * once.
     */
    override fun InToClassRoom(
        enter: Boolean, roomId: String, currappId: String,
        currvendor: String
    ) {
        this.roomId = roomId
        this.currappId = currappId
        this.currvendor = currvendor
        this.inClassRoom = enter
        if (!enter) { //退出课程
            kickOff()
        }
    }

    /**
     * On the UI thread, clears the big screen, leaves the Agora channel, exits the TRTC room,
     * empties the list, hides the tiles and moves the WebView back one page. The Agora engine is
     * not destroyed, and thirdUuid is not reset.
     */
    private fun kickOff() {
        runOnUiThread {
            mOneSurfaceVideo!!.removeAllViews()
            mCvOneView!!.visibility = View.GONE
            //判断声网
            if (mRtcEngine != null) {
                mRtcEngine!!.leaveChannel()
            }
            exitRoom()
            userInfos.clear()
            mRecyclerVideo!!.removeAllViewsInLayout()
            mRecyclerVideo!!.visibility = View.GONE
            webView!!.goBack()
        }

    }

    /**
     * Order matters. Views are looked up before anything uses them. The presenter is created
     * before initWebView, which hands it to JavaScriptObject. The adapter in initVideoView is
     * built while mRtcEngine is still null, and startBroadcast supplies the engine later through
     * setData.
     */
    override fun init(savedInstanceState: Bundle?) {
        mCvOneView =
            findViewById<CardView>(R.id.cv_one_view)
        mOneSurfaceVideo =
            findViewById<FrameLayout>(R.id.one_surface_video)
        mTrtcTcCloudVideo =
            findViewById<TXCloudVideoView>(R.id.trtc_tc_cloud_video)
        mTvOneName =
            findViewById<TextView>(R.id.tv_one_name)
        mRectOneVolume =
            findViewById<SmallRectangleView>(R.id.rect_one_volume)
        mRecyclerVideo =
            findViewById<MyRecyclerView>(R.id.recycler_video)
        webView = findViewById<WebView>(R.id.webview)
        mProgressBar =
            findViewById<ProgressBar>(R.id.webview_progress)
        mNetErrorView =
            findViewById<View>(R.id.fail_network)
        mNetErrorView!!.setOnClickListener(this)

        // Hardware volume keys adjust the media stream that both engines play through.
        volumeControlStream = AudioManager.STREAM_MUSIC //绑定音量加减键
        EventBus.getDefault().register(this)
        mPresenter = MainPresenter(this)
        initPermission()
        //检测app版本
        mPresenter!!.checkVersion(Constant.UPDATEAPPCODE)
        FileDownLoader.active = this
        initWebView()
        initVideoView()
        showDialogMic()
    }

    /**
     * Asks through PermissionX for microphone and storage, with empty explain and settings
     * callbacks. Only when every permission is granted does it check whether the microphone is
     * free, showing a notice dialog if it is taken.
     */
    private fun showDialogMic() {
        val permissionsToRequest = PermissionX.init(this)
            .permissions(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        permissionsToRequest.explainReasonBeforeRequest()
        permissionsToRequest.onExplainRequestReason { _, _ -> }
        permissionsToRequest.onForwardToSettings { _ -> }
        permissionsToRequest.request { allGranted, _, _ ->
            if (allGranted) {
                if (!SystemUtil.validateMicAvailability()) {
                    val builder = AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("您的麦克风被其他应用程序占用，可联系专属客服寻求帮助")
                    .setNegativeButton("关闭", null)
                    builder.show()
                }
            }
        }
    }


    /**
     * Applies settings, forces landscape, and installs a chrome client that answers page
     * media-permission requests. It also installs a page client that tracks load errors and a
     * JavaScript bridge, then loads Constant.url.
     */
    private fun initWebView() {
        val webSettings: WebSettings = webView!!.settings
        webSettings.pluginState = WebSettings.PluginState.ON
        WebSetting.onWebSettings(webSettings)
        // 设置初始缩放比例为100%
        webView!!.setInitialScale(100)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptThirdPartyCookies(webView, true)

        //设置屏幕翻转方向为横屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        //WebChromeClient: 辅助WebView处理JavaScript的对话框·网站图标·网站标题等
        //WebViewClient: 帮助WebView处理各种通知，如加载页面.
        //WebViewClient只是针对某个页面的加载
        //WebChromeClient是整个webView加载进度条
        webView!!.setWebChromeClient(object : WebChromeClient() {
            override fun onPermissionRequest(request: PermissionRequest) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Page permission requests are granted only for pages whose scheme and host
                    // match Constant.url. On versions below M the request is left unanswered.
                    if (isAppOrigin(request.origin)) {
                        request.grant(request.resources)
                    } else {
                        request.deny()
                    }
                }
            }

            //刷新过程加载
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (newProgress == 100) {
                    Log.d("加载完成...", "success")
                    mProgressBar!!.visibility = View.GONE //加载完网页进度条消失
                } else {
                    Log.d("加载中...", newProgress.toString())
                    mProgressBar!!.progress = newProgress //设置进度值
                    mProgressBar!!.visibility = View.VISIBLE //开始加载时候显示进度条
                }
            }

            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
            }
        })
        webView!!.setWebViewClient(object : MyWebViewClient(this) {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Shows the error view when any load error was recorded, and the page otherwise.
                showOrHideNoNetView(loadError)
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
                loadError = true
            }
        })
        // Exposes JavaScriptObject to page scripts as AndroidObj. It is added before loadUrl, so
        // the first page load already sees it.
        webView!!.addJavascriptInterface(
            JavaScriptObject(applicationContext, webView!!, this, mPresenter!!),
            "AndroidObj"
        )
        runOnUiThread {
            webView!!.loadUrl(Constant.url)
        }
    }

    /**
     * Matches scheme and host, ignoring letter case, against Constant.url; port and path are not
     * compared. A null origin, or a base URL without a host, yields false, so the request is
     * denied.
     */
    private fun isAppOrigin(origin: Uri?): Boolean {
        origin ?: return false
        val base = Uri.parse(Constant.url)
        val baseHost = base.host ?: return false
        return origin.scheme.equals(base.scheme, ignoreCase = true) &&
            origin.host.equals(baseHost, ignoreCase = true)
    }

    /**
     * Swaps the web view and the error view, writing visibility only when it changes. The web view
     * goes INVISIBLE and keeps its layout space, while the error view goes GONE.
     */
    private fun showOrHideNoNetView(show: Boolean) {
        if (show) {
            if (mNetErrorView!!.visibility != View.VISIBLE) {
                mNetErrorView!!.visibility = View.VISIBLE
            }
            if (webView!!.visibility == View.VISIBLE) {
                webView!!.visibility = View.INVISIBLE
            }
        } else {
            if (webView!!.visibility != View.VISIBLE) {
                webView!!.visibility = View.VISIBLE
            }
            if (mNetErrorView!!.visibility == View.VISIBLE) {
                mNetErrorView!!.visibility = View.GONE
            }
        }
    }

    //屏蔽物理按键的返回键
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Volume keys go to the observer, and are consumed, only while one exists.
        if (mVolumeChangeObserver != null) {
            if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                mVolumeChangeObserver!!.increaseVolume()
                return true
            }
            if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
                mVolumeChangeObserver!!.decreaseVolume()
                return true
            }
        }
        // The first press of back opens the exit dialog and skips super.onKeyDown. Repeats of a
        // held key fall through to super.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.repeatCount == 0) {
            showExitDialog()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 点击返回按键dialog
     */
    protected fun showExitDialog() {
        // Confirming finishes the activity, which leads to the teardown in onDestroy.
        val builder = AlertDialog.Builder(this)
            .setMessage("确认退出示例课堂?")
            .setTitle("提示")
            .setPositiveButton("确认") { dialog, _ ->
                dialog.dismiss()
                this.finish()
            }
            .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
        builder.create().show()
    }

    /**
     * Non-null only while the last KeyDownEvent had isVolume true; onKeyDown routes volume keys
     * through it only then.
     */
    private var mVolumeChangeObserver: VolumeObserver? = null //监听物理按键
    /**
     * An observer created here is registered at the next onResume and unregistered in onPause; the
     * one it replaces is unregistered here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKeyDownEvent(keyDownEvent: KeyDownEvent) {
        mVolumeChangeObserver?.unregister()
        if (keyDownEvent.isVolume) {
            mVolumeChangeObserver = VolumeObserver(this)
        } else {
            mVolumeChangeObserver = null
        }
    }

    /**
     * Requests storage, camera, microphone and coarse location in one dialog; the result comes
     * back under MY_PERMISSION_REQUEST_CODE.
     */
    private fun initPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            MY_PERMISSION_REQUEST_CODE
        )
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            MY_PERMISSION_REQUEST_CODE -> {
                // Any denied permission leads to the settings dialog. An empty result array leaves
                // allPermissionGranted true, so no dialog appears.
                var allPermissionGranted = true
                for (result in grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        allPermissionGranted = false
                        break
                    }
                }
                if (!allPermissionGranted) {
                    openAppDetails()
                }
            }
        }
    }

    /**
     * Opens this package's app details screen. NO_HISTORY and EXCLUDE_FROM_RECENTS keep that
     * screen out of the back stack and the recents list.
     */
    private fun openAppDetails() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage("App需要使用部分权限，以保证您能正常参与在线课程，请到 “应用信息 -> 权限” 中授予！")
        builder.setPositiveButton("去手动授权") { _, _ ->
            val intent = Intent()
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.addCategory("android.intent.category.DEFAULT")
            intent.data = Uri.parse("package:$packageName")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            startActivity(intent)
        }
        builder.setNegativeButton("取消", null)
        builder.show()
    }

    override fun onResume() {
        // The observer is registered only while resumed; onPause unregisters it.
        if (mVolumeChangeObserver != null) mVolumeChangeObserver!!.register()
        super.onResume()
    }

    override fun onPause() {
        if (mVolumeChangeObserver != null) mVolumeChangeObserver!!.unregister()
        super.onPause()
    }

    /**
     * Hides the card, unregisters from EventBus, and detaches and shuts down both engines: TRTC
     * leaves its room, and Agora leaves the channel and is destroyed. It then clears the stored
     * user and stops audio recording. After super.onDestroy the whole process is killed, so
     * nothing in it outlives this activity.
     */
    override fun onDestroy() {
        mCvOneView!!.visibility = View.GONE
        EventBus.getDefault().unregister(this)
        // Clean up agora engine.
        removeRtcEventHandler(this)
        exitRoom()
        if (mRtcEngine != null) {
            mRtcEngine!!.leaveChannel()
            RtcEngine.destroy()
        }
        // Clean up tencent engine.
        removeTrtcEventHandler(this)
        trtcCloud().setListener(null)
        AppUserHelper.getInstance().clearAppUser()
        com.lqr.audio.AudioRecordManager.getInstance(this).stopRecord()
        super.onDestroy()
        android.os.Process.killProcess(android.os.Process.myPid())
    }

    companion object {
        /**
         * Request code shared by initPermission and onRequestPermissionsResult.
         */
        private const val MY_PERMISSION_REQUEST_CODE = 10000

        /**
         * 用来启动activity的
         * @param context Context
         */
        fun start(context: Context) {
            val intent: Intent = Intent(context, FullscreenActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP reuses an existing instance and clears activities above
            // it. NEW_TASK lets a non-activity context start it.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.web_view

    override fun onVolumeChanged(volume: Int) {

    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.fail_network -> {
                // loadError is cleared before the reload, so onPageFinished can hide the error
                // view when the reload succeeds. The version check is also repeated.
                loadError = false
                webView!!.reload()
                showOrHideNoNetView(false)
                mPresenter!!.checkVersion(Constant.UPDATEAPPCODE)
            }
        }
    }

    /**
     * Sets up the horizontal tile list and the adapter. When called from init, mRtcEngine is still
     * null, so the role call is skipped and the adapter starts with no Agora engine.
     */
    private fun initVideoView() {
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mRecyclerVideo!!.layoutManager = layoutManager
        mRtcEngine?.let {
            it.setClientRole(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_BROADCASTER)
        }
        mVideoAdapter = BaseVideoAdapter(trtcCloud(), mRtcEngine, this)
        mRecyclerVideo!!.adapter = mVideoAdapter
    }

    /**
     * Offers an update only when latestVersion is newer than the built version name. Example:
     * built "2.0.0" with availableVersion "2.1" compares as -1, so the dialog is forced. The HTML
     * description is reduced to plain text for the dialog.
     */
    override fun onGetVersionSuccess(data: AppInfo) {
        UpdateUtils.APP_UPDATE_DOWN_APK_PATH =
            "apk" + File.separator + "downApk"
        val webVersion = data.latestVersion //接口的版本号
        //程序app的版本号
        val appVersion = BuildConfig.VERSION_NAME
        // Versions compare number by number. For example, "1.2.9" against "1.2.10" is negative,
        // so an update is offered.
        val comparison = compareVersions(appVersion, webVersion)
        //是否有新版本
        if (comparison < 0) {
            //是否强制更新
            //应用市场版本
            val webApplicationMarketVersion = data.availableVersion
            //程序app的版本号
            val appApplicationMarketVersion = BuildConfig.VERSION_NAME
            // The update is forced when the server's availableVersion is newer than the built-in
            // version, compared the same way.
            val forceUpdate = compareVersions(appApplicationMarketVersion, webApplicationMarketVersion)
            UpdateFragment.showFragment(
                this,
                forceUpdate < 0,
                data.appDownUrl,
                data.appName,
                Html.fromHtml(data.versionDesc).toString(),
                BuildConfig.APPLICATION_ID
            )
        }
    }

    /** Compares dotted versions number by number; a missing or non-numeric part counts as 0. */
    private fun compareVersions(a: String, b: String): Int {
        // Example: "2.0" and "2.0.0" become [2,0] and [2,0,0], and the missing third part counts
        // as 0, so they are equal. A part like "10-beta" does not parse and counts as 0.
        val x = a.split(".").map { it.toIntOrNull() ?: 0 }
        val y = b.split(".").map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val c = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }

    /**
     * Uses the first entry of Constant.VIDEO_DIMENSIONS at 15 fps with a bitrate of 280, locked to
     * portrait.
     */
    private fun configVideo() {
        mRtcEngine!!.setVideoEncoderConfiguration(
            VideoEncoderConfiguration(
                Constant.VIDEO_DIMENSIONS[0],
                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                280,
                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
            )
        )
    }

    /**
     * config().channelName must already be set, which initAgoraRtcEngine does before calling this.
     * The uid is this device's thirdUuid, the same value the tiles and the uid-0 mapping use.
     */
    private fun joinChannel() {
        mRtcEngine!!.joinChannel(
            null,
            config().channelName,
            "",
            AppUserHelper.getInstance().thirdUuid
        )
    }

    override fun onAudioVolumeIndication(
        speakers: Array<IRtcEngineEventHandler.AudioVolumeInfo>,
        totalVolume: Int
    ) {
        // Each speaker above 100 is posted as message 17. The same AudioVolumeInfo object is
        // passed along, and the handler may rewrite its uid.
        for (speaker in speakers) {
            runOnUiThread {
                if (speaker.volume > 100) {
                    val msg: Message = Message.obtain()
                    msg.obj = speaker
                    msg.what = 17
                    handler.sendMessage(msg)
                }
            }
        }
    }

    /**
     * Creates the engine and sets live-broadcast mode, web interop, the broadcaster role, and
     * audio and video with local capture. It asks for volume reports every 300 ms, sets the
     * channel name to roomId, applies the encoder settings and joins. Any exception is printed and
     * swallowed, and mRtcEngine keeps whatever create returned.
     */
    private fun initAgoraRtcEngine(appId: String?) {
        try {
            mRtcEngine = RtcEngine.create(applicationContext, appId, getAgoraEventHandler())
            mRtcEngine!!.setChannelProfile(io.agora.rtc.Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
            mRtcEngine!!.enableWebSdkInteroperability(true)
            //设置角色为主播
            mRtcEngine!!.setClientRole(io.agora.rtc.Constants.CLIENT_ROLE_BROADCASTER)
            //设置启动视频模块
            mRtcEngine!!.enableVideo()
            mRtcEngine!!.enableAudio()
            //启用本地音视频
            mRtcEngine!!.enableLocalAudio(true)
            mRtcEngine!!.enableLocalVideo(true)
            // These reports arrive in onAudioVolumeIndication.
            mRtcEngine!!.enableAudioVolumeIndication(300, 3, true)
            val config: EngineConfig = config()
            config.channelName = roomId
            configVideo()

            joinChannel()

            registerRtcEventHandler(this)

            mRtcEngine!!.setLogFile(FileUtil.initializeLogFile(this))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //腾讯直播
    override fun onUserVoiceVolume(userVolumes: ArrayList<TRTCCloudDef.TRTCVolumeInfo>, totalVolume: Int) {
        // Each user above 10 is posted to handler as message 34.
        for (userVolume in userVolumes) {
            runOnUiThread {
                if (userVolume.volume > 10) {
                    val msg: Message = Message.obtain()
                    msg.obj = userVolume
                    msg.what = 34
                    handler.sendMessage(msg)
                }
            }
        }
    }

    /**
     * Sends the stored token as a header and roomId as a parameter. roomId must be set by
     * InToClassRoom first, or the !! throws. On success the presenter calls onGetTRTCSignSuccess,
     * which enters the room.
     */
    private fun getTRTCSign(roomId: String?) {
        val header = HashMap<String, String>()
        header.put(
            "token",
            AppUserHelper.getInstance().token
        )
        val params = HashMap<String, String>()
        params.put("roomId", roomId!!)
        mPresenter!!.getTRTCSign(header, params)
    }

    override fun onGetTRTCSignSuccess(rtcToken: WebRtcToken) {
        enterRoom(rtcToken)
    }

    /**
     * Sets encoder parameters, a 180-degree rotation, volume reports every 200 ms and local audio
     * capture before entering. The sdkAppId and roomId are parsed from strings with toInt, so both
     * must be numeric. The userId is this device's thirdUuid as text, which is what the message-34
     * handler compares against.
     */
    private fun enterRoom(webRtcToken: WebRtcToken) {
        //第一步，开启SDK相关配置。
        // 添加回调
        registerTrtcEventHandler(this)
        //设置视频编码参数，包括分辨率、帧率、码率
        val encParams: TRTCCloudDef.TRTCVideoEncParam = TRTCCloudDef.TRTCVideoEncParam()
        encParams.videoResolution = 5
        encParams.videoResolutionMode = 0
        encParams.videoFps = 15
        encParams.videoBitrate = 200
        trtcCloud().setVideoEncoderParam(encParams)

        //设置视频编码的旋转角度
        trtcCloud().setVideoEncoderRotation(TRTCCloudDef.TRTC_VIDEO_ROTATION_180)

        trtcCloud().enableAudioVolumeEvaluation(200)
        //开启本地音频的采集和上行
        trtcCloud().startLocalAudio()

        //第二步，配置 TRTCParams 参数。
        trtcParams = TRTCCloudDef.TRTCParams()
        trtcParams!!.sdkAppId = currappId!!.toInt()
        trtcParams!!.userId = AppUserHelper.getInstance().thirdUuid.toString()
        trtcParams!!.userSig = webRtcToken.userSig
        trtcParams!!.roomId = roomId!!.toInt()

        //第三步，调用 TRTCCloud 实例的 enterRoom() API 以直播场景进入音视频房间
        trtcCloud().enterRoom(trtcParams, TRTCCloudDef.TRTC_APP_SCENE_LIVE)
    }

    /**
     * Stops the local preview and leaves the TRTC room. Both kickOff and onDestroy call it,
     * whichever vendor is in use.
     */
    private fun exitRoom() {
        if (trtcCloud() != null) {
            //停止本地视频采集及预览
            trtcCloud().stopLocalPreview()
            //退出房间
            trtcCloud().exitRoom()
        }
    }

}
