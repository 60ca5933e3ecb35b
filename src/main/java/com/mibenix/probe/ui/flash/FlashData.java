/*
 * Static cache shared by every caller in the process; one bootstrap reply provides both categories
 * and main quotes. cats serves categories from memory and bootstraps only until a reply arrives.
 * loadQuotes rebootstraps when the main quotes are 30 s old or older, and also fetches prices for
 * the cards' instrument keys; both results go into the adapter.
 */
package com.mibenix.probe.ui.flash;

import android.text.TextUtils;

import com.mibenix.probe.data.model.proai.ProaiModels;
import com.mibenix.probe.utils.ProaiHttp;
import com.jaltanor.basic.base.DataRunnable;

import java.util.ArrayList;
import java.util.List;

/** 快讯页数据单元：分类 + 主行情（bootstrap 结果缓存 30s）+ 卡片 tx 报价。 */
public final class FlashData {

    private FlashData() {}

    private static List<ProaiModels.Quote> mainQuotes;
    private static List<ProaiModels.Cat> cats;
    /**
     * Time of the last successful bootstrap, the base of the 30 s age check.
     */
    private static long fetchedAt;

    public static void cats(DataRunnable<List<ProaiModels.Cat>> onReady) {
        if (cats != null) {
            onReady.run(cats);
            return;
        }
        ProaiHttp.bootstrap(boot -> {
            // A failed bootstrap leaves cats null, so the caller gets an empty list and the next
            // call tries again.
            if (boot != null) {
                mainQuotes = boot.quotes;
                cats = boot.cats;
                fetchedAt = System.currentTimeMillis();
            }
            onReady.run(cats == null ? new ArrayList<>() : cats);
        });
    }

    /** 主行情（缓存 30s）+ 当前卡片的 tx 报价，写进适配器。 */
    public static void loadQuotes(FlashAdapter adapter) {
        // Fetched 31 s ago means a new bootstrap; fetched 29 s ago reuses the cached quotes.
        if (mainQuotes == null || System.currentTimeMillis() - fetchedAt >= 30_000L) {
            ProaiHttp.bootstrap(boot -> {
                // A failed refresh keeps the old quotes and pushes nothing.
                if (boot == null) return;
                mainQuotes = boot.quotes;
                // Categories are replaced only when the reply carries them.
                if (boot.cats != null) cats = boot.cats;
                fetchedAt = System.currentTimeMillis();
                adapter.putQuotes(mainQuotes);
            });
        } else {
            adapter.putQuotes(mainQuotes);
        }
        // Starts right away instead of waiting for the bootstrap, so the two replies can arrive in
        // either order, and a later one overwrites any shared ids.
        List<String> txKeys = adapter.txKeys();
        if (!txKeys.isEmpty()) {
            // Sends at most the first 40 keys: with 55 keys, keys 1 to 40 go out comma-joined.
            List<String> keep = txKeys.subList(0, Math.min(40, txKeys.size()));
            ProaiHttp.quotes(TextUtils.join(",", keep), reply -> {
                if (reply != null) adapter.putQuotes(reply.quotes);
            });
        }
    }
}
