/*
 * Lists the user's saved payment methods and is the starting point for adding, editing, deleting
 * or toggling the default flag of each one. PayforPresenterlmpl loads the list on every onResume
 * and on swipe-to-refresh, and setPayforTypeListResponse copies it into mList, which PayforAdapter
 * renders. Taps on an item's child views are dispatched by view id to delete, toggle the default,
 * or edit. Edits open AddAlipayAndWxActivity or AddBankCardActivity with the item passed as
 * "info". After a default change or a delete, the list is requested again so the adapter shows the
 * server's state.
 */
package com.mibenix.probe.ui.mine.payfortype;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibenix.baseframe.customview.dialogs.CustomDialog;
import com.mibenix.baseframe.customview.dialogs.WithdrowTypeDialog;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.PayforAdapter;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.BankBean;
import com.mibenix.probe.data.model.PayforTypeBean;
import com.mibenix.probe.databinding.ActivityReceiptTypeBinding;
import com.mibenix.probe.presenter.payfor.PayforContract;
import com.mibenix.probe.presenter.payfor.PayforPresenterlmpl;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ReceiptTypeActivity extends BaseNoModelWhiteActivity<ActivityReceiptTypeBinding> implements PayforContract.View, SwipeRefreshLayout.OnRefreshListener {

    private PayforPresenterlmpl mPresenterlmpl;

    /**
     * Shared with the adapter by reference; it is cleared and refilled in place so the adapter
     * sees new data after notifyDataSetChanged.
     */
    private List<PayforTypeBean> mList;
    private PayforAdapter mAdapter;
    /**
     * Holds the item most recently tapped and is overwritten on every child click.
     */
    private PayforTypeBean mTypeBean;

    @Override
    protected void initData() {
        mList = new ArrayList<>();
        initListener();
        initAdapter();
    }

    @Override
    protected void initView() {
        initToolbar();
    }

    private void onBackClick(View v) {
        finish();
    }

    private void initAdapter() {
        dataBinding.refreshLayout.setOnRefreshListener(this);
        mAdapter = new PayforAdapter(ReceiptTypeActivity.this, mList);
        // Inflated without a parent; the adapter shows it whenever mList is empty.
        View view = LayoutInflater.from(ReceiptTypeActivity.this).inflate(R.layout.not_data_item_view, null);
        mAdapter.setEmptyView(view);

        dataBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.login_marjar_color), getResources().getColor(R.color.register_marjar_color), getResources().getColor(R.color.google_yellow));
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        dataBinding.rv.setLayoutManager(manager);
        dataBinding.rv.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnItemChildClickListener((adapter, view2, position) -> onItemChildClick(adapter, view2, position));
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read from the adapter at the tapped position, so it always matches the row
        // the user touched.
        mTypeBean = (PayforTypeBean) adapter.getItem(position);
        if (view.getId() == R.id.tv_delete) { //删除
            deletePayforType(mTypeBean);
        } else if (view.getId() == R.id.im_default) {  //默认
            // This toggles the flag: a record whose isDefault is "1" is sent "0", and any other
            // value, including null, is sent "1".
            if ("1".equals(mTypeBean.getIsDefault())) {  //是默认0否，1是
                mPresenterlmpl.defaultPayforType(mTypeBean.getId(), "0");
            } else {
                mPresenterlmpl.defaultPayforType(mTypeBean.getId(), "1");
            }
            //根据付款类型跳转
        } else if (view.getId() == R.id.tv_modify) {
            // payType 1, 2, 6 and 8 open the shared form, with the type passed along; every other
            // type goes to the bank form.
            if (mTypeBean.getPayType() == 1 || mTypeBean.getPayType() == 2 || mTypeBean.getPayType() == 6 || mTypeBean.getPayType() == 8) {
                startActivity(new Intent(this, AddAlipayAndWxActivity.class)
                        .putExtra("info", mTypeBean)
                        .putExtra("type", mTypeBean.getPayType()));
            } else { //需要跳到银行页面
                startActivity(new Intent(this, AddBankCardActivity.class)
                        .putExtra("info", mTypeBean));
            }
        }
    }

    private void initListener() {
        dataBinding.btAdd.setOnClickListener(this::onAddClick);
    }

    private void initToolbar() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.llLayoutIcon.tvTitle.setText(getString(R.string.payment_method));
        dataBinding.llLayoutIcon.imBack.setOnClickListener(this::onBackClick);
        // The presenter is created here during toolbar setup, and onResume, onRefresh and
        // onDestroy all rely on it existing.
        mPresenterlmpl = new PayforPresenterlmpl(this, this);
    }

    /**
     * 添加付款方式
     *
     */
    private void onAddClick(View v) {
        //添加
        WithdrowTypeDialog typeDialog = new WithdrowTypeDialog(ReceiptTypeActivity.this);
        typeDialog.setSourceType(0, 0);
        typeDialog.show();
        // The chosen type is checked against the existing entries before any form opens.
        typeDialog.setOnCommonDialogClickListener(type -> onPayTypeChosen(type));
    }

    /**
     * Returns true if any listed entry has the same payType, so each type can be added at most
     * once; an empty or null list returns false.
     */
    private boolean isExitType(int type) {
        if (mList != null && mList.size() > 0) {
            for (PayforTypeBean payforType : mList) {
                if (type == payforType.getPayType()) {
                    return true;
                }
            }
        }
        return false;
    }

    private void onPayTypeChosen(int type) {
        if (isExitType(type)) {
            SZToastUtils.showToast(getString(R.string.paytype_same));
            return;
        }
        // Type 3 opens the bank form without an "info" extra, which puts that form in add mode.
        if (type == 3) {
            goToActivity(AddBankCardActivity.class);
        } else {
            startActivity(new Intent(this, AddAlipayAndWxActivity.class)
                    .putExtra("type", type));
        }
    }

    private void deletePayforType(PayforTypeBean bean) {
        CustomDialog dialog = new CustomDialog(this,
                "",
                getString(R.string.confirm_delete),
                0, true);
        dialog.setOnCommonDialogClickListener(
                new CustomDialog.OnCommonDialogClickListener() {
                    @Override
                    public void onConfirmClick() {
                        // An entry without an id is not sent for deletion; the dialog simply
                        // closes.
                        if (!TextUtils.isEmpty(bean.getId())) {
                            mPresenterlmpl.deletePayforType(bean.getId());
                        }
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_receipt_type;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenterlmpl.unsubscribe();
    }

    @Override
    public void onRefresh() {
        mPresenterlmpl.getPayforTypeList();
    }

    @Override
    public void onResume() {
        // Reloading here means that coming back from an add or edit form shows the saved change
        // without a manual refresh.
        mPresenterlmpl.getPayforTypeList();
        super.onResume();
    }

    @Override
    public void setPayforType(HttpResult<Object> response) {
    }

    @Override
    public void setDefaultPayforTypeResponse(HttpResult<Object> response) {
        if (1 == response.getResultCode()) {
            mPresenterlmpl.getPayforTypeList();
        }
    }

    @Override
    public void setDeletePayforTypeResponse(HttpResult<Object> response) {
        // Unlike the default toggle, the list is reloaded whatever the result code.
        mPresenterlmpl.getPayforTypeList();
    }

    @Override
    public void setUploadAvatarResponse(String s) {

    }

    @Override
    public void setPayforTypeListResponse(HttpResultList<PayforTypeBean> response) {
        // The refresh spinner is stopped first, so it also stops when the request returns a
        // failure code.
        dataBinding.refreshLayout.setRefreshing(false);
        if (1 == response.getResultCode()) {
            mList.clear();
            mList.addAll(response.getData());
            dataBinding.rv.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getSelectImageData(File file) {

    }

    @Override
    public void setBankListResponse(HttpResultList<BankBean> response) {
    }

    @Override
    public void setModifyPayforTypeResponse(HttpResult<Object> response) {
    }
}
