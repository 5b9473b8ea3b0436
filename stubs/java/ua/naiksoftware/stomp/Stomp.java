// Stand-in for StompProtocolAndroid: makes a STOMP client over OkHttp's WebSocket.
package ua.naiksoftware.stomp;

import okhttp3.OkHttpClient;

public class Stomp {

    public enum ConnectionProvider {
        OKHTTP
    }

    /** A client for the WebSocket at url (ws:, wss:, http: or https:); it connects on connect(). */
    public static StompClient over(ConnectionProvider provider, String url) {
        return new StompClient(url, new OkHttpClient());
    }
}
