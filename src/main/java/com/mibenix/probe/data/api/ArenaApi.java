/*
 * Retrofit declarations for the arena feature. The reads (home, ladder, match) sit under
 * social/v1, while the profile and every state-changing action are POSTs under console/prosocial.
 * Each POST takes a RequestBody that the caller builds, so the shape of the body is decided
 * outside this interface. Every result is unwrapped from HttpResult into one of the ArenaModels
 * types.
 */
package com.mibenix.probe.data.api;

import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.prosocial.ArenaModels;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Arena endpoints. All responses wrapped in HttpResult<T>.
 */
public interface ArenaApi {

    /**
     * Fetches the caller's own profile from the console path, not from social/v1 like the other
     * reads.
     */
    @GET("console/prosocial/me")
    Observable<HttpResult<ArenaModels.MeResp>> me();

    /**
     * Takes no parameters, so which home data comes back depends on the request itself, such as
     * headers added elsewhere.
     */
    @GET("social/v1/arena")
    Observable<HttpResult<ArenaModels.Home>> home();

    /** Rank board of the given kind. */
    @GET("social/v1/ladder")
    Observable<HttpResult<ArenaModels.Ladder>> ladder(@Query("kind") String kind);

    /** Poll a match by code. */
    @GET("social/v1/match/{code}")
    Observable<HttpResult<ArenaModels.Match>> match(@Path("code") String code);

    /**
     * Share returns ArenaModels.Shared, not a Match, so it does not update any match state.
     */
    @POST("console/prosocial/share")
    Observable<HttpResult<ArenaModels.Shared>> share(@Body RequestBody body);

    /**
     * duel, squad, start, join and pick all return ArenaModels.Match, so a caller can refresh one
     * match state from any of these responses in the same way.
     */
    @POST("console/prosocial/arena/duel")
    Observable<HttpResult<ArenaModels.Match>> duel(@Body RequestBody body);

    @POST("console/prosocial/arena/squad")
    Observable<HttpResult<ArenaModels.Match>> squad(@Body RequestBody body);

    /**
     * start and join differ only in path; the body decides which match is meant.
     */
    @POST("console/prosocial/arena/start")
    Observable<HttpResult<ArenaModels.Match>> start(@Body RequestBody body);

    @POST("console/prosocial/arena/join")
    Observable<HttpResult<ArenaModels.Match>> join(@Body RequestBody body);

    @POST("console/prosocial/arena/pick")
    Observable<HttpResult<ArenaModels.Match>> pick(@Body RequestBody body);

    /**
     * Cancel is the only action that returns ArenaModels.Cancelled instead of a Match.
     */
    @POST("console/prosocial/arena/cancel")
    Observable<HttpResult<ArenaModels.Cancelled>> cancel(@Body RequestBody body);
}
