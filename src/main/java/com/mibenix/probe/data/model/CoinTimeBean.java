/*
 * Holds timing data for one symbol: a server timestamp and the string values manual, match, stage1
 * and stage2. Nothing is parsed or defaulted. serverTime is a boxed Long, so it is null when
 * absent, and unboxing it into a long would throw.
 */
package com.mibenix.probe.data.model;

public class CoinTimeBean {

    private String manual;
    private String match;
    private Long serverTime;
    private String stage1;
    private String stage2;
    private String symbol;

    public String getManual() {
        return manual;
    }

    public String getMatch() {
        return match;
    }

    public Long getServerTime() {
        return serverTime;
    }

    public String getStage1() {
        return stage1;
    }

    public String getStage2() {
        return stage2;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setManual(String manual) {
        this.manual = manual;
    }

    public void setMatch(String match) {
        this.match = match;
    }

    public void setServerTime(Long serverTime) {
        this.serverTime = serverTime;
    }

    public void setStage1(String stage1) {
        this.stage1 = stage1;
    }

    public void setStage2(String stage2) {
        this.stage2 = stage2;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
}
