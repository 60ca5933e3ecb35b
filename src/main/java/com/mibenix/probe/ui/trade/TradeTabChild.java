package com.mibenix.probe.ui.trade;

/**
 * Contract between the trade host screen and one of its tab children. Each child fragment
 * implements this; the host forwards the top-bar search and tab visibility changes.
 */
public interface TradeTabChild {

    /** Whether this tab uses the top-bar search. */
    boolean supportsSearch();

    /** Live filter from the top-bar search input. */
    void onSearch(String keyword);

    /** This tab became the visible one. */
    void onTabVisible();

    /** This tab stopped being visible (another tab or screen is in front). */
    void onTabHidden();
}
