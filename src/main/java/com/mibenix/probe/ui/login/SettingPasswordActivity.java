/*
 * Lets the signed-in user set a login password after proving control of their email or phone with
 * a verification code. initData fills the account field from the application's stored user, then
 * registers listeners. The layout binding drives initViewListener with an action code: send a
 * code, submit, or toggle password visibility. Email requests go through HttpsUtils callbacks.
 * Phone requests go through ResetPasswordPresenterlmpl, whose results come back through the
 * ResetPasswordContract.View methods. registType, currentCode and userId are shared state that
 * every request reads, so the mode switch and the country picker must update them before a code is
 * sent or the form is submitted.
 */
package com.mibenix.probe.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.jakewharton.rxbinding3.widget.RxTextView;
import com.mibenix.baseframe.utils.PhoneAndEmailUtils;
import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.baseframe.utils.RSAUtil;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.baseframe.utils.UserSpUtil;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.CountryBean;
import com.mibenix.probe.data.model.PhoneFrontBean;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.databinding.ActivitySettingPasswordBinding;
import com.mibenix.probe.presenter.resetpw.ResetPasswordContract;
import com.mibenix.probe.presenter.resetpw.ResetPasswordPresenterlmpl;
import com.mibenix.probe.ui.mainpage.MainActivity;
import com.mibenix.probe.utils.HttpsUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.jaltanor.basic.livedatabus.LiveDataBus;
import com.jaltanor.basic.livedatabus.LiveDataKey;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class SettingPasswordActivity extends BaseNoModelWhiteActivity<ActivitySettingPasswordBinding>
        implements ResetPasswordContract.View {

    /**
     * Created in initToobar and unsubscribed in onDestroy; phone code requests, phone-mode reset
     * and the countdown on tvGetSmscode all go through it.
     */
    private ResetPasswordPresenterlmpl mPresenterlmpl;
    /**
     * 1 means both password fields are masked, 2 means they are shown; only case 3 of
     * initViewListener flips it, together with the eye icons.
     */
    private int passwordViewType = 1;
    /**
     * 当前的国家的区号
     */
    private String currentCode = "";

    //注册类型：1手机注册，2邮箱注册
    private int registType = 2;
    /**
     * Filled in initData from the application; the mode-switch handlers read the email or mobile
     * from it.
     */
    private UserBean userBean;
    /**
     * Stays 0 when no stored user exists; it is only used as the id for the phone-mode reset
     * request.
     */
    private int userId;

    /**
     * PhoneFrontActivity 选中返回结果
     *
     * @param o
     */
    private void onPhoneFrontSelected(Object o) {
        // Events arrive on LiveDataBus PHONE_FRONT_KEY from any screen; only sourceType 3, the
        // type this activity passes to PhoneFrontActivity, is accepted. For example, a pick with
        // code "44" shows "+44" and makes later phone requests use "44".
        PhoneFrontBean bean = (PhoneFrontBean) o;
        if (bean.getSourceType() == 3) {
            dataBinding.tvCountryCode.setText("+" + bean.getCountryCode());
            currentCode = bean.getCountryCode();
        }
    }


    //切换为邮箱
    private void switchToEmailMode(View v) {
        // The tab style and registType change first, so the next send or submit takes the email
        // branch. Any text already typed is replaced with the stored email, and the country code
        // is hidden because email requests do not use it.
        setViewStatus(0);
        registType = 2;
        dataBinding.etEmail.setText(userBean != null ? userBean.getEmail() : "");
        dataBinding.etEmail.setHint(getString(R.string.input_email));
        dataBinding.etCode.setHint(getString(R.string.the_email_code));
        dataBinding.tvCountryCode.setVisibility(View.GONE);
    }

    //切断换为手机
    private void switchToPhoneMode(View v) {
        // Mirror of the email switch: the stored mobile number replaces the field text, and the
        // country code label is shown because phone requests send currentCode with the number.
        setViewStatus(1);
        registType = 1;
        dataBinding.etEmail.setText(userBean != null ? userBean.getMobile() : "");
        dataBinding.etEmail.setHint(getString(R.string.input_mobile_phone));
        dataBinding.etCode.setHint(getString(R.string.the_phone_code));
        dataBinding.tvCountryCode.setVisibility(View.VISIBLE);
    }


    private void openCountryCodePicker(View v) {
        // The choice does not come back as an activity result; it arrives later through the
        // LiveDataBus observer registered in initListener.
        startActivity(new Intent(this, PhoneFrontActivity.class).putExtra("type", 3));
    }


    private void onBackClicked(View v) {
        finish();
    }

    @Override
    protected int onCreate() {
        // Returns the layout resource for this screen; every dataBinding field used below refers
        // to a view in it.
        return R.layout.activity_setting_password;
    }

    /**
     * Runs at the end of initData, after the account field and country code are filled.
     * textChanges emits the field's current text on subscribe. skip(1) after debounce drops that
     * first settled value, so no tip appears before the user types.
     */
    private void initListener() {
        /*获取手机前缀*/
        LiveDataBus.get().with(LiveDataKey.PHONE_FRONT_KEY, PhoneFrontBean.class).observe(this, o -> onPhoneFrontSelected(o));
        /*密码框焦点改变监听*/
        dataBinding.etNewPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Runs when focus is gained and when it is lost. An empty or rule-breaking
                // password shows tvPwTip. INVISIBLE rather than GONE keeps the layout from
                // shifting.
                String newPw = dataBinding.etNewPassword.getText().toString();
                if (!TextUtils.isEmpty(newPw)) {
                    if (!PhoneAndEmailUtils.paasswordValidate(newPw)) {
                        dataBinding.tvPwTip.setVisibility(View.VISIBLE);
                    } else {
                        dataBinding.tvPwTip.setVisibility(View.INVISIBLE);
                    }
                } else {
                    dataBinding.tvPwTip.setVisibility(View.VISIBLE);
                }
            }
        });

        /*密码框文字改编*/
        RxTextView.textChanges(dataBinding.etNewPassword).debounce(800, TimeUnit.MILLISECONDS)
                .skip(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CharSequence>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CharSequence s) {
                // debounce emits off the main thread, so the observeOn above is what makes these
                // view updates legal. The new password is not trimmed but the confirmation is:
                // "abc " against "abc" shows the mismatch tip.
                String newPw = s.toString();
                String againPw = dataBinding.etAgainPassword.getText().toString().trim();
                if (!TextUtils.isEmpty(newPw)) {
                    if (!PhoneAndEmailUtils.paasswordValidate(newPw)) {
                        dataBinding.tvPwTip.setVisibility(View.VISIBLE);
                    } else {
                        dataBinding.tvPwTip.setVisibility(View.INVISIBLE);
                    }
                    // The mismatch tip appears only once the confirmation has text. For example,
                    // new "abc" with confirmation "abd" shows it, and an empty confirmation hides
                    // it.
                    if (!TextUtils.isEmpty(againPw)) {
                        if (againPw.equals(newPw)) {
                            dataBinding.tvPwByzTip.setVisibility(View.INVISIBLE);
                        } else {
                            dataBinding.tvPwByzTip.setVisibility(View.VISIBLE);
                        }
                    } else {
                        dataBinding.tvPwByzTip.setVisibility(View.INVISIBLE);
                    }
                } else {
                    // An empty new password with a non-empty confirmation also counts as a
                    // mismatch.
                    dataBinding.tvPwTip.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(againPw)) {
                        dataBinding.tvPwByzTip.setVisibility(View.VISIBLE);
                    } else {
                        dataBinding.tvPwByzTip.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

        // Each watcher fires only for its own field, so both re-check the pair; this keeps the
        // mismatch tip correct whichever field was edited last. Here neither text is trimmed
        // before comparing.
        RxTextView.textChanges(dataBinding.etAgainPassword).debounce(800, TimeUnit.MILLISECONDS)
                .skip(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CharSequence>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CharSequence s) {
                String againPw = s.toString();
                if (!TextUtils.isEmpty(againPw)) {
                    String pw = dataBinding.etNewPassword.getText().toString();
                    if (!againPw.equals(pw)) {
                        dataBinding.tvPwByzTip.setVisibility(View.VISIBLE);
                    } else {
                        dataBinding.tvPwByzTip.setVisibility(View.INVISIBLE);
                    }
                } else {
                    dataBinding.tvPwByzTip.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
        /*切换为邮箱注册*/
        dataBinding.rtEmail.setOnClickListener(v -> switchToEmailMode(v));
        /*切换为手机注册*/
        dataBinding.rtPhone.setOnClickListener(v -> switchToPhoneMode(v));
        /*打开区号选择列表*/
        dataBinding.tvCountryCode.setOnClickListener(v -> openCountryCodePicker(v));
    }


    @Override
    protected void initView() {
        // All view setup, including presenter creation, lives in initToobar.
        initToobar();
    }

    private void initToobar() {
        dataBinding.toolbarView.tvTitle.setText(getString(R.string.setting_login_psw));
        this.setStatusBarView(R.id.view_status_bar);
        dataBinding.toolbarView.imBack.setOnClickListener(v -> onBackClicked(v));
        // Hands this activity to the layout binding as its model.
        dataBinding.setModel(this);
        // The activity serves as both the context and the contract view that receives the
        // presenter's results.
        mPresenterlmpl = new ResetPasswordPresenterlmpl(SettingPasswordActivity.this, SettingPasswordActivity.this);
        // The starting icons match passwordViewType 1, the masked state.
        dataBinding.imView.setBackgroundResource(R.mipmap.icon_ps_visible);
        dataBinding.imView1.setBackgroundResource(R.mipmap.icon_ps_visible);
    }

    @Override
    protected void initData() {
        // registType starts at 2, so the field first shows the email. With no stored user the
        // field stays empty, userId stays 0, and currentCode falls back to "86". A null or empty
        // country code on the user also falls back, because TextUtils.isEmpty accepts null; a
        // stored "1" shows "+1".
        UserBean storedUser = MyApplication.getInstance().getSignedInUser();
        userBean = storedUser;
        if(storedUser!=null){
            dataBinding.etEmail.setText(registType==2?storedUser.getEmail() :storedUser.getMobile());
            userId = userBean.getId();
            currentCode = userBean.getCountryCode();
        }
        if(TextUtils.isEmpty(currentCode)){
            currentCode = "86";
        }
        dataBinding.tvCountryCode.setText("+"+currentCode);
        // Listeners are registered only after the fields above are populated.
        initListener();
    }

    /**
     * psViewType 1 sends a verification code, 2 submits the new password, and 3 toggles
     * visibility; any other value does nothing.
     */
    public void initViewListener(View v, int psViewType) {
        switch (psViewType) {
            case 1:
                // The same field holds an email or a phone number, and registType alone decides
                // which request is made.
                String acount = dataBinding.etEmail.getText().toString().trim();
                if (registType == 2) {
                    if (TextUtils.isEmpty(acount)) {
                        SZToastUtils.showToast(getString(R.string.email_not_empty));
                        return;
                    }
                    // The loading dialog is shown before the request, and onEmailCodeSent
                    // dismisses it.
                    showDialog(getString(R.string.loading));
                    HttpsUtils.getEmailCode(acount, s -> onEmailCodeSent(s));

                } else {
                    if (TextUtils.isEmpty(acount)) {
                        SZToastUtils.showToast(getString(R.string.input_mobile_phone));
                        return;
                    }
                    // In phone mode the code is requested once, through the presenter, with the
                    // number and currentCode. The countdown starts from setPhoneCodeResponse.
                    mPresenterlmpl.getPhoneCode(acount, currentCode);
                }
                break;
            case 2://设置
                // Checks run in a fixed order and the first failure shows its toast and returns,
                // so only one message appears at a time. Both passwords are trimmed here.
                String emailOrPhone = dataBinding.etEmail.getText().toString().trim();
                String verifyCode = dataBinding.etCode.getText().toString().trim();
                String pw1 = dataBinding.etNewPassword.getText().toString().trim();
                String pw2 = dataBinding.etAgainPassword.getText().toString().trim();
                String encryPw = "";
                if (registType == 2) {
                    if (TextUtils.isEmpty(emailOrPhone)) {
                        SZToastUtils.showToast(getString(R.string.email_not_empty));
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(emailOrPhone)) {
                        SZToastUtils.showToast(getString(R.string.input_mobile_phone));
                        return;
                    }
                }
                if (TextUtils.isEmpty(verifyCode)) {
                    SZToastUtils.showToast(getString(R.string.enter_verifycode));
                    return;
                }
                if (TextUtils.isEmpty(pw1)) {
                    SZToastUtils.showToast(getString(R.string.enter_login_psw));
                    return;
                }
                if (!PhoneAndEmailUtils.paasswordValidate(pw1)) {
                    SZToastUtils.showToast(getString(R.string.new_passwrod_rule));
                    return;
                }
                // pw2 only has to equal pw1; since pw1 already passed the rule check, a match
                // means pw2 passes too.
                if (!pw1.equals(pw2)) {
                    SZToastUtils.showToast(getString(R.string.password_two_wrong));
                    return;
                }

                /*请求加密*/
                try {
                    // The password is RSA-encrypted with the key stored under "public_key" in
                    // preferences, so only the ciphertext goes to either reset request.
                    encryPw = RSAUtil.encrypt(pw1, PrefUtils.getString(SettingPasswordActivity.this, "public_key", ""));
                } catch (Exception e) {
                    e.printStackTrace();
                    SZToastUtils.showToast(getString(R.string.failure));
                    return;
                }
                // Email mode resets through HttpsUtils, with a loading dialog that
                // onPasswordResetSuccess closes. Phone mode sends userId to the presenter, and the
                // answer arrives in setResetPasswordResponse.
                if (registType == 2) {
                    showDialog(getString(R.string.loading));
                    HttpsUtils.resetAccountPwdByEmail(encryPw, emailOrPhone, verifyCode, s -> onPasswordResetSuccess(s));
                } else {
                    mPresenterlmpl.resetPassword(userId, emailOrPhone, verifyCode, encryPw);
                }
                break;
            case 3://密码可见性
                if (passwordViewType == 1) {
                    // Both fields are switched together, so they always share one visibility state
                    // with the icons.
                    dataBinding.etNewPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    dataBinding.etAgainPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    passwordViewType = 2;
                    dataBinding.imView.setBackgroundResource(R.mipmap.icon_ps_invisible);
                    dataBinding.imView1.setBackgroundResource(R.mipmap.icon_ps_invisible);
                } else {
                    dataBinding.etNewPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    dataBinding.etAgainPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    passwordViewType = 1;
                    dataBinding.imView.setBackgroundResource(R.mipmap.icon_ps_visible);
                    dataBinding.imView1.setBackgroundResource(R.mipmap.icon_ps_visible);
                }
                // Changing the input type can move the cursor, so it is put back at the end of
                // each field.
                dataBinding.etNewPassword.setSelection(dataBinding.etNewPassword.length());
                dataBinding.etAgainPassword.setSelection(dataBinding.etAgainPassword.length());
                break;
        }
    }

    /**
     * Shows the "sent" toast only for a non-empty reply, and starts no countdown on this path.
     */
    private void onEmailCodeSent(String s) {
        dismissDialog();
        if (!TextUtils.isEmpty(s)) {
            SZToastUtils.showToast(getString(R.string.code_y_send));
        }
    }

    /**
     * An empty reply closes the dialog but keeps the screen open so the user can retry.
     */
    private void onPasswordResetSuccess(String s) {
        dismissDialog();
        if (!TextUtils.isEmpty(s)) {
            SZToastUtils.showToast(getString(R.string.reset_psw_success));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the base class tears down.
        mPresenterlmpl.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void setCountryListResponse(HttpResult<CountryBean> data) {

    }

    @Override
    public void setQueryUserIsManagerResponse(HttpResultList<UserBean> userBean) {
        // The manager flag is set only for result code 1 with a non-empty list, and it is never
        // cleared here.
        if ((1 == userBean.getResultCode()) && (userBean.getData() != null) && (userBean.getData().size() > 0)) {
            PrefUtils.putBoolean(this, "manager_key", true);
        }
    }

    @Override
    public void setQueryUserByPhoneResponse(HttpResultList<UserBean> data) {
        int type = data.getResultCode();
    }

    @Override
    public void setUserRegisterResponse(HttpResult<UserBean> data) {

    }

    @Override
    public void setUserEmailCheckResponse(HttpResult<UserBean> data) {
        int type = data.getResultCode();
    }

    @Override
    public void setUserSmsCheckResponse(HttpResult<UserBean> data) {
        int type = data.getResultCode();
    }

    @Override
    public void setPhoneCodeResponse(HttpResult<Object> data) {
        // Result code 1 means success in every handler here; any other code is ignored without a
        // message.
        if (1 == data.getResultCode()) {
            mPresenterlmpl.downTimeOperate(dataBinding.tvGetSmscode, 0);
        }
    }

    @Override
    public void setEmailCodeResponse(HttpResult<Object> data) {
        if (1 == data.getResultCode()) {
            // Mode 1 is passed for the email code response, against 0 for phone.
            mPresenterlmpl.downTimeOperate(dataBinding.tvGetSmscode, 1);
        }
    }

    @Override
    public void setResetPasswordResponse(HttpResult<UserBean> data) {
        // On failure codes the screen stays open and no toast is shown.
        if (1 == data.getResultCode()) {
            SZToastUtils.showToast(getString(R.string.password_set_success));
            finish();
        }

    }

    @Override
    public void setUsrLoginResponse(HttpResult<UserBean> data) {
        // On success the token and the user are stored, MainActivity is opened, ApiBase is
        // re-initialised (a failure is only printed), and the manager status query is sent before
        // this screen finishes.
        if (1 == data.getResultCode()) {
            UserBean user = data.getData();
            PrefUtils.putString(SettingPasswordActivity.this, "user_token_key", data.getToken());
            if (user != null) {
                UserSpUtil.saveUser(SettingPasswordActivity.this, user);
                startActivity(new Intent(SettingPasswordActivity.this, MainActivity.class));
                try {
                    ApiBase.getInstance().init(getApplicationContext());//初始化相关
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mPresenterlmpl.queryUserIsManager(user.getId());
                finish();
            }
        }

    }

    /*设置按钮*/
    private void resettingPassword(String newPw, String reNewPw) {
        // Sends both values to settingPassword on the io scheduler and handles the reply on the
        // main thread. Code 1 shows a toast and finishes; errors are ignored.
        ApiBase.getInstance().getUserApi().settingPassword(newPw, reNewPw).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(HttpResult<Object> data) {
                int code = data.getResultCode();
                if (1 == code) {
                    SZToastUtils.showToast(getString(R.string.password_set_success));
                    finish();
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
     * 使邮箱注册和手机注册的按钮UI变化
     *
     * @param position 切换类型
     */
    private void setViewStatus(int position) {
        // 0 highlights the email tab and 1 the phone tab. The selected tab gets the accent text
        // and an opaque background, and the other gets translucent text and a transparent
        // background. Other values change nothing.
        switch (position) {
            case 0://点击切换到邮箱注册
                dataBinding.rtEmail.setTextColor(Color.parseColor("#F69155"));
                dataBinding.rtEmail.getDelegate().setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                dataBinding.rtPhone.setTextColor(Color.parseColor("#80000000"));
                dataBinding.rtPhone.getDelegate().setBackgroundColor(Color.TRANSPARENT);
                break;
            case 1://点击切换为手机注册
                dataBinding.rtPhone.setTextColor(Color.parseColor("#F69155"));
                dataBinding.rtPhone.getDelegate().setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                dataBinding.rtEmail.setTextColor(Color.parseColor("#80000000"));
                dataBinding.rtEmail.getDelegate().setBackgroundColor(Color.TRANSPARENT);
                break;
        }
    }
}
