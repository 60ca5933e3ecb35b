/*
 * Serializable quote with public fields, where only price has an accessor that normalizes it.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class OzPriceBean implements Serializable {
    public BigDecimal price;
    /**
     * perPrice, buyCoin and payCoin start as ZERO or empty text, so they stay non-null unless
     * overwritten with null.
     */
    public BigDecimal perPrice = BigDecimal.ZERO;
    public String buyCoin = "";

    public String ozNums;

    public String payCoin = "";
    public BigDecimal realAmt;
    public String id;

    public String buyCny;

    public String redirectUrl;

    public String qrcode;
    public String openUrl;
    public String qrData;

    /**
     * Null gives ZERO; otherwise trailing zeros are stripped, e.g. 12.500 becomes 12.5, and 100
     * prints as 1E+2 through toString.
     */
    public BigDecimal getPrice() {
        if (price == null) {
            return BigDecimal.ZERO;
        }
        return price.stripTrailingZeros();
    }
}
