/*
 * Decides which spot and futures pairs are excluded from trading lists. filterSpot builds a new
 * list, dropping null beans, beans whose symbol or finance symbol hits SPOT, and beans whose
 * isOpen is "0"; the source list is not modified. Matching uppercases the symbol, splits it on
 * "/", "_" and "-", and compares whole segments only.
 */
package com.mibenix.probe.utils;

import android.text.TextUtils;

import com.mibenix.probe.data.model.CoinParamBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 暂停交易的现货/期货交易对规则。
 * <p>
 * 匹配规则：symbol 按 {@code /}、{@code _}、{@code -} 分隔符拆分后，任一段精确等于目标值即算命中
 * （不做任意包含，避免误伤正常交易对）。
 * <p>
 * 后续若还有交易对停用，直接在 {@link #SPOT} / {@link #FUTURES} 追加即可。
 */
public final class SuspendedPairs {

    private static final List<String> SPOT = Arrays.asList("GMYD", "YDGY");
    private static final List<String> FUTURES = Arrays.asList("GMYD", "YDGY");

    private SuspendedPairs() {
    }

    /** 过滤现货列表：剔除暂停现货与停用 / 暂停交易的货币（{@code isOpen=0}）。 */
    public static List<CoinParamBean> filterSpot(List<CoinParamBean> source) {
        List<CoinParamBean> result = new ArrayList<>();
        if (source == null) {
            return result;
        }
        for (CoinParamBean bean : source) {
            if (bean == null) {
                continue;
            }
            // A match on either field is enough to drop the bean.
            if (isSuspendedSpot(bean.getSymbol()) || isSuspendedSpot(bean.getFinanceSymbol())) {
                continue;
            }
            if (isClosed(bean.getIsOpen())) {
                continue;
            }
            result.add(bean);
        }
        return result;
    }

    /** {@code isOpen == 0} 表示该币暂停交易。 */
    public static boolean isClosed(String isOpen) {
        // Surrounding whitespace is ignored; null or any other value counts as open.
        return isOpen != null && "0".equals(isOpen.trim());
    }

    public static boolean isSuspendedSpot(String symbol) {
        return matches(symbol, SPOT);
    }

    public static boolean isSuspendedFutures(String symbol) {
        return matches(symbol, FUTURES);
    }

    private static boolean matches(String symbol, List<String> targets) {
        if (TextUtils.isEmpty(symbol)) {
            return false;
        }
        String upper = symbol.trim().toUpperCase(Locale.US);
        // "gmyd_usdt" becomes "GMYD_USDT", splits into GMYD and USDT, and matches; "GMYDX/USDT"
        // splits into GMYDX and USDT and does not. Empty segments from doubled separators are
        // skipped.
        for (String part : upper.split("[/_-]")) {
            if (!TextUtils.isEmpty(part) && targets.contains(part)) {
                return true;
            }
        }
        return false;
    }
}
