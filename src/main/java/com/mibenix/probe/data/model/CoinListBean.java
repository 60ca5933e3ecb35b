/*
 * One coin of the coin list service; callers pass it on without reading its fields.
 */
package com.mibenix.probe.data.model;

public class CoinListBean {
}
