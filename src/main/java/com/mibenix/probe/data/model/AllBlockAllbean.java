/*
 * Pairs a list of HorizonalBlockBean with an int total through plain accessors; the list is not
 * defaulted and may be null.
 */
package com.mibenix.probe.data.model;

import java.util.List;

public class AllBlockAllbean {
    List<HorizonalBlockBean> list;

    public List<HorizonalBlockBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<HorizonalBlockBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    int total;
}
