/*
 * Edits one saved coin address. The address passed as a serializable "info" extra pre-fills the
 * address and note fields and preselects the chain spinner. The coin choice is filled in later,
 * once the presenter's coin-list query answers through setQueryCoinListResponse. Chain type is
 * stored as an int on the address but shown as a name in the spinner: setLinkName converts int to
 * name when loading, and linkName2Type converts the name back when submitting. Tapping confirm
 * checks both fields and sends the edit through the presenter, and the screen closes only when the
 * server reports result code 1.
 */
package com.mibenix.probe.ui.mine.coinaddress;

import android.text.TextUtils;
import android.view.View;

import com.mibenix.baseframe.customview.nicespinner.NiceSpinner;
import com.mibenix.baseframe.customview.nicespinner.OnSpinnerItemSelectedListener;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.CoinAddressBean;
import com.mibenix.probe.data.model.CoinBean;
import com.mibenix.probe.databinding.ActivityEditeCoinAddressBinding;
import com.mibenix.probe.presenter.mine.coinaddress.CoinAddressContract;
import com.mibenix.probe.presenter.mine.coinaddress.CoinAddressPresenterlmpl;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.jaltanor.basic.base.BaseNoModelActivity;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class EditeCoinAddressActivity extends BaseNoModelActivity<ActivityEditeCoinAddressBinding> implements CoinAddressContract.View {

    private CoinAddressBean.CoinAddress coinAddress;
    /**
     * Stays null until the coin query succeeds; initCoinData and getCoinIdFromName both check for
     * that.
     */
    private List<CoinBean> coinsList;
    private List<String> linkTypes;
    /**
     * Null until the coin list arrives, then defaults to the first coin.
     */
    private String currentCoint;
    private String currentLink = "";
    private CoinAddressPresenterlmpl mPresenterlmpl;

    @Override
    protected void initView() {
        coinAddress = (CoinAddressBean.CoinAddress) getIntent().getSerializableExtra("info");
        // Created in initView so that initData can start the coin query right away.
        mPresenterlmpl = new CoinAddressPresenterlmpl(this);
    }

    @Override
    protected void initData() {
        initCoinAccountData();
        initListener();

    }

    @Override
    protected void onDestroy() {
        mPresenterlmpl.unsubscribe();
        super.onDestroy();
    }

//===================================== UI BEGIN =========================================

    @Override
    protected int onCreate() {
        return R.layout.activity_edite_coin_address;
    }


    private void initListener() {
        dataBinding.tvSure.setOnClickListener(this::onSureClick);
    }

    private void initCoinAccountData() {
        // The query is asynchronous; the coin selector is filled later in initCoinData, while the
        // chain spinner below is set up immediately.
        mPresenterlmpl.queryAllCoinInfoList(1);
        linkTypes = new LinkedList<>(Arrays.asList(getResources().getStringArray(R.array.links_type)));
        dataBinding.linkSpinner.attachDataSource(linkTypes);
        // Stays 0 when the chain name is not in the links_type array, so the first entry is
        // preselected. For example, chainType 2 gives "ERC20", and if that is at position 1, index
        // becomes 1.
        int index = 0;
        for (int i = 0; i < linkTypes.size(); i++) {
            if (linkTypes.get(i).equals(setLinkName(coinAddress))) {
                index = i;
                break;
            }
        }

        dataBinding.linkSpinner.setSelectedIndex(index);
        // 未重新选择链类型时，按预选项提交
        if (!linkTypes.isEmpty()) {
            // The emptiness check keeps get(index) from failing when the array resource has no
            // entries.
            currentLink = linkTypes.get(index);
        }
        dataBinding.linkSpinner.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                currentLink = parent.getItemAtPosition(position).toString();
            }
        });

        dataBinding.etAccount.setText(coinAddress.getAddress());
        dataBinding.etBank.setText(coinAddress.getComment());

    }

    /**
     * Maps 1 to OMNI and 2 to ERC20; every other value, including 3, gives TRON.
     */
    private String setLinkName(CoinAddressBean.CoinAddress coinAddress) {
        String link = "TRON";
        if (coinAddress.getChainType() == 1) {
            link = "OMNI";
        } else if (coinAddress.getChainType() == 2) {
            link = "ERC20";
        } else {
            link = "TRON";
        }
        return link;
    }

    public void initCoinData() {
        // Returns early if this is called before any coin list has been stored.
        if (coinsList == null) return;
        List<String> data = new LinkedList<>();
        for (int i = 0; i < coinsList.size(); i++) {
            data.add(coinsList.get(i).getCoinName());
        }
        // The saved coin is the default, so submitting without touching the spinner keeps it.
        currentCoint = coinAddress.getCoinName();
        // With a single coin, or a saved coin that the list lacks, a plain label replaces the spinner.
        if (coinsList.size() == 1 || !data.contains(currentCoint)) {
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
                    currentCoint = parent.getItemAtPosition(position).toString();
                }
            });

        }
    }
    //===================================== OnClick BEGIN =========================================

    private void onSureClick(View view) {
        commitEditeCoinAddress();
    }

