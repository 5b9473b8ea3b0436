/*
 * Reads and adjusts the music stream volume and forwards system volume-change broadcasts to a
 * listener. The listener is taken from the context only when that context implements
 * VolumeListener. Call register to start receiving events and unregister to stop them. The
 * receiver holds the observer only weakly, so the registration by itself does not keep the
 * observer alive.
 */
package com.velrenix.core.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import java.lang.ref.WeakReference;

public class VolumeObserver {
    private Context context;
    private VolumeListener volumeListener;
    private AudioManager audioManager;
    private VolumeChangeReceiver volumeReceiver;

    private boolean registered = false;

    public VolumeObserver(Context context) {
        this.context = context;
        audioManager = (AudioManager) context.getApplicationContext()
                .getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * A return of -1 means no AudioManager was available. The receiver relies on this and skips
     * negative values.
     */
    public int getVolume() {
        if (audioManager != null) {
            return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        } else {
            return -1;
        }
    }

    public VolumeListener getListener() {
        return volumeListener;
    }

    public void decreaseVolume() {
        // FLAG_SHOW_UI makes the system show its volume panel for each step, here and in
        // increaseVolume.
        if (audioManager != null) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
        }
    }

    public void increaseVolume() {
        if (audioManager != null) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
        }
    }

    public void register() {
        // A context that listens for volume changes (e.g. the activity) is handed on here;
        // unregister drops it again.
        if (context instanceof VolumeListener) {
            volumeListener = (VolumeListener) context;
        }
        volumeReceiver = new VolumeChangeReceiver(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.media.VOLUME_CHANGED_ACTION");
        // This registration is tied to the given context, and registered records it so that
        // unregister acts only once.
        context.registerReceiver(volumeReceiver, intentFilter);
        registered = true;
    }

    public void unregister() {
        if (registered) {
            // If unregisterReceiver throws, for example when the receiver is not registered with
            // this context, the listener and the flag keep their old values.
            try {
                context.unregisterReceiver(volumeReceiver);
                volumeListener = null;
                registered = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public interface VolumeListener {
        void onVolumeChanged(int volume);
    }

    private static class VolumeChangeReceiver extends BroadcastReceiver {
        /**
         * Holding the observer weakly lets it be collected even while the context still holds the
         * receiver. The null check below handles that case.
         */
        private WeakReference<VolumeObserver> observerRef;

        public VolumeChangeReceiver(VolumeObserver observer) {
            observerRef = new WeakReference<>(observer);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("android.media.VOLUME_CHANGED_ACTION".equals(action)) {
                // The broadcast fires for every stream type. Defaulting a missing extra to -1
                // ensures it never matches STREAM_MUSIC.
                int streamType = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1);
                if (streamType == AudioManager.STREAM_MUSIC) {
                    VolumeObserver observer = observerRef.get();
                    if (observer != null) {
                        VolumeListener volumeListener = observer.getListener();
                        if (volumeListener != null) {
                            // The level is read again from AudioManager rather than taken from the
                            // intent, so the listener receives the music stream's current volume.
                            int volume = observer.getVolume();
                            if (volume >= 0) {
                                volumeListener.onVolumeChanged(volume);
                            }
                        }
                    }
                }
            }
        }
    }
}
