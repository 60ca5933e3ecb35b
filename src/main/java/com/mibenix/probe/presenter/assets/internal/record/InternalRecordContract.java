/*
 * Pairs the view and presenter interfaces used to load the internal transfer record list one page
 * at a time.
 */
package com.mibenix.probe.presenter.assets.internal.record;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.InternalRecordAllBean;

public class InternalRecordContract {

    public interface View extends IBaseView<Presenter> {
        /**
         * Receives each fetched page; pullType comes back unchanged, so the view can tell a
         * refresh (1) from a load-more (2).
         */
        void setInternalRecordListResponse(HttpResult<InternalRecordAllBean> response, int pullType);

        void showLoadingDialog();

        void dismissLoadingDialog();
    }

    public interface Presenter extends IBasePresenter {
        /**  获取内转记录*/
        void getInternalRecordList(int appId, int pullType);
    }
}
