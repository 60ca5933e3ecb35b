/*
 * Models a page of coin package offers as a total count plus a list of QuetesChildBean items, each
 * of which also acts as a multi-type list row. The item getters fill in missing values. Unset min
 * and max amounts read as zero, a blank price coin reads as USDT, and a blank project type reads
 * as nornal. Two-language text joined by #@# is narrowed to one side according to
 * USDTSelectUtils.getLanguageType. Both classes are Serializable so they can be passed whole; the
 * item is a non-static inner class, so every item is tied to an enclosing CoinPackageBean
 * instance.
 */
package com.mibenix.probe.data.model;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.utils.USDTSelectUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class CoinPackageBean implements Serializable {

    /**
     * Count stored next to the list and set on its own; it is never derived from list.size(), so
     * the two can differ.
     */
    private int total;
    /**
     * Items of this page; stays null until set, and getList returns it without substituting an
     * empty list.
     */
    private List<QuetesChildBean> list;


    public List<QuetesChildBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<QuetesChildBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public String toString() {
        return "QuetesBean{" +
                "total=" + total +
                ", list=" + list +
                '}';
    }

    /**
     * One package offer. As an inner class it can only be created through an outer
     * CoinPackageBean, and serializing it also writes that outer instance through the implicit
     * enclosing reference.
     */
    public class QuetesChildBean implements Serializable, MultiItemEntity {
        private int amount;
        private int coinId;
        private String coinName;
        private String endDate;
        private long endDateTime;
        private String id;
        private String img;
        private String introduce;
        private String isApply;
        private BigDecimal maxAmount;
        private BigDecimal minAmount;
        private String payType;
        /**
         * Linked pre-issue project, typed as QuetesBean.QuetesChildBean rather than this class,
         * and passed through untouched by its getter and setter.
         */
        private QuetesBean.QuetesChildBean preissuiingProject;
        private BigDecimal price;
        private String priceCoinName;
        private String productNo;
        private String productPeriods;
        private String projectName;
        private String relationPackageId;
        private double saleCount;
        private BigDecimal smallAmount;
        private String specialStatusCode;
        private String specialStatusInfo;
        private String startDate;
        private long startDateTime;
        /**
         * Initial project type; getProjectType returns the same nornal value when the field is
         * later set to null or empty.
         */
        private String projectType = "nornal";
        /**
         * Also serves as the adapter view type through getItemType, so its values must match the
         * item types the multi-item list adapter registers for its row layouts.
         */
        private int sourceType;

        public int getAmount() {
            return amount;
        }

        public int getCoinId() {
            return coinId;
        }

        public String getCoinName() {
            return coinName;
        }

        public String getEndDate() {
            return endDate;
        }

        public long getEndDateTime() {
            return endDateTime;
        }

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getIsApply() {
            return isApply;
        }

        /**
         * MultiItemEntity hook returning sourceType, so one number drives both getSourceType and
         * the choice of row layout.
         */
        @Override
        public int getItemType() {
            return sourceType;
        }

        /**
         * 最大数量
         */
        public BigDecimal getMaxAmount() {
            // Null becomes zero so callers can compare against limits without a null check;
            // getPrice and getSmallAmount have no such fallback and may return null.
            if (maxAmount == null) {
                return BigDecimal.ZERO;
            }
            return maxAmount;
        }

        public BigDecimal getMinAmount() {
            // Same zero fallback as getMaxAmount; with both unset, min and max both read 0.
            if (minAmount == null) {
                return BigDecimal.ZERO;
            }
            return minAmount;
        }

        public String getPayType() {
            return payType;
        }

        public QuetesBean.QuetesChildBean getPreissuiingProject() {
            return preissuiingProject;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public String getPriceCoinName() {
            // Null or empty falls back to the literal USDT, so a price with no quote coin is still
            // labelled.
            if (!TextUtils.isEmpty(priceCoinName)) return priceCoinName;
            return "USDT";
        }

        public String getProductNo() {
            return productNo;
        }

        public String getProductPeriods() {
            return productPeriods;
        }

        public String getProjectName() {
            // Names shaped first#@#second carry two language variants; a null name or one without
            // the marker is returned unchanged.
            if (projectName != null && projectName.contains("#@#")) {
                String[] stringArray = USDTSelectUtils.getStringArray(projectName);
                // Language type 0 takes element 0 of the array from USDTSelectUtils.getStringArray
                // and any other type takes element 1; for A#@#B, type 0 gets the first part.
                if (USDTSelectUtils.getLanguageType(MyApplication.getInstance()) == 0) {
                    return stringArray[0];
                }
                return stringArray[1];
            }
            return projectName;
        }

        public String getProjectType() {
            // Covers null or empty values stored through setProjectType, returning the same
            // default as the field initializer.
            if (TextUtils.isEmpty(projectType)) return "nornal";
            return projectType;
        }

        public String getRelationPackageId() {
            return relationPackageId;
        }

        public double getSaleCount() {
            return saleCount;
        }

        public BigDecimal getSmallAmount() {
            return smallAmount;
        }

        public int getSourceType() {
            return sourceType;
        }

        public String getSpecialStatusCode() {
            return specialStatusCode;
        }

        public String getSpecialStatusInfo() {
            // Same two-language rule as getProjectName, but it splits with String.split on #@#
            // directly; null or empty input skips the branch and is returned as is.
            if (!TextUtils.isEmpty(specialStatusInfo)) {
                if (specialStatusInfo.contains("#@#")) {
                    String[] split = specialStatusInfo.split("#@#", -1);
                    // For X#@#Y, split gives [X, Y]; language type 0 returns X and any other type
                    // returns Y.
                    if (USDTSelectUtils.getLanguageType(MyApplication.getInstance()) == 0) {
                        return split[0];
                    }
                    return split[1];
                } else {
                    return specialStatusInfo;
                }

            }
            return specialStatusInfo;
        }

        public String getStartDate() {
            return startDate;
        }

        public long getStartDateTime() {
            return startDateTime;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setCoinId(int coinId) {
            this.coinId = coinId;
        }

        public void setCoinName(String coinName) {
            this.coinName = coinName;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setEndDateTime(long endDateTime) {
            this.endDateTime = endDateTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setIsApply(String isApply) {
            this.isApply = isApply;
        }

        public void setMaxAmount(BigDecimal maxAmount) {
            this.maxAmount = maxAmount;
        }

        public void setMinAmount(BigDecimal minAmount) {
            this.minAmount = minAmount;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public void setPreissuiingProject(QuetesBean.QuetesChildBean preissuiingProject) {
            this.preissuiingProject = preissuiingProject;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public void setPriceCoinName(String priceCoinName) {
            this.priceCoinName = priceCoinName;
        }

        public void setProductNo(String productNo) {
            this.productNo = productNo;
        }

        public void setProductPeriods(String productPeriods) {
            this.productPeriods = productPeriods;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public void setProjectType(String projectType) {
            this.projectType = projectType;
        }

        public void setRelationPackageId(String relationPackageId) {
            this.relationPackageId = relationPackageId;
        }

        public void setSaleCount(double saleCount) {
            this.saleCount = saleCount;
        }

        public void setSmallAmount(BigDecimal smallAmount) {
            this.smallAmount = smallAmount;
        }

        public void setSourceType(int sourceType) {
            this.sourceType = sourceType;
        }

        public void setSpecialStatusCode(String specialStatusCode) {
            this.specialStatusCode = specialStatusCode;
        }

        public void setSpecialStatusInfo(String specialStatusInfo) {
            this.specialStatusInfo = specialStatusInfo;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setStartDateTime(long startDateTime) {
            this.startDateTime = startDateTime;
        }
    }
}
