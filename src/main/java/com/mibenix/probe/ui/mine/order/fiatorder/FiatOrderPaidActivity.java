/*
 * Shows a fiat OTC order that is already marked as paid, from either the buyer's or the seller's
 * side. initView takes the order from the intent extra "info" and creates the presenter. initData
 * then fetches the order again by id through HttpsUtils, and updateOrder swaps it in and calls
 * iniOrderData, which fills the views and sets userType. Taps copy fields to the clipboard, call
 * the counterpart after the CALL_PHONE permission, show the payment QR image, open chat, look up
 * an appeal, or (for the seller) run the release flow. Server replies come back through the
 * FiatOrderContract.View callbacks at the bottom.
 */
package com.mibenix.probe.ui.mine.order.fiatorder;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.mibenix.baseframe.customview.dialogs.AssetsInputDialog;
import com.mibenix.baseframe.customview.dialogs.CancelOrderDialog;
import com.mibenix.baseframe.customview.dialogs.CustomDialog;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.AppealAllBean;
import com.mibenix.probe.data.model.ChatMessageBean;
import com.mibenix.probe.data.model.FiatOrderAllBean;
import com.mibenix.probe.databinding.ActivityFiatOrderPaidBinding;
import com.mibenix.probe.presenter.ordermanager.fiatorder.FiatOrderContract;
import com.mibenix.probe.presenter.ordermanager.fiatorder.FiatOrderPresenterlmpl;
import com.mibenix.probe.ui.mine.AccountSecurityActivity;
import com.mibenix.probe.ui.mine.order.ViewImageActivity;
import com.mibenix.probe.ui.mine.order.appeal.AddAppealActivity;
import com.mibenix.probe.ui.mine.order.appeal.AppealDetailActivity;
import com.mibenix.probe.utils.BigDecimalUtils;
import com.mibenix.probe.utils.DateUtils;
import com.mibenix.probe.utils.HttpsUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.unistrong.yang.zb_permission.ZbPermission;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.math.RoundingMode;
import java.util.concurrent.TimeUnit;

/**
 * Screen for a paid order: the same layout serves buyer and seller, and userType decides which
 * fields and actions are shown.
 */
public class FiatOrderPaidActivity extends BaseNoModelWhiteActivity<ActivityFiatOrderPaidBinding> implements FiatOrderContract.View {//已付款

    /**
     * Created in initView and used for the release and appeal requests. onDestroy calls
     * unsubscribe on it, so initView must have run before the activity is destroyed.
     */
    private FiatOrderPresenterlmpl mOrderPresenterlmpl;
    /**
     * Current order. It is first the serialized order from the intent, then the refreshed copy
     * from updateOrder. Every click handler reads it.
     */
    private FiatOrderAllBean.FiatOrder mFiatOrder;
    private Disposable timeDisposable;
    private int oporateState = 0;
    /**
     * 0 means the logged-in user is the buyer, 1 means the seller. iniOrderData sets it, and
     * gotoChatActivity uses it to pick the chat partner. Until the refreshed order arrives, it
     * keeps its initial value 0.
     */
    private int userType = 0;

    /**
     * The base class inflates this layout and binds it to dataBinding.
     */
    @Override
    protected int onCreate() {
        return R.layout.activity_fiat_order_paid;
    }


    //更新倒计时
    private void updateCountdown(long totalTime, Long aLong) throws Exception {
        viewTime(aLong, totalTime);
    }

    //倒计时结束后的操作
    private void onCountdownFinished() throws Exception {
        dataBinding.tvTimeTip.setVisibility(View.GONE);
        dataBinding.tvCancel.setVisibility(View.VISIBLE);
        dataBinding.tvCancel.setBackgroundResource(R.drawable.assets_sure_zb_select);
        dataBinding.tvCancel.setEnabled(true);
    }

    /**
     * An empty URL is ignored, so a failed address lookup opens nothing.
     */
    private void openImage(String imgUrl) {
        if (!TextUtils.isEmpty(imgUrl)) {
            startActivity(new Intent(FiatOrderPaidActivity.this, ViewImageActivity.class).putExtra("url", imgUrl));
        }
    }


    /**
     * Shown when the user has no asset password yet. Confirming leads to account security to set
     * one, and cancelling does nothing here.
     */
    private void assetsPassword() {

        CustomDialog dialog = new CustomDialog(this, getString(R.string.fund_pw_prompt), getString(R.string.not_prompt_pw), 0, true);
        dialog.setOnCommonDialogClickListener(new CustomDialog.OnCommonDialogClickListener() {
            @Override
            public void onConfirmClick() {
                goToActivity(AccountSecurityActivity.class);
            }

            @Override
            public void onCancelClick() {

            }
        });
        dialog.show();
    }

