/*
 * Body of a query for one page of all alliance orders.
 */
package com.mibenix.probe.presenter.alliance.order.requestBody;

public class AllAllianceOrderListRequest {
    int page;
    int limit;

    public void setPage(int page) {
        this.page = page;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
