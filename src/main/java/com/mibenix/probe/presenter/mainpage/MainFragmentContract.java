/*
 * Declares the home fragment's view/presenter pair: four presenter requests for banners, a hot
 * list, 24-hour quotes and STO info, answered through five view callbacks.
 */
package com.mibenix.probe.presenter.mainpage;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.BannerAllBean;
import com.mibenix.probe.data.model.BlockInfoAllBean;
import com.mibenix.probe.data.model.QuotesBean;
import com.mibenix.probe.data.model.StoBasicBean;
import com.mibenix.probe.presenter.market.transaction.requestbody.CoinParamRequest;

public class MainFragmentContract {

    public interface View extends IBaseView<Presenter> {
        /**
         * Two banner callbacks share one request method; MainFragmentPresenterlmpl chooses between
         * them by the groupId passed to getBannerImages.
         */
        void setBannerProjectResponse(HttpResult<BannerAllBean> result);

        void setBannerImagesResponse(HttpResult<BannerAllBean> result);

        void setHorizionalListResponse(HttpResult<BlockInfoAllBean> result);

        void set24SymbolListResponse(HttpResultList<QuotesBean> result);

        void setStoBasicInfoResponse(HttpResultList<StoBasicBean> result);
    }


    public interface Presenter extends IBasePresenter {
        void getBannerImages(int groupId);

        void getHorizionalList();

        /**
         * The implementation passes this request object unchanged to the quotes call.
         */
        void get24SymbolList(CoinParamRequest paramsMap);

        void getStoBasicInfo(int userId);
    }
}