    /**
     * The password typed here is passed straight to cancelFiatOrder with state 2 and an empty last
     * argument. The reply arrives in setCancelFiatOrderResponse. This code dismisses the dialog
     * only on confirm.
     */
    private void assetsPasswordDialog() {

        AssetsInputDialog passwordDialog = new AssetsInputDialog(this);
        passwordDialog.setOnCommonDialogClickListener(new AssetsInputDialog.OnCommonDialogClickListener() {
            @Override
            public void onConfirmClick(String s) {
                mOrderPresenterlmpl.cancelFiatOrder(mFiatOrder.getId(), 2, s, "");
                passwordDialog.dismiss();
            }

            @Override
            public void onCancelClick() {

            }
        });
        passwordDialog.show();
    }

    /**
     * The refreshed order takes the display name of the order it replaces, so the coin label stays
     * the same after the refresh. iniOrderData then redraws every field from the new object.
     */
    private void updateOrder(FiatOrderAllBean.FiatOrder fiatOrder) {

        fiatOrder.setDisplayName(mFiatOrder.getDisplayName());
        mFiatOrder = fiatOrder;
        iniOrderData();

    }


    /**
     * ACTION_CALL places the call at once instead of opening the dialer, so it needs CALL_PHONE.
     * getRequest obtains that before this runs, which is why the lint check is suppressed.
     */
    private void callMobile(String phone) {
        CustomDialog callDialog = new CustomDialog(this, "", getString(R.string.sf_call_phone), 0, true);
        callDialog.setOnCommonDialogClickListener(new CustomDialog.OnCommonDialogClickListener() {
            @SuppressLint("MissingPermission")
            @Override
            public void onConfirmClick() {
                Intent intent = new Intent(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                startActivity(intent);
                callDialog.dismiss();

            }

            @Override
            public void onCancelClick() {

            }
        });

        callDialog.show();
    }

    /**
     * The stored QR code value goes through HttpsUtils.downloadUrl to get a full address. That
     * address then goes to openImage. The icon is only visible to the buyer when a QR code exists.
     */
    private void showPaymentQrCode(View v) {

        if (!TextUtils.isEmpty(mFiatOrder.getPaymentQrCode())) {
            getUrlFullAddress(mFiatOrder.getPaymentQrCode());
        }

    }

    /**
     * The number comes from the displayed contact text, which iniOrderData fills with the
     * counterpart's mobile: the seller's for a buyer, the buyer's for a seller. An empty field
     * does nothing.
     */
    private void onContactClick(View view) {
        String phone = dataBinding.llOrderInfo.tvContractName.getText().toString().trim();

        if (!TextUtils.isEmpty(phone)) {
            getRequest(phone);
        }
    }

    /**
     * Request code 200 only tags this request. A denial shows a toast, and a grant goes on to the
     * confirmation dialog in callMobile.
     */
    private void getRequest(final String phone) {
        ZbPermission.with(FiatOrderPaidActivity.this)
                .addRequestCode(200)
                .permissions(
                        Manifest.permission.CALL_PHONE)
                .request(new ZbPermission.ZbPermissionCallback() {
                    @Override
                    public void permissionFail(int requestCode) {
                        SZToastUtils.showToast(getString(R.string.request_cancel));
                    }

                    @Override
                    public void permissionSuccess(int requestCode) {

                        callMobile(phone);
                    }
                });

    }


    private void getUrlFullAddress(String url) {

        HttpsUtils.downloadUrl(url, imgUrl -> openImage(imgUrl));
    }

    /**
     * Builds a fresh bean. Only listenKey and listenSecret come from the server reply, and the
     * rest comes from the order. A buyer chats with the seller (userIdSell, paymentUserName), a
     * seller with the buyer (userIdBuy, payUserName). The amount drops trailing zeros: 100.50
     * becomes "100.5", and 100.00 becomes 1E+2, which toPlainString prints as "100".
     */
    private void gotoChatActivity(ChatMessageBean credential) {
        ChatMessageBean chatInfo = new ChatMessageBean();

        if (userType == 0) {
            chatInfo.toUserId = mFiatOrder.getUserIdSell();
            chatInfo.toUserName = mFiatOrder.getPaymentUserName();
        } else {
            chatInfo.toUserId = mFiatOrder.getUserIdBuy();
            chatInfo.toUserName = mFiatOrder.getPayUserName();
        }
        chatInfo.userType = userType;
        chatInfo.amount = mFiatOrder.getPaySum() != null ? mFiatOrder.getPaySum().stripTrailingZeros().toPlainString() : "0";
        chatInfo.otcId = mFiatOrder.getId();
        chatInfo.coinName = mFiatOrder.getDisplayName();
        chatInfo.otcTime = mFiatOrder.getOtcTransPayTime();
        chatInfo.listenKey = credential.listenKey;
        chatInfo.listenSecret = credential.listenSecret;

        startActivity(new Intent(FiatOrderPaidActivity.this, ChatActivity.class).putExtra("info", chatInfo));
    }

    /**
     * A null credential reply is dropped silently, so the chat screen never opens without listen
     * credentials.
     */
    private void openChat(ChatMessageBean credential) {
        if (null != credential) {
            gotoChatActivity(credential);
        }
    }


    /**
     * Fills every view from mFiatOrder. Missing amounts show a "0.00" placeholder with the price
     * currency. The fee is cut down to 2 places before trailing zeros are stripped: 1.239 becomes
     * 1.23, and 2.50 becomes 2.5. The paid total keeps 2 places: 12.345 becomes 12.34, and 12
     * becomes 12.00.
     */
    private void iniOrderData() {
        if (mFiatOrder.getPaySum() != null) {
            dataBinding.tvZe.setText(BigDecimalUtils.transfer2Cny(mFiatOrder.getPaySum()) + " " + mFiatOrder.getPriceCoin());
        } else {
            dataBinding.tvZe.setText(" 0.00" + " " + mFiatOrder.getPriceCoin());
        }
        if (mFiatOrder.getTradeCharge() != null) {
            dataBinding.tvSxf.setText(mFiatOrder.getTradeCharge().setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + " " + mFiatOrder.getPriceCoin());
        } else {
            dataBinding.tvSxf.setText(" 0.00" + " " + mFiatOrder.getPriceCoin());
        }
        dataBinding.tvUnitMoney.setText(mFiatOrder.getPrice() + " " + mFiatOrder.getPriceCoin());

        if (mFiatOrder.getAmount() != null)
            dataBinding.tvNums.setText(BigDecimalUtils.transfer8Usdt(mFiatOrder.getAmount()) + " " + mFiatOrder.getDisplayName());
        else dataBinding.tvNums.setText("0.00" + " " + mFiatOrder.getDisplayName());


        // Payment type codes 1, 2, 3, 6 and 8 each set a label, icon and account caption. Any
        // other code leaves those three views as they were. Bank cards add paymentBankName to the
        // label.
        if (mFiatOrder.getPayType() == 1) {
            dataBinding.llOrderInfo.tvTypeName.setText(getString(R.string.alipay));
            dataBinding.llOrderInfo.imType.setBackgroundResource(R.mipmap.icon_alipay);
            dataBinding.llOrderInfo.tvAccountName.setText(getString(R.string.allipay_account));
        } else if (mFiatOrder.getPayType() == 2) {
            dataBinding.llOrderInfo.tvTypeName.setText(getString(R.string.wechat));
            dataBinding.llOrderInfo.imType.setBackgroundResource(R.mipmap.icon_wx);
            dataBinding.llOrderInfo.tvAccountName.setText(getString(R.string.wechat_account));
        } else if (mFiatOrder.getPayType() == 3) {
            dataBinding.llOrderInfo.tvTypeName.setText(getString(R.string.bank_card) + "(" + mFiatOrder.paymentBankName + ")");
            dataBinding.llOrderInfo.tvAccountName.setText(getString(R.string.bank_card_num));
            dataBinding.llOrderInfo.imType.setBackgroundResource(R.mipmap.icon_yh);
        } else if (mFiatOrder.getPayType() == 6) {
            dataBinding.llOrderInfo.tvTypeName.setText("Paypal");
            dataBinding.llOrderInfo.imType.setBackgroundResource(R.mipmap.icon_paypal);
            dataBinding.llOrderInfo.tvAccountName.setText("Paypal");
        } else if (mFiatOrder.getPayType() == 8) {
            dataBinding.llOrderInfo.tvTypeName.setText(getString(R.string.wallet_type));
            dataBinding.llOrderInfo.imType.setBackgroundResource(R.mipmap.icon_ecny);
            dataBinding.llOrderInfo.tvAccountName.setText(getString(R.string.wallet_number));
        }

        dataBinding.llOrderInfo.tvGetName.setText(mFiatOrder.getPaymentUserName());
        dataBinding.llOrderInfo.tvAccount.setText(mFiatOrder.getPaymentAccountNo());

        if (!TextUtils.isEmpty(mFiatOrder.getPayUserName())) {
            dataBinding.llOrderInfo.tvPayUserName.setText(mFiatOrder.getPayUserName());
        } else {
            dataBinding.llOrderInfo.tvPayUserName.setText(getString(R.string.nothing));
        }

        // The role comes from comparing the logged-in user's id with the order's buyer id. Any
        // other id, not just the seller's, is treated as the seller.
        if (MyApplication.getInstance().getSignedInUser().getId() == mFiatOrder.getUserIdBuy()) {
            userType = 0;
        } else {
            userType = 1;
        }

        if (userType == 0) { //买家

            // Buyer view: the payee's name, a pending state, and a payment tip. The release button
            // is hidden, and the QR icon appears only when the order carries a QR code.
            if (mFiatOrder.getPayment() != null) {
                dataBinding.tvAllMoney.setText(mFiatOrder.getPayment().setScale(2, RoundingMode.DOWN).toPlainString() + " " + mFiatOrder.getPriceCoin());
            } else {
                dataBinding.tvAllMoney.setText(" 0.00" + " " + mFiatOrder.getPriceCoin());
            }

            dataBinding.tvUserName.setText(mFiatOrder.getPaymentUserName());
            dataBinding.tvState.setText(getString(R.string.pending));
            dataBinding.tvPayfor.setVisibility(View.GONE);
            dataBinding.llPaymetTip.setVisibility(View.VISIBLE);

            dataBinding.llOrderInfo.tvContractName.setText(mFiatOrder.getUserSellMobile());

            if (!TextUtils.isEmpty(mFiatOrder.getPaymentQrCode())) {
                dataBinding.llOrderInfo.imTypeIcon.setVisibility(View.VISIBLE);
            } else {
                dataBinding.llOrderInfo.imTypeIcon.setVisibility(View.GONE);
            }
        } else { //卖家

            // Seller view: the payer's name, an already-paid state, and a release button labelled
            // with the coin name. The payment tip and QR icon are hidden.
            if (mFiatOrder.getPayment() != null) {
                dataBinding.tvAllMoney.setText(mFiatOrder.getPayment().setScale(2, RoundingMode.DOWN).toPlainString() + " " + mFiatOrder.getPriceCoin());
            } else {
                dataBinding.tvAllMoney.setText(" 0.00" + " " + mFiatOrder.getPriceCoin());
            }

            dataBinding.tvUserName.setText(mFiatOrder.getPayUserName());
            dataBinding.tvPayfor.setVisibility(View.VISIBLE);
            dataBinding.llOrderInfo.tvContractName.setText(mFiatOrder.getUserBuyMobile());
            dataBinding.tvPayfor.setText(getString(R.string.release_usdt, mFiatOrder.getDisplayName()));
            dataBinding.llPaymetTip.setVisibility(View.GONE);
            dataBinding.tvState.setText(getString(R.string.already_paid));
            dataBinding.llOrderInfo.imTypeIcon.setVisibility(View.GONE);
        }


        // The tip text puts the fixed string "10min" into the role's format string.
        if (userType == 0) {
            dataBinding.tvTimeTip.setText(getString(R.string.get_seller_assets, "10min"));
        } else {
            dataBinding.tvTimeTip.setText(getString(R.string.release_coin_tip, "10min"));
        }
        // These three fields are what the order-number and reference-number copy buttons read
        // back.
        dataBinding.llOrderInfo.tvOrderNum.setText(mFiatOrder.getOrderNo());
        dataBinding.llOrderInfo.tvCkNum.setText(mFiatOrder.getReferenceNum());
        dataBinding.llOrderInfo.tvTime.setText(mFiatOrder.getCreateTime());


    }


    /**
     * iniOrderData runs only from the fetch callback via updateOrder. So the order fields stay at
     * their layout defaults until the reply arrives, and stay that way if no order came in the
     * intent. Listeners are attached either way.
     */
    @Override
    protected void initData() {

        if (mFiatOrder != null) {
            HttpsUtils.getFiatOtcTransById(mFiatOrder.getId(), order -> updateOrder(order));
        }

        initListener();
    }

    /**
     * tvCancel starts the appeal lookup rather than a cancellation, and tvPayfor starts the
     * seller's release flow.
     */
    private void initListener() {

        dataBinding.llOrderInfo.imCopyZfb.setOnClickListener(view -> copyAccount(view));
        dataBinding.llOrderInfo.imCopyCkh.setOnClickListener(view -> copyReferenceNum(view));
        dataBinding.llOrderInfo.imCopyContact.setOnClickListener(view -> copyContact(view));
        dataBinding.llOrderInfo.imCopyOrderNo.setOnClickListener(view -> copyOrderNo(view));
        dataBinding.tvCancel.setOnClickListener(view -> onAppealClick(view));
        dataBinding.tvPayfor.setOnClickListener(view -> onPayClick(view));
        dataBinding.llOrderInfo.imTypeIcon.setOnClickListener(view -> showPaymentQrCode(view));
        dataBinding.llOrderInfo.tvContractName.setOnClickListener(view -> onContactClick(view));
        dataBinding.rlChat.setOnClickListener(view -> onChatClick(view));
    }

    /**
     * Sets the status bar spacer and title, and wires back to finish.
     */
    private void initToobar() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.layoutToolbar.tvTitle.setText(R.string.order_detail);
        dataBinding.layoutToolbar.imBack.setOnClickListener(view -> onBackClick(view));


    }

