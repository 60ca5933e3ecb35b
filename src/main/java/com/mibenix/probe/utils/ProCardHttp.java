/*
 * Wraps the ProCard and gold-delivery backend calls of ProCardApi in static methods. Each method
 * turns its arguments into a JSON body, subscribes on the IO scheduler and reports back on the
 * main thread. Every method goes through call, which unwraps the HttpResult envelope: codes 0, 200
 * and 1 with acceptable data go to onOk, and anything else goes to onFail with the backend code
 * and a message chosen by errorText. errorText prefers a string resource named after the code over
 * the server's msg. goldOrders adds a step, parseOrders, that normalises order lists arriving
 * wrapped under different object keys.
 */
package com.mibenix.probe.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.data.api.ProCardApi;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.procard.ProCardModels;

import io.reactivex.Observable;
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

/**
 * ProCard HTTP client built on the project's existing Retrofit/RxJava stack
 * (ApiBase + ProCardApi): JSON bodies, unwraps HttpResult.
 */
public final class ProCardHttp {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Shared Gson instance for serialising request bodies and parsing order lists.
     */
    private static final Gson GSON = new Gson();

    /** Network/parse failure or missing result. */
    public static final int ERR_NETWORK = -1;

    /**
     * Server result codes. A code may have a dedicated localized message
     * ({@code procard_err_<code>}); otherwise the server {@code msg} is used
     * via {@link #errorText}.
     */
    public static final int ERR_NOT_OPENED    = 10540; // account not opened
    public static final int ERR_KYC_REQUIRED  = 10531; // KYC required
    public static final int ERR_NOT_ELIGIBLE  = 10530; // not eligible
    public static final int ERR_NAME_INVALID  = 10546; // invalid name-on-card
    public static final int ERR_NOT_ACTIVE    = 10541; // not active

    private ProCardHttp() {
    }

    /**
     * User-visible error for a result code: the localized message
     * {@code procard_err_<code>} when the app has one, otherwise the server {@code msg}.
     */
    static String errorText(int code, String msg) {
        // For example, code 10540 looks up a string resource named procard_err_10540. If the app
        // defines it, that text replaces the server msg; otherwise msg is returned as is and may
        // be null.
        String dedicated = localized("procard_err_" + code);
        if (dedicated != null) {
            return dedicated;
        }
        return msg;
    }

    /** Resolve a localized string by resource name, or null if absent. */
    private static String localized(String resourceName) {
        try {
            Context ctx = MyApplication.getInstance();
            // getIdentifier returns 0 when no resource has that name, and any exception also
            // yields null.
            int id = ctx.getResources().getIdentifier(resourceName, "string", ctx.getPackageName());
            return id != 0 ? ctx.getString(id) : null;
        } catch (Exception e) {
            return null;
        }
    }

    public interface Callback<T> {
        void onOk(T data);

        /**
         * call itself reports failures only through onFail(int, String).
         */
        void onFail(String showMsg);

        /** Failure with the backend code so callers can branch (e.g. 10540). */
        default void onFail(int code, String showMsg) {
            onFail(showMsg);
        }
    }

    /** Resolve the API service on each call. */
    private static ProCardApi api() {
        // Not held in a field, so every request asks ApiBase for its current service.
        return ApiBase.getInstance().getProCardApi();
    }

    private static boolean loggedIn() {
        // Logged in means the application holds a user record.
        return MyApplication.getInstance().getSignedInUser() != null;
    }

    /** Whether the URL belongs to the ProCard or gold delivery endpoints. */
    public static boolean isSelfHandledUrl(String url) {
        if (url == null) return false;
        // A plain substring match, so either path may appear anywhere in the URL.
        return url.contains("/exAssetV3/proCard/") || url.contains("/exAssetV3/goldDelivery/");
    }

    // ---- plumbing ----

    private static RequestBody body(Map<String, ?> params) {
        // Serialises the map with Gson. Under Gson's default settings, entries with null values
        // are left out.
        return RequestBody.create(JSON, GSON.toJson(params));
    }

