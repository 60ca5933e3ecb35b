/*
 * Lets the user reset a forgotten password with either an email address or a mobile number plus a
 * verification code, or set a first password when the account has none. Button actions reach
 * initViewListener as integer ids. That method checks the form, asks HttpsUtils to send a code or
 * submit the RSA-encrypted password, and closes the screen when the callback returns a non-empty
 * string. Country codes arrive on the LiveDataBus from PhoneFrontActivity. The View callbacks
 * below are driven by ResetPasswordPresenterlmpl, which can chain a user lookup, a code send, a
 * reset and an automatic login that stores the token and opens MainActivity.
 */
package com.mibenix.probe.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import com.hjq.toast.ToastUtils;
import com.mibenix.baseframe.utils.BiometricLoginPrefs;
import com.mibenix.baseframe.utils.PhoneAndEmailUtils;
import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.baseframe.utils.RSAUtil;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.baseframe.utils.UserSpUtil;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.CountryBean;
import com.mibenix.probe.data.model.PhoneFrontBean;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.databinding.ActivityResetPasswordBinding;
import com.mibenix.probe.presenter.resetpw.ResetPasswordContract;
import com.mibenix.probe.presenter.resetpw.ResetPasswordPresenterlmpl;
import com.mibenix.probe.ui.mainpage.MainActivity;
import com.mibenix.probe.utils.HttpsUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.jaltanor.basic.eyes.SystemUtils;
import com.jaltanor.basic.livedatabus.LiveDataBus;
import com.jaltanor.basic.livedatabus.LiveDataKey;
import com.jaltanor.basic.utils.ActivityUtil;

/**
 * Implements the presenter's View contract. Several callbacks are left empty, and only those with
 * a body affect the screen.
 */
public class ResetPasswordActivity extends BaseNoModelWhiteActivity<ActivityResetPasswordBinding> implements ResetPasswordContract.View {
    //1：密码隐藏 2：密码明文显示
    private int passwordViewType = 1;
    /**
     * Dialing code without the plus sign, default "1". It is sent with phone code requests, phone
     * resets and login, so it must match the number in etName.
     */
    private String currentCode = "1";
    //1：手机号 2：邮箱
    private int registType = 2;

    /**
     * Filled by setUserSmsCheckResponse and left null when the server returns no user.
     */
    private UserBean userBean;
    private ResetPasswordPresenterlmpl mPresenterlmpl;
    private PhoneFrontBean mPhoneFrontBean;
    /**
     * Read from the "type" extra (0 when absent). 0 and any other value pick different warning
     * strings during submit, and 1 also changes the title and the flow after a reset.
     */
    private int sourceType;

    /**
     * Together with sourceType 1, decides whether a successful reset logs the user in or just
     * closes the screen.
     */
    private boolean isLogin;
    /**
     * Holds the raw etName text once a lookup finds an account without a password.
     */
    private String acount;
    @Override
    protected void initData() {
        // Bound to this activity's lifecycle, so updates stop after destroy. Only payloads with
        // sourceType 3 change the code; for example, a bean carrying "44" shows "+44" and sets
        // currentCode to "44".
        LiveDataBus.get().with(LiveDataKey.PHONE_FRONT_KEY, PhoneFrontBean.class).observe(this, data -> {
            mPhoneFrontBean = data;
            if (data.getSourceType() == 3) {
                dataBinding.tvCountryCode.setText("+" + data.getCountryCode());
                currentCode = data.getCountryCode();
            }
        });
    }
    @Override
    protected void initView() {
        // Must run before any submit, because the validation messages branch on this value.
        sourceType = getIntent().getIntExtra("type", 0);
        if (sourceType == 1) {
            dataBinding.tvSetTitle.setText(getString(R.string.reset_pw));
        }
        // Also creates the presenter, so onDestroy and the code countdown depend on initView
        // having run first.
        initToobar();
    }

