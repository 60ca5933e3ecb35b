/*
 * Describes one level list entry. The string fields are public, while the five numeric fields are
 * private behind getters that return BigDecimal.ZERO instead of null. Setters store exactly what
 * they receive, null included, so a later getter call turns it into zero. The class is
 * Serializable, and its BigDecimal and String fields are serializable too.
 */
package com.mibenix.probe.data.model.roa;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 等级列表项。
 */
public class RoaEntity implements Serializable {
    public String id;
    public String level;        // 等级编码
    public String zhName;       // 中文名
    public String enName;       // 英文名
    public String icon;         // 图标
    /**
     * buyCoin is kept as a string, unlike the BigDecimal amounts below.
     */
    public String buyCoin;
    public String status;
    private BigDecimal available;
    private BigDecimal material;
    private BigDecimal power;
    private BigDecimal price;
    private BigDecimal roaVal;

    /**
     * Callers can sum or compare without null checks, but cannot tell a missing value from a real
     * zero.
     */
    public BigDecimal getAvailable() { return available == null ? BigDecimal.ZERO : available; }
    public BigDecimal getMaterial() { return material == null ? BigDecimal.ZERO : material; }
    public BigDecimal getPower() { return power == null ? BigDecimal.ZERO : power; }
    public BigDecimal getPrice() { return price == null ? BigDecimal.ZERO : price; }
    public BigDecimal getRoaVal() { return roaVal == null ? BigDecimal.ZERO : roaVal; }

    public void setAvailable(BigDecimal available) { this.available = available; }
    public void setMaterial(BigDecimal material) { this.material = material; }
    public void setPower(BigDecimal power) { this.power = power; }
    public void setPrice(BigDecimal price) { this.price = price; }
    public void setRoaVal(BigDecimal roaVal) { this.roaVal = roaVal; }
}
