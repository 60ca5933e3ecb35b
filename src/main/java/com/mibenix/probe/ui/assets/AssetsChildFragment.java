/*
 * Shows the user's per-coin assets as a list under tabs of coin types, with a paged list per tab,
 * a locally built "held" tab and a keyword search. initData sets up the adapter and then fetches
 * up to 1000 rows with asset data. When those rows arrive, the tabs are built from the rows' types
 * and the current tab is loaded. Every load path (paging, held tab, search) rewrites mEntityList
 * in place and then notifies the adapter. goldPosition, mKeyword, mPageIndex and mIsLastPage are
 * shared by tab clicks, refresh, onResume, scrolling and search, so each entry point checks
 * goldPosition against goldList before indexing.
 */
package com.mibenix.probe.ui.assets;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.CoinAssetsAdapter;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.api.base.RequestBodyBuilder;
import com.mibenix.probe.data.model.AssetsEntity;
import com.mibenix.probe.data.model.CoinBasicBean;
import com.mibenix.probe.data.model.CoinBean;
import com.mibenix.probe.data.model.CoinRecordEntity;
import com.mibenix.probe.data.model.GoldEntity;
import com.mibenix.probe.databinding.FragmentAssetsChildBinding;
import com.mibenix.probe.presenter.assets.coinassets.CoinAssetsContract;
import com.mibenix.probe.presenter.assets.coinassets.CoinAssetsPresenterlmpl;
import com.mibenix.probe.ui.assets.yield.YeildMainActivity;
import com.mibenix.probe.ui.assetsoperate.CoinRecordNewActivity;
import com.mibenix.probe.ui.assetsoperate.TransferAssest2Activity;
import com.mibenix.probe.ui.assetsoperate.incoin.InCoinNewActivity;
import com.mibenix.probe.ui.assetsoperate.internal.P2pTransferActivity;
import com.mibenix.probe.ui.market.ktransation.GoldItemFragement;
import com.mibenix.probe.ui.mine.assetes.RechargeRecordActivity;
import com.mibenix.probe.utils.BigDecimalUtils;
import com.mibenix.probe.utils.HttpsUtils;
import com.mibenix.probe.utils.LocationDataUtils;
import com.mibenix.probe.utils.SpotPriceHub;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.jaltanor.basic.base.BaseNoModelFragment;
import com.jaltanor.basic.livedatabus.LiveDataBus;
import com.jaltanor.basic.livedatabus.LiveDataKey;
import com.jaltanor.basic.livedatabus.beans.AssetsAmount;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * 资产tab
 */
