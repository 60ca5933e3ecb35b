/*
 * Lists the signed-in user's transaction history with pull-to-refresh, and opens
 * FutureSixInfoDialog for a tapped row. initView builds mList and the adapter around that one
 * list, so each reply is copied into it in place. The first load in initData and every pull-down
 * both go through getData.
 */
package com.mibenix.probe.ui.future;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibenix.baseframe.customview.dialogs.future.info.FutureSixInfoDialog;
import com.mibenix.baseframe.customview.other.RecyclerViewDivider;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.FutureSixAdapter;
import com.mibenix.probe.data.model.future.FutureOneBean;
import com.mibenix.probe.databinding.FragmentFutureOneItemBinding;
import com.mibenix.probe.utils.HttpsUtils;
import com.jaltanor.basic.base.BaseNoModelFragment;
import com.jaltanor.basic.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class FutureSixItemFragment extends BaseNoModelFragment<FragmentFutureOneItemBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Shared with mRecordAdapter by reference, so it is only cleared and refilled, never
     * reassigned.
     */
    private List<FutureOneBean> mList;
    private FutureSixAdapter mRecordAdapter;

    public static FutureSixItemFragment newInstance() {
        return new FutureSixItemFragment();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void getData() {
        // With no user from getSignedInUser, no request is sent and the list keeps its current rows.
        if (MyApplication.getInstance().getSignedInUser() == null) {
            dataBinding.refreshLayout.setRefreshing(false);
            return;
        }

        HttpsUtils.transactionHistory(this::updateList);
    }

    private void updateList(List list) {
        // Stops the pull-to-refresh spinner whether or not the reply has rows.
        dataBinding.refreshLayout.setRefreshing(false);

        // Clearing first means a null or empty reply shows the empty view instead of old rows.
        mList.clear();
        if (list != null && list.size() > 0) {
            mList.addAll(list);
        }
        // Setting the same adapter again makes the RecyclerView rebind every row from the refilled
        // list, in place of a notify call.
        dataBinding.rv.setAdapter(mRecordAdapter);
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_future_one_item;
    }

    @Override
    protected void initView() {
        mList = new ArrayList<>();
        initAdapter();
    }

    private void initAdapter() {
        dataBinding.refreshLayout.setOnRefreshListener(this);
        dataBinding.refreshLayout.setColorSchemeColors(ColorUtils.getColor(requireActivity(), R.color.login_marjar_color), ColorUtils.getColor(requireActivity(), R.color.register_marjar_color), ColorUtils.getColor(requireActivity(), R.color.google_yellow));

        mRecordAdapter = new FutureSixAdapter(mList);
        // Inflated without a parent. The adapter shows it whenever mList has no rows.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.not_data_item_view, null);
        mRecordAdapter.setEmptyView(emptyView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        dataBinding.rv.setLayoutManager(linearLayoutManager);
        dataBinding.rv.addItemDecoration(new RecyclerViewDivider(getActivity(), 0, DensityUtil.dip2px(getActivity(), 1.0F), getResources().getColor(R.color.color_bg_default)));

        dataBinding.rv.setAdapter(mRecordAdapter);
        mRecordAdapter.notifyDataSetChanged();

        mRecordAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // getItem can return null for the clicked position, and a null item ends the click without
        // a dialog.
        FutureOneBean bean = (FutureOneBean) adapter.getItem(position);
        if (bean == null)
            return;

        FutureSixInfoDialog swapThreeDialog = new FutureSixInfoDialog(requireActivity());
        swapThreeDialog.setDataSource(bean);
        swapThreeDialog.show();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    protected void initData() {
        getData();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onRefresh() {
        getData();
    }
}
