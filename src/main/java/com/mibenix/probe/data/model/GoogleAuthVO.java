/*
 * Holds a code, a state and an optional platform string as a serializable value object. The fields
 * are filled through the two- or three-argument constructors or the setters, and toString prints
 * all three quoted.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;

public class GoogleAuthVO implements Serializable {
    private String code;
    private String state;
    private String platform;

    /**
     * The no-argument constructor leaves all three fields null, so callers or a deserializer must
     * fill them through the setters.
     */
    public GoogleAuthVO() {}

    public String getCode() {
        return code;
    }

    public String getPlatform() {
        return platform;
    }

    public String getState() {
        return state;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setState(String state) {
        this.state = state;
    }

    @Override
    public String toString() {
        return "GoogleAuthVO{" +
                "code='" + code + '\'' +
                ", state='" + state + '\'' +
                ", platform='" + platform + '\'' +
                '}';
    }

    public GoogleAuthVO(String code, String state) {
        this.code = code;
        this.state = state;
    }

    public GoogleAuthVO(String code, String state, String platform) {
        this.code = code;
        this.state = state;
        this.platform = platform;
    }
}
