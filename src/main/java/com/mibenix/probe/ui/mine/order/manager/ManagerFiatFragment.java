/*
 * Lists the current user's fiat orders with pull-to-refresh and paging when scrolled to the
 * bottom. getData sends the request through ManagerOrderPresenterlmpl with flag 1 for a fresh
 * first page or 2 for the next page. setFiatOrderDetailResponse then replaces or appends the rows
 * to match. mList is the list the adapter was built on, so changes to it show after
 * notifyDataSetChanged. Tapping a row opens a detail activity chosen by the order's trade status.
 */
package com.mibenix.probe.ui.mine.order.manager;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibenix.baseframe.customview.other.RecyclerViewDivider;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.FiatOrderRecordAdapter;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.FiatOrderAllBean;
import com.mibenix.probe.data.model.OrderAllBean;
import com.mibenix.probe.databinding.FragmentManagerFiatBinding;
import com.mibenix.probe.presenter.ordermanager.ManagerOrderContract;
import com.mibenix.probe.presenter.ordermanager.ManagerOrderPresenterlmpl;
import com.mibenix.probe.ui.mine.order.fiatorder.FiatOrderCancelActivity;
import com.mibenix.probe.ui.mine.order.fiatorder.FiatOrderFinishActivity;
import com.mibenix.probe.ui.mine.order.fiatorder.FiatOrderPaidActivity;
import com.mibenix.probe.ui.mine.order.fiatorder.FiatOrderPaymentActivity;
import com.jaltanor.basic.base.BaseNoModelFragment;
import com.jaltanor.basic.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理订单/法币订单
 */
