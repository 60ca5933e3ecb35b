/*
 * Declares the Retrofit endpoints for strategies, their runtime state, orders, trades,
 * performance, the portfolio curve and backtests. Every reply is wrapped in HttpResult, and each
 * call runs only when its Observable is subscribed. POST endpoints take a prebuilt okhttp
 * RequestBody, which Retrofit sends as is without a converter, so callers choose the content type
 * and encoding.
 */
package com.mibenix.probe.data.api;

import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.QuantCurvePoint;
import com.mibenix.probe.data.model.QuantEligibilityBean;
import com.mibenix.probe.data.model.QuantMyListBean;
import com.mibenix.probe.data.model.QuantOrderBean;
import com.mibenix.probe.data.model.QuantOverviewBean;
import com.mibenix.probe.data.model.QuantPerfBean;
import com.mibenix.probe.data.model.QuantRecommendBean;
import com.mibenix.probe.data.model.QuantRuntimeBean;
import com.mibenix.probe.data.model.QuantTradeBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** 量化接口。 */
public interface QuantApi {

    @GET("overview")
    Observable<HttpResult<QuantOverviewBean>> overview();

    @GET("strategies")
    Observable<HttpResult<QuantRecommendBean>> recommend(@Query("symbol") String symbol);

    @POST("eligibility")
    Observable<HttpResult<QuantEligibilityBean>> eligibility(@Body RequestBody body);

    /**
     * start, stop, pause-resume, backtest and adjust type their payload as Object, so callers get
     * no parsed result beyond what HttpResult carries.
     */
    @POST("strategy/start")
    Observable<HttpResult<Object>> start(@Body RequestBody body);

    @POST("strategy/stop")
    Observable<HttpResult<Object>> stop(@Body RequestBody body);

    @POST("strategy/pause-resume")
    Observable<HttpResult<Object>> pauseResume(@Body RequestBody body);

    /**
     * limit and offset are always sent, while a null status is left out of the query.
     */
    @GET("strategy/my-list")
    Observable<HttpResult<QuantMyListBean>> myBots(@Query("status") String status,
                                                   @Query("limit") int limit,
                                                   @Query("offset") int offset);

    /**
     * A null strategyId is left out of the query rather than sent empty.
     */
    @GET("strategy/status")
    Observable<HttpResult<QuantRuntimeBean>> status(@Query("strategyId") String strategyId);

    @GET("strategy/orders")
    Observable<HttpResult<List<QuantOrderBean>>> openOrders(@Query("strategyId") String strategyId);

    @GET("strategy/trades")
    Observable<HttpResult<List<QuantTradeBean>>> tradeLog(@Query("strategyId") String strategyId,
                                                          @Query("limit") int limit);

    /**
     * If period is null, Retrofit omits it from the query, and the request still carries
     * strategyId.
     */
    @GET("strategy/performance")
    Observable<HttpResult<QuantPerfBean>> performance(@Query("strategyId") String strategyId,
                                                      @Query("period") String period);

    /**
     * The curve arrives as a plain list of points inside HttpResult.
     */
    @GET("portfolio/curve")
    Observable<HttpResult<List<QuantCurvePoint>>> portfolioCurve(@Query("range") String range);

    @POST("backtest")
    Observable<HttpResult<Object>> backtest(@Body RequestBody body);

    @POST("strategy/adjust")
    Observable<HttpResult<Object>> adjust(@Body RequestBody body);
}
