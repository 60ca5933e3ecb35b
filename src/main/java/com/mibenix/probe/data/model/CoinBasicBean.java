/*
 * Holds a page of the coin catalogue: a list of entries plus a total count. Each entry describes
 * one coin: its deposit and withdraw switches and limits, fee, owner, reference prices in CNY,
 * USDT and EUR, a visibility flag, remarks, and a selection flag. Only getMaxWithdraw, getPriceCny
 * and getPriceUsdt turn null into BigDecimal.ZERO. getMinDeposit, getMinWithdraw, getFee and
 * getPriceEurt return the stored value, so callers must check those for null. The nested CoinBean
 * has the same simple name as the top-level model CoinBean, so code that uses both must qualify
 * one of them.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class CoinBasicBean implements Serializable {
   List<CoinBean> list;
   int total;

    public List<CoinBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<CoinBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * This is a non-static inner class. Creating one needs an enclosing CoinBasicBean, and
     * serializing an entry also writes that outer object.
     */
    public class CoinBean implements Serializable {
        int id;
        String coinName;
        int chain; //主链币id
        boolean depositEnable; //是否支持充值
        boolean withdrawEnable; //是否支持提现
        BigDecimal minDeposit; //最小充值金额
        BigDecimal minWithdraw; //最小提现金额
        BigDecimal maxWithdraw; //最大提现金额
        BigDecimal fee; //提币手续费
        int owner;// 币种拥有者, 0-系统
        BigDecimal priceCny; //参考人民币兑币种价格
        BigDecimal priceUsdt; //参考USDT兑币种价格
        BigDecimal priceEurt; //参考欧元兑币种价格
        int isShow; //是否显示 0-隐藏, 1-显示
        /**
         * depositRemark and withdrawRemark are public and have no accessors, so they are read and
         * written directly.
         */
        public String depositRemark;
        public String withdrawRemark;
        /**
         * Defaults to false and is changed only through setSelect.
         */
        boolean isSelect;

        public int getChain() {
            return chain;
        }

        public String getCoinName() {
            return coinName;
        }

        public BigDecimal getFee() {
            return fee;
        }

        public int getId() {
            return id;
        }

        public int getIsShow() {
            return isShow;
        }

        public BigDecimal getMaxWithdraw() {
            // Null becomes zero, so a missing limit reads as 0. A check of amount 5 against it
            // with compareTo gives 1, meaning the amount counts as above the limit.
            return maxWithdraw == null ? BigDecimal.ZERO : maxWithdraw;
        }

        public BigDecimal getMinDeposit() {
            // Has no null fallback, unlike getMaxWithdraw, so it can return null.
            return minDeposit;
        }

        public BigDecimal getMinWithdraw() {
            return minWithdraw;
        }

        public int getOwner() {
            return owner;
        }

        public BigDecimal getPriceCny() {
            // Null becomes zero, so a value such as 2 × getPriceCny() gives 0 instead of throwing
            // NullPointerException.
            return priceCny ==null ? BigDecimal.ZERO : priceCny;
        }

        public BigDecimal getPriceEurt() {
            // This is the only price getter without a zero fallback, so it returns null when the
            // field is unset.
            return priceEurt;
        }

        public BigDecimal getPriceUsdt() {
            return priceUsdt ==null ? BigDecimal.ZERO : priceUsdt;
        }

        public boolean isDepositEnable() {
            return depositEnable;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public boolean isWithdrawEnable() {
            return withdrawEnable;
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

        public void setFee(BigDecimal fee) {
            this.fee = fee;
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
            // The setter is named setSelect but writes isSelect. Together with isSelect(), bean
            // tools see this as a property named select.
            isSelect = select;
        }

        public void setWithdrawEnable(boolean withdrawEnable) {
            this.withdrawEnable = withdrawEnable;
        }

        @Override
        public String toString() {
            // Prints the raw fields, so unset amounts show as "null" even where the getters report
            // 0.
            return "CoinBean{" +
                    "id=" + id +
                    ", coinName='" + coinName + '\'' +
                    ", chain=" + chain +
                    ", depositEnable=" + depositEnable +
                    ", withdrawEnable=" + withdrawEnable +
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
                    '}';
        }
    }

}
