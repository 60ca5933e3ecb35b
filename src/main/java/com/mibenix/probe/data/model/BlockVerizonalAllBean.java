/*
 * Pairs a list of BlockHorizonalBean entries with a total count, the same element type and shape
 * as BlockHorizonalAllBean.
 */
package com.mibenix.probe.data.model;

import java.util.List;

public class BlockVerizonalAllBean {
    List<BlockHorizonalBean> list;
    int total;

    public List<BlockHorizonalBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<BlockHorizonalBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
