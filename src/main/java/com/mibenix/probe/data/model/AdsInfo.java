/*
 * Holds one coin-trading advertisement or order as public fields that callers and deserializers
 * read and write directly. The getters add defaults on top of those fields: a missing amount,
 * available amount or price reads as zero, and a missing payment timeout reads as 600. An empty
 * display name falls back to the coin name. Code that reads the public fields directly, instead of
 * through the getters, sees the raw nulls.
 */
package com.mibenix.probe.data.model;

import android.text.TextUtils;

import com.mibenix.probe.utils.DateUtils;

import java.io.Serializable;
import java.math.BigDecimal;

public class AdsInfo implements Serializable {
    public String id;                  // 订单id
    public int coinId;                  // 币种id
    public String coinName;            // 币种名字
    public String createTime;          // 创建时间
    public BigDecimal amount;            // 总数量
    public String orderDesc;          // 订单描述
    public int orderStatus;         // 订单状态
    public BigDecimal otcTransPayTime; // 付款超时时间
    public int payType;             // 付款类型
    public String payTypeName;         // 付款类型名
    public BigDecimal price;             // 单价
    public String priceCoin;           // 报价币种
    public String tradeMax;           // 允许交易的最大金额
    public String tradeMin;           // 允许交易的最小金额
    public String vendorNick;          // 商家昵称
    public int tradeType;           // 交易类型
    public String userPaymentId;       // 用户付款id
    public int userId;              // 商家id
    public String displayName;
    public BigDecimal availableAmount;            // 可用数量

    /**
     * Returns zero instead of null so callers can do arithmetic without a null check; the field
     * itself stays null.
     */
    public BigDecimal getAmount() {
        if(amount == null){
            return BigDecimal.ZERO;
        }
        return amount;
    }

    public BigDecimal getAvailableAmount() {
        if(availableAmount == null){
            return BigDecimal.ZERO;
        }
        return availableAmount;
    }

    /**
     * Passes the raw createTime string to DateUtils.strToDate2 and returns getTime() of the
     * result; no failed parse is caught here.
     */
    public Long getCreateTime() {
        return DateUtils.strToDate2(createTime).getTime();
    }

    /**
     * TextUtils.isEmpty treats both null and an empty string as empty, so a displayName of "" with
     * a coinName of "BTC" yields "BTC".
     */
    public String getDislayName() {
        if(TextUtils.isEmpty(displayName)){
            return coinName;
        }
        return displayName;
    }

    /**
     * A null timeout gives a new BigDecimal of 600 on each call, not a shared constant.
     */
    public BigDecimal getOtcTransPayTime() {
        if(otcTransPayTime == null){
            return new BigDecimal(600);
        }
        return otcTransPayTime;
    }

    public BigDecimal getPrice() {
        if(price == null){
            return BigDecimal.ZERO;
        }
        return price;
    }

    public void setDislayName(String dislayName) {
        this.displayName = dislayName;
    }

    @Override
    public String toString() {
        // Leaves out displayName and availableAmount, and prints the raw fields, so nulls show as
        // null rather than as the getters' defaults.
        return "AdsInfo{" +
                "id='" + id + '\'' +
                ", coinId=" + coinId +
                ", coinName='" + coinName + '\'' +
                ", createTime='" + createTime + '\'' +
                ", amount=" + amount +
                ", orderDesc='" + orderDesc + '\'' +
                ", orderStatus=" + orderStatus +
                ", otcTransPayTime=" + otcTransPayTime +
                ", payType=" + payType +
                ", payTypeName='" + payTypeName + '\'' +
                ", price=" + price +
                ", priceCoin='" + priceCoin + '\'' +
                ", tradeMax='" + tradeMax + '\'' +
                ", tradeMin='" + tradeMin + '\'' +
                ", vendorNick='" + vendorNick + '\'' +
                ", tradeType=" + tradeType +
                ", userPaymentId='" + userPaymentId + '\'' +
                ", userId=" + userId +
                '}';
    }
}
