/*
 * Portfolio card with preformatted totals and a list of per-coin balances held as strings.
 */
package com.mibenix.probe.data.model.ai;

import java.util.List;

/**
 * 投资组合卡片数据
 */
public class PortfolioCardData {

    public String total_value_cny;
    public String total_value_usd;
    public List<PortfolioAsset> assets;

    public static class PortfolioAsset {
        public String coin;
        public String coinName;
        public String available;
        public String frozen;
        public String usdValue;

        /**
         * True if either amount parses above zero; a null or non-numeric value in either field
         * makes the whole check false, even if the other is positive.
         */
        public boolean hasBalance() {
            try {
                double avail = Double.parseDouble(available);
                double frozenAmt = Double.parseDouble(frozen);
                return avail > 0 || frozenAmt > 0;
            } catch (Exception e) {
                return false;
            }
        }
    }
}
