/*
 * Declares Retrofit endpoints for prediction rounds on a symbol: reading the current round,
 * placing a bet with a caller-built body, and listing bets.
 */
package com.mibenix.probe.data.api;

import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.PredictionBetBean;
import com.mibenix.probe.data.model.PredictionRoundBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PredictionApi {

    @GET("prediction/round/current")
    Observable<HttpResult<PredictionRoundBean>> getPredictionRound(@Query("symbol") String symbol);

    /**
     * The body is sent as built and the result is untyped, so callers read success from the
     * HttpResult wrapper alone.
     */
    @POST("prediction/bet")
    Observable<HttpResult<Object>> placePredictionBet(@Body RequestBody body);

    @GET("prediction/bets")
    Observable<HttpResult<List<PredictionBetBean>>> getPredictionBets(@Query("symbol") String symbol);
}
