/*
 * Holds a product period string with its BigDecimal priceValue and an id. It implements
 * Serializable and declares itself Comparable to its own type.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class ContractPriceListBean implements Serializable, Comparable<ContractPriceListBean> {
    String id, productPeriod;
    /**
     * Null until setPriceValue is called, and getPriceValue returns it without a default, unlike
     * the zero defaults in EarnMainBean.
     */
    BigDecimal priceValue;

    public String getId() {
        return id;
    }

    public BigDecimal getPriceValue() {
        return priceValue;
    }

    public String getProductPeriod() {
        return productPeriod;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPriceValue(BigDecimal priceValue) {
        this.priceValue = priceValue;
    }

    public void setProductPeriod(String productPeriod) {
        this.productPeriod = productPeriod;
    }

    @Override
    public int compareTo(ContractPriceListBean o) {
        return 0;
    }

}
