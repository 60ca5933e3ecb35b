/*
 * Pairs the view and presenter interfaces for the withdrawal flow that OutCoinNormalPresenterlmpl
 * implements. Besides listing coins, reading balances and config values and submitting the
 * withdrawal, the presenter checks the asset password state, validates a password with a captcha,
 * and validates a pair of check tokens. Each request's result arrives on its matching view setter.
 */
package com.mibenix.probe.presenter.assets.outcoin;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.CheckAssestPswEntity;
import com.mibenix.probe.data.model.CofigDataBean;
import com.mibenix.probe.data.model.CoinBean;
import com.mibenix.probe.data.model.TransferAllBean;

public class OutCoinNormalContract {

    public interface View extends IBaseView<Presenter> {
        void setQueryAllCoinInfoResponse(HttpResultList<CoinBean> coinBasicBeanHttpResult);
        void setCheckAssestPasswordResponse(HttpResult<CheckAssestPswEntity> coinBasicBeanHttpResult);
        void showLoadingDialog();
        void dismissLoadingDialog();
        /**
         * Takes a list result because the balance lookup behind it goes by coin name rather than
         * by a single coin id.
         */
        void setLegalCointResponse(HttpResultList<TransferAllBean> transferAllBeanHttpResultResponse);
        void setConfigCodeDataResponse(HttpResultList<CofigDataBean> transferAllBeanHttpResultResponse);
        void setCommitCoinAddressResponse(HttpResult<Object> transferAllBeanHttpResultResponse);
        void setCheckAssestPasswordValidateResponse(HttpResult<Object> batchGetInfoResponse);
        void setcheckAssestMoneyValidateResponse(HttpResult<Object> batchGetInfoResponse);
    }

    public interface Presenter extends IBasePresenter {
        void queryCoint(int coinId,String coinName);
        void getConfigCodeData(String coinType);
        /**
         * The last argument reaches the server as authorization info, alongside owner-declaration
         * values that the presenter adds itself.
         */
        void commitCoinAddress(int coinId,String receive_address,int chain,String amount,String palm_memo,String email_otp,String comment,String userAuthoriseViewModels);
        void queryAllCoinInfo(int withdrawEnable);
        void checkAssestPassword();
        void checkAssestPasswordValidate(String password,String captcha,String check_type);
        void checkAssestMoneyValidate(String easy_check_token,String normal_check_tiken);
    }
}
