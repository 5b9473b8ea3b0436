package com.selrenex.kidsmos.utils.rtc;

import android.content.Context;

import java.io.File;

public class FileUtil {

    private static final String LOG_FOLDER_NAME = "log";
    private static final String LOG_FILE_NAME = "agora-rtc.log";

    /**
     * Path of the Agora SDK log file in the app's own files folder (external when available); the
     * folder is created if it is missing.
     */
    public static String initializeLogFile(Context context) {
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        File folder = new File(root, LOG_FOLDER_NAME);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        return new File(folder, LOG_FILE_NAME).getAbsolutePath();
    }
}
