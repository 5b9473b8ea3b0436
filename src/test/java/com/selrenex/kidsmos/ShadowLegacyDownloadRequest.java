package com.selrenex.kidsmos;

import android.app.DownloadManager;
import android.os.Environment;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.File;

/**
 * Host stand-in: the app targets SDK 28 and so keeps legacy external storage, where a download may
 * go to any public folder (Robolectric's request allows only the standard ones from SDK 29).
 */
@Implements(DownloadManager.Request.class)
public class ShadowLegacyDownloadRequest extends ShadowDownloadManager.ShadowRequest {
    @RealObject
    private DownloadManager.Request request;

    @Implementation
    @Override
    protected DownloadManager.Request setDestinationInExternalPublicDir(String dirType, String subPath) {
        File dir = Environment.getExternalStoragePublicDirectory(dirType);
        dir.mkdirs();
        setDestinationFromBase(dir, subPath);
        return request;
    }
}
