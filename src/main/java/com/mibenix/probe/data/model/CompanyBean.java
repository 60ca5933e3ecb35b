/*
 * Pairs a company name with its stoCode string; both are plain strings behind getters and setters
 * and stay null until set.
 */
package com.mibenix.probe.data.model;

public class CompanyBean {
    String companyName;
    String stoCode;

    public String getCompanyName() {
        return companyName;
    }

    public String getStoCode() {
        return stoCode;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setStoCode(String stoCode) {
        this.stoCode = stoCode;
    }
}
