/*
 * Holds three strings for one contract parameter (a code, a name and a description) with plain
 * accessors and no checks.
 */
package com.mibenix.probe.data.model.alliance;

public class ContractParamBean {
    /**
     * These fields have package access, so code in this package can read or write them without the
     * accessors.
     */
    String paramCode;
    String paramDesc;
    String paramName;

    public String getParamCode() {
        return paramCode;
    }

    public String getParamDesc() {
        return paramDesc;
    }

    public String getParamName() {
        return paramName;
    }

    public void setParamCode(String paramCode) {
        this.paramCode = paramCode;
    }

    public void setParamDesc(String paramDesc) {
        this.paramDesc = paramDesc;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

}
