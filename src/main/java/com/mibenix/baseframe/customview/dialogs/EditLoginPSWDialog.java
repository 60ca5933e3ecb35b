/*
 * Changes the login password. Confirm reads the old, new and repeated new password, validates
 * them, and RSA-encrypts both old and new with the public key stored in preferences. It then sends
 * them, with the current user's id, to modifyUserInfo under passwordOld and password. The dialog
 * closes only when the server returns resultCode 1.
 */
package com.mibenix.baseframe.customview.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.exchange.probe.R;
import com.mibenix.baseframe.utils.PhoneAndEmailUtils;
import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.baseframe.utils.RSAUtil;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.UserBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class EditLoginPSWDialog extends BaseDialog implements View.OnClickListener {
    private ImageView tvClose;
    private EditText mOldPassword;
    private TextView tvSure;
    OnCommonDialogClickListener commonClickListener;
    /**
     * newPasswrod holds the new password and againPassword its confirmation. Both are wired up in
     * initView.
     */
    private EditText newPasswrod, againPassword;

    /**
     * 定义接口，用于回调
     */
    public interface OnCommonDialogClickListener {
        /**
         * 确认点击回调
         *
         * @param content
         */
        void onConfirmClick(String content);

        /**
         * 取消点击回调
         */
        void onCancelClick();
    }


    /**
     * 设置简单弹窗按钮监听事件
     *
     * @param commonClickListener
     */
    public void setOnCommonDialogClickListener(OnCommonDialogClickListener commonClickListener) {
        this.commonClickListener = commonClickListener;
    }

    public EditLoginPSWDialog(Context context) {
        super(context);
    }


    public void initView() {
        mOldPassword = (EditText) findViewById(R.id.et_name);
        newPasswrod = findViewById(R.id.et_new_password);
        againPassword = findViewById(R.id.et_again_password);
        tvSure = (TextView) findViewById(R.id.tv_sure);
        tvClose = (ImageView) findViewById(R.id.tv_close);

        this.setCanceledOnTouchOutside(true);
        tvSure.setOnClickListener(this);
        tvClose.setOnClickListener(this);


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_close:
                this.dismiss();
                break;
            case R.id.tv_sure:
                String oldPsw = mOldPassword.getText().toString().trim();
                String newPsw = newPasswrod.getText().toString().trim();
                String confirNewPsw = againPassword.getText().toString().trim();
                // Order matters: old password empty, new password empty, format check, then match.
                // An empty confirmation is caught only by the equality test.
                if (TextUtils.isEmpty(oldPsw)) {
                    SZToastUtils.showToast(context.getResources().getString(R.string.old_password));
                    return;
                }
                if (TextUtils.isEmpty(newPsw)) {
                    SZToastUtils.showToast(context.getResources().getString(R.string.new_password_1));
                    return;
                }
                // The rule comes from PhoneAndEmailUtils.assetsPasswordValidate. A failure shows
                // the length message.
                if (!PhoneAndEmailUtils.assetsPasswordValidate(newPsw)) {
                    SZToastUtils.showToast(R.string.psw_length_invalidate);
                    return;
                }

                if (!newPsw.equals(confirNewPsw)) {
                    SZToastUtils.showToast(R.string.new_password_byz);
                    return;
                }

                // These start as empty strings. If encryption throws, the stack trace is printed
                // and modifyPassword still runs with whatever was assigned before the exception.
                String encryptOldPsw = "";
                String encryptNewPsw = "";
                try {
                    // Both values use the same key, read from preferences under "public_key" with
                    // an empty default.
                    encryptOldPsw = RSAUtil.encrypt(oldPsw, PrefUtils.getString(context, "public_key", ""));
                    encryptNewPsw = RSAUtil.encrypt(newPsw, PrefUtils.getString(context, "public_key", ""));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                modifyPassword(encryptOldPsw, encryptNewPsw);
                break;


            default:
                break;


        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edite_login_psw_dialog);

        initView();
    }


    private void modifyPassword(String oldPsw, String newPsw) {

        // The server receives the encrypted old password as passwordOld and the encrypted new one
        // as password. The user id is read at call time.
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("passwordOld", oldPsw);
        param.put("password", newPsw);
        param.put("id", MyApplication.getInstance().getSignedInUser().getId());


        ApiBase.getInstance()
                .getUserApi().modifyUserInfo(param,"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HttpResult<UserBean> jsonResult) {

                        // Only resultCode 1 shows the success toast and dismisses. Other codes and
                        // errors leave the entered fields in place.
                        if (1 == jsonResult.getResultCode()) {
                            SZToastUtils.showToast(R.string.success_modify);
                            dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
