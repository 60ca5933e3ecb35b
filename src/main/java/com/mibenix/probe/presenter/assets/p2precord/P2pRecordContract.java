/*
 * Pairs a presenter that fetches a coin's P2p records page by page with a view that receives each
 * page together with the pull type that requested it.
 */
package com.mibenix.probe.presenter.assets.p2precord;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.P2pRecord;

public interface P2pRecordContract {

    interface Presenter extends IBasePresenter {
        public void getP2pRecordList(String coinid, int pullType);
    }

    interface View {
        /**
         * pullType is echoed back so the view can tell a refresh reply from a load-more reply.
         */
        void setP2pRecordListResponse(HttpResultList<P2pRecord> httpResponse, int pullType);

    }
}
