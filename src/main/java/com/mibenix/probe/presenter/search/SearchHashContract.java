/*
 * Pairs four lookups of one input string with their view callbacks: transfer records, two kinds of
 * block info, and a user by account. Every Presenter method takes that same string, and each is
 * answered by one View callback carrying an HttpResultList.
 */
package com.mibenix.probe.presenter.search;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.BlockBookRecordBean;
import com.mibenix.probe.data.model.BlockHorizonalBean;
import com.mibenix.probe.data.model.HorizonalBlockBean;
import com.mibenix.probe.data.model.UserBean;

public class SearchHashContract {
    public interface Presenter extends IBasePresenter {

        void queryTransferHash(String hash);

        void getAllBlockInfo(String hash);

        /**
         * The implementation sends this string as an account value, not as a hash.
         */
        void queryUserByAccount(String account);

        void getYBlockInfo(String hash);
    }

    public interface View extends IBaseView<Presenter> {
        void setQueryTransferHashResponse(HttpResultList<BlockBookRecordBean> bean);

        void setAllBlockInfoResponse(HttpResultList<HorizonalBlockBean> bean);

        void setQueryUserByAccountResponse(HttpResultList<UserBean> bean);

        void setYBlockInfoResponse(HttpResultList<BlockHorizonalBean> bean);

    }
}
