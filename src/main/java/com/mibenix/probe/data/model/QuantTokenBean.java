/*
 * Holds one API token record read from JSON, with each field bound by @SerializedName to the key
 * of the same name. There are no setters, so values are filled only by Gson's reflective
 * deserialization and read back through plain getters that apply no defaults or conversion.
 */
package com.mibenix.probe.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuantTokenBean implements Serializable {

    @SerializedName("id")
    private long id;

    @SerializedName("userId")
    private long userId;

    @SerializedName("apiToken")
    private String apiToken;

    /**
     * Kept as a single raw string; nothing here splits or checks the permissions it lists.
     */
    @SerializedName("permissions")
    private String permissions;

    /**
     * Primitive int, so a missing key leaves it at 0.
     */
    @SerializedName("quantStrategyQuota")
    private int quantStrategyQuota;

    @SerializedName("status")
    private String status;

    @SerializedName("createdAt")
    private String createdAt;

    public String getApiToken() { return apiToken; }
    public String getCreatedAt() { return createdAt; }
    public long getId() { return id; }
    public String getPermissions() { return permissions; }
    public int getQuantStrategyQuota() { return quantStrategyQuota; }
    public String getStatus() { return status; }
    public long getUserId() { return userId; }
}
