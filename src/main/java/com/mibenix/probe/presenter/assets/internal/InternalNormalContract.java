/*
 * Declares the same internal transfer contract as InternalContract, except that the coin balance
 * result reaches the view as a list response instead of a single object. The presenter offers a
 * transfer from a parameter map, plus balance, config, paged community and user-by-id lookups. The
 * view receives each result through its own setter and can show or hide a loading dialog.
 */
package com.mibenix.probe.presenter.assets.internal;

import android.util.ArrayMap;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.BlockInfoBean;
import com.mibenix.probe.data.model.CofigDataBean;
import com.mibenix.probe.data.model.TransferAllBean;
import com.mibenix.probe.data.model.UserBean;

public class InternalNormalContract {
    public interface View extends IBaseView<Presenter> {
        void setCoinCointResponse(final HttpResultList<TransferAllBean> response);
        void setAssetsInternalResponse(final HttpResult<Object> response);
        void setConfigCodeDataResponse(final HttpResultList<CofigDataBean> response);
        void setUserComunityListResponse(HttpResultList<BlockInfoBean> response);
        void setQueryUserByAccountResponse(HttpResultList<UserBean> response);
        void showLoadingDialog();
        void dismissLoadingDialog();
    }
    public interface Presenter extends IBasePresenter {
        void assetsInternal(ArrayMap<String, Object> params);
        void queryCointAsset(int chain, String coinId);
        void getConfigCodeData(String code);
        void getUserComunityList(int pageNum,int pageSize);
        void queryUserInfoById(String id);
    }
}
