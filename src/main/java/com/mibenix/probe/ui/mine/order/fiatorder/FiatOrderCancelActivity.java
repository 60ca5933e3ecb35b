/*
 * Shows a read-only detail screen for a canceled fiat order passed in through the "info" intent
 * extra. It offers clipboard copies of the order and reference numbers and a way into chat with
 * the other party. initView reads the order, and initData then fills the bound views from it,
 * works out whether the logged-in user is buyer or seller, and wires the click listeners. The chat
 * button first fetches listen credentials over the network and opens ChatActivity only when a
 * non-null result comes back.
 */
package com.mibenix.probe.ui.mine.order.fiatorder;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.ChatMessageBean;
import com.mibenix.probe.data.model.FiatOrderAllBean;
import com.mibenix.probe.databinding.ActivityFiatOrderCancelBinding;
import com.mibenix.probe.utils.BigDecimalUtils;
import com.mibenix.probe.utils.HttpsUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

import java.math.RoundingMode;

public class FiatOrderCancelActivity extends BaseNoModelWhiteActivity<ActivityFiatOrderCancelBinding> {

    /**
     * Assigned only in initView from the "info" extra. When that extra is absent it stays null and
     * initData leaves all order views unfilled.
     */
    private FiatOrderAllBean.FiatOrder mFiatOrder;

    /**
     * Set to 0 when the current user is the order's buyer and 1 otherwise. It stays at 0 if no
     * order was passed.
     */
    private int userType = 0;

    @Override
    protected int onCreate() {
        return R.layout.activity_fiat_order_cancel;
    }
    
    /**
     * Copies the trimmed text shown on screen rather than re-reading the order, so it copies
     * whatever initData put there. Empty text only shows a toast.
     */
    private void copyOrderNum(View view) {
        String orderNo = dataBinding.tvOrderNum.getText().toString().trim();
        if (!TextUtils.isEmpty(orderNo)) {
            //获取剪贴板管理器
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setText(orderNo);
            SZToastUtils.showToast(getString(R.string.copied));
        } else {
            SZToastUtils.showToast(getString(R.string.no_content_copy));
        }
    }

    private void copyCkNum(View view) {
        String referenceNum = dataBinding.tvCkNum.getText().toString().trim();
        if (!TextUtils.isEmpty(referenceNum)) {
            //获取剪贴板管理器
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setText(referenceNum);
            SZToastUtils.showToast(getString(R.string.copied));
        } else {
            SZToastUtils.showToast(getString(R.string.no_content_copy));
        }
    }

    /**
     * Responses with no data are ignored, so the chat screen opens only when credentials came
     * back.
     */
    private void handleChatCredential(ChatMessageBean data) {
        if (data != null) {
            gotoChatActivity(data);
        }
    }

    private void requestChatCredential(View view) {
        if (mFiatOrder == null) {
            return;
        }
        HttpsUtils.getOtcChatCredential(mFiatOrder.getId(), data -> {
            handleChatCredential(data);
        });
    }

    /**
     * Builds a new bean addressed to the counterpart. A buyer (userType 0) chats with the seller
     * id under the payment user name, and a seller with the buyer id under the pay user name. Only
     * the listen key and secret come from the fetched credentials.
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
        // Drops trailing zeros without scientific notation, so 100.50 becomes "100.5" and 1E+2
        // becomes "100".
        chatInfo.amount = mFiatOrder.getPaySum() != null ? mFiatOrder.getPaySum().stripTrailingZeros().toPlainString() : "0";
        chatInfo.otcId = mFiatOrder.getId();
        chatInfo.coinName = mFiatOrder.getDisplayName();
        chatInfo.otcTime = mFiatOrder.getOtcTransPayTime();
        chatInfo.listenKey = credential.listenKey;
        chatInfo.listenSecret = credential.listenSecret;
        startActivity(new Intent(this, ChatActivity.class).putExtra("info", chatInfo));
    }

    private void goBack(View view) {
        finish();
    }

    private void initToobar() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.layoutToolbar.tvTitle.setText(getString(R.string.order_detail));
        dataBinding.layoutToolbar.imBack.setOnClickListener(this::goBack);
    }


    @Override
    protected void initData() {
        if (mFiatOrder != null) {
            if (mFiatOrder.getPaySum() != null)
                dataBinding.tvZe.setText(BigDecimalUtils.transfer2Cny(mFiatOrder.getPaySum()) + mFiatOrder.getPriceCoin());
            else
                dataBinding.tvZe.setText(" 0.00" + mFiatOrder.getPriceCoin());
            // Truncates the fee to two places and then drops trailing zeros, so 1.239 shows as
            // "1.23" and 2.000 as "2".
            if (mFiatOrder.getTradeCharge() != null)
                dataBinding.tvSxf.setText(mFiatOrder.getTradeCharge().setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + mFiatOrder.getPriceCoin());
            else
                dataBinding.tvSxf.setText(" 0.00" + mFiatOrder.getPriceCoin());
            dataBinding.tvUnitMoney.setText(" " + mFiatOrder.getPrice() + mFiatOrder.getPriceCoin());
            // Only a match with the buyer id gives 0. Any other user, including the seller, gets
            // 1.
            if (MyApplication.getInstance().getSignedInUser().getId() == mFiatOrder.getUserIdBuy())
                userType = 0;
            else userType = 1;
            if (userType == 0) {
                // Unlike the fee, trailing zeros are kept here, so 5 shows as "5.00" and 12.349 as
                // "12.34".
                if (mFiatOrder.getPayment() != null)
                    dataBinding.tvAllMoney.setText(" " + mFiatOrder.getPayment().setScale(2, RoundingMode.DOWN).toPlainString() + mFiatOrder.getPriceCoin());
                else
                    dataBinding.tvAllMoney.setText(" 0.00" + mFiatOrder.getPriceCoin());
                dataBinding.tvUserName.setText(mFiatOrder.getPaymentUserName());
            } else {
                if (mFiatOrder.getPayment() != null)
                    dataBinding.tvAllMoney.setText(" " + mFiatOrder.getPayment().setScale(2, RoundingMode.DOWN).toPlainString() + mFiatOrder.getPriceCoin());
                else
                    dataBinding.tvAllMoney.setText(" 0.00" + mFiatOrder.getPriceCoin());
                dataBinding.tvUserName.setText(mFiatOrder.getPayUserName());
            }
            // Without an amount the fallback text "0.00" is shown in place of the formatted
            // amount, followed by the coin's display name.
            if (mFiatOrder.getAmount() != null)
                dataBinding.tvNums.setText(BigDecimalUtils.transfer8Usdt(mFiatOrder.getAmount()) + " " + mFiatOrder.getDisplayName());
            else
                dataBinding.tvNums.setText("0.00 " + mFiatOrder.getDisplayName());
            dataBinding.tvState.setText(getString(R.string.order_cancel));
            dataBinding.tvOrderNum.setText(mFiatOrder.getOrderNo());
            dataBinding.tvCkNum.setText(mFiatOrder.getReferenceNum());
            dataBinding.tvTime.setText(mFiatOrder.getCreateTime());
        }
        dataBinding.imCopyOrderNo.setOnClickListener(this::copyOrderNum);
        dataBinding.imCopyCkh.setOnClickListener(this::copyCkNum);
        dataBinding.rlChat.setOnClickListener(this::requestChatCredential);
    }

    @Override
    protected void initView() {
        initToobar();
        // initData reads this field, so it has to run after this assignment to see the order.
        mFiatOrder = (FiatOrderAllBean.FiatOrder) getIntent().getSerializableExtra("info");
    }
}
