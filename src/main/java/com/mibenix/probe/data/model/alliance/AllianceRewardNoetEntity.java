/*
 * Carries one reward entry as a Serializable bean: a coin id and name, a first and second type
 * code with two type-name strings, and a BigDecimal value.
 */
package com.mibenix.probe.data.model.alliance;

import java.io.Serializable;
import java.math.BigDecimal;

public class AllianceRewardNoetEntity implements Serializable {
    private String coinId;
    private String coinName;
    private String enTypeName;
    /**
     * firstType starts at 1 for every new instance while secondType starts at 0. setFirstType
     * overrides that default.
     */
    private int firstType = 1;
    private int secondType;
    private String typeName;
    private BigDecimal value;

    public String getCoinId() {
        return coinId;
    }

    public String getCoinName() {
        return coinName;
    }

    public String getEnTypeName() {
        return enTypeName;
    }

    public int getFirstType() {
        return firstType;
    }

    public int getSecondType() {
        return secondType;
    }

    public String getTypeName() {
        return typeName;
    }

    public BigDecimal getValue() {
        // value has no null default here, unlike the coin getters in the reward beans, so callers
        // must handle null before arithmetic.
        return value;
    }

    public void setCoinId(String coinId) {
        this.coinId = coinId;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public void setEnTypeName(String enTypeName) {
        this.enTypeName = enTypeName;
    }

    public void setFirstType(int firstType) {
        this.firstType = firstType;
    }

    public void setSecondType(int secondType) {
        this.secondType = secondType;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setValue(BigDecimal value) {
        this.value = value;
    }
}
