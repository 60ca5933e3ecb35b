/*
 * Issues World Cup and coin-account requests through ApiBase, each subscribed on the io scheduler
 * and delivered on the Android main thread. Bet calls serialize a map into a JSON body and report
 * through ResultCallback via objObserver, while read calls hand data to a DataRunnable. Success is
 * judged by result codes 200, 1 and 0. On failure the list reads deliver an empty list, but the
 * pool and SHKD reads deliver null, so callers handle both shapes.
 */
package com.mibenix.probe.utils;

import com.google.gson.Gson;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.ChampionPoolBean;
import com.mibenix.probe.data.model.ChampionPositionBean;
import com.mibenix.probe.data.model.TransferAllBean;
import com.mibenix.probe.data.model.WorldCupMatchBean;
import com.mibenix.probe.data.model.WorldCupOutcomeBean;
import com.mibenix.probe.data.model.WorldCupPositionBean;
import com.jaltanor.basic.base.DataRunnable;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Thin async wrapper over the World Cup REST API (matches, positions, bets). */
public final class WorldCupHttp {
    /**
     * This is the content type for every body that json() creates.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private WorldCupHttp() {
    }

    public static void bet(long matchId, String code, double amount, ResultCallback cb) {
        // These keys form the JSON body. amount is a double, so Gson writes an amount of 10 as
        // 10.0.
        Map<String, Object> m = new HashMap<>();
        m.put("matchId", matchId);
        m.put("outcomeCode", code);
        m.put("amount", amount);
        ApiBase.getInstance().getWorldCupApi().bet(json(m))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(objObserver(cb));
    }

    /**
     * This follows the same flow as bet but is keyed by teamId, with no outcome code.
     */
    public static void betChampion(long teamId, double amount, ResultCallback cb) {
        Map<String, Object> m = new HashMap<>();
        m.put("teamId", teamId);
        m.put("amount", amount);
        ApiBase.getInstance().getWorldCupApi().betChampion(json(m))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(objObserver(cb));
    }

