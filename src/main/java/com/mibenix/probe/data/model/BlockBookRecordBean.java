/*
 * Holds one block book record whose addresses, hashes, amount and fee are all strings, plus an
 * isSelect flag that starts false and changes only through setSelect. Because amounts are kept as
 * text, callers must parse them before doing arithmetic. Only getFee substitutes a default value.
 */
package com.mibenix.probe.data.model;

import android.text.TextUtils;

import java.io.Serializable;

public class BlockBookRecordBean implements Serializable {
    /**
     * amount is a String with no default, so getAmount can return null or an empty string.
     */
    private String amount;
    private String blockName;
    private String blockTxhash;
    private String coinName;
    private String createTime;
    private String fee;
    private String fromAddress;
    private String hash;
    private String id;
    private String toAddress;
    private boolean isSelect;

    public String getAmount() {
        return amount;
    }

    public String getBlockName() {
        return blockName;
    }

    public String getBlockTxhash() {
        return blockTxhash;
    }

    public String getCoinName() {
        return coinName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFee() {
        // A null or empty fee reads as "0": a fee of "" gives "0", while "0.5" is returned
        // unchanged. A string of spaces is not empty and is returned as it is.
        if(TextUtils.isEmpty(fee))
            return "0";
        return fee;
    }

    public String getFromAddress() {
        return fromAddress;
    }

    public String getHash() {
        return hash;
    }

    public String getId() {
        return id;
    }

    public String getToAddress() {
        return toAddress;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBlockName(String blockName) {
        this.blockName = blockName;
    }

    public void setBlockTxhash(String blockTxhash) {
        this.blockTxhash = blockTxhash;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setFromAddress(String fromAddress) {
        this.fromAddress = fromAddress;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setToAddress(String toAddress) {
        this.toAddress = toAddress;
    }
}
