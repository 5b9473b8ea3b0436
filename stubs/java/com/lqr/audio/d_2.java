// Stand-in for LQR audio: the playback listener (the name the app calls it by).
package com.lqr.audio;

import android.net.Uri;

public interface d_2 {
    void onStart(Uri uri);

    void onStop(Uri uri);

    void onComplete(Uri uri);
}
