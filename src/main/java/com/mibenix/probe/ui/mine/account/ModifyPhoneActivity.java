/*
 * Lets the signed-in user change their phone number. The dial code starts from the stored user's
 * code and falls back to 86. The entered number is checked against the mainland format only while
 * that code is 86. A verification code is requested through the presenter, and the new number,
 * its dial code and the verification code are sent with HttpsUtils.modifyUserInfo. A code picked
 * in PhoneFrontActivity arrives over LiveDataBus and replaces currentCode, which every check
 * reads. The presenter reports back through the ModifyPhone2Contract.View callbacks, which open
 * ModifyPhoneStateActivity with a type that follows the server's applyStatus.
 */
package com.mibenix.probe.ui.mine.account;

import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import com.hjq.toast.ToastUtils;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.mibenix.baseframe.utils.APPUtils;
import com.mibenix.baseframe.utils.PhoneAndEmailUtils;
import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.baseframe.utils.RSAUtil;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.ModifyPhoneAllEntity;
import com.mibenix.probe.data.model.PhoneFrontBean;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.databinding.ActivityModifyPhoneBinding;
import com.mibenix.probe.presenter.login.ModifyPhone2Contract;
import com.mibenix.probe.presenter.login.ModifyPhone2Presenterlmpl;
import com.mibenix.probe.presenter.users.UserRequestBody;
import com.mibenix.probe.ui.login.PhoneFrontActivity;
import com.mibenix.probe.utils.HttpsUtils;
import com.mibenix.probe.utils.PhoneUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.jaltanor.basic.livedatabus.LiveDataBus;
import com.jaltanor.basic.livedatabus.LiveDataKey;
import com.jaltanor.basic.utils.NetworkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 修改手机号
 */
public class ModifyPhoneActivity extends BaseNoModelWhiteActivity<ActivityModifyPhoneBinding> implements ModifyPhone2Contract.View {

    /**
     * Dial code without the plus sign, e.g. "86". The validators, the code request and the commit
     * map all read it, and onPhoneFrontSelected replaces it.
     */
    private String currentCode;
    /**
     * Created in initView. The click handlers and onDestroy call it without a null check, so it
     * must exist before any of them run.
     */
    private ModifyPhone2Presenterlmpl mPresenterlmpl;
    /**
     * Kept from the commit response so that setUpdateFaceCheckResult can later read the log id
     * from it.
     */
    private ModifyPhoneAllEntity mModifyPhoneAllEntity;
    /**
     * Subscription of the number field's text watcher, disposed in onDestroy.
     */
    private Disposable mTextChangesDisposable;

    @Override
    protected int onCreate() {
        return R.layout.activity_modify_phone;
    }

    @Override
    protected void initData() {
        // getSignedInUser() is not null-checked here, so a signed-in user must already be loaded.
        currentCode = MyApplication.getInstance().getSignedInUser().getCountryCode();
        if (TextUtils.isEmpty(currentCode)) {
            // With no stored code the screen defaults to mainland China, so the mainland number
            // check applies from the start.
            currentCode = "86";
        }
        // The label shows the code with a plus sign, e.g. "+86", while currentCode keeps it
        // without.
        dataBinding.tvCountryCode2.setText("+" + currentCode);
        initListener();
    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        //标题栏
        dataBinding.llLayoutIcon.tvTitle.setText(getString(R.string.edite_phone));
        dataBinding.llLayoutIcon.imBack.setOnClickListener(view -> onToolbarBackClick(view));
        mPresenterlmpl = new ModifyPhone2Presenterlmpl(this, this);
    }

    @Override
    protected void onDestroy() {
        // Releases the presenter's subscriptions before the base class tears the activity down.
        mPresenterlmpl.unsubscribe();
        if (mTextChangesDisposable != null) {
            mTextChangesDisposable.dispose();
        }
        super.onDestroy();
    }

    private void onToolbarBackClick(View view) {
        finish();
    }

    /**
     * Checks run in order and stop at the first failure with a toast: empty number, then mainland
     * format (only for code 86), then empty verification code.
     */
    private void onSureClick(View view) {
        String phoneStr = dataBinding.etName.getText().toString().trim();
        if (TextUtils.isEmpty(phoneStr)) {
            ToastUtils.show(context.getResources().getString(R.string.input_new_phone));
            return;
        }

        // Numbers under any other dial code skip the format check, e.g. code "1" with "123" goes
        // straight on to the code check.
        if ("86".equals(currentCode)) {
            //大陆
            if (!PhoneAndEmailUtils.isPhone(phoneStr)) {
                ToastUtils.show(R.string.phone_num_invalidate);
                return;
            }
        }

        String codeStr = dataBinding.etEmail.getText().toString().trim();
        if (TextUtils.isEmpty(codeStr)) {
            ToastUtils.show(context.getResources().getString(R.string.the_phone_code));
            return;
        }
        // The id, the mobile number under currentCode and the verify code go into this request.
        UserRequestBody query = new UserRequestBody();
        query.setId(MyApplication.getInstance().getSignedInUser().getId());
        query.setMobile(phoneStr);
        query.setCountryCode(currentCode);
        query.setVerifyCode(codeStr);
        // The dialog is closed again in onModifyPhoneResult.
        showDialog(getString(R.string.loading));
        HttpsUtils.modifyUserInfo(query, this::onModifyPhoneResult);
    }

