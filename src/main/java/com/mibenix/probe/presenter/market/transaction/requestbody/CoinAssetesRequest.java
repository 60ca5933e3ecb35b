/*
 * Body of a query for the user's balances on the market; no caller fills it yet.
 */
package com.mibenix.probe.presenter.market.transaction.requestbody;

public class CoinAssetesRequest {
}
