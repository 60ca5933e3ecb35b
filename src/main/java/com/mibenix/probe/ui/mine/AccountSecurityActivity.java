/*
 * Shows the account security screen and runs its actions: editing email, opening password screens,
 * binding a Web3 wallet, and turning biometric unlock on or off for login and for the asset
 * password. User data starts from the global user, is refreshed through the presenter on every
 * resume, and comes back in setUserInfoResponse, which redraws the masked fields and rewrites the
 * stored user. Both biometric switches share one suppress flag, so that programmatic setChecked
 * calls do not re-enter their listeners. Enabling either switch runs a chain of steps: local
 * checks, a biometric prompt, a password dialog, RSA encryption with the stored public key, server
 * verification, and finally saving to the matching prefs class.
 */
package com.mibenix.probe.ui.mine;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.mibenix.baseframe.customview.dialogs.EditEmailDialog;
import com.mibenix.baseframe.utils.BiometricAssetPrefs;
import com.mibenix.baseframe.utils.BiometricGate;
import com.mibenix.baseframe.utils.BiometricLoginPrefs;
import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.baseframe.utils.RSAUtil;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.baseframe.utils.UserSpUtil;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.CheckAssestPswEntity;
import com.mibenix.probe.data.model.ModifyPhoneAllEntity;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.data.model.Web3AuthVO;
import com.mibenix.probe.databinding.ActivityMessagesBinding;
import com.mibenix.probe.presenter.users.AccountSecurityContract;
import com.mibenix.probe.presenter.users.AccountSecurityfoPresenterlmpl;
import com.mibenix.probe.ui.login.SettingPasswordActivity;
import com.mibenix.probe.ui.mine.account.ForgetAssetesPswActivity;
import com.mibenix.probe.ui.mine.account.ModifyAssetesPswActivity;
import com.mibenix.probe.ui.mine.account.ModifyLoginPswActivity;
import com.mibenix.probe.utils.HttpsUtils;
import com.mibenix.probe.web3.Web3WebViewActivity;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Implements the contract's View so the presenter can deliver user info and mobile-change status
 * to setUserInfoResponse and setModifyStatusResponse.
 */
public class AccountSecurityActivity extends BaseNoModelWhiteActivity<ActivityMessagesBinding> implements AccountSecurityContract.View   {


    /**
     * Starts at 3 and is only ever set to 0 or 3, by setModifyStatusResponse.
     */
    private int sourceType = 3;

    /**
     * Cached current user; replaced by refresh and bind responses, and reloaded from the global
     * user when a biometric flow finds it null.
     */
    private UserBean mUserBean;
    private AccountSecurityfoPresenterlmpl mPresenterlmpl;

    /**
     * While true, both switch listeners return immediately, so setChecked calls made by code do
     * not start a new enable or disable flow.
     */
    private boolean mSuppressSwitchCallback = false;
    /**
     * Holds the first entry of the last successful mobile-change status response.
     */
    private ModifyPhoneAllEntity.UserMobileLog mUserMobileLog;

    @Override
    protected int onCreate() {
        // Layout resource id handed to the base activity, which inflates it into dataBinding.
        return R.layout.activity_messages;
    }

    @Override
    protected void initData() {
        // Exposes this activity as the layout's model variable.
        dataBinding.setModel(this);
        mPresenterlmpl = new AccountSecurityfoPresenterlmpl(this, this);

        // Each switch reads its saved state before its listener is attached, so this initial sync
        // triggers no authentication.
        setupBiometricSwitch();
        setupBiometricAssetSwitch();
    }

