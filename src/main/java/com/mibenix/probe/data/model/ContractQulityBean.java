/*
 * Pairs a product period string with a BigDecimal countValue and an id. It has the same shape as
 * ContractPriceListBean and is Serializable like it.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class ContractQulityBean implements Serializable {
    String id, productPeriod;
    /**
     * Returned as stored, so it is null when the value was never set.
     */
    BigDecimal countValue;

    public BigDecimal getCountValue() {
        return countValue;
    }

    public String getId() {
        return id;
    }

    public String getProductPeriod() {
        return productPeriod;
    }

    public void setCountValue(BigDecimal countValue) {
        this.countValue = countValue;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProductPeriod(String productPeriod) {
        this.productPeriod = productPeriod;
    }
}
