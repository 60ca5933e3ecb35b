/*
 * Pairs the commission-flow view with its presenter. One overload fetches the first page of invite
 * records, the other pages through per-coin records, and each has a matching View callback.
 */
package com.mibenix.probe.presenter.invitation;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.InvitateAll;
import com.mibenix.probe.data.model.InvitateRecordBean;

public class CommissionFlowContract {

    public interface View extends IBaseView<Presenter> {
        void setInvitateRecordListResponse(HttpResult<InvitateRecordBean> result);
        void setInvitateRecordListResponse(HttpResult<InvitateAll> result, int type);
    }

    public interface Presenter extends IBasePresenter {
        void getInvitateRecordList(int userId);
        /**
         * type uses the list convention: 1 to refresh, 2 for the next page.
         */
        void getInvitateRecordList(int userId,String symbol, final int type);
    }
}
