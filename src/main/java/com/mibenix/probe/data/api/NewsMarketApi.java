package com.mibenix.probe.data.api;

import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.proai.NewsMarketModels;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * News Market endpoints: quotes, trades, holdings and the live board.
 */
public interface NewsMarketApi {

    /** Preview a trade. */
    @GET("newsMarket/quote")
    Observable<HttpResult<NewsMarketModels.Quote>> quote(
            @Query("externalId") long externalId,
            @Query("side") String side,
            @Query("amount") String amount,
            @Query("shares") String shares);

    /** Buy a position. */
    @POST("newsMarket/buy")
    Observable<HttpResult<NewsMarketModels.Trade>> buy(@Body RequestBody body);

    /** Sell a position. */
    @POST("newsMarket/sell")
    Observable<HttpResult<NewsMarketModels.Trade>> sell(@Body RequestBody body);

    /** The user's open positions. */
    @GET("newsMarket/holdings")
    Observable<HttpResult<List<NewsMarketModels.Holding>>> holdings();

    /** Live data for a set of markets (comma-separated ids). */
    @GET("newsMarket/board")
    Observable<HttpResult<List<NewsMarketModels.Market>>> board(@Query("ids") String ids);
}
