/*
 * Models a breakdown of brokerage income. An outer object holds one total per category plus a user
 * level, and five inner classes each hold the itemised BigDecimal parts of one category. Every
 * BigDecimal getter, inner or outer, turns a null field into BigDecimal.ZERO. The getters for the
 * inner objects, however, return null when that part was not set, so callers must check the object
 * before reading its amounts. Nothing here checks that a total equals the sum of its parts; both
 * are stored as given.
 */
package com.mibenix.probe.data.model.alliance;

import java.io.Serializable;
import java.math.BigDecimal;

public class RewardIncomeBean implements Serializable {
    /**
     * Itemised parts behind askBrokerageSum. As a non-static inner class, it can only be created
     * through an outer RewardIncomeBean instance, and serializing it also serializes that outer
     * instance.
     */
    public class AskBrokerageMap implements Serializable {
        private BigDecimal askAlliance;
        private BigDecimal askDiggingCreateNodeUser;
        private BigDecimal askbrokerage;
        private BigDecimal diggingCreate;

        public BigDecimal getAskAlliance() {
            // Because null reads as ZERO, summing the four parts with askAlliance unset and the
            // other three at 1, 2 and 3 gives 6 instead of throwing.
            return askAlliance == null ? BigDecimal.ZERO : askAlliance;
        }

        public BigDecimal getAskDiggingCreateNodeUser() {
            return askDiggingCreateNodeUser == null ? BigDecimal.ZERO : askDiggingCreateNodeUser;
        }

        public BigDecimal getAskbrokerage() {
            return askbrokerage == null ? BigDecimal.ZERO : askbrokerage;
        }

        public BigDecimal getDiggingCreate() {
            return diggingCreate == null ? BigDecimal.ZERO : diggingCreate;
        }

        /**
         * Setters store null as given; only the getters substitute ZERO.
         */
        public void setAskAlliance(BigDecimal askAlliance) {
            this.askAlliance = askAlliance;
        }

        public void setAskDiggingCreateNodeUser(BigDecimal askDiggingCreateNodeUser) {
            this.askDiggingCreateNodeUser = askDiggingCreateNodeUser;
        }

        public void setAskbrokerage(BigDecimal askbrokerage) {
            this.askbrokerage = askbrokerage;
        }

        public void setDiggingCreate(BigDecimal diggingCreate) {
            this.diggingCreate = diggingCreate;
        }
    }

    /**
     * Parts behind selfBrokerageSum: a brokerage amount and a transAskUserBrokerage amount, both
     * read as ZERO when null.
     */
    public class SelfBrokerageMap implements Serializable {
        private BigDecimal brokerage;
        private BigDecimal transAskUserBrokerage;

        public BigDecimal getBrokerage() {
            return brokerage == null ? BigDecimal.ZERO : brokerage;
        }

        /**
         * TransAskUserBrokerageMap has a field with this same name. The two are separate fields,
         * and nothing here keeps them equal.
         */
        public BigDecimal getTransAskUserBrokerage() {
            return transAskUserBrokerage == null ? BigDecimal.ZERO : transAskUserBrokerage;
        }

        public void setBrokerage(BigDecimal brokerage) {
            this.brokerage = brokerage;
        }

        public void setTransAskUserBrokerage(BigDecimal transAskUserBrokerage) {
            this.transAskUserBrokerage = transAskUserBrokerage;
        }

    }

    /**
     * Single-value part holder for transAskUserBrokerageSum, following the same null-to-ZERO read
     * rule.
     */
    public class TransAskUserBrokerageMap implements Serializable {
        private BigDecimal transAskUserBrokerage;

        public BigDecimal getTransAskUserBrokerage() {
            return transAskUserBrokerage == null ? BigDecimal.ZERO : transAskUserBrokerage;
        }

        public void setTransAskUserBrokerage(BigDecimal transAskUserBrokerage) {
            this.transAskUserBrokerage = transAskUserBrokerage;
        }
    }

