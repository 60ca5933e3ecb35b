/*
 * Builds a TLS socket factory for mutual authentication from two asset files. An X.509 certificate
 * becomes the only anchor for checking the server, and the client presents the key and certificate
 * held in a PKCS12 bundle. getSocketFactory opens both assets, hands the PKCS12 stream to
 * getKeyManagers and the certificate stream to getTrustManagers, then joins their results in
 * getSslContext. One password both opens the bundle and recovers its private key.
 */
package com.mibenix.probe.data.api.base;

import com.mibenix.probe.MyApplication;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public class SSLUtil {
    private static final String PROTOCOL = "TLS";
    private static final String KEY_KEYSTORE_TYPE = "PKCS12";

    public static SSLSocketFactory getSocketFactory(String x509Path, String pfxPath,
                                                    String password) throws Exception {
        // certificateStream carries the X.509 certificate and keyStoreStream the PKCS12 bundle; both start null so the
        // finally block can close whichever one was opened.
        InputStream certificateStream = null, keyStoreStream = null;
        try {
            certificateStream = MyApplication.getInstance().getAssets().open(x509Path);
            keyStoreStream = MyApplication.getInstance().getAssets().open(pfxPath);
            SSLContext sslContext = getSslContext(
                    getKeyManagers(keyStoreStream, password), getTrustManagers(certificateStream));
            return sslContext.getSocketFactory();
        } finally {
            if (certificateStream != null)
                certificateStream.close();
            if (keyStoreStream != null)
                keyStoreStream.close();
        }
    }

    private static SSLContext getSslContext(KeyManager[] keyManagers,
                                            TrustManager[] trustManagers) throws Exception {
        SSLContext sslContext = SSLContext.getInstance(PROTOCOL);
        // A fresh SecureRandom seeds the handshakes, and this one context serves every socket the
        // returned factory creates.
        sslContext.init(keyManagers, trustManagers, new SecureRandom());
        return sslContext;
    }

    private static KeyManager[] getKeyManagers(InputStream is, String password)
            throws Exception {

        KeyManagerFactory keyManagerFactory = KeyManagerFactory
                .getInstance(KeyManagerFactory.getDefaultAlgorithm());
        KeyStore ks = KeyStore.getInstance(KEY_KEYSTORE_TYPE); // 创建PKCS12
        // password must not be null, since toCharArray is called on it; a wrong password makes
        // load throw.
        ks.load(is, password.toCharArray()); // 加载KS
        keyManagerFactory.init(ks, password.toCharArray()); // 初始化密钥管理器
        return keyManagerFactory.getKeyManagers();
    }

    private static TrustManager[] getTrustManagers(InputStream is)
            throws Exception {

        TrustManagerFactory trustManagerFactory = TrustManagerFactory
                .getInstance(TrustManagerFactory.getDefaultAlgorithm());
        KeyStore ks = KeyStore.getInstance(KEY_KEYSTORE_TYPE); // 创建PKCS12

        Certificate certificate = CertificateFactory.getInstance("X.509")
                .generateCertificate(is);
        // load(null, null) sets up an empty store; calling setCertificateEntry on a KeyStore that
        // was never loaded throws KeyStoreException.
        ks.load(null, null); // 需要初始化
        // The store holds just this entry, so the trust managers accept only servers whose chain
        // leads to this certificate.
        ks.setCertificateEntry("server", certificate);
        trustManagerFactory.init(ks);

        return trustManagerFactory.getTrustManagers();
    }
}
