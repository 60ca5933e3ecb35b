/*
 * Declares the view callbacks and presenter requests for loading all weights and the weight of one
 * block identified by an id, with both results delivered as a list of strings.
 */
package com.mibenix.probe.presenter.alliance.mine;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.presenter.mine.coinaddress.CoinAddressContract;

/**
 * 联盟区块权重Contract
 */
public class AllianceUserDetailContract {
    public interface View extends IBaseView<CoinAddressContract.Presenter> {
        void setQueryAllWeightResponse(HttpResultList<String> response);
        void setQueryBlockWeightResponse(HttpResultList<String> response);
    }

    public interface Presenter extends IBasePresenter {
        void queryAllWeight();
        void queryBlockWeight(String diggingsId);
    }
}
