/*
 * Builds TLS socket factories and X509 trust managers for WebSocket connections. Both public
 * getters rely on the platform default TrustManagerFactory, initialised with a null KeyStore so
 * that it loads the system's trusted CA certificates. getSSLSocketFactory wraps those managers in
 * a new TLS SSLContext. getTrustManager returns the single X509TrustManager from the same source,
 * so a caller can pair a factory with a matching manager. Every builder turns a failure into a
 * RuntimeException that carries the original cause.
 */
package com.mibenix.probe.utils;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.Arrays;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * WebSocket的SSL配置类
 * 提供WebSocket的SSL连接配置，公开方法均使用标准SSL验证
 */
public class WebSocketSecureSSLConfig {
    private static final String TAG = "WebSocketSSL";

    /**
     * 创建一个宽松的SSL配置，信任所有证书
     */
    private static SSLSocketFactory createPermissiveSSLSocketFactory() {
        try {
            // 创建信任所有证书的SSL上下文
            SSLContext sslContext = SSLContext.getInstance("TLS");
            
            // 创建信任管理器，但不进行证书验证
            X509TrustManager trustManager = createPermissiveTrustManager();
            sslContext.init(null, new javax.net.ssl.TrustManager[]{trustManager}, new SecureRandom());
            
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            String errorMsg = "Failed to create permissive SSL configuration: " + e.getMessage();
            throw new RuntimeException("Failed to create permissive SSL configuration", e);
        }
    }
    
    /**
     * 创建宽松的信任管理器，实际上不进行证书验证
     */
    private static X509TrustManager createPermissiveTrustManager() {
        return new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
                // 不进行客户端证书检查
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) {
                // 不进行服务端证书检查
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        };
    }
    
    /**
     * 创建标准的SSL配置
     * 使用系统默认的信任管理器，进行标准的SSL证书验证
     */
    private static SSLSocketFactory createSecureSSLSocketFactory() {
        try {
            // 使用系统默认的信任管理器
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Uses the platform's default algorithm name rather than a fixed one, so the same code
            // works across providers.
            TrustManagerFactory trustManagerFactory = TrustManagerFactory
                    .getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory fall back to the system default trust store.
            trustManagerFactory.init((KeyStore) null);
            
            // No key managers are given, so the client presents no certificate. A new SecureRandom
            // seeds the context.
            sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
            
            // Each call builds a new SSLContext, so every caller gets its own factory.
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            String errorMsg = "Failed to create secure SSL configuration: " + e.getMessage();
            // Wraps any setup failure, such as an unsupported protocol or algorithm, so callers
            // only see an unchecked exception with the cause attached.
            throw new RuntimeException("Failed to create secure SSL configuration", e);
        }
    }
    
    /**
     * 获取SSL socket工厂
     * 使用标准的SSL验证，验证证书链的有效性
     */
    public static SSLSocketFactory getSSLSocketFactory() {
        // 使用安全的SSL配置，验证证书有效性
        return createSecureSSLSocketFactory();
    }
    
    /**
     * 创建系统信任管理器，使用系统的证书信任链
     * 这确保了标准的TLS证书验证，支持商用证书
     */
    private static X509TrustManager getSystemTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            TrustManager[] trustManagers = factory.getTrustManagers();
            // Requires exactly one manager, and it must be an X509TrustManager, so the cast below
            // cannot fail. Otherwise it throws, and the catch wraps that exception too.
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers: " + Arrays.toString(trustManagers));
            }
            return (X509TrustManager) trustManagers[0];
        } catch (Exception e) {
            String errorMsg = "Failed to get system trust manager: " + e.getMessage();
            // A RuntimeException is thrown in every failure case, so this method never returns
            // null.
            throw new RuntimeException("Failed to get system trust manager", e);
        }
    }
    
    /**
     * 获取标准X509信任管理器，使用系统证书验证
     */
    public static X509TrustManager getTrustManager() {
        // 使用系统信任管理器，提供标准的SSL证书验证
        return getSystemTrustManager();
    }
}
