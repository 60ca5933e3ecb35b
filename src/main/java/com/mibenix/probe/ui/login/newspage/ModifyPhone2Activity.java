/*
 * Collects an old and a new phone number, each with its own country code, plus a verification
 * code, and submits a phone-change request through ModifyPhone2Presenterlmpl. Country codes are
 * chosen in PhoneFrontActivity, launched with type 4 or 5, and come back as PhoneFrontBean events
 * on LiveDataBus. The two code fields are state shared by the live format tips, the SMS request
 * and the submit. Text watchers and bus events only toggle the tip views, while the two buttons
 * repeat the checks and stop at the first failing toast. The presenter answers through the
 * set...Response callbacks, which move to ModifyPhoneStateActivity according to the apply status.
 */
package com.mibenix.probe.ui.login.newspage;

import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.jakewharton.rxbinding3.widget.RxTextView;
import com.mibenix.baseframe.utils.APPUtils;
import com.mibenix.baseframe.utils.PhoneAndEmailUtils;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.ModifyPhoneAllEntity;
import com.mibenix.probe.data.model.PhoneFrontBean;
import com.mibenix.probe.databinding.ActivityModifyPhone2Binding;
import com.mibenix.probe.presenter.login.ModifyPhone2Contract;
import com.mibenix.probe.presenter.login.ModifyPhone2Presenterlmpl;
import com.mibenix.probe.ui.login.PhoneFrontActivity;
import com.mibenix.probe.ui.mine.account.ModifyPhoneStateActivity;
import com.mibenix.probe.utils.PhoneUtils;
import com.jaltanor.basic.base.BaseNoModelActivity;
import com.jaltanor.basic.eyes.Eyes;
import com.jaltanor.basic.livedatabus.LiveDataBus;
import com.jaltanor.basic.livedatabus.LiveDataKey;
import com.jaltanor.basic.utils.NetworkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/*修改手机*/
public class ModifyPhone2Activity extends BaseNoModelActivity<ActivityModifyPhone2Binding> implements ModifyPhone2Contract.View{

    /**
     * Country code for etYPhone, sent as oldCountryCode; only while it equals "86" is the number
     * checked with isPhone, so any other code lets any non-empty text pass.
     */
    private String currentYCode="86";//默认区号
    /**
     * Country code for etXPhone, sent as newCountryCode and used for the SMS request; the same
     * "86"-only format rule applies.
     */
    private String currentXCode="86";//默认区号

    /**
     * Set only by a successful commit response; setUpdateFaceCheckResult reads its UserMobileLog
     * id, so that response must have arrived first.
     */
    private ModifyPhoneAllEntity mModifyPhoneAllEntity;
    /**
     * Created in initView and used by the button handlers, the response callbacks and onDestroy.
     */
    private ModifyPhone2Presenterlmpl mPresenterlmpl;

    @Override
    protected void initData() {
        initListener();
    }

    @Override
    protected void initView() {
        initToobal();

        // This activity is passed both as the context and as the contract View that receives the
        // responses.
        mPresenterlmpl = new ModifyPhone2Presenterlmpl(ModifyPhone2Activity.this,this);
    }

    @Override
    protected int onCreate() {
        // Matches the toolbar background set in initToobal so the status bar and toolbar look
        // continuous.
        Eyes.setStatusBarColor(this, ContextCompat.getColor(this,R.color.assest_swith_bg_voal));
        return R.layout.activity_modify_phone2;
    }



