/*
 * Pairs a view and a presenter for the all-assets screen: the presenter starts coin initialisation
 * and the all-assets fetch, and the view receives the raw result.
 */
package com.mibenix.probe.presenter.assets.assetsall;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;

public class AssetsAllContract {
    public interface View extends IBaseView<Presenter> {
        void showLoadingDialog();

        void dismissLoadingDialog();

        void setAssetsAllDataResponse(HttpResult<Object> entity);
    }

    public interface Presenter extends IBasePresenter {
        void coinInitParam();

        void getAssetsAllData();
    }
}
