/*
 * Screen for moving a coin balance between the legal (fiat) account and the coin account. initView
 * creates the presenter and an empty coin list. initData then adds the EURC coin info, and
 * initCoinData fills the coin selector and starts a balance query for the default direction, legal
 * to coin. The query answers land in the set...Response callbacks, which keep the first balance
 * row in mList and mTransferAllBean and enable the confirm button. Layout actions reach
 * initViewListener: type 1 fills the maximum, type 2 checks and submits the transfer, and type 3
 * swaps the direction and queries again.
 */
package com.mibenix.probe.ui.assetsoperate.transfer;

import android.text.TextUtils;
import android.view.View;

import com.mibenix.baseframe.customview.nicespinner.NiceSpinner;
import com.mibenix.baseframe.customview.nicespinner.OnSpinnerItemSelectedListener;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.CoinBasicBean;
import com.mibenix.probe.data.model.CoinBean;
import com.mibenix.probe.data.model.InvitateRecordBean;
import com.mibenix.probe.data.model.TransferAllBean;
import com.mibenix.probe.databinding.ActivityTransferFiatBinding;
import com.mibenix.probe.presenter.assets.transfer.TransferContract;
import com.mibenix.probe.presenter.assets.transfer.TransferPresenterlmpl;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 法币划转
 */

public class TransferFiatActivity extends BaseNoModelWhiteActivity<ActivityTransferFiatBinding> implements TransferContract.View {
    /**
     * Latest balance rows from the last query answer; only element 0 is read, by the max action
     * and the balance label.
     */
    private List<TransferAllBean> mList = new ArrayList<>();
    private List<CoinBean> coinsList;
    private String currentCoint;//选择的币种
    /**
     * From and to account labels, compared with string resources to pick the balance query and the
     * transfer type code.
     */
    private String currentAccount = "";
    private String toAccount = "";

    /**
     * Direction toggle for action type 3: 0 means legal to coin, 1 means coin to legal.
     */
    private int currentState = 0;
    private TransferPresenterlmpl mPresenterlmpl;
    /**
     * Balance row the entered amount is checked against; while it is null, the confirm action
     * returns without any message.
     */
    private TransferAllBean mTransferAllBean = null;

    /**
     * 跳转到划转记录页面
     *
     * @param view
     */
    private void openRecordPage(View view) {
        goToActivity(TransferRecordActivity.class);
    }

    /**
     * 返回按钮
     *
     * @param view
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * 根据转出账户和转入账户得到划转类型，无匹配时返回0
     */

    private int getCoinAccountType() {
        // Codes follow the (from, to) pair: legal to pre 1, pre to legal 2, legal to coin 3, coin
        // to legal 4, coin to pre 5, pre to coin 6. These are the transType values the record
        // detail screen turns into labels. For example the default direction, legal to coin, gives
        // 3, and after one toggle, coin to legal gives 4.
        String msg = "----currentAccount:" + currentAccount + "-----toAccount:" + toAccount;

        if (currentAccount.equals(getString(R.string.legal_account))) { //法币账户
            if (toAccount.equals(getString(R.string.coin_account))) {
                return 3;
            } else if (toAccount.equals(getString(R.string.pre_account))) {
                return 1;
            }

        } else if (currentAccount.equals(getString(R.string.coin_account))) {//币币账户
            if (toAccount.equals(getString(R.string.legal_account))) {
                return 4;
            } else if (toAccount.equals(getString(R.string.pre_account))) {
                return 5;
            }

        } else if (currentAccount.equals(getString(R.string.pre_account))) {//预账户
            if (toAccount.equals(getString(R.string.legal_account))) {
                return 2;
            } else if (toAccount.equals(getString(R.string.coin_account))) {
                return 6;
            }
        }
        return 0;
    }

    /**
     * 通过币名称获取id
     *
     * @param coinName
     * @return
     */
    private int getCoinIdFromName(String coinName) {
        // Falls back to id 1 both when the list is not set and when no coin name matches, so an
        // unknown name is submitted as coin 1.
        if (coinsList == null) {
            return 1;
        }
        for (CoinBean coinBean : coinsList) {
            if (coinName.equals(coinBean.getCoinName())) {
                return coinBean.getId();
            }
        }
        return 1;
    }


    /**
     * 初始化法币钱包
     */
    private void initCoinAccountData() {
        // Sets the default direction, legal to coin, queries its balance and shows both account
        // labels.
        currentAccount = getString(R.string.legal_account);
        queryAssetByAccount(currentAccount);
        toAccount = getString(R.string.coin_account);
        dataBinding.llTransferItem.tvFromAccount.setText(currentAccount);
        dataBinding.llTransferItem.tvToAccount.setText(toAccount);
    }

