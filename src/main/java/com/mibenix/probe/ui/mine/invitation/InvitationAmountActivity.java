/*
 * Shows one invitation record's rebate totals and a transfer button above two tabs that list that
 * coin's rebate records and extraction records. initData reads the record from the "info" extra,
 * then fills the header and builds the tabs, which both use its coin name. The button's state
 * follows the record's lock flag, and a click opens TransferNewActivity.
 */
package com.mibenix.probe.ui.mine.invitation;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.mibenix.probe.R;
import com.mibenix.probe.adapter.FragmentAssetAdapter;
import com.mibenix.probe.data.model.InvitateRecordBean;
import com.mibenix.probe.databinding.ActivityInvitationAmountBinding;
import com.mibenix.probe.ui.assetsoperate.TransferNewActivity;
import com.mibenix.probe.utils.BigDecimalUtils;
import com.jaltanor.basic.base.BaseNoModelTitleActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 弃用
 */
@Deprecated
public class InvitationAmountActivity extends BaseNoModelTitleActivity<ActivityInvitationAmountBinding> {
    private InvitateRecordBean.InvitateRecord mBean;
    private FragmentAssetAdapter fragmentAdapter;
    private List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected void initData() {
        // The record arrives as a Serializable extra, and both the header and the tabs below
        // depend on it.
        mBean = (InvitateRecordBean.InvitateRecord) getIntent().getSerializableExtra("info");
        setUserRebateAmount();
        initFragment();
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_invitation_amount;
    }

    @Override
    protected void initView() {
        setToolBar();
    }

    protected void setToolBar() {
        dataBinding.viewToolbar.setNavigationIcon(R.mipmap.icon_default_back);
        dataBinding.viewToolbar.setDerTextDurationSize(-5);
        dataBinding.viewToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setUserRebateAmount() {
        // Without a record the header keeps its layout defaults and no click listener is set.
        if (mBean != null) {
            dataBinding.tvDj.setText(mBean.getUserLevel());
            // The total and the available amount appear only when present, formatted by
            // transfer8Usdt and followed by the coin name.
            if (mBean.getTotal() != null) {
                dataBinding.tvAmount.setText(BigDecimalUtils.transfer8Usdt(mBean.getTotal()) + " " + mBean.getCoinName());
            }
            if (mBean.getActiveCount() != null) {
                dataBinding.tvValible.setText(BigDecimalUtils.transfer8Usdt(mBean.getActiveCount()) + " " + mBean.getCoinName());
            }
            // A lock flag of "1" disables the button with the grey locking style; any other value,
            // null included, enables it with the white transfer style.
            if ("1".equals(mBean.getIsLock())) {
                dataBinding.tvOporate.setEnabled(false);
                dataBinding.tvOporate.setText(getString(R.string.locking));
                dataBinding.tvOporate.setBackgroundResource(R.drawable.invitation_operate_black_shape);
                dataBinding.tvOporate.setTextColor(getResources().getColor(R.color.colorGray));
            } else {
                dataBinding.tvOporate.setEnabled(true);
                dataBinding.tvOporate.setText(getString(R.string.internal));
                dataBinding.tvOporate.setBackgroundResource(R.drawable.invitation_operate_white_shape);
                dataBinding.tvOporate.setTextColor(getResources().getColor(R.color.white));
            }

            // The listener is set in both cases, but a disabled view delivers no clicks, so a
            // locked record cannot start a transfer.
            dataBinding.tvOporate.setOnClickListener(view -> onTransferClicked(view));
        }
    }

    private void onTransferClicked(View view) {
        goToActivity(TransferNewActivity.class);
    }


    private void initFragment() {
        if (mBean == null) {
            return;
        }
        // Tab order follows this list: rebate records first, extraction records second, both for
        // the same coin.
        mFragmentList.add(RebateRecordFragment.newInstance(mBean.getCoinName()));
        mFragmentList.add(ExtractRecordFragment.newInstance(mBean.getCoinName()));
        fragmentAdapter = new FragmentAssetAdapter(getSupportFragmentManager(), this,getResources().getStringArray(R.array.tab_invitat_record));
        fragmentAdapter.setFragments(mFragmentList);
        dataBinding.vp.setAdapter(fragmentAdapter);
        dataBinding.vp.setNoScroll(false);

        dataBinding.communityContainerTabLayout.setupWithViewPager(dataBinding.vp);
        // Keeps both tab pages loaded at the same time.
        dataBinding.vp.setOffscreenPageLimit(2);
        dataBinding.vp.setCurrentItem(0);
    }

}
