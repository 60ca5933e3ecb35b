/*
 * Describes one quant strategy as sent by the server, keeping position, PnL and win/loss figures
 * as raw values. A few helpers derive a status flag, a start time, a display name and a quote coin
 * from the fields. Each helper has a fixed fallback, so callers get a value when a field is
 * missing. Unlike QuantBotBean, it carries ready-made rates such as totalPnlRate and dailyPnlRate,
 * and holds no transient or params-based data.
 */
package com.mibenix.probe.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** 单个量化策略项。 */
public class QuantStrategyBean implements Serializable {

    @SerializedName("strategyId")
    private String strategyId;

    @SerializedName("name")
    private String name;

    @SerializedName("nameZh")
    private String nameZh;

    @SerializedName("baseCoin")
    private String baseCoin;

    @SerializedName("symbol")
    private String symbol;

    @SerializedName("investmentAmount")
    private double investmentAmount;

    @SerializedName("startedAt")
    private long startedAt;

    @SerializedName("createdAt")
    private long createdAt;

    @SerializedName("totalPnl")
    private double totalPnl;

    @SerializedName("dailyPnl")
    private double dailyPnl;

    @SerializedName("totalPnlRate")
    private double totalPnlRate;

    @SerializedName("dailyPnlRate")
    private double dailyPnlRate;

    @SerializedName("positionValue")
    private double positionValue;

    @SerializedName("positionBase")
    private double positionBase;

    @SerializedName("positionQuote")
    private double positionQuote;

    @SerializedName("winCount")
    private int winCount;

    @SerializedName("loseCount")
    private int loseCount;

    @SerializedName("winRate")
    private double winRate;

    @SerializedName("maxDrawdown")
    private double maxDrawdown;

    /** active | paused | stopped | error（缺省 active）。 */
    @SerializedName("status")
    private String status = "active";

    @SerializedName("errorReason")
    private String errorReason;

    @SerializedName("stoppedAt")
    private long stoppedAt;

    /**
     * Reported by the server; no balance check happens here.
     */
    @SerializedName("insufficientFunds")
    private boolean insufficientFunds;

    @SerializedName("snapshotAt")
    private long snapshotAt;

    // —— 辅助方法 ——

    public boolean isActive() {
        // All four status checks ignore case; a status outside the four values makes every check
        // false.
        return "active".equalsIgnoreCase(status);
    }

    public boolean isStopped() {
        return "stopped".equalsIgnoreCase(status);
    }

    public boolean isPaused() {
        return "paused".equalsIgnoreCase(status);
    }

    public boolean isError() {
        return "error".equalsIgnoreCase(status);
    }

    public boolean isInsufficientFunds() {
        return insufficientFunds;
    }

    /** 启动时间：优先 startedAt，回退 createdAt。 */
    public long startMillis() {
        // Any non-positive startedAt counts as missing. startedAt 0 with createdAt 1700 gives
        // 1700, and if both are 0 the result is 0.
        return startedAt > 0 ? startedAt : createdAt;
    }

    /** 展示名：name 优先，回退 nameZh，都缺失时为空串。 */
    public String displayName() {
        // An empty name also falls through, so name "" with nameZh null gives "". nameZh is
        // returned even when it is itself empty.
        if (name != null && !name.isEmpty()) {
            return name;
        }
        return nameZh == null ? "" : nameZh;
    }

    /** symbol（BTC/USDT）中提取计价币（USDT）；取不到时返回 SHKD。 */
    public String quoteCoin() {
        if (symbol != null && symbol.contains("/")) {
            // Trimming makes "BTC/ " fall back to "SHKD". Text after the first slash is kept
            // whole, so "A/B/C" gives "B/C".
            String quote = symbol.substring(symbol.indexOf('/') + 1).trim();
            if (!quote.isEmpty()) {
                return quote;
            }
        }
        return "SHKD";
    }

    // —— getters ——
    public String getStrategyId() { return strategyId; }
    public String getName() { return name; }
    public String getNameZh() { return nameZh; }
    /**
     * baseCoin comes straight from the server field; unlike quoteCoin, nothing here derives it
     * from symbol.
     */
    public String getBaseCoin() { return baseCoin; }
    public String getSymbol() { return symbol; }
    public double getInvestmentAmount() { return investmentAmount; }
    public long getCreatedAt() { return createdAt; }
    public long getStartedAt() { return startedAt; }
    public double getTotalPnl() { return totalPnl; }
    public double getDailyPnl() { return dailyPnl; }
    public double getTotalPnlRate() { return totalPnlRate; }
    public double getDailyPnlRate() { return dailyPnlRate; }
    public double getPositionValue() { return positionValue; }
    public double getPositionBase() { return positionBase; }
    public double getPositionQuote() { return positionQuote; }
    public int getWinCount() { return winCount; }
    public int getLoseCount() { return loseCount; }
    public double getWinRate() { return winRate; }
    public double getMaxDrawdown() { return maxDrawdown; }
    public String getStatus() { return status; }
    public String getErrorReason() { return errorReason; }
    public long getStoppedAt() { return stoppedAt; }
    public long getSnapshotAt() { return snapshotAt; }
}
