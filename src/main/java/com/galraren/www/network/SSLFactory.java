package com.galraren.www.network;

import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * TLS context for the OkHttp client: the platform's default trust and key managers. The trust manager is
 * handed to OkHttp beside the socket factory, which it needs off Dalvik.
 */
public class SSLFactory {

    public static SSLContext sslContext;
    public static X509TrustManager trustManager;

    static {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Passing a null KeyStore loads the platform's default trusted certificates.
            factory.init((KeyStore) null);
            trustManager = (X509TrustManager) factory.getTrustManagers()[0];
            sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new X509TrustManager[]{trustManager}, null);
        } catch (Exception e) {
            // A setup failure aborts class loading, so the first use of SSLFactory throws
            // ExceptionInInitializerError.
            throw new IllegalStateException(e);
        }
    }
}