    private void initListener(){
        // Picker results for both number fields share this one key; onPhoneFrontSelected tells
        // them apart by sourceType.
        LiveDataBus.get()
                .with(LiveDataKey.PHONE_FRONT_KEY, PhoneFrontBean.class)
                .observe(this, o -> onPhoneFrontSelected(o));

        // debounce waits until typing pauses for 800 ms, and skip(1) drops the first value to come
        // through, which normally carries the field's initial text, so the tip is not changed just
        // by opening the screen.
        RxTextView.textChanges(dataBinding.etYPhone).debounce(800, TimeUnit.MILLISECONDS).skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CharSequence>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CharSequence s) {
                        String phoneOne = s.toString();
                        // Empty text shows the tip; with code "86" the tip shows unless isPhone
                        // accepts the text; with any other code it is hidden. For example, "123"
                        // shows the tip under "86" but hides it under "1".
                        if(!TextUtils.isEmpty(phoneOne)){
                            if ("86".equals(currentYCode)) {
                                if (!PhoneAndEmailUtils.isPhone(phoneOne)) {
                                    dataBinding.tvPwTip.setVisibility(View.VISIBLE);
                                } else {
                                    dataBinding.tvPwTip.setVisibility(View.INVISIBLE);
                                }
                            }else{
                                dataBinding.tvPwTip.setVisibility(View.INVISIBLE);
                            }
                        }else{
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

        // Same debounce and tip rule as the Y field, but for etXPhone, currentXCode and tvXPwTip.
        RxTextView.textChanges(dataBinding.etXPhone).debounce(800, TimeUnit.MILLISECONDS).skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CharSequence>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CharSequence s) {
                        String phoneOne = s.toString();
                        if(!TextUtils.isEmpty(phoneOne)){
                            if ("86".equals(currentXCode)) {
                                if (!PhoneAndEmailUtils.isPhone(phoneOne)) {
                                    dataBinding.tvXPwTip.setVisibility(View.VISIBLE);
                                } else {
                                    dataBinding.tvXPwTip.setVisibility(View.INVISIBLE);
                                }
                            }else{
                                dataBinding.tvXPwTip.setVisibility(View.INVISIBLE);
                            }
                        }else{
                            dataBinding.tvXPwTip.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });


        // Each icon opens the country picker for its own number field.
        dataBinding.ivCode.setOnClickListener(view -> openYCountryPicker(view));
        dataBinding.ivXCode.setOnClickListener(view -> openXCountryPicker(view));
        // Both buttons validate independently of the tip views, so a hidden tip does not mean the
        // input passes.
        dataBinding.tvGetSmscode.setOnClickListener(view -> requestSmsCode(view));
        dataBinding.tvSure.setOnClickListener(view -> submitModifyPhone(view));
    }


    /**
     * Applies a picked country code to the field that requested it and refreshes that field's tip.
     */
    private void onPhoneFrontSelected(Object object){
        PhoneFrontBean frontBean=(PhoneFrontBean)object;
        // sourceType 4 updates the Y field and 5 the X field, matching the type extras sent by the
        // two picker methods; any other value is ignored.
        if(frontBean.getSourceType()==4){
            dataBinding.tvYCountryCode.setText("+"+frontBean.getCountryCode());
            currentYCode=frontBean.getCountryCode();

            // The tip is recomputed because a code change alone can change validity: "123" with
            // code "1" hides the tip, and switching to "86" shows it. Unlike the watcher, this
            // check trims the text.
            String phoneOne = dataBinding.etYPhone.getText().toString().trim();
            if(!TextUtils.isEmpty(phoneOne)){
                if ("86".equals(currentYCode)) {
                    if (!PhoneAndEmailUtils.isPhone(phoneOne)) {
                        dataBinding.tvPwTip.setVisibility(View.VISIBLE);
                    } else {
                        dataBinding.tvPwTip.setVisibility(View.INVISIBLE);
                    }
                }else{
                    dataBinding.tvPwTip.setVisibility(View.INVISIBLE);
                }
            }else{
                dataBinding.tvPwTip.setVisibility(View.VISIBLE);
            }

        }else if(frontBean.getSourceType()==5){
            dataBinding.tvXCountryCode.setText("+"+frontBean.getCountryCode());
            currentXCode=frontBean.getCountryCode();

            // Same recomputation for the X field after its code changes.
            String phoneOne = dataBinding.etXPhone.getText().toString().trim();
            if(!TextUtils.isEmpty(phoneOne)){
                if ("86".equals(currentXCode)) {
                    if (!PhoneAndEmailUtils.isPhone(phoneOne)) {
                        dataBinding.tvXPwTip.setVisibility(View.VISIBLE);
                    } else {
                        dataBinding.tvXPwTip.setVisibility(View.INVISIBLE);
                    }
                }else{
                    dataBinding.tvXPwTip.setVisibility(View.INVISIBLE);
                }
            }else{
                dataBinding.tvXPwTip.setVisibility(View.VISIBLE);
            }
        }
    }


    private void openYCountryPicker(View view){
        // Type 4 marks the result as belonging to the Y field.
        startActivity(new Intent(ModifyPhone2Activity.this, PhoneFrontActivity.class).putExtra("type",4));
    }

