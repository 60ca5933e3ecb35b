/*
 * Represents one coin entry with its id, name and several BigDecimal balances, plus a local
 * isSelect flag for selection state. Three amounts (brokerageCoin, coin and diggingsCoin) read as
 * ZERO when null. brokerageFrozenCoin and brokerageNotFrozenCoin are returned as stored and can be
 * null.
 */
package com.mibenix.probe.data.model.alliance;

import java.math.BigDecimal;

public class RewordListEntity {

    private BigDecimal brokerageCoin;
    private BigDecimal brokerageFrozenCoin;
    private BigDecimal brokerageNotFrozenCoin;
    private BigDecimal coin;
    private String coinId;
    private String coinName;
    private BigDecimal diggingsCoin;
    private String id;

    /**
     * The selection flag starts false, and nothing here ties it to the amounts.
     */
    private boolean isSelect;

    public BigDecimal getBrokerageCoin() {
        return brokerageCoin == null ? BigDecimal.ZERO : brokerageCoin;
    }

    public BigDecimal getBrokerageFrozenCoin() {
        // There is no null default here, unlike getBrokerageCoin, so callers doing arithmetic on
        // this value or on getBrokerageNotFrozenCoin must check for null first.
        return brokerageFrozenCoin;
    }

    public BigDecimal getBrokerageNotFrozenCoin() {
        return brokerageNotFrozenCoin;
    }

    public BigDecimal getCoin() {
        return coin == null ? BigDecimal.ZERO : coin;
    }

    public String getCoinId() {
        return coinId;
    }

    public String getCoinName() {
        return coinName;
    }

    public BigDecimal getDiggingsCoin() {
        return diggingsCoin == null ? BigDecimal.ZERO : diggingsCoin;
    }

    public String getId() {
        return id;
    }


    /**
     * Bean-style naming from isSelect and setSelect gives the property name select, while the
     * field itself is named isSelect.
     */
    public boolean isSelect(){
        return isSelect;
    }

    public void setBrokerageCoin(BigDecimal brokerageCoin) {
        this.brokerageCoin = brokerageCoin;
    }

    public void setBrokerageFrozenCoin(BigDecimal brokerageFrozenCoin) {
        this.brokerageFrozenCoin = brokerageFrozenCoin;
    }

    public void setBrokerageNotFrozenCoin(BigDecimal brokerageNotFrozenCoin) {
        this.brokerageNotFrozenCoin = brokerageNotFrozenCoin;
    }

    public void setCoin(BigDecimal coin) {
        this.coin = coin;
    }

    public void setCoinId(String coinId) {
        this.coinId = coinId;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public void setDiggingsCoin(BigDecimal diggingsCoin) {
        this.diggingsCoin = diggingsCoin;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

}