    /**
     * Dispatches on a numeric id: 3 edits email, 5 login password, 7 asset password, 8 asset
     * password reset, 9 wallet binding; other ids do nothing.
     */
    public void initLisener(View mView, int id) {
        switch (id) {
            case 3:
                EditEmailDialog editEmailDialog;
                editEmailDialog = new EditEmailDialog(this);
                editEmailDialog.show();
                // The listener is attached after show(); when the dialog closes, it is cancelled
                // and the user info is refetched so a changed email appears.
                editEmailDialog.setOnDismissListener(dialogInterface -> onEditEmailDismissed(editEmailDialog, dialogInterface));
                break;
            case 5:
                // With no global user, nothing happens; with an empty login password the user is
                // sent to set one, otherwise to change it.
                if (MyApplication.getInstance().getSignedInUser() != null) {
                    if (TextUtils.isEmpty(MyApplication.getInstance().getSignedInUser().getPassword())) {
                        goToActivity(SettingPasswordActivity.class);
                    } else {
                        goToActivity(ModifyLoginPswActivity.class);
                    }
                }
                break;
            case 7:
                if (MyApplication.getInstance().getSignedInUser() != null) {
                    // With no asset password set, this opens ForgetAssetesPswActivity with type 1;
                    // case 8 opens the same screen with no extra.
                    if (TextUtils.isEmpty(MyApplication.getInstance().getSignedInUser().getAssetPassword())) {
                        startActivity(new Intent(AccountSecurityActivity.this, ForgetAssetesPswActivity.class).putExtra("type", 1));
                    } else {
                        goToActivity(ModifyAssetesPswActivity.class);
                    }
                }

                break;
            case 8:
                startActivity(new Intent(this, ForgetAssetesPswActivity.class));

                break;
            case 9:
                // An already bound wallet only shows a toast, which stops a second binding attempt
                // from this screen.
                if (mUserBean != null && !TextUtils.isEmpty(mUserBean.getWalletAddress())) {
                    SZToastUtils.showToast(getString(R.string.wallet_already_bound));
                    break;
                }
                //如果没有绑定钱包，则去绑定
                Intent intent = new Intent(AccountSecurityActivity.this, Web3WebViewActivity.class);
                intent.putExtra("web3_mode", 1);
                // The address, signature and message come back in onActivityResult under this
                // request code.
                startActivityForResult(intent, REQUEST_CODE_BIND_WALLET);
                break;
        }
    }

    /**
     * Matched in onActivityResult to tell the wallet-binding result apart from other results.
     */
    private static final int REQUEST_CODE_BIND_WALLET = 9528;

