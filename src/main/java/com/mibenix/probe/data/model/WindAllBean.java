/*
 * Groups an exchange rate, an available balance, an active-order flag and a product list as public
 * fields with no accessors.
 */
package com.mibenix.probe.data.model;

import java.math.BigDecimal;
import java.util.List;

public class WindAllBean {

    public BigDecimal exchangeRate;
    public BigDecimal tcoAvailable;
    public boolean hasActiveOrders;
    public List<WindListBean> products;
}
