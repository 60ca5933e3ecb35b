/*
 * Declares the screen contract for buying pre-issued coins. The Presenter methods each start one
 * request. The View setter with the matching payload type receives the server reply. Placing an
 * order is the one multi-step path: the order fields are collected first, then a secret token is
 * obtained, and the reply reaches setCommitBuyPreResponse. Adding a request therefore means adding
 * a method on both interfaces.
 */
package com.mibenix.probe.presenter.precurrency;

import android.util.ArrayMap;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.CoinPackageBean;
import com.mibenix.probe.data.model.InvitationBean;
import com.mibenix.probe.data.model.OrderAllBean;
import com.mibenix.probe.data.model.QuetesBean;
import com.mibenix.probe.data.model.TransferAllBean;

public class PreCoinContract {
    public interface View extends IBaseView<Presenter> {
        public void setCommitBuyPreResponse(HttpResult<OrderAllBean.OrderBean> response);

        public void setAlipayParamResponse(HttpResult<Object> response);

        public void setCoinPackageInfo(HttpResult<CoinPackageBean> response);

        public void setQuetesDataResponse(HttpResult<QuetesBean> response);

        public void setUserIsInvationResponse(HttpResult<InvitationBean> response);

        public void setLegalCointResponse(HttpResultList<TransferAllBean> response);
    }

    public interface Presenter extends IBasePresenter {

        void getUserIsInvation();

        void commitBuyPreRequest(int userId, String packageId, String amount);

        /**
         * Takes an order field map that is already filled. It obtains a secret token before the
         * map is submitted, so the reply comes only after one or two requests.
         */
        void getScrectToken(ArrayMap<String, Object> params);

        void getCoinPackageInfo();//获取预发行币信息

        void getAlipayParam(String orderId);

        void getQuetesData(int coinId);

        void queryCoint(int userId);
    }
}
