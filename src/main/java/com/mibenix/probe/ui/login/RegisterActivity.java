/*
 * Registers a new account by phone or by email, with a verification code, a confirmed password and
 * an optional invite code. initView reads the "account" extra and seeds a default country bean.
 * initState then picks the starting mode, fills in the field and subscribes to country-code picks
 * from PhoneFrontActivity. All buttons route through initViewListener with a type number, and
 * registType, which is shared across those calls, decides whether the phone field or the email
 * field is read. Code requests go through HttpsUtils and registration goes through
 * ResetPasswordPresenterlmpl. Its register callback stores the account and mode in preferences and
 * closes the page.
 */
package com.mibenix.probe.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.mibenix.baseframe.utils.PhoneAndEmailUtils;
import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.baseframe.utils.RSAUtil;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.CountryBean;
import com.mibenix.probe.data.model.PhoneFrontBean;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.databinding.ActivityRegisterBinding;
import com.mibenix.probe.presenter.resetpw.ResetPasswordContract;
import com.mibenix.probe.presenter.resetpw.ResetPasswordPresenterlmpl;
import com.mibenix.probe.ui.mine.ServiceTermActivity;
import com.mibenix.probe.utils.HttpsUtils;
import com.jaltanor.basic.base.BaseNoModelActivity;
import com.jaltanor.basic.eyes.SystemUtils;
import com.jaltanor.basic.livedatabus.LiveDataBus;
import com.jaltanor.basic.livedatabus.LiveDataKey;

import java.util.Objects;