    /**
     * Chat credentials are fetched per order first, and the chat opens only from the callback.
     */
    private void onChatClick(View view) {
        if (mFiatOrder == null) {
            return;
        }
        HttpsUtils.getOtcChatCredential(mFiatOrder.getId(), chatMessageBean -> openChat(chatMessageBean));
    }

    /**
     * Each copy handler copies the trimmed text shown on screen, not the order field. An empty
     * field gives a "no content" toast instead of writing to the clipboard.
     */
    private void copyAccount(View v) {
        String account = dataBinding.llOrderInfo.tvAccount.getText().toString().trim();
        if (!TextUtils.isEmpty(account)) {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(account);
            SZToastUtils.showToast(getString(R.string.copied));
        } else {
            SZToastUtils.showToast(getString(R.string.no_content_copy));
        }
    }

    /**
     * Copies the reference number shown by iniOrderData.
     */
    private void copyReferenceNum(View v) {
        String referenceNum = dataBinding.llOrderInfo.tvCkNum.getText().toString().trim();
        if (!TextUtils.isEmpty(referenceNum)) {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(referenceNum);
            SZToastUtils.showToast(getString(R.string.copied));
        } else {
            SZToastUtils.showToast(getString(R.string.no_content_copy));
        }
    }

    /**
     * Copies the counterpart's mobile shown in the contact field.
     */
    private void copyContact(View v) {
        String contact = dataBinding.llOrderInfo.tvContractName.getText().toString().trim();
        if (!TextUtils.isEmpty(contact)) {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(contact);
            SZToastUtils.showToast(getString(R.string.copied));
        } else {
            SZToastUtils.showToast(getString(R.string.no_content_copy));
        }
    }

