package com.selrenex.kidsmos;

import static com.selrenex.kidsmos.LiveRoom.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.TextureView;
import android.view.View;

import com.google.gson.JsonParser;
import com.selrenex.kidsmos.base.MainApplication;
import com.selrenex.kidsmos.utils.trtc.customCapture.TestRenderVideoFrame;
import com.selrenex.stubserver.AppServerStub;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The live class on Tencent TRTC.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land")
public class LiveClassTrtcTest {

    /** Enters the TRTC room through the page and the signature service. */
    static TRTCCloud enter(LiveRoom room) throws InterruptedException {
        // By the test name below, this first user list triggers the token request and room entry.
        // Entry finishes off the main thread, so the next step has to poll for it.
        room.send("SET_USER_INFO", LiveRoom.USERS);
        TRTCCloud trtc = ((MainApplication) room.activity.getApplication()).trtcCloud();
        // LiveRoom.await tries at most 500 rounds of 20 ms, about 10 s, and then fails with "timed
        // out".
        LiveRoom.await(trtc::isInRoom);
        return trtc;
    }

    @Test
    public void firstUserInfoFetchesTheSignatureAndEntersTheRoom() throws Exception {
        AppServerStub server = TestServer.get();
        LiveRoom room = new LiveRoom("tencent");
        TRTCCloud trtc = enter(room);

        AppServerStub.Received request = null;
        for (AppServerStub.Received r : server.received()) {
            if (r.path.equals("/class-service/api/v1/tc/token/get")) {
                request = r;
            }
        }
        assertEquals("POST", request.method);
        assertEquals("tok-1", request.headers.get("token"));
        // Room 3001 and token tok-1 are the ones LiveRoom sent in ANDROID_CLASSROOM and
        // ANDROID_LOGIN.
        assertEquals("3001", JsonParser.parseString(request.body).getAsJsonObject().get("roomId").getAsString());
        TRTCCloudDef.TRTCParams params = trtc.getParams();
        // 1400001 is the currappId of ANDROID_CLASSROOM, and "2001" is the thirdUuid of the own
        // student s1.
        assertEquals(1400001, params.sdkAppId);
        assertEquals(3001, params.roomId);
        assertEquals("2001", params.userId);
        assertEquals(server.userSig("3001", "tok-1"), params.userSig);
        assertEquals(TRTCCloudDef.TRTC_APP_SCENE_LIVE, trtc.getScene());
        assertTrue(trtc.isLocalAudioStarted());
        // Volume reports are expected every 200 ms.
        assertEquals(200, trtc.getAudioVolumeEvaluationInterval());

        // The TRTC views: own preview on the own tile, the teacher's stream on the first.
        assertEquals("Miss Li,Tom,Amy Wu,Bob", room.names());
        // The strip lists the teacher first even though the page sent the teacher last, so tile 0
        // holds stream 1001.
        assertSame(room.tile(0).findViewById(R.id.trtc_tc_cloud_view), trtc.getRemoteViews().get("1001"));
        assertSame(room.tile(1).findViewById(R.id.trtc_tc_cloud_view), trtc.getLocalView());
        // The own tile shows the TRTC preview, so its surface_video view stays hidden.
        assertFalse(shown(room.tile(1), R.id.surface_video));
        // Before any video control message, s2's audio is muted even though s2 already has a view
        // key.
        assertEquals(Boolean.TRUE, trtc.getRemoteAudioMuted().get("2002"));

        // With visible=1, s2 (2002) gets its view on tile 2 and its audio unmuted.
        room.send("LIVE_VIDEO_CTRL", "{\"visible\":1}");
        assertSame(room.tile(2).findViewById(R.id.trtc_tc_cloud_view), trtc.getRemoteViews().get("2002"));
        assertEquals(Boolean.FALSE, trtc.getRemoteAudioMuted().get("2002"));
        // If s2 turns off audio and video, its tile hides the cloud view and mutes the audio
        // again.
        room.send("SET_MEDIA_STATUS", "{\"userMediaList\":[{\"userUuid\":\"s2\",\"audioEnabled\":false,"
                + "\"videoEnabled\":false}]}");
        assertFalse(shown(room.tile(2), R.id.trtc_tc_cloud_view));
        assertEquals(Boolean.TRUE, trtc.getRemoteAudioMuted().get("2002"));
    }

