/*
 * Lists the signed-in user's position history with pull-to-refresh, and shows
 * FutureThreeInfoDialog for a tapped row. The adapter wraps mList. Each positionsHistory reply
 * refills mList in place before notifyDataSetChanged redraws it. Both the first load and every
 * pull-down call getData.
 */
package com.mibenix.probe.ui.future;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibenix.baseframe.customview.dialogs.future.info.FutureThreeInfoDialog;
import com.mibenix.baseframe.customview.other.RecyclerViewDivider;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.FutureThreeAdapter;
import com.mibenix.probe.data.model.future.FutureOneBean;
import com.mibenix.probe.databinding.FragmentFutureThreeItemBinding;
import com.mibenix.probe.utils.HttpsUtils;
import com.jaltanor.basic.base.BaseNoModelFragment;
import com.jaltanor.basic.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class FutureThreeItemFragment extends BaseNoModelFragment<FragmentFutureThreeItemBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Shared with mRecordAdapter by reference, so it is cleared and refilled rather than replaced.
     */
    private List<FutureOneBean> mList;
    private FutureThreeAdapter mRecordAdapter;

    public static FutureThreeItemFragment newInstance() {
        return new FutureThreeItemFragment();
    }

    /**
     * Public, so a holder of this fragment can trigger a reload. Without a user from getSignedInUser it
     * returns without sending a request.
     */
    public void getData() {
        if (MyApplication.getInstance().getSignedInUser() == null) {
            dataBinding.refreshLayout.setRefreshing(false);
            return;
        }

        HttpsUtils.positionsHistory(this::updateList);
    }

    private void updateList(List list) {
        // Ends the refresh animation on every reply, including an empty one.
        dataBinding.refreshLayout.setRefreshing(false);

        // Clearing before copying means a null or empty reply leaves no rows, and the empty view
        // appears.
        mList.clear();
        if (list != null && list.size() > 0) {
            mList.addAll(list);
        }
        mRecordAdapter.notifyDataSetChanged();
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_future_three_item;
    }

    @Override
    protected void initView() {
        mList = new ArrayList<>();
        initAdapter();
    }

    private void initAdapter() {
        dataBinding.refreshLayout.setOnRefreshListener(this);
        dataBinding.refreshLayout.setColorSchemeColors(ColorUtils.getColor(requireActivity(), R.color.login_marjar_color), ColorUtils.getColor(requireActivity(), R.color.register_marjar_color), ColorUtils.getColor(requireActivity(), R.color.google_yellow));

        mRecordAdapter = new FutureThreeAdapter(mList);
        // The adapter shows this view in place of rows whenever mList is empty.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.not_data_item_view, null);
        mRecordAdapter.setEmptyView(emptyView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        dataBinding.rv.setLayoutManager(linearLayoutManager);
        dataBinding.rv.addItemDecoration(new RecyclerViewDivider(getActivity(), 0, DensityUtil.dip2px(getActivity(), 1.0F), ColorUtils.getColor(requireActivity(), R.color.color_bg_default)));

        dataBinding.rv.setAdapter(mRecordAdapter);
        // Draws the initial empty state before any reply arrives.
        mRecordAdapter.notifyDataSetChanged();

        mRecordAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A null item ends the click without opening a dialog.
        FutureOneBean bean = (FutureOneBean) adapter.getItem(position);
        if (bean == null)
            return;

        FutureThreeInfoDialog swapThreeDialog = new FutureThreeInfoDialog(requireActivity());
        swapThreeDialog.setDataSource(bean);
        swapThreeDialog.show();
    }

    @Override
    protected void initData() {
        getData();
    }

    @Override
    public void onRefresh() {
        getData();
    }
}
