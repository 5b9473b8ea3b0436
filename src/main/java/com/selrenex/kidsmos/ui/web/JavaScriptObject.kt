/*
 * Bridges the page in the WebView to native code. The page calls sendDataToAndroid with a JSON
 * string, and its command field picks a branch that stores login or room data, asks for
 * permissions, records or plays a short voice clip, uploads a device report through the presenter,
 * or hands room events to the activity. Recording and playback share the mAudioDir field:
 * SPEAKBEGIN leads, once permissions are granted, to startRecord creating that directory, and
 * SPEAKEND and micCheckEnd later play or clear it. The handler built at construction deletes the
 * same directory on request, and replies to the page go out through the activity's
 * sendMessageToJS.
 */
package com.selrenex.kidsmos.ui.web

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.selrenex.kidsmos.command.CommandProcess
import com.selrenex.kidsmos.helper.AppUserHelper
import com.selrenex.kidsmos.ui.FullscreenActivity
import com.selrenex.kidsmos.ui.event.KeyDownEvent
import com.selrenex.kidsmos.ui.presenter.MainPresenter
import com.selrenex.kidsmos.utils.FileUtils
import com.selrenex.kidsmos.utils.ScreenUtil
import com.selrenex.wss.response.GeneralWsResponse
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.lqr.audio.AudioPlayManager
import com.lqr.audio.AudioRecordManager
import com.lqr.audio.IAudioPlayListener
import com.lqr.audio.IAudioRecordListener
import com.permissionx.guolindev.PermissionX
import com.velrenix.core.util.NotificationUtils
import com.yanzhenjie.alertdialog.AlertDialog
import com.yanzhenjie.permission.AndPermission
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.util.HashMap

/**
 * Most work goes through active, which supplies the UI thread, dialogs, permission requests and
 * the classroom callbacks.
 */
class JavaScriptObject(private val mContext: Context, private val webView: WebView, internal val active: FullscreenActivity, private val mPresenter: MainPresenter) {

    /**
     * Created in init on the thread that constructs this object, using that thread's looper;
     * getHandler exposes it so other code can send a message with what 9999 to wipe the recording
     * directory.
     */
    private val handler: Handler
    /**
     * Directory of the current voice recording; it stays null until startRecord runs, and the
     * speak-end and mic-check branches return early while it is null.
     */
    private var mAudioDir: File? = null
    private var path = ""

    companion object {
        private const val MAX_VOICE_TIME = 10 // 最大录音时长
        /**
         * Command names compared against the command field of incoming JSON; matching is exact and
         * case sensitive.
         */
        private var ANDROID_SEND_UUID = "ANDROID_SEND_UUID"    // 唯一值
        private var ANDROID_SEND_DEVICE = "ANDROID_SEND_DEVICE"
        private var ANDROID_LOGIN = "ANDROID_LOGIN"//网页端登录请求重置token
        private var ANDROID_CLASSROOM = "ANDROID_CLASSROOM"
        private var DOWNLOAD_FILE_LIST = "DOWNLOAD_FILE_LIST"
        private const val AUDIO_DIR_NAME = "record_audio"
        private var SPEAKBEGIN = "speakBegin"
        private var SPEAKEND = "speakEnd"
        private var micCheckEnd = "micCheckEnd"

        /**
         * These eight room commands are not read field by field here; the whole message goes to
         * Gson as a GeneralWsResponse.
         */
        private var SET_USER_INFO = "SET_USER_INFO"
        private var SET_STAR_INFO = "SET_STAR_INFO"
        private var SET_MEDIA_STATUS = "SET_MEDIA_STATUS"
        private var LIVE_VIDEO_CTRL = "LIVE_VIDEO_CTRL"
        private var GET_ALL_INFO = "GET_ALL_INFO"

        private var SET_ROOM_STATUS = "SET_ROOM_STATUS"
        private var KICK_OFF = "KICK_OFF"              // 老师踢人
        private var CLASS_END = "CLASS_END"              //课程结束
    }

