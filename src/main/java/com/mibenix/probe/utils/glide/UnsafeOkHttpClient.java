/*
 * Builds a fresh OkHttpClient for Glide on every call. The SSL socket factory, trust manager and
 * hostname verifier all come from SecureSSLConfig, and connect and read timeouts are 20 seconds.
 */
package com.mibenix.probe.utils.glide;

import android.util.Log;

import com.mibenix.probe.data.api.base.SecureSSLConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class UnsafeOkHttpClient {

    private static final String TAG = "UnsafeOkHttpClient";

    public static OkHttpClient getUnsafeOkHttpClient() {
        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            //复用SecureSSLConfig
            builder.sslSocketFactory(SecureSSLConfig.getSSLSocketFactory(), SecureSSLConfig.getTrustManager());
            builder.hostnameVerifier(SecureSSLConfig.getHostnameVerifier());
            builder.connectTimeout(20, TimeUnit.SECONDS);
            builder.readTimeout(20, TimeUnit.SECONDS);
            return builder.build();
        } catch (Exception e) {
            Log.e(TAG, "Glide OkHttpClient 初始化失败", e);
            throw new RuntimeException("Glide OkHttpClient 初始化失败", e);
        }
    }
}