//===================================== CallBack BEGIN =============================================

    private void commitEditeCoinAddress() {
        if (currentCoint == null) {
            return;
        }
        // The address is checked first and then the note; the first empty field shows a toast and
        // nothing is sent.
        String address = dataBinding.etAccount.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            SZToastUtils.showToast(getString(R.string.select_address));
            return;
        }
        String note = dataBinding.etBank.getText().toString().trim();
        if (TextUtils.isEmpty(note)) {
            SZToastUtils.showToast(getString(R.string.enter_note));
            return;
        }
        // The coin id is looked up from the selected name, and the chain name is turned back into
        // its int code.
        mPresenterlmpl.editeCoinAddress(coinAddress.getId(), getCoinIdFromName(currentCoint), currentCoint, linkName2Type(), address, note);
    }

    /**
     * Returns the id of the first coin whose name matches. The saved coin, when the list lacks it,
     * keeps its saved id; it falls back to 1 when no coin list is loaded or no other name matches.
     */
    private int getCoinIdFromName(String name) {
        if (coinsList == null) return 1;
        for (CoinBean coin : coinsList) {
            if (name.equals(coin.getCoinName())) {
                return coin.getId();
            }
        }
        return name.equals(coinAddress.getCoinName()) ? coinAddress.getCoinId() : 1;
    }

    /**
     * Inverse of setLinkName: OMNI gives 1, ERC20 gives 2 and TRON gives 3, while anything else,
     * including the initial "", stays 1. A row loaded with chainType 3 shows TRON and submits 3
     * again.
     */
    private int linkName2Type() {
        int type = 1;

        if ("OMNI".equals(currentLink)) {
            type = 1;
        } else if ("ERC20".equals(currentLink)) {
            type = 2;
        } else if ("TRON".equals(currentLink)) {
            type = 3;
        }
        return type;
    }

    @Override
    public void setCoinAddressListResponse(HttpResult<CoinAddressBean> result, int page) {

    }

    @Override
    public void setQueryCoinListResponse(HttpResultList<CoinBean> result) {
        // coinConfigPage answers 200 on success, as AddCoinAddressActivity reads it.
        if (200 == result.getResultCode()) {
            if (result.getData() != null && result.getData().size() > 0) {
                // The server list is filtered through USDTSelectUtils.selectUSDTList2 before use;
                // only a successful, non-empty reply replaces coinsList.
                coinsList = USDTSelectUtils.selectUSDTList2(result.getData());
                initCoinData();
            }
        }
    }

    @Override
    public void setDeleteCoinAddressResponse(HttpResult<Object> result) {

    }

    @Override
    public void setEditeCoinAddressResponse(HttpResult<Object> result) {
        // Closes on success. On failure the screen stays open with the entered values and shows no
        // message.
        if (1 == result.getResultCode()) {
            finish();
        }
    }


    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void dismissLoadingDialog() {

    }
}