    /**
     * Copies the order number shown by iniOrderData.
     */
    private void copyOrderNo(View v) {
        String orderNo = dataBinding.llOrderInfo.tvOrderNum.getText().toString().trim();
        if (!TextUtils.isEmpty(orderNo)) {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(orderNo);
            SZToastUtils.showToast(getString(R.string.copied));
        } else {
            SZToastUtils.showToast(getString(R.string.no_content_copy));


        }
    }

    /**
     * initData reads mFiatOrder and uses callbacks that reach the presenter, so this setup must
     * come first. A missing "info" extra leaves mFiatOrder null.
     */
    @Override
    protected void initView() {

        initToobar();
        mFiatOrder = (FiatOrderAllBean.FiatOrder) getIntent().getSerializableExtra("info");

        mOrderPresenterlmpl = new FiatOrderPresenterlmpl(this);


        // Tints the iv image with the app's main colour.
        dataBinding.iv.setColorFilter(getResources().getColor(R.color.all_main_color));
    }

    private void setTimedown() {

        long elapsedMs = System.currentTimeMillis() - DateUtils.Date2ms(mFiatOrder.getUpdateTime());

        if (elapsedMs >= (15 * 60 * 1000)) {
            dataBinding.tvTimeTip.setVisibility(View.GONE);
            dataBinding.tvCancel.setBackgroundResource(R.drawable.assets_sure_zb_select);
            dataBinding.tvCancel.setEnabled(true);
        } else {
            dataBinding.tvCancel.setBackgroundResource(R.drawable.fiat_order_btn_select);
            dataBinding.tvCancel.setEnabled(false);
            long totalTime = (15 * 60 * 1000) - elapsedMs;


            timeDisposable = Observable.intervalRange(0, totalTime, 0, 1, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> updateCountdown(totalTime, aLong), Throwable::printStackTrace, () -> onCountdownFinished());
        }

    }

