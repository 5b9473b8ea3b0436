// Stand-in for StompProtocolAndroid's client: STOMP 1.2 over OkHttp's WebSocket (CONNECT, SUBSCRIBE, MESSAGE, heart-beats).
package ua.naiksoftware.stomp;

import android.util.Log;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.ReplayProcessor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

public class StompClient {
    private static final String TAG = "StompClient";

    private final String url;
    private final OkHttpClient okHttpClient;
    // Replays: callers subscribe on a scheduler and connect at once, so events may come before the subscription.
    private final FlowableProcessor<LifecycleEvent> lifecycle = ReplayProcessor.<LifecycleEvent>create().toSerialized();
    /** Live topic subscriptions by subscription id; they are (re)sent on each CONNECTED. */
    private final Map<String, Topic> topics = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger();
    private int clientHeartbeat;
    private int serverHeartbeat;
    private WebSocket webSocket;
    private volatile boolean connected;
    private ScheduledExecutorService heartbeats;
    private volatile long lastReceived;

    private static class Topic {
        final String destination;
        final FlowableEmitter<StompMessage> emitter;

        Topic(String destination, FlowableEmitter<StompMessage> emitter) {
            this.destination = destination;
            this.emitter = emitter;
        }
    }

    StompClient(String url, OkHttpClient okHttpClient) {
        this.url = url;
        this.okHttpClient = okHttpClient;
    }

    /** Client heart-beat: how often (ms) we send one; 0 for none. Used at the next connect. */
    public StompClient withClientHeartbeat(int ms) {
        clientHeartbeat = ms;
        return this;
    }

    /** Server heart-beat: how often (ms) we want one; 0 for none. Used at the next connect. */
    public StompClient withServerHeartbeat(int ms) {
        serverHeartbeat = ms;
        return this;
    }

    /**
     * Connection events: OPENED once the server accepts CONNECT, ERROR on a failure or an ERROR
     * frame, CLOSED when the connection ends, FAILED_SERVER_HEARTBEAT each time the server stays
     * silent for 1.5 of its heart-beat periods. A later subscriber gets the events so far too.
     */
    public Flowable<LifecycleEvent> lifecycle() {
        return lifecycle.onBackpressureBuffer();
    }

    /** Opens the WebSocket and sends CONNECT; does nothing while a connection is open or opening. */
    public synchronized void connect() {
        if (webSocket == null) {
            webSocket = okHttpClient.newWebSocket(new Request.Builder().url(url).build(), new Listener());
        }
    }

