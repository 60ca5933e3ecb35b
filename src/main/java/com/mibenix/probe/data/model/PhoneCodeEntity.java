/*
 * Wraps a single boolean, isNeedIdCard, read through isNeedIdCard() and written through
 * setNeedIdCard().
 */
package com.mibenix.probe.data.model;

public class PhoneCodeEntity {

    private boolean isNeedIdCard;

    public boolean isNeedIdCard() {
        return isNeedIdCard;
    }

    public void setNeedIdCard(boolean needIdCard) {
        isNeedIdCard = needIdCard;
    }
}
