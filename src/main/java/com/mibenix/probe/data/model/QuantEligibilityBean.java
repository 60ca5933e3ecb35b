/*
 * Holds the server's answer to whether a new quant strategy may be started, together with the base
 * and quote balances and the strategy counts behind that answer. Fields bind to snake_case JSON
 * keys. Any key the response omits leaves its field at false, 0 or null, so an absent eligible
 * flag reads as not eligible.
 */
package com.mibenix.probe.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 启动量化策略的资格检查结果：是否允许启动、相关币种余额及策略数量上限。
 */
public class QuantEligibilityBean implements Serializable {

    /** 是否允许启动量化策略。 */
    @SerializedName("eligible")
    private boolean eligible;

    /** 不通过时的原因标识。 */
    @SerializedName("reason")
    private String reason;

    /** 基础币符号（如 BTC）。 */
    @SerializedName("base_coin")
    private String baseCoin;

    /** 基础币余额。 */
    @SerializedName("base_balance")
    private double baseBalance;

    /** 计价币符号（如 SHKD）。 */
    @SerializedName("quote_coin")
    private String quoteCoin;

    /** 计价币余额。 */
    @SerializedName("quote_balance")
    private double quoteBalance;

    /** 当前在运行的量化策略数。 */
    @SerializedName("active_strategies")
    private int activeStrategies;

    /** 最大允许同时运行的量化策略数。 */
    @SerializedName("max_strategies")
    private int maxStrategies;

    /** 服务端给出的说明文字。 */
    @SerializedName("note")
    private String note;

    public boolean isEligible() {
        return eligible;
    }

    public String getReason() {
        return reason;
    }

    public String getBaseCoin() {
        return baseCoin;
    }

    public double getBaseBalance() {
        return baseBalance;
    }

    public String getQuoteCoin() {
        return quoteCoin;
    }

    public double getQuoteBalance() {
        return quoteBalance;
    }

    public int getActiveStrategies() {
        return activeStrategies;
    }

    /**
     * This class does not compare active strategies against the maximum; eligible is the only
     * verdict it carries.
     */
    public int getMaxStrategies() {
        return maxStrategies;
    }

    public String getNote() {
        return note;
    }
}
