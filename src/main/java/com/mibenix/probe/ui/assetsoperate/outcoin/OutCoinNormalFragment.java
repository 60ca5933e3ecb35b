/*
 * Runs a withdrawal form for one coin across several chains, from choosing a chain and entering an
 * address and amount to a multi-step server confirmation. initView reads the chain list and coin
 * name from the arguments and selects the first chain. initData asks the presenter for coin info;
 * that response filters coinsList and calls initCoinData, which fills labels, limits and fees,
 * queries the balance and renders the wallet gate. onSureClick runs the local checks, then the
 * ownership policy and the gate, then the password check. After that, the password dialog or the
 * email or SMS code dialog leads to commitOrder. The selected flag in chainList defines the
 * current chain, wdState drives the gate, and the mPending fields snapshot a commit for the
 * success screen.
 */
package com.mibenix.probe.ui.assetsoperate.outcoin;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.mibenix.baseframe.customview.dialogs.AssestCheckCode2Dialog;
import com.mibenix.baseframe.customview.dialogs.AssestCheckNotDialog;
import com.mibenix.baseframe.customview.dialogs.AssetsInputDialog;
import com.mibenix.baseframe.customview.dialogs.CheckTipDialog;
import com.mibenix.baseframe.customview.dialogs.CustomDialog;
import com.mibenix.baseframe.customview.dialogs.SelectChainDialog;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.AllAssestTransferAdapter;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.ChainEntity;
import com.mibenix.probe.data.model.CheckAssestPswEntity;
import com.mibenix.probe.data.model.CofigDataBean;
import com.mibenix.probe.data.model.CoinAddressBean;
import com.mibenix.probe.data.model.CoinBean;
import com.mibenix.probe.data.model.TransferAllBean;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.data.model.WithdrawWalletState;
import com.mibenix.probe.databinding.FragmentOutCoinNormalBinding;
import com.mibenix.probe.presenter.assets.outcoin.OutCoinNormalContract;
import com.mibenix.probe.presenter.assets.outcoin.OutCoinNormalPresenterlmpl;
import com.mibenix.probe.ui.funds.WithdrawSendingActivity;
import com.mibenix.probe.ui.mine.AccountSecurityActivity;
import com.mibenix.probe.ui.mine.coinaddress.CoinAddressActivity;
import com.mibenix.probe.ui.mine.invitation.ScanQrCodeActivity;
import com.mibenix.probe.utils.BigDecimalUtils;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.jaltanor.basic.base.BaseNoModelFragment;
import com.jaltanor.basic.livedatabus.LiveDataBus;
import com.jaltanor.basic.livedatabus.LiveDataKey;
import com.unistrong.yang.zb_permission.ZbPermission;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class OutCoinNormalFragment extends BaseNoModelFragment<FragmentOutCoinNormalBinding> implements OutCoinNormalContract.View {
    /**
     * Request code for the signing page opened by onWdAddClick; onActivityResult matches it to
     * submit the returned address, signature and message.
     */
    private static final int REQ_WD_VERIFY = 7302;
    /**
     * Created lazily on the first code request and reused after that; setCommitCoinAddressResponse
     * dismisses it after a successful commit.
     */
    private AssestCheckCode2Dialog mAssestCheckCodeDialog;
    /**
     * Request code for the QR scanner opened after camera permission is granted; its result fills
     * the address field.
     */
    private static final int REQUEST_CODE = 100;
    /**
     * Holds the transfer token from a successful password check. commitOrder, the code dialog and
     * money validation all read its token, so they must run after that check. It is set to null
     * when the check returns no token or code 702.
     */
    private CheckAssestPswEntity mAssestPswEntity;
    /**
     * First entry of the balance response; its available amount drives the max button, the
     * receive-amount preview and the balance check. It stays null until that response arrives, so
     * onSureClick stops silently before then.
     */
    private TransferAllBean mTransferAllBean = null;
    private List<String> dataBi;
    /**
     * The select flag on these entries is the only record of the current chain; getCurrentChain
     * and getCurrentChainBean scan it and take the last flagged entry.
     */
    private List<ChainEntity> chainList;
    private List<TransferAllBean> mList;
    /**
     * Chain type of the address picked from the saved-address list; onSureClick refuses to submit
     * while it differs from the selected chain.
     */
    private int currentLink;
    private CoinAddressBean.CoinAddress coinAddress;
    /**
     * Coin name from the arguments; it is upper-cased when sent to the server and used to filter
     * the coin info list.
     */
    private String currentCoint;
    private OutCoinNormalPresenterlmpl mPresenterlmpl;
    private AllAssestTransferAdapter adapter;
    /**
     * Filled by the password dialog and sent with every commit; it stays empty until the user
     * types it.
     */
    private String assestPassword = "";
    /**
     * Fee and min/max limits for the coin on the current chain, reloaded by setCoinBaseData; null
     * when no coin entry matches the chain.
     */
    private CoinBean currentSelect;
    /**
     * Coin entries filtered for currentCoint; null until the coin info response arrives, which
     * makes initCoinData return early.
     */
    private List<CoinBean> coinsList;

    // ---- Web3 on-site KYC state ----
    private WithdrawWalletState wdState;
    /**
     * Collects the gate requests so onDestroy can cancel all of them at once.
     */
    private final io.reactivex.disposables.CompositeDisposable wdDisposables =
            new io.reactivex.disposables.CompositeDisposable();

    /**
     * Failure path of the wallet add request; it shows the generic failure text because no result
     * code is available here.
     */
    private void onWdAddFailure(Throwable t) throws Exception {
        dismissLoadingDialog();
        SZToastUtils.showToast(getString(R.string.web3_wd_err_failed));
    }

    /**
     * Used when the password check returns no token or code 702; the dialog's button only closes
     * it, so the withdrawal stops there.
     */
    private void assestPswDialogView(CheckAssestPswEntity data) {
        final AssestCheckNotDialog assestCheckNotDialog = new AssestCheckNotDialog(getActivity());
        assestCheckNotDialog.setContent(data);
        assestCheckNotDialog.setOnCommonDialogClickListener(() -> assestCheckNotDialog.dismiss());
        assestCheckNotDialog.show();
    }

    /**
     * codeType is 0 for result 700 and 1 for 701. Confirming routes to commitOrderAfterCode, so
     * the commit is sent again after the code is entered. The dialog reads the token from
     * mAssestPswEntity, so it relies on an earlier successful password check.
     */
    private void assestValidateCodeView(int codeType, String msg) {
        if (mAssestCheckCodeDialog == null) {
            mAssestCheckCodeDialog = new AssestCheckCode2Dialog(getActivity());
        }
        mAssestCheckCodeDialog.setContent(codeType, msg + "USDT", mAssestPswEntity.getTransToken());
        mAssestCheckCodeDialog.setOnCommonDialogClickListener(() -> commitOrderAfterCode());
        mAssestCheckCodeDialog.show();
    }

    /**
     * Shown when the user has no asset password; confirming opens account security and does not
     * continue the withdrawal.
     */
    private void assetsPassword() {
        final CustomDialog dialog = new CustomDialog(getActivity(),
                getString(R.string.fund_pw_prompt),
                getString(R.string.not_prompt_pw), 0, true);
        dialog.setOnCommonDialogClickListener(new CustomDialog.OnCommonDialogClickListener() {
            @Override
            public void onCancelClick() {

            }

            @Override
            public void onConfirmClick() {
                goToActivity(AccountSecurityActivity.class);
            }
        });
        dialog.show();
    }

    /**
     * The token argument is not read. Confirming stores the typed password and commits at once.
     */
    private void assetsPasswordDialog(String token) {
        final AssetsInputDialog dialog = new AssetsInputDialog(getActivity());
        dialog.setOnCommonDialogClickListener(new AssetsInputDialog.OnCommonDialogClickListener() {

            @Override
            public void onCancelClick() {

            }

            @Override
            public void onConfirmClick(String value) {
                assestPassword = value;
                commitOrder();
            }
        });
        dialog.show();

    }
    private void commitOrderAfterCode() {
        commitOrder();
    }

    /**
     * An empty localized remark hides the tip box and clears its text, so a tip left over from
     * another chain is not kept.
     */
    private void coinTipInfo(String coinRemark) {
        String text = USDTSelectUtils.pickByLanguage(coinRemark);
        if (TextUtils.isEmpty(text)) {
            dataBinding.llTip.setVisibility(View.GONE);
            dataBinding.tvTip.setText("");
        } else {
            dataBinding.llTip.setVisibility(View.VISIBLE);
            dataBinding.tvTip.setText(text);
        }
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void dismissLoadingDialog() {

    }

    /**
     * Snapshot of address, amount and chain taken at commit time; setCommitCoinAddressResponse
     * uses it to open the sending screen even if the fields change in the meantime.
     */
    private String mPendingAddress;
    private String mPendingAmount;
    private int    mPendingChain;

    /**
     * Sends the withdrawal with the selected chain id and type, the upper-cased coin, the trimmed
     * field text, the fee from currentSelect, the password and the transfer token. It returns
     * without sending when no chain is selected, and it needs currentSelect and mAssestPswEntity
     * to be set.
     */
    private void commitOrder() {
        ChainEntity chainEntity = getCurrentChainBean();
        if (chainEntity == null) return;
        mPendingAddress = dataBinding.etName.getText().toString().trim();
        mPendingAmount = dataBinding.etNums.getText().toString().trim();
        mPendingChain = getCurrentChain();
        mPresenterlmpl.commitCoinAddress(chainEntity.getId(), currentCoint.toUpperCase(), getCurrentChain(),
                dataBinding.etName.getText().toString().trim(),
                dataBinding.etNums.getText().toString().trim(),
                currentSelect.getFee().toPlainString(), assestPassword, mAssestPswEntity.getTransToken()
        );
    }


    /**
     * Marks the chosen chain as selected and refreshes the coin data.
     *
     * @param chain the chain picked in the dialog
     */
    private void onChainSelected(ChainEntity chain) {

        // A null pick from the dialog leaves the selection unchanged.
        if (chain != null) {
            // Every other chain type is cleared. Entries of the picked type are flagged unless the
            // picked entry already reports itself selected.
            for (int i = 0; i < chainList.size(); i++) {
                if (chain.getChainType() == chainList.get(i).getChainType()) {
                    if (!chain.isSelect()) {
                        chainList.get(i).setSelect(true);
                    }
                } else {
                    chainList.get(i).setSelect(false);
                }
            }

            // Reloads everything for the new chain: labels, limits, balance query, tip and gate.
            initCoinData();
            viewCoinTip();
        }
    }

    private void etTextListener() {

        // Recomputes the amount the user receives on every edit of the amount field.
        dataBinding.etNums.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                if (TextUtils.isEmpty(str) || ".".equals(str)) {

                } else {
                    double total = Double.parseDouble(str);
                    // A zero amount, an amount above the balance, or one below the minimum all
                    // show zero. Example: balance 100, minimum 10, fee 1. An amount of 50 shows
                    // 49.00000000, and an amount of 5 shows 0.00000000.
                    if (total == 0) {
                        dataBinding.tvGetNums.setText(("0.00000000"));
                        return;
                    }
                    // Reads the balance and currentSelect; nothing is updated until the balance has
                    // arrived and a coin entry for the chain is set.
                    if (mTransferAllBean == null || currentSelect == null) return;
                    double remaining = mTransferAllBean.getAvailable().doubleValue() - Double.parseDouble(str);
                    if (remaining < 0) {
                        dataBinding.tvGetNums.setText(("0.00000000"));
                        return;
                    }
                    double min = Double.parseDouble(str) - currentSelect.getMinWithdraw().doubleValue();
                    if (min < 0) {
                        dataBinding.tvGetNums.setText(("0.00000000"));
                        return;
                    }
                    // The received amount is the entered amount minus the fee, formatted to eight
                    // decimals.
                    DecimalFormat df = new DecimalFormat("0.00000000");
                    dataBinding.tvGetNums.setText(("" + df.format(Double.parseDouble(str) - currentSelect.getFee().doubleValue())));
                }
            }
        });

        // Receives picks from the saved-address screen opened by onSelectAddressClick, bound to
        // this fragment's lifecycle. A pick fills the address and records its chain type for the
        // mismatch check in onSureClick.
        LiveDataBus.get().with(LiveDataKey.COIN_ADDRESS_SELECT, CoinAddressBean.CoinAddress.class).observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                coinAddress = (CoinAddressBean.CoinAddress) o;
                if (coinAddress != null) {
                    String pickedText = "-----" + coinAddress.toString();
                    dataBinding.etName.setText(coinAddress.getAddress());
                    currentLink = coinAddress.getChainType();
                }
            }
        });
    }

    /**
     * The dialog is given chainList itself so it can show the current selection; its callback goes
     * through onChainSelected.
     */
    private void showChainDialog(View view) {

        SelectChainDialog selectChainDialog = new SelectChainDialog(requireActivity());
        selectChainDialog.setCoinsList(chainList);
        selectChainDialog.setOnCommonDialogClickListener(bankBean -> onChainSelected(bankBean));
        selectChainDialog.show();
    }

    /**
     * Returns the chain type of the last selected entry, or -1 when none is selected;
     * getCurrentCoinByChain treats -1 as no coin.
     */
    private int getCurrentChain() {
        int chain = -1;
        for (int i = 0; i < chainList.size(); i++) {
            if (chainList.get(i).isSelect()) {
                chain = chainList.get(i).getChainType();
            }
        }
        return chain;
    }

    /**
     * Same scan as getCurrentChain but returns the entry itself, or null when none is selected.
     */
    private ChainEntity getCurrentChainBean() {
        ChainEntity current = null;
        for (int i = 0; i < chainList.size(); i++) {
            if (chainList.get(i).isSelect()) {
                current = chainList.get(i);
            }
        }
        return current;
    }

    /**
     * Returns the first coin whose chain equals the selected chain type, or null.
     */
    private CoinBean getCurrentCoinByChain() {
        int chain = getCurrentChain();
        if (chain == -1) return null;

        for (CoinBean bean : coinsList) {
            if (chain == bean.getChain()) {
                return bean;
            }
        }
        return null;
    }

    //获得当前币名称
    private String getCurrentCoinName() {
        // For USDT, chain type 8 is shown as USDP and having no selected chain gives an empty
        // name; other coins use currentCoint as it is. This name is also sent to queryCoint.
        return "USDT".equals(currentCoint) ? (getCurrentChainBean() == null ? "" : getCurrentChainBean().getChainType() == 8 ? "USDP" : "USDT") : currentCoint;

    }

    //打开相机
    private void getRequest() {
        // Asks for camera permission with request code 200 before opening the scanner; a denial
        // only shows a toast.
        ZbPermission.with(this)
                .addRequestCode(200)
                .permissions(
                        Manifest.permission.CAMERA
                )
                .request(new ZbPermission.ZbPermissionCallback() {
                    @Override
                    public void permissionSuccess(int requestCode) {
                        final Intent intent = new Intent(getActivity(), ScanQrCodeActivity.class);
                        startActivityForResult(intent, REQUEST_CODE);
                    }

                    @Override
                    public void permissionFail(int requestCode) {
                        SZToastUtils.showToast(getString(R.string.request_cancel));
                    }
                });
    }

    /**
     * Starts the camera permission request, which opens the QR scanner on success.
     */
    private void onCopyAddressClick(View view) {
        getRequest();
    }

    // ---- Web3 on-site KYC listeners ----
    private void initWdGateListeners() {
        // Wires the two gate buttons; both handlers check the owner names before doing anything.
        dataBinding.tvWdUseLogin.setOnClickListener(this::onWdUseLoginClick);
        dataBinding.tvWdAdd.setOnClickListener(this::onWdAddClick);
    }

    /** Add a new EVM on-site wallet: opens the Web3 page to sign with it. */
    private void onWdAddClick(View v) {
        // Names are checked before leaving because submitWdWallet reads them from the fields when
        // the signed result comes back.
        if (!wdNamesOk()) return;
        startActivityForResult(new Intent(requireContext(), com.mibenix.probe.web3.Web3WebViewActivity.class)
                .putExtra("web3_mode", 4), REQ_WD_VERIFY);
    }

    /**
     * Passes type 2 and the coin name. The chosen address comes back through the bus observer in
     * etTextListener, not as an activity result.
     */
    private void onSelectAddressClick(View view) {
        startActivity(new Intent(getActivity(), CoinAddressActivity.class)
                .putExtra("type", 2)
                .putExtra("coinName", currentCoint));
    }

    /**
     * Fills in the full balance truncated to four decimals, so it never exceeds the balance.
     * Example: 12.345678 becomes 12.3456.
     */
    private void fillMaxAmount(View view) {
        if (mTransferAllBean == null || mTransferAllBean.getAvailable() == null) return;
        dataBinding.etNums.setText(mTransferAllBean.getAvailable()
                .setScale(4, java.math.RoundingMode.DOWN)
                .toPlainString());
    }

    /** Fetch the user's verified wallet list + the account-login wallet. */
    private void loadWdState() {
        // Runs the request on the io scheduler and handles it on the main thread. Errors are
        // ignored, so wdState stays null and the gate stays hidden.
        wdDisposables.add(
                ApiBase.getInstance().getUserApi().withdrawWalletList(new java.util.HashMap<>())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(this::onWdStateLoaded, t -> { /* leave gate hidden */ }));
    }

    /**
     * Each failed check shows a toast and stops. The field checks run before the ownership policy,
     * the gate and the password step, which may rewrite the address or open dialogs.
     */
    private void onSureClick(View view) {
        String address = dataBinding.etName.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            SZToastUtils.showToast(getString(R.string.enter_coin_address));
            return;
        }
        // Any address shorter than 25 characters is rejected, whatever the chain.
        if (address.length() < 25) {
            SZToastUtils.showToast(getString(R.string.address_inlegal));
            return;

        }
        String nums = dataBinding.etNums.getText().toString().trim();
        if (TextUtils.isEmpty(nums) || ".".equals(nums) || Double.parseDouble(nums) == 0) {
            SZToastUtils.showToast(getString(R.string.enter_quality));
            return;
        }
        if (mTransferAllBean == null) return;
        // BigDecimal comparison is exact. Example: 100.00000001 against a balance of 100 is
        // rejected.
        if (new BigDecimal(nums).compareTo(mTransferAllBean.getAvailable()) > 0) {
            SZToastUtils.showToast(getString(R.string.insufficent_balance));
            return;
        }
        // Limits come from currentSelect; without a coin entry for the chain it stops here.
        if (currentSelect == null) return;
        if (new BigDecimal(nums).compareTo(currentSelect.getMinWithdraw()) < 0) {
            SZToastUtils.showToast(getString(R.string.nums_big));
            return;
        }
        if (new BigDecimal(nums).compareTo(currentSelect.getMaxWithdraw()) > 0) {
            SZToastUtils.showToast(getString(R.string.nums_big_xe));
            return;
        }

        int mCurrentChain = getCurrentChain();

        // coinAddress stays set after a pick, so a later typed address is still checked against
        // the picked address's chain type.
        if (coinAddress != null && currentLink != mCurrentChain) {
            SZToastUtils.showToast(getString(R.string.slect_chain_1));
            return;
        }

        //判断地址
        if (mCurrentChain == 2 || mCurrentChain == 9) {
            // Each chain type requires its own address prefix. For chain type 1, currentUrlAddress
            // chooses which prefix set applies.
            if (!address.startsWith("0x")) {
                SZToastUtils.showToast(getString(R.string.slect_chain_1));
                return;
            }
        } else if (mCurrentChain == 1) {
            if (USDTSelectUtils.currentUrlAddress()) {
                if (!address.startsWith("1") && !address.startsWith("3")) {
                    SZToastUtils.showToast(getString(R.string.slect_chain_1));
                    return;
                }
            } else {
                if (!address.startsWith("m") && !address.startsWith("n")) {
                    SZToastUtils.showToast(getString(R.string.slect_chain_1));
                    return;
                }
            }

        } else if (mCurrentChain == 3) {
            if (!address.startsWith("T")) {

                SZToastUtils.showToast(getString(R.string.slect_chain_1));
                return;
            }
        } else if (mCurrentChain == 8) {
            if (!address.startsWith("0x")) {
                SZToastUtils.showToast(getString(R.string.slect_chain_1));
                return;
            }
            // Chain type 8 also needs at least 32 characters.
            if (address.length() < 32) {
                SZToastUtils.showToast(getString(R.string.address_inlegal));
                return;
            }
        }
        // Withdraw ownership policy: accounts with isVerify 2 skip it.
        if (MyApplication.getInstance().getSignedInUser() == null) return;
        // Unless isVerify is 2, the policy must allow this address on this chain. On refusal, a
        // prefill address for the chain replaces the field and the user has to tap again.
        // Otherwise a tip dialog opens, with an extra toast for wallet users whose own wallet
        // exists but cannot be prefilled for this chain.
        UserBean user = MyApplication.getInstance().getSignedInUser();
        if (user.getIsVerify() != 2
                && !com.mibenix.probe.utils.WalletWithdrawPolicy.allows(
                        user.getIsVerify(), user.getWalletAddress(), user.getChainaccount(), mCurrentChain, address)) {
            String own = com.mibenix.probe.utils.WalletWithdrawPolicy.prefill(
                    user.getIsVerify(), user.getWalletAddress(), user.getChainaccount(), mCurrentChain);
            if (own != null) {
                // autofill the account's bound wallet + tell the user why
                dataBinding.etName.setText(own);
                SZToastUtils.showToast(getString(R.string.wallet_wd_only_own, shortAddr(own)));
                return;
            } else if (user.isWalletUser()
                    && com.mibenix.probe.utils.WalletWithdrawPolicy.ownWallet(
                            user.getWalletAddress(), user.getChainaccount()) != null) {
                // KYC wallet bound to another chain
                SZToastUtils.showToast(getString(R.string.wallet_wd_kyc_chain));
            }
            new CheckTipDialog(getActivity()).show();
            return;
        }

        // ---- Web3 on-site KYC + declaration gate (per chain) ----
        if (!wdGateOk(mCurrentChain, address)) {
            return;
        }


        // Users with an asset password go to the server check, whose response opens the password
        // dialog; others are sent to set a password first.
        if (MyApplication.getInstance().getSignedInUser() != null
                && !TextUtils.isEmpty(MyApplication.getInstance().getSignedInUser().getAssetPassword())) {
            mPresenterlmpl.checkAssestPassword();
        } else {
            assetsPassword();
        }
    }

    /**
     * initView reads these arguments. The list is cast to Serializable, so the List passed in must
     * implement it or the cast throws.
     */
    public static OutCoinNormalFragment newInstance(List<ChainEntity> bankList, String selectCoin) {
        OutCoinNormalFragment fragment = new OutCoinNormalFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) bankList);
        bundle.putString("coinName", selectCoin);
        fragment.setArguments(bundle);
        return fragment;
    }
    /** Prefill the account's own wallet for the current chain when no address is entered. */
    private void prefillOwnWallet() {
        UserBean user = MyApplication.getInstance().getSignedInUser();
        if (user == null || dataBinding == null) return;
        String own = com.mibenix.probe.utils.WalletWithdrawPolicy.prefill(
                user.getIsVerify(), user.getWalletAddress(), user.getChainaccount(), getCurrentChain());
        // Fills only an empty field, so it never overwrites what the user typed; the gate is
        // re-rendered either way.
        if (own != null && TextUtils.isEmpty(dataBinding.etName.getText().toString().trim())) {
            dataBinding.etName.setText(own);
        }
        renderWdGate();
    }

    /** Register the account-login wallet as a withdraw wallet. */
    private void onWdUseLoginClick(View v) {
        // Needs loaded state with a login wallet; that wallet is registered without a signature.
        if (wdState == null || TextUtils.isEmpty(wdState.loginWallet)) return;
        if (!wdNamesOk()) return;
        submitWdWallet(wdState.loginWallet, null, null);
    }

    /** Render the Web3 on-site KYC gate per the per-chain policy. */
    private void renderWdGate() {
        // It can run from async responses after the view is gone, which is why a null binding is
        // skipped.
        if (dataBinding == null) return;
        if (!wdRequired()) {
            dataBinding.llWdGate.setVisibility(View.GONE);
            return;
        }
        dataBinding.llWdGate.setVisibility(View.VISIBLE);
        // The EVM flag chooses between the verified-wallet picker and manual entry with a
        // declaration checkbox.
        final boolean evm = com.mibenix.probe.utils.WalletWithdrawPolicy
                .isEvmChain(getCurrentChain());

        // Copy differs for EVM and non-EVM chains.
        dataBinding.tvWdTitle.setText(getString(evm ? R.string.web3_wd_title : R.string.web3_wd_holder));
        dataBinding.tvWdIntro.setText(getString(evm ? R.string.web3_wd_intro : R.string.web3_wd_nonevm_note));

        // Variant visibility
        dataBinding.tvWdHolder.setVisibility(evm ? View.VISIBLE : View.GONE);
        dataBinding.cbWdDeclare.setVisibility(evm ? View.GONE : View.VISIBLE);
        dataBinding.tvWdAdd.setVisibility(evm ? View.VISIBLE : View.GONE);
        dataBinding.llWdWallets.setVisibility(evm ? View.VISIBLE : View.GONE);
        // EVM: destination is the chosen verified wallet (locked). Non-EVM: manual entry.
        dataBinding.etName.setFocusable(!evm);
        dataBinding.etName.setFocusableInTouchMode(!evm);
        dataBinding.etName.setCursorVisible(!evm);
        if (!evm) {
            dataBinding.tvWdUseLogin.setVisibility(View.GONE);
            return;
        }

        // wdState is non-null here because wdRequired already checked it.
        String current = dataBinding.etName.getText().toString().trim();

        // Dynamic wallet choices.
        dataBinding.llWdWallets.removeAllViews();
        int count = 0;
        WithdrawWalletState.Item only = null;
        if (wdState.wallets != null) {
            for (WithdrawWalletState.Item w : wdState.wallets) {
                if (!w.isVerifiedEvm()) continue;
                count++;
                only = w;
                boolean sel = w.address.equalsIgnoreCase(current);
                android.widget.TextView tv = new android.widget.TextView(requireContext());
                tv.setText((sel ? "● " : "○ ") + shortAddr(w.address) + "  ·  "
                        + w.ownerFirstName + " " + w.ownerLastName + "  ·  " + getString(R.string.web3_wd_verified));
                tv.setTextSize(14f);
                tv.setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(),
                        sel ? R.color.all_main_color_dark : R.color.ui_ink));
                // The 44dp minimum height is converted to pixels with the screen density. Example:
                // density 3 gives 132 px.
                tv.setMinHeight((int) (44 * getResources().getDisplayMetrics().density));
                tv.setGravity(android.view.Gravity.CENTER_VERTICAL);
                tv.setOnClickListener(vv -> onWdWalletClick(w, vv));
                dataBinding.llWdWallets.addView(tv);
            }
        }
        if (count == 0) {
            android.widget.TextView none = new android.widget.TextView(requireContext());
            none.setText(getString(R.string.web3_wd_none));
            none.setTextSize(13f);
            none.setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.future_text_5));
            dataBinding.llWdWallets.addView(none);
        }

        // Clear a prefilled/stale destination that is not one of my verified wallets.
        if (!TextUtils.isEmpty(current) && !wdState.hasVerifiedEvm(current)) {
            dataBinding.etName.setText("");
            current = "";
        }
        // Only one verified wallet: prefill it as the destination (locked choice).
        if (TextUtils.isEmpty(current) && count == 1) {
            dataBinding.etName.setText(only.address);
            renderWdGate();
            return;
        }

        // Account login wallet offer only when it is not already verified.
        boolean offerLogin = !TextUtils.isEmpty(wdState.loginWallet) && !wdState.hasVerifiedEvm(wdState.loginWallet);
        dataBinding.tvWdUseLogin.setVisibility(offerLogin ? View.VISIBLE : View.GONE);
        if (offerLogin) {
            dataBinding.tvWdUseLogin.setText(getString(R.string.web3_wd_use_login)
                    .replace("{{address}}", shortAddr(wdState.loginWallet)));
        }
        // The wallet limit comes from the server, with 10 used when it is zero or less; the add
        // button hides once the verified count reaches it.
        int max = wdState.max > 0 ? wdState.max : 10;
        dataBinding.tvWdAdd.setVisibility(count >= max ? View.GONE : View.VISIBLE);
    }

    /**
     * Without a coin name nothing changes. Otherwise it loads the hint, limit and fee for the
     * current chain and always hides the network fee row. With no matching coin, all three show
     * zero.
     */
    private void setCoinBaseData() {
        if (currentCoint == null) {
            return;
        }
        currentSelect = getCurrentCoinByChain();


        if (currentSelect != null) {

            if (currentSelect.getMinWithdraw() != null) {
                dataBinding.etNums.setHint(getString(R.string.minum_coins, BigDecimalUtils.transfer2UsdtToFour(currentSelect.getMinWithdraw())));
            } else {
                dataBinding.etNums.setHint(getString(R.string.minum_coins, "0.00000000"));
            }
            if (currentSelect.getMaxWithdraw() != null) {
                // The maximum is shown truncated to eight decimals.
                dataBinding.tvXe.setText(currentSelect.getMaxWithdraw().setScale(8, RoundingMode.DOWN).toPlainString());
            }
            dataBinding.etSxf.setText(BigDecimalUtils.transfer2UsdtToFour(currentSelect.getFee()));
            dataBinding.llNextworkFee.setVisibility(View.GONE);


        } else {
            dataBinding.etNums.setHint(getString(R.string.minum_coins, "0.00000000"));
            dataBinding.tvXe.setText("0.00000000");
            dataBinding.etSxf.setText("0.00000000");
        }

    }

    /** Compact an address as its first 6 and last 4 characters for display. */
    private static String shortAddr(String a) {
        // Example: "abcdefghijklmnop" becomes "abcdef…mnop". Strings of ten characters or fewer
        // are returned unchanged.
        return a.length() > 10 ? a.substring(0, 6) + "…" + a.substring(a.length() - 4) : a;
    }

    private void onWdWalletClick(WithdrawWalletState.Item w, View v) {
        // Re-rendering after the pick moves the selected marker to the tapped row.
        dataBinding.etName.setText(w.address);
        renderWdGate();
    }

    /** True when the backend state requires the Web3 on-site KYC/declaration gate. */
    private boolean wdRequired() {
        return wdState != null && wdState.required;
    }

    /**
     * Validate the Web3 gate before submitting. Returns true when the user
     * may proceed. For non-EVM chains, stores the entered first/last name
     * onto the shared ownership declaration.
     */
    private boolean wdGateOk(int currentChain, String address) {
        // Any earlier declaration is cleared first, so one from a previous attempt or chain is
        // never kept; the check passes when the gate is not required.
        com.mibenix.probe.utils.WithdrawOwnerDeclaration.clear();
        if (!wdRequired()) return true;

        if (com.mibenix.probe.utils.WalletWithdrawPolicy.isEvmChain(currentChain)) {
            // EVM uses the locked verified on-site wallet — no holder name.
            if (wdState.hasVerifiedEvm(address)) {
                return true;
            }
            SZToastUtils.showToast(getString(R.string.web3_wd_intro));
            return false;
        }

        // Non-EVM: first/last name + declaration.
        if (!wdNamesOk()) return false;
        if (!dataBinding.cbWdDeclare.isChecked()) {
            SZToastUtils.showToast(getString(R.string.web3_wd_nonevm_note));
            return false;
        }
        // Trimmed names go into the shared declaration, which onDestroy clears.
        com.mibenix.probe.utils.WithdrawOwnerDeclaration.set(
                dataBinding.etWdFirst.getText().toString().trim(),
                dataBinding.etWdLast.getText().toString().trim());
        return true;
    }

    /** Checks both owner name fields; shows an error toast when either is invalid. */
    private boolean wdNamesOk() {
        // validName is given the untrimmed text, while the declaration and the add request use
        // trimmed text.
        boolean ok = com.mibenix.probe.utils.WithdrawOwnerDeclaration.validName(
                dataBinding.etWdFirst.getText().toString())
                && com.mibenix.probe.utils.WithdrawOwnerDeclaration.validName(
                dataBinding.etWdLast.getText().toString());
        if (!ok) SZToastUtils.showToast(getString(R.string.web3_wd_err_name));
        return ok;
    }

    /** Extracts the withdrawal id from the commit response data, if present. */
    private static String withdrawIdOf(Object data) {
        // A numeric id goes through BigDecimal into plain form. Example: a Double 1.0E7 becomes
        // "10000000". Other non-empty ids are used as text, and a non-map response or a missing id
        // gives null.
        if (data instanceof java.util.Map) {
            Object id = ((java.util.Map) data).get("id");
            if (id instanceof Number) {
                return new BigDecimal(id.toString()).toPlainString();
            }
            if (id != null && !TextUtils.isEmpty(id.toString())) {
                return id.toString();
            }
        }
        return null;
    }

    private void initCoinTransfer() {
        // Only tints the icon; nothing else is set up here.
        dataBinding.ivTwo.setColorFilter(ColorUtils.getColor(requireActivity(), R.color.future_text_6));
    }

    /**
     * Order: labels, limits and fee, balance query (only when a chain is selected), tip, then
     * prefill and gate. It does nothing until the coin list has loaded.
     */
    public void initCoinData() {
        if (coinsList == null) return;
        dataBinding.tvCoin1.setText(getCurrentCoinName());
        dataBinding.tvCoin2.setText(getCurrentCoinName());
        dataBinding.tvCoin3.setText(getCurrentCoinName());
        dataBinding.tvCoinName.setText(getCurrentCoinName());
        dataBinding.tvCoin4.setText(getCurrentCoinName());
        setCoinBaseData();
        ChainEntity chainEntity = getCurrentChainBean();
        if (chainEntity != null) {
            mPresenterlmpl.queryCoint(
                    chainEntity.getId(),
                    getCurrentCoinName());
        }
        viewCoinTip();
        prefillOwnWallet();
    }

    private void viewCoinTip() {
        // It returns early while the coin list is not loaded or no chain is selected. Of the coins
        // whose display name equals currentCoint on the current chain, the last one supplies the
        // tip.
        if (coinsList == null || coinsList.size() == 0) return;
        ChainEntity chainEntity = getCurrentChainBean();
        if (chainEntity == null) return;
        int chain = getCurrentChain();
        if (!TextUtils.isEmpty(chainEntity.getChainName())) {
            dataBinding.tvChainType.setText(chainEntity.getChainName());
            dataBinding.tvChainTip.setText(USDTSelectUtils.getChainContentFromId(chain));
        } else {
            dataBinding.tvChainType.setText("");
            dataBinding.tvChainTip.setText("");
        }

        CoinBean currentBean = null;
        for (int i = 0; i < coinsList.size(); i++) {
            if (currentCoint.equals(coinsList.get(i).getDisplayName()) && chain == coinsList.get(i).getChain()) {
                currentBean = coinsList.get(i);
            }
        }
        if (currentBean == null) return;
        coinTipInfo(currentBean.withdrawRemark);
    }

    @Override
    protected void initData() {
        // The coin info request starts the data chain. Listeners and the gate state load are set
        // up here, after initView has created the presenter and the chain list.
        mPresenterlmpl.queryAllCoinInfo(1);
        etTextListener();
        initViewListener();

    }

    @Override
    protected void initView() {
        initCoinTransfer();
        // The presenter must exist before initData calls it.
        mPresenterlmpl = new OutCoinNormalPresenterlmpl(this);
        chainList = new ArrayList<>();

        // Arguments come from newInstance. The first chain is preselected so getCurrentChain has a
        // value; with an empty list nothing is selected and the chain is -1.
        List<ChainEntity> bankList = (List<ChainEntity>) getArguments().getSerializable("list");
        currentCoint = getArguments().getString("coinName");
        if (bankList != null && bankList.size() > 0) {
            chainList.addAll(bankList);
            chainList.get(0).setSelect(true);
        }
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_out_coin_normal;
    }

    public void initViewListener() {
        initWdGateListeners();
        loadWdState();
        dataBinding.llChain.setOnClickListener(v -> {
            showChainDialog(v);
        });
        dataBinding.ivCopyAddrss.setOnClickListener(v -> {
            onCopyAddressClick(v);
        });
        dataBinding.tvSelectAddress.setOnClickListener(v -> {
            onSelectAddressClick(v);
        });
        dataBinding.tvAdd.setOnClickListener(v -> {
            fillMaxAmount(v);
        });
        dataBinding.tvSure.setOnClickListener(v -> {
            onSureClick(v);
        });
    }

    // ================================================================
    // Web3 on-site KYC: state load / add / picker. Only rendered when
    // the backend state marks it as required.
    // ================================================================

    private void onWdStateLoaded(HttpResult r) throws Exception {
        // Only result code 1 with data is accepted; anything else leaves the previous state and
        // gate as they were.
        if (r == null || r.getResultCode() != 1 || r.getData() == null) return;
        wdState = (WithdrawWalletState) r.getData();
        renderWdGate();
    }

    private void onWdAddResult(String address, HttpResult r) throws Exception {
        dismissLoadingDialog();
        if (r != null && r.getResultCode() == 1 && r.getData() != null) {
            wdState = (WithdrawWalletState) r.getData();
            // The added address is lower-cased with Locale.US, so no locale-specific mapping
            // applies. The render then marks it selected if it is in the verified list.
            dataBinding.etName.setText(address.toLowerCase(java.util.Locale.US));
            renderWdGate();
            SZToastUtils.showToast(getString(R.string.web3_wd_added));
        } else {
            int code = r == null ? 0 : r.getResultCode();
            // Code 8046 maps to the name error, 8047 to the limit error, and anything else,
            // including a null result, to the generic failure.
            int msg  =  code == 8046 ? R.string.web3_wd_err_name
                    : code == 8047 ? R.string.web3_wd_err_limit : R.string.web3_wd_err_failed;
            SZToastUtils.showToast(getString(msg));
        }
    }

    /**
     * Names are read from the fields when the request is sent. Signature and message are added
     * together, and only when a signature is given.
     */
    private void submitWdWallet(String address, @androidx.annotation.Nullable String sig,
            @androidx.annotation.Nullable String message) {
        java.util.Map<String, Object> body = new java.util.HashMap<>();
        body.put("walletAddress", address);
        body.put("ownerFirstName", dataBinding.etWdFirst.getText().toString().trim());
        body.put("ownerLastName", dataBinding.etWdLast.getText().toString().trim());
        if (sig != null) {
            body.put("signature", sig);
            body.put("message", message);
        }
        showLoadingDialog();
        wdDisposables.add(
                ApiBase.getInstance().getUserApi().withdrawWalletAdd(body)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(r -> onWdAddResult(address, r), this::onWdAddFailure));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // All three extras must be non-empty or nothing is sent. The early return after super
        // keeps the scanner branch from running.
        if (requestCode == REQ_WD_VERIFY) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                String addr = data.getStringExtra("web3_address");
                String sig  = data.getStringExtra("web3_signature");
                String msg  = data.getStringExtra("web3_message");
                if (!TextUtils.isEmpty(addr) && !TextUtils.isEmpty(sig) && !TextUtils.isEmpty(msg)) {
                    submitWdWallet(addr, sig, msg);
                }
            }
            super.onActivityResult(requestCode, resultCode, data);
            return;
        } else if (requestCode == REQUEST_CODE && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // Only result_type 1 with a non-empty string fills the address.
            if (bundle.getInt("result_type") == 1) {
                String resultStr = bundle.getString("result_string");

                String scanText = "" + resultStr;
                if (!TextUtils.isEmpty(resultStr)) {
                    dataBinding.etName.setText(resultStr);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onDestroy() {
        // Cancelling the gate requests keeps their callbacks from touching the view after destroy;
        // the shared declaration is cleared and the presenter unsubscribed.
        wdDisposables.clear();
        com.mibenix.probe.utils.WithdrawOwnerDeclaration.clear();
        mPresenterlmpl.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void setCheckAssestPasswordResponse(HttpResult<CheckAssestPswEntity> data) {
        // Code 1 with a token stores the entity and opens password entry. Code 1 without a token,
        // or code 702, clears it and shows the returned data in a dialog.
        if (1 == data.getResultCode()) {
            if (data.getData() != null && !TextUtils.isEmpty(data.getData().getTransToken())) {
                mAssestPswEntity = data.getData();
                assetsPasswordDialog(data.getData().getTransToken());

            } else {
                mAssestPswEntity = null;
                assestPswDialogView(data.getData()); //弹窗
            }
        } else if (702 == data.getResultCode()) {
            mAssestPswEntity = null;
            assestPswDialogView(data.getData());//弹窗
        }
    }

    @Override
    public void setCheckAssestPasswordValidateResponse(HttpResult<Object> data) {
        // On success the server validates the amount with the token, using the untrimmed amount
        // text.
        if (1 == data.getResultCode()) {
            if (1 == data.getResultCode()) {
                mPresenterlmpl.checkAssestMoneyValidate(mAssestPswEntity.getTransToken(),
                        dataBinding.etNums.getText().toString());
            }

        }
    }

    @Override
    public void setCommitCoinAddressResponse(HttpResult<Object> data) {
        // Both 1 and 200 count as success. The coin data is reloaded to refresh the balance, then
        // the sending screen opens with the returned id and the pending snapshot, and the amount
        // is cleared.
        if (1 == data.getResultCode() || 200 == data.getResultCode()) {
            SZToastUtils.showToast(getString(R.string.successful_operation));
            if (mAssestCheckCodeDialog != null && mAssestCheckCodeDialog.isShowing()) {
                mAssestCheckCodeDialog.dismiss();
            }
            initCoinData();
            if (getActivity() != null && mPendingAmount != null) {
                WithdrawSendingActivity.start(getActivity(),
                        withdrawIdOf(data.getData()),
                        currentCoint.toUpperCase(),
                        mPendingAmount,
                        mPendingAddress,
                        mPendingChain, null);
                dataBinding.etNums.setText("");
            }
        }
    }

    @Override
    public void setConfigCodeDataResponse(HttpResultList<CofigDataBean> data) {
        if (1 == data.getResultCode()) {

        }
    }

    @Override
    public void setLegalCointResponse(HttpResultList<TransferAllBean> data) {
        // The submit button is enabled only when a balance entry comes back; an empty list
        // disables it and shows 0.00, and other result codes change nothing.
        if (1 == data.getResultCode()) {
            if (data.getData() != null && data.getData().size() > 0) {
                mTransferAllBean = data.getData().get(0);
                if (mTransferAllBean.getAvailable() != null) {
                    dataBinding.tvCoin.setText(BigDecimalUtils.transfer8Usdt(mTransferAllBean.getAvailable()));
                } else {
                    dataBinding.tvCoin.setText("0.00");
                }
                dataBinding.tvSure.setEnabled(true);
            } else {
                dataBinding.tvSure.setEnabled(false);
                dataBinding.tvCoin.setText("0.00");
            }
        }
    }

    @Override
    public void setQueryAllCoinInfoResponse(HttpResultList<CoinBean> data) {
        // This response counts 200 as success, while most others here use 1.
        if (200 == data.getResultCode() && data.getData() != null && data.getData().size() > 0) {
            coinsList = USDTSelectUtils.selectCachedByCoinName(data.getData(), currentCoint.toUpperCase());
            initCoinData();
        }
    }

    @Override
    public void setcheckAssestMoneyValidateResponse(HttpResult<Object> data) {
        // Code 1 commits directly. Codes 700 and 701 open the code dialog with type 0 or 1 and the
        // server message, and other codes do nothing.
        if (1 == data.getResultCode()) {
            commitOrder();
        } else if (700 == data.resultCode) {
            //弹窗一个Email
            assestValidateCodeView(0, data.getMsg());
        } else if (701 == data.resultCode) {
            //弹窗一个短信
            assestValidateCodeView(1, data.getMsg());
        }
    }
}
