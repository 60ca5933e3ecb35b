/*
 * Body of a query for internal and transfer balance records; no caller fills it yet.
 */
package com.mibenix.probe.presenter.market.repurchase.requestbody;

public class BalanceRecordRequest {
}
