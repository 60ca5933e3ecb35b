/*
 * Lets the signed-in user either set an asset password for the first time or change an existing
 * one. initData reads the cached user and picks the mode: type 0 when the stored asset password is
 * empty, type 1 otherwise. It also fills the read-only account field and the email field, and
 * wires the eye toggles. initListener adds live validation hints and the get-code and submit
 * buttons. On submit, the passwords are validated, RSA-encrypted with the "public_key" preference
 * and sent through the user API. A result code of 1 clears BiometricAssetPrefs and closes the
 * screen.
 */
package com.mibenix.probe.ui.mine.account;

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
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.databinding.ActivityModifyAssetesPswBinding;
import com.mibenix.probe.presenter.mine.modify.ModifyLoginPswContract;
import com.mibenix.probe.presenter.mine.modify.ModifyLoginPswPresenterlmpl;
import com.mibenix.probe.utils.HttpsUtils;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 修改，设置资产密码界面
 */
public class ModifyAssetesPswActivity extends BaseNoModelWhiteActivity<ActivityModifyAssetesPswBinding> implements ModifyLoginPswContract.View{

    /**
     * Created in initView and unsubscribed in onDestroy; here it is used only to start the
     * get-code countdown in setPhoneCodeResponse.
     */
    private ModifyLoginPswPresenterlmpl mPswPresenterlmpl;
    private UserBean mUserBean;
    /**
     * Set by initData to 0 when the cached user's asset password is empty and to 1 otherwise. Only
     * type 1 makes the old password mandatory in submitNewPassword. It stays 0 when no cached user
     * exists.
     */
    private int type;

    /**
     * Eye-toggle state, where 1 means masked and 2 means shown. viewTypeOne covers the
     * old-password field; viewTypeTwo covers the new and confirm fields together.
     */
    private int viewTypeOne = 1;
    private int viewTypeTwo = 1;

    /**
     * Starts at "86" and is replaced with the cached user's country code in initData.
     */
    private String currentCode = "86";

