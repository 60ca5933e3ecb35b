/*
 * Drives the second step of an STO flow. It shows the basic info and issuance plan that the
 * presenter fetches, lets the user pay the service fee by Alipay (1), WeChat (2) or bank transfer
 * (3), and then moves on to StoThreeActivity. initView creates the presenter and reads baseId;
 * initData then fetches basic info and bank details and registers listeners. Presenter callbacks
 * store beans in fields that the click handlers read later, so the payment buttons do nothing
 * until data has arrived. Payment results come back through LiveDataBus and trigger a refetch of
 * basic info, which redraws the selection state.
 */
package com.mibenix.probe.ui.mainpage.sto;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hjq.toast.ToastUtils;
import com.mibenix.baseframe.customview.dialogs.CustomDialog;
import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.PayforTypeBean;
import com.mibenix.probe.data.model.StoBasicBean;
import com.mibenix.probe.data.model.StoPlanBean;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.data.model.WxParamsBean;
import com.mibenix.probe.databinding.ActivityStoTwoBinding;
import com.mibenix.probe.presenter.mainpage.sto.StoTwoContract;
import com.mibenix.probe.presenter.mainpage.sto.StoTwoPresenterlmpl;
import com.mibenix.probe.ui.mine.order.ViewImageActivity;
import com.mibenix.probe.utils.GlideUtils;
import com.mibenix.probe.utils.ManagerUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.jaltanor.basic.livedatabus.LiveDataBus;
import com.jaltanor.basic.livedatabus.LiveDataKey;

import java.math.RoundingMode;
import java.util.List;

public class StoTwoActivity extends BaseNoModelWhiteActivity<ActivityStoTwoBinding> implements StoTwoContract.View,SwipeRefreshLayout.OnRefreshListener{
private String baseId;
private StoTwoPresenterlmpl mPresenterlmpl;
private StoBasicBean mStoBasicBean;
private StoPlanBean mStoPlanBean;//代币发行bean
private PayforTypeBean mPayforTypeBean;
private CustomDialog mConfirmPayDialog;
//默认2，微信支付
private int payType=2;
/**
 * Filled from the data of a createStoFile response with code 8018, and reused later as the second
 * argument of the not-found message.
 */
private String account;

    private void onWxSelected(View view) {
        changeState(2);
    }

    private void onAlipaySelected(View view) {
        changeState(1);

    }

    /**
     * Highlights one of the three payment tabs, greys the other two and records the choice in the
     * field. Options 1 and 2 show the pay button and hide the bank panel, and 3 does the reverse.
     * Any other value changes nothing.
     */
    private void changeState(int payType) {
        switch (payType){
            case 1:
                dataBinding.tvAlipay.setTextColor(getResources().getColor(R.color.purse_bg_color));
                dataBinding.llAlipay.setBackgroundResource(R.drawable.transation_type_text_shape);

                dataBinding.tvWx.setTextColor(getResources().getColor(R.color.coin_out_text_color));
                dataBinding.llWx.setBackgroundResource(R.drawable.transation_type_text_grey_shape);
                dataBinding.tvYh.setTextColor(getResources().getColor(R.color.coin_out_text_color));
                dataBinding.llYh.setBackgroundResource(R.drawable.transation_type_text_grey_shape);
                this.payType=1;
                dataBinding.tvPay.setVisibility(View.VISIBLE);
                dataBinding.llYlItem.setVisibility(View.GONE);
                break;
            case 2:
                dataBinding.tvWx.setTextColor(getResources().getColor(R.color.purse_bg_color));
                dataBinding.llWx.setBackgroundResource(R.drawable.transation_type_text_shape);

                dataBinding.tvAlipay.setTextColor(getResources().getColor(R.color.coin_out_text_color));
                dataBinding.llAlipay.setBackgroundResource(R.drawable.transation_type_text_grey_shape);
                dataBinding.tvYh.setTextColor(getResources().getColor(R.color.coin_out_text_color));
                dataBinding.llYh.setBackgroundResource(R.drawable.transation_type_text_grey_shape);
                this.payType=2;
                dataBinding.tvPay.setVisibility(View.VISIBLE);
                dataBinding.llYlItem.setVisibility(View.GONE);
                break;
            case 3:

                dataBinding.tvYh.setTextColor(getResources().getColor(R.color.purse_bg_color));
                dataBinding.llYh.setBackgroundResource(R.drawable.transation_type_text_shape);
                dataBinding.tvWx.setTextColor(getResources().getColor(R.color.coin_out_text_color));
                dataBinding.llWx.setBackgroundResource(R.drawable.transation_type_text_grey_shape);
                dataBinding.tvAlipay.setTextColor(getResources().getColor(R.color.coin_out_text_color));
                dataBinding.llAlipay.setBackgroundResource(R.drawable.transation_type_text_grey_shape);
                this.payType=3;
                dataBinding.tvPay.setVisibility(View.GONE);
                dataBinding.llYlItem.setVisibility(View.VISIBLE);
                break;
        }

    }

