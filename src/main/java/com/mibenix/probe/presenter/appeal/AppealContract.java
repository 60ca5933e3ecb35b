/*
 * Declares the appeal screen contract. The Presenter submits an appeal, picks and uploads an image
 * and changes an appeal's status. The View receives the submit result, the chosen file, the
 * uploaded image path and the status-change result.
 */
package com.mibenix.probe.presenter.appeal;

import android.util.ArrayMap;

import com.mibenix.baseframe.appbase.IBasePresenter;
import com.mibenix.baseframe.appbase.IBaseView;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.AppealAllBean;
import com.mibenix.probe.presenter.mine.coinaddress.CoinAddressContract;

import java.io.File;

public class AppealContract {
    public interface View extends IBaseView<CoinAddressContract.Presenter> {

        void setCommitAppealInfoResponse(HttpResult<AppealAllBean.AppealBean> response);

        /**
         * The implementation passes either the server path, an empty string or the literal
         * "error".
         */
        void setUploadAvatarResponse(String response);
        void getSelectImageData(File file);

        void setUpdateStateResponse(HttpResult<Object> result);
    }

    public interface Presenter extends IBasePresenter {
        void commitAppealInfo(int complainType,String orderNo,String transOrderId,String reason,String image,String remark);
        void getScrectToken(ArrayMap<String, Object> params);
        void selectImage(int code);
        void uploadAvatar(String path);

        void updateState(String id,int complainStatus);
    }
}
