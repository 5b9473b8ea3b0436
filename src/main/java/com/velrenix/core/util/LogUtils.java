/*
 * Wraps android.util.Log behind a global switch and a default tag, and appends the calling method,
 * file, line and thread name to each message. Output is off by default, so nothing is printed
 * until setConfig enables it. Every public method ends in either print or the three-argument e,
 * and both of those consult the switch before logging.
 */
package com.velrenix.core.util;

import android.util.Log;

import java.util.Formatter;

/**
 * Custom Log
 * <p>
 * {@link #setConfig(boolean, String)} whether the log is printed or not, and the log tag.
 * <p>
 * # How to Use
 * <p>
 * setConfig(true, "xxxx") - Log is printed, using the specified log tag.
 * <p>
 * LogUtils.v/e(tag, msg) - Log.v/e use
 * LogUtils.d/e(String) - configured log tag output
 */
public final class LogUtils {

    private LogUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Static settings shared by all callers and changed only through setConfig.
     */
    private static boolean enabled;
    private static String tag = "Log";

    public static void setConfig(boolean enabled, String tag) {
        LogUtils.enabled = enabled;
        LogUtils.tag = tag;
    }

    public static void v(String tag, String msg) {
        print(Log.VERBOSE, tag, msg);
    }

    public static void e(String msg) {
        print(Log.ERROR, tag, msg);
    }

    public static void d(String msg) {
        print(Log.DEBUG, tag, msg);
    }

    public static void e(String tag, String msg) {
        print(Log.ERROR, tag, msg);
    }


    public static void e(String msg, Throwable throwable) {
        e(tag, msg, throwable);
    }


    public static void e(String tag, String msg, Throwable throwable) {
        if (!enabled)
            return;

        Log.e(tag, msg + getCallerInfo(), throwable);
    }


    private static void print(int level, String tag, String msg) {
        if (!enabled)
            return;

        msg += getCallerInfo();
        Log.println(level, tag, msg);
    }

    private static String getCallerInfo() {
        StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        StackTraceElement caller = null;

        // The scan starts from the outermost frames and stops at the first LogUtils frame it
        // meets, which is the public entry method, so the frame at i+1 is the code that called the
        // logger. Starting at length-2 keeps i+1 inside the array.
        for (int i = elements.length - 2; i >= 0; i--) {
            StackTraceElement element = elements[i];
            if (LogUtils.class.getName().equals(element.getClassName())) {
                caller = elements[i + 1];
                break;
            }
        }

        if (caller == null)
            return null;

        // This produces text such as "\t--> .onCreate(MainActivity.java:42)  Thread -> main".
        return new Formatter().format(
                "\t--> .%s(%s:%d)  Thread -> %s",
                caller.getMethodName(),
                caller.getFileName(),
                caller.getLineNumber(),
                Thread.currentThread().getName()
        ).toString();
    }
}
