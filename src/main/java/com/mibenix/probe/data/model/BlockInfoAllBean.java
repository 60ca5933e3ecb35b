/*
 * Pairs a list of BlockInfoBean entries with a total count; the total is never checked against the
 * list size.
 */
package com.mibenix.probe.data.model;

import java.util.List;

public class BlockInfoAllBean {
    List<BlockInfoBean> list;
    int total;

    public List<BlockInfoBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<BlockInfoBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
