/*
 * Drives a phone-number login screen with two modes, SMS code and password, plus a Google sign-in
 * that runs in a separate activity and reports back through onActivityResult. The activity reads
 * the form and calls the presenter; the presenter answers through the LoginContract.View callbacks
 * below, which update the form or finish the login. A debounced watch on the account field looks
 * the account up as the user types, and in code mode the result switches the submit label between
 * login and register and sets firstType. Every successful login saves the token and user,
 * reinitialises ApiBase, posts a mine-data refresh and opens MainActivity.
 */
package com.mibenix.probe.ui.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.hjq.toast.ToastUtils;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.mibenix.baseframe.customview.dialogs.CheckAuthDialog;
import com.mibenix.baseframe.utils.PhoneAndEmailUtils;
import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.baseframe.utils.RSAUtil;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.baseframe.utils.UserSpUtil;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.PhoneFrontBean;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.databinding.ActivityLoginBinding;
import com.mibenix.probe.presenter.login.LoginContract;
import com.mibenix.probe.presenter.login.LoginPresenterlmpl;
import com.mibenix.probe.ui.login.newspage.ForgetPassword2Activity;
import com.mibenix.probe.ui.mainpage.MainActivity;
import com.mibenix.probe.ui.mine.ServiceTermActivity;
import com.mibenix.probe.utils.KeyboardUtils;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.jaltanor.basic.base.BaseNoModelActivity;
import com.jaltanor.basic.livedatabus.LiveDataBus;
import com.jaltanor.basic.livedatabus.LiveDataKey;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class LoginActivity extends BaseNoModelActivity<ActivityLoginBinding> implements LoginContract.View {

    private PhoneFrontBean mPhoneFrontBean;
    private LoginPresenterlmpl mPresenterlmpl;
    /**
     * Read by the presenter callbacks to decide what a query result means, so it must match the
     * visible layout; initViewListener cases 0 and 1 are the only places that change it.
     */
    private int loginType = 1;  // 1.验证码登录  2.密码登录
    private String mGoogleLoginUrl;
    private int sourceType;
    private int passwordViewType = 1; // 1：密码不可见   2：密码可见
    private static final int REQUEST_CODE_GOOGLE_LOGIN = 1001;
    /**
     * Dialing prefix without the "+". It starts as "86", and while it is "86" the account must
     * pass PhoneAndEmailUtils.isPhone before any lookup or code request; other prefixes skip that
     * check.
     */
    private String currentCode = "86";
    /**
     * Set only by setQueryUserByPhoneResponse in code mode, so it is only correct once a lookup
     * has returned before the SMS check succeeds.
     */
    private int firstType = 1; // 1.表示不是第一次登录   0：表示第一次登录
    private boolean pwdLoginPending = false; // password-mode lookup awaiting its reply

    /**
     * Swaps the phone row background between the selected and default shapes as the account field
     * gains or loses focus.
     */
    private void setPhoneFrameFocus(View v, boolean hasFocus) {
        if (hasFocus) {
            dataBinding.llPhone.setBackgroundResource(R.drawable.login_bg_select_shape);
        } else {
            dataBinding.llPhone.setBackgroundResource(R.drawable.login_bg_default_shape);
        }
    }

    private void setCodeFrameFocus(View v, boolean hasFocus) {
        if (hasFocus) {
            dataBinding.llCode.setBackgroundResource(R.drawable.login_bg_select_shape);
        } else {
            dataBinding.llCode.setBackgroundResource(R.drawable.login_bg_default_shape);
        }
    }

    /**
     * Wires the live account lookup, the three focus highlights and the agreement text; initView
     * calls it once.
     */
    private void checkAccountValidate() {
        // The debounce makes a lookup fire only after one second without typing, and skip(1) drops
        // the first value, the text already in the field when the subscription
        // starts, which initAccount has already looked up.
        RxTextView.textChanges(dataBinding.etAccount)
                .skip(1)
                .debounce(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<CharSequence>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CharSequence value) {
                        String accounts = value.toString();
                        if (!TextUtils.isEmpty(accounts)) {
                            // 判断 +86
                            String phoneFront = "";
                            // With prefix 86 the account is saved and looked up only if isPhone
                            // accepts it; any other prefix is saved and looked up as typed.
                            if ("86".equals(currentCode)) {
                                Boolean isMobile = PhoneAndEmailUtils.isPhone(accounts);
                                if (isMobile) {
                                    // substring(1) removes the "+" that initData and initAccount
                                    // put in front of the prefix; with "+86" shown, account
                                    // 13800000000 in code mode is stored as "13800000000,1,86".
                                    phoneFront = dataBinding.tvPhoneFront.getText().toString().substring(1);
                                    PrefUtils.putString(LoginActivity.this, "login_user_key", accounts + "," + loginType + "," + phoneFront);
                                    if (loginType == 1) {
                                        // In code mode the reply sets the submit label and
                                        // firstType; in password mode the lookup is left until the
                                        // login button is pressed.
                                        mPresenterlmpl.queryUserByPhone(accounts, currentCode);
                                    }
                                }
                            } else {
                                phoneFront = dataBinding.tvPhoneFront.getText().toString().substring(1);
                                PrefUtils.putString(LoginActivity.this, "login_user_key", accounts + "," + loginType + "," + phoneFront);
                                if (loginType == 1) {
                                    mPresenterlmpl.queryUserByPhone(accounts, currentCode);
                                }
                            }
                        } else {
                            // An empty account cannot be looked up, so the code-mode label falls
                            // back to register.
                            if (loginType == 1) {
                                dataBinding.tvSure.setText(getString(R.string.login_register));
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

        dataBinding.etAccount.setOnFocusChangeListener((view, b) -> setPhoneFrameFocus(view, b));
        dataBinding.etCode.setOnFocusChangeListener((view, b) -> setCodeFrameFocus(view, b));
        dataBinding.etPassword.setOnFocusChangeListener((view, b) -> setPasswordFrameFocus(view, b));
        // Builds the clickable agreement text through USDTSelectUtils.getSpannable, using two
        // strings and a highlight colour.
        dataBinding.tvXy.setText(USDTSelectUtils.getSpannable(this, getString(R.string.agree_login_xieyi),getString(R.string.agree_to),R.color.invitation_text_color));
    }

    private void setPasswordFrameFocus(View view, boolean b) {
        if (b) {
            dataBinding.llPsw.setBackgroundResource(R.drawable.login_bg_select_shape);
        } else {
            dataBinding.llPsw.setBackgroundResource(R.drawable.login_bg_default_shape);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        dataBinding.setModel(this);
        mPresenterlmpl = new LoginPresenterlmpl(this,this);
        dataBinding.imView.setBackgroundResource(R.mipmap.icon_ps_visible);
        // Must run after the presenter is created, because a saved account triggers
        // queryUserByPhone at once.
        initAccount();
        dataBinding.tvTa.setOnClickListener(v -> {
            openLockView(v);
        });
        // Results from PhoneFrontActivity come back on this bus key instead of as an activity
        // result; the observer is tied to this activity's lifecycle.
        LiveDataBus.get().with(LiveDataKey.PHONE_FRONT_KEY, PhoneFrontBean.class).observe(this, new Observer<PhoneFrontBean>() {
            @Override
            public void onChanged(PhoneFrontBean phoneFrontBean) {
                mPhoneFrontBean = phoneFrontBean;
                // Only values with source type 0 change the prefix here; case 8 opens the picker
                // with type 0, and values with other source types leave currentCode as it is.
                if (phoneFrontBean.getSourceType() == 0) {
                    // 登录进来的
                    dataBinding.tvPhoneFront.setText("+" + phoneFrontBean.getCountryCode());
                    currentCode = phoneFrontBean.getCountryCode();
                }
            }
        });
    }

    @Override
    protected void initView() {
        dataBinding.imFinished.setOnClickListener((view) -> closeOnClick(view));
        checkAccountValidate();
    }

    /**
     * Handles the form's clicks by type code. It is also called with a null view and type 0 to
     * force the screen back into code mode when a password login finds no account.
     */
    public void initViewListener(View view, int type) {
        switch (type) {
            case 0:
                // Switching to code mode clears the password and repeats the account lookup,
                // because the submit label in this mode depends on whether the account exists.
                loginType = 1;
                pwdLoginPending = false;
                dataBinding.llCode.setVisibility(View.VISIBLE);
                dataBinding.tvLoginType.setVisibility(View.VISIBLE);
                dataBinding.llCodeLogin.setVisibility(View.GONE);
                dataBinding.llPsw.setVisibility(View.GONE);
                dataBinding.etPassword.setText("");
                String accounts = dataBinding.etAccount.getText().toString();
                if (!TextUtils.isEmpty(accounts)) {
                    if ("86".equals(currentCode)) {
                        Boolean isMobile = PhoneAndEmailUtils.isPhone(accounts);
                        if (isMobile) {
                            mPresenterlmpl.queryUserByPhone(accounts, currentCode);
                        }
                    } else {
                        mPresenterlmpl.queryUserByPhone(accounts, currentCode);
                    }
                } else {
                    dataBinding.tvSure.setText(getString(R.string.login_register));
                }

                break;
            case 1:
                // Password mode always shows the login label, because whether the account exists
                // is only checked after the button is pressed.
                loginType = 2;
                dataBinding.llCode.setVisibility(View.GONE);
                dataBinding.tvLoginType.setVisibility(View.GONE);
                dataBinding.llCodeLogin.setVisibility(View.VISIBLE);
                dataBinding.llPsw.setVisibility(View.VISIBLE);
                dataBinding.etPassword.setText("");
                dataBinding.tvSure.setText(getString(R.string.login_1));
                break;
            case 2:
                // 获取验证码
                if (loginType == 1) {
                    String phone = dataBinding.etAccount.getText().toString().trim();
                    if (TextUtils.isEmpty(phone)) {
                        SZToastUtils.showToast(getString(R.string.input_mobile_phone));
                        return;
                    }
                    if ("86".equals(currentCode)) {
                        if (!PhoneAndEmailUtils.isPhone(phone)) {
                            SZToastUtils.showToast(getString(R.string.phone_num_invalidate));
                            return;
                        }
                    }
                    mPresenterlmpl.getPhoneCode(phone, currentCode);
                }
                break;
            case 3:
                // Toggles between visible and masked input and swaps the eye icon to match;
                // changing the input type moves the cursor, so it is put back at the end
                // afterwards.
                if (passwordViewType == 1) {
                    dataBinding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);//显示密码
                    passwordViewType = 2;
                    dataBinding.imView.setBackgroundResource(R.mipmap.icon_ps_invisible);
                } else {
                    dataBinding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);//隐藏密码
                    passwordViewType = 1;
                    dataBinding.imView.setBackgroundResource(R.mipmap.icon_ps_visible);
                }
                //切换后将EditText光标置于末尾
                dataBinding.etPassword.setSelection(dataBinding.etPassword.length());
                break;
            case 4:
                // 忘记密码
                goToActivity(ForgetPassword2Activity.class);
                break;
            case 5:
                // 立即登录
                String account = dataBinding.etAccount.getText().toString().trim();
                String password = dataBinding.etPassword.getText().toString().trim();
                String code = dataBinding.etCode.getText().toString().trim();
                // Both modes check that the account is present, and when the prefix is 86 that it
                // is a valid phone number, before looking at the code or password.
                if (TextUtils.isEmpty(account)) {
                    SZToastUtils.showToast(getString(R.string.input_mobile_phone));
                    return;
                }
                if ("86".equals(currentCode)) {
                    if (!PhoneAndEmailUtils.isPhone(account)) {
                        SZToastUtils.showToast(getString(R.string.phone_num_invalidate));
                        return;
                    }
                }
                if (loginType == 1) {
                    if (TextUtils.isEmpty(code)) {
                        SZToastUtils.showToast(getString(R.string.enter_verifycode));
                        return;
                    }
                    // A code login goes straight to the SMS check; setUserSmsCheckResponse
                    // completes it.
                    mPresenterlmpl.checkSmsCode(account, code, currentCode);
                    KeyboardUtils.hideSoftInput(dataBinding.etCode);
                } else {
                    if (TextUtils.isEmpty(password)) {
                        SZToastUtils.showToast(getString(R.string.enter_yout_pw));
                        return;
                    }
                    // A password login first looks the account up, and setQueryUserByPhoneResponse
                    // then encrypts the password and calls loginUser, so the password is not sent
                    // until the account is known to exist and to have one.
                    pwdLoginPending = true;
                    mPresenterlmpl.queryUserByPhone(account, currentCode);
                    KeyboardUtils.hideSoftInput(dataBinding.etPassword);
                }
                break;
            case 7: // 查看服务协议、隐私协议
                goToActivity(ServiceTermActivity.class);
                break;
            case 8: // 选择前缀
                // Type 0 tells the picker that it was opened from login, which is the source type
                // the bus observer in initData accepts.
                startActivity(new Intent(this, PhoneFrontActivity.class).putExtra("type", 0));
                break;
            case 9: // Google登录
                onGoogleLoginClick();
                break;
        }
    }

    private void closeOnClick(View view) {
        finish();
    }

    /**
     * 跳转到 LockViewActivity
     */
    private void openLockView(View view) {
        goToActivity(LockViewActivity.class);
    }

    /**
     * 初始化账号
     */
    private void initAccount() {
        // Restores the "account,loginType,prefix" record written after a successful login or after
        // a debounced edit. Only the account and prefix are used, and the prefix only when a third
        // part exists and is not empty.
        String loginUserInfo = PrefUtils.getString(this, "login_user_key", "");
        if (!TextUtils.isEmpty(loginUserInfo)) {
            String[] result = loginUserInfo.split(",");
            dataBinding.etAccount.setText(result[0]);
            if (result.length > 2) {
                if (!TextUtils.isEmpty(result[2])) {
                    dataBinding.tvPhoneFront.setText("+" + result[2]);
                    currentCode = result[2];
                }
            }
            Editable etext = dataBinding.etAccount.getText();
            Selection.setSelection(etext, etext.length());
            // Runs the lookup straight away, because the debounced watcher skips its first value.
            mPresenterlmpl.queryUserByPhone(result[0], currentCode);
        }
    }

    /**
     * 点击Google登录按钮
     */
    private void onGoogleLoginClick() {
        // The authorisation URL comes from the backend; setGoogleLoginUrlResponse receives it and
        // starts the sign-in activity.
        mPresenterlmpl.getGoogleLoginUrl();
    }

    /**
     * 启动Google登录Activity
     *
     * @param authUrl 授权URL
     */
    private void startGoogleLogin(String authUrl) {
        android.content.Intent intent = new android.content.Intent(this, GoogleLoginActivity.class);
        intent.putExtra("extra_auth_url", authUrl);
        // The request code lets onActivityResult send only this activity's result to
        // handleGoogleLoginResult.
        startActivityForResult(intent, REQUEST_CODE_GOOGLE_LOGIN);
    }

    /**
     * 处理Google登录结果
     *
     * @param resultCode 结果码
     * @param data       返回的Intent数据
     */
    private void handleGoogleLoginResult(int resultCode, android.content.Intent data) {
        // RESULT_OK with a code sends the code and state to the backend. RESULT_FIRST_USER carries
        // an error message. Any other result, such as a cancel, or a missing Intent, is ignored
        // without a message.
        if (resultCode == RESULT_OK && data != null) {
            // 登录成功，获取授权码
            String code = data.getStringExtra("extra_code");
            String state = data.getStringExtra("extra_state");
            if (!TextUtils.isEmpty(code)) {
                // 调用后端接口，传递授权码
                mPresenterlmpl.googleLogin(code, state);
            } else {
                SZToastUtils.showToast(getString(R.string.google_login_failed));
            }
        } else if (resultCode == RESULT_FIRST_USER && data != null) {
            // 登录失败
            String error = data.getStringExtra("extra_error");
            SZToastUtils.showToast(TextUtils.isEmpty(error) ? getString(R.string.google_login_failed) : error);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_GOOGLE_LOGIN) {
            handleGoogleLoginResult(resultCode, data);

        }
    }

    @Override
    protected int onCreate() {
        // Returns the layout resource that the base activity inflates for this screen.
        setNotState();
        return R.layout.activity_login;
    }

    @Override
    public void ResponseError() {
        ToastUtils.show(R.string.netwrod_error);
    }

    /**
     * Google登录失败回调
     *
     * @param error 错误信息
     */
    @Override
    public void onGoogleLoginError(String error) {
        SZToastUtils.showToast(TextUtils.isEmpty(error) ? getString(R.string.google_login_failed) : error);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setGoogleLoginResponse(HttpResult<UserBean> result) {
        // Like the other login callbacks, a result code of 1 means success. The token is saved
        // before the user is checked for null, so a success with no user stores the token but
        // stays on this screen.
        if (1 == result.getResultCode()) {
            UserBean user = result.getData();
            PrefUtils.putString(this, "user_token_key", result.getToken());
            if (null != user) {
                // 保存用户信息
                UserSpUtil.saveUser(this, user);
                ToastUtils.show(R.string.login_success);
                try {
                    // Rebuilds the API client so that later requests pick up the token that was
                    // just stored; a failure here is only printed and does not stop the login.
                    ApiBase.getInstance().init(getApplicationContext());
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                // 更新我的状态
                LiveDataBus.get().with(LiveDataKey.REFRESH_MINE_DATA).postValue("refresh");
                // The manager check is sent before this activity finishes, and
                // setQueryUserIsManagerResponse writes its flag if the reply arrives.
                mPresenterlmpl.queryUserIsManager(user.getId());
                // 跳转到主页面
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        } else {
            String msg = !TextUtils.isEmpty(result.getMsg()) ? result.getMsg() : getString(R.string.google_login_failed);
            SZToastUtils.showToast(msg);
        }
    }

    @Override
    public void setGoogleLoginUrlResponse(HttpResult<String> result) {
        // Only a success with a non-empty URL opens the sign-in activity; an empty URL or a
        // failure shows a toast with the server message or a default one.
        if (1 == result.getResultCode()) {
            String authUrl = result.getData();
            if (!TextUtils.isEmpty(authUrl)) {
                mGoogleLoginUrl = authUrl;
                startGoogleLogin(authUrl);

            } else {
                SZToastUtils.showToast(getString(R.string.google_login_url_error));
            }
        } else {
            String msg = !TextUtils.isEmpty(result.getMsg()) ? result.getMsg() : getString(R.string.google_login_url_error);
            SZToastUtils.showToast(msg);
        }
    }

    @Override
    public void setPhoneCodeResponse(HttpResult<Object> result) {
        if (1 == result.getResultCode()) {
            // The resend countdown on the get-code button starts only after the server accepts the
            // request.
            mPresenterlmpl.downTimeOperate(dataBinding.tvGetCode, 0);
        }
    }

    @Override
    public void setQueryUserByPhoneResponse(HttpResultList<UserBean> result) {
        // The same lookup serves both modes, and loginType picks its meaning. In code mode an
        // empty or null list means a new account: the label becomes register and firstType becomes
        // 0. Results with a code other than 1 are ignored; in password mode only the reply to the
        // login tap's own lookup counts.
        if (1 == result.getResultCode()) {
            if (loginType == 1) {
                if (result.getData() != null) {
                    if (result.getData().size() > 0) {
                        dataBinding.tvSure.setText(getString(R.string.login_1));
                        firstType = 1;
                    } else {
                        dataBinding.tvSure.setText(getString(R.string.register));
                        firstType = 0;
                    }
                } else {
                    dataBinding.tvSure.setText(getString(R.string.register));
                    firstType = 0;
                }
            } else if (pwdLoginPending) {
                pwdLoginPending = false;
                if (result.getData() != null) {
                    if (result.getData().size() > 0) {
                        UserBean userBean = result.getData().get(0);
                        // An account with no password gets a prompt to set one first, and no login
                        // request is sent.
                        if (TextUtils.isEmpty(userBean.getPassword())) {
                            ToastUtils.show(R.string.first_setting_psw);
                        } else {
                            String phone = dataBinding.etAccount.getText().toString().trim();
                            String pwd = dataBinding.etPassword.getText().toString().trim();
                            String pswEncode = "";
                            try {
                                // The password is encrypted with the stored "public_key". If
                                // encryption throws, pswEncode stays empty and loginUser is still
                                // called with it.
                                pswEncode = RSAUtil.encrypt(pwd, PrefUtils.getString(LoginActivity.this,"public_key",""));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            mPresenterlmpl.loginUser(phone, pswEncode, currentCode);
                        }
                    } else {
                        // With no account for the number, the form is switched to code mode, which
                        // also shows the register label.
                        initViewListener(null, 0);
                        SZToastUtils.showToast(getString(R.string.phone_not_register));
                    }
                } else {
                    initViewListener(null, 0);
                    SZToastUtils.showToast(getString(R.string.phone_not_register));
                }
            }
        }
    }

    @Override
    public void setQueryUserIsManagerResponse(HttpResultList<UserBean> result) {
        if (1 == result.getResultCode()) {
            // Only a non-empty list sets the manager flag to true; nothing here ever clears it.
            if (result.getData() != null && result.getData().size() > 0) {
                PrefUtils.putBoolean(this, "manager_key", true);
            }
        }
    }

    @Override
    public void setUserSmsCheckResponse(HttpResult<UserBean> result) {
        // After a successful SMS check the "account,loginType,prefix" record is saved, so the
        // account and prefix are filled in on the next visit.
        if (1 == result.getResultCode()) {
            UserBean user = result.getData();
            PrefUtils.putString(this, "user_token_key", result.getToken());
            String phone = dataBinding.etAccount.getText().toString().trim();
            String phoneFront = dataBinding.tvPhoneFront.getText().toString().substring(1);
            PrefUtils.putString(this, "login_user_key", phone + "," + loginType + "," + phoneFront);
            if (null != user) {
                // 保存用户信息
                UserSpUtil.saveUser(this, user);
                ToastUtils.show(R.string.login_success);
                try {
                    ApiBase.getInstance().init(getApplicationContext());
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                // 更新我的状态
                LiveDataBus.get().with(LiveDataKey.REFRESH_MINE_DATA).postValue("refresh");
                mPresenterlmpl.queryUserIsManager(user.getId());
                // 跳转到主页面
                if (firstType == 0) {
                    PrefUtils.putInt(this, "arthurization_show", 0);
                    String countryCode = user.getCountryCode();
                    if ("86".equals(countryCode)) {
                        firstLoginDialog();
                    } else {
                        Intent intent = new Intent(this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Intent intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        }
    }

    /**
     * 第一次登录授权的弹窗
     */
    private void firstLoginDialog(){
        // Whichever option is picked, the dialog is dismissed and MainActivity opens.
        CheckAuthDialog checkAuthDialog = new CheckAuthDialog(this);
        checkAuthDialog.setOnCommonDialogClickListener(option -> {
            dismissDialogAndGoMain(checkAuthDialog,option);
        });
        checkAuthDialog.show();
    }

    private void dismissDialogAndGoMain(CheckAuthDialog checkAuthDialog, int option) {
        checkAuthDialog.dismiss();
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void setUsrLoginResponse(HttpResult<UserBean> result) {
        // Same completion as the SMS path, but MainActivity starts before the token and API setup
        // finish, no first-login dialog is shown, and the activity finishes last.
        if (1 == result.getResultCode()) {
            UserBean user = result.getData();
            PrefUtils.putString(this, "user_token_key", result.getToken());
            String phone = dataBinding.etAccount.getText().toString().trim();
            String phoneFront = dataBinding.tvPhoneFront.getText().toString().substring(1);
            PrefUtils.putString(this, "login_user_key", phone + "," + loginType + "," + phoneFront);
            if (null != user) {
                // 保存用户信息
                UserSpUtil.saveUser(this, user);
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                ToastUtils.show(R.string.login_success);
                try {
                    ApiBase.getInstance().init(getApplicationContext());
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                // 更新我的状态
                LiveDataBus.get().with(LiveDataKey.REFRESH_MINE_DATA).postValue("refresh");
                mPresenterlmpl.queryUserIsManager(user.getId());
                finish();
            }
        }
    }
}
