/*
 * Declares the contract for a screen with three paged record lists. Each Presenter request takes a
 * pullType, and each View setter gets the HttpResult back with that same pullType, alongside hooks
 * to show and dismiss a loading dialog.
 */
package com.mibenix.probe.presenter.invitation.record;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.InvitateRecordBean;
import com.mibenix.probe.data.model.RebateRecordAllBean;
import com.mibenix.probe.data.model.TransationRecordAllBean;

public class InvitateRecordContract {

    public interface Presenter extends IBasePresenter {

        /**
         * pullType 1 reloads from the first page and 2 asks for the next page.
         */
        void getInvitateRecordList(int userId, int pullType);

        void getTransationRecordList(int userId, int pullType);

        void getRebateRecordList( int userId,String coinName, int pullType);

    }

    public interface View extends IBaseView<Presenter> {

        void dismissLoadingDialog();

        void showLoadingDialog();

        void setInvitateRecordListResponse(HttpResult<InvitateRecordBean> httpResult, int pullType);

        void setTransationRecordList(HttpResult<TransationRecordAllBean> httpResult, int pullType);

        void setRebateRecordList(HttpResult<RebateRecordAllBean> httpResult, int pullType);

    }

}
