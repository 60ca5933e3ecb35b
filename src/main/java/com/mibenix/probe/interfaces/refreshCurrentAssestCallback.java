/*
 * Callback that passes one AssetsAmount to refreshData on the implementer.
 */
package com.mibenix.probe.interfaces;

import com.jaltanor.basic.livedatabus.beans.AssetsAmount;

public interface refreshCurrentAssestCallback {
    void refreshData(AssetsAmount balanceAmount);
}
