/*
 * Drives a LiveRoom set to "agora" with bridge commands and checks the state of the RtcEngine
 * singleton along with the video tiles and the big-screen card. Every test first sends
 * SET_USER_INFO with LiveRoom.USERS; that joins the channel and lays out tiles in the order
 * teacher, own user, then the other users. Star, media, visibility and room-status messages then
 * change tiles by user uuid. Rendering views are compared by identity with the canvases the engine
 * holds, via surface(), which reads the first child of a tile's video frame.
 */
package com.selrenex.kidsmos;

import static com.selrenex.kidsmos.LiveRoom.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import io.agora.rtc.Constants;
import io.agora.rtc.RtcEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The live class on Agora, and the room rules both vendors share.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land")
public class LiveClassTest {

    private static View surface(View tile) {
        // Fails with ClassCastException if surface_video is not a FrameLayout; returns null when
        // the frame is empty.
        return ((FrameLayout) tile.findViewById(R.id.surface_video)).getChildAt(0);
    }

    @Test
    public void firstUserInfoJoinsTheAgoraChannelAndLaysOutTheTiles() {
        LiveRoom room = new LiveRoom("agora");
        room.send("SET_USER_INFO", LiveRoom.USERS);

        RtcEngine engine = RtcEngine.getInstance();
        // The first user list alone is enough to configure the engine and join: broadcaster role
        // in a live-broadcasting profile, audio and video on, volume reports every 300, bitrate
        // 280, channel "3001" as uid 2001.
        assertEquals("1400001", engine.getAppId());
        assertEquals(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING, engine.getChannelProfile());
        assertEquals(Constants.CLIENT_ROLE_BROADCASTER, engine.getClientRole());
        assertTrue(engine.isVideoEnabled() && engine.isAudioEnabled() && engine.isLocalAudioEnabled());
        assertEquals(300, engine.getVolumeIndicationInterval());
        assertEquals(280, engine.getVideoEncoderConfiguration().bitrate);
        assertEquals("3001", engine.getChannelName());
        assertEquals(2001, engine.getUid());

        // Teacher, own tile, then the others; only the teacher's and the own video show.
        assertEquals("Miss Li,Tom,Amy Wu,Bob", room.names());
        // Tile 0 renders remote uid 1001 and tile 1 renders the local canvas, whose uid is the
        // joined uid 2001.
        assertSame(engine.getRemoteCanvases().get(1001).view, surface(room.tile(0)));
        assertSame(engine.getLocalCanvas().view, surface(room.tile(1)));
        assertEquals(2001, engine.getLocalCanvas().uid);
        // Tile 2 shows its closed view with the user's name, and remote uid 2002 stays muted while
        // its video is hidden; local audio is not muted.
        assertTrue(shown(room.tile(2), R.id.ll_close_view));
        assertEquals("Amy Wu", ((TextView) room.tile(2).findViewById(R.id.iv_close_name)).getText());
        assertEquals(Boolean.TRUE, engine.getRemoteAudioMuted().get(2002));
        assertFalse(engine.isLocalAudioMuted());
    }

    @Test
    public void starsMediaAndVisibilityReachTheTiles() {
        LiveRoom room = new LiveRoom("agora");
        room.send("SET_USER_INFO", LiveRoom.USERS);
        RtcEngine engine = RtcEngine.getInstance();

        // Tile 2's video is closed, so its star count goes to the closed view's counter.
        room.send("SET_STAR_INFO", "{\"userStarList\":[{\"userUuid\":\"s2\",\"starNum\":3}]}");
        assertEquals("3", ((TextView) room.tile(2).findViewById(R.id.tv_close_star_num)).getText());

        // Making videos visible opens tile 2, moves uid 2002's canvas into it and unmutes that
        // uid; tile 3 stays without video.
        room.send("LIVE_VIDEO_CTRL", "{\"visible\":1}");
        assertTrue(shown(room.tile(2), R.id.cv_open_view));
        assertSame(engine.getRemoteCanvases().get(2002).view, surface(room.tile(2)));
        assertEquals(Boolean.FALSE, engine.getRemoteAudioMuted().get(2002));
        // s3's camera was off from the start
        assertFalse(shown(room.tile(3), R.id.surface_video));

        // s2 turns both off, which hides its video and mutes uid 2002. s1 turning audio off mutes
        // the local microphone, so s1 is the own user on tile 1.
        room.send("SET_MEDIA_STATUS", "{\"userMediaList\":[{\"userUuid\":\"s2\",\"audioEnabled\":false,"
                + "\"videoEnabled\":false},{\"userUuid\":\"s1\",\"audioEnabled\":false,\"videoEnabled\":true}]}");
        assertFalse(shown(room.tile(2), R.id.surface_video));
        assertEquals(Boolean.TRUE, engine.getRemoteAudioMuted().get(2002));
        assertTrue(engine.isLocalAudioMuted());
    }

