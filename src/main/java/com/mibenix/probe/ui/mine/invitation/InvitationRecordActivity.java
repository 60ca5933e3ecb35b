/*
 * Shows the rebate record screen: a white-themed activity with a title bar, a divider line and a
 * ViewPager that carries a single InviteRecordFragment, which does the actual loading and listing.
 * initView sets up the status bar spacer, the header and then the pager, and onCreate supplies the
 * layout resource bound to dataBinding.
 */
package com.mibenix.probe.ui.mine.invitation;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.mibenix.probe.R;
import com.mibenix.probe.adapter.FragmentAdapter;
import com.mibenix.probe.databinding.ActivityInvitationRecordBinding;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 返利记录
 */
public class InvitationRecordActivity extends BaseNoModelWhiteActivity<ActivityInvitationRecordBinding> {
    private FragmentAdapter fragmentAdapter;
    /**
     * Pages of the pager in display order; only one fragment is ever added, at index 0.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();


    private void initFragment() {
        mFragmentList.add(InviteRecordFragment.newInstance());
        // The adapter uses this activity's fragment manager, so the fragment is tied to this
        // activity.
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager());
        fragmentAdapter.setFragments(mFragmentList);
        dataBinding.vp.setNoScroll(false);
        dataBinding.vp.setAdapter(fragmentAdapter);
        initListener();
    }

    private void initListener() {
        dataBinding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    protected void initData() {

    }

    private void initViewData() {

        dataBinding.llLayoutIcon.tvTitle.setText(getString(R.string.rebate_record));
        // The back icon in the included header closes this screen.
        dataBinding.llLayoutIcon.imBack.setOnClickListener(v -> onBackClicked(v));
        dataBinding.viewLine.setVisibility(View.VISIBLE);

    }

    private void onBackClicked(View v) {
        finish();
    }

    @Override
    protected void initView() {

        setStatusBarView(R.id.view_status_bar);
        initViewData();
        initFragment();


    }

    @Override
    protected int onCreate() {
        return R.layout.activity_invitation_record;
    }

}
