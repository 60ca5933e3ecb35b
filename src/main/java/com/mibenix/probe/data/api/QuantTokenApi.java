/*
 * Declares Retrofit calls that read, create, rotate and revoke a token, each wrapped in
 * HttpResult.
 */
package com.mibenix.probe.data.api;

import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.QuantTokenBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;

/** 量化开放接口的 token 管理。 */
public interface QuantTokenApi {

    @GET("userApi/quant/token")
    Observable<HttpResult<QuantTokenBean>> viewToken();

    /**
     * Uses the same path as viewToken, and only the HTTP method, POST instead of GET, separates
     * the two calls.
     */
    @POST("userApi/quant/token")
    Observable<HttpResult<QuantTokenBean>> openToken();

    @POST("userApi/quant/token/rotate")
    Observable<HttpResult<QuantTokenBean>> rotateToken();

    @POST("userApi/quant/token/revoke")
    Observable<HttpResult<Object>> revokeToken();
}
