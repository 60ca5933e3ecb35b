/*
 * Carries a code string and a messsage string as public fields.
 */
package com.mibenix.probe.data.model;

public class FiatMessageBean {

    public String code;
    public String messsage;
}
