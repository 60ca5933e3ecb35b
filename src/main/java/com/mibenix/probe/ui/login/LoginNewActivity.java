/*
 * Signs a user in by email or phone with a password or a one-time code, by a stored biometric
 * credential, by Google through a browser redirect, or by a Web3 wallet. Tab taps set loginType
 * and the switch sets loginSource, and onLoginButtonClick reads both to choose between
 * commitAccount, userEmailAndCodeLogin and commitOptCode. The password, code, biometric and Google
 * paths that get result code 1 all end in loginResponse, which stores the token and account, saves
 * the user and opens MainActivity. The wallet path finishes through its Web3Callback instead.
 * Google sign-in is split across getGoogleLoginUrl, startGoogleLogin and the redirect intent,
 * which are linked by mIsWaitingGoogleCallback and mGoogleState. mPhoneFrontBean holds the country
 * code that phone and password requests send, and the country picker replaces it through
 * LiveDataBus.
 */
package com.mibenix.probe.ui.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;

import com.mibenix.baseframe.utils.BiometricGate;
import com.mibenix.baseframe.utils.BiometricLoginPrefs;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.baseframe.utils.CountDownTimeUtils;
import com.mibenix.baseframe.utils.PhoneAndEmailUtils;
import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.baseframe.utils.RSAUtil;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.baseframe.utils.UserSpUtil;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.GoogleAuthVO;
import com.mibenix.probe.data.model.PhoneFrontBean;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.databinding.ActivityLoginNewBinding;
import com.mibenix.probe.ui.mainpage.MainActivity;
import com.mibenix.probe.utils.HttpsUtils;
import com.mibenix.probe.web3.Web3Callback;
import com.mibenix.probe.web3.Web3LoginManager;
import com.jaltanor.basic.base.BaseNoModelActivity;
import com.jaltanor.basic.livedatabus.LiveDataBus;
import com.jaltanor.basic.livedatabus.LiveDataKey;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

/**
 * 登录
 */
public class LoginNewActivity extends BaseNoModelActivity<ActivityLoginNewBinding> {

    /**
     * Country selection sent with phone and password requests. It starts as code "1" in initView,
     * is replaced whole by each PHONE_FRONT_KEY event, and has only its code overwritten by a
     * biometric credential that carries one.
     */
    private PhoneFrontBean mPhoneFrontBean;

    /**
     * Also set from a stored biometric credential, and written into login_user_key by
     * loginResponse, so it must match the account actually being sent.
     */
    private int loginType = 0;// 0:邮箱登陆 1:手机登陆

    // 当前登录选项 0:密码登陆 1;验证码登陆
    private int loginSource = 0;

    /**
     * Only ever 1 or 2. togglePasswordVisibility flips it together with the input type and the eye
     * icon, so the three stay in step.
     */
    private int passwordViewType = 1;// 1:隐藏 2:显示

    /**
     * Created once in initData. onActivityResult forwards every result to it, so it must exist
     * before any activity result can arrive.
     */
    private Web3LoginManager mWeb3LoginManager;
    /**
     * True only between launching a Google tab from this instance and the first redirect whose
     * state matches. It is cleared on that redirect or when no browser can open the URL.
     */
    private boolean mIsWaitingGoogleCallback = false;
    /**
     * The state query value of the auth URL returned by the server. A redirect must carry the same
     * value or it is dropped.
     */
    private String mGoogleState;
    /**
     * The running resend countdown. It is kept so that a new countdown can cancel it and onDestroy
     * can stop it.
     */
    private CountDownTimeUtils mCountDownTimeUtils;

    @Override
    protected void initView() {
        // Default country used until the picker posts a selection.
        mPhoneFrontBean = new PhoneFrontBean();
        mPhoneFrontBean.setCountryCode("1");
        mPhoneFrontBean.setCountryName("United States");
        dataBinding.ivPwView.setColorFilter(ColorUtils.getColor(this, R.color.all_main_color));
    }

