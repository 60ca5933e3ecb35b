/*
 * Holds one point of a return curve, decoded from JSON keys "ts" and "value"; an absent key leaves
 * its field at 0.
 */
package com.mibenix.probe.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** 收益曲线上的一个采样点：时间戳 ts + 数值 value。 */
public class QuantCurvePoint implements Serializable {

    @SerializedName("ts")
    private long ts;

    @SerializedName("value")
    private double value;

    public long getTs() {
        return ts;
    }

    public double getValue() {
        return value;
    }
}
