/*
 * The envelope every server reply carries: a numeric code (1, or 200 on some services, means
 * success), a message the server sends as msg or message, the payload under data, and on a login
 * reply the session token.
 * resultCode and data are also read directly as fields by some callers.
 */
package com.mibenix.probe.data.api.base;

import com.google.gson.annotations.SerializedName;

public class HttpResult<T> {
    @SerializedName("code")
    public int resultCode;
    @SerializedName(value = "msg", alternate = {"message"})
    public String msg;
    @SerializedName("data")
    public T data;
    @SerializedName("token")
    public String token;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getToken() {
        return token;
    }
}
