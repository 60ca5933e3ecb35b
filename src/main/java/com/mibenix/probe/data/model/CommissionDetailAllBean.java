/*
 * Holds one page of commission detail records with a total count. The list lives in the field
 * OrderList but is read and written only through getTradeList and setTradeList.
 */
package com.mibenix.probe.data.model;

import java.util.List;

public class CommissionDetailAllBean {
    private int total ;
    private List<CommissionDetailBean> OrderList;
    public int getTotal() {
        return total;
    }

    public List<CommissionDetailBean> getTradeList() {
        return OrderList;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTradeList(List<CommissionDetailBean> tradeList) {
        OrderList = tradeList;
    }
}
