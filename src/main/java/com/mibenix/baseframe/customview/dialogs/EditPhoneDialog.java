/*
 * Collects a new phone number and an SMS verification code, then submits them to change the
 * current user's mobile number. Tapping the get-code view validates the number and requests an
 * SMS, and a success result starts a 60-second countdown on that same view. Tapping confirm checks
 * the number again, checks the code, and sends both with the logged-in user's id to the profile
 * update call. The dialog dismisses only when the server reports success. Both network calls run
 * on the io scheduler and deliver results on the main thread, so the views can be updated
 * directly.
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

public class EditPhoneDialog extends BaseDialog implements View.OnClickListener {

    OnCommonDialogClickListener listener;
    private TextView tvSure;
    private ImageView tvClose;
    private EditText mEditText;
    private EditText mEmail;
    private TextView tvGetCode;
    /**
     * Created anew on each successful SMS request and kept so cancel() can stop the running
     * countdown.
     */
    private CountDownTimeUtils countDownTimeUtils;

    public EditPhoneDialog(Context context) {
        super(context);
    }

    /**
     * Stops any countdown before the dialog is cancelled, including by a touch outside, which
     * initView enables.
     */
    @Override
    public void cancel() {
        if (countDownTimeUtils != null) {
            countDownTimeUtils.cancel();
        }
        super.cancel();
    }

    public void initView() {
        mEditText = findViewById(R.id.et_name);
        mEmail = findViewById(R.id.et_email);
        tvSure = findViewById(R.id.tv_sure);
        tvClose = findViewById(R.id.tv_close);
        tvGetCode = findViewById(R.id.tv_get_code);
        setCanceledOnTouchOutside(true);
        tvSure.setOnClickListener(this);
        tvClose.setOnClickListener(this);
        tvGetCode.setOnClickListener(this);
    }

    public void setOnCommonDialogClickListener(OnCommonDialogClickListener listener) {

        this.listener = listener;
    }

    /**
     * 请求短信验证码
     *
     * @param phone
     */
    private void requestSmsCode(String phone) {
        // Only a result code of 1 starts the countdown; other codes and errors are ignored without
        // any message to the user.
        ApiBase.getInstance().getUserApi().getSMSCode(phone, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<Object> objectBaseBean) {
                        if (1 == objectBaseBean.getResultCode()) {
                            // 60000 ms in total with 1000 ms ticks gives 60 updates on tvGetCode,
                            // one per second.
                            countDownTimeUtils = new CountDownTimeUtils(tvGetCode, 60000L, 1000L);
                            countDownTimeUtils.setTipType(0);//0表示发送验证码
                            countDownTimeUtils.setContext(context);
                            countDownTimeUtils.start();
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_close:
                dismiss();
                break;
            case R.id.tv_get_code:
                // Emptiness is checked before format so each case gets its own toast, and neither
                // failure sends a request.
                String phone = mEditText.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    SZToastUtils.showToast(context.getResources().getString(R.string.input_new_phone));
                    return;
                }
                if (!PhoneAndEmailUtils.isPhone(phone)) {
                    SZToastUtils.showToast(R.string.phone_num_invalidate);
                    return;
                }
                requestSmsCode(phone);
                break;
            case R.id.tv_sure:
                // Confirm repeats the phone checks because the number may have been edited after
                // the code was requested.
                String newPhone = mEditText.getText().toString().trim();
                if (TextUtils.isEmpty(newPhone)) {
                    SZToastUtils.showToast(context.getResources().getString(R.string.input_new_phone));
                    return;
                }
                if (!PhoneAndEmailUtils.isPhone(newPhone)) {
                    SZToastUtils.showToast(R.string.phone_num_invalidate);
                    return;
                }
                // The second input, mEmail, supplies the verification code; an empty value stops
                // submission with a toast.
                String code = mEmail.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    SZToastUtils.showToast(context.getResources().getString(R.string.the_phone_code));
                    return;
                }
                modifyPhone(newPhone, code);
                break;
        }
    }

    /**
     * 修改手机号
     *
     * @param phone
     * @param code
     */
    private void modifyPhone(String phone, String code) {
        // Request body keys are mobile, verifyCode and id. The id is read from the user held by
        // the application instance, so a logged-in user must exist at this point.
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("mobile", phone);
        arrayMap.put("verifyCode", code);
        arrayMap.put("id", MyApplication.getInstance().getSignedInUser().getId());
        ApiBase.getInstance().getUserApi().modifyUserInfo(arrayMap, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<UserBean> objectBaseBean) {
                        // On code 1 the dialog shows a success toast and dismisses itself. Any
                        // other code or an error leaves it open with no message, and the listener
                        // is not called.
                        if (1 == objectBaseBean.getResultCode()) {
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edite_phone_dialog);
        initView();
    }

    public interface OnCommonDialogClickListener {
        //取消
        void onCancelClick();

        //确定
        void onConfirmClick(String name);
    }
}
