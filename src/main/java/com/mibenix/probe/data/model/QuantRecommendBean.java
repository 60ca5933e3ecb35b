/*
 * Holds a recommendation response for one symbol: the current price, a list of QuantPresetBean
 * presets and a note, all as sent. strategies is null when absent, and its order is whatever the
 * server sent.
 */
package com.mibenix.probe.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 推荐结果：交易对、当前价格、推荐策略方案列表及说明。
 */
public class QuantRecommendBean implements Serializable {

    @SerializedName("symbol")
    private String symbol;

    @SerializedName("current_price")
    private double currentPrice;

    @SerializedName("strategies")
    private List<QuantPresetBean> strategies;

    @SerializedName("note")
    private String note;

    public String getSymbol() {
        return symbol;
    }

    public double getCurrentPrice() {
        return currentPrice;
    }

    public List<QuantPresetBean> getStrategies() {
        return strategies;
    }

    public String getNote() {
        return note;
    }
}