    /**
     * Flips the old-password field between visible-password and masked input, and swaps the eye
     * icon to match.
     */
    private void toggleOldPswVisibility(final View view) {
        if (viewTypeOne == 1) {
            dataBinding.etOldPsw.setInputType(
                   InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
           dataBinding.ivViewOne.setImageResource(R.mipmap.icon_ps_invisible);
           viewTypeOne = 2;
        } else {
            dataBinding.etOldPsw.setInputType(
                   InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
           dataBinding.ivViewOne.setImageResource(R.mipmap.icon_ps_visible);
           viewTypeOne = 1;
        }
        // Changing the input type moves the cursor, so it is put back at the end of the existing
        // text.
        dataBinding.etOldPsw.setSelection(dataBinding.etOldPsw.length());
    }

    /**
     * One toggle drives both the new and the confirm fields, so the two always share the same
     * masking state.
     */
    private void toggleNewPswVisibility(final View view) {
        if (viewTypeTwo == 1) {
            dataBinding.etName.setInputType(
                   InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
           dataBinding.ivViewTwo.setImageResource(R.mipmap.icon_ps_invisible);
           dataBinding.etAgainPassword.setInputType(
                   InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
           viewTypeTwo = 2;
        } else {
            dataBinding.etName.setInputType(
                   InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
           dataBinding.ivViewTwo.setImageResource(R.mipmap.icon_ps_visible);
           dataBinding.etAgainPassword.setInputType(
                   InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
           viewTypeTwo = 1;
        }
        dataBinding.etName.setSelection(dataBinding.etName.length());
        dataBinding.etAgainPassword.setSelection(dataBinding.etAgainPassword.length());
    }

   private void showCodeSentToast(final String msg) {
        if (!TextUtils.isEmpty(msg)) {
            SZToastUtils.showToast(getString(R.string.code_y_send));
        }
    }

    /**
     * Trims the email field and asks HttpsUtils for a code only when the result is non-empty. The
     * code-sent toast runs from the callback handed to getEmailCode.
     */
    private void requestEmailCode(final View view) {
        final String email = dataBinding.etEmail.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            SZToastUtils.showToast(getString(R.string.email_not_empty));
            return;
        }
        HttpsUtils.getEmailCode(email, msg -> showCodeSentToast(msg));
    }

    /**
     * Checks run in order and stop at the first failure: old password (type 1 only), new password
     * non-empty, paasswordValidate, confirm equal to new, new different from old. In set mode
     * oldPwd is normally "", so the same-as-old check could only match an empty new password,
     * which the earlier check already rejects.
     */
    private void submitNewPassword(final View view) {
        String encNewPwd = "";
        String encOldPwd = "";
        final String oldPwd = dataBinding.etOldPsw.getText().toString().trim();
        if (type == 1) {
            if (TextUtils.isEmpty(oldPwd)) {
                SZToastUtils.showToast(getString(R.string.input_origin_psw));
                return;
            }
        }
        final String newpsw = dataBinding.etName.getText().toString().trim();
        final String againPwd = dataBinding.etAgainPassword.getText().toString().trim();
        if (TextUtils.isEmpty(newpsw)) {
            SZToastUtils.showToast(getString(R.string.enter_assets_pw));
            return;
        }
        if (!PhoneAndEmailUtils.paasswordValidate(newpsw)) {
            SZToastUtils.showToast(getString(R.string.new_passwrod_rule));
            return;
        }
        if (!newpsw.equals(againPwd)) {
            SZToastUtils.showToast(getString(R.string.new_password_byz));
            return;
        }
        if (newpsw.equals(oldPwd)) {
            SZToastUtils.showToast(getString(R.string.old_new_same));
            return;
        }
        // Both strings are encrypted with the same preference key. The old password is encrypted
        // even in set mode, where it is just the trimmed field text.
        try {
            encNewPwd = RSAUtil.encrypt(newpsw, PrefUtils.getString(context,
                    "public_key", ""));
            encOldPwd = RSAUtil.encrypt(oldPwd, PrefUtils.getString(context,
                    "public_key", ""));
        } catch (Exception e) {
            e.printStackTrace();
            SZToastUtils.showToast(getString(R.string.failure));
            return;
        }
        modifyAssestPassword(encOldPwd, encNewPwd);
    }

    private void initListener() {
        // Any focus change, gain or loss, re-evaluates the rule hint. The hint shows when the text
        // is empty or fails paasswordValidate, and hides otherwise.
        dataBinding.etName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String newPwd = dataBinding.etName.getText().toString();
                if (!TextUtils.isEmpty(newPwd)) {
                    if (!PhoneAndEmailUtils.paasswordValidate(newPwd)) {
                        dataBinding.tvPwTip.setVisibility(View.VISIBLE);
                    } else {
                        dataBinding.tvPwTip.setVisibility(View.INVISIBLE);
                    }
                } else {
                    dataBinding.tvPwTip.setVisibility(View.VISIBLE);
                }
            }
        });

        // Waits 800 ms after the last keystroke, so hints update only when typing pauses. skip(1)
        // drops the value textChanges emits on subscription, so an untouched field starts without
        // a hint. Results switch to the main thread because debounce emits off it by default and
        // the handler touches views.
        RxTextView.textChanges(dataBinding.etName).debounce(800, TimeUnit.MILLISECONDS)
                .skip(1).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<CharSequence>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CharSequence charSequence) {
                        // Updates two hints: the rule hint from this text, and the mismatch hint
                        // compared against the trimmed confirm text. For example, new "" with
                        // confirm "x" shows both hints, while new "" with confirm "" shows only
                        // the rule hint.
                        String newPwd = charSequence.toString();
                        String againPwd = dataBinding.etAgainPassword.getText().toString().trim();
                        if (!TextUtils.isEmpty(newPwd)) {
                            if (!PhoneAndEmailUtils.paasswordValidate(newPwd)) {
                                dataBinding.tvPwTip.setVisibility(View.VISIBLE);
                            } else {
                                dataBinding.tvPwTip.setVisibility(View.INVISIBLE);
                            }
                            if (!TextUtils.isEmpty(againPwd)) {
                                if (againPwd.equals(newPwd)) {
                                    dataBinding.tvPwByzTip.setVisibility(View.INVISIBLE);
                                } else {
                                    dataBinding.tvPwByzTip.setVisibility(View.VISIBLE);
                                }
                            } else {
                                dataBinding.tvPwByzTip.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            dataBinding.tvPwTip.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(againPwd)) {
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

        // Uses the same debounce and skip as the new-password stream but drives only the mismatch
        // hint. An empty confirm field always hides that hint.
        RxTextView.textChanges(dataBinding.etAgainPassword).debounce(800, TimeUnit.MILLISECONDS)
                .skip(1).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<CharSequence>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CharSequence charSequence) {
                        String againPwd = charSequence.toString();
                        if (!TextUtils.isEmpty(againPwd)) {
                            // The comparison uses the untrimmed new-password text, whereas
                            // submitNewPassword compares trimmed values.
                            if (!againPwd.equals(dataBinding.etName.getText().toString())) {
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

       // Both buttons read the fields at click time, so the debounced hints do not have to have
       // settled first.
       dataBinding.tvGetCode.setOnClickListener(view -> requestEmailCode(view));

       dataBinding.tvSure.setOnClickListener(view -> submitNewPassword(view));

    }

    /**
     * Sets the status bar view, the change-mode title and the back button. initData sets the title
     * again from type when a cached user exists.
     */
    private void initToobal() {
        setStatusBarView(R.id.view_status_bar);
       dataBinding.toolbarView.tvTitle.setText(getString(R.string.modify_assetes_psw));
       dataBinding.toolbarView.imBack.setOnClickListener(view -> goBack(view));
    }

    private void goBack(View view) {
        finish();
    }

    /**
     * Shows a loading dialog, sends the already-encrypted values on the io scheduler and handles
     * the reply on the main thread. The dialog is dismissed in onError or onComplete, whichever
     * ends the stream.
     */
    private void modifyAssestPassword(String old, String psw) {
        showDialog(getString(R.string.loading));
        ApiBase.getInstance().getUserApi().modifyAssestPassword(old, psw)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<Object> result) {
                        // Only result code 1 counts as success. In that case BiometricAssetPrefs
                        // is cleared before the toast and finish; any other code leaves the screen
                        // open.
                        if (1 == result.getResultCode()) {
                            BiometricAssetPrefs.clear(ModifyAssetesPswActivity.this);
                            SZToastUtils.showToast(getString(R.string.success_modify));
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    @Override
    protected void initData() {
        // getSignedInUser may return null. In that case the fields stay empty, type stays 0 and the
        // title is not touched here.
        mUserBean = MyApplication.getInstance().getSignedInUser();
        if (mUserBean != null) {
            if (TextUtils.isEmpty(mUserBean.getAssetPassword())) {
               dataBinding.toolbarView.tvTitle.setText(getString(R.string.set_fund_password));
                type = 0;
            } else {
                type = 1;
               dataBinding.toolbarView.tvTitle.setText(getString(R.string.modify_assetes_psw));
            }
           // The mobile number is shown through paraseMpbileView and the field is disabled, so the
           // account cannot be edited on this screen.
           dataBinding.etAccount.setText(USDTSelectUtils.paraseMpbileView(mUserBean.getMobile()));
           dataBinding.etAccount.setEnabled(false);
            currentCode = mUserBean.getCountryCode();
           dataBinding.etEmail.setText(mUserBean.getEmail());
        }

       dataBinding.ivViewOne.setOnClickListener(view -> toggleOldPswVisibility(view));
       dataBinding.ivViewTwo.setOnClickListener(view -> toggleNewPswVisibility(view));

        initListener();
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_modify_assetes_psw;
    }

    @Override
    protected void initView() {
        initToobal();
        mPswPresenterlmpl = new ModifyLoginPswPresenterlmpl(this, this);
    }

    @Override
    protected void onDestroy() {
        mPswPresenterlmpl.unsubscribe();
        super.onDestroy();
    }

    /**
     * Presenter callback. Only result code 1 shows the success toast and closes the screen.
     */
    @Override
    public void setCommitPasswordModifyResponse(HttpResult<Object> result) {
        if (1 == result.getResultCode()) {
            SZToastUtils.showToast(getString(R.string.success_modify));
            finish();
        }
    }

    @Override
    public void setUserSmsCheckResponse(HttpResult<UserBean> result) {
        // 无操作
    }

    /**
     * A successful code request starts the countdown on tvGetCode through the presenter, passing 0
     * as given.
     */
    @Override
    public void setPhoneCodeResponse(HttpResult<Object> result) {
        if (1 == result.getResultCode()) {
            mPswPresenterlmpl.downTimeOperate(dataBinding.tvGetCode, 0);
        }
    }

    /**
     * On code 1 this toasts and finishes without clearing BiometricAssetPrefs, unlike
     * modifyAssestPassword.
     */
    @Override
    public void setCommitAssetesPasswordResponse(HttpResult<UserBean> result) {
        if (1 == result.getResultCode()) {
            SZToastUtils.showToast(getString(R.string.success_modify));
            finish();
        }
    }
}