    @Override
    protected void initData() {
        // The wallet manager and the listeners are set up before the launch intent is inspected.
        initWeb3LoginManager();
        initListenter();
        // On a fresh instance mIsWaitingGoogleCallback is false, so a Google redirect URI in the
        // launch intent is ignored here. Only a redirect delivered through onNewIntent to the
        // instance that opened the tab can finish sign-in.
        handleCallbackIntent(getIntent());
        setupBiometricLogin();
    }

    private void initWeb3LoginManager() {
        mWeb3LoginManager = new Web3LoginManager(this);
        mWeb3LoginManager.setCallback(new Web3Callback() {
            @Override
            public void onWeb3Signed(String address, String message, String signature) {
                // The loading dialog opens once the wallet has signed. Each of the three outcome
                // callbacks below dismisses it.
                showDialog(getString(R.string.loading));
            }

            @Override
            public void onWeb3LoginSuccess() {
                dismissDialog();
                // Read before the toast and navigation so the asset-password check below can use
                // it. A null user just skips that check.
                UserBean user = mWeb3LoginManager.getLastLoginUser();
                SZToastUtils.showToast(getString(R.string.login_success));
                LiveDataBus.get().with(LiveDataKey.REFRESH_MINE_DATA).postValue("refresh");
                // An empty asset password posts "reset psw" 500 ms later through the main looper.
                // It fires after finish() and reaches whatever observes the bus at that moment.
                if (user != null && TextUtils.isEmpty(user.getAssetPassword())) {
                    new Handler(Looper.getMainLooper()).postDelayed(() ->
                            LiveDataBus.get().with(LiveDataKey.OUT_IP_ADDRESS_SOURCE)
                                    .postValue("reset psw"), 500);
                }
                // Wallet success goes straight to MainActivity without loginResponse, so this
                // class writes neither token nor login_user_key for this path.
                startActivity(new Intent(LoginNewActivity.this, MainActivity.class));
                finish();
            }

            @Override
            public void onWeb3Cancelled() {
                dismissDialog();
            }

            @Override
            public void onWeb3Error(String error) {
                dismissDialog();
                // Shows the manager's error text, or the generic wallet failure string when that
                // text is null or empty.
                SZToastUtils.showToast(!TextUtils.isEmpty(error) ? error : getString(R.string.web3_login_failed));
            }
        });
    }

    private void initListenter() {

        // Bound to this activity's lifecycle. Each event replaces mPhoneFrontBean, but only
        // sourceType 0 rewrites the "+code" label. For other source types the label and the bean
        // can disagree; phone requests read the bean, while loginResponse reads the label.
        LiveDataBus.get().with(LiveDataKey.PHONE_FRONT_KEY, PhoneFrontBean.class).observe(this, new androidx.lifecycle.Observer<PhoneFrontBean>() {
            @Override
            public void onChanged(PhoneFrontBean value) {
                mPhoneFrontBean = value;
                if (value.getSourceType() == 0) {
                    dataBinding.tvPhoneFront.setText("+" + mPhoneFrontBean.getCountryCode());
                }
            }
        });

        dataBinding.imFinished.setOnClickListener(view -> onCloseClick(view));
        dataBinding.rtEmail.setOnClickListener(view -> onEmailTabClick(view));
        dataBinding.rtPhone.setOnClickListener(view -> onPhoneTabClick(view));
        dataBinding.ivPhone.setOnClickListener(view -> onPhoneIconClick(view));
        dataBinding.tvPhoneFront.setOnClickListener(view -> onPhoneFrontClick(view));
        dataBinding.rtSure.setOnClickListener(view -> onLoginButtonClick(view));
        dataBinding.tvForgetPs.setOnClickListener(view -> openResetPassword(view));
        dataBinding.tvRegister.setOnClickListener(view -> startActivity(new Intent(this, RegisterActivity.class)));
        // Registered before setChecked below, so that call reaches toggleLoginSource.
        dataBinding.switchTouchId.setOnCheckedChangeListener((button, checked) -> toggleLoginSource(button, checked));
        // CompoundButton notifies only on a real state change. If the switch starts unchecked,
        // this runs toggleLoginSource and the screen opens in code-login mode, even though
        // loginSource defaults to 0.
        dataBinding.switchTouchId.setChecked(true);
        dataBinding.tvGetCode.setOnClickListener(view -> onGetCodeClick(view));
        dataBinding.ivPwView.setOnClickListener(view -> togglePasswordVisibility(view));
        dataBinding.llGoogleLogin.setOnClickListener(view -> onGoogleLoginClick(view));
        dataBinding.llWalletLogin.setOnClickListener(view -> onWalletLoginClick(view));
    }

