/*
 * Holds two string values, limitInterval and transToken, with plain getters and setters and a
 * toString that prints both.
 */
package com.mibenix.probe.data.model;

public class CheckAssestPswEntity {

    private String limitInterval;
    private String transToken;

    public String getLimitInterval() {
        return limitInterval;
    }

    public String getTransToken() {
        return transToken;
    }

    public void setLimitInterval(String limitInterval) {
        this.limitInterval = limitInterval;
    }

    public void setTransToken(String transToken) {
        this.transToken = transToken;
    }

    @Override
    public String toString() {
        // The printout lists transToken before limitInterval, which is the reverse of the field
        // order.
        return "CheckAssestPswEntity{" +
                "transToken='" + transToken + '\'' +
                ", limitInterval='" + limitInterval + '\'' +
                '}';
    }
}
