/*
 * Holds a verify token and a request id as strings, set and read through plain accessors.
 * ModifyPhoneAllEntity uses it for its token response.
 */
package com.mibenix.probe.data.model;

public class OssBean {
    String verifyToken;
    String requestId;

    public String getRequestId() {
        return requestId;
    }

    public String getVerifyToken() {
        return verifyToken;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setVerifyToken(String verifyToken) {
        this.verifyToken = verifyToken;
    }
}
