/*
 * Pairs an int total with a list of AssetsEntity through plain accessors, and prints both in
 * toString. The list is not defaulted and may be null.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;
import java.util.List;

public class AssetsAllBean  implements Serializable {
    private int total;
    private List<AssetsEntity> list;

    public List<AssetsEntity> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<AssetsEntity> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Prints the total and delegates the list to its own toString.
     */
    @Override
    public String toString() {
        return "AssetsAllBean{" +
                "total=" + total +
                ", list=" + list +
                '}';
    }
}
