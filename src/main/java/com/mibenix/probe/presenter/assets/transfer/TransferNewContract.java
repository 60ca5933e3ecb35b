/*
 * Declares a variant of the transfer contract that has no all-coin-info or pre-account request and
 * adds a transfer coin list query. Each request's reply goes to its own view setter. Here the coin
 * asset reply is a list of TransferAllBean rather than a single one.
 */
package com.mibenix.probe.presenter.assets.transfer;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.InvitateRecordBean;
import com.mibenix.probe.data.model.TransferAllBean;
import com.mibenix.probe.data.model.TransferCoinEntity;

public class TransferNewContract {
    public interface Presenter extends IBasePresenter {
        void queryCointAsset(int type, String coinId);
        //法币账号
        void queryFiaCoint(int coinId);
        //互转
        void assetsTransfer(int coinId, String amount, int passway);
        //下线返佣
        void commitRebate(String startTime,String endTime,int type);
        /**
         * coinId is an int here, where TransferContract's version takes a String.
         */
        void getInvitateRecordList(int pageIndex, int coinId);
        void queryCoinTransferList(int coinId, String coinName);
    }

    public interface View extends IBaseView<Presenter> {
        void setCoinCointResponse(HttpResultList<TransferAllBean> transferAllBeanHttpResult);
        void setLegalCointResponse(HttpResultList<TransferAllBean> httpResultList);
        void setAssetsTransferResponse(HttpResult<Object> objectHttpResult);
        void setCommitRebateResponse(HttpResult<Object> objectHttpResult);
        void setInvitateRecordListResponse(HttpResult<InvitateRecordBean> invitateRecordBeanHttpResult);
        /**
         * Receives the TransferCoinEntity list fetched by queryCoinTransferList.
         */
        void setQueryCoinTransferListResponse(HttpResultList<TransferCoinEntity> httpResultList);
    }
}
