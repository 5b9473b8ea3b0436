package com.selrenex.kidsmos.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * App file helpers.
 */
public class FileUtils {

    /**
     * Deletes the folder with everything in it. A null or missing folder counts as deleted.
     */
    public static boolean deleteDirectory(File dir) {
        if (dir == null || !dir.exists()) {
            return true;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteDirectory(file);
                } else {
                    file.delete();
                }
            }
        }
        return dir.delete();
    }

    /**
     * The app's own files folder on external storage when it is mounted, else the internal one.
     */
    public static File getDiskFileDir(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File dir = context.getExternalFilesDir(null);
            if (dir != null) {
                return dir;
            }
        }
        return context.getFilesDir();
    }
}
