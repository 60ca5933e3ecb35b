/*
 * Records one block entry as a serializable bean. Id, creation time, height, node, packageBlock
 * and txhash are kept as strings, and allBlockEarnings as an exact BigDecimal. There is only the
 * default constructor, so every field starts null until a setter or a deserializer fills it.
 * Getters return whatever was stored, null included.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class HorizonalBlockBean implements Serializable {

    /**
     * BigDecimal keeps earnings exact; compare values with compareTo rather than equals, since
     * equals also checks scale, so 1.0 and 1.00 differ under equals.
     */
    private BigDecimal allBlockEarnings;
    private String createTime;
    /**
     * Height is held as a String, so ordering by it is textual unless it is parsed first: "9"
     * sorts after "10".
     */
    private String height;
    private String id;
    private String node;
    private String packageBlock;
    private String txhash;

    public BigDecimal getAllBlockEarnings() {
        return allBlockEarnings;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public String getNode() {
        return node;
    }

    public String getPackageBlock() {
        return packageBlock;
    }

    public String getTxhash() {
        return txhash;
    }

    public void setAllBlockEarnings(BigDecimal allBlockEarnings) {
        this.allBlockEarnings = allBlockEarnings;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNode(String node) {
        this.node = node;
    }

    public void setPackageBlock(String packageBlock) {
        this.packageBlock = packageBlock;
    }

    public void setTxhash(String txhash) {
        this.txhash = txhash;
    }

    @Override
    public String toString() {
        return "HorizonalBlockBean{" +
                "id='" + id + '\'' +
                ", createTime='" + createTime + '\'' +
                ", height='" + height + '\'' +
                ", node='" + node + '\'' +
                ", packageBlock='" + packageBlock + '\'' +
                ", txhash='" + txhash + '\'' +
                ", allBlockEarnings=" + allBlockEarnings +
                '}';
    }
}
