// Stand-in for LQR audio: the recording listener.
package com.lqr.audio;

import android.net.Uri;

public interface IAudioRecordListener {
    void initTipView();

    void setRecordingTipView();

    void setAudioShortTipView();

    void setTimeoutTipView(int counter);

    void setCancelTipView();

    void destroyTipView();

    void onStartRecord();

    /** The recorded file and its length in seconds. */
    void onFinish(Uri audioPath, int duration);

    void onAudioDBChanged(int db);
}
