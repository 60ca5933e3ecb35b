/*
 * Mutable set of string fields plus an int reviewType, together describing one review submission.
 * Each field has a getter and a setter. Nothing here validates or sets defaults, so unset strings
 * stay null.
 */
package com.mibenix.probe.presenter.mainpage.review.request;

public class ReviewRequest {

    String certificateUrl;
    String company;
    String country;
    String email;
    String insideType;
    String name;
    /**
     * Read and written by getPersonChargeName and setPersonChargeName, whose names are spelled
     * differently from this field's, so renaming either side alone changes only one of the two
     * names.
     */
    String personChanrgeName;
    /**
     * Plain int with no range enforced here; it stays 0 until setReviewType is called.
     */
    int reviewType;
    String userId;

    public String getCertificateUrl() {
        return certificateUrl;
    }

    public String getCompany() {
        return company;
    }

    public String getCountry() {
        return country;
    }

    public String getEmail() {
        return email;
    }

    public String getInsideType() {
        return insideType;
    }

    public String getName() {
        return name;
    }

    public String getPersonChargeName() {
        return personChanrgeName;
    }

    public int getReviewType() {
        return reviewType;
    }

    public String getUserId() {
        return userId;
    }

    public void setCertificateUrl(String certificateUrl) {
        this.certificateUrl = certificateUrl;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setInsideType(String insideType) {
        this.insideType = insideType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPersonChargeName(String personChanrgeName) {
        this.personChanrgeName = personChanrgeName;
    }

    public void setReviewType(int reviewType) {
        this.reviewType = reviewType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
