/*
 * Declares the contract between the reward detail screen and its presenter. It has four requests
 * keyed by diggings id, user id and info_hash, and the two paged ones also take pageIndex and
 * pageSize. Each request is answered through one View setter that holds the HttpResult, and
 * AllianceRewardDetailPresenterlmpl implements the Presenter side and calls those setters on the
 * main thread.
 */
package com.mibenix.probe.presenter.alliance.reward;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.alliance.AllianceRewardAllBean;
import com.mibenix.probe.data.model.alliance.AllianceRewardDetailAllBean;
import com.mibenix.probe.data.model.alliance.AllianceRewardRankAllBean;
import com.mibenix.probe.presenter.mine.coinaddress.CoinAddressContract;

public class AllianceRewardDetailContract {

    public interface Presenter extends IBasePresenter{
        /**
         * userId is a String here, and the implementation parses it with Integer.parseInt, so it
         * must hold a decimal integer.
         */
        void getAllianceRewardDetail(String allianceDiggingsId,String userId,String info_hash);
        void getAllianceRewardInfo(String allianceDiggingsId,String userId,String info_hash,int pageIndex, int pageSize);
        void getAllianceRewardRank(String allianceDiggingsId, String userId,String info_hash, int pageIndex, int pageSize);
        void getAllProbeAmount(String userId);
    }

    public interface View extends IBaseView<CoinAddressContract.Presenter> {
        void setAllProbeAmountReponse(HttpResult<Object> result);
        void setAllianceRewardDetailResponse(HttpResult<AllianceRewardDetailAllBean> result);
        void setAllianceRewardInfoResponse(HttpResult<AllianceRewardAllBean> result);
        void setAllianceRewardRankResponse(HttpResult<AllianceRewardRankAllBean> result);

    }
}