    /**
     * Google登录点击事件
     */
    private void onGoogleLoginClick(View view) {
        getGoogleLoginUrl();
    }

    /**
     * Wallet login button click.
     */
    private void onWalletLoginClick(View view) {
        showWeb3WalletSelector();
    }

    /**
     * 邮箱点击
     *
     * @param view
     */
    private void onEmailTabClick(View view) {
        // 设置选中状态
        loginType = 0;
        // Switches the visible input block and clears the fields. loginSource is left untouched,
        // so the password or code mode carries over between tabs.
        setViewStatus(loginType);
    }

    /**
     * 点击手机状态
     *
     * @param view
     */
    private void onPhoneTabClick(View view) {
        // 设置选中状态
        loginType = 1;
        setViewStatus(loginType);
    }

    /**
     * 选择状态
     */
    private void setViewStatus(int type) {
        // Only 0 and 1 are handled; any other value leaves the tabs as they are. Both branches
        // clear the identifier field being shown and the shared password field, but not etCode.
        switch (type) {
            case 0: // 选中邮箱
                dataBinding.rtEmail.setTextColor(Color.parseColor("#F69155"));
                dataBinding.rtEmail.getDelegate().setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                dataBinding.rtPhone.setTextColor(Color.parseColor("#80000000"));
                dataBinding.rtPhone.getDelegate().setBackgroundColor(Color.TRANSPARENT);

                dataBinding.rlEmail.setVisibility(View.VISIBLE);
                dataBinding.rlPhone.setVisibility(View.GONE);

                dataBinding.etEmail.setText("");
                dataBinding.etPassword.setText("");
                break;
            case 1: // 选择手机
                dataBinding.rtPhone.setTextColor(Color.parseColor("#F69155"));
                dataBinding.rtPhone.getDelegate().setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                dataBinding.rtEmail.setTextColor(Color.parseColor("#80000000"));
                dataBinding.rtEmail.getDelegate().setBackgroundColor(Color.TRANSPARENT);

                dataBinding.rlEmail.setVisibility(View.GONE);
                dataBinding.rlPhone.setVisibility(View.VISIBLE);


                dataBinding.etPhone.setText("");
                dataBinding.etPassword.setText("");
                break;
        }
    }

    /**
     * 绑定二次登录
     */
    private void setupBiometricLogin() {
        // The entry is visible only when biometrics is enabled, a credential is stored and the
        // device check passes. The click listener below is attached even when the entry is hidden.
        boolean canShow = BiometricLoginPrefs.isEnabled(this) && BiometricLoginPrefs.hasCredential(this) && BiometricGate.isAvailable(this);
        dataBinding.llBiometricLogin.setVisibility(canShow ? View.VISIBLE : View.GONE);

        dataBinding.llBiometricLogin.setOnClickListener(view -> onBiometricLoginClick(view));
    }

    /**
     * Start the wallet login.
     */
    private void showWeb3WalletSelector() {
        mWeb3LoginManager.startWalletLogin(this);
    }

    /**
     * 二次登录点击事件
     */
    private void onBiometricLoginClick(View view) {
        startBiometricLogin();
    }

