/*
 * Lets the user withdraw a rebate balance for one coin. initView creates the presenter and
 * requests the user's invitation records; the response fills coinsList with every non-USDT coin
 * that USDTSelectUtils recognizes, and initCoinData then picks the record matching currentCoint as
 * mBean and shows its active balance. Choosing another coin in the spinner swaps mBean, the "all"
 * button copies mBean's balance into the amount field, and confirming checks the amount against
 * that balance before calling commitRebate. A successful commit closes the screen; the toolbar's
 * right icon opens the coin record screen for the current coin.
 */
package com.mibenix.probe.ui.mine.invitation;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.mibenix.baseframe.customview.nicespinner.NiceSpinner;
import com.mibenix.baseframe.customview.nicespinner.OnSpinnerItemSelectedListener;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.CoinBasicBean;
import com.mibenix.probe.data.model.CoinBean;
import com.mibenix.probe.data.model.CoinRecordEntity;
import com.mibenix.probe.data.model.InvitateRecordBean;
import com.mibenix.probe.data.model.RebateReacordBean;
import com.mibenix.probe.databinding.ActivityRebateExtractBinding;
import com.mibenix.probe.presenter.invitation.amount.RebateAmountContract;
import com.mibenix.probe.presenter.invitation.amount.RebateAmountPresenterlmpl;
import com.mibenix.probe.ui.assetsoperate.CoinRecordNewActivity;
import com.mibenix.probe.utils.BigDecimalUtils;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class RebateExtractActivity extends BaseNoModelWhiteActivity<ActivityRebateExtractBinding>
        implements RebateAmountContract.View {
    /**
     * Coins offered in the selector; being a HashSet, the spinner order follows set iteration, not
     * the order of the records.
     */
    private Set<CoinBean> coinsList;
    private RebateAmountPresenterlmpl mPresenterlmpl;
    /**
     * Every record from the last successful response, USDT included; getCoinInfoFromName searches
     * it by coin name.
     */
    private List<InvitateRecordBean.InvitateRecord> mRecordList;
    private String currentCoint;
    /**
     * Record for the selected coin; null until records arrive or when no record has that name, and
     * while null submitRebate sends nothing.
     */
    private InvitateRecordBean.InvitateRecord mBean;
    private List<String> dataBi;
    /**
     * Account label that getAmountType turns into a type code; initCoinData sets it to the coin
     * account label.
     */
    private String currentAccount="";

    @Override
    protected void initData() {
        dataBinding.tvAText.setText(getString(R.string.available_money,""));
        dataBi=new ArrayList<String>(Arrays.asList((getResources().getStringArray(R.array.coins))));
        initListener();

    }

    private void initListener() {
        dataBinding.toolbarView.imRight.setOnClickListener(v -> openCoinRecord(v));
        dataBinding.tvAll.setOnClickListener(v -> fillMaxAmount(v));
        dataBinding.tvSure.setOnClickListener(v -> submitRebate(v));


    }


    private void openCoinRecord(View v) {
        CoinRecordEntity coinRecordEntity = new CoinRecordEntity();
        coinRecordEntity.setCoinId(getCoinIdFromName(currentCoint));
        coinRecordEntity.setCoinName(currentCoint);
        coinRecordEntity.setRecordType(2);
        startActivity(new Intent(RebateExtractActivity.this, CoinRecordNewActivity.class)
                .putExtra("info", coinRecordEntity));
    }

    private void fillMaxAmount(View v) {
        // Copies the whole active balance, formatted by transfer2Usdt, into the amount field; does
        // nothing while mBean or its balance is missing.
        if (null != mBean && null != mBean.getActiveCount()) {
            dataBinding.etNums.setText(BigDecimalUtils.transfer2Usdt(mBean.getActiveCount()));
        }

    }

    private void submitRebate(View v) {
        String quality = dataBinding.etNums.getText().toString().trim();
        if (TextUtils.isEmpty(quality)) {
            SZToastUtils.showToast(getString(R.string.enter_quality));
            return;
        }

        // Checks run in order: empty text, not a number, zero, below 1, above balance. Example:
        // "0.5" gives 0.5 - 1 < 0 and shows the minimum-of-1 toast; "3" against a balance of 2 gives
        // 3 - 2 > 0 and shows the exceed toast; "1.5" against 2 passes.
        if (!BigDecimalUtils.isNumber(quality)) {
            SZToastUtils.showToast(getString(R.string.enter_quality));
            return;
        }

        if (Double.parseDouble(quality) == 0) {
            SZToastUtils.showToast(getString(R.string.enter_quality));
            return;
        }

        if (Double.parseDouble(quality) - 1 < 0) {
            SZToastUtils.showToast(getString(R.string.lest_nums_1,"1"));
            return;
        }

        if (null != mBean && null != mBean.getActiveCount()) {

            if ((Double.parseDouble(quality) - mBean.getActiveCount().doubleValue()) > 0) {
                SZToastUtils.showToast(getString(R.string.can_exceed_nums));
                return;
            }
            // The amount goes to the presenter as the trimmed text rather than the parsed double,
            // together with the record id and the account type code.
            mPresenterlmpl.commitRebate(mBean.getId(),
                    quality, getAmountType());

        }

    }

    private void onBackClicked(View v) {
        finish();
    }

    /**
     * Maps the account label to a code: legal account 3, coin account 2, empty or anything else 1.
     * Because initCoinData sets the coin account label, submissions after the records load send 2.
     */
    private int getAmountType() {
        int type = 1;
        if (TextUtils.isEmpty(currentAccount)) {
            return 1;
        }
        if (currentAccount.equals(getString(R.string.legal_account))) {
            type = 3;
        } else if (currentAccount.equals(getString(R.string.coin_account))) {
            type = 2;
        } else {
            type = 1;
        }
        return type;
    }

    /**
     * Looks up the coin id by name in coinsList, falling back to 1 when the set is null or holds
     * no such name.
     */
    private int getCoinIdFromName(String name) {

        if (null == coinsList) {
            return 1;
        }

        for (CoinBean bean : coinsList) {
            if (name.equals(bean.getCoinName())) {
                return bean.getId();
            }
        }
        return 1;
    }

    /**
     * Returns the first record whose coin name equals name, or null when the list is missing,
     * empty or has no match.
     */
    private InvitateRecordBean.InvitateRecord getCoinInfoFromName(String name) {
        if (null != mRecordList && mRecordList.size() > 0) {
            for (InvitateRecordBean.InvitateRecord bean : mRecordList) {
                if (name.equals(bean.getCoinName())) {
                    return bean;
                }
            }
        }
        return null;
    }

    /**
     * Returns the index of the last matching entry, or 0 when none matches, so the spinner then
     * falls back to its first item.
     */
    private int getCoinNamePosition(List<String> data, String name) {
        int position = 0;
        for (int i = 0; i < data.size(); i++) {
            if (name.equals(data.get(i))) {
                position = i;
            }
        }
        return position;

    }

    public void initCoinData() {
        // Without at least one selectable coin the view keeps its initial state and mBean stays
        // null.
        if (null == coinsList || coinsList.size() == 0) {
            return;
        }
        List<String> coinNames = new ArrayList<>();
        Iterator<CoinBean> it = coinsList.iterator();
        while (it.hasNext()) {
            CoinBean bean = it.next();
            coinNames.add(bean.getCoinName());
        }
        // A coin that is not offered, such as USDT, gives way to the first one that is.
        currentCoint = coinNames.get(getCoinNamePosition(coinNames, currentCoint));
        //初始化币种信息
        mBean = getCoinInfoFromName(currentCoint);
        if (null != mBean && null != mBean.getActiveCount()) {
            dataBinding.tvLegalCoin.setText(BigDecimalUtils.transfer2Usdt(mBean.getActiveCount()) + " " + mBean.getCoinName());

        }
        dataBinding.tvCoinName.setText(currentCoint);

        currentAccount = getString(R.string.coin_account);
        // A single coin is shown as plain text; with several, the spinner lists them and
        // preselects currentCoint.
        if (coinsList.size() == 1) {
            dataBinding.tvCoin.setVisibility(View.VISIBLE);
            dataBinding.tintedNiceSpinner.setVisibility(View.GONE);
            dataBinding.tvCoin.setText(currentCoint);
        } else {
            dataBinding.tvCoin.setVisibility(View.GONE);
            dataBinding.tintedNiceSpinner.setVisibility(View.VISIBLE);

            dataBinding.tintedNiceSpinner.attachDataSource(coinNames);
            int cureentCoinNamePosition = getCoinNamePosition(coinNames, currentCoint);
            dataBinding.tintedNiceSpinner.setSelectedIndex(cureentCoinNamePosition);
            dataBinding.tintedNiceSpinner.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
                @Override
                public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                    // Selecting an item replaces currentCoint and mBean, so later "all" taps and
                    // submissions use the new coin's balance.
                    currentCoint = parent.getItemAtPosition(position).toString();
                    mBean = getCoinInfoFromName(currentCoint);
                    dataBinding.tvCoinName.setText(currentCoint);
                    if (null != mBean && null != mBean.getActiveCount()) {
                        dataBinding.tvLegalCoin.setText(BigDecimalUtils.transfer2Usdt(mBean.getActiveCount()) + " " + mBean.getCoinName());
                    }
                }
            });
        }


    }

    @Override
    protected void initView() {

        setStatusBarView(R.id.view_status_bar);
        dataBinding.toolbarView.tvTitle.setText(getString(R.string.internal));
        dataBinding.toolbarView.imRight.setBackgroundResource(R.mipmap.icon_record_black);
        dataBinding.toolbarView.imBack.setOnClickListener(v -> onBackClicked(v));
        mPresenterlmpl = new RebateAmountPresenterlmpl(this);
        // Created empty before the request so getCoinIdFromName and initCoinData do not see null
        // after initView.
        coinsList = new HashSet<>();
        currentCoint = getIntent().getStringExtra("coinName");
        if (TextUtils.isEmpty(currentCoint)) {
            // Falls back to EURC when the caller passes no coin name.
            currentCoint = "EURC";
        }
        mPresenterlmpl.getInvitateRecordList(MyApplication.getInstance().getSignedInUser().getId());
    }

    @Override
    protected void onDestroy() {
        mPresenterlmpl.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void setInvitateRecordListResponse(HttpResult<InvitateRecordBean> result) {
        // Only a successful result with a non-empty list updates anything; otherwise coinsList
        // stays empty and no coin is shown.
        if (1 == result.getResultCode() && null != result.getData().getList() && result.getData().getList().size() > 0) {
            mRecordList = result.getData().getList();

            for (int i = 0; i < mRecordList.size(); i++) {

                InvitateRecordBean.InvitateRecord bean = mRecordList.get(i);

                // USDT records stay in mRecordList but are never offered in the selector.
                if ("USDT".equals(bean.getCoinName())) {
                    continue;
                }
                CoinBean coin = USDTSelectUtils.getCoinInfo(bean.getCoinName());

                // Names that USDTSelectUtils does not resolve are left out of the selector.
                if (null != coin) {
                    coinsList.add(coin);
                }
            }

            initCoinData();
        }

    }

    @Override
    public void setCommitRebateResponse(HttpResult<Object> result) {
        // Other result codes leave the screen open with no message from this method.
        if (1 == result.getResultCode()) {
            SZToastUtils.showToast(getString(R.string.commit_success));
            finish();
        }

    }

    @Override
    public void setQueryAllCoinInfoResponse(HttpResult<CoinBasicBean> result) {
        if (1 == result.getResultCode()) {
            if (null != result.getData().getList()) {
                int size = result.getData().getList().size();
            }
        }

    }

    @Override
    public void setRebateRecordListResponse(HttpResult<RebateReacordBean> result, int type) {

    }

    @Override
    protected int onCreate() {
        return R.layout.activity_rebate_extract;
    }


}
