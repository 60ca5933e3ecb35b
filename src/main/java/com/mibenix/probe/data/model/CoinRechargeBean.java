/*
 * Holds one entry of a selectable amount list: a buy type code plus money and nums, both kept as
 * strings, so any conversion to numbers happens in the caller.
 */
package com.mibenix.probe.data.model;

/**
 * Description:金额列表bean
 */

public class CoinRechargeBean {

    int buyType;
    String money;
    String nums;

    public int getBuyType() {
        return buyType;
    }

    public String getMoney() {
        return money;
    }

    public String getNums() {
        return nums;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }
}
