/*
 * Holds one record linking a user to a diggings entry. It stores an id and a name for each, its
 * own id and an isCreate flag, all as strings with matching getters and setters.
 */
package com.mibenix.probe.data.model;

public class CreateBlockBean {
    /**
     * isCreate is a String rather than a boolean, so callers compare its text. Every field here is
     * null until its setter runs.
     */
    String diggingsId, diggingsName, id, isCreate, userId, userName;

    public String getDiggingsId() {
        return diggingsId;
    }

    public String getDiggingsName() {
        return diggingsName;
    }

    public String getId() {
        return id;
    }

    public String getIsCreate() {
        return isCreate;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setDiggingsId(String diggingsId) {
        this.diggingsId = diggingsId;
    }

    public void setDiggingsName(String diggingsName) {
        this.diggingsName = diggingsName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsCreate(String isCreate) {
        this.isCreate = isCreate;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
