/*
 * Wraps one page of StockBean quotes with a separate total count; the getters and setters pass the
 * list and count through unchanged.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;
import java.util.List;

public class StockAllBean implements Serializable {

    List<StockBean> list;
    int total;

    public List<StockBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<StockBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
