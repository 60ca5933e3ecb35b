/*
 * Holds five public int counters for a fiat summary, each 0 until assigned, with no accessors or
 * checks.
 */
package com.mibenix.probe.data.model;

public class FiatOverviewBean {
    /**
     * 未读消息数
     */
    public int unreadMessageCount;
    /**
     * 近30天累计订单数量
     */
    public int last30DayTradesCount;
    /**
     * 待付款数量
     * */
    public int pendingPaymentCount;
    /**
     * 待释放数量
     * */
    public int awaitingReleaseCount;
    /**
     * 进行中数量
     * */
    public int inOrderCount;
}
