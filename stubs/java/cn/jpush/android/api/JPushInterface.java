// Stand-in for the JPush SDK: records initialisation and the alias set for this device; no push traffic.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static boolean debugMode;
    private static boolean initialized;
    private static int aliasSequence;
    private static String alias;

    public static void setDebugMode(boolean enable) {
        debugMode = enable;
    }

    public static void init(Context context) {
        initialized = true;
    }

    public static void setAlias(Context context, int sequence, String alias) {
        aliasSequence = sequence;
        JPushInterface.alias = alias;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /** The sequence number given with the last setAlias. */
    public static int getAliasSequence() {
        return aliasSequence;
    }

    /** The last alias set, or null. */
    public static String getAlias() {
        return alias;
    }
}
