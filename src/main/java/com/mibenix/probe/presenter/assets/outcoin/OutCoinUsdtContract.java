/*
 * Pairs the view and presenter interfaces for a withdrawal flow. The presenter methods match
 * OutCoinNormalContract one for one, including the password, captcha and token checks. The view,
 * however, receives the coin list and the balance as single HttpResult values rather than lists.
 */
package com.mibenix.probe.presenter.assets.outcoin;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.CheckAssestPswEntity;
import com.mibenix.probe.data.model.CofigDataBean;
import com.mibenix.probe.data.model.CoinBasicBean;
import com.mibenix.probe.data.model.TransferAllBean;

public class OutCoinUsdtContract {

    public interface View extends IBaseView<Presenter> {
        /**
         * Takes a single CoinBasicBean result, the same shape OutCoinContract uses for its coin
         * list.
         */
        void setQueryAllCoinInfoResponse(HttpResult<CoinBasicBean> coinBasicBeanHttpResult);
        void setCheckAssestPasswordResponse(HttpResult<CheckAssestPswEntity> coinBasicBeanHttpResult);
        void showLoadingDialog();
        void dismissLoadingDialog();
        /**
         * Takes one TransferAllBean per response rather than a list.
         */
        void setLegalCointResponse(HttpResult<TransferAllBean> transferAllBeanHttpResultResponse);
        void setConfigCodeDataResponse(HttpResultList<CofigDataBean> transferAllBeanHttpResultResponse);
        void setCommitCoinAddressResponse(HttpResult<Object> transferAllBeanHttpResultResponse);
        void setCheckAssestPasswordValidateResponse(HttpResult<Object> batchGetInfoResponse);
        void setcheckAssestMoneyValidateResponse(HttpResult<Object> batchGetInfoResponse);
    }

    public interface Presenter extends IBasePresenter {
        void queryCoint(int coinId,String coinName);
        void getConfigCodeData(String coinType);
        /**
         * As in OutCoinNormalContract, authorization info comes as the last argument, after the
         * email OTP and the comment.
         */
        void commitCoinAddress(int coinId,String receive_address,int chain,String amount,String palm_memo,String email_otp,String comment,String userAuthoriseViewModels);
        void queryAllCoinInfo(int withdrawEnable);
        void checkAssestPassword();
        void checkAssestPasswordValidate(String password,String captcha,String check_type);
        void checkAssestMoneyValidate(String easy_check_token,String normal_check_tiken);
    }
}
