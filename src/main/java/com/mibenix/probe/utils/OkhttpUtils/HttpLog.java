/*
 * Logger that HttpOkhUtils hands to HttpLoggingInterceptor; log lines it receives are dropped.
 */
package com.mibenix.probe.utils.OkhttpUtils;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLog implements HttpLoggingInterceptor.Logger {

    @Override
    public void log(String message) {
    }
}
