/*
 * Holds seven BigDecimal fields named with mixed-case three-letter codes, each with a getter that
 * returns BigDecimal.ZERO when the field is null. The accessor names follow that odd casing, e.g.
 * getcNy and setcNy, which matters to any tool that maps properties by accessor name.
 */
package com.mibenix.probe.data.model;

import java.math.BigDecimal;

public class PerpBean {

    /**
     * The field names keep this exact mixed case, so a mapper that binds by field name only fills
     * them from keys spelled the same way, such as "cNy".
     */
    private BigDecimal cNy;
    private BigDecimal eUr;
    private BigDecimal gBp;
    private BigDecimal hKD;

    private BigDecimal jPy;
    private BigDecimal sGD;
    private BigDecimal uSD;

    /**
     * With the ZERO fallback, an absent value cannot be told apart from a real zero; the same
     * holds for every getter below.
     */
    public BigDecimal getcNy() {
        if (cNy == null) {
            return BigDecimal.ZERO;
        }
        return cNy;
    }

    public BigDecimal geteUr() {
        if (eUr == null) {
            return BigDecimal.ZERO;
        }
        return eUr;
    }

    public BigDecimal getgBp() {
        if (gBp == null) {
            return BigDecimal.ZERO;
        }
        return gBp;
    }

    public BigDecimal gethKD() {
        if (hKD == null) {
            return BigDecimal.ZERO;
        }
        return hKD;
    }

    public BigDecimal getjPy() {
        if (jPy == null) {
            return BigDecimal.ZERO;
        }
        return jPy;
    }

    public BigDecimal getsGD() {
        if (sGD == null) {
            return BigDecimal.ZERO;
        }
        return sGD;
    }

    public BigDecimal getuSD() {
        if (uSD == null) {
            return BigDecimal.ZERO;
        }
        return uSD;
    }

    public void setcNy(BigDecimal cNy) {
        this.cNy = cNy;
    }

    public void seteUr(BigDecimal eUr) {
        this.eUr = eUr;
    }

    public void setgBp(BigDecimal gBp) {
        this.gBp = gBp;
    }

    public void sethKD(BigDecimal hKD) {
        this.hKD = hKD;
    }

    public void setjPy(BigDecimal jPy) {
        this.jPy = jPy;
    }

    public void setsGD(BigDecimal sGD) {
        this.sGD = sGD;
    }

    public void setuSD(BigDecimal uSD) {
        this.uSD = uSD;
    }
}
