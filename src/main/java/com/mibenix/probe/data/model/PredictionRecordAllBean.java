/*
 * Serializable wrapper pairing a StockPredictionBean list with a total count that is stored on its
 * own, so it is not kept equal to list.size(); an unset list stays null.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;
import java.util.List;

public class PredictionRecordAllBean implements Serializable {

    int total;
    List<StockPredictionBean> list;

    public List<StockPredictionBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<StockPredictionBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
