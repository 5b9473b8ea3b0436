/*
 * Implements HostnameVerifier by handing every check to the platform default verifier, fetched
 * once when the class loads, and returns its answer unchanged.
 */
package com.velrenix.core.api.util;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * 使用系统默认的证书域名验证
 */
final class UnsafeHostnameVerifier implements HostnameVerifier {
    private static final HostnameVerifier DEFAULT_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return DEFAULT_VERIFIER.verify(hostname, session);
    }
}
