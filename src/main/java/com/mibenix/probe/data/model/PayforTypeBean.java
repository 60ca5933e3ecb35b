/*
 * Describes one payment entry with account, bank and QR code fields. It plugs into multi-item
 * lists of the BaseRecyclerViewAdapterHelper library through MultiItemEntity, where getItemType
 * returns payType. Each payType value is therefore also a view type that selects its own item
 * layout. It keeps two separate default markers, the String isDefault and the int defaut, each
 * with its own getter and setter.
 */
package com.mibenix.probe.data.model;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class PayforTypeBean implements Serializable, MultiItemEntity {
    String accountNo;
    String bankAddress;
    String bankName;
    String id;
    String isDefault;
    String name;
    /**
     * Serves both as the payment type and as the list view type, so each distinct value is treated
     * as its own item type by a multi-item adapter.
     */
    int payType;
    String payTypeName;
    String qrCode;
    int defaut;

    public String getAccountNo() {
        return accountNo;
    }

    public String getBankAddress() {
        return bankAddress;
    }

    public String getBankName() {
        return bankName;
    }

    public int getDefaut() {
        return defaut;
    }

    public String getId() {
        return id;
    }

    /**
     * An unset or empty isDefault reads as "0", so callers always get non-empty text to compare.
     */
    public String getIsDefault() {
        if (TextUtils.isEmpty(isDefault)) {
            return "0";
        }
        return isDefault;
    }

    /**
     * Returning payType means that an entry with payType 3 is bound with whatever layout the
     * adapter registered for type 3.
     */
    @Override
    public int getItemType() {
        return payType;
    }

    public String getName() {
        return name;
    }

    public int getPayType() {
        return payType;
    }

    /**
     * payTypeName has this getter but no setter in the class.
     */
    public String getPayTypeName() {
        return payTypeName;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setBankAddress(String bankAddress) {
        this.bankAddress = bankAddress;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setDefaut(int defaut) {
        this.defaut = defaut;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    /**
     * Builds the string from the raw fields, so an unset isDefault prints as null here even though
     * getIsDefault returns "0"; payTypeName is not included.
     */
    @Override
    public String toString() {
        return "PayforTypeBean{" +
                "accountNo='" + accountNo + '\'' +
                ", bankAddress='" + bankAddress + '\'' +
                ", bankName='" + bankName + '\'' +
                ", id='" + id + '\'' +
                ", isDefault='" + isDefault + '\'' +
                ", name='" + name + '\'' +
                ", payType=" + payType +
                ", qrCode='" + qrCode + '\'' +
                ", defaut=" + defaut +
                '}';
    }
}
