/*
 * Holds two fee amounts with no setters; both getters return BigDecimal.ZERO in place of null.
 */
package com.mibenix.probe.data.model;

import java.math.BigDecimal;

public class TcoFeeBean {

    private BigDecimal fee;
    private BigDecimal tcoFee;

    public BigDecimal getFee() {
        return fee == null ? BigDecimal.ZERO : fee;
    }

    public BigDecimal getTcoFee() {
        return tcoFee == null ? BigDecimal.ZERO : tcoFee;
    }

}
