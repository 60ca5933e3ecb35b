/*
 * Declares the contract for a screen of a user's account data: profile, coin and legal currency
 * assets, invitations, rewards, verification and membership. Each presenter request has one
 * matching view setter that receives the server reply, wrapped in HttpResult for a single object
 * or HttpResultList for a list; for example getCoinAssetsList feeds setCoinAssetsResponse and
 * getAssestBalance feeds setAssestBalanceResponse.
 */
package com.mibenix.probe.presenter.mine;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.AssestBalanceEntity;
import com.mibenix.probe.data.model.AssetsEntity;
import com.mibenix.probe.data.model.CoinBasicBean;
import com.mibenix.probe.data.model.InvitateRecordBean;
import com.mibenix.probe.data.model.PredictionAmountBean;
import com.mibenix.probe.data.model.ReviewInfoBean;
import com.mibenix.probe.data.model.StoBasicBean;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.data.model.UserInvitateListBean;
import com.mibenix.probe.data.model.UserVertifyBean;
import com.mibenix.probe.data.model.alliance.AllianceAssestBean;
import com.mibenix.probe.data.model.alliance.RewordListEntity;

public class MineContract {

    /**
     * In the implementation these setters run on the Android main thread, and only while the
     * presenter still holds the view.
     */
    public interface View extends IBaseView<MineContract.Presenter> {
        void setUserInfoResponse(HttpResult<UserBean> responseBody);
        void setCoinAssetsResponse(HttpResultList<AssetsEntity> responseBody);
        void setInvitateRecordListResponse(HttpResult<InvitateRecordBean> responseBody);
        void setInvitateRecordUserListResponse(HttpResultList<UserInvitateListBean> responseBody);
        void setLegalCurrencyRecordResponse(HttpResultList<AssetsEntity> responseBody);
        /**
         * Takes the nested CoinBean type of CoinBasicBean, one element per coin, rather than the
         * outer bean.
         */
        void setCoinListCofigResponse(HttpResultList<CoinBasicBean.CoinBean> responseBody);
        void setStoBasicInfoResponse(HttpResultList<StoBasicBean> responseBody);
        void setStoReviewRecordResponse(HttpResult<ReviewInfoBean> responseBody);
        //合约资产
        void setContractAssestResponse(HttpResultList<AllianceAssestBean> responseBody);
        void setRewardAccount(HttpResultList<RewordListEntity>  responseBody);
        void setUserVertifyInfoResponse(HttpResultList<UserVertifyBean> responseBody);
        //预测会员和升级数据
        void setUserMenberDataResponse(HttpResult<PredictionAmountBean> responseBody);
        void setAssestBalanceResponse(HttpResultList<AssestBalanceEntity> responseBody);

    }

    /**
     * Most requests take the user id as an int; getStoReviewRecord takes it as a String, and
     * queryContractAssast, getUserVertifyInfo and getAssestBalance take no id at all.
     */
    public interface Presenter extends IBasePresenter {
        void queryUserInfo(int userId);
        void getCoinAssetsList(int userId);
        void getInvitateRecordList(int userId);
        /**
         * getInvitateRecordList and getInvitateUserRecordList are separate calls: the first
         * answers with one InvitateRecordBean, the second with a list of UserInvitateListBean.
         */
        void getInvitateUserRecordList(int userId);
        void getLegalCurrencyRecordList(int userId);
        void getCoinlistConfig(int userId);
        void getStoBasicInfo(int userId);
        void getStoReviewRecord(String userId);
        void queryContractAssast();
        void getRewardAccount(int userId);
        void getUserVertifyInfo();
        void getUserMenberData(int userId);
        void getAssestBalance();
    }
}
