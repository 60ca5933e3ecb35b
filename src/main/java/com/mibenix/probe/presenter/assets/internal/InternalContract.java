/*
 * Declares the contract for an internal transfer screen. The presenter submits a transfer built
 * from a key/value map, looks up one coin's balance, config entries, a paged community list and a
 * user by id. The view gets one setter per result, plus calls to show and hide a loading dialog.
 * Here the balance result arrives as a single object rather than a list.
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

public class InternalContract {
    public interface View extends IBaseView<InternalContract.Presenter> {
        void setCoinCointResponse(final HttpResult<TransferAllBean> response);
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