    private void openXCountryPicker(View view){
        // Type 5 marks the result as belonging to the X field.
        startActivity(new Intent(ModifyPhone2Activity.this, PhoneFrontActivity.class).putExtra("type",5));
    }

    /**
     * Validates both numbers in order, empty first and then the "86" format, toasting and
     * returning at the first failure. Only the X number and currentXCode go to the presenter; a
     * successful reply starts the countdown in setPhoneCodeResponse.
     */
    private void requestSmsCode(View view){
        String oldPhone = dataBinding.etYPhone.getText().toString().trim();
        String newPhone = dataBinding.etXPhone.getText().toString().trim();
        if(TextUtils.isEmpty(oldPhone)){
            SZToastUtils.showToast(getString(R.string.original_phhone_input));
            return;
        }
        if(TextUtils.isEmpty(newPhone)){
            SZToastUtils.showToast(getString(R.string.original_phhone_input));
            return;
        }

        if ("86".equals(currentYCode)) {
            if (!PhoneAndEmailUtils.isPhone(oldPhone)) {
                SZToastUtils.showToast(getString(R.string.input_zq_phone));
                return;
            }
        }

        if ("86".equals(currentXCode)) {
            if (!PhoneAndEmailUtils.isPhone(newPhone)) {
                SZToastUtils.showToast(getString(R.string.input_zq_phone));
                return;
            }
        }

        mPresenterlmpl.getPhoneCode(newPhone,currentXCode);
    }


    /**
     * Runs the same checks as requestSmsCode, then also requires a non-empty etName, whose text is
     * sent as the verification code.
     */
    private void submitModifyPhone(View v){
        String oldPhone = dataBinding.etYPhone.getText().toString().trim();
        String newPhone = dataBinding.etXPhone.getText().toString().trim();
        if(TextUtils.isEmpty(oldPhone)){
            SZToastUtils.showToast(getString(R.string.original_phhone_input));
            return;
        }
        if(TextUtils.isEmpty(newPhone)){
            SZToastUtils.showToast(getString(R.string.original_phhone_input));
            return;
        }
        if ("86".equals(currentYCode)) {
            if (!PhoneAndEmailUtils.isPhone(oldPhone)) {
                SZToastUtils.showToast(getString(R.string.input_zq_phone));
                return;
            }
        }
        if ("86".equals(currentXCode)) {
            if (!PhoneAndEmailUtils.isPhone(newPhone)) {
                SZToastUtils.showToast(getString(R.string.input_zq_phone));
                return;
            }
        }

        String verifyCode = dataBinding.etName.getText().toString().trim();
        if(TextUtils.isEmpty(verifyCode)){
            SZToastUtils.showToast(getString(R.string.enter_verifycode));
            return;
        }

        commitParameter();
    }



    /**
     * Reads the fields again with trim rather than reusing the strings that submitModifyPhone
     * validated, so the values sent are the ones currently on screen.
     */
    private void commitParameter(){
        ArrayMap<String, Object> params=new ArrayMap<>();
        params.put("clientType","android");
        // Device and client details are sent with every request: version name, IP address and the
        // value from PhoneUtils.getPhoneMac.
        params.put("clientVersion",APPUtils.getAppVersionInfo(MyApplication.getInstance(), APPUtils.TYPE_VERSION.TYPE_VERSION_NAME));
        params.put("ipAddress",NetworkUtils.getIPAddress(this));
        params.put("clientNo",PhoneUtils.getPhoneMac(this));

        // The Y field and currentYCode are always sent as the old number, and the X field and
        // currentXCode as the new one.
        params.put("oldCountryCode",currentYCode);
        params.put("oldMobile",dataBinding.etYPhone.getText().toString().trim());

        params.put("newCountryCode",currentXCode);
        params.put("newMobile",dataBinding.etXPhone.getText().toString().trim());
        params.put("verifyCode",dataBinding.etName.getText().toString().trim());

        mPresenterlmpl.commitModifyPhoneInfo(params);

    }





