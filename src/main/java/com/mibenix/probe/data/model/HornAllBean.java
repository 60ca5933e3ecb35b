/*
 * Holds a plain mutable order record: amounts, price and total are BigDecimal, identifiers are
 * strings, userId is an int, and only orderStatus has a non-null starting value.
 */
package com.mibenix.probe.data.model;

import java.math.BigDecimal;

public class HornAllBean{
    /**
     * The BigDecimal fields default to null, and their getters return null as is.
     */
    BigDecimal amount;
    BigDecimal applyMoney;
    String id;
    String orderNo;
    /**
     * Starts as "-1" rather than null, so getOrderStatus returns "-1" until setOrderStatus or a
     * deserializer replaces it.
     */
    String orderStatus="-1";
    BigDecimal price;
    BigDecimal total;
    /**
     * Primitive int, so an unset user id reads as 0, not null.
     */
    int userId;

    public BigDecimal getAmount() {
        return amount;
    }



    public BigDecimal getApplyMoney() {
        return applyMoney;
    }

    public String getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public BigDecimal getTotal() {
        return total;
    }

    public int getUserId() {
        return userId;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }


    public void setApplyMoney(BigDecimal applyMoney) {
        this.applyMoney = applyMoney;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
