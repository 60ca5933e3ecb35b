/*
 * One mint history row: an initial token and amount, a final token and amount, and type, creation
 * time and status strings.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class MintHistoryEntity implements Serializable {
    public BigDecimal finalAmount;
    public String type,createTime,finalToken,status;
    public BigDecimal initialAmount;
    public String initialToken;
}
