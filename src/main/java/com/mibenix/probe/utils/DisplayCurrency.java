/*
 * The currency the user sees amounts in. Amounts arrive in USD; refresh loads the USD exchange
 * rates once per start, format converts a USD amount into a currency and writes it with its symbol.
 * The chosen code is kept in preferences. Until a currency's rate is known its amounts stay in USD,
 * and assetCode says so, so labels always name the currency the numbers are in.
 */
package com.mibenix.probe.utils;

import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.probe.MyApplication;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Currency;
import java.util.Locale;
import java.util.Map;

public class DisplayCurrency {
    private static final String KEY_CODE = "display_currency_code";
    private static final String USD = "USD";

    /** Each entry: code, name. */
    public static final String[][] CURRENCIES = {
            {"USD", "US Dollar"},
            {"HKD", "Hong Kong Dollar"},
            {"CNY", "Chinese Yuan"},
            {"EUR", "Euro"},
            {"GBP", "British Pound"},
            {"JPY", "Japanese Yen"},
            {"SGD", "Singapore Dollar"},
    };

    private static volatile Map<String, Double> sRates;

    /** Loads the USD rates; a failed load keeps the rates known so far. */
    public static void refresh() {
        ProaiHttp.call(ProaiHttp.api().fx(), reply -> {
            if (reply != null && reply.rates != null && !reply.rates.isEmpty()) {
                sRates = reply.rates;
            }
        });
    }

    public static String code() {
        return PrefUtils.getString(MyApplication.getInstance(), KEY_CODE, USD);
    }

    public static void setCode(String code) {
        PrefUtils.putString(MyApplication.getInstance(), KEY_CODE, code);
    }

    /** The currency asset amounts are shown in: the chosen one once its rate is known, else USD. */
    public static String assetCode() {
        String code = code();
        return rate(code) == null ? USD : code;
    }

    /** A USD amount in the given currency, e.g. "HK$7,812.50"; without a rate it stays in USD. */
    public static String format(BigDecimal usd, String code) {
        BigDecimal amount = usd == null ? BigDecimal.ZERO : usd;
        Double rate = rate(code);
        if (rate == null) {
            code = USD;
        } else {
            amount = amount.multiply(BigDecimal.valueOf(rate));
        }
        DecimalFormat format = new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US));
        return symbol(code) + format.format(amount.setScale(2, RoundingMode.HALF_UP));
    }

    /** "≈ " and the amount in the chosen currency, or null when that is USD or has no rate yet. */
    public static String approx(BigDecimal usd) {
        String code = code();
        if (USD.equals(code) || usd == null || rate(code) == null) {
            return null;
        }
        return "≈ " + format(usd, code);
    }

    private static Double rate(String code) {
        if (USD.equals(code)) {
            return 1d;
        }
        Map<String, Double> rates = sRates;
        return rates == null ? null : rates.get(code);
    }

    private static String symbol(String code) {
        try {
            return Currency.getInstance(code).getSymbol(Locale.US);
        } catch (IllegalArgumentException e) {
            return code + " ";
        }
    }
}
