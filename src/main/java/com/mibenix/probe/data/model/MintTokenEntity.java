/*
 * Pairs a token name with an integer count, which can be read through getNums or directly.
 */
package com.mibenix.probe.data.model;

public class MintTokenEntity {
    public String token;
    public int nums;
    public int getNums() {
        return  nums;
    }
}
