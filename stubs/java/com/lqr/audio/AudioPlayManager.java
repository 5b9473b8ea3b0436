// Stand-in for LQR audio's player: plays a recording with Android's MediaPlayer.
package com.lqr.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

public class AudioPlayManager {
    private static final String TAG = "AudioPlayManager";
    private static AudioPlayManager sInstance;

    private MediaPlayer player;
    private Uri playingUri;
    private IAudioPlayListener listener;

    public static synchronized AudioPlayManager getInstance() {
        if (sInstance == null) {
            sInstance = new AudioPlayManager();
        }
        return sInstance;
    }

    /**
     * Plays the file at uri, stopping what plays now. The listener hears onStart, then onComplete at
     * the end, or onStop when it is stopped or cannot be played.
     */
    public void startPlay(Context context, final Uri uri, final IAudioPlayListener listener) {
        stopPlay();
        this.listener = listener;
        playingUri = uri;
        final MediaPlayer mp = new MediaPlayer();
        player = mp;
        try {
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mp.setDataSource(context, uri);
            mp.setOnCompletionListener(done -> {
                if (player == done) {
                    release();
                    if (listener != null) {
                        listener.onComplete(uri);
                    }
                }
            });
            mp.prepare();
            mp.start();
        } catch (Exception e) {
            Log.e(TAG, "play failed: " + uri, e);
            release();
            if (listener != null) {
                listener.onStop(uri);
            }
            return;
        }
        if (listener != null) {
            listener.onStart(uri);
        }
    }

    /** Stops playback, if any, and tells its listener onStop. */
    public void stopPlay() {
        if (player == null) {
            return;
        }
        Uri uri = playingUri;
        IAudioPlayListener l = listener;
        try {
            player.stop();
        } catch (IllegalStateException e) {
            Log.e(TAG, "stop failed", e);
        }
        release();
        if (l != null) {
            l.onStop(uri);
        }
    }

    /** The uri playing now, or null. */
    public Uri getPlayingUri() {
        return playingUri;
    }

    public IAudioPlayListener getListener() {
        return listener;
    }

    private void release() {
        if (player != null) {
            player.release();
        }
        player = null;
        playingUri = null;
        listener = null;
    }
}
