/*
 * Shows a pending fiat trade order and lets the current user act on it. initView reads the order
 * passed under the "info" extra. initData then refetches it by id, and onOrderLoaded swaps in the
 * fresh copy before iniOrderData fills the screen. iniOrderData compares the logged-in user's id
 * with the buyer id to set userType, and that value decides which panels, texts and chat recipient
 * appear. The cancel and paid-confirm dialogs both go through the presenter, whose answer arrives
 * in setCancelFiatOrderResponse; oporateState tells that callback which action was sent.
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

import com.mibenix.baseframe.customview.dialogs.CancelOrderDialog;
import com.mibenix.baseframe.customview.dialogs.CheckOrderDialog;
import com.mibenix.baseframe.customview.dialogs.CommitOrderDialog;
import com.mibenix.baseframe.customview.dialogs.CustomDialog;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.AppealAllBean;
import com.mibenix.probe.data.model.ChatMessageBean;
import com.mibenix.probe.data.model.FiatOrderAllBean;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.databinding.ActivityFiatOrderPaymentBinding;
import com.mibenix.probe.presenter.ordermanager.fiatorder.FiatOrderContract;
import com.mibenix.probe.presenter.ordermanager.fiatorder.FiatOrderPresenterlmpl;
import com.mibenix.probe.ui.mine.order.ViewImageActivity;
import com.mibenix.probe.ui.transaction.legal.MachResultActivity;
import com.mibenix.probe.utils.BigDecimalUtils;
import com.mibenix.probe.utils.DateUtils;
import com.mibenix.probe.utils.HttpsUtils;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.jaltanor.basic.livedatabus.LiveDataBus;
import com.jaltanor.basic.livedatabus.LiveDataKey;
import com.jaltanor.basic.utils.ActivityUtil;
import com.unistrong.yang.zb_permission.ZbPermission;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.TimeUnit;

/**
 * 法币待处理订单详情
 */

