/*
 * Describes one coin. It holds the coin's identity and display name, chain, and deposit, withdraw,
 * c2c and pledge switches. It also holds limits and fees, reference prices, the user's balance,
 * freeze and available amounts, and selection and hide flags. Unlike the nested
 * CoinBasicBean.CoinBean, almost every BigDecimal getter maps null to BigDecimal.ZERO, so
 * arithmetic on them does not throw. getMinDeposit is the exception and can return null.
 * getDisplayName falls back to coinName when no display name is set.
 */
package com.mibenix.probe.data.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.math.BigDecimal;

public class CoinBean implements Serializable {
    int id;
    String coinName;
    String displayName; // 前端展示名称
    String formula; // 币种描述
    int chain; //主链币id
    boolean depositEnable; //是否支持充值
    boolean withdrawEnable; //是否支持提现
    boolean c2cEnable; //是否支持c2c
    BigDecimal minDeposit; //最小充值金额
    BigDecimal minWithdraw; //最小提现金额
    BigDecimal maxWithdraw; //最大提现金额
    BigDecimal fee; //提币手续费
    /**
     * There is no setter for this field. It is read through getC2cFee, which maps null to zero.
     */
    BigDecimal c2cRate; // 手续费
    int owner;// 币种拥有者, 0-系统
    BigDecimal priceCny; //参考人民币兑币种价格
    BigDecimal priceUsdt; //参考USDT兑币种价格
    BigDecimal priceEurt; //参考欧元兑币种价格
    int isShow; //是否显示 0-隐藏, 1-显示
    public String depositRemark;
    public String withdrawRemark;
    /**
     * Defaults to false and is changed only through setSelect.
     */
    boolean isSelect; // 客户端选中状态
    String type;
    /**
     * The three user amounts are read through getters that return zero when the field is unset.
     */
    BigDecimal userBalance;
    BigDecimal userFreeze;
    BigDecimal userAvailable;
    String icon;
    boolean pledgeEnable;
    /**
     * Public and without accessors, so it is read and written directly; it defaults to false.
     */
    public boolean isHide;//是否隐藏币种

    public BigDecimal getUserBalance() {
        return userBalance == null ? BigDecimal.ZERO : userBalance;
    }

    public BigDecimal getC2cFee() {
        // The getter name says fee but the value comes from c2cRate. For example, an unset c2cRate
        // returns 0.
        return c2cRate == null ? BigDecimal.ZERO : c2cRate;
    }

    public int getChain() {
        return chain;
    }

    public String getCoinName() {
        return coinName;
    }

    public String getDepositRemark() {
        return depositRemark;
    }

    public String getDisplayName() {
        // TextUtils.isEmpty is true for both null and "". So displayName null with coinName "BTC"
        // returns "BTC", and if both are unset the result is null.
        return TextUtils.isEmpty(displayName) ? coinName : displayName;
    }

    public BigDecimal getFee() {
        return fee == null ? BigDecimal.ZERO : fee;
    }

