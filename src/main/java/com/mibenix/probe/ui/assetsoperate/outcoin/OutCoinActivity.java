/*
 * Runs the coin withdrawal screen: it loads the coin list, shows the balance, minimum and fee for
 * the chosen coin and chain, checks the address and amount, then asks for the asset password and
 * submits through the presenter. Control starts in initData, which asks the presenter for all coin
 * info. Its response fills coinsList and usdtCoinsList and calls initCoinData, which picks the
 * first coin, fills the limits and requests the balance. The balance comes back through
 * setLegalCointResponse, which enables the submit button. The chain buttons, the spinner, the
 * amount text watcher and the address-book LiveDataBus observer all read and write the same
 * fields: chainType, currentSelect, currentCoint and mTransferAllBean.
 */
package com.mibenix.probe.ui.assetsoperate.outcoin;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;

import com.mibenix.baseframe.customview.dialogs.AssetsInputDialog;
import com.mibenix.baseframe.customview.dialogs.CheckTipDialog;
import com.mibenix.baseframe.customview.dialogs.CustomDialog;
import com.mibenix.baseframe.customview.nicespinner.NiceSpinner;
import com.mibenix.baseframe.customview.nicespinner.OnSpinnerItemSelectedListener;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.CofigDataBean;
import com.mibenix.probe.data.model.CoinAddressBean;
import com.mibenix.probe.data.model.CoinBasicBean;
import com.mibenix.probe.data.model.CoinRecordEntity;
import com.mibenix.probe.data.model.TransferAllBean;
import com.mibenix.probe.databinding.ActivityOutCoinBinding;
import com.mibenix.probe.presenter.assets.outcoin.OutCoinContract;
import com.mibenix.probe.presenter.assets.outcoin.OutCoinPresenterlmpl;
import com.mibenix.probe.ui.assetsoperate.CoinRecordNewActivity;
import com.mibenix.probe.ui.mine.AccountSecurityActivity;
import com.mibenix.probe.ui.mine.coinaddress.CoinAddressActivity;
import com.mibenix.probe.utils.BigDecimalUtils;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.jaltanor.basic.livedatabus.LiveDataBus;
import com.jaltanor.basic.livedatabus.LiveDataKey;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 币币提币
 */
public class OutCoinActivity extends BaseNoModelWhiteActivity<ActivityOutCoinBinding> implements OutCoinContract.View {

    /**
     * Name of the selected coin; it is null until initCoinData runs, and setCoinBaseData does
     * nothing while it is null.
     */
    private String currentCoint;
    private OutCoinPresenterlmpl mPresenterlmpl;
    /**
     * Balance holder; it is null until setLegalCointResponse gets result code 1, yet the "all"
     * action, submit and the amount watcher read it without a null check.
     */
    private TransferAllBean mTransferAllBean = null;
    /**
     * Coins kept by USDTSelectUtils.selectUseList; they supply the spinner names and the
     * name-to-id lookup.
     */
    private List<CoinBasicBean.CoinBean> coinsList;
    private CustomDialog mLogoutDialog;

    /**
     * Entry from usdtCoinsList whose chain equals chainType; the minimum withdrawal and the fee
     * are read from it.
     */
    private CoinBasicBean.CoinBean currentSelect;
    /**
     * Starts at 2, the ERC20 button; selectOmniChain sets it to 1 and selectErc20Chain sets it
     * back to 2.
     */
    private int chainType = 2;

    /**
     * Non-null only after an address-book pick arrives on the LiveDataBus; submit then requires
     * currentLink to match chainType.
     */
    private CoinAddressBean.CoinAddress coinAddress;
    private int currentLink;

