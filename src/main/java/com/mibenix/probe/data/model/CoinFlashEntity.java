/*
 * Pairs a coin name with a selected flag; the flag starts false and changes only through
 * setSelect.
 */
package com.mibenix.probe.data.model;

public class CoinFlashEntity {
    private String coinName;
    private boolean isSelect;

    public String getCoinName() {
        return coinName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
