/*
 * Details of a futures order awaiting confirmation, with helpers deriving direction, color and
 * labels.
 */
package com.mibenix.probe.data.model.ai;

/**
 * 合约交易确认数据
 */
public class FuturesTradingConfirmationData {

    public String confirmation_id;
    public String symbol;
    /** 方向："long" 多 / "short" 空 */
    public String side;
    public int leverage;
    public double quantity;
    public double price;
    public String price_label;
    /** 价格类型：market/limit */
    public String price_type;
    /** 预估保证金 */
    public double estimated_margin;
    /** 方向标签 */
    public String side_label;
    public int expires_in;

    public boolean isLong() {
        return "long".equalsIgnoreCase(side);
    }

    public boolean isGreenColor() {
        return isLong(); // long = 绿色, short = 红色
    }

    /**
     * A non-empty side_label wins; otherwise any side but "long" (ignoring case), null included,
     * is labelled short.
     */
    public String getSideLabel() {
        if (side_label != null && !side_label.isEmpty()) return side_label;
        return isLong() ? "Long 做多" : "Short 做空";
    }

    /**
     * Leverage 20 gives "20x"; an unset 0 gives "0x".
     */
    public String getLeverageLabel() {
        return leverage + "x";
    }

}
