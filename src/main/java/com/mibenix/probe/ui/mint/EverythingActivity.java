/*
 * Shows the user's coins in four flex-wrapped grids and links to the mint, decompose, swap and
 * history screens. Every resume and every pull-to-refresh requests one page of up to 999 coins.
 * handlePopularList copies a non-empty reply into allDatas, and the four params methods filter it
 * by type into the lists the adapters were built on, then notify those adapters. The popular grid
 * holds every compound coin and the crypto grid every crypto coin. The element and compound grids
 * keep only entries whose available balance is above zero.
 */
package com.mibenix.probe.ui.mint;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.PopularToken2Adapter;
import com.mibenix.probe.adapter.PopularTokenAdapter;
import com.mibenix.probe.data.api.base.RequestBodyBuilder;
import com.mibenix.probe.data.model.AssetsEntity;
import com.mibenix.probe.data.model.CoinBean;
import com.mibenix.probe.databinding.ActivityEverythingBinding;
import com.mibenix.probe.utils.HttpsUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class EverythingActivity extends BaseNoModelWhiteActivity<ActivityEverythingBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Each adapter wraps one of the lists below by reference, so filtering clears and refills
     * those same lists instead of replacing them.
     */
    private PopularTokenAdapter mPopularTokenAdapter;
    private PopularToken2Adapter mCryptoAdapter;
    private PopularToken2Adapter mElementsAdapter;
    private PopularToken2Adapter mCompoundAdapter;

    private List<CoinBean> popularList;
    private List<CoinBean> mCryptoList;
    private List<CoinBean> mElementList;
    private List<CoinBean> mCompoundList;
    /**
     * Unfiltered copy of the last non-empty reply; it is the source for all four grids.
     */
    private List<CoinBean> allDatas;
    private List<AssetsEntity> mAssetsEntities;

    @Override
    protected void initData() {
        // Only listeners and adapters are set up here; the coin list itself is loaded from
        // onResume.
        initListener();
        initAdapter();
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_everything;
    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.toolbarView.tvTitle.setText(R.string.everythin_token);
        dataBinding.toolbarView.imBack.setOnClickListener(this::onBackClick);
        allDatas = new ArrayList<>();
        popularList = new ArrayList<>();
        mCryptoList = new ArrayList<>();
        mElementList = new ArrayList<>();
        mCompoundList = new ArrayList<>();
        mAssetsEntities = new ArrayList<>();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onStoryClick(View view) {
        goToActivity(MintHistoryActivity.class);
    }

    private void initListener() {
        dataBinding.llMint.setOnClickListener(this::onMintClick);
        dataBinding.llDecompose.setOnClickListener(this::onDecomposeClick);
        dataBinding.llSwap.setOnClickListener(this::onSwapClick);
        dataBinding.tvStory.setOnClickListener(this::onStoryClick);
    }

    private void onMintClick(View view) {
        goToActivity(MintTokenActivity.class);
    }

    private void onDecomposeClick(View view) {
        goToActivity(DecomposeTokenActivity.class);
    }

    private void onSwapClick(View view) {
        goToActivity(SwapTokenActivity.class);
    }

    private void initAdapter() {
        dataBinding.refreshLayout.setOnRefreshListener(this);
        // The refresh spinner cycles through these three colors.
        dataBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.login_marjar_color),
                getResources().getColor(R.color.register_marjar_color), getResources().getColor(R.color.google_yellow));
        mPopularTokenAdapter = new PopularTokenAdapter(popularList);
        FlexboxLayoutManager popularLayoutManager = new FlexboxLayoutManager(this);
        popularLayoutManager.setFlexDirection(FlexDirection.ROW);//主轴为水平方向，起点在左端
        popularLayoutManager.setFlexWrap(FlexWrap.WRAP);//按正常方向换行
        popularLayoutManager.setJustifyContent(JustifyContent.FLEX_START);//主轴的起点对齐
        dataBinding.rvPopular.setLayoutManager(popularLayoutManager);
        dataBinding.rvPopular.setAdapter(mPopularTokenAdapter);
        mPopularTokenAdapter.notifyDataSetChanged();

        mCryptoAdapter = new PopularToken2Adapter(mCryptoList);
        FlexboxLayoutManager cryptoLayoutManager = new FlexboxLayoutManager(this);
        cryptoLayoutManager.setFlexDirection(FlexDirection.ROW);//主轴为水平方向，起点在左端
        cryptoLayoutManager.setFlexWrap(FlexWrap.WRAP);//按正常方向换行
        cryptoLayoutManager.setJustifyContent(JustifyContent.FLEX_START);//主轴的起点对齐
        dataBinding.rvCrypto.setLayoutManager(cryptoLayoutManager);
        dataBinding.rvCrypto.setAdapter(mCryptoAdapter);
        mCryptoAdapter.notifyDataSetChanged();

        mElementsAdapter = new PopularToken2Adapter(mElementList);
        FlexboxLayoutManager elementLayoutManager = new FlexboxLayoutManager(this);
        elementLayoutManager.setFlexDirection(FlexDirection.ROW);//主轴为水平方向，起点在左端
        elementLayoutManager.setFlexWrap(FlexWrap.WRAP);//按正常方向换行
        elementLayoutManager.setJustifyContent(JustifyContent.FLEX_START);//主轴的起点对齐
        dataBinding.rvElement.setLayoutManager(elementLayoutManager);
        dataBinding.rvElement.setAdapter(mElementsAdapter);
        mElementsAdapter.notifyDataSetChanged();

        mCompoundAdapter = new PopularToken2Adapter(mCompoundList);
        FlexboxLayoutManager compoundLayoutManager = new FlexboxLayoutManager(this);
        compoundLayoutManager.setFlexDirection(FlexDirection.ROW);//主轴为水平方向，起点在左端
        compoundLayoutManager.setFlexWrap(FlexWrap.WRAP);//按正常方向换行
        compoundLayoutManager.setJustifyContent(JustifyContent.FLEX_START);//主轴的起点对齐
        dataBinding.rvCompound.setLayoutManager(compoundLayoutManager);
        dataBinding.rvCompound.setAdapter(mCompoundAdapter);
        mCompoundAdapter.notifyDataSetChanged();

    }

    private void handlePopularList(List<CoinBean> data) {
        // The spinner stops for every reply, including an empty one, which leaves the grids
        // showing the previous data.
        dataBinding.refreshLayout.setRefreshing(false);
        if (data != null && data.size() > 0) {
            allDatas.clear();
            if (data != null && data.size() > 0) {
                allDatas.addAll(data);
            }
            // All four filters read allDatas, so it has to be refilled before they run.
            paramsPopularDatas();
            paramsCryptoDatas();
            paramsElementDatas();
            paramsCompoundDatas();
        }
    }

    private void paramsCompoundDatas() {
        mCompoundList.clear();
        if (allDatas.size() > 0) {
            for (CoinBean item : allDatas) {
                // compareTo keeps any positive balance, fractions included, so a balance of 0.5 is
                // listed here.
                if (Objects.equals("compound", item.getType()) && item.getUserAvailable().compareTo(BigDecimal.ZERO) > 0) {
                    mCompoundList.add(item);
                }
            }
        }
        mCompoundAdapter.notifyDataSetChanged();
    }

    private void paramsCryptoDatas() {
        mCryptoList.clear();
        if (allDatas.size() > 0) {
            for (CoinBean item : allDatas) {
                // No balance check here: every crypto coin is listed, whether held or not.
                if (Objects.equals("crypto", item.getType())) {
                    mCryptoList.add(item);
                }
            }
        }
        mCryptoAdapter.notifyDataSetChanged();
    }

    private void paramsElementDatas() {
        mElementList.clear();
        if (allDatas.size() > 0) {
            for (CoinBean item : allDatas) {
                if (Objects.equals("elements", item.getType()) && item.getUserAvailable().compareTo(BigDecimal.ZERO) > 0) {
                    mElementList.add(item);
                }
            }
        }
        mElementsAdapter.notifyDataSetChanged();
    }

    private void paramsPopularDatas() {
        popularList.clear();
        if (allDatas.size() > 0) {
            for (CoinBean item : allDatas) {
                // The popular grid lists every compound coin regardless of balance, unlike the
                // compound grid.
                if (Objects.equals("compound", item.getType())) {
                    popularList.add(item);
                }
            }
        }
        mPopularTokenAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        getPopularTokenList();
    }

    private void getPopularTokenList() {
        HttpsUtils.coinConfigPage(new RequestBodyBuilder().addParam("pageNum", 1)
                .addParam("pageSize", 999)
                .addParam("type", null)
                .addParam("asset", true)//资产
                .build(), this::handlePopularList);
    }

    /**
     * Copies the available amount from each asset whose coin name equals the coin's name, so a
     * later match overwrites an earlier one. The same CoinBean is returned, either changed in
     * place or untouched.
     */
    private CoinBean getCoinBeanBalance(CoinBean coinBean) {
        if (mAssetsEntities.size() > 0) {
            for (AssetsEntity item : mAssetsEntities) {
                if (Objects.equals(coinBean.getCoinName(), item.getCoinName())) {
                    coinBean.setUserAvailable(item.getAvailable());
                }
            }
        }
        return coinBean;
    }

    /**
     * Matches the coin's display name against asset coin names and stops at the first match,
     * returning the updated bean. Returns null when the asset list is empty or nothing matches.
     */
    private CoinBean getCoinBeanBalanceByDisplayName(CoinBean coinBean) {
        CoinBean res = null;
        if (mAssetsEntities.size() > 0) {
            for (AssetsEntity item : mAssetsEntities) {
                if (Objects.equals(coinBean.getDisplayName(), item.getCoinName())) {
                    coinBean.setUserAvailable(item.getAvailable());
                    res = coinBean;
                    break;
                }
            }
        }
        return res;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh runs the same fetch as onResume, and handlePopularList stops the
        // spinner.
        getPopularTokenList();
    }
}
