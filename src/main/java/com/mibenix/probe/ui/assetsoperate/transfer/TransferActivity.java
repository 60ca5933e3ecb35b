/*
 * Screen for moving a coin balance between the user's internal accounts. initView creates the
 * presenter, the lists and the input filter. initData then adds the USDT coin and calls
 * initCoinData, which picks the first coin and account and builds the source and destination
 * spinners. Every source change calls queryAssetByAccount, and the presenter callbacks store the
 * reply's available balance in mTransferAllBean and enable the confirm button. initViewListener
 * handles click ids: fill the maximum, validate and submit, or switch layout. The shared fields
 * currentAccount, toAccount and currentCoint feed getCoinAccountType and getCoinIdFromName when a
 * transfer is submitted.
 */
package com.mibenix.probe.ui.assetsoperate.transfer;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.mibenix.baseframe.customview.nicespinner.NiceSpinner;
import com.mibenix.baseframe.customview.nicespinner.OnSpinnerItemSelectedListener;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.CoinBasicBean;
import com.mibenix.probe.data.model.CoinBean;
import com.mibenix.probe.data.model.InvitateRecordBean;
import com.mibenix.probe.data.model.TransferAllBean;
import com.mibenix.probe.databinding.ActivityTransferBinding;
import com.mibenix.probe.presenter.assets.transfer.TransferContract;
import com.mibenix.probe.presenter.assets.transfer.TransferPresenterlmpl;
import com.mibenix.probe.utils.MyInputFilter;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class TransferActivity extends BaseNoModelWhiteActivity<ActivityTransferBinding> implements TransferContract.View {
    private TransferPresenterlmpl mPresenterlmpl;
    /**
     * Rows from the latest balance reply. The single-bean callback adds to this list, and the list
     * callbacks replace it with the reply's own list, so it is not always the instance created
     * here.
     */
    private List<TransferAllBean> mList = new ArrayList<>();
    /**
     * Source and destination account display names. getCoinAccountType compares them against
     * string resources, so they must hold the localized names exactly as the spinners show them.
     */
    private String currentAccount = "";
    private String toAccount = "";
    private List<CoinBean> coinsList;
    private String currentCoint;
    /**
     * Which layout is active. 0 shows llCointopre with the biSpinner/biToBinner pair. 1 shows
     * llPretocoin with the biSpinnerTrsf/biSpinnerPre pair. Click id 3 toggles it.
     */
    private int currentState = 0;
    /**
     * dataBi holds the source account names from tab_asset_account2. toDatas holds the destination
     * names, rebuilt each time the source changes, so it must exist before any filter method runs.
     */
    private List<String> dataBi;
    private List<String> toDatas;
    /**
     * Balance and id of the selected source. Submit returns early while it is null. For rebate
     * transfers its id is the invitation record id rather than a coin id.
     */
    private TransferAllBean mTransferAllBean = null;


    @Override
    protected int onCreate() {
        return R.layout.activity_transfer;
    }

    /**
     * Destination picked on the coin layout; only toAccount changes, and no balance query runs,
     * because the query depends on the source.
     */
    private void selectToAccount(NiceSpinner parent, View itemView, int position, long id) {
        String item = parent.getItemAtPosition(position).toString();
        toAccount = item;
    }

    /**
     * Same as selectToAccount, for the destination spinner on the pre layout.
     */
    private void selectPreToAccount(NiceSpinner parent, View itemView, int position, long id) {
        String item = parent.getItemAtPosition(position).toString();
        toAccount = item;
    }

    /**
     * The destination list is rebuilt before the balance query, so toAccount is reset to a valid
     * default whenever the source changes.
     */
    private void selectCoinAccount(NiceSpinner parent, View itemView, int position, long id) {
        String item = parent.getItemAtPosition(position).toString();
        currentAccount = item;
        filterFromList(currentAccount);
        queryAssetByAccount(currentAccount);
    }

    /**
     * Builds destinations from coins_2 minus the entry equal to the source. The first remaining
     * entry becomes the default toAccount, so a transfer can be submitted without touching the
     * destination spinner. At least one entry must remain, since get(0) is read unconditionally.
     */
    private void filterFromList(String sourceAccount) {
        toDatas.clear();
        toDatas.addAll(Arrays.asList(getResources().getStringArray(R.array.coins_2)));
        for (int i = 0; i < toDatas.size(); i++) {
            if (toDatas.get(i).equals(sourceAccount)) {
                toDatas.remove(i);
            }
        }
        toAccount = toDatas.get(0);
        // With a single destination, a plain text view replaces the spinner. For example, if
        // coins_2 has two names and one is the source, only a label is shown.
        if (toDatas.size() == 1) {
            dataBinding.llTransferItem.biToBinner.setVisibility(View.GONE);
            dataBinding.llTransferItem.tvToAccount.setVisibility(View.VISIBLE);
            dataBinding.llTransferItem.tvToAccount.setText(toAccount);
        } else {
            dataBinding.llTransferItem.biToBinner.setVisibility(View.VISIBLE);
            dataBinding.llTransferItem.tvToAccount.setVisibility(View.GONE);
            dataBinding.llTransferItem.biToBinner.attachDataSource(toDatas);

            dataBinding.llTransferItem.biToBinner.setOnSpinnerItemSelectedListener((parent, view, position, id) -> selectToAccount(parent, view, position, id));
        }
    }


    /**
     * Pre-layout counterpart of filterFromList. It draws destinations from dataBi instead of
     * coins_2 and always uses the biSpinnerPre spinner, with no single-item text fallback.
     */
    private void filterFromListTransfer(String sourceAccount) {
        toDatas.clear();
        toDatas.addAll(dataBi);
        for (int i = 0; i < toDatas.size(); i++) {
            if (toDatas.get(i).equals(sourceAccount)) {
                toDatas.remove(i);
            }
        }
        toAccount = toDatas.get(0);
        dataBinding.llTransferItem.biSpinnerPre.attachDataSource(toDatas);
        dataBinding.llTransferItem.biSpinnerPre.setOnSpinnerItemSelectedListener((parent, view, position, id) -> selectPreToAccount(parent, view, position, id));

    }


    private void openTransferRecord(View view) {
        goToActivity(TransferRecordActivity.class);
    }

    /**
     * Maps the (source, destination) pair to the type code sent with a transfer. For example,
     * legal to coin gives 3, coin to pre gives 5, and pre to coin gives 6. Any pair not listed,
     * including an unrecognized source, gives 0.
     */
    private int getCoinAccountType() {
        String type = "----currentAccount:" + currentAccount + "-----toAccount:" + toAccount;
        if (currentAccount.equals(getString(R.string.legal_account))) {
            if (toAccount.equals(getString(R.string.coin_account)))
                return 3;
            if (toAccount.equals(getString(R.string.pre_account)))
                return 1;
            return 0;
        } else if (currentAccount.equals(getString(R.string.coin_account))) {
            if (toAccount.equals(getString(R.string.legal_account)))
                return 4;
            if (toAccount.equals(getString(R.string.pre_account)))
                return 5;
            return 0;
        } else if (currentAccount.equals(getString(R.string.pre_account))) {
            if (toAccount.equals(getString(R.string.legal_account)))
                return 2;
            if (toAccount.equals(getString(R.string.coin_account)))
                return 6;
            return 0;
        } else if (currentAccount.equals(getString(R.string.rebate_amount_2))) {
            if (toAccount.equals(getString(R.string.legal_account)))
                return 3;
            if (toAccount.equals(getString(R.string.coin_account)))
                return 2;
            return 0;
        }
        return 0;
    }

    /**
     * Linear search of coinsList by display name. It returns 1 both when the list is null and when
     * no coin matches, so an unknown name is sent as id 1.
     */
    private int getCoinIdFromName(String name) {
        if (coinsList == null)
            return 1;
        for (CoinBean coinBean : coinsList) {
            if (name.equals(coinBean.getCoinName()))
                return coinBean.getId();
        }
        return 1;
    }


    private void onBackClick(View view) {
        finish();
    }

    /**
     * 初始化币转法币or币转预约划转
     */
    private void initCoinAccountData() {
        // currentCoint must already be set, because queryAssetByAccount reads it. initCoinData
        // therefore assigns it before calling here.
        currentAccount = dataBi.get(0);
        queryAssetByAccount(currentAccount);
        filterFromList(currentAccount);
        dataBinding.llTransferItem.biSpinner.attachDataSource(dataBi);
        dataBinding.llTransferItem.biSpinner.setOnSpinnerItemSelectedListener((parent, view, position, id) -> selectCoinAccount(parent, view, position, id));
    }

    /**
     * 币转币,预转币选择划转类型
     *
     * @param parent
     * @param view
     * @param position
     * @param id
     */
    private void selectTransferAccount(NiceSpinner parent, View view, int position, long id) {
        String item = parent.getItemAtPosition(position).toString();
        currentAccount = item;
        filterFromListTransfer(currentAccount);
        queryAssetByAccount(currentAccount);

    }

    /**
     * Chooses the balance query by source account. Legal sends the coin id. Rebate sends the
     * logged-in user's id and the coin name. Every other account sends the coin id plus the first
     * coin's name, so coinsList must be non-empty there.
     */
    private void queryAssetByAccount(String account) {
        if (account.equals(getString(R.string.legal_account))) {//查询法币余额
            mPresenterlmpl.queryFiaCoint(getCoinIdFromName(currentCoint));
        } else if (account.equals(getString(R.string.rebate_amount_2))) {//查询返利可划转金额
            mPresenterlmpl.getInvitateRecordList(MyApplication.getInstance().getSignedInUser().getId(), currentCoint);
        } else {
            mPresenterlmpl.queryCointAsset(getCoinIdFromName(currentCoint), coinsList.get(0).getCoinName());

        }
    }

    /**
     * 初始化币转币，预转币划转类型
     */
    private void transferAccountType() {
        // Sets the pre layout's default source and destinations, then queries the source's
        // balance like initCoinAccountData.
        currentAccount = dataBi.get(0);
        filterFromListTransfer(currentAccount);
        queryAssetByAccount(currentAccount);
        dataBinding.llTransferItem.biSpinnerTrsf.attachDataSource(dataBi);
        dataBinding.llTransferItem.biSpinnerTrsf.setOnSpinnerItemSelectedListener((parent, view, position, id) -> selectTransferAccount(parent, view, position, id));
    }

    /**
     * Exits when coinsList is null or empty, since dataset.get(0) needs at least one coin. The
     * first coin becomes currentCoint before
     * initCoinAccountData runs, because the balance query needs it.
     */
    public void initCoinData() {
        if (coinsList == null || coinsList.isEmpty())
            return;
        List<String> dataset = new LinkedList<>();
        for (int i = 0; i < coinsList.size(); i++) {
            dataset.add(coinsList.get(i).getCoinName());
        }
        currentCoint = dataset.get(0);
        dataBinding.tvCoinName.setText(currentCoint);
        initCoinAccountData();
        // A single coin is shown as plain text instead of a spinner. This is the usual case when
        // initData adds only USDT.
        if (coinsList.size() == 1) {
            dataBinding.tvCoin.setVisibility(View.VISIBLE);
            dataBinding.tintedNiceSpinner.setVisibility(View.GONE);
            dataBinding.tvCoin.setText(currentCoint);
        } else {
            dataBinding.tvCoin.setVisibility(View.GONE);
            dataBinding.tintedNiceSpinner.setVisibility(View.VISIBLE);
            dataBinding.tintedNiceSpinner.attachDataSource(dataset);
            dataBinding.tintedNiceSpinner.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
                @Override
                public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                    // Only currentCoint changes here. The shown balance stays until the next
                    // queryAssetByAccount, and submit uses the new coin.
                    currentCoint = parent.getItemAtPosition(position).toString();
                    String selectedCoin = currentCoint;
                }
            });
        }
    }

    @Override
    public void showLoadingDialog() {
    }

    @Override
    public void dismissLoadingDialog() {
    }

    @Override
    protected void initData() {
        dataBinding.tvAText.setText(getString(R.string.available_money, ""));
        // USDT is the only coin added. If the lookup returns null, coinsList stays empty.
        CoinBean usdtCoin = USDTSelectUtils.getCoinInfo("USDT");
        if (null != usdtCoin) {
            coinsList.add(usdtCoin);
        }
        initCoinData();
    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.setModel(this);
        dataBinding.llLayoutIcon.tvTitle.setText(getString(R.string.internal));
        dataBinding.llLayoutIcon.imRight.setBackgroundResource(R.mipmap.icon_record_black);
        dataBinding.llLayoutIcon.imRight.setVisibility(View.VISIBLE);
        mPresenterlmpl = new TransferPresenterlmpl(this);
        // coinsList, dataBi and toDatas are created here, before initData, which adds to coinsList
        // and reads the other two through initCoinData.
        coinsList = new ArrayList<>();
        dataBinding.llLayoutIcon.imRight.setOnClickListener(v -> openTransferRecord(v));
        dataBinding.llLayoutIcon.imBack.setOnClickListener((View v) -> onBackClick(v));

        dataBi = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.tab_asset_account2)));
        toDatas = new ArrayList<>();
        dataBinding.etNums.setFilters(new InputFilter[]{new MyInputFilter(4)});
    }

    /**
     * Dispatches clicks by id. 1 fills the whole available balance, 2 validates and submits, and 3
     * switches between the two transfer layouts.
     */
    public void initViewListener(View view, int id) {
        switch (id) {
            case 1:
                if (null != mTransferAllBean)
                    dataBinding.etNums.setText(mTransferAllBean.getAvailable().setScale(4, RoundingMode.DOWN).toPlainString());
                break;
            case 2:
                String amount = dataBinding.etNums.getText().toString().trim();
                // Empty input or any value equal to zero, such as 0 or 0.000, is rejected before
                // the balance check.
                if (TextUtils.isEmpty(amount) || Double.parseDouble(amount)==0) {
                    SZToastUtils.showToast(getString(R.string.enter_quality));
                    return;
                }
                if(mTransferAllBean==null){
                    return;
                }
                BigDecimal amountValue= new BigDecimal(amount);
                // Compares against the truncated balance. For example, with 5.00009 available the
                // cap is 5.0000, so 5.00005 is refused.
                if(amountValue.compareTo(mTransferAllBean.getAvailable().setScale(4, RoundingMode.DOWN))>0){
                    SZToastUtils.showToast(getString(R.string.can_exceed_nums ));
                    return;
                }

                // The minimum is 0.0001. For example, 0.00005 minus 0.0001 is negative, so it is
                // refused.
                if(Double.parseDouble(amount)-0.0001<0){
                    SZToastUtils.showToast(getString(R.string.lest_nums_1, "0.0001"));
                    return;
                }

                // Rebate transfers go through commitRebate with the invitation record id stored in
                // mTransferAllBean. All other sources use assetsTransfer with the coin id.
                if (currentAccount.equals(getString(R.string.rebate_amount_2))) {
                    mPresenterlmpl.commitRebate(mTransferAllBean.getId(), amount, getCoinAccountType());
                } else {
                    mPresenterlmpl.assetsTransfer(getCoinIdFromName(currentCoint), amount, getCoinAccountType());
                }
                break;
            case 3:
                // Each switch re-runs the chosen layout's setup. That resets currentAccount and
                // toAccount to the first entries of the new layout's lists.
                if (currentState == 0) {
                    dataBinding.llTransferItem.llCointopre.setVisibility(View.GONE);
                    dataBinding.llTransferItem.llPretocoin.setVisibility(View.VISIBLE);
                    currentState = 1;
                    transferAccountType();
                } else {
                    dataBinding.llTransferItem.llCointopre.setVisibility(View.VISIBLE);
                    dataBinding.llTransferItem.llPretocoin.setVisibility(View.GONE);
                    currentState = 0;
                    initCoinAccountData();
                }
                break;
        }

    }


    @Override
    public void setQueryAllCoinInfoResponse(HttpResult<CoinBasicBean> data) {
        if (1 == data.getResultCode()) {
            if (data.getData().getList() != null) {
                int nums = data.getData().getList().size();

            }
        }
    }

    @Override
    public void setAssetsTransferResponse(HttpResult<Object> data) {
        // Result code 1 means success and closes the screen; 9001 shows insufficient balance. Any
        // other code leaves the screen unchanged without a message.
        if (1 == data.getResultCode()) {
            SZToastUtils.showToast(getString(R.string.successful_operation));
            finish();
        }else if(9001 == data.getResultCode()){
            SZToastUtils.showToast(getString(R.string.insufficent_balance));
        }
    }

    @Override
    public void setCoinCointResponse(HttpResult<TransferAllBean> data) {
        if (1 == data.getResultCode()) {
            mList.clear();
            if (data.getData() != null)
                mList.add(data.getData());
            dataBinding.etNums.setText("");
            if (mList != null && mList.size() > 0) {
                mTransferAllBean = mList.get(0);
                if (mTransferAllBean.getAvailable() != null) {
                    dataBinding.tvLegalCoin.setText(mTransferAllBean.getAvailable().setScale(4, RoundingMode.DOWN).toPlainString() + " " + currentCoint);
                } else {
                    // A missing balance is displayed as zero, but confirm stays enabled. The
                    // submit checks then reject any positive amount against the zero available
                    // value.
                    mTransferAllBean.setAvailable(BigDecimal.ZERO);
                    dataBinding.tvLegalCoin.setText("0.0000 " + currentCoint);
                }
                dataBinding.tvSure.setEnabled(true);
                dataBinding.etNums.setHint(getString(R.string.lest_nums_1, "0.0001"));
            } else {
                dataBinding.tvSure.setEnabled(false);
                mTransferAllBean = null;
            }
        }
    }

    @Override
    public void setCommitRebateResponse(HttpResult<Object> data) {
        // Same result-code handling as setAssetsTransferResponse, with a different success
        // message.
        if (1 == data.getResultCode()) {
            SZToastUtils.showToast(getString(R.string.commit_success));
            finish();
        }else if(9001 == data.getResultCode()){
            SZToastUtils.showToast(getString(R.string.insufficent_balance));
        }
    }

    @Override
    public void setInvitateRecordListResponse(HttpResult<InvitateRecordBean> data) {
        // Rebate balance. The first record's activeCount becomes the available amount, and its id
        // is kept for commitRebate. If the list is empty, the amount field is cleared,
        // mTransferAllBean is cleared and confirm is disabled.
        if (1 == data.getResultCode()) {
            dataBinding.etNums.setText("");
            if (data.getData().getList() != null && data.getData().getList().size() > 0) {
                InvitateRecordBean.InvitateRecord record = data.getData().getList().get(0);
                TransferAllBean bean = new TransferAllBean();
                bean.setAvailable(record.getActiveCount());
                bean.setId(record.getId());
                mTransferAllBean = bean;
                dataBinding.tvSure.setEnabled(true);
                dataBinding.etNums.setHint(getString(R.string.lest_nums_1, "0.0001"));
                if (mTransferAllBean.getAvailable() != null) {
                    dataBinding.tvLegalCoin.setText(mTransferAllBean.getAvailable().setScale(4, RoundingMode.DOWN).toPlainString() + " " + currentCoint);
                } else {
                    mTransferAllBean.setAvailable(BigDecimal.ZERO);
                    dataBinding.tvLegalCoin.setText("0.0000 " + currentCoint);
                }
            } else {
                mTransferAllBean = null;
                dataBinding.tvSure.setEnabled(false);
            }
        }
    }

    @Override
    public void setLegalCointResponse(HttpResultList<TransferAllBean> data) {
        if (1 == data.getResultCode()) {
            mList.clear();
            // The reply's list replaces mList, so the clear above only affects the previous
            // instance.
            mList = data.getData() != null ? data.getData() : new ArrayList<>();
            dataBinding.etNums.setText("");
            if (mList != null && mList.size() > 0) {
                mTransferAllBean = mList.get(0);
                if (mTransferAllBean.getAvailable() != null) {
                    dataBinding.tvLegalCoin.setText(mTransferAllBean.getAvailable().setScale(4, RoundingMode.DOWN).toPlainString() + " " + currentCoint);
                } else {
                    mTransferAllBean.setAvailable(BigDecimal.ZERO);
                    dataBinding.tvLegalCoin.setText("0.0000 " + currentCoint);
                }
                dataBinding.tvSure.setEnabled(true);
                dataBinding.etNums.setHint(getString(R.string.lest_nums_1, "0.0001"));
            } else {
                // With no rows, confirm is disabled, but mTransferAllBean keeps the previous
                // source's balance.
                dataBinding.tvSure.setEnabled(false);
            }
        }
    }

    @Override
    public void setPreCointResponse(HttpResultList<TransferAllBean> data) {
        // Replies with a result code other than 1 are ignored. An empty or null
        // list disables confirm and clears mTransferAllBean, so submit stops early.
        if (1 != data.getResultCode())
            return;
        mList.clear();
        mList = data.getData() != null ? data.getData() : new ArrayList<>();
        dataBinding.etNums.setText("");

        if (mList != null && mList.size() > 0) {
            if (mList.get(0).getAvailable() == null) {
                mList.get(0).setAvailable(BigDecimal.ZERO);
            }
            dataBinding.tvLegalCoin.setText(mList.get(0).getAvailable().setScale(4, RoundingMode.DOWN).toPlainString() + " " + currentCoint);
            mTransferAllBean = mList.get(0);
            dataBinding.tvSure.setEnabled(true);
            dataBinding.etNums.setHint(getString(R.string.lest_nums_1, "0.0001"));
        } else {
            dataBinding.tvSure.setEnabled(false);
            mTransferAllBean = null;
        }
    }


}
