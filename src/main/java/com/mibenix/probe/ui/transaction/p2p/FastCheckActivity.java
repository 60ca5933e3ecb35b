/*
 * Runs the confirmation step of a peer-to-peer fiat trade for the CheckResultEntity passed in the
 * "info" extra. The user picks a payment method from the list and presses confirm, which requires
 * a bound mobile number and then shows an OrderCheckDialog. When the entity's type is 1, that
 * dialog creates a buy order directly. For any other type it runs a chain of server calls: read
 * the asset-password status, prompt for the password, validate it, then check the amount. The sell
 * order is created only if the server answers code "0". Any order that is created opens
 * FiatOrderPaymentActivity with the first returned order and closes this screen. The fields
 * payType, mTypeBean, mAssestPswEntity and assestPassword are filled in along the way and read by
 * later steps.
 */
package com.mibenix.probe.ui.transaction.p2p;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibenix.baseframe.customview.dialogs.AssestCheckCodeDialog;
import com.mibenix.baseframe.customview.dialogs.AssestCheckNotDialog;
import com.mibenix.baseframe.customview.dialogs.AssetsInputDialog;
import com.mibenix.baseframe.customview.dialogs.CustomDialog;
import com.mibenix.baseframe.customview.dialogs.OrderCheckDialog;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.SelectPayAdapter;
import com.mibenix.probe.data.model.CheckAssestPswEntity;
import com.mibenix.probe.data.model.CheckResultEntity;
import com.mibenix.probe.data.model.FiatMessageBean;
import com.mibenix.probe.data.model.FiatOrderAllBean;
import com.mibenix.probe.data.model.FiatOrderBean;
import com.mibenix.probe.data.model.PayforTypeBean;
import com.mibenix.probe.databinding.ActivityFaseCheckBinding;
import com.mibenix.probe.ui.mine.MyAccountActivity;
import com.mibenix.probe.ui.mine.order.fiatorder.FiatOrderPaymentActivity;
import com.mibenix.probe.utils.HttpsUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.jaltanor.basic.base.DataRunnable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 确认支付
 */
public class FastCheckActivity extends BaseNoModelWhiteActivity<ActivityFaseCheckBinding> {

    private CheckResultEntity mResultEntity;
    private SelectPayAdapter adapter;
    private List<PayforTypeBean> mList;
    /**
     * Zero means no payment method has been chosen yet; onSureClick refuses to continue while it
     * stays 0.
     */
    private int payType = 0;
    /**
     * Set from the password-status response; its transfer token is reused by the code dialog, the
     * amount check and the sell order.
     */
    private CheckAssestPswEntity mAssestPswEntity;
    /**
     * Set together with payType on item click, so it is non-null whenever payType is non-zero,
     * which the sell path relies on.
     */
    private PayforTypeBean mTypeBean;
    /**
     * Kept from the password dialog so createSellOrder can send it with the order.
     */
    private String assestPassword = "";

    private void assestPswDialogView(CheckAssestPswEntity info) {
        AssestCheckNotDialog notDialog = new AssestCheckNotDialog(this);
        notDialog.setContent(info);
        notDialog.setOnCommonDialogClickListener(
                () -> notDialog.dismiss()
        );
        notDialog.show();
    }

    /**
     * Joins the server message with the coin name. Type 0 is shown for code "1" and type 1 for
     * code "2". It reads mAssestPswEntity, which onAssestPswChecked has stored before this point.
     */
    private void assestValidateCodeView(int type, String coinName) {
        AssestCheckCodeDialog checkCodeDialog = new AssestCheckCodeDialog(this);
        checkCodeDialog.setContent(type, coinName + mResultEntity.getCoinName(), mAssestPswEntity.getTransToken());
        checkCodeDialog.setOnCommonDialogClickListener(
                () -> checkCodeDialog.dismiss()
        );
        checkCodeDialog.show();
    }

    private void assetsPasswordDialog(String token) {
        AssetsInputDialog assetsInputDialog = new AssetsInputDialog(this);
        assetsInputDialog.setOnCommonDialogClickListener(new AssetsInputDialog.OnCommonDialogClickListener() {
            @Override
            public void onConfirmClick(String psw) {
                // Stored before validation because the sell order built later needs the same
                // password.
                assestPassword = psw;
                checkAssestPasswordValidate(token, psw, "3");
            }

            @Override
            public void onCancelClick() {
            }
        });
        assetsInputDialog.show();
    }

