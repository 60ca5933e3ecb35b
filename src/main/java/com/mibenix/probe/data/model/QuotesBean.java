/*
 * Holds one market quote row, made of a symbol, a rise value, the last price, and integer source
 * and mark-status codes, all set and read through plain accessors. No getter converts or defaults
 * anything.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;

public class QuotesBean implements Serializable {
    private String symbol;
    /**
     * Kept as a float, while lastPrice stays a string and is never parsed here.
     */
    private float rose;
    private String lastPrice;
    /**
     * Integer codes whose meanings are not set in this class; both default to 0 when unset.
     */
    private int source;
    private int markStatus;

    public int getMarkStatus() {
        return markStatus;
    }

    public String getLastPrice() {
        return lastPrice;
    }

    public float getRose() {
        return rose;
    }

    public int getSource() {
        return source;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setLastPrice(String lastPrice) {
        this.lastPrice = lastPrice;
    }

    public void setMarkStatus(int markStatus) {
        this.markStatus = markStatus;
    }

    public void setRose(float rose) {
        this.rose = rose;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        // Prints only symbol, rose and lastPrice; source and markStatus are left out.
        return "QuotesBean{" +
                "symbol='" + symbol + '\'' +
                ", rose=" + rose +
                ", lastPrice='" + lastPrice + '\'' +
                '}';
    }
}
