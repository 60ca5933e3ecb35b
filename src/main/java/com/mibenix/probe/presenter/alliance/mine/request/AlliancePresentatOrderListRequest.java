/*
 * Body of a query for alliance presentation orders; no caller fills it yet.
 */
package com.mibenix.probe.presenter.alliance.mine.request;

public class AlliancePresentatOrderListRequest {
}
