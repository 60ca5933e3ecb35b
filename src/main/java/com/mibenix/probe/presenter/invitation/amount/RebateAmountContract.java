/*
 * Declares the request side and answer side of one screen: the view calls the Presenter methods to
 * start a request, and the presenter hands each reply back through the matching View setter as the
 * raw HttpResult.
 */
package com.mibenix.probe.presenter.invitation.amount;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.CoinBasicBean;
import com.mibenix.probe.data.model.InvitateRecordBean;
import com.mibenix.probe.data.model.RebateReacordBean;

public class   RebateAmountContract {

    public interface Presenter extends IBasePresenter {

        void getInvitateRecordList(int userId);

        void getRebateRecordList( int userId,String coinName, int pullType);

        void queryAllCoinInfo(int withdrawEnable);

        void commitRebate( String id, String amount, int outType);

    }

    public interface View extends IBaseView<Presenter> {

        void setInvitateRecordListResponse(HttpResult<InvitateRecordBean> httpResult);

        /**
         * pullType comes back unchanged, so the view can tell a first-page reload (1) from a
         * next-page reply (2).
         */
        void setRebateRecordListResponse(HttpResult<RebateReacordBean> httpResult, int pullType);

        void setQueryAllCoinInfoResponse(HttpResult<CoinBasicBean> httpResult);

        void setCommitRebateResponse(HttpResult<Object> httpResult);
    }

}
