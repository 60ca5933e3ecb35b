/*
 * Pairs the view and presenter interfaces for the coin address screen. The view shows and hides a
 * loading dialog and receives delete, add-or-edit, paged address list and coin list results. The
 * presenter starts those requests.
 */
package com.mibenix.probe.presenter.mine.coinaddress;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.CoinAddressBean;
import com.mibenix.probe.data.model.CoinBean;

public  class CoinAddressContract {

    public interface View extends IBaseView<Presenter> {
        void showLoadingDialog();
        void dismissLoadingDialog();
        void setEditeCoinAddressResponse(HttpResult<Object> response);
        void setDeleteCoinAddressResponse(HttpResult<Object> response);
        /**
         * The int passed back is the same load type the presenter was given, so the view can tell
         * which request a page answers.
         */
        void setCoinAddressListResponse(HttpResult<CoinAddressBean> response,int type);
        void setQueryCoinListResponse(HttpResultList<CoinBean> response);
    }

    public interface Presenter extends IBasePresenter {
        void deleteCoinAddress(int id);
        void editeCoinAddress(int id, int coinId, String coinName, int coinType, String address, String memo);
        void getCoinAddressList(int coinId,String name, int loadType);
        void queryAllCoinInfoList(int withdrawEnable);
    }
}
