/*
 * Price-change prompt that links an old and a new confirmation id and judges the price move
 * against the trade side.
 */
package com.mibenix.probe.data.model.ai;

/**
 * 价格确认弹窗数据
 */
public class PriceWarningData {

    public String symbol;
    /** 交易方向："buy" / "sell" */
    public String side;
    public double quantity;
    /** 当前最新价格 */
    public double current_price;
    /** 原估算价格 */
    public double original_price;
    /** 涨跌幅百分比 */
    public double change_pct;
    /** 方向："up" / "down" */
    public String change_direction;
    public String old_confirmation_id;
    public String new_confirmation_id;
    public String price_label;
    /** 价格类型：market/limit */
    public String price_type;

    public boolean isPriceUp() {
        return "up".equalsIgnoreCase(change_direction);
    }

    /**
     * 是否利好：买入时涨价不利好，卖出时涨价利好
     */
    public boolean isFavorable() {
        // Buy with a fall, or any non-buy side with a rise, is favorable; a null direction counts
        // as a fall.
        boolean isBuy = "buy".equalsIgnoreCase(side);
        return (isBuy && !isPriceUp()) || (!isBuy && isPriceUp());
    }

    /**
     * Up with 1.234 gives "↑ 1.23%", formatted in the default locale.
     */
    public String getFormattedChangePct() {
        String arrow = isPriceUp() ? "↑" : "↓";
        return String.format("%s %.2f%%", arrow, change_pct);
    }

}