    /**
     * Dispatches on the action id: 1 sends a code, 2 submits, 3 toggles password visibility, 4
     * opens country selection, 5 switches to email and 6 switches to phone. Any other id does
     * nothing.
     */
    public void initViewListener(View v, int id) {
        switch (id) {
            case 4://切换国家或地区
                Intent regionIntent = new Intent(this, PhoneFrontActivity.class);
                // Type 3 matches the sourceType that initData accepts, so the chosen country comes
                // back through the bus rather than an activity result.
                regionIntent.putExtra("type", 3);
                startActivity(regionIntent);
                break;
            case 3://切换密码明文/密文显示
                // Both password fields and both eye icons switch together, and passwordViewType
                // records which of the two input types is active.
                if (passwordViewType == 1) {
                    dataBinding.etNewPassword.setInputType(0x00000090);
                    dataBinding.etAgainPassword.setInputType(0x00000090);
                    passwordViewType = 2;
                    dataBinding.imView.setBackgroundResource(R.mipmap.icon_ps_invisible);
                    dataBinding.imView1.setBackgroundResource(R.mipmap.icon_ps_invisible);
                } else {
                    dataBinding.etNewPassword.setInputType(0x00000081);
                    dataBinding.etAgainPassword.setInputType(0x00000081);
                    passwordViewType = 1;
                    dataBinding.imView.setBackgroundResource(R.mipmap.icon_ps_visible);
                    dataBinding.imView1.setBackgroundResource(R.mipmap.icon_ps_visible);
                }
                // Puts the cursor back at the end of each field after the input type changes.
                dataBinding.etNewPassword.setSelection(dataBinding.etNewPassword.length());
                dataBinding.etAgainPassword.setSelection(dataBinding.etAgainPassword.length());
                break;
            case 1://获取验证码
                // Reads whichever field the current mode shows. An empty value stops with a toast
                // before the loading dialog appears, so no dialog is left open.
                if (registType == 1) {
                    String phone = dataBinding.etName.getText().toString().trim();
                    if (TextUtils.isEmpty(phone)) {
                        SZToastUtils.showToast(getString(R.string.input_mobile_phone));
                        return;
                    }
                    showDialog(getString(R.string.loading));
                    HttpsUtils.getSMSCode(phone, currentCode, s -> {
                        dismissDialog();
                        // The dialog is always dismissed, but the countdown on tvGetCode starts
                        // only when the callback string is non-empty, so an empty result lets the
                        // user ask again at once.
                        if (!TextUtils.isEmpty(s)) {
                            mPresenterlmpl.downTimeOperate(dataBinding.tvGetCode, 0);
                        }
                    });
                } else {
                    String email = dataBinding.etEmail.getText().toString().trim();
                    if (TextUtils.isEmpty(email)) {
                        SZToastUtils.showToast(getString(R.string.input_email));
                        return;
                    }
                    if (!PhoneAndEmailUtils.isEmail(email)) {
                        SZToastUtils.showToast(getString(R.string.email_invalid));
                        return;
                    }
                    showDialog(getString(R.string.loading));
                    HttpsUtils.getEmailCode(email, s -> {
                        dismissDialog();
                        if (!TextUtils.isEmpty(s)) {
                            mPresenterlmpl.downTimeOperate(dataBinding.tvGetCode, 0);
                        }
                    });
                }
                break;
            case 2://提交新密码
                // Values are trimmed, so a password made only of spaces counts as empty, and the
                // two entries are compared after trimming.
                String code = dataBinding.etCode.getText().toString().trim();
                String password = dataBinding.etNewPassword.getText().toString().trim();
                String passwordAgain = dataBinding.etAgainPassword.getText().toString().trim();
                // Holds the mobile number or the email address, depending on registType, and is
                // sent as the account identifier.
                String phone;
                if (registType == 1) {
                    phone = dataBinding.etName.getText().toString().trim();
                    if (TextUtils.isEmpty(phone)) {
                        SZToastUtils.showToast(getString(R.string.input_mobile_phone));
                        return;
                    }
                } else {
                    phone = dataBinding.etEmail.getText().toString().trim();
                    if (TextUtils.isEmpty(phone)) {
                        SZToastUtils.showToast(getString(R.string.input_email));
                        return;
                    }

                    if (!PhoneAndEmailUtils.isEmail(phone)) {
                        SZToastUtils.showToast(getString(R.string.email_invalid));
                        return;
                    }
                }
                // Checks run in order: identifier, then code, then password. Only the first
                // problem found is shown.
                if (TextUtils.isEmpty(code)) {
                    SZToastUtils.showToast(getString(R.string.enter_verifycode));
                    return;
                }
                // Both branches apply the same three checks: not empty, both entries equal, and
                // paasswordValidate. They differ only in the toast texts.
                if (sourceType == 0) {
                    if (TextUtils.isEmpty(password)) {
                        SZToastUtils.showToast(getString(R.string.new_password));
                        return;
                    }
                    if (!password.equals(passwordAgain)) {
                        SZToastUtils.showToast(getString(R.string.new_password_byz));
                        return;
                    }

                    if (!PhoneAndEmailUtils.paasswordValidate(password)) {
                        SZToastUtils.showToast(getString(R.string.psw_length_invalidate));
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(password)) {
                        SZToastUtils.showToast(getString(R.string.enter_yout_pw_2));
                        return;
                    }
                    if (!password.equals(passwordAgain)) {
                        SZToastUtils.showToast(getString(R.string.password_two_wrong));
                        return;
                    }

                    if (!PhoneAndEmailUtils.paasswordValidate(password)) {
                        SZToastUtils.showToast(getString(R.string.psw_length_invalidate));
                        return;
                    }

                }
                // If RSAUtil.encrypt throws, the exception is printed and strSecurity stays empty,
                // and an empty value stops the submit with a failure toast. The key is read from the
                // "public_key" preference with an empty default.
                String strSecurity = "";
                try {
                    //使用加密秘钥对明文进行加密
                    strSecurity = RSAUtil.encrypt(password, PrefUtils.getString(this, "public_key", ""));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (TextUtils.isEmpty(strSecurity)) {
                    SZToastUtils.showToast(getString(R.string.failure));
                    return;
                }
                // Email mode calls resetAccountPwdByEmail. Phone mode sends a map that also
                // carries currentCode.
                if (registType == 2) {
                    showDialog(getString(R.string.loading));
                    HttpsUtils.resetAccountPwdByEmail(strSecurity, phone, code, s -> {
                        dismissDialog();
                        if (!TextUtils.isEmpty(s)) {
                            // On success, clears the biometric login preferences before the toast
                            // and finish. An empty result keeps the form open with its input.
                            BiometricLoginPrefs.clear(this);
                            SZToastUtils.showToast(getString(R.string.reset_psw_success));
                            finish();
                        }
                    });

                } else {
                    showDialog(getString(R.string.loading));
                    // The key names "password", "countryCode", "mobile" and "verifyCode" are the
                    // fields the phone reset call receives.
                    ArrayMap map = new ArrayMap<>();
                    map.put("password", strSecurity);
                    map.put("countryCode", currentCode);
                    map.put("mobile", phone);
                    map.put("verifyCode", code);
                    HttpsUtils.updateByPrimaryKeySelective(map, s -> {
                        dismissDialog();
                        if (!TextUtils.isEmpty(s)) {
                            BiometricLoginPrefs.clear(this);
                            SZToastUtils.showToast(getString(R.string.reset_psw_success));
                            finish();
                        }
                    });
                }
                break;
            case 5://切换成邮箱
                // Restyles the tabs, sets the mode, then swaps the rows and the code hint. Text
                // already typed in the hidden field stays.
                setViewStatus(0);
                registType = 2;
                dataBinding.llPhone.setVisibility(View.GONE);
                dataBinding.llEmail.setVisibility(View.VISIBLE);
                dataBinding.etCode.setHint(getString(R.string.the_email_code));
                break;
            case 6://切换成手机
                setViewStatus(1);
                registType = 1;
                dataBinding.llPhone.setVisibility(View.VISIBLE);
                dataBinding.llEmail.setVisibility(View.GONE);
                dataBinding.etCode.setHint(getString(R.string.the_phone_code));
                break;
        }
    }

    @Override
    protected int onCreate() {
        // Sets up the status bar before the base class inflates the returned layout.
        SystemUtils.setStatusBarTransDark(this);
        setNotState();
        return R.layout.activity_reset_password;
    }

    @Override
    protected void onDestroy() {
        // Stops the presenter's subscriptions before the base teardown. It relies on initToobar
        // having created the presenter.
        mPresenterlmpl.unsubscribe();
        super.onDestroy();
    }

    private void initToobar() {
        dataBinding.imFinished.setOnClickListener(v -> onBackClick(v));
        // Passes this activity to the binding, and creates the presenter that the countdown and
        // lookup callbacks below use.
        dataBinding.setModel(this);
        mPresenterlmpl = new ResetPasswordPresenterlmpl(this, this);
        dataBinding.imView.setBackgroundResource(R.mipmap.icon_ps_visible);
        dataBinding.imView1.setBackgroundResource(R.mipmap.icon_ps_visible);
        // Tints both eye icons with the same orange used for the selected tab.
        dataBinding.imView.setColorFilter(Color.parseColor("#F69155"));
        dataBinding.imView1.setColorFilter(Color.parseColor("#F69155"));
    }

    /**
     * Status 0 highlights the email tab and 1 the phone tab. The other tab gets a half-transparent
     * black text and a background of 0. Any other status changes nothing.
     */
    private void setViewStatus(int status) {
        switch (status) {
            case 0://切换成点击邮箱注册
                dataBinding.tvEmailRegist.setTextColor(Color.parseColor("#F69155"));
                dataBinding.tvEmailRegist.getDelegate().setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                dataBinding.tvPhoneRegist.setTextColor(Color.parseColor("#80000000"));
                dataBinding.tvPhoneRegist.getDelegate().setBackgroundColor(0);
                break;
            case 1://切换成手机注册
                dataBinding.tvPhoneRegist.setTextColor(Color.parseColor("#F69155"));
                dataBinding.tvPhoneRegist.getDelegate().setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                dataBinding.tvEmailRegist.setTextColor(Color.parseColor("#80000000"));
                dataBinding.tvEmailRegist.getDelegate().setBackgroundColor(0);
                break;
        }
    }

    /**
     * Checks the new password with the same rules as the default submit branch and encrypts it the
     * same way. It is reached through setUserSmsCheckResponse.
     */
    private void resetPassword() {
        String password = dataBinding.etNewPassword.getText().toString().trim();
        String passwordAgain = dataBinding.etAgainPassword.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            SZToastUtils.showToast(this, getString(R.string.new_password));
            return;
        }
        if (!password.equals(passwordAgain)) {
            SZToastUtils.showToast(this, getString(R.string.new_password_byz));
            return;
        }
        if (!PhoneAndEmailUtils.paasswordValidate(password)) {
            SZToastUtils.showToast(this, getString(R.string.psw_length_invalidate));
            return;
        }
        String strSecurity = "";
        try {
            //使用加密秘钥对明文进行加密
            strSecurity = RSAUtil.encrypt(password, PrefUtils.getString(this, "public_key", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setCountryListResponse(HttpResult<CountryBean> responseBody) {

    }

    @Override
    public void setPhoneCodeResponse(HttpResult<Object> responseBody) {
        // Result code 1 means success. Phone codes start the countdown with mode 0 and email codes
        // with mode 1.
        if (1 == responseBody.getResultCode()) {//发送验证码,启动倒计时
            mPresenterlmpl.downTimeOperate(dataBinding.tvGetCode, 0);
        }
    }

    @Override
    public void setEmailCodeResponse(HttpResult<Object> responseBody) {
        if (1 == responseBody.getResultCode()) {//邮箱发送验证码,启动倒计时
            mPresenterlmpl.downTimeOperate(dataBinding.tvGetCode, 1);
        }
    }

    @Override
    public void setUserSmsCheckResponse(HttpResult<UserBean> responseBody) {
        // A success without a user body shows the not-registered toast instead of checking the
        // password.
        if (1 == responseBody.getResultCode()) {//短信校验回调,用户存在则校验新密码
            userBean = responseBody.getData();
            if (userBean != null) {
                resetPassword();
            } else {
                SZToastUtils.showToast(getString(R.string.account_not_regist));
            }
        }
    }

    @Override
    public void setUserEmailCheckResponse(HttpResult<UserBean> responseBody) {
        responseBody.getResultCode();
    }

    @Override
    public void setResetPasswordResponse(HttpResult<UserBean> responseBody) {
        // With sourceType 1 and isLogin set, the user is logged in and the screen stays open until
        // the login callback finishes it. Every other success closes at once.
        if (1 == responseBody.getResultCode()) {//重置密码回调
            if (sourceType == 1) {
                if (!isLogin) {
                    SZToastUtils.showToast(getString(R.string.password_set_success));
                    finish();
                } else {
                    userLogin();
                    SZToastUtils.showToast(getString(R.string.password_set_success));
                }
            } else {
                SZToastUtils.showToast(getString(R.string.reset_psw_success));
                finish();
            }
        }
    }

    @Override
    public void setUsrLoginResponse(HttpResult<UserBean> responseBody) {
        // The token is saved whenever the result code is 1, even if the user body is null. In that
        // case the screen stays open.
        if (1 == responseBody.getResultCode()) {//登录回调
            final UserBean userBean = responseBody.getData();
            PrefUtils.putString(this, "user_token_key", responseBody.getToken());
            if (userBean != null) {
                UserSpUtil.saveUser(this, userBean);
                startActivity(new Intent(this, MainActivity.class));
                try {
                    // Re-initialises the API client after the token is stored. A failure is only
                    // printed and does not stop the manager query or finish.
                    ApiBase.getInstance().init(getApplicationContext());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Must use the saved user's id. The answer arrives in
                // setQueryUserIsManagerResponse after this screen may already be finishing.
                mPresenterlmpl.queryUserIsManager(userBean.getId());
                finish();
            }
        }
    }

    @Override
    public void setUserRegisterResponse(HttpResult<UserBean> responseBody) {

    }

    private void userLogin() {
        // Closes any open LoginNewActivity first, so going back from MainActivity does not return
        // to the login screen.
        if (ActivityUtil.getInstance().containsActivity(LoginNewActivity.class)) {
            ActivityUtil.getInstance().finishActivity(LoginNewActivity.class);
        }
        String password = dataBinding.etNewPassword.getText().toString().trim();
        String strSecurity = "";
        try {
            //使用加密秘钥对明文进行加密
            strSecurity = RSAUtil.encrypt(password, PrefUtils.getString(this, "public_key", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The account text is passed untrimmed, unlike the submit path, together with the
        // encrypted password and currentCode.
        mPresenterlmpl.loginUser(dataBinding.etName.getText().toString(), strSecurity, currentCode);
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void setQueryUserByPhoneResponse(HttpResultList<UserBean> responseBody) {
        // A non-empty list means the number is registered, and only its first entry is checked.
        if (1 == responseBody.getResultCode()) {//根据手机号查询用户是否注册

            if (null != responseBody.getData() && responseBody.getData().size() > 0) {//已经注册
                // An empty stored password switches the screen to first-password mode: sourceType
                // becomes 1, isLogin false, and the hints change. No code is sent in that case.
                if (TextUtils.isEmpty(responseBody.getData().get(0).getPassword())) {//还没有设置密码，就去设置密码
                    ToastUtils.show(R.string.first_setting_psw);
                    sourceType = 1;
                    isLogin = false;
                    dataBinding.etNewPassword.setHint(getString(R.string.enter_login_psw));
                    dataBinding.etAgainPassword.setHint(getString(R.string.enter_login_psw_a));
                    acount = dataBinding.etName.getText().toString();
                } else {
                    // When the account already has a password, a code is requested for the number
                    // in etName with currentCode.
                    mPresenterlmpl.getPhoneCode(dataBinding.etName.getText().toString(), currentCode);
                }
            } else {
                ToastUtils.show(getString(R.string.account_not_regist));
            }
        }
    }

    @Override
    public void setQueryUserIsManagerResponse(HttpResultList<UserBean> responseBody) {
        // Writes "manager_key" true only when the list is non-empty. It never writes false, so an
        // earlier true value stays.
        if (1 == responseBody.getResultCode()) {
            if (null != responseBody.getData() && responseBody.getData().size() > 0) {
                PrefUtils.putBoolean(this, "manager_key", true);
            }
        }
    }
}
