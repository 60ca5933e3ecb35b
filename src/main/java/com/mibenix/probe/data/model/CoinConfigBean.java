/*
 * Holds coin configuration as separate public lists, one per attribute, with no accessors or
 * checks. Nothing in the class ties the lists together or makes their lengths equal. The limits
 * and fees are kept as Strings and must be parsed before comparing.
 */
package com.mibenix.probe.data.model;

import java.util.List;

public class CoinConfigBean {

    /** 币种id */
    public List<Integer> ids;
    /** 币种名称 */
    public List<String> names;
    /** 展示名称 */
    public List<String> displayNames;
    /**
     * Has no doc comment, unlike its neighbours; each element is a String.
     */
    public List<String> types;
    /** 主链币id */
    public List<Integer> chains;
    /** 是否支持充值：1：是 0：否 */
    public List<Integer> depositEnables;
    /** 是否支持提现：1：是 0：否 */
    public List<Integer> withdrawEnables;
    /** 小数点位 */
    public List<Integer> scales;
    /** 最小充值限额 */
    public List<String> minDeposits;
    /** 最小提现限额 */
    public List<String> minWithdraws;
    /** 最大提现限额 */
    public List<String> maxWithdraws;
    /** 提现手续费 */
    public List<String> fees;
    public List<String> depositRemarks;
    public List<String> withdrawRemarks;
    public List<String> icons;
    public List<Integer> owners;

}
