/*
 * Pairs the view and presenter interfaces for a withdrawal screen. The presenter lists
 * withdrawable coins, reads one coin's balance, loads config values and submits a withdrawal to an
 * address. The view receives each result through its own setter.
 */
package com.mibenix.probe.presenter.assets.outcoin;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.CofigDataBean;
import com.mibenix.probe.data.model.CoinBasicBean;
import com.mibenix.probe.data.model.TransferAllBean;

public class OutCoinContract {

    public interface View extends IBaseView<Presenter> {
        void setQueryAllCoinInfoResponse(HttpResult<CoinBasicBean> coinBasicBeanHttpResult);
        void showLoadingDialog();
        void dismissLoadingDialog();
        void setLegalCointResponse(HttpResult<TransferAllBean> transferAllBeanHttpResultResponse);
        void setConfigCodeDataResponse(HttpResultList<CofigDataBean> transferAllBeanHttpResultResponse);
        void setCommitCoinAddressResponse(HttpResult<Object> transferAllBeanHttpResultResponse);
        /**
         * Receives the throwable's message when the withdrawal submit fails; in
         * OutCoinPresenterlmpl this is the only request that reports a failure to the view.
         */
        void onCommitCoinAddressError(String msg);
    }

    public interface Presenter extends IBasePresenter {
        void queryCoint(int coinId);

        void getConfigCodeData(String coinType);

        void commitCoinAddress(int coinId,String receive_address,int chain,String amount,String palm_memo,String email_otp,String comment);
        void queryAllCoinInfo(int withdrawEnable);
    }
}
