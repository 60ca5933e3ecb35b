/*
 * Callback that hands one CoinAddressBean.CoinAddress to selectAddress on the implementer.
 */
package com.mibenix.probe.interfaces;

import com.mibenix.probe.data.model.CoinAddressBean;

public interface SelectAddressCallback {
    void selectAddress(CoinAddressBean.CoinAddress coinAddress);
}
