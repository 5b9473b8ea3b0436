// Stand-in for StompProtocolAndroid: a STOMP 1.2 frame, with its parsing and serialisation.
package ua.naiksoftware.stomp;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class StompMessage {
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final String command;
    private final List<StompHeader> headers;
    private final String payload;

    public StompMessage(String command, List<StompHeader> headers, String payload) {
        this.command = command;
        this.headers = headers;
        this.payload = payload;
    }

    public String getCommand() {
        return command;
    }

    public List<StompHeader> getStompHeaders() {
        return headers;
    }

    /** The first value of a header, as the spec says repeated headers are read. */
    public String findHeader(String key) {
        for (StompHeader header : headers) {
            if (header.getKey().equals(key)) {
                return header.getValue();
            }
        }
        return null;
    }

    /** The frame body. */
    public String getPayload() {
        return payload;
    }

    /** The frame as sent on the wire, NUL-terminated; CONNECT headers are not escaped. */
    public String compile() {
        boolean escape = !"CONNECT".equals(command) && !"CONNECTED".equals(command);
        StringBuilder frame = new StringBuilder(command).append('\n');
        for (StompHeader header : headers) {
            frame.append(escape ? escape(header.getKey()) : header.getKey()).append(':')
                    .append(escape ? escape(header.getValue()) : header.getValue()).append('\n');
        }
        frame.append('\n');
        if (payload != null) {
            frame.append(payload);
        }
        return frame.append('\0').toString();
    }

    /**
     * The frames in a WebSocket message; end-of-line heart-beats between frames are skipped. A body
     * is read to content-length octets when that header is given, else to the NUL.
     */
    public static List<StompMessage> parse(String text) {
        // Returns every frame in the message, unlike the library, whose from(String) reads a
        // single frame into one message.
        byte[] data = text.getBytes(UTF_8);
        List<StompMessage> frames = new ArrayList<>();
        int[] pos = {0};
        while (true) {
            while (pos[0] < data.length && (data[pos[0]] == '\n' || data[pos[0]] == '\r')) {
                pos[0]++;
            }
            if (pos[0] >= data.length) {
                return frames;
            }
            String command = readLine(data, pos);
            boolean unescape = !"CONNECTED".equals(command);
            List<StompHeader> headers = new ArrayList<>();
            String line;
            while (!(line = readLine(data, pos)).isEmpty()) {
                int colon = line.indexOf(':');
                if (colon < 0) {
                    throw new IllegalArgumentException("Bad STOMP header: " + line);
                }
                String key = line.substring(0, colon);
                String value = line.substring(colon + 1);
                headers.add(unescape ? new StompHeader(unescape(key), unescape(value)) : new StompHeader(key, value));
            }
            StompMessage frame = new StompMessage(command, headers, null);
            String length = frame.findHeader("content-length");
            int end;
            if (length != null) {
                end = pos[0] + Integer.parseInt(length.trim());
                if (end >= data.length || data[end] != 0) {
                    throw new IllegalArgumentException("STOMP body does not end at content-length");
                }
            } else {
                end = pos[0];
                while (end < data.length && data[end] != 0) {
                    end++;
                }
                if (end >= data.length) {
                    throw new IllegalArgumentException("STOMP frame without NUL");
                }
            }
            frames.add(new StompMessage(command, headers, new String(data, pos[0], end - pos[0], UTF_8)));
            pos[0] = end + 1;
        }
    }

    /** Reads to the next LF (dropping a CR before it) and moves past it. */
    private static String readLine(byte[] data, int[] pos) {
        int start = pos[0];
        int end = start;
        while (end < data.length && data[end] != '\n') {
            end++;
        }
        if (end >= data.length) {
            throw new IllegalArgumentException("Truncated STOMP frame");
        }
        pos[0] = end + 1;
        if (end > start && data[end - 1] == '\r') {
            end--;
        }
        return new String(data, start, end - start, UTF_8);
    }

    private static String escape(String s) {
        return s.replace("\\", "\\\\").replace("\r", "\\r").replace("\n", "\\n").replace(":", "\\c");
    }

    private static String unescape(String s) {
        if (s.indexOf('\\') < 0) {
            return s;
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' && i + 1 < s.length()) {
                char next = s.charAt(++i);
                switch (next) {
                    case 'r': out.append('\r'); break;
                    case 'n': out.append('\n'); break;
                    case 'c': out.append(':'); break;
                    case '\\': out.append('\\'); break;
                    default: throw new IllegalArgumentException("Bad STOMP escape: \\" + next);
                }
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
