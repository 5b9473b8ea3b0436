/*
 * Drives VolumeObserver with a context that is also its volume listener, changing the music stream
 * volume and sending volume-change broadcasts. The listener should hear the current music volume
 * only for music-stream broadcasts, and only while the observer is registered. Register and
 * unregister can be called again after each other.
 */
package com.velrenix.core.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;


import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VolumeObserverTest {

    // A screen that listens for volume changes, as the class screen does.
    static class Screen extends ContextWrapper implements VolumeObserver.VolumeListener {
        /**
         * Every volume the observer reports, in order of arrival.
         */
        final List<Integer> volumes = new ArrayList<>();

        Screen(Context base) {
            super(base);
        }

        @Override
        public void onVolumeChanged(int volume) {
            volumes.add(volume);
        }
    }

    /**
     * Sends the system volume-changed broadcast for one stream type, then idles the main looper so
     * the receiver has run before the caller asserts.
     */
    private static void broadcast(Context context, int stream) {
        context.sendBroadcast(new Intent("android.media.VOLUME_CHANGED_ACTION")
                .putExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", stream));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void musicVolumeChangesReachTheListenerWhileRegistered() {
        Screen screen = new Screen(RuntimeEnvironment.getApplication());
        ((AudioManager) screen.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        // The screen is the only argument, so it serves as both the context and the listener.
        VolumeObserver observer = new VolumeObserver(screen);
        observer.register();
        observer.increaseVolume();
        broadcast(screen, AudioManager.STREAM_MUSIC);
        broadcast(screen, AudioManager.STREAM_RING);
        observer.decreaseVolume();
        observer.decreaseVolume();
        broadcast(screen, AudioManager.STREAM_MUSIC);
        // Trace: the volume starts at 5 and one increase makes it 6, which the music broadcast
        // reports; the ring broadcast adds nothing; two decreases give 4, which the next music
        // broadcast reports.
        assertEquals("[6, 4]", screen.volumes.toString());

        observer.unregister();
        // While unregistered the broadcast is lost; after registering again, the same volume 4 is
        // reported once more.
        broadcast(screen, AudioManager.STREAM_MUSIC);
        observer.register();
        broadcast(screen, AudioManager.STREAM_MUSIC);
        assertEquals("[6, 4, 4]", screen.volumes.toString());
    }
}