    /**
     * Parts behind diggingCreateBrokerageSum: three amounts, each read as ZERO when null.
     */
    public class DiggingCreateBrokerageMap implements Serializable {
        private BigDecimal diggingAdmin;
        /**
         * AllianceCreateBrokerageMap also has a diggingAdminparent field, and each map keeps its
         * own value.
         */
        private BigDecimal diggingAdminparent;
        private BigDecimal transDiggingsCreateBrokerageCoin;

        public BigDecimal getDiggingAdmin() {
            return diggingAdmin == null ? BigDecimal.ZERO : diggingAdmin;
        }

        public BigDecimal getDiggingAdminparent() {
            return diggingAdminparent == null ? BigDecimal.ZERO : diggingAdminparent;
        }

        public BigDecimal getTransDiggingsCreateBrokerageCoin() {
            return transDiggingsCreateBrokerageCoin == null ? BigDecimal.ZERO : transDiggingsCreateBrokerageCoin;
        }

        public void setDiggingAdmin(BigDecimal diggingAdmin) {
            this.diggingAdmin = diggingAdmin;
        }

        public void setDiggingAdminparent(BigDecimal diggingAdminparent) {
            this.diggingAdminparent = diggingAdminparent;
        }

        public void setTransDiggingsCreateBrokerageCoin(BigDecimal transDiggingsCreateBrokerageCoin) {
            this.transDiggingsCreateBrokerageCoin = transDiggingsCreateBrokerageCoin;
        }

    }

    /**
     * Parts behind allianceCreateBrokerageSum: four amounts, each read as ZERO when null.
     */
    public class AllianceCreateBrokerageMap implements Serializable {
        private BigDecimal alliance;
        private BigDecimal allianceparent;
        private BigDecimal diggingAdminparent;
        private BigDecimal transAllianceCreateBrokerageCoin;

        public BigDecimal getAlliance() {
            return alliance == null ? BigDecimal.ZERO : alliance;
        }

        public BigDecimal getAllianceparent() {
            return allianceparent == null ? BigDecimal.ZERO : allianceparent;
        }

        public BigDecimal getDiggingAdminparent() {
            return diggingAdminparent == null ? BigDecimal.ZERO : diggingAdminparent;
        }

        public BigDecimal getTransAllianceCreateBrokerageCoin() {
            return transAllianceCreateBrokerageCoin == null ? BigDecimal.ZERO : transAllianceCreateBrokerageCoin;
        }

        public void setAlliance(BigDecimal alliance) {
            this.alliance = alliance;
        }

        public void setAllianceparent(BigDecimal allianceparent) {
            this.allianceparent = allianceparent;
        }

        public void setDiggingAdminparent(BigDecimal diggingAdminparent) {
            this.diggingAdminparent = diggingAdminparent;
        }

        public void setTransAllianceCreateBrokerageCoin(BigDecimal transAllianceCreateBrokerageCoin) {
            this.transAllianceCreateBrokerageCoin = transAllianceCreateBrokerageCoin;
        }

    }

    /**
     * Each category has a total and a part map. The map may be null even when the total is
     * non-zero, because neither getter depends on the other.
     */
    private AllianceCreateBrokerageMap allianceCreateBrokerageMap;
    private BigDecimal allianceCreateBrokerageSum;
    private AskBrokerageMap askBrokerageMap;
    private BigDecimal askBrokerageSum;
    /**
     * brokerageSum has no part map of its own, and nothing here computes it from the category
     * totals.
     */
    private BigDecimal brokerageSum;
    private DiggingCreateBrokerageMap diggingCreateBrokerageMap;
    private BigDecimal diggingCreateBrokerageSum;
    private SelfBrokerageMap selfBrokerageMap;
    private BigDecimal selfBrokerageSum;
    private TransAskUserBrokerageMap transAskUserBrokerageMap;
    private BigDecimal transAskUserBrokerageSum;
    /**
     * userLevel is a free string; no allowed values are checked here.
     */
    private String userLevel;

