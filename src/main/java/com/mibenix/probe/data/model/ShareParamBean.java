/*
 * What a share sends: the shared item's id, title, text (conten) and link, the title of the share
 * dialog, and a type (0 reports a successful share to the road show page).
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;

public class ShareParamBean implements Serializable {
    private String id;
    private String title;
    private String conten;
    private String url;
    private String shareTitle;
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getConten() {
        return conten;
    }

    public void setConten(String conten) {
        this.conten = conten;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
