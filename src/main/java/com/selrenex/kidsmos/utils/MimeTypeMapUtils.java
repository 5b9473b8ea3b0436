package com.selrenex.kidsmos.utils;

import android.webkit.MimeTypeMap;

public class MimeTypeMapUtils {

    /**
     * The mime type for the url's file extension, e.g. "video/mp4" for ".../a.mp4?v=1"; null when
     * the extension is unknown.
     */
    public static String getMimeTypeFromUrl(String url) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension == null || extension.isEmpty()) {
            return null;
        }
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
    }
}
