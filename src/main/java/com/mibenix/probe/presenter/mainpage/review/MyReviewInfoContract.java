/*
 * Declares the view and presenter pair for a screen that needs only the insider type list and the
 * review region list, each returned through its own setter.
 */
package com.mibenix.probe.presenter.mainpage.review;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.InsiderTypeBean;
import com.mibenix.probe.data.model.PhoneFrontBean;

public class MyReviewInfoContract {

    public interface View extends IBaseView<Presenter> {

        void setInsiderTypeListResponse(HttpResultList<InsiderTypeBean> response);//领程类型

        void setReviewCountry(HttpResultList<PhoneFrontBean> response);//查询审查区域



    }


    public interface Presenter extends IBasePresenter {

        void getInsiderTypeList();

        void getReviewCountryList();

    }


}