    /**
     * Subscribe to a ProCard call and unwrap the envelope.
     * Code 0/200/1 counts as success; null data is accepted only when allowNullData is set.
     */
    private static <T> void call(Observable<HttpResult<T>> observable, boolean allowNullData,
                                 Callback<T> callback) {
        // A null observable is reported like a network failure, with a null message.
        if (observable == null) {
            callback.onFail(ERR_NETWORK, null);
            return;
        }
        // Work runs on the IO scheduler and results are observed on the main thread, so callbacks
        // may update the UI directly.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<T>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HttpResult<T> result) {
                        // allowNullData separates calls that may return no data from queries that
                        // need it. For example, result code 0 with null data on overview falls to
                        // the last branch and reports onFail(0, …) with the server msg or a
                        // procard_err_0 resource.
                        if (isOk(result) && (allowNullData || result.getData() != null)) {
                            callback.onOk(result.getData());
                        } else if (result == null) {
                            callback.onFail(ERR_NETWORK, null);
                        } else {
                            int code = result.getResultCode();
                            callback.onFail(code, errorText(code, result.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport and parse errors lose their details. The caller gets
                        // ERR_NETWORK and a null message and must supply its own text.
                        callback.onFail(ERR_NETWORK, null);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private static boolean isOk(HttpResult<?> result) {
        if (result == null) return false;
        int code = result.getResultCode();
        // Three codes count as success: for example, 200 succeeds while 10531 fails.
        return code == 0 || code == 200 || code == 1;
    }

    // ---- ProCard methods ----

    public static void overview(Callback<ProCardModels.Overview> callback) {
        call(api().overview(), false, callback);
    }

    public static void open(String nameOnCard, Callback<ProCardModels.Account> callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("nameOnCard", nameOnCard);
        // null data is accepted here, so onOk may receive null.
        call(api().open(body(body)), true, callback);
    }

    public static void createCard(String product, String nameOnCard,
                                  Callback<ProCardModels.Card> callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("product", product);
        body.put("nameOnCard", nameOnCard);
        call(api().createCard(body(body)), true, callback);
    }

    public static void display(String cardId, Callback<ProCardModels.Display> callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("cardId", cardId);
        call(api().display(body(body)), false, callback);
    }

    public static void freeze(String cardId, boolean doFreeze,
                              Callback<JsonElement> callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("cardId", cardId);
        Observable<HttpResult<JsonElement>> obs =
                doFreeze ? api().freeze(body(body)) : api().unfreeze(body(body));
        call(obs, true, callback);
    }

    // ---- Gold ----

    public static void goldConfig(Callback<ProCardModels.GoldConfig> callback) {
        call(api().goldConfig(), false, callback);
    }

    public static void goldApply(Map<String, Object> body,
                                 Callback<ProCardModels.GoldOrder> callback) {
        call(api().goldApply(body(body)), true, callback);
    }

    public static void goldCancel(String orderId, Callback<JsonElement> callback) {
        Map<String, Object> body = new HashMap<>();
        // The id is sent under the key orderNo.
        body.put("orderNo", orderId);
        call(api().goldCancel(body(body)), true, callback);
    }

    /**
     * Gold order list page. Logged-out users resolve to an empty list.
     */
    public static void goldOrders(int pageNo, int pageSize,
                                  Callback<List<ProCardModels.GoldOrder>> callback) {
        // Returns an empty list at once, on the caller's thread, without making a request.
        if (!loggedIn()) {
            callback.onOk(new ArrayList<ProCardModels.GoldOrder>());
            return;
        }
        // The page is fetched as raw JSON with null data allowed, and parseOrders decides the
        // shape. onOk therefore always gets a list, possibly empty.
        call(api().goldList(pageNo, pageSize), true, new Callback<JsonElement>() {
            @Override
            public void onOk(JsonElement data) {
                callback.onOk(parseOrders(data));
            }

            @Override
            public void onFail(String showMsg) {
                callback.onFail(showMsg);
            }

            @Override
            public void onFail(int code, String showMsg) {
                callback.onFail(code, showMsg);
            }
        });
    }

    /** Order list shape may vary (list/records/data/rows/items) — normalize. */
    static List<ProCardModels.GoldOrder> parseOrders(JsonElement data) {
        List<ProCardModels.GoldOrder> orders = new ArrayList<>();
        if (data == null || data.isJsonNull()) return orders;
        JsonArray arr = null;
        if (data.isJsonArray()) {
            arr = data.getAsJsonArray();
        } else if (data.isJsonObject()) {
            JsonObject obj = data.getAsJsonObject();
            // Keys are tried in this order and the first array wins. For example,
            // {"total":3,"records":[…]} yields the records array, while an object holding none of
            // these arrays gives an empty list.
            String[] keys = {"list", "records", "data", "rows", "items"};
            for (String k : keys) {
                if (obj.has(k) && obj.get(k).isJsonArray()) {
                    arr = obj.getAsJsonArray(k);
                    break;
                }
            }
        }
        if (arr == null) return orders;
        List<ProCardModels.GoldOrder> parsed = GSON.fromJson(arr,
                new TypeToken<List<ProCardModels.GoldOrder>>() {
                }.getType());
        // The returned list is always a mutable list and never null.
        if (parsed != null) orders.addAll(parsed);
        return orders;
    }

    // ---- Books ----

    public static void transactions(String cardId, String cursor,
                                    Callback<ProCardModels.TxnPage> callback) {
        // cursor is passed through as given for paging. Null data is reported as a failure here.
        call(api().transactions(cardId, cursor), false, callback);
    }

    public static void entries(String cardId, Callback<ProCardModels.TxnPage> callback) {
        call(api().entries(cardId), false, callback);
    }

    // ---- Sandbox ----

    /** Sandbox top-up of the given amount. */
    public static void sandboxTopUp(String amountInTokenUnit,
                                    Callback<ProCardModels.TopUpResult> callback) {
        Map<String, Object> body = new HashMap<>();
        // The amount is sent as a string in token units, with no conversion.
        body.put("amount", amountInTokenUnit);
        call(api().sandboxTopUp(body(body)), true, callback);
    }

    /** Sandbox spend on a specific card; merchantName is optional. */
    public static void sandboxSpend(String cardId, String amountInTokenUnit,
                                    String merchantName,
                                    Callback<ProCardModels.SpendResult> callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("cardId", cardId);
        body.put("amount", amountInTokenUnit);
        // Blank names are left out and others are trimmed; for example, "  Cafe " is sent as
        // "Cafe".
        if (merchantName != null && !merchantName.trim().isEmpty()) {
            body.put("merchantName", merchantName.trim());
        }
        call(api().sandboxSpend(body(body)), true, callback);
    }
}
