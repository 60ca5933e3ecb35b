/*
 * Pairs a list of BlockBookRecordBean entries with a total count; both fields are package-private,
 * so code in the same package can bypass the accessors.
 */
package com.mibenix.probe.data.model;

import java.util.List;

public class BlockAllRecordBean {
    List<BlockBookRecordBean> list;
    int total;

    public List<BlockBookRecordBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<BlockBookRecordBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
