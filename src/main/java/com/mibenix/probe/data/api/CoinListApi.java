/*
 * Declares Retrofit endpoints for market data: a plain ticker list, the 24-hour kline statistics
 * reached under several path prefixes, and order-book depth per symbol. Some methods return a
 * Call, run once with execute or enqueue, and others return an RxJava Observable that sends on
 * subscription.
 */
package com.mibenix.probe.data.api;

import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.CoinListBean;
import com.mibenix.probe.data.model.QuotesBean;
import com.mibenix.probe.presenter.market.transaction.requestbody.CoinParamRequest;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CoinListApi {

    /**
     * The ticker list is parsed straight into a List with no HttpResult wrapper, and a null
     * currency drops the convert parameter.
     */
    @GET("v1/ticker/")
    Call<List<CoinListBean>> getCoinListData(@Query("convert") String currency);

    @POST("apis/ex_exchangewsapi/kLine/find24KlineData")
    Call<HttpResultList<QuotesBean>> get24HParamsList(@Body CoinParamRequest requestBody);


    //24小时行情
    @POST("apis/ex_exchangewsapi/kLine/find24KlineData")
    Observable<HttpResultList<QuotesBean>> get24HParamsList2(@Body CoinParamRequest requestBody);

    //24小时行情
    @POST("apis/kLine/find24KlineData")
    Observable<HttpResultList<QuotesBean>> get24HParamsList3(@Body CoinParamRequest requestBody);

    /**
     *zuul 服务 前缀 /apis/prozuul
     *
     * [
     *     "BTC/USDT",
     *     "ETH/USDT",
     *     "ETH/BTC",
     *     "USDC/USDT"
     * ]
     */
    @POST("apis/prozuul/exWsapiV3/kLine/find24KlineData")
    Observable<HttpResultList<QuotesBean>> get24HParamsList4(@Body RequestBody requestBody);

    /**
     * Unlike get24HParamsList4, this path has no apis/ prefix, and a null symbol drops the query.
     */
    @GET("prozuul/exMatch/match/Depth")
    Observable<HttpResult<Object>> querySymbolDepth(@Query("symbol") String symbol);
}
