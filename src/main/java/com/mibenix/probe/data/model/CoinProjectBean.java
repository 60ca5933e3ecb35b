/*
 * Describes the issuing project behind a coin: names in two fields, id, crowd-financing price,
 * issue date, total issued and circulating amounts, and remarks. The text getters choose a
 * language from USDTSelectUtils.getLanguageType, where type 0 selects coinNameCn or the first #@#
 * part of remarks and any other type selects coinName or the second part. Missing supply totals
 * read as zero.
 */
package com.mibenix.probe.data.model;

import android.text.TextUtils;

import com.mibenix.probe.MyApplication;
import com.mibenix.probe.utils.USDTSelectUtils;

import java.math.BigDecimal;

/**
 * Description:项目方
 */
public class CoinProjectBean {
    String coinName;
    String coinNameCn;
    int id;
    BigDecimal crowdFinancingPrice;
    String issueDate;
    BigDecimal totalIssueAmount;
    BigDecimal totalCirculation;
    String remarks;

    public String getCoinName() {
        // Type 0 returns coinNameCn and any other type returns coinName; neither falls back to the
        // other, so a null in the chosen field comes back null.
        if (USDTSelectUtils.getLanguageType(MyApplication.getInstance()) == 0) {
            return coinNameCn;
        }
        return coinName;
    }

    public String getCoinNameCn() {
        return coinNameCn;
    }

    public BigDecimal getCrowdFinancingPrice() {
        return crowdFinancingPrice;
    }

    public int getId() {
        return id;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getRemarks() {
        // Null or empty remarks return at once, before the contains check that would fail on null.
        if (TextUtils.isEmpty(remarks)) return remarks;

        // For A#@#B, type 0 gets element 0 and other types get element 1 of
        // USDTSelectUtils.getStringArray(remarks); remarks without the marker are returned whole.
        if (remarks.contains("#@#")){
            String[] stringArray = USDTSelectUtils.getStringArray(remarks);
            if (USDTSelectUtils.getLanguageType(MyApplication.getInstance()) == 0) {
                return stringArray[0];
            }
            return stringArray[1];
        }   return remarks;

    }

    public BigDecimal getTotalCirculation() {
        // Null totals become zero; crowdFinancingPrice has no such fallback and can return null.
        if (totalCirculation == null){
            return BigDecimal.ZERO;
        }
        return totalCirculation;
    }

    public BigDecimal getTotalIssueAmount() {
        if (totalIssueAmount == null){
            return BigDecimal.ZERO;
        }
        return totalIssueAmount;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public void setCoinNameCn(String coinNameCn) {
        this.coinNameCn = coinNameCn;
    }

    public void setCrowdFinancingPrice(BigDecimal crowdFinancingPrice) {
        this.crowdFinancingPrice = crowdFinancingPrice;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setTotalCirculation(BigDecimal totalCirculation) {
        this.totalCirculation = totalCirculation;
    }

    public void setTotalIssueAmount(BigDecimal totalIssueAmount) {
        this.totalIssueAmount = totalIssueAmount;
    }


}
