/*
 * Holds many of the fields of StoBasicBean and StoPlanBean together, plus document references,
 * person details, a review progress value and a status. It is a plain mutable bean whose getters
 * return fields exactly as set, with no defaults, no validation and no toString override, so any
 * field may be null. Unlike StoBasicBean and StoPlanBean it is not Serializable. Writing it with
 * an ObjectOutputStream throws NotSerializableException.
 */
package com.mibenix.probe.data.model;

import java.math.BigDecimal;

public class StoFileBean {

    private String bandName;

    private String businessPdf;

    /**
     * Numeric amounts in this bean use BigDecimal, so exact decimal values survive. A null here
     * means the value was never set, since the getter supplies no zero default.
     */
    private BigDecimal collectMoney;

    private String comeBaseId;

    private String comeNo;

    private String companyCode;

    private String companyName;

    private String countryCode;

    private String countryName;

    private String createTime;

    /**
     * Only custodianBank is kept; unlike StoPlanBean, there is no custodianBankCode field.
     */
    private String custodianBank;

    private String electronicLicensePdf;

    /**
     * A plain String with no fallback, whereas StoPlanBean.getFiatMoney substitutes "EUR" when the
     * value is empty. Copying between the two must account for that.
     */
    private String fiatMoney;

    /**
     * Stored and returned as is, without the "0" default that StoBasicBean gives the same field.
     */
    private String hasCompany;

    private String id;

    /**
     * Held as a single String, not a list, so any splitting into items is left to whoever reads
     * the field.
     */
    private String infoImgList;

    /**
     * BigDecimal here and in StoPlanBean but String in StoPlanEntity, so moving a value from the
     * entity needs parsing, for example new BigDecimal("1000000").
     */
    private BigDecimal issuTotalToken;

    private String originalShareholders;

    /**
     * BigDecimal here, while StoPlanBean and StoPlanEntity keep originalTokens as a String. A copy
     * from either needs new BigDecimal(...), which throws NumberFormatException on "" or
     * non-numeric text.
     */
    private BigDecimal originalTokens;

    private String personCountryName;

    private String personRealName;

    /**
     * The price and the token count for public collection are kept separately. The bean does not
     * derive either one from the other or from collectMoney.
     */
    private BigDecimal publicCollectPrice;

    private BigDecimal publicCollectToken;

    /**
     * The only field without private, so classes in the same package can read and write it
     * directly, bypassing the setter.
     */
    BigDecimal reviewProgress;

    private String smartAddress;

    private String smartContractPdf;

    private String stoCode;

    private String stoCompanyName;

    private String stoCountryName;

    /**
     * A String status returned as set. No default or empty check is applied, so an absent status
     * reads as null.
     */
    private String stoStatus;
    private String tokenSymbol;

    /**
     * userId is a String here and in StoBasicBean but an int in StoCommitBean.
     */
    private String userId;

    public String getBandName() {
        return bandName;
    }

    public String getBusinessPdf() {
        return businessPdf;
    }

    public BigDecimal getCollectMoney() {
        return collectMoney;
    }

    public String getComeBaseId() {
        return comeBaseId;
    }

    public String getComeNo() {
        return comeNo;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCustodianBank() {
        return custodianBank;
    }

    public String getElectronicLicensePdf() {
        return electronicLicensePdf;
    }

    public String getFiatMoney() {
        return fiatMoney;
    }

    public String getHasCompany() {
        return hasCompany;
    }

    public String getId() {
        return id;
    }

    public String getInfoImgList() {
        return infoImgList;
    }

    public BigDecimal getIssuTotalToken() {
        return issuTotalToken;
    }

    public String getOriginalShareholders() {
        return originalShareholders;
    }

    public BigDecimal getOriginalTokens() {
        return originalTokens;
    }

    public String getPersonCountryName() {
        return personCountryName;
    }

    public String getPersonRealName() {
        return personRealName;
    }

    public BigDecimal getPublicCollectPrice() {
        return publicCollectPrice;
    }

    public BigDecimal getPublicCollectToken() {
        return publicCollectToken;
    }

    public BigDecimal getReviewProgress() {
        return reviewProgress;
    }

    public String getSmartAddress() {
        return smartAddress;
    }

    public String getSmartContractPdf() {
        return smartContractPdf;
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

    public String getStoStatus() {
        return stoStatus;
    }

    public String getTokenSymbol() {
        return tokenSymbol;
    }

    public String getUserId() {
        return userId;
    }

    public void setBandName(String bandName) {
        this.bandName = bandName;
    }

    public void setBusinessPdf(String businessPdf) {
        this.businessPdf = businessPdf;
    }

    public void setCollectMoney(BigDecimal collectMoney) {
        this.collectMoney = collectMoney;
    }

    public void setComeBaseId(String comeBaseId) {
        this.comeBaseId = comeBaseId;
    }

    public void setComeNo(String comeNo) {
        this.comeNo = comeNo;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCustodianBank(String custodianBank) {
        this.custodianBank = custodianBank;
    }

    public void setElectronicLicensePdf(String electronicLicensePdf) {
        this.electronicLicensePdf = electronicLicensePdf;
    }

    public void setFiatMoney(String fiatMoney) {
        this.fiatMoney = fiatMoney;
    }

    public void setHasCompany(String hasCompany) {
        this.hasCompany = hasCompany;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfoImgList(String infoImgList) {
        this.infoImgList = infoImgList;
    }

    public void setIssuTotalToken(BigDecimal issuTotalToken) {
        this.issuTotalToken = issuTotalToken;
    }

    public void setOriginalShareholders(String originalShareholders) {
        this.originalShareholders = originalShareholders;
    }

    public void setOriginalTokens(BigDecimal originalTokens) {
        this.originalTokens = originalTokens;
    }

    public void setPersonCountryName(String personCountryName) {
        this.personCountryName = personCountryName;
    }

    public void setPersonRealName(String personRealName) {
        this.personRealName = personRealName;
    }

    public void setPublicCollectPrice(BigDecimal publicCollectPrice) {
        this.publicCollectPrice = publicCollectPrice;
    }

    public void setPublicCollectToken(BigDecimal publicCollectToken) {
        this.publicCollectToken = publicCollectToken;
    }

    public void setReviewProgress(BigDecimal reviewProgress) {
        this.reviewProgress = reviewProgress;
    }

    public void setSmartAddress(String smartAddress) {
        this.smartAddress = smartAddress;
    }

    public void setSmartContractPdf(String smartContractPdf) {
        this.smartContractPdf = smartContractPdf;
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

    public void setStoStatus(String stoStatus) {
        this.stoStatus = stoStatus;
    }

    public void setTokenSymbol(String tokenSymbol) {
        this.tokenSymbol = tokenSymbol;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
