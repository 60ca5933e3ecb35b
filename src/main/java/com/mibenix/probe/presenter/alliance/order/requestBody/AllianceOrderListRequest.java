/*
 * Body of a query for one page of the user's alliance orders.
 */
package com.mibenix.probe.presenter.alliance.order.requestBody;

public class AllianceOrderListRequest {
    int page;
    int limit;

    public void setPage(int page) {
        this.page = page;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
