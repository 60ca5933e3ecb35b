/*
 * One page of alliance orders: the server's list under data.
 */
package com.mibenix.probe.data.model;

import com.mibenix.probe.data.model.alliance.AllianceOrderBean;

import java.util.List;

public class AllianceOrderAllBean {
    private List<AllianceOrderBean> data;

    public List<AllianceOrderBean> getData() {
        return data;
    }

    public void setData(List<AllianceOrderBean> data) {
        this.data = data;
    }
}
