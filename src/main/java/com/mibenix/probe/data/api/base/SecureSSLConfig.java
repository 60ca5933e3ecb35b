/*
 * Supplies the TLS pieces for HTTPS clients, all backed by the platform's default certificate
 * store, plus a readable name for the current server environment. getSSLSocketFactory and
 * getTrustManager each build a new X509TrustManager through getSystemTrustManager, and the socket
 * factory wraps its own instance in a TLS SSLContext. Several methods check the environment type
 * from USDTSelectUtils, but both branches return the same thing, so only getEnvironmentDescription
 * varies with it. Setup failures surface as unchecked RuntimeException.
 */
package com.mibenix.probe.data.api.base;

import android.util.Log;

import com.mibenix.probe.utils.USDTSelectUtils;

import java.security.KeyStore;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.tls.OkHostnameVerifier;

/**
 * 安全的 SSL 配置类
 * 使用系统默认证书信任链
 */
public class SecureSSLConfig {

    private static final String TAG = "SecureSSL";

    /**
     * 环境类型描述
     */
    public static String getEnvironmentDescription() {
        // Types 1 to 4 map to fixed labels; any other value, for example 7, gives '未知环境(7)'.
        int urlType = USDTSelectUtils.currentUrlAddressType();
        switch (urlType) {
            case 1: return "开发环境";
            case 2: return "国内正式服（已停用）";
            case 3: return "国外正式服（生产环境）";
            case 4: return "测试服务器";
            default: return "未知环境(" + urlType + ")";
        }
    }

    /**
     * 获取 HostnameVerifier
     */
    public static HostnameVerifier getHostnameVerifier() {
        if (USDTSelectUtils.currentUrlAddressType() == 3) {
            // OkHostnameVerifier checks the hostname against the names listed in the server
            // certificate.
            return OkHostnameVerifier.INSTANCE;
        }
        // 始终使用 OkHttp 内置的安全校验
        return OkHostnameVerifier.INSTANCE;
    }

    /**
     * 获取 SSLSocketFactory
     * 所有环境均使用系统默认信任链
     */
    public static SSLSocketFactory getSSLSocketFactory() {
        if (USDTSelectUtils.currentUrlAddressType() == 3) {
            return getSecureSSLSocketFactory();
        }
        return getSecureSSLSocketFactory();
    }

    /**
     * 使用系统默认 TrustManager 创建 SSLSocketFactory
     */
    private static SSLSocketFactory getSecureSSLSocketFactory() {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // 使用系统默认 TrustManager（信任系统证书库）
            TrustManager[] trustManagers = new TrustManager[]{getSystemTrustManager()};
            // No key managers are passed, so no client certificate is offered; a null SecureRandom
            // lets the context use its default source.
            sslContext.init(null, trustManagers, null);
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            Log.e(TAG, "创建安全 SSLSocketFactory 失败", e);
            // Rewrapping as RuntimeException lets callers use this method without handling checked
            // exceptions.
            throw new RuntimeException("SSL 初始化失败，请检查系统证书库", e);
        }
    }

    /**
     * 获取系统默认 TrustManager
     */
    private static X509TrustManager getSystemTrustManager() {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default CA certificates.
            tmf.init((KeyStore) null);
            TrustManager[] trustManagers = tmf.getTrustManagers();
            // Exactly one X509TrustManager is accepted; anything else throws
            // IllegalStateException, which the catch below logs and rewraps as RuntimeException.
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("系统 TrustManager 数量或类型异常");
            }
            return (X509TrustManager) trustManagers[0];
        } catch (Exception e) {
            Log.e(TAG, "获取系统 TrustManager 失败", e);
            throw new RuntimeException("TrustManager 初始化失败", e);
        }
    }

    /**
     * 获取 X509TrustManager
     */
    public static X509TrustManager getTrustManager() {
        // Each call returns a new instance, separate from the one inside the socket factory.
        if (USDTSelectUtils.currentUrlAddressType() == 3) {
            return getSystemTrustManager();
        }
        // 系统默认信任管理器
        return getSystemTrustManager();
    }


    /**
     * 始终返回 false
     */
    private static boolean isReallyDebug() {
        return false;
    }
}
