/*
 * Wraps a single list of BankRecordBean entries, with no other fields or logic.
 */
package com.mibenix.probe.data.model;

import java.util.List;

public class OzRecordAllBean {

    public List<BankRecordBean> list;

}
