/*
 * Serializable page of membership levels: a total count plus the list of level entries. Each
 * MenberBean holds one level's id, code, name, description, current and listed price strings, and
 * a play count. Every accessor stores or returns the value as given.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;
import java.util.List;

public class MenberAllBean implements Serializable {

    /**
     * Stored as received and never checked against list.size().
     */
    int total;
    /**
     * Null until set, so callers iterating it must guard against null.
     */
    List<MenberAllBean.MenberBean> list;

    public List<MenberBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<MenberBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Non-static inner class, so each level instance holds a reference to an enclosing
     * MenberAllBean.
     */
    public class MenberBean implements Serializable {
        String id ;

        String levelCode;

        String levelDesc;

        String levelName;

        /**
         * nowPrice and price are both strings. Nothing here parses or compares them.
         */
        String nowPrice;

        int playCount;

        String price;

        public String getId() {
            return id;
        }

        public String getLevelCode() {
            return levelCode;
        }

        public String getLevelDesc() {
            return levelDesc;
        }

        public String getLevelName() {
            return levelName;
        }

        public String getNowPrice() {
            return nowPrice;
        }

        public int getPlayCount() {
            return playCount;
        }

        public String getPrice() {
            return price;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLevelCode(String levelCode) {
            this.levelCode = levelCode;
        }

        public void setLevelDesc(String levelDesc) {
            this.levelDesc = levelDesc;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public void setNowPrice(String nowPrice) {
            this.nowPrice = nowPrice;
        }

        public void setPlayCount(int playCount) {
            this.playCount = playCount;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
