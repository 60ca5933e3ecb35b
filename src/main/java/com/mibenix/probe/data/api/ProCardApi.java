/*
 * Binds the card-account and gold-delivery calls to Retrofit, each returned as an RxJava
 * Observable wrapped in HttpResult. Write calls take a prebuilt RequestBody and read calls take
 * query parameters. Several replies are left as raw Gson JsonElement trees instead of model
 * classes.
 */
package com.mibenix.probe.data.api;

import com.google.gson.JsonElement;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.procard.ProCardModels;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Pro Card and physical gold-delivery endpoints.
 */
public interface ProCardApi {

    // ---- Pro Card ----
    @GET("proCard/overview")
    Observable<HttpResult<ProCardModels.Overview>> overview();

    @POST("proCard/open")
    Observable<HttpResult<ProCardModels.Account>> open(@Body RequestBody body);

    @POST("proCard/cards")
    Observable<HttpResult<ProCardModels.Card>> createCard(@Body RequestBody body);

    @POST("proCard/cards/display")
    Observable<HttpResult<ProCardModels.Display>> display(@Body RequestBody body);

    /**
     * freeze and unfreeze return a JsonElement, so the caller parses whatever data comes back
     * itself.
     */
    @POST("proCard/cards/freeze")
    Observable<HttpResult<JsonElement>> freeze(@Body RequestBody body);

    @POST("proCard/cards/unfreeze")
    Observable<HttpResult<JsonElement>> unfreeze(@Body RequestBody body);

    /**
     * The sandbox calls post under proCard/sandbox and parse typed TopUpResult and SpendResult
     * replies.
     */
    @POST("proCard/sandbox/topUp")
    Observable<HttpResult<ProCardModels.TopUpResult>> sandboxTopUp(@Body RequestBody body);

    @POST("proCard/sandbox/spend")
    Observable<HttpResult<ProCardModels.SpendResult>> sandboxSpend(@Body RequestBody body);

    /**
     * cursor selects the page; a null cursor omits the query, so the request is plain
     * proCard/account/entries.
     */
    @GET("proCard/account/entries")
    Observable<HttpResult<ProCardModels.TxnPage>> entries(@Query("cursor") String cursor);

    @GET("proCard/cards/transactions")
    Observable<HttpResult<ProCardModels.TxnPage>> transactions(@Query("cardId") String cardId,
                                                               @Query("cursor") String cursor);

    // ---- Physical gold delivery ----
    @GET("goldDelivery/config")
    Observable<HttpResult<ProCardModels.GoldConfig>> goldConfig();

    @POST("goldDelivery/apply")
    Observable<HttpResult<ProCardModels.GoldOrder>> goldApply(@Body RequestBody body);

    /**
     * page and size are primitive ints, so both always appear in the query, unlike the nullable
     * cursors above.
     */
    @GET("goldDelivery/list")
    Observable<HttpResult<JsonElement>> goldList(@Query("page") int page, @Query("size") int size);

    @POST("goldDelivery/cancel")
    Observable<HttpResult<JsonElement>> goldCancel(@Body RequestBody body);
}
