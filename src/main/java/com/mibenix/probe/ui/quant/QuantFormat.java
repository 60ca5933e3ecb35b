/*
 * Static display helpers shared by the quant screens. Amounts use two decimals with grouping,
 * signed values gain a plus for zero and above, synthetic coin codes are shown with a lower-case
 * s, and profit text is coloured by sign.
 */
package com.mibenix.probe.ui.quant;

import android.content.Context;
import android.widget.TextView;

import com.mibenix.probe.R;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * 量化模块共用的格式化工具：金额千分位两位小数、带正负号的收益/收益率、
 * 合成币种与交易对显示名（s 前缀）、收益/收益率着色。
 */
final class QuantFormat {

    /**
     * Uses the device locale's separator symbols, while the percent helpers use Locale.US. For
     * example, 1234.5 formats as "1,234.50" under an English locale.
     */
    private static final DecimalFormat AMOUNT = new DecimalFormat("#,##0.00");

    /** 合成币种：展示时首字母改为小写 s */
    private static final Set<String> SYNTHETIC = new HashSet<>(Arrays.asList(
            "SP", "SFE", "SO", "SLI", "SHKD", "SCNH", "SUSD"));

    private QuantFormat() {
    }

    /** 金额：千分位两位小数 */
    static String amount(double value) {
        return AMOUNT.format(value);
    }

    /** 带正负号金额：非负数补 + */
    static String signed(double value) {
        // A minus sign comes from the formatter itself. Zero becomes "+0.00" and -12.5 becomes
        // "-12.50".
        return (value >= 0 ? "+" : "") + AMOUNT.format(value);
    }

    /** 带正负号百分比：非负数补 + */
    static String signedPercent(double pct) {
        return (pct >= 0 ? "+" : "") + String.format(Locale.US, "%.3f%%", pct);
    }

    /** 百分比：一位小数 */
    static String percent(double pct) {
        return String.format(Locale.US, "%.1f%%", pct);
    }

    /** 展示用币种名（合成币种首字母改为小写 s） */
    static String coin(String coin) {
        if (coin == null) return "";
        // The match ignores case, but only the first character is replaced. "SHKD" becomes "sHKD",
        // and codes outside the set are returned unchanged.
        return SYNTHETIC.contains(coin.toUpperCase(Locale.US)) ? "s" + coin.substring(1) : coin;
    }

    /** 展示用交易对：base/quote 分别按币种名修正（如 USDT/sHKD） */
    static String pair(String symbol) {
        if (symbol == null) return "";
        int idx = symbol.indexOf('/');
        if (idx < 0) return coin(symbol);
        // The symbol is split at the first slash only, so for example "USDT/SHKD" becomes
        // "USDT/sHKD". A symbol without a slash is treated as a single coin.
        return coin(symbol.substring(0, idx)) + "/" + coin(symbol.substring(idx + 1));
    }

    /**
     * 收益着色：正数涨色、负数跌色、零值中性。
     * prefix 为文本前缀。
     */
    static void bindPnl(TextView view, String prefix, double pnl, double rate,
                        String quote, Context context) {
        // Produces the same text as the detail screen's hero profit line. Zero profit is coloured
        // the neutral black.
        view.setText(prefix + signed(pnl) + " " + quote + " (" + signedPercent(rate) + ")");
        int color = pnl > 0 ? R.color.color_bullish
                : (pnl < 0 ? R.color.color_bearish : R.color.text_color_black);
        view.setTextColor(context.getResources().getColor(color));
    }
}
