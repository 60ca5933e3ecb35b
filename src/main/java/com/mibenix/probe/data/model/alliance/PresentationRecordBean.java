/*
 * Describes one presentation record: when it was made, the receiver's id and name, and the treaty
 * name and amount. It has no logic beyond its accessors.
 */
package com.mibenix.probe.data.model.alliance;

public class PresentationRecordBean {
    /**
     * This is a boxed Long, so an unset time stays null, and unboxing it into a long would throw
     * NullPointerException.
     */
    private Long createTime;
    /**
     * receiverId and treatyAmount are primitive ints and read 0 when unset.
     */
    private int receiverId;
    private String receiverName;
    private int treatyAmount;
    private String treatyName;

    public Long getCreateTime() {
        return createTime;
    }

    public int getReceiverId() {
        return receiverId;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public int getTreatyAmount() {
        return treatyAmount;
    }

    public String getTreatyName() {
        return treatyName;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setReceiverId(int receiverId) {
        this.receiverId = receiverId;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setTreatyAmount(int treatyAmount) {
        this.treatyAmount = treatyAmount;
    }

    public void setTreatyName(String treatyName) {
        this.treatyName = treatyName;
    }

}
