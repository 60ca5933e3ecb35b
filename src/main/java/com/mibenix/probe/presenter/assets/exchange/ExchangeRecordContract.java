/*
 * Defines the view and presenter pair for a paged exchange record list. The presenter fetches a
 * page by coin and status, and the view receives the result along with the same status code.
 */
package com.mibenix.probe.presenter.assets.exchange;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.IncoinAllBean;

public class ExchangeRecordContract {
    public interface View extends IBaseView<Presenter> {
        void setExchangeRecordListResponse(HttpResult<IncoinAllBean> response, int status);
        void showLoadingDialog();
        void dismissLoadingDialog();
    }

    public interface Presenter extends IBasePresenter {
        void getExchangeRecordList(int coinId, int status);
    }
}
