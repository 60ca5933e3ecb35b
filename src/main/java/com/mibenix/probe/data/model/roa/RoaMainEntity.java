/*
 * Holds one account summary: roa, mtl, oz and power balances, the invite count, level and status.
 * Every BigDecimal field is private, and its getter returns BigDecimal.ZERO in place of null, so
 * display and arithmetic code never meets a null amount. Setters store values unchanged, null
 * included. No figure is derived from another: totals and available or frozen splits are stored as
 * given and never summed or checked against each other. The String getters do not substitute, so
 * level and status can come back null.
 */
package com.mibenix.probe.data.model.roa;

import java.io.Serializable;
import java.math.BigDecimal;

public class RoaMainEntity implements Serializable {
    private BigDecimal roaAvailable;
    private BigDecimal roaBalance;
    private BigDecimal roaFreeze;
    private BigDecimal ozAvailable;
    private BigDecimal mtlBalance;
    private BigDecimal mtlAvailable;
    private BigDecimal powerBase;
    private BigDecimal powerTotal;
    private BigDecimal powerDirect;
    private BigDecimal powerTeam;
    private BigDecimal mtlFreeze;
    /**
     * A primitive int, so an unset count reads as 0, the same as a real zero.
     */
    private int inviteNum;
    /**
     * Unlike the amounts, level and status are returned as stored and may be null.
     */
    private String level;
    private String status;

    public int getInviteNum() { return inviteNum; }

    public String getLevel() { return level; }

    public BigDecimal getMtlAvailable() { return mtlAvailable == null ? BigDecimal.ZERO : mtlAvailable; }

    public BigDecimal getMtlBalance() { return mtlBalance == null ? BigDecimal.ZERO : mtlBalance; }

    public BigDecimal getMtlFreeze() { return mtlFreeze == null ? BigDecimal.ZERO : mtlFreeze; }

    public BigDecimal getOzAvailable() { return ozAvailable == null ? BigDecimal.ZERO : ozAvailable; }

    public BigDecimal getPowerBase() { return powerBase == null ? BigDecimal.ZERO : powerBase; }

    public BigDecimal getPowerDirect() { return powerDirect == null ? BigDecimal.ZERO : powerDirect; }

    public BigDecimal getPowerTeam() { return powerTeam == null ? BigDecimal.ZERO : powerTeam; }

    /**
     * Returns the stored total as given. It is not computed from powerBase, powerDirect and
     * powerTeam, so nothing keeps them consistent.
     */
    public BigDecimal getPowerTotal() { return powerTotal == null ? BigDecimal.ZERO : powerTotal; }

    public BigDecimal getRoaAvailable() { return roaAvailable == null ? BigDecimal.ZERO : roaAvailable; }

    /**
     * Not derived from roaAvailable and roaFreeze. Each of the three is read independently.
     */
    public BigDecimal getRoaBalance() { return roaBalance == null ? BigDecimal.ZERO : roaBalance; }

    public BigDecimal getRoaFreeze() { return roaFreeze == null ? BigDecimal.ZERO : roaFreeze; }

    public String getStatus() { return status; }

    public void setInviteNum(int inviteNum) { this.inviteNum = inviteNum; }

    public void setLevel(String level) { this.level = level; }

    public void setMtlAvailable(BigDecimal mtlAvailable) { this.mtlAvailable = mtlAvailable; }

    public void setMtlBalance(BigDecimal mtlBalance) { this.mtlBalance = mtlBalance; }

    public void setMtlFreeze(BigDecimal mtlFreeze) { this.mtlFreeze = mtlFreeze; }

    public void setOzAvailable(BigDecimal ozAvailable) { this.ozAvailable = ozAvailable; }

    public void setPowerBase(BigDecimal powerBase) { this.powerBase = powerBase; }

    public void setPowerDirect(BigDecimal powerDirect) { this.powerDirect = powerDirect; }

    public void setPowerTeam(BigDecimal powerTeam) { this.powerTeam = powerTeam; }

    public void setPowerTotal(BigDecimal powerTotal) { this.powerTotal = powerTotal; }

    /**
     * Passing null is accepted. getRoaAvailable then reports zero.
     */
    public void setRoaAvailable(BigDecimal roaAvailable) { this.roaAvailable = roaAvailable; }

    public void setRoaBalance(BigDecimal roaBalance) { this.roaBalance = roaBalance; }

    public void setRoaFreeze(BigDecimal roaFreeze) { this.roaFreeze = roaFreeze; }

    public void setStatus(String status) { this.status = status; }
}
