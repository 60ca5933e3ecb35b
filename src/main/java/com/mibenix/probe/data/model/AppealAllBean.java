/*
 * Pairs a page of appeal records with an int total through plain accessors. Each AppealBean holds
 * a complaint's status and type as ints, plus its creation time, id, image string, order number,
 * reason, remark and linked trade order id as strings. The outer class and the inner class are
 * both Serializable.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;
import java.util.List;

public class AppealAllBean implements Serializable {
    List<AppealBean> list;

    public List<AppealBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<AppealBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    int total;

    /**
     * A non-static inner class, so instances are created through an enclosing AppealAllBean, such
     * as outer.new AppealBean(), and each keeps a reference to it.
     */
    public class AppealBean implements Serializable {
         /**
          * These int codes have no meaning defined here, and both read as 0 when unset.
          */
         int complainStatus;
         int complainType;
        String createTime;
        String id;
        /**
         * Kept as a single raw string; nothing here splits or checks it.
         */
        String image;
        String orderNo;
        String reason;
        String remark;
        String transOrderId;

        public int getComplainStatus() {
            return complainStatus;
        }

        public int getComplainType() {
            return complainType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getReason() {
            return reason;
        }

        public String getRemark() {
            return remark;
        }

        public String getTransOrderId() {
            return transOrderId;
        }

        public void setComplainStatus(int complainStatus) {
            this.complainStatus = complainStatus;
        }

        public void setComplainType(int complainType) {
            this.complainType = complainType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setTransOrderId(String transOrderId) {
            this.transOrderId = transOrderId;
        }
    }

}
