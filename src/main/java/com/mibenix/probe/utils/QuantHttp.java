/*
 * Wraps the quantitative-strategy endpoints of ApiBase in static calls that subscribe on the io
 * scheduler and deliver results on the Android main thread. Reads hand the payload back through
 * DataRunnable and turn every failure into null or, for list endpoints, an empty list. Writes
 * report through ResultCallback with the server code and message, or with -1 and null. POST bodies
 * are built as maps and serialized by json(), and isOk decides success the same way for every
 * endpoint. ensureQuantToken stores the api token in QuantStoreTokenInterceptor, and no call
 * returns a handle that could cancel it.
 */
package com.mibenix.probe.utils;

import com.google.gson.Gson;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.api.base.QuantStoreTokenInterceptor;
import com.mibenix.probe.data.model.QuantCurvePoint;
import com.mibenix.probe.data.model.QuantEligibilityBean;
import com.mibenix.probe.data.model.QuantMyListBean;
import com.mibenix.probe.data.model.QuantOrderBean;
import com.mibenix.probe.data.model.QuantOverviewBean;
import com.mibenix.probe.data.model.QuantPerfBean;
import com.mibenix.probe.data.model.QuantRecommendBean;
import com.mibenix.probe.data.model.QuantRuntimeBean;
import com.mibenix.probe.data.model.QuantTokenBean;
import com.mibenix.probe.data.model.QuantTradeBean;
import com.mibenix.probe.data.model.TransferAllBean;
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

/**
 * 量化调用。
 * <p>策略用 getQuantApi，余额用 getCoinAccountApi。统一 Gson 成 RequestBody。
 */
public final class QuantHttp {
    /**
     * Media type attached to every body built by json(), declaring the Gson output as UTF-8 JSON.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Private so the class is used only through its static calls.
     */
    private QuantHttp() {
    }

    /**
     * Outcome of a write call such as startGrid or upsertStatus. onFail gets the server's
     * resultCode and msg when the server answered with a rejected code, or -1 and null when the
     * request failed or returned no result.
     */
    public interface ResultCallback {
        void onSuccess();

        void onFail(int resultCode, String msg);
    }

    /**
     * Outcome of ensureQuantToken; onReady is called only after the token has been stored, and
     * onFail uses the same -1/null convention as ResultCallback.
     */
    public interface TokenCallback {
        void onReady();

        void onFail(int resultCode, String msg);
    }

    /**
     * Shared success test: null is failure, and codes 0, 200 and 1 all count as success. A
     * response with code 200 passes, while code 500 leads to onFail(500, msg) or to a null
     * payload.
     */
    private static boolean isOk(HttpResult<?> r) {
        if (r == null) return false;
        int code = r.getResultCode();
        return code == 0 || code == 200 || code == 1;
    }

    /**
     * Serializes the map with a new Gson on each call; String values are written quoted and
     * numbers unquoted, so {strategyId="7", investmentAmount=10.0} produces "7" and 10.0 in the
     * JSON.
     */
    private static RequestBody json(Map<String, Object> body) {
        return RequestBody.create(JSON, new Gson().toJson(body));
    }

