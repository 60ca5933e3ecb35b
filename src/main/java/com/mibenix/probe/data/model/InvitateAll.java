/*
 * One page of commission records earned from invited users; each InvitateEntity is one record.
 */
package com.mibenix.probe.data.model;

import java.math.BigDecimal;
import java.util.List;

public class InvitateAll {
    /**
     * Left null when the reply has no list; getList returns it as is.
     */
    private List<InvitateEntity> list;

    public List<InvitateEntity> getList() {
        return list;
    }

    /**
     * Static nested, so Gson can create each record without an outer InvitateAll.
     */
    public static class InvitateEntity {
        private String coinName;
        private String mobile;
        private String projectCoinName;
        private String createTime;
        private BigDecimal brokerageCoin;

        public String getCoinName() {
            return coinName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProjectCoinName() {
            return projectCoinName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public BigDecimal getBrokerageCoin() {
            // A missing commission reads as zero, so a record without brokerageCoin can be summed
            // or formatted as 0 without a null check.
            return brokerageCoin == null ? BigDecimal.ZERO : brokerageCoin;
        }
    }
}
