/*
 * Shows one coin's yield summary and four tabs of detail pages for it. onCreate reads the CoinBean
 * passed as the "info" intent extra, initView wires the back button and pull-to-refresh and
 * creates the fragment list, and initData shows the coin's name and icon and, when a coin was
 * passed, requests its yield home data. Every response, whether from the first load, a
 * pull-to-refresh or a fragment calling tcoPrdHome after a successful order, lands in
 * bindYeildBean, which stops the spinner, shows the available, locked and earned amounts and
 * rebuilds all four tab fragments.
 */
package com.mibenix.probe.ui.assets.yield;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.FragmentAssetAdapter;
import com.mibenix.probe.data.model.CoinBean;
import com.mibenix.probe.data.model.YeildBean;
import com.mibenix.probe.databinding.ActivityYeildMainBinding;
import com.mibenix.probe.utils.GlideUtils;
import com.mibenix.probe.utils.HttpsUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class YeildMainActivity extends BaseNoModelWhiteActivity<ActivityYeildMainBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Index of the last selected tab, kept so the rebuilt pager reopens on the same tab after each
     * response.
     */
    private int currentPosition = 0;
    /**
     * Coin passed in by the caller; when the intent carried none, initData shows the default icon
     * and makes no request.
     */
    private CoinBean mCoinBean;
    private YeildBean mYeildBean;
    private List<Fragment> mFragmentList;

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Callback for the yield home request. The spinner is stopped before the null check so an
     * empty response still ends the refresh animation.
     */
    private void bindYeildBean(YeildBean bean) {
        dataBinding.refreshLayout.setRefreshing(false);
        if (bean == null) {
            return;
        }
        mYeildBean = bean;
        // stripTrailingZeros with toPlainString turns, for example, "12.5000" into "12.5" and
        // "100.00" into "100" rather than "1E+2", and the coin's display name is appended as the
        // unit.
        dataBinding.tvBalance.setText(new BigDecimal(mYeildBean.available).stripTrailingZeros().toPlainString() + " " + mCoinBean.getDisplayName());
        dataBinding.tvLock.setText(new BigDecimal(mYeildBean.locked).stripTrailingZeros().toPlainString() + " " + mCoinBean.getDisplayName());
        dataBinding.tvEarned.setText(new BigDecimal(mYeildBean.earned).stripTrailingZeros().toPlainString() + " " + mCoinBean.getDisplayName());

        // Fragments are rebuilt on every response so YeildOneFragment receives the fresh product
        // list through its arguments.
        initFagment();
    }

    /**
     * A coin without an icon URL, or no coin at all, gets the bundled default coin icon.
     */
    private void initBaseData() {
        if (mCoinBean != null) {
            dataBinding.tvT.setText(mCoinBean.getDisplayName() + " " + getString(R.string.yeild));
            if (TextUtils.isEmpty(mCoinBean.getIcon())){
                GlideUtils.displayCircle2(this, dataBinding.ivSymbol, R.mipmap.icon_other_coin,true);
            }else {
                GlideUtils.displayCircle(this, dataBinding.ivSymbol, mCoinBean.getIcon(), true);
            }
            tcoPrdHome();
        }else {
            GlideUtils.displayCircle2(this, dataBinding.ivSymbol, R.mipmap.icon_other_coin,true);
        }

    }

    /**
     * The order of pages must match the tab_yeild_item title array given to the adapter: products,
     * positions of type 0, referral data, positions of type 1. The list is cleared and refilled in
     * place rather than replaced.
     */
    private void initFagment() {
        mFragmentList.clear();
        mFragmentList.add(YeildOneFragment.newInstance(mYeildBean.prdList,mCoinBean.getCoinName()));
        mFragmentList.add(YeildTwoFragment.newInstance(mCoinBean.getCoinName(),0));
        mFragmentList.add(YeildThreeFragment.newInstance(mCoinBean.getCoinName()));
        mFragmentList.add(YeildTwoFragment.newInstance(mCoinBean.getCoinName(),1));

        // The adapter takes its tab titles from the string array and its pages from mFragmentList.
        FragmentAssetAdapter fragmentPageAdapter = new FragmentAssetAdapter(getSupportFragmentManager(), this, getResources().getStringArray(R.array.tab_yeild_item));
        fragmentPageAdapter.setFragments(mFragmentList);
        this.dataBinding.vp.setAdapter(fragmentPageAdapter);
        // 设置是否可以滑动界面
        this.dataBinding.vp.setNoScroll(false);
        // 与ViewPager绑定
        dataBinding.communityContainerTabLayout.clearOnTabSelectedListeners();
        dataBinding.communityContainerTabLayout.setupWithViewPager(this.dataBinding.vp);
        // 设置预加载的数量
        this.dataBinding.vp.setOffscreenPageLimit(3);
        // Returns to the tab chosen before the rebuild; on the first load this is tab 0.
        dataBinding.vp.setCurrentItem(currentPosition);
        dataBinding.communityContainerTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Remembered so the next rebuild can reopen this tab.
                currentPosition = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }


    @Override
    protected void initData() {
        initBaseData();
    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.imBack.setOnClickListener(this::onBackClick);
        dataBinding.refreshLayout.setOnRefreshListener(this);
        dataBinding.refreshLayout.setColorSchemeColors(
                ColorUtils.getColor(this, R.color.login_marjar_color),
                ColorUtils.getColor(this, R.color.register_marjar_color),
                ColorUtils.getColor(this, R.color.google_yellow)
        );
        mFragmentList = new ArrayList<>();
    }

    @Override
    protected int onCreate() {
        if (getIntent() != null) {
            // The coin arrives as a serialized CoinBean under the "info" key.
            mCoinBean = (CoinBean) getIntent().getSerializableExtra("info");
        }
        return R.layout.activity_yeild_main;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh repeats the same request as the first load.
        if (mCoinBean == null) {
            dataBinding.refreshLayout.setRefreshing(false);
            return;
        }
        tcoPrdHome();
    }

    public void tcoPrdHome() {
        // Public so the tab fragments can trigger a reload after an order. The display name is
        // upper-cased before it is sent, and the reply goes to bindYeildBean.
        HttpsUtils.tcoPrdHome(mCoinBean.getDisplayName().toUpperCase(),this::bindYeildBean);
    }
}
