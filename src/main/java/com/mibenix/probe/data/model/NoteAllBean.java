/*
 * Serializable page of notes: a total count plus a list of NoteBean entries. Each note has a
 * title, link, description and id, all kept as strings. Accessors store and return values as
 * given, with no defaults.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;
import java.util.List;

public class NoteAllBean implements Serializable {
    private int total;
    /**
     * Null until set; no empty-list default is supplied.
     */
    private List<NoteBean> list;

    public List<NoteBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<NoteBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Non-static inner class, so each NoteBean is tied to an enclosing NoteAllBean instance.
     */
    public class NoteBean implements Serializable{
        String title;

        String linkUrl;

        String description;

        String id;

        public String getDescription() {
            return description;
        }

        public String getId() {
            return id;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
