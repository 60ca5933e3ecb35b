/*
 * Describes one tradable coin's fiat limits and reference prices: buy and sell count and money
 * bounds, percent coefficients, a sell fee scale and prices in five currencies. Most numeric
 * getters turn a null field into BigDecimal.ZERO, so callers can do arithmetic without null
 * checks. The sell count limits, sellFeeScale and the sell percent getters return the raw field
 * instead, so they can give null. getDisplayName uses displayName and falls back to coinName. The
 * class implements Serializable, so every field, the BigDecimal values included, is written when
 * an instance is serialized.
 */
package com.mibenix.probe.data.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.math.BigDecimal;

public class FiatCoinBean implements Serializable {
    /**
     * 币币id
     */
    int coinId;
    /**
     * 币币名称
     */
    String coinName;
    /**
     * Read only through getCoinNameZh; getDisplayName ignores it and falls back to coinName
     * instead.
     */
    String coinNameZh;
    /**
     * 最大买入数量
     */
    BigDecimal maxBuyCount;
    /**
     * 最大卖出数量
     */
    BigDecimal maxSellCount;
    /**
     * 最大卖出金额
     */
    BigDecimal maxSellMoney;
    /**
     * 最低买入数量
     */
    BigDecimal minBuyCount;
    /**
     * 最低买入金额
     */
    BigDecimal minBuyMoney;
    /**
     * Buy percent bounds; unlike the sell percent pair, their getters return ZERO when the field
     * is unset.
     */
    BigDecimal buyMaxPercent;
    BigDecimal buyMinPercent;
    /**
     * 最低卖出数量
     */
    BigDecimal minSellCount;
    /**
     * 最低卖出金额
     */
    BigDecimal minSellMoney;
    /**
     * Primitive, so it reads 0 when absent rather than null.
     */
    int userId;
    /**
     * getSellFeeScale returns this unchanged, so it may be null and callers must check it before
     * multiplying.
     */
    BigDecimal sellFeeScale;
    /**
     * Each of the five price fields reads as BigDecimal.ZERO through its getter when null, so a
     * missing quote cannot be told apart from a price of zero.
     */
    BigDecimal priceCny;
    BigDecimal priceHkd;
    BigDecimal priceMnt;
    BigDecimal priceSgd;
    BigDecimal priceUsd;
    /**
     * 最小卖出上浮系数
     */
    BigDecimal sellMinPercent;
    /**
     * 最大卖出上浮系数
     */
    BigDecimal sellMaxPercent;
    /**
     * 展示的名称
     */
    String displayName;
    /**
     * 最大买入金额
     */
    BigDecimal maxBuyMoney;

    public BigDecimal getBuyMaxPercent() {
        // Null becomes BigDecimal.ZERO in the returned value only; the field itself stays null.
        return buyMaxPercent == null ? BigDecimal.ZERO : buyMaxPercent;
    }

    public BigDecimal getBuyMinPercent() {
        return buyMinPercent == null ? BigDecimal.ZERO : buyMinPercent;
    }

    public int getCoinId() {
        return coinId;
    }

    public String getCoinName() {
        return coinName;
    }

    public String getCoinNameZh() {
        return coinNameZh;
    }

    public String getDisplayName() {
        // TextUtils.isEmpty treats both null and "" as empty, so either case falls through to
        // coinName, which may itself be null.
        if (!TextUtils.isEmpty(displayName)) {
            return displayName;
        }
        return getCoinName();
    }

    public BigDecimal getMaxBuyCount() {
        return maxBuyCount == null ? BigDecimal.ZERO : maxBuyCount;
    }

    public BigDecimal getMaxBuyMoney() {
        return maxBuyMoney == null ? BigDecimal.ZERO : maxBuyMoney;
    }

    /**
     * Unlike getMaxBuyCount, this has no null default, so a missing value comes back as null.
     */
    public BigDecimal getMaxSellCount() {
        return maxSellCount;
    }

    public BigDecimal getMaxSellMoney() {
        return maxSellMoney == null ? BigDecimal.ZERO : maxSellMoney;
    }

    public BigDecimal getMinBuyCount() {
        return minBuyCount == null ? BigDecimal.ZERO : minBuyCount;
    }

    public BigDecimal getMinBuyMoney() {
        return minBuyMoney == null ? BigDecimal.ZERO : minBuyMoney;
    }

    /**
     * Returns null when unset, the same as getMaxSellCount but unlike the buy-side count getters.
     */
    public BigDecimal getMinSellCount() {
        return minSellCount;
    }

