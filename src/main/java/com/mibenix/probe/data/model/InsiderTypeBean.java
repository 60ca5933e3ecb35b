/*
 * Holds an int id with two type labels, insiderType and insiderTypeEn, set through setters; no
 * field has a default, so both labels start null.
 */
package com.mibenix.probe.data.model;

public class InsiderTypeBean {

    int id;
    String insiderType;
    String insiderTypeEn;

    public int getId() {
        return id;
    }

    public String getInsiderType() {
        return insiderType;
    }

    public String getInsiderTypeEn() {
        return insiderTypeEn;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInsiderType(String insiderType) {
        this.insiderType = insiderType;
    }

    public void setInsiderTypeEn(String insiderTypeEn) {
        this.insiderTypeEn = insiderTypeEn;
    }
}
