/*
 * Shows a review-application screen with four tabbed fragment pages in a ViewPager that is linked
 * to a TabLayout. The page listener and the tab listener both write the shared currentPosition.
 * The screen closes from its back button, or when a message equal to LiveDataKey.ADD_REVIEW_FINISH
 * arrives on the LiveDataBus channel with that key.
 */
package com.mibenix.probe.ui.mainpage.review;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.FragmentAssetAdapter;
import com.mibenix.probe.databinding.ActivityReviewApplicationBinding;
import com.jaltanor.basic.base.BaseNoModelActivity;
import com.jaltanor.basic.eyes.Eyes;
import com.jaltanor.basic.livedatabus.LiveDataBus;
import com.jaltanor.basic.livedatabus.LiveDataKey;

import java.util.ArrayList;
import java.util.List;

/**
 * 审核申请
 */
public class ReviewApplicationActivity extends BaseNoModelActivity<ActivityReviewApplicationBinding> {

    private List<Fragment> mFragmentList = new ArrayList<>();
    private FragmentAssetAdapter fragmentAdapter;
    /**
     * Both listeners set this, but it is read only once during setup, so the screen always opens
     * on the first tab.
     */
    private int currentPosition = 0;

    @Override
    protected void initData() {
        initFragment();
    }

    @Override
    protected void initView() {
        initToolbar();
    }

    /**
     * The data is cast to String, matching the String.class channel it is observed on, and the
     * screen finishes only when the text equals the key itself.
     */
    private void initReviewFinish(Object data) {
        String keyMsg = (String) data;
        if (LiveDataKey.ADD_REVIEW_FINISH.equals(keyMsg)) {
            finish();
        }
    }

    private void initToolbar() {
        // The cast assumes llRootTab sits in a RelativeLayout. Adding the status bar height as top
        // margin keeps the tab bar below the status bar.
        RelativeLayout.LayoutParams marginParams = (RelativeLayout.LayoutParams)dataBinding.llRootTab.getLayoutParams();
        marginParams.topMargin = Eyes.getStatusBarHeight(this);
        dataBinding.llRootTab.setLayoutParams(marginParams);
        dataBinding.tvTitle.setText(getString(R.string.application_reviewer));
        dataBinding.imBack.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void initFragment() {
        // This order must match the titles in R.array.tab_review_type, because the adapter pairs
        // them by position.
        mFragmentList.add(InsiderFragment.newInstance());
        mFragmentList.add(LawyerFragment.newInstance());
        mFragmentList.add(AccountantFragment.newInstance());
        mFragmentList.add(RegulatorFragment.newInstance());
        fragmentAdapter = new FragmentAssetAdapter(getSupportFragmentManager(), this, getResources().getStringArray(R.array.tab_review_type));
        fragmentAdapter.setFragments(mFragmentList);
        dataBinding.vp.setAdapter(fragmentAdapter);
        dataBinding.vp.setNoScroll(false);
        dataBinding.communityContainerTabLayout.setupWithViewPager(dataBinding.vp);
        // With four pages, a limit of 4 keeps every other page alive, so switching tabs does not
        // recreate fragments.
        dataBinding.vp.setOffscreenPageLimit(4);
        dataBinding.vp.setCurrentItem(currentPosition);
        dataBinding.vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        dataBinding.communityContainerTabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentPosition = tab.getPosition();

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The observer is bound to this activity as lifecycle owner.
        LiveDataBus.get().
                with(LiveDataKey.ADD_REVIEW_FINISH, String.class)
                .observe(this, this::initReviewFinish);

    }

    @Override
    protected int onCreate() {
        setNotState();
        return R.layout.activity_review_application;
    }
}
