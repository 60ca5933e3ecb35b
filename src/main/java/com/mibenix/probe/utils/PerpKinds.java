/*
 * Splits perp symbols into a base part and a quote part. Both strip an optional S- prefix; baseOf
 * cuts at the first slash or else the last dash, while quoteOf takes what follows the last slash
 * or dash. same, isMacro and isUsdc compare against these two parts.
 */
package com.mibenix.probe.utils;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/** Perp 合约 symbol 解析与分类（兼容 "S-" 前缀）。 */
public final class PerpKinds {
    private PerpKinds() {}

    public static final String QUOTE = "USDC";

    /** 常规宏观：传统大宗/指数/代表币 */
    private static final Set<String> MACRO = new HashSet<>(Arrays.asList(
            "XAUUSD", "XAGUSD", "BZUSD", "ESUSD", "BTCUSD", "ETHUSD", "SOLUSD"));

    /** 两个 symbol 的基础币种与计价币都相同 */
    public static boolean same(String a, String b) {
        if (TextUtils.isEmpty(a) || TextUtils.isEmpty(b)) return false;
        return baseOf(a).equals(baseOf(b)) && quoteOf(a).equals(quoteOf(b));
    }

    /** 从 symbol 取基础币种：BTC/USDC-XYZ100→BTC；S-BNUSDC→BNUSDC，其它原样。 */
    public static String baseOf(String symbol) {
        // Uppercases first so matching ignores case, so eth-usdc gives ETH. A separator at index 0
        // returns the whole string.
        if (TextUtils.isEmpty(symbol)) return "";
        String s = symbol.toUpperCase(Locale.ROOT);
        if (s.startsWith("S-")) s = s.substring(2);
        int i = s.indexOf('/');
        if (i < 0) i = s.lastIndexOf('-');
        return i > 0 ? s.substring(0, i) : s;
    }

    /** 基础币种是否属于常规宏观集合 */
    public static boolean isMacro(String symbol) {
        // Matches only exact bases such as BTCUSD, so BTC/USDC, whose base is BTC, is not macro.
        return MACRO.contains(baseOf(symbol));
    }

    /**
     * 从 symbol 取计价币：最后一个「/」或「-」之后的部分；没有或在首尾时为 ""。
     */
    public static String quoteOf(String symbol) {
        if (TextUtils.isEmpty(symbol)) return "";
        String s = symbol.toUpperCase(Locale.ROOT);
        if (s.startsWith("S-")) s = s.substring(2);
        int i = Math.max(s.lastIndexOf('/'), s.lastIndexOf('-'));
        // An S- prefix is removed first. BTC/USDC-XYZ100 gives XYZ100, and ETH- gives an empty
        // quote because its separator is the last character.
        if (i <= 0 || i >= s.length() - 1) return "";
        return s.substring(i + 1);
    }

    /** 是否 USDC 计价。 */
    public static boolean isUsdc(String symbol) {
        return QUOTE.equals(quoteOf(symbol));
    }
}
