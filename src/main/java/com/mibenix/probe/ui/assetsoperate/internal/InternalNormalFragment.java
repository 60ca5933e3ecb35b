/*
 * Lets the user transfer one coin to another user, identified by id, inside the platform.
 * newInstance packs the coin list and coin name into arguments; initView unpacks them and builds
 * the presenter. initData then takes the first coin as current, shows its fee, minimum and note,
 * asks for its balance and starts watching the receiver-id field. Presenter callbacks fill shared
 * state: setCoinCointResponse stores the balance and enables the confirm button, and
 * setQueryUserByAccountResponse stores the found receiver. submitTransfer checks the form against
 * that state, then either opens the asset-password dialog, which sends the transfer through
 * assetsInternal, or prompts the user to set a password first.
 */
package com.mibenix.probe.ui.assetsoperate.internal;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import com.jakewharton.rxbinding3.widget.RxTextView;
import com.mibenix.baseframe.customview.dialogs.AssetsInputDialog;
import com.mibenix.baseframe.customview.dialogs.CheckTipDialog;
import com.mibenix.baseframe.customview.dialogs.CommitP2pDialog;
import com.mibenix.baseframe.customview.dialogs.CustomDialog;
import com.mibenix.baseframe.customview.dialogs.UserNotCertifTipDialog;
import com.mibenix.baseframe.customview.nicespinner.NiceSpinner;
import com.mibenix.baseframe.customview.nicespinner.OnSpinnerItemSelectedListener;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.BlockInfoBean;
import com.mibenix.probe.data.model.CofigDataBean;
import com.mibenix.probe.data.model.CoinBean;
import com.mibenix.probe.data.model.TransferAllBean;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.databinding.FragmentInternalBrtBinding;
import com.mibenix.probe.presenter.assets.internal.InternalNormalContract;
import com.mibenix.probe.presenter.assets.internal.InternalNormalPresenterlmpl;
import com.mibenix.probe.ui.mine.AccountSecurityActivity;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.mibenix.probe.utils.BigDecimalUtils;
import com.jaltanor.basic.base.BaseNoModelFragment;
import com.jaltanor.basic.base.DataRunnable;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class InternalNormalFragment extends BaseNoModelFragment<FragmentInternalBrtBinding> implements InternalNormalContract.View{

    /**
     * 當前幣種
     */
    private CoinBean mCoinBean;
    /**
     * Created in initView and unsubscribed in onDestroy; every server request and its callback
     * goes through it.
     */
    private InternalNormalPresenterlmpl mPresenterlmpl;
    /**
     * Filled by setUserComunityListResponse with a leading empty BlockInfoBean followed by the
     * server's entries.
     */
    private List<BlockInfoBean> mBlockInfoBeanList;
    /**
     * Coin name from the "info" argument; sent as coinName in the transfer request.
     */
    private  String coinName;

    /**
     * Created on first need and then reused; the isShowing check keeps repeated taps from stacking
     * a second copy.
     */
    private CustomDialog mLogoutDialog;

    @Override
    protected int onCreate() {
        return R.layout.fragment_internal_brt;
    }

    /**
     * Balance rows from the last asset query; only the first row is used.
     */
    private List<TransferAllBean> mList;
    /**
     * Coins offered in the selector; initData adds only the first coin of allList.
     */
    private List<CoinBean> coinsList;
    /**
     * Selected coin name: set to the first entry in initCoinData and updated by the spinner.
     */
    private String currentCoint;
    /**
     * Full coin list from the arguments; initView replaces the empty list with it.
     */
    private List<CoinBean> allList;
    /**
     * Balance of the current coin. It stays null until the first successful asset query, so
     * fillMaxAmount does nothing before then.
     */
    private TransferAllBean mTransferAllBean = null;

    private Disposable mIdDisposable;

    /**
     * Shows a CommitP2pDialog with name as its text. Confirm runs the runnable with "success" and
     * dismisses the dialog; cancel does nothing here.
     */
    private void commitDialog(int name, DataRunnable<String> runnable) {
        CommitP2pDialog dialog = new CommitP2pDialog(getActivity(), String.valueOf(name));
        dialog.setOnCommonDialogClickListener(new CommitP2pDialog.OnCommonDialogClickListener() {
            @Override
            public void onConfirmClick() {
                runnable.run("success");
                dialog.dismiss();
            }
            @Override
            public void onCancelClick() {

            }
        });
        dialog.show();
    }

    /**
     * Fills the amount field with the available balance minus a fee of available × coin fee rate,
     * truncated to 8 places. For example, available 100 and fee 0.002 give a fee of 0.2 and show
     * "99.80000000".
     */
    private void fillMaxAmount(View view) {
        if (mCoinBean == null) {
            return;
        }
        if (mTransferAllBean == null) {
            return;
        }
        BigDecimal fee = mTransferAllBean.getAvailable().multiply(mCoinBean.getFee());
        BigDecimal maxAmount = mTransferAllBean.getAvailable().subtract(fee);

        maxAmount = maxAmount.setScale(8, RoundingMode.DOWN);
        dataBinding.etNums.setText(maxAmount.toPlainString());
    }

    /**
     * Builds the fragment with its arguments. The list must be Serializable at runtime because of
     * the cast, and initData expects it to hold at least one coin.
     */
    public static InternalNormalFragment newInstance(List<CoinBean> list,String info) {
        InternalNormalFragment fragment = new InternalNormalFragment();
        Bundle args = new Bundle();
        args.putString("info", info);
        args.putSerializable("list", (Serializable) list);
        fragment.setArguments(args);
        return fragment;
    }




    /**
     * Used when the user has no asset password yet; confirm opens AccountSecurityActivity so one
     * can be set.
     */
    private void assetsPassword(){
        if (mLogoutDialog == null) {
            mLogoutDialog = new CustomDialog(getActivity(),getString(R.string.fund_pw_prompt),getString(R.string.not_prompt_pw),0,true);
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
        if (!mLogoutDialog.isShowing()) {
            mLogoutDialog.show();
        }
    }

    /**
     * Asks for the asset password, then builds the request from the user id, coinName, the amount
     * as typed, the receiver id and the password. A remark is added only when non-empty. The
     * result arrives in setAssetsInternalResponse.
     */
    private void assetsPasswordDialog(String money,int toUser,String remark){
        AssetsInputDialog inputDialog = new AssetsInputDialog(getActivity());
        inputDialog.setOnCommonDialogClickListener(new AssetsInputDialog.OnCommonDialogClickListener() {
            @Override
            public void onConfirmClick(String assetsPassword) {
                ArrayMap<String, Object> map = new ArrayMap<>();
                map.put("userId", MyApplication.getInstance().getSignedInUser().getId());
                map.put("coinName", coinName);
                map.put("amount", money);
                map.put("toUser", toUser);
                map.put("password", assetsPassword);
                if (!TextUtils.isEmpty(remark)){
                    map.put("remark", remark);
                }
                mPresenterlmpl.assetsInternal(map);
            }

            @Override
            public void onCancelClick() {

            }
        });
        inputDialog.show();
    }
    /**
     * 提交轉帳資訊
     */
    private void submitTransfer(View view) {
        // Checks run in order, and each failure shows a toast and stops. The receiver id must be
        // present and not the user's own, the name filled, and the amount non-zero, within the
        // balance and not below the coin minimum. Then the receiver must have been found and the
        // current user's isVerify must equal 2.
        String receiptId = dataBinding.etId.getText().toString().trim();
        String remark = dataBinding.etOther.getText().toString().trim();
        if (TextUtils.isEmpty(receiptId)) {
            SZToastUtils.showToast(getString(R.string.enter_receipt_id));
            return;
        }
        // Compares the text form of the user's own id with the typed id.
        if (String.valueOf(MyApplication.getInstance().getSignedInUser().getId()).equals(receiptId)) {
            SZToastUtils.showToast(getString(R.string.can_not_transfer_zj));
            return;
        }
        String receiptName = dataBinding.etName.getText().toString().trim();
        if (TextUtils.isEmpty(receiptName)) {
            SZToastUtils.showToast(getString(R.string.enter_username));
            return;
        }
        String nums = dataBinding.etNums.getText().toString().trim();
        // Parsed as a double, so "0" and "0.00" are both rejected as zero.
        if (TextUtils.isEmpty(nums) || !BigDecimalUtils.isNumber(nums) || Double.parseDouble(nums) == 0) {
            SZToastUtils.showToast(getString(R.string.enter_quality));
            return;
        }
        // Amounts above the current balance are refused; for example, 5 against an available 4.5
        // is rejected. Nothing happens before the balance has arrived.
        if (mTransferAllBean == null || mTransferAllBean.getAvailable() == null) {
            return;
        }
        if (new BigDecimal(nums).compareTo(mTransferAllBean.getAvailable()) > 0) {
            SZToastUtils.showToast(getString(R.string.can_exceed_nums));
            return;
        }

        if (mCoinBean == null) {
            return;
        }

        // Amounts below the coin's minimum withdrawal are refused, and the toast shows that
        // minimum.
        if (new BigDecimal(nums).compareTo(mCoinBean.getMinWithdraw()) < 0) {
            SZToastUtils.showToast(getString(R.string.lest_nums_1,mCoinBean.getMinWithdraw().toPlainString()));
            return;
        }

        if (MyApplication.getInstance().getSignedInUser() == null) {
            return;
        }
        // Set by setQueryUserByAccountResponse after the debounced id lookup; it is null when the
        // last lookup found nobody or an unverified user, and a different id means the typed id
        // has not been looked up yet.
        if (mUserBean == null || !String.valueOf(mUserBean.getId()).equals(receiptId)) {
            SZToastUtils.showToast(getString(R.string.user_is_not));
            return;
        }
        if (MyApplication.getInstance().getSignedInUser().getIsVerify()!=2){
            CheckTipDialog tipDialog = new CheckTipDialog(getActivity());
            tipDialog.show();
            return;
        }
        // A non-empty asset password leads to the password entry dialog; otherwise the user is
        // prompted to set one.
        if (!TextUtils.isEmpty(MyApplication.getInstance().getSignedInUser().getAssetPassword())){
            assetsPasswordDialog(nums,mUserBean.getId(),remark);
        }else {
            assetsPassword();
        }
    }

    @Override
    protected void initView() {
        mPresenterlmpl = new InternalNormalPresenterlmpl(this);
        coinsList = new ArrayList<>();
        mList = new ArrayList<>();
        allList = new ArrayList<>();
        mBlockInfoBeanList = new ArrayList<>();
        // Both values come from the newInstance arguments; allList replaces the empty list created
        // just above.
        coinName = getArguments().getString("info");
        allList = (List<CoinBean>) getArguments().getSerializable("list");
    }

    /**
     * Note text is picked for the current language by pickByLanguage; the view keeps its old text
     * when nothing comes back.
     */
    private void coinTipInfo(String info){
        String note = USDTSelectUtils.pickByLanguage(info);
        if (!TextUtils.isEmpty(note)){
            dataBinding.tvNote.setText(note);
        }
    }

    /**
     * Finds the coin id by name in coinsList, returning 1 when the list is null or no coin
     * matches.
     */
    private int getCoinIdFromName(String coinName) {
        if (coinsList == null) return 1;
        for (CoinBean each : coinsList) {
            if (coinName.equals(each.getCoinName())) {
                return each.getId();
            }
        }
        return 1;
    }

    /**
     * 設置監聽
     */
    private void initListener() {
        dataBinding.tvAll.setOnClickListener(v -> fillMaxAmount(v));

        dataBinding.tvSure.setOnClickListener(v -> submitTransfer(v));

    }
    /**
     * Builds the selector names from coinsList, selects the first and asks for its balance. One
     * coin shows as plain text and more show the spinner. A spinner pick only updates currentCoint
     * and does not re-query the balance.
     */
    public void initCoinData() {
        if (coinsList == null) return;
        List<String> coinNames = new LinkedList<>();
        for (int i = 0; i < coinsList.size(); i++) {
            coinNames.add(coinsList.get(i).getCoinName());
        }

        currentCoint = coinNames.get(0);
        // 獲取第一個幣種的資產額
        mPresenterlmpl.queryCointAsset(getCoinIdFromName(currentCoint),mCoinBean.getCoinName());
        if (coinsList.size() == 1) {
            dataBinding.tvCoinType.setVisibility(View.VISIBLE);
            dataBinding.tintedNiceSpinner.setVisibility(View.GONE);
            dataBinding.tvCoinType.setText(currentCoint);
        } else {
            dataBinding.tvCoinType.setVisibility(View.GONE);
            dataBinding.tintedNiceSpinner.setVisibility(View.VISIBLE);
            dataBinding.tintedNiceSpinner.attachDataSource(coinNames);
            // 轉入，轉出幣種的選則
            dataBinding.tintedNiceSpinner.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
                @Override
                public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                    currentCoint = parent.getItemAtPosition(position).toString();
                }
            });
        }
    }

    @Override
    protected void initData() {
        // The first coin becomes current. Its fee shows as a percent, so c2cFee 0.0015 shows
        // "0.15%", and a minWithdraw of 10.50000000 shows as "10.5".
        mCoinBean = allList.get(0);
        if (mCoinBean != null){
            coinsList.add(mCoinBean);
            dataBinding.tvFee.setText(mCoinBean.getC2cFee().multiply(new BigDecimal(100)).setScale(2,RoundingMode.DOWN).toPlainString()+"%");
            dataBinding.tvMin.setText(getString(R.string.lest_nums_1,mCoinBean.getMinWithdraw().setScale(8,RoundingMode.DOWN).stripTrailingZeros().toPlainString()));
            coinTipInfo(mCoinBean.withdrawRemark);
        }
        initCoinData();
        initListener();

        // Receiver lookup: the one-second debounce queries only after typing pauses, and skip(1)
        // drops the first debounced value. Results switch to the main thread because they touch
        // views. Empty text clears the name field instead of querying.
        RxTextView.textChanges(dataBinding.etId)
                .debounce(1000, TimeUnit.MILLISECONDS)//输入停止一秒后再查询
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CharSequence>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mIdDisposable = d;
                    }

                    @Override
                    public void onNext(CharSequence charSequence) {
                        String user = charSequence.toString();
                        if (!TextUtils.isEmpty(user)) {
                            mPresenterlmpl.queryUserInfoById(user);
                        }else {
                            dataBinding.etName.setText("");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 提交訂單回執
     *
     * @param value
     */
    @Override
    public void setAssetsInternalResponse(HttpResult<Object> value) {
        // Code 1 shows a success toast and closes the host activity; -93 shows
        // UserNotCertifTipDialog; other codes are ignored here.
        if (1 == value.getResultCode()) {
            SZToastUtils.showToast(getString(R.string.successful_operation));
            getActivity().finish();
        }else if (-93 ==value.getResultCode()){
            UserNotCertifTipDialog tipDialog = new UserNotCertifTipDialog(getActivity());
            tipDialog.show();
        }
    }

    /**
     * 查詢資產回執
     *
     * @param value
     */
    @Override
    public void setCoinCointResponse(HttpResultList<TransferAllBean> value) {
        // Replaces mList with the server rows and takes the first as the balance. The confirm
        // button is enabled only when at least one row came back, and the balance shows truncated
        // to 8 decimals with the coin name.
        if (1 == value.getResultCode()) {
            mList.clear();
            mList.addAll(value.getData());
            if (mList != null && mList.size() > 0) {
                // 帳戶即時餘額

                mTransferAllBean = mList.get(0);

                if (mTransferAllBean.getAvailable()!= null) {
                    // 帳戶即時餘額
                    dataBinding.tvCoin.setText(mTransferAllBean.getAvailable().setScale(8, RoundingMode.DOWN).toPlainString() + " " + mCoinBean.getCoinName());
                }
                dataBinding.tvSure.setEnabled(true);
            }else {
                dataBinding.tvSure.setEnabled(false);
            }
        }
    }

    @Override
    public void setUserComunityListResponse(HttpResultList<BlockInfoBean> value) {
        if (1 == value.getResultCode()) {
            // The list always starts with an empty BlockInfoBean, even when the server returns
            // nothing.
            mBlockInfoBeanList.clear();
            mBlockInfoBeanList.add(new BlockInfoBean());
            if (value.getData() != null  && value.getData().size() > 0) {
                mBlockInfoBeanList.addAll(value.getData());
            }
        }
    }

    private UserBean mUserBean;

    /**
     * 查詢用戶資訊
     *
     * @param value
     */
    @Override
    public void setQueryUserByAccountResponse(HttpResultList<UserBean> value) {
        // A found receiver whose isVerify is not 2 is not kept, and the name field is cleared. An
        // empty result clears mUserBean and the name field as well.
        if (1 == value.getResultCode()) {
            if (value.getData() != null  && value.getData().size() > 0) {
                mUserBean = value.getData().get(0);
                if (mUserBean.getIsVerify() != 2) {
                    mUserBean = null;
                    dataBinding.etName.setText("");
                    SZToastUtils.showToast(getString(R.string.user_not_hgrz));
                    return;
                } else {
                    dataBinding.etName.setText(mUserBean.getRealName());
                }
            }else {
                mUserBean = null;
                dataBinding.etName.setText("");
                SZToastUtils.showToast(getString(R.string.user_is_not));
            }
        }
    }

    @Override
    public void setConfigCodeDataResponse(HttpResultList<CofigDataBean> value) {
        // When present, the first config value replaces the note set from the coin's
        // withdrawRemark.
        if (1 == value.getResultCode() && value.getData() != null && value.getData().size() > 0) {
            CofigDataBean noteConfig = value.getData().get(0);
            if (noteConfig != null) {
                coinTipInfo(noteConfig.getValue());
            }
        }
    }

    @Override
    public void onDestroy() {
        // Releases the presenter's subscriptions before the fragment itself is torn down.
        mPresenterlmpl.unsubscribe();
        if (mIdDisposable != null) {
            mIdDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * No loading indicator is shown for presenter requests.
     */
    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void dismissLoadingDialog() {

    }

}
