/*
 * View/presenter pair of the K-line screens: the presenter asks for the call auction state of a
 * trading pair; the view also takes the coin project and quote replies.
 */
package com.mibenix.probe.presenter.market.transaction;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.CoinProjectBean;
import com.mibenix.probe.data.model.CoinTimeBean;
import com.mibenix.probe.data.model.QuetesBean;

public class KlineContract {
    public interface View extends IBaseView<Presenter> {
        void setCoinProjectInfoResponse(HttpResult<CoinProjectBean> result);

        void setQueryCallAuctionResponse(HttpResult<CoinTimeBean> result);

        void setQuetesDataResponse(HttpResult<QuetesBean> result);
    }

    public interface Presenter extends IBasePresenter {
        void queryCallAuction(String symbol);
    }
}
