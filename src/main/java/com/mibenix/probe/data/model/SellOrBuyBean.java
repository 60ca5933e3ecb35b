/*
 * Holds a price, a volume and a total as BigDecimal. The getters turn a null field into
 * BigDecimal.ZERO, so callers can do arithmetic or display without null checks. getBigValue
 * reduces the total to an int.
 */
package com.mibenix.probe.data.model;

import java.math.BigDecimal;

public class SellOrBuyBean {
    BigDecimal price;
    BigDecimal volume;
    BigDecimal total;

    public BigDecimal getPrice() {
        return price == null ? BigDecimal.ZERO : price;
    }

    public BigDecimal getVolume() {
        return volume == null ? BigDecimal.ZERO : volume;
    }

    public BigDecimal getTotal() {
        return total == null ? BigDecimal.ZERO : total;
    }

    /**
     * intValue drops the fraction, so 12.9 gives 12. A total too large for an int keeps only its
     * low 32 bits.
     */
    public int getBigValue() {
        return getTotal().intValue();
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setVolume(BigDecimal volume) {
        this.volume = volume;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }

    @Override
    public String toString() {
        return "SellOrBuyBean{" +
                "price=" + price +
                ", volume=" + volume +
                ", total=" + total +
                '}';
    }
}
