/*
 * Body of a query for the market's trading pairs of one coin type (null for all), one page at a
 * time.
 */
package com.mibenix.probe.presenter.market.transaction.requestbody;

public class CoinParamRequest {
    String source;
    String coinType;
    int pageNum;
    int pageSize;

    public void setSource(String source) {
        this.source = source;
    }

    public String getCoinType() {
        return coinType;
    }

    public void setCoinType(String coinType) {
        this.coinType = coinType;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
