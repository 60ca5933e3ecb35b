/*
 * Holds the public products list of EarnMainBean entries, read and written directly as a field.
 */
package com.mibenix.probe.data.model;

import java.util.List;

public class EarnMainAllBean {
    public List<EarnMainBean> products;
}
