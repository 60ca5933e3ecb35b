/*
 * Result of an executed order, with helpers for the side label and the order value.
 */
package com.mibenix.probe.data.model.ai;

/**
 * 订单执行成功数据
 */
public class OrderExecutedData {

    /** 订单 ID */
    public String order_id;
    /** 交易方向："buy" / "sell" */
    public String side;
    /** 已成交数量 */
    public double quantity;
    /** 成交均价 */
    public double price;
    /** 手续费 */
    public double fee;
    /** 交易对 */
    public String symbol;
    /** 执行时间 */
    public String executed_at;

    public boolean isBuy() {
        return "buy".equalsIgnoreCase(side);
    }

    /**
     * Any side but "buy", null included, shows "SELL".
     */
    public String getSideLabel() {
        return isBuy() ? "BUY" : "SELL";
    }

    /**
     * Quantity times average price, fee excluded: 0.5 at 60000 gives 30000.0.
     */
    public double getTotalValue() {
        return quantity * price;
    }

}