public class FiatOrderPaymentActivity extends
        BaseNoModelWhiteActivity<ActivityFiatOrderPaymentBinding> implements FiatOrderContract.View {

    /**
     * Starts as the order passed in by the intent and is replaced by the server copy in
     * onOrderLoaded. Every handler reads this field, so a tap made before the reload returns acts
     * on the passed-in copy.
     */
    private FiatOrderAllBean.FiatOrder mFiatOrder;

    /**
     * Set in the same click that sends the request: 1 after confirming payment, 0 after
     * cancelling. setCancelFiatOrderResponse reads it to choose its success toast.
     */
    private int oporateState = 0;

    /**
     * Created in initView with this activity as its view. Both dialog confirmations send through
     * it, and onDestroy unsubscribes it.
     */
    private FiatOrderPresenterlmpl mOrderPresenterlmpl;
    /**
     * Decided in iniOrderData and read by the countdown, the chat and the panel visibility. It
     * stays 0 until the order has loaded.
     */
    private int userType = 0;//0:买方；1:卖方

    /**
     * Holds the countdown subscription from setTimedown so that onDestroy can stop ticks before
     * they reach a destroyed view.
     */
    private Disposable timeDisposable;

    @Override
    protected int onCreate() {
        return R.layout.activity_fiat_order_payment;
    }


    @Override
    protected void initView() {
        initToobar();
        // The caller must pass the order as a Serializable under "info". If it is absent,
        // mFiatOrder stays null and initData skips the reload.
        mFiatOrder = (FiatOrderAllBean.FiatOrder) getIntent().getSerializableExtra("info");
        mOrderPresenterlmpl = new FiatOrderPresenterlmpl(this);

        dataBinding.iv.setColorFilter(ColorUtils.getColor(FiatOrderPaymentActivity.this, R.color.color_fiat_order_pay));

    }

    @Override
    protected void initData() {
        // Without a passed order nothing is fetched and the screen keeps its layout defaults, but
        // the click listeners are still attached.
        if(mFiatOrder!=null) {
            HttpsUtils.getFiatOtcTransById(mFiatOrder.getId(), orderLoad -> onOrderLoaded(orderLoad));
        }
        initListener();
    }

    private void onOrderLoaded(FiatOrderAllBean.FiatOrder orderLoad)
    {
        // The fetched order takes the display name of the passed-in order before it replaces it.
        // So the coin label shown in tvNums and sent to chat always comes from the caller.
        orderLoad.setDisplayName( mFiatOrder.getDisplayName());
        mFiatOrder = orderLoad;
        iniOrderData();
    }

    private void initListener() {
        //copy payfor accountNumber
        dataBinding.llOrderInfo.imCopyZfb.setOnClickListener(this::copyAccount);
        //copy ref number
        dataBinding.llOrderInfo.imCopyCkh.setOnClickListener(this::copyReferenceNumber);
        //copy conact number
        dataBinding.llOrderInfo.imCopyContact.setOnClickListener(this::copyContactNumber);
        //copy orderno
        dataBinding.llOrderInfo.imCopyOrderNo.setOnClickListener(this::copyOrderNo);
        //copy getuser
        dataBinding.llOrderInfo.imCopyGetName.setOnClickListener(this::copyGetName);
        //copy payname
        dataBinding.llOrderInfo.imCopyUserName.setOnClickListener(this::copyPayUserName);
        //cancel pay
        dataBinding.tvCancel.setOnClickListener(this::showCancelOrderDialog);
        //already payfor
        dataBinding.tvPayfor.setOnClickListener(this::showCommitOrderDialog);
        //look payfor code
        dataBinding.llOrderInfo.imTypeIcon.setOnClickListener(this::showPaymentQrCode);
        //call contact
        dataBinding.llOrderInfo.tvContractName.setOnClickListener(this::callContact);
        //goto chat
        dataBinding.rlChat.setOnClickListener(this::onChatClick);

    }

    /**
     * Fills every field from mFiatOrder. Null amounts fall back to a literal zero text followed by
     * the currency. It runs only after the reload, so it always works on the server copy.
     */
    @SuppressLint("SetTextI18n")
    private void iniOrderData() {
        //总额
        if (mFiatOrder.getPaySum() != null) {
            dataBinding.tvZe.setText(BigDecimalUtils.transfer2Cny(mFiatOrder.getPaySum()) + " " + mFiatOrder.getPriceCoin());
        } else {
            dataBinding.tvZe.setText(" 0.00 " + mFiatOrder.getPriceCoin());
        }
        //手续费
        if (mFiatOrder.getTradeCharge() != null) {
            // Truncates to two decimals, then drops trailing zeros. For example, 1.239 becomes
            // 1.23 and 2.50 becomes 2.5, so unlike the payable total this can show fewer than two
            // decimals.
            dataBinding.tvSxf.setText(mFiatOrder.getTradeCharge().setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + " " + mFiatOrder.getPriceCoin());
        } else {
            dataBinding.tvSxf.setText(" 0.00 " + mFiatOrder.getPriceCoin());
        }
        //价格
        dataBinding.tvUnitMoney.setText(mFiatOrder.getPrice() + " " + mFiatOrder.getPriceCoin());
        //交易数量
        if (mFiatOrder.getAmount() != null) {
            dataBinding.tvNums.setText(BigDecimalUtils.transfer8Usdt(mFiatOrder.getAmount()) + " " + mFiatOrder.getDisplayName());
        } else {
            dataBinding.tvNums.setText("0.00" + " " + mFiatOrder.getDisplayName());
        }
        dataBinding.tvState.setText(getString(R.string.panding_pm));
        String paytype = "";
        //收款方式
        if (mFiatOrder.getPayType() == 1) {
            paytype = getString(R.string.alipay);
            dataBinding.llOrderInfo.tvTypeName.setText(getString(R.string.alipay));
            dataBinding.llOrderInfo.imType.setBackgroundResource(R.mipmap.icon_alipay);
            dataBinding.llOrderInfo.tvAccountName.setText(getString(R.string.allipay_account));
        } else if (mFiatOrder.getPayType() == 2) {
            paytype = getString(R.string.wechat);
            dataBinding.llOrderInfo.tvTypeName.setText(getString(R.string.wechat));
            dataBinding.llOrderInfo.imType.setBackgroundResource(R.mipmap.icon_wx);
            dataBinding.llOrderInfo.tvAccountName.setText(getString(R.string.wechat_account));
        } else if (mFiatOrder.getPayType() == 3) {
            paytype = getString(R.string.bank_card);
            // The bank card label adds the payee bank name in parentheses after the localized card
            // text.
            dataBinding.llOrderInfo.tvTypeName.setText(paytype+"(" + mFiatOrder.paymentBankName+")");
            dataBinding.llOrderInfo.tvAccountName.setText(getString(R.string.bank_card_num));
            dataBinding.llOrderInfo.imType.setBackgroundResource(R.mipmap.icon_yh);
        } else if (mFiatOrder.getPayType() == 6) {
            paytype = "Paypal";
            dataBinding.llOrderInfo.tvTypeName.setText("Paypal");
            dataBinding.llOrderInfo.imType.setBackgroundResource(R.mipmap.icon_paypal);
            dataBinding.llOrderInfo.tvAccountName.setText("Paypal");
        } else if (mFiatOrder.getPayType() == 8) {
            paytype = getString(R.string.wallet_type);
            dataBinding.llOrderInfo.tvTypeName.setText(paytype);
            dataBinding.llOrderInfo.imType.setBackgroundResource(R.mipmap.icon_ecny);
            dataBinding.llOrderInfo.tvAccountName.setText(getString(R.string.wallet_number));
        }
        //收款人姓名
        dataBinding.llOrderInfo.tvGetName.setText(mFiatOrder.getPaymentUserName());
        //收款人账号
        dataBinding.llOrderInfo.tvAccount.setText(mFiatOrder.getPaymentAccountNo());
        //付款人姓名
        if (!TextUtils.isEmpty(mFiatOrder.getPayUserName())) {
            dataBinding.llOrderInfo.tvPayUserName.setText(mFiatOrder.getPayUserName());
        }else if(mFiatOrder.getUserIdBuy() == 0)
        {
            dataBinding.llOrderInfo.tvPayUserName.setText(getString(R.string.nothing));
        } else {
            HttpsUtils.queryUserInfo(mFiatOrder.getUserIdBuy(), user -> setPayUserInfo(user));
        }
        //是否有二维码
        if(!TextUtils.isEmpty(mFiatOrder.getPaymentQrCode())){
            dataBinding.llOrderInfo.imTypeIcon.setVisibility(View.VISIBLE);
        }else {
            dataBinding.llOrderInfo.imTypeIcon.setVisibility(View.GONE);
        }
        //算出是买方还是卖方
        if (MyApplication.getInstance().getSignedInUser().getId() == mFiatOrder.getUserIdBuy()) {
            //用户是买方
            userType = 0;
        } else {
            //用户是卖方
            userType = 1;
        }

        // Buyers get the reference-number dialog at once, each time the order loads.
        if (userType == 0) {//BUYER

            //展示参考号
            showCopyReferenceDialog();
            //应付款合计
            if (mFiatOrder.getPayment() != null) {
                dataBinding.tvAllMoney.setText(mFiatOrder.getPayment().setScale(2, RoundingMode.DOWN).toPlainString() + " " + mFiatOrder.getPriceCoin());
            } else {
                dataBinding.tvAllMoney.setText(" 0.00 " + mFiatOrder.getPriceCoin());
            }

            dataBinding.llOrderInfo.llName.setVisibility(View.VISIBLE);

            //联系我的卖方
            dataBinding.llOrderInfo.tvContractName.setText(mFiatOrder.getUserSellMobile());
            //提示使用带掩码的真实姓名和收款方式付款
            if(!TextUtils.isEmpty(MyApplication.getInstance().getSignedInUser().getRealName()))
            {
                // Masks the name by replacing its first character with '*', so "ABCD" becomes
                // "(*BCD)". The masked part is highlighted in red within the payment prompt.
                String realname = "(*"+MyApplication.getInstance().getSignedInUser().getRealName().substring(1,MyApplication.getInstance().getSignedInUser().getRealName().length())+")";
                String wholeStr = getString(R.string.user_my_accoount_topay, realname + paytype);
                dataBinding.llOrderInfo.tvUserPayfor.setText(USDTSelectUtils.getSpannable(this,wholeStr,realname, R.color.red_text_color));
            }else {
                String wholeStr = getString(R.string.user_my_accoount_topay, paytype);
                dataBinding.llOrderInfo.tvUserPayfor.setText(wholeStr);
            }

            if(!TextUtils.isEmpty(mFiatOrder.getPaymentQrCode())){
                dataBinding.llOrderInfo.imTypeIcon.setVisibility(View.VISIBLE);
            }else {
                dataBinding.llOrderInfo.imTypeIcon.setVisibility(View.GONE);
            }
            //收款人userPayfor
            dataBinding.tvUserName.setText(mFiatOrder.getPaymentUserName());
        } else {
            //展示应付款合计

            dataBinding.llOrderInfo.imTypeIcon.setVisibility(View.GONE);

            //联系我的买方
            dataBinding.llOrderInfo.tvContractName.setText(mFiatOrder.getUserBuyMobile());
            if (mFiatOrder.getPayment() != null) {
                dataBinding.tvAllMoney.setText(mFiatOrder.getPayment().setScale(2, RoundingMode.DOWN).toPlainString() + " " + mFiatOrder.getPriceCoin());
            } else {
                dataBinding.tvAllMoney.setText(" 0.00 " + mFiatOrder.getPriceCoin());
            }
            //卖方仅展示付款人
            //请耐心等待买家付款...
            dataBinding.tvUserName.setText(mFiatOrder.getPayUserName());

        }

        // Only buyers see the payment tip and the cancel and paid buttons. Both roles get a tip
        // showing the pay window in minutes from getCurrentTime.
        if (userType == 0) {
            dataBinding.llPaymetTip.setVisibility(View.VISIBLE);
            dataBinding.llOperate.setVisibility(View.VISIBLE);
            dataBinding.tvTimeTip.setText(getString(R.string.pay_seller_2, (getCurrentTime() + "min")) );
        } else {
            dataBinding.llPaymetTip.setVisibility(View.GONE);
            dataBinding.llOperate.setVisibility(View.GONE);
            dataBinding.tvTimeTip.setText(getString(R.string.pay_seller_3, (getCurrentTime() + "min")) );
        }

        dataBinding.llOrderInfo.tvOrderNum.setText(mFiatOrder.getOrderNo());
        dataBinding.llOrderInfo.tvCkNum.setText(mFiatOrder.getReferenceNum());
        dataBinding.llOrderInfo.tvTime.setText(mFiatOrder.getCreateTime());

    }

    /**
     * Divides getOtcTransPayTime by 60, truncated to two decimals, then strips zeros. For example,
     * 900 gives "15" and 90 gives "1.5"; the caller appends "min".
     */
    private String getCurrentTime() {
        return mFiatOrder.getOtcTransPayTime().divide(new BigDecimal(60), 2, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
    }

    /**
     * Callback for queryUserInfo. It stores the fetched real name in mFiatOrder so that the chat
     * peer name uses it later, and writes it to both the detail row and tvUserName. A null user
     * only sets the "nothing" text in the detail row.
     */
    private void setPayUserInfo(UserBean userBean) {
        if(userBean!=null) {
            mFiatOrder.setPayUserName(userBean.getRealName());
            dataBinding.llOrderInfo.tvPayUserName.setText(mFiatOrder.getPayUserName());
            dataBinding.tvUserName.setText(mFiatOrder.getPayUserName());
        }else {
            dataBinding.llOrderInfo.tvPayUserName.setText(getString(R.string.nothing));
        }
    }


    /**
     * Copies the trimmed text the view shows, not the model value, so it has something to copy
     * only after iniOrderData has run. Empty text gives a no-content toast instead.
     */
    private void copyOrderNo(View view) {
        String orderNo = dataBinding.llOrderInfo.tvOrderNum.getText().toString().trim();
        if (!TextUtils.isEmpty(orderNo)) {
            ClipboardManager cmb = (ClipboardManager) FiatOrderPaymentActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(orderNo);
            SZToastUtils.showToast(getString(R.string.copied));
        } else {
            SZToastUtils.showToast(getString(R.string.no_content_copy));

        }
    }

    /**
     * Copies the payee name as displayed. An order with no payee name lands in the no-content
     * branch.
     */
    private void copyGetName(View view) {
        String paymentUserName = dataBinding.llOrderInfo.tvGetName.getText().toString().trim();
        if (!TextUtils.isEmpty(paymentUserName)) {
            ClipboardManager cmb = (ClipboardManager) FiatOrderPaymentActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(paymentUserName);
            SZToastUtils.showToast(getString(R.string.copied));
        } else {
            SZToastUtils.showToast(getString(R.string.no_content_copy));

        }
    }

    /**
     * The payer row can hold the localized "nothing" text, and that text is then copied like a
     * real name.
     */
    private void copyPayUserName(View view) {
        String payUserName = dataBinding.llOrderInfo.tvPayUserName.getText().toString().trim();
        if (!TextUtils.isEmpty(payUserName)) {
            ClipboardManager cmb = (ClipboardManager) FiatOrderPaymentActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(payUserName);
            SZToastUtils.showToast(getString(R.string.copied));
        } else {
            SZToastUtils.showToast(getString(R.string.no_content_copy));

        }
    }

    /**
     * Reads the number shown in the contact row: the seller's number for buyers, the buyer's for
     * sellers. If it is non-empty, call permission is requested before any dialing.
     */
    private void callContact(View view) {
        String phone = dataBinding.llOrderInfo.tvContractName.getText().toString().trim();
        if (!TextUtils.isEmpty(phone)) {
            //检查权限
            getRequest(phone);
        }
    }


    @Override
    protected void onDestroy() {
        // Stops pending presenter requests and the countdown before the views are torn down, so no
        // late callback touches them.
        mOrderPresenterlmpl.unsubscribe();
        if (timeDisposable != null && !timeDisposable.isDisposed()) {
            timeDisposable.dispose();
        }
        super.onDestroy();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void initToobar() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.layoutToolbar.tvTitle.setText(R.string.order_detail);
        dataBinding.layoutToolbar.imBack.setOnClickListener(this::onBackClick);
    }


    /**
     * 倒计时
     */
    private void setTimedown() {
        // Counts down a 15-minute window measured from the order's creation time. For example, an
        // order created 5 minutes ago gives countdownMs = 600000 ms, and intervalRange emits 0 to
        // 599999, one per millisecond.
        long nowMs = System.currentTimeMillis();
        long createMs = DateUtils.Date2ms(mFiatOrder.getCreateTime());
        long windowMs = 15 * 60 * 1000;
        // Past the window, it shows the cancelled state and never subscribes, so timeDisposable
        // stays null.
        if ((nowMs - createMs) >= windowMs) {//超过15分钟,直接显示取消
            dataBinding.llState.setVisibility(View.GONE);
            dataBinding.tvTimeTip.setText(getString(R.string.order_cancel));
            dataBinding.llPaymetTip.setVisibility(View.GONE);
            dataBinding.llOperate.setVisibility(View.GONE);
        } else {
            long countdownMs = windowMs - (nowMs - createMs);
            // Ticks are produced on the io scheduler but observed on the main thread because they
            // update views. Completion after the last emission calls onCountdownFinish.
            timeDisposable = Observable.intervalRange(0, countdownMs, 0, 1, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> onCountdownTick(countdownMs, aLong),
                            Throwable::printStackTrace,
                            () -> onCountdownFinish());
        }
    }

    /**
     * Shows the same expired state as the branch in setTimedown that runs when the window has
     * already passed.
     */
    private void onCountdownFinish() throws Exception {
        dataBinding.llState.setVisibility(View.GONE);
        dataBinding.tvTimeTip.setText(getString(R.string.order_cancel));
        dataBinding.llPaymetTip.setVisibility(View.GONE);
        dataBinding.llOperate.setVisibility(View.GONE);
    }

    private void onCountdownTick(long countdownMs, Long aLong) throws Exception {
        viewTime(aLong, countdownMs);
    }

    /**
     * Remaining milliseconds are countdownMs - aLong, formatted by DateUtils.getHMS. The role split
     * matches iniOrderData, but here the clock text replaces the minute figure.
     */
    private void viewTime(long aLong, long countdownMs) {
        if (userType == 0) {
            dataBinding.llPaymetTip.setVisibility(View.VISIBLE);
            dataBinding.llOperate.setVisibility(View.VISIBLE);
            dataBinding.tvTimeTip.setText(getString(R.string.pay_seller_2, DateUtils.getHMS(countdownMs - aLong)));
        } else {
            dataBinding.llPaymetTip.setVisibility(View.GONE);
            dataBinding.llOperate.setVisibility(View.GONE);
            dataBinding.tvTimeTip.setText(getString(R.string.pay_seller_3, DateUtils.getHMS(countdownMs - aLong)));
        }
    }


    /**
     * Confirming sends status 1 for this order through the same cancelFiatOrder request that
     * cancelling uses. It also sets oporateState to 1, so the response shows the generic success
     * toast.
     */
    private void showCommitOrderDialog(View view) {
        CommitOrderDialog commitOrderDialog = new CommitOrderDialog(FiatOrderPaymentActivity.this);
        commitOrderDialog.setOnCommonDialogClickListener(new CommitOrderDialog.OnCommonDialogClickListener() {
            @Override
            public void onConfirmClick() {
                mOrderPresenterlmpl.cancelFiatOrder(mFiatOrder.getId(), 1, "", "");
                oporateState = 1;
                commitOrderDialog.dismiss();
            }

            @Override
            public void onCancelClick() {
            }
        });
        commitOrderDialog.show();
    }

    /**
     * Copies the reference number as displayed. copyReferenceNum reads it from the model instead.
     */
    private void copyReferenceNumber(View view) {
        String referenceNum = dataBinding.llOrderInfo.tvCkNum.getText().toString().trim();
        if (!TextUtils.isEmpty(referenceNum)) {
            ClipboardManager cmb = (ClipboardManager) FiatOrderPaymentActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(referenceNum);
            SZToastUtils.showToast(getString(R.string.copied));
        } else {
            SZToastUtils.showToast(getString(R.string.no_content_copy));
        }
    }

    /**
     * The contact row holds a phone number, so this copies the counterparty's number rather than a
     * name.
     */
    private void copyContactNumber(View view) {
        String contact = dataBinding.llOrderInfo.tvContractName.getText().toString().trim();
        if (!TextUtils.isEmpty(contact)) {
            ClipboardManager cmb = (ClipboardManager) FiatOrderPaymentActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(contact);
            SZToastUtils.showToast(getString(R.string.copied));
        } else {
            SZToastUtils.showToast(getString(R.string.no_content_copy));
        }
    }

    /**
     * Copies the payee account number as displayed in the account row.
     */
    private void copyAccount(View view) {
        String account = dataBinding.llOrderInfo.tvAccount.getText().toString().trim();
        if (!TextUtils.isEmpty(account)) {
            ClipboardManager cmb = (ClipboardManager) FiatOrderPaymentActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(account);
            SZToastUtils.showToast(getString(R.string.copied));
        } else {
            SZToastUtils.showToast(getString(R.string.no_content_copy));
        }
    }

    /**
     * Confirming sends status -1 and sets oporateState to 0, so a successful response shows the
     * "cancelled" toast.
     */
    private void showCancelOrderDialog(View view) {
        CancelOrderDialog cancelOrderDialog = new CancelOrderDialog(FiatOrderPaymentActivity.this);
        cancelOrderDialog.setOnCommonDialogClickListener(new CancelOrderDialog.OnCommonDialogClickListener() {
            @Override
            public void onConfirmClick() {
                mOrderPresenterlmpl.cancelFiatOrder(mFiatOrder.getId(), -1, "", "");
                oporateState = 0;
                cancelOrderDialog.dismiss();
            }

            @Override
            public void onCancelClick() {
            }
        });
        cancelOrderDialog.show();
    }


    /**
     * Acts only when the order carries a QR value. The value goes to HttpsUtils.downloadUrl, and
     * whatever string its callback returns is opened in the viewer.
     */
    private void showPaymentQrCode(View view) {
        if(!TextUtils.isEmpty(mFiatOrder.getPaymentQrCode())) {
            getUrlFullAddress(mFiatOrder.getPaymentQrCode());
        }
    }

    private void getUrlFullAddress(String url) {
        HttpsUtils.downloadUrl(url,(fullAddress)->openImageViewer(fullAddress));
    }

    /**
     * A null or empty result is ignored. Otherwise ViewImageActivity receives the string under
     * "url" together with type 1.
     */
    private void openImageViewer(String url) {
        if (url != null && !TextUtils.isEmpty(url)) {
            startActivity(new Intent(this, ViewImageActivity.class).putExtra("url", url).putExtra("type", 1));
        }
    }


    /**
     * Buyer-only dialog that shows the reference number. Its single button copies the number and
     * closes the dialog.
     */
    private void showCopyReferenceDialog() {
        CheckOrderDialog referenceDialog = new CheckOrderDialog(FiatOrderPaymentActivity.this);
        referenceDialog.setCode(mFiatOrder.getReferenceNum(), 0);
        referenceDialog.setOnCommonDialogClickListener(() -> {
            copyReferenceNum(referenceDialog);
        });
        referenceDialog.show();
    }

    /**
     * Unlike copyReferenceNumber, this reads the order field directly and has no empty check, so
     * the toast always says copied.
     */
    private void copyReferenceNum(CheckOrderDialog referenceDialog) {
        ClipboardManager cmb = (ClipboardManager) FiatOrderPaymentActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(mFiatOrder.getReferenceNum()); //复制参考号
        SZToastUtils.showToast(getString(R.string.copied));
        referenceDialog.dismiss();
    }


    /**
     * Part of FiatOrderContract.View. This screen only calls cancelFiatOrder, so this callback and
     * the other empty ones are left blank.
     */
    @Override
    public void setQueryAppearInfoResponse(HttpResult<AppealAllBean> mResultBaseBean) {

    }

    @Override
    public void setAppealOrderResponse(HttpResult<Object> mResultBaseBean) {

    }

    /**
     * Acts only on result code 1; any other code leaves the screen open with no message. On
     * success it closes MachResultActivity if it is tracked, posts the refresh key on LiveDataBus
     * so order lists reload, and finishes this screen.
     */
    @Override
    public void setCancelFiatOrderResponse(HttpResult<Object> mResultBaseBean) {
        if (1 == mResultBaseBean.getResultCode()) {
            if (oporateState == 0) {
                SZToastUtils.showToast(getString(R.string.yi_cancel));
            } else {
                SZToastUtils.showToast(getString(R.string.successful_operation));
            }
            if (ActivityUtil.getInstance().containsActivity(MachResultActivity.class)) {
                ActivityUtil.getInstance().finishActivity(MachResultActivity.class);
            }
            LiveDataBus.get().with(LiveDataKey.FIAT_ORDER_LIST_REFRESH).postValue(LiveDataKey.FIAT_ORDER_LIST_REFRESH);
            finish();
        }
    }

    @Override
    public void setAssetsTransferResponse(HttpResult<Object> mResultBaseBean) {

    }

    /**
     * Requests CALL_PHONE through ZbPermission. If granted, a confirm dialog comes up before
     * dialing; if refused, a cancel toast is shown.
     */
    private void getRequest(String phone) {
        ZbPermission.with(this)
                .addRequestCode(200)
                .permissions(Manifest.permission.CALL_PHONE)
                .request(new ZbPermission.ZbPermissionCallback() {
                    @Override
                    public void permissionSuccess(int requestCode) {
                        callMobile(phone);
                    }
                    @Override
                    public void permissionFail(int requestCode) {
                        SZToastUtils.showToast(getString(R.string.request_cancel));
                    }
                });
    }

    //拨打电话
    @SuppressLint("MissingPermission")
    private void callMobile(String phone) {
        // ACTION_CALL places the call directly rather than opening the dialer. That is why
        // getRequest must obtain CALL_PHONE first and why this dialog asks before dialing.
        CustomDialog callDialog = new CustomDialog(FiatOrderPaymentActivity.this, "",
                getString(R.string.sf_call_phone), 0, true);
        callDialog.setOnCommonDialogClickListener(new CustomDialog.OnCommonDialogClickListener() {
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
     * Builds a fresh bean instead of forwarding the server one. The peer is chosen by userType,
     * the order summary comes from mFiatOrder, and only the listen key and secret are copied from
     * the credential bean.
     */
    private void gotoChatActivity(ChatMessageBean credential)
    {
        ChatMessageBean chatInfo = new ChatMessageBean();
        if (userType == 0) {//用户买方
            //卖方
            chatInfo.toUserId = mFiatOrder.getUserIdSell();
            // A buyer talks to the payee name. A seller gets the payer name, which may be empty if
            // setPayUserInfo has not run.
            chatInfo.toUserName = mFiatOrder.getPaymentUserName();
        } else {//用户是卖方
            chatInfo.toUserId = mFiatOrder.getUserIdBuy();
            chatInfo.toUserName = mFiatOrder.getPayUserName();
        }

        chatInfo.userType = userType;
        // Strips trailing zeros in plain form, so 100.00 is sent as "100" and 12.50 as "12.5".
        chatInfo.amount = mFiatOrder.getPaySum() != null ? mFiatOrder.getPaySum().stripTrailingZeros().toPlainString() : "0";
        chatInfo.otcId= mFiatOrder.getId();
        chatInfo.coinName = mFiatOrder.getDisplayName();
        chatInfo.otcTime = mFiatOrder.getOtcTransPayTime();

        chatInfo.listenKey = credential.listenKey;
        chatInfo.listenSecret =  credential.listenSecret;

        startActivity(new Intent(this, ChatActivity.class)
                .putExtra("info", chatInfo));
    }


    /**
     * A null credential is ignored silently, so the chat simply does not open.
     */
    private void startChat(ChatMessageBean credential)
    {
        if(credential!=null)
        {
            gotoChatActivity(credential);
        }
    }

    /**
     * Fetches chat credentials for this order on every tap. The chat opens only when the callback
     * delivers a non-null bean.
     */
    private void onChatClick(View v)
    {
        if (mFiatOrder == null) {
            return;
        }
        HttpsUtils.getOtcChatCredential(this.mFiatOrder.getId(),(credential)-> startChat(credential));
    }
}
