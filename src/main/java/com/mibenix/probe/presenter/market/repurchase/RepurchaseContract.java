/*
 * Defines how a repurchase screen and its presenter talk to each other: the view calls Presenter
 * methods, and the presenter answers through View setters that receive the raw HttpResult. In
 * RepurchasePresenterlmpl, getCoinPackageInfo answers through setCoinPackageInfo, queryCoint
 * through setLegalCointResponse, queryRepurchaseOrderList through
 * setQueryRepurchaseOrderListReponse, and commitRepurchaseOrder through
 * setCommitRepurchaseOrderReponse.
 */
package com.mibenix.probe.presenter.market.repurchase;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.RepurchaseEntity;
import com.mibenix.probe.data.model.RepurchaseOrderEntity;
import com.mibenix.probe.data.model.TransferAllBean;
import com.mibenix.probe.presenter.market.repurchase.requestbody.RepurchaseOrderRequest;
import com.mibenix.probe.presenter.market.repurchase.requestbody.RepurchaseRequest;

public class RepurchaseContract {

    /**
     * Each setter receives the whole HttpResult, so unpacking it and checking its status are left
     * to the view.
     */
    public interface View extends IBaseView<Presenter> {
        void setCoinPackageInfo(HttpResult<RepurchaseEntity> result);

        void setLegalCointResponse(HttpResult<TransferAllBean> result);

        void setQueryRepurchaseOrderListReponse(HttpResult<RepurchaseOrderEntity> result);

        void setCommitRepurchaseOrderReponse(HttpResult<Object> result);
    }

    public interface Presenter extends IBasePresenter {
        void getCoinPackageInfo(String coinid);

        void queryCoint(int coinId, String userId);

        void queryRepurchaseOrderList(RepurchaseOrderRequest orderRequest);

        void commitRepurchaseOrder(RepurchaseRequest request);
    }
}
