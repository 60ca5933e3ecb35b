/*
 * Hosts three P2P pages (main, orders, profile) in a ViewPager driven by three tab views. The
 * page-change listener keeps each tab's selected state and previousPosition in step with the
 * visible page. The starting page comes from the "p" intent extra. A string index posted on
 * LiveDataBus under P2P_TYPE_ORDER switches pages while the screen is open.
 */
package com.mibenix.probe.ui.transaction.p2p;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.mibenix.probe.R;
import com.mibenix.probe.adapter.FragmentAdapter;
import com.mibenix.probe.databinding.ActivityP2pMainBinding;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.jaltanor.basic.livedatabus.LiveDataBus;
import com.jaltanor.basic.livedatabus.LiveDataKey;

import java.util.ArrayList;
import java.util.List;

/**
 * P2P主页
 */
public class P2pMainActivity extends BaseNoModelWhiteActivity<ActivityP2pMainBinding> {

    /**
     * Current page index; it starts from the intent and is updated by the page listener and by bus
     * messages.
     */
    private int previousPosition = 0;
    private List<Fragment> mFragmentList = new ArrayList<>();
    private FragmentAdapter fragmentAdapter;
    private View[] mTabViews;

    /**
     * Integer.parseInt throws on non-numeric text, and any value outside 0 to 2 overruns
     * mTabViews. Only the target tab is marked here; the page listener clears the others when the
     * page changes.
     */
    private void onTabOrderReceived(Object o) {
        String positionText = (String) o;

        if (TextUtils.isEmpty(positionText)) {
            return;
        }
        previousPosition = Integer.parseInt(positionText);//转成数字

        mTabViews[previousPosition].setSelected(true);
        dataBinding.vp.setCurrentItem(previousPosition);
    }

    private void onTabZeroClick(View v) {
        dataBinding.vp.setCurrentItem(0, false);
    }

    private void onTabOneClick(View v) {
        dataBinding.vp.setCurrentItem(1, false);
    }

    private void onTabTwoClick(View v) {
        dataBinding.vp.setCurrentItem(2, false);
    }

    private void initFragment() {
        mFragmentList.add(P2pMainFragment.newInstance());
        mFragmentList.add(P2pOrderFragment.newInstance());
        mFragmentList.add(P2pProfileFragment.newInstance());

        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager());
        fragmentAdapter.setFragments(mFragmentList);
        dataBinding.vp.setAdapter(fragmentAdapter);
        // A limit of 3 with three pages keeps every fragment alive, so switching tabs does not
        // recreate them.
        dataBinding.vp.setOffscreenPageLimit(3);
        // Initial selection is set by hand because the listener is added afterwards and does not
        // see this first page.
        mTabViews[previousPosition].setSelected(true);
        dataBinding.vp.setCurrentItem(previousPosition, false);//设置默认选中项
        dataBinding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                previousPosition = position;
                for (int i = 0; i < mTabViews.length; i++) {
                    mTabViews[i].setSelected(i == position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        dataBinding.vTabZero.setOnClickListener(this::onTabZeroClick);
        dataBinding.vTabOne.setOnClickListener(this::onTabOneClick);
        dataBinding.vTabTwo.setOnClickListener(this::onTabTwoClick);
    }

    /**
     * Assumes the profile page is fixed at index 2, as initFragment adds it third.
     */
    private void refreshFragement() {
        if (mFragmentList.size() > 0) {
            Fragment fragment = mFragmentList.get(2);
            if (fragment instanceof P2pProfileFragment) {
                ((P2pProfileFragment) fragment).getAllData();
            }
        }
    }

    @Override
    protected void initData() {
        // Registered before initFragment; both need mTabViews, which initView creates.
        LiveDataBus.get().with(LiveDataKey.P2P_TYPE_ORDER, String.class).observe(this, this::onTabOrderReceived);

        initFragment();
    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        // The order must match the fragment order, since array index and page index are used
        // interchangeably.
        mTabViews = new View[]{
                dataBinding.vTabZero,
                dataBinding.vTabOne,
                dataBinding.vTabTwo
        };
    }

    @Override
    protected int onCreate() {
        if (getIntent() != null) {
            previousPosition = getIntent().getIntExtra("p", 0);
        }//取出来
        return R.layout.activity_p2p_main;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
