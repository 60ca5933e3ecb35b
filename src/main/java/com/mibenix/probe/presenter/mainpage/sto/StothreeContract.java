/*
 * Contract pairing the view callback that receives a list of StoFileBean results with the
 * presenter call that requests them by sto id, both built on the base view and presenter
 * interfaces.
 */
package com.mibenix.probe.presenter.mainpage.sto;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.StoFileBean;

public class StothreeContract {

    public interface View extends IBaseView<Presenter> {

        void setQueryStoBasicInfoResponse(HttpResultList<StoFileBean> response);
    }

    public interface Presenter extends IBasePresenter {

        void queryStoBaseInfo(String stoId);
    }

}
