/*
 * Serializable page of news items: a total count plus the NewsBean list for that page. Both are
 * stored and returned as given, and the list may be null.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;
import java.util.List;

public class NewsAllBean  implements Serializable {
    int total;
    List<NewsBean> list;

    public List<NewsBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<NewsBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
