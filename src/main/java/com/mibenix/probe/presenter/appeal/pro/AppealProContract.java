/*
 * Declares the two sides of the appeal screen's presenter pattern. The presenter starts the token
 * lookup, the state update, the appeal submission, and image picking and upload. Each outcome
 * comes back through the matching View callback.
 */
package com.mibenix.probe.presenter.appeal.pro;

import android.util.ArrayMap;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.AppealAllBean;
import com.mibenix.probe.presenter.mine.coinaddress.CoinAddressContract;

import java.io.File;

public class AppealProContract {
    public interface View extends IBaseView<CoinAddressContract.Presenter> {

        void setCommitAppealInfoResponse(HttpResult<AppealAllBean.AppealBean> response);

        void getSelectImageData(File imgFiles);

        /**
         * Receives the uploaded image path or URL, an empty string when the newer uploader returns
         * no entity, or the literal "error" when either uploader fails.
         */
        void setUploadAvatarResponse(String imagePath);

        void setUpdateStateResponse(HttpResult<Object> response);

    }

    public interface Presenter extends IBasePresenter {

        void getScrectToken(ArrayMap<String, Object> datas);

        void updateState(String productProcessId, int state);

        /**
         * remark is optional; the other four values are always sent.
         */
        void commitAppealInfo(String orderNo, String orderId, String reason, String image, String remark);

        void selectImage(int requestCode);

        void uploadAvatar(String imagePath);
    }
}
