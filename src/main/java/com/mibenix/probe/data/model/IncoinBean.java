/*
 * Holds serializable per-coin settings: a chain number, coin name, id, minimum deposit and
 * withdrawal amounts as BigDecimal, and an int scale, all set through setters.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class IncoinBean implements Serializable {

    int chain;
    String coinName;
    int id;

    /**
     * Both minimums are null until set. Compare amounts against them with compareTo, under which
     * 10 and 10.00 count as equal.
     */
    BigDecimal minDeposit;
    BigDecimal minWithdraw;
    /**
     * Primitive int, so it reads as 0 if never set.
     */
    int scale;

    public int getChain() {
        return chain;
    }

    public String getCoinName() {
        return coinName;
    }

    public int getId() {
        return id;
    }

    public BigDecimal getMinDeposit() {
        return minDeposit;
    }
    public BigDecimal getMinWithdraw() {
        return minWithdraw;
    }

    public int getScale() {
        return scale;
    }

    public void setChain(int chain) {
        this.chain = chain;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMinDeposit(BigDecimal minDeposit) {
        this.minDeposit = minDeposit;
    }

    public void setMinWithdraw(BigDecimal minWithdraw) {
        this.minWithdraw = minWithdraw;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }
}
