/*
 * Holds one bank transfer record as public fields with no accessors, so nothing here gives a null
 * amount or price a default.
 */
package com.mibenix.probe.data.model;

import java.math.BigDecimal;

public class BankRecordBean {
    public String bank;
    public BigDecimal amount;
    public String receive;
    public BigDecimal price;
    public BigDecimal airDrop;
    public String id;
    public String createTime;
    public String status;
    public String currency;
}
