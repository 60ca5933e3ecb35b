/*
 * Represents one order of a strategy, decoded from camelCase JSON keys. direction and status are
 * integer codes, and the buy/sell side can come either as a string or as the direction code.
 */
package com.mibenix.probe.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 量化策略的单笔订单：createdAt / orderId / direction / amount / price / status。
 */
public class QuantOrderBean implements Serializable {

    @SerializedName("createdAt")
    private long createdAt;

    @SerializedName("orderId")
    private String orderId;

    @SerializedName("price")
    private double price;

    @SerializedName("amount")
    private double amount;

    @SerializedName("direction")
    private int direction;

    /** 服务端返回的成交方向字符串，如 "buy"/"sell"。 */
    @SerializedName("side")
    private String side;

    @SerializedName("status")
    private int status;

    public double getAmount() { return amount; }

    public long getCreatedAt() { return createdAt; }

    public String getOrderId() { return orderId; }

    public double getPrice() { return price; }

    public int getStatus() { return status; }

    /** 买入判定：优先用 side 字段（buy 或 1 为买）；side 为空时 direction=1 为买。 */
    public boolean isBuy() {
        // Any non-null side decides alone: "BUY" or "1" is a buy, while "sell" or even "" is not.
        // direction is read only when side is absent.
        if (side != null) {
            return "buy".equalsIgnoreCase(side) || "1".equals(side);
        }
        return direction == 1;
    }
}
