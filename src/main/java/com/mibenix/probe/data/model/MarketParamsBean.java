/*
 * One entry of the market page's shortcut row: its name, its icon (id), the link type it opens
 * (isShow) and its sort order.
 */
package com.mibenix.probe.data.model;

public class MarketParamsBean {
    private String id;
    private String name;
    private String isShow;
    private String marketSort;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIsShow() {
        return isShow;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public String getMarketSort() {
        return marketSort;
    }
}
