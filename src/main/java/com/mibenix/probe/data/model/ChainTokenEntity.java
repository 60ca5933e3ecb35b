/*
 * Holds three public string fields, pid, thirdId and thirdToken, with no accessors.
 */
package com.mibenix.probe.data.model;

public class ChainTokenEntity {
    public String pid;
    public String thirdId;
    public String thirdToken;
}
