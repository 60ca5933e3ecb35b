/*
 * Pairs the presenter and view interfaces for the alliance block list. The presenter loads pages
 * and creates blocks. The view receives each list result together with the pullType that requested
 * it, so it can tell a refresh from a load of the next page.
 */
package com.mibenix.probe.presenter.alliance.blocks;

import android.util.ArrayMap;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.alliance.AllianceBlockAll;
import com.mibenix.probe.presenter.mine.coinaddress.CoinAddressContract;

public class AllAllianceBlockContract {
    public interface Presenter extends IBasePresenter {
        void queryAllianceBlockList(String diggingsId, int pullType);

        void createAllianceBlock(int userId, String diggingsId, String treatyName, int exchangeValue, int contractValue);

        void getScrectToken(ArrayMap<String, Object> datas);
    }


    public interface View extends IBaseView<CoinAddressContract.Presenter> {
        void setQueryAllianceBlockListResponse(HttpResult<AllianceBlockAll> response, int pullType);

        void setCreateAllianceBlockResponse(HttpResult<Object> respone);
    }
}
