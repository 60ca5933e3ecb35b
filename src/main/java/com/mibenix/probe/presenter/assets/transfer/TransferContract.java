/*
 * Declares the transfer screen's contract. The presenter issues coin-info, coin asset, account,
 * transfer, rebate and invite-record requests, and the view receives each reply through its own
 * setter, with loading-dialog hooks alongside. Single-object replies arrive as HttpResult and list
 * replies as HttpResultList.
 */
package com.mibenix.probe.presenter.assets.transfer;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.CoinBasicBean;
import com.mibenix.probe.data.model.InvitateRecordBean;
import com.mibenix.probe.data.model.TransferAllBean;

public class TransferContract {
    public interface Presenter extends IBasePresenter {
        /**
         * coinType selects which coin info list is requested; the reply goes to
         * setQueryAllCoinInfoResponse.
         */
        void queryAllCoinInfo(int coinType);
        void queryCointAsset(int type, String coinId);
        //法币账号
        void queryFiaCoint(int coinId);
        //互转
        void assetsTransfer(int coinId, String amount, int passway);
        //预发币账号
        void queryPreCoint(int coinId);
        //下线返佣
        void commitRebate(String startTime,String endTime,int type);
        void getInvitateRecordList(int pageIndex, String coinId);
    }

    public interface View extends IBaseView<Presenter> {
        void setQueryAllCoinInfoResponse(HttpResult<CoinBasicBean> coinBasicBeanHttpResult);
        /**
         * Receives a single TransferAllBean reply from queryCointAsset, unlike the list-shaped
         * account replies below.
         */
        void setCoinCointResponse(HttpResult<TransferAllBean> transferAllBeanHttpResult);
        void setLegalCointResponse(HttpResultList<TransferAllBean> httpResultList);
        /**
         * List-shaped like setLegalCointResponse, both carrying TransferAllBean entries.
         */
        void setPreCointResponse(HttpResultList<TransferAllBean> httpResultList);
        void setAssetsTransferResponse(HttpResult<Object> objectHttpResult);
        void setCommitRebateResponse(HttpResult<Object> objectHttpResult);
        void setInvitateRecordListResponse(HttpResult<InvitateRecordBean> invitateRecordBeanHttpResult);
        void showLoadingDialog();
        void dismissLoadingDialog();
    }
}
