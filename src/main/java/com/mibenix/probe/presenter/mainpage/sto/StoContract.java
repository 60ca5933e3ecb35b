/*
 * Defines the two interfaces for the STO form screen. The Presenter starts the country, code,
 * avatar, image, basic-info and token requests, and the View takes each result through its own
 * set… or get… callback. The two getScrectToken overloads let the token step start either from a
 * whole StoCommitBean or from a ready-made parameter map plus the current process step.
 */
package com.mibenix.probe.presenter.mainpage.sto;

import android.util.ArrayMap;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.PhoneFrontBean;
import com.mibenix.probe.data.model.StoBasicBean;
import com.mibenix.probe.data.model.StoCommitBean;

import java.io.File;

public class StoContract {

    /**
     * Every method here takes a server reply or a picked file and returns nothing, so results only
     * reach the screen through these calls.
     */
    public interface View extends IBaseView<Presenter>  {
        public void setCurrentCountryListResponse(HttpResultList<PhoneFrontBean> data);
        public void setCommitStoInfo(HttpResult<StoBasicBean> data);
        public void setStoCodeResponse(HttpResult<Object> data);
        public void setUploadAvatarResponse(String img);
        public void setStoBasicInfoResponse(HttpResultList<StoBasicBean> response, int type);
        public void getSelectImageData(File file);
    }

    public interface Presenter extends IBasePresenter {
        public void getCurrentCountryList();
        public void commitStoInfo(StoCommitBean bean);
        public void getStoCode();
        public void uploadAvatar(String picPath);
        public void selectImage(final int requestCode);
        public void getStoBasicInfo(StoCommitBean bean, int type);
        public void getScrectToken(StoCommitBean bean);
        public void getScrectToken(ArrayMap<String, Object> params, int type);
    }
}
