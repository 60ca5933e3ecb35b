/*
 * Shows the user's fiat-account asset list, fetched through PreCoinPresenterlmpl, and lets the
 * user narrow it by hiding small balances and by a coin-name keyword. Each successful response is
 * stored in mAllList. rebuildList then derives the shown mList from it, applying the small-balance
 * filter first and the keyword filter second. The adapter renders mList by reference, so mList is
 * cleared and refilled, never replaced. The hide-small switch state is kept in preferences,
 * restored in initView, and triggers a rebuild when changed.
 */
package com.mibenix.probe.ui.assets;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.AssetsAdapter;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.AssetsEntity;
import com.mibenix.probe.data.model.CoinBean;
import com.mibenix.probe.databinding.FragmentLegalCurrencyBinding;
import com.mibenix.probe.presenter.assets.PreCoinContract;
import com.mibenix.probe.presenter.assets.PreCoinPresenterlmpl;
import com.mibenix.probe.ui.assetsoperate.TransferNewActivity;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.jaltanor.basic.base.BaseNoModelFragment;
import com.jaltanor.basic.livedatabus.LiveDataBus;
import com.jaltanor.basic.livedatabus.LiveDataKey;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class LegalCurrencyFragment extends BaseNoModelFragment<FragmentLegalCurrencyBinding> implements PreCoinContract.View, SwipeRefreshLayout.OnRefreshListener, CoinSearchable {
    private AssetsAdapter mAssetsAdapter;
    /**
     * Every asset from the last successful response; the source that rebuildList filters from.
     */
    private List<AssetsEntity> mAllList;
    /**
     * The rows shown; this exact list instance is handed to the adapter in initAdapter, so it must
     * be changed in place.
     */
    private List<AssetsEntity> mList;
    /**
     * Exchange value from the fragment arguments; displayHideCoins parses it with new BigDecimal,
     * so it must be a numeric string whenever the hide switch is on.
     */
    private String exChangeEurt = "";
    private PreCoinPresenterlmpl mPresenter;
    /**
     * Mirrors the persisted hide-small switch; while false, displayHideCoins returns its input
     * unfiltered.
     */
    private boolean isHide = false;
    /**
     * Trimmed search term from onCoinSearch; empty means no keyword filtering.
     */
    private String mKeyword = "";

    @Override
    protected int onCreate() {
        return R.layout.fragment_legal_currency;
    }

    @Override
    protected void initData() {

        getData();
        LiveDataBus.get().with(LiveDataKey.ASSETS_VISIBLE, String.class).observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if (LiveDataKey.ASSETS_VISIBLE.equals((String) o)) {
                }

            }
        });
        dataBinding.tvTransfer.setOnClickListener(this::openTransfer);
    }

    /**
     * 打开划转
     */
    private void openTransfer(View v){
        goToActivity(TransferNewActivity.class);
    }

    @Override
    protected void initView() {
        dataBinding.tvAllAssest.setText(getString(R.string.legal_currecy, "DAO"));
        mPresenter = new PreCoinPresenterlmpl(this, getActivity());
        // The lists and the exchange value must exist before initAdapter, which passes mList and
        // exChangeEurt to the adapter.
        mList = new ArrayList<>();
        mAllList = new ArrayList<>();
        exChangeEurt = getArguments().getString("exchange");
        initAdapter();
        // The switch is restored before its change listener is attached, so setting the initial
        // state neither writes the preference back nor rebuilds the list.
        isHide = PrefUtils.getBoolean(getActivity(), "assest_hide_coin_fiat",false);
        dataBinding.sw.setChecked(isHide);
        dataBinding.tvHideValue.setText(getString(R.string.hide_small, MyApplication.getInstance().getMinAssetHide()));
        // On toggle: persist the choice, refilter from mAllList, reattach the adapter, then
        // reapply the stored visibility flag to every shown entity.
        dataBinding.sw.setOnCheckedChangeListener((button, b) -> {
            PrefUtils.putBoolean(getActivity(),"assest_hide_coin_fiat",b);
            isHide = b;
            rebuildList();
            dataBinding.rv.setAdapter(mAssetsAdapter);
            updateMoneyListState();
        });
    }

    private void toggleItemHidden(BaseQuickAdapter adapter, View view, int position) {
        AssetsEntity item = (AssetsEntity) adapter.getItem(position);
        if (item == null) {
            return;
        }
        // Matching is by id, so every shown entry with that id flips, not only the tapped
        // instance. The flag lives on the entity object itself, which mAllList also holds, so it
        // survives later rebuilds.
        for (AssetsEntity entity : mList) {
            if (item.getId() == entity.getId()) {
                entity.isHide = !entity.isHide;
            }
        }
        mAssetsAdapter.notifyDataSetChanged();
    }


    /**
     * Returns the input list itself when it is null, empty or the switch is off. Otherwise it
     * returns a new list of the assets whose value reaches the application's minimum. The value is
     * (freeze + available) times the exchange value, and for non-USDT coins also times the coin's
     * priceUsdt. Example: available 0.5, freeze 0, priceUsdt 100 and exchange 2 give 0.5 × 100 × 2
     * = 100. That row is kept when the minimum is 100, because compareTo returns 0, which is
     * greater than -1.
     */
    private List<AssetsEntity> displayHideCoins(List<AssetsEntity> mAllList) {
        if (mAllList==null || mAllList.size()<=0|| !isHide) {
            return mAllList;
        }
        List<AssetsEntity> result = new ArrayList<>();
        for (int i = 0; i < mAllList.size(); i++) {
            AssetsEntity data = mAllList.get(i);
            if ("USDT".equals(data.getCoinName())) {
                BigDecimal balance = data.getFreeze().add(data.getAvailable());
                BigDecimal value = balance.multiply(new BigDecimal(exChangeEurt));
                if (value.compareTo(new BigDecimal(MyApplication.getInstance().getMinAssetHide())) > -1)
                    result.add(data);
            } else {
                // Non-USDT balances are converted with the price looked up by coin name before the
                // exchange multiplication.
                CoinBean coinInfo = USDTSelectUtils.getCoinInfo(data.getCoinName());
                BigDecimal balance = data.getAvailable().add(data.getFreeze());
                BigDecimal value = balance.multiply(coinInfo.getPriceUsdt()).multiply(new BigDecimal(exChangeEurt));
                if (value.compareTo(new BigDecimal(MyApplication.getInstance().getMinAssetHide())) > -1)
                    result.add(data);
            }
        }
        return result;
    }

    @Override
    public void onDestroy() {
        // Tells the presenter to unsubscribe before the base class destroys the fragment.
        mPresenter.unsubscribe();
        super.onDestroy();
    }

    /**
     * Requests the fiat record list for the current user; with no user, nothing is requested.
     */
    private void getData() {
        if (MyApplication.getInstance().getSignedInUser() != null)
            mPresenter.getLegalCurrencyRecordList(MyApplication.getInstance().getSignedInUser().getId());
        else
            dataBinding.refreshLayout.setRefreshing(false);
    }

    private void initAdapter() {
        dataBinding.refreshLayout.setOnRefreshListener(this);

        // The adapter keeps the mList reference, so rebuildList's in-place changes appear after
        // notifyDataSetChanged.
        mAssetsAdapter = new AssetsAdapter(R.layout.legal_currency_item, mList);
        mAssetsAdapter.setType(1);
        mAssetsAdapter.setExChangeEurt(exChangeEurt);

        View rechargeEmpty = LayoutInflater.from(getActivity()).inflate(R.layout.not_data_item_view, null);
        mAssetsAdapter.setEmptyView(rechargeEmpty);
        dataBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.login_marjar_color), getResources().getColor(R.color.register_marjar_color),
                getResources().getColor(R.color.google_yellow));
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        dataBinding.rv.setLayoutManager(manager);
        dataBinding.rv.setAdapter(mAssetsAdapter);
        mAssetsAdapter.notifyDataSetChanged();
        mAssetsAdapter.setOnItemClickListener((adapter, view, position) -> toggleItemHidden(adapter, view, position));
    }

    @Override
    public void onRefresh() {
        getData();
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void dismissLoadingDialog() {

    }

    @Override
    public void setPreCoinRecordResponse(HttpResultList<AssetsEntity> data, int type) {

    }

    @Override
    public void setLegalCurrencyRecordResponse(HttpResultList<AssetsEntity> data) {
        // The spinner stops whatever the result code. Only code 1 replaces the stored assets and
        // refilters; other codes leave the previous list shown.
        dataBinding.refreshLayout.setRefreshing(false);
        if (1 == data.getResultCode()) {
            mAllList.clear();
            mAllList.addAll(data.getData());
            rebuildList();
            dataBinding.rv.setAdapter(mAssetsAdapter);
        }
    }

    /**
     * The exchange string is read back in initView and used by both the adapter and the
     * small-balance filter.
     */
    public static LegalCurrencyFragment newInstance(String exchange) {
        LegalCurrencyFragment fragment = new LegalCurrencyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("exchange", exchange);
        fragment.setArguments(bundle);

        return fragment;

    }

    private List<AssetsEntity> queryEurtData(List<AssetsEntity> assets) {

        List<AssetsEntity> list = new ArrayList<>();

        if (assets != null && assets.size() > 0) {
            for (AssetsEntity data : assets) {
                if ("USDT".equals(data.getCoinName())) {
                    list.add(data);
                }

            }
        }

        return list;

    }

    @Override
    public void onCoinSearch(String keyword) {
        // Null becomes empty and surrounding whitespace is trimmed, so a blank search shows the
        // whole filtered list.
        mKeyword = keyword == null ? "" : keyword.trim();
        rebuildList();
    }

    /**
     * Applies the small-balance filter, then a case-insensitive substring match on coin name.
     * Entries without a coin name are dropped only while a keyword is set. Example: keyword "us"
     * keeps "USDT", since "usdt" contains "us".
     */
    private void rebuildList() {
        // mList is null until initView runs, so an early search only stores mKeyword.
        if (mList == null) {
            return;
        }
        mList.clear();
        List<AssetsEntity> displayList = displayHideCoins(mAllList);
        if (TextUtils.isEmpty(mKeyword)) {
            mList.addAll(displayList);
        } else {
            String keyword = mKeyword.toLowerCase();
            for (AssetsEntity entity : displayList) {
                if (entity.getCoinName() != null && entity.getCoinName().toLowerCase().contains(keyword)) {
                    mList.add(entity);
                }
            }
        }
        // The adapter is null until initAdapter has run.
        if (mAssetsAdapter != null) {
            mAssetsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Copies the is_visable_key preference, which defaults to true, onto every shown entity; when
     * nothing is shown, no refresh is made.
     */
    private void updateMoneyListState(){
        boolean visible = PrefUtils.getBoolean(getActivity(), "is_visable_key", true);
        //更新隐藏小额后
        if (mList!=null && mList.size()>0) {
            for (AssetsEntity entity : mList) {
                entity.setVisable(visible);
            }
            mAssetsAdapter.notifyDataSetChanged();
        }
    }
}