    private void startBiometricLogin() {
        BiometricGate.authenticate(
                this,
                getString(R.string.biometric_login_title),
                getString(R.string.biometric_login_subtitle),
                getString(R.string.cancel),
                new BiometricGate.Callback() {
                    @Override
                    public void onSuccess() {
                        // The credential is read only after authentication succeeds. A missing
                        // credential, or an empty account or password, ends with a failure toast
                        // before any request is sent.
                        BiometricLoginPrefs.Credential credential = BiometricLoginPrefs.getCredential(LoginNewActivity.this);
                        if (credential == null || TextUtils.isEmpty(credential.account) || TextUtils.isEmpty(credential.password)) {
                            SZToastUtils.showToast(getString(R.string.biometric_login_failed));
                            return;
                        }

                        // loginType and the country code come from the credential, not from the
                        // tabs, and the tab UI is not updated. An empty stored country code keeps
                        // the current mPhoneFrontBean code.
                        loginType = credential.loginType;
                        if (!TextUtils.isEmpty(credential.countryCode)) {
                            mPhoneFrontBean.setCountryCode(credential.countryCode);
                        }
                        // Biometric login always uses the password route, whatever loginSource is.
                        commitAccount(credential.account, credential.password);
                    }

                    @Override
                    public void onError(int errorCode, String errString) {
                        SZToastUtils.showToast(!TextUtils.isEmpty(errString) ? errString : getString(R.string.biometric_login_failed));
                    }

                    @Override
                    public void onCanceled() {
                    }
                }
        );
    }

