/*
 * Sets a new fund (asset) password or resets a forgotten one, depending on the "type" extra read
 * in initView. initData loads the cached user and chooses between two ways of proving identity: a
 * code sent by email or SMS, or a wallet signature for users who have neither an email nor a
 * mobile number. The text listeners only show or hide hint labels; onSubmitClick does the real
 * checks, RSA-encrypts the password with the stored public key and sends it through one of four
 * requests. The wallet reset takes two steps that share pendingPwd and pendingNonce:
 * startWalletReset fetches a challenge and opens the signing screen, then onActivityResult sends
 * the signature. Every successful path clears BiometricAssetPrefs and closes the screen.
 */
package com.mibenix.probe.ui.mine.account;

import android.content.Intent;
import android.graphics.Color;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.jakewharton.rxbinding3.widget.RxTextView;
import com.mibenix.baseframe.utils.BiometricAssetPrefs;
import com.mibenix.baseframe.utils.PhoneAndEmailUtils;
import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.baseframe.utils.RSAUtil;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.PhoneFrontBean;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.databinding.ActivityForgetAssetesPswBinding;
import com.mibenix.probe.presenter.mine.modify.ModifyLoginPswContract;
import com.mibenix.probe.presenter.mine.modify.ModifyLoginPswPresenterlmpl;
import com.mibenix.probe.presenter.users.UserRequestBody;
import com.mibenix.probe.ui.login.PhoneFrontActivity;
import com.mibenix.probe.utils.HttpsUtils;
import com.mibenix.probe.utils.WalletWithdrawPolicy;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.jaltanor.basic.livedatabus.LiveDataBus;
import com.jaltanor.basic.livedatabus.LiveDataKey;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 找回资金密码
 */
public class ForgetAssetesPswActivity extends BaseNoModelWhiteActivity<ActivityForgetAssetesPswBinding> implements ModifyLoginPswContract.View {

    /**
     * 1 means both password fields are masked and 2 means both are shown; pswState flips this
     * value and both eye icons together.
     */
    private int passwordViewType = 1;
    /**
     * Set only together, in startWalletReset, once a challenge has arrived; onActivityResult reads
     * them and sets both back to null.
     */
    private String pendingPwd;
    private String pendingNonce;
    /**
     * Dial code sent with SMS requests only; it comes from the cached user, falls back to "86"
     * when empty, and the area picker can replace it.
     */
    private String currentCode = "";
    /**
     * Starts at 2, so the email path is the default until the phone tab is tapped.
     */
    private int registType = 2;//1-手机|2-邮箱
    /**
     * Non-null only for a user with both email and mobile empty and an address returned by
     * WalletWithdrawPolicy.ownWallet; when it is set, no code is asked for.
     */
    private String ownWallet;
    private UserBean mUserBean;
    private ModifyLoginPswPresenterlmpl mPswPresenterlmpl;
    /**
     * Pairs the signing screen launched in startWalletReset with its result in onActivityResult.
     */
    private static final int REQ_WALLET_SIGN = 9531;

    /**
     * Any value other than 0 follows the first-time set path everywhere below.
     */
    private int type;//0 修改资金密码  1未设置资金密码设置资金密码

    @Override
    protected int onCreate() {
        return R.layout.activity_forget_assetes_psw;
    }

    @Override
    protected void initView() {
        // A missing extra gives 0, so the screen opens in reset mode by default.
        type = getIntent().getIntExtra("type", 0);
        setStatusBarView(R.id.view_status_bar);
        dataBinding.toolbarView.imBack.setOnClickListener(this::onBackClick);
        if (type == 0) {
            dataBinding.toolbarView.tvTitle.setText(getString(R.string.fund_asset_password));
        } else {
            dataBinding.toolbarView.tvTitle.setText(getString(R.string.set_fund_password));

        }
        // The presenter receives this activity as its view, so phone-path results come back
        // through setCommitAssetesPasswordResponse; it is released in onDestroy.
        mPswPresenterlmpl = new ModifyLoginPswPresenterlmpl(this, this);

    }

