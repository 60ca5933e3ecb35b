/*
 * Describes a poster by id, url and rId, plus a select flag that starts false and is changed
 * through setSelect.
 */
package com.mibenix.probe.data.model;

public class PosterBean {
    int id;
    String url;
    boolean select;
    /**
     * Kept separately from id; its accessors use the lower-case forms getrId and setrId.
     */
    int rId;

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public int getrId() {
        return rId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setrId(int rId) {
        this.rId = rId;
    }
}
