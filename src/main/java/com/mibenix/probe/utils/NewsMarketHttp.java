/*
 * Wraps the news-market endpoints as fire-and-forget calls. Each public method builds its request
 * from its arguments and passes the resulting Observable to data or trade. Those subscribe on the
 * IO scheduler and deliver on the Android main thread. data hands the DataRunnable either the
 * payload or a fallback value, while trade splits the outcome into onSuccess or onFail. No state
 * is kept between calls, and the Disposable is dropped in onSubscribe, so nothing here can cancel
 * a call once it has started.
 */
package com.mibenix.probe.utils;

import com.google.gson.Gson;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.proai.NewsMarketModels;
import com.jaltanor.basic.base.DataRunnable;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** 新闻市场网络调用集合 */
public final class NewsMarketHttp {

    private NewsMarketHttp() {
    }

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Treats result codes 0, 200 and 1 as success and a null result as failure. Any other code,
     * for example 500, makes data fall back and trade fail.
     */
    private static boolean isOk(HttpResult<?> r) {
        if (r == null) return false;
        int c = r.getResultCode();
        return c == 0 || c == 200 || c == 1;
    }

    /** 仪表盘：批量取市场。marketIds 英文逗号拼接，最多 200 个 */
    public static void board(List<Long> marketIds, DataRunnable<List<NewsMarketModels.Market>> run) {
        // Joins at most the first 200 ids with commas and no spaces, so [3, 7] gives "3,7". An
        // empty list sends an empty string.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < marketIds.size() && i < 200; i++) {
            if (i > 0) sb.append(',');
            sb.append(marketIds.get(i));
        }
        // A failed or empty board yields a fresh empty list rather than null, so callers can
        // iterate without a null check.
        data(ApiBase.getInstance().getNewsMarketApi().board(sb.toString()),
                new ArrayList<NewsMarketModels.Market>(), run);
    }

    /** 报价：买入 */
    public static void quoteBuy(long marketId, String side, String clientReqId,
                                DataRunnable<NewsMarketModels.Quote> run) {
        // clientReqId goes in the third argument with the fourth null, and quoteSell uses the
        // opposite placement. The fallback is null, so the callback receives null on any failure.
        data(ApiBase.getInstance().getNewsMarketApi().quote(marketId, side, clientReqId, null),
                null, run);
    }

    /** 报价：卖出 */
    public static void quoteSell(long marketId, String side, String clientReqId,
                                 DataRunnable<NewsMarketModels.Quote> run) {
        data(ApiBase.getInstance().getNewsMarketApi().quote(marketId, side, null, clientReqId),
                null, run);
    }

    /** 买入；minOut 可空 */
    public static void buy(long marketId, String side, BigDecimal amount, BigDecimal minOut,
                           String clientReqId, TradeCallback cb) {
        // minOut is left out of the JSON body when it is null instead of being sent as null.
        // Amount is serialized by Gson from the BigDecimal.
        Map<String, Object> map = new HashMap<>();
        map.put("marketId", marketId);
        map.put("side", side);
        map.put("amount", amount);
        if (minOut != null) {
            map.put("minOut", minOut);
        }
        map.put("clientReqId", clientReqId);
        trade(ApiBase.getInstance().getNewsMarketApi().buy(RequestBody.create(JSON, new Gson().toJson(map))), cb);
    }

    /** 卖出；minOut 可空 */
    public static void sell(long marketId, String side, BigDecimal shares, BigDecimal minOut,
                            String clientReqId, TradeCallback cb) {
        // Same body shape as buy, but it sends shares instead of amount.
        Map<String, Object> map = new HashMap<>();
        map.put("marketId", marketId);
        map.put("side", side);
        map.put("shares", shares);
        if (minOut != null) {
            map.put("minOut", minOut);
        }
        map.put("clientReqId", clientReqId);
        trade(ApiBase.getInstance().getNewsMarketApi().sell(RequestBody.create(JSON, new Gson().toJson(map))), cb);
    }

    /** 成交回调 */
    public interface TradeCallback {
        void onSuccess(NewsMarketModels.Trade t);
        void onFail(String msg);
    }

    /** 生成随机客户端请求号："a" 加 24 位小写 16 进制 */
    public static String newReqId() {
        // 12 random bytes become 24 hex characters after the leading "a", 25 characters in all.
        // %02x prints a negative byte in its unsigned two-digit form, so -1 becomes ff and every
        // byte adds exactly two characters.
        byte[] bytes = new byte[12];
        new SecureRandom().nextBytes(bytes);
        StringBuilder reqId = new StringBuilder("a");
        for (byte x : bytes) {
            reqId.append(String.format(Locale.ROOT, "%02x", x));
        }
        return reqId.toString(); // a + 24 hex
    }

    /** 我的持仓；未登录时返回空列表 */
    public static void holdings(DataRunnable<List<NewsMarketModels.Holding>> run) {
        // Without a logged-in user, the callback runs synchronously on the calling thread with an
        // empty list and no request is sent. This differs from the asynchronous main-thread
        // delivery that data uses.
        if (MyApplication.getInstance().getSignedInUser() == null) {
            run.run(new ArrayList<NewsMarketModels.Holding>());
            return;
        }
        data(ApiBase.getInstance().getNewsMarketApi().holdings(), new ArrayList<NewsMarketModels.Holding>(), run);
    }

    // ===== 通用 =====

    private static <T> void data(Observable<HttpResult<T>> ob, T fallback, DataRunnable<T> run) {
        ob.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<T>>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(HttpResult<T> res) {
                        // A non-success code and a null payload both map to the fallback, so
                        // callers cannot tell a server rejection from an empty result.
                        run.run(isOk(res) && res.getData() != null ? res.getData() : fallback);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing errors also resolve to the fallback, and the
                        // Throwable is discarded.
                        run.run(fallback);
                    }

                    @Override
                    public void onComplete() {}
                });
    }

    private static void trade(Observable<HttpResult<NewsMarketModels.Trade>> ob, TradeCallback cb) {
        ob.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<NewsMarketModels.Trade>>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(HttpResult<NewsMarketModels.Trade> res) {
                        // Success needs both an accepted code and a non-null Trade. Otherwise the
                        // server message is passed on, which may itself be null, and a null
                        // response gives an empty string.
                        if (isOk(res) && res.getData() != null) cb.onSuccess(res.getData());
                        else cb.onFail(res == null ? "" : res.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors report the exception message, which can be null.
                        cb.onFail(e.getMessage());
                    }

                    @Override
                    public void onComplete() {}
                });
    }
}
