/*
 * Groups the prediction-market types (market, a user's holding, a price quote and an executed
 * trade) as nested static classes. All amounts, prices and rates are BigDecimal. The only
 * behaviour is Market.isOpen, which tests the status string.
 */
package com.mibenix.probe.data.model.proai;

import java.math.BigDecimal;

/**
 * proai 新闻预测市场的数据模型。
 */
public final class NewsMarketModels {
    /**
     * Private constructor, so the outer class is only a namespace and is never instantiated.
     */
    private NewsMarketModels() {}

    public static class Market {
        public long id;
        public long externalId;
        public String question;
        public String status;
        public String lockAt;
        public String result;
        public BigDecimal yesPrice;
        public BigDecimal noPrice;
        public BigDecimal volume;
        public BigDecimal feeRate;
        public String coin;
        public String resolutionRule;
        public String resolutionSource;
        public String evidenceUrl;

        /**
         * The constant is on the left, so a null status returns false. The match is
         * case-sensitive: "OPEN" also gives false.
         */
        public boolean isOpen() { return "open".equals(status); }
    }

    public static class Holding {
        public long id;
        public long marketId;
        public String side;
        public BigDecimal shares;
        public BigDecimal cost;
        public BigDecimal payout;
        public String status;
    }

    public static class Quote {
        public BigDecimal shares;
        public BigDecimal amount;
        public BigDecimal fee;
        public BigDecimal priceAfter;
    }

    public static class Trade {
        public long id;
        public String action;
        public String side;
        public BigDecimal shares;
        public BigDecimal amount;
        public BigDecimal fee;
        public BigDecimal priceAfter;
    }
}
