/*
 * Shows the details of a finished fiat order and lets the user copy its fields, call or chat with
 * the other party, and move the coin. initView reads the order from the "info" intent extra and
 * creates the presenter. initData fetches the order again by id, and updateOrder swaps it in and
 * redraws through iniOrderData. iniOrderData also sets userType, which gotoChatActivity later uses
 * to pick the counterparty. The transfer button calls the presenter's assetsTransfer. When that
 * returns code 1, cancelFiatOrder is called next, and when that also returns code 1 the screen
 * closes.
 */
package com.mibenix.probe.ui.mine.order.fiatorder;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.mibenix.baseframe.customview.dialogs.AppealOrderDialog;
import com.mibenix.baseframe.customview.dialogs.CustomDialog;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.AppealAllBean;
import com.mibenix.probe.data.model.ChatMessageBean;
import com.mibenix.probe.data.model.FiatOrderAllBean;
import com.mibenix.probe.databinding.ActivityFiatOrderFinishBinding;
import com.mibenix.probe.presenter.ordermanager.fiatorder.FiatOrderContract;
import com.mibenix.probe.presenter.ordermanager.fiatorder.FiatOrderPresenterlmpl;
import com.mibenix.probe.utils.BigDecimalUtils;
import com.mibenix.probe.utils.HttpsUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.unistrong.yang.zb_permission.ZbPermission;

import java.math.RoundingMode;

/**
 * 法币订单完成
 */


public class FiatOrderFinishActivity extends BaseNoModelWhiteActivity<ActivityFiatOrderFinishBinding> implements FiatOrderContract.View {
    /**
     * 0 when the logged-in user's id equals the order's buyer id, otherwise 1. It is set only in
     * iniOrderData, so it stays 0 until the refreshed order has been drawn.
     */
    private int userType = 0;
    /**
     * Starts as the order passed in the intent and is replaced by each refreshed copy from
     * updateOrder. It is null when the extra is absent.
     */
    private FiatOrderAllBean.FiatOrder mFiatOrder;
    /**
     * Created in initView and unsubscribed in onDestroy. Every transfer and cancel request goes
     * through it.
     */
    private FiatOrderPresenterlmpl mOrderPresenterlmpl;

    /**
     * 更新订单状态
     */
    private void updateOrder(FiatOrderAllBean.FiatOrder order) {
        // Must run before the reassignment below, while this.mFiatOrder still holds the previous
        // order. It carries the display name over, so the coin label drawn by iniOrderData and
        // sent to the chat comes from the order that was passed in.
        order.setDisplayName(this.mFiatOrder.getDisplayName());
        this.mFiatOrder = order;
        iniOrderData();
    }


    /**
     * A null credential means the request gave nothing usable, so no chat screen opens.
     */
    private void onChatCredential(ChatMessageBean bean) {
        if (bean != null) {
            gotoChatActivity(bean);
        }
    }


