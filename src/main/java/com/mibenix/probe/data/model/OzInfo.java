/*
 * Groups two lists of strings with a MapBean holding BankOzInfo lists under the fields MNT and
 * CNY, and has no logic.
 */
package com.mibenix.probe.data.model;

import java.util.List;

public class OzInfo {

    public MapBean map;
    public List<String> recvCurrencies;
    public List<String> cryList;

    public class MapBean {
        public List<BankOzInfo> MNT;
        public List<BankOzInfo> CNY;
    }
}
