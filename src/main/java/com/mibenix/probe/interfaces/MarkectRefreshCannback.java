/*
 * Callback that delivers a whole list of QuotesBean to setMarkectListener.
 */
package com.mibenix.probe.interfaces;

import com.mibenix.probe.data.model.QuotesBean;

import java.util.List;

public interface MarkectRefreshCannback {
    void setMarkectListener(List<QuotesBean> mData);
}
