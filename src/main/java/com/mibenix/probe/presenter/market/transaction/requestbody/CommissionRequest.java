/*
 * Body of a query for the user's orders on one trading pair, filtered by side and time span
 * (milliseconds), one page at a time.
 */
package com.mibenix.probe.presenter.market.transaction.requestbody;

public class CommissionRequest {
    String userId;
    String symbol;
    String side;
    long beginTime;
    long endTime;
    String source;
    int pageNum;
    int pageSize;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setSide(String side) {
        this.side = side;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
