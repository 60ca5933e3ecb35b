/*
 * Details of a spot order awaiting confirmation, with estimated total and fee and helpers for side
 * color and label.
 */
package com.mibenix.probe.data.model.ai;

/**
 * 现货交易确认数据
 */
public class TradingConfirmationData {

    public String confirmation_id;
    public String symbol;
    /** 交易方向："buy" / "sell" */
    public String side;
    public double quantity;
    public double price;
    public String price_label;
    /** 预估总额 */
    public double estimated_total;
    /** 预估手续费 */
    public double estimated_fee;
    public int expires_in;
    /** 价格类型：market/limit */
    public String price_type;
    /** 价格获取时间 */
    public String price_fetched_at;

    public boolean isBuy() {
        return "buy".equalsIgnoreCase(side);
    }

    /**
     * Any side other than "buy", null included, maps to the sell color and the "SELL" label.
     */
    public boolean isGreenColor() {
        return isBuy(); // buy = 绿色, sell = 红色
    }

    public String getSideLabel() {
        return isBuy() ? "BUY" : "SELL";
    }

}
