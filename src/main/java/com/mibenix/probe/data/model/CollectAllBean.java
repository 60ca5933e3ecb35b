/*
 * Wraps a page of VedioPairseAllBean items with a total count; the two are set separately, and
 * getList returns null when no list was set.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;
import java.util.List;

public class CollectAllBean implements Serializable {
    int total;
    List<VedioPairseAllBean> list;

    public List<VedioPairseAllBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<VedioPairseAllBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