public class RegisterActivity extends BaseNoModelActivity<ActivityRegisterBinding>
        implements ResetPasswordContract.View {
    private ResetPasswordPresenterlmpl mPresenterlmpl;
    /**
     * 1 means the phone field is read when requesting a code or registering, and 2 means the email
     * field is read. Cases 1 and 2 of initViewListener set it.
     */
    private int registType = 2;
    /**
     * Flipped by case 4 together with the imTishi icon.
     */
    private boolean isSelect = false;
    /**
     * Updated by the country-pick observer. The code and register requests read mPhoneFrontBean
     * instead of this field.
     */
    private String currentCode = "1";
    private PhoneFrontBean mPhoneFrontBean;
    /**
     * 1 while both passwords are masked and 2 while they are shown; case 8 flips it.
     */
    private int passwordViewType = 1;
    /**
     * Account text from the "account" extra. It is null when the extra is absent, which initState
     * treats the same as empty.
     */
    private String account;


    private void openCountryPicker(View view){
        // Type 6 tags the pick, so only this screen's observer applies it.
        Intent intent = new Intent(RegisterActivity.this, PhoneFrontActivity.class)
                .putExtra("type",6);
        startActivity(intent);
    }

    private void closePage(View view){
        finish();
    }

    /**
     * Also wipes the invite field, so switching mode discards everything the user typed.
     */
    private void clearText(){
        dataBinding.etPhone.setText("");
        dataBinding.etEmail.setText("");
        dataBinding.etCode.setText("");
        dataBinding.etNewPassword.setText("");
        dataBinding.etAgainPassword.setText("");
        dataBinding.etInvalitCode.setText("");
    }

    /**
     * 发送短信成功
     *
     * @param zbToken
     */
    private void startCountDownAfterSms(String zbToken) {
        // The loading dialog is dismissed whether or not a token came back. The countdown on
        // tvGetCode starts only for a non-empty token.
        dismissDialog();
        if (!TextUtils.isEmpty(zbToken)) {
            //开始倒计时
            mPresenterlmpl.downTimeOperate(
                    dataBinding.tvGetCode, 0);
        }
    }

    /**
     * Email counterpart of startCountDownAfterSms, with the same token rule.
     */
    private void startCountDownAfterEmail(String zbToken) {
        dismissDialog();
        if (!TextUtils.isEmpty(zbToken)) {
            //开始倒计时
            mPresenterlmpl.downTimeOperate(
                    dataBinding.tvGetCode, 0);
        }
    }

    /**
     * 根据传递过来的account 设置默认的状态
     */
    private void initState() {
        // Each branch sets the text after initViewListener, because initViewListener calls
        // clearText and would otherwise wipe the prefilled account. Text that is neither a phone
        // number nor an email falls through to the last branch and goes into etPhone.
        if (TextUtils.isEmpty(account)) {
            initViewListener(dataBinding.tvPhoneRegist, 1);
        } else if (PhoneAndEmailUtils.isPhone(account)) {
            initViewListener(dataBinding.tvPhoneRegist, 2);
            dataBinding.etPhone.setText(account);
        } else if (PhoneAndEmailUtils.isEmail(account)) {
            initViewListener(dataBinding.tvPhoneRegist, 1);
            dataBinding.etEmail.setText(account);
        } else {
            initViewListener(dataBinding.tvPhoneRegist, 2);
            dataBinding.etPhone.setText(account);

        }

        // Every posted bean replaces mPhoneFrontBean, but the shown code and currentCode change
        // only for source type 6, the tag that openCountryPicker sends. The subscription follows
        // this activity's lifecycle.
        LiveDataBus.get().with(LiveDataKey.PHONE_FRONT_KEY, PhoneFrontBean.class)
                .observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(Object o) {
                        mPhoneFrontBean = (PhoneFrontBean) o;
                        if (mPhoneFrontBean.getSourceType() == 6) {
                            dataBinding.tvCountryCode.setText("+" + mPhoneFrontBean.getCountryCode());
                            currentCode = mPhoneFrontBean.getCountryCode();
                        }
                    }
                });

        dataBinding.tvCountryCode.setOnClickListener(
                view -> openCountryPicker(view));
    }

    /**
     * 设置注册的状态
     *
     * @param type
     */
    private void setViewStatus(int type) {
        // 0 highlights the email tab and dims the phone tab, and 1 does the reverse. Any other
        // value leaves both tabs unchanged.
        switch (type) {
            case 0:
                dataBinding.tvEmailRegist.setTextColor(Color.parseColor("#F69155"));
                dataBinding.tvEmailRegist.getDelegate().setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                dataBinding.tvPhoneRegist.setTextColor(Color.parseColor("#80000000"));
                dataBinding.tvPhoneRegist.getDelegate().setBackgroundColor(Color.parseColor("#00000000"));
                break;
            case 1:
                dataBinding.tvPhoneRegist.setTextColor(Color.parseColor("#F69155"));
                dataBinding.tvPhoneRegist.getDelegate().setBackgroundColor(Color.parseColor("#FFFFFFFF"));
                dataBinding.tvEmailRegist.setTextColor(Color.parseColor("#80000000"));
                dataBinding.tvEmailRegist.getDelegate().setBackgroundColor(Color.parseColor("#00000000"));
                break;
        }
    }

    @Override
    protected int onCreate() {
        SystemUtils.setStatusBarTransDark(this);
        setNotState();
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        // Read before initState, which chooses the starting mode from it.
        account = getIntent().getStringExtra("account");

        dataBinding.imFinished.setOnClickListener(view -> closePage(view));

        //设置初始化的默认区号
        mPhoneFrontBean = new PhoneFrontBean();
        mPhoneFrontBean.setCountryCode("1");
        mPhoneFrontBean.setCountryName("United States");

        initState();
        dataBinding.setModel(RegisterActivity.this);
        // The presenter is created after initState. Nothing in initState calls it; only later
        // clicks and callbacks do.
        mPresenterlmpl = new ResetPasswordPresenterlmpl(this,RegisterActivity.this);

        //动态设置图片颜色
        dataBinding.imView.setColorFilter(getResources().getColor(R.color.all_main_color));
        dataBinding.imView1.setColorFilter(getResources().getColor(R.color.all_main_color));
    }

    @Override
    protected void initData() {

    }


    /**
     * Register-Button-Click
     */
    public void initViewListener(View view, int type) {
        // type picks the action: 1 and 2 switch mode, 3 requests a code, 4 toggles the hint box, 5
        // registers, 6 closes, 7 opens the terms and 8 toggles password visibility. Any other
        // value does nothing.
        switch (type) {
            //switch to email registration
            case 1:
                // Case 1 sets registType to 2, so llEmail is shown and the later requests read the
                // email field.
                setViewStatus(0);
                registType = 2;
                dataBinding.llPhone.setVisibility(View.GONE);
                dataBinding.llEmail.setVisibility(View.VISIBLE);
                dataBinding.etCode.setHint(getString(R.string.the_email_code));
                clearText();
                break;

            //switch to phone registration
            case 2:
                // Case 2 sets registType to 1, so llPhone is shown and the later requests read the
                // phone field.
                setViewStatus(1);
                registType = 1;
                dataBinding.llPhone.setVisibility(View.VISIBLE);
                dataBinding.llEmail.setVisibility(View.GONE);
                dataBinding.etCode.setHint(getString(R.string.the_phone_code));
                clearText();

                break;

            //Register-Get-Code-Button
            case 3:
                // The isPhone format check applies only when the selected code is "86". For any
                // other code, including the default "1", any non-empty text is sent.
                if(registType == 1){
                    String inputAccount = dataBinding.etPhone.getText().toString().trim();
                    if (TextUtils.isEmpty(inputAccount)) {
                        SZToastUtils.showToast(getString(R.string.phone_nums));
                    } else if(Objects.equals(mPhoneFrontBean.getCountryCode(), "86")&& !(PhoneAndEmailUtils.isPhone(inputAccount))){
                        SZToastUtils.showToast(getString(R.string.phone_num_invalidate));
                    } else{
                        // The loading dialog stays up until startCountDownAfterSms dismisses it in
                        // the callback.
                        showDialog(getString(R.string.loading));
                        HttpsUtils.getSMSCode(inputAccount, mPhoneFrontBean.getCountryCode(),
                                zbToken -> startCountDownAfterSms(zbToken));
                    }

                }else {
                    String email = dataBinding.etEmail.getText().toString().trim();
                    if (TextUtils.isEmpty(email)) {
                        SZToastUtils.showToast(getString(R.string.input_email));

                    } else if (!PhoneAndEmailUtils.isEmail(email)) {
                        SZToastUtils.showToast(getString(R.string.email_invalid));

                    } else {
                        // The loading dialog stays up until startCountDownAfterEmail dismisses it
                        // in the callback.
                        showDialog(getString(R.string.loading));
                        HttpsUtils.getEmailCode(email,
                                zbToken -> startCountDownAfterEmail(zbToken));
                    }
                }
                break;

            //不在提示选项
            case 4:
                if (!isSelect) {
                    dataBinding.imTishi.setBackgroundResource(R.mipmap.ic_tishi_select_new);
                    isSelect = true;
                } else {
                    dataBinding.imTishi.setBackgroundResource(R.mipmap.icon_tishi_default);
                    isSelect = false;
                }

                break;
            //发起注册
            case 5:
                // Each failed check shows a toast and returns from the method. The request is sent
                // only after every field passes, checked in this order: account, code, password
                // present, passwords match, password rule.
                final UserBean userBean = new UserBean();
                if(registType == 1){
                    String inputAccount = dataBinding.etPhone.getText().toString().trim();
                    if (TextUtils.isEmpty(inputAccount)) {
                        SZToastUtils.showToast(getString(R.string.phone_nums));
                        return;
                    } else if(Objects.equals(mPhoneFrontBean.getCountryCode(), "86")&& !(PhoneAndEmailUtils.isPhone(inputAccount))){
                        SZToastUtils.showToast(getString(R.string.phone_num_invalidate));
                        return;
                    }
                    userBean.setMobile(inputAccount);
                    userBean.setCountryCode(mPhoneFrontBean.getCountryCode());
                    userBean.setCountryName(mPhoneFrontBean.getCountryName());

                } else {
                    String email = dataBinding.etEmail.getText().toString().trim();
                    if (TextUtils.isEmpty(email)) {
                        SZToastUtils.showToast(getString(R.string.input_email));
                        return;
                    } else if (!PhoneAndEmailUtils.isEmail(email)) {
                        SZToastUtils.showToast(getString(R.string.email_invalid));
                        return;
                    }
                    userBean.setEmail(email);
                }


                String code = dataBinding.etCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    SZToastUtils.showToast(getString(R.string.enter_verifycode));
                    return;
                }
                userBean.setVerifyCode(code);


                String password = dataBinding.etNewPassword.getText().toString().trim();
                String agpassword = dataBinding.etAgainPassword.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    SZToastUtils.showToast(getString(R.string.enter_the_pw));
                    return;
                } else if (!password.equals(agpassword)) {
                    SZToastUtils.showToast(getString(R.string.password_two_wrong));
                    return;
                } else if (!PhoneAndEmailUtils.paasswordValidate(password)) {
                    SZToastUtils.showToast(getString(R.string.psw_length_invalidate));
                    return;
                }

                try {
                    // The password is encrypted with the key stored under "public_key". If
                    // encryption throws, the exception is printed and the steps below still run.
                    String publicKey = PrefUtils.getString(this, "public_key", "");
                    String pwd = RSAUtil.encrypt(password, publicKey);
                    userBean.setPassword(pwd);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //邀请码

                String invalitCode = String.valueOf(dataBinding.etInvalitCode.getText().toString().trim());
                // The invite code is sent trimmed and may be empty.
                userBean.setInviteCode(invalitCode);

                // The reply arrives in setUserRegisterResponse.
                mPresenterlmpl.userRegister(userBean);
                break;
            //返回
            case 6:
                finish();
                break;
            //注册条款点击事件
            case 7:
                goToActivity(ServiceTermActivity.class);
                break;
            //密码显示存在隐藏
            case 8:
                // Visible mode sets only the visible-password variation, while masked mode sets
                // the text class plus the password variation. The eye icons on both fields flip
                // together.
                if (passwordViewType == 1) {
                    dataBinding.etNewPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    dataBinding.etAgainPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    passwordViewType = 2;
                    dataBinding.imView.setImageResource(R.mipmap.icon_ps_invisible);
                    dataBinding.imView1.setImageResource(R.mipmap.icon_ps_invisible);
                } else {
                    dataBinding.etNewPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    dataBinding.etAgainPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    passwordViewType = 1;
                    dataBinding.imView.setImageResource(R.mipmap.icon_ps_visible);
                    dataBinding.imView1.setImageResource(R.mipmap.icon_ps_visible);

                }
                // Changing the input type can move the cursor, so both cursors are put back at the
                // end of their text.
                dataBinding.etNewPassword.setSelection(dataBinding.etNewPassword.length());
                dataBinding.etAgainPassword.setSelection(dataBinding.etAgainPassword.length());
                break;


        }

    }


    @Override
    protected void onDestroy() {
        // Ends the presenter's subscriptions before the base class teardown runs.
        mPresenterlmpl.unsubscribe();
        super.onDestroy();
    }



    @Override
    public void setCountryListResponse(HttpResult<CountryBean> response) {
        if (1 == response.getResultCode() && response.getData() != null) {
            response.getData().getList().size();
        }
    }

    @Override
    public void setEmailCodeResponse(HttpResult<Object> response) {
        // Result code 1 counts as success and starts the same countdown that the HttpsUtils
        // callbacks start.
        if (1 == response.getResultCode()) {
            mPresenterlmpl.downTimeOperate(
                    dataBinding.tvGetCode, 0);
        }
    }

    @Override
    public void setPhoneCodeResponse(HttpResult<Object> response) {
        // Same success rule and countdown as setEmailCodeResponse, for the SMS code.
        if (1 == response.getResultCode()) {
            mPresenterlmpl.downTimeOperate(
                    dataBinding.tvGetCode, 0);
        }
    }

    @Override
    public void setQueryUserByPhoneResponse(HttpResultList<UserBean> response) {
    }

    @Override
    public void setQueryUserIsManagerResponse(HttpResultList<UserBean> response) {
    }
    @Override
    public void setUserRegisterResponse(HttpResult<UserBean> response) {
        // Only result code 1 counts as success. For any other code the page stays open with its
        // input kept.
        if (1 == response.getResultCode()) {
            SZToastUtils.showToast(getString(R.string.regist_success));
            String key;
            if (registType == 1) {
                key = dataBinding.etPhone.getText().toString().trim();
            } else {
                key = dataBinding.etEmail.getText().toString().trim();
            }
            // Account and mode are stored as one string. For example, phone 123456 in mode 1 gives
            // "123456,1".
            key = key + "," + registType;
            PrefUtils.putString(this, "login_user_key", key);
            finish();
        }
    }

    @Override
    public void setUserEmailCheckResponse(HttpResult<UserBean> response) {
    }

    @Override
    public void setUserSmsCheckResponse(HttpResult<UserBean> response) {
    }

    @Override
    public void setUsrLoginResponse(HttpResult<UserBean> response) {
    }
    @Override
    public void setResetPasswordResponse(HttpResult<UserBean> response) {
    }

}