    /** A TextureView whose surface is a bitmap: Robolectric gives TextureView none. */
    private static class BitmapTextureView extends TextureView {
        /**
         * The 4x4 ARGB bitmap catches whatever the renderer draws. lockCanvas wraps it, and
         * unlockCanvasAndPost has nothing to post.
         */
        final Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);

        BitmapTextureView(Context context) {
            super(context);
        }

        @Override
        public boolean isAvailable() {
            // Reports the surface as ready at all times, because Robolectric never makes it
            // available.
            return true;
        }

        @Override
        public Canvas lockCanvas() {
            return new Canvas(bitmap);
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
        }
    }

    /**
     * NATIVE graphics mode makes Canvas drawing write real pixels, which the pixel check below
     * reads back.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void roomStatusRendersTheUserOnTheBigScreen() throws Exception {
        LiveRoom room = new LiveRoom("tencent");
        TRTCCloud trtc = enter(room);

        // The location array holds four numbers as strings, some of them fractional.
        room.bigScreen("s2", "[\"120.5\",\"40.0\",\"300\",\"200.7\"]");
        TXCloudVideoView big = room.view(R.id.trtc_tc_cloud_video);
        assertEquals(View.VISIBLE, room.view(R.id.cv_one_view).getVisibility());
        assertEquals(View.VISIBLE, big.getVisibility());
        assertEquals(View.GONE, room.view(R.id.one_surface_video).getVisibility());
        assertTrue(big.getChildAt(0) instanceof TextureView);
        // The key for 2002 is there but maps to null. On the big screen s2 is drawn through a
        // render listener into the TextureView, not through a TRTC view.
        assertTrue(trtc.getRemoteViews().containsKey("2002"));
        assertNull(trtc.getRemoteViews().get("2002"));
        assertEquals(Boolean.FALSE, trtc.getRemoteAudioMuted().get("2002"));

        // The renderer draws each I420 frame of s2 onto its view: a red 2x2 frame.
        TestRenderVideoFrame renderer = (TestRenderVideoFrame) trtc.getRemoteRenderListeners().get("2002");
        BitmapTextureView view = new BitmapTextureView(room.activity);
        renderer.start(view);
        TRTCCloudDef.TRTCVideoFrame frame = new TRTCCloudDef.TRTCVideoFrame();
        frame.width = 2;
        frame.height = 2;
        // An I420 2x2 frame is 2*2*3/2 = 6 bytes: four luma bytes, then a single U byte and a
        // single V byte, because chroma covers each 2x2 block once.
        frame.data = new byte[]{76, 76, 76, 76, 85, (byte) 255};
        renderer.onRenderVideoFrame("2002", 0, frame);
        // Pixel (3,3) lies outside a 2x2 area, so it being red shows the frame was stretched over
        // the whole 4x4 view.
        assertEquals(0xfffe0000, view.bitmap.getPixel(3, 3));

        // Putting the own student s1 on the big screen switches the local stream to a test
        // renderer and leaves local audio on.
        room.bigScreen("s1", "[\"0.0\",\"0.0\",\"200\",\"150\"]");
        assertTrue(trtc.getLocalRenderListener() instanceof TestRenderVideoFrame);
        assertFalse(trtc.isLocalAudioMuted());
    }

    @Test
    public void classEndExitsTheRoom() throws Exception {
        LiveRoom room = new LiveRoom("tencent");
        TRTCCloud trtc = enter(room);

        // At class end the app leaves the room, drops the local view and hides the tile strip.
        room.send("CLASS_END", "{}");
        assertFalse(trtc.isInRoom());
        assertNull(trtc.getLocalView());
        assertEquals(View.GONE, room.view(R.id.recycler_video).getVisibility());
    }
}