    /**
     * Builds the string map for the presenter's commit call: client type, version, IP and MAC, the
     * old and new number, currentCode, the verification code, the encrypted password and the user
     * id.
     */
    private void commitParameter() {
        String passwordStr = dataBinding.etPsd.getText().toString().trim();
        String encryptedPassword;
        try {
            // Encrypts with the public key cached in preferences under "public_key". If encryption
            // throws, an empty password goes into the map and the commit still proceeds.
            encryptedPassword = RSAUtil.encrypt(passwordStr, PrefUtils.getString(this, "public_key", ""));
        } catch (Exception e) {
            e.printStackTrace();
            encryptedPassword = "";
        }
        ArrayMap map = new ArrayMap<>();
        map.put("clientType", "android");
        map.put("clientVersion",
                APPUtils.getAppVersionInfo(MyApplication.getInstance(), APPUtils.TYPE_VERSION.TYPE_VERSION_NAME));
        map.put("ipAddress", NetworkUtils.getIPAddress(this));
        map.put("clientNo", PhoneUtils.getPhoneMac(this));
        map.put("oldMobile", MyApplication.getInstance().getSignedInUser().getMobile());
        map.put("newCountryCode", currentCode);
        map.put("newMobile", dataBinding.etName.getText().toString().trim());
        map.put("verifyCode", dataBinding.etEmail.getText().toString().trim());
        map.put("password", encryptedPassword);
        // Concatenation with an empty string turns the numeric id into text for the map.
        map.put("userId", "" + MyApplication.getInstance().getSignedInUser().getId());
        mPresenterlmpl.commitModifyPhoneInfo(map);
    }

    private void onModifyPhoneResult(UserBean data) {
        // The dialog closes on every result. Only a non-null user counts as success, which shows a
        // toast and closes the screen.
        dismissDialog();
        if (data != null) {
            SZToastUtils.showToast(getString(R.string.modify_success_phone));
            finish();
        }
    }