    /**
     * Only code "0" continues to order creation; codes "1" and "2" stop at the verification-code
     * dialog. Any other code, or a null message, ends the flow with no feedback.
     */
    private void handleFiatMessage(FiatMessageBean fiatMessageBean) {
        if (fiatMessageBean != null) {
            if (Objects.equals(fiatMessageBean.code, "0")) {
                createSellOrder();
            } else if (Objects.equals(fiatMessageBean.code, "1")) {
                assestValidateCodeView(0, fiatMessageBean.messsage);
            } else if (Objects.equals(fiatMessageBean.code, "2")) {
                assestValidateCodeView(1, fiatMessageBean.messsage);
            }
        }
    }

    private void checkAssestMoneyValidate() {
        // Sends the transfer token and the amount (nums); the result decides between the sell
        // order and the code dialog.
        HttpsUtils.checkAssestMoneyValidate(mAssestPswEntity.getTransToken(), mResultEntity.getNums(), this::handleFiatMessage);
    }

    private void checkAssestPassword() {
        HttpsUtils.checkAssestPassword(this::onAssestPswChecked);
    }

    private void checkAssestPasswordValidate(String token, String psw, String type) {
        HttpsUtils.checkAssestPasswordValidate(token, psw, type, this::onPasswordValidated);
    }

    /**
     * Shared by the buy and sell paths; the runnable only runs after onBuyOrderCreated sees at
     * least one order.
     */
    private void createBuyOrder(FiatOrderBean bean, DataRunnable<String> runnable) {
        HttpsUtils.createBuyOrder(bean, orders -> onBuyOrderCreated(runnable, orders));
    }

    /**
     * The money is written back as the exchange rate. The only caller passes the current exchange,
     * so the rate is unchanged and only the chosen payType is added before the dialog shows the
     * entity.
     */
    private void createPayforResult(String money) {
        OrderCheckDialog orderCheckDialog = new OrderCheckDialog(this);
        mResultEntity.setExchange(money);
        mResultEntity.setPayforType(payType);
        mResultEntity.setType(mResultEntity.getType());
        orderCheckDialog.setCheckResultEntity(mResultEntity);
        orderCheckDialog.setOnCommonDialogClickListener(
                () -> confirmOrderDialog(orderCheckDialog)
        );
        orderCheckDialog.show();
    }

    /**
     * Sell order: transType 2, against transType 1 in the buy path. Integer.parseInt on coinId and
     * new BigDecimal on money throw if those strings are not numeric. Any buyType other than 0 is
     * sent as 1.
     */
    private void createSellOrder() {
        FiatOrderBean bean = new FiatOrderBean();
        bean.setTradeType(0);
        bean.setTransType(2);
        bean.setPayType(payType);
        bean.setPrice(mResultEntity.getExchange());
        bean.setCoinId(Integer.parseInt(mResultEntity.getCoinId()));
        bean.setPriceCoin(mResultEntity.getPriceCoin());
        bean.setUserIdSell(MyApplication.getInstance().getSignedInUser().getId());
        bean.setCoinName(mResultEntity.getCoinName());
        bean.setPaySum(new BigDecimal(mResultEntity.getMoney()));
        bean.setAmount(mResultEntity.getNums());
        if (mResultEntity.getBuyType() == 0) {
            bean.setBuyType(0);
        } else {
            bean.setBuyType(1);
        }
        bean.setAssetPassword(assestPassword);
        bean.setPaymentAccountNo(mTypeBean.getAccountNo());
        bean.setPaymentUserName(mTypeBean.getName());
        bean.setPaymentQrCode(mTypeBean.getQrCode());
        bean.setTransToken(mAssestPswEntity.getTransToken());
        // Only payment type 3 carries a bank name; the other types send the account number, name
        // and QR code alone.
        if (mTypeBean.getPayType() == 3) {
            bean.setPaymentBankName(mTypeBean.getBankName());
        }
        // The empty callback is enough here because onBuyOrderCreated already navigates and
        // finishes.
        createBuyOrder(bean, info -> {
        });
    }

