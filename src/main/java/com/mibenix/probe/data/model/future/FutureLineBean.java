/*
 * Holds one entry of a time series that FutureKLineComparator orders by t divided by 1000. The
 * BigDecimal getters replace null with BigDecimal.ZERO, the String getters return null when unset,
 * and t is a primitive long that starts at 0.
 */
package com.mibenix.probe.data.model.future;

import java.math.BigDecimal;

public class FutureLineBean {

    private BigDecimal c;
    private BigDecimal h;
    private String i;
    private BigDecimal l;
    private BigDecimal o;
    private String s;
    private long t;
    private BigDecimal v;

    public BigDecimal getC() {
        // The zero default means a missing value and a real zero look the same to callers.
        return c==null?BigDecimal.ZERO:c;
    }

    public BigDecimal getH() {
        return h==null?BigDecimal.ZERO:h;
    }

    public String getI() {
        // This has no default and is null when unset.
        return i;
    }

    public BigDecimal getL() {
        return l==null?BigDecimal.ZERO:l;
    }

    public BigDecimal getO() {
        return o==null?BigDecimal.ZERO:o;
    }

    public String getS() {
        return s;
    }

    public long getT() {
        return t;
    }

    public BigDecimal getV() {
        return v==null?BigDecimal.ZERO:v;
    }

    public void setC(BigDecimal c) {
        this.c = c;
    }

    public void setH(BigDecimal h) {
        this.h = h;
    }

    public void setI(String i) {
        this.i = i;
    }

    public void setL(BigDecimal l) {
        this.l = l;
    }

    public void setO(BigDecimal o) {
        this.o = o;
    }

    public void setS(String s) {
        this.s = s;
    }

    public void setT(long t) {
        this.t = t;
    }

    public void setV(BigDecimal v) {
        this.v = v;
    }
}
