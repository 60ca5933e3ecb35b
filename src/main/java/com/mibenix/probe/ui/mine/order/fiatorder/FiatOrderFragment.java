/*
 * Shows the signed-in user's fiat orders as a paged list, filtered by a trade type and an order
 * state chosen from two dropdown popups. initView creates the presenter and the backing lists, and
 * initData then builds the adapters, requests the first page and builds both popups over those
 * lists. The presenter answers through setFiatOrderDetailResponse with the same start flag it was
 * given: 1 replaces the list and any other value appends to it. Picking a filter, pulling to
 * refresh or receiving the refresh bus event all reload from page 1. The coinType and statusType
 * flags decide whether a header tap opens or closes each popup, and they flip only when the arrow
 * rotation ends.
 */
package com.mibenix.probe.ui.mine.order.fiatorder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibenix.baseframe.customview.other.RecyclerViewDivider;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.CoinSelectAdapter;
import com.mibenix.probe.adapter.FiatOrderRecordAdapter;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.CoinOrderBean;
import com.mibenix.probe.data.model.CoinPopwindowBean;
import com.mibenix.probe.data.model.FiatOrderAllBean;
import com.mibenix.probe.data.model.OrderAllBean;
import com.mibenix.probe.databinding.FragmentFiatOrderBinding;
import com.mibenix.probe.presenter.ordermanager.OrderManagerContract;
import com.mibenix.probe.presenter.ordermanager.OrderManagerPresenterlmpl;
import com.jaltanor.basic.base.BaseNoModelFragment;
import com.jaltanor.basic.livedatabus.LiveDataBus;
import com.jaltanor.basic.livedatabus.LiveDataKey;
import com.jaltanor.basic.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 法币订单页
 */
