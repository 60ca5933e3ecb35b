/*
 * Shows the user's asset totals for one of three account kinds, keyed "asset", "fiat" and
 * "future", each with its own page in a ViewPager, and lets the user switch kind through a coin
 * dialog or filter the visible page by keyword. The chosen key lives in currentSelect: it is
 * seeded from the "info" intent extra and falls back to "asset" in initBaseList. The dialog
 * callback and initData both read it to pick the pager page, the header title and the totals
 * request. Search text reaches only the page on screen, and only when that page implements
 * CoinSearchable.
 */
package com.mibenix.probe.ui.mine.assetes;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.mibenix.baseframe.customview.dialogs.StationCoinDialog;
import com.mibenix.baseframe.customview.imgtablibrary.ImgTabFragmentPagerAdapter;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.FragmentAdapter;
import com.mibenix.probe.data.model.AssestModel;
import com.mibenix.probe.data.model.CommonBean;
import com.mibenix.probe.databinding.ActivityAssestMainBinding;
import com.mibenix.probe.ui.assets.AssetsChildFragment;
import com.mibenix.probe.ui.assets.CoinSearchable;
import com.mibenix.probe.ui.assets.FutureAssetFragment;
import com.mibenix.probe.ui.assets.LegalCurrencyFragment;
import com.mibenix.probe.utils.HttpsUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AssestMainActivity extends BaseNoModelWhiteActivity<ActivityAssestMainBinding> {
    private ImgTabFragmentPagerAdapter adapter;
    private FragmentAdapter fragmentAdapter;
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Passed to the stock and fiat pages when they are created; nothing here reassigns it, so they
     * always receive an empty string.
     */
    private String exchange="";
    /**
     * Content key of the chosen kind, matched against the CommonBean entries built in
     * initBaseList.
     */
    private String currentSelect;
    private List<CommonBean> mList;

    /**
     * Fills the header from the AssestModel that assetStat returns, picking the total and CNY
     * total pair that matches type; a type matching none of the three leaves the header as it was.
     * For example, a fiat total of 12.500 shows as "12.5", and a CNY total of 80.00 shows as
     * "80CNY" once stripTrailingZeros and toPlainString have run.
     */
    private void updateTotals(String type, AssestModel t) {
        // A null model leaves the previous totals on screen.
        if (t == null) {
            return;
        }
        if (Objects.equals(type, "fiat")) {
            dataBinding.tvAllOz.setText(t.getFiatTotal().stripTrailingZeros().toPlainString());
            dataBinding.tvAllAssest.setText(getString(R.string.zhehe_p, "OZ"));
            dataBinding.tvCnyAll.setText(t.getFiatCnyTotal().stripTrailingZeros().toPlainString() + "CNY");
        } else if (Objects.equals(type, "asset")) {
            dataBinding.tvAllOz.setText(t.getAssetTotal().stripTrailingZeros().toPlainString());
            dataBinding.tvAllAssest.setText(getString(R.string.zhehe_p, "OZ"));
            dataBinding.tvCnyAll.setText(t.getAssetCnyTotal().stripTrailingZeros().toPlainString() + "CNY");
        } else if (Objects.equals(type, "future")) {
            dataBinding.tvAllOz.setText(t.getFutureTotal().stripTrailingZeros().toPlainString());
            dataBinding.tvAllAssest.setText(getString(R.string.zhehe_p, "OZ"));
            dataBinding.tvCnyAll.setText(t.getFutureCnyTotal().stripTrailingZeros().toPlainString() + "CNY");
        }
    }

    private void assetStat(String type) {
        HttpsUtils.assetStat(type,"", list ->{
            if (Objects.equals(type, currentSelect)) {
                updateTotals(type,list);
            }
        });
    }

    /**
     * Clearing the search field fires afterTextChanged before setCurrentPage runs, so the empty
     * keyword goes to the page that was showing and resets its filter before the pager moves.
     */
    private void onCoinSelected(CommonBean item) {
        currentSelect = item.content;
        dataBinding.tvType.setText(getCurrentTitle());
        dataBinding.etSearch.setText("");
        setCurrentPage();
        assetStat(currentSelect);
    }

    private void dispatchSearch(String keyword) {
        int position = dataBinding.vp.getCurrentItem();
        // Guards against the pager reporting a position outside the fragment list, for example
        // before initFragment has filled it.
        if (position < 0 || position >= mFragmentList.size()) {
            return;
        }
        Fragment fragment = mFragmentList.get(position);
        if (fragment instanceof CoinSearchable) {
            ((CoinSearchable) fragment).onCoinSearch(keyword);
        }
    }

    private void showCoinDialog(View view) {
        StationCoinDialog fuCurrencyDialog = new StationCoinDialog(AssestMainActivity.this);
        // Offers the three kinds from initBaseList together with the current key; the pick comes
        // back through onCoinSelected.
        fuCurrencyDialog.setList(mList, currentSelect);
        fuCurrencyDialog.setOnCommonDialogClickListener(this::onCoinSelected);
        fuCurrencyDialog.show();
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int onCreate() {
        // A missing extra leaves currentSelect null, and initBaseList then replaces it with the
        // first kind.
        if (getIntent() != null) {
            currentSelect = getIntent().getStringExtra("info");
        }
        return R.layout.activity_assest_main;
    }

    /**
     * Linear search over mList, so mList must already exist. An unknown key, such as an unexpected
     * intent value, yields "" and leaves the title blank.
     */
    private String getCurrentTitle() {
        for (CommonBean fuCurrencyBean : mList) {
            if (Objects.equals(currentSelect, fuCurrencyBean.content)) {
                return fuCurrencyBean.title;
            }
        }
        return "";
    }

    @Override
    protected void initData() {
        // Pages must exist before setCurrentPage selects one, and the listeners are attached
        // before the first page switch.
        initFragment();
        initListener();
        assetStat(currentSelect);
        dataBinding.tvType.setText(getCurrentTitle());
        setCurrentPage();

    }


    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.imBack.setOnClickListener(this::onBackClick);
        initBaseList();
    }

    private void initBaseList() {
        mList = new ArrayList<>();
        CommonBean spotBean = new CommonBean();
        spotBean.title = getString(R.string.in_stock);
        spotBean.content = "asset";
        spotBean.isHas = true;
        mList.add(spotBean);

        CommonBean fiatBean = new CommonBean();
        fiatBean.title = getString(R.string.ads_fiat);
        fiatBean.content = "fiat";
        fiatBean.isHas = false;
        mList.add(fiatBean);

        CommonBean futureBean = new CommonBean();
        futureBean.title = getString(R.string.in_future);
        futureBean.content = "future";
        futureBean.isHas = false;
        mList.add(futureBean);
        // Covers both a null and an empty intent value.
        if (TextUtils.isEmpty(currentSelect)) {
            currentSelect = mList.get(0).content;
        }
    }

    private void initFragment() {
        adapter = new ImgTabFragmentPagerAdapter(getSupportFragmentManager());
        // List order must match the indices in setCurrentPage: 0 is asset, 1 is fiat, 2 is future.
        mFragmentList.add(AssetsChildFragment.newInstance(exchange));
        mFragmentList.add(LegalCurrencyFragment.newInstance(exchange));
        mFragmentList.add(FutureAssetFragment.newInstance());

        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager());
        fragmentAdapter.setFragments(mFragmentList);
        dataBinding.vp.setAdapter(fragmentAdapter);
        dataBinding.vp.setCurrentItem(0);
    }

    private void initListener(){
        dataBinding.llType.setOnClickListener(this::showCoinDialog);
        dataBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Surrounding spaces are trimmed, so " btc " filters the same as "btc".
                String keyword = s == null ? "" : s.toString().trim();
                dispatchSearch(keyword);
            }
        });
    }
    /**
     * Any key other than "asset" or "fiat", including null, lands on page 2.
     */
    private void setCurrentPage() {
        if (Objects.equals(currentSelect, "asset")) {
            dataBinding.vp.setCurrentItem(0);
        } else if (Objects.equals(currentSelect, "fiat")) {
            dataBinding.vp.setCurrentItem(1);
        } else {
            dataBinding.vp.setCurrentItem(2);
        }

    }
    @Override
    public void onResume() {
        super.onResume();

    }
}
