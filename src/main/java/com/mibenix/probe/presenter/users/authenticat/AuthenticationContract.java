/*
 * Declares the paired MVP interfaces for an identity-verification screen. The view calls the
 * Presenter to submit, look up or update verification data, fetch tokens, pick photos and upload
 * images. Each asynchronous result comes back through the matching View setter. Both interfaces
 * inherit subscribe/unsubscribe and presenter wiring from the base framework.
 */
package com.mibenix.probe.presenter.users.authenticat;

import android.util.ArrayMap;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.OssBean;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.data.model.UserVertifyBean;

import java.io.File;

public class AuthenticationContract {


    public interface Presenter extends IBasePresenter {

        /**
         * An id of 0 submits a new record with the three photo references; any other id updates
         * that record, as the implementation here does.
         */
        void commitAuthenticationDetail(int id,String realName, String idcardNo, String cardPhotoFront, String cardPhotoBackground, String cardPhotoHand);

        void getForeignUserAuthInfo(int userId);

        void getOsssToken(int type);

        void getScrectToken(ArrayMap<String, Object> datas);

        void selectImage(int code,int type);

        void updateFaceCheckResult(int type);

        void uploadAvatar(String avatarPath);

        /**
         * Overload that sends only the name and ID number, with no photos.
         */
        void commitAuthenticationDetail(String realName, String idcardNo);
    }

    public interface View extends IBaseView<Presenter> {


        void setCommitAuthenticationResponse(HttpResult<UserBean> response);

        void setForeignUserAuthInfoResponse(HttpResultList<UserVertifyBean> response);

        void setOsssTokenResponse(HttpResult<OssBean> response);

        void setUpdateFaceCheckResult(HttpResult<Object> response);

        /**
         * In the implementation shown, this receives the uploaded path, an empty string when the
         * server returned no entity, or the literal "error" on failure.
         */
        void setUploadAvatarResponse(String path);

        void getSelectImageData(File file);

    }
}
