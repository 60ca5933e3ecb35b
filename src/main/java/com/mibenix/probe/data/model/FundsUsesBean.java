/*
 * Pairs two strings, conten and nums, through plain accessors; nums is declared after them.
 */
package com.mibenix.probe.data.model;

public class FundsUsesBean {
    String conten;

    public String getConten() {
        return conten;
    }

    public String getNums() {
        return nums;
    }

    public void setConten(String conten) {
        this.conten = conten;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    String nums;
}