    /**
     * A non-null status stores the token and prompts for the password. A null status clears the
     * stored entity and shows the not-set dialog with that null value.
     */
    private void onAssestPswChecked(CheckAssestPswEntity info) {
        if (info != null) {
            mAssestPswEntity = info;
            assetsPasswordDialog(info.getTransToken());
        } else {
            mAssestPswEntity = null;
            assestPswDialogView(info);
        }
    }

    private void fastBuyFromServer() {
        createPayforResult(mResultEntity.getExchange());
    }

    /**
     * An empty token means validation failed; the chain then stops silently.
     */
    private void onPasswordValidated(String token) {
        if (!TextUtils.isEmpty(token)) {
            checkAssestMoneyValidate();
        }
    }

    /**
     * A null or empty list does nothing, so the screen stays open. Otherwise it shows a toast,
     * runs the callback with an empty string, then opens the payment screen with only the first
     * order.
     */
    private void onBuyOrderCreated(DataRunnable runnable, List<FiatOrderAllBean.FiatOrder> orderBeans) {
        if (orderBeans != null && orderBeans.size() > 0) {
            SZToastUtils.showToast(getString(R.string.successful_operation));
            runnable.run("");
            startActivity(new Intent(this, FiatOrderPaymentActivity.class).putExtra("info", (Serializable) orderBeans.get(0)));
            finish();
        }
    }

    /**
     * Needs mList from initView and a non-null mResultEntity. For type 1 it adds payment types 1,
     * 2, 3 and 8 locally, with no account details. For other types the adapter is created while
     * the list is still empty, and onPayforTypesLoaded fills that same list later.
     */
    private void initAdapter() {
        if (mResultEntity.getType() == 1) {
            for (int i = 1; i < 4; i++) {
                PayforTypeBean entity = new PayforTypeBean();
                entity.setPayType(i);
                mList.add(entity);
            }
            PayforTypeBean entity = new PayforTypeBean();
            entity.setPayType(8);
            mList.add(entity);
        } else {
            HttpsUtils.getPayforTypeList(this::onPayforTypesLoaded);
        }
        adapter = new SelectPayAdapter(mList);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        dataBinding.rv.setLayoutManager(manager);
        dataBinding.rv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(
                this::onPayTypeItemClick
        );
    }

    private void initListener() {
        dataBinding.rtSure.setOnClickListener(
                this::onSureClick
        );
    }

    /**
     * The result string is ignored. runOnUiThread makes the dismiss run on the main thread
     * whichever thread delivers the order callback.
     */
    private void dismissOrderDialogOnUi(OrderCheckDialog orderCheckDialog, String result) {
        runOnUiThread(orderCheckDialog::dismiss);
    }

    /**
     * Confirm opens MyAccountActivity but leaves this screen open, so the user returns here after
     * setting the mobile number.
     */
    private void mobileNotTip() {
        CustomDialog dialog = new CustomDialog(this, getString(R.string.not_set_mobile), "", 0,
                getString(R.string.cancel), getString(R.string.go_to_set), true);
        dialog.setOnCommonDialogClickListener(new CustomDialog.OnCommonDialogClickListener() {
            @Override
            public void onConfirmClick() {
                startActivity(new Intent(FastCheckActivity.this, MyAccountActivity.class));
            }

            @Override
            public void onCancelClick() {

            }
        });
        dialog.show();
    }

    /**
     * The buy path keeps the dialog open until the order request returns. The sell path closes the
     * dialog at once and starts the password chain.
     */
    private void confirmOrderDialog(OrderCheckDialog orderCheckDialog) {
        if (mResultEntity.getType() == 1) {
            FiatOrderBean bean = new FiatOrderBean();
            bean.setTradeType(0);
            bean.setTransType(1);
            bean.setPayType(payType);
            bean.setPrice(mResultEntity.getExchange());
            bean.setCoinId(Integer.parseInt(mResultEntity.getCoinId()));
            bean.setUserIdBuy(MyApplication.getInstance().getSignedInUser().getId());
            bean.setPriceCoin(mResultEntity.getPriceCoin());
            bean.setUserId(MyApplication.getInstance().getSignedInUser().getId());
            bean.setPaySum(new BigDecimal(mResultEntity.getMoney()));
            bean.setAmount(mResultEntity.getNums());
            bean.setCoinName(mResultEntity.getCoinName());
            if (mResultEntity.getBuyType() == 0) {
                bean.setBuyType(0);
            } else {
                bean.setBuyType(1);
            }
            createBuyOrder(bean, info -> dismissOrderDialogOnUi(orderCheckDialog, info));
        } else {
            orderCheckDialog.dismiss();
            checkAssestPassword();
        }
    }

