/*
 * Holds a page of saved coin addresses: a list plus a total count. Each CoinAddress links a user
 * id and coin to a chainType code, an address string and a free-text comment. Every accessor is a
 * plain get or set with no defaults or checks, so an unset list or string reads as null.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;
import java.util.List;

public class CoinAddressBean implements Serializable {
    List<CoinAddress> list;

    public List<CoinAddress> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<CoinAddress> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Starts at 0 and is set independently of the list, so it can differ from list.size().
     */
    int total;

    /**
     * This is a non-static inner class. An instance needs an enclosing CoinAddressBean, and Java
     * serialization writes that outer object along with it.
     */
    public class CoinAddress implements  Serializable{
        int id;
        int userId;
        int coinId;
        String coinName;
        int chainType;
        String address;
        String comment;

        public String getAddress() {
            return address;
        }

        public int getChainType() {
            return chainType;
        }

        public int getCoinId() {
            return coinId;
        }

        public String getCoinName() {
            return coinName;
        }

        public String getComment() {
            return comment;
        }

        public int getId() {
            return id;
        }

        public int getUserId() {
            return userId;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setChainType(int chainType) {
            this.chainType = chainType;
        }

        public void setCoinId(int coinId) {
            this.coinId = coinId;
        }

        public void setCoinName(String coinName) {
            this.coinName = coinName;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        @Override
        public String toString() {
            // Prints every field, including the full address and the comment.
            return "CoinAddress{" +
                    "id=" + id +
                    ", userId=" + userId +
                    ", coinId=" + coinId +
                    ", coinName='" + coinName + '\'' +
                    ", chainType=" + chainType +
                    ", address='" + address + '\'' +
                    ", comment='" + comment + '\'' +
                    '}';
        }
    }
}
