/*
 * Mutable holder for whether a dialog should show and its message; msg stays null until set.
 */
package com.jaltanor.basic.bean;

public final class DialogBean {
    private boolean isShow;
    private String msg;
    public String getMsg() {
        return msg;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
