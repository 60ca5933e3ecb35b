/*
 * Holds the plan details for one record: free-text answers, token amounts, the custodian bank and
 * a currency. Every getter returns its field as stored except getFiatMoney, which substitutes
 * "EUR" when the value is null or empty. It is Serializable and mirrors StoPlanEntity field for
 * field, except that three amounts are BigDecimal here and fiatMoney exists only here.
 */
package com.mibenix.probe.data.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Serializable with no serialVersionUID, so the runtime computes one from the class shape. Adding
 * or removing a field then breaks reading data serialized before the change.
 */
public class StoPlanBean implements Serializable {
    String businessModel;
    String comeBaseId;
    String companySize;
    String coreCompetitionFactor;
    String coreTechnology;
    String custodianBank;
    String custodianBankCode;
    /**
     * Left as the setter stored it. The default is applied only when the value is read, so a
     * serialized instance still carries null or "" rather than "EUR".
     */
    String fiatMoney;
    String foundingTeam;
    String id;
    /**
     * issuTotalToken, publicCollectToken and publicCollectPrice are BigDecimal, while
     * StoPlanEntity holds the same three as String. Converting between the beans means parsing or
     * calling toPlainString.
     */
    BigDecimal issuTotalToken;
    String markentPlan;
    String milestonePromise;
    String originalShareholders;
    /**
     * Unlike the other token counts, it stays a String here, while StoFileBean stores it as
     * BigDecimal.
     */
    String originalTokens;
    String problemsSolve;
    BigDecimal publicCollectPrice;
    BigDecimal publicCollectToken;
    String specificSolution;
    String spentOn;
    String tokenSymbol;
    String whyUs;

    public String getBusinessModel() {
        return businessModel;
    }

    public String getComeBaseId() {
        return comeBaseId;
    }

    public String getCompanySize() {
        return companySize;
    }

    public String getCoreCompetitionFactor() {
        return coreCompetitionFactor;
    }

    public String getCoreTechnology() {
        return coreTechnology;
    }

    public String getCustodianBank() {
        return custodianBank;
    }

    public String getCustodianBankCode() {
        return custodianBankCode;
    }

    public String getFiatMoney() {
        // TextUtils.isEmpty covers null and "", so both setFiatMoney(null) and setFiatMoney("")
        // read back as "EUR". A blank " " is not empty and is returned as is.
        if (TextUtils.isEmpty(fiatMoney)) {
            return "EUR";
        }
        return fiatMoney;
    }

    public String getFoundingTeam() {
        return foundingTeam;
    }

    public String getId() {
        return id;
    }

    public BigDecimal getIssuTotalToken() {
        return issuTotalToken;
    }

    public String getMarkentPlan() {
        return markentPlan;
    }

    public String getMilestonePromise() {
        return milestonePromise;
    }

    public String getOriginalShareholders() {
        return originalShareholders;
    }

    public String getOriginalTokens() {
        return originalTokens;
    }

    public String getProblemsSolve() {
        return problemsSolve;
    }

    /**
     * Returned as stored and may be null; there is no zero default like SellOrBuyBean.getPrice.
     */
    public BigDecimal getPublicCollectPrice() {
        return publicCollectPrice;
    }

    public BigDecimal getPublicCollectToken() {
        return publicCollectToken;
    }

    public String getSpecificSolution() {
        return specificSolution;
    }

    public String getSpentOn() {
        return spentOn;
    }

    public String getTokenSymbol() {
        return tokenSymbol;
    }

    public String getWhyUs() {
        return whyUs;
    }

    public void setBusinessModel(String businessModel) {
        this.businessModel = businessModel;
    }

    public void setComeBaseId(String comeBaseId) {
        this.comeBaseId = comeBaseId;
    }

    public void setCompanySize(String companySize) {
        this.companySize = companySize;
    }

    public void setCoreCompetitionFactor(String coreCompetitionFactor) {
        this.coreCompetitionFactor = coreCompetitionFactor;
    }

    public void setCoreTechnology(String coreTechnology) {
        this.coreTechnology = coreTechnology;
    }

    public void setCustodianBank(String custodianBank) {
        this.custodianBank = custodianBank;
    }

    public void setCustodianBankCode(String custodianBankCode) {
        this.custodianBankCode = custodianBankCode;
    }

    /**
     * Accepts any value, including null. A caller cannot tell from getFiatMoney whether a currency
     * was chosen, because that getter never returns null or empty.
     */
    public void setFiatMoney(String fiatMoney) {
        this.fiatMoney = fiatMoney;
    }

    public void setFoundingTeam(String foundingTeam) {
        this.foundingTeam = foundingTeam;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIssuTotalToken(BigDecimal issuTotalToken) {
        this.issuTotalToken = issuTotalToken;
    }

    public void setMarkentPlan(String markentPlan) {
        this.markentPlan = markentPlan;
    }

    public void setMilestonePromise(String milestonePromise) {
        this.milestonePromise = milestonePromise;
    }

    public void setOriginalShareholders(String originalShareholders) {
        this.originalShareholders = originalShareholders;
    }

    public void setOriginalTokens(String originalTokens) {
        this.originalTokens = originalTokens;
    }

    public void setProblemsSolve(String problemsSolve) {
        this.problemsSolve = problemsSolve;
    }

    public void setPublicCollectPrice(BigDecimal publicCollectPrice) {
        this.publicCollectPrice = publicCollectPrice;
    }

    public void setPublicCollectToken(BigDecimal publicCollectToken) {
        this.publicCollectToken = publicCollectToken;
    }

    public void setSpecificSolution(String specificSolution) {
        this.specificSolution = specificSolution;
    }

    public void setSpentOn(String spentOn) {
        this.spentOn = spentOn;
    }

    public void setTokenSymbol(String tokenSymbol) {
        this.tokenSymbol = tokenSymbol;
    }

    public void setWhyUs(String whyUs) {
        this.whyUs = whyUs;
    }
}
