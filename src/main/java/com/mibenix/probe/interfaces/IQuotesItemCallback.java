/*
 * Callback that reports a clicked item's position together with a type string.
 */
package com.mibenix.probe.interfaces;

public interface IQuotesItemCallback {
    void itemClick(int position, String type);

}