    /**
     * Type 1 asks as buyer and 2 as seller, using the same id comparison as iniOrderData. The
     * answer arrives in setQueryAppearInfoResponse.
     */
    private void onAppealClick(View v) {
        int type = (MyApplication.getInstance().getSignedInUser().getId() == mFiatOrder.getUserIdBuy()) ? 1 : 2;
        mOrderPresenterlmpl.queryAppealOrderInfo(type, mFiatOrder.getId());
    }

    private void viewTime(long time, long lastTime) {

        if (userType == 0) {
            dataBinding.tvTimeTip.setText(getString(R.string.get_seller_assets, DateUtils.getHMS(lastTime - time)));
        } else {
            dataBinding.tvTimeTip.setText(getString(R.string.release_coin_tip, DateUtils.getHMS(lastTime - time)));
        }
    }

    /**
     * Release flow: with no asset password set, the user is sent to set one. Otherwise a
     * confirmation dialog in paid-order mode (setPaidOrder(1)) leads to the password dialog, which
     * sends cancelFiatOrder with state 2.
     */
    private void onPayClick(View v) {
        if (TextUtils.isEmpty(MyApplication.getInstance().getSignedInUser().getAssetPassword())) {
            assetsPassword();
        } else {
            CancelOrderDialog commitOrderDialog = new CancelOrderDialog(FiatOrderPaidActivity.this);
            commitOrderDialog.setPaidOrder(1);
            commitOrderDialog.setOnCommonDialogClickListener(new CancelOrderDialog.OnCommonDialogClickListener() {
                @Override
                public void onConfirmClick() {
                    assetsPasswordDialog();
                    commitOrderDialog.dismiss();
                }

                @Override
                public void onCancelClick() {

                }
            });
            commitOrderDialog.show();
        }
    }