    private Disposable mBindWalletDisposable;

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.toolbarView.tvTitle.setText(getString(R.string.account_security));
        dataBinding.toolbarView.imBack.setOnClickListener(this::onBackClicked);
        // Seeds the cached user from the global one so getUserInfo has an id to query on the first
        // resume.
        mUserBean = MyApplication.getInstance().getSignedInUser();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignored unless the result is for wallet binding, the result is RESULT_OK and an Intent
        // is returned; a cancelled result does nothing.
        if (requestCode == REQUEST_CODE_BIND_WALLET && resultCode == RESULT_OK && data != null) {
            String address = data.getStringExtra("web3_address");
            String signature = data.getStringExtra("web3_signature");
            String message = data.getStringExtra("web3_message");

            // All three values are needed to build Web3AuthVO; if any is empty, nothing is sent
            // and no message is shown.
            if (!TextUtils.isEmpty(address) && !TextUtils.isEmpty(signature) && !TextUtils.isEmpty(message)) {
                submitBindWallet(address, signature, message);
            }
        }
    }

    /**
     *
     * 开始上传后端 绑定钱包
     */
    @SuppressLint("AutoDispose")
    private void submitBindWallet(String address, String signature, String message) {
        // The loading dialog is closed in both onNext and onError; onComplete does nothing.
        showDialog(getString(R.string.loading));

        // 1. 填充绑定所需的 3 个字段
        Web3AuthVO bindData = new Web3AuthVO(address, signature, message);

        // 2. 发送请求
        ApiBase.getInstance()
                .getUserApi()
                .bindWallet(bindData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<UserBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mBindWalletDisposable = d;
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        SZToastUtils.showToast(getString(R.string.wallet_bindweb3_failed));
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(HttpResult<UserBean> httpResult) {
                        dismissDialog();
                        // Result code 1 is treated as success here, as in the other response
                        // handlers in this class.
                        if (1 == httpResult.getResultCode()) {
                            SZToastUtils.showToast(getString(R.string.wallet_bindweb3_success));
                            if (null != httpResult.getData()) {
                                // A returned user replaces the cache and the stored copy (clear,
                                // then save) and is redrawn; with no data, the user is refetched
                                // through the presenter instead.
                                mUserBean = httpResult.getData();
                                UserSpUtil.clearUser(AccountSecurityActivity.this);
                                UserSpUtil.saveUser(AccountSecurityActivity.this, mUserBean);
                                setUserInfo(mUserBean);
                            }else{
                                getUserInfo();
                            }
                        } else {
                            // Prefers the server's message and falls back to the generic
                            // bind-failed text when it is empty.
                            SZToastUtils.showToast(
                                    !TextUtils.isEmpty(httpResult.getMsg()) ? httpResult.getMsg() : getString(R.string.wallet_bindweb3_failed)
                            );
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        // Refreshes on every resume, so changes made on screens opened from here (passwords,
        // email, wallet) show up when the user returns.
        getUserInfo();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (mBindWalletDisposable != null) {
            mBindWalletDisposable.dispose();
        }
        super.onDestroy();
    }

    private void getUserInfo() {
        // mUserBean 为空时不查询
        if (mUserBean == null) return;
        mPresenterlmpl.queryUserInfo(mUserBean.getId());
    }

    private void onBackClicked(View v) {
        finish();
    }

    /**
     * Dismissing the email dialog both cancels it and refetches the user.
     */
    private void onEditEmailDismissed(EditEmailDialog dialog, DialogInterface d) {
        dialog.cancel();
        getUserInfo();
    }


    @Override
    public void setUserInfoResponse(HttpResult<UserBean> response) {
        // Any non-1 result code is ignored. mUserBean is assigned before the null check, so a
        // success without data clears it, and later getUserInfo calls skip the query.
        if (1 == response.getResultCode()) {
            mUserBean = response.getData();
            if (mUserBean != null) {
                setUserInfo(mUserBean);
                UserSpUtil.clearUser(AccountSecurityActivity.this);
                UserSpUtil.saveUser(AccountSecurityActivity.this, mUserBean);
            }
        }
    }

    /**
     * Only non-empty fields are written; an empty field keeps whatever text the view already had.
     */
    private void setUserInfo(UserBean user) {
        if (!TextUtils.isEmpty(user.getEmail())) {
            dataBinding.etEmail.setText(user.getEmail());
        }

        if (!TextUtils.isEmpty(user.getMobile())) {
            // Keeps the first and last four digits, for example 13812345678 becomes 1381****5678.
            dataBinding.etPhone.setText(user.getMobile().substring(0, 4) + "****" + user.getMobile().substring(user.getMobile().length() - 4));
        }

        if (!TextUtils.isEmpty(user.getPassword())) {
            // Shows a fixed six asterisks whatever the password's length; the password text itself
            // is never displayed.
            dataBinding.etPassword.setText("******");
        }

        if (!TextUtils.isEmpty(user.getAssetPassword())) {
            dataBinding.etMoneyPassword.setText("******");
        }

        if (!TextUtils.isEmpty(user.getWalletAddress())) {

            String address = user.getWalletAddress();
            // Keeps the first six and last four characters, for example 0xAbCdEf0123456789 becomes
            // 0xAbCd...6789.
            dataBinding.etWalletAddress.setText(address.substring(0, 6) + "..." + address.substring(address.length() - 4));
        }
    }


    /**
     * Syncs the login switch with BiometricLoginPrefs before wiring the listener, using the shared
     * suppress flag.
     */
    private void setupBiometricSwitch() {
        mSuppressSwitchCallback = true;
        dataBinding.switchBiometricLogin.setChecked(BiometricLoginPrefs.isEnabled(this));
        mSuppressSwitchCallback = false;

        dataBinding.switchBiometricLogin.setOnCheckedChangeListener(this::onLoginSwitchChanged);
    }

    /**
     * isChecked is the new state the user chose; the flows below confirm it or undo it with
     * resetSwitch.
     */
    private void onLoginSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        if (mSuppressSwitchCallback) {
            return;
        }
        if (isChecked) {
            onTurnOnBiometric();
        } else {
            onTurnOffBiometric();
        }
    }

    /**
     * Changes the login switch without starting a flow. setChecked calls the listener
     * synchronously, so the flag is already true when the listener runs.
     */
    private void resetSwitch(boolean checked) {
        mSuppressSwitchCallback = true;
        dataBinding.switchBiometricLogin.setChecked(checked);
        mSuppressSwitchCallback = false;
    }

    /**
     * Checks run in order: credential storage, then device biometric availability, then
     * authentication; any failure turns the switch back off.
     */
    private void onTurnOnBiometric() {
        if (!BiometricLoginPrefs.isStorageAvailable(this)) {
            SZToastUtils.showToast(getString(R.string.biometric_login_failed));
            resetSwitch(false);
            return;
        }
        if (!BiometricGate.isAvailable(this)) {
            SZToastUtils.showToast(getString(R.string.biometric_no_lock_screen));
            resetSwitch(false);
            return;
        }
        // Authentication success only leads to the password dialog; the credential is saved later,
        // after the server accepts the password.
        BiometricGate.authenticate(this, getString(R.string.biometric_login_title), getString(R.string.biometric_enable_subtitle),
                getString(R.string.cancel), new BiometricGate.Callback() {
                    @Override
                    public void onSuccess() {
                        promptPasswordToEnable();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        SZToastUtils.showToast(TextUtils.isEmpty(msg) ? getString(R.string.biometric_login_failed) : msg);
                        resetSwitch(false);
                    }

                    @Override
                    public void onCanceled() {
                        resetSwitch(false);
                    }
                });
    }

    /**
     * Turning off is the reverse case: success clears the stored credential, while an error or
     * cancel turns the switch back on.
     */
    private void onTurnOffBiometric() {
        // Without usable biometrics, the credential is cleared with no prompt, and the switch
        // stays off as the user left it.
        if (!BiometricGate.isAvailable(this)) {
            BiometricLoginPrefs.clear(this);
            SZToastUtils.showToast(getString(R.string.biometric_login_closed));
            return;
        }
        BiometricGate.authenticate(this, getString(R.string.biometric_login_title), getString(R.string.biometric_disable_subtitle),
                getString(R.string.cancel), new BiometricGate.Callback() {
                    @Override
                    public void onSuccess() {
                        BiometricLoginPrefs.clear(AccountSecurityActivity.this);
                        resetSwitch(false);
                        SZToastUtils.showToast(getString(R.string.biometric_login_closed));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        SZToastUtils.showToast(TextUtils.isEmpty(msg) ? getString(R.string.biometric_login_failed) : msg);
                        resetSwitch(true);
                    }

                    @Override
                    public void onCanceled() {
                        resetSwitch(true);
                    }
                });
    }

    /**
     * Picks the login account: email first (accountType 0), then mobile (accountType 1);
     * countryCode defaults to "1" when empty. With neither field set, enabling is aborted.
     */
    private void promptPasswordToEnable() {
        // 容错兜底：当前用户为空时从全局获取
        if (mUserBean == null) {
            mUserBean = MyApplication.getInstance().getSignedInUser();
        }
        final String account;
        final int accountType;
        final String countryCode;
        if (mUserBean != null && !TextUtils.isEmpty(mUserBean.getEmail())) {
            account = mUserBean.getEmail();
            accountType = 0;
            countryCode = TextUtils.isEmpty(mUserBean.getCountryCode()) ? "1" : mUserBean.getCountryCode();
        } else if (mUserBean != null && !TextUtils.isEmpty(mUserBean.getMobile())) {
            account = mUserBean.getMobile();
            accountType = 1;
            countryCode = TextUtils.isEmpty(mUserBean.getCountryCode()) ? "1" : mUserBean.getCountryCode();
        } else {
            SZToastUtils.showToast(getString(R.string.biometric_login_failed));
            resetSwitch(false);
            return;
        }

        EditText input = new EditText(this);
        input.setHint(R.string.enter_yout_pw);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // Converts 16dp to pixels; at density 2.0 this gives 32px left and right and 16px top.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        FrameLayout container = new FrameLayout(this);
        container.setPadding(pad, pad / 2, pad, 0);
        container.addView(input);

        // The Cancel button and a back or outside cancel both turn the switch off; only Confirm
        // continues.
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.biometric_login_label))
                .setMessage(getString(R.string.biometric_enable_input_pw))
                .setView(container)
                .setNegativeButton(getString(R.string.cancel), (d, w) -> onLoginPromptCancelled(d, w))
                .setOnCancelListener(d -> onLoginPromptDismissed(d))
                .setPositiveButton(getString(R.string.confirm), (d, w) -> onLoginPasswordConfirmed(input, account, accountType, countryCode, d, w))
                .show();
    }

    private void onLoginPasswordConfirmed(EditText input, String account, int accountType, String countryCode, DialogInterface d, int w) {
        // Trimmed input is checked; an empty value aborts and turns the switch off instead of
        // reopening the dialog.
        String password = input.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            SZToastUtils.showToast(getString(R.string.enter_yout_pw));
            resetSwitch(false);
            return;
        }
        verifyPasswordAndSave(account, password, accountType, countryCode);
    }

    private void onLoginPromptDismissed(DialogInterface d) {
        resetSwitch(false);
    }

    private void onLoginPromptCancelled(DialogInterface d, int w) {
        resetSwitch(false);
    }

    /**
     * Encrypts with the public key stored under "public_key"; if encryption throws, the flow stops
     * before any network call.
     */
    private void verifyPasswordAndSave(String account, String password, int accountType, String countryCode) {
        String encrypt;
        try {
            encrypt = RSAUtil.encrypt(password, PrefUtils.getString(this, "public_key", ""));
        } catch (Exception e) {
            e.printStackTrace();
            SZToastUtils.showToast(getString(R.string.biometric_login_failed));
            resetSwitch(false);
            return;
        }

        showDialog(getString(R.string.loading));

        // Only the encrypted password is sent; the plain password stays in the callback so it can
        // be saved after success.
        HttpsUtils.loginUser(account, encrypt, countryCode, responseHttpResult ->
                onLoginResult(account, password, accountType, countryCode, responseHttpResult));
    }

    /**
     * A null response, or any code other than 1, shows the server message or password_error and
     * turns the switch off.
     */
    private void onLoginResult(String account, String password, int accountType, String countryCode, HttpResult responseHttpResult) {
        dismissDialog();
        if (responseHttpResult == null || 1 != responseHttpResult.getResultCode()) {
            SZToastUtils.showToast(responseHttpResult != null && !TextUtils.isEmpty(responseHttpResult.getMsg()) ? responseHttpResult.getMsg() : getString(R.string.password_error));
            resetSwitch(false);
            return;
        }
        // Saves the account, the plain password, the account type and the country code only after
        // the server accepted the login.
        BiometricLoginPrefs.saveCredential(AccountSecurityActivity.this, account, password, accountType, countryCode);
        resetSwitch(true);
        SZToastUtils.showToast(getString(R.string.biometric_login_opened));

    }

    // ==================== 资产密码指纹登录 ====================

    private void setupBiometricAssetSwitch() {
        // Uses the same suppress flag as the login switch while syncing the asset switch with
        // BiometricAssetPrefs.
        mSuppressSwitchCallback = true;
        dataBinding.switchBiometricAsset.setChecked(BiometricAssetPrefs.isEnabled(this));
        mSuppressSwitchCallback = false;

        dataBinding.switchBiometricAsset.setOnCheckedChangeListener(this::onAssetSwitchChanged);
    }

    /**
     * Mirrors onLoginSwitchChanged for the asset switch.
     */
    private void onAssetSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        if (mSuppressSwitchCallback) {
            return;
        }
        if (isChecked) {
            onTurnOnAssetBiometric();
        } else {
            onTurnOffAssetBiometric();
        }
    }

    /**
     * Asset counterpart of resetSwitch; it must also hold the flag around setChecked, or the
     * listener would start a flow again.
     */
    private void resetAssetSwitch(boolean checked) {
        mSuppressSwitchCallback = true;
        dataBinding.switchBiometricAsset.setChecked(checked);
        mSuppressSwitchCallback = false;
    }

    private void onTurnOnAssetBiometric() {
        // 未设置资产密码时不允许开启
        if (mUserBean == null) {
            // Falls back to the global user so the asset-password check below can run even after
            // the cache was cleared.
            mUserBean = MyApplication.getInstance().getSignedInUser();
        }
        if (mUserBean == null || TextUtils.isEmpty(mUserBean.getAssetPassword())) {
            SZToastUtils.showToast(getString(R.string.set_asset_pw_first));
            resetAssetSwitch(false);
            return;
        }
        // After the asset password check, the same storage, availability and authentication checks
        // as login follow, each resetting the asset switch on failure.
        if (!BiometricAssetPrefs.isStorageAvailable(this)) {
            SZToastUtils.showToast(getString(R.string.biometric_login_failed));
            resetAssetSwitch(false);
            return;
        }
        if (!BiometricGate.isAvailable(this)) {
            SZToastUtils.showToast(getString(R.string.biometric_no_lock_screen));
            resetAssetSwitch(false);
            return;
        }
        // Success leads to the asset password dialog; the password is stored only after both
        // server checks pass.
        BiometricGate.authenticate(this, getString(R.string.biometric_login_title), getString(R.string.biometric_asset_enable_subtitle),
                getString(R.string.cancel), new BiometricGate.Callback() {
                    @Override
                    public void onSuccess() {
                        promptAssetPasswordToEnable();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        SZToastUtils.showToast(TextUtils.isEmpty(msg) ? getString(R.string.biometric_login_failed) : msg);
                        resetAssetSwitch(false);
                    }

                    @Override
                    public void onCanceled() {
                        resetAssetSwitch(false);
                    }
                });
    }

    /**
     * Same as onTurnOffBiometric but acting on BiometricAssetPrefs and the asset switch.
     */
    private void onTurnOffAssetBiometric() {
        if (!BiometricGate.isAvailable(this)) {
            BiometricAssetPrefs.clear(this);
            SZToastUtils.showToast(getString(R.string.biometric_login_closed));
            return;
        }
        BiometricGate.authenticate(this, getString(R.string.biometric_login_title), getString(R.string.biometric_asset_disable_subtitle),
                getString(R.string.cancel), new BiometricGate.Callback() {
                    @Override
                    public void onSuccess() {
                        BiometricAssetPrefs.clear(AccountSecurityActivity.this);
                        resetAssetSwitch(false);
                        SZToastUtils.showToast(getString(R.string.biometric_login_closed));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        SZToastUtils.showToast(TextUtils.isEmpty(msg) ? getString(R.string.biometric_login_failed) : msg);
                        resetAssetSwitch(true);
                    }

                    @Override
                    public void onCanceled() {
                        resetAssetSwitch(true);
                    }
                });
    }

    /**
     * Builds the same padded password dialog as promptPasswordToEnable, with asset texts; it needs
     * no account selection.
     */
    private void promptAssetPasswordToEnable() {
        EditText input = new EditText(this);
        input.setHint(R.string.enter_assets_pw);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        FrameLayout container = new FrameLayout(this);
        container.setPadding(pad, pad / 2, pad, 0);
        container.addView(input);

        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.biometric_asset_label))
                .setMessage(getString(R.string.biometric_asset_enable_input_pw))
                .setView(container)
                .setNegativeButton(getString(R.string.cancel), (d, w) -> onAssetPromptCancelled(d, w))
                .setOnCancelListener(d -> onAssetPromptDismissed(d))
                .setPositiveButton(getString(R.string.confirm), (d, w) -> onAssetPasswordConfirmed(input, d, w))
                .show();
    }

    /**
     * Trimmed input; an empty value aborts and turns the asset switch off.
     */
    private void onAssetPasswordConfirmed(EditText input, DialogInterface d, int w) {
        String password = input.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            SZToastUtils.showToast(getString(R.string.enter_assets_pw));
            resetAssetSwitch(false);
            return;
        }
        validateAssetPasswordAndSave(password);
    }

    private void onAssetPromptDismissed(DialogInterface d) {
        resetAssetSwitch(false);
    }

    private void onAssetPromptCancelled(DialogInterface d, int w) {
        resetAssetSwitch(false);
    }

    /**
     * Checks in two steps: checkAssestPassword supplies a transToken, then that token and the
     * encrypted password are checked. No loading dialog is shown during either call.
     */
    private void validateAssetPasswordAndSave(String password) {
        String encrypt;
        try {
            encrypt = RSAUtil.encrypt(password, PrefUtils.getString(this, "public_key", ""));
        } catch (Exception e) {
            e.printStackTrace();
            SZToastUtils.showToast(getString(R.string.biometric_login_failed));
            resetAssetSwitch(false);
            return;
        }

        HttpsUtils.checkAssestPassword(checkAssestPswEntity -> onAssetCheckResult(encrypt, password, checkAssestPswEntity));
    }

    private void onAssetCheckResult(String encrypt, String password, CheckAssestPswEntity checkAssestPswEntity) {
        // A missing entity or an empty transToken ends the flow as a wrong password.
        if (checkAssestPswEntity == null || TextUtils.isEmpty(checkAssestPswEntity.getTransToken())) {
            SZToastUtils.showToast(getString(R.string.password_error));
            resetAssetSwitch(false);
            return;
        }

        // Passed to the validation call unchanged as the operaRt argument.
        String operaRt = "3";

        HttpsUtils.checkAssestPasswordValidate(checkAssestPswEntity.getTransToken(), encrypt, operaRt,
                result -> onAssetPasswordVerified(password, result));
    }

    private void onAssetPasswordVerified(String password, String result) {
        // Only the exact string "success" counts; any other value, including null, is treated as a
        // wrong password.
        if ("success".equals(result)) {
            // Stores the trimmed plain asset password for later biometric use.
            BiometricAssetPrefs.savePassword(AccountSecurityActivity.this, password);
            resetAssetSwitch(true);
            SZToastUtils.showToast(getString(R.string.biometric_login_opened));
        } else {
            SZToastUtils.showToast(getString(R.string.password_error));
            resetAssetSwitch(false);
        }
    }

    /**
     * Any non-1 result code leaves the label and sourceType unchanged.
     */
    @Override
    public void setModifyStatusResponse(HttpResultList<ModifyPhoneAllEntity.UserMobileLog> response) {
        if (1 == response.getResultCode()) {
            // Only the first log entry is read; an empty or missing list hides the label and
            // resets sourceType to 3.
            if (response.getData() != null && response.getData().size() > 0) {
                mUserMobileLog = response.getData().get(0);
                if ("3".equals(mUserMobileLog.getApplyStatus())) {
                    dataBinding.tvState.setVisibility(View.GONE);
                    sourceType = 3;
                } else if ("0".equals(mUserMobileLog.getApplyStatus())) {
                    dataBinding.tvState.setVisibility(View.VISIBLE);
                    dataBinding.tvState.setText(getString(R.string.under_review));
                    sourceType = 0;
                } else if ("1".equals(mUserMobileLog.getApplyStatus())) {
                    dataBinding.tvState.setVisibility(View.GONE);
                    sourceType = 3;
                } else {
                    dataBinding.tvState.setVisibility(View.VISIBLE);
                    dataBinding.tvState.setText(getString(R.string.audit_failure_1));
                    sourceType = 3;
                }
            } else {
                dataBinding.tvState.setVisibility(View.GONE);
                sourceType = 3;
            }
        }
    }

}
