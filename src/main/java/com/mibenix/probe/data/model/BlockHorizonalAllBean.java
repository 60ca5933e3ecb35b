/*
 * Pairs a list of BlockHorizonalBean entries with a total count, the same shape and element type
 * as BlockVerizonalAllBean.
 */
package com.mibenix.probe.data.model;

import java.util.List;

public class BlockHorizonalAllBean {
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
