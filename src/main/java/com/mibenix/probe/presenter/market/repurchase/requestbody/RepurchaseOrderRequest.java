/*
 * Holds the query for a page of repurchase orders, which the presenter passes whole to
 * queryRepurchaseOrderList.
 */
package com.mibenix.probe.presenter.market.repurchase.requestbody;

public class RepurchaseOrderRequest {

    /**
     * This is a String here, while the submission request types keep buybackProjectId as an int.
     */
    private String buybackProjectId;
    private int userId;
    /**
     * page and limit are paging values sent with the query; both stay 0 if they are not set.
     */
    private int page;
    private int limit;

    public String getBuybackProjectId() {
        return buybackProjectId;
    }

    public void setBuybackProjectId(String buybackProjectId) {
        this.buybackProjectId = buybackProjectId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
