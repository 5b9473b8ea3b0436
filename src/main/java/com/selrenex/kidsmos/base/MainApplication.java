/*
 * Concrete application. On start it sets up crash reporting, utilcode, push and the TRTC cloud,
 * while the Agora engine is created only when initAgora is called. It owns the Agora engine, the
 * TRTC instance and one listener hub for each, so activities register their callbacks here rather
 * than on the SDK objects. It supplies no API headers, so apiHeaders() yields an empty map.
 */
package com.selrenex.kidsmos.base;

import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.selrenex.kidsmos.BuildConfig;
import com.selrenex.kidsmos.R;
import com.selrenex.kidsmos.utils.rtc.AgoraEventHandler;
import com.selrenex.kidsmos.utils.rtc.EngineConfig;
import com.selrenex.kidsmos.utils.rtc.EventHandler;
import com.selrenex.kidsmos.utils.rtc.FileUtil;
import com.selrenex.kidsmos.utils.trtc.EventTrtcHandler;
import com.selrenex.kidsmos.utils.trtc.TRTCCloudListenerImpl;
import com.velrenix.core.api.exception.ServerException;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.trtc.TRTCCloud;

import io.agora.rtc.Constants;
import io.agora.rtc.RtcEngine;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Map;

/**
 * App入口
 */

public class MainApplication extends BaseApp {
    private final static String TAG = "socketStomp";
    private EngineConfig mGlobalConfig = new EngineConfig();
    /**
     * The only Agora event handler, passed to RtcEngine.create; activities add their EventHandlers
     * to it.
     */
    private AgoraEventHandler mHandler = new AgoraEventHandler();
    private RtcEngine mRtcEngine;
    private TRTCCloud mTRTCCloud;
    /**
     * Set as the TRTC cloud's listener in initTRTCCloud; registerEventTrtcHandler adds activity
     * handlers to it.
     */
    private TRTCCloudListenerImpl cloudListener = new TRTCCloudListenerImpl();

    @Override
    public Map<String, String> onCreateApiHeaders() {
        // Returning null makes BaseApp cache an empty header map, so HeaderInterceptor adds no
        // headers.
        return null;
    }



    @Override
    protected boolean runOnDebug() {
        return false;
    }

    @Override
    public void onServerException(ServerException serverException) {

    }


    private void initTRTCCloud(){
        // sharedInstance gives a process-wide instance, which onTerminate releases with
        // destroySharedInstance.
        mTRTCCloud =TRTCCloud.sharedInstance(this);
        mTRTCCloud.setListener(cloudListener);
    }

    private void initAgoraRtcEngine(String mRoom) {
        // Any exception here is only printed. mRtcEngine then stays null or is left partly
        // configured, and rtcEngine() returns it as it is.
        try {
            mRtcEngine = RtcEngine.create(getApplicationContext(), getString(R.string.agora_app_id), mHandler);
            mRtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
            mRtcEngine.enableVideo();
            mRtcEngine.enableAudio();

            mRtcEngine.enableWebSdkInteroperability(true);

            String path = FileUtil.initializeLogFile(this);
            mRtcEngine.setLogFile(path);

            mRtcEngine.enableLocalVideo(true);

            // Volume reports arrive every 200 ms with a smoothing factor of 3; true also asks for
            // local voice-activity detection.
            mRtcEngine.enableAudioVolumeIndication(200, 3, true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initBugly() {
        // Reads the current process name so that the upload strategy can tell the main process
        // apart from any others.
        String processName = getProcessName(android.os.Process.myPid());
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(getApplicationContext());
        // Crash reports upload only when the process name could not be read or equals the package name.
        strategy.setUploadProcess(processName == null || processName.equals(AppUtils.getAppPackageName()));
        CrashReport.initCrashReport(getApplicationContext(), BuildConfig.BUGLY_APP_ID, BuildConfig.bugly_is_debug, strategy);
    }

    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                // trim() removes every char up to U+0020, NUL included, so trailing NUL padding
                // from cmdline is stripped before the name is compared with the package name.
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    public void initAgora(String mRoom) {
        initAgoraRtcEngine(mRoom);
    }

    @Override
    protected void onAppCreate() {
        super.onAppCreate();
        // Crash reporting is set up before the other SDKs, so failures during their setup can be
        // captured.
        initBugly();
        // utilcode's own provider would do this at process start; its manifest is not merged here.
        Utils.init(this);
        JPushInterface.setDebugMode(false);    // 关闭调试日志
        JPushInterface.init(this);
        initTRTCCloud();
    }


    public EngineConfig engineConfig() {
        return mGlobalConfig;
    }

    public static void logout() {

    }

    public AgoraEventHandler getAgoraEventHandler() {
        return mHandler;
    }


    public void registerEventHandler(EventHandler handler) {
        mHandler.addHandler(handler);
    }

    public void registerEventTrtcHandler(EventTrtcHandler handler){
        cloudListener.addTrtcHandler(handler);
    }

    public void removeEventHandler(EventHandler handler) {
        mHandler.removeHandler(handler);
    }

    public void removeEventTrtcHandler(EventTrtcHandler handler){
        cloudListener.removeTrtcHandler(handler);
    }

    public RtcEngine rtcEngine() {
        return mRtcEngine;
    }

    public TRTCCloud trtcCloud(){
        return mTRTCCloud;
    }

    @Override
    public void onTerminate() {
        // Releases both SDK instances. Android calls onTerminate only in emulated processes, so on
        // devices this cleanup may never run.
        RtcEngine.destroy();
        TRTCCloud.destroySharedInstance();
        super.onTerminate();
    }
}
