/*
 * Holds the stock catalogue in memory, keyed by uppercased code, and refreshes it through
 * ProaiHttp. load skips the request when the map is non-empty, was fetched for the current
 * language and is under five minutes old. The loading flag keeps a second request from starting
 * while one is in flight. A successful reply replaces the whole map and records language and time;
 * a null or empty reply keeps the old map.
 */
package com.mibenix.probe.utils;

import com.mibenix.probe.data.model.proai.ProaiModels;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** 股票目录缓存：进程内一份，按代码索引。 */
public final class StockMetaCache {
    private static final long TTL = 5 * 60 * 1000;
    private static Map<String, ProaiModels.StockMeta> map = new HashMap<>();
    private static String lang = "";
    private static long at;
    private static boolean loading;

    private StockMetaCache() {
    }

    /** 代码（如 "GOOG"）→ 目录项；无元数据返回 null。 */
    public static ProaiModels.StockMeta get(String code) {
        // Lookups uppercase with the same Locale.ROOT as the stored keys, so codes match
        // regardless of case.
        return code == null ? null : map.get(code.toUpperCase(Locale.ROOT));
    }

    /** 拉取股票目录；缓存未过期且语言未变时不请求。无 rank 的项按下标补 rank。 */
    public static void load(Runnable done) {
        final String want = ProaiHttp.lang();
        if (want.equals(lang) && !map.isEmpty() && System.currentTimeMillis() - at < TTL) {
            return;
        }
        if (loading) {
            return;
        }
        loading = true;
        ProaiHttp.call(ProaiHttp.api().stocks(want), reply -> {
            loading = false;
            if (reply == null) {
                // done runs only after a successful replacement, never when the reply is null or
                // empty.
                return;
            }
            List<ProaiModels.StockMeta> stocks = reply.stocks;
            if (stocks == null || stocks.isEmpty()) {
                return; // 失败则保留旧值
            }
            final Map<String, ProaiModels.StockMeta> next = new HashMap<>();
            for (int i = 0; i < reply.stocks.size(); i++) {
                final ProaiModels.StockMeta s = reply.stocks.get(i);
                if (s == null || s.code == null) {
                    continue;
                }
                // Only zero ranks after index 0 are filled: an item at index 2 with rank 0 gets
                // rank 2, while the first item keeps 0.
                if (s.rank == 0 && i > 0) {
                    s.rank = i; // 无 rank 时按下标
                }
                next.put(s.code.toUpperCase(Locale.ROOT), s);
            }
            map = next;
            lang = want;
            at = System.currentTimeMillis();
            if (done != null) {
                done.run();
            }
        });
    }
}
