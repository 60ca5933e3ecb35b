/*
 * Pairs a private list of AllianceBlockUserBean with an int total through plain accessors. Neither
 * field is defaulted, so the list may be null and the total reads 0 until it is set.
 */
package com.mibenix.probe.data.model;

import com.mibenix.probe.data.model.alliance.AllianceBlockUserBean;

import java.util.List;

public class AllianceBlockUserAllBean {
    private List<AllianceBlockUserBean> list;

    public List<AllianceBlockUserBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<AllianceBlockUserBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    private int total;
}
