/*
 * Changes the signed-in user's login password. The user types the old password and then the new
 * one twice. A focus listener and two debounced text streams show or hide the rule tip and the
 * mismatch tip while the user types. Submit repeats the checks, RSA-encrypts both passwords with
 * the public key kept in preferences, and hands them to the presenter. The presenter answers
 * through the View callbacks: a successful change clears the stored biometric login data and
 * closes the screen, and an accepted code request starts the countdown on the get-code button.
 */
package com.mibenix.probe.ui.mine.account;

import android.text.TextUtils;
import android.view.View;

import com.jakewharton.rxbinding3.widget.RxTextView;
import com.mibenix.baseframe.utils.BiometricLoginPrefs;
import com.mibenix.baseframe.utils.PhoneAndEmailUtils;
import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.baseframe.utils.RSAUtil;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.databinding.ActivityModifyLoginPswBinding;
import com.mibenix.probe.presenter.mine.modify.ModifyLoginPswContract;
import com.mibenix.probe.presenter.mine.modify.ModifyLoginPswPresenterlmpl;
import com.mibenix.probe.utils.HttpsUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class ModifyLoginPswActivity extends BaseNoModelWhiteActivity<ActivityModifyLoginPswBinding> implements ModifyLoginPswContract.View {

    /**
     * Country code shown in tvCountryCode with a leading plus; initView sets it to "1" when the
     * cached user has none.
     */
    private String currentCode = "";

    private ModifyLoginPswPresenterlmpl mPswPresenterlmpl;

    private final CompositeDisposable mDisposables = new CompositeDisposable();

    private int viewTypeOne = 1;//1暗文 2明文

    /**
     * One flag drives both the new-password field and the confirmation field, so the two are
     * always masked or shown together.
     */
    private int viewTypeTwo = 1;//1暗文 2明文

    /**
     * Each tap swaps the old-password field's input type and its eye icon and flips viewTypeOne,
     * so the flag, the icon and the field stay in step.
     */
    private void toggleOldPasswordVisible(View v) {
        if (viewTypeOne == 1) {
            dataBinding.etName.setInputType(144);
            dataBinding.ivViewOne.setImageResource(R.mipmap.icon_ps_invisible);
            viewTypeOne = 2;
        } else {
            dataBinding.etName.setInputType(129);
            dataBinding.ivViewOne.setImageResource(R.mipmap.icon_ps_visible);
            viewTypeOne = 1;
        }

        // After the input type is swapped, the cursor is put back at the end of the typed text.
        dataBinding.etName.setSelection(dataBinding.etName.length());
    }

    /**
     * Same toggle as the old-password one, but it switches both the new-password and confirmation
     * fields from the single ivViewTwo icon.
     */
    private void toggleNewPasswordVisible(View v) {
        if (viewTypeTwo == 1) {
            dataBinding.etNewPassword.setInputType(144);
            dataBinding.ivViewTwo.setImageResource(R.mipmap.icon_ps_invisible);
            dataBinding.etAgainPassword.setInputType(144);
            viewTypeTwo = 2;
        } else {
            dataBinding.etNewPassword.setInputType(129);
            dataBinding.ivViewTwo.setImageResource(R.mipmap.icon_ps_visible);
            dataBinding.etAgainPassword.setInputType(129);
            viewTypeTwo = 1;
        }

        dataBinding.etNewPassword.setSelection(dataBinding.etNewPassword.length());
        dataBinding.etAgainPassword.setSelection(dataBinding.etAgainPassword.length());
    }

    /**
     * Shows a fixed "sent" string when the callback passes a non-empty reply.
     */
    private void showCodeSentToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            SZToastUtils.showToast(getString(R.string.code_y_send));
        }
    }

    /**
     * Uses the trimmed email; an empty value shows a prompt and sends no request.
     */
    private void requestEmailCode(View v) {
        String email = dataBinding.etEmail.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            SZToastUtils.showToast(getString(R.string.input_email));
            return;
        }
        HttpsUtils.getEmailCode(email, msg -> showCodeSentToast(msg));
    }

    /**
     * Checks run in a fixed order and stop at the first failure with its own toast: old password
     * empty, new password empty, new equal to old, new failing the rule, confirmation differing.
     * For example, old "abc123" with new "abc123" stops at the third check before the rule is ever
     * tested.
     */
    private void submitPasswordChange(View v) {
        String OldPassword = dataBinding.etName.getText().toString().trim();
        String password = dataBinding.etNewPassword.getText().toString().trim();
        String Password2 = dataBinding.etAgainPassword.getText().toString().trim();

        if (TextUtils.isEmpty(OldPassword)) {
            SZToastUtils.showToast(getString(R.string.old_password));
            return;
        }

        if (TextUtils.isEmpty(password)) {
            SZToastUtils.showToast(getString(R.string.new_password_1));
            return;
        }

        if (OldPassword.equals(password)) {
            SZToastUtils.showToast(getString(R.string.old_new_same));
            return;
        }

        if (!PhoneAndEmailUtils.paasswordValidate(password)) {
            SZToastUtils.showToast(getString(R.string.new_passwrod_rule));
            return;
        }

        if (!password.equals(Password2)) {
            SZToastUtils.showToast(getString(R.string.new_password_byz));
            return;
        }

        // Both values are encrypted with the same key read from preferences under "public_key"; if
        // encryption throws, the failure toast shows and no request is sent.
        String oldPass = "";
        String newPass = "";
        try {
            oldPass = RSAUtil.encrypt(OldPassword, PrefUtils.getString(context, "public_key", ""));
            newPass = RSAUtil.encrypt(password, PrefUtils.getString(context, "public_key", ""));
        } catch (Exception e) {
            e.printStackTrace();
            SZToastUtils.showToast(getString(R.string.failure));
            return;
        }

        mPswPresenterlmpl.commitPasswordModify("", oldPass, newPass);
    }

    private void initListener() {
        dataBinding.ivViewOne.setOnClickListener(v -> toggleOldPasswordVisible(v));
        dataBinding.ivViewTwo.setOnClickListener(v -> toggleNewPasswordVisible(v));

        // On every focus change the rule tip is shown when the new password is empty or fails the
        // rule, and hidden only when it passes.
        dataBinding.etNewPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String password = dataBinding.etNewPassword.getText().toString();
                if (!TextUtils.isEmpty(password)) {
                    if (!PhoneAndEmailUtils.paasswordValidate(password)) {
                        dataBinding.tvPwTip.setVisibility(View.VISIBLE);
                    } else {
                        dataBinding.tvPwTip.setVisibility(View.INVISIBLE);
                    }

                } else {
                    dataBinding.tvPwTip.setVisibility(View.VISIBLE);
                }
            }
        });

        // debounce waits until the text has been still for 800 ms; skip(1) drops the first value
        // that gets through; observeOn brings the result back to the main thread, since RxJava's
        // debounce emits on a computation scheduler and views must be touched on the main thread.
        RxTextView.textChanges(dataBinding.etNewPassword).debounce(800, TimeUnit.MILLISECONDS)
                .skip(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CharSequence>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposables.add(d);

            }

            @Override
            public void onNext(CharSequence charSequence) {
                String password = charSequence.toString();
                String Password2 = dataBinding.etAgainPassword.getText().toString().trim();
                // With a non-empty new password, the rule tip follows validation, and the mismatch
                // tip shows only when the confirmation has text that differs. With an empty new
                // password, the rule tip shows, and so does the mismatch tip if the confirmation
                // has any text.
                if (!TextUtils.isEmpty(password)) {
                    if (!PhoneAndEmailUtils.paasswordValidate(password)) {
                        dataBinding.tvPwTip.setVisibility(View.VISIBLE);
                    } else {
                        dataBinding.tvPwTip.setVisibility(View.INVISIBLE);
                    }

                    if (!TextUtils.isEmpty(Password2)) {
                        if (Password2.equals(password)) {
                            dataBinding.tvPwByzTip.setVisibility(View.INVISIBLE);
                        } else {
                            dataBinding.tvPwByzTip.setVisibility(View.VISIBLE);
                        }
                    } else {
                        dataBinding.tvPwByzTip.setVisibility(View.INVISIBLE);
                    }

                } else {
                    dataBinding.tvPwTip.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(Password2)) {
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

        // The confirmation stream uses the same 800 ms debounce and first-value skip as the
        // new-password stream.
        RxTextView.textChanges(dataBinding.etAgainPassword).debounce(800, TimeUnit.MILLISECONDS)
                .skip(1).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CharSequence>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposables.add(d);

            }

            @Override
            public void onNext(CharSequence charSequence) {
                String againPwd = charSequence.toString();

                // An empty confirmation always hides the mismatch tip. Otherwise the confirmation
                // is compared with the new-password text as typed, untrimmed.
                if (!TextUtils.isEmpty(againPwd)) {

                    String password = dataBinding.etNewPassword.getText().toString();

                    if (!againPwd.equals(password)) {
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

        dataBinding.tvGetCode.setOnClickListener(v -> requestEmailCode(v));
        dataBinding.tvSure.setOnClickListener(v -> submitPasswordChange(v));

    }

    // 初始化工具栏
    private void initToobal() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.toolbarView.tvTitle.setText(getString(R.string.modif_login_pw));
        dataBinding.toolbarView.imBack.setOnClickListener(v -> onBackClick(v));
        dataBinding.toolbarView.tvTitle.setText(getString(R.string.modif_login_pw));
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected void initData() {
        // Prefills the email field from the cached user when one exists.
        UserBean userBean = MyApplication.getInstance().getSignedInUser();
        if (userBean != null) {
            dataBinding.etEmail.setText(userBean.getEmail());
        }

        initListener();
    }

    @Override
    protected void initView() {
        initToobal();
        mPswPresenterlmpl = new ModifyLoginPswPresenterlmpl(this, this);
        // An empty country code falls back to "1", so the label reads "+1".
        UserBean userBean = MyApplication.getInstance().getSignedInUser();
        currentCode = userBean != null ? userBean.getCountryCode() : "";
        if (TextUtils.isEmpty(currentCode)) {
            currentCode = "1";
        }
        dataBinding.tvCountryCode.setText("+" + currentCode);
    }

    @Override
    protected void onDestroy() {
        // Tells the presenter to unsubscribe before the base class tears the activity down.
        mPswPresenterlmpl.unsubscribe();
        mDisposables.dispose();
        super.onDestroy();
    }

    @Override
    public void setCommitPasswordModifyResponse(HttpResult<Object> data) {
        // Result code 1 is the success value in every callback here; any other code leaves the
        // screen open with no message from this method.
        if (1 == data.getResultCode()) {
            //修改密码成功，清空生物验证登录缓存凭证
            BiometricLoginPrefs.clear(this);

            SZToastUtils.showToast(getString(R.string.success_modify));
            finish();
        }
    }

    @Override
    public void setPhoneCodeResponse(HttpResult<Object> result) {
        if (1 == result.getResultCode()) {
            // Starts the presenter's countdown on the get-code button only after the server
            // accepts the code request.
            mPswPresenterlmpl.downTimeOperate(dataBinding.tvGetCode, 0);
        }
    }

    @Override
    public void setUserSmsCheckResponse(HttpResult<UserBean> result) {
        // A success code that carries no user data is treated as a wrong verification code.
        if (1 == result.getResultCode()) {
            UserBean userBean = result.getData();
            if (userBean == null) {
                SZToastUtils.showToast(getString(R.string.code_incorrect));
                return;
            }
            String oldPass = dataBinding.etName.getText().toString().trim();
            String newPass = dataBinding.etNewPassword.getText().toString().trim();
            try {
                RSAUtil.encrypt(oldPass, PrefUtils.getString(context, "public_key", ""));
                RSAUtil.encrypt(newPass, PrefUtils.getString(context, "public_key", ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setCommitAssetesPasswordResponse(HttpResult<UserBean> result) {

    }

    @Override
    protected int onCreate() {
        // Supplies the layout id for this screen.
        return R.layout.activity_modify_login_psw;
    }

}
