/*
 * Maps the type string of an AI reply to a constant, with UNKNOWN as the fallback.
 */
package com.mibenix.probe.data.model.ai;

/**
 * AI 响应类型枚举
 */
public enum AiResponseType {
    TEXT("text"),
    MARKET_CARD("market_card"),
    PORTFOLIO_CARD("portfolio_card"),
    TRADING_CONFIRMATION("trading_confirmation"),
    FUTURES_CONFIRMATION("futures_confirmation"),
    /** 价格确认弹窗 */
    PRICE_WARNING_CARD("price_warning_card"),
    /** 服务器已成功下单并执行 */
    ORDER_EXECUTED("order_executed"),
    ERROR("error"),
    UNKNOWN("unknown");

    /** 返回的 type 字段原始字符串 */
    private final String value;

    AiResponseType(String value) {
        this.value = value;
    }

    /**
     * Gives back the lowercase string the constant was built with, e.g. "market_card".
     */
    public String getValue() {
        return value;
    }

    /**
     * Case-insensitive scan of values(), so "TEXT" matches TEXT; null or an unmatched string such
     * as "chart" returns UNKNOWN.
     */
    public static AiResponseType fromString(String value) {
        if (value == null) return UNKNOWN;
        for (AiResponseType type : values()) {
            if (type.value.equalsIgnoreCase(value)) return type;
        }
        return UNKNOWN;
    }
}