    @Override
    protected void initData() {
        // The cached user may be null; the account field then stays empty, the wallet check is
        // skipped and the code path is used.
        mUserBean = MyApplication.getInstance().getSignedInUser();
        if (mUserBean != null) {
            currentCode = mUserBean.getCountryCode();
            // registType is still 2 at this point, so the field is always filled with the email on
            // first load.
            dataBinding.etEmail.setText(registType == 2 ? mUserBean.getEmail() : mUserBean.getMobile());
        }
        if (TextUtils.isEmpty(currentCode)) currentCode = "86";
        // Web3 用户(邮箱/手机都为空)：改用钱包签名，不需要验证码
        if (mUserBean != null && TextUtils.isEmpty(mUserBean.getEmail())
                && TextUtils.isEmpty(mUserBean.getMobile())) {
            ownWallet = WalletWithdrawPolicy.ownWallet(mUserBean.getWalletAddress(), mUserBean.getChainaccount());
        }
        // Hides the tabs and the code input; only reset mode changes the button text, while set
        // mode keeps its own text and later submits an empty code.
        if (ownWallet != null) {
            dataBinding.rlOtpTabs.setVisibility(View.GONE);
            dataBinding.llCode.setVisibility(View.GONE);
            dataBinding.etCode.setVisibility(View.GONE);
            if (type == 0) {
                dataBinding.tvSure.setText(getString(R.string.web3_sign_and_reset));
            }
        }
        dataBinding.tvCountryCode.setText("+" + currentCode);
        dataBinding.imView1.setBackgroundResource(R.mipmap.icon_ps_visible);
        dataBinding.imView2.setBackgroundResource(R.mipmap.icon_ps_visible);
        // Both icons call the same toggle, so the two password fields are always masked or shown
        // together.
        dataBinding.imView1.setOnClickListener(this::onEyeIconOneClick);
        dataBinding.imView2.setOnClickListener(this::onEyeIconTwoClick);

        // 监听
        initLisener();
    }

