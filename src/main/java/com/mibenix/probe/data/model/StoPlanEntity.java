/*
 * Holds the same plan fields as StoPlanBean, but every value is a String, including the token
 * counts and the price, and there is no fiatMoney field. It is a plain mutable bean with no
 * defaults or validation. Its toString lists every field in declaration order. Unlike StoPlanBean,
 * it does not implement Serializable.
 */
package com.mibenix.probe.data.model;

/**
 * Fields are declared in a different order from StoPlanBean's alphabetical one. toString follows
 * this order, so log output lists id and comeBaseId first.
 */
public class StoPlanEntity {
    /**
     * Every field starts as null; nothing here assigns a default.
     */
    String id;
    String comeBaseId;
    String problemsSolve;
    String specificSolution;
    String companySize;
    String businessModel;
    String coreTechnology;
    String coreCompetitionFactor;
    String whyUs;
    String markentPlan;
    String foundingTeam;
    String milestonePromise;
    String tokenSymbol;
    /**
     * Numbers are kept as text, so "1000" and "1000.00" are different strings here even though
     * compareTo finds them equal as BigDecimal. Comparing or summing them needs parsing first.
     */
    String publicCollectToken;
    /**
     * A String here and in StoPlanBean, but BigDecimal in StoFileBean.
     */
    String originalTokens;
    String originalShareholders;
    /**
     * A String with no numeric check. setIssuTotalToken("abc") is accepted and fails only where a
     * caller parses it, for example into StoPlanBean's BigDecimal field.
     */
    String issuTotalToken;
    String spentOn;
    /**
     * Stored as text, it keeps whatever digits were set, so "0.50" stays "0.50" with no rounding
     * or change of scale.
     */
    String publicCollectPrice;
    String custodianBank;
    /**
     * Paired with custodianBank. Both are plain strings, and nothing checks that they agree.
     */
    String custodianBankCode;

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

    public String getFoundingTeam() {
        return foundingTeam;
    }

    public String getId() {
        return id;
    }

    public String getIssuTotalToken() {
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
     * Returns the text exactly as set, possibly null or empty, so callers must handle both before
     * calling new BigDecimal on it.
     */
    public String getPublicCollectPrice() {
        return publicCollectPrice;
    }

    public String getPublicCollectToken() {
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

    public void setFoundingTeam(String foundingTeam) {
        this.foundingTeam = foundingTeam;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stores the string as is, with no trimming. A value such as " 100" later makes new BigDecimal
     * throw NumberFormatException.
     */
    public void setIssuTotalToken(String issuTotalToken) {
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

    public void setPublicCollectPrice(String publicCollectPrice) {
        this.publicCollectPrice = publicCollectPrice;
    }

    public void setPublicCollectToken(String publicCollectToken) {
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

    @Override
    public String toString() {
        // String concatenation turns a null field into the text null. An unset field therefore
        // prints as 'null' in quotes, the same as a field holding that word.
        return "StoPlanEntity{" +
                "id='" + id + '\'' +
                ", comeBaseId='" + comeBaseId + '\'' +
                ", problemsSolve='" + problemsSolve + '\'' +
                ", specificSolution='" + specificSolution + '\'' +
                ", companySize='" + companySize + '\'' +
                ", businessModel='" + businessModel + '\'' +
                ", coreTechnology='" + coreTechnology + '\'' +
                ", coreCompetitionFactor='" + coreCompetitionFactor + '\'' +
                ", whyUs='" + whyUs + '\'' +
                ", markentPlan='" + markentPlan + '\'' +
                ", foundingTeam='" + foundingTeam + '\'' +
                ", milestonePromise='" + milestonePromise + '\'' +
                ", tokenSymbol='" + tokenSymbol + '\'' +
                ", publicCollectToken='" + publicCollectToken + '\'' +
                ", originalTokens='" + originalTokens + '\'' +
                ", originalShareholders='" + originalShareholders + '\'' +
                ", issuTotalToken='" + issuTotalToken + '\'' +
                ", spentOn='" + spentOn + '\'' +
                ", publicCollectPrice='" + publicCollectPrice + '\'' +
                ", custodianBank='" + custodianBank + '\'' +
                ", custodianBankCode='" + custodianBankCode + '\'' +
                '}';
    }
}
