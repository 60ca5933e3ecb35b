/*
 * Holds one trading pair's display data as a serializable row with public fields. The price and
 * rose getters fall back to zero when the field is null, and matches filters rows by keyword
 * against the row's text fields.
 */
package com.mibenix.probe.data.model.trade;

import java.io.Serializable;
import java.math.BigDecimal;

public class TradePairRow implements Serializable {
    public String symbol = "";
    public String base = "";
    public BigDecimal price = BigDecimal.ZERO;
    public int pricePre = 4;
    public BigDecimal rose = BigDecimal.ZERO;
    public String icon = "";
    public String sub = "";
    public String title = "";
    public int rank = Integer.MAX_VALUE;
    public Object raw;
    public boolean fresh;

    public BigDecimal getPrice() {
        return price == null ? BigDecimal.ZERO : price;
    }

    public BigDecimal getRose() {
        return rose == null ? BigDecimal.ZERO : rose;
    }

    /**
     * A null or empty keyword matches every row. Otherwise the match ignores case, so "btc"
     * becomes "BTC" and matches a symbol of "BTCUSDT". Null text fields are skipped.
     */
    public boolean matches(String keyword) {
        if (keyword == null || keyword.isEmpty()) return true;
        String key = keyword.toUpperCase();
        return (symbol != null && symbol.toUpperCase().contains(key))
                || (base != null && base.toUpperCase().contains(key))
                || (title != null && title.toUpperCase().contains(key))
                || (sub != null && sub.toUpperCase().contains(key));
    }
}