    private void callMobile(String phone) {
        // Only asks for confirmation. The call itself is placed in onConfirmClick, and the dialog
        // stays open if the user cancels.
        CustomDialog callDialog = new CustomDialog(FiatOrderFinishActivity.this, "", getString(R.string.sf_call_phone), 0, true);
        callDialog.setOnCommonDialogClickListener(new CustomDialog.OnCommonDialogClickListener() {
            @Override
            @SuppressLint("MissingPermission")
            public void onConfirmClick() {
                // ACTION_CALL dials at once without the dialer's own prompt and needs CALL_PHONE.
                // This dialog is shown only from getRequest's success callback, after that
                // permission is granted.
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + phone));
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
     * 开始聊天
     */
    private void startChat(View view) {
        // Fetches chat credentials for this order id. The callback hands them to onChatCredential,
        // which drops a null result.
        if (mFiatOrder == null) {
            return;
        }
        HttpsUtils.getOtcChatCredential(mFiatOrder.getId(), bean -> onChatCredential(bean));

    }

    /**
     * 复制账号
     */
    private void copyAccount(View view) {
        // Reads the text on screen rather than the model, so it copies exactly what is shown,
        // trimmed. Empty text shows the no-content toast instead.
        String account = dataBinding.llOrderInfo.tvAccount.getText().toString().trim();
        if (!TextUtils.isEmpty(account)) {
            ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            cmb.setText(account);
            SZToastUtils.showToast(getString(R.string.copied));
        } else {
            SZToastUtils.showToast(getString(R.string.no_content_copy));
        }
    }

    private void getRequest(String phone) {
        // Asks for CALL_PHONE under request code 200. A grant opens the call confirmation; a
        // refusal only shows a toast.
        ZbPermission.with(this).addRequestCode(200).permissions(Manifest.permission.CALL_PHONE).request(new ZbPermission.ZbPermissionCallback() {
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

    /**
     * 前往聊天页面
     */
    private void gotoChatActivity(ChatMessageBean credential) {
        // A new bean is built, and only listenKey and listenSecret come from the credential. A
        // buyer (userType 0) is sent to the seller id and paymentUserName; a seller is sent to the
        // buyer id and payUserName.
        ChatMessageBean chatInfo = new ChatMessageBean();
        if (userType == 0) {
            chatInfo.toUserId = mFiatOrder.getUserIdSell();
            chatInfo.toUserName = mFiatOrder.getPaymentUserName();
        } else {
            chatInfo.toUserId = mFiatOrder.getUserIdBuy();
            chatInfo.toUserName = mFiatOrder.getPayUserName();
        }
        chatInfo.userType = userType;
        // Stripping zeros before toPlainString gives short plain text, e.g. 100.500 becomes
        // "100.5" and 100.00 becomes "100" rather than "1E+2".
        chatInfo.amount = mFiatOrder.getPaySum() != null ? mFiatOrder.getPaySum().stripTrailingZeros().toPlainString() : "0";
        chatInfo.otcId = mFiatOrder.getId();
        chatInfo.coinName = mFiatOrder.getDisplayName();
        chatInfo.otcTime = mFiatOrder.getOtcTransPayTime();
        chatInfo.listenKey = credential.listenKey;
        chatInfo.listenSecret = credential.listenSecret;
        startActivity(new Intent(this, ChatActivity.class).putExtra("info", chatInfo));
    }

    /**
     * 复制参考号
     */
    private void copyReferenceNum(View view) {
        // Copies the reference number as shown, trimmed. An empty view gives the no-content toast.
        String referenceNum = dataBinding.llOrderInfo.tvCkNum.getText().toString().trim();
        if (!TextUtils.isEmpty(referenceNum)) {
            ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            cmb.setText(referenceNum);
            SZToastUtils.showToast(getString(R.string.copied));
        } else {
            SZToastUtils.showToast(getString(R.string.no_content_copy));
        }
    }

    /**
     * 填充订单数据
     */
    private void iniOrderData() {
        // The total is the transfer2Cny text, a space, and the price coin. When the sum is null, a
        // literal zero is placed directly before the coin.
        if (mFiatOrder.getPaySum() != null) {
            dataBinding.tvZe.setText(BigDecimalUtils.transfer2Cny(mFiatOrder.getPaySum()) + " " + mFiatOrder.getPriceCoin());
        } else {
            dataBinding.tvZe.setText(" 0.00" + mFiatOrder.getPriceCoin());
        }

        if (mFiatOrder.getTradeCharge() != null) {
            // The fee is truncated to two decimals, then trailing zeros are dropped. For example,
            // 1.239 becomes "1.23", 1.50 becomes "1.5" and 2.00 becomes "2".
            dataBinding.tvSxf.setText(mFiatOrder.getTradeCharge().setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + " " + mFiatOrder.getPriceCoin());
        } else {
            dataBinding.tvSxf.setText(" 0.00 " + mFiatOrder.getPriceCoin());
        }

        dataBinding.tvUnitMoney.setText(mFiatOrder.getPrice() + mFiatOrder.getPriceCoin());

        if (mFiatOrder.getAmount() != null) {
            // The quantity is formatted by transfer8Usdt and labelled with the display name kept
            // by updateOrder.
            dataBinding.tvNums.setText(BigDecimalUtils.transfer8Usdt(mFiatOrder.getAmount()) + " " + mFiatOrder.getDisplayName());
        } else {
            dataBinding.tvNums.setText("0.00 " + mFiatOrder.getDisplayName());
        }


        dataBinding.tvState.setText(R.string.order_completed);
        // The same buyer test is repeated below for the counterparty fields, so both places must
        // agree on who the buyer is.
        if (MyApplication.getInstance().getSignedInUser().getId() == mFiatOrder.getUserIdBuy()) {
            userType = 0;
        } else {
            userType = 1;
        }
        if (userType == 0) {
            if (mFiatOrder.getPayment() != null) {
                // Truncates to two decimals but keeps trailing zeros, unlike the fee. For example,
                // 12.345 gives "12.34" and 12 gives "12.00".
                dataBinding.tvAllMoney.setText(mFiatOrder.getPayment().setScale(2, RoundingMode.DOWN).toPlainString() + " " + mFiatOrder.getPriceCoin());
            } else {
                dataBinding.tvAllMoney.setText(" 0.00" + mFiatOrder.getPriceCoin());
            }
            // A buyer sees the payment-side name, and a seller sees the payer's name.
            dataBinding.tvUserName.setText(mFiatOrder.getPaymentUserName());
        } else {
            if (mFiatOrder.getPayment() != null) {
                dataBinding.tvAllMoney.setText(" " + mFiatOrder.getPayment().setScale(2, RoundingMode.DOWN).toPlainString() + " " + mFiatOrder.getPriceCoin());
            } else {
                dataBinding.tvAllMoney.setText(" 0.00 " + mFiatOrder.getPriceCoin());
            }
            dataBinding.tvUserName.setText(mFiatOrder.getPayUserName());
        }
        // Only payType 1, 2, 3, 6 and 8 set the method label, icon and account caption. Any other
        // value leaves these views as they were before.
        if (mFiatOrder.getPayType() == 1) {
            dataBinding.llOrderInfo.tvTypeName.setText(getString(R.string.alipay));
            dataBinding.llOrderInfo.imType.setBackgroundResource(R.mipmap.icon_alipay);
            dataBinding.llOrderInfo.tvAccountName.setText(getString(R.string.allipay_account));
        } else if (mFiatOrder.getPayType() == 2) {
            dataBinding.llOrderInfo.tvTypeName.setText(getString(R.string.wechat));
            dataBinding.llOrderInfo.imType.setBackgroundResource(R.mipmap.icon_wx);
            dataBinding.llOrderInfo.tvAccountName.setText(getString(R.string.wechat_account));
        } else if (mFiatOrder.getPayType() == 3) {
            // Bank cards add the bank name in brackets, read straight from the paymentBankName
            // field.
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
        // The receiving name and account always come from the payment side, whichever role the
        // user has. copyGetName and copyAccount read these views back.
        dataBinding.llOrderInfo.tvGetName.setText(mFiatOrder.getPaymentUserName());
        dataBinding.llOrderInfo.tvAccount.setText(mFiatOrder.getPaymentAccountNo());

        // The display name is passed as the format argument of the transfer tip.
        dataBinding.tvCoinTip.setText(getString(R.string.transfer_coin_tip, mFiatOrder.getDisplayName()));

        // A buyer sees the seller's nickname and phone, plus the transfer button and its tip. A
        // seller sees the buyer's details with both hidden.
        if (MyApplication.getInstance().getSignedInUser().getId() == mFiatOrder.getUserIdBuy()) {
            dataBinding.llOrderInfo.tvNickname.setText(mFiatOrder.getVendorNickSell());
            dataBinding.tvPayfor.setVisibility(View.VISIBLE);
            dataBinding.llPaymetTip.setVisibility(View.VISIBLE);
            // This view holds a phone number. copyContact copies it and callContact dials it.
            dataBinding.llOrderInfo.tvContractName.setText(mFiatOrder.getUserSellMobile());

        } else {
            dataBinding.llOrderInfo.tvNickname.setText(mFiatOrder.getVendorNickBuy());
            dataBinding.tvPayfor.setVisibility(View.GONE);
            dataBinding.llPaymetTip.setVisibility(View.GONE);
            dataBinding.llOrderInfo.tvContractName.setText(mFiatOrder.getUserBuyMobile());
        }

        dataBinding.llOrderInfo.tvOrderNum.setText(mFiatOrder.getOrderNo());
        dataBinding.llOrderInfo.tvCkNum.setText(mFiatOrder.getReferenceNum());
        dataBinding.llOrderInfo.tvTime.setText(mFiatOrder.getCreateTime());
        if (!TextUtils.isEmpty(mFiatOrder.getPayUserName())) {
            dataBinding.llOrderInfo.tvPayUserName.setText(mFiatOrder.getPayUserName());
        } else {
            dataBinding.llOrderInfo.tvPayUserName.setText(getString(R.string.nothing));
        }

        // "1".equals also works when the flag is null. When the flag is "1", the button reads as
        // transferred and is disabled, so the transfer cannot be started again from here.
        if ("1".equals(mFiatOrder.getIsTransOut())) {
            dataBinding.tvPayfor.setText(getString(R.string.transferred));
            dataBinding.tvPayfor.setEnabled(false);
        } else {
            dataBinding.tvPayfor.setText(getString(R.string.transfer_now));
            dataBinding.tvPayfor.setEnabled(true);
        }


    }

    private void initListener() {
        // Each copy handler reads its view's current text. Before the refresh arrives, they act on
        // whatever the layout shows.
        dataBinding.llOrderInfo.imCopyZfb.setOnClickListener(view -> copyAccount(view));
        dataBinding.llOrderInfo.imCopyCkh.setOnClickListener(view -> copyReferenceNum(view));
        dataBinding.tvPayfor.setOnClickListener(view -> confirmTransfer(view));

        dataBinding.llOrderInfo.imCopyContact.setOnClickListener(view -> copyContact(view));
        dataBinding.llOrderInfo.imCopyOrderNo.setOnClickListener(view -> copyOrderNo(view));
        dataBinding.llOrderInfo.imCopyGetName.setOnClickListener(view -> copyGetName(view));
        dataBinding.llOrderInfo.imCopyUserName.setOnClickListener(view -> copyPayUserName(view));
        // Tapping the phone number starts the permission, confirm and call chain in callContact.
        dataBinding.llOrderInfo.tvContractName.setOnClickListener(view -> callContact(view));

        dataBinding.rlChat.setOnClickListener(view -> startChat(view));
    }

    private void initToobar() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.layoutToolbar.tvTitle.setText(R.string.order_detail);
        // Back only finishes this screen; it does not return a result.
        dataBinding.layoutToolbar.imBack.setOnClickListener(view -> onBackClick(view));
        // Tints the status icon with the mint green color.
        dataBinding.iv.setColorFilter(ColorUtils.getColor(this, R.color.text_mint_green));
    }

    private void confirmTransfer(View view) {
        // Only asks for confirmation. The transfer starts from onConfirmClick, and the dialog
        // stays open on cancel.
        AppealOrderDialog cancelOrderDialog = new AppealOrderDialog(this);
        cancelOrderDialog.setContent(getString(R.string.weather_transfer_tip));
        cancelOrderDialog.setOnCommonDialogClickListener(new AppealOrderDialog.OnCommonDialogClickListener() {
            @Override
            public void onConfirmClick() {

                // If there is no order or no amount, there is nothing to transfer, so the dialog
                // stays open and no request is made.
                if (mFiatOrder == null || mFiatOrder.getAmount() == null) {
                    return;
                }
                // Sends the coin id, the whole order amount as plain text with no exponent, and 3.
                // The reply arrives in setAssetsTransferResponse.
                mOrderPresenterlmpl.assetsTransfer(mFiatOrder.getCoinId(), mFiatOrder.getAmount().toPlainString(), 3);
                cancelOrderDialog.dismiss();
            }

            @Override
            public void onCancelClick() {
            }
        });
        cancelOrderDialog.show();

    }

    private void copyContact(View view) {
        String contact = dataBinding.llOrderInfo.tvContractName.getText().toString().trim();
        if (!TextUtils.isEmpty(contact)) {
            ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            cmb.setText(contact);
            SZToastUtils.showToast(getString(R.string.copied));
        } else {
            SZToastUtils.showToast(getString(R.string.no_content_copy));
        }
    }

    private void copyOrderNo(View view) {
        String orderNo = dataBinding.llOrderInfo.tvOrderNum.getText().toString().trim();
        if (!TextUtils.isEmpty(orderNo)) {
            ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            cmb.setText(orderNo);
            SZToastUtils.showToast(getString(R.string.copied));
        } else {
            SZToastUtils.showToast(getString(R.string.no_content_copy));
        }
    }

    private void copyGetName(View view) {
        String paymentUserName = dataBinding.llOrderInfo.tvGetName.getText().toString().trim();
        if (!TextUtils.isEmpty(paymentUserName)) {
            ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            cmb.setText(paymentUserName);
            SZToastUtils.showToast(getString(R.string.copied));
        } else {
            SZToastUtils.showToast(getString(R.string.no_content_copy));
        }
    }

    private void copyPayUserName(View view) {
        String payUserName = dataBinding.llOrderInfo.tvPayUserName.getText().toString().trim();
        if (!TextUtils.isEmpty(payUserName)) {
            ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            cmb.setText(payUserName);
            SZToastUtils.showToast(getString(R.string.copied));
        } else {
            SZToastUtils.showToast(getString(R.string.no_content_copy));
        }
    }

    private void callContact(View view) {
        String phone = dataBinding.llOrderInfo.tvContractName.getText().toString().trim();
        if (!TextUtils.isEmpty(phone)) {
            // Blank text means no number is shown, so no permission request or dialog follows.
            getRequest(phone);
        }
    }

    private void onBackClick(View view) {
        finish();
    }


    @Override
    protected int onCreate() {
        // Returns the layout that ActivityFiatOrderFinishBinding is generated from.
        return R.layout.activity_fiat_order_finish;
    }

    @Override
    protected void initData() {
        // mFiatOrder is filled in initView. If it is null, no fetch is made and the screen keeps
        // its layout defaults, but the listeners below are still attached.
        if (mFiatOrder != null) {
            HttpsUtils.getFiatOtcTransById(mFiatOrder.getId(), order -> updateOrder(order));
        }
        initListener();
    }


    @Override
    protected void initView() {
        initToobar();
        // The order must arrive as a Serializable under the "info" key; anything else leaves the
        // field null or fails the cast.
        mFiatOrder = (FiatOrderAllBean.FiatOrder) getIntent().getSerializableExtra("info");
        mOrderPresenterlmpl = new FiatOrderPresenterlmpl(this);


    }

    @Override
    protected void onDestroy() {
        // Unsubscribes the presenter before the base teardown, so pending replies are not
        // delivered to a destroyed screen.
        mOrderPresenterlmpl.unsubscribe();
        super.onDestroy();
    }

    /**
     * Part of the view contract; appeal results are ignored here.
     */
    @Override
    public void setAppealOrderResponse(HttpResult<Object> response) {

    }

    @Override
    public void setAssetsTransferResponse(HttpResult<Object> response) {
        // Code 1 shows success and then calls cancelFiatOrder with -3, an empty string and "1".
        // Code 9001 shows the insufficient balance toast. Any other code does nothing visible.
        if (1 == response.getResultCode()) {
            SZToastUtils.showToast(getString(R.string.successful_operation));
            mOrderPresenterlmpl.cancelFiatOrder(mFiatOrder.getId(), -3, "", "1");
        } else if (9001 == response.getResultCode()) {
            SZToastUtils.showToast(getString(R.string.insufficent_balance));
        }

    }

    /**
     * Part of the view contract; appeal info is ignored here.
     */
    @Override
    public void setQueryAppearInfoResponse(HttpResult<AppealAllBean> response) {

    }

    @Override
    public void setCancelFiatOrderResponse(HttpResult<Object> response) {
        // Only code 1 closes the screen. Other codes leave it open with no message.
        if (1 == response.getResultCode()) {
            SZToastUtils.showToast(getString(R.string.successful_operation));
            finish();
        }
    }
}
