/*
 * Lets a user either reset a forgotten password or set a first login password, chosen by the
 * integer sourceType from the launching intent, which can also switch at run time. Form input is
 * checked in the click handlers and passed to a SettingPasswordPresenterlmpl. Its replies come
 * back through the SettingPasswordContract.View callbacks, which reveal fields, start the SMS
 * countdown, log in or finish the screen. In reset mode a code request first looks the user up by
 * phone, and a user with no stored password flips the screen into first-set mode. The country code
 * arrives over LiveDataBus into currentCode and is sent with phone-based requests. Passwords are
 * RSA-encrypted with the "public_key" preference before any call that carries them.
 */
package com.mibenix.probe.ui.login.newspage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.hjq.toast.ToastUtils;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.mibenix.baseframe.utils.PhoneAndEmailUtils;
import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.baseframe.utils.RSAUtil;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.baseframe.utils.UserSpUtil;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.PhoneCodeEntity;
import com.mibenix.probe.data.model.PhoneFrontBean;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.databinding.ActivityForgetPassword2Binding;
import com.mibenix.probe.presenter.login.settingpw.SettingPasswordContract;
import com.mibenix.probe.presenter.login.settingpw.SettingPasswordPresenterlmpl;
import com.mibenix.probe.ui.login.LoginNewActivity;
import com.mibenix.probe.ui.login.PhoneFrontActivity;
import com.mibenix.probe.ui.mainpage.MainActivity;
import com.jaltanor.basic.base.BaseNoModelActivity;
import com.jaltanor.basic.eyes.Eyes;
import com.jaltanor.basic.livedatabus.LiveDataBus;
import com.jaltanor.basic.livedatabus.LiveDataKey;
import com.jaltanor.basic.utils.ActivityUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * dataBinding is inherited from the base class and typed to ActivityForgetPassword2Binding.
 */
public class ForgetPassword2Activity extends BaseNoModelActivity<ActivityForgetPassword2Binding> implements SettingPasswordContract.View {

    /**
     * Created in initView and released in onDestroy, so onDestroy relies on initView having run.
     */
    private SettingPasswordPresenterlmpl mPresenterlmpl;
    /**
     * Read from the "userId" extra (0 when absent) and replaced by the id of the user found in
     * setQueryUserByPhoneResponse.
     */
    private int userId;
    /**
     * A non-empty value fixes the account: initToobal fills etName with it and disables editing.
     */
    private String acount;
    /**
     * Any value other than 0 takes the first-set branch in both click handlers, and
     * setQueryUserByPhoneResponse can change 0 to 1 while the screen is open.
     */
    private int sourceType;//0忘记密码找回密码  1首次设置登录密码
    private PhoneFrontBean mPhoneFrontBean;
    /**
     * Starts as "86"; only for "86" is the account checked locally with
     * PhoneAndEmailUtils.isPhone.
     */
    private String currentCode = "86";
    /**
     * When true, a successful password call in first-set mode logs the user in instead of only
     * closing the screen.
     */
    private boolean isLogin;
    private UserBean userBean;
    /**
     * Latest successful code reply in reset mode; its isNeedIdCard decides whether sfz is
     * required, and a failed code reply clears it to null.
     */
    private PhoneCodeEntity mPhoneCodeEntity;

    @Override
    protected int onCreate() {
        // Status bar colour is set before the layout id is handed back to the base class.
        Eyes.setStatusBarColor(ForgetPassword2Activity.this, ContextCompat.getColor(this, R.color.purse_bg_color));
        return R.layout.activity_forget_password2;
    }

    @Override
    protected void initData() {
        // Field listeners are attached first, then the country-code subscription, which is bound
        // to this activity's lifecycle.
        initListener();
        //接受国家号码的广播
        LiveDataBus.get().with(LiveDataKey.PHONE_FRONT_KEY, PhoneFrontBean.class).observe(this, this::applyPhoneFrontInfo);
    }

    /**
     * The object is cast to PhoneFrontBean without a check. Only beans with sourceType 3, the type
     * this screen passes to the picker, are applied. Example: code "44" sets the label to "+44"
     * and currentCode to "44", so the local phone-format check is skipped after that.
     */
    private void applyPhoneFrontInfo(Object obj) {
        mPhoneFrontBean = (PhoneFrontBean) obj;
        if (mPhoneFrontBean.getSourceType() == 3) {
            // 忘记密码
            dataBinding.tvCountryCode.setText("+" + mPhoneFrontBean.getCountryCode());
            currentCode = mPhoneFrontBean.getCountryCode();
        }
    }

