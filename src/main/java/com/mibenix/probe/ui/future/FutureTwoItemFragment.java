/*
 * Lists open orders for one symbol and symbol type, with a cancel action on each row and a detail
 * dialog. newInstance packs symbol, sourceType and symbolType into the arguments, and initView
 * reads them back before building the adapter. sourceType 1 enables pull-to-refresh, and the
 * adapter also receives the value. Cancelling shows a confirm dialog and then sends a server
 * request. A non-empty result shows a toast and reloads the list. refreshData lets the host
 * activity swap the symbol and reload.
 */
package com.mibenix.probe.ui.future;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibenix.baseframe.customview.dialogs.CustomDialog;
import com.mibenix.baseframe.customview.dialogs.future.info.FutureTwoInfoDialog;
import com.mibenix.baseframe.customview.other.RecyclerViewDivider;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.FutureTwoAdapter;
import com.mibenix.probe.data.model.future.FutureOneBean;
import com.mibenix.probe.databinding.FragmentFutureOneItemBinding;
import com.mibenix.probe.utils.HttpsUtils;
import com.jaltanor.basic.base.BaseNoModelFragment;
import com.jaltanor.basic.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class FutureTwoItemFragment extends BaseNoModelFragment<FragmentFutureOneItemBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * 1 turns on pull-to-refresh handling. 0, the default when the argument is absent, leaves it
     * off.
     */
    private int sourceType;
    /**
     * refreshData can change it later, so it may differ from the value in the arguments.
     */
    private String symbol;
    private String symbolType;

    private List<FutureOneBean> mList;
    private FutureTwoAdapter mRecordAdapter;

    /**
     * A null or empty result counts as not cancelled, so there is no toast and no reload.
     */
    private void onCancelResult(String result) {
        if (!TextUtils.isEmpty(result)) {
            SZToastUtils.showToast(getString(R.string.revoked));
            getData();
        }
    }

    public static FutureTwoItemFragment newInstance(String coin, int type, String symbolType) {
        FutureTwoItemFragment fragment = new FutureTwoItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("symbol", coin);
        bundle.putInt("sourceType", type);
        bundle.putString("symbolType", symbolType);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void futureOrderCancel(String id) {
        HttpsUtils.futureOrderCancel(id, this::onCancelResult);
    }

    /**
     * Passed as the detail dialog's callback, so an action inside that dialog reloads this list.
     */
    private void reloadData() {
        getData();
    }

    private void getData() {
        if (MyApplication.getInstance().getSignedInUser() == null)
            return;

        // symbol must be non-null here, because it is upper-cased before being sent along with
        // symbolType.
        HttpsUtils.orderOpen(symbol.toUpperCase(), symbolType, this::updateList);
    }

    private void updateList(List list) {
        // The spinner can only run when refresh is enabled, which is when sourceType is 1.
        if (sourceType == 1) {
            dataBinding.refreshLayout.setRefreshing(false);
        }

        // Cleared before copying, so a null or empty reply leaves only the empty view.
        mList.clear();
        if (list != null && list.size() > 0) {
            mList.addAll(list);
        }
        mRecordAdapter.notifyDataSetChanged();
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_future_one_item;
    }

    @Override
    protected void initView() {
        // Arguments must already be set, as newInstance does. A fragment created any other way has
        // none to read.
        symbol = getArguments().getString("symbol");
        sourceType = getArguments().getInt("sourceType", 0);
        symbolType = getArguments().getString("symbolType");

        mList = new ArrayList<>();
        initAdapter();
    }

    private void initAdapter() {
        dataBinding.refreshLayout.setOnRefreshListener(this);
        dataBinding.refreshLayout.setColorSchemeColors(ColorUtils.getColor(requireActivity(), R.color.login_marjar_color), ColorUtils.getColor(requireActivity(), R.color.register_marjar_color), ColorUtils.getColor(requireActivity(), R.color.google_yellow));
        // Pull-down is disabled entirely unless sourceType is 1.
        dataBinding.refreshLayout.setEnabled(sourceType == 1);

        mRecordAdapter = new FutureTwoAdapter(mList);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.not_data_item_view, null);
        mRecordAdapter.setEmptyView(emptyView);
        mRecordAdapter.setType(sourceType);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        dataBinding.rv.setLayoutManager(linearLayoutManager);
        // The divider uses future_text_5 when sourceType is 0 and color_bg_default otherwise.
        dataBinding.rv.addItemDecoration(new RecyclerViewDivider(getActivity(), 0, DensityUtil.dip2px(getActivity(), 1.0F), ColorUtils.getColor(requireActivity(), sourceType == 0 ? R.color.future_text_5 : R.color.color_bg_default)));

        dataBinding.rv.setAdapter(mRecordAdapter);
        mRecordAdapter.notifyDataSetChanged();

        // A child click is the cancel action, while a plain row click opens the detail dialog.
        mRecordAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        mRecordAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        FutureOneBean bean = (FutureOneBean) adapter.getItem(position);
        if (bean == null)
            return;

        //撤单
        isCancelOrder(bean.getId());
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FutureOneBean bean = (FutureOneBean) adapter.getItem(position);
        if (bean == null)
            return;

        FutureTwoInfoDialog swapThreeDialog = new FutureTwoInfoDialog(requireActivity());
        swapThreeDialog.setDataSource(bean);
        swapThreeDialog.setOnCommonDialogClickListener(this::reloadData);
        swapThreeDialog.show();
    }

    @Override
    protected void initData() {
        getData();
    }

    @Override
    public void onRefresh() {
        if (MyApplication.getInstance().getSignedInUser() == null) {
            dataBinding.refreshLayout.setRefreshing(false);
        }
        getData();
    }

    private void isCancelOrder(String id) {
        // The confirm dialog has an empty title and the whether_delegation text. Only
        // onConfirmClick sends the cancel request, and choosing cancel does nothing.
        CustomDialog customDialog = new CustomDialog(requireActivity(), "", getString(R.string.whether_delegation), 0, true);
        customDialog.setOnCommonDialogClickListener(new CustomDialog.OnCommonDialogClickListener() {
            @Override
            public void onConfirmClick() {
                futureOrderCancel(id);
            }

            @Override
            public void onCancelClick() {
            }
        });
        customDialog.show();
    }

    /**
     * Called by the host activity when a new symbol is picked. The new symbol is kept, so later
     * pull-downs and reloads use it too.
     */
    public void refreshData(String coin) {
        this.symbol = coin;
        getData();
    }
}
