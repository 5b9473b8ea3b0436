// Stand-in for YCUpdate's settings (the name the app calls it by): where downloaded APKs go.
package com.ycbjie.ycupdatelib;

public class b {
    /** Folder for the APK, relative to the app's external files dir. */
    public static String a = "apk";
}