public class AssetsChildFragment extends BaseNoModelFragment<FragmentAssetsChildBinding>
        implements CoinAssetsContract.View, SwipeRefreshLayout.OnRefreshListener,
        CoinSearchable {

    /**
     * Tab key for the tab of coins with a positive balance; it is compared against
     * GoldEntity.coinType to detect that tab.
     */
    private static final String HELD = "held";

    private CoinAssetsPresenterlmpl mPresenterlmpl;
    private List<AssetsEntity> myList;
    /**
     * Rows shown in rv. The same instance is passed to CoinAssetsAdapter in initAdapter, and the
     * loaders afterwards only clear and refill it in place.
     */
    private List<CoinBean> mEntityList;
    private List<CoinBasicBean.CoinBean> mCoinList;
    private CoinAssetsAdapter mAssetsAdapter;
    /**
     * Tabs currently shown, in pager order; goldPosition indexes into this list.
     */
    private List<GoldEntity> goldList;
    /**
     * Trimmed search text. When it is empty, tab loads use normal paging instead of the search
     * request.
     */
    private String mKeyword = "";
    /**
     * Taken from the "exchange" argument in initView. It is parsed with new BigDecimal when USDT
     * amounts are converted to fiat, so it must be a numeric string there.
     */
    private String exChangeEurt = "";

    private BigDecimal probeExchange = BigDecimal.ZERO;
    private boolean isHide = false;
    /**
     * Index of the selected tab in goldList. It can go stale when the tabs are rebuilt with fewer
     * entries, which is why readers reset it to 0 when it is out of range.
     */
    private int goldPosition = 0;

    /**
     * 1-based page number sent as pageNum. A fresh load resets it to 1 and load-more increments
     * it.
     */
    private int mPageIndex = 1;
    /**
     * Set when a page returns fewer than 20 rows, and always for the held and search views, which
     * show everything at once. While it is true, the scroll listener requests no more pages.
     */
    private boolean mIsLastPage = false;
    /**
     * Incremented for every fresh load, search and held view; a response is applied only if no
     * newer one has started.
     */
    private int mRequestSeq = 0;

    /**
     * Result of the 1000-row load in loadAllRowsThenTabs; it is the source for the tab types and
     * for the held tab.
     */
    private final List<CoinBean> allRows = new ArrayList<>();
    /**
     * A single method-reference instance kept for the fragment's lifetime, forwarding price maps
     * to onPricesUpdated.
     */
    private final SpotPriceHub.Listener priceListener = this::onPricesUpdated;

    /**
     * Applies one page from findSymbolConfig. With reqType 1 it replaces the list and re-attaches
     * the adapter; with 2 it appends through the adapter. A full page of 20 leaves paging open,
     * while a 7-row page marks the last page. An empty first page clears the list, but an empty
     * later page leaves the list and mIsLastPage unchanged.
     */
    private void applyPageResult(int reqType, List<CoinBean> result) {
        // Stops the pull-to-refresh spinner on every outcome, including an empty or null result.
        dataBinding.refreshLayout.setRefreshing(false);
        if (result != null && result.size() > 0) {
            if (reqType == 1) {
                mEntityList.clear();
                mEntityList.addAll(result);
                dataBinding.rv.setAdapter(mAssetsAdapter);
            } else {
                mAssetsAdapter.addData(result);
            }
            if (result.size() < 20) {
                mIsLastPage = true;
            } else {
                mIsLastPage = false;
            }
        } else {
            if (reqType == 1)
                mEntityList.clear();
            else if (reqType == 2 && result == null)
                mPageIndex--;
        }
        mAssetsAdapter.notifyDataSetChanged();
    }

    /**
     * Handles taps on buttons inside a row by view id. The P2P and yield screens receive the whole
     * CoinBean, while the deposit and transfer screens receive only its display name. The eye icon
     * toggles that coin's isHide flag.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        CoinBean item = (CoinBean) adapter.getItem(position);
        if (item == null) return;
        if (view.getId() == R.id.tv_p2p) {
            CoinBean entity = (CoinBean) adapter.getItem(position);
            if (entity != null) {
                startActivity(new Intent(getActivity(), P2pTransferActivity.class)
                        .putExtra("info", entity));
            }
        } else if (view.getId() == R.id.iv_one || view.getId() == R.id.ll_1) {
            // Flips isHide on every row of mEntityList whose id equals the tapped coin's id, then
            // redraws all rows.
            for (CoinBean ite : mEntityList) {
                if (item.getId() == ite.getId()) {
                    ite.isHide = !ite.isHide;
                    continue;
                }
            }
            mAssetsAdapter.notifyDataSetChanged();
        } else if (view.getId() == R.id.tv_deposite) {
            startActivity(new Intent(requireActivity(), InCoinNewActivity.class)
                    .putExtra("info", item.getDisplayName()));
        } else if (view.getId() == R.id.tv_transfer) {
            startActivity(new Intent(requireActivity(), TransferAssest2Activity.class)
                    .putExtra("info", item.getDisplayName())
            );
        } else if (view.getId() == R.id.tv_yeild) {
            CoinBean coin = (CoinBean) adapter.getItem(position);
            if (coin != null) {
                startActivity(new Intent(getActivity(), YeildMainActivity.class)
                        .putExtra("info", coin));
            }
        }
    }

    /**
     * Sums every balance (available plus freeze) both in USDT and in fiat. USDT counts directly;
     * other coins are converted with priceUsdt from USDTSelectUtils and are skipped when no coin
     * info is found. The totals are returned under "allamount" and "allmoney" and also posted on
     * LiveDataBus ALL_ASSETS with type "1".
     */
    private Map<String, String> calAmountAll(List<AssetsEntity> allAssets) {
        BigDecimal allCoin = BigDecimal.ZERO;      //币数量
        BigDecimal allTrueMoney = BigDecimal.ZERO;  //折合真实货币
        Map<String, String> resultMap = new HashMap<>();

        if (allAssets != null && allAssets.size() > 0) {
            for (int i = 0; i < allAssets.size(); i++) {
                AssetsEntity entity = allAssets.get(i);
                //如果为USDT
                if ("USDT".equals(entity.getCoinName())) {
                    allCoin = allCoin.add(entity.getAvailable().add(entity.getFreeze()).setScale(8, RoundingMode.DOWN));
                    // Each fiat term is truncated to 2 places before it is added. For example, a
                    // balance of 1.234 at rate 7.1 gives 8.7614, which adds 8.76.
                    allTrueMoney = allTrueMoney.add(entity.getAvailable().add(entity.getFreeze()).multiply(new BigDecimal(exChangeEurt)).setScale(2, RoundingMode.DOWN));
                } else {//如果是其他币种
                    CoinBean coinInfo = USDTSelectUtils.getCoinInfo(entity.getCoinName());
                    if (coinInfo != null) {
                        allCoin = allCoin.add(entity.getAvailable().add(entity.getFreeze()).setScale(8, RoundingMode.DOWN)
                                .multiply(coinInfo.getPriceUsdt()).setScale(8, RoundingMode.DOWN));
                        allTrueMoney = allTrueMoney.add(entity.getAvailable().add(entity.getFreeze()).multiply(coinInfo.getPriceUsdt()).multiply(new BigDecimal(exChangeEurt)).setScale(2, RoundingMode.DOWN));
                    }
                }
            }
        }

        resultMap.put("allamount", BigDecimalUtils.transfer8Usdt(allCoin.divide(probeExchange, 8, RoundingMode.DOWN)));
        resultMap.put("allmoney", allTrueMoney.toPlainString());

        AssetsAmount assetsAmount = new AssetsAmount();
        assetsAmount.setUsedt(BigDecimalUtils.transfer8Usdt(allCoin.divide(probeExchange, 8, RoundingMode.DOWN)));
        assetsAmount.setCny(allTrueMoney.toPlainString());
        assetsAmount.setType("1");
        LiveDataBus.get().with(LiveDataKey.ALL_ASSETS).postValue(assetsAmount);
        return resultMap;
    }

    /**
     * 组合数据
     *
     * @param allAssets
     * @return
     */
    private List<AssetsEntity> combinationCoinList(List<AssetsEntity> allAssets) {
        // Builds one entry per coin in mCoinList, in mCoinList order. It uses the matching asset
        // from allAssets, or a fresh entity carrying only the name and id when the user holds
        // none. It returns null, not an empty list, when either input is null.
        List<AssetsEntity> entities = new ArrayList<>();
        if (mCoinList == null || allAssets == null) {
            return null;
        }
        for (int i = 0; i < mCoinList.size(); i++) {
            AssetsEntity coinInfo = queryCoinInfo(allAssets, mCoinList.get(i));
            if (coinInfo != null) {
                entities.add(coinInfo);
            } else {
                AssetsEntity entity = new AssetsEntity();
                entity.setCoinName(mCoinList.get(i).getCoinName());
                entity.setCoinId(mCoinList.get(i).getId());
                entities.add(entity);
            }
        }
        return entities;
    }

    /**
     * Copies the balance, fee and deposit/withdraw fields of each CoinBean into a new
     * AssetsEntity, keeping the input order. Null or empty input yields an empty list.
     */
    private List<AssetsEntity> dealDataList(List<CoinBean> list) {
        List<AssetsEntity> newlist = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (CoinBean coinBean : list) {
                AssetsEntity entity = new AssetsEntity();
                entity.setCoinName(coinBean.getCoinName());
                entity.setDisplayName(coinBean.getDisplayName());
                entity.setAvailable(coinBean.getUserAvailable());
                entity.setFreeze(coinBean.getUserFreeze());
                entity.setBalance(coinBean.getUserBalance());
                entity.setCoinId(coinBean.getId());
                entity.setFee(coinBean.getFee());
                entity.setDepositRemark(coinBean.getDepositRemark());
                entity.setWithdrawRemark(coinBean.getWithdrawRemark());
                entity.setMaxWithdraw(coinBean.getMaxWithdraw());
                entity.setMinDeposit(coinBean.getMinDeposit());
                entity.setMinWithdraw(coinBean.getMinWithdraw());
                newlist.add(entity);
            }
        }
        return newlist;
    }

    private void openRechargeRecord(View v) {
        goToActivity(RechargeRecordActivity.class);
    }

    /**
     * Creates mAssetsAdapter, which the loaders and callbacks use directly, so this runs first in
     * initData. Row taps open the coin record screen with record type 0 and the exchange rate;
     * button taps inside a row go to onItemChildClick.
     */
    private void initAdapter() {
        dataBinding.refreshLayout.setOnRefreshListener(this);
        mAssetsAdapter = new CoinAssetsAdapter(mEntityList);
        mAssetsAdapter.setExChangeEurt(exChangeEurt);

        // Inflated without a parent; the adapter shows it whenever the list is empty.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.not_data_item_view, null);
        mAssetsAdapter.setEmptyView(emptyView);

        dataBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.login_marjar_color), getResources().getColor(R.color.register_marjar_color), getResources().getColor(R.color.google_yellow));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        dataBinding.rv.setLayoutManager(linearLayoutManager);
        dataBinding.rv.setAdapter(mAssetsAdapter);
        mAssetsAdapter.notifyDataSetChanged();
        mAssetsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CoinBean item = (CoinBean) adapter.getItem(position);
                if (item != null) {
                    CoinRecordEntity entity = new CoinRecordEntity();
                    entity.setCoinId(item.getId());
                    entity.setCoinName(item.getDisplayName());
                    entity.setRecordType(0);
                    startActivity(new Intent(getActivity(), CoinRecordNewActivity.class)
                            .putExtra("info", entity)
                            .putExtra("exchange", exChangeEurt));
                }
            }
        });
        mAssetsAdapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    /**
     * Requests the next page when scrolling stops with the last adapter item visible.
     * lastVisibleItem is refreshed on every scroll event; for example, with 20 items, stopping at
     * position 19 calls findSymbolConfig(2). Nothing is requested once isLastPage() is true.
     */
    private void initLoadMoreListener() {
        dataBinding.rv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (isLastPage()) {
                    return;
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mAssetsAdapter.getItemCount()) {
                    findSymbolConfig(2);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            }
        });
    }

    /**
     * Rebuilds the tab pager from allRows. A held tab comes first when any row has a positive
     * balance, followed by each predefined GoldEntity whose type occurs among the rows' types,
     * compared case-insensitively. The "all" tab is always kept, and when no row has a type, every
     * predefined tab is kept.
     */
    private void initTabData() {
        List<GoldEntity> allGolds = LocationDataUtils.getGoldListData(requireActivity());

        Set<String> types = new HashSet<>();
        for (CoinBean coin : allRows) {
            if (coin.getType() != null)
                types.add(coin.getType().toLowerCase(Locale.US));
        }

        goldList = new ArrayList<>();
        GoldEntity heldEntity = new GoldEntity();
        heldEntity.coinType = HELD;
        heldEntity.name = getString(R.string.funds_held);
        if (!heldRows().isEmpty())
            goldList.add(heldEntity);

        for (GoldEntity entity : allGolds) {
            String type = entity.coinType == null ? "" : entity.coinType.toLowerCase(Locale.US);
            // For example, if the rows' types are {"spot"}, an entry typed "defi" is dropped,
            // while "SPOT" and "all" stay.
            if (!"all".equals(type) && !types.isEmpty() && !types.contains(type))
                continue;
            goldList.add(entity);
        }

        FragmentPagerItems.Creator creator = FragmentPagerItems.with(getActivity());
        for (int i = 0; i < goldList.size(); i++) {
            // Each page is a GoldItemFragement with an empty bundle, into which the pager item
            // writes its position. Tab clicks go to
            // onGoldTabSelected, which reloads rv for the chosen tab.
            creator.add(goldList.get(i).name, GoldItemFragement.class, new Bundle());
        }
        FragmentPagerItems pages = creator.create();
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getChildFragmentManager(), pages);
        dataBinding.vp.setOffscreenPageLimit(3);
        dataBinding.vp.setAdapter(adapter);
        dataBinding.vp.setNoScroll(false);
        dataBinding.smallLabel.viewpagerTab.setCustomTabView(R.layout.custom_tab_for_smart_layout, R.id.tv_tab_name);
        dataBinding.smallLabel.viewpagerTab.setViewPager(dataBinding.vp);
        dataBinding.smallLabel.viewpagerTab.setOnTabClickListener(this::onGoldTabSelected);
        dataBinding.smallLabel.viewpagerTab.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position != goldPosition) onGoldTabSelected(position);
            }
        });

        // Resets a selection left over from an earlier, longer tab list.
        if (goldPosition >= goldList.size()) goldPosition = 0;
        // 已选中的tab重绘不会触发OnTabClick，所以无论哪个tab都主动拉一次数据
        if (TextUtils.isEmpty(mKeyword))
            findSymbolConfig(1);
        else
            searchAllCoins(mKeyword);
    }

    /**
     * Callback for the 1000-row load. The isAdded check prevents building tabs after detachment,
     * because initTabData calls requireActivity and getChildFragmentManager.
     */
    private void onAllRowsLoaded(List<CoinBean> list) {
        allRows.clear();
        if (list != null)
            allRows.addAll(list);
        if (isAdded())
            initTabData();
    }

    /**
     * True only when goldList has an entry at goldPosition and that entry's type is HELD.
     */
    private boolean isHeldTab() {
        return goldList != null && goldPosition < goldList.size()
                && HELD.equals(goldList.get(goldPosition).coinType);
    }

    /**
     * Uses the same branch as the initial load: with a keyword the new tab is searched, otherwise
     * its first page is fetched.
     */
    private void onGoldTabSelected(int position) {
        goldPosition = position;
        if (TextUtils.isEmpty(mKeyword))
            findSymbolConfig(1);
        else
            searchAllCoins(mKeyword);
    }

    /**
     * Fetches up to 1000 rows in one request with no type filter. The result feeds tab building
     * and the held tab.
     */
    private void loadAllRowsThenTabs() {
        HttpsUtils.coinConfigPage(
                new RequestBodyBuilder()
                        .addParam("pageNum", 1)
                        .addParam("pageSize", 1000)
                        .addParam("asset", true)
                        .addParam("assetList", true)
                        .build(),
                this::onAllRowsLoaded
        );
    }

    /**
     * Errors are swallowed, which leaves the adapter's deposit/withdraw state as it was.
     */
    private void loadChainOpen() {
        ApiBase.getInstance().getCoinAccountApi().queryAllCoinInfoListByOwner2(new RequestBodyBuilder().build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onChainStatusLoaded, t -> {
                });
    }

    /**
     * Collects the upper-cased names of coins that allow deposit and of those that allow
     * withdrawal into two sets and hands both to the adapter. A null coin name is stored as an
     * empty string. If the adapter does not exist yet, the response is dropped.
     */
    private void onChainStatusLoaded(HttpResultList<CoinBasicBean.CoinBean> resp) throws Exception {
        if (resp == null || resp.getData() == null) return;
        Set<String> depositOpen = new HashSet<>(), withdrawOpen = new HashSet<>();
        for (CoinBasicBean.CoinBean b : resp.getData()) {
            String name = b.getCoinName() == null ? "" : b.getCoinName().toUpperCase(Locale.US);
            if (b.isDepositEnable()) depositOpen.add(name);
            if (b.isWithdrawEnable()) withdrawOpen.add(name);
        }
        if (mAssetsAdapter != null) {
            mAssetsAdapter.setChainOpen(depositOpen, withdrawOpen);
            mAssetsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * initView reads the "exchange" string stored here into exChangeEurt.
     */
    public static AssetsChildFragment newInstance(String exchange) {
        AssetsChildFragment assetsChildFragment = new AssetsChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("exchange", exchange);
        assetsChildFragment.setArguments(bundle);
        return assetsChildFragment;
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_assets_child;
    }

    /**
     * Only the held tab is sorted by value, so only it is re-sorted when prices change; other tabs
     * are just redrawn. Updates are ignored when the fragment is detached or the adapter does not
     * exist.
     */
    private void onPricesUpdated(Map<String, Double> usd) {
        if (!isAdded() || mAssetsAdapter == null) return;
        if (isHeldTab()) sortHeldByValue();
        mAssetsAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        // Run first because every later step, including the asynchronous responses, touches
        // mAssetsAdapter.
        initAdapter();
        loadAllRowsThenTabs();
        loadChainOpen();
        initLoadMoreListener();
        // Restores the saved state of the hide-small-assets switch, defaulting to off.
        isHide = PrefUtils.getBoolean(getActivity(), "assest_hide_coin_trade", false);
        //设置开关状态
        dataBinding.sw.setChecked(isHide);
        dataBinding.tvHideValue.setText(getString(R.string.hide_small, MyApplication.getInstance().getMinAssetHide()));
        LiveDataBus.get().with(LiveDataKey.ASSETS_VISIBLE, String.class).observe(this, s -> LiveDataKey.ASSETS_VISIBLE.equals(s));
        dataBinding.tvRechargeRecord.setOnClickListener(this::openRechargeRecord);
        dataBinding.sw.setOnCheckedChangeListener((buttonView, isChecked) -> {
        });
    }

    @Override
    protected void initView() {
        mPresenterlmpl = new CoinAssetsPresenterlmpl(this);
        myList = new ArrayList<>();
        mEntityList = new ArrayList<>();
        mCoinList = new ArrayList<>();
        goldList = new ArrayList<>();
        // getArguments() is dereferenced directly, so the fragment must be created with arguments,
        // as newInstance supplies.
        exChangeEurt = getArguments().getString("exchange");
        dataBinding.tvCoinAssest.setText(getString(R.string.coin_assets, "DAO"));
    }

    public boolean isLastPage() {
        return mIsLastPage;
    }

    /**
     * 搜索跨所有币种，不依赖首页 mEntityList。
     */
    @Override
    public void onCoinSearch(String keyword) {
        // Stores the keyword even before the tabs exist, so that initTabData applies it once they
        // are built.
        mKeyword = keyword == null ? "" : keyword.trim();
        if (goldList == null || goldList.isEmpty()) {
            return;
        }
        if (TextUtils.isEmpty(mKeyword)) {
            findSymbolConfig(1);
        } else {
            searchAllCoins(mKeyword);
        }
    }

    /**
     * 搜索所有币种，符合 keyword 的全部展示（最多 1000 条），不依赖首页当前 mEntityList。
     */
    private void applySearchResult(String query, List<CoinBean> result) {
        // Keeps rows whose display name contains the query case-insensitively, or whose coin name
        // does when the display name is empty. For example, "bt" matches "BTC" and "wBTC". The
        // list is replaced rather than appended, and paging is switched off.
        dataBinding.refreshLayout.setRefreshing(false);
        mEntityList.clear();
        if (result != null && result.size() > 0) {
            String q = query.toLowerCase();
            for (CoinBean coin : result) {
                String name = !TextUtils.isEmpty(coin.getDisplayName())
                        ? coin.getDisplayName() : coin.getCoinName();
                if (name != null && name.toLowerCase().contains(q)) {
                    mEntityList.add(coin);
                }
            }
        }
        mIsLastPage = true; // 搜索结果全量展示，不分页
        dataBinding.rv.setAdapter(mAssetsAdapter);
        mAssetsAdapter.notifyDataSetChanged();
    }

    /**
     * Fetches up to 1000 rows of the current tab's type in one request and filters them locally in
     * applySearchResult; the "all" tab sends a null type.
     */
    private void searchAllCoins(String query) {
        if (goldList == null || goldList.isEmpty()) return;
        if (goldPosition >= goldList.size()) goldPosition = 0;
        final int seq = ++mRequestSeq;
        if (isHeldTab()) {
            applySearchResult(query, heldRows());
            return;
        }
        GoldEntity gold = goldList.get(goldPosition);
        HttpsUtils.coinConfigPage(
                new RequestBodyBuilder()
                        .addParam("pageNum", 1)
                        .addParam("pageSize", 1000)
                        .addParam("type", Objects.equals("all", gold.coinType) ? null : gold.coinType)
                        .addParam("asset", true)
                        .addParam("assetList", true)
                        .build(),
                list -> {
                    if (seq == mRequestSeq) applySearchResult(query, list);
                }
        );
    }

    /**
     * 查询可用币种列表
     *
     * @param result
     */
    @Override
    public void setCoinListCofigResponse(HttpResultList<CoinBasicBean.CoinBean> result) {
        result.getResultCode();
    }

    /**
     * 查询资产余额列表
     *
     * @param result
     */
    @Override
    public void setCoinAssetsResponse(HttpResultList<AssetsEntity> result) {
        result.getResultCode();
    }

    @Override
    public void setCoinInitParam(HttpResult<Object> result) {
    }

    private List<AssetsEntity> selectPROBEVistFirst(List<AssetsEntity> list) {
        // Moves the first "DAO" entry to the front of the list in place. When isHide is on, it
        // returns a new list with only the entries whose fiat value is at least the minimum from
        // MyApplication. USDT is valued at the exchange rate and other coins at priceUsdt times
        // the rate; coins without price info are dropped. When isHide is off, the same mutated
        // list is returned.
        if (list != null && list.size() > 0) {
            AssetsEntity daoEntity = null;
            for (int i = 0; i < list.size(); i++) {
                if ("DAO".equals(list.get(i).getCoinName())) {
                    daoEntity = list.get(i);
                    list.remove(i);
                    break;
                }
            }
            if (daoEntity != null) {
                list.add(0, daoEntity);
            }
            if (isHide) {//过滤掉小额资产
                List<AssetsEntity> newlist = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    AssetsEntity entity = list.get(i);
                    if ("USDT".equals(entity.getCoinName())) {
                        BigDecimal assetCny = entity.getFreeze().add(entity.getAvailable()).multiply(new BigDecimal(exChangeEurt));
                        // compareTo > -1 means greater than or equal. With rate 7 and threshold
                        // 10, 1.5 USDT (10.5) stays and 1.4 USDT (9.8) is hidden.
                        if (assetCny.compareTo(new BigDecimal(MyApplication.getInstance().getMinAssetHide())) > -1) {
                            newlist.add(entity);
                        }
                    } else {
                        CoinBean coinInfo = USDTSelectUtils.getCoinInfo(entity.getCoinName());
                        if (coinInfo != null && coinInfo.getPriceUsdt() != null) {
                            BigDecimal assetCny = entity.getAvailable().add(entity.getFreeze()).multiply(coinInfo.getPriceUsdt()).multiply(new BigDecimal(exChangeEurt));
                            if (assetCny.compareTo(new BigDecimal(MyApplication.getInstance().getMinAssetHide())) > -1) {
                                newlist.add(entity);
                            }
                        }
                    }
                }
                return newlist;
            } else {
                return list;
            }
        } else {
            return list;
        }
    }

    /**
     * 只显示持仓（非零余额），按 USD 市值降序。
     */
    private void showHeld() {
        // Built only from allRows, so it reflects balances from the last 1000-row load; refreshing
        // this tab sends no request.
        mRequestSeq++;
        mEntityList.clear();
        mEntityList.addAll(heldRows());
        sortHeldByValue();
        mIsLastPage = true;
        dataBinding.refreshLayout.setRefreshing(false);
        dataBinding.rv.setAdapter(mAssetsAdapter);
        mAssetsAdapter.notifyDataSetChanged();
    }

    /**
     * Rows with a null, zero or negative balance are excluded.
     */
    private List<CoinBean> heldRows() {
        List<CoinBean> held = new ArrayList<>();
        for (CoinBean c : allRows) {
            if (c.getUserBalance() != null && c.getUserBalance().signum() > 0)
                held.add(c);
        }
        return held;
    }

    private void sortHeldByValue() {
        // Each row's value is computed once and stored by object identity, so the comparator sees
        // stable numbers and does not rely on CoinBean's equals or hashCode. The sort is
        // descending by value.
        final Map<CoinBean, Double> v = new IdentityHashMap<>();
        for (CoinBean c : mEntityList) v.put(c, valueOf(c));
        Collections.sort(mEntityList, (a, b) -> Double.compare(v.get(b), v.get(a)));
    }

    /**
     * A priced coin scores price × quantity. An unpriced coin scores -1/(qty+1), which is always
     * negative, so among unpriced coins larger holdings come first. For example, quantity 3 gives
     * -0.25 and quantity 0 gives -1.
     */
    private static double valueOf(CoinBean c) {
        Double price = SpotPriceHub.usd(c.getCoinName());
        double qty = c.getUserBalance() == null ? 0 : c.getUserBalance().doubleValue();
        // 无报价的币沉底，按数量优先排序
        return price == null ? -1.0 / (qty + 1) : price * qty;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads page 1, rebuilds the held view, or repeats the active search.
        findSymbolConfig(1);
    }

    /**
     * 查询所有币种交易对币页面列表
     */
    public void findSymbolConfig(int reqType) {
        // reqType 1 is a fresh load from page 1 and reqType 2 is load-more. The held tab is served
        // locally: a fresh load rebuilds it, and load-more only stops the spinner. Otherwise the
        // page index is reset or advanced before the request; after pages 1 and 2, another scroll
        // asks for pageNum 3 with pageSize 20.
        if (reqType == 1 && !TextUtils.isEmpty(mKeyword) && goldList != null && !goldList.isEmpty()) {
            searchAllCoins(mKeyword);
            return;
        }
        if (isHeldTab()) {
            if (reqType == 1) showHeld();
            else dataBinding.refreshLayout.setRefreshing(false);
            return;
        }
        // Until the tabs exist, for example when onResume runs before the 1000-row load returns,
        // there is nothing to query.
        if (goldList == null || goldList.isEmpty()) {
            dataBinding.refreshLayout.setRefreshing(false);
            return;
        }
        if (goldPosition >= goldList.size()) goldPosition = 0;
        if (reqType == 1) mPageIndex = 1;
        else if (reqType == 2) mPageIndex++;
        // A load-more keeps the sequence, so an earlier load-more still in flight also applies.
        final int seq = reqType == 2 ? mRequestSeq : ++mRequestSeq;
        GoldEntity gold = goldList.get(goldPosition);
        HttpsUtils.coinConfigPage(
                new RequestBodyBuilder()
                        .addParam("pageNum", mPageIndex)
                        .addParam("pageSize", 20)
                        .addParam("type", Objects.equals("all", gold.coinType) ? null : gold.coinType)
                        .addParam("asset", true)
                        .addParam("assetList", true)
                        .build(),
                list -> {
                    if (seq == mRequestSeq) applyPageResult(reqType, list);
                }
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1, or the active search, on every resume; before the tabs are built, this
        // only stops the spinner.
        findSymbolConfig(1);
        SpotPriceHub.subscribe(priceListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        SpotPriceHub.unsubscribe(priceListener);
    }

    private void updateMoneyListState() {
        PrefUtils.getBoolean(getActivity(), "is_visable_key", true);
    }

    private void updateMoneyState(List<AssetsEntity> userAssetsList) {
        // Shows the totals, or a masked placeholder when the is_visable_key preference is false.
        // calAmountAll posts the totals on LiveDataBus in both cases.
        boolean visible = PrefUtils.getBoolean(getActivity(), "is_visable_key", true);
        if (userAssetsList == null)
            return;
        Map<String, String> resultMap = calAmountAll(userAssetsList);
        if (visible) {
            dataBinding.tvCoin.setText(resultMap.get("allamount"));
            dataBinding.tvTrueMoney.setText(resultMap.get("allmoney"));

        } else {
            dataBinding.tvCoin.setText("****,****");
            dataBinding.tvTrueMoney.setText("****,****");

        }
        updateMoneyListState();
    }

    /**
     * 从资产列表中查找币种数据
     *
     * @param coin
     * @return
     */
    private AssetsEntity queryCoinInfo(List<AssetsEntity> allAssets, CoinBasicBean.CoinBean coin) {
        // Linear search for the first asset with the same coin name; returns null when none
        // matches.
        AssetsEntity entity = null;
        for (int i = 0; i < allAssets.size(); i++) {
            if (coin.getCoinName().equals(allAssets.get(i).getCoinName())) {
                entity = allAssets.get(i);
                break;
            }
        }
        return entity;
    }
}