    fun getHandler(): Handler {
        return handler
    }

    init {
        this.handler = object : Handler() {
            override fun handleMessage(msg: Message?) {
                super.handleMessage(msg)
                // msg is nullable in this override, so a null message falls through with no
                // action; any error while deleting is printed and swallowed, so the handler keeps
                // running.
                if (msg?.what == 9999) {
                    try {
                        if (mAudioDir != null) {
                            FileUtils.deleteDirectory(mAudioDir)
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    // 播放录音
    private fun playVoice(file: File){
        // Plays whichever entry listFiles returns first in mAudioDir; that order is unspecified,
        // and startRecord deletes and recreates the directory before each take. Returns quietly
        // when the directory is unset, missing or empty.
        if (mAudioDir == null)
            return
        if (!mAudioDir!!.exists())
            return
        val listFiles = mAudioDir!!.listFiles()
        if (listFiles!!.isEmpty())
            return
        val audioPlayPath = listFiles[0]?.absolutePath
        // The playback callbacks are empty, so nothing is reported back to the page when playback
        // starts, stops or ends.
        AudioPlayManager.getInstance().startPlay(active, Uri.parse(audioPlayPath), object : IAudioPlayListener {
            override fun onStart(uri: Uri?) {
            }

            override fun onStop(uri: Uri?) {
            }

            override fun onComplete(uri: Uri?) {
            }

        })
    }

    /**
     * 获取权限
     */
    private fun reqPermission() {
        // Asks for microphone and storage access before recording; startRecord runs only when
        // every listed permission is granted. The explain and forward-to-settings callbacks show
        // dialogs with the given text and button labels.
        val permissionRequest = PermissionX.init(active).permissions(
                // 权限
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
        permissionRequest.explainReasonBeforeRequest()
        permissionRequest.onExplainRequestReason { denied, never -> this.showRequestReasonDialog(denied, "为了保证宝贝能正常上课，麦克风权限、相机权限是必要的", "我已明白", "取消") }
        permissionRequest.onForwardToSettings { denied -> this.showForwardToSettingsDialog(denied, "为了保证宝贝能正常上课，您需要去应用程序设置当中手动开启权限", "去设置", "取消") }
        permissionRequest.request { allGranted, grantedList, deniedList ->
            if (allGranted) {
                startRecord()
            } else {
                // On any denial, a non-cancelable dialog lists the denied permission names joined
                // by an enumeration comma; its positive button opens the app's settings through
                // setPermission, and the negative button only closes it.
                AlertDialog.newBuilder(active).setCancelable(false).setTitle("获取权限").setMessage("App需要使用" +
                        TextUtils.join("、", deniedList) +
                        "权限，以保证同学能正常上课,请到 “应用信息 -> 权限” 中授予")
                        .setPositiveButton("同意", DialogInterface.OnClickListener { dialog, which -> setPermission(active) })
                        .setNegativeButton("取消", DialogInterface.OnClickListener { dialog, which -> }).show()
            }
        }
    }

    /**
     * 获取权限
     */
    private fun requestFilePermission() {
        // Requests camera, microphone, storage and coarse location in one batch after login; the
        // result callback is empty, so the outcome shows only later, through the permission checks
        // in uploadDevice.
        val permissionRequest = PermissionX.init(active).permissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION)
        permissionRequest.explainReasonBeforeRequest()
        permissionRequest.onExplainRequestReason { denied, never -> this.showRequestReasonDialog(denied, "为了保证宝贝能正常上课，麦克风权限、相机权限、读写存储权限是必要的", "我已明白", "取消") }
        permissionRequest.onForwardToSettings { denied -> this.showForwardToSettingsDialog(denied, "为了保证宝贝能正常上课，您需要去应用程序设置当中手动开启权限", "去设置", "取消") }
        permissionRequest.request { allGranted, grantedList, deniedList -> }
    }

    private fun requestPermission(activity: Activity, vararg permissions: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AndPermission.with(activity).runtime().permission(*permissions).onGranted { requestCode -> }.onDenied { requestCode -> }.start()
        }
    }

    /**
     * Opens the system settings page for this app; whatever the user changes there is not reported
     * back to this object.
     */
    internal fun setPermission(activity: Activity) {
        AndPermission.with(activity).runtime().setting().start()
    }

    /**
     * 接收网页端发来的消息，按 command 分发处理
     * @param message
     */
    @JavascriptInterface
    fun sendDataToAndroid(message: String) {
        Log.e("sendDataToAndroid", "message length: " + message.length)
        if (message.isNotEmpty()) {
            // Any message that contains the text undefined anywhere, including inside a value, is
            // dropped before parsing, as is an empty string.
            if (message.contains("undefined")) return
            try {
                // Invalid JSON, a missing command or data, or a field of the wrong type throws
                // JSONException, which the outer catch prints. The command then stops partway, and
                // fields already stored stay stored.
                val objectMsg= JSONObject(message)
                val command = objectMsg.get("command").toString()
                if (command == ANDROID_SEND_UUID) {
                    val data = objectMsg.getJSONObject("data")
                    // Sets the push alias with thirdUuid as the sequence number, or 0 when it is
                    // absent, and uuid as the alias; a missing uuid throws, and the call is
                    // skipped.
                    JPushInterface.setAlias(this.active, if (data.has("thirdUuid")) data.getInt("thirdUuid") else 0,
                            data.getString("uuid"))
                } else if (command == ANDROID_LOGIN) {
                    val data = objectMsg.getJSONObject("data")
                    // Each absent field resets the stored value to an empty string, or to 0 for
                    // thirdUuid, so a login without studentToken clears any earlier one.
                    AppUserHelper.getInstance().setToken(if (data.has("studentToken")) data.getString("studentToken") else "")
                    AppUserHelper.getInstance().setUuid(if (data.has("studentUuid")) data.getString("studentUuid") else "")
                    AppUserHelper.getInstance().setAccountToken(if (data.has("accountToken")) data.getString("accountToken") else "")
                    AppUserHelper.getInstance().setThirdUuid(if (data.has("thirdUuid")) data.getInt("thirdUuid") else 0)
                    // Permission fragments and dialogs belong on the main thread, not the bridge's
                    active.runOnUiThread { requestFilePermission() }
                    // The permission request is only posted, so this reply goes out without
                    // waiting for the user. It reports model, version name, Android version and
                    // type "1" for a tablet or "0" otherwise, for example
                    // {"func":"top_getDeviceName","para":{...,"type":"0"}} on a phone.
                    val pad = ScreenUtil.isPad(this.active)

                    val msgObj = JSONObject()
                    msgObj.put("func", "top_getDeviceName")
                    val paramsObj = JSONObject()
                    paramsObj.put("deviceType", DeviceUtils.getModel())
                    paramsObj.put("versionName", AppUtils.getAppVersionName())
                    paramsObj.put("systemVersion", "Android" + DeviceUtils.getSDKVersionName())
                    if (pad){
                        paramsObj.put("type", "1")
                    }else{
                        paramsObj.put("type", "0")
                    }
                    msgObj.put("para", paramsObj)
                    active.sendMessageToJS(msgObj.toString())
                } else if (command == ANDROID_CLASSROOM) {
                    // 进入教室
                    val data = objectMsg.getJSONObject("data")
                    // Both ids stay empty strings when absent. The channel comes from roomid, and
                    // the room is entered only when it is non-empty. The v flag is then required:
                    // without it getBoolean throws and the room is not entered, though channel and
                    // vendor are already stored.
                    var currappId: String? = ""
                    var currvendor: String? = ""
                    if (data.has("currappId")) {
                        currappId = data.getString("currappId")
                    }
                    if (data.has("currvendor")) {
                        currvendor = data.getString("currvendor")
                    }
                    AppUserHelper.getInstance().setChannel(if (data.has("roomid")) data.getString("roomid") else "")
                    AppUserHelper.getInstance().setCurrvendor(currvendor!!)
                    if (!TextUtils.isEmpty(AppUserHelper.getInstance().getChannel()))
                        active.InToClassRoom(data.getBoolean("v"), AppUserHelper.getInstance().getChannel(), currappId!!, currvendor!!)
                } else if (command == ANDROID_SEND_DEVICE) {
                    //设备信息
                    val info = objectMsg.getJSONObject("data")
                    // A volume key in data turns this into a key event posted on the default
                    // EventBus. Otherwise data is a device report, which must hold browserType,
                    // browserVersion, accountToken and studentToken, or uploadDevice throws
                    // JSONException.
                    if (info.has("volume")) {
                        org.greenrobot.eventbus.EventBus.getDefault().post(KeyDownEvent.getInstance(info.getBoolean("volume")))

                    } else {
                        uploadDevice(info)
                    }
                } else if (command == SPEAKBEGIN) {
                    // Recording starts inside the permission callback, so it begins only after the
                    // user grants access.
                    active.runOnUiThread { reqPermission() }
                } else if (command == SPEAKEND) {
                    // 语音录制完成
                    AudioRecordManager.getInstance(this.active).stopRecord()
                    // When no recording was ever started, only the stop call above takes effect.
                    if (mAudioDir == null)
                        return
                    playVoice(mAudioDir!!)
                } else if (command == micCheckEnd) {
                    // 语音录制完成
                    AudioRecordManager.getInstance(this.active).stopRecord()
                    // Ends the microphone test: recording and any playback stop, and the recorded
                    // files are deleted while the directory itself is kept.
                    AudioPlayManager.getInstance().stopPlay()
                    if (mAudioDir == null)
                        return
                    if (mAudioDir!!.exists()) {
                        com.blankj.utilcode.util.FileUtils.deleteAllInDir(mAudioDir!!)
                    }
                } else if (command == DOWNLOAD_FILE_LIST) {
                    // File-list commands get the raw message string rather than the parsed object,
                    // so CommandProcess parses it again.
                    CommandProcess.processMessage(message, this.active)
                } else if (command in setOf(SET_USER_INFO, SET_STAR_INFO, SET_MEDIA_STATUS, LIVE_VIDEO_CTRL,
                                SET_ROOM_STATUS,KICK_OFF,CLASS_END,GET_ALL_INFO)) {
                    if (message == "") return
                    val gson = Gson()
                    try {
                        // Gson errors are swallowed, so a malformed room message is dropped
                        // silently. The parsed response is passed on via runOnUiThread because
                        // JavascriptInterface methods run on the WebView's bridge thread, not the
                        // main thread.
                        val response = gson.fromJson(message, GeneralWsResponse::class.java)
                        this.active.runOnUiThread { active.receiveRoomInfo(response) }
                    } catch (e: IllegalStateException) {
                    } catch (e: JsonParseException) {
                    }

                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Stops any recording in progress, gives the recorder a freshly emptied directory, starts it,
     * then sets the listener. When a take finishes, onFinish plays it back at once, and a take
     * that is too short only shows a toast.
     */
    internal fun startRecord() {
        AudioRecordManager.getInstance(active).stopRecord()
        // File joins a child name with a leading slash as a subdirectory of the disk directory,
        // not as an absolute path.
        mAudioDir = File(FileUtils.getDiskFileDir(active), "/RECORD_AUDIO")
        if (mAudioDir!!.exists()) {
            com.blankj.utilcode.util.FileUtils.delete(mAudioDir!!)
        }
        // Checked again rather than in an else, so the directory exists whether or not the delete
        // above ran.
        if (!mAudioDir!!.exists()) {
            mAudioDir!!.mkdirs()
        }
        AudioRecordManager.getInstance(active).setAudioSavePath(mAudioDir!!.absolutePath)
        AudioRecordManager.getInstance(active).startRecord()
        AudioRecordManager.getInstance(active).setAudioRecordListener(object : IAudioRecordListener {
            override fun onFinish(audioPath: Uri, duration: Int) {
                AudioPlayManager.getInstance().startPlay(active, audioPath, object : IAudioPlayListener {
                    override fun onStart(uri: Uri?) {
                    }

                    override fun onStop(uri: Uri?) {
                    }

                    override fun onComplete(uri: Uri?) {
                    }

                })
            }

            override fun initTipView() {
            }

            override fun setRecordingTipView() {
            }

            override fun setAudioShortTipView() {
                ToastUtils.showShort("语音太短,请重新录制哦")
            }

            override fun setTimeoutTipView(counter: Int) {
            }

            override fun setCancelTipView() {
            }

            override fun destroyTipView() {
            }

            override fun onStartRecord() {

            }

            override fun onAudioDBChanged(db: Int) {

            }
        })
    }

    /**
     * Builds the device report for the presenter. Body params describe the device, the network and
     * each granted permission as "1" or "0", and the headers carry tokens from the page. Album and
     * phone-book flags are always "0", and appVersion is the numeric version code, unlike the
     * version name in the login reply.
     */
    private fun uploadDevice(info: JSONObject) {
        val header = HashMap<String, String>()
        val params = HashMap<String, String>()
        params["browserType"] = info.getString("browserType")
        params["browserVersion"] = info.getString("browserVersion")
        // 平板传 Android Pad，否则传 Android Phone
        if (ScreenUtil.isPad(this@JavaScriptObject.active)) {
            params["deviceType"] = "Android Pad"
        } else {
            params["deviceType"] = "Android Phone"
        }
        params["deviceUuid"] = DeviceUtils.getUniqueDeviceId()
        // The true argument asks for an IPv4 address.
        params["ipAddress"] = NetworkUtils.getIPAddress(true)
        params["isAllowAlbum"] = "0"
        params["isAllowPhoneBook"] = "0"
        params["osType"] = "Android"
        params["osVersion"] = DeviceUtils.getSDKVersionName()
        params["appVersion"] = AppUtils.getAppVersionCode().toString()

        // Checked at upload time, so the flags reflect any grants made after the login permission
        // request.
        val cameraPermissionCheck = AndPermission.hasPermissions(active, Manifest.permission.CAMERA)
        val gpsPermissionCheck = AndPermission.hasPermissions(active, Manifest.permission.ACCESS_COARSE_LOCATION)
        val recordPermissionCheck = AndPermission.hasPermissions(active, Manifest.permission.RECORD_AUDIO)
        if (cameraPermissionCheck) {
            params["isAllowCamera"] = "1"
        } else {
            params["isAllowCamera"] = "0"
        }
        if (gpsPermissionCheck) {
            params["isAllowGps"] = "1"
        } else {
            params["isAllowGps"] = "0"
        }
        if (recordPermissionCheck) {
            params["isAllowMike"] = "1"
        } else {
            params["isAllowMike"] = "0"
        }
        if (NetworkUtils.isConnected()) {
            params["isAllowNetwork"] = "1"
        } else {
            params["isAllowNetwork"] = "0"
        }
        if (NotificationUtils.isNotificationEnabled(active)) {
            params["isAllowPush"] = "1"
        } else {
            params["isAllowPush"] = "0"
        }
        // accountToken is required and throws if absent. studentToken is read unconditionally too,
        // so its key must exist, but an empty value leaves the header out.
        header["token"] = info.getString("accountToken")
        if (!StringUtils.isEmpty(info.getString("studentToken"))) {
            header["studentToken"] = info.getString("studentToken")
        }
        mPresenter.uploadDeviceCheckLog(header, params)
    }

}
