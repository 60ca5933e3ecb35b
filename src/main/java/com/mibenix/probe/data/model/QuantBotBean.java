/*
 * Models one strategy instance from the "my quant" list as Gson maps it from JSON, with getters
 * that turn raw server values into display figures. Drawdown and win rate arrive as fractions and
 * are scaled to percentages on read. The capital-usage and PnL rates are derived from
 * investmentAmount and return 0 when that base is not positive. Grid settings are not separate
 * fields: they are pulled on demand from the params JSON string, which is parsed afresh on every
 * lookup. The transient fields are skipped by both Gson and Java serialization, so they hold
 * values only after their setters are called.
 */
package com.mibenix.probe.data.model;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;
import com.mibenix.probe.R;

import java.io.Serializable;
import java.util.List;

/**
 * 「我的量化」列表中的单个策略实例。
 */
public class QuantBotBean implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("userId")
    private int userId;

    @SerializedName("strategyType")
    private String strategyType;

    @SerializedName("symbol")
    private String symbol;

    @SerializedName("params")
    private String params;

    /**
     * Stays "active" when the JSON carries no status key, so a freshly decoded item counts as
     * active by default. The four is* checks below compare case-insensitively, and any other
     * status string makes all four false.
     */
    @SerializedName("status")
    private String status = "active";

    @SerializedName("investmentAmount")
    private double investmentAmount;

    @SerializedName("positionValue")
    private double positionValue;

    /** 总收益。 */
    @SerializedName("totalPnl")
    private double totalPnl;

    @SerializedName("sharpeRatio")
    private double sharpeRatio;

    /** 最大回撤：小数形式（0.1 即 10%）。 */
    @SerializedName("maxDrawdown")
    private double maxDrawdown;

    @SerializedName("winRate")
    private double winRate;

    /** 交易笔数。 */
    @SerializedName("tradeCount")
    private int tradeCount;

    /** 每日收益（可正可负）。 */
    @SerializedName("dailyPnl")
    private double dailyPnl;

    @SerializedName("createdAt")
    private long createdAt;

    @SerializedName("stoppedAt")
    private long stoppedAt;

    @SerializedName("stoppedReason")
    private String stoppedReason;

    @SerializedName("startedAt")
    private long startedAt;

    @SerializedName("snapshotAt")
    private long snapshotAt;

    /**
     * These default to 0 until a setter runs, and a copy that passes through Serializable comes
     * back with them reset to 0.
     */
    private transient int openOrders;
    private transient double currentPrice;
    /** 活跃网格数（网格型策略）。 */
    private transient int activeGrids;
    private transient long lastTickAt;

    public boolean isStopped() {
        return "stopped".equalsIgnoreCase(status);
    }

    public boolean isError() {
        return "error".equalsIgnoreCase(status);
    }

    public boolean isPaused() {
        return "paused".equalsIgnoreCase(status);
    }

    public boolean isActive() {
        return "active".equalsIgnoreCase(status);
    }

    /** 从 symbol（BTC/USDT）中取出 base 币种 BTC；symbol 缺失或不含 / 时返回空串。 */
    public String baseCoin() {
        // Splits at the first slash only: "BTC/USDT" gives "BTC", "/USDT" gives "", and a symbol
        // without a slash also gives "".
        if (symbol != null && symbol.contains("/")) {
            return symbol.substring(0, symbol.indexOf('/'));
        }
        return "";
    }

    /**
     * Unlike baseCoin, this falls back to "SHKD" when the slash is missing. It returns everything
     * after the first slash untrimmed, so "BTC/" yields "" rather than the fallback, and "A/B/C"
     * yields "B/C".
     */
    public String quoteCoin() {
        if (symbol != null && symbol.contains("/")) {
            return symbol.substring(symbol.indexOf('/') + 1);
        }
        return "SHKD";
    }

    /**
     * 策略展示名：按策略类型 key 本地映射，未知类型直接返回 key。
     */
    public String displayName(Context context) {
        // A null strategyType returns "" before the switch, which would otherwise throw on null.
        // Unknown keys such as "custom" are returned as-is.
        String type = strategyType;
        if (type == null) {
            return "";
        }
        switch (type) {
            case "conservative":
                return context.getString(R.string.quant_type_conservative);
            case "balanced":
                return context.getString(R.string.quant_type_balanced);
            case "aggressive":
                return context.getString(R.string.quant_type_aggressive);
            case "micro_grid":
                return context.getString(R.string.quant_type_micro_grid);
            case "tco_accumulator":
                return context.getString(R.string.quant_type_tco_accumulator);
            case "dual_momentum":
                return context.getString(R.string.quant_type_dual_momentum);
            default:
                return type;
        }
    }

    public String getStrategyId() {
        return id;
    }

    public String getStrategyType() {
        return strategyType;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getStatus() {
        return status;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public long getStartedAt() {
        return startedAt;
    }

    public long getStoppedAt() {
        return stoppedAt;
    }

    public String getStoppedReason() {
        return stoppedReason;
    }

    public double getDailyPnl() {
        return dailyPnl;
    }

    public double getSharpeRatio() {
        return sharpeRatio;
    }

    public int getOpenOrders() {
        return openOrders;
    }

    public void setOpenOrders(int openOrders) {
        this.openOrders = openOrders;
    }

    public double getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(double currentPrice) {
        this.currentPrice = currentPrice;
    }

    public int getActiveGrids() {
        return activeGrids;
    }

    public void setActiveGrids(int activeGrids) {
        this.activeGrids = activeGrids;
    }

    public long getLastTickAt() {
        return lastTickAt;
    }

    public void setLastTickAt(long lastTickAt) {
        this.lastTickAt = lastTickAt;
    }

    // ---- 用量 / 风控 ----

    /** 投资份额。 */
    public double getInvestmentAmount() {
        return investmentAmount;
    }

    /** 当前持仓市值（U）。 */
    public double getPositionValue() {
        return positionValue;
    }

    /** 资金使用率（%）= 当前持仓市值 / 投资份额 × 100；投资份额非正时为 0。 */
    public double getCapitalUsagePct() {
        // Written as a negated comparison so that a NaN amount also returns 0, along with zero and
        // negatives. For example, positionValue 300 over investmentAmount 1000 gives 30.0.
        if (!(investmentAmount > 0)) {
            return 0;
        }
        return positionValue / investmentAmount * 100d;
    }

    /** 持仓市值是否处于可信区间：为正且不超过投资份额的 5 倍。 */
    public boolean hasSanePositionValue() {
        // Both values must be positive and the position no larger than five times the investment.
        // With investment 1000, a position of 5000 passes, while 5000.01 or 0 fails.
        return positionValue > 0 && investmentAmount > 0 && positionValue <= investmentAmount * 5;
    }

    /** 最大回撤（%）：源值为小数（0.1 即 10%）。 */
    public double getMaxDrawdownPct() {
        // 0.1 becomes 10.0; no bounds are applied.
        return maxDrawdown * 100d;
    }

    // ---- 收益 ----

    /** 整体收益率（%）= totalPnl / 投资份额 × 100；投资份额非正时为 0。 */
    public double getTotalPnlRate() {
        // Uses the same guard as the usage rate; a totalPnl of -50 on 1000 invested gives -5.0.
        if (!(investmentAmount > 0)) return 0;
        return totalPnl / investmentAmount * 100d;
    }

    /** 服务端返回的总收益（U）。**/
    public double getTotalPnl() { return totalPnl; }

    /** 交易笔数。 */
    public int getTotalTrades() { return tradeCount; }

    /** 胜率（%）：源值为小数。 */
    public double getWinRatePct() { return winRate * 100d; }

    // =============== 网格区间 / 数量 / 间距（解析自 params JSON 字符串） ===============

    /**
     * 解析 params JSON 对象；为空或解析失败时返回 null。
     */
    private JsonObject paramsObj() {
        // Any parse failure is swallowed and mapped to null. A valid JSON value that is not an
        // object, such as an array or a bare number, also gives null.
        try {
            if (params == null || params.isEmpty()) return null;
            JsonElement parsed = new JsonParser().parse(params);
            if (parsed.isJsonObject()) return parsed.getAsJsonObject();
        } catch (Exception ignored) { }
        return null;
    }

    /**
     * Returns 0 for every failure mode: no params, an absent key, a JSON null, or a value that
     * cannot be read as a number. Callers therefore cannot tell a missing setting from a real
     * zero.
     */
    private double paramD(String key) {
        JsonObject paramsJson = paramsObj();
        if (paramsJson == null || !paramsJson.has(key) || paramsJson.get(key).isJsonNull()) return 0d;
        try { return paramsJson.get(key).getAsDouble(); } catch (Exception ignored) { return 0d; }
    }

    /** 网格档数（后端可能存为 grid_count 或 grid_levels 两种键位）。 */
    public int getGridCount() {
        // The cast truncates toward zero, so 10.9 becomes 10. grid_levels is read only when
        // grid_count is missing, zero or negative, and each lookup parses params again.
        int v = (int) paramD("grid_count");
        if (v <= 0) v = (int) paramD("grid_levels");
        return v;
    }

    /** 单档网格间距（%）：源值小数（0.005 即 0.5%）返回时乘 100。 */
    public double getGridSpacingPct() {
        // 0.005 becomes 0.5; a missing key gives 0.
        return paramD("grid_spacing") * 100d;
    }

    /**
     * Values at or below 1 are treated as fractions and scaled by 100, and larger ones are taken
     * as already in percent. So 0.15 gives 15.0, 12 stays 12.0, and exactly 1.0 becomes 100.0.
     */
    public double getAnnualTargetPct() {
        double v = paramD("annual_target");
        // 值 ≤ 1 视为小数，换算为百分比
        return v <= 1.0 ? v * 100 : v;
    }

    public List<QuantTradeBean> getRecentTrades() {
        return null;
    }
}
