/*
 * The user's prediction account: the amount won, which the asset page values in USDT.
 */
package com.mibenix.probe.data.model;

import java.math.BigDecimal;

public class PredictionAmountBean {
    private BigDecimal winMoney;

    public BigDecimal getWinMoney() {
        return winMoney;
    }
}
