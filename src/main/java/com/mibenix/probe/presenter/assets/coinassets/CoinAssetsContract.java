/*
 * Defines the two sides of the coin-assets screen: a Presenter that is asked to fetch a user's
 * asset list, run the coin account initialisation and load coin configuration by owner, and a View
 * that receives each server result through a matching setter.
 */
package com.mibenix.probe.presenter.assets.coinassets;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.AssetsEntity;
import com.mibenix.probe.data.model.CoinBasicBean;

/**
 * 币资产协议类
 */
public class CoinAssetsContract {
    public interface View extends IBaseView<Presenter> {
        void setCoinAssetsResponse(HttpResultList<AssetsEntity> response);

        void setCoinInitParam(HttpResult<Object> objectHttpResult);

        void setCoinListCofigResponse(HttpResultList<CoinBasicBean.CoinBean> listHttpResultList);
    }

    public interface Presenter extends IBasePresenter {
        void getCoinAssetsList(int userId);

        void coinInitParam();

        void getCoinlistConfig(int owner);
    }
}
