/*
 * Wraps one response of the user's strategy list: the items as QuantBotBean, an aggregate Summary
 * and a total count. items and summary are null when their keys are missing. total is a long read
 * separately from the size of items.
 */
package com.mibenix.probe.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** 我的量化策略列表及汇总。 */
public class QuantMyListBean implements Serializable {

    @SerializedName("items")
    private List<QuantBotBean> items;

    @SerializedName("summary")
    private Summary summary;

    @SerializedName("total")
    private long total;

    public List<QuantBotBean> getItems() {
        return items;
    }

    public Summary getSummary() {
        return summary;
    }

    public long getTotal() {
        return total;
    }

    /**
     * These aggregates are read as reported by the server, not summed from items here.
     */
    public static class Summary implements Serializable {
        @SerializedName("activeCount")
        private int activeCount;

        @SerializedName("totalInvestment")
        private double totalInvestment;

        @SerializedName("totalPnl")
        private double totalPnl;

        public int getActiveCount() {
            return activeCount;
        }

        public double getTotalInvestment() {
            return totalInvestment;
        }

        public double getTotalPnl() {
            return totalPnl;
        }
    }
}
