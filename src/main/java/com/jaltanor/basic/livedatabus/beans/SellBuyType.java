/*
 * Carries the side a trading screen opens on, 0 for buy and 1 for sell, through an Intent extra.
 */
package com.jaltanor.basic.livedatabus.beans;

import java.io.Serializable;

public class SellBuyType implements Serializable {
    int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
