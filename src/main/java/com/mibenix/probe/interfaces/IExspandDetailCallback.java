/*
 * Callback that hands one QuetesChildBean to the implementer through expandDetail.
 */
package com.mibenix.probe.interfaces;

import com.mibenix.probe.data.model.QuetesBean;

public interface IExspandDetailCallback {
    void expandDetail(QuetesBean.QuetesChildBean item);
}
