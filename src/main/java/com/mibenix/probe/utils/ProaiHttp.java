/*
 * Builds one shared Retrofit client for the ProaiApi service and wraps each endpoint in a method
 * that fires the request and hands the parsed reply to a DataRunnable. api() creates the client
 * lazily on first use. At that point it reads or creates the persisted voter id once and stamps it
 * and a fixed User-Agent onto every request through an OkHttp interceptor. Each wrapper builds its
 * query or body, adds the language code from lang() where the endpoint takes one, and passes the
 * Observable to call(). call() runs it on the io scheduler and reports on the main thread, with
 * null standing for any failure.
 */
package com.mibenix.probe.utils;

import android.content.SharedPreferences;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.data.api.ProaiApi;
import com.mibenix.probe.data.model.proai.ProaiModels;
import com.jaltanor.basic.base.DataRunnable;
import com.jaltanor.basic.utils.multilanguage.I18NUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Client for the ProAI API ({@link ProaiApi}):
 *   - most calls send a ?lang= web language code so responses come back in the UI language;
 *   - every request carries a stable anonymous voter id (X-Voter header);
 *   - calls go on io() and callbacks report on the main thread.
 */
public final class ProaiHttp {

    public static final String BASE = MyApplication.getInstance().getBaseUrl() + "/flash/api/";
    /** Site root for resolving relative links sent by the server. */
    public static final String SITE = MyApplication.getInstance().getBaseUrl();

    private ProaiHttp() {}

    /**
     * Volatile so that the double-checked creation in api() publishes a fully built client to
     * other threads.
     */
    private static volatile ProaiApi api;

    public static ProaiApi api() {
        if (api == null) {
            synchronized (ProaiHttp.class) {
                if (api == null) {
                    // Read once when the client is built; every later request carries this same
                    // id, even if the stored value changes afterwards.
                    final String voter = voterId();
                    OkHttpClient client = new OkHttpClient.Builder()
                            .connectTimeout(10, TimeUnit.SECONDS)
                            .readTimeout(20, TimeUnit.SECONDS)
                            .addInterceptor((Interceptor) chain -> chain.proceed(
                                    chain.request().newBuilder()
                                            .header("User-Agent", "ProGold-Android")
                                            .header("X-Voter", voter)
                                            .build()))
                            .build();
                    api = new Retrofit.Builder()
                            .baseUrl(BASE)
                            .client(client)
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create())
                            .build()
                            .create(ProaiApi.class);
                }
            }
        }
        return api;
    }

    // ---- calls (answer delivered on the main thread; runnable.run(null) on error) ----

    public static void bootstrap(final DataRunnable<ProaiModels.Bootstrap> r) {
        // bootstrap, like most wrappers, sends lang(); vote and quotes do not.
        call(api().bootstrap(lang()), r);
    }

    public static void vote(long eventId, boolean up,
                            final DataRunnable<ProaiModels.VoteReply> r) {
        Map<String, Object> body = new HashMap<>();
        body.put("id", eventId);
        // The vote direction is sent as the string yes or no, not as a boolean.
        body.put("v", up ? "yes" : "no");
        call(api().vote(body), r);
    }

    public static void predict(String asset, String horizon, int recentVotes,
                               final DataRunnable<ProaiModels.PredReply> r) {
        call(api().predict(lang(), asset, horizon, recentVotes), r);
    }

    public static void intent(long priceId, long amount, String category,
                              String note, final DataRunnable<ProaiModels.IntentReply> r) {
        Map<String, Object> body = new HashMap<>();
        body.put("asset", priceId);
        body.put("amount", amount);
        body.put("contact", category);
        body.put("country", note);
        call(api().intent(lang(), body), r);
    }

    public static void flash(String message, String url, int region,
                             final DataRunnable<ProaiModels.FlashReply> r) {
        call(api().flash(lang(), message, url, region), r);
    }

    public static void quotes(String symbols, final DataRunnable<ProaiModels.QuoteReply> r) {
        call(api().quotes(symbols), r);
    }

    /** Luxury catalog request in the current UI language. */
    public static void luxury(String asset, String mode,
                              final DataRunnable<ProaiModels.LuxReply> r) {
        call(api().luxury(lang(), asset, mode), r);
    }

    /** Fire the call on io(); deliver on the main thread (null on any failure). */
    public static <T> void call(Observable<T> obs, final DataRunnable<T> r) {
        obs.subscribeOn(Schedulers.io())
           .observeOn(AndroidSchedulers.mainThread())
           .subscribe(new Observer<T>() {
               @Override public void onSubscribe(Disposable d) {}
               // Each emitted reply arrives here, and onError passes null, so every DataRunnable
               // given to call must accept null.
               @Override public void onNext(T t) { r.run(t); }
               @Override public void onError(Throwable e) { r.run(null); }
               @Override public void onComplete() {}
           });
    }

    // ---- locale → web(proai) language code ----

    /** Web UI language code for the ?lang= param. Prefers the app's configured
     *  language; falls back to the device locale. zh-TW/HK/MO or Hant→zh-hant,
     *  other Chinese→zh, else en. */
    public static String lang() {
        I18NUtils.Lang configured = I18NUtils.langOf(
                I18NUtils.getLanguageType(MyApplication.getInstance()));
        // An app-level language setting takes precedence over the device locale.
        if (configured != null) return configured.proai;

        // Fallback: map the device locale by language. For Chinese, 'zh-hant'
        // for Traditional script or TW/HK/MO regions, else plain 'zh'.
        Locale loc = Locale.getDefault();
        for (I18NUtils.Lang ai : I18NUtils.LANGS) {
            // Only LANGS entries whose type is above 3 are matched against the device language,
            // and they are compared by language code alone.
            if (ai.type > 3) {
                if (ai.locale.getLanguage().equals(loc.getLanguage())) return ai.proai;
            }
        }
        if (!"zh".equals(loc.getLanguage())) return "en";
        String full = loc.toString().toLowerCase(Locale.ROOT);
        // Locale.toString gives forms such as zh_TW or zh__#Hant; after lowercasing, zh_tw or a
        // hant script marks Traditional, while zh_CN falls through to zh.
        boolean hant = full.contains("hant") || full.contains("_tw") || full.contains("_hk") || full.contains("_mo");
        return hant ? "zh-hant" : "zh";
    }

    /** Stable anonymous voter id: a random 32-hex string persisted on the device. */
    private static String voterId() {
        SharedPreferences sp = MyApplication.getInstance()
                .getSharedPreferences("proai", android.content.Context.MODE_PRIVATE);
        String id = sp.getString("voter", "");
        // A missing value comes back as the empty default, and any stored id shorter than 16
        // characters is replaced with a fresh one.
        if (id == null || id.length() < 16) {
            byte[] b = new byte[16];
            new SecureRandom().nextBytes(b);
            StringBuilder sb = new StringBuilder();
            // Each of the 16 random bytes becomes two lowercase hex digits, so a byte of -1 gives
            // ff and the id is 32 characters long.
            for (byte x : b) sb.append(String.format(Locale.ROOT, "%02x", x));
            id = sb.toString();
            // apply writes in the background; the id returned here is used at once either way.
            sp.edit().putString("voter", id).apply();
        }
        return id;
    }
}
