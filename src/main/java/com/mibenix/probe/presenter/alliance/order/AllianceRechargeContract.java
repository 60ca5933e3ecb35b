/*
 * Defines how a recharge screen and its presenter work together. The presenter has one request
 * method per server call, and the view has one setter per response, each taking the raw HttpResult
 * or HttpResultList wrapper. AllianceRechargePresenterlmpl implements the presenter and calls each
 * setter on the main thread with the matching response.
 */
package com.mibenix.probe.presenter.alliance.order;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.alliance.AllianceBean;
import com.mibenix.probe.data.model.alliance.AllianceBlockAll;
import com.mibenix.probe.data.model.alliance.AllianceOrderBean;
import com.mibenix.probe.data.model.alliance.AllianceRechargeBean;
import com.mibenix.probe.data.model.alliance.AllianceUserBean;
import com.mibenix.probe.presenter.alliance.order.requestBody.AllianRechargeInfoRequest;
import com.mibenix.probe.presenter.alliance.order.requestBody.AllianceRechargeOrderRequest;
import com.mibenix.probe.presenter.mine.coinaddress.CoinAddressContract;

public class AllianceRechargeContract {

    public interface View extends IBaseView<CoinAddressContract.Presenter> {

        void setCommitContractOrderResponse(HttpResult<AllianceOrderBean> response);

        void setRechargeInfoResponse(HttpResult<AllianceRechargeBean> response);

        void setQueryAllianceBlockInfoResponse(HttpResult<AllianceBlockAll.AllianceBlockBean> response);

        void setQueryAllianceInfoByIdResponse(HttpResult<AllianceBean> response);

        void setQueryJoinAllianceResponse(HttpResultList<AllianceUserBean> response);
    }

    public interface Presenter extends IBasePresenter {

        /**
         * The created order comes back through setCommitContractOrderResponse.
         */
        void commitContractOrder(AllianceRechargeOrderRequest request);

        void getRechargeInfo(AllianRechargeInfoRequest request);

        void queryAllianceBlockInfo(String blockInfoId);

        /**
         * The implementing presenter sends this int as the "userId" field of a map body.
         */
        void queryJoinAlliance(int userId);

        void queryAllianceInfoById(String allianceInfoId);
    }

}
