/*
 * Holds a public list of EarnHistoryBean records, read and written directly as a field.
 */
package com.mibenix.probe.data.model;

import java.util.List;

public class EarnHistoryAll {
    public List<EarnHistoryBean> list;
}
