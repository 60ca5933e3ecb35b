/*
 * The user's own review application: its type (1 insider, 2 lawyer, 3 accountant, else
 * regulator), status, applicant name, company, e-mail, person in charge, certificate image,
 * insider type id and country code.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;

public class ReviewInfoBean implements Serializable {
    private int reviewType;
    private int status;
    private String name;
    private String company;
    private String email;
    private String personChargeName;
    private String certificateUrl;
    private int insideType;
    private String country;

    public int getReviewType() {
        return reviewType;
    }

    public int getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public String getCompany() {
        return company;
    }

    public String getEmail() {
        return email;
    }

    public String getPersonChargeName() {
        return personChargeName;
    }

    public String getCertificateUrl() {
        return certificateUrl;
    }

    public int getInsideType() {
        return insideType;
    }

    public String getCountry() {
        return country;
    }
}
