/*
 * Defines the presenter and view for a single alliance block. The presenter fetches one block's
 * details, the alliances a user has joined, and weight lists for one block and for all blocks. It
 * also submits a create request carrying a new level, with getScrectToken taking the request map.
 * Each fetch has a matching view setter that receives the raw HttpResult or HttpResultList.
 */
package com.mibenix.probe.presenter.alliance.blocks;

import android.util.ArrayMap;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.alliance.AllianceBlockAll;
import com.mibenix.probe.data.model.alliance.AllianceUserBean;
import com.mibenix.probe.presenter.mine.coinaddress.CoinAddressContract;

public class AllianceBlockContract {
    public interface Presenter extends IBasePresenter {
        void getBlockInfoById(String id);

        void queryJoinAlliance(int userId);

        void queryBlockWeight(String diggingsId);

        void queryAllWeight();

        /**
         * newLevel is a string and is passed on without conversion.
         */
        void createAllianceBlock(int userId, String newLevel, String diggingsId);

        void getScrectToken(ArrayMap<String, Object> datas);
    }


    public interface View extends IBaseView<CoinAddressContract.Presenter> {
        void setQueryAllianceBlockInfoResponse(HttpResult<AllianceBlockAll.AllianceBlockBean> response);

        void setQueryJoinAllianceResponse(HttpResultList<AllianceUserBean> response);

        void setQueryBlockWeightResponse(HttpResultList<String> response);

        void setQueryAllWeightResponse(HttpResultList<String> response);

        void setCreateAllianceBlockResponse(HttpResult<Object> respone);
    }
}