    /**
     * Wires the area-code bus, the tabs, the hint-label validation and the two buttons; it is
     * called once, from initData.
     */
    private void initLisener() {
        //选择区号
        LiveDataBus.get().with(LiveDataKey.PHONE_FRONT_KEY, PhoneFrontBean.class).observe(this, o ->
                onPhoneFrontSelected(o));
        // Tab clicks refill the account field from mUserBean and switch registType, which decides
        // both the code request and the submit path.
        dataBinding.rtEmail.setOnClickListener(v -> onEmailTabClick(v));
        dataBinding.rtPhone.setOnClickListener(v -> onPhoneTabClick(v));
        //国家码
        dataBinding.tvCountryCode.setOnClickListener(v -> onCountryCodeClick(v));
        //密码校验
        dataBinding.etName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Runs whenever focus is gained or lost; an empty field also counts as invalid and
                // shows the rule hint.
                String pw = dataBinding.etName.getText().toString();
                if (!TextUtils.isEmpty(pw)) {
                    if (!PhoneAndEmailUtils.paasswordValidate(pw)) {
                        dataBinding.tvPwTip.setVisibility(View.VISIBLE);
                    } else {
                        dataBinding.tvPwTip.setVisibility(View.INVISIBLE);
                    }
                }else {
                    dataBinding.tvPwTip.setVisibility(View.VISIBLE);
                }
            }
        });

        //密码校验 防抖，skip(1) 跳过初次赋值
        RxTextView.textChanges(dataBinding.etName).debounce(800, TimeUnit.MILLISECONDS).skip(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CharSequence>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CharSequence charSequence) {
                // Runs only after 800 ms without typing. It also checks the confirmation again,
                // because editing the first field can turn a match into a mismatch: with confirm
                // "abc12345", changing the first field to "abc1234" shows tvPwByzTip.
                String pw = charSequence.toString();
                String againPwd = dataBinding.etAgainPassword.getText().toString().trim();
                if (!TextUtils.isEmpty(pw)) {
                    if (!PhoneAndEmailUtils.paasswordValidate(pw)) {
                        dataBinding.tvPwTip.setVisibility(View.VISIBLE);
                    } else {
                        dataBinding.tvPwTip.setVisibility(View.INVISIBLE);
                    }
                    if (!TextUtils.isEmpty(againPwd)){
                        if(!againPwd.equals(pw)){
                            dataBinding.tvPwByzTip.setVisibility(View.VISIBLE);
                        }else {
                            dataBinding.tvPwByzTip.setVisibility(View.INVISIBLE);
                        }
                    }else {
                        dataBinding.tvPwByzTip.setVisibility(View.INVISIBLE);
                    }
                } else {
                    // An empty first field next to a non-empty confirmation counts as a mismatch.
                    dataBinding.tvPwTip.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(againPwd)){
                        dataBinding.tvPwByzTip.setVisibility(View.VISIBLE);
                    }else {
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

        //确认密码校验
        RxTextView.textChanges(dataBinding.etAgainPassword).debounce(800, TimeUnit.MILLISECONDS).skip(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CharSequence>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CharSequence charSequence) {
                // An empty confirmation always hides the mismatch hint; only non-empty text is
                // compared with the first field.
                String againPwd = charSequence.toString();
                if (!TextUtils.isEmpty(againPwd)){
                    if(!againPwd.equals(dataBinding.etName.getText().toString())){
                        dataBinding.tvPwByzTip.setVisibility(View.VISIBLE);
                    }else {
                        dataBinding.tvPwByzTip.setVisibility(View.INVISIBLE);
                    }
                }else {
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



        //获取验证码
        dataBinding.tvGetCode.setOnClickListener(v -> onGetCodeClick(v));
        //确定
        dataBinding.tvSure.setOnClickListener(v -> onSubmitClick(v));
    }

    /**
     * Only picks tagged with sourceType 3 update the code; 3 is the value onCountryCodeClick sends
     * as the "type" extra.
     */
    private void onPhoneFrontSelected(Object object) {
        PhoneFrontBean bean = (PhoneFrontBean) object;
        if (bean.getSourceType() == 3) {
            dataBinding.tvCountryCode.setText("+" + bean.getCountryCode());
            currentCode = bean.getCountryCode();
        }
    }

    private void onSubmitClick(View v) {
        // Read even when the code field is hidden; on the wallet path it is never used.
        String code = dataBinding.etCode.getText().toString();
        // Wallet users pass this check with no code.
        if (ownWallet == null && TextUtils.isEmpty(code)) {
            SZToastUtils.showToast(getString(R.string.enter_verifycode));
            return;
        }
        String assetPassword = dataBinding.etName.getText().toString().trim();
        String assetSurePassword = dataBinding.etAgainPassword.getText().toString().trim();
        // The labels shown while typing are only hints; these checks are what actually block
        // submission.
        if (TextUtils.isEmpty(assetPassword)) {
            SZToastUtils.showToast(getString(R.string.enter_assets_pw));
            return;
        }
        if (!PhoneAndEmailUtils.paasswordValidate(assetPassword)) {
            SZToastUtils.showToast(getString(R.string.new_passwrod_rule));
            return;
        }
        if (!assetPassword.equals(assetSurePassword)) {
            SZToastUtils.showToast(getString(R.string.new_password_byz));
            return;
        }
        // Starts empty; if encryption throws, the failure toast shows and nothing is sent.
        String finalPwd = "";
        try {
            // Uses the "public_key" string from preferences, falling back to an empty key.
            finalPwd = RSAUtil.encrypt(assetPassword, PrefUtils.getString(context, "public_key", ""));
        } catch (Exception e) {
            e.printStackTrace();
            SZToastUtils.showToast(getString(R.string.failure));
            return;
        }

        // Routing: wallet with reset goes to startWalletReset; wallet with set goes to
        // initAssestPassword with an empty code; email goes to fogetAssestPassword or
        // initAssestPassword by type; phone always goes to the presenter, whatever the type.
        if (ownWallet != null) {
            if (type == 0) {
                startWalletReset(finalPwd);   // 重置：钱包签名代替验证码
            } else {
                initAssestPassword("", finalPwd);
            }
        } else if (registType == 2) {
            //邮箱
            if (type == 0) {
                fogetAssestPassword(code, finalPwd);
            } else {
                initAssestPassword(code, finalPwd);
            }
        } else {
            //手机
            UserRequestBody body = new UserRequestBody();
            // Id and mobile come from the cached user, not from the text typed in the account
            // field.
            body.setId(mUserBean.getId());
            body.setMobile(mUserBean.getMobile());
            body.setVerifyCode(code);
            body.setAssetPassword(finalPwd);
            mPswPresenterlmpl.commitAssetesPassword(body);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes stop here after the base class has seen them.
        if (requestCode != REQ_WALLET_SIGN) return;
        // A cancelled signature, missing data or no pending state sends nothing; any pending
        // values then remain until the next challenge overwrites them.
        if (resultCode != RESULT_OK || data == null || pendingPwd == null || pendingNonce == null) return;
        // 钱包签名完成 → 重置资金密码
        java.util.Map<String, String> body = new java.util.HashMap<>();
        body.put("nonce", pendingNonce);
        body.put("signature", data.getStringExtra("web3_signature"));
        body.put("newPwd", pendingPwd);
        // Cleared before sending, so a second delivery of the same result finds null and returns
        // early at the check above.
        pendingPwd = null;
        pendingNonce = null;
        showDialog(getString(R.string.loading));
        ApiBase.getInstance().getUserApi().resetAssetPwdByWalletSign(body)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override public void onSubscribe(Disposable d) {}
                    @Override public void onNext(HttpResult<Object> result) {
                        ForgetAssetesPswActivity.this.dismissDialog();
                        // Any result code other than 1 only dismisses the dialog, with no message.
                        if (1 == result.getResultCode()) {
                            BiometricAssetPrefs.clear(ForgetAssetesPswActivity.this);
                            SZToastUtils.showToast(getString(R.string.commit_success));
                            ForgetAssetesPswActivity.this.finish();
                        }
                    }
                    @Override public void onError(Throwable e) { ForgetAssetesPswActivity.this.dismissDialog(); }
                    @Override public void onComplete() {}
                });
    }

    /**
     * Serves the set path for both code users and wallet users (with an empty code); no loading
     * dialog is shown for this request.
     */
    private void initAssestPassword(String code, String finalPwd) {
        ApiBase.getInstance().getUserApi().initAssestPassword(code, finalPwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<Object> response) {
                        if (1 == response.getResultCode()) {
                            BiometricAssetPrefs.clear(ForgetAssetesPswActivity.this);
                            SZToastUtils.showToast(getString(R.string.commit_success));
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
     * Email reset; the loading dialog is dismissed in onComplete, which RxJava calls after onNext
     * when the stream ends normally, or in onError.
     */
    private void fogetAssestPassword(String code, String finalPwd) {
        showDialog(getString(R.string.loading));
        ApiBase.getInstance().getUserApi().resetAssetPwdByEmail(code, finalPwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<Object> response) {
                        // Shows a different success text from the set path, then clears biometric
                        // prefs and closes the screen.
                        if (1 == response.getResultCode()) {
                            BiometricAssetPrefs.clear(ForgetAssetesPswActivity.this);
                            SZToastUtils.showToast(getString(R.string.success_modify));
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        SZToastUtils.showToast(R.string.netwrod_error);
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * Presenter callback for a modify request; on success it clears biometric prefs and closes,
     * like the other paths.
     */
    @Override
    public void setCommitPasswordModifyResponse(HttpResult<Object> bean) {
        if (1 == bean.getResultCode()) {
            BiometricAssetPrefs.clear(this);
            SZToastUtils.showToast(getString(R.string.success_modify));
            finish();
        }
    }

    /**
     * Receives the presenter's reply to the phone-path commitAssetesPassword call made in
     * onSubmitClick.
     */
    @Override
    public void setCommitAssetesPasswordResponse(HttpResult<UserBean> bean) {
        if (1 == bean.getResultCode()) {
            BiometricAssetPrefs.clear(this);
            SZToastUtils.showToast(getString(R.string.commit_success));
            finish();
        }
    }

    //获取验证码
    private void onGetCodeClick(View v) {
        // The same field holds an email or a phone number; registType decides which request it is
        // sent with.
        String emailOrPhone = dataBinding.etEmail.getText().toString().trim();
        if (registType == 2) {
            if (TextUtils.isEmpty(emailOrPhone)) {
                SZToastUtils.showToast(getString(R.string.email_not_empty));
                return;
            }
            showDialog(getString(R.string.loading));
            // The email callback shows the "sent" message only for a non-empty msg.
            HttpsUtils.getEmailCode(emailOrPhone, msg -> onEmailCodeSent(msg));
        } else {
            if (TextUtils.isEmpty(emailOrPhone)) {
                SZToastUtils.showToast(getString(R.string.input_mobile_phone));
                return;
            }
            showDialog(getString(R.string.loading));
            HttpsUtils.getSMSCode(emailOrPhone, currentCode, msg -> onSmsCodeSent(msg));
        }
    }

    private void onSmsCodeSent(String msg) {
        dismissDialog();
        if (!TextUtils.isEmpty(msg)) {
            // The countdown on tvGetCode starts only when the SMS call returned a non-empty
            // message.
            mPswPresenterlmpl.downTimeOperate(dataBinding.tvGetCode, 0);
        }
    }

    private void onEmailCodeSent(String msg) {
        dismissDialog();
        if (!TextUtils.isEmpty(msg)) {
            SZToastUtils.showToast(getString(R.string.code_y_send));
        }
    }
    //打开地区列表
    private void onCountryCodeClick(View v) {
        // Extra "type" 3 marks this screen as the source, matching the check in
        // onPhoneFrontSelected.
        startActivity(new Intent(this, PhoneFrontActivity.class).putExtra("type", 3));
    }

    /**
     * Styles the email tab as selected, sets registType to 2 and hides the dial code, which email
     * requests do not use.
     */
    private void onEmailTabClick(View v) {
        setViewStatus(0);
        registType = 2;
        if (mUserBean != null) dataBinding.etEmail.setText(mUserBean.getEmail());
        dataBinding.etEmail.setHint(getString(R.string.input_email));
        dataBinding.etCode.setHint(getString(R.string.the_email_code));
        dataBinding.tvCountryCode.setVisibility(View.GONE);
    }

    /**
     * Styles the phone tab as selected, sets registType to 1 and shows the dial code used by
     * getSMSCode.
     */
    private void onPhoneTabClick(View v) {
        setViewStatus(1);
        registType = 1;
        if (mUserBean != null) dataBinding.etEmail.setText(mUserBean.getMobile());
        dataBinding.etEmail.setHint(getString(R.string.input_mobile_phone));
        dataBinding.etCode.setHint(getString(R.string.the_phone_code));
        dataBinding.tvCountryCode.setVisibility(View.VISIBLE);

    }

    /**
     * The parameter hides the type field; 0 highlights email, 1 highlights phone, and any other
     * value changes nothing.
     */
    private void setViewStatus(int type) {
        switch (type) {
            case 0:
                dataBinding.rtEmail.setTextColor(Color.parseColor("#F69155"));
                dataBinding.rtEmail.getDelegate().setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                dataBinding.rtPhone.setTextColor(Color.parseColor("#80000000"));
                dataBinding.rtPhone.getDelegate().setBackgroundColor(Color.TRANSPARENT);
                break;
            case 1:
                dataBinding.rtPhone.setTextColor(Color.parseColor("#F69155"));
                dataBinding.rtPhone.getDelegate().setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                dataBinding.rtEmail.setTextColor(Color.parseColor("#80000000"));
                dataBinding.rtEmail.getDelegate().setBackgroundColor(Color.TRANSPARENT);
                break;
        }
    }

    //返回键
    private void onBackClick(View v) {
        finish();
    }

    private void onEyeIconOneClick(View v) {
        pswState();
    }

    private void onEyeIconTwoClick(View v) {
        pswState();

    }

    /**
     * Switches both fields together between the visible-password input type and masked text, then
     * swaps both eye icons to match.
     */
    private void pswState() {
        if (passwordViewType == 1) {
            dataBinding.etName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            dataBinding.etAgainPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            passwordViewType = 2;
            dataBinding.imView2.setBackgroundResource(R.mipmap.icon_ps_invisible);
            dataBinding.imView1.setBackgroundResource(R.mipmap.icon_ps_invisible);
        } else {
            dataBinding.etName.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            dataBinding.etAgainPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            passwordViewType = 1;
            dataBinding.imView1.setBackgroundResource(R.mipmap.icon_ps_visible);
            dataBinding.imView2.setBackgroundResource(R.mipmap.icon_ps_visible);
        }
        // Puts the cursor back at the end of each field after the input type change.
        dataBinding.etName.setSelection(dataBinding.etName.length());
        dataBinding.etAgainPassword.setSelection(dataBinding.etAgainPassword.length());
    }

    //网络请求
    @Override
    public void setPhoneCodeResponse(HttpResult<Object> objectHttpResult) {
        // A presenter-driven SMS result of 1 starts the same countdown as onSmsCodeSent.
        if (1 == objectHttpResult.getResultCode()) {
            mPswPresenterlmpl.downTimeOperate(dataBinding.tvGetCode, 0);
        }

    }

    @Override
    public void setUserSmsCheckResponse(HttpResult<UserBean> pHttpResult) {

    }

    /*
     * 重置资金密码第一步：获取 challenge 与 nonce，跳转钱包签名
     */
    private void startWalletReset(final String encPwd) {
        // An empty encPwd ends here with no request and no dialog.
        if (TextUtils.isEmpty(encPwd)) return;
        showDialog(getString(R.string.loading));
        ApiBase.getInstance().getUserApi().walletAssetPwdResetChallenge()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<java.util.Map<String, Object>>>() {
                    @Override public void onSubscribe(Disposable d) {}
                    @Override public void onNext(HttpResult<java.util.Map<String, Object>> result) {
                        ForgetAssetesPswActivity.this.dismissDialog();
                        // A failed result, or data without a challenge or nonce, only dismisses
                        // the dialog; the pending fields are left as they were.
                        if (1 != result.getResultCode() || result.getData() == null) return;
                        Object challenge = result.getData().get("challenge");
                        Object nonce = result.getData().get("nonce");
                        if (challenge == null || nonce == null) return;
                        // Stored only after both values are known, so onActivityResult never sees
                        // a password without its nonce.
                        pendingPwd = encPwd;
                        pendingNonce = String.valueOf(nonce);
                        // Opens the signing screen in mode 2 with the challenge text and the
                        // expected address; the signature comes back in onActivityResult under
                        // REQ_WALLET_SIGN.
                        startActivityForResult(new android.content.Intent(ForgetAssetesPswActivity.this,
                                        com.mibenix.probe.web3.Web3WebViewActivity.class)
                                        .putExtra("web3_mode", 2)
                                        .putExtra("web3_sign_message", String.valueOf(challenge))
                                        .putExtra("web3_expect_address", ownWallet),
                                REQ_WALLET_SIGN);
                    }
                    @Override public void onError(Throwable e) { ForgetAssetesPswActivity.this.dismissDialog(); }
                    @Override public void onComplete() {}
                });
    }


    @Override
    protected void onDestroy() {
        // Releases the presenter's subscriptions before the base class tears the activity down.
        mPswPresenterlmpl.unsubscribe();
        super.onDestroy();
    }

}
