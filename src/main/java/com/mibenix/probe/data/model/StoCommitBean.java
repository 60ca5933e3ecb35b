/*
 * Gathers one record's values in a mutable bean with no logic beyond getters, setters and
 * toString. Unlike StoBasicBean, it keeps the company flag as a boolean, the user id as an int and
 * the amount as a String. Code that moves values between the two beans must convert between those
 * forms itself.
 */
package com.mibenix.probe.data.model;

public class StoCommitBean {
    String bandName;
    String company;
    String companyImage;
    String country;
    /**
     * A primitive, so an unset flag reads false rather than null. Its getter is named
     * isHasCompany.
     */
    boolean hasCompany;
    String hasCompanyType;
    String id;
    /**
     * Kept as text, not BigDecimal, so any numeric check or conversion is up to the code that sets
     * or reads it.
     */
    String money;
    String stoCode;
    String stoCountry;
    /**
     * A primitive int that defaults to 0, whereas StoBasicBean stores userId as a String.
     */
    int userId;

    public String getBandName() {
        return bandName;
    }

    public String getCompany() {
        return company;
    }

    public String getCompanyImage() {
        return companyImage;
    }

    public String getCountry() {
        return country;
    }

    public String getHasCompanyType() {
        return hasCompanyType;
    }

    public String getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }

    public String getStoCode() {
        return stoCode;
    }

    public String getStoCountry() {
        return stoCountry;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isHasCompany() {
        return hasCompany;
    }

    public void setBandName(String bandName) {
        this.bandName = bandName;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCompanyImage(String companyImage) {
        this.companyImage = companyImage;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setHasCompany(boolean hasCompany) {
        this.hasCompany = hasCompany;
    }

    public void setHasCompanyType(String hasCompanyType) {
        this.hasCompanyType = hasCompanyType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setStoCode(String stoCode) {
        this.stoCode = stoCode;
    }

    public void setStoCountry(String stoCountry) {
        this.stoCountry = stoCountry;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Lists every field and wraps strings in quotes, so a null field prints as 'null' and an
        // empty one as ''.
        return "StoCommitBean{" +
                "id='" + id + '\'' +
                ", userId=" + userId +
                ", hasCompany=" + hasCompany +
                ", country='" + country + '\'' +
                ", company='" + company + '\'' +
                ", bandName='" + bandName + '\'' +
                ", stoCountry='" + stoCountry + '\'' +
                ", stoCode='" + stoCode + '\'' +
                ", companyImage='" + companyImage + '\'' +
                ", money='" + money + '\'' +
                ", hasCompanyType='" + hasCompanyType + '\'' +
                '}';
    }
}
