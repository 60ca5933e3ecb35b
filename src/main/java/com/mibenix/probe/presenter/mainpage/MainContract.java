/*
 * Declares the main screen's view/presenter pair: the presenter issues startup and home-page
 * requests such as wallet-based silent login, version check, coin parameters, banners, notices,
 * config data, quotes, tips and keys, and the view receives outcomes on set...Response callbacks.
 * Most callbacks take the raw HttpResult or HttpResultList wrapper, so checking status and empty
 * data is left to the view.
 */
package com.mibenix.probe.presenter.mainpage;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.BannerAllBean;
import com.mibenix.probe.data.model.ChainTokenEntity;
import com.mibenix.probe.data.model.CofigDataBean;
import com.mibenix.probe.data.model.CoinBasicBean;
import com.mibenix.probe.data.model.CoinListBean;
import com.mibenix.probe.data.model.CoinPackageBean;
import com.mibenix.probe.data.model.CoinParamBean;
import com.mibenix.probe.data.model.MainTipBean;
import com.mibenix.probe.data.model.NoteAllBean;
import com.mibenix.probe.data.model.QuotesBean;
import com.mibenix.probe.data.model.ServiceNoteBean;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.data.model.VersionBean;
import com.mibenix.probe.presenter.market.transaction.requestbody.CoinParamRequest;

import java.util.List;

public class MainContract {

    /**
     * The view is typed to this contract's own Presenter through IBaseView.
     */
    public interface View extends IBaseView<Presenter> {
        /**
         * Takes no argument, so a failure reported through it carries no detail about which
         * request failed.
         */
        void ResponseError();

        void setSilentLoginByWalletResponse(HttpResult<UserBean> result);

        void setCurrentVersionResponse(HttpResult<VersionBean> result);

        void setCoinParamsListResponse(HttpResultList<CoinParamBean> result);

        void setMainImagesResponse(HttpResult<BannerAllBean> result);

        void setNoteListResponse(HttpResult<NoteAllBean> result);

        void setConfigDataReponse(HttpResultList<CofigDataBean> result);

        void set24HDataResponse(HttpResultList<QuotesBean> result);

        void showDissmissDialogResponse();

        void setCoinListCofigResponse(HttpResultList<CoinBasicBean.CoinBean> result);

        void setMainPageTipResponse(HttpResult<MainTipBean> result);

        /**
         * Unlike the other callbacks it takes a plain List rather than a response wrapper, so no
         * status information comes with it.
         */
        void setCoinListResponse(List<CoinListBean> result);

        void setCoinPackageInfo(HttpResult<CoinPackageBean> result);

        void setChainBussinessTokenResponse(HttpResult<ChainTokenEntity> result);

        void setServiceAdvertisResponse(HttpResultList<ServiceNoteBean> result);

        void setPublicKeyResponse(HttpResult<Object> result);

        void setQueryUserIsManagerResponse(HttpResultList<UserBean> result);
    }


    /**
     * Extends IBasePresenter, so implementations also carry the subscribe and unsubscribe
     * lifecycle calls.
     */
    public interface Presenter extends IBasePresenter {
        void silentLoginByWallet(String address, String signature);

        void getServiceAdvertis(String noteType);

        void getCurrentVersion();

        void getCoinListParam(CoinParamRequest coinParamRequest);

        void getMainImages();

        void getNoteList();

        void get24HData(CoinParamRequest coinParamRequest);

        void getAllCoinType();

        void getCoinlistConfig(int userId);

        void getMainPageTip(String position);

        void coinInitParam();

        void getCoinPackageInfo();

        void getChainBussinessToken(String userId);

        void getConfigDataAllianceImage(String code);

        void getPublicKey();

        void queryUserIsManager(int userId);
    }
}
