/*
 * Loads and lists the user's invitation rebate records page by page. initData creates the
 * presenter and requests the first page, initView builds the adapter over mList, and the
 * presenter's callback setInvitateRecordListResponse treats page type 1 as replace and anything
 * else as append. Pull-to-refresh asks for type 1 again, and a scroll listener asks for type 2
 * when scrolling stops on the last row, unless the presenter reports the last page. Tapping a
 * row's child view flips that record's expanded flag and redraws the list.
 */
package com.mibenix.probe.ui.mine.invitation;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibenix.baseframe.customview.other.RecyclerViewDivider;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.InvitateRecordAdapter;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.InvitateRecordBean;
import com.mibenix.probe.data.model.RebateRecordAllBean;
import com.mibenix.probe.data.model.TransationRecordAllBean;
import com.mibenix.probe.databinding.FragmentInviteRecordBinding;
import com.mibenix.probe.presenter.invitation.record.InvitateRecordContract;
import com.mibenix.probe.presenter.invitation.record.InvitateRecordPresenterlmpl;
import com.jaltanor.basic.base.BaseNoModelFragment;
import com.jaltanor.basic.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 返利记录
 */

public class InviteRecordFragment extends BaseNoModelFragment<FragmentInviteRecordBinding>
        implements SwipeRefreshLayout.OnRefreshListener, InvitateRecordContract.View {

    /**
     * Backing list shared with mAdapter; a refresh clears and refills it in place, so the adapter
     * keeps seeing the same instance.
     */
    private List<InvitateRecordBean.InvitateRecord> mList;
    private InvitateRecordAdapter mAdapter;
    /**
     * Created in initData; getData and the scroll listener call into it, so neither may run before
     * initData.
     */
    private InvitateRecordPresenterlmpl mPresenterlmpl;

    public static InviteRecordFragment newInstance() {
        return new InviteRecordFragment();
    }

    @Override
    protected void initData() {

        mPresenterlmpl = new InvitateRecordPresenterlmpl(this);
        getData(1);
        initLoadMoreListener();
    }


    @Override
    protected void initView() {
        initAdapter();

    }


    /**
     * The position from the child-click callback is used directly as an index into mList. The
     * matching record's isExpanse flag is inverted and the whole list is rebound so the row is
     * redrawn with its new state.
     */
    private void toggleExpanseState(BaseQuickAdapter adapter, View view, int position) {
        InvitateRecordBean.InvitateRecord data = mList.get(position);
        if (data == null) {
            return;
        }
        for (InvitateRecordBean.InvitateRecord inviteRecord : mList) {
            if (inviteRecord.getId() == data.getId()) {
                if (data.isExpanse()) {
                    data.setExpanse(false);
                } else {
                    data.setExpanse(true);
                }
            }
        }
        mAdapter.notifyDataSetChanged();

    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_invite_record;
    }


    /**
     * The user id comes from MyApplication's getSignedInUser; pageType is handed to the presenter and
     * decides in the response handler whether rows are replaced or appended.
     */
    private void getData(int pageType) {
        mPresenterlmpl.getInvitateRecordList(MyApplication.getInstance().getSignedInUser().getId(), pageType);
    }

    private void initAdapter() {
        dataBinding.refreshLayout.setOnRefreshListener(this);
        mList = new ArrayList<>();
        mAdapter = new InvitateRecordAdapter(R.layout.invitat_record_item, mList);
        // The adapter shows this view in place of rows while mList is empty.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.not_data_item_view, null);
        mAdapter.setEmptyView(view);
        dataBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.login_marjar_color),
                getResources().getColor(R.color.register_marjar_color),
                getResources().getColor(R.color.google_yellow)
        );

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        dataBinding.rv.setLayoutManager(layoutManager);
        // Draws a one-dip divider in the default background colour between rows.
        dataBinding.rv.addItemDecoration(new RecyclerViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, DensityUtil.dip2px(getActivity(), 1.0F), getResources().getColor(R.color.color_bg_default)));
        dataBinding.rv.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> toggleExpanseState(adapter, view1, position));

    }

    private void initLoadMoreListener() {
        dataBinding.rv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Refreshed on every scroll event so the idle check below knows which row is last on
            // screen.
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView arg0, int newState) {
                if (mPresenterlmpl.isLastPage()) {
                    return;
                }
                // Example: with 10 items, a last visible position of 9 gives 9 + 1 == 10, so
                // stopping at the bottom fetches the next page; stopping anywhere earlier does
                // nothing.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == mAdapter.getItemCount()) {
                    getData(2);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                lastVisibleItem = ((LinearLayoutManager) recyclerView
                        .getLayoutManager()).findLastVisibleItemPosition();
            }
        });
    }


    @Override
    public void onRefresh() {
        getData(1);
    }


    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void dismissLoadingDialog() {

    }

    @Override
    public void setInvitateRecordListResponse(HttpResult<InvitateRecordBean> result, int pageType) {
        // The refresh spinner is stopped on every response, including failures.
        dataBinding.refreshLayout.setRefreshing(false);
        // Only result code 1 changes the list; other codes leave the current rows untouched.
        if (1 == result.getResultCode()) {
            if (pageType == 1) {
                mList.clear();
                mList.addAll(result.getData().getList());
                // Setting the adapter again after replacing the data rebinds the RecyclerView from
                // the top.
                dataBinding.rv.setAdapter(mAdapter);
            } else {
                // Appends the new page after the rows already loaded.
                mAdapter.addData(result.getData().getList());
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setTransationRecordList(HttpResult<TransationRecordAllBean> result, int type) {

    }

    @Override
    public void setRebateRecordList(HttpResult<RebateRecordAllBean> result, int type) {

    }
}
