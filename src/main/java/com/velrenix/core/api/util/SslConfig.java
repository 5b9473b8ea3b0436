/*
 * Builds an SSLSocketFactory together with the X509TrustManager behind it, the two values a client
 * setup takes as a pair. Trust comes from the given X.509 streams loaded into an in-memory key
 * store, or from the system store when none are given. A client key store, when given, supplies
 * key managers so the client can present its own certificate. Any failure comes out as a single
 * unchecked IllegalStateException.
 */
package com.velrenix.core.api.util;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * SSL配置：信任的证书与客户端证书
 */
public class SslConfig {

    public static class Config {
        public SSLSocketFactory sslSocketFactory;
        public X509TrustManager trustManager;
    }

    /**
     * @param certificates 信任的证书（X.509），为空时使用系统信任的证书
     * @param keyStore     客户端证书库，为空时不发送客户端证书
     * @param password     客户端证书库密码
     */
    public static Config create(InputStream[] certificates, InputStream keyStore, String password) {
        try {
            // Uses the platform's default trust algorithm, so certificate checks follow the
            // platform's rules.
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's trusted certificates.
            tmf.init(certificates == null ? null : trustStore(certificates));
            X509TrustManager trustManager = null;
            // The first X509TrustManager is used both for the context and for the returned Config,
            // so the socket factory and the trust manager agree.
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    trustManager = (X509TrustManager) tm;
                    break;
                }
            }
            KeyManager[] keyManagers = null;
            if (keyStore != null) {
                // A null password becomes an empty char array, and the same array unlocks both the
                // store and its keys.
                char[] pwd = password == null ? new char[0] : password.toCharArray();
                KeyStore clientStore = KeyStore.getInstance(KeyStore.getDefaultType());
                clientStore.load(keyStore, pwd);
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(clientStore, pwd);
                keyManagers = kmf.getKeyManagers();
            }
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // A null SecureRandom lets the provider choose its default randomness.
            sslContext.init(keyManagers, new TrustManager[]{trustManager}, null);

            Config config = new Config();
            config.sslSocketFactory = sslContext.getSocketFactory();
            config.trustManager = trustManager;
            return config;
        } catch (Exception e) {
            // Parse, load and algorithm errors are all wrapped here with the original as the
            // cause.
            throw new IllegalStateException("SSL配置失败", e);
        }
    }

    private static KeyStore trustStore(InputStream[] certificates) throws Exception {
        CertificateFactory factory = CertificateFactory.getInstance("X.509");
        KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
        // load(null, null) creates an empty store, which is required before entries can be set.
        store.load(null, null);
        int index = 0;
        for (InputStream in : certificates) {
            Certificate certificate = factory.generateCertificate(in);
            // Aliases cert0, cert1 and so on follow the array order, so each certificate gets its
            // own entry.
            store.setCertificateEntry("cert" + index++, certificate);
            // Each stream is closed here once its certificate has been read.
            in.close();
        }
        return store;
    }
}
