/*
 * Declares the hot-block screen's contract. The presenter lists blocks, joins one and fetches the
 * user's own blocks. The view receives each result wrapped in an HttpResult, or in an
 * HttpResultList for the user's own blocks.
 */
package com.mibenix.probe.presenter.mining;

import android.util.ArrayMap;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.BlockInfoAllBean;
import com.mibenix.probe.data.model.BlockInfoBean;

public class HotBlockContract {
    public interface View extends IBaseView<Presenter> {
        void setHorizionalListResponse(HttpResult<BlockInfoAllBean> response);
        void setJoinHorizionalBlockResponse(HttpResult<BlockInfoBean> response);
        void setQueryMyBlockResponse(HttpResultList<BlockInfoBean> response);
    }

    public interface Presenter extends IBasePresenter {
        void getHorizionalList(int createUser);
        void joinHorizionalBlock(String diggingsId, String userId);
        /**
         * Public, but joinHorizionalBlock also calls it. datas must already hold the join
         * request's fields, because it is forwarded unchanged to the join call.
         */
        void getScrectToken(ArrayMap<String, Object> datas);
        void queryMyBlock(int userId);
    }
}
