/*
 * Market-data helpers: one filters MarketBean lists by source, the other builds the JSON
 * subscription message sent over the websocket.
 */
package com.mibenix.probe.utils;

import com.alibaba.fastjson.JSON;
import com.mibenix.probe.data.model.MarketBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KLineUtils {



    /**
     * Returns a new list holding the beans whose source equals ordinaryType, in their original
     * order; a null input gives an empty list.
     */
    public static List<MarketBean> getSource2Data(List<MarketBean> marketList, int ordinaryType) {
        List<MarketBean> ordinaryList = new ArrayList<>();
        if (marketList == null) return ordinaryList;
        for (int i = 0; i < marketList.size(); i++) {
            if (marketList.get(i).getSource() == ordinaryType) {
                ordinaryList.add(marketList.get(i));
            }
        }
        return ordinaryList;
    }

    public static String sendWebsockectParams(String channel, String symbol, String unit) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("event", "sub");
        paramsMap.put("channel", channel);
        paramsMap.put("symbol", symbol);
        // unit is sent only for the getKlineData channel. For example, ("getKlineData", "FE/OZ",
        // "1min") yields event, channel, symbol and unit, while other channels ignore unit.
        // HashMap gives no fixed key order in the JSON.
        if ("getKlineData".equals(channel)){
            paramsMap.put("unit", unit);
        }
        return JSON.toJSONString(paramsMap);
    }
}
