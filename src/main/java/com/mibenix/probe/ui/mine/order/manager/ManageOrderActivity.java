/*
 * Shows two order-management fragments in a swipeable ViewPager with a tab strip. initView sets
 * the status bar and toolbar, and initData builds the fragment list. FragmentAssetAdapter pairs
 * those fragments with titles from tab_manage_order_title, and the tab layout is bound to the
 * pager so tabs and pages stay in sync.
 */
package com.mibenix.probe.ui.mine.order.manager;

import androidx.fragment.app.Fragment;

import com.mibenix.probe.R;
import com.mibenix.probe.adapter.FragmentAssetAdapter;
import com.mibenix.probe.databinding.ActivityManageOrderBinding;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单管理
 */
public class ManageOrderActivity extends BaseNoModelWhiteActivity<ActivityManageOrderBinding> {
    private List<Fragment> mFragmentList = new ArrayList<>();
    private FragmentAssetAdapter fragmentAdapter;

    private void initFragment() {
        // The order of the adds sets the page order: index 0 is the purchase page and index 1 is
        // the fiat page. The title array is expected to list its titles in the same order.
        mFragmentList.add(ManagerPurchaseFragment.newInstance());
        mFragmentList.add(ManagerFiatFragment.newInstance());

        // 实例化ViewPager适配器
        String[] tabs = getResources().getStringArray(R.array.tab_manage_order_title);
        fragmentAdapter = new FragmentAssetAdapter(getSupportFragmentManager(), this, tabs);
        fragmentAdapter.setFragments(mFragmentList);
        dataBinding.vp.setAdapter(fragmentAdapter);
        dataBinding.vp.setNoScroll(false);//false 支持滑动
        dataBinding.communityContainerTabLayout.setupWithViewPager(dataBinding.vp);
        dataBinding.vp.setOffscreenPageLimit(2);
        dataBinding.vp.setCurrentItem(0);

    }

    private void initToolbar(){
        dataBinding.layoutToolbar.tvTitle.setText(getString(R.string.order_manage));
        dataBinding.layoutToolbar.imBack.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected void initData() {
        initFragment();
    }


    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        initToolbar();
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_manage_order;
    }
}
