/*
 * Wraps each ArenaApi endpoint in a static method that builds a JSON request body where one is
 * needed, passes the resulting Observable to call, and reports the outcome through a two-method
 * Callback. call subscribes on the io scheduler and delivers on the Android main thread, so onOk
 * and onFail run on the main thread. A response reaches onOk only when its envelope has result
 * code 1 and non-null data. Every other outcome becomes onFail with an HTTP status and an error
 * key, taken either from errorCode or from the network constant. isSelfHandledUrl is a standalone
 * check on two path prefixes.
 */
package com.mibenix.probe.utils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mibenix.probe.data.api.ArenaApi;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.prosocial.ArenaModels;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Thin imperative facade over {@link ArenaApi}: call → Rx subscribe →
 * {@link Callback}.
 *
 * Failures are reported as an HTTP status plus an error key: "network" for
 * transport failures, missing envelopes or unrecognized error bodies, otherwise
 * the "error"/"code" string found in the error body.
 */
public final class ArenaHttp {
    /**
     * Error key for every failure that carries no key from the server: a null Observable,
     * transport errors, unsuccessful envelopes, and error bodies that are unreadable or
     * unrecognized.
     */
    public static final String ERR_NETWORK = "network";
    /**
     * Nothing in this class produces this key itself, so a failure carries it only when the server
     * sends this exact string as "error" or "code".
     */
    public static final String ERR_PROFILE_REQUIRED = "profile_required";

    /**
     * At most one method fires per request; an Observable that completes without emitting calls
     * neither.
     */
    public interface Callback<T> { void onOk(T data); void onFail(int httpStatus, String errCode); }

    private ArenaHttp() {}

    /**
     * Looked up on every request rather than cached, so each call uses whatever ArenaApi the
     * ApiBase singleton returns at that moment.
     */
    private static ArenaApi api() { return ApiBase.getInstance().getArenaApi(); }
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    /**
     * Gson writes Integer values as JSON numbers, so pick sends a body like {"code":"X","opt":2}.
     */
    private static RequestBody body(Map<String, Object> params) {
        return RequestBody.create(JSON, GSON.toJson(params));
    }

