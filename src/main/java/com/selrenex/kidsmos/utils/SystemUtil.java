package com.selrenex.kidsmos.utils;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

public class SystemUtil {

    private static final int SAMPLE_RATE = 44100;

    /**
     * True when the microphone can be opened and starts recording, false when another app holds
     * it (or it can't be opened at all). The test recording is stopped and released at once.
     */
    public static boolean validateMicAvailability() {
        AudioRecord recorder = null;
        try {
            int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT);
            recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT,
                    Math.max(bufferSize, 1024));
            if (recorder.getState() != AudioRecord.STATE_INITIALIZED) {
                return false;
            }
            recorder.startRecording();
            boolean available = recorder.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING;
            recorder.stop();
            return available;
        } catch (Exception e) {
            return false;
        } finally {
            if (recorder != null) {
                recorder.release();
            }
        }
    }
}
