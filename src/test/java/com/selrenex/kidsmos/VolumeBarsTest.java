/*
 * Feeds volume reports to each engine's callback and counts the lit bars on the video tiles and on
 * the big-screen card with LiveRoom.bars. Each test builds a LiveRoom for one engine, sets the
 * users, moves one student to the big screen, and idles the main looper before reading the views.
 * The landscape qualifiers give every test the same screen size.
 */
package com.selrenex.kidsmos;

import static com.selrenex.kidsmos.LiveRoom.bars;
import static org.junit.Assert.assertEquals;

import com.selrenex.kidsmos.base.MainApplication;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

import io.agora.rtc.IRtcEngineEventHandler;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The engines' volume callbacks light the bars on the speaker's tile and on the big screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land")
public class VolumeBarsTest {

    private static IRtcEngineEventHandler.AudioVolumeInfo agora(int uid, int volume) {
        IRtcEngineEventHandler.AudioVolumeInfo info = new IRtcEngineEventHandler.AudioVolumeInfo();
        info.uid = uid;
        info.volume = volume;
        return info;
    }

    private static TRTCCloudDef.TRTCVolumeInfo trtc(String userId, int volume) {
        TRTCCloudDef.TRTCVolumeInfo info = new TRTCCloudDef.TRTCVolumeInfo();
        info.userId = userId;
        info.volume = volume;
        return info;
    }

    @Test
    public void agoraVolumesAbove100LightTheSpeakersBars() {
        LiveRoom room = new LiveRoom("agora");
        room.send("SET_USER_INFO", LiveRoom.USERS);
        // Student 2002 goes on the big screen, so its bars must light on tile 2 and on the big
        // card alike.
        room.bigScreen("s2", "[\"120.5\",\"40.0\",\"300\",\"200.7\"]");

        room.tile(0);
        // uid 0 is the own user; the teacher's 90 is too quiet to be passed on.
        ((MainApplication) room.activity.getApplication()).getAgoraEventHandler().onAudioVolumeIndication(
                new IRtcEngineEventHandler.AudioVolumeInfo[]{agora(0, 150), agora(2002, 250), agora(1001, 90)}, 250);
        // Own 150 lights 3 bars on tile 1, student 2002's 250 lights 5 on tile 2 and on the big
        // card, and tile 0 stays at 0.
        LiveRoom.idle();
        assertEquals(3, bars(room.tile(1).findViewById(R.id.rect_volume)));
        assertEquals(5, bars(room.tile(2).findViewById(R.id.rect_volume)));
        assertEquals(5, bars(room.view(R.id.rect_one_volume)));
        assertEquals(0, bars(room.tile(0).findViewById(R.id.rect_volume)));
    }

    @Test
    public void trtcVolumesAbove10LightTheSpeakersBars() throws Exception {
        LiveRoom room = new LiveRoom("tencent");
        // enter() puts the room into a trtc room and returns the cloud whose listener receives the
        // volume callback.
        TRTCCloud cloud = LiveClassTrtcTest.enter(room);
        room.bigScreen("s2", "[\"120.5\",\"40.0\",\"300\",\"200.7\"]");

        room.tile(0);
        ArrayList<TRTCCloudDef.TRTCVolumeInfo> volumes = new ArrayList<>();
        volumes.add(trtc("1001", 75));
        volumes.add(trtc("2002", 25));
        volumes.add(trtc("2003", 8));
        // The trtc scale is lower: 75 lights all 8 bars on tile 0, 25 lights 1 on tile 2 and the
        // big card, and 8, below 10, lights none on tile 3.
        cloud.getListener().onUserVoiceVolume(volumes, 75);
        LiveRoom.idle();
        assertEquals(8, bars(room.tile(0).findViewById(R.id.rect_volume)));
        assertEquals(1, bars(room.tile(2).findViewById(R.id.rect_volume)));
        assertEquals(1, bars(room.view(R.id.rect_one_volume)));
        assertEquals(0, bars(room.tile(3).findViewById(R.id.rect_volume)));
    }
}
