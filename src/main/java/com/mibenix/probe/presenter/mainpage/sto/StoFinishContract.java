/*
 * Pairs a View with a Presenter so that queryStoBaseInfo's lookup by stoId comes back through
 * setQueryStoBasicInfoResponse as a list of StoFileBean.
 */
package com.mibenix.probe.presenter.mainpage.sto;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.StoFileBean;

public class StoFinishContract {
    public interface View extends IBaseView<Presenter>  {
        void setQueryStoBasicInfoResponse(HttpResultList<StoFileBean> result);
    }

    public interface Presenter extends IBasePresenter {
        void queryStoBaseInfo(String stoId);
    }
}