public class FiatOrderFragment extends BaseNoModelFragment<FragmentFiatOrderBinding> implements OrderManagerContract.View, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Backed by mList, so clearing mList or calling addData both change what the list shows.
     */
    private FiatOrderRecordAdapter mRecordAdapter;
    private OrderManagerPresenterlmpl mPresenterlmpl;
    /**
     * The same instance is handed to the adapter, so it must be created in initView before
     * initAdapter runs.
     */
    private List<FiatOrderAllBean.FiatOrder> mList;

    // 当前选择的交易类型，0 为全部
    private int sellType = 0;
    // 当前选择的订单状态 -1:已取消, 0：待付款 1:待放币 2：已完成 -2：全部
    private int orderState = -2;

    //币种弹框以及状态集合
    private PopupWindow coinPopupWindow;
    /**
     * Trade-type menu entries, each with position equal to its index in the string array; index 0
     * is the "all" entry.
     */
    private List<CoinPopwindowBean> mChildBeanList;
    private CoinSelectAdapter coinAdapter;
    /**
     * 1 means the coin popup is treated as closed and 0 as open; the value flips only when a coin
     * arrow rotation finishes, about 800 ms after it starts.
     */
    private int coinType = 1;

    //订单状态弹框集合以及类型
    private PopupWindow statusPopupWindow;
    private CoinSelectAdapter statusAdapter;
    /**
     * Same open/closed meaning as coinType, but for the status popup and its arrow.
     */
    private int statusType = 1;//向下为1
    /**
     * Status menu entries; their positions are turned into orderState values by setStatuds.
     */
    private List<CoinPopwindowBean> statusList;

    @Override
    protected int onCreate() {
        return R.layout.fragment_fiat_order;
    }

    public static FiatOrderFragment newInstance() {
        return new FiatOrderFragment();
    }

    @Override
    protected void initData() {
        // Order matters: the popups must exist before the header listeners can fire, because both
        // toggle methods dereference them.
        initAdapter();
        initLoadMoreListener();
        getData(1);
        showCoinListPopupWindows();
        showStatusPopupWindows();

        dataBinding.llSelectItem.llBz.setOnClickListener(this::toggleCoinPopup);
        dataBinding.llSelectItem.llSb.setOnClickListener(this::toggleStatusPopup);

    }

    @Override
    protected void initView() {
        // Passing this makes the fragment the presenter's view, so results come back through the
        // set...Response callbacks.
        mPresenterlmpl = new OrderManagerPresenterlmpl(this);
        mList = new ArrayList<>();
        mChildBeanList = new ArrayList<>();
        statusList = new ArrayList<>();
        dataBinding.llSelectItem.tvAll.setText(getString(R.string.transaction_yype));
        dataBinding.llSelectItem.tvSB.setText(getString(R.string.order_state));


    }


    /**
     * start is a mode flag, not an offset: 1 reloads from the first page and 2 asks for the next
     * page, and the presenter echoes it back to setFiatOrderDetailResponse. With no signed-in user
     * no request is made.
     */
    public void getData(int start) {
        if (MyApplication.getInstance().getSignedInUser() != null) {
            mPresenterlmpl.getFiatOrderRecordList(MyApplication.getInstance().getSignedInUser().getId(), start, sellType, orderState);
        } else {
            dataBinding.refreshLayout.setRefreshing(false);
        }
    }

    private void initAdapter() {
        dataBinding.refreshLayout.setOnRefreshListener(this);
        mRecordAdapter = new FiatOrderRecordAdapter(R.layout.fiat_order_record_item, mList);
        // Shown by the adapter in place of rows whenever mList is empty.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.not_data_item_view, null);
        mRecordAdapter.setEmptyView(view);
        dataBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.login_marjar_color),
                getResources().getColor(R.color.register_marjar_color), getResources().getColor(R.color.google_yellow));

        //设置列表布局
        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        dataBinding.rv.setLayoutManager(llm);
        dataBinding.rv.addItemDecoration(new RecyclerViewDivider(
                getActivity(), LinearLayoutManager.HORIZONTAL, DensityUtil.dip2px(getActivity(), 1), ColorUtils.getColor(getActivity(), R.color.in_coin_color)));
        //设置列表适配器
        dataBinding.rv.setAdapter(mRecordAdapter);
        mRecordAdapter.notifyDataSetChanged();

        mRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FiatOrderAllBean.FiatOrder entity = (FiatOrderAllBean.FiatOrder) adapter.getItem(position);
                if (entity != null) {
                    // Routes on trade status: -1 opens the cancelled screen, 0 payment, 1 paid and
                    // 2 finished; any other status does nothing. The whole order goes in the
                    // "info" extra, which needs FiatOrder to be Serializable or Parcelable.
                    if (entity.getTradeStatus() == -1) {
                        startActivity(new Intent(getActivity(), FiatOrderCancelActivity.class)
                                .putExtra("info", entity));
                    } else if (entity.getTradeStatus() == 0) {
                        startActivity(new Intent(getActivity(), FiatOrderPaymentActivity.class)
                                .putExtra("info", entity));
                    } else if (entity.getTradeStatus() == 1) {
                        startActivity(new Intent(getActivity(), FiatOrderPaidActivity.class)
                                .putExtra("info", entity));
                    } else if (entity.getTradeStatus() == 2) {
                        startActivity(new Intent(getActivity(), FiatOrderFinishActivity.class)
                                .putExtra("info", entity));
                    }
                }

            }
        });

        // Row child clicks are passed on to copyOrderNumber, which only acts on the copy icon.
        mRecordAdapter.setOnItemChildClickListener((adapter, view1, position) -> copyOrderNumber(adapter, view1, position));

        //局部刷新
        LiveDataBus.get().with(LiveDataKey.FIAT_ORDER_LIST_REFRESH, String.class).observe(this, o -> onFiatOrderListRefresh(o));
    }

    private void initLoadMoreListener() {
        dataBinding.rv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Refreshed on every scroll so the idle check below compares against the latest bottom
            // row.
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (mPresenterlmpl.isLastPage()) {
                    return;
                }

                // Loads more only once scrolling stops on the last row: with 20 items,
                // lastVisibleItem 19 gives 19 + 1 == 20 and requests page 2. Nothing loads once
                // the presenter reports the last page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == mRecordAdapter.getItemCount()) {
                    //加载更多 滑动到底部
                    getData(2);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    @Override
    public void setOrderRecordListResponse(HttpResult<OrderAllBean> result, int start) {

    }


    @Override
    public void setFiatOrderDetailResponse(HttpResult<FiatOrderAllBean> result, int start) {
        // The refresh spinner is stopped before the result is checked, so it also stops on a
        // failed response.
        dataBinding.refreshLayout.setRefreshing(false);

        // Only result code 1 counts as success; for any other code the current rows are left
        // unchanged.
        if (1 == result.getResultCode()) {
            if (start == 1) {
                // A first-page response replaces the rows in place, which keeps the adapter
                // attached to the same list object.
                mList.clear();
                mList.addAll(result.getData().getList());
                dataBinding.rv.setAdapter(mRecordAdapter);
            } else {
                // Appends to the adapter's data, which is mList, so later first-page loads clear
                // these rows as well.
                mRecordAdapter.addData(result.getData().getList());
            }
            mRecordAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setOrderDetailResponse(HttpResult<OrderAllBean.OrderBean> result) {

    }

    @Override
    public void setQueryChainType(HttpResultList<CoinOrderBean> result) {

    }

    @Override
    public void onRefresh() {
        getData(1);
    }

    /**
     * 切换币种弹框的显示/隐藏
     **/
    private void toggleCoinPopup(View view) {
        // coinType is 0 only after an opening rotation has finished, so this tap closes the popup,
        // and the dismiss listener rotates the arrow back.
        if (coinType == 0) {
            coinPopupWindow.dismiss();
        } else {
            // Both popups drop down under the same llPup anchor.
            coinPopupWindow.showAsDropDown(dataBinding.llSelectItem.llPup);
            // Rotates the arrow to 180 degrees; when it ends, coinType flips from 1 to 0.
            startRotationAmimator(dataBinding.llSelectItem.ivCoin, 180f, 0);
        }

    }

    /**
     * 切换状态弹框的显示/隐藏
     **/
    private void toggleStatusPopup(View view) {
        if (statusType == 0) {
            statusPopupWindow.dismiss();
        } else {
            statusPopupWindow.showAsDropDown(dataBinding.llSelectItem.llPup);
            startRotationAmimator(dataBinding.llSelectItem.ivSell, 180f, 1);
        }
    }

    private void onCoinItemSelected(BaseQuickAdapter adapter, View view, int position) {
        CoinPopwindowBean coinBean = (CoinPopwindowBean) adapter.getItem(position);
        if (position == 0) {
            dataBinding.llSelectItem.tvAll.setText(getString(R.string.transaction_yype));
        } else {
            dataBinding.llSelectItem.tvAll.setText(coinBean.getContent());
        }

        // The trade type sent to the server is the menu index itself, so entry 0 sends 0, meaning
        // all types.
        sellType = position;
        for (CoinPopwindowBean cBean : mChildBeanList) {
            // Entries are matched by position, so exactly one is highlighted.
            if (cBean.getPosition() == coinBean.getPosition()) {
                cBean.setSelect(true);
            } else {
                cBean.setSelect(false);
            }

        }

        coinAdapter.notifyDataSetChanged();
        // Dismissing triggers resetCoinArrow through the dismiss listener, which later flips
        // coinType back to 1.
        coinPopupWindow.dismiss();
        // Reloads from page 1 so the new filter replaces the rows already loaded.
        getData(1);
    }

    private void resetCoinArrow() {
        startRotationAmimator(dataBinding.llSelectItem.ivCoin, 0f, 0);
    }

    private void onStatusItemSelected(BaseQuickAdapter adapter, View view, int position) {
        CoinPopwindowBean coinBean = (CoinPopwindowBean) adapter.getItem(position);
        if (position == 0) {
            dataBinding.llSelectItem.tvSB.setText(getString(R.string.order_state));
        } else {
            dataBinding.llSelectItem.tvSB.setText(coinBean.getContent());
        }


        // Sets orderState before the reload below, so the request uses the chosen status.
        setStatuds(coinBean);
        for (CoinPopwindowBean cBean : statusList) {

            // Matched by label text, so entries with identical labels would all be highlighted.
            if (cBean.getContent().equals(coinBean.getContent())) {
                cBean.setSelect(true);
            } else {
                cBean.setSelect(false);
            }

        }

        statusAdapter.notifyDataSetChanged();
        statusPopupWindow.dismiss();
        getData(1);


    }

    /**
     * Runs from the status popup's dismiss listener, whether the popup closes by a pick, a header
     * tap or a tap outside.
     */
    private void resetStatusArrow() {
        startRotationAmimator(dataBinding.llSelectItem.ivSell, 0f, 1);
    }

    // 设置点状态 -1:已取消, 0：待付款 1:待放币 2：已完成 -2 全部
    private void setStatuds(CoinPopwindowBean statusBean) {
        // Maps menu position to server state; for example position 4 gives -1, cancelled. A
        // position outside 0 to 4 leaves orderState as it was.
        switch (statusBean.getPosition()) {
            case 0:
                orderState = -2;
                break;
            case 1:
                orderState = 0;
                break;
            case 2:
                orderState = 1;
                break;
            case 3:
                orderState = 2;
                break;
            case 4:
                orderState = -1;
                break;
        }
    }

    private void setTransferList() {
        // Entry 0 starts selected, matching the default sellType of 0.
        String[] types = getResources().getStringArray(R.array.transfer_order_type);
        for (int i = 0; i < types.length; i++) {
            CoinPopwindowBean bean = new CoinPopwindowBean();
            bean.setContent(types[i]);
            bean.setPosition(i);
            if (i == 0) {
                bean.setSelect(true);
            }
            mChildBeanList.add(bean);
        }
    }

    private void setStatusList() {
        // Entry 0 starts selected, matching the default orderState of -2, which maps from position
        // 0.
        String[] statuses = getResources().getStringArray(R.array.fiat_order_status_list);
        for (int i = 0; i < statuses.length; i++) {
            CoinPopwindowBean bean = new CoinPopwindowBean();
            bean.setContent(statuses[i]);
            bean.setPosition(i);
            if (i == 0) {
                bean.setSelect(true);
            }
            statusList.add(bean);
        }
    }

    @SuppressLint("InflateParams")
    private void showCoinListPopupWindows() {

        // Skips rebuilding while the popup is on screen.
        if (coinPopupWindow != null && coinPopupWindow.isShowing()) {
            return;
        }

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popuwindow_coinlist_item_2, null);
        RecyclerView recyclerView = view.findViewById(R.id.s_rv);
        // Appends the array entries to mChildBeanList, the list the adapter below is built on.
        setTransferList();

        coinAdapter = new CoinSelectAdapter(R.layout.popuwindow_coinlist_item_3, mChildBeanList);

        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(llm);
        recyclerView.addItemDecoration(new RecyclerViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, DensityUtil.dip2px(getActivity(), 1), getResources().getColor(R.color.color_bg_default)));
        recyclerView.setAdapter(coinAdapter);
        coinAdapter.notifyDataSetChanged();

        coinAdapter.setOnItemClickListener((adapter, view1, position) -> onCoinItemSelected(adapter, view1, position));

        // Full width with content height; the transparent background together with
        // outside-touchable lets a tap outside dismiss the popup.
        coinPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置contentView
        coinPopupWindow.setContentView(view);
        coinPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        coinPopupWindow.setOutsideTouchable(true);
        coinPopupWindow.setClippingEnabled(true);
        // Every dismissal rotates the arrow back, which keeps coinType in step with the popup.
        coinPopupWindow.setOnDismissListener(() -> resetCoinArrow());
    }

    private void showStatusPopupWindows() {
        if (statusPopupWindow != null && statusPopupWindow.isShowing()) {
            return;
        }
        // Built the same way as the coin popup but over statusList, with its own adapter and
        // dismiss handling.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popuwindow_coinlist_item_2, null);
        RecyclerView recyclerView = view.findViewById(R.id.s_rv);
        setStatusList();

        statusAdapter = new CoinSelectAdapter(R.layout.popuwindow_coinlist_item_3, statusList);

        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(llm);
        recyclerView.addItemDecoration(new RecyclerViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, DensityUtil.dip2px(getActivity(), 1), getResources().getColor(R.color.color_bg_default)));
        recyclerView.setAdapter(statusAdapter);

        statusAdapter.notifyDataSetChanged();
        statusAdapter.setOnItemClickListener((adapter, view1, position) -> onStatusItemSelected(adapter, view1, position));
        statusPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置contentView
        statusPopupWindow.setContentView(view);
        statusPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        statusPopupWindow.setOutsideTouchable(true);
        statusPopupWindow.setClippingEnabled(true);
        statusPopupWindow.setOnDismissListener(() -> resetStatusArrow());
    }

    /**
     * @param type 的取值 0 代表币种选择，1 代表状态选择
     */
    private void startRotationAmimator(ImageView view, Float angle, int type) {
        // Animates to an absolute angle, so 180 points the arrow one way and 0 returns it,
        // whatever the start.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", angle);
        animator.setDuration(800);
        animator.start();
        // Added after start() but still called, because the animation only ends on a later frame.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The flag is toggled, not set to a fixed value, so one open rotation and one
                // close rotation bring it back to 1.
                if (type == 0) {
                    if (coinType == 1) {
                        coinType = 0;
                    } else {
                        coinType = 1;
                    }
                } else if (type == 1) {
                    if (statusType == 1) {
                        statusType = 0;
                    } else {
                        statusType = 1;
                    }
                }
            }
        });
    }

    /**
     * 复制下单号
     */
    private void copyOrderNumber(BaseQuickAdapter adapter, View view, int position) {
        FiatOrderAllBean.FiatOrder entity = (FiatOrderAllBean.FiatOrder) adapter.getItem(position);
        if (entity == null) return;

        // Only the copy icon is handled; clicks on other child views are ignored.
        switch (view.getId()) {
            case R.id.im_copy_nums:
                if (!TextUtils.isEmpty(entity.getOrderNo())) {
                    ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Puts the order number on the system clipboard and then confirms with a
                    // toast.
                    clipboardManager.setText(entity.getOrderNo());
                    SZToastUtils.showToast(getString(R.string.copied));
                } else {
                    SZToastUtils.showToast(getString(R.string.no_content_copy));
                }
                break;

        }
    }

    /**
     * 数据刷新
     */
    private void onFiatOrderListRefresh(Object o) {
        String flag = (String) o;

        // The payload must equal the key string itself; any other value is ignored.
        if (LiveDataKey.FIAT_ORDER_LIST_REFRESH.equals(flag)) {
            getData(1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Unsubscribing before the fragment is torn down stops presenter callbacks from reaching a
        // destroyed view.
        mPresenterlmpl.unsubscribe();
        super.onDestroy();
    }
}