    @Test
    public void roomStatusPutsAUserOnTheBigScreenAndZeroTakesThemOff() {
        LiveRoom room = new LiveRoom("agora");
        room.send("SET_USER_INFO", LiveRoom.USERS);
        RtcEngine engine = RtcEngine.getInstance();

        // Width 300 is kept, the height "200.7" lands as 200 and the top "40.0" as 40; the left
        // margin comes out as 340 for the raw value 120.
        room.bigScreen("s2", "[\"120\",\"40.0\",\"300\",\"200.7\"]");
        View card = room.view(R.id.cv_one_view);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("Amy Wu", ((TextView) room.view(R.id.tv_one_name)).getText());
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) card.getLayoutParams();
        assertEquals(300, params.width);
        assertEquals(200, params.height);
        assertEquals(340, params.leftMargin);
        assertEquals(40, params.topMargin);
        FrameLayout big = room.view(R.id.one_surface_video);
        // The remote canvas is the last child of the big frame, its audio plays, and the user's
        // tile falls back to its closed view.
        assertSame(engine.getRemoteCanvases().get(2002).view, big.getChildAt(big.getChildCount() - 1));
        assertEquals(Boolean.FALSE, engine.getRemoteAudioMuted().get(2002));
        assertTrue(shown(room.tile(2), R.id.ll_close_view));

        // Moving the card to s1 leaves exactly one child, the local canvas, so the previous user's
        // view has been taken out.
        room.bigScreen("s1", "[\"0.0\",\"0.0\",\"200\",\"150\"]");
        assertEquals(1, big.getChildCount());
        assertSame(engine.getLocalCanvas().view, big.getChildAt(0));
        assertEquals("Tom", ((TextView) room.view(R.id.tv_one_name)).getText());
        // A new user list keeps the card while its user is still in the class.
        room.send("SET_USER_INFO", LiveRoom.USERS);
        assertEquals(View.VISIBLE, card.getVisibility());

        // A single "0" takes the card down and puts the local canvas back in tile 1.
        room.bigScreen("s1", "[\"0\"]");
        assertEquals(View.GONE, card.getVisibility());
        assertSame(engine.getLocalCanvas().view, surface(room.tile(1)));
    }

    @Test
    public void getAllInfoAppliesStarsRoomStatusMediaAndVisibility() {
        LiveRoom room = new LiveRoom("agora");
        room.send("SET_USER_INFO", LiveRoom.USERS);

        // GET_ALL_INFO applies stars, room status, media and visibility in one message.
        room.send("GET_ALL_INFO", "{\"userStarList\":[{\"userUuid\":\"s3\",\"starNum\":5}],"
                + "\"roomStatusList\":[{\"userUuid\":\"t1\",\"location\":[\"10.5\",\"20.5\",\"200\",\"150\"]}],"
                + "\"userMediaList\":[{\"userUuid\":\"s3\",\"audioEnabled\":true,\"videoEnabled\":true}],"
                + "\"visible\":1}");
        // Tile 3's video is open, so its stars land on the open view's counter (tv_star_num), not
        // on the closed one.
        assertEquals("5", ((TextView) room.tile(3).findViewById(R.id.tv_star_num)).getText());
        assertEquals("Miss Li", ((TextView) room.view(R.id.tv_one_name)).getText());
        // The teacher is on the big screen, so tile 0's open view is INVISIBLE while tile 3 shows
        // its open view with video.
        assertEquals(View.INVISIBLE, room.tile(0).findViewById(R.id.cv_open_view).getVisibility());
        assertTrue(shown(room.tile(3), R.id.cv_open_view));
        assertTrue(shown(room.tile(3), R.id.surface_video));
    }

    @Test
    public void kickOffLeavesTheClass() {
        LiveRoom room = new LiveRoom("agora");
        room.send("SET_USER_INFO", LiveRoom.USERS);

        // Being kicked off leaves the channel and hides both the tile grid and the big-screen
        // card.
        room.send("KICK_OFF", "{}");
        assertFalse(RtcEngine.getInstance().isInChannel());
        assertEquals(View.GONE, room.view(R.id.recycler_video).getVisibility());
        assertEquals(View.GONE, room.view(R.id.cv_one_view).getVisibility());
    }

    @Test
    public void messagesWithoutTheirListOrForUnknownUsersChangeNothing() {
        LiveRoom room = new LiveRoom("agora");
        room.send("SET_USER_INFO", LiveRoom.USERS);

        // Messages without their list, and a star or room status for the unknown uuid x9, leave
        // the star count at "0" and the card hidden.
        room.send("SET_STAR_INFO", "{}");
        room.send("SET_MEDIA_STATUS", "{}");
        room.send("SET_ROOM_STATUS", "{}");
        room.send("SET_STAR_INFO", "{\"userStarList\":[{\"userUuid\":\"x9\",\"starNum\":4}]}");
        room.bigScreen("x9", "[\"10.5\",\"20.5\",\"200\",\"150\"]");
        assertEquals("0", ((TextView) room.tile(2).findViewById(R.id.tv_close_star_num)).getText());
        assertEquals(View.GONE, room.view(R.id.cv_one_view).getVisibility());

        // Fewer than four values: on the big screen, at its own size.
        View card = room.view(R.id.cv_one_view);
        int width = card.getLayoutParams().width;
        // Two values still put s3 on the big screen, with the name shown and the width unchanged.
        room.bigScreen("s3", "[\"10.5\",\"20.5\"]");
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("Bob", ((TextView) room.view(R.id.tv_one_name)).getText());
        assertEquals(width, card.getLayoutParams().width);
    }
}
