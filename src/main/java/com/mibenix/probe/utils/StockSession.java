/*
 * Pure helpers for stock sessions: matching the closed session value and the closed-market error
 * code, ignoring case and surrounding spaces, and computing when to check again.
 */
package com.mibenix.probe.utils;

import androidx.annotation.Nullable;

/** 股票休市判定与重检间隔 */
public final class StockSession {
    /** session：休市 */
    public static final String CLOSED = "CLOSED";
    /** 休市错误码 */
    public static final String ERR_MARKET_CLOSED = "stock-market-closed";

    private StockSession() {
    }

    public static boolean isMarketClosedError(@Nullable String errorCode) {
        return errorCode != null && ERR_MARKET_CLOSED.equalsIgnoreCase(errorCode.trim());
    }

    public static boolean isClosed(@Nullable String session) {
        return session != null && CLOSED.equalsIgnoreCase(session.trim());
    }

    /**
     * 已有 nextOpenTs 就只等到那个点（+3s 容错），夹在 [3s,60s]；没有就 60s 兜底重查。
     */
    public static long recheckDelayMs(boolean closed, @Nullable Long nextOpenTs, long nowMs) {
        if (closed && nextOpenTs != null) {
            // Opening in 10 s gives 13000 ms; opening in 2 hours is clamped to 60000; a time 10 s
            // in the past gives −7000, which is raised to 3000.
            final long adaptive = nextOpenTs - nowMs + 3_000L;
            return Math.max(3_000L, Math.min(60_000L, adaptive));
        }
        return 60_000L;
    }

    /** nextOpenTs 已过则丢弃 */
    @Nullable
    public static Long usableNextOpen(@Nullable Long nextOpenTs, long nowMs) {
        // A time equal to now also counts as past.
        if (nextOpenTs == null || nextOpenTs <= nowMs) {
            return null;
        }
        return nextOpenTs;
    }
}
