/*
 * Pairs two ints, payforType and state, with plain getters and setters, and both stay zero until
 * set.
 */
package com.jaltanor.basic.livedatabus.beans;

public class PayforTypeBean {
    int payforType;

    int state;

    public int getPayforType() {
        return payforType;
    }

    public int getState() {
        return state;
    }

    public void setPayforType(int payforType) {
        this.payforType = payforType;
    }

    public void setState(int state) {
        this.state = state;
    }
}
