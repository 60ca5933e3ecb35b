/*
 * Shows a modal dialog that asks the user to pick an identity-document type before continuing.
 * Tapping either option sets sourceType to 0 or 1 and swaps the two check icons, and confirming
 * with nothing picked shows a toast. Choice 0 goes straight to the listener. Choice 1 first marks
 * the current user as notChinaCard on the server through modifyUserInfo, using a token taken from
 * the stored params or fetched in getScrectToken. Only after a successful result does it update
 * the saved user and notify the listener.
 */
package com.mibenix.baseframe.customview.dialogs;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.exchange.probe.R;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.baseframe.utils.UserSpUtil;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.databinding.DialogCheckAuthBinding;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CheckAuthDialog extends BaseDialog{
    OnCommonDialogClickListener clickListener;
    private DialogCheckAuthBinding mBinding;
    /**
     * -1 means nothing is chosen yet; onConfirmClicked refuses to continue until one of the rows
     * sets 0 or 1.
     */
    private int sourceType = -1;
    private Context mContext;
    public CheckAuthDialog(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public void initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_check_auth, null, false);
        setContentView(mBinding.getRoot());
        mBinding.tvSure.setOnClickListener(this ::onConfirmClicked);
        // Together these mean that the back key and outside touches cannot close the dialog, so
        // only a confirm path closes it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        bindClickListeners();
    }

    private void bindClickListeners() {
        mBinding.llChinese.setOnClickListener(this::selectChinese);
        mBinding.llChineseNo.setOnClickListener(this::selectNotChinese);
    }

    private void onConfirmClicked(View view) {
        if (sourceType < 0) {
            SZToastUtils.showToast(mContext.getString(R.string.select_id_type));
            return;
        }
        // Value 1 needs the server update first, so its listener call happens later in
        // updateUserInfo, with the same sourceType.
        if (sourceType == 1) {
            getScrectToken();
        } else {
            if (clickListener != null) {
                clickListener.onConfirmClick(sourceType);
                dismiss();
            }
        }
    }

    public interface OnCommonDialogClickListener {
        void onConfirmClick(int id);
    }

    public void setOnCommonDialogClickListener(OnCommonDialogClickListener listener) {
        this.clickListener = listener;
    }

    private void selectChinese(View view) {
        sourceType = 0;
        mBinding.imChinese.setImageResource(R.mipmap.icon_contract_type_select);
        mBinding.imChineseNo.setImageResource(R.mipmap.icon_contract_type_default);
    }

    private void selectNotChinese(View view) {
        sourceType = 1;
        mBinding.imChinese.setImageResource(R.mipmap.icon_contract_type_default);
        mBinding.imChineseNo.setImageResource(R.mipmap.icon_contract_type_select);
    }

    /**
     * Sends the current user's id with notChinaCard set to "1"; getSignedInUser() must return a user, or
     * the id lookup throws.
     */
    private ArrayMap<String, Object> buildUserParams() {
        ArrayMap<String, Object> data = new ArrayMap<>();
        data.put("id", MyApplication.getInstance().getSignedInUser().getId());
        data.put("notChinaCard", "1");
        return data;
    }

    /**
     * The request runs on the io scheduler and its result is delivered on the main thread, so the
     * view and listener calls in onNext run on the UI thread.
     */
    private void updateUserInfo(String screteToken) {
        ArrayMap<String, Object> data = buildUserParams();
        ApiBase.getInstance()
                .getUserApi()
                .modifyUserInfo(data, screteToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<UserBean> httpResult) {
                        // Only result code 1 counts as success. The in-memory user then gets the
                        // same flag and is saved, so the local state matches the server. Any other
                        // code leaves the dialog open and shows no message; an error shows a
                        // toast and leaves the dialog open so the user can confirm again.
                        if (1 == httpResult.getResultCode()) {
                            UserBean user = MyApplication.getInstance().getSignedInUser();
                            user.setNotChinaCard("1");
                            UserSpUtil.saveUser(mContext, user);
                            if (clickListener != null) {
                                clickListener.onConfirmClick(sourceType);
                                dismiss();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        SZToastUtils.showToast(R.string.netwrod_error);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * When isScrete() is false, the token comes from getConstentParam() and no request is made.
     * Otherwise the token is fetched with the argument "1", and an empty token shows a toast
     * instead of calling updateUserInfo.
     */
    public void getScrectToken() {
        if (!MyApplication.getInstance().isScrete()) {
            updateUserInfo(MyApplication.getInstance().getConstentParam().getSecretToken());
        } else {
            ApiBase.getInstance().getUserApi().getScrectToken("1").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult<Object>>() {

                @Override public void onSubscribe(Disposable d) {

                }

                @Override public void onNext(HttpResult<Object> stringHttpResult) {

                  if (1 == stringHttpResult.getResultCode()) {
                    // The cast assumes that the data field holds a String for this call.
                    String screteToken = (String) stringHttpResult.getData();
                    if (!TextUtils.isEmpty(screteToken)) {
                      updateUserInfo(screteToken);
                    } else {
                      SZToastUtils.showToast("Screct token 为空");
                    }

                  }
                }

                @Override
                public void onError(Throwable e) {
                    SZToastUtils.showToast(R.string.netwrod_error);
                }

                @Override public void onComplete() {

                }
            });
        }
    }
}
