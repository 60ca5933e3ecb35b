/*
 * Hosts a tab layout bound to a ViewPager that holds a fiat order fragment, with tab titles taken
 * from the tab_order_title string array. The start tab is read from the position extra in initView
 * and applied in initFragment, so it takes effect only if initView runs first. The toolbar back
 * button finishes the activity.
 */
package com.mibenix.probe.ui.mine.order;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.mibenix.probe.R;
import com.mibenix.probe.adapter.FragmentAssetAdapter;
import com.mibenix.probe.databinding.ActivityOrderManagerBinding;
import com.mibenix.probe.ui.mine.order.fiatorder.FiatOrderFragment;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

import java.util.ArrayList;
import java.util.List;

public class OrderManagerActivity extends BaseNoModelWhiteActivity<ActivityOrderManagerBinding> {

    private List<Fragment> mFragmentList = new ArrayList<>();
    private FragmentAssetAdapter fragmentAdapter;
    /**
     * This index of the tab to open defaults to 0 when the intent carries no position extra.
     */
    private int currentPosition = 0;

    private void onBackClick(View view) {
        finish();
    }


    private void initFragment() {
        mFragmentList.add(FiatOrderFragment.newInstance());
        // The adapter gets the title array and the fragment list separately; titles are matched to
        // fragments by index.
        fragmentAdapter = new FragmentAssetAdapter(getSupportFragmentManager(), this, getResources().getStringArray(R.array.tab_order_title));
        fragmentAdapter.setFragments(mFragmentList);
        dataBinding.vp.setAdapter(fragmentAdapter);
        dataBinding.vp.setNoScroll(false);
        dataBinding.communityContainerTabLayout.setupWithViewPager(dataBinding.vp);
        // The offscreen limit equals the fragment count, so every page stays alive while the user
        // switches tabs.
        dataBinding.vp.setOffscreenPageLimit(mFragmentList.size());
        dataBinding.vp.setCurrentItem(currentPosition);
    }

    private void initToolbar() {
        dataBinding.layoutToolbar.tvTitle.setText(getString(R.string.my_order));
        dataBinding.layoutToolbar.imBack.setOnClickListener(view -> {
            onBackClick(view);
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
        currentPosition = getIntent().getIntExtra("position",0);
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_order_manager;
    }

}
