/*
 * Builds the OkHttp clients of the app. getSharedOkHttpClient builds one client with the given
 * interceptors plus AiChatCasHeaderInterceptor and keeps it until resetSharedClient, so every
 * Retrofit of ApiBase shares one connection pool. getUnsafeOkHttpClient builds a fresh client, for
 * uploads and single requests. TLS settings come from SecureSSLConfig.
 */
package com.mibenix.probe.data.api.base;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class OkHttpClientBuiderUtils {
    private static final int TIMEOUT_SECONDS = 30;
    private static OkHttpClient sSharedClient;

    public static synchronized void resetSharedClient() {
        sSharedClient = null;
    }

    public static synchronized OkHttpClient getSharedOkHttpClient(Interceptor... interceptors) {
        if (sSharedClient == null) {
            OkHttpClient.Builder builder = newBuilder();
            for (Interceptor interceptor : interceptors) {
                if (interceptor != null) {
                    builder.addInterceptor(interceptor);
                }
            }
            builder.addInterceptor(new AiChatCasHeaderInterceptor());
            sSharedClient = builder.build();
        }
        return sSharedClient;
    }

    public static OkHttpClient getUnsafeOkHttpClient() {
        return newBuilder().build();
    }

    public static OkHttpClient getUnsafeOkHttpClient(Interceptor interceptor, Interceptor networkInterceptor) {
        OkHttpClient.Builder builder = newBuilder();
        if (interceptor != null) {
            builder.addInterceptor(interceptor);
        }
        if (networkInterceptor != null) {
            builder.addNetworkInterceptor(networkInterceptor);
        }
        return builder.build();
    }

    private static OkHttpClient.Builder newBuilder() {
        return new OkHttpClient.Builder()
                .sslSocketFactory(SecureSSLConfig.getSSLSocketFactory(), SecureSSLConfig.getTrustManager())
                .hostnameVerifier(SecureSSLConfig.getHostnameVerifier())
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
    }
}
