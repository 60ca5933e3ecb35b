/*
 * Wraps a page of ContractOrder records with a total count. Each order carries money amounts as
 * BigDecimal, product and size details, timestamps as strings and a list of
 * ContractOrderDetailBean lines. The product name and image are resolved on each read through
 * USDTSelectUtils.getLanguageType on the app instance, so the same order shows different values
 * after a language switch. All other getters return their fields as stored.
 */
package com.mibenix.probe.data.model;

import com.mibenix.probe.MyApplication;
import com.mibenix.probe.utils.USDTSelectUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ContractOrderAllBean implements Serializable {
    int total;
    List<ContractOrder> list;

    public List<ContractOrder> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<ContractOrder> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * A non-static inner class, so each order keeps a reference to its ContractOrderAllBean.
     * Serializing one order therefore also serializes that wrapper and every order in its list.
     */
    public class ContractOrder implements Serializable {
        String id, orderNo;
        BigDecimal orderMoney;
        BigDecimal payMoney;
        /**
         * productCount and productcounts are separate fields with separate accessors, and nothing
         * in this class keeps them in step.
         */
        BigDecimal productCount;
        String productId, productImg, productImgEn;
        String productName, productSizeName;
        BigDecimal productSizePrice;
        private String mobile;
        /**
         * Both times stay strings; no parsing or formatting happens in this class.
         */
        String createTime, updateTime;
        BigDecimal productcounts;
        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public BigDecimal getOrderMoney() {
            return orderMoney;
        }

        public String getOrderNo() {
            return orderNo;
        }

        /**
         * Returns "0" until setOrderStatus is called, because the field is initialised where it is
         * declared further down. orderType has no such default and starts null.
         */
        public String getOrderStatus() {
            return orderStatus;
        }

        public String getOrderType() {
            return orderType;
        }

        public BigDecimal getPayMoney() {
            return payMoney;
        }

        public BigDecimal getProductCount() {
            return productCount;
        }

        public String getProductId() {
            return productId;
        }

        /**
         * Language type 0 returns productImg, and every other type returns productImgEn as it is.
         * There is no fallback when the En image is empty, unlike the image getters of
         * ContractAllBean.ContractBean.
         */
        public String getProductImg() {
            if(USDTSelectUtils.getLanguageType(MyApplication.getInstance()) == 0)
                return productImg;
            else
                return productImgEn;
        }

        public String getProductImgEn() {
            return productImgEn;
        }

        /**
         * When productName contains #@#, it goes through USDTSelectUtils.getStringArray, and
         * element 0 is returned for language type 0 and element 1 otherwise. Without the marker,
         * the name is returned for every language.
         */
        public String getProductName() {
            if(productName.contains("#@#")){
                String[] localizedNames = USDTSelectUtils.getStringArray(productName);
                if(USDTSelectUtils.getLanguageType(MyApplication.getInstance()) == 0){
                    return localizedNames[0];
                } else {
                    return localizedNames[1];
                }
            }
            return productName;
        }

        public String getProductSizeName() {
            return productSizeName;
        }

        public BigDecimal getProductSizePrice() {
            return productSizePrice;
        }

        public BigDecimal getProductcounts() {
            return productcounts;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        /**
         * Returns the stored list reference itself, so changes made through it affect this order;
         * it is null until settOrderDetails is called.
         */
        public List<ContractOrderDetailBean> gettOrderDetails() {
            return tOrderDetails;
        }

        /**
         * Although this declaration sits after the getters, Java runs field initialisers at
         * construction regardless of their position, so getOrderStatus already sees "0".
         */
        String orderStatus = "0", orderType;

        List<ContractOrderDetailBean> tOrderDetails;

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setOrderMoney(BigDecimal orderMoney) {
            this.orderMoney = orderMoney;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setPayMoney(BigDecimal payMoney) {
            this.payMoney = payMoney;
        }

        public void setProductCount(BigDecimal productCount) {
            this.productCount = productCount;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setProductImg(String productImg) {
            this.productImg = productImg;
        }

        public void setProductImgEn(String productImgEn) {
            this.productImgEn = productImgEn;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductSizeName(String productSizeName) {
            this.productSizeName = productSizeName;
        }

        public void setProductSizePrice(BigDecimal productSizePrice) {
            this.productSizePrice = productSizePrice;
        }

        public void setProductcounts(BigDecimal productcounts) {
            this.productcounts = productcounts;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void settOrderDetails(List<ContractOrderDetailBean> tOrderDetails) {
            this.tOrderDetails = tOrderDetails;
        }
    }
}
