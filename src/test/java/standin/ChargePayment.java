package standin;

import java.math.BigDecimal;
import java.util.Map;

/** Test code only: the payment service's report that a deposit order was paid (the stand-in's
 * payment service never pays by itself): the order is marked paid and its coins reach the spot balance. */
public final class ChargePayment {

    private ChargePayment() {
    }

    /** Marks the unpaid (1) order tradeNo paid (2); false if there is no such unpaid order. */
    public static boolean paid(String tradeNo) {
        synchronized (TradeRoutes.class) {
            for (Map<String, Object> order : AssetsRoutes.charges) {
                if (order.get("tradeNo").equals(tradeNo) && Integer.valueOf(1).equals(order.get("orderStatus"))) {
                    order.put("orderStatus", 2);
                    TradeRoutes.add(ExchangeStandIn.balances, order.get("userId"), (String) order.get("coinName"), (BigDecimal) order.get("amount"));
                    return true;
                }
            }
            return false;
        }
    }
}
