/*
 * Shows a paged list of order records with two dropdown filters, one for coin and one for order
 * status, and opens a detail screen when a record is tapped. Every reload goes through getData,
 * which turns the selected coin name and orderState into arguments for the presenter;
 * setOrderRecordListResponse then replaces the list for page type 1 or appends for any other type.
 * Swipe refresh and the filter popups request type 1, and scrolling to the last row requests type
 * 2. The coinType and statusType flags are shared by the toggle handlers and the arrow animation,
 * which flips them only when a rotation finishes.
 */
package com.mibenix.probe.ui.mine.order.manager;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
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
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.CoinSelectAdapter;
import com.mibenix.probe.adapter.ManageOrderRecordAdapter;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.CoinPackageBean;
import com.mibenix.probe.data.model.CoinPopwindowBean;
import com.mibenix.probe.data.model.FiatOrderAllBean;
import com.mibenix.probe.data.model.OrderAllBean;
import com.mibenix.probe.databinding.FragmentManagerPurchaseBinding;
import com.mibenix.probe.presenter.ordermanager.ManagerOrderContract;
import com.mibenix.probe.presenter.ordermanager.ManagerOrderPresenterlmpl;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.jaltanor.basic.base.BaseNoModelFragment;
import com.jaltanor.basic.utils.DensityUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view, receiving the order-list response, and as the swipe-refresh
 * listener that reloads the first page.
 */
