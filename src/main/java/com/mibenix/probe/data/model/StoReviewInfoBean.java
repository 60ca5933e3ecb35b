/*
 * Carries the full detail of a single review record: the same names, country, creation time,
 * money, token amounts and progress as a StoReviewEntity list entry, plus three URL fields. It is
 * a standalone top-level class and every accessor stores or returns its field unchanged. Callers
 * must therefore handle null strings and null BigDecimal values themselves.
 */
package com.mibenix.probe.data.model;

import java.math.BigDecimal;

/**
 * Unlike the nested entry class, it needs no enclosing instance, so it can be built on its own
 * with new StoReviewInfoBean().
 */
public class StoReviewInfoBean {
    String bandName;
    BigDecimal collectMoney;
    String companyName;
    String countryName;
    String createTime;
    /**
     * This field, smartContractUrl and stoFileUrl exist only in this detail form; the list entry
     * has no counterpart for them.
     */
    String electronicLicenstUrl;
    String fiatMoney;
    /**
     * A single String; nothing here splits it into separate items.
     */
    String infoImgList;
    BigDecimal issueTotalToken;
    BigDecimal publicIssuePrice;
    /**
     * A BigDecimal with no range check, so any value the setter receives is kept as is.
     */
    BigDecimal reviewProgess;
    String smartContractUrl;
    String stoCode;
    String stoCompanyName;
    String stoCountryName;
    String stoFileUrl;
    String symbol;
    String userId;

    public String getBandName() {
        return bandName;
    }

    /**
     * Returns null when unset, unlike the beans in this package that fall back to BigDecimal.ZERO,
     * so arithmetic on it needs a null check.
     */
    public BigDecimal getCollectMoney() {
        return collectMoney;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Returns the raw stored string. No parsing or validation happens here, so an empty or
     * malformed value reaches the caller as is.
     */
    public String getElectronicLicenstUrl() {
        return electronicLicenstUrl;
    }

    public String getFiatMoney() {
        return fiatMoney;
    }

    public String getInfoImgList() {
        return infoImgList;
    }

    public BigDecimal getIssueTotalToken() {
        return issueTotalToken;
    }

    public BigDecimal getPublicIssuePrice() {
        return publicIssuePrice;
    }

    public BigDecimal getReviewProgess() {
        return reviewProgess;
    }

    public String getSmartContractUrl() {
        return smartContractUrl;
    }

    public String getStoCode() {
        return stoCode;
    }

    public String getStoCompanyName() {
        return stoCompanyName;
    }

    public String getStoCountryName() {
        return stoCountryName;
    }

    public String getStoFileUrl() {
        return stoFileUrl;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getUserId() {
        return userId;
    }

    public void setBandName(String bandName) {
        this.bandName = bandName;
    }

    public void setCollectMoney(BigDecimal collectMoney) {
        this.collectMoney = collectMoney;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setElectronicLicenstUrl(String electronicLicenstUrl) {
        this.electronicLicenstUrl = electronicLicenstUrl;
    }

    public void setFiatMoney(String fiatMoney) {
        this.fiatMoney = fiatMoney;
    }

    public void setInfoImgList(String infoImgList) {
        this.infoImgList = infoImgList;
    }

    public void setIssueTotalToken(BigDecimal issueTotalToken) {
        this.issueTotalToken = issueTotalToken;
    }

    public void setPublicIssuePrice(BigDecimal publicIssuePrice) {
        this.publicIssuePrice = publicIssuePrice;
    }

    public void setReviewProgess(BigDecimal reviewProgess) {
        this.reviewProgess = reviewProgess;
    }

    public void setSmartContractUrl(String smartContractUrl) {
        this.smartContractUrl = smartContractUrl;
    }

    public void setStoCode(String stoCode) {
        this.stoCode = stoCode;
    }

    public void setStoCompanyName(String stoCompanyName) {
        this.stoCompanyName = stoCompanyName;
    }

    public void setStoCountryName(String stoCountryName) {
        this.stoCountryName = stoCountryName;
    }

    public void setStoFileUrl(String stoFileUrl) {
        this.stoFileUrl = stoFileUrl;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