    /**
     * onSubscribe fills the one-element array with the Disposable so that a caller can cancel
     * later. For a null Observable, onFail(0, network) runs synchronously on the calling thread
     * and the array stays empty.
     */
    private static <T> Disposable[] call(Observable<HttpResult<T>> o, Callback<T> cb) {
        Disposable[] ref = new Disposable[1];
        if (o == null) { cb.onFail(0, ERR_NETWORK); return ref; }
        o.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<T>>() {
                    @Override public void onSubscribe(Disposable d) { ref[0] = d; }
                    @Override public void onNext(HttpResult<T> r) {
                        // For example, an envelope with result code 0, or one with code 1 but null
                        // data, both end as onFail(200, network).
                        if (r == null || r.getResultCode() != 1 || r.getData() == null) {
                            // A 2xx body without a successful envelope is a generic failure, never onOk.
                            cb.onFail(200, ERR_NETWORK);
                            return;
                        }
                        cb.onOk(r.getData());
                    }
                    // The response is recovered from either Retrofit's HttpException or the
                    // adapter library's HttpException. Any other throwable, such as a transport
                    // IOException, has no response and is reported as status 0.
                    @Override public void onError(Throwable e) {
                        Response<?> resp = null;
                        if (e instanceof HttpException) {
                            resp = ((HttpException) e).response();
                        } else if (e instanceof com.jakewharton.retrofit2.adapter.rxjava2.HttpException) {
                            resp = ((com.jakewharton.retrofit2.adapter.rxjava2.HttpException) e).response();
                        }
                        if (resp == null) { cb.onFail(0, ERR_NETWORK); return; }
                        String errorText = null;
                        // Reading the error body can throw; the exception is swallowed, so errorText stays
                        // null and errorCode maps it to the network key while the real status code
                        // is still passed on.
                        try {
                            ResponseBody body = resp.errorBody();
                            if (body != null) errorText = body.string();
                        } catch (Exception ignore) {}
                        cb.onFail(resp.code(), errorCode(errorText));
                    }
                    @Override public void onComplete() {}
                });
        return ref;
    }

    public static boolean isSelfHandledUrl(String url) {
        // A plain substring test on the whole string, with no URL parsing; null gives false.
        return url != null && (url.contains("/agent/social/v1/") || url.contains("/agent/console/prosocial/"));
    }

    /**
     * Extracts a non-empty string "error" or "code" field from a non-2xx body.
     * Returns the {@link #ERR_NETWORK} sentinel for null/empty/unrecognized/non-JSON
     * bodies. Never throws.
     */
    public static String errorCode(String body) {
        if (body == null || body.isEmpty()) return ERR_NETWORK;
        try {
            // getAsJsonObject throws for arrays and primitives, and the catch turns that into the
            // network key.
            JsonObject o = JsonParser.parseString(body).getAsJsonObject();
            // "error" is checked first, so {"error":"a","code":"b"} yields "a". A numeric
            // {"code":403} is skipped because only JSON strings count.
            for (String k : new String[]{"error", "code"}) {
                if (o.has(k) && o.get(k).isJsonPrimitive()
                        && o.get(k).getAsJsonPrimitive().isString()) {
                    String v = o.get(k).getAsString();
                    if (!v.isEmpty()) return v;
                }
            }
        } catch (Exception ignore) {}
        return ERR_NETWORK;
    }

    public static void me(Callback<ArenaModels.MeResp> cb) {
        call(api().me(), cb);
    }

    public static void ladder(String symbol, Callback<ArenaModels.Ladder> cb) {
        call(api().ladder(symbol), cb);
    }

    public static void home(Callback<ArenaModels.Home> cb) {
        call(api().home(), cb);
    }

    /**
     * Base body shared by duel, join and squad; callers add their own keys to the returned mutable
     * map.
     */
    private static Map<String, Object> pickBody(String symbol, String dir, int lev) {
        Map<String, Object> m = new HashMap<>();
        m.put("symbol", symbol); m.put("dir", dir); m.put("lev", lev);
        return m;
    }

    public static void createDuel(String symbol, String dir, int lev, int durMin,
                                  String inviteId, Callback<ArenaModels.Match> cb) {
        Map<String, Object> m = pickBody(symbol, dir, lev);
        m.put("dur", durMin);
        // With a null inviteId the body has no "vs" key at all.
        if (inviteId != null) m.put("vs", inviteId);
        call(api().duel(body(m)), cb);
    }

    public static void join(String code, String symbol, String dir, int lev,
                            Integer side, Callback<ArenaModels.Match> cb) {
        Map<String, Object> m = pickBody(symbol, dir, lev);
        m.put("code", code);
        // side is boxed so that null leaves out the "side" key instead of sending 0.
        if (side != null) m.put("side", side);
        call(api().join(body(m)), cb);
    }

    public static void createSquad(String symbol, String dir, int lev, int durMin,
                                   Callback<ArenaModels.Match> cb) {
        Map<String, Object> m = pickBody(symbol, dir, lev);
        m.put("dur", durMin);
        call(api().squad(body(m)), cb);
    }

    public static void match(String code, Callback<ArenaModels.Match> cb) {
        call(api().match(code), cb);
    }

    public static void start(String code, Callback<ArenaModels.Match> cb) {
        Map<String, Object> m = new HashMap<>(); m.put("code", code);
        call(api().start(body(m)), cb);
    }

    public static void pick(String code, int opt, Callback<ArenaModels.Match> cb) {
        Map<String, Object> m = new HashMap<>(); m.put("code", code); m.put("opt", opt);
        call(api().pick(body(m)), cb);
    }

    public static void shared(Callback<ArenaModels.Shared> cb) {
        // Posts an empty JSON object {} as the body.
        call(api().share(body(new HashMap<>())), cb);
    }

    public static void cancel(String code, Callback<ArenaModels.Cancelled> cb) {
        Map<String, Object> m = new HashMap<>(); m.put("code", code);
        call(api().cancel(body(m)), cb);
    }
}