    private void initToobal(){
        dataBinding.toolbarView.llRootTab.setBackgroundColor(getResources().getColor(R.color.assest_swith_bg_voal));
        dataBinding.toolbarView.tvTitle.setTextColor(getResources().getColor(R.color.white));
        dataBinding.toolbarView.ivBack.setImageResource(R.mipmap.icon_default_back);
        dataBinding.toolbarView.view.setVisibility(View.GONE);
        dataBinding.toolbarView.imBack.setOnClickListener(view -> closeScreen(view));
        dataBinding.toolbarView.tvTitle.setText(getString(R.string.edite_phone));

    }

    private void closeScreen(View v){
        finish();
    }

    @Override
    protected void onDestroy() {
        // The presenter's subscriptions are released before the activity is torn down, so no
        // callback reaches a destroyed view.
        mPresenterlmpl.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void setCommitModifyPhoneInfoResponse(HttpResult<ModifyPhoneAllEntity> result) {
        // Only resultCode 1 with non-null data continues; any other reply leaves the screen
        // unchanged with no message.
        if(1==result.getResultCode()&&result.getData()!=null){
            mModifyPhoneAllEntity=result.getData();

            // Status "0" with a non-empty verify token goes to checkFaceAuth; without a token, or
            // with status "1", it opens the state page with type 0. Any other status does nothing.
            if("0".equals(result.getData().getUserMobileLog().getApplyStatus())){
                if(result.getData().getDescribeVerifyTokenResponse()!=null&&
                        !TextUtils.isEmpty(result.getData().getDescribeVerifyTokenResponse().getVerifyToken())){
                    //需要调用人脸验证
                    checkFaceAuth(result.getData().getDescribeVerifyTokenResponse().getVerifyToken());
                }else{
                    //直接进入 状态页面

                    startActivity(new Intent(ModifyPhone2Activity.this, ModifyPhoneStateActivity.class).putExtra("type",0));
                    // finish removes this form from the back stack after moving to the state page.
                    finish();
                }


            }else if("1".equals(result.getData().getUserMobileLog().getApplyStatus())){
                //直接进入 状态页面
                startActivity(new Intent(ModifyPhone2Activity.this, ModifyPhoneStateActivity.class).putExtra("type",0));
                finish();
            }

        }
    }

    @Override
    public void setModifyStatusResponse(HttpResultList<ModifyPhoneAllEntity.UserMobileLog> resultList) {
        // Acts only on resultCode 1 with a non-empty list and reads only the first UserMobileLog
        // entry.
        if(1==resultList.getResultCode()&&resultList.getData()!=null&&resultList.getData().size()>0){
            ModifyPhoneAllEntity.UserMobileLog userMobileLog=resultList.getData().get(0);

            // Status "2" maps to type 2 and "3" to type 3; "0" and every unmatched status map to
            // type 0.
            if("0".equals(userMobileLog.getApplyStatus())){
                //修改中的
                startActivity(new Intent(ModifyPhone2Activity.this, ModifyPhoneStateActivity.class).putExtra("type",0));
            }else if("2".equals(userMobileLog.getApplyStatus())){
                //操作成功
                startActivity(new Intent(ModifyPhone2Activity.this, ModifyPhoneStateActivity.class).putExtra("type",2));
            }else if("3".equals(userMobileLog.getApplyStatus())){
                //操作失败
                startActivity(new Intent(ModifyPhone2Activity.this, ModifyPhoneStateActivity.class).putExtra("type",3));
            }else{
                startActivity(new Intent(ModifyPhone2Activity.this, ModifyPhoneStateActivity.class).putExtra("type",0));
            }

            // Runs for every branch above, so this screen closes whenever a state page opens.
            finish();
        }
    }


    @Override
    public void setPhoneCodeResponse(HttpResult<Object> result) {
        if(1==result.getResultCode()){
            // Starts the presenter's countdown on the get-code button only after the server
            // reports success.
            mPresenterlmpl.downTimeOperate(dataBinding.tvGetSmscode,0);
        }
    }

    @Override
    public void setUpdateFaceCheckResult(HttpResult<Object> result) {
        if(1==result.getResultCode()){
            // Uses the log id stored from the commit response to fetch the current apply status,
            // which setModifyStatusResponse turns into navigation.
            mPresenterlmpl.getModifyStatus(mModifyPhoneAllEntity.getUserMobileLog().getId());
        }
    }

    /**人脸验证，暂未实现*/
    private void checkFaceAuth(String verifyToken){

    }
}
