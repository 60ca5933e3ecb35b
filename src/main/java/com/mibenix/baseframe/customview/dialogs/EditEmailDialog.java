/*
 * Lets the user change their bound email address. The get-code button validates the typed address,
 * requests a code for it, and on success starts a CountDownTimeUtils timer on the button. Confirm
 * validates the same address plus the code and sends them with the current user's id to
 * modifyUserInfo. Only resultCode 1 closes the dialog, and cancel() stops any running timer.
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
import com.mibenix.baseframe.utils.CountDownTimeUtils;
import com.mibenix.baseframe.utils.PhoneAndEmailUtils;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.UserBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class EditEmailDialog extends BaseDialog implements View.OnClickListener {
    private ImageView tvClose;
    private TextView tvGetCode;
    private TextView tvSure;
    OnCommonDialogClickListener commonClickListener;
    private EditText mEditText;
    private EditText mEmail;
    /**
     * Null until the first code request succeeds. Each later success replaces it with a new timer.
     */
    private CountDownTimeUtils countDownTimeUtils;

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

    public EditEmailDialog(Context context) {
        super(context);
    }

    @Override
    public void cancel() {
        // The null check covers a dialog closed before any code was sent.
        if (countDownTimeUtils != null) {
            countDownTimeUtils.cancel();
        }
        super.cancel();
    }


    public void initView() {
        mEditText = (EditText) findViewById(R.id.et_name);
        mEmail = findViewById(R.id.et_email);
        tvSure = (TextView) findViewById(R.id.tv_sure);
        tvClose = (ImageView) findViewById(R.id.tv_close);
        tvGetCode = findViewById(R.id.tv_get_code);

        this.setCanceledOnTouchOutside(true);
        tvSure.setOnClickListener(this);
        tvClose.setOnClickListener(this);
        tvGetCode.setOnClickListener(this);


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_close:
                this.dismiss();
                break;
            case R.id.tv_sure:
                // mEditText is read as the email address and mEmail as the verification code.
                // Checks run in order: empty address, format via PhoneAndEmailUtils.emailParse,
                // then empty code, each stopping with a toast.
                String email = mEditText.getText().toString().trim();
                if (TextUtils.isEmpty(email)) {
                    SZToastUtils.showToast(context.getResources().getString(R.string.input_email));
                    return;
                }
                if (!PhoneAndEmailUtils.emailParse(email)) {
                    SZToastUtils.showToast(R.string.email_invalid);
                    return;
                }
                String code = mEmail.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    SZToastUtils.showToast(context.getResources().getString(R.string.the_email_code));
                    return;
                }

                modifyEmail(email, code);
                break;

            case R.id.tv_get_code:
                // The same address checks run before asking for a code, so no request goes out for
                // an empty or rejected address.
                String emailStr = mEditText.getText().toString().trim();
                if (TextUtils.isEmpty(emailStr)) {
                    SZToastUtils.showToast(context.getResources().getString(R.string.input_email));
                    return;
                }
                if (!PhoneAndEmailUtils.emailParse(emailStr)) {
                    SZToastUtils.showToast(R.string.email_invalid);
                    return;
                }
                sendEmailCode(emailStr);
                break;

            default:
                break;


        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edite_email_dialog);

        initView();
    }

    private void sendEmailCode(String email) {

        ApiBase.getInstance().
                getUserApi()
                .getEmailCode(email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HttpResult<Object> jsonResult) {

                        if (1 == jsonResult.getResultCode()) {
                            // 60 * 1000 ms total with 1000 ms steps gives a 60-second countdown
                            // updated each second. Tip type 1 and the context are set before
                            // start(). An earlier countdown is cancelled first.
                            if (countDownTimeUtils != null) {
                                countDownTimeUtils.cancel();
                            }
                            countDownTimeUtils = new CountDownTimeUtils(tvGetCode, 60 * 1000, 1000);
                            countDownTimeUtils.setTipType(1);
                            countDownTimeUtils.setContext(context);
                            countDownTimeUtils.start(); // 开始倒计时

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


    private void modifyEmail(String email, String code) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("email", email);
        param.put("verifyCode", code);
        // The user is fetched at submit time rather than cached. Only the id is taken from it.
        param.put("id", MyApplication.getInstance().getSignedInUser().getId());

        ApiBase.getInstance().
                getUserApi()
                .modifyUserInfo(param,"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HttpResult<UserBean> jsonResult) {

                        // Any other result code, or an error, leaves the dialog open with no
                        // message.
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
