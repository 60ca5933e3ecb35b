/*
 * Declares the view and presenter interfaces for actions on a single fiat order: cancelling it,
 * transferring assets, filing an appeal and reading appeal details. Each result is returned
 * through the matching view setter.
 */
package com.mibenix.probe.presenter.ordermanager.fiatorder;

import android.util.ArrayMap;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.AppealAllBean;

public class FiatOrderContract {
    public interface View extends IBaseView<Presenter> {
        void setCancelFiatOrderResponse(HttpResult<Object> data);

        void setAssetsTransferResponse(HttpResult<Object> data);

        void setAppealOrderResponse(HttpResult<Object> data);

        void setQueryAppearInfoResponse(HttpResult<AppealAllBean> data);
    }

    public interface Presenter extends IBasePresenter {
        void cancelFiatOrder(String id, int tradeStatus, String assetPassword, String isTransOut);

        void assetsTransfer(int coinId, String id, int userId);

        void appealOrder(int id, String appealPerson, String appealAmount);

        void queryAppealOrderInfo(int id, String tradeOrderNo);

        /**
         * Takes the already-built request parameters and, once a secret token is available,
         * submits the cancellation with them; cancelFiatOrder routes through this method.
         */
        void getScrectToken(ArrayMap<String, Object> params);
    }
}