    /** Sends DISCONNECT and closes the WebSocket; CLOSED is emitted at once. */
    public void disconnect() {
        WebSocket ws;
        synchronized (this) {
            ws = webSocket;
            if (ws == null) {
                return;
            }
            if (connected) {
                ws.send(frame("DISCONNECT"));
            }
            ended();
        }
        ws.close(1000, null);
        lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.CLOSED));
    }

    /** True between the server's CONNECTED and the end of the connection. */
    public boolean isConnected() {
        return connected;
    }

    /**
     * Messages sent to destination: each subscriber gets its own SUBSCRIBE (sent now, or when
     * connected) and sends UNSUBSCRIBE when disposed. Items are the MESSAGE frames.
     */
    public Flowable<StompMessage> topic(final String destination) {
        return Flowable.create(emitter -> {
            final String id = String.valueOf(nextId.incrementAndGet());
            synchronized (StompClient.this) {
                topics.put(id, new Topic(destination, emitter.serialize()));
                if (connected) {
                    webSocket.send(frame("SUBSCRIBE", "id", id, "destination", destination));
                }
            }
            emitter.setCancellable(() -> {
                synchronized (StompClient.this) {
                    if (topics.remove(id) != null && connected) {
                        webSocket.send(frame("UNSUBSCRIBE", "id", id));
                    }
                }
            });
        }, BackpressureStrategy.BUFFER);
    }

    /** A frame with no body from a command and header key/value pairs. */
    private static String frame(String command, String... keyValues) {
        List<StompHeader> headers = new ArrayList<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            headers.add(new StompHeader(keyValues[i], keyValues[i + 1]));
        }
        return new StompMessage(command, headers, null).compile();
    }

    /** Forgets the current connection; callers hold the lock. */
    private void ended() {
        webSocket = null;
        connected = false;
        if (heartbeats != null) {
            heartbeats.shutdownNow();
            heartbeats = null;
        }
    }

    /** Negotiates heart-beats per the spec: each side uses the larger of offer and wish, 0 turns off. */
    private void startHeartbeats(final WebSocket ws, String serverHeader) {
        long serverSends = 0;
        long serverWants = 0;
        if (serverHeader != null) {
            String[] parts = serverHeader.split(",");
            serverSends = Long.parseLong(parts[0].trim());
            serverWants = parts.length > 1 ? Long.parseLong(parts[1].trim()) : 0;
        }
        long send = clientHeartbeat == 0 || serverWants == 0 ? 0 : Math.max(clientHeartbeat, serverWants);
        final long expect = serverHeartbeat == 0 || serverSends == 0 ? 0 : Math.max(serverHeartbeat, serverSends);
        if (send == 0 && expect == 0) {
            return;
        }
        heartbeats = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread thread = new Thread(r, "stomp-heartbeat");
            thread.setDaemon(true);
            return thread;
        });
        if (send > 0) {
            heartbeats.scheduleAtFixedRate(() -> ws.send("\n"), send, send, TimeUnit.MILLISECONDS);
        }
        if (expect > 0) {
            heartbeats.scheduleAtFixedRate(() -> {
                long now = System.nanoTime();
                if (TimeUnit.NANOSECONDS.toMillis(now - lastReceived) > expect * 3 / 2) {
                    lastReceived = now;
                    lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.FAILED_SERVER_HEARTBEAT));
                }
            }, expect, expect, TimeUnit.MILLISECONDS);
        }
    }

    private void onFrame(WebSocket ws, StompMessage message) {
        switch (message.getCommand()) {
            case "CONNECTED":
                synchronized (this) {
                    if (webSocket != ws) {
                        return;
                    }
                    connected = true;
                    startHeartbeats(ws, message.findHeader("heart-beat"));
                    for (Map.Entry<String, Topic> topic : topics.entrySet()) {
                        ws.send(frame("SUBSCRIBE", "id", topic.getKey(), "destination", topic.getValue().destination));
                    }
                }
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.OPENED));
                break;
            case "MESSAGE":
                String id = message.findHeader("subscription");
                for (Map.Entry<String, Topic> topic : topics.entrySet()) {
                    if (id != null ? id.equals(topic.getKey())
                            : topic.getValue().destination.equals(message.findHeader("destination"))) {
                        topic.getValue().emitter.onNext(message);
                    }
                }
                break;
            case "ERROR":
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR,
                        new Exception("STOMP ERROR: " + message.findHeader("message") + "\n" + message.getPayload())));
                break;
            default:
                break;
        }
    }

    private class Listener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket ws, Response response) {
            lastReceived = System.nanoTime();
            ws.send(frame("CONNECT", "accept-version", "1.1,1.2", "host", ws.request().url().host(),
                    "heart-beat", clientHeartbeat + "," + serverHeartbeat));
        }

        @Override
        public void onMessage(WebSocket ws, String text) {
            lastReceived = System.nanoTime();
            try {
                for (StompMessage message : StompMessage.parse(text)) {
                    onFrame(ws, message);
                }
            } catch (IllegalArgumentException e) {
                Log.e(TAG, "Bad frame: " + text, e);
            }
        }

        @Override
        public void onMessage(WebSocket ws, ByteString bytes) {
            onMessage(ws, bytes.utf8());
        }

        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            ws.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket ws, int code, String reason) {
            if (endIfCurrent(ws)) {
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.CLOSED));
            }
        }

        @Override
        public void onFailure(WebSocket ws, Throwable t, Response response) {
            if (endIfCurrent(ws)) {
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR,
                        t instanceof Exception ? (Exception) t : new Exception(t)));
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.CLOSED));
            }
        }

        private boolean endIfCurrent(WebSocket ws) {
            synchronized (StompClient.this) {
                if (webSocket != ws) {
                    return false;
                }
                ended();
                return true;
            }
        }
    }
}
