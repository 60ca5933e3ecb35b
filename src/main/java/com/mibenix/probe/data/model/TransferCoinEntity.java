/*
 * Holds one coin transfer record: ids, coin, type, time, and the sending and receiving accounts.
 * Setters fill it and getters read it back. When a stored account name carries the "#@#" marker,
 * the two account-name getters do not return the text as is; they pick one part by the app's
 * current language setting. The same object can therefore answer differently after the language
 * changes. The setters always store the raw text, and toString prints the raw names as well.
 */
package com.mibenix.probe.data.model;

import com.mibenix.probe.MyApplication;
import com.mibenix.probe.utils.USDTSelectUtils;

public class TransferCoinEntity {

    String id;
    int coinId;
    String coinName;
    String transType;
    String createTime;
    String displayName;
    String fromAccount;
    String fromAccountName;
    String toAccount;
    String toAccountName;
    String markType;

    public int getCoinId() {
        return coinId;
    }

    public String getCoinName() {
        return coinName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    // Names containing "#@#" hold one text per language
    public String getFromAccountName() {
        // The marker check runs on every call, and the language is read from the application
        // instance each time, so nothing is cached between calls.
        if(fromAccountName.contains("#@#")) {
            String[] arrayString = USDTSelectUtils.getStringArray(fromAccountName);
            // Language type 0 selects the first element of the split array and any other value
            // selects the second, so a third part, if present, is never returned.
            if(USDTSelectUtils.getLanguageType(MyApplication.getInstance())==0)
            {
                return arrayString[0];
            }else {
                return arrayString[1];
            }
        }else {
            return fromAccountName;
        }
    }

    public void setCoinId(int coinId) {
        this.coinId = coinId;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public void setFromAccountName(String fromAccountName) {
        this.fromAccountName = fromAccountName;
    }

    public String getId() {
        return id;
    }

    public String getMarkType() {
        return markType;
    }

    public String getToAccount() {
        return toAccount;
    }

    public String getToAccountName() {
        // Works like the sender-name getter: the first part for language type 0, the second part
        // otherwise, and the stored value itself is never changed.
        if(toAccountName.contains("#@#")) {
            String[] arrayString = USDTSelectUtils.getStringArray(toAccountName);
            if(USDTSelectUtils.getLanguageType(MyApplication.getInstance())==0)
            {
                return arrayString[0];
            }else {
                return arrayString[1];
            }
        }else {
            return toAccountName;
        }
    }

    public String getTransType() {
        return transType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMarkType(String markType) {
        this.markType = markType;
    }

    public void setToAccount(String toAccount) {
        this.toAccount = toAccount;
    }

    public void setToAccountName(String toAccountName) {
        this.toAccountName = toAccountName;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    @Override
    public String toString() {
        // Leaves out displayName and prints the raw, unsplit account names rather than the
        // language-picked ones.
        return "TransferCoinEntity{" +
                "id='" + id + '\'' +
                ", coinId=" + coinId +
                ", coinName='" + coinName + '\'' +
                ", transType='" + transType + '\'' +
                ", createTime='" + createTime + '\'' +
                ", fromAccount='" + fromAccount + '\'' +
                ", fromAccountName='" + fromAccountName + '\'' +
                ", toAccount='" + toAccount + '\'' +
                ", toAccountName='" + toAccountName + '\'' +
                ", markType='" + markType + '\'' +
                '}';
    }
}
