/*
 * Holds one size option of a product: an id, a size name, a price and the product id in protuctId,
 * all as strings.
 */
package com.mibenix.probe.data.model;

public class ContractPriceBean {
    /**
     * price is a String here, so any arithmetic means parsing it first, unlike the BigDecimal
     * prices of the other beans in this package.
     */
    String id, sizeName, price, protuctId;

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getProtuctId() {
        return protuctId;
    }

    public String getSizeName() {
        return sizeName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProtuctId(String protuctId) {
        this.protuctId = protuctId;
    }

    public void setSizeName(String sizeName) {
        this.sizeName = sizeName;
    }
}