    public String getFormula() {
        return formula;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public int getIsShow() {
        return isShow;
    }

    public BigDecimal getMaxWithdraw() {
        // A missing maximum reads as 0. An amount of 5 compared against it gives compareTo result
        // 1, so it counts as over the limit.
        return maxWithdraw == null ? BigDecimal.ZERO : maxWithdraw;
    }

    public BigDecimal getMinDeposit() {
        // This is the only amount getter that returns the stored value unchanged, so it can be
        // null.
        return minDeposit;
    }

    public BigDecimal getMinWithdraw() {
        // A missing minimum reads as 0. An amount of 0.5 compared against it gives compareTo
        // result 1, so it counts as not below the minimum.
        return minWithdraw == null ? BigDecimal.ZERO : minWithdraw;
    }

    public int getOwner() {
        return owner;
    }

    public BigDecimal getPriceCny() {
        return priceCny ==null ? BigDecimal.ZERO : priceCny;
    }

    public BigDecimal getPriceEurt() {
        return priceEurt == null ? BigDecimal.ZERO : priceEurt;
    }

    public BigDecimal getPriceUsdt() {
        return priceUsdt ==null ? BigDecimal.ZERO : priceUsdt;
    }

    public String getType() {
        return type;
    }

    public BigDecimal getUserAvailable() {
        return userAvailable == null ? BigDecimal.ZERO : userAvailable;
    }

    public BigDecimal getUserFreeze() {
        return userFreeze == null ? BigDecimal.ZERO : userFreeze;
    }

    public String getWithdrawRemark() {
        return withdrawRemark;
    }

    public boolean isC2cEnable() {
        return c2cEnable;
    }

    public boolean isDepositEnable() {
        return depositEnable;
    }

    public boolean isPledgeEnable() {
        return pledgeEnable;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean isWithdrawEnable() {
        return withdrawEnable;
    }

    public void setC2cEnable(boolean c2cEnable) {
        this.c2cEnable = c2cEnable;
    }

    public void setChain(int chain) {
        this.chain = chain;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public void setDepositEnable(boolean depositEnable) {
        this.depositEnable = depositEnable;
    }

    public void setDepositRemark(String depositRemark) {
        this.depositRemark = depositRemark;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setFee(BigDecimal fee) {
        this.fee = fee;
    }

    public void setFormula(String formula) {
        this.formula = formula;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public void setMaxWithdraw(BigDecimal maxWithdraw) {
        this.maxWithdraw = maxWithdraw;
    }

    public void setMinDeposit(BigDecimal minDeposit) {
        this.minDeposit = minDeposit;
    }

    public void setMinWithdraw(BigDecimal minWithdraw) {
        this.minWithdraw = minWithdraw;
    }

    public void setOwner(int owner) {
        this.owner = owner;
    }

    public void setPledgeEnable(boolean pledgeEnable) {
        this.pledgeEnable = pledgeEnable;
    }

    public void setPriceCny(BigDecimal priceCny) {
        this.priceCny = priceCny;
    }

    public void setPriceEurt(BigDecimal priceEurt) {
        this.priceEurt = priceEurt;
    }

    public void setPriceUsdt(BigDecimal priceUsdt) {
        this.priceUsdt = priceUsdt;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserAvailable(BigDecimal userAvailable) {
        this.userAvailable = userAvailable;
    }

    public void setUserBalance(BigDecimal userBalance) {
        this.userBalance = userBalance;
    }

    public void setUserFreeze(BigDecimal userFreeze) {
        this.userFreeze = userFreeze;
    }

    public void setWithdrawEnable(boolean withdrawEnable) {
        this.withdrawEnable = withdrawEnable;
    }

    public void setWithdrawRemark(String withdrawRemark) {
        this.withdrawRemark = withdrawRemark;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so unset amounts show as "null" where the getters report 0.
        // c2cRate, icon, pledgeEnable and isHide are not printed.
        return "CoinBean{" +
                "id=" + id +
                ", coinName='" + coinName + '\'' +
                ", displayName='" + displayName + '\'' +
                ", formula='" + formula + '\'' +
                ", chain=" + chain +
                ", depositEnable=" + depositEnable +
                ", withdrawEnable=" + withdrawEnable +
                ", c2cEnable=" + c2cEnable +
                ", minDeposit=" + minDeposit +
                ", minWithdraw=" + minWithdraw +
                ", maxWithdraw=" + maxWithdraw +
                ", fee=" + fee +
                ", owner=" + owner +
                ", priceCny=" + priceCny +
                ", priceUsdt=" + priceUsdt +
                ", priceEurt=" + priceEurt +
                ", isShow=" + isShow +
                ", depositRemark='" + depositRemark + '\'' +
                ", withdrawRemark='" + withdrawRemark + '\'' +
                ", isSelect=" + isSelect +
                ", type='" + type + '\'' +
                ", userBalance=" + userBalance +
                ", userFreeze=" + userFreeze +
                ", userAvailable=" + userAvailable +
                '}';
    }
}
