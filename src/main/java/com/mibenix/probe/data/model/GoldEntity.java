/*
 * Holds two public strings, name and coinType, with no accessors.
 */
package com.mibenix.probe.data.model;

import java.io.Serializable;

public class GoldEntity implements Serializable {
    public String name;
    public String coinType;
}