    /**
     * 按账户查询资产
     */
    private void queryAssetByAccount(String currentAccount) {
        // Picks the presenter query by account label. The coin-account branch also passes the
        // first coin's name, so it needs a non-empty coinsList.
        if (currentAccount.equals(getString(R.string.legal_account))) {
            mPresenterlmpl.queryFiaCoint(getCoinIdFromName(currentCoint));
        } else if (currentAccount.equals(getString(R.string.pre_account))) {
            mPresenterlmpl.queryPreCoint(getCoinIdFromName(currentCoint));
        } else {
            mPresenterlmpl.queryCointAsset(getCoinIdFromName(currentCoint), coinsList.get(0).getCoinName());
        }
    }

    /**
     * 交易账户类型
     */
    private void transferAccountType() {
        // Sets the reversed direction, coin to legal, and queries the coin account balance.
        currentAccount = getString(R.string.coin_account);
        toAccount = getString(R.string.legal_account);
        queryAssetByAccount(currentAccount);
        dataBinding.llTransferItem.tvFromAccount.setText(currentAccount);
        dataBinding.llTransferItem.tvToAccount.setText(toAccount);
    }


    /**
     * 赋值币列表数据
     */
    public void initCoinData() {
        // Returns without touching the views if initView has not yet created the list or it holds
        // no coin.
        if (coinsList == null || coinsList.isEmpty()) {
            return;
        }
        List<String> mCoinList = new LinkedList<>();
        for (int i = 0; i < coinsList.size(); i++) {
            mCoinList.add(coinsList.get(i).getCoinName());
        }
        // The first coin becomes the default selection before the first balance query, which reads
        // currentCoint.
        currentCoint = mCoinList.get(0);
        initCoinAccountData();
        // With a single coin, a plain label takes the place of the spinner.
        if (coinsList.size() == 1) {//仅支持一个币种
            dataBinding.tvCoin.setVisibility(View.VISIBLE);
            dataBinding.tintedNiceSpinner.setVisibility(View.GONE);
            dataBinding.tvCoin.setText(currentCoint);
        } else {
            dataBinding.tvCoin.setVisibility(View.GONE);
            dataBinding.tintedNiceSpinner.setVisibility(View.VISIBLE);
            dataBinding.tintedNiceSpinner.attachDataSource(mCoinList);
            dataBinding.tintedNiceSpinner.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
                @Override
                public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                    // A selection only updates currentCoint, which is read by the next balance
                    // query, the balance label and the coin id of the next transfer.
                    currentCoint = parent.getItemAtPosition(position).toString();
                    String msg = currentCoint;
                }
            });
        }
    }

    @Override
    protected void initData() {
        // Relies on initView having created coinsList first; if no EURC info is found, nothing is
        // added.
        CoinBean coinInfo = USDTSelectUtils.getCoinInfo("EURC");
        if (coinInfo != null) {
            coinsList.add(coinInfo);
        }
        initCoinData();
    }


    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.setModel(this);
        dataBinding.llLayoutIcon.tvTitle.setText(getString(R.string.internal));
        dataBinding.llLayoutIcon.imRight.setBackgroundResource(R.mipmap.icon_record_black);
        // The presenter and the coin list are created here because initData uses both.
        mPresenterlmpl = new TransferPresenterlmpl(this);
        coinsList = new ArrayList<>();
        //跳转
        dataBinding.llLayoutIcon.imRight.setOnClickListener(v -> openRecordPage(v));
        dataBinding.llLayoutIcon.imBack.setOnClickListener(v -> onBackClick(v));
    }

    /**
     * Entry point for the layout's actions, chosen by type.
     */
    public void initViewListener(View v, int type) {
        switch (type) {
            case 1://max
                if (mList == null || mList.isEmpty()) {
                    return;
                }
                // Max copies the available amount of the first balance row as plain text, without
                // exponent notation.
                dataBinding.etNums.setText(mList.get(0).getAvailable().toPlainString());
                break;
            case 2://sure
                String nums = dataBinding.etNums.getText().toString().trim();
                // Text that is not a number is treated like an empty entry.
                double entered;
                try {
                    entered = TextUtils.isEmpty(nums) ? 0 : Double.parseDouble(nums);
                } catch (NumberFormatException e) {
                    entered = 0;
                }
                if (entered == 0) {
                    SZToastUtils.showToast(getString(R.string.enter_quality));
                    return;
                }
                if (mTransferAllBean == null) {
                    return;
                }
                // Example: available 5 and input 6 give sub -1, so the over-limit toast shows.
                // Input -1 passes the zero check and gives a positive sub, then fails the minimum
                // check below.
                double remaining = mTransferAllBean.getAvailable().doubleValue() - Double.parseDouble(nums);
                if (remaining < 0) {//充值金额超过实际的
                    SZToastUtils.showToast(getString(R.string.can_exceed_nums));
                    return;
                }
                // Example: input 0.00005 is not zero and is within the balance, but it is below
                // the minimum 0.0001, so it is rejected here.
                if (Double.parseDouble(nums) - 0.0001 < 0) {
                    SZToastUtils.showToast(getString(R.string.lest_nums_1, "0.0001"));
                    return;
                }

                // The transfer type code comes from the current from/to labels, so it is 3 or 4 on
                // this screen.
                mPresenterlmpl.assetsTransfer(getCoinIdFromName(currentCoint), nums, getCoinAccountType());

                break;
            case 3:

                // Only two directions can be reached here, since currentAccount is only ever set
                // to the legal or the coin account label.
                if (currentState == 0) {
                    currentState = 1;
                    transferAccountType();
                } else {
                    initCoinAccountData();
                    currentState = 0;
                }
                break;
        }
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_transfer_fiat;
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void dismissLoadingDialog() {

    }

    @Override
    public void setQueryAllCoinInfoResponse(HttpResult<CoinBasicBean> response) {
        response.getResultCode();
    }

    @Override
    public void setLegalCointResponse(HttpResultList<TransferAllBean> response) {
        // Result code 1 means success; for any other code the screen is left as it was.
        if (1 == response.getResultCode()) {
            mList.clear();
            // mList is replaced by the response's own list, or by an empty list when it has none.
            mList = response.getData();
            if (mList == null) {
                mList = new ArrayList<>();
            }
            if (mList != null && mList.size() > 0) {
                if (mList.get(0).getAvailable() == null)
                    mList.get(0).setAvailable(BigDecimal.ZERO);
                dataBinding.tvLegalCoin.setText(mList.get(0).getAvailable().toPlainString() + " " + currentCoint);
                mTransferAllBean = mList.get(0);
                dataBinding.tvSure.setEnabled(true);
                dataBinding.etNums.setHint(getString(R.string.lest_nums_1, "0.0001"));
            } else {
                dataBinding.tvSure.setEnabled(false);
            }
        }
    }

    @Override
    public void setPreCointResponse(HttpResultList<TransferAllBean> response) {
        mList.clear();
        mList = response.getData();
        if (mList == null) {
            mList = new ArrayList<>();
        }
        if (mList != null && mList.size() > 0) {
            if (mList.get(0).getAvailable() == null)
                mList.get(0).setAvailable(BigDecimal.ZERO);
            dataBinding.tvLegalCoin.setText(mList.get(0).getAvailable().toPlainString() + " " + currentCoint);
            mTransferAllBean = mList.get(0);
            dataBinding.tvSure.setEnabled(true);
            dataBinding.etNums.setHint(getString(R.string.lest_nums_1, "0.0001"));
        } else {
            dataBinding.tvSure.setEnabled(false);
        }
    }

    @Override
    public void setCoinCointResponse(HttpResult<TransferAllBean> response) {
        if (1 == response.getResultCode()) {
            mList.clear();
            // The single row is wrapped in mList so the max action reads it the same way as the
            // list answers.
            if (response.getData() != null) {
                mList.add(response.getData());
            }
            if (mList != null && mList.size() > 0) {
                if (mList.get(0).getAvailable() == null)
                    mList.get(0).setAvailable(BigDecimal.ZERO);
                dataBinding.tvLegalCoin.setText(mList.get(0).getAvailable().toPlainString() + " " + coinsList.get(0).getCoinName());
                mTransferAllBean = mList.get(0);
                dataBinding.tvSure.setEnabled(true);
                dataBinding.etNums.setHint(getString(R.string.lest_nums_1, "0.0001"));
            } else {
                dataBinding.tvSure.setEnabled(false);
                mTransferAllBean = null;
            }
        }
    }

    @Override
    public void setAssetsTransferResponse(HttpResult<Object> response) {
        // On success the screen closes; any other result code gives no feedback.
        if (1 == response.getResultCode()) {
            SZToastUtils.showToast(getString(R.string.successful_operation));
            finish();
        }
    }

    @Override
    public void setInvitateRecordListResponse(HttpResult<InvitateRecordBean> response) {

    }

    @Override
    public void setCommitRebateResponse(HttpResult<Object> response) {

    }
}
