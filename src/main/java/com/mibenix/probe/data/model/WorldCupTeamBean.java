/*
 * One team of a World Cup match: code, name and flag emoji. A team not yet decided has no name
 * and shows as "—".
 */
package com.mibenix.probe.data.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WorldCupTeamBean implements Serializable {

    @SerializedName("code")
    private String code;

    @SerializedName("name")
    private String name;

    @SerializedName("flag")
    private String flag;

    public String displayName() {
        if (!TextUtils.isEmpty(name)) return name;
        return TextUtils.isEmpty(code) ? "—" : code;
    }

    public String displayFlag() {
        return flag == null ? "" : flag;
    }
}
