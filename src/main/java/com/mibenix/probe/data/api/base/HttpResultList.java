/*
 * The envelope of a reply whose payload is a list: the same code and message as HttpResult, with
 * data holding the items.
 */
package com.mibenix.probe.data.api.base;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HttpResultList<T> {
    @SerializedName("code")
    public int resultCode;
    @SerializedName(value = "msg", alternate = {"message"})
    public String msg;
    @SerializedName("data")
    public List<T> data;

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

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
