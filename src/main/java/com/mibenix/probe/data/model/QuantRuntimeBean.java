/*
 * Carries live runtime data for the user's strategies, decoded from snake_case JSON into a list of
 * Item entries, each optionally carrying a Grid block. Item exposes counters, price and cumulative
 * PnL as sent. isGrid decides whether an entry counts as grid-type from either the grid block or
 * the kind text. The list is null when its key is missing.
 */
package com.mibenix.probe.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 量化策略的实时运行数据。
 */
public class QuantRuntimeBean implements Serializable {

    @SerializedName("strategies")
    private List<Item> strategies;

    public List<Item> getStrategies() {
        return strategies;
    }

    /**
     * 单个策略的运行时状态。
     */
    public static class Item implements Serializable {
        @SerializedName("strategy_id")
        private String strategyId;

        @SerializedName("symbol")
        private String symbol;

        @SerializedName("status")
        private String status;

        @SerializedName("strategy_type")
        private String strategyType;

        @SerializedName("current_price")
        private double currentPrice;

        /**
         * This is kept apart from dayOrderCount and recentFilledCount; all three are server counts
         * with no derivation here.
         */
        @SerializedName("open_orders_count")
        private int openOrdersCount;

        @SerializedName("day_order_count")
        private int dayOrderCount;

        /**
         * Kept as the raw string from JSON; no conversion to a timestamp happens in this class.
         */
        @SerializedName("last_tick_at")
        private String lastTickAt;

        @SerializedName("grid")
        private Grid grid;

        /** 累计收益。 */
        @SerializedName("cum_pnl")
        private double cumPnl;

        @SerializedName("recent_filled_count")
        private int recentFilledCount;

        @SerializedName("investment")
        private double investment;

        /** 策略运行类型，如 "grid"。 */
        @SerializedName("kind")
        private String kind;

        public String getStrategyId() { return strategyId; }
        public String getSymbol() { return symbol; }
        public String getStatus() { return status; }
        public String getStrategyType() { return strategyType; }
        public double getCurrentPrice() { return currentPrice; }
        public int getOpenOrdersCount() { return openOrdersCount; }
        public int getDayOrderCount() { return dayOrderCount; }
        public String getLastTickAt() { return lastTickAt; }
        public Grid getGrid() { return grid; }
        public double getCumPnl() { return cumPnl; }
        public int getRecentFilledCount() { return recentFilledCount; }
        public double getInvestment() { return investment; }

        /**
         * Either signal suffices, so kind "grid" with no grid block still returns true while
         * getGrid returns null. Callers that read grid figures need their own null check.
         */
        public boolean isGrid() {
            // 有 grid 块或 kind 为 "grid" 即视为网格型
            return grid != null || "grid".equalsIgnoreCase(kind);
        }

        public String getKind() { return kind; }
    }

    /**
     * 网格型策略的网格信息。
     */
    public static class Grid implements Serializable {
        @SerializedName("active_grids")
        private int activeGrids;

        /**
         * The price range and next target are taken as sent. Nothing here checks that priceMin is
         * below priceMax or that the target lies inside the range.
         */
        @SerializedName("price_min")
        private double priceMin;

        @SerializedName("price_max")
        private double priceMax;

        @SerializedName("grid_triggers")
        private int gridTriggers;

        @SerializedName("next_grid_target")
        private double nextGridTarget;

        public int getActiveGrids() { return activeGrids; }
        public double getPriceMin() { return priceMin; }
        public double getPriceMax() { return priceMax; }
        public int getGridTriggers() { return gridTriggers; }
        public double getNextGridTarget() { return nextGridTarget; }
    }
}
