package com.selrenex.kidsmos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selrenex.kidsmos.ui.presenter.MainPresenter;
import com.selrenex.kidsmos.ui.presenter.SocketPresenter;
import com.selrenex.stubserver.AppServerStub;
import com.selrenex.wss.bean.Command;
import com.selrenex.wss.response.GeneralWsResponse;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import ua.naiksoftware.stomp.Stomp;
import ua.naiksoftware.stomp.StompClient;

/** SocketPresenter and MainPresenter.connectStomp against the server stand-in's STOMP broker. */
@RunWith(RobolectricTestRunner.class)
public class SocketPresenterTest {
    /**
     * A GET_ALL_INFO message with errCode 0, which parses into a GeneralWsResponse.
     */
    private static final String MESSAGE = "{\"command\":\"GET_ALL_INFO\",\"errCode\":0,\"data\":{\"currentStep\":2}}";

    /** Waits up to 10 s for the condition, running the main looper meanwhile. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            // The test fails once 10 s pass without the condition holding.
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // One last idle delivers work that was posted just before the condition became true.
        ShadowLooper.idleMainLooper();
    }

    /** Whether the broker got a frame of this command for this destination. */
    static boolean received(AppServerStub server, String command, String destination) {
        return server.received().stream().anyMatch(r -> r.method.equals(command) && r.path.equals(destination));
    }

    @Test
    public void presenterConnectsAndHandsTopicMessagesToTheViewUntilDestroyed() throws Exception {
        AppServerStub server = TestServer.get();
        List<Object> calls = new CopyOnWriteArrayList<>();
        SocketPresenter presenter = new SocketPresenter((SocketPresenter.View) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{SocketPresenter.View.class}, (p, m, args) -> {
                    // Calls with no arguments are recorded by method name, others by their first
                    // argument. So the connection shows up as "successConnection" and a message
                    // shows up as its parsed response.
                    calls.add(args == null ? m.getName() : args[0]);
                    return null;
                }));
        presenter.connectStompClient(server.wsUrl());
        await(() -> calls.contains("successConnection"));

        presenter.topic("/exchange/amq.topic/room.1");
        // The test waits for the SUBSCRIBE frame first, because a message published before the
        // subscription reaches the broker would not reach the presenter.
        await(() -> received(server, "SUBSCRIBE", "/exchange/amq.topic/room.1"));
        server.broker().publish("/exchange/amq.topic/room.1", MESSAGE);
        // Two calls: the connection event and the one message.
        await(() -> calls.size() == 2);
        GeneralWsResponse response = (GeneralWsResponse) calls.get(1);
        assertEquals(Command.GET_ALL_INFO, response.getCommand());

        presenter.destroyStompClient();
        // The publish is retried until the broker reports no receivers. The next line then checks
        // that none of those retries reached the view.
        await(() -> server.broker().publish("/exchange/amq.topic/room.1", MESSAGE) == 0);
        assertEquals(2, calls.size());
    }

    @Test
    public void mainPresenterParsesEachMessageOfTheDestination() throws Exception {
        AppServerStub server = TestServer.get();
        StompClient client = Stomp.over(Stomp.ConnectionProvider.OKHTTP, server.wsUrl());
        MainPresenter presenter = new MainPresenter((MainPresenter.View) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{MainPresenter.View.class}, (p, m, args) -> null));
        // The subscription is set up on a client that is not yet connected, and it only reaches
        // the broker after connect().
        Disposable disposable = presenter.connectStomp("/exchange/amq.topic/screen.1", client);
        client.connect();
        await(() -> received(server, "SUBSCRIBE", "/exchange/amq.topic/screen.1"));

        server.broker().publish("/exchange/amq.topic/screen.1", MESSAGE);
        // MainPresenter logs each message under its tag as "Received " followed by the raw text.
        await(() -> ShadowLog.getLogsForTag("MainPresenter").stream().anyMatch(l -> l.msg.equals("Received " + MESSAGE)));
        // A message that failed to parse would have ended the subscription.
        assertFalse(disposable.isDisposed());
        disposable.dispose();
        client.disconnect();
    }
}
