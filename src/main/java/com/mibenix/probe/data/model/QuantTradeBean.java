/*
 * Holds one executed trade from JSON through Gson, accepting alternate key names for the quantity
 * and the cash figure. isBuy is the only derived value: it settles the trade side from either a
 * text field or a numeric one.
 */
package com.mibenix.probe.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuantTradeBean implements Serializable {

    @SerializedName("tradeId")
    private String tradeId; // 成交 ID

    @SerializedName("price")
    private double price; // 成交价格

    /**
     * Gson fills this from "amount" or, failing that, "volume"; if both keys appear, whichever
     * Gson reads last sets the value.
     */
    @SerializedName(value = "amount", alternate = "volume")
    private double amount; // 成交数量

    @SerializedName("tradedAt")
    private long tradedAt; // 交易时间

    @SerializedName("side")
    private String side; // 交易方向：buy 或 "1" 为买入

    /**
     * Also bound to "pnl", so payloads that use either name land in the same field.
     */
    @SerializedName(value = "cashFlow", alternate = "pnl")
    private double cashFlow; // 收益

    @SerializedName("direction")
    private int direction; // 交易方向（1=buy）

    public double getAmount() { return amount; }
    public double getCashFlow() { return cashFlow; }
    public double getPrice() { return price; }
    public long getTradedAt() { return tradedAt; }
    public boolean isBuy() {
        // A non-null side always decides, and direction is ignored: "BUY" or "1" gives true,
        // "sell" gives false even with direction 1. Only when side is null does direction == 1
        // decide.
        return side != null ? ("buy".equalsIgnoreCase(side) || "1".equals(side)) : (direction == 1);
    }
}
