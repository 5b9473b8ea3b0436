// Stand-in for LQR audio's recorder: records the microphone to a file with Android's MediaRecorder.
package com.lqr.audio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;

public class AudioRecordManager {
    private static final String TAG = "AudioRecordManager";
    /** Recordings shorter than this are dropped as too short. */
    private static final long MIN_DURATION_MS = 1000;
    @SuppressLint("StaticFieldLeak")
    private static AudioRecordManager sInstance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String audioSavePath;
    private IAudioRecordListener listener;
    private MediaRecorder recorder;
    private File audioFile;
    private long startTime;

    private AudioRecordManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /** One instance per application. */
    public static synchronized AudioRecordManager getInstance(Context context) {
        if (sInstance == null || sInstance.context != context.getApplicationContext()) {
            sInstance = new AudioRecordManager(context);
        }
        return sInstance;
    }

    /** Sets the folder that recordings are saved in (the cache dir when unset). */
    public void setAudioSavePath(String path) {
        audioSavePath = path;
    }

    /** Sets the listener; callbacks run on the main thread. */
    public void setAudioRecordListener(IAudioRecordListener listener) {
        this.listener = listener;
    }

    /** Starts recording; does nothing while a recording runs. */
    public void startRecord() {
        if (recorder != null) {
            return;
        }
        File dir = audioSavePath != null ? new File(audioSavePath) : context.getCacheDir();
        dir.mkdirs();
        audioFile = new File(dir, System.currentTimeMillis() + ".m4a");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(audioFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            Log.e(TAG, "start record failed", e);
            recorder.release();
            recorder = null;
            audioFile.delete();
            notifyListener(l -> l.destroyTipView());
            return;
        }
        startTime = SystemClock.elapsedRealtime();
        notifyListener(l -> {
            l.initTipView();
            l.setRecordingTipView();
            l.onStartRecord();
        });
    }

    /**
     * Stops recording: a recording of at least a second goes to onFinish, a shorter one is deleted
     * and reported through setAudioShortTipView. Does nothing when no recording runs.
     */
    public void stopRecord() {
        if (recorder == null) {
            return;
        }
        final long durationMs = SystemClock.elapsedRealtime() - startTime;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            Log.e(TAG, "stop record failed", e);
        }
        recorder.release();
        recorder = null;
        final File file = audioFile;
        if (durationMs < MIN_DURATION_MS) {
            file.delete();
            notifyListener(l -> {
                l.setAudioShortTipView();
                l.destroyTipView();
            });
        } else {
            notifyListener(l -> {
                l.onFinish(Uri.fromFile(file), (int) (durationMs / 1000));
                l.destroyTipView();
            });
        }
    }

    public boolean isRecording() {
        return recorder != null;
    }

    public String getAudioSavePath() {
        return audioSavePath;
    }

    public IAudioRecordListener getAudioRecordListener() {
        return listener;
    }

    private interface Call {
        void on(IAudioRecordListener listener);
    }

    /** Posts to the main thread and reaches the listener set by then. */
    private void notifyListener(Call call) {
        mainHandler.post(() -> {
            if (listener != null) {
                call.on(listener);
            }
        });
    }
}
