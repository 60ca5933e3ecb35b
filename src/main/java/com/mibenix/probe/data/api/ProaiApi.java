/*
 * Declares Retrofit GET and POST endpoints whose replies are parsed straight into ProaiModels
 * types, without the HttpResult wrapper that the other APIs use. Each call runs only when its
 * returned Observable is subscribed. Paths have no leading slash, so they resolve under the path
 * of the Retrofit base URL.
 */
package com.mibenix.probe.data.api;

import com.mibenix.probe.data.model.proai.ProaiModels;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ProaiApi {
    @GET("luxury")
    Observable<ProaiModels.LuxReply> luxury(@Query("lang") String lang,
                                            @Query("kind") String kind,
                                            @Query("before") String before);

    @GET("stocks")
    Observable<ProaiModels.StocksReply> stocks(@Query("lang") String lang);

    @GET("stock")
    Observable<ProaiModels.StockInfo> stock(@Query("code") String code,
                                            @Query("lang") String lang);

    @GET("fx")
    Observable<ProaiModels.FxReply> fx();

    @GET("q")
    Observable<ProaiModels.QuoteReply> quotes(@Query("k") String keys);

    @GET("flash")
    Observable<ProaiModels.FlashReply> flash(@Query("lang") String lang,
                                             @Query("cat") String cat,
                                             @Query("before") String before,
                                             @Query("limit") int limit);

    @GET("predict")
    Observable<ProaiModels.PredReply> predict(@Query("lang") String lang,
                                              @Query("cat") String cat,
                                              @Query("before") String before,
                                              @Query("limit") int limit);

    /**
     * The converter serializes the map as the request body.
     */
    @POST("predict/vote")
    Observable<ProaiModels.VoteReply> vote(@Body Map<String, Object> body);

    @GET("bootstrap")
    Observable<ProaiModels.Bootstrap> bootstrap(@Query("lang") String lang);

    @POST("invest/intent")
    Observable<ProaiModels.IntentReply> intent(@Query("lang") String lang,
                                               @Body Map<String, Object> body);
}
