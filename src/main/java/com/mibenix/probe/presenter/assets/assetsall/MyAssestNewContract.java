/*
 * Declares the view/presenter pair for the newer assets screen. Each presenter method starts one
 * request, and each has a matching view setter that receives that request's wrapped response,
 * either a single HttpResult or an HttpResultList. The requests are independent, so a view should
 * not rely on the setters arriving in any fixed order.
 */
package com.mibenix.probe.presenter.assets.assetsall;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.AssestBalanceEntity;
import com.mibenix.probe.data.model.AssetsEntity;
import com.mibenix.probe.data.model.CofigDataBean;
import com.mibenix.probe.data.model.InvitateRecordBean;
import com.mibenix.probe.data.model.PredictionAmountBean;
import com.mibenix.probe.data.model.alliance.AllianceAssestBean;
import com.mibenix.probe.data.model.alliance.RewordListEntity;

public class MyAssestNewContract {
    public interface View extends IBaseView<Presenter> {

        void setAssestBalanceResponse(HttpResultList<AssestBalanceEntity> entity);

        void setConfigCodeDataResponse(HttpResultList<CofigDataBean> entity);


        void setAssetesChangeRateResponse(HttpResult<Object> entity);

        void setInvitateRecordListResponse(HttpResult<InvitateRecordBean> entity);


        void setCoinAssetsResponse(HttpResultList<AssetsEntity> entity);


        void setLegalCurrencyRecordResponse(HttpResultList<AssetsEntity> entity);


        void setRewardAccount(HttpResultList<RewordListEntity> entity);

        void setContractAssestResponse(HttpResultList<AllianceAssestBean> entity);

        void setUserMenberDataResponse(HttpResult<PredictionAmountBean> entity);
    }

    public interface Presenter extends IBasePresenter {

        void getAssestBalance();

        void getConfigCodeData(String dataCode);

        void getAssetesChangeRate(int type);

        /**
         * The implementation calls this parameter type and forwards it as the first argument of
         * the invite-record request.
         */
        void getInvitateRecordList(int pageIndex);

        void getCoinAssetsList(int id);


        void getLegalCurrencyRecordList(int id);


        void getRewardAccount(int type);

        void queryContractAssast();

        /**
         * The implementation calls this parameter type and passes it unchanged to the member-data
         * request.
         */
        void getUserMenberData(int threeParamData);
    }
}
