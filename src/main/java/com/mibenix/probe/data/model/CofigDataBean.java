/*
 * One entry of the server's configuration dictionary, looked up by code; callers read its value.
 */
package com.mibenix.probe.data.model;

public class CofigDataBean {
    private String code;
    private String value;

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }
}