    public static void getChampionPool(DataRunnable<ChampionPoolBean> cb) {
        ApiBase.getInstance().getWorldCupApi().getChampionPool()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<HttpResult<ChampionPoolBean>>() {
                // Transport errors and non-OK codes both reach the callback as null, so a null
                // pool cannot tell the two apart.
                @Override public void onError(Throwable t) { cb.run(null); }
                @Override public void onComplete() { }
                @Override public void onSubscribe(Disposable d) { }
                @Override public void onNext(HttpResult<ChampionPoolBean> r) {
                    // An OK result that carries null data is passed on as null as well.
                    cb.run(isOk(r) ? r.getData() : null);
                }
            });
    }

    public static void getChampionPositions(DataRunnable<List<ChampionPositionBean>> cb) {
        ApiBase.getInstance().getWorldCupApi().getChampionPositions()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<HttpResult<List<ChampionPositionBean>>>() {
                // On error the callback gets an empty list rather than null. Callers can iterate
                // without a null check, but they cannot tell a failure from having no positions.
                @Override public void onError(Throwable t) { cb.run(new ArrayList<>()); }
                @Override public void onComplete() { }
                @Override public void onSubscribe(Disposable d) { }
                @Override public void onNext(HttpResult<List<ChampionPositionBean>> r) {
                    cb.run(isOk(r) && r.getData() != null ? r.getData() : new ArrayList<>());
                }
            });
    }

    /**
     * This builds the same body as bet and sends it to the knockout endpoint instead.
     */
    public static void betKo(long matchId, String code, double amount, ResultCallback cb) {
        Map<String, Object> m = new HashMap<>();
        m.put("matchId", matchId);
        m.put("outcomeCode", code);
        m.put("amount", amount);
        ApiBase.getInstance().getWorldCupApi().betKo(json(m))
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(objObserver(cb));
    }

    /**
     * matchId goes straight to the API call. The outcome list falls back to empty on an error, a
     * non-OK code or null data.
     */
    public static void getKoOutcomes(long matchId, DataRunnable<List<WorldCupOutcomeBean>> cb) {
        ApiBase.getInstance().getWorldCupApi().getKoOutcomes(matchId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<HttpResult<List<WorldCupOutcomeBean>>>() {
                @Override public void onError(Throwable t) { cb.run(new ArrayList<>()); }
                @Override public void onComplete() { }
                @Override public void onSubscribe(Disposable d) { }
                @Override public void onNext(HttpResult<List<WorldCupOutcomeBean>> r) {
                    cb.run(isOk(r) && r.getData() != null ? r.getData() : new ArrayList<>());
                }
            });
    }

    /**
     * Knockout positions use the same empty-list fallback as the other list reads.
     */
    public static void getKoPositions(DataRunnable<List<WorldCupPositionBean>> cb) {
        ApiBase.getInstance().getWorldCupApi().getKoPositions()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<HttpResult<List<WorldCupPositionBean>>>() {
                @Override public void onError(Throwable t) { cb.run(new ArrayList<>()); }
                @Override public void onComplete() { }
                @Override public void onSubscribe(Disposable d) { }
                @Override public void onNext(HttpResult<List<WorldCupPositionBean>> r) {
                    cb.run(isOk(r) && r.getData() != null ? r.getData() : new ArrayList<>());
                }
            });
    }

    public static void getMatches(String stage, String groupCode,
                                  DataRunnable<List<WorldCupMatchBean>> cb) {
        // stage and groupCode are forwarded as given, and this class does not check them.
        ApiBase.getInstance().getWorldCupApi().getMatches(stage, groupCode)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<HttpResult<List<WorldCupMatchBean>>>() {
                @Override public void onError(Throwable t) { cb.run(new ArrayList<>()); }
                @Override public void onComplete() { }
                @Override public void onSubscribe(Disposable d) { }
                @Override public void onNext(HttpResult<List<WorldCupMatchBean>> r) {
                    cb.run(isOk(r) && r.getData() != null ? r.getData() : new ArrayList<>());
                }
            });
    }

    public static void getPositions(DataRunnable<List<WorldCupPositionBean>> cb) {
        ApiBase.getInstance().getWorldCupApi().getPositions()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<HttpResult<List<WorldCupPositionBean>>>() {
                @Override public void onError(Throwable t) { cb.run(new ArrayList<>()); }
                @Override public void onComplete() { }
                @Override public void onSubscribe(Disposable d) { }
                @Override public void onNext(HttpResult<List<WorldCupPositionBean>> r) {
                    cb.run(isOk(r) && r.getData() != null ? r.getData() : new ArrayList<>());
                }
            });
    }

    /** Available SHKD amount from the current user's coin account (null on failure/no user). */
    public static void getShkdAvailable(DataRunnable<BigDecimal> cb) {
        // With no logged-in user there is no request, and null is delivered at once on the
        // caller's own thread rather than the main thread.
        if (MyApplication.getInstance().getSignedInUser() == null) {
            cb.run(null);
            return;
        }
        int userId = MyApplication.getInstance().getSignedInUser().getId();
        ApiBase.getInstance().getCoinAccountApi().getCoinAmountByCoinid2(userId, "SHKD")
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<HttpResultList<TransferAllBean>>() {
                @Override public void onError(Throwable t) { cb.run(null); }
                @Override public void onComplete() { }
                @Override public void onSubscribe(Disposable d) { }
                @Override public void onNext(HttpResultList<TransferAllBean> r) {
                    // HttpResultList is not an HttpResult, so isOk cannot be reused and the
                    // 200/1/0 rule is repeated here. A null response maps to code -1, which fails.
                    int code = r == null ? -1 : r.getResultCode();
                    boolean ok = (code == 200 || code == 1 || code == 0)
                        && r.getData() != null && !r.getData().isEmpty();
                    // Only the first account row is read. A list of two TransferAllBean rows
                    // yields the first row's available amount, and an empty list yields null.
                    cb.run(ok ? r.getData().get(0).getAvailable() : null);
                }
            });
    }

    /**
     * Codes 200, 1 and 0 all count as success; any other code, or a null response, is failure.
     */
    private static boolean isOk(HttpResult<?> r) {
        if (r == null) {
            return false;
        }
        int code = r.getResultCode();
        return code == 200 || code == 1 || code == 0;
    }

    private static RequestBody json(Map<String, Object> body) {
        // A new Gson is created on every call, and the HashMap's iteration order sets the key
        // order in the JSON text.
        return RequestBody.create(JSON, new Gson().toJson(body));
    }

    /** Adapts the Object-data bet endpoints to a success / code + msg callback. */
    private static Observer<HttpResult<Object>> objObserver(ResultCallback cb) {
        return new Observer<HttpResult<Object>>() {
            @Override
            public void onError(Throwable t) {
                // -1 with a null message marks a transport-level error, the same code used below
                // for a null response.
                cb.onFail(-1, null);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(HttpResult<Object> r) {
                if (isOk(r)) {
                    cb.onSuccess();
                } else {
                    // For non-OK results the backend's code and message are passed through, so the
                    // caller can show the server's message.
                    cb.onFail(r == null ? -1 : r.getResultCode(), r == null ? null : r.getMsg());
                }
            }
        };
    }

    /** Result callback carrying the backend code + message. */
    public interface ResultCallback {
        /**
         * This is called on the main thread once a bet result passes the 200/1/0 check.
         */
        void onSuccess();

        /**
         * resultCode is -1 with a null msg for a network error or a null response; otherwise it
         * carries the backend's own code and message.
         */
        void onFail(int resultCode, String msg);
    }
}
