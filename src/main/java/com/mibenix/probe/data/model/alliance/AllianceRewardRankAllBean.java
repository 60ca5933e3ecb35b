/*
 * Pairs a list of rank rows, each holding an alliance name and a BigDecimal amount, with a
 * separately stored int total.
 */
package com.mibenix.probe.data.model.alliance;

import java.math.BigDecimal;
import java.util.List;

public class AllianceRewardRankAllBean {
    private List<AllianceRewardRankBean> list;
    private int total;

    public List<AllianceRewardRankBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<AllianceRewardRankBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }


    public class AllianceRewardRankBean {
        private BigDecimal allianceCreateCoin;

        public BigDecimal getAllianceCreateCoin() {
            // Returned as stored, so an unset amount comes back as null, not zero.
            return allianceCreateCoin;
        }

        public String getAllianceName() {
            return allianceName;
        }

        public void setAllianceCreateCoin(BigDecimal allianceCreateCoin) {
            this.allianceCreateCoin = allianceCreateCoin;
        }

        public void setAllianceName(String allianceName) {
            this.allianceName = allianceName;
        }

        /**
         * Declared after the methods that use it; that placement changes nothing.
         */
        private String allianceName;
    }
}
