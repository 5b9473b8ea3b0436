package com.velrenix.core.util;

import com.velrenix.core.api.util.SslConfig;

import okhttp3.OkHttpClient;

public final class NetUtil {

    private static OkHttpClient socketClient;

    private NetUtil() {
    }

    /**
     * 长连接(WebSocket)使用的客户端，也可用作 okhttp3.WebSocket.Factory / okhttp3.Call.Factory
     */
    public static synchronized OkHttpClient getSocketFactory() {
        if (socketClient == null) {
            SslConfig.Config config = SslConfig.create(null, null, null);
            socketClient = new OkHttpClient.Builder()
                    .sslSocketFactory(config.sslSocketFactory, config.trustManager)
                    .build();
        }
        return socketClient;
    }
}