    @Override
    protected void initView() {
        // Extras "acount", "type", "isLogin" and "userId" set the mode; missing extras give reset
        // mode, not logged in, with an editable account.
        acount = getIntent().getStringExtra("acount");
        sourceType = getIntent().getIntExtra("type", 0);
        isLogin = getIntent().getBooleanExtra("isLogin", false);
        userId = getIntent().getIntExtra("userId", 0);
        mPresenterlmpl = new SettingPasswordPresenterlmpl(this, this);
        initToobal();
    }

    private void initListener() {
        // Runs on both gaining and losing focus; tvPwTip shows for an empty password or one that
        // fails paasswordValidate.
        dataBinding.etNewPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // hasFocus为true焦点获得,为false代表失去焦点
                String pw = dataBinding.etNewPassword.getText().toString();
                if (TextUtils.isEmpty(pw)) {
                    dataBinding.tvPwTip.setVisibility(View.VISIBLE);
                } else {
                    if (!PhoneAndEmailUtils.paasswordValidate(pw)) {
                        dataBinding.tvPwTip.setVisibility(View.VISIBLE);
                    } else {
                        dataBinding.tvPwTip.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
        // debounce(800 ms) runs the check only after typing pauses. skip(1) drops the current-text
        // value textChanges emits at subscribe time, so no tip shows when the screen opens.
        // observeOn brings the debounced values, which arrive off the main thread, back to it for
        // the view changes.
        RxTextView.textChanges(dataBinding.etNewPassword)
                .debounce(800, TimeUnit.MILLISECONDS)
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CharSequence>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CharSequence charSequence) {
                        String pw = charSequence.toString();
                        String pwAgain = dataBinding.etAgainPassword.getText().toString().trim();
                        // With the new password empty, the mismatch tip shows only if the confirm
                        // field already has text.
                        if (TextUtils.isEmpty(pw)) {
                            dataBinding.tvPwTip.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(pwAgain)) {
                                dataBinding.tvPwByzTip.setVisibility(View.VISIBLE);
                            } else {
                                dataBinding.tvPwByzTip.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            if (!PhoneAndEmailUtils.paasswordValidate(pw)) {
                                dataBinding.tvPwTip.setVisibility(View.VISIBLE);
                            } else {
                                dataBinding.tvPwTip.setVisibility(View.INVISIBLE);
                            }
                            if (!TextUtils.isEmpty(pwAgain)) {
                                // Example: new "abc12345" with confirm "abc1234" shows tvPwByzTip;
                                // making them equal hides it again.
                                if (pwAgain.equals(pw)) {
                                    dataBinding.tvPwByzTip.setVisibility(View.INVISIBLE);
                                } else {
                                    dataBinding.tvPwByzTip.setVisibility(View.VISIBLE);
                                }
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
        // Mirrors the new-password stream for the confirm field with the same debounce and skip,
        // so editing either field re-evaluates the mismatch tip.
        RxTextView.textChanges(dataBinding.etAgainPassword)
                .debounce(800, TimeUnit.MILLISECONDS)
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CharSequence>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CharSequence charSequence) {
                        String pwAgain = charSequence.toString();
                        // An empty confirm field always hides the mismatch tip, whatever the new
                        // password holds.
                        if (TextUtils.isEmpty(pwAgain)) {
                            dataBinding.tvPwByzTip.setVisibility(View.INVISIBLE);
                        } else {
                            String pw = dataBinding.etNewPassword.getText().toString();
                            if (!pwAgain.equals(pw)) {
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
        dataBinding.tvCountryCode.setOnClickListener(v -> onCountryCodeClick(v));
        dataBinding.tvGetSmscode.setOnClickListener(v -> onGetSmsCodeClick(v));
        dataBinding.tvSure.setOnClickListener(v -> onSubmitClick(v));
        dataBinding.tvModifyPhone.setOnClickListener(v -> onModifyPhoneClick(v));
    }

    //修改手机号
    private void onModifyPhoneClick(View v) {
        startActivity(new Intent(ForgetPassword2Activity.this, ModifyPhone2Activity.class));
    }

    /**
     * The checks run in a fixed order and each failure shows one toast and returns, so only the
     * first problem is reported and no request is sent.
     */
    private void onSubmitClick(View v) {
        String account = dataBinding.etName.getText().toString().trim();
        String smscode = dataBinding.etCode.getText().toString().trim();
        String sfz = dataBinding.etSfz.getText().toString().trim();
        String pw1 = dataBinding.etNewPassword.getText().toString().trim();
        String pw2 = dataBinding.etAgainPassword.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            SZToastUtils.showToast(getString(R.string.input_mobile_phone));//输入手机号
            return;
        }
        // For codes other than "86" any non-empty account passes on to the code check.
        if ("86".equals(currentCode)) {
            boolean isPhone = PhoneAndEmailUtils.isPhone(account);
            if (!isPhone) {
                SZToastUtils.showToast(getString(R.string.phone_num_invalidate));//请输入正确的手机号
                return;
            }
        }
        if (TextUtils.isEmpty(smscode)) {
            SZToastUtils.showToast(getString(R.string.enter_verifycode));//请输入验证码
            return;
        }

        if (sourceType == 0) {
            // Without a successful code reply mPhoneCodeEntity is null, so sfz is not required.
            boolean needSfz = mPhoneCodeEntity != null && mPhoneCodeEntity.isNeedIdCard();
            if (needSfz) {
                if (TextUtils.isEmpty(sfz)) {
                    SZToastUtils.showToast(getString(R.string.enter_id_num));
                    return;
                }
            }
            if (TextUtils.isEmpty(pw1)) {
                SZToastUtils.showToast(getString(R.string.new_password));
                return;
            }
            if (!PhoneAndEmailUtils.paasswordValidate(pw1)) {
                SZToastUtils.showToast(getString(R.string.new_passwrod_rule));
                return;
            }
            if (!pw1.equals(pw2)) {
                SZToastUtils.showToast(getString(R.string.new_password_byz));
                return;
            }
            String password = "";
            // The key comes from the "public_key" preference. If encryption throws, the user sees
            // a failure toast and no reset request is made.
            try {
                password = RSAUtil.encrypt(pw1, PrefUtils.getString(ForgetPassword2Activity.this, "public_key", ""));
            } catch (Exception e) {
                e.printStackTrace();
                SZToastUtils.showToast(getString(R.string.failure));
                return;
            }
            if (needSfz) {
                // sfz is sent only when the code reply asked for it; otherwise an empty string is
                // passed.
                mPresenterlmpl.resetPassword(account, currentCode, smscode, password, sfz);
            } else {
                mPresenterlmpl.resetPassword(account, currentCode, smscode, password, "");
            }
        } else {
            if (TextUtils.isEmpty(pw1)) {
                SZToastUtils.showToast(getString(R.string.enter_login_psw));
                return;
            }
            if (!PhoneAndEmailUtils.paasswordValidate(pw1)) {
                SZToastUtils.showToast(getString(R.string.new_passwrod_rule));
                return;
            }
            if (!pw1.equals(pw2)) {
                SZToastUtils.showToast(getString(R.string.password_two_wrong));
                return;
            }
            String password = "";
            try {
                password = RSAUtil.encrypt(pw1, PrefUtils.getString(ForgetPassword2Activity.this, "public_key", ""));
            } catch (Exception e) {
                e.printStackTrace();
                SZToastUtils.showToast(getString(R.string.failure));
                return;
            }
            mPresenterlmpl.settingPassword(smscode, password);
        }
    }

    /**
     * Repeats the account checks of onSubmitClick before any SMS request.
     */
    private void onGetSmsCodeClick(View v) {
        String account = dataBinding.etName.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            SZToastUtils.showToast(getString(R.string.input_mobile_phone));//输入手机号
            return;
        }
        if ("86".equals(currentCode)) {
            boolean isPhone = PhoneAndEmailUtils.isPhone(account);
            if (!isPhone) {
                SZToastUtils.showToast(getString(R.string.phone_num_invalidate));//请输入正确的手机号
                return;
            }
        }

        // In reset mode the SMS request is deferred: setQueryUserByPhoneResponse asks for the code
        // only once the user is found and has a password.
        if (sourceType == 0) {//发送短信
            mPresenterlmpl.queryUserByPhone(account, currentCode);
        } else {
            mPresenterlmpl.getPhoneCode(account, currentCode);
        }

    }

    private void onCountryCodeClick(View v) {
        // Type 3 matches the sourceType filter in applyPhoneFrontInfo, so the picked code comes
        // back to this screen.
        startActivity(new Intent(ForgetPassword2Activity.this, PhoneFrontActivity.class).putExtra("type", 3));
    }

    private void initToobal() {
        dataBinding.toolbarView.llRootTab.setBackgroundColor(getResources().getColor(R.color.purse_bg_color));
        dataBinding.toolbarView.tvTitle.setTextColor(getResources().getColor(R.color.white));
        dataBinding.toolbarView.ivBack.setImageResource(R.mipmap.icon_default_back);
        dataBinding.toolbarView.view.setVisibility(View.GONE);
        dataBinding.toolbarView.imBack.setOnClickListener(v -> onBackClick(v));
        // An empty acount gives the find-password title with an editable account; otherwise the
        // set-password title and a locked account.
        if (TextUtils.isEmpty(acount)) {
            dataBinding.toolbarView.tvTitle.setText(getString(R.string.find_password));
            dataBinding.etName.setEnabled(true);
        } else {
            dataBinding.toolbarView.tvTitle.setText(getString(R.string.setting_login_psw));
            dataBinding.etName.setText(acount);
            dataBinding.etName.setEnabled(false);
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Presenter subscriptions are released before the base class tears down the activity.
        mPresenterlmpl.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void setPhoneCodeResponse(HttpResult<PhoneCodeEntity> result) {
        // Result code 1 counts as success here and in every other callback; other codes only clear
        // mPhoneCodeEntity.
        if (1 == result.getResultCode()) {
            // Only reset mode reads the reply to decide whether the sfz row (llSfz) is shown.
            if (sourceType == 0) {
                mPhoneCodeEntity = result.getData();
                if (mPhoneCodeEntity != null && mPhoneCodeEntity.isNeedIdCard()) {
                    dataBinding.llSfz.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.llSfz.setVisibility(View.GONE);
                }
            }
            // The countdown on tvGetSmscode starts in both modes once a code is sent.
            mPresenterlmpl.downTimeOperate(dataBinding.tvGetSmscode, 0);
        } else {
            mPhoneCodeEntity = null;
        }
    }


    /**
     * Non-success results do nothing. In first-set mode with isLogin the screen stays open until
     * setUsrLoginResponse finishes it; every other success closes it straight away.
     */
    @Override
    public void setSettingPasswordResponse(HttpResult<Object> result) {
        if (1 == result.getResultCode()) {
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

    /**
     * Handles results exactly as setSettingPasswordResponse does, so the toast and the
     * close-or-login choice match whichever call was made.
     */
    @Override
    public void setResetPasswordResponse(HttpResult<Object> result) {
        if (1 == result.getResultCode()) {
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

    /**
     * Uses the first user in the list. An empty stored password switches the screen to first-set
     * mode, with isLogin false and acount taken from etName, and requests no code. The next tap on
     * get-code then goes straight to getPhoneCode because sourceType is now 1.
     */
    @Override
    public void setQueryUserByPhoneResponse(HttpResultList<UserBean> result) {
        if (1 == result.getResultCode()) {
            if (null != result.getData() && result.getData().size() > 0) {
                userBean = result.getData().get(0);
                userId = userBean.getId();
                String password = userBean.getPassword();
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.show(R.string.first_setting_psw);
                    sourceType = 1;
                    isLogin = false;
                    dataBinding.toolbarView.tvTitle.setText(getString(R.string.setting_login_psw));
                    acount = dataBinding.etName.getText().toString();
                } else {
                    mPresenterlmpl.getPhoneCode(dataBinding.etName.getText().toString(), currentCode);
                }
            } else {
                ToastUtils.show(getString(R.string.account_not_regist));
            }
        }
    }

    /**
     * Stores "manager_key" as true only when the query returns at least one user; nothing here
     * sets it to false.
     */
    @Override
    public void setQueryUserIsManagerResponse(HttpResultList<UserBean> result) {
        if (1 == result.getResultCode()) {
            if (null != result.getData() && result.getData().size() > 0) {
                PrefUtils.putBoolean(ForgetPassword2Activity.this, "manager_key", true);
            }
        }
    }

    /**
     * The token is saved even when the user data is null. With data, the user is stored,
     * MainActivity starts, ApiBase is re-initialised (errors only printed), the manager query is
     * sent and this screen finishes.
     */
    @Override
    public void setUsrLoginResponse(HttpResult<UserBean> result) {
        if (1 == result.getResultCode()) {
            UserBean data = result.getData();
            String token = result.getToken();
            PrefUtils.putString(ForgetPassword2Activity.this, "user_token_key", token);
            if (data != null) {
                UserSpUtil.saveUser(ForgetPassword2Activity.this, data);
                startActivity(new Intent(ForgetPassword2Activity.this, MainActivity.class));
                try {
                    ApiBase.getInstance().init(getApplicationContext());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mPresenterlmpl.queryUserIsManager(data.getId());
                finish();
            }
        }
    }

    /**
     * Any open LoginNewActivity is closed first. The password in etNewPassword is then encrypted
     * again with the stored public key and sent with the etName text and currentCode.
     */
    private void userLogin() {
        if (ActivityUtil.getInstance().containsActivity(LoginNewActivity.class)) {
            ActivityUtil.getInstance().finishActivity(LoginNewActivity.class);
        }
        String pw1 = dataBinding.etNewPassword.getText().toString().trim();
        String password = "";
        try {
            password = RSAUtil.encrypt(pw1, PrefUtils.getString(ForgetPassword2Activity.this, "public_key", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        mPresenterlmpl.loginUser(dataBinding.etName.getText().toString(), password, currentCode);
    }

}