    /**
     * The dialog is built once and reused on later clicks. Confirming sends updateBaseInfo(baseId,
     * "3", "1"), and a successful reply refetches basic info so the screen redraws with the new
     * pay status. The isShowing check stops a second show while it is already open.
     */
    private void checkYLPaySuccess() {
        if (mConfirmPayDialog == null) {
            mConfirmPayDialog = new CustomDialog(this, "", getString(R.string.confirm_payment_1), 0,true);
            mConfirmPayDialog.setOnCommonDialogClickListener(new CustomDialog.OnCommonDialogClickListener() {
                @Override
                public void onConfirmClick() {
                    mPresenterlmpl.updateBaseInfo(baseId,"3","1");

                }

                @Override
                public void onCancelClick() {

                }
            });
        }
        if (!mConfirmPayDialog.isShowing()) {
            mConfirmPayDialog.show();
        }
    }

    private void onBankSelected(View view) {
        changeState(3);
    }

    /**
     * Returns silently if bank details have not loaded or carry no QR path. The path is relative,
     * so it is joined to SERVER_ADDRESS_API before it is handed to the viewer.
     */
    private void onQrCodeClick(View v) {
        if (mPayforTypeBean==null||TextUtils.isEmpty(mPayforTypeBean.getQrCode())){
            return;
        }
        startActivity(new Intent(this,ViewImageActivity.class)
                .putExtra("url",ApiBase.SERVER_ADDRESS_API+mPayforTypeBean.getQrCode())
                .putExtra("type",1));

    }
    /**
     * Checks for the payment app first: if it is absent, a toast is shown and nothing is sent. It
     * then needs a basic bean with a non-empty payOrderNo, but the request itself carries the bean
     * id. With payType 3 neither branch runs.
     */
    private void getWxOrAlipayParams(){
        if (payType==2){
            // The boolean result is treated as whether the WeChat app package is present.
            boolean installed = ManagerUtils.isSoftwareInstalled(this, "com.tencent.mm");
            if (!installed){
                ToastUtils.show(R.string.install_wx);
                return;
            }
            if (mStoBasicBean==null||TextUtils.isEmpty(mStoBasicBean.getPayOrderNo())){
                return;
            }
            mPresenterlmpl.getWxpayParams(mStoBasicBean.getId());
        }else if (payType==1){
            boolean aliPayInstalled = ManagerUtils.checkAliPayInstalled(this);
            if (!aliPayInstalled){
                ToastUtils.show(R.string.install_alipay);
                return;
            }
            if (mStoBasicBean==null||TextUtils.isEmpty(mStoBasicBean.getPayOrderNo())){
                return;
            }
            mPresenterlmpl.getAlipayParam(mStoBasicBean.getId());
        }
    }

