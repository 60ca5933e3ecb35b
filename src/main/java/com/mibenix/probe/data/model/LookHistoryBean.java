/*
 * Holds four public fields, coin, createTime, release and type, which are read and written
 * directly.
 */
package com.mibenix.probe.data.model;

import java.math.BigDecimal;

public class LookHistoryBean {
    public String coin;
    public String createTime;
    public BigDecimal release;
    public String type;

}
