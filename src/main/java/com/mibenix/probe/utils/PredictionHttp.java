/*
 * Sends prediction-round requests: getBets and getRound fetch data for a round id, and placeBet
 * posts a JSON bet. Each call subscribes on the IO scheduler and delivers one callback on the
 * Android main thread, accepting result codes 0, 200 or 1 as success. The read calls hide failures
 * behind a fallback of an empty list or null. placeBet reports failures with a code and message
 * through ResultCallback.
 */
package com.mibenix.probe.utils;

import com.google.gson.Gson;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.PredictionBetBean;
import com.mibenix.probe.data.model.PredictionRoundBean;
import com.jaltanor.basic.base.DataRunnable;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class PredictionHttp {

    private PredictionHttp() {}

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static boolean isOk(HttpResult<?> r) {
        if (r == null) return false;
        int c = r.getResultCode();
        return c == 0 || c == 200 || c == 1;
    }

    /**
     * Serializes the map with a new Gson instance on every call and tags the body as UTF-8 JSON.
     */
    private static RequestBody json(Map<String, Object> map) {
        return RequestBody.create(JSON, new Gson().toJson(map));
    }

    public static void getBets(String roundId, DataRunnable<List<PredictionBetBean>> run) {
        ApiBase.getInstance().getPredictionApi().getPredictionBets(roundId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<List<PredictionBetBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HttpResult<List<PredictionBetBean>> r) {
                        // Rejected codes, null payloads and errors all give a new empty list, so
                        // this callback never receives null.
                        run.run(isOk(r) && r.getData() != null ? r.getData() : new ArrayList<>());
                    }

                    @Override
                    public void onError(Throwable e) {
                        run.run(new ArrayList<>());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public static void getRound(String roundId, DataRunnable<PredictionRoundBean> run) {
        ApiBase.getInstance().getPredictionApi().getPredictionRound(roundId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<PredictionRoundBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HttpResult<PredictionRoundBean> r) {
                        // Unlike getBets, an accepted response passes its data through even when
                        // it is null. The callback must therefore handle null for both success and
                        // failure.
                        run.run(isOk(r) ? r.getData() : null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        run.run(null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /** 下注结果回调（失败给错误码/提示） */
    public interface ResultCallback<T> {
        void onSuccess(T data);

        /**
         * code is the server result code, or -1 when no response was received or parsed.
         */
        void onFail(int code, String msg);
    }

    public static void placeBet(String roundId, boolean isUp, double amount,
                                ResultCallback<Object> cb) {
        Map<String, Object> map = new HashMap<>();
        // Sends the round id as a JSON number when it parses as a long, so "42" becomes 42.
        // Otherwise the original string is kept, as with "r-1".
        Object rid = roundId;
        try {
            rid = Long.parseLong(roundId);
        } catch (Exception ignored) {
        }
        map.put("roundId", rid);
        // The direction is sent as 1 for up and 0 for down rather than as a boolean.
        map.put("isUp", isUp ? 1 : 0);
        map.put("amount", amount);
        ApiBase.getInstance().getPredictionApi().placePredictionBet(json(map))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HttpResult<Object> r) {
                        // Success needs only an accepted code, so onSuccess may receive null data.
                        // A null response is reported as code -1 with a null message.
                        if (isOk(r)) cb.onSuccess(r.getData());
                        else cb.onFail(r == null ? -1 : r.getResultCode(), r == null ? null : r.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors use code -1 and a null message, the same as a null
                        // response, so callers cannot tell the two apart.
                        cb.onFail(-1, null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
