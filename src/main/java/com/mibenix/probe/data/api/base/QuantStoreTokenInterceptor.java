/*
 * Stamps every outgoing OkHttp request with a shared API token, a millisecond timestamp and a
 * random nonce. The token lives in one static field that setQuantToken replaces, and intercept
 * reads it afresh on every request, so a token set later applies to calls made after that.
 */
package com.mibenix.probe.data.api.base;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.UUID;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class QuantStoreTokenInterceptor implements Interceptor {
    /**
     * Volatile so a token set on one thread is seen by requests running on OkHttp's worker
     * threads; null or empty means no token header is added.
     */
    private static volatile String sQuantToken;

    public static boolean hasToken() {
        return sQuantToken != null && !sQuantToken.isEmpty();
    }

    public static void setQuantToken(@Nullable String token) {
        QuantStoreTokenInterceptor.sQuantToken = token;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request.Builder builder = chain.request().newBuilder();
        // A token header already on the request wins, so a caller can override the shared token
        // for a single call.
        if (chain.request().header("X-API-TOKEN") == null && QuantStoreTokenInterceptor.hasToken()) {
            builder.header("X-API-TOKEN", QuantStoreTokenInterceptor.sQuantToken);
        }


        // header() replaces any existing value, so every pass through this interceptor sets a
        // fresh timestamp and UUID nonce.
        builder.header("X-Timestamp", String.valueOf(System.currentTimeMillis()));
        builder.header("X-Nonce", UUID.randomUUID().toString());

        return chain.proceed(builder.build());
    }
}
