// Stand-in for Bugly crash reporting: records initialisation; uploads nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    private static String appId;
    private static boolean debug;
    private static UserStrategy userStrategy;

    public static class UserStrategy {
        private boolean uploadProcess = true;

        public UserStrategy(Context context) {
        }

        public UserStrategy setUploadProcess(boolean uploadProcess) {
            this.uploadProcess = uploadProcess;
            return this;
        }

        public boolean isUploadProcess() {
            return uploadProcess;
        }
    }

    /**
     * Only stores its arguments here, whereas the real Bugly call also installs crash capture and
     * starts reporting.
     */
    public static void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy strategy) {
        CrashReport.appId = appId;
        debug = isDebug;
        userStrategy = strategy;
    }

    /** The app id of the last initCrashReport, or null before it. */
    public static String getAppId() {
        return appId;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static UserStrategy getUserStrategy() {
        return userStrategy;
    }
}
