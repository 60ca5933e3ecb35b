/*
 * Holds one candle's BigDecimal amount, open, high, low, close and volume plus a long time. Most
 * getters turn null into zero, so chart code can use the values directly; getAmount and getHigh
 * return the raw field. toString formats time through DateUtils.LongToString with the pattern
 * MM-dd HH:mm:ss.
 */
package com.mibenix.probe.data.model;

import com.mibenix.probe.utils.DateUtils;

import java.math.BigDecimal;

public class KLineBean {
    BigDecimal amount;
    BigDecimal close;
    BigDecimal high;
    BigDecimal hight;
    BigDecimal low;
    BigDecimal open;
    /**
     * Primitive long, so an unset time is 0.
     */
    long time;
    BigDecimal vol;

    public BigDecimal getAmount() {
        return amount;
    }

    public BigDecimal getClose() {
        return close == null ? BigDecimal.ZERO : close;
    }

    public BigDecimal getHigh() {
        return high;
    }

    public BigDecimal getHight() {
        // Prefers high, then falls back to hight, then to zero. For example, high 7 returns 7;
        // high null with hight 5 returns 5; both null returns 0.
        return (high == null ? hight == null ? BigDecimal.ZERO : hight : high);
    }

    public BigDecimal getLow() {
        return low == null ? BigDecimal.ZERO : low;
    }

    public BigDecimal getOpen() {
        return open == null ? BigDecimal.ZERO : open;
    }

    public long getTime() {
        return time;
    }

    public BigDecimal getVol() {
        // A null volume becomes zero; getAmount has no such default.
        return vol == null ? BigDecimal.ZERO : vol;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setClose(BigDecimal close) {
        this.close = close;
    }

    public void setHigh(BigDecimal high) {
        this.high = high;
    }

    public void setHight(BigDecimal hight) {
        this.high = hight;
    }

    public void setLow(BigDecimal low) {
        this.low = low;
    }

    public void setOpen(BigDecimal open) {
        this.open = open;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setVol(BigDecimal vol) {
        this.vol = vol;
    }

    @Override
    public String toString() {
        return "KLineBean{" +
                "amount=" + amount +
                ", close=" + close +
                ", high=" + high +
                ", hight=" + hight +
                ", low=" + low +
                ", open=" + open +
                ", time=" + DateUtils.LongToString(time, "MM-dd HH:mm:ss") +
                ", vol=" + vol +
                '}';
    }
}
