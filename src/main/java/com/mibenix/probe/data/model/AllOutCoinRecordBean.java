/*
 * Pairs a list of OutCoinRecord with an int total through plain accessors; the list may be null.
 */
package com.mibenix.probe.data.model;

import java.util.List;

public class AllOutCoinRecordBean {
    List<OutCoinRecord> list;

    public List<OutCoinRecord> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<OutCoinRecord> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    int total;

}
