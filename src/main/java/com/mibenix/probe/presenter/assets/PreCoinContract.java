/*
 * Pairs the coin-records screen with its presenter. The presenter fetches legal-currency records
 * and refreshable or pageable pre-coin records. The View receives each list response and also has
 * loading-dialog hooks.
 */
package com.mibenix.probe.presenter.assets;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.AssetsEntity;

public class PreCoinContract {
    public interface View extends IBaseView<Presenter> {

        void setLegalCurrencyRecordResponse(HttpResultList<AssetsEntity> response);

        void showLoadingDialog();

        void dismissLoadingDialog();

        /**
         * type repeats the request's mode so the View can tell a refresh response from a load-more
         * response.
         */
        void setPreCoinRecordResponse(HttpResultList<AssetsEntity> response, int type);
    }

    public interface Presenter extends IBasePresenter {

        void getLegalCurrencyRecordList(int currencyId);

        void getPreConinRecordList(int currencyId, int type);
    }
}
