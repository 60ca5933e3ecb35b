/*
 * One service notice shown on the main page: its id, title, description and image.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;

public class ServiceNoteBean implements Serializable {
    private String id;
    private String title;
    private String description;
    private String imgUrl;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
