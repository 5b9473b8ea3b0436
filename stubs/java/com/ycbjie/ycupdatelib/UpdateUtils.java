// Stand-in for YCUpdate's settings: where downloaded APKs go.
package com.ycbjie.ycupdatelib;

public class UpdateUtils {
    /** Folder for the APK, relative to the app's external files dir. */
    public static String APP_UPDATE_DOWN_APK_PATH = "apk";
}
