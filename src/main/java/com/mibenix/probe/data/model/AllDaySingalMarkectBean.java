/*
 * Bundles a channel, one MarketBean and a symbol string through plain accessors. No field is
 * defaulted, so each may be null, and no checks are made on set.
 */
package com.mibenix.probe.data.model;

public class AllDaySingalMarkectBean  {
    String channel;
    MarketBean data;
    String symbol;

    public String getChannel() {
        return channel;
    }

    public MarketBean getData() {
        return data;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setData(MarketBean data) {
        this.data = data;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }
}
