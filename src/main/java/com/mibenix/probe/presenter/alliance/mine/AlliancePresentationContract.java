/*
 * Declares the two calls between a view and its presenter. One loads a user's contract assets as
 * an AllianceAssestBean list. The other submits an AlliancePresentatRequest and receives a single
 * PresentationRecordBean.
 */
package com.mibenix.probe.presenter.alliance.mine;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.alliance.AllianceAssestBean;
import com.mibenix.probe.data.model.alliance.PresentationRecordBean;
import com.mibenix.probe.presenter.alliance.mine.request.AlliancePresentatRequest;
import com.mibenix.probe.presenter.mine.coinaddress.CoinAddressContract;

public class AlliancePresentationContract {

    public interface View extends IBaseView<CoinAddressContract.Presenter> {
        void setUserContractAssastResponse(HttpResultList<AllianceAssestBean> result);

        void setCommitPresentationResponse(HttpResult<PresentationRecordBean> result);
    }

    public interface Presenter extends IBasePresenter {
        void getUserContractAssast(int userId);

        /**
         * The whole request object is passed, so its fields, not separate arguments, carry what is
         * submitted.
         */
        void commitPresentation(AlliancePresentatRequest request);
    }

}