    private void onBackClick(View v) {
        finish();
    }

    /**
     * Unsubscribing the presenter stops pending replies from reaching a destroyed screen. The
     * timer is disposed only if it exists and is still running.
     */
    @Override
    protected void onDestroy() {
        mOrderPresenterlmpl.unsubscribe();
        if (null != timeDisposable && !timeDisposable.isDisposed()) {
            timeDisposable.dispose(); // 取消订阅
        }
        super.onDestroy();
    }

    @Override
    public void setAssetsTransferResponse(HttpResult<Object> result) {

    }

    /**
     * Result code 1 means success: a toast, then the screen closes. 9001 shows an
     * insufficient-balance toast. Any other code gives no feedback.
     */
    @Override
    public void setCancelFiatOrderResponse(HttpResult<Object> result) {
        if (1 == result.getResultCode()) {
            SZToastUtils.showToast(getString(R.string.successful_operation));
            finish();
        } else if (9001 == result.getResultCode()) {
            SZToastUtils.showToast(getString(R.string.insufficent_balance));
        }
    }


    /**
     * Only code 1 is handled: an appeal-submitted toast, then the screen closes.
     */
    @Override
    public void setAppealOrderResponse(HttpResult<Object> result) {
        if (1 == result.getResultCode()) {
            SZToastUtils.showToast(getString(R.string.order_appeal_tip));
            finish();
        }

    }

    /**
     * If an appeal already exists, the first list entry opens in AppealDetailActivity along with
     * the order. An empty or null list opens AddAppealActivity instead. Codes other than 1 are
     * ignored.
     */
    @Override
    public void setQueryAppearInfoResponse(HttpResult<AppealAllBean> result) {

        if (1 == result.getResultCode()) {
            if (result.getData().getList() != null && result.getData().getList().size() > 0) { //跳转到申诉详情
                startActivity(new Intent(FiatOrderPaidActivity.this, AppealDetailActivity.class).putExtra("info", mFiatOrder).putExtra("detail", (Serializable) result.getData().getList().get(0)));

            } else {
                startActivity(new Intent(FiatOrderPaidActivity.this, AddAppealActivity.class).putExtra("info", mFiatOrder));

            }
        }

    }
}
