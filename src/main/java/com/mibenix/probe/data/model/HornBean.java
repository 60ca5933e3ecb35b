/*
 * Wraps a single string id with a getter and a setter.
 */
package com.mibenix.probe.data.model;

public class HornBean {

    String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
