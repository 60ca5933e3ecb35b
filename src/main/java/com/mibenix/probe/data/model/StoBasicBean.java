/*
 * Carries one record's descriptive strings, two BigDecimal amounts and several status codes as a
 * plain mutable bean. Every getter returns its field as stored except payStatus and paymentType,
 * which fall back to fixed defaults. Because it is Serializable, an instance can pass through Java
 * serialization, so every field type must stay serializable too. The setters do no checking, so
 * any field may hold null.
 */
package com.mibenix.probe.data.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.math.BigDecimal;

public class StoBasicBean implements Serializable {
    String bandName;
    BigDecimal collectMoney;
    String comeNo;
    String comeStatus;
    String companyCode;
    String companyName;
    String countryCode;
    String countryName;
    String createTime;
    /**
     * Starts as "0" rather than null. Unlike payStatus and paymentType, its getter has no
     * fallback, so after setHasCompany(null) getHasCompany returns null.
     */
    String hasCompany = "0";
    String id;
    String infoImgList;
    String payChannelOrderNo;
    String payOrderNo;
    /**
     * This initial value matches the fallback in getPayStatus, so a fresh bean and one whose
     * status was cleared read the same.
     */
    String payStatus = "0";
    /**
     * This initial value matches the fallback in getPaymentType, so a fresh instance and a cleared
     * one report the same type.
     */
    String paymentType = "2";
    BigDecimal serviceFee;
    String stoCode;
    String stoCountryCode;
    String stoCountryName;
    String userId;

    public String getBandName() {
        return bandName;
    }

    /**
     * Returned as stored and may be null, unlike the zero-defaulting getters of SellOrBuyBean, so
     * callers must null-check it before arithmetic.
     */
    public BigDecimal getCollectMoney() {
        return collectMoney;
    }

    public String getComeNo() {
        return comeNo;
    }

    public String getComeStatus() {
        return comeStatus;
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

    public String getHasCompany() {
        return hasCompany;
    }

    public String getId() {
        return id;
    }

    public String getInfoImgList() {
        return infoImgList;
    }

    public String getPayChannelOrderNo() {
        return payChannelOrderNo;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public String getPayStatus() {
        // TextUtils.isEmpty is true for both null and "", so setPayStatus(null) and
        // setPayStatus("") both read back as "0". Any other string, even whitespace, is returned
        // unchanged.
        if (TextUtils.isEmpty(payStatus)) {
            return "0";
        }
        return payStatus;
    }

    public String getPaymentType() {
        // Uses the same empty check as getPayStatus: null or "" yields "2", while a value such as
        // " " is not empty and passes through.
        if (TextUtils.isEmpty(paymentType)) {
            return "2";
        }
        return paymentType;
    }

    public BigDecimal getServiceFee() {
        return serviceFee;
    }

    public String getStoCode() {
        return stoCode;
    }

    public String getStoCountryCode() {
        return stoCountryCode;
    }

    public String getStoCountryName() {
        return stoCountryName;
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

    public void setComeNo(String comeNo) {
        this.comeNo = comeNo;
    }

    public void setComeStatus(String comeStatus) {
        this.comeStatus = comeStatus;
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

    public void setHasCompany(String hasCompany) {
        this.hasCompany = hasCompany;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfoImgList(String infoImgList) {
        this.infoImgList = infoImgList;
    }

    public void setPayChannelOrderNo(String payChannelOrderNo) {
        this.payChannelOrderNo = payChannelOrderNo;
    }

    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setServiceFee(BigDecimal serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setStoCode(String stoCode) {
        this.stoCode = stoCode;
    }

    public void setStoCountryCode(String stoCountryCode) {
        this.stoCountryCode = stoCountryCode;
    }

    public void setStoCountryName(String stoCountryName) {
        this.stoCountryName = stoCountryName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
