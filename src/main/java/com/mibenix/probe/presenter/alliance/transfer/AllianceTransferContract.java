/*
 * Declares both sides of the alliance transfer screen. The Presenter starts network requests for a
 * user lookup, an internal transfer, a coin balance, alliance membership, weight, grade data and
 * release time. The View receives each raw response through a matching setter, and
 * setResponseFaile is the one shared failure path.
 */
package com.mibenix.probe.presenter.alliance.transfer;

import android.util.ArrayMap;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.RewardAllBean;
import com.mibenix.probe.data.model.TransferAllBean;
import com.mibenix.probe.data.model.UpdateGradeEntity;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.data.model.alliance.AlliancePersonBean;
import com.mibenix.probe.data.model.alliance.AllianceUserBean;
import com.mibenix.probe.presenter.mine.coinaddress.CoinAddressContract;

public class AllianceTransferContract {
    public interface View extends IBaseView<CoinAddressContract.Presenter> {

        /**
         * Takes no details about the failure; the presenter implementation calls it only when the
         * user lookup or the internal transfer fails.
         */
        void setResponseFaile();

        void setQueryUserByAccountResponse(HttpResultList<UserBean> response);

        void setAssetsInternalResponse(HttpResult<Object> response);

        void setCoinCointResponse(HttpResult<TransferAllBean> response);

        void setQueryJoinAllianceResponse(HttpResultList<AllianceUserBean> queryJoinAllianceResponse);

        void setUserWeightInfoResponse(HttpResult<RewardAllBean> response);

        void setUpdategradeDataResponse(HttpResult<UpdateGradeEntity> response);

        void setAllianceReleaseTimeResponse(HttpResult<AlliancePersonBean> response);
    }

    public interface Presenter extends IBasePresenter {

        void queryUserInfoById(String userId);

        /**
         * The map is sent unchanged, so the caller builds the whole transfer request body.
         */
        void assetsInternal(ArrayMap<String, Object> params);

        void queryCointAsset(int coinId, String coinName);

        void queryJoinAlliance(int userId);

        void getUserWeightInfo(int userId);

        void getUpdategradeData();

        void getAllianceReleaseTime();
    }
}
