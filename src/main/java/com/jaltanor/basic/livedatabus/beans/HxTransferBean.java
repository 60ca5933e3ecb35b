/*
 * Serializable carrier for an hxAddress string and an int type, so it can go wherever Java
 * serialization is required.
 */
package com.jaltanor.basic.livedatabus.beans;

import java.io.Serializable;

public class HxTransferBean implements Serializable {

    String hxAddress;

    int type;

    public String getHxAddress() {
        return hxAddress;
    }

    public int getType() {
        return type;
    }

    public void setHxAddress(String hxAddress) {
        this.hxAddress = hxAddress;
    }

    public void setType(int type) {
        this.type = type;
    }
}
