/*
 * Lists the items returned by roaMineList in a single request with no paging, and lets the user
 * start a purchase from an item's child view. initView creates mList; initData then builds the
 * adapter over it, wires refresh and child clicks, and makes the first request. Pull-to-refresh
 * repeats that request. A buy click must pass two account checks before RoaBuyDialog is shown for
 * the chosen item, and a confirmed dialog shows a success toast.
 */
package com.mibenix.probe.ui.roa;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibenix.baseframe.customview.dialogs.CheckTipDialog;
import com.mibenix.baseframe.customview.dialogs.CustomDialog;
import com.mibenix.baseframe.customview.dialogs.RoaBuyDialog;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.RoaListAdapter;
import com.mibenix.probe.data.model.roa.RoaEntity;
import com.mibenix.probe.databinding.ActivityRoaListBinding;
import com.mibenix.probe.ui.mine.AccountSecurityActivity;
import com.mibenix.probe.utils.HttpsUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * roa列表
 */
public class RoaListActivity extends BaseNoModelWhiteActivity<ActivityRoaListBinding> implements SwipeRefreshLayout.OnRefreshListener {

    private RoaListAdapter mRecordAdapter;
    /**
     * Created in initView and handed to the adapter in initData, so initView must run first; every
     * load refills this same list object.
     */
    private List<RoaEntity> mList;

    @Override
    protected void initData() {
        dataBinding.refreshLayout.setOnRefreshListener(this);
        dataBinding.refreshLayout.setColorSchemeColors(ColorUtils.getColor(this, R.color.login_marjar_color), ColorUtils.getColor(this, R.color.register_marjar_color), ColorUtils.getColor(this, R.color.google_yellow));
        mRecordAdapter = new RoaListAdapter(mList);
        @SuppressLint("InflateParams") View emptyView = LayoutInflater.from(this).inflate(R.layout.not_data_item_view, null);
        mRecordAdapter.setEmptyView(emptyView);
        final LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        dataBinding.rv.setLayoutManager(manager);
        dataBinding.rv.setAdapter(mRecordAdapter);
        mRecordAdapter.notifyDataSetChanged();

        // Only child-view clicks are handled; a tap elsewhere on a row does nothing here.
        mRecordAdapter.setOnItemChildClickListener((adapter, view, position) -> onBuyItemClick(adapter, view, position));

        roaMineList();

    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.llLayoutIcon.tvTitle.setText(getString(R.string.roa_select_g));
        dataBinding.llLayoutIcon.imBack.setOnClickListener(view -> onBackClick(view));
        mList = new ArrayList<>();
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_roa_list;
    }

    private void onBuyItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A null item ends the click without any dialog.
        RoaEntity item = (RoaEntity) adapter.getItem(position);
        if (item == null) {
            return;
        }

        // The checks run in order and each one can stop the purchase. Verification status must be
        // exactly 2, otherwise CheckTipDialog is shown. Next, an asset password must be set,
        // otherwise the user is prompted to create one.
        if (MyApplication.getInstance().getSignedInUser().getIsVerify() != 2) {
            new CheckTipDialog(this).show();
            return;
        }
        if (TextUtils.isEmpty(MyApplication.getInstance().getSignedInUser().getAssetPassword())) {
            assetsPassword();
            return;
        }

        RoaBuyDialog dialog = new RoaBuyDialog(this);
        dialog.setDataSource(item);
        // The listener only shows a toast; the list is not reloaded after a purchase.
        dialog.setOnCommonDialogClickListener(() -> showBuySuccessToast());
        dialog.show();

    }

    private void showBuySuccessToast() {
        SZToastUtils.showToast(getString(R.string.roa_buy_sc));
    }

    private void onBackClick(View v) {
        finish();
    }

    private void assetsPassword() {
        // Confirm opens AccountSecurityActivity so the password can be set; cancel runs no code.
        CustomDialog fundPwDialog = new CustomDialog(this, getString(R.string.fund_pw_prompt), getString(R.string.not_prompt_pw), 0, true);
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


    private void roaMineList() {
        HttpsUtils.roaMineList(list -> showMineList(list));
    }

    /**
     * The list is cleared first, so a null or empty response empties it and lets the adapter's
     * empty view show. The spinner is stopped in every case.
     */
    private void showMineList(List list) {
        dataBinding.refreshLayout.setRefreshing(false);
        mList.clear();
        if (list != null && list.size() > 0) {
            mList.addAll(list);
        }
        mRecordAdapter.notifyDataSetChanged();
    }


    @Override
    public void onRefresh() {
        roaMineList();
    }

}
