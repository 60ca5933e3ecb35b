/*
 * Calculator screen showing five tabbed fragments for the symbol passed as the "symbol" intent
 * extra. onCreate reads the extra before returning the layout. initView creates the empty fragment
 * list and shows the symbol. initFagment, called from initData, fills the list and binds it to the
 * pager and tab layout.
 */
package com.mibenix.probe.ui.future;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.mibenix.probe.R;
import com.mibenix.probe.adapter.FragmentAssetAdapter;
import com.mibenix.probe.databinding.ActivityFutureCalculateBinding;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 计算
 */
public class FutureCalculateActivity extends BaseNoModelWhiteActivity<ActivityFutureCalculateBinding> {
    private List<Fragment> mFragmentList;

    private String symbol;

    private void onBackClick(View view) {
       finish();
    }


    /**
     * List order is tab order: FutureCalOneFragment with source 0 and 1, FutureCalThreeFragment
     * with source 0 and 1, then FutureCalFourFragment. The titles from tab_future_order_item3 must
     * follow this order. The list is cleared first so a second run does not duplicate pages.
     */
    private void initFagment(){
        mFragmentList.clear();
        mFragmentList.add(FutureCalOneFragment.newInstance(symbol,0));
        mFragmentList.add(FutureCalOneFragment.newInstance(symbol,1));
        mFragmentList.add(FutureCalThreeFragment.newInstance(symbol,0));
        mFragmentList.add(FutureCalThreeFragment.newInstance(symbol,1));
        mFragmentList.add(FutureCalFourFragment.newInstance(symbol));

        FragmentAssetAdapter adapter = new FragmentAssetAdapter(getSupportFragmentManager(), this,
                getResources().getStringArray(R.array.tab_future_order_item3));

        adapter.setFragments(mFragmentList);
        dataBinding.vp.setAdapter(adapter);

        dataBinding.vp.setNoScroll(false);
        dataBinding.communityContainerTabLayout.setupWithViewPager(dataBinding.vp);
        // Keeps two pages on each side of the current one alive instead of recreating them.
        dataBinding.vp.setOffscreenPageLimit(2);

        dataBinding.vp.setCurrentItem(0);
    }

    @Override
    protected void initData() {
        initFagment();
    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);

        dataBinding.llLayoutIcon.tvTitle.setText("计算");
        dataBinding.llLayoutIcon.imBack.setOnClickListener(this::onBackClick);

        // initFagment clears and fills this list, so it must exist before initData runs.
        mFragmentList = new ArrayList<>();

        dataBinding.tvSymbol.setText(symbol);
    }



    @Override
    protected int onCreate() {

        if(getIntent()!=null){
            symbol = getIntent().getStringExtra("symbol");
        }
        return R.layout.activity_future_calculate;
    }
}
