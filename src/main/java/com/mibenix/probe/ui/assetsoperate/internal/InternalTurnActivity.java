/*
 * Lets the signed-in user send DAO coin to another user chosen by ID, optionally tagged with a
 * community. initView creates the presenter, the lists and the community spinner adapter, and must
 * run before initData, which dereferences them. initData looks up the DAO coin, shows its fee,
 * requests the balance and watches the recipient ID field. Presenter callbacks fill the shared
 * state: setCoinCointResponse sets mTransferAllBean, setQueryUserByAccountResponse sets mUserBean
 * and requests that user's communities, and setUserComunityListResponse refills
 * mBlockInfoBeanList. initViewListener with flag 2 checks the form against this state, then the
 * password dialog sends the transfer, and a success result closes the page.
 */
package com.mibenix.probe.ui.assetsoperate.internal;

import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import com.jakewharton.rxbinding3.widget.RxTextView;
import com.mibenix.baseframe.customview.dialogs.AssetsInputDialog;
import com.mibenix.baseframe.customview.dialogs.CheckTipDialog;
import com.mibenix.baseframe.customview.dialogs.CustomDialog;
import com.mibenix.baseframe.customview.dialogs.UserNotCertifTipDialog;
import com.mibenix.baseframe.customview.nicespinner.NiceSpinner;
import com.mibenix.baseframe.customview.nicespinner.OnSpinnerItemSelectedListener;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.fastadapter.FastAdapter;
import com.mibenix.probe.adapter.fastadapter.ViewHolder;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.BlockInfoBean;
import com.mibenix.probe.data.model.CofigDataBean;
import com.mibenix.probe.data.model.CoinBean;
import com.mibenix.probe.data.model.TransferAllBean;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.databinding.ActivityInternalTurnBinding;
import com.mibenix.probe.presenter.assets.internal.InternalContract;
import com.mibenix.probe.presenter.assets.internal.InternalPresenterlmpl;
import com.mibenix.probe.ui.assetsoperate.outcoin.record.OutCoinRecordActivity;
import com.mibenix.probe.ui.mine.AccountSecurityActivity;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class InternalTurnActivity extends BaseNoModelWhiteActivity<ActivityInternalTurnBinding>
        implements InternalContract.View {

    /**
     * Holds only the DAO coin when the lookup in initData finds it; a single entry makes
     * initCoinData show a plain label instead of the spinner.
     */
    private List<CoinBean> coinsList;
    private InternalPresenterlmpl mPresenterlmpl;
    /**
     * Starts as the first coin name and is replaced whenever the spinner selection changes.
     */
    private String currentCoint;
    private CustomDialog mLogoutDialog;
    private CoinBean mCoinBean;
    /**
     * Recipient found by the last ID lookup; set to null when the lookup returns no user, which
     * blocks submission.
     */
    private UserBean mUserBean;
    private Disposable mIdDisposable;
    /**
     * Holds at most the one balance object from the latest successful balance response.
     */
    private List<TransferAllBean> mList;
    /**
     * Stays null until a balance response arrives; both the fill-all action and the submit checks
     * read it.
     */
    private TransferAllBean mTransferAllBean = null;
    private FastAdapter<BlockInfoBean> blockInfoAdapter;
    /**
     * Backing list of the community spinner; index 0 is always a blank BlockInfoBean used as the
     * "select community" placeholder.
     */
    private List<BlockInfoBean> mBlockInfoBeanList;

    @Override
    protected int onCreate() {
        return R.layout.activity_internal_turn;
    }

    @Override
    protected void initData() {
        mCoinBean = USDTSelectUtils.getCoinInfo("DAO");
        // If the DAO coin is unknown, coinsList stays empty and no fee text is set.
        if (mCoinBean != null) {
            coinsList.add(mCoinBean);
            // The fee is a fraction shown as a percentage truncated to two places: 0.0125 gives
            // 1.25 and "1.25%", while 0.00999 gives 0.999, cut down to "0.99%".
            dataBinding.tvFee.setText(getString(R.string.transaction_fee, mCoinBean.getFee().multiply(new BigDecimal(100)).setScale(2, RoundingMode.DOWN).toPlainString() + "%"));
        }
        // Runs after the coin is added so the balance request uses the DAO coin's id.
        initCoinData();
        //监听EditText输入的变化
        RxTextView.textChanges(dataBinding.etId)
                .debounce(1500, TimeUnit.MILLISECONDS) // 1.5s发射一次
                .skip(1) // 跳过EditText初始化时值的变化
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CharSequence>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mIdDisposable = d;
                    }

                    @Override
                    public void onNext(CharSequence charSequence) {
                        String id = charSequence.toString();
                        if (!TextUtils.isEmpty(id)) {
                            // The looked-up user comes back through setQueryUserByAccountResponse.
                            mPresenterlmpl.queryUserInfoById(id);
                        } else {
                            // An emptied ID field clears the name and resets the community spinner
                            // to only the placeholder entry.
                            dataBinding.etName.setText("");
                            mBlockInfoBeanList.clear();
                            mBlockInfoBeanList.add(new BlockInfoBean());
                            dataBinding.spSq.setAdapter(blockInfoAdapter);
                            blockInfoAdapter.notifyDataSetChanged();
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

    @Override
    protected void onDestroy() {
        if (mIdDisposable != null) {
            mIdDisposable.dispose();
        }
        super.onDestroy();
    }

    private void openRecordPage(View view) {
        Intent intent = new Intent(this, OutCoinRecordActivity.class);
        startActivity(intent);
    }

    private void finishPage(View view) {
        finish();
    }

    /**
     * 设置交易密码
     */
    private void assetsPassword() {
        // The dialog is built once and reused; the isShowing check keeps repeated taps from
        // showing it twice.
        if (mLogoutDialog == null) {
            mLogoutDialog = new CustomDialog(InternalTurnActivity.this, getString(R.string.fund_pw_prompt), getString(R.string.not_prompt_pw), 0, true);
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

    private void assetsPasswordDialog(String money, int receiverId) {
        AssetsInputDialog dialog = new AssetsInputDialog(this);
        dialog.setOnCommonDialogClickListener(new AssetsInputDialog.OnCommonDialogClickListener() {
            @Override
            public void onConfirmClick(String pwd) {
                // This may be the blank placeholder, whose empty id keeps diggingsId out of the
                // request.
                BlockInfoBean infoBean = (BlockInfoBean) dataBinding.spSq.getSelectedItem();
                ArrayMap<String, Object> dataArray = new ArrayMap<>();
                // The amount goes in exactly as typed, and toAddress comes from the recipient
                // found by the ID lookup.
                dataArray.put("userId", MyApplication.getInstance().getSignedInUser().getId());
                dataArray.put("coinName", "DAO");
                dataArray.put("amount", money);
                dataArray.put("toUser", receiverId);
                dataArray.put("toAddress", mUserBean.getChainaccount());
                dataArray.put("password", pwd);
                if (infoBean != null && !TextUtils.isEmpty(infoBean.getId())) {
                    dataArray.put("diggingsId", infoBean.getId());
                }
                mPresenterlmpl.assetsInternal(dataArray);
            }

            @Override
            public void onCancelClick() {

            }
        });
        dialog.show();
    }


    /**
     * Returns the id of the first coin whose name matches, or 1 when the list is null or nothing
     * matches, so an empty coinsList yields 1.
     */
    private int getCoinIdFromName(String name) {
        int id = 1;
        if (coinsList == null) {
            return id;
        } else {
            for (CoinBean bean : coinsList) {
                if (name.equals(bean.getCoinName())) {
                    id = bean.getId();
                    break;
                }
            }
        }
        return id;
    }

    /**
     * Does nothing until initView has created coinsList and it holds a coin; otherwise it requests
     * the balance and picks the label or spinner display.
     */
    public void initCoinData() {
        if (coinsList == null || coinsList.isEmpty()) return;
        LinkedList<String> coinNames = new LinkedList<>();
        for (int i = 0; i < coinsList.size(); i++) {
            coinNames.add(coinsList.get(i).getCoinName());
        }
        // The first coin becomes the current one; with only DAO in the list this is "DAO".
        currentCoint = coinNames.get(0);
        mPresenterlmpl.queryCointAsset(getCoinIdFromName(currentCoint), mCoinBean.getCoinName());
        // One coin shows a fixed label; several show a spinner whose selection updates
        // currentCoint.
        if (coinsList.size() == 1) {
            dataBinding.tvCoinType.setVisibility(View.VISIBLE);
            dataBinding.tintedNiceSpinner.setVisibility(View.GONE);
            dataBinding.tvCoinType.setText(currentCoint);

        } else {
            dataBinding.tvCoinType.setVisibility(View.GONE);
            dataBinding.tintedNiceSpinner.setVisibility(View.VISIBLE);
            dataBinding.tintedNiceSpinner.attachDataSource(coinNames);
            dataBinding.tintedNiceSpinner.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
                @Override
                public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                    currentCoint = parent.getItemAtPosition(position).toString();
                    String msg = currentCoint;
                }
            });
        }
    }

    @Override
    protected void initView() {
        // Exposes this activity to the layout's binding expressions, through which public methods
        // such as initViewListener can be reached.
        dataBinding.setModel(this);
        setStatusBarView(R.id.view_status_bar);
        dataBinding.llLayoutIcon.tvTitle.setText(getString(R.string.transfer_2));
        dataBinding.llLayoutIcon.imRight.setBackgroundResource(R.mipmap.icon_record_black);
        dataBinding.llLayoutIcon.imRight.setVisibility(View.VISIBLE);
        dataBinding.llLayoutIcon.tvRight.setVisibility(View.GONE);

        // The presenter and lists are created here, before initData needs them.
        mPresenterlmpl = new InternalPresenterlmpl(this);
        coinsList = new ArrayList<>();
        mList = new ArrayList<>();
        mBlockInfoBeanList = new ArrayList<>();
        dataBinding.llLayoutIcon.imRight.setOnClickListener(view -> openRecordPage(view));
        dataBinding.llLayoutIcon.imBack.setOnClickListener(view -> finishPage(view));
        // The note text for this page arrives in setConfigCodeDataResponse.
        mPresenterlmpl.getConfigCodeData("withdrawInfo");
        blockInfoAdapter = new FastAdapter<BlockInfoBean>(context, mBlockInfoBeanList, R.layout.item_spinner_area) {
            @Override
            public void convert(ViewHolder holder, final BlockInfoBean bean, int position) {
                // An entry with an empty id is the placeholder and shows the "select community"
                // label instead of a name.
                if (bean != null) {
                    if (!TextUtils.isEmpty(bean.getId())) {
                        holder.setText(R.id.tv_area, bean.getName());
                    } else {
                        holder.setText(R.id.tv_area, getString(R.string.select_comuunity));
                    }
                }
            }
        };
        // Seeds the placeholder so the spinner shows the prompt before any recipient is looked up.
        mBlockInfoBeanList.add(new BlockInfoBean());
        dataBinding.spSq.setAdapter(blockInfoAdapter);
        blockInfoAdapter.notifyDataSetChanged();
    }

    /**
     * Flag 1 fills in the largest amount that leaves room for the fee; flag 2 checks the form in
     * order and opens the next dialog; other flags are ignored.
     */
    public void initViewListener(View view, int flag) {
        switch (flag) {
            case 1:
                if (mCoinBean == null) return;
                if (mTransferAllBean == null) return;
                // Amount is available minus available times fee, truncated to four places: 100
                // available at a 0.005 fee gives 100 − 0.5 = "99.5000".
                dataBinding.etNums.setText(mTransferAllBean.getAvailable().subtract(mTransferAllBean.getAvailable().multiply(mCoinBean.getFee())).setScale(4, RoundingMode.DOWN).toPlainString());
                break;
            case 2:
                // Each check below stops at the first failure with a toast or dialog, so only a
                // fully valid form reaches the password dialog.
                String id = dataBinding.etId.getText().toString().trim();
                if (TextUtils.isEmpty(id)) {
                    SZToastUtils.showToast(getString(R.string.enter_receipt_id));
                    return;
                }
                // Sending to one's own ID is refused by comparing the typed ID with the signed-in
                // user's id as text.
                if (String.valueOf(MyApplication.getInstance().getSignedInUser().getId()).equals(id)) {
                    SZToastUtils.showToast(getString(R.string.can_not_transfer_zj));
                    return;
                }
                String name = dataBinding.etName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    SZToastUtils.showToast(getString(R.string.enter_username));
                    return;
                }
                String number = dataBinding.etNums.getText().toString().trim();
                // Empty input, unreadable input and a value of zero are all rejected.
                double amount;
                try {
                    amount = new BigDecimal(number).doubleValue();
                } catch (NumberFormatException e) {
                    amount = 0;
                }
                if (TextUtils.isEmpty(number) || amount == 0) {
                    SZToastUtils.showToast(getString(R.string.enter_quality));
                    return;
                }
                // Nothing happens before a successful balance response has set mTransferAllBean.
                if (mTransferAllBean == null || mTransferAllBean.getAvailable() == null) return;
                if (mTransferAllBean.getAvailable().doubleValue() - Double.parseDouble(number) < 0) {
                    SZToastUtils.showToast(getString(R.string.can_exceed_nums));
                    return;
                }
                if (mCoinBean == null) return;
                // Amounts below the coin's minimum withdrawal are refused, so with a minimum of
                // 10, an input of 9.5 shows the minimum in a toast.
                if (new BigDecimal(number).compareTo(mCoinBean.getMinWithdraw()) < 0) {
                    SZToastUtils.showToast(getString(R.string.lest_nums_1, mCoinBean.getMinWithdraw().toPlainString()));
                    return;
                }
                if (MyApplication.getInstance().getSignedInUser() == null) return;
                // A null mUserBean means the last ID lookup found no one; a different id means the
                // typed ID has not been looked up yet.
                if (mUserBean == null || !String.valueOf(mUserBean.getId()).equals(id)) {
                    SZToastUtils.showToast(getString(R.string.user_is_not));
                    return;
                }
                // The signed-in user must have an isVerify value of 2; any other value shows
                // CheckTipDialog.
                if (MyApplication.getInstance().getSignedInUser().getIsVerify() != 2) {
                    new CheckTipDialog(this).show();
                    return;
                }
                // Without a stored asset password the user is offered the page for setting one
                // instead of the password prompt.
                if (TextUtils.isEmpty(MyApplication.getInstance().getSignedInUser().getAssetPassword())) {
                    assetsPassword();
                    return;
                }
                assetsPasswordDialog(number, mUserBean.getId());
                break;
            default:
                break;
        }
    }


    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void dismissLoadingDialog() {

    }

    @Override
    public void setCoinCointResponse(HttpResult<TransferAllBean> response) {
        // Non-success result codes are ignored, leaving the previous balance and button state as
        // they were.
        if (1 == response.getResultCode()) {
            mList.clear();
            mList.add(response.getData());
            if (mList != null && mList.size() > 0) {
                mTransferAllBean = mList.get(0);
                if (mTransferAllBean.getAvailable() != null)
                    dataBinding.tvCoin.setText(mTransferAllBean.getAvailable().setScale(4, RoundingMode.DOWN).toPlainString() + " " + mCoinBean.getCoinName());
                // Enables submission and sets the minimum-amount hint only once a balance is
                // known.
                dataBinding.tvSure.setEnabled(true);
                dataBinding.etNums.setHint(getString(R.string.lest_nums_1, mCoinBean.getMinWithdraw().toPlainString()));
            } else {
                dataBinding.tvSure.setEnabled(false);
            }
        }
    }

    @Override
    public void setAssetsInternalResponse(HttpResult<Object> response) {
        if (1 == response.getResultCode()) {
            SZToastUtils.showToast(getString(R.string.successful_operation));
            finish();
        } else if (-93 == response.getResultCode()) {
            new UserNotCertifTipDialog(InternalTurnActivity.this).show();
        }
    }

    @Override
    public void setConfigCodeDataResponse(HttpResultList<CofigDataBean> response) {
        if (1 == response.getResultCode() && response.getData() != null && response.getData().size() > 0) {
            CofigDataBean dataBean = response.getData().get(0);
            if (dataBean != null && !TextUtils.isEmpty(dataBean.getValue())) {
                // A value containing "#@#" holds two texts; USDTSelectUtils.getStringArray splits
                // it and the language type picks one.
                if (dataBean.getValue().contains("#@#")) {
                    String[] strings = USDTSelectUtils.getStringArray(dataBean.getValue());
                    int type = USDTSelectUtils.getLanguageType(this);
                    // Language type 0 uses the first text and any other type uses the second.
                    if (type == 0) {
                        dataBinding.tvNote.setText(strings[0]);
                    } else {
                        dataBinding.tvNote.setText(strings[1]);
                    }
                } else {
                    dataBinding.tvNote.setText(dataBean.getValue());
                }
            }
        }
    }

    @Override
    public void setQueryUserByAccountResponse(HttpResultList<UserBean> response) {
        if (1 == response.getResultCode()) {
            if (response.getData() != null && response.getData().size() > 0) {
                mUserBean = response.getData().get(0);
                // A recipient whose isVerify is not 2 gets a toast, is not kept, and their name and
                // communities are not loaded.
                if (mUserBean.getIsVerify() != 2) {
                    mUserBean = null;
                    dataBinding.etName.setText("");
                    SZToastUtils.showToast(getString(R.string.user_not_hgrz));
                    return;
                }
                dataBinding.etName.setText(mUserBean.getRealName());
                // Requests the communities shared by the sender and the recipient; they arrive in
                // setUserComunityListResponse.
                mPresenterlmpl.getUserComunityList(MyApplication.getInstance().getSignedInUser().getId(), mUserBean.getId());
            } else {
                // No user found: the recipient is cleared so submission is blocked, and the
                // spinner goes back to the placeholder only.
                mUserBean = null;
                dataBinding.etName.setText("");
                SZToastUtils.showToast(getString(R.string.user_is_not));
                mBlockInfoBeanList.clear();
                mBlockInfoBeanList.add(new BlockInfoBean());
                dataBinding.spSq.setAdapter(blockInfoAdapter);
                blockInfoAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setUserComunityListResponse(HttpResultList<BlockInfoBean> response) {
        if (1 == response.getResultCode()) {
            mBlockInfoBeanList.clear();
            // The placeholder is added back before the server entries so it always stays at index
            // 0.
            mBlockInfoBeanList.add(new BlockInfoBean());
            if (response.getData() != null && response.getData().size() > 0) {
                mBlockInfoBeanList.addAll(response.getData());
            }
            dataBinding.spSq.setAdapter(blockInfoAdapter);
            blockInfoAdapter.notifyDataSetChanged();
        }
    }
}
