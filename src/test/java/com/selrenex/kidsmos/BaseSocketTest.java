/*
 * Robolectric tests of the connection state and host rotation of BaseSocket. TestSocket records
 * every URL it connects to and every socket.io socket it sets up. It also fires events straight
 * into the listeners that socket registered, so each test drives the state by hand. Every host
 * points at a local port with nothing listening, so no server is needed, and each test ends with
 * logout.
 */
package com.selrenex.kidsmos;

import static com.selrenex.kidsmos.SocketPresenterTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selrenex.kidsmos.helper.Constant;
import com.selrenex.kidsmos.net.socket.BaseSocket;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BaseSocketTest {

    /** Records the URL of each connect; socket.io's own retries are off so they can't race the test. */
    static class TestSocket extends BaseSocket {
        /**
         * One entry per call to connect, in call order; the rotation test compares it with the
         * host list.
         */
        final List<String> urls = new ArrayList<>();
        /**
         * Each new socket is kept, so the test can later check that the older ones lost their
         * listeners.
         */
        final List<Socket> sockets = new ArrayList<>();

        @Override
        protected boolean connect(String url, boolean isLogin) {
            urls.add(url);
            return super.connect(url, isLogin);
        }

        @Override
        protected boolean initSocketEvent() {
            socket.io().reconnection(false);
            sockets.add(socket);
            return super.initSocketEvent();
        }

        /** Calls what the socket has registered for this event, as socket.io would. */
        void fire(String event, Object... args) {
            for (Emitter.Listener listener : socket.listeners(event)) {
                // The listeners run at once on the test thread, so the state can be checked on the
                // next line.
                listener.call(args);
            }
        }
    }

    /** A local URL that nothing listens on. */
    private static String closedUrl() throws Exception {
        // Port 0 lets the system pick a free port, and try-with-resources closes the server before
        // the URL is used.
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            return "http://127.0.0.1:" + s.getLocalPort();
        }
    }

    @Test
    public void connectionEventsSetTheStateAndSendNeedsArgumentsAndConnection() throws Exception {
        TestSocket socket = new TestSocket();
        socket.setHosts(new ArrayList<>(Arrays.asList(closedUrl())));
        // login only starts connecting; the error state arrives from the failed connection, so the
        // test waits for it.
        assertTrue(socket.login());
        await(() -> socket.getCurSocketState() == BaseSocket.STATE_CONNECT_ERR);

        // With only the event name send reports a parameter error, checked before the connection;
        // with a message it reports not connected.
        assertEquals(Constant.INSTANCE.getIM_ERR_PARAM(), socket.send("msg"));
        assertEquals(Constant.INSTANCE.getIM_ERR_NOT_CONNECT(), socket.send("msg", "hello"));

        // authenticated moves the state to logged in, and disconnect moves it back to connect
        // error and clears the auth flag.
        socket.fire("authenticated");
        assertEquals(BaseSocket.STATE_LOGINED, socket.getCurSocketState());
        socket.fire("disconnect", "transport close");
        assertEquals(BaseSocket.STATE_CONNECT_ERR, socket.getCurSocketState());
        assertFalse(socket.isAuthSuccess());
        socket.logout();
    }

    @Test
    public void reconnectChecksRotateThroughTheHostsUntilLogout() throws Exception {
        TestSocket socket = new TestSocket();
        // Three different URLs, two of them with a path, so the order of connects shows which host
        // each check used.
        List<String> hosts = new ArrayList<>(Arrays.asList(closedUrl(), closedUrl() + "/a", closedUrl() + "/b"));
        socket.setHosts(hosts);
        socket.login();
        // After socket.io's last reconnect attempt, the app's check logs in to the next host every 20 s.
        for (int i = 0; i < 3; i++) {
            // Ten is passed as the attempt number, and idling the main looper by 20 s lets the
            // check posted for it run.
            socket.fire("reconnect_attempt", 10);
            ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        }
        // Four connects: the login to host 0, then one check each to hosts 1 and 2, and a wrap
        // back to host 0.
        assertEquals(Arrays.asList(hosts.get(0), hosts.get(1), hosts.get(2), hosts.get(0)), socket.urls);
        // Each login closed the socket before it, so its events no longer reach this client.
        for (int i = 0; i < 3; i++) {
            assertFalse(socket.sockets.get(i).hasListeners("authenticated"));
        }

        // A check is started and logout follows at once; 60 s of idling adds no URL, so logout
        // stops the pending check.
        socket.fire("reconnect_attempt", 10);
        socket.logout();
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals(4, socket.urls.size());
    }
}
