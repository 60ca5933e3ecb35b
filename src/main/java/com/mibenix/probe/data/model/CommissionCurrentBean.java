/*
 * Holds one executed trade: its side, a ts time value, traded volume, deal price, and the buyer
 * and seller user ids. Fields are stored as received with no defaults, so price and vol may be
 * null while the int and long fields read 0 when absent. toString prints every field, raw values
 * included.
 */
package com.mibenix.probe.data.model;

import java.math.BigDecimal;

public class CommissionCurrentBean {

    /**
     * 方向
     */
    String side;
    /**
     * 时间
     */
    long ts;
    /**
     * 数量
     */
    BigDecimal vol;
    /**
     * 成交价格
     */
    BigDecimal price;
    /**
     * 买家ID
     */
    int buyUserId;
    /**
     * 卖家ID
     */
    int sellUserId;

    public int getBuyUserId() {
        return buyUserId;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public int getSellUserId() {
        return sellUserId;
    }

    public String getSide() {
        return side;
    }

    public long getTs() {
        return ts;
    }

    public BigDecimal getVol() {
        return vol;
    }

    public void setBuyUserId(int buyUserId) {
        this.buyUserId = buyUserId;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setSellUserId(int sellUserId) {
        this.sellUserId = sellUserId;
    }

    public void setSide(String side) {
        this.side = side;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    public void setVol(BigDecimal vol) {
        this.vol = vol;
    }

    @Override
    public String toString() {
        return "CommissionCurrentBean{" +
                "side='" + side + '\'' +
                ", ts=" + ts +
                ", vol=" + vol +
                ", price=" + price +
                ", buyUserId=" + buyUserId +
                ", sellUserId=" + sellUserId +
                '}';
    }

}
