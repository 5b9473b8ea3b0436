/*
 * Application base class that starts the framework. The final onCreate always sets the static
 * instance and the DEBUG flag first. It then runs the full setup and onAppCreate in the main
 * process only, or onAppProcessCreate in any other process. Through app(), the network layer
 * reaches this class for its ApiHelper and its server-error callback. It also records each created
 * activity in ActivityStack until that activity is destroyed.
 */
package com.velrenix.core.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.velrenix.core.api.ApiHelper;
import com.velrenix.core.api.exception.ServerException;
import com.velrenix.core.util.LogUtils;

import java.util.List;

/**
 * Application 基类，用来初始化 {@link Cube} 框架.
 * 需要在继承该类重写 {@link #runOnDebug()} 方法，作为是否开启Cube框架的Debug
 */
public abstract class Cube extends Application implements Application.ActivityLifecycleCallbacks {

    /**
     * 是否以DEBUG方式运行应用
     */
    public static boolean DEBUG;
    /**
     * 获取Cube实例，用于单例
     */
    protected static Cube mCube;


    /**
     * Finds this process's name by matching its pid in the running process list; it returns null
     * when no entry matches, and onCreate then treats the process as a secondary one.
     */
    private String getCurrentProcessName() {
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        String mainProcessName = null;
        int mypid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pid == mypid) {
                mainProcessName = process.processName;
                break;
            }
        }
        return mainProcessName;
    }

    private void initCube() {
        //Activity生命周期
        registerActivityLifecycleCallbacks(this);
        //字体
        initFonts();
    }

    private void initDebug() {
        // mCube is set before anything else, so app() returns null until onCreate has run;
        // ApiHelper reads DEBUG in its constructor, so the flag must be settled here first.
        mCube = this;
        DEBUG = runOnDebug();
        if (DEBUG) {
            //开启日志记录
            LogUtils.setConfig(true, "CUBE");
        }
    }

    private void initFonts() {
        //禁止系统字体大小影响app
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        // Applies a default Configuration, which resets the font scale to 1.0, so the system font
        // size setting does not scale the app's text.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }


    /**
     * 应用启动
     */
    protected abstract void onAppCreate();

    /**
     * 应用子进程启动
     */
    protected void onAppProcessCreate(String process) {
    }

    /**
     * 获取一个用于初始化Cube框架的ApiHelper，以后的所有请求都会采用该APIHelper的配置
     *
     * @return {@link ApiHelper}
     */
    public abstract ApiHelper onCreateApiHelper();

    /**
     * 接口返回结果不成功时，就会执行该方法，将内容作为异常
     *
     * @param e 异常内容
     */
    public abstract void onServerException(ServerException e);


    /**
     * 是否Debug模式，该函数需要自己作判断，
     */
    protected abstract boolean runOnDebug();


    /**
     * 获取Cube
     */
    public static Cube app() {
        return mCube;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        //初始化Debug
        initDebug();

        String processName = getCurrentProcessName();
        LogUtils.d("boot process:" + processName);
        // Only the process named after the package registers lifecycle callbacks and resets fonts;
        // other processes get neither and receive their name in onAppProcessCreate.
        if (TextUtils.equals(processName, getPackageName())) {
            //初始化Cube
            initCube();
            onAppCreate();
        } else {
            onAppProcessCreate(processName);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The activity is added on creation and removed in onActivityDestroyed, so ActivityStack
        // only holds activities created in the main process.
        ActivityStack.getInstance().addActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        //移除activity
        ActivityStack.getInstance().removeActivity(activity);
    }

    public void onActivityDispatchTouchEvent(Activity activity, MotionEvent ev) {

    }
}
