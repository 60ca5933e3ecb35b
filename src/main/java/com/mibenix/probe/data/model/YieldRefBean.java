/*
 * The yield referral page: the user's invite link, total referral volume, earnings, and the
 * ranking of communities.
 */
package com.mibenix.probe.data.model;

import java.math.BigDecimal;
import java.util.List;

public class YieldRefBean {
    public String link;
    public String earning;
    public List<RankList> rankList;
    private BigDecimal referral;

    public BigDecimal getReferral() {
        return referral == null ? BigDecimal.ZERO : referral.stripTrailingZeros();
    }

    /** One ranked community, shown by name or, without one, by its pid. */
    public static class RankList {
        public String community;
        public String pid;
        private BigDecimal amount;

        public BigDecimal getAmount() {
            return amount == null ? BigDecimal.ZERO : amount.stripTrailingZeros();
        }
    }
}
