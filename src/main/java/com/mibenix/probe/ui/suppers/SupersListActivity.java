/*
 * Lists the super master packages that can be bought and starts a purchase from a row's child view
 * click. Before opening the buy dialog it checks that the user's verification status is 2 and that
 * an asset password is set, and shows a prompt otherwise. A successful purchase shows a toast and
 * reloads the list. Pull to refresh also reloads it, and each result replaces mList in place.
 */
package com.mibenix.probe.ui.suppers;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibenix.baseframe.customview.dialogs.CheckTipDialog;
import com.mibenix.baseframe.customview.dialogs.CustomDialog;
import com.mibenix.baseframe.customview.dialogs.SupersBuyDialog;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.RoaListAdapter;
import com.mibenix.probe.data.model.roa.RoaEntity;
import com.mibenix.probe.databinding.ActivitySupersListBinding;
import com.mibenix.probe.ui.mine.AccountSecurityActivity;
import com.mibenix.probe.utils.HttpsUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 超级大师列表
 */
@Deprecated
public class SupersListActivity extends BaseNoModelWhiteActivity<ActivitySupersListBinding> implements SwipeRefreshLayout.OnRefreshListener {

    private RoaListAdapter mRecordAdapter;
    /**
     * Shared with the adapter; showMineList clears and refills it before notifying.
     */
    private List<RoaEntity> mList;

    /**
     * Called from the buy dialog's listener; reloads the list after the success toast.
     */
    private void onBuySucceeded() {
        SZToastUtils.showToast(getString(R.string.roa_buy_sc));
        roaMineList();
    }

    /**
     * Confirm opens AccountSecurityActivity; cancel adds no action of its own.
     */
    private void assetsPassword() {
        CustomDialog fundPwDialog = new CustomDialog(SupersListActivity.this, getString(R.string.fund_pw_prompt), getString(R.string.not_prompt_pw), 0, true);
        fundPwDialog.setOnCommonDialogClickListener(new CustomDialog.OnCommonDialogClickListener() {
            @Override
            public void onConfirmClick() {
                goToActivity(AccountSecurityActivity.class);
            }

            @Override
            public void onCancelClick() {

            }
        });
        fundPwDialog.show();
    }

    /**
     * Checks run in order and each failure stops the flow. A null item is ignored, a verification
     * status other than 2 shows CheckTipDialog, and an empty or null asset password, both caught
     * by TextUtils.isEmpty, shows the password prompt. Only when both checks pass does
     * SupersBuyDialog open with the tapped entity.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        RoaEntity entity = (RoaEntity) adapter.getItem(position);
        if (entity == null) {
            return;
        }
        if (MyApplication.getInstance().getSignedInUser().getIsVerify() != 2) {
            new CheckTipDialog(SupersListActivity.this).show();
            return;
        }
        if (TextUtils.isEmpty(MyApplication.getInstance().getSignedInUser().getAssetPassword())) {
            assetsPassword();
            return;
        }
        SupersBuyDialog supersBuyDialog = new SupersBuyDialog(SupersListActivity.this);
        supersBuyDialog.setDataSource(entity);
        supersBuyDialog.setOnCommonDialogClickListener(() -> onBuySucceeded());
        supersBuyDialog.show();
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_supers_list;
    }

    @Override
    protected void initData() {
        dataBinding.refreshLayout.setOnRefreshListener(this);
        dataBinding.refreshLayout.setColorSchemeColors(ColorUtils.getColor(this, R.color.login_marjar_color),
                ColorUtils.getColor(this, R.color.register_marjar_color),
                ColorUtils.getColor(this, R.color.google_yellow));
        mRecordAdapter = new RoaListAdapter(mList);
        View view = LayoutInflater.from(this).inflate(R.layout.not_data_item_view, null);
        mRecordAdapter.setEmptyView(view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.rv.setLayoutManager(layoutManager);
        dataBinding.rv.setAdapter(mRecordAdapter);
        mRecordAdapter.notifyDataSetChanged();
        // Child clicks, not whole-row clicks, start the purchase flow.
        mRecordAdapter.setOnItemChildClickListener((adapter, view1, position) -> onItemChildClick(adapter, view1, position));
        // First load; the same request runs again on pull to refresh and after a purchase.
        roaMineList();
    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.llLayoutIcon.tvTitle.setText(getString(R.string.select_super_master));
        dataBinding.llLayoutIcon.imBack.setOnClickListener(v -> onBackClick(v));
        // mList must exist before initData builds the adapter around it.
        mList = new ArrayList<>();
    }

    @Override
    public void onRefresh() {
        roaMineList();
    }

    /**
     * Stops the refresh spinner, then replaces the rows. A null or empty result leaves the list
     * empty, so the adapter's empty view appears.
     */
    private void showMineList(List<RoaEntity> list) {
        dataBinding.refreshLayout.setRefreshing(false);
        mList.clear();
        if (list != null && list.size() > 0) {
            mList.addAll(list);
        }
        mRecordAdapter.notifyDataSetChanged();
    }

    private void roaMineList() {
        HttpsUtils.supperMineList(list -> showMineList(list));
    }
}
