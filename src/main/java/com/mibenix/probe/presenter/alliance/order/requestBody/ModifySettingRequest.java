/*
 * Groups the values a settings change sends into one mutable bean: the treaty name, the minimum
 * and maximum treaty, the trade price, the accepted pay types and the user id. The setters store
 * values as given, and nothing checks that minTreaty is at most maxTreaty or that the price is
 * set.
 */
package com.mibenix.probe.presenter.alliance.order.requestBody;

import java.util.List;

public class ModifySettingRequest {

    String treatyName;
    int minTreaty;
    int maxTreaty;
    Double tradePrice;
    /**
     * The setter keeps the list reference it is passed and does not copy it, so later changes to
     * the caller's list show through getPayTypeLists.
     */
    List<Integer> payTypeLists;
    int userId;

    public int getMaxTreaty() {
        return maxTreaty;
    }

    public int getMinTreaty() {
        return minTreaty;
    }

    public List<Integer> getPayTypeLists() {
        return payTypeLists;
    }

    public Double getTradePrice() {
        return tradePrice;
    }

    public String getTreatyName() {
        return treatyName;
    }

    public int getUserId() {
        return userId;
    }

    public void setMaxTreaty(int maxTreaty) {
        this.maxTreaty = maxTreaty;
    }

    public void setMinTreaty(int minTreaty) {
        this.minTreaty = minTreaty;
    }

    public void setPayTypeLists(List<Integer> payTypeLists) {
        this.payTypeLists = payTypeLists;
    }

    public void setTradePrice(Double tradePrice) {
        this.tradePrice = tradePrice;
    }

    public void setTreatyName(String treatyName) {
        this.treatyName = treatyName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
