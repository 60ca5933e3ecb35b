/*
 * One alliance treaty asset: coin and treaty names, available, frozen and total amounts, and a
 * visibility flag.
 */
package com.mibenix.probe.data.model.alliance;

import java.io.Serializable;
import java.math.BigDecimal;

public class AllianceAssestBean implements Serializable {
    BigDecimal availableTreaty;
    String coinName;
    BigDecimal freezeTreaty;
    BigDecimal totalTreaty;
    String treatyName;
    /**
     * Starts false until setVisible changes it.
     */
    boolean isVisible = false;

    /**
     * Null amounts read as BigDecimal.ZERO, as in the frozen and total getters below, so callers
     * can add or compare without null checks.
     */
    public BigDecimal getAvailableTreaty() {
        return availableTreaty == null ? BigDecimal.ZERO:availableTreaty;
    }

    /**
     * Name getters have no fallback and may return null.
     */
    public String getCoinName() {
        return coinName;
    }

    public BigDecimal getFreezeTreaty() {
        return freezeTreaty == null ? BigDecimal.ZERO:freezeTreaty;
    }

    public BigDecimal getTotalTreaty() {
        return  totalTreaty == null? BigDecimal.ZERO:totalTreaty;
    }

    public String getTreatyName() {
        return treatyName;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setAvailableTreaty(BigDecimal availableTreaty) {
        this.availableTreaty = availableTreaty;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public void setFreezeTreaty(BigDecimal freezeTreaty) {
        this.freezeTreaty = freezeTreaty;
    }

    public void setTotalTreaty(BigDecimal totalTreaty) {
        this.totalTreaty = totalTreaty;
    }

    public void setTreatyName(String treatyName) {
        this.treatyName = treatyName;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }
}
