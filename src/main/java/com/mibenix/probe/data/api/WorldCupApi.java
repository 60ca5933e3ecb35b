/*
 * Retrofit interface declaring the World Cup betting endpoints as RxJava Observables, each reply
 * wrapped in HttpResult. Paths are relative, so they resolve under whichever base URL the creating
 * Retrofit carries. The 1x2 group covers matches, outcomes, positions and bets. The champion group
 * covers the pool board, positions and bets. The KO group repeats the outcome, position and bet
 * trio.
 */
package com.mibenix.probe.data.api;

import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.ChampionPoolBean;
import com.mibenix.probe.data.model.ChampionPositionBean;
import com.mibenix.probe.data.model.WorldCupMatchBean;
import com.mibenix.probe.data.model.WorldCupOutcomeBean;
import com.mibenix.probe.data.model.WorldCupPositionBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 世界杯押注接口集合：
 *
 * <ul>
 *     <li>{@link #getMatches}：按 stage / phase 列出赛程。</li>
 *     <li>{@link #getOutcomes}：获取某场比赛胜平负（1x2）的选项。</li>
 *     <li>{@link #getPositions}：列出用户的胜平负头寸。</li>
 *     <li>{@link #bet}：胜平负下注。</li>
 * </ul>
 */
public interface WorldCupApi {

    /**
     * Both filters are plain query parameters, and Retrofit omits a query parameter whose value is
     * null, so either may be passed as null.
     */
    @GET("worldcup/matches")
    Observable<HttpResult<List<WorldCupMatchBean>>> getMatches(
            @Query("stage") String stage,
            @Query("phase") String phase
    );

    /**
     * matchId is substituted into the path segment, not sent as a query.
     */
    @GET("worldcup/1x2/match/{matchId}/outcomes")
    Observable<HttpResult<List<WorldCupOutcomeBean>>> getOutcomes(@Path("matchId") long matchId);

    @GET("worldcup/1x2/positions")
    Observable<HttpResult<List<WorldCupPositionBean>>> getPositions();

    /**
     * The body is a ready-made RequestBody, so the caller picks its encoding and content type, and
     * the reply payload is left untyped as Object.
     */
    @POST("worldcup/1x2/bet")
    Observable<HttpResult<Object>> bet(@Body RequestBody body);

    @GET("worldcup/champion/board")
    Observable<HttpResult<ChampionPoolBean>> getChampionPool();

    @GET("worldcup/champion/positions")
    Observable<HttpResult<List<ChampionPositionBean>>> getChampionPositions();

    /**
     * Same raw-body pattern as bet, sent to the champion pool.
     */
    @POST("worldcup/champion/bet")
    Observable<HttpResult<Object>> betChampion(@Body RequestBody body);

    // === KO（淘汰赛）接口 ===

    /** 淘汰赛某场比赛的 outcome 列表。 */
    @GET("worldcup/ko/match/{matchId}/outcomes")
    Observable<HttpResult<List<WorldCupOutcomeBean>>> getKoOutcomes(@Path("matchId") long matchId);

    /** 淘汰赛头寸列表。 */
    @GET("worldcup/ko/positions")
    Observable<HttpResult<List<WorldCupPositionBean>>> getKoPositions();

    /** 淘汰赛下注。 */
    @POST("worldcup/ko/bet")
    Observable<HttpResult<Object>> betKo(@Body RequestBody body);
}
