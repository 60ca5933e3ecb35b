/*
 * Ties the full alliance order list screen to its presenter: the presenter fetches one page of
 * orders, and the view receives the response together with the same pullType the request used, so
 * it can decide whether to replace or append the list.
 */
package com.mibenix.probe.presenter.alliance.order;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.AllianceOrderAllBean;
import com.mibenix.probe.presenter.alliance.order.requestBody.AllAllianceOrderListRequest;
import com.mibenix.probe.presenter.mine.coinaddress.CoinAddressContract;

/**
 * 所有联盟列表合约
 */
public class AllAllianceOrderListContract {

    public interface View extends IBaseView<CoinAddressContract.Presenter> {
        void setContractOrderListResponse(HttpResult<AllianceOrderAllBean> response, int pullType);
    }

    public interface Presenter extends IBasePresenter {
        void getContractOrderList(AllAllianceOrderListRequest requestBody, int pullType);
    }
}
