/*
 * Declares the view and presenter pair for a screen that picks one image, compresses and uploads
 * it, submits a ReviewRequest and loads review regions.
 */
package com.mibenix.probe.presenter.mainpage.review;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.PhoneFrontBean;
import com.mibenix.probe.presenter.mainpage.review.request.ReviewRequest;

import java.io.File;

public class LawyerContract {

    public interface View extends IBaseView<Presenter> {

        /**
         * Called first with the compressed local file. The uploaded path comes later through
         * setUploadAvatarResponse.
         */
        void getSelectImageData(File imagePath);
        /**
         * Receives either a server path, an empty string or the literal "error", so the view has
         * to tell these three cases apart.
         */
        void setUploadAvatarResponse(String path);
        void setAddInsiderResponse(HttpResult<Object> response);
        void setReviewCountry(HttpResultList<PhoneFrontBean > response);//查询审查区域

    }


    public interface Presenter extends IBasePresenter {


        void selectImage(int code);

        void uploadAvatar(final String filePath);
        void addInsider(ReviewRequest insiderBean);
        void getReviewCountryList();
    }


}
