/*
 * Adds fixed header parameters to every request. ApiBase builds one with Builder.addHeaderParam
 * for each header and hands it to the shared OkHttp client.
 */
package com.mibenix.probe.data.api.base;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CustomBasicParamsInterceptor implements Interceptor {
    /**
     * LinkedHashMap keeps the headers in the order they were added; adding the same key again
     * keeps its first position but takes the new value.
     */
    private final Map<String, String> mHeaderParams = new LinkedHashMap<>();

    /**
     * Private, so instances come only from Builder.
     */
    private CustomBasicParamsInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        for (Map.Entry<String, String> entry : mHeaderParams.entrySet()) {
            // header() replaces any header of the same name already on the request, so these fixed
            // values win; a null value is sent as an empty string.
            builder.header(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        return chain.proceed(builder.build());
    }

    public static class Builder {
        /**
         * The Builder fills a single interceptor in place, and build hands back that same
         * instance, so adding headers after build still changes it.
         */
        private final CustomBasicParamsInterceptor mInterceptor = new CustomBasicParamsInterceptor();

        public Builder addHeaderParam(String key, String value) {
            mInterceptor.mHeaderParams.put(key, value);
            return this;
        }

        public CustomBasicParamsInterceptor build() {
            return mInterceptor;
        }
    }
}
