/*
 * Pairs a channel string with a list of MarketBean entries through plain accessors, with no
 * defaults, so either may be null. toString prints both, showing the list through its own
 * toString.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;
import java.util.List;

public class AllDayMarkectBean implements Serializable {

    String channel;
    List<MarketBean> data;

    public String getChannel() {
        return channel;
    }

    public List<MarketBean> getData() {
        return data;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setData(List<MarketBean> data) {
        this.data = data;
    }

    /**
     * The list is printed through its own toString, so a null list prints as null.
     */
    @Override
    public String toString() {
        return "AllDayMarkectBean{" +
                "channel='" + channel + '\'' +
                ", data=" + data +
                '}';
    }
}
