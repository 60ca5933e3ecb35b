/*
 * Holds one page of review entries as a list plus a total count. Each entry is a StoReviewEntity
 * carrying names, country, creation time, money and token amounts, and a progress figure. Setters
 * store what they are given and getters return it unchanged, so missing values come back as null,
 * or as zero for the int. Because StoReviewEntity is a non-static inner class, each entry instance
 * is tied to an enclosing StoReviewBean instance.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class StoReviewBean implements Serializable {
    /**
     * Entries on the current page. This is null until setPageData is called, and getPageData
     * returns this same list reference, so a caller's changes to it show up here.
     */
    List<StoReviewEntity> pageData;
    /**
     * Kept apart from pageData and never checked against its size, so a page of 10 entries can
     * report a total of 57 across all pages.
     */
    int total;

    public List<StoReviewEntity> getPageData() {
        return pageData;
    }

    public int getTotal() {
        return total;
    }
    public void setPageData(List<StoReviewEntity> listBeans) {
        this.pageData = listBeans;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Non-static inner class: creating one in plain Java needs an enclosing instance, as in
     * bean.new StoReviewEntity().
     */
    public class StoReviewEntity {
        String bandName;
        /**
         * Amounts here and below use BigDecimal, so decimal values keep their exact digits and
         * scale. fiatMoney and createTime stay as unformatted strings.
         */
        BigDecimal collectMoney;
        String companyName;
        String countryName;
        String createTime;
        String fiatMoney;
        /**
         * Held as one String rather than a list; any splitting into separate items is left to the
         * caller.
         */
        String infoImgList;
        BigDecimal issueTotalToken;
        BigDecimal publicIssuePrice;
        BigDecimal reviewProgess;
        String stoCode;
        String stoCompanyName;
        String stoCountryName;
        String symbol;
        String userId;

        public String getBandName() {
            return bandName;
        }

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

        public String getStoCode() {
            return stoCode;
        }

        public String getStoCompanyName() {
            return stoCompanyName;
        }

        public String getStoCountryName() {
            return stoCountryName;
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

        public void setStoCode(String stoCode) {
            this.stoCode = stoCode;
        }

        public void setStoCompanyName(String stoCompanyName) {
            this.stoCompanyName = stoCompanyName;
        }

        public void setStoCountryName(String stoCountryName) {
            this.stoCountryName = stoCountryName;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