    /**
     * The type selects the action: 1 pastes from the clipboard, 2 opens the address book, 3 fills
     * in the whole balance, 4 validates and submits.
     */
    public void initViewListener(View view, int type) {
        switch (type) {
            case 1:
                //粘贴板
                try {
                    // Only the text of the first clip item is used; an empty clipboard leaves the
                    // address field unchanged.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                            ClipData clipData = clipboard.getPrimaryClip();
                            if (clipData != null && clipData.getItemCount() > 0) {
                                CharSequence clipText = clipData.getItemAt(0).getText();
                                dataBinding.etName.setText(clipText);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                //地址簿
                startActivity(new Intent(this, CoinAddressActivity.class).putExtra("type", 2));
                break;
            case 3:
                //全部
                if (mTransferAllBean == null || mTransferAllBean.getAvailable() == null) break;
                dataBinding.etNums.setText(mTransferAllBean.getAvailable().toPlainString());

                break;
            case 4:
                // The checks run in order and each stops at the first failure with a toast: empty
                // address, short address, zero amount, over balance, under minimum, chain
                // mismatch, then address prefix.
                if (TextUtils.isEmpty(dataBinding.etName.getText().toString().trim())) {
                    SZToastUtils.showToast(getString(R.string.enter_coin_address));
                    return;
                }

                String address = dataBinding.etName.getText().toString().trim();
                // Any address under 25 characters is rejected before the prefix is looked at.
                if (address.length() < 25) {
                    SZToastUtils.showToast(getString(R.string.address_inlegal));
                    return;
                }
                //数量
                String nums = dataBinding.etNums.getText().toString().trim();
                // An amount that parses to zero, such as "0.00", or not at all, such as ".", is
                // treated like an empty one.
                double amount;
                try {
                    amount = Double.parseDouble(nums);
                } catch (NumberFormatException e) {
                    amount = 0;
                }
                if (TextUtils.isEmpty(nums) || amount == 0) {
                    SZToastUtils.showToast(getString(R.string.enter_quality));
                    return;
                }
                //余额
                if (mTransferAllBean == null || mTransferAllBean.getAvailable() == null
                        || mTransferAllBean.getAvailable().doubleValue() - Double.parseDouble(nums) < 0) {
                    SZToastUtils.showToast(getString(R.string.insufficent_balance));
                    return;
                }
                //最小值
                if (currentSelect == null || Double.parseDouble(nums) - currentSelect.getMinWithdraw().doubleValue() < 0) {
                    SZToastUtils.showToast(getString(R.string.nums_big));
                    return;
                }

                // Typed or pasted addresses leave coinAddress null and skip this check, so only
                // address-book entries must match the selected chain.
                if (coinAddress != null && currentLink != chainType) {
                    SZToastUtils.showToast(getString(R.string.slect_chain_1));
                    return;
                }
                //地址验证
                if (chainType == 2) {
                    if (!address.startsWith("0x")) {
                        SZToastUtils.showToast(getString(R.string.slect_chain_1));
                        return;
                    }
                } else {
                    if (USDTSelectUtils.currentUrlAddress()) {
                        if (!address.startsWith("1") &&
                                !address.startsWith("3")) {
                            SZToastUtils.showToast(getString(R.string.slect_chain_1));
                            return;
                        }
                    } else {
                        if (!address.startsWith("m") &&
                                !address.startsWith("n")) {
                            SZToastUtils.showToast(getString(R.string.slect_chain_1));
                            return;
                        }
                    }
                }
                // Without a loaded user the tap does nothing and shows no message.
                if (MyApplication.getInstance().getSignedInUser() == null) {
                    return;
                }
                // Only isVerify equal to 2 may go on; any other value shows the verification tip
                // dialog instead.
                if (MyApplication.getInstance().getSignedInUser().getIsVerify() != 2) {
                    CheckTipDialog checkTipDialog = new CheckTipDialog(this);
                    checkTipDialog.show();
                    return;
                }
                // An empty asset password sends the user to set one; otherwise the password dialog
                // collects it and submits.
                if (MyApplication.getInstance().getSignedInUser() == null ||
                        TextUtils.isEmpty(MyApplication.getInstance().getSignedInUser().getAssetPassword())) {
                    //未设置资金密码
                    assetsPassword();
                } else {
                    assetsPasswordDialog(address, nums);
                }
                break;
        }
    }

    /**
     * 未设置资金密码提示对话框
     */
    private void assetsPassword() {
        // The dialog is built once and reused; the isShowing check keeps repeated taps from
        // showing it twice.
        if (mLogoutDialog == null) {
            String titleTip = getString(R.string.fund_pw_prompt);
            String notice = getString(R.string.not_prompt_pw);
            mLogoutDialog = new CustomDialog(this, titleTip, notice, 0, true);
            mLogoutDialog.setOnCommonDialogClickListener(new CustomDialog.OnCommonDialogClickListener() {
                @Override
                public void onConfirmClick() {
                    goToActivity(AccountSecurityActivity.class);
                }

                @Override
                public void onCancelClick() {

                }
            });
        }
        if (!mLogoutDialog.isShowing()) mLogoutDialog.show();
    }

    /**
     * A new input dialog is made on every submit tap. On confirm the submit button is disabled
     * until setCommitCoinAddressResponse or onCommitCoinAddressError enables it again, which
     * blocks a second submit while one is pending.
     */
    private void assetsPasswordDialog(String address, String nums) {

        AssetsInputDialog accountRealDialog = new AssetsInputDialog(this);
        accountRealDialog.setOnCommonDialogClickListener(new AssetsInputDialog.OnCommonDialogClickListener() {
            @Override
            public void onConfirmClick(String password) {
                dataBinding.tvSure.setEnabled(false);
                mPresenterlmpl.commitCoinAddress(
                        getCoinIdFromName(currentCoint),
                        currentCoint,
                        chainType,
                        address,
                        nums,
                        currentSelect.getFee().toPlainString(),
                        password);
            }

            @Override
            public void onCancelClick() {

            }
        });
        accountRealDialog.show();
    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.llLayoutIcon.tvTitle.setText(getString(R.string.transfer_2));
        dataBinding.llLayoutIcon.imRight.setBackgroundResource(R.mipmap.icon_record_black);
        dataBinding.llLayoutIcon.imRight.setVisibility(View.VISIBLE);
        dataBinding.llLayoutIcon.tvRight.setVisibility(View.GONE);
        dataBinding.llLayoutIcon.imRight.setOnClickListener(this::openCoinRecord);
        dataBinding.llLayoutIcon.imBack.setOnClickListener(this::onBackClick);
    }

    /**
     * Record type 1 and the current coin's id and name are passed in a CoinRecordEntity under the
     * "info" extra.
     */
    private void openCoinRecord(View view ){
        CoinRecordEntity entity = new CoinRecordEntity();
        entity.setCoinId(getCoinIdFromName(currentCoint));
        entity.setCoinName(currentCoint);
        entity.setRecordType(1);
        startActivity(new Intent(this, CoinRecordNewActivity.class).
                putExtra("info",entity));
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_out_coin;
    }

    /**
     * USDT entries from USDTSelectUtils.selectUSDTList, one looked up per chain. It is empty until
     * the coin info response arrives.
     */
    private List<CoinBasicBean.CoinBean> usdtCoinsList;

    /**
     * Wires the amount preview and the address-book observer; both must be registered before the
     * user types or picks an address.
     */
    private void etTextListener() {
        dataBinding.etNums.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String num = s.toString();


                // Clearing the field returns early, so the last preview text stays on screen.
                if (TextUtils.isEmpty(num)) return;
                double value;
                try {
                    value = Double.parseDouble(num);
                } catch (NumberFormatException e) {
                    return;
                }
                if (value == 0) {
                    dataBinding.tvGetNums.setText("0.0000 USDT");
                    return;
                }
                // Amounts above the available balance, like those of zero or below the minimum,
                // show a preview of 0.0000 USDT instead of a net amount.
                if (mTransferAllBean == null || mTransferAllBean.getAvailable() == null
                        || mTransferAllBean.getAvailable().doubleValue() - Double.parseDouble(num) < 0) {
                    dataBinding.tvGetNums.setText("0.0000 USDT");
                    return;
                }
                if (currentSelect == null || Double.parseDouble(num) - currentSelect.getMinWithdraw().doubleValue() < 0) {
                    dataBinding.tvGetNums.setText("0.0000 USDT");
                    return;
                }

                // The preview is the amount minus the fee to four places; an amount of 100 with a
                // fee of 1.5 shows "98.5000 USDT".
                DecimalFormat df = new DecimalFormat("0.0000");
                double received = Double.parseDouble(num) - currentSelect.getFee().doubleValue();
                dataBinding.tvGetNums.setText(df.format(received) + " USDT");

            }
        });