    /**
     * Returns the stored object or null. Unlike the amount getters, there is no default instance.
     */
    public AllianceCreateBrokerageMap getAllianceCreateBrokerageMap() {
        return allianceCreateBrokerageMap;
    }

    public BigDecimal getAllianceCreateBrokerageSum() {
        // For example, a total absent from the data returns ZERO, so a display shows 0 rather than
        // failing.
        return allianceCreateBrokerageSum == null ? BigDecimal.ZERO : allianceCreateBrokerageSum;
    }

    public AskBrokerageMap getAskBrokerageMap() {
        return askBrokerageMap;
    }

    public BigDecimal getAskBrokerageSum() {
        return askBrokerageSum == null ? BigDecimal.ZERO : askBrokerageSum;
    }

    public BigDecimal getBrokerageSum() {
        return brokerageSum == null ? BigDecimal.ZERO : brokerageSum;
    }

    public DiggingCreateBrokerageMap getDiggingCreateBrokerageMap() {
        return diggingCreateBrokerageMap;
    }

    public BigDecimal getDiggingCreateBrokerageSum() {
        return diggingCreateBrokerageSum == null ? BigDecimal.ZERO : diggingCreateBrokerageSum;
    }

    public SelfBrokerageMap getSelfBrokerageMap() {
        return selfBrokerageMap;
    }

    public BigDecimal getSelfBrokerageSum() {
        return selfBrokerageSum == null ? BigDecimal.ZERO : selfBrokerageSum;
    }

    public TransAskUserBrokerageMap getTransAskUserBrokerageMap() {
        return transAskUserBrokerageMap;
    }

    public BigDecimal getTransAskUserBrokerageSum() {
        return transAskUserBrokerageSum == null ? BigDecimal.ZERO : transAskUserBrokerageSum;
    }

    public String getUserLevel() {
        return userLevel;
    }

    /**
     * The inner instance passed in keeps a reference to whichever outer instance created it, which
     * need not be this one.
     */
    public void setAllianceCreateBrokerageMap(AllianceCreateBrokerageMap allianceCreateBrokerageMap) {
        this.allianceCreateBrokerageMap = allianceCreateBrokerageMap;
    }

    public void setAllianceCreateBrokerageSum(BigDecimal allianceCreateBrokerageSum) {
        this.allianceCreateBrokerageSum = allianceCreateBrokerageSum;
    }

    public void setAskBrokerageMap(AskBrokerageMap askBrokerageMap) {
        this.askBrokerageMap = askBrokerageMap;
    }

    public void setAskBrokerageSum(BigDecimal askBrokerageSum) {
        this.askBrokerageSum = askBrokerageSum;
    }

    /**
     * As with every setter here, null is stored unchanged and reads back as ZERO.
     */
    public void setBrokerageSum(BigDecimal brokerageSum) {
        this.brokerageSum = brokerageSum;
    }

    public void setDiggingCreateBrokerageMap(DiggingCreateBrokerageMap diggingCreateBrokerageMap) {
        this.diggingCreateBrokerageMap = diggingCreateBrokerageMap;
    }

    public void setDiggingCreateBrokerageSum(BigDecimal diggingCreateBrokerageSum) {
        this.diggingCreateBrokerageSum = diggingCreateBrokerageSum;
    }

    public void setSelfBrokerageMap(SelfBrokerageMap selfBrokerageMap) {
        this.selfBrokerageMap = selfBrokerageMap;
    }

    public void setSelfBrokerageSum(BigDecimal selfBrokerageSum) {
        this.selfBrokerageSum = selfBrokerageSum;
    }

    public void setTransAskUserBrokerageMap(TransAskUserBrokerageMap transAskUserBrokerageMap) {
        this.transAskUserBrokerageMap = transAskUserBrokerageMap;
    }

    public void setTransAskUserBrokerageSum(BigDecimal transAskUserBrokerageSum) {
        this.transAskUserBrokerageSum = transAskUserBrokerageSum;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

}
