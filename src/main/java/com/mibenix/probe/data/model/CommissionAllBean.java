/*
 * Holds a page of entrusted orders as an OrderList of CommissionBean plus a total count; both are
 * stored as given, and getOrderList returns null when nothing was set.
 */
package com.mibenix.probe.data.model;

import java.util.List;

/**
 * 委托订单
 */
public class CommissionAllBean {

    private List<CommissionBean> OrderList;
    private int total;

    public List<CommissionBean> getOrderList() {
        return OrderList;
    }

    public int getTotal() {
        return total;
    }

    public void setOrderList(List<CommissionBean> list) {
        OrderList = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }


}
