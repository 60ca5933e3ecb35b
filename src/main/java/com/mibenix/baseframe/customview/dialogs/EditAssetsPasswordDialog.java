/*
 * Drives a two-step dialog for setting the asset password. In step one the user types a new
 * password twice. It is checked, RSA-encrypted with the public key stored in preferences, and kept
 * in password, and the dialog switches to a verification panel. In step two the user enters an SMS
 * or email code, which is sent with the encrypted password through modifyUserInfo. Because the
 * field position selects the step, the same confirm button runs both steps. The two code buttons
 * run a 60-step RxJava countdown each, held in smsDisposable and emailDisposable, which cancel()
 * disposes.
 */
package com.mibenix.baseframe.customview.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.exchange.probe.R;
import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.baseframe.utils.RSAUtil;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.presenter.users.UserRequestBody;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class EditAssetsPasswordDialog extends BaseDialog implements View.OnClickListener {
    private ImageView tvClose;
    private TextView tvGetEmailcode;
    private TextView tvGetSmscode;
    private TextView tvSure;
    private TextView tvPhoneTip;
    private TextView tvEmailTip;
    private TextView tvTitle;
    OnCommonDialogClickListener commonClickListener;
    private EditText etNewPassword;
    private EditText etAgainPassword;
    private EditText etPhone;
    private EditText etEmailCode;
    private LinearLayout llPassword;
    private LinearLayout llCode;
    private LinearLayout llsms;
    private LinearLayout llemail;
    /**
     * Holds the RSA-encrypted new password from step one. Step two reads it into the request body.
     */
    private String password;
    /**
     * Countdown subscriptions for the SMS and email buttons. Each is replaced every time its
     * countdown starts.
     */
    private Disposable smsDisposable;
    private Disposable emailDisposable;
    /**
     * Step marker: 0 while the password panel is shown, 1 once step one has passed validation.
     * Nothing in this class sets it back to 0.
     */
    private int position = 0;
    /**
     * Current user, read once in initView. It supplies the id, mobile and email used for both
     * sending codes and submitting.
     */
    private UserBean mUserBean;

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

    public EditAssetsPasswordDialog(Context context) {
        super(context);
    }

    @Override
    public void cancel() {

        // Disposing stops the interval, so neither the tick nor the completion callback touches
        // the button text after the dialog is cancelled.
        if (smsDisposable != null && !smsDisposable.isDisposed()) {
            smsDisposable.dispose();
        }
        if (emailDisposable != null && !emailDisposable.isDisposed()) {
            emailDisposable.dispose();
        }
        super.cancel();
    }


    /**
     * Must run after setContentView, as onCreate does, because every findViewById looks inside
     * that layout. It opens with the password panel visible and the code panel hidden, which
     * matches position 0.
     */
    public void initView() {
        mUserBean = MyApplication.getInstance().getSignedInUser();
        tvTitle = findViewById(R.id.tv_title);
        tvClose = findViewById(R.id.tv_close);
        etNewPassword = (EditText) findViewById(R.id.et_new_password);
        etAgainPassword = (EditText) findViewById(R.id.et_again_password);
        tvSure = (TextView) findViewById(R.id.tv_sure);
        etPhone = (EditText) findViewById(R.id.et_phone);
        tvGetSmscode = findViewById(R.id.tv_get_smscode);
        tvPhoneTip = (TextView) findViewById(R.id.tv_phone_num);
        etEmailCode = (EditText) findViewById(R.id.et_email_code);
        tvGetEmailcode = findViewById(R.id.tv_get_emailcode);
        tvEmailTip = (TextView) findViewById(R.id.tv_email_tip);
        llPassword = findViewById(R.id.ll_enter_pw);
        llCode = findViewById(R.id.ll_code_layout);
        llsms = findViewById(R.id.ll_sms);
        llemail = findViewById(R.id.ll_email);


        this.setCanceledOnTouchOutside(true);
        tvSure.setOnClickListener(this);
        tvClose.setOnClickListener(this);
        tvGetEmailcode.setOnClickListener(this);
        tvGetSmscode.setOnClickListener(this);
        llPassword.setVisibility(View.VISIBLE);
        llCode.setVisibility(View.GONE);


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_close:
                this.dismiss();
                break;
            case R.id.tv_get_emailcode:
                // With no user, or no bound email or mobile, the get-code buttons do nothing and
                // show no message.
                if (mUserBean == null || TextUtils.isEmpty(mUserBean.getEmail())) {
                    return;
                }
                sendEmailCode(mUserBean.getEmail());
                break;
            case R.id.tv_get_smscode:
                if (mUserBean == null || TextUtils.isEmpty(mUserBean.getMobile())) {
                    return;
                }
                sendSmsCode(mUserBean.getMobile());
                break;
            case R.id.tv_sure:
                if (position == 0) {
                    String newPassword = etNewPassword.getText().toString().trim();
                    String againPassword = etAgainPassword.getText().toString().trim();
                    // Checks run in order: empty, length, then match. The first one that fails
                    // shows a toast and returns, leaving position at 0.
                    if (TextUtils.isEmpty(newPassword) || TextUtils.isEmpty(againPassword)) {
                        SZToastUtils.showToast(context.getResources().getString(R.string.enter_assets_pw));
                        return;
                    }
                    // Length is counted on the trimmed new password, bounds inclusive: "abc1234"
                    // (7 chars) fails, "abc12345" (8) passes, 17 chars fails. The confirmation is
                    // only compared for equality afterwards.
                    if (newPassword.length() < 8 || newPassword.length() > 16) {
                        SZToastUtils.showToast(context, R.string.psw_length_invalidate);
                        return;
                    }
                    if (!newPassword.equals(againPassword)) {
                        SZToastUtils.showToast(R.string.password_two_wrong);
                        return;
                    }

                    // The panels switch before the null check. With no user the code panel shows
                    // but position stays 0, so the next confirm runs step one again.
                    llPassword.setVisibility(View.GONE);
                    llCode.setVisibility(View.VISIBLE);

                    if(mUserBean == null){
                        return;
                    }

                    //根据已绑定的手机和邮箱决定显示哪些验证方式
                    if (!TextUtils.isEmpty(mUserBean.getMobile()) && !TextUtils.isEmpty(mUserBean.getEmail())) {
                        llsms.setVisibility(View.VISIBLE);
                        llemail.setVisibility(View.VISIBLE);
                        tvPhoneTip.setText(context.getString(R.string.get_enter_phone, mUserBean.getMobile()));
                        tvEmailTip.setText(context.getString(R.string.get_enter_email, mUserBean.getEmail()));
                    } else if (!TextUtils.isEmpty(mUserBean.getMobile()) && TextUtils.isEmpty(mUserBean.getEmail())) {
                        llsms.setVisibility(View.VISIBLE);
                        llemail.setVisibility(View.GONE);
                        tvPhoneTip.setText(context.getString(R.string.get_enter_phone, mUserBean.getMobile()));
                    } else if (TextUtils.isEmpty(mUserBean.getMobile()) && !TextUtils.isEmpty(mUserBean.getEmail())) {
                        llsms.setVisibility(View.GONE);
                        llemail.setVisibility(View.VISIBLE);
                        tvEmailTip.setText(context.getString(R.string.get_enter_email, mUserBean.getEmail()));
                    }
                    tvTitle.setText(context.getString(R.string.safety_verification));
                    tvSure.setText(context.getString(R.string.sure));
                    try {
                        // The key is read from preferences under "public_key", with an empty
                        // default. If encryption throws, a failure toast is shown and position
                        // stays 0, so no code is submitted without a password.
                        password = RSAUtil.encrypt(newPassword, PrefUtils.getString(context, "public_key", ""));
                    } catch (Exception e) {
                        e.printStackTrace();
                        SZToastUtils.showToast(R.string.failure);
                        return;
                    }

                    // Set last, so the next confirm tap takes the verification branch.
                    position = 1;

                } else {
                    // etPhone is read as the SMS verification code. It is paired with the user's
                    // mobile when submitting.
                    String phone = etPhone.getText().toString().trim();
                    String emailCode = etEmailCode.getText().toString().trim();
                    if (TextUtils.isEmpty(phone) && TextUtils.isEmpty(emailCode)) {
                        SZToastUtils.showToast(R.string.enter_verifycode);
                        return;
                    }
                    // The SMS code wins. If both fields are filled, only the mobile-plus-SMS-code
                    // request is sent and the email code is ignored.
                    if (!TextUtils.isEmpty(phone)) {
                        UserRequestBody userRequestBody = new UserRequestBody();
                        userRequestBody.setId(mUserBean.getId());
                        userRequestBody.setMobile(mUserBean.getMobile());
                        userRequestBody.setVerifyCode(phone);
                        userRequestBody.setAssetPassword(password);
                        submitUserInfo(userRequestBody);
                    } else if (!TextUtils.isEmpty(emailCode)) {
                        UserRequestBody userRequestBody = new UserRequestBody();
                        userRequestBody.setId(mUserBean.getId());
                        userRequestBody.setEmail(mUserBean.getEmail());
                        userRequestBody.setVerifyCode(emailCode);
                        userRequestBody.setAssetPassword(password);
                        submitUserInfo(userRequestBody);
                    }

                }
                break;

            default:
                break;


        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edite_assets_password_dialog);

        initView();
    }

    /**
     * The request runs on the io scheduler and the result arrives on the main thread. Only
     * resultCode 1 counts as success: it shows a toast and dismisses. Other codes and errors leave
     * the dialog open silently.
     */
    private void submitUserInfo(UserRequestBody body) {

        ArrayMap<String, Object> param = buildUpdateParams(body);
        ApiBase.getInstance().getUserApi()
                .modifyUserInfo(param, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<UserBean>>() {
                    // The request's Disposable is not kept, so cancel() does not stop an in-flight
                    // update.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HttpResult<UserBean> jsonResult) {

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

    /**
     * The email button's countdown starts only after the server answers with resultCode 1. A
     * failed request leaves the button enabled.
     */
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
                            startCountdown(tvGetEmailcode, 1);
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

    /**
     * Same pattern as sendEmailCode, but against the SMS endpoint with an empty second argument,
     * and it starts the SMS countdown.
     */
    private void sendSmsCode(String mobile) {

        ApiBase.getInstance()
                .getUserApi()
                .getSMSCode( mobile, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HttpResult<Object> jsonResult) {

                        if (1 == jsonResult.getResultCode()) {
                            startCountdown(tvGetSmscode, 0);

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


    /**
     * elapsedSeconds runs from 0 to 59, so the label shows 60 - elapsedSeconds: 60 on the first tick down to 1 on
     * the last.
     */
    private void updateSmsCountdown(TextView view,Long elapsedSeconds) throws Exception {
        view.setText(context.getResources().getString(R.string.again_send_sms,String.valueOf(60- elapsedSeconds)));

    }

    /**
     * Runs on completion, re-enabling the button and restoring its get-code label.
     */
    private void resetSmsButton(TextView view) throws Exception {
        view.setEnabled(true);
        view.setText(context.getResources().getString(R.string.str_register_code_obtain));

    }

    private void updateEmailCountdown(TextView view,Long elapsedSeconds) throws Exception {
        view.setText(context.getResources().getString(R.string.again_send_sms,String.valueOf(60- elapsedSeconds)));

    }

    private void resetEmailButton(TextView view) throws Exception {
        view.setEnabled(true);
        view.setText(context.getResources().getString(R.string.str_register_code_obtain));

    }

    /**
     * The parameter position shadows the field: 0 picks the SMS subscription, anything else the
     * email one. The button is disabled first. intervalRange(0, 60, 0, 1, SECONDS) emits 0
     * immediately and then one value per second up to 59, completing right after the last, so the
     * button re-enables about 59 seconds after the send.
     */
    private void startCountdown(TextView view,int position) {
        view.setEnabled(false);
        if (position == 0) {
            smsDisposable = Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> updateSmsCountdown(view,aLong),
                            Throwable::printStackTrace,
                            ()-> resetSmsButton(view));
        }else{
            emailDisposable = Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> updateEmailCountdown(view,aLong),
                            Throwable::printStackTrace,
                            ()-> resetEmailButton(view));
        }

    }

    /**
     * id is always added. email, verifyCode and mobile are added only when non-empty, so an SMS
     * submit carries id, mobile, verifyCode and assetPassword but no email, and an email submit
     * carries email instead of mobile.
     */
    private ArrayMap<String, Object> buildUpdateParams(UserRequestBody body) {
        ArrayMap<String, Object> param = new ArrayMap<>();
        param.put("id", body.getId());
        if (!TextUtils.isEmpty(body.getEmail())) {
            param.put("email", body.getEmail());
        }
        if (!TextUtils.isEmpty(body.getVerifyCode())) {
            param.put("verifyCode", body.getVerifyCode());
        }
        if (!TextUtils.isEmpty(body.getMobile())) {
            param.put("mobile", body.getMobile());
        }
        if (!TextUtils.isEmpty("assetPassword")) {
            param.put("assetPassword", body.getAssetPassword());
        }
        return param;
    }

}
