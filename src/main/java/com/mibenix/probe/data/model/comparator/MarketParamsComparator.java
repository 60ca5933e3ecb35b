/*
 * Sorts MarketParamsBean items ascending by getMarketSort() parsed as an int.
 */
package com.mibenix.probe.data.model.comparator;

import com.mibenix.probe.data.model.MarketParamsBean;

import java.util.Comparator;

public class MarketParamsComparator implements Comparator<MarketParamsBean> {

    @Override
    public int compare(MarketParamsBean o1, MarketParamsBean o2) {
        // A null or non-numeric sort string makes Integer.parseInt throw NumberFormatException,
        // which aborts the sort.
        return Integer.parseInt(o1.getMarketSort()) - Integer.parseInt(o2.getMarketSort());
    }
}
