/*
 * Holds a single connection flag, read through isConnect and written through setConnect.
 */
package com.jaltanor.basic.livedatabus.beans;

public class NetwordBean {

    public boolean isConnect() {
        return isConnect;
    }

    public void setConnect(boolean connect) {
        isConnect = connect;
    }

    boolean isConnect;
}
