/*
 * Declares the view and presenter pair for a screen that loads insider types, review companies and
 * review regions, then submits a ReviewRequest. Each presenter call is answered later through the
 * view setter that matches it, and that setter receives the whole HttpResult or HttpResultList
 * wrapper.
 */
package com.mibenix.probe.presenter.mainpage.review;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.CompanyBean;
import com.mibenix.probe.data.model.InsiderTypeBean;
import com.mibenix.probe.data.model.PhoneFrontBean;
import com.mibenix.probe.presenter.mainpage.review.request.ReviewRequest;

public class InsiderContract {

    /**
     * Each setter gets the response wrapper as the presenter received it, so the implementing
     * screen reads the status and data itself.
     */
    public interface View extends IBaseView<Presenter> {

        void setInsiderTypeListResponse(HttpResultList<InsiderTypeBean> response);//领程类型

        void setAddInsiderResponse(HttpResult<Object > response);
        void setReviewCompanyResponse(HttpResultList<CompanyBean> response);
        void setReviewCountry(HttpResultList<PhoneFrontBean > response);//查询审查区域





    }


    public interface Presenter extends IBasePresenter {

        void getInsiderTypeList();
        void addInsider(ReviewRequest insiderBean);

        void getReviewCompany();

        void getReviewCountryList();


    }


}