    /**
     * Server entries with payType 6 are left out. A null or empty reply hides the list and shows a
     * tip, so no method can be picked and confirm keeps showing the select toast.
     */
    private void onPayforTypesLoaded(List<PayforTypeBean> types) {
        if (types != null && types.size() > 0) {
            for (PayforTypeBean entity : types) {
                if (entity.getPayType() != 6) {
                    mList.add(entity);
                }
            }
            adapter.notifyDataSetChanged();
        } else {
            dataBinding.rv.setVisibility(View.GONE);
            SZToastUtils.showToast(getString(R.string.add_payfor_type_tip));
        }
    }

    /**
     * The adapter parameter hides the field, hence this.adapter for the refresh. Every item whose
     * payType matches the tapped one is marked default 1 and the rest 0, so duplicate types would
     * all appear selected.
     */
    private void onPayTypeItemClick(BaseQuickAdapter adapter, View view, int position) {
        PayforTypeBean type = (PayforTypeBean) adapter.getItem(position);
        if (type == null) return;
        payType = type.getPayType();
        mTypeBean = type;
        for (PayforTypeBean item : mList)
            item.setDefaut(type.getPayType() == item.getPayType() ? 1 : 0);
        this.adapter.notifyDataSetChanged();
    }

    private void selectPayforInfo() {
        fastBuyFromServer();
    }

    /**
     * Type 1 is shown as a buy, green with "→"; every other type as a sell, grey with "←". The
     * rate line reads "1" plus the coin name against the exchange value and the price coin.
     */
    private void setBaseData() {
        if (mResultEntity != null) {
            if (mResultEntity.getType() == 1) {
                dataBinding.rtType.setText(getString(R.string.buy_1));
                dataBinding.rtType.getDelegate().setBackgroundColor(ColorUtils.getColor(this, R.color.color_green_text_80));
                dataBinding.rtType.setTextColor(ColorUtils.getColor(this, R.color.color_green_text));
                dataBinding.tvFx.setTextColor(ColorUtils.getColor(this, R.color.color_green_text));
                dataBinding.tvFx.setText("→");
            } else {
                dataBinding.rtType.setText(getString(R.string.sell_1));
                dataBinding.rtType.getDelegate().setBackgroundColor(ColorUtils.getColor(this, R.color.all_main_gray));
                dataBinding.rtType.setTextColor(ColorUtils.getColor(this, R.color.all_main_color));
                dataBinding.tvFx.setTextColor(ColorUtils.getColor(this, R.color.all_main_color));
                dataBinding.tvFx.setText("←");
            }
            dataBinding.tvCny.setText("￥ " + mResultEntity.getMoney());
            dataBinding.tvNums.setText(mResultEntity.getNums());
            dataBinding.rtUnit.setText(mResultEntity.getCoinName());
            dataBinding.tv1.setText("1" + mResultEntity.getCoinName());
            dataBinding.tv2.setText(mResultEntity.getExchange() + " " + mResultEntity.getPriceCoin());
        }
    }

    /**
     * Checks a payment method first, then a bound mobile number, before any dialog or request.
     */
    private void onSureClick(View v) {
        if (payType == 0) {
            SZToastUtils.showToast(getString(R.string.select_mothod));
            return;
        }
        if (TextUtils.isEmpty(MyApplication.getInstance().getSignedInUser().getMobile())) {
            mobileNotTip();
        } else {
            selectPayforInfo();
        }
    }

    @Override
    protected void initData() {
        // The adapter is set up before the header and the confirm listener, so the list exists
        // before the user can press confirm.
        initAdapter();
        setBaseData();
        initListener();
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.llLayoutIcon.tvTitle.setText(getString(R.string.pay_type));
        dataBinding.llLayoutIcon.imBack.setOnClickListener(
                this::onBackClick
        );
        mList = new ArrayList<>();
    }

    /**
     * mResultEntity stays null when the extra is missing; setBaseData tolerates that but
     * initAdapter does not.
     */
    @Override
    protected int onCreate() {
        if (getIntent() != null)
            mResultEntity = (CheckResultEntity) getIntent().getSerializableExtra("info");
        return R.layout.activity_fase_check;
    }

}
