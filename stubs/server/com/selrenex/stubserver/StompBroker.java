// Stand-in for the app's server: its STOMP 1.2 broker over WebSocket, relaying SEND to subscribers.
package com.selrenex.stubserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okio.ByteString;

/** A receipt header gets a RECEIPT; a bad frame gets an ERROR and closes the connection. ACK/NACK do nothing. */
public class StompBroker {
    private final AppServerStub owner;
    private final List<Session> sessions = new CopyOnWriteArrayList<>();
    private final AtomicLong ids = new AtomicLong();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stomp-heartbeat");
        t.setDaemon(true);
        return t;
    });
    private volatile int heartBeat = 10000;

    StompBroker(AppServerStub owner) {
        this.owner = owner;
    }

    /** Server heart-beat (ms) offered to later connections, 0 = none; 10000 by default. */
    public void setHeartBeat(int ms) {
        heartBeat = ms;
    }

    /** Sends a MESSAGE to every subscription of this destination; returns how many got it. */
    public int publish(String destination, String body) {
        return deliver(destination, map(), body);
    }

    /** The destinations of the connected clients' subscriptions, one per subscription. */
    public List<String> subscriptions() {
        List<String> all = new ArrayList<>();
        for (Session s : sessions) {
            all.addAll(s.subs.values());
        }
        return all;
    }

    MockResponse upgrade(String path) {
        return new MockResponse().withWebSocketUpgrade(new Session(path));
    }

    void shutdown() {
        for (Session s : sessions) {
            s.ws.close(1001, "shutdown");
            s.end();
        }
        timer.shutdownNow();
    }

    private int deliver(String destination, Map<String, String> from, String body) {
        int count = 0;
        String messageId = String.valueOf(ids.incrementAndGet());
        for (Session s : sessions) {
            for (Map.Entry<String, String> sub : s.subs.entrySet()) {
                if (sub.getValue().equals(destination)) {
                    Map<String, String> h = map("destination", destination, "message-id", messageId,
                            "subscription", sub.getKey());
                    from.forEach(h::putIfAbsent);
                    h.keySet().removeAll(Arrays.asList("receipt", "transaction", "content-length"));
                    s.send("MESSAGE", h, body);
                    count++;
                }
            }
        }
        return count;
    }

    private static Map<String, String> map(String... keysAndValues) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    private static String escape(String s) {
        return s.replace("\\", "\\\\").replace("\r", "\\r").replace("\n", "\\n").replace(":", "\\c");
    }

    private static String unescape(String s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' && i + 1 < s.length()) {
                c = s.charAt(++i);
                c = c == 'r' ? '\r' : c == 'n' ? '\n' : c == 'c' ? ':' : c;
            }
            sb.append(c);
        }
        return sb.toString();
    }

    private final class Session extends WebSocketListener {
        final String path;
        final Map<String, String> subs = new ConcurrentHashMap<>();
        volatile WebSocket ws;
        boolean connected;
        ScheduledFuture<?> beat;

        Session(String path) {
            this.path = path;
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            ws = webSocket;
            sessions.add(this);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            handle(text);
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            handle(bytes.utf8());
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
            end();
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            end();
        }

        synchronized void end() {
            sessions.remove(this);
            subs.clear();
            if (beat != null) {
                beat.cancel(false);
            }
        }

        void send(String command, Map<String, String> headers, String body) {
            StringBuilder sb = new StringBuilder(command).append('\n');
            boolean raw = "CONNECTED".equals(command);
            for (Map.Entry<String, String> e : headers.entrySet()) {
                sb.append(raw ? e.getKey() : escape(e.getKey())).append(':')
                        .append(raw ? e.getValue() : escape(e.getValue())).append('\n');
            }
            if (!body.isEmpty()) {
                sb.append("content-length:").append(body.getBytes(StandardCharsets.UTF_8).length).append('\n');
            }
            ws.send(sb.append('\n').append(body).append('\u0000').toString());
        }

        /** One WebSocket message: NUL-terminated frames, with EOLs (heart-beats) around them. */
        void handle(String text) {
            String[] frames = text.split("\u0000", -1);
            for (int n = 0; n < frames.length; n++) {
                String f = frames[n].replaceFirst("^[\r\n]+", "");
                if (f.isEmpty()) {
                    continue;
                }
                Map<String, String> headers = new LinkedHashMap<>();
                int lf = f.indexOf("\n\n");
                int crlf = f.indexOf("\r\n\r\n");
                int cut = crlf >= 0 && (lf < 0 || crlf < lf) ? crlf : lf;
                if (n == frames.length - 1 || cut < 0) {
                    error("malformed frame", headers);
                    return;
                }
                String[] lines = f.substring(0, cut).split("\r?\n");
                // CONNECT headers are not escaped; the first of a repeated header counts.
                boolean raw = lines[0].equals("CONNECT") || lines[0].equals("STOMP");
                for (int i = 1; i < lines.length; i++) {
                    int colon = lines[i].indexOf(':');
                    if (colon < 0) {
                        error("malformed header", headers);
                        return;
                    }
                    String key = lines[i].substring(0, colon);
                    String value = lines[i].substring(colon + 1);
                    headers.putIfAbsent(raw ? key : unescape(key), raw ? value : unescape(value));
                }
                if (!frame(lines[0], headers, f.substring(cut + (cut == crlf ? 4 : 2)))) {
                    return;
                }
            }
        }

        /** False once the connection ends. */
        private boolean frame(String command, Map<String, String> headers, String body) {
            String destination = headers.get("destination");
            String where = destination != null ? destination : path;
            owner.record(new AppServerStub.Received(command, where, headers, body));
            if (command.equals("CONNECT") || command.equals("STOMP")) {
                String accept = headers.getOrDefault("accept-version", "1.0");
                String version = Arrays.asList("1.2", "1.1", "1.0").stream()
                        .filter(accept::contains).findFirst().orElse(null);
                if (connected || version == null) {
                    return error(connected ? "already connected" : "versions: 1.0,1.1,1.2", headers);
                }
                // cy: how often the client wants heart-beats (0 or missing = never)
                String[] hb = headers.getOrDefault("heart-beat", "0,0").split(",");
                long cy = hb.length == 2 && hb[1].trim().matches("\\d{1,9}") ? Long.parseLong(hb[1].trim()) : 0;
                int sx = heartBeat;
                connected = true;
                send("CONNECTED", map("version", version, "heart-beat", sx + "," + sx,
                        "session", Integer.toHexString(System.identityHashCode(this))), "");
                if (sx > 0 && cy > 0) {
                    long every = Math.max(sx, cy);
                    synchronized (this) {
                        beat = timer.scheduleAtFixedRate(() -> ws.send("\n"), every, every, TimeUnit.MILLISECONDS);
                    }
                }
            } else if (command.equals("DISCONNECT")) {
                receipt(headers);
                ws.close(1000, null);
                end();
                return false;
            } else if (!connected) {
                return error("CONNECT first", headers);
            } else if (command.equals("SUBSCRIBE")) {
                if (headers.get("id") == null || destination == null) {
                    return error("SUBSCRIBE needs id and destination", headers);
                }
                subs.put(headers.get("id"), destination);
            } else if (command.equals("UNSUBSCRIBE")) {
                if (headers.get("id") == null) {
                    return error("UNSUBSCRIBE needs id", headers);
                }
                subs.remove(headers.get("id"));
            } else if (command.equals("SEND")) {
                if (destination == null) {
                    return error("SEND needs destination", headers);
                }
                deliver(destination, headers, body);
            } else if (!command.equals("ACK") && !command.equals("NACK")) {
                return error("unsupported frame " + command, headers);
            }
            receipt(headers);
            return true;
        }

        private void receipt(Map<String, String> headers) {
            if (headers.containsKey("receipt")) {
                send("RECEIPT", map("receipt-id", headers.get("receipt")), "");
            }
        }

        private boolean error(String message, Map<String, String> headers) {
            Map<String, String> h = map("message", message, "content-type", "text/plain");
            if (headers.containsKey("receipt")) {
                h.put("receipt-id", headers.get("receipt"));
            }
            send("ERROR", h, message);
            ws.close(1002, "STOMP error");
            end();
            return false;
        }
    }
}
