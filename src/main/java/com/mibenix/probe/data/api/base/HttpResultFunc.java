/*
 * Unwraps an HttpResult for ApiBase.toRequest: a success code (ErrorCode.SUCCESS or
 * ErrorCode.SUCCESS_200) hands on the payload, any other code becomes an ApiException carrying the
 * server's code and message, which reaches the subscriber's onError.
 */
package com.mibenix.probe.data.api.base;

import android.content.Context;

import io.reactivex.functions.Function;

public class HttpResultFunc<T> implements Function<HttpResult<T>, T> {
    public HttpResultFunc(Context context) {
    }

    @Override
    public T apply(HttpResult<T> httpResult) throws Exception {
        int code = httpResult.getResultCode();
        if (code != ApiBase.ErrorCode.SUCCESS && code != ApiBase.ErrorCode.SUCCESS_200) {
            throw new ApiException(code, httpResult.getMsg());
        }
        return httpResult.getData();
    }
}
