/*
 * A plain bag of public fields with no accessors. Only the take-profit and stop-loss trigger and
 * price-type strings start with values; the other objects start null and leverage starts at 0.
 */
package com.mibenix.probe.data.model.future;

import java.math.BigDecimal;

public class FutureMarkBean {

    public String symbol,type,positionSide,timeInForce;
    public BigDecimal price,quantity;

    public BigDecimal takeProfit,stopLoss;
    public int leverage;
    public String tpTriggerType ="MARK";
    public String tpOrderPriceType ="LIMIT";
    public String slOrderPriceType ="LIMIT";
    public String slTriggerType ="MARK";
    public String marginMode;
    public BigDecimal slLimitPrice;
    public BigDecimal tpLimitPrice;
    public String fxRateAccepted;
    public String positionEffect;

}
