/*
 * Declares the contract for the coin deposit screen. The presenter issues an address request for a
 * chain, a config lookup by code and a coin list query filtered by depositEnable. The view
 * receives each raw response through its own setter.
 */
package com.mibenix.probe.presenter.assets.incoin;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.CofigDataBean;
import com.mibenix.probe.data.model.CoinBean;

public class IntCoinContract {
        public interface View extends IBaseView<IntCoinContract.Presenter> {
        void setCoinCodeReponse(final HttpResult<String> response);
        void setConfigCodeDataResponse(final HttpResultList<CofigDataBean> response);
        void setQueryAllCoinInfoResponse(final HttpResultList<CoinBean> response);
        }
        public interface Presenter extends IBasePresenter {
        void getIncoinCode(int chain);
        void getConfigCodeData(String code);
        void queryAllCoinInfo(int depositEnable);
        }
}
