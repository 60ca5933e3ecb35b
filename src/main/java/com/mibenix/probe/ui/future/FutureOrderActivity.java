/*
 * Shows a six-tab futures order screen for a symbol and symbol type taken from the launching
 * intent. The symbol config reply is kept in mList. mList feeds the picker dialog and the two-way
 * conversion between raw symbols and display names. Picking a symbol stores the raw symbol, shows
 * the display name, and passes the symbol to the tabs at positions 1, 3 and 4, the only ones built
 * with a symbol. initView must run before initData, because it creates the lists that the config
 * callback and the tab setup fill.
 */
package com.mibenix.probe.ui.future;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import com.mibenix.baseframe.customview.dialogs.StationCoin2Dialog;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.FragmentAssetAdapter;
import com.mibenix.probe.data.model.future.FutureConfigBean;
import com.mibenix.probe.databinding.ActivityFutureOrderBinding;
import com.mibenix.probe.utils.HttpsUtils;
import com.mibenix.probe.utils.SuspendedPairs;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FutureOrderActivity extends BaseNoModelWhiteActivity<ActivityFutureOrderBinding> {

    private String symbol;
    /**
     * Defaults to CRYPTO_PERP in initView when missing. showData offers only config entries of
     * this type.
     */
    private String symbolType;
    private List<Fragment> mFragmentList;
    /**
     * Holds the entries of the last config reply, replaced on each reply. Until the first reply
     * arrives it is empty, so the picker and the name lookups do nothing.
     */
    private List<FutureConfigBean> mList;

    //初始化请求返回结果
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void futureKline24hList() {
        // The request is asynchronous: loadSymbolList runs when the reply comes, which may be
        // after initFagment has built the tabs.
        HttpsUtils.symbolConfigMarket(this::loadSymbolList);
    }

    private void loadSymbolList(List list) {
        mList.clear();
        if (list != null && list.size() > 0) {
            mList.addAll(list);
            if (!TextUtils.isEmpty(symbol)) {
                // CRYPTO_PERP shows the raw symbol. Other types look up the display name, and the
                // label goes blank when no entry has this symbol.
                dataBinding.tvSymbol.setText(Objects.equals("CRYPTO_PERP", symbolType) ? symbol : getCurrentCoinName(symbol, 0));
            }
        }
    }

    @Override
    protected int onCreate() {
        if (getIntent() != null) {
            symbol = getIntent().getStringExtra("symbol");
            symbolType = getIntent().getStringExtra("symbolType");
        }
        return R.layout.activity_future_order;
    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.llLayoutIcon.tvTitle.setText(getString(R.string.all_order));
        dataBinding.llLayoutIcon.imBack.setOnClickListener(this::onBackClick);

        mFragmentList = new ArrayList<>();
        mList = new ArrayList<>();
        if (TextUtils.isEmpty(symbolType)) {
            symbolType = "CRYPTO_PERP";
        }
    }

    //点击back
    private void onBackClick(View view) {
        finish();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    protected void initData() {
        dataBinding.ll.setOnClickListener(this::onSymbolLayoutClick);
        futureKline24hList();
        initFagment();
    }

    private void onSymbolLayoutClick(View view) {
        showData();
    }

    private void onSymbolSelected(String symbol) {
        //非CRYPTO_PERP类型时，将显示名称转换为对应的symbol
        this.symbol = Objects.equals("CRYPTO_PERP", symbolType) ? symbol : getCurrentCoinName(symbol, 1);
        // The label shows the picked display name, while the field holds the converted symbol that
        // is passed to the tabs.
        dataBinding.tvSymbol.setText(symbol);

        refreshFragmentData();
    }

    /**
     * Searches mList linearly in either direction. Type 0 maps a raw symbol to its display name,
     * and any other type maps a display name back to its symbol. The first match wins. No match,
     * or an empty list, gives an empty string. For example, with one entry whose symbol is A and
     * display name B, (A, 0) gives B, (B, 1) gives A and (C, 0) gives an empty string.
     */
    private String getCurrentCoinName(String allName, int type) {
        String name = "";
        if (mList.size() == 0)
            return name;

        for (FutureConfigBean bean : mList) {
            if (type == 0) {
                //根据数据获取对应名称
                if (Objects.equals(bean.symbol, allName)) {
                    name = bean.getDisplaySymbol();
                    break;
                }
            } else {
                //根据名称获取对应数据
                String showName=bean.getDisplaySymbol();
                if (Objects.equals(showName, allName)) {
                    name = bean.symbol;
                    break;
                }
            }
        }
        return name;
    }

    private void initFagment() {
        // Clearing keeps exactly six pages, which refreshFragmentData relies on because it reads
        // fixed indices 1, 3 and 4.
        mFragmentList.clear();

        mFragmentList.add(FutureOneItemFragment.newInstance(1, symbolType));
        mFragmentList.add(FutureTwoItemFragment.newInstance(symbol, 1, symbolType));
        mFragmentList.add(FutureThreeItemFragment.newInstance());

        mFragmentList.add(FutureFourItemFragment.newInstance(symbol));
        mFragmentList.add(FutureFiveItemFragment.newInstance(symbol));
        mFragmentList.add(FutureSixItemFragment.newInstance());

        FragmentAssetAdapter fragmentAssetAdapter = new FragmentAssetAdapter(getSupportFragmentManager(), this,
                getResources().getStringArray(R.array.tab_future_order_item2));
        fragmentAssetAdapter.setFragments(mFragmentList);
        dataBinding.vp.setAdapter(fragmentAssetAdapter);
        dataBinding.vp.setNoScroll(false);
        dataBinding.communityContainerTabLayout.setupWithViewPager(dataBinding.vp);
        // With six pages, a limit of 5 keeps every page alive from any position.
        dataBinding.vp.setOffscreenPageLimit(5);
        dataBinding.vp.setCurrentItem(0);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void refreshFragmentData() {
        // Skips the work until initFagment has filled the list. The indices follow the order in
        // which the tabs are added, and the instanceof checks skip any slot holding another type.
        if (mFragmentList.size() > 0) {
            Fragment fragment = mFragmentList.get(1);
            if (fragment instanceof FutureTwoItemFragment) {
                ((FutureTwoItemFragment) fragment).refreshData(symbol);
            }

            fragment = mFragmentList.get(3);
            if (fragment instanceof FutureFourItemFragment) {
                ((FutureFourItemFragment) fragment).refreshData(symbol);
            }

            fragment = mFragmentList.get(4);
            if (fragment instanceof FutureFiveItemFragment) {
                ((FutureFiveItemFragment) fragment).refreshData(symbol);
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void showData() {
        if (mList.size() == 0)
            return;

        List<String> list = new ArrayList<>();
        for (FutureConfigBean bean : mList) {
            // An entry is listed only if its raw symbol and its display name are both not
            // suspended, isOpen equals 1, and its type matches symbolType.
            if (!SuspendedPairs.isSuspendedFutures(bean.symbol) && !SuspendedPairs.isSuspendedFutures(bean.getDisplaySymbol()) && bean.isOpen == 1 && Objects.equals(symbolType, bean.symbolType)) {
                list.add(bean.getDisplaySymbol());
            }
        }

        StationCoin2Dialog dialog = new StationCoin2Dialog(this);
        dialog.setContentList(list);
        dialog.setOnCommonDialogClickListener(this::onSymbolSelected);
        dialog.show();
    }
}