    /**
     * Adapter used by upsertStatus that reduces an HttpResult<Object> to the ResultCallback; the
     * data payload is ignored and only the code and msg matter.
     */
    private static Observer<HttpResult<Object>> objObserver(final ResultCallback cb) {
        return new Observer<HttpResult<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(HttpResult<Object> r) {
                // A null result goes to onFail(-1, null), the same values as a transport error.
                if (isOk(r)) cb.onSuccess();
                else cb.onFail(r == null ? -1 : r.getResultCode(), r == null ? null : r.getMsg());
            }

            @Override
            public void onError(Throwable e) {
                // The Throwable is dropped, so callers cannot tell a network error from a null
                // response.
                cb.onFail(-1, null);
            }

            @Override
            public void onComplete() {
            }
        };
    }

    /** 拿到 apiToken 后写入 QuantStoreTokenInterceptor.setQuantToken。 */
    public static void ensureQuantToken(final TokenCallback cb) {
        // The response is read on the main thread; the token is written before onReady, so
        // anything the caller starts from onReady runs after it is set.
        ApiBase.getInstance().getQuantTokenApi().openToken()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<QuantTokenBean>>() {
                    public void onSubscribe(Disposable d) {
                    }

                    public void onNext(HttpResult<QuantTokenBean> r) {
                        QuantTokenBean tokenBean = isOk(r) ? r.getData() : null;
                        // A success code with a missing or empty token still fails, and onFail
                        // then receives that success code, for example 0, together with the server
                        // msg.
                        if (tokenBean != null && tokenBean.getApiToken() != null && !tokenBean.getApiToken().isEmpty()) {
                            QuantStoreTokenInterceptor.setQuantToken(tokenBean.getApiToken());
                            cb.onReady();
                        } else {
                            cb.onFail(r == null ? -1 : r.getResultCode(), r == null ? null : r.getMsg());
                        }
                    }

                    public void onError(Throwable e) {
                        cb.onFail(-1, null);
                    }

                    public void onComplete() {
                    }
                });
    }

    /**
     * Any rejected code, null response or error yields null, so callers must treat null as the
     * only failure signal.
     */
    public static void getOverview(final DataRunnable<QuantOverviewBean> cb) {
        ApiBase.getInstance().getQuantApi().overview()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<QuantOverviewBean>>() {
                    public void onSubscribe(Disposable d) {
                    }

                    public void onNext(HttpResult<QuantOverviewBean> r) {
                        cb.run(isOk(r) ? r.getData() : null);
                    }

                    public void onError(Throwable e) {
                        cb.run(null);
                    }

                    public void onComplete() {
                    }
                });
    }

    /**
     * symbol and range go to the endpoint unchanged; a failure produces null exactly as in
     * getOverview.
     */
    public static void getPerformance(String symbol, String range,
                                      final DataRunnable<QuantPerfBean> cb) {
        ApiBase.getInstance().getQuantApi().performance(symbol, range)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<QuantPerfBean>>() {
                    public void onSubscribe(Disposable d) {
                    }

                    public void onNext(HttpResult<QuantPerfBean> r) {
                        cb.run(isOk(r) ? r.getData() : null);
                    }

                    public void onError(Throwable e) {
                        cb.run(null);
                    }

                    public void onComplete() {
                    }
                });
    }

    /**
     * Never delivers null: rejected codes, a null payload and errors all become an empty list, so
     * an empty curve and a failed request look the same to the caller.
     */
    public static void getPortfolioCurve(String range,
                                         final DataRunnable<List<QuantCurvePoint>> cb) {
        ApiBase.getInstance().getQuantApi().portfolioCurve(range)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<List<QuantCurvePoint>>>() {
                    public void onSubscribe(Disposable d) {
                    }

                    public void onNext(HttpResult<List<QuantCurvePoint>> r) {
                        cb.run(isOk(r) && r.getData() != null ? r.getData() : new ArrayList<>());
                    }

                    public void onError(Throwable e) {
                        cb.run(new ArrayList<>());
                    }

                    public void onComplete() {
                    }
                });
    }

    /**
     * Same null-on-failure contract as getOverview, keyed by symbol.
     */
    public static void getRecommend(String symbol,
                                    final DataRunnable<QuantRecommendBean> cb) {
        ApiBase.getInstance().getQuantApi().recommend(symbol)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<QuantRecommendBean>>() {
                    public void onSubscribe(Disposable d) {
                    }

                    public void onNext(HttpResult<QuantRecommendBean> r) {
                        cb.run(isOk(r) ? r.getData() : null);
                    }

                    public void onError(Throwable e) {
                        cb.run(null);
                    }

                    public void onComplete() {
                    }
                });
    }

    /**
     * myBots always gets the fixed arguments null, 50 and 0; callers cannot pass their own.
     */
    public static void getMyBots(final DataRunnable<QuantMyListBean> cb) {
        ApiBase.getInstance().getQuantApi().myBots(null, 50, 0)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<QuantMyListBean>>() {
                    public void onSubscribe(Disposable d) {
                    }

                    public void onNext(HttpResult<QuantMyListBean> r) {
                        cb.run(isOk(r) ? r.getData() : null);
                    }

                    public void onError(Throwable e) {
                        cb.run(null);
                    }

                    public void onComplete() {
                    }
                });
    }

    /**
     * Starts a strategy with a JSON POST; failures arrive through cb with the server code, or with
     * -1.
     */
    public static void startGrid(String symbol, String strategyType, double investmentAmount,
                                 String customParamsJson, final ResultCallback cb) {
        Map<String, Object> body = new HashMap<>();
        body.put("symbol", symbol);
        body.put("strategyType", strategyType);
        body.put("investmentAmount", investmentAmount);
        // customParams is left out when null or empty; otherwise Gson writes it as a quoted JSON
        // string rather than a nested object, because the value is a String.
        if (customParamsJson != null && !customParamsJson.isEmpty()) {
            body.put("customParams", customParamsJson);
        }
        // Built from symbol, strategyType and the current millis. For example, symbol X with type
        // grid at millis 12345 gives app-X-grid-12345, so two starts with the same symbol and type
        // in the same millisecond produce the same id.
        body.put("thirdBizId", "app-" + symbol + "-" + strategyType + "-" + System.currentTimeMillis());
        ApiBase.getInstance().getQuantApi().start(json(body))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    public void onSubscribe(Disposable d) {
                    }

                    public void onNext(HttpResult<Object> r) {
                        // Same mapping as objObserver: an accepted code calls onSuccess; otherwise
                        // cb gets the code and msg, or -1 and null for a null result.
                        if (isOk(r)) {
                            cb.onSuccess();
                        } else {
                            cb.onFail(r == null ? -1 : r.getResultCode(), r == null ? null : r.getMsg());
                        }
                    }

                    public void onError(Throwable e) {
                        cb.onFail(-1, null);
                    }

                    public void onComplete() {
                    }
                });
    }

    /**
     * List endpoint with the same empty-list-on-failure contract as getPortfolioCurve.
     */
    public static void getOpenOrders(String symbol,
                                     final DataRunnable<List<QuantOrderBean>> cb) {
        ApiBase.getInstance().getQuantApi().openOrders(symbol)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<List<QuantOrderBean>>>() {
                    public void onSubscribe(Disposable d) {
                    }

                    public void onNext(HttpResult<List<QuantOrderBean>> r) {
                        cb.run(isOk(r) && r.getData() != null ? r.getData() : new ArrayList<>());
                    }

                    public void onError(Throwable e) {
                        cb.run(new ArrayList<>());
                    }

                    public void onComplete() {
                    }
                });
    }

    /**
     * limit is forwarded as given; results and failures follow the empty-list contract.
     */
    public static void getTradeLog(String symbol, int limit,
                                  final DataRunnable<List<QuantTradeBean>> cb) {
        ApiBase.getInstance().getQuantApi().tradeLog(symbol, limit)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<List<QuantTradeBean>>>() {
                    public void onSubscribe(Disposable d) {
                    }

                    public void onNext(HttpResult<List<QuantTradeBean>> r) {
                        cb.run(isOk(r) && r.getData() != null ? r.getData() : new ArrayList<>());
                    }

                    public void onError(Throwable e) {
                        cb.run(new ArrayList<>());
                    }

                    public void onComplete() {
                    }
                });
    }

    /**
     * Asks for the status of one strategyId and reduces the response to a single item.
     */
    public static void getRuntime(String strategyId,
                                  final DataRunnable<QuantRuntimeBean.Item> cb) {
        ApiBase.getInstance().getQuantApi().status(strategyId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<QuantRuntimeBean>>() {
                    public void onSubscribe(Disposable d) {
                    }

                    public void onNext(HttpResult<QuantRuntimeBean> r) {
                        QuantRuntimeBean runtime = isOk(r) ? r.getData() : null;
                        List<QuantRuntimeBean.Item> list = runtime == null ? null : runtime.getStrategies();
                        // Only the first strategy in the list is delivered; a null bean, a null
                        // list or an empty list all give null.
                        cb.run(list != null && !list.isEmpty() ? list.get(0) : null);
                    }

                    public void onError(Throwable e) {
                        cb.run(null);
                    }

                    public void onComplete() {
                    }
                });
    }

    /**
     * A null or empty symbol sends {} instead of a body with a symbol field.
     */
    public static void getEligibility(String symbol,
                                      final DataRunnable<QuantEligibilityBean> cb) {
        Map<String, Object> body = new HashMap<>();
        if (symbol != null && !symbol.isEmpty()) body.put("symbol", symbol);
        ApiBase.getInstance().getQuantApi().eligibility(json(body))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<QuantEligibilityBean>>() {
                    public void onSubscribe(Disposable d) {
                    }

                    public void onNext(HttpResult<QuantEligibilityBean> r) {
                        cb.run(isOk(r) ? r.getData() : null);
                    }

                    public void onError(Throwable e) {
                        cb.run(null);
                    }

                    public void onComplete() {
                    }
                });
    }

    /** 改状态：stopped 调 stop，active 调 resume，其余调 pause。 */
    public static void upsertStatus(final String strategyId, final String action,
                                    final ResultCallback cb) {
        // One observer serves whichever endpoint is chosen below, so stop and pause/resume report
        // through cb in the same way.
        Observer<HttpResult<Object>> observer = objObserver(cb);
        // Only the exact string stopped calls stop; null and every other value fall through to
        // pause/resume.
        if ("stopped".equals(action)) {
            Map<String, Object> body = new HashMap<>();
            body.put("strategyId", strategyId);
            ApiBase.getInstance().getQuantApi().stop(json(body))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        } else {
            Map<String, Object> pb = new HashMap<>();
            pb.put("strategyId", strategyId);
            // active maps to resume, and every other value, null included, maps to pause; for
            // example, action paused sends pause.
            pb.put("action", "active".equals(action) ? "resume" : "pause");
            ApiBase.getInstance().getQuantApi().pauseResume(json(pb))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        }
    }

    /** 余额走 CoinAccount：getCoinAmountByCoinid2(userId, coinId)。 */
    public static void getAvailableBalance(String coinId,
                                           final DataRunnable<BigDecimal> cb) {
        // When getSignedInUser returns null, the callback gets null immediately and no request is sent.
        if (MyApplication.getInstance().getSignedInUser() == null) {
            cb.run(null);
            return;
        }
        // The getId value of that user is passed as the first argument of getCoinAmountByCoinid2.
        int accountId = MyApplication.getInstance().getSignedInUser().getId();
        ApiBase.getInstance().getCoinAccountApi().getCoinAmountByCoinid2(accountId, coinId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResultList<TransferAllBean>>() {
                    public void onSubscribe(Disposable d) {
                    }

                    public void onNext(HttpResultList<TransferAllBean> r) {
                        // Repeats the codes accepted by isOk. A null response becomes code -1, so
                        // ok is false and r is not dereferenced after that.
                        int code = r == null ? -1 : r.getResultCode();
                        boolean ok = code == 0 || code == 200 || code == 1;
                        // Delivers getAvailable of the first entry only; an empty or null list
                        // gives null, as does an error.
                        cb.run(ok && r.getData() != null && !r.getData().isEmpty()
                                ? r.getData().get(0).getAvailable() : null);
                    }

                    public void onError(Throwable e) {
                        cb.run(null);
                    }

                    public void onComplete() {
                    }
                });
    }
}