    private void onPayClick(View v) {
        getWxOrAlipayParams();
    }

    private void initListener() {
        // Both observers are bound to this activity's lifecycle. This one only reacts to events
        // whose payforType is 9: state 1 refetches basic info, and any other state shows a failure
        // toast.
        LiveDataBus.get()
                .with(LiveDataKey.PAYFOR_STATE_KEY, com.jaltanor.basic.livedatabus.beans.PayforTypeBean.class)
                .observe(this, o -> {
                    com.jaltanor.basic.livedatabus.beans.PayforTypeBean bean= o;
                    if (bean.getPayforType()==9) {
                        if (bean.getState()==1){
                            mPresenterlmpl.getStoBasicInfo(MyApplication.getInstance().getSignedInUser().getId());
                        }else {
                            ToastUtils.show(R.string.payment_failed);
                        }
                    }

                });
        LiveDataBus.get()
                .with(LiveDataKey.PAYFOR_STATE_WX_KEY, com.jaltanor.basic.livedatabus.beans.PayforTypeBean.class)
                .observe(this, o -> {
                    com.jaltanor.basic.livedatabus.beans.PayforTypeBean bean= o;
                    // WeChat results are filtered by the stored preference instead of the event.
                    // The default of 8 means that if nothing ever stored the key, the event is
                    // handled here.
                    int wxPayforType = PrefUtils.getInt(this, "wx_payfor_key", 8);
                    if (wxPayforType==8) {
                        if (bean.getState()==1){
                            mPresenterlmpl.getStoBasicInfo(MyApplication.getInstance().getSignedInUser().getId());
                        }else {
                            ToastUtils.show(R.string.payment_failed);
                        }
                    }

                });
        dataBinding.llWx.setOnClickListener(view -> onWxSelected(view));
        dataBinding.llAlipay.setOnClickListener(view -> onAlipaySelected(view));
        dataBinding.llYh.setOnClickListener(view -> onBankSelected(view));
        dataBinding.ivYh.setOnClickListener(view -> onQrCodeClick(view));
        dataBinding.tvPay.setOnClickListener(view -> onPayClick(view));
        dataBinding.tvYf.setOnClickListener(view -> onConfirmPayClick(view));
        dataBinding.tvNext.setOnClickListener(view -> onNextClick(view));
    }

    /**
     * Redraws the screen from the pay status. Status "0" (unpaid) selects WeChat. Status "1"
     * selects bank transfer, locks WeChat and Alipay, and turns the confirm button into a disabled
     * "under review" label. Status "2" selects the tab named by paymentType, locks the others and
     * swaps the pay area for the success panel. For example, status "2" with type "1" highlights
     * Alipay with WeChat and bank disabled.
     */
    private void initStoBaseInfo(StoBasicBean bean) {
        if (bean==null){
            return;
        }
        dataBinding.tvBandName.setText(bean.getBandName());
        dataBinding.tvStoCode.setText(bean.getStoCode());
        dataBinding.tvMoney.setText(bean.getServiceFee().toPlainString()+" CNY");
        // The collected amount is truncated, not rounded, to two decimals: 12.349 shows as "12.34
        // EUR".
        dataBinding.tvColectMoney.setText(bean.getCollectMoney().setScale(2, RoundingMode.DOWN).toPlainString()+" EUR");
        if ("0".equals(bean.getPayStatus())){
            changeState(2);
        }else if ("1".equals(bean.getPayStatus())){
            changeState(3);
            dataBinding.llWx.setEnabled(false);
            dataBinding.llAlipay.setEnabled(false);
            dataBinding.tvYf.setText(getString(R.string.under_review));
            dataBinding.tvYf.setBackgroundResource(R.drawable.contract_buy_button_shape);
            dataBinding.tvYf.setEnabled(false);
        }else if ("2".equals(bean.getPayStatus())){
            if ("1".equals(bean.getPaymentType())){
                changeState(1);
                dataBinding.llWx.setEnabled(false);
                dataBinding.llYh.setEnabled(false);
                dataBinding.llPay.setVisibility(View.GONE);
                dataBinding.llPaySuccess.setVisibility(View.VISIBLE);
            }else if ("2".equals(bean.getPaymentType())){
                changeState(2);
                dataBinding.llAlipay.setEnabled(false);
                dataBinding.llYh.setEnabled(false);
                dataBinding.llPay.setVisibility(View.GONE);
                dataBinding.llPaySuccess.setVisibility(View.VISIBLE);
            }else{
                changeState(3);
                dataBinding.llWx.setEnabled(false);
                dataBinding.llAlipay.setEnabled(false);
                dataBinding.llPay.setVisibility(View.GONE);
                dataBinding.llPaySuccess.setVisibility(View.VISIBLE);
            }
        }

    }
    private void initStoParams(StoPlanBean bean){
        if (bean==null){
            return;
        }
        // intValue drops any fraction of the token total, so 1000.9 shows as "1000".
        dataBinding.tvTokenNums.setText(bean.getIssuTotalToken().intValue()+"");
        dataBinding.tvTokenPrice.setText(bean.getPublicCollectPrice().toPlainString()+" "+bean.getFiatMoney());
    }

