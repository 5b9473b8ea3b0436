package com.selrenex.kidsmos;

import static com.selrenex.kidsmos.SocketPresenterTest.await;
import static com.selrenex.kidsmos.SocketPresenterTest.received;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.Button;

import com.selrenex.kidsmos.ui.TestSocketActivity;
import com.selrenex.kidsmos.ui.presenter.SocketPresenter;
import com.selrenex.stubserver.AppServerStub;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TestSocketActivityTest {
    /**
     * The three topics are a room topic, a per-user direct destination and a screen topic, in the
     * order the screen subscribes them.
     */
    private static final String[] TOPICS = {"/exchange/amq.topic/room.103689", "/user/exchange/amq.direct/single",
            "/exchange/amq.topic/screen.b61eb613dcf8478b91a5784c1aeb38e7"};

    /**
     * Matches any log line of the tag that contains the text, not only whole messages.
     */
    public static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.contains(text));
    }

    /** The buttons of the screen, in layout order. */
    public static List<Button> buttons(android.view.View view, List<Button> found) {
        // Buttons are collected depth first in child order, so index 0 is the first button in the
        // layout.
        if (view instanceof Button) {
            found.add((Button) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                buttons(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    @Test
    public void opensWithItsButtonsAndShowsTheConnectionError() throws Exception {
        TestSocketActivity activity = Robolectric.buildActivity(TestSocketActivity.class).setup().get();
        List<Button> buttons = buttons(activity.getWindow().getDecorView(), new ArrayList<>());
        assertEquals(3, buttons.size());
        // The first button is the connect button, labelled with stomp_connect.
        assertEquals(activity.getString(R.string.stomp_connect), buttons.get(0).getText().toString());
        // The fixed host does not resolve here.
        await(() -> ShadowLog.getLogsForTag("SocketPresenter").stream()
                .anyMatch(l -> l.msg.equals("Stomp connection error") && l.throwable instanceof UnknownHostException));
    }

    @Test
    public void connectButtonSubscribesThreeTopicsAndTypedMessagesReachReceiveData() throws Exception {
        AppServerStub server = TestServer.get();
        TestSocketActivity activity = Robolectric.buildActivity(TestSocketActivity.class).setup().get();
        // The screen's own presenter, pointed at the broker stand-in instead of the fixed host.
        SocketPresenter presenter = ReflectionHelpers.getField(activity, "socketPresenter");
        // The presenter is repointed before the click, so the click subscribes through the broker
        // connection.
        presenter.connectStompClient(server.wsUrl());
        // performClick returns true only when a click listener ran.
        assertTrue(buttons(activity.getWindow().getDecorView(), new ArrayList<>()).get(0).performClick());
        // Topics asked for before the connection opens are subscribed once it does.
        for (String topic : TOPICS) {
            await(() -> received(server, "SUBSCRIBE", topic));
        }
        // Two commands on two different topics. The screen topic gets no message.
        server.broker().publish(TOPICS[0], "{\"command\":\"GET_ALL_INFO\",\"data\":{\"currentStep\":3,\"systemTime\":5}}");
        server.broker().publish(TOPICS[1], "{\"command\":\"NOTIFY_VIDEO_PLAY_STATUS\",\"data\":{\"uuid\":\"u\",\"videoId\":7}}");
        await(() -> logged("SocketPresenter", "NOTIFY_VIDEO_PLAY_STATUS") && logged("SocketPresenter", "GET_ALL_INFO"));
        // A wrong cast in receiveData would have ended the subscription with an error.
        assertFalse(logged("SocketPresenter", "Error on subscribe topic"));
        // Closing the client keeps the connection from outliving the test.
        presenter.destroyStompClient();
    }
}