    //显示手机区号
    private void onPhoneFrontSelected(Object obj) {
        PhoneFrontBean frontBean = (PhoneFrontBean) obj;
        // Only events with sourceType 2 are handled, which matches the type 2 sent when the picker
        // is opened from this screen. Other picker events leave the code unchanged.
        if (null != frontBean && frontBean.getSourceType() == 2) {
            dataBinding.tvCountryCode2.setText("+" + frontBean.getCountryCode());
            currentCode = frontBean.getCountryCode();
            // Re-checks the number already typed against the new code with the same rules as the
            // text watcher. For example, switching to 86 with a non-mainland number shows tvPwTip.
            String contentStr = dataBinding.etName.getText().toString().trim();
            if (!TextUtils.isEmpty(contentStr)) {
                if ("86".equals(currentCode)) {
                    //大陆
                    if (!PhoneAndEmailUtils.isPhone(contentStr)) {
                        dataBinding.tvPwTip.setVisibility(View.VISIBLE);
                    } else {
                        dataBinding.tvPwTip.setVisibility(View.INVISIBLE);
                    }
                } else {
                    dataBinding.tvPwTip.setVisibility(View.INVISIBLE);
                }
            } else {
                dataBinding.tvPwTip.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Asks for an SMS code for the number under currentCode, after the same empty and mainland
     * checks as onSureClick.
     */
    private void onGetCodeClick(View view) {
        String phoneNo = dataBinding.etName.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNo)) {
            ToastUtils.show(context.getResources().getString(R.string.input_new_phone));
            return;
        }

        if ("86".equals(currentCode)) {
            //大陆
            if (!PhoneAndEmailUtils.isPhone(phoneNo)) {
                ToastUtils.show(R.string.phone_num_invalidate);
                return;
            }
        }
        mPresenterlmpl.getPhoneCode(phoneNo, currentCode);
    }

    private void initListener() {
        // Sets up the text watcher, the picker subscription and the click handlers.
        dataBinding.tvBack.setOnClickListener(view -> onBackClicked(view));
        //监听输入框
        RxTextView.textChanges(dataBinding.etName)
                // 防抖时间
                .debounce(800, TimeUnit.MILLISECONDS)
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CharSequence>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mTextChangesDisposable = d;
                    }

                    // Runs only after typing pauses for 800 ms, with the first emission of the
                    // current text skipped. It runs on the main thread because debounce delivers
                    // on a background scheduler. tvPwTip is shown for empty text, or for a
                    // non-mainland number under code 86, and hidden otherwise.
                    @Override
                    public void onNext(CharSequence contentStr) {
                        String phone = contentStr.toString();
                        if (!TextUtils.isEmpty(phone)) {
                            if ("86".equals(currentCode)) {
                                //大陆
                                if (!PhoneAndEmailUtils.isPhone(phone)) {
                                    dataBinding.tvPwTip.setVisibility(View.VISIBLE);
                                } else {
                                    dataBinding.tvPwTip.setVisibility(View.INVISIBLE);
                                }
                            } else {
                                dataBinding.tvPwTip.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            dataBinding.tvPwTip.setVisibility(View.VISIBLE);
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        // Bound to this activity's lifecycle, so picker results reach onPhoneFrontSelected only
        // while the screen is alive.
        LiveDataBus.get().with(LiveDataKey.PHONE_FRONT_KEY, PhoneFrontBean.class).observe(this, obj -> onPhoneFrontSelected(obj));
        // The icon and the code label both open the same picker with type 2.
        dataBinding.ivCode.setOnClickListener(view -> onCodeIconClick(view));
        dataBinding.tvCountryCode2.setOnClickListener(view -> onCountryCodeTextClick(view));
        dataBinding.tvGetCode.setOnClickListener(view -> onGetCodeClick(view));
        dataBinding.tvSure.setOnClickListener(view -> onSureClick(view));
    }

    private void onCountryCodeTextClick(View view) {
        Intent intent = new Intent(this, PhoneFrontActivity.class).putExtra("type", 2);
        startActivity(intent);
    }

    private void onCodeIconClick(View view) {
        Intent intent = new Intent(this, PhoneFrontActivity.class).putExtra("type", 2);
        startActivity(intent);
    }

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public void setPhoneCodeResponse(HttpResult<Object> result) {
        // A result code of 1 means the code was sent; only then is the get-code button handed to
        // downTimeOperate.
        if (1 == result.getResultCode()) {
            mPresenterlmpl.downTimeOperate(dataBinding.tvGetCode, 0);
        }
    }

    @Override
    public void setCommitModifyPhoneInfoResponse(HttpResult<ModifyPhoneAllEntity> result) {
        // Routing on a result code of 1: applyStatus "0" with a non-empty verify token goes to
        // checkFaceAuth and this screen stays open. "0" without a token, or "1", opens the state
        // screen with type 0 and closes this one. Any other status does nothing.
        if (1 == result.getResultCode()) {
            if (null != result.getData()) {
                mModifyPhoneAllEntity = result.getData();
                if ("0".equals(mModifyPhoneAllEntity.getUserMobileLog().getApplyStatus())) {
                    //审核中
                    if (mModifyPhoneAllEntity.getDescribeVerifyTokenResponse() != null
                            && !TextUtils.isEmpty(mModifyPhoneAllEntity.getDescribeVerifyTokenResponse().getVerifyToken())) {
                        checkFaceAuth(mModifyPhoneAllEntity.getDescribeVerifyTokenResponse().getVerifyToken());
                    } else {
                        Intent intent = new Intent(this, ModifyPhoneStateActivity.class).putExtra("type", 0);
                        startActivity(intent);
                        finish();
                    }
                } else if ("1".equals(mModifyPhoneAllEntity.getUserMobileLog().getApplyStatus())) {
                    Intent intent = new Intent(this, ModifyPhoneStateActivity.class).putExtra("type", 0);
                    startActivity(intent);
                    finish();
                }
            }
        }
    }


    // 人脸识别未执行，token 不被使用
    private void checkFaceAuth(String token) {
    }

    @Override
    public void setUpdateFaceCheckResult(HttpResult<Object> result) {
        if (1 == result.getResultCode()) {
            // Reads the log id stored by setCommitModifyPhoneInfoResponse, so that response must
            // have arrived and set mModifyPhoneAllEntity first.
            mPresenterlmpl.getModifyStatus(mModifyPhoneAllEntity.getUserMobileLog().getId());
        }
    }

    @Override
    public void setModifyStatusResponse(HttpResultList<ModifyPhoneAllEntity.UserMobileLog> result) {
        if (1 == result.getResultCode()) {
            // Only the first log in the list decides the type: "0" gives 0, "2" gives 2, "3" gives
            // 3, and anything else gives 0. An empty or missing list leaves the screen open.
            if (null != result.getData() && result.getData().size() > 0) {
                ModifyPhoneAllEntity.UserMobileLog userMobileLog = result.getData().get(0);
                if ("0".equals(userMobileLog.getApplyStatus())) {
                    //审核中
                    Intent intent = new Intent(this, ModifyPhoneStateActivity.class).putExtra("type", 0);
                    startActivity(intent);
                } else if ("2".equals(userMobileLog.getApplyStatus())) {
                    //审核不通过
                    Intent intent = new Intent(this, ModifyPhoneStateActivity.class).putExtra("type", 2);
                    startActivity(intent);
                } else if ("3".equals(userMobileLog.getApplyStatus())) {
                    Intent intent = new Intent(this, ModifyPhoneStateActivity.class).putExtra("type", 3);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, ModifyPhoneStateActivity.class).putExtra("type", 0);
                    startActivity(intent);
                }
                // Runs after every one of the four branches, so the form is never left under the
                // state screen.
                finish();
            }
        }
    }
}