    private void initToolbar() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.llStoTopItem.rlBack.setOnClickListener(view->onBackClick(view));
        dataBinding.refreshLayout.setOnRefreshListener(this);
        //设置下拉刷新颜色
        dataBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.login_marjar_color)
                ,getResources().getColor(R.color.register_marjar_color),getResources().getColor(R.color.google_yellow));
    }

    /**
     * Acts only while the pay status is "0". In every other state the click is ignored, even if
     * the button is still enabled.
     */
    private void onConfirmPayClick(View view) {
        if (mStoBasicBean==null){
            return;
        }
        if ("0".equals(mStoBasicBean.getPayStatus())){//未支付提交审核
            checkYLPaySuccess();
        }
    }

    private void onNextClick(View view) {
        mPresenterlmpl.createStoFile(baseId);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Uses mPresenterlmpl, which initView creates, so it relies on initView having run first.
     * Basic info is fetched only when a user is present.
     */
    @Override
    protected void initData() {
        if (MyApplication.getInstance().getSignedInUser()!=null) {
            mPresenterlmpl.getStoBasicInfo(MyApplication.getInstance().getSignedInUser().getId());
        }
        mPresenterlmpl.getBankType();
        initListener();
    }

    @Override
    protected void initView() {
        initToolbar();
        // May be null if the extra is missing. onResume then skips the plan fetch, and
        // createStoFile receives null.
        baseId = getIntent().getStringExtra("baseId");
        mPresenterlmpl = new StoTwoPresenterlmpl(this,this);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_sto_two;
    }

    @Override
    protected void onDestroy() {
        // Presenter subscriptions are released before the base class tears the activity down, so
        // no callback reaches a destroyed view.
        mPresenterlmpl.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // A pull to refresh reloads only basic info. The spinner is stopped in
        // setStoBasicInfoResponse, or at once when no user is stored.
        if (MyApplication.getInstance().getSignedInUser()==null){
            dataBinding.refreshLayout.setRefreshing(false);
            return;
        }
        mPresenterlmpl.getStoBasicInfo(MyApplication.getInstance().getSignedInUser().getId());
    }

    @Override
    public void onResume() {
        // Runs on every return to the foreground, so the plan is refetched each time the screen
        // becomes visible again.
        if (!TextUtils.isEmpty(baseId)){
            mPresenterlmpl.getBusinessPlan(baseId);
        }
        super.onResume();
    }

    @Override
    public void setAlipayParamResponse(HttpResult<Object> response) {
        if (1 == response.getResultCode()){
            String str="-------->>>----"+(String)response.getData();
        }
    }

    @Override
    public void setBankTypeResponse(HttpResult<PayforTypeBean> response) {
        if (1 == response.getResultCode()){
            // Stored for onQrCodeClick. The QR image and bank account fields are filled only when
            // the data is non-null.
            mPayforTypeBean=response.getData();
            if (mPayforTypeBean!=null){
                GlideUtils.glideVisobleImages(this,dataBinding.ivYh,ApiBase.SERVER_ADDRESS_API+mPayforTypeBean.getQrCode());
                dataBinding.tvName.setText(mPayforTypeBean.getName());
                dataBinding.tvKhg.setText(mPayforTypeBean.getBankName());
                dataBinding.tvKhao.setText(mPayforTypeBean.getAccountNo());
                dataBinding.tvZhih.setText(mPayforTypeBean.getBankAddress());
            }

        }
    }

    @Override
    public void setBusinessPlanResponse(HttpResultList<StoPlanBean> response) {
        // Only the first plan in the list is shown. An empty or null list leaves the previous
        // values on screen.
        if (1 == response.getResultCode()){
            List<StoPlanBean> data = response.getData();
            if (data!=null&&data.size()>0){
                mStoPlanBean=data.get(0);
                initStoParams(mStoPlanBean);
            }

        }
    }

    @Override
    public void setCreateStoFileResponse(HttpResult<Object> response) {
        // Code 1 opens the next step and keeps this screen on the back stack. Code 8025 opens it
        // and finishes this screen. Code 8018 carries an account string that is looked up to build
        // a message. Other codes are ignored.
        if (1 == response.getResultCode()){
            startActivity(new Intent(this, StoThreeActivity.class).putExtra("baseId",baseId));

        }else if (response.getResultCode()==8018){
            account = (String) response.getData();
            if (!TextUtils.isEmpty(account)){
                mPresenterlmpl.queryUserByAccount(account);
            }

        }else if (8025==response.getResultCode()){
            startActivity(new Intent(this, StoThreeActivity.class).putExtra("baseId",baseId));
            finish();
        }
    }

    @Override
    public void setQueryUserByAccountResponse(HttpResultList<UserBean> response) {
        // A match formats the first user's mobile together with the stored account into the
        // message. An empty or null list falls back to the generic not-found text.
        if (1 == response.getResultCode()){
            List<UserBean> users = response.getData();
            if (users!=null&&users.size()>0){
                String message = getString(R.string.fr_not_fund_check, users.get(0).getMobile(),account);
                SZToastUtils.showToast(message);

            }else {
                SZToastUtils.showToast(getString(R.string.fr_not_fund));
            }

        }
    }

    @Override
    public void setStoBasicInfoResponse(HttpResultList<StoBasicBean> response) {
        // Stops the refresh spinner for every result code, including failures, before the result
        // is checked.
        dataBinding.refreshLayout.setRefreshing(false);
        if (1 == response.getResultCode()){
            List<StoBasicBean> data = response.getData();
            if (data!=null){
                if (data.size()>0) {
                    // Only the first record is used. It is kept in the field for later clicks and
                    // then drawn.
                    mStoBasicBean= data.get(0);
                    initStoBaseInfo(mStoBasicBean);
                }

            }

        }
    }

    @Override
    public void setUpdateBaseInfoResponse(HttpResult<StoBasicBean> response) {
        // A successful update refetches basic info, so the status-driven redraw in initStoBaseInfo
        // shows the new state, such as "under review".
        if (1 == response.getResultCode()){
            mPresenterlmpl.getStoBasicInfo(MyApplication.getInstance().getSignedInUser().getId());
        }
    }

    @Override
    public void setWxpayParamResponse(HttpResult<WxParamsBean> response) {
        if (1 == response.getResultCode()){
            WxParamsBean data = response.getData();
            if (data!=null){
                String wxp="----->>>wxparams: "+data.toString();
            }

        }
    }
}
