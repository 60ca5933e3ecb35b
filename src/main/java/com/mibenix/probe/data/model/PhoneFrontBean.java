/*
 * One country of the phone prefix list: its calling code, its name, and which screen asked for the
 * choice (sourceType), so the chosen country reaches the right field.
 */
package com.mibenix.probe.data.model;

public class PhoneFrontBean {
    private String countryCode;
    private String countryName;
    private int sourceType;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }
}
