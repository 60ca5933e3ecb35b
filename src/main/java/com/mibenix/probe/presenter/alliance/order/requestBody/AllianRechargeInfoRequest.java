/*
 * Holds the fields of a request body as a plain mutable bean: callers set the treaty name, the
 * alliance and diggings ids and the seller and buyer user ids, then pass the object on. Nothing is
 * checked here, so unset strings stay null and unset user ids stay 0.
 */
package com.mibenix.probe.presenter.alliance.order.requestBody;

public class AllianRechargeInfoRequest {

    String treatyName;
    String allianceId;
    String allianceDiggingsId;
    int sellUserId;
    int buyUserId;

    public String getAllianceDiggingsId() {
        return allianceDiggingsId;
    }

    public String getAllianceId() {
        return allianceId;
    }

    public int getBuyUserId() {
        return buyUserId;
    }

    public int getSellUserId() {
        return sellUserId;
    }

    public String getTreatyName() {
        return treatyName;
    }

    public void setAllianceDiggingsId(String allianceDiggingsId) {
        this.allianceDiggingsId = allianceDiggingsId;
    }

    public void setAllianceId(String allianceId) {
        this.allianceId = allianceId;
    }

    public void setBuyUserId(int buyUserId) {
        this.buyUserId = buyUserId;
    }

    public void setSellUserId(int sellUserId) {
        this.sellUserId = sellUserId;
    }

    public void setTreatyName(String treatyName) {
        this.treatyName = treatyName;
    }
}