    public BigDecimal getMinSellMoney() {
        // The zero default applies to both money minimums, so a coin with no limit set reports a
        // minimum of 0.
        return minSellMoney == null ? BigDecimal.ZERO : minSellMoney;
    }

    public BigDecimal getPriceCny() {
        return priceCny == null ? BigDecimal.ZERO : priceCny;
    }

    public BigDecimal getPriceHkd() {
        return priceHkd == null ? BigDecimal.ZERO : priceHkd;
    }

    public BigDecimal getPriceMnt() {
        return priceMnt == null ? BigDecimal.ZERO : priceMnt;
    }

    public BigDecimal getPriceSgd() {
        return priceSgd == null ? BigDecimal.ZERO : priceSgd;
    }

    public BigDecimal getPriceUsd() {
        return priceUsd == null ? BigDecimal.ZERO : priceUsd;
    }

    public BigDecimal getSellFeeScale() {
        return sellFeeScale;
    }

    /**
     * Both sell percent getters return the raw field, so they can give null where the buy pair
     * gives ZERO.
     */
    public BigDecimal getSellMaxPercent() {
        return sellMaxPercent;
    }

    public BigDecimal getSellMinPercent() {
        return sellMinPercent;
    }

    public int getUserId() {
        return userId;
    }

    public void setBuyMaxPercent(BigDecimal buyMaxPercent) {
        this.buyMaxPercent = buyMaxPercent;
    }

    public void setBuyMinPercent(BigDecimal buyMinPercent) {
        this.buyMinPercent = buyMinPercent;
    }

    public void setCoinId(int coinId) {
        this.coinId = coinId;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public void setCoinNameZh(String coinNameZh) {
        this.coinNameZh = coinNameZh;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setMaxBuyCount(BigDecimal maxBuyCount) {
        this.maxBuyCount = maxBuyCount;
    }

    public void setMaxBuyMoney(BigDecimal maxBuyMoney) {
        this.maxBuyMoney = maxBuyMoney;
    }

    public void setMaxSellCount(BigDecimal maxSellCount) {
        this.maxSellCount = maxSellCount;
    }

    public void setMaxSellMoney(BigDecimal maxSellMoney) {
        this.maxSellMoney = maxSellMoney;
    }

    public void setMinBuyCount(BigDecimal minBuyCount) {
        this.minBuyCount = minBuyCount;
    }

    public void setMinBuyMoney(BigDecimal minBuyMoney) {
        this.minBuyMoney = minBuyMoney;
    }

    public void setMinSellCount(BigDecimal minSellCount) {
        this.minSellCount = minSellCount;
    }

    public void setMinSellMoney(BigDecimal minSellMoney) {
        this.minSellMoney = minSellMoney;
    }

    public void setPriceCny(BigDecimal priceCny) {
        this.priceCny = priceCny;
    }

    public void setPriceHkd(BigDecimal priceHkd) {
        this.priceHkd = priceHkd;
    }

    public void setPriceMnt(BigDecimal priceMnt) {
        this.priceMnt = priceMnt;
    }

    public void setPriceSgd(BigDecimal priceSgd) {
        this.priceSgd = priceSgd;
    }

    public void setPriceUsd(BigDecimal priceUsd) {
        this.priceUsd = priceUsd;
    }

    public void setSellFeeScale(BigDecimal sellFeeScale) {
        this.sellFeeScale = sellFeeScale;
    }

    public void setSellMaxPercent(BigDecimal sellMaxPercent) {
        this.sellMaxPercent = sellMaxPercent;
    }

    public void setSellMinPercent(BigDecimal sellMinPercent) {
        this.sellMinPercent = sellMinPercent;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Prints the raw field values, so a null shows as "null" even where the getter would give
        // ZERO. The percent bounds, maxBuyMoney, userId, displayName and every price except
        // priceCny are left out.
        return "FiatCoinBean{" +
                "coinId=" + coinId +
                ", coinName='" + coinName + '\'' +
                ", coinNameZh='" + coinNameZh + '\'' +
                ", maxBuyCount=" + maxBuyCount +
                ", maxSellCount=" + maxSellCount +
                ", maxSellMoney=" + maxSellMoney +
                ", minBuyCount=" + minBuyCount +
                ", minBuyMoney=" + minBuyMoney +
                ", minSellCount=" + minSellCount +
                ", minSellMoney=" + minSellMoney +
                ", sellFeeScale=" + sellFeeScale +
                ", priceCny=" + priceCny +
                '}';
    }
}
