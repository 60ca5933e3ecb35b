/*
 * Defines the record screens' Presenter and View: the Presenter loads deposit, internal transfer
 * and rebate withdrawal records page by page, checks one coin's holdings and balance, and asks
 * whether the user joined an activity, while the View gets each result through a setter.
 */
package com.mibenix.probe.presenter.assets.coinrecord;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.AlliancePlageJoinEntity;
import com.mibenix.probe.data.model.CoinLookAssestEntity;
import com.mibenix.probe.data.model.IncoinAllBean;
import com.mibenix.probe.data.model.OutCoinRecord;
import com.mibenix.probe.data.model.RebateReacordBean;
import com.mibenix.probe.data.model.TransferAllBean;

/**
 * 币的充币记录和体现记录协议类
 */
public class CoinRecordContract {
    public interface View extends IBaseView<Presenter> {
        /**
         * pullType echoes the value given to the matching Presenter call, where 1 resets to the
         * first page and 2 asks for the next.
         */
        void setInCoinRecordListResponse(HttpResult<IncoinAllBean> incoinAllBeanHttpResult, int pullType);

        void setCoinLookAssestResponse(HttpResult<CoinLookAssestEntity> coinLookAssestEntityHttpResult);

        void setUserIsJoinActivityResponse(HttpResult<AlliancePlageJoinEntity> alliancePlageJoinEntityHttpResult);

        /**
         * Internal transfer records arrive as a plain result list, while the other two record
         * types come wrapped in a single result object.
         */
        void setOutCoinRecordListResponse(HttpResultList<OutCoinRecord> recordHttpResultList, int pullType);

        void setRebateRecordListResponse(HttpResult<RebateReacordBean> rebateReacordBeanHttpResult, int pullType);

        void setLegalCointResponse(HttpResult<TransferAllBean> httpResult);
    }

    public interface Presenter extends IBasePresenter {
        void getInCoinRecordList(int userId, int type,String coinName, int pullType);
        void getCoinLookAssest(int userid, String coinName);
        void getUserIsJoinActivity(int userId);
        void getInternalRecordList(int userId, String coinId, int pullType);
        void getRebateRecordList(int userId, String coinId, int pullType);

        void queryCoint(int userId, String coinName);
    }
}
