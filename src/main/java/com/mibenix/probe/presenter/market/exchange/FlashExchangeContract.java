/*
 * Declares the interfaces linking the flash exchange screen to its presenter. The presenter issues
 * requests for repurchase lists, coin packages, coin amount lookups and two kinds of order
 * submission. The view receives each server reply unchanged, through one setter per request.
 */
package com.mibenix.probe.presenter.market.exchange;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.CoinPackageBean;
import com.mibenix.probe.data.model.OrderAllBean;
import com.mibenix.probe.data.model.RepurchaseEntity;
import com.mibenix.probe.data.model.TransferAllBean;
import com.mibenix.probe.presenter.market.repurchase.requestbody.FlashRepurchaseRequest;

public class FlashExchangeContract {
    public interface View extends IBaseView<Presenter> {
        void setAllRepurchaseListResponse(HttpResultList<RepurchaseEntity> response);

        void setCommitFlashPurchaseOrderResponse(HttpResult<Object> response);

        void setCoinPackageInfo(HttpResult<CoinPackageBean> response);

        void setLegalCointResponse(HttpResult<TransferAllBean> response);

        void setCommitBuyPreResponse(HttpResult<OrderAllBean.OrderBean> response);
    }

    public interface Presenter extends IBasePresenter {
        void getAllRepurchaseList();

        void commitFlashPurchaseOrder(FlashRepurchaseRequest flashRepurchaseRequest);

        void getCoinPackageInfo();

        void queryCoint(int tag, String coinId);

        /**
         * These parameter names match the keys of the request map that the implementation builds.
         * They therefore describe the sent fields, even where the implementation gives the
         * parameters other names.
         */
        void commitBuyPreRequest(int userId, String preissuiingCoinId, String amount, int payType, String assetPassword);
    }
}
