/*
 * Second purchase step: shows the amount, quantity and price passed in the "info" extra, lists the
 * payment options for the chosen pay currency and submits the order with the option the user taps.
 * onCreate reads the extra, initData builds the adapter over mList, and bankPayInfo then fills
 * that same list in place. onSureClick checks the amount against the selected option's limits and
 * sends it through one of two requests. Each result handler either shows a QR code or toast, or
 * opens a URL and finishes the screen half a second later.
 */
package com.mibenix.probe.ui.transaction.buyoz;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibenix.baseframe.customview.dialogs.ERCodeDialog;
import com.mibenix.baseframe.customview.other.RecyclerViewDivider;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.OzTypeAdapter;
import com.mibenix.probe.data.model.BankOzInfo;
import com.mibenix.probe.data.model.OzInfo;
import com.mibenix.probe.data.model.OzPriceBean;
import com.mibenix.probe.databinding.ActivityBuyOzNextBinding;
import com.mibenix.probe.utils.HttpsUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.jaltanor.basic.utils.DensityUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BuyOzNextActivity extends BaseNoModelWhiteActivity<ActivityBuyOzNextBinding> {
    /**
     * Payload from BuyOzActivity; initAdapter dereferences it, so the screen cannot run without
     * the extra.
     */
    private OzPriceBean mOzPriceBean;
    private OzInfo mOzInfo;
    /**
     * The same instance is given to the adapter, so it is filled in place and the adapter is
     * notified.
     */
    private List<BankOzInfo> mList;
    private OzTypeAdapter ozTypeAdapter;

    /**
     * Null until a row is tapped; onSureClick refuses to submit without it.
     */
    private BankOzInfo selectBankOzInfo;

    @Override
    protected void initData() {
        initAdapter();
        if (mOzPriceBean != null) {
            dataBinding.tvNums.setText(mOzPriceBean.ozNums + " " + mOzPriceBean.buyCoin);
            dataBinding.tvAmount.setText(mOzPriceBean.buyCny + " " + mOzPriceBean.payCoin);
            // Example: price 7.25 with payCoin CNY shows "7.25 CNY/" followed by the coin name.
            dataBinding.tvPriceUnit1.setText(mOzPriceBean.getPrice().toPlainString() + " " + mOzPriceBean.payCoin + "/" + mOzPriceBean.buyCoin);
        }
        bankPayInfo();
        dataBinding.tvSure.setOnClickListener(this::onSureClick);
    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.toolbarView.tvTitle.setText(getString(R.string.buy_1));
        dataBinding.toolbarView.imBack.setOnClickListener(this::onBackClick);
        mList = new ArrayList<>();
    }

    @Override
    protected int onCreate() {

        Intent intent = getIntent();
        if (intent != null) {
            // The key "info" must match the one BuyOzActivity.onBuyClick uses.
            mOzPriceBean = (OzPriceBean) intent.getSerializableExtra("info");
        }


        return R.layout.activity_buy_oz_next;
    }

    private void initAdapter() {
        ozTypeAdapter = new OzTypeAdapter(mList);
        ozTypeAdapter.setPayCoin(mOzPriceBean.payCoin);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        dataBinding.rv.setLayoutManager(layoutManager);
        // Draws a 1 dp divider in the default background colour between rows.
        dataBinding.rv.addItemDecoration(new RecyclerViewDivider(this,
                LinearLayoutManager.HORIZONTAL, DensityUtil.dip2px(this, 1), ColorUtils.getColor(context, R.color.color_bg_default)));
        dataBinding.rv.setAdapter(ozTypeAdapter);

        ozTypeAdapter.setOnItemClickListener((adapter, view, position) -> onItemSelected(adapter, view, position));
    }

    /**
     * Sets defaut to 1 on every row with the tapped row's name and 0 on the rest, so rows that
     * share a name are flagged together; the whole list is then redrawn.
     */
    private void onItemSelected(BaseQuickAdapter adapter, View view, int position) {
        BankOzInfo bean = (BankOzInfo) adapter.getItem(position);
        if (bean == null) {
            return;
        }
        selectBankOzInfo = bean;
        for (BankOzInfo info : mList) {
            if (Objects.equals(info.name, bean.name)) {
                info.defaut = 1;
            } else {
                info.defaut = 0;
            }
        }
        ozTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Picks the CNY or MNT list by payCoin; any other code or an empty list gives a new empty
     * list.
     */
    private List<BankOzInfo> getCurrentList() {
        List<BankOzInfo> list = new ArrayList<>();
        if (mOzInfo == null) {
            return list;
        }
        if (mOzInfo.map == null) {
            return list;
        }
        if (Objects.equals("CNY", mOzPriceBean.payCoin)) {
            if (mOzInfo.map.CNY != null && mOzInfo.map.CNY.size() > 0) {
                list = mOzInfo.map.CNY;
            }
        }
        if (Objects.equals("MNT", mOzPriceBean.payCoin)) {
            if (mOzInfo.map.MNT != null && mOzInfo.map.MNT.size() > 0) {
                list = mOzInfo.map.MNT;
            }
        }
        return list;
    }

    private void bankPayInfo() {
        // Appends to the existing list, so each call adds the rows again; it runs once from
        // initData.
        HttpsUtils.bankPayInfo(res -> {
            mOzInfo = res;
            mList.addAll(getCurrentList());
            ozTypeAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Amounts are compared in the pay currency. Example: min 100, max 50000, amount 80 gives the
     * first toast with "100", since 100.00 is stripped to 1E+2 and printed plain as "100".
     */
    private void onSureClick(View view) {
        if (selectBankOzInfo == null) {
            SZToastUtils.showToast(getString(R.string.missing_paymentmethod));
            return;
        }
        if (new BigDecimal(mOzPriceBean.buyCny).compareTo(selectBankOzInfo.getMinAmount()) < 0) {
            SZToastUtils.showToast(getString(R.string.purchase_zh_100, selectBankOzInfo.getMinAmount().stripTrailingZeros().toPlainString()));
            return;
        }
        if (new BigDecimal(mOzPriceBean.buyCny).compareTo(selectBankOzInfo.getMaxAmount()) > 0) {
            SZToastUtils.showToast(getString(R.string.block_create_money_cg, selectBankOzInfo.getMaxAmount().stripTrailingZeros().toPlainString()));
            return;
        }
        // One bank literal uses the first request; every other option goes through bankPaySubmit.
        if (Objects.equals(selectBankOzInfo.bank, "Airwallex")) {
            airwallexPay(selectBankOzInfo);
        } else {
            bankPaySubmit(selectBankOzInfo);
        }
    }

    private void bankPaySubmit(BankOzInfo item) {
        showDialog(getString(R.string.processing_2));
        // Sends the option id, fiat amount and coin; the progress dialog is closed in
        // handleBankPayResult.
        HttpsUtils.bankPaySubmit(String.valueOf(item.id), mOzPriceBean.buyCny, mOzPriceBean.buyCoin, res -> handleBankPayResult(res));
    }

    private void airwallexPay(BankOzInfo item) {
        showDialog(getString(R.string.processing_2));
        HttpsUtils.airwallexPay(String.valueOf(item.id), mOzPriceBean.buyCny, mOzPriceBean.buyCoin, res -> handleAirwallexResult(res));
    }

    /**
     * A qrcode response shows a toast and keeps the screen open; otherwise openUrl opens
     * externally and the screen finishes 500 ms later.
     */
    private void handleAirwallexResult(OzPriceBean res) {
        dismissDialog();
        if (res == null) return;

        if (!TextUtils.isEmpty(res.qrcode)) {
            SZToastUtils.showToast(getString(R.string.pc_user));
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(res.openUrl));
            startActivity(intent);
            new Handler().postDelayed(() -> closeAfterAirwallexRedirect(), 500);
        }
    }

    /**
     * qrData is shown in an ERCodeDialog and the screen stays open; without it, redirectUrl opens
     * and the screen finishes 500 ms later.
     */
    private void handleBankPayResult(OzPriceBean res) {
        dismissDialog();
        if (res == null) return;
        if (!TextUtils.isEmpty(res.qrData)) {
            new ERCodeDialog(this, res.qrData).show();
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(res.redirectUrl));
            startActivity(intent);
            new Handler().postDelayed(() -> closeAfterBankRedirect(), 500);
        }
    }

    private void closeAfterAirwallexRedirect() {
        finish();
    }

    private void closeAfterBankRedirect() {
        finish();
    }

    private void closeAfterInthebagRedirect() {
        finish();
    }

    /**
     * Same request shape as bankPaySubmit; its result opens redirectUrl and then finishes the
     * screen.
     */
    private void inthebagPay(BankOzInfo item) {
        showDialog(getString(R.string.processing_2));
        HttpsUtils.inthebagPay(String.valueOf(item.id), mOzPriceBean.buyCny, mOzPriceBean.buyCoin, res -> handleInthebagResult(res));
    }

    private void handleInthebagResult(OzPriceBean res) {
        dismissDialog();
        if (res == null) return;

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(res.redirectUrl));
        startActivity(intent);
        new Handler().postDelayed(() -> closeAfterInthebagRedirect(), 500);

    }

    /**
     * Returns the id of the first option for the current pay currency whose bank matches, or "".
     */
    private String getBankId(String bank) {
        List<BankOzInfo> list = getCurrentList();
        if (list == null) {
            return "";
        }
        String bankId = "";
        for (BankOzInfo info : getCurrentList()) {
            if (info.bank.equals(bank)) {
                bankId = String.valueOf(info.id);
                break;
            }
        }
        return bankId;
    }

    /**
     * Like getBankId, but it matches on the method field.
     */
    private String getBankId2(String bank) {
        List<BankOzInfo> list = getCurrentList();
        if (list == null) {
            return "";
        }
        String bankId = "";
        for (BankOzInfo info : getCurrentList()) {
            if (info.method.equals(bank)) {
                bankId = String.valueOf(info.id);
                break;
            }
        }
        return bankId;
    }

    private void onBackClick(View view) {
        finish();
    }

}
