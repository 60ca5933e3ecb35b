/*
 * One airdrop entry read by Gson; amount and createdAt stay strings, so number and date parsing
 * falls to the caller.
 */
package com.mibenix.probe.data.model.ai;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AirdropRecordBean implements Serializable {

    @SerializedName("event_key")
    public String eventKey;

    public String amount;

    public String note;

    @SerializedName("created_at")
    public String createdAt;

}