    /**
     * 获取验证码
     */
    private void onGetCodeClick(View view) {
        // Validation mirrors onLoginButtonClick. An email must be non-empty and pass isEmail. A
        // phone number must be non-empty, and isPhone is applied only when the code is "86"; with
        // code "1", any non-empty text is accepted.
        if (loginType == 0) {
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
            // The dialog is dismissed in handleEmailCodeResult, which starts the countdown only on
            // a non-empty result.
            HttpsUtils.getEmailCode(email, result -> handleEmailCodeResult(result));
        } else {
            String phone = dataBinding.etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                SZToastUtils.showToast(getString(R.string.phone_nums));
                return;
            }
            if (Objects.equals("86", mPhoneFrontBean.getCountryCode())) {
                // 大陆用户
                if (!PhoneAndEmailUtils.isPhone(phone)) {
                    SZToastUtils.showToast(getString(R.string.phone_num_invalidate));
                    return;
                }
            }
            showDialog(getString(R.string.loading));
            // The phone code request uses the bean's country code, not the label text.
            // handleSmsCodeResult closes the dialog.
            HttpsUtils.getSMSCode(phone, mPhoneFrontBean.getCountryCode(), result -> handleSmsCodeResult(result));
        }
    }

    /**
     * 选择国家手机区号
     */
    private void onPhoneIconClick(View view) {
        // The icon and the prefix label open the same picker with type 0. The choice comes back
        // through the PHONE_FRONT_KEY observer, not through an activity result.
        startActivity(new Intent(this, PhoneFrontActivity.class).putExtra("type", 0));
    }

    /**
     * 选择手机前缀
     */
    private void onPhoneFrontClick(View view) {
        startActivity(new Intent(this, PhoneFrontActivity.class).putExtra("type", 0));
    }

    /**
     * 登陆
     * password和code
     */
    private void onLoginButtonClick(View view) {
        // Four routes: email with password goes to commitAccount, email with code to
        // userEmailAndCodeLogin, phone with password to commitAccount, and phone with code to
        // commitOptCode. Input is trimmed before the checks, so text of only spaces counts as
        // empty.
        if (loginType == 0) {// 选择邮箱登陆
            String email = dataBinding.etEmail.getText().toString().trim();
            if (TextUtils.isEmpty(email)) {
                SZToastUtils.showToast(getString(R.string.input_email));
                return;
            }

            if (!PhoneAndEmailUtils.isEmail(email)) {
                SZToastUtils.showToast(getString(R.string.email_invalid));
                return;
            }

            if (loginSource == 0) {// 账号和密码
                String password = dataBinding.etPassword.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    SZToastUtils.showToast(getString(R.string.enter_yout_pw));
                    return;
                }

                commitAccount(email, password);
            } else {// 验证码登陆
                String code = dataBinding.etCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    SZToastUtils.showToast(getString(R.string.the_email_code));
                    return;
                }

                userEmailAndCodeLogin(email, code);
            }
        } else {// 选择手机登陆
            String phone = dataBinding.etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                SZToastUtils.showToast(getString(R.string.phone_nums));
                return;
            }
            if (Objects.equals("86", mPhoneFrontBean.getCountryCode())) {
                // 大陆用户
                if (!PhoneAndEmailUtils.isPhone(phone)) {
                    SZToastUtils.showToast(getString(R.string.phone_num_invalidate));
                    return;
                }
            }
            if (loginSource == 0) {// 账号和密码
                String password = dataBinding.etPassword.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    SZToastUtils.showToast(getString(R.string.enter_yout_pw));
                    return;
                }

                commitAccount(phone, password);
            } else {// 验证码登陆
                String code = dataBinding.etCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    SZToastUtils.showToast(getString(R.string.the_phone_code));
                    return;
                }

                commitOptCode(phone, code);
            }
        }
    }

    /**
     * 账号+密码登陆
     */
    private void commitAccount(String account, String password) {
        // The password is encrypted with the key stored under "public_key". If encrypt throws, the
        // exception is printed and the request still goes out with the initial value.
        String encryptPsw = "";
        try {
            encryptPsw = RSAUtil.encrypt(password, PrefUtils.getString(this, "public_key", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        showDialog(getString(R.string.loading));
        // The country code is sent even for email accounts. The account is captured in the lambda
        // so the result handler can save it.
        HttpsUtils.loginUser(account, encryptPsw, mPhoneFrontBean.getCountryCode(), result -> onAccountLoginResult(account, result));
    }

    private void onAccountLoginResult(String account, HttpResult<UserBean> result) {
        dismissDialog();
        // Only result code 1 continues. Any other code just closes the dialog, and this method
        // shows no message.
        if (1 == result.getResultCode()) {
            loginResponse(result, account);
        }
    }

    /**
     * 手机验证码登陆
     */
    private void commitOptCode(String mobile, String code) {
        // loginType 0:邮箱 1:手机
        if (loginType != 0) {
            // Runs only for the phone type; with loginType 0 the method does nothing. No loading
            // dialog is opened, and onSmsLoginResult does not dismiss one.
            UserBean userBean = new UserBean();
            userBean.setCountryCode(mPhoneFrontBean.getCountryCode());
            userBean.setMobile(mobile);
            userBean.setCountryName(mPhoneFrontBean.getCountryName());
            userBean.setVerifyCode(code);
            HttpsUtils.userSmsLogin(userBean, result -> onSmsLoginResult(mobile, result));
        }
    }

    private void onSmsLoginResult(String account, HttpResult<UserBean> result) {
        if (1 == result.getResultCode()) {
            loginResponse(result, account);
        }
    }

    /**
     * 登陆后的token和返回信息
     */
    private void loginResponse(HttpResult<UserBean> response, String userName) {
        // Shared success handler for the password, code, biometric and Google paths. A null
        // userName comes from the Google paths.
        UserBean user = response.getData();
        // 设置登陆码
        PrefUtils.putString(this, "user_token_key", response.getToken());
        // Drops the first character of the prefix label, which is the "+" added by the
        // PHONE_FRONT_KEY observer: "+44" becomes "44".
        String phoneFront = dataBinding.tvPhoneFront.getText().toString().substring(1);
        // 保存账号
        if (!TextUtils.isEmpty(userName)) {
            PrefUtils.putString(this, "login_user_key", userName + "," + loginType + "," + phoneFront);
        }

        if (user != null) {
            UserSpUtil.saveUser(this, user);
            startActivity(new Intent(this, MainActivity.class));

            SZToastUtils.showToast(getString(R.string.login_success));
            try {
                // Re-initialised after the new token is stored. An exception is only printed, and
                // login carries on.
                ApiBase.getInstance().init(getApplicationContext());
            } catch (Exception e) {
                e.printStackTrace();
            }

            LiveDataBus.get().with(LiveDataKey.REFRESH_MINE_DATA).postValue("refresh");
            // Same 500 ms delayed "reset psw" post as the wallet path. It runs after finish()
            // below.
            if (TextUtils.isEmpty(user.getAssetPassword())) {
                new Handler(Looper.getMainLooper()).postDelayed(() ->
                        LiveDataBus.get().with(LiveDataKey.OUT_IP_ADDRESS_SOURCE)
                                .postValue("reset psw"), 500);
            }
            finish();
        }
    }

    /**
     * 密码显示与隐藏切换
     */
    private void togglePasswordVisibility(View view) {
        if (passwordViewType == 1) {
            // Shows the plain text and swaps the icon; the else branch restores the masked
            // variation.
            dataBinding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            dataBinding.ivPwView.setImageResource(R.mipmap.icon_ps_invisible);
            passwordViewType = 2;
        } else {
            dataBinding.etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            passwordViewType = 1;
            dataBinding.ivPwView.setImageResource(R.mipmap.icon_ps_visible);
        }
        // Puts the caret back at the end of the text after the input type changes.
        dataBinding.etPassword.setSelection(dataBinding.etPassword.length());
    }

    /**
     * 切换验证码登陆与密码登陆
     *
     * @param button
     * @param checked
     */
    private void toggleLoginSource(CompoundButton button, boolean checked) {
        // Checked means code mode: the code field and hint are shown and the password block is
        // hidden. Unchecked does the reverse. Neither field is cleared.
        if (checked) {// 验证码登陆
            loginSource = 1;
            dataBinding.llCode.setVisibility(View.VISIBLE);
            dataBinding.tvOtpHint.setVisibility(View.VISIBLE);
            dataBinding.llPassword.setVisibility(View.GONE);
        } else {
            loginSource = 0;
            dataBinding.llCode.setVisibility(View.GONE);
            dataBinding.tvOtpHint.setVisibility(View.GONE);
            dataBinding.llPassword.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 关闭
     */
    private void onCloseClick(View view) {
        finish();
    }

    @Override
    protected int onCreate() {
        setNotState();
        // The layout id is returned to the base class, which inflates it into dataBinding.
        return R.layout.activity_login_new;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the wallet manager, whatever the request code.
        mWeb3LoginManager.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls return this redirect intent instead of the
        // launch intent.
        setIntent(intent);
        handleCallbackIntent(intent);
    }

    /**
     * 处理回调Intent
     * 当通过 CustomTabs 打开 Google 登录时，Google 会重定向到 progold://google-callback
     */
    private void handleCallbackIntent(Intent intent) {
        // Any intent with a data URI is passed on; the scheme and host are filtered inside.
        if (intent != null && intent.getData() != null) {
            handleGoogleCallbackIntent(intent);
        }
    }

    /**
     * 处理 Google 回调 Intent
     * 当通过 CustomTabs 打开 Google 登录时，Google 会重定向到 progold://google-callback
     */
    private void handleGoogleCallbackIntent(Intent intent) {
        if (intent != null && intent.getData() != null) {

            Uri uri = intent.getData();

            String scheme = uri.getScheme();
            String host = uri.getHost();

            // Only the custom scheme with host "google-callback" is handled; any other URI is
            // ignored.
            if ("progold".equals(scheme) && "google-callback".equals(host)) {
                // 仅处理由本页面发起、且带回本次登录 state 的 Google 登录回调
                if (!mIsWaitingGoogleCallback || TextUtils.isEmpty(mGoogleState)
                        || !mGoogleState.equals(uri.getQueryParameter("state"))) {
                    return;
                }
                // The flag is cleared before the error and token are read. A second delivery of
                // the same URI is then dropped even with the right state.
                mIsWaitingGoogleCallback = false;

                // 检查是否有错误
                String error = uri.getQueryParameter("error");
                if (!TextUtils.isEmpty(error)) {
                    SZToastUtils.showToast(error);
                    return;
                }

                // 检查是否有 token（后端已处理授权码交换）
                String token = uri.getQueryParameter("token");
                String userId = uri.getQueryParameter("uid");

                // A token takes priority over a code. A URI with no error, token or code ends
                // silently, with the flag already cleared.
                if (!TextUtils.isEmpty(token)) {
                    // 后端已完成登录，保存 token 并获取用户信息
                    handleGoogleLoginWithToken(token, userId);
                } else {
                    // 后端未自动处理，尝试获取授权码
                    String code = uri.getQueryParameter("code");
                    String state = uri.getQueryParameter("state");

                    if (!TextUtils.isEmpty(code)) {
                        googleLogin(code, state);
                    }
                }
            }
        }
    }

    /**
     * 处理 Google 登录结果
     *
     * @param resultCode 结果码
     * @param data       返回的数据
     */
    private void handleGoogleLoginResult(int resultCode, Intent data) {

        if (resultCode == RESULT_OK && data != null) {
            // 授权成功，获取授权码和 state
            String code = data.getStringExtra("extra_code");
            String state = data.getStringExtra("extra_state");

            if (!TextUtils.isEmpty(code)) {
                googleLogin(code, state);
            } else {
                SZToastUtils.showToast(getString(R.string.google_login_failed));
            }
        } else if (resultCode == RESULT_FIRST_USER && data != null) {
            // 授权失败
            String error = data.getStringExtra("extra_error");
            SZToastUtils.showToast(TextUtils.isEmpty(error) ? getString(R.string.google_login_failed) : error);
        }
    }

    /**
     * 处理 Google 登录成功后的 token（如果后端直接返回 token）
     */
    private void handleGoogleLoginWithToken(String token, String userId) {

        // The token is stored before the user lookup. A missing uid shows a failure toast, but the
        // stored token stays.
        if (TextUtils.isEmpty(token)) {
            return;
        }

        // 1. 存储 token
        PrefUtils.putString(this, "user_token_key", token);

        // 2. 获取用户信息
        if (!TextUtils.isEmpty(userId)) {
            getUserInfoAndLogin(userId);
        } else {
            SZToastUtils.showToast(getString(R.string.google_login_failed));
        }
    }

    /**
     * 通过 userId 获取用户信息并完成登录
     */
    @SuppressLint("AutoDispose")
    private void getUserInfoAndLogin(String userId) {
        showDialog(getString(R.string.loading));

        try {
            // The uid must parse as an int; "12ab" throws NumberFormatException, which is caught
            // below. The request runs on the io scheduler and its result is delivered on the main
            // thread.
            int userIdInt = Integer.parseInt(userId);
            ApiBase.getInstance().getUserApi().getUserInfo(userIdInt)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HttpResult<UserBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(HttpResult<UserBean> result) {
                            dismissDialog();

                            if (1 == result.getResultCode()) {
                                // Passes null so login_user_key keeps its previous value.
                                loginResponse(result, null);
                            } else {
                                SZToastUtils.showToast(!TextUtils.isEmpty(result.getMsg()) ? result.getMsg() : getString(R.string.google_login_failed));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissDialog();
                            SZToastUtils.showToast(getString(R.string.google_login_failed));
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (NumberFormatException e) {
            dismissDialog();
            SZToastUtils.showToast(getString(R.string.google_login_failed));
        }
    }

    /**
     * 启动 Google 登录（使用 Chrome Custom Tabs，支持自定义 scheme 回调）
     */
    private void startGoogleLogin(String url) {
        // The flag and state are recorded before the launch so that a quick redirect is accepted.
        // If the URL has no state parameter, mGoogleState is null and every redirect is rejected.
        mIsWaitingGoogleCallback = true;
        mGoogleState = Uri.parse(url).getQueryParameter("state");

        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(getResources().getColor(R.color.all_main_color));
        builder.setShowTitle(true);
        builder.setShareState(CustomTabsIntent.SHARE_STATE_OFF);

        CustomTabsIntent customTabsIntent = builder.build();

        try {
            // Tries a Custom Tab first and falls back to a plain ACTION_VIEW intent. If that also
            // throws, the waiting flag is cleared and the failure toast is shown.
            customTabsIntent.launchUrl(this, Uri.parse(url));
        } catch (Exception e) {
            // 直接使用系统浏览器打开（不用 CustomTabs）
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                startActivity(intent);
            } catch (Exception e2) {
                mIsWaitingGoogleCallback = false;
                SZToastUtils.showToast(getString(R.string.google_login_failed));
            }
        }
    }

    /**
     * 获取Google授权URL
     */
    public void getGoogleLoginUrl() {
        // The dialog is dismissed in onNext or onError before any toast or launch.
        showDialog(getString(R.string.loading));

        // 使用专用的 Android 授权 URL 接口
        Observable<HttpResult<String>> observable = ApiBase.getInstance().getUserApi()
                .getGoogleLoginUrlForAndroid();

        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<String> result) {
                        dismissDialog();

                        // Code 1 with a non-empty URL starts the browser flow. Code 1 with an
                        // empty URL shows the URL error. Any other code shows the server message,
                        // or the URL error if there is no message.
                        if (1 == result.getResultCode()) {
                            String authUrl = result.getData();
                            if (!TextUtils.isEmpty(authUrl)) {
                                // 启动 Google 登录
                                startGoogleLogin(authUrl);
                            } else {
                                SZToastUtils.showToast(getString(R.string.google_login_url_error));
                            }
                        } else {
                            SZToastUtils.showToast(!TextUtils.isEmpty(result.getMsg()) ?
                                    result.getMsg() : getString(R.string.google_login_url_error));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        SZToastUtils.showToast(getString(R.string.google_login_failed));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Google登录 - 发送授权码到后端
     */
    @SuppressLint("AutoDispose")
    public void googleLogin(String code, String state) {
        // "android" is sent as the client type. The state has already been matched against
        // mGoogleState by the redirect handler.
        GoogleAuthVO vo = new GoogleAuthVO(code, state, "android");

        // No loading dialog is opened or dismissed along this path.
        ApiBase.getInstance().getUserApi().googleLogin(vo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<UserBean> result) {
                        if (1 == result.getResultCode()) {
                            loginResponse(result, null);
                        } else {
                            SZToastUtils.showToast(!TextUtils.isEmpty(result.getMsg()) ?
                                    result.getMsg() : getString(R.string.google_login_failed));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        SZToastUtils.showToast(getString(R.string.google_login_failed));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @SuppressLint("AutoDispose")
    public void userEmailAndCodeLogin(String email, String code) {
        showDialog(getString(R.string.loading));
        ArrayMap<String, Object> map = new ArrayMap<>();
        // Code login sends an empty password beside verifyCode. The map keys are the request field
        // names.
        map.put("password", "");
        map.put("verifyCode", code);
        map.put("clientType", "android");
        map.put("email", email);
        ApiBase.getInstance().getUserApi().userEmailLogin(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<UserBean> result) {
                        dismissDialog();
                        // A non-1 result only closes the dialog. A transport error also shows the
                        // network error toast.
                        if (1 == result.getResultCode()) {
                            loginResponse(result, email);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        SZToastUtils.showToast(R.string.netwrod_error);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void handleEmailCodeResult(String result) {
        dismissDialog();
        // A non-empty result starts the countdown on the get-code button. An empty result leaves
        // the button free for another tap.
        if (!TextUtils.isEmpty(result)) {
            downTimeOperate(dataBinding.tvGetCode, 0);
        }
    }

    private void handleSmsCodeResult(String result) {
        dismissDialog();
        // Same rule as the email result; both share the single countdown field.
        if (!TextUtils.isEmpty(result)) {
            downTimeOperate(dataBinding.tvGetCode, 0);
        }
    }

    /**
     * 验证码倒计时
     */
    private void downTimeOperate(TextView view, int type) {
        // The earlier timer is cancelled so that two timers never update the same TextView.
        if (mCountDownTimeUtils != null) {
            mCountDownTimeUtils.cancel();
        }
        // 60000 ms in total at 1000 ms per tick gives 60 ticks. The callers shown always pass type
        // 0, so tip type 0 is used.
        CountDownTimeUtils countDownTimeUtils = new CountDownTimeUtils(view, 60000, 1000);
        mCountDownTimeUtils = countDownTimeUtils;
        if (type == 0) {
            countDownTimeUtils.setTipType(0);
        } else {
            countDownTimeUtils.setTipType(1);
        }
        countDownTimeUtils.setContext(this);
        countDownTimeUtils.start();
    }

    @Override
    protected void onDestroy() {
        // The countdown is stopped before the base teardown so that no tick updates the TextView
        // after destruction.
        if (mCountDownTimeUtils != null) {
            mCountDownTimeUtils.cancel();
            mCountDownTimeUtils = null;
        }
        super.onDestroy();
    }

    private void openResetPassword(View view) {
        // Opens the reset screen without finishing this one, so Back returns to this login screen.
        Intent intent = new Intent(this, ResetPasswordActivity.class);
        startActivity(intent);
    }
}
