/*
 * Creates Retrofit instances that return RxJava 2 types and convert bodies with Gson. They wrap
 * either a caller-supplied OkHttpClient or one obtained from OkHttpClientBuiderUtils with the
 * given interceptors. The class is a singleton reached through getInstance, but each
 * getRetrofitInstance call builds a new Retrofit, so callers should keep the result rather than
 * rebuild it for every request.
 */
package com.mibenix.probe.data.api.base;

import android.content.Context;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RequestBase {
    private static final String TAG = "RequestBase";
    private Retrofit mRetrofit;

    /**
     * Holder idiom: INSTANCE is created when getInstance first touches this class, and JVM class
     * initialisation makes that thread-safe without locking.
     */
    private static class SingletonHolder {
        private static final RequestBase INSTANCE = new RequestBase();
    }

    private RequestBase() {
    }

    public static RequestBase getInstance() {
        return RequestBase.SingletonHolder.INSTANCE;
    }

    /**
     * Retrofit requires a baseUrl that has a path to end in '/', or baseUrl() throws
     * IllegalArgumentException.
     */
    private Retrofit buildRetrofit(OkHttpClient okHttpClient, String baseUrl) {
        return new Retrofit.Builder()
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) // 支持RxJava
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(baseUrl)
                .build();
    }

    public Retrofit getRetrofitInstance(Context context, String baseUrl, Interceptor interceptor, Interceptor networkInterceptor) throws Exception{

        return buildRetrofit(OkHttpClientBuiderUtils.getUnsafeOkHttpClient(interceptor,networkInterceptor), baseUrl);
    }

    public Retrofit getRetrofitInstance(OkHttpClient client, String baseUrl) {
        return buildRetrofit(client, baseUrl);
    }
}
