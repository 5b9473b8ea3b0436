/*
 * Static-only helper; the private constructor blocks instances.
 */
package com.velrenix.core.util;

import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;

public final class NetUtil {

    private NetUtil() {
    }

    /**
     * 长连接(socket.io)使用的 SSLContext，信任系统证书
     */
    public static SSLContext getSslContext() {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            // Null arguments give TLS the platform's default key managers, trusted certificates
            // and randomness.
            context.init(null, null, null);
            return context;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
