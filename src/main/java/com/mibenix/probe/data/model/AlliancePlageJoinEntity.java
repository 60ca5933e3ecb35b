/*
 * Records one alliance freeze entry: who froze coin, how much, and when it was created and
 * unfrozen. The times stay raw strings with no parsing. Only the frozen amount has a getter
 * default.
 */
package com.mibenix.probe.data.model;

import java.math.BigDecimal;

public class AlliancePlageJoinEntity {
    private String createTime;
    private BigDecimal freezeCoin;
    private int id;
    private String unFreezeTime;
    private int userId;

    public String getCreateTime() {
        return createTime;
    }

    /**
     * A null amount reads as zero so totals can be summed without null checks.
     */
    public BigDecimal getFreezeCoin() {
        if(freezeCoin == null){
            return BigDecimal.ZERO;
        }
        return freezeCoin;
    }

    public int getId() {
        return id;
    }

    public String getUnFreezeTime() {
        return unFreezeTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFreezeCoin(BigDecimal freezeCoin) {
        this.freezeCoin = freezeCoin;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUnFreezeTime(String unFreezeTime) {
        this.unFreezeTime = unFreezeTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