public class ManagerFiatFragment extends BaseNoModelFragment<FragmentManagerFiatBinding>
        implements ManagerOrderContract.View, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created in initView; it handles every list request and also tells the scroll listener
     * whether the last page has been reached.
     */
    private ManagerOrderPresenterlmpl mPresenterlmpl;

    private FiatOrderRecordAdapter mRecordAdapter;
    /**
     * The adapter is built on this same list, so clearing and refilling it on a refresh changes
     * what the adapter shows.
     */
    private List<FiatOrderAllBean.FiatOrder> mList;

    private OrderAllBean.OrderBean record;

    /**
     * Passed as the status filter of every list request; nothing here reassigns it, so every
     * request sends -2.
     */
    private int orderState = -2;//订单状态
    private int coinId = -1;//币种
    private int correntCoinId = 0;//币种

    public static ManagerFiatFragment newInstance() {
        return new ManagerFiatFragment();
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_manager_fiat;
    }

    @Override
    protected void initView() {
        mPresenterlmpl = new ManagerOrderPresenterlmpl(this);
        mList = new ArrayList<>();
    }

    @Override
    protected void initData() {
        // The first page is requested at once, and the adapter and scroll listener are set up
        // while it is pending.
        getData(1);

        initAdapter();

        initLoadMoreListener();
    }

    /**
     * 法币记录
     *
     * @param result Response
     * @param flag   1: 刷新, 其他: 加载更多
     */
    @Override
    public void setFiatOrderDetailResponse(HttpResult<FiatOrderAllBean> result, int flag) {
        // The refresh spinner stops whatever the outcome, so a failed request does not leave it
        // spinning.
        dataBinding.refreshLayout.setRefreshing(false);
        if (1 == result.getResultCode()) {
            // Flag 1 (first load or pull-to-refresh) replaces the contents of mList and sets the
            // adapter again; any other flag appends the page through addData. Result codes other
            // than 1 leave the list untouched.
            if (flag == 1) {
                mList.clear();
                mList.addAll(result.getData().getList());
                dataBinding.rv.setAdapter(mRecordAdapter);
            } else {
                mRecordAdapter.addData(result.getData().getList());
            }

            mRecordAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh always reloads from the first page.
        getData(1);
    }

    /**
     * 订单列表
     *
     * @param result Response
     */
    @Override
    public void setOrderRecordListResponse(HttpResult<OrderAllBean> result, int flag) {

    }

    /**
     * 订单详情
     *
     * @param result Response
     */
    @Override
    public void setOrderDetailResponse(HttpResult<OrderAllBean.OrderBean> result) {

    }

    /**
     * Trade status picks the screen: -1 opens the cancel screen, 0 the payment screen, 1 the paid
     * screen and 2 the finish screen. Each gets the whole order as the "info" extra, and a null
     * item or any other status opens nothing.
     */
    private void onFiatOrderItemClick(BaseQuickAdapter adapter, View view, int position) {
        FiatOrderAllBean.FiatOrder fiatOrder = (FiatOrderAllBean.FiatOrder) adapter.getItem(position);//记录
        if (fiatOrder != null) {
            if (fiatOrder.getTradeStatus() == -1) {
                //已取消
                startActivity(new Intent(getActivity(), FiatOrderCancelActivity.class)
                        .putExtra("info", fiatOrder));
            } else if (fiatOrder.getTradeStatus() == 0) {
                //待付款
                startActivity(new Intent(getActivity(), FiatOrderPaymentActivity.class).putExtra("info", fiatOrder));
            } else if (fiatOrder.getTradeStatus() == 1) {
                //待收款
                startActivity(new Intent(getActivity(), FiatOrderPaidActivity.class).putExtra("info", fiatOrder));
            } else if (fiatOrder.getTradeStatus() == 2) {
                //已完成
                startActivity(new Intent(getActivity(), FiatOrderFinishActivity.class).putExtra("info", fiatOrder));
            }
        }
    }

    private void getData(int flag) {
        // No request is sent without a logged-in user. Otherwise the user id, the flag and
        // orderState are passed to the presenter.
        if (MyApplication.getInstance().getSignedInUser() != null) {
            mPresenterlmpl.getFiatOrderRecordList(MyApplication.getInstance().getSignedInUser().getId(), flag, 0, orderState);
        } else {
            dataBinding.refreshLayout.setRefreshing(false);
        }
    }

    private void initAdapter() {
        dataBinding.refreshLayout.setOnRefreshListener(this);//刷新监听

        mRecordAdapter = new FiatOrderRecordAdapter(R.layout.fiat_order_record_item, mList);

        // The adapter shows this view whenever mList is empty, for example before the first
        // response or when no orders come back.
        View notDataView = LayoutInflater.from(getActivity()).inflate(R.layout.not_data_item_view, null);
        mRecordAdapter.setEmptyView(notDataView);

        dataBinding.refreshLayout.setColorSchemeColors(
                getResources().getColor(R.color.login_marjar_color),
                getResources().getColor(R.color.register_marjar_color),
                getResources().getColor(R.color.google_yellow));

        LinearLayoutManager llmanager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        dataBinding.rv.setLayoutManager(llmanager);
        // The divider is 1 dp converted to pixels and drawn in the default background color.
        dataBinding.rv.addItemDecoration(new RecyclerViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL,
                DensityUtil.dip2px(getActivity(), 1.0F), getResources().getColor(R.color.color_bg_default)));
        dataBinding.rv.setAdapter(mRecordAdapter);
        mRecordAdapter.notifyDataSetChanged();

        mRecordAdapter.setOnItemClickListener(this::onFiatOrderItemClick);
    }

    //滑动到底部加载更多
    private void initLoadMoreListener() {
        // lastVisibleItem is updated on every scroll and checked once scrolling stops.
        dataBinding.rv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisibleItem;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Once the presenter reports the last page, scrolling sends no more page requests.
                if (mPresenterlmpl.isLastPage()) {
                    return;
                }
                // The next page loads only when the list has come to rest with its final item
                // visible. Example: with 10 rows and last visible position 9, 9 + 1 == 10, so
                // getData(2) runs; at position 8 nothing happens.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mRecordAdapter.getItemCount()) {
                    getData(2);
                }
            }
        });
    }
}
