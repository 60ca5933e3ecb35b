/*
 * One yield product on offer: its id, name, term in days, annual rate and the smallest and largest
 * amount one subscription takes.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class YeildListBean implements Serializable {
    public int id;
    public String name;
    public int days;
    public String apr;
    private BigDecimal minBuy;
    private BigDecimal maxBuy;

    public BigDecimal getMinBuy() {
        return minBuy == null ? BigDecimal.ZERO : minBuy.stripTrailingZeros();
    }

    public BigDecimal getMaxBuy() {
        return maxBuy == null ? BigDecimal.ZERO : maxBuy.stripTrailingZeros();
    }
}