        // The observer is bound to this activity's lifecycle. It puts the picked address in the
        // field and records its chain in currentLink for the submit check.
        LiveDataBus.get().with(LiveDataKey.COIN_ADDRESS_SELECT, CoinAddressBean.CoinAddress.class)
                .observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(Object response) {
                        coinAddress = (CoinAddressBean.CoinAddress) response;
                        if (coinAddress != null) {
                            dataBinding.etName.setText(coinAddress.getAddress());
                            currentLink = coinAddress.getChainType();
                        }
                    }
                });
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void initData() {
        // The model is bound first so layout actions reach initViewListener, and the presenter
        // must exist before queryAllCoinInfo and the later queries.
        dataBinding.setModel(this);
        mPresenterlmpl = new OutCoinPresenterlmpl(this);
        usdtCoinsList = new ArrayList<>();
        mPresenterlmpl.queryAllCoinInfo(1);
        etTextListener();
        initChainType();
    }

    /**
     * Linear search by coin name; it returns 1 when the list is null or no name matches.
     */
    private int getCoinIdFromName(String currentCoint) {

        if (coinsList == null) return 1;

        for (CoinBasicBean.CoinBean coinAddress : coinsList) {
            if (currentCoint.equals(coinAddress.getCoinName()))
                return coinAddress.getId();
        }
        return 1;
    }


    /**
     * Returns the first coin whose name matches, or null for an empty name or no match.
     */
    private CoinBasicBean.CoinBean getCurrent(String coin) {
        CoinBasicBean.CoinBean current = null;
        if (TextUtils.isEmpty(coin)) return null;
        for (CoinBasicBean.CoinBean coinAddress : coinsList) {
            if (coin.equals(coinAddress.getCoinName())) {
                current = coinAddress;
                break;
            }
        }
        return current;
    }


    private List<String> dataBi;


    /**
     * Only the two chain buttons are wired here; the initial highlight is left to the layout.
     */
    private void initChainType() {
        dataBinding.tvOmni.setOnClickListener(this::selectOmniChain);
        dataBinding.tvErc2.setOnClickListener(this::selectErc20Chain);
    }

    /**
     * Swaps the highlight to the OMNI button, sets chain 1 and refreshes the minimum and fee for
     * that chain.
     */
    private void selectOmniChain(View view) {
        dataBinding.tvOmni.setBackgroundResource(R.drawable.invate_text_facetface_shape);
        dataBinding.tvOmni.setTextColor(getResources().getColor(R.color.precurrency_text_color));
        dataBinding.tvErc2.setBackgroundResource(R.drawable.incoin_chain_select_shape);
        dataBinding.tvErc2.setTextColor(getResources().getColor(R.color.colorBlack));
        chainType = 1;
        setCoinBaseData();
    }

    private void selectErc20Chain(View view) {
        dataBinding.tvErc2.setBackgroundResource(R.drawable.invate_text_facetface_shape);
        dataBinding.tvErc2.setTextColor(getResources().getColor(R.color.precurrency_text_color));
        dataBinding.tvOmni.setBackgroundResource(R.drawable.incoin_chain_select_shape);
        dataBinding.tvOmni.setTextColor(getResources().getColor(R.color.colorBlack));
        chainType = 2;
        setCoinBaseData();
    }


    /**
     * Returns the first USDT entry on the current chain, or null when none is on it.
     */
    private CoinBasicBean.CoinBean getCurrentCoinByChain() {
        for (CoinBasicBean.CoinBean coinAddress : usdtCoinsList) {
            if (chainType == coinAddress.getChain())
                return coinAddress;
        }
        return null;
    }


    /**
     * Fills the amount hint, the minimum label and the fee field from the entry matched by chain.
     * The entry is chosen from usdtCoinsList, not by currentCoint, so any coin name leads to the
     * same per-chain data.
     */
    private void setCoinBaseData() {
        if (currentCoint == null) {
            return;
        }

        currentSelect = getCurrentCoinByChain();

        // With a minimum present, the label joins its four-place form with "(OMNI)" for chain 1 or
        // "(ERC20)" otherwise.
        if (currentSelect != null && currentSelect.getMinWithdraw() != null) {
            dataBinding.etNums.setHint(
                    getString(R.string.minum_coins, BigDecimalUtils.transfer2UsdtToFour(currentSelect.getMinWithdraw())));
            String minWithdraw;
            if (chainType == 1) {
                minWithdraw = BigDecimalUtils.transfer2UsdtToFour(currentSelect.getMinWithdraw()) + "(OMNI)";
            } else {
                minWithdraw = BigDecimalUtils.transfer2UsdtToFour(currentSelect.getMinWithdraw()) + "(ERC20)";
            }

            dataBinding.tvMin.setText(getString(R.string.min_withdrow_coin, minWithdraw));
        } else {
            // Without a minimum, both the hint and the label use the minum_coins text with
            // "0.0000".
            dataBinding.etNums.setHint(
                    getString(R.string.minum_coins, "0.0000"));

            dataBinding.tvMin.setText(getString(R.string.minum_coins, "0.0000"));
        }


        // A missing fee leaves the fee field with whatever it showed before.
        if (currentSelect != null && currentSelect.getFee() != null) {
            dataBinding.etSxf.setText(BigDecimalUtils.transfer2UsdtToFour(currentSelect.getFee()));
        }

    }


    /**
     * Selects the first coin in the list, fills in its limits and requests its balance. It then
     * shows either plain text for a single coin or a spinner for several.
     */
    public void initCoinData() {

        if (coinsList == null) return;

        List<String> data = new LinkedList<>();
        for (int i = 0; i < coinsList.size(); i++) {
            data.add(coinsList.get(i).getCoinName());
        }
        currentCoint = data.get(0);

        setCoinBaseData();

        mPresenterlmpl.queryCoint(getCoinIdFromName(currentCoint));

        if (coinsList.size() == 1) {
            dataBinding.tvCoinType.setVisibility(View.VISIBLE);
            dataBinding.tintedNiceSpinner.setVisibility(View.GONE);
            dataBinding.tvCoinType.setText(currentCoint);
        } else {
            dataBinding.tvCoinType.setVisibility(View.GONE);
            dataBinding.tintedNiceSpinner.setVisibility(View.VISIBLE);
            dataBinding.tintedNiceSpinner.attachDataSource(data);

            dataBinding.tintedNiceSpinner.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
                @Override
                public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                    // Picking another coin repeats the same refresh and balance request for the
                    // new name.
                    currentCoint = parent.getItemAtPosition(position).toString();
                    setCoinBaseData();
                    mPresenterlmpl.queryCoint(getCoinIdFromName(currentCoint));
                }
            });
        }
    }


    @Override
    public void setQueryAllCoinInfoResponse(HttpResult<CoinBasicBean> response) {
        // Only result code 1 with a non-empty list goes on; any other response leaves the screen
        // without a coin or balance.
        if (1 == response.getResultCode()) {
            if (response.getData().getList() != null && response.getData().getList().size() > 0) {
                // Both lists are drawn from the same response: one supplies names and ids, the
                // other the per-chain limits and fees.
                coinsList = USDTSelectUtils.selectUseList(response.getData().getList());
                usdtCoinsList = USDTSelectUtils.selectUSDTList(response.getData().getList());
                initCoinData();
            }
        }
    }

    @Override
    public void setConfigCodeDataResponse(HttpResultList<CofigDataBean> response) {

    }

    @Override
    public void setCommitCoinAddressResponse(HttpResult<Object> response) {

        dataBinding.tvSure.setEnabled(true);

        // Codes 1 and 200 both count as success and close the screen; any other code only enables
        // the button again.
        if (1 == response.getResultCode() || 200 == response.getResultCode() ) {
            SZToastUtils.showToast(getString(R.string.successful_operation));
            finish();
        }
    }

    @Override
    public void onCommitCoinAddressError(String msg) {
        // Any presenter error shows the generic network message, whatever text is passed in.
        dataBinding.tvSure.setEnabled(true);
        SZToastUtils.showToast(getString(R.string.netwrod_error));
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void dismissLoadingDialog() {
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing before super.onDestroy stops the presenter from calling back into a
        // destroyed view.
        mPresenterlmpl.unsubscribe();
        super.onDestroy();
    }


    @Override
    public void setLegalCointResponse(HttpResult<TransferAllBean> response) {
        // Only result code 1 updates anything. Null data disables submit, while a null available
        // amount shows zero but keeps submit enabled.
        if (1 == response.getResultCode()) {
            mTransferAllBean = response.getData();

            if (mTransferAllBean != null) {
                if (mTransferAllBean.getAvailable() != null) {
                    dataBinding.tvCoin.setText(BigDecimalUtils.transfer2UsdtToFour(mTransferAllBean.getAvailable()) + " USDT");
                } else {
                    dataBinding.tvCoin.setText("0.0000 USDT");
                }
                dataBinding.tvSure.setEnabled(true);

            } else {
                dataBinding.tvSure.setEnabled(false);
                dataBinding.tvCoin.setText("0.0000 USDT");
            }
        }
    }
}
