/*
 * Carries the fields of one fiat order: trade and pay type codes, the coin id and name, the amount
 * and price as strings, buyer and seller ids, payment recipient details, the asset password, order
 * ids for each side and reference ids. Apart from paySum, which is a BigDecimal, money values are
 * held as text, so no rounding or parsing happens here. Fields are declared in several blocks
 * between the accessors but behave as one flat set, all package-private and null or 0 until set.
 */
package com.mibenix.probe.data.model;

import java.math.BigDecimal;

public class FiatOrderBean {
    /**
     * 交易类型
     */
    int transType;
    /**
     * 交易类型
     */
    int tradeType;
    /**
     * 支付方式
     */
    int payType;
    /**
     * 币币id
     */
    int coinId;
    /**
     * 数量
     */
    String amount;
    /**
     * 单价
     */
    String price;
    /**
     * 买家id
     */
    int userIdBuy;
    /**
     * 卖家id
     */
    int userIdSell;
    /**
     * 资金密码
     */
    String assetPassword;
    /**
     * 收款的账号
     */
    String paymentAccountNo;
    /**
     * 收款姓名
     */
    String paymentUserName;
    /**
     * 收款银行
     */
    String paymentBankName;
    /**
     * 收款二维码
     */
    String paymentQrCode;

    /**
     * id and createTime are plain strings copied in and out unchanged; nothing here parses the
     * time.
     */
    public String getId() {
        return id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * id
     */
    String id;
    /**
     * 创建时间
     */
    String createTime;
    /**
     * 应该支付金额
     */
    BigDecimal paySum;
    /**
     * 买入订单号
     */
    String orderIdBuy;

    public String getOrderIdBuy() {
        return orderIdBuy;
    }

    /**
     * orderIdBuy and orderIdSell are independent strings, and setting one does not touch the
     * other.
     */
    public void setOrderIdBuy(String orderIdBuy) {
        this.orderIdBuy = orderIdBuy;
    }

    public String getOrderIdSell() {
        return orderIdSell;
    }

    public void setOrderIdSell(String orderIdSell) {
        this.orderIdSell = orderIdSell;
    }

    /**
     * buyType's initializer sets it to 0, the same as the int default, so a bean that was never
     * set reports 0.
     */
    public int getBuyType() {
        return buyType;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    public String getPriceCoin() {
        return priceCoin;
    }

    public void setPriceCoin(String priceCoin) {
        this.priceCoin = priceCoin;
    }

    /**
     * transToken and priceCoin are opaque strings that this class never reads or checks.
     */
    public String getTransToken() {
        return transToken;
    }

    public void setTransToken(String transToken) {
        this.transToken = transToken;
    }

    public String getCoinName() {
        return coinName;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    /**
     * 卖出订单号
     */
    String orderIdSell;
    /**
     * 买入类型
     */
    int buyType = 0;
    /**
     * 参考价格id
     */
    String priceCoin;
    /**
     * 行情id
     */
    String transToken;
    /**
     * 币名称
     */
    String coinName;
    /**
     * An int of its own, separate from userIdBuy and userIdSell, which defaults to 0.
     */
    int userId;

    /**
     * Returns the amount text exactly as it was set; no parsing or scale is applied, unlike
     * paySum, which is a BigDecimal.
     */
    public String getAmount() {
        return amount;
    }

    /**
     * Returns the exact string that was set; this class applies no transformation to it.
     */
    public String getAssetPassword() {
        return assetPassword;
    }

    public int getCoinId() {
        return coinId;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Pay type as an int code; it defaults to 0, and the class cannot tell that apart from an
     * explicit 0.
     */
    public int getPayType() {
        return payType;
    }

    /**
     * The only BigDecimal here; it is returned as is and stays null until setPaySum is called.
     */
    public BigDecimal getPaySum() {
        return paySum;
    }

    /**
     * The four payment recipient fields are independent strings, with no link or check between
     * account, name, bank and QR code.
     */
    public String getPaymentAccountNo() {
        return paymentAccountNo;
    }

    public String getPaymentBankName() {
        return paymentBankName;
    }

    public String getPaymentQrCode() {
        return paymentQrCode;
    }

    public String getPaymentUserName() {
        return paymentUserName;
    }

    /**
     * tradeType and transType are independent codes, and this class has no mapping between them.
     */
    public int getTradeType() {
        return tradeType;
    }

    public int getTransType() {
        return transType;
    }

    public int getUserIdBuy() {
        return userIdBuy;
    }

    public int getUserIdSell() {
        return userIdSell;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAssetPassword(String assetPassword) {
        this.assetPassword = assetPassword;
    }

    public void setCoinId(int coinId) {
        this.coinId = coinId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPaySum(BigDecimal paySum) {
        this.paySum = paySum;
    }

    public void setPaymentAccountNo(String paymentAccountNo) {
        this.paymentAccountNo = paymentAccountNo;
    }

    public void setPaymentBankName(String paymentBankName) {
        this.paymentBankName = paymentBankName;
    }

    public void setPaymentQrCode(String paymentQrCode) {
        this.paymentQrCode = paymentQrCode;
    }

    public void setPaymentUserName(String paymentUserName) {
        this.paymentUserName = paymentUserName;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

    public void setTransType(int transType) {
        this.transType = transType;
    }

    public void setUserIdBuy(int userIdBuy) {
        this.userIdBuy = userIdBuy;
    }

    public void setUserIdSell(int userIdSell) {
        this.userIdSell = userIdSell;
    }

    @Override
    public String toString() {
        // Concatenates every field in declaration order and quotes the strings, so a null string
        // prints as 'null' and a null paySum as null.
        return "FiatOrderBean{" +
                "transType=" + transType +
                ", tradeType=" + tradeType +
                ", payType=" + payType +
                ", coinId=" + coinId +
                ", amount='" + amount + '\'' +
                ", price='" + price + '\'' +
                ", userIdBuy=" + userIdBuy +
                ", userIdSell=" + userIdSell +
                ", assetPassword='" + assetPassword + '\'' +
                ", paymentAccountNo='" + paymentAccountNo + '\'' +
                ", paymentUserName='" + paymentUserName + '\'' +
                ", paymentBankName='" + paymentBankName + '\'' +
                ", paymentQrCode='" + paymentQrCode + '\'' +
                ", id='" + id + '\'' +
                ", createTime='" + createTime + '\'' +
                ", paySum=" + paySum +
                ", orderIdBuy='" + orderIdBuy + '\'' +
                ", orderIdSell='" + orderIdSell + '\'' +
                ", buyType=" + buyType +
                ", priceCoin='" + priceCoin + '\'' +
                ", transToken='" + transToken + '\'' +
                ", coinName='" + coinName + '\'' +
                ", userId=" + userId +
                '}';
    }
}
