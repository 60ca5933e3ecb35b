/*
 * Collects the filter values for a commission search: a type code, a coin, a side, and a start and
 * end time. Each value has a plain getter and setter.
 */
package com.mibenix.probe.data.model;

public class CommissionSearchBean {
    /**
     * An int that starts at 0 until setType is called; the two long times also start at 0.
     */
    private int type;
    //交易币种
    private String coinType = "ALL";
    //开始
    private long startTime;
    //结束
    private long endTime;
    /**
     * Starts as the string "0", just as coinType starts as "ALL", so a search object nobody has
     * touched already carries both defaults.
     */
    private String side = "0";

    public String getCoinType() {
        return coinType;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getSide() {
        return side;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getType() {
        return type;
    }

    public void setCoinType(String coinType) {
        this.coinType = coinType;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setSide(String side) {
        this.side = side;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setType(int type) {
        this.type = type;
    }
}
