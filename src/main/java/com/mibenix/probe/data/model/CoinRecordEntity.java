/*
 * Holds one coin's account figures: coin id and name, record type, balance, frozen and available
 * amounts, account type and chain id. The three amounts read as zero when absent, so display and
 * arithmetic code can use them without null checks. Nothing here checks that available and frozen
 * add up to balance. The class is Serializable so a record can be passed whole.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Description:  充提记录
 */
public class CoinRecordEntity implements Serializable{

    int coinId;
    String coinName;
    int recordType;
    //余额
    private BigDecimal balance;
    //冻结
    private BigDecimal freeze;
    //可用
    private BigDecimal available;
    //账户类型
    private String accountType;
    private int chainId;

    public String getAccountType() {
        return accountType;
    }

    public BigDecimal getAvailable() {
        // Null becomes BigDecimal.ZERO; getBalance and getFreeze apply the same rule.
        if (available == null) {
            return BigDecimal.ZERO;
        }
        return available;
    }

    public BigDecimal getBalance() {
        if (balance == null) {
            return BigDecimal.ZERO;
        }
        return balance;
    }

    public int getChainId() {
        return chainId;
    }

    public int getCoinId() {
        return coinId;
    }

    public String getCoinName() {
        return coinName;
    }

    public BigDecimal getFreeze() {
        if (freeze == null) {
            return BigDecimal.ZERO;
        }
        return freeze;
    }

    public int getRecordType() {
        return recordType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setAvailable(BigDecimal available) {
        this.available = available;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public void setChainId(int chainId) {
        this.chainId = chainId;
    }

    public void setCoinId(int coinId) {
        this.coinId = coinId;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public void setFreeze(BigDecimal freeze) {
        this.freeze = freeze;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so unset amounts show as null here even though their getters
        // return zero.
        return "CoinRecordEntity{" +
                "coinId=" + coinId +
                ", coinName='" + coinName + '\'' +
                ", recordType=" + recordType +
                ", balance=" + balance +
                ", freeze=" + freeze +
                ", available=" + available +
                ", accountType='" + accountType + '\'' +
                ", chainId=" + chainId +
                '}';
    }
}
