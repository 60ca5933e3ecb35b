/*
 * Declares the view and presenter pair for a paged transfer record list: the presenter fetches one
 * page for a user, and the view receives the result together with the pull type that triggered it.
 */
package com.mibenix.probe.presenter.assets.transfer.record;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.TransferRecordAllBean;

public class TransferRecordContract {

    public interface View extends IBaseView<Presenter> {

        void showLoadingDialog();

        void dismissLoadingDialog();

        void setTransferRecordListResponse(HttpResult<TransferRecordAllBean> transferRecordAllBeanHttpResult, int pullType);
    }

    public interface Presenter extends IBasePresenter {
        void getTransferRecordList(int userId, int pullType);
    }
}
