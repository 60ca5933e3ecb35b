/*
 * Holds an address, a lock period, an original token amount and an isLegal flag, with plain
 * accessors and a toString that prints all four fields.
 */
package com.mibenix.probe.data.model;

import java.math.BigDecimal;

public class OriginalTokenBean {
    String exaddress;// 钱包地址

    String lockPeriod;//锁仓期

    /**
     * Kept as a BigDecimal and returned as is, so it is null when unset.
     */
    BigDecimal originalTokens;

    /**
     * Starts as the string 0, so getIsLegal returns 0 rather than null unless a value is set.
     */
    String isLegal="0";

    public String getExaddress() {
        return exaddress;
    }

    public String getIsLegal() {
        return isLegal;
    }

    public String getLockPeriod() {
        return lockPeriod;
    }

    public BigDecimal getOriginalTokens() {
        return originalTokens;
    }

    public void setExaddress(String exaddress) {
        this.exaddress = exaddress;
    }

    public void setIsLegal(String isLegal) {
        this.isLegal = isLegal;
    }

    public void setLockPeriod(String lockPeriod) {
        this.lockPeriod = lockPeriod;
    }

    public void setOriginalTokens(BigDecimal originalTokens) {
        this.originalTokens = originalTokens;
    }

    @Override
    public String toString() {
        return "OriginalTokenBean{" +
                "exaddress='" + exaddress + '\'' +
                ", lockPeriod='" + lockPeriod + '\'' +
                ", originalTokens=" + originalTokens +
                ", isLegal='" + isLegal + '\'' +
                '}';
    }
}