public class ManagerPurchaseFragment extends BaseNoModelFragment<FragmentManagerPurchaseBinding> implements ManagerOrderContract.View, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Starts at -2, matching status entry 0 that the popup marks as selected; afterwards
     * setStatuds sets it from the chosen status entry.
     */
    private int orderState = -2;//订单状态
    /**
     * Holds the record most recently tapped in the list, set in openOrderDetail.
     */
    private OrderAllBean.OrderBean record;
    private ManageOrderRecordAdapter mRecordAdapter;
    private ManagerOrderPresenterlmpl mPresenterlmpl;
    /**
     * Backs mRecordAdapter directly, so clearing or filling it changes what the list shows once
     * the adapter is notified.
     */
    private List<OrderAllBean.OrderBean> mList;
    /**
     * Coin popup entries; after a successful coin fetch, index 0 is the "all coins" entry.
     */
    private List<CoinPopwindowBean> mChildBeanList;
    private List<CoinPopwindowBean> statusList;
    private CoinSelectAdapter coinAdapter;
    private CoinSelectAdapter statusAdapter;

    private int coinId = -1;
    /**
     * Coin id sent with the last request: -1 when no coin name is chosen, otherwise the id looked
     * up from coinName.
     */
    private int correntCoinId = 0;
    /**
     * An empty string means no coin filter; getData checks it with TextUtils.isEmpty.
     */
    private String coinName = "";
    private PopupWindow coinPopupWindow;
    private PopupWindow statusPopupWindow;
    private Disposable coinDisposable;
    /**
     * 1 while the coin popup's arrow is at rest, and 0 after the opening rotation has finished;
     * toggleCoinPopup reads it to decide between showing and dismissing.
     */
    private int coinType = 1;
    /**
     * Same meaning as coinType, but for the status popup and its arrow.
     */
    private int statusType = 1;

    public static ManagerPurchaseFragment newInstance() {
        return new ManagerPurchaseFragment();
    }

    @Override
    protected void initData() {
        // Loads the first page with the default filters before the list and popups are set up.
        getData(1);
        initAdapter();
        initLoadMoreListener();
        // Both popups are built here, before getCoinPakeList, because the coin response calls
        // coinAdapter.notifyDataSetChanged and would fail if coinAdapter did not exist yet.
        showCoinListPopupWindows();
        showStatusPopupWindows();
        getCoinPakeList();
        dataBinding.llSelectItem.llBz.setOnClickListener(this::toggleCoinPopup);
        dataBinding.llSelectItem.llSb.setOnClickListener(this::toggleStatusPopup);

    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_manager_purchase;
    }

    @Override
    protected void initView() {
        mPresenterlmpl = new ManagerOrderPresenterlmpl(this);
        mList = new ArrayList<>();
        mChildBeanList = new ArrayList<>();
        statusList = new ArrayList<>();
    }

    private void initLoadMoreListener() {
        //添加滚动监听
        dataBinding.rv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Updated on every scroll so that the idle check below compares against the latest
            // visible position.
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // No further pages are requested once the presenter reports the last page.
                if (mPresenterlmpl.isLastPage()) {
                    return;
                }
                // Loads more only when scrolling stops with the final row visible; with 10 items
                // the last index is 9, and 9 + 1 == 10 triggers getData(2).
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mRecordAdapter.getItemCount()) {
                    getData(2);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The cast holds because initAdapter gives this RecyclerView a
                // LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //加载更多功能的代码
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    private void initAdapter() {
        dataBinding.refreshLayout.setOnRefreshListener(this);//刷新数据
        mRecordAdapter = new ManageOrderRecordAdapter(R.layout.manage_order_record_item, mList);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.not_data_item_view, null);
        // The empty view is shown by the adapter whenever mList holds no records.
        mRecordAdapter.setEmptyView(emptyView);
        dataBinding.refreshLayout.setColorSchemeColors(
                getResources().getColor(R.color.login_marjar_color),
                getResources().getColor(R.color.register_marjar_color),
                getResources().getColor(R.color.google_yellow));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        dataBinding.rv.setLayoutManager(linearLayoutManager);
        dataBinding.rv.addItemDecoration(new RecyclerViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, DensityUtil.dip2px(getActivity(), 1), getResources().getColor(R.color.color_bg_default)));
        dataBinding.rv.setAdapter(mRecordAdapter);
        mRecordAdapter.notifyDataSetChanged();
        // Taps go through openOrderDetail, which reads the record from the adapter at the tapped
        // position.
        mRecordAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> openOrderDetail(baseQuickAdapter, view, position));

    }

    //跳往订单详情页
    private void openOrderDetail(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The result is null-checked below, so a missing item at that position starts nothing.
        record = (OrderAllBean.OrderBean) baseQuickAdapter.getItem(position);
        if (null != record) {
            // Only the record id is passed; the detail screen receives it under the "id" key.
            startActivity(new Intent(getActivity(), ManageOrderDetailActivity.class).putExtra("id", record.getId()));
        }
    }

    //显示或关闭币种弹窗
    private void toggleCoinPopup(View view) {
        // A flag of 0 means the popup finished opening, so this tap closes it; the dismiss
        // listener then turns the arrow back.
        if (coinType == 0) {
            coinPopupWindow.dismiss();
        } else {
            // The flag is not changed here; it changes only when the 800 ms rotation ends, so taps
            // made during the animation still see the old value.
            coinPopupWindow.showAsDropDown(dataBinding.llSelectItem.llPup);
            startRotationAmimator(dataBinding.llSelectItem.ivCoin, 180f, 0);
        }
    }

    //显示或关闭订单状态弹窗
    private void toggleStatusPopup(View view) {
        if (statusType == 0) {
            statusPopupWindow.dismiss();
        } else {
            statusPopupWindow.showAsDropDown(dataBinding.llSelectItem.llPup);
            startRotationAmimator(dataBinding.llSelectItem.ivSell, 180f, 1);
        }
    }

    //点击选中币种，并过滤
    private void onCoinItemSelected(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        CoinPopwindowBean item = (CoinPopwindowBean) baseQuickAdapter.getItem(position);
        // Position 0 is the "all coins" entry put at the head of the list, so choosing it clears
        // coinName and getData sends -1.
        if (position == 0) {
            coinName = "";
            dataBinding.llSelectItem.tvAll.setText(getString(R.string.all_coin));
        } else {
            coinName = item.getContent();
            dataBinding.llSelectItem.tvAll.setText(coinName);
        }
        // Entries are matched by their text, so every entry with the same name as the tapped one
        // becomes selected.
        for (CoinPopwindowBean bean : mChildBeanList) {
            if (bean.getContent().equals(item.getContent())) {
                bean.setSelect(true);
            } else {
                bean.setSelect(false);
            }
        }
        coinAdapter.notifyDataSetChanged();
        coinPopupWindow.dismiss();
        // A new filter always reloads from the first page, replacing the current records.
        getData(1);
    }

    //获取币种列表
    private void getCoinPakeList() {
        //获取用户的所有币种
        ApiBase.getInstance().getAssetsProApi().getCoinPackageInfo3(1, 100).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<HttpResult<CoinPackageBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                coinDisposable = d;
            }

            @Override
            public void onNext(HttpResult<CoinPackageBean> o) {
                // Only result code 1 is used; any other code, an empty list or an error leaves the
                // coin popup as it was.
                if (1 == o.getResultCode()) {
                    if (o.getData().getList() != null && o.getData().getList().size() > 0) {
                        List<CoinPackageBean.QuetesChildBean> list = o.getData().getList();
                        for (CoinPackageBean.QuetesChildBean quetesChildBean : list) {
                            CoinPopwindowBean bean = new CoinPopwindowBean();
                            bean.setContent(quetesChildBean.getCoinName());
                            //过滤重复
                            if (!mChildBeanList.contains(bean)){
                                mChildBeanList.add(bean);
                            }
                        }
                        //默认选中全部币种
                        CoinPopwindowBean bean = new CoinPopwindowBean();
                        bean.setContent(getString(R.string.all_coin));
                        bean.setSelect(true);
                        // Inserted at index 0 so that position 0 in onCoinItemSelected is always
                        // this entry; it is added on every successful non-empty response.
                        mChildBeanList.add(0,bean);
                        coinAdapter.notifyDataSetChanged();
                    }
                }
            }


            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void getData(int type) {
        // Nothing is requested without a user, so the list keeps whatever it showed before.
        if (MyApplication.getInstance().getSignedInUser() != null) {
            //选中的币种
            if (TextUtils.isEmpty(coinName)) {
                correntCoinId = -1;
            } else {
                // Looks the id up by coin name, so coinName must match a name USDTSelectUtils
                // knows.
                correntCoinId = USDTSelectUtils.getCoinInfo(coinName).getId();
            }
            // The type passed here is what the response handler receives back as pageStatus,
            // picking replace (1) or append.
            mPresenterlmpl.getOrderRecordList(0, 3, orderState, correntCoinId, "", type);
        } else {
            dataBinding.refreshLayout.setRefreshing(false);
        }
    }

    //重置币种箭头
    private void resetCoinArrow() {
        startRotationAmimator(dataBinding.llSelectItem.ivCoin, 0f, 0);
    }

    //点击选中订单状态，并过滤
    private void onStatusItemSelected(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        CoinPopwindowBean item = (CoinPopwindowBean) baseQuickAdapter.getItem(position);
        // The header shows the chosen status text before the list reloads with the new orderState.
        dataBinding.llSelectItem.tvSB.setText(item.getContent());
        // Must come before getData below so that the request uses the newly chosen state.
        setStatuds(item);
        for (CoinPopwindowBean bean : statusList) {
            if (bean.getContent().equals(item.getContent())) {
                bean.setSelect(true);
            } else {
                bean.setSelect(false);
            }
        }
        statusAdapter.notifyDataSetChanged();
        statusPopupWindow.dismiss();
        getData(1);
    }

    //重置交易状态箭头
    private void resetStatusArrow() {
        startRotationAmimator(dataBinding.llSelectItem.ivSell, 0f, 1);
    }

    //将状态列表位置转换为订单状态
    private void setStatuds(CoinPopwindowBean bean) {
        // Positions come from setStatusList, which numbers entries in the order of the string
        // array; for example position 2 gives orderState 1 and position 5 gives -1. Positions
        // outside 0 to 5 leave orderState as it was.
        switch (bean.getPosition()) {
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
                orderState = 3;
                break;
            case 5:
                orderState = -1;
                break;
        }
    }

    /**
     * Each entry stores its index so that setStatuds can map it to an order state, and entry 0
     * starts as the selected one.
     */
    private void setStatusList() {
        String[] allPayStatus = getResources().getStringArray(R.array.order_status_list);
        for (int i = 0; i < allPayStatus.length; i++) {
            CoinPopwindowBean bean = new CoinPopwindowBean();
            bean.setContent(allPayStatus[i]);
            bean.setPosition(i);
            if (i == 0) {//默认选中第一项
                bean.setSelect(true);
            }
            // Appends without clearing, so calling this more than once would repeat the entries.
            statusList.add(bean);
        }
    }

    private void showCoinListPopupWindows() {
        // Returns early while the popup is showing, so an open window is never rebuilt under the
        // user.
        if (coinPopupWindow != null && coinPopupWindow.isShowing()) return;
        View outerView = LayoutInflater.from(getActivity()).inflate(R.layout.popuwindow_coinlist_item_2, null);
        RecyclerView rv = (RecyclerView) outerView.findViewById(R.id.s_rv);
        // The adapter shares mChildBeanList, so entries added later by getCoinPakeList appear once
        // it is notified.
        coinAdapter = new CoinSelectAdapter(R.layout.popuwindow_coinlist_item_3, mChildBeanList);
        rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rv.addItemDecoration(new RecyclerViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, DensityUtil.dip2px(getActivity(), 1), getResources().getColor(R.color.color_bg_default)));
        rv.setAdapter(coinAdapter);
        coinAdapter.notifyDataSetChanged();
        coinAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onCoinItemSelected(baseQuickAdapter, view, position));
        coinPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        coinPopupWindow.setContentView(outerView);
        coinPopupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // With a background drawable set, touches outside close the popup, and the dismiss
        // listener still resets the arrow.
        coinPopupWindow.setOutsideTouchable(true);
        coinPopupWindow.setAnimationStyle(R.style.DialogAnimationStyleTop);
        coinPopupWindow.setClippingEnabled(true);
        // 关闭事件
        coinPopupWindow.setOnDismissListener(() -> {
            // Every way of closing, whether by tap, selection or outside touch, turns the arrow
            // back to 0 degrees and so restores coinType to 1.
            resetCoinArrow();
        });
    }

    /**
     * 交易状态弹窗
     */
    private void showStatusPopupWindows() {
        if (statusPopupWindow != null && statusPopupWindow.isShowing()) return;
        View outerView = LayoutInflater.from(getActivity()).inflate(R.layout.popuwindow_coinlist_item_2, null);
        RecyclerView rv = (RecyclerView) outerView.findViewById(R.id.s_rv);
        // The status list is filled from resources before the adapter is created, so the popup
        // starts with all entries.
        setStatusList();
        statusAdapter = new CoinSelectAdapter(R.layout.popuwindow_coinlist_item_3, statusList);
        rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rv.addItemDecoration(new RecyclerViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, DensityUtil.dip2px(getActivity(), 1), getResources().getColor(R.color.color_bg_default)));
        rv.setAdapter(statusAdapter);
        statusAdapter.notifyDataSetChanged();
        statusAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> onStatusItemSelected(baseQuickAdapter, view, position));
        statusPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        statusPopupWindow.setContentView(outerView);
        statusPopupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        statusPopupWindow.setOutsideTouchable(true);
        statusPopupWindow.setAnimationStyle(R.style.DialogAnimationStyleTop);
        statusPopupWindow.setClippingEnabled(true);
        // 关闭事件
        statusPopupWindow.setOnDismissListener(() -> {
            // Rotates the status arrow back, which restores statusType to 1 when the animation
            // ends.
            resetStatusArrow();
        });
    }

    /**
     * 启动箭头旋转动画
     *
     * @param iv   imageView
     * @param rest 0或者180
     * @param type 0是币种,1是交易状态
     */
    private void startRotationAmimator(ImageView iv, Float rest, int type) {
        // Animates to the absolute angle rest from the current rotation, so 180 opens the arrow
        // and 0 closes it whatever the starting angle.
        ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(iv, "rotation", rest);
        rotationAnimator.setDuration(800);
        rotationAnimator.start();
        rotationAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // At the end of each rotation the matching flag is flipped and the arrow is
                // tinted: the precurrency color when opened (flag 0), the invitation color when
                // closed (flag 1).
                if (type == 0) {
                    if (coinType == 1) {
                        iv.setColorFilter(getResources().getColor(R.color.precurrency_text_color));
                        coinType = 0;
                    } else {
                        iv.setColorFilter(getResources().getColor(R.color.invitation_text_color));
                        coinType = 1;
                    }
                } else if (type == 1) {
                    if (statusType == 1) {
                        iv.setColorFilter(getResources().getColor(R.color.precurrency_text_color));
                        statusType = 0;
                    } else {
                        iv.setColorFilter(getResources().getColor(R.color.invitation_text_color));
                        statusType = 1;
                    }
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        getData(1);
    }

    @Override
    public void onDestroyView() {
        if (coinDisposable != null && !coinDisposable.isDisposed()) {
            coinDisposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void setOrderRecordListResponse(HttpResult<OrderAllBean> result, int pageStatus) {
        // The refresh spinner stops on every response, including failed ones.
        dataBinding.refreshLayout.setRefreshing(false);
        if (1 == result.getResultCode()) {
            // Page type 1 replaces the whole list, so a refresh or new filter never keeps stale
            // records.
            if (pageStatus == 1) {
                mList.clear();
                mList.addAll(result.getData().getList());
                // The adapter is set again on the RecyclerView after the list is replaced.
                dataBinding.rv.setAdapter(mRecordAdapter);
            } else {
                // Other page types append the new records through the adapter, which adds them to
                // the shared mList.
                mRecordAdapter.addData(result.getData().getList());
            }
            mRecordAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Left empty; this fragment only calls getOrderRecordList on the presenter.
     */
    @Override
    public void setOrderDetailResponse(HttpResult<OrderAllBean.OrderBean> result) {

    }

    /**
     * Left empty for the same reason; fiat order data is not shown on this screen.
     */
    @Override
    public void setFiatOrderDetailResponse(HttpResult<FiatOrderAllBean> result, int pageStatus) {

    }
}
