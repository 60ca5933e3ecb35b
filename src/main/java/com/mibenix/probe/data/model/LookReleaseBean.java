/*
 * Mixes public fields with three private BigDecimals whose getters turn null into zero, so an
 * unset total reads as 0.
 */
package com.mibenix.probe.data.model;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class LookReleaseBean {
    public String nextDate;
    private BigDecimal nextValue;
    private BigDecimal release;
    public String startDate;
    private BigDecimal total;
    public int transId;
    public String type;
    public String coin;

    //其他的属性
    public String month = "12";
    public boolean isHide = false;
    /**
     * Starts as an empty ArrayList, so it can be iterated or added to before anything else assigns
     * it.
     */
    public List<LookHistoryBean> list = new ArrayList<>();

    public BigDecimal getNextValue() {
        return nextValue == null ? BigDecimal.ZERO : nextValue;
    }

    public BigDecimal getRelease() {
        return release == null ? BigDecimal.ZERO : release;
    }

    public BigDecimal getTotal() {
        return total == null ? BigDecimal.ZERO : total;
    }
}
