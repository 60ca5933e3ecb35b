/*
 * Shows the user's orders for one symbol as a paged list with pull-to-refresh and load-more on
 * scroll. initView reads the symbol from the arguments. initData builds the adapter, which also
 * requests page one, adds the scroll listener, and subscribes to a LiveDataBus key whose search
 * beans overwrite the symbol, side and time fields and may reload page one. Refresh and load-more
 * share mPageIndex and mIsLastPage. Tapping a row's child view first asks the server for the
 * symbol's stage times, and only outside stages 2 and 3 does a confirm dialog appear; confirming
 * posts a cancel request and reloads page one.
 */
package com.mibenix.probe.ui.market.ktransation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibenix.baseframe.customview.dialogs.CustomDialog;
import com.mibenix.baseframe.customview.other.RecyclerViewDivider;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.CommissionListAdapter;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.CoinTimeBean;
import com.mibenix.probe.data.model.CommissionAllBean;
import com.mibenix.probe.data.model.CommissionBean;
import com.mibenix.probe.data.model.CommissionSearchBean;
import com.mibenix.probe.databinding.FragmentCommissionItemBinding;
import com.mibenix.probe.presenter.market.transaction.requestbody.CancelOrderRequest;
import com.mibenix.probe.presenter.market.transaction.requestbody.CommissionRequest;
import com.mibenix.probe.utils.WebsocketUtils;
import com.jaltanor.basic.base.BaseNoModelFragment;
import com.jaltanor.basic.livedatabus.LiveDataBus;
import com.jaltanor.basic.livedatabus.LiveDataKey;
import com.jaltanor.basic.utils.DensityUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CommissionItemFragment extends BaseNoModelFragment<FragmentCommissionItemBinding> implements SwipeRefreshLayout.OnRefreshListener{
    /**
     * Built over mList, so refreshes that change mList in place are shown after
     * notifyDataSetChanged.
     */
    private CommissionListAdapter mRecordAdapter;
    /**
     * Backing list handed to the adapter once; a refresh clears and refills this same instance
     * instead of replacing it.
     */
    private List<CommissionBean> mList;
    /**
     * Symbol sent uppercased with every list request; it is "USDT/OZ" when the argument is missing
     * and is replaced only by a non-empty coin type from a search bean.
     */
    private String coinType;
    /**
     * Created on the first cancel tap and reused afterwards; its listener reads mCancelTarget
     * rather than holding an order, so each show acts on the latest target.
     */
    private CustomDialog mLogoutDialog;
    /**
     * Order the open dialog refers to; set before showing and cleared by either dialog button, so
     * one confirmation sends at most one cancel.
     */
    private CommissionBean mCancelTarget;
    /**
     * Side filter sent with every list request; it is "0" until a search bean overwrites it,
     * whatever value the bean holds.
     */
    private String side="0";
    /**
     * Time filters copied from search beans, each set to 0 when the bean's value is zero or
     * negative.
     */
    private long startTime,endTime;

    /**
     * One-based page number: reset to 1 on refresh, incremented before each load-more request and
     * stepped back when that request fails.
     */
    private int mPageIndex = 1;
    /**
     * Recomputed after every successful page; while true, the scroll listener requests nothing
     * more.
     */
    private boolean mIsLastPage = false;
    /** The list request in flight, if any: a refresh replaces it, a load-more waits for it. */
    private Disposable mListRequest;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected int onCreate() {
        return R.layout.fragment_commission_item;
    }
    @Override
    protected void initView() {
        mList = new ArrayList();
        // The default symbol is used when the argument is absent.
        coinType = getArguments().getString("coinType","USDT/OZ");
    }

    /**
     * Stores the symbol under the "coinType" key that initView reads back.
     */
    public static CommissionItemFragment newInstance(String coinType){
        CommissionItemFragment fragment = new CommissionItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("coinType",coinType);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected void initData() {
        initAdapter();
        initLoadMoreListener();
        // Observed with this fragment as lifecycle owner, so filter events arrive only while it is
        // active and the observer goes away on destroy.
        LiveDataBus.get().with(LiveDataKey.COMMISSION_ORDER_REFRESH, CommissionSearchBean.class).observe(this,(item) -> {
            applySearchFilter(item);
        });
    }
    /**
     * 处理筛选结果，更新本地筛选条件并刷新列表
     */
    private void applySearchFilter(Object item) {
        // The bus is keyed to CommissionSearchBean, so the cast holds for every event on this key.
        CommissionSearchBean searchBean = (CommissionSearchBean) item;
        // An empty coin type keeps the current symbol, while side is always taken from the bean.
        if (!TextUtils.isEmpty(searchBean.getCoinType())){
            coinType = searchBean.getCoinType();
        }
        side = searchBean.getSide();
        if (searchBean.getStartTime()>0){
            startTime = searchBean.getStartTime();
        }else {
            startTime = 0;
        }
        if (searchBean.getEndTime()>0){
            endTime = searchBean.getEndTime();
        }else {
            endTime = 0;
        }
        // Only type 0 reloads at once; for any other type the new filters wait for the next
        // refresh. For example, a bean with type 1 and side "1" changes side but leaves the shown
        // list as it is.
        if (searchBean.getType()==0){
            getStockOptionalUser(1);
        }
    }

    /**
     * 加载数据
     * @param action 1 刷新，2 加载更多
     */
    private void getData(int action){
        // Forwards the action unchanged, so 1 restarts at page one and 2 asks for the next page.
        getStockOptionalUser(action);
    }

    /**
     * 初始化适配器
     */
    private void initAdapter(){
        // Also issues the first page request at its end, so this must run after initView has
        // created mList and read coinType.
        dataBinding.refreshLayout.setOnRefreshListener(this);
        mRecordAdapter = new CommissionListAdapter(R.layout.comission_list_item,mList);
        mRecordAdapter.setType(0);
        // Shown by the adapter while the list is empty.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.not_data_item_view, null);
        mRecordAdapter.setEmptyView(emptyView);
        dataBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.login_marjar_color),
                getResources().getColor(R.color.register_marjar_color),
                getResources().getColor(R.color.google_yellow));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        dataBinding.rv.setLayoutManager(linearLayoutManager);
        // Adds a 1 dp divider in the default background colour between rows.
        dataBinding.rv.addItemDecoration(new RecyclerViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, DensityUtil.dip2px(getActivity(), 1), getResources().getColor(R.color.color_bg_default)));
        dataBinding.rv.setAdapter(mRecordAdapter);
        mRecordAdapter.notifyDataSetChanged();
        // 撤单按钮点击
        mRecordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                // The item is looked up by adapter position, and a null item is ignored.
                CommissionBean commissionBean = (CommissionBean)baseQuickAdapter.getItem(i);
                if (commissionBean == null) {
                    return;
                }
                // Rows whose status is "4" never start the cancel flow.
                if ("4".equals(commissionBean.getStatus())) {
                    return;
                }
                // The cancel is not offered directly; the server's stage check decides whether the
                // dialog appears.
                queryCallAuction(commissionBean);
            }
        });

        // A whole-row tap opens the detail screen and passes the tapped order as the "info" extra.
        mRecordAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            openDetail(baseQuickAdapter, view, i);
        });

        // Action 1 sets the page to 1 and replaces the list.
        getData(1);
    }
    /**
     * 添加适配器滑动事件
     */
    private void initLoadMoreListener(){
        dataBinding.rv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Last fully or partly visible position, updated on every scroll so the idle check
            // below sees a fresh value.
            int lastVisibleItem = 0;
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Once the server total has been reached, scrolling triggers no more requests.
                if (isLastPage()) {
                    return;
                }
                // Loads the next page when scrolling stops with the last adapter position visible.
                // For example, with 20 rows, lastVisibleItem 19 gives 19 + 1 == 20, so page 2 is
                // requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mRecordAdapter.getItemCount()) {
                    getData(2);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // A pull-down restarts from page one.
        getData(1);
    }

    @Override
    public void onDestroyView() {
        mDisposables.clear();
        super.onDestroyView();
    }

    public boolean isLastPage(){
        return mIsLastPage;
    }

    private void openDetail(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
        CommissionBean commissionBean = (CommissionBean)baseQuickAdapter.getItem(i);
        startActivity(new Intent(getActivity(), CommissionDetailActivity.class).putExtra("info", commissionBean));
    }



    /**
     * 获取委托信息
     * @param action 1 刷新，2 加载更多
     */
    public void getStockOptionalUser(int action){
        // Any action other than 1 or 2 keeps the current page number. For example, a refresh
        // followed by two load-mores requests pages 1, 2, then 3.
        if (action==1){
            mPageIndex = 1;
        }else if (action==2){
            if (mListRequest != null){
                return;
            }
            mPageIndex++;
        }
        if (mListRequest != null){
            mListRequest.dispose();
        }

        CommissionRequest request = new CommissionRequest();
        // The user id comes from the application's current user and is sent as a string.
        request.setUserId(MyApplication.getInstance().getSignedInUser().getId() +"");
        request.setSymbol(coinType.toUpperCase());
        request.setSide(side);
        // The request always uses source "3" and a page size of 20.
        request.setSource("3");
        request.setPageNum(mPageIndex);
        request.setPageSize(20);

        // The uppercased symbol picks the endpoint: getCommissionList when isDedaultSymbol is
        // true, otherwise getCommissionList3. Both branches handle the response the same way.
        if (WebsocketUtils.isDedaultSymbol(request.getSymbol())){
        // Runs on the IO scheduler and delivers on the main thread, so onNext can touch views.
        ApiBase.getInstance().getStockProApi().getCommissionList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<CommissionAllBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mListRequest = d;
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<CommissionAllBean> resp) {
                        // The spinner stops on any emitted response, including ones whose result
                        // code is not 1.
                        dataBinding.refreshLayout.setRefreshing(false);
                        mListRequest = null;
                        // Only result code 1 changes the list; another code steps a load-more back.
                        if (ApiBase.ErrorCode.SUCCESS == resp.getResultCode()){
                            if (action==1){
                                // A refresh swaps in the new page in place, then reattaches the
                                // adapter to the RecyclerView.
                                mList.clear();
                                mList.addAll(resp.getData().getOrderList());
                                dataBinding.rv.setAdapter(mRecordAdapter);
                            }else{
                                // Load-more appends the page through the adapter instead of
                                // replacing the list.
                                mRecordAdapter.addData(resp.getData().getOrderList());
                            }
                            // The list counts as complete once mList holds at least the server
                            // total. For example, with a total of 45, a list of 40 keeps paging on
                            // and a list of 45 stops it.
                            if (mList.size() >= resp.getData().getTotal()){
                                mIsLastPage = true;
                            }else {
                                mIsLastPage = false;
                            }
                            mRecordAdapter.notifyDataSetChanged();
                        }else if (action==2){
                            mPageIndex--;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dataBinding.refreshLayout.setRefreshing(false);
                        mListRequest = null;
                        if (action == 2) {
                            mPageIndex--;
                        }
                        SZToastUtils.showToast(R.string.netwrod_error);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        }else {
            // Same handling as the other branch; only the endpoint differs.
            ApiBase.getInstance().getStockProApi().getCommissionList3(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HttpResult<CommissionAllBean>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            mListRequest = d;
                            mDisposables.add(d);
                        }

                        @Override
                        public void onNext(HttpResult<CommissionAllBean> resp) {
                            dataBinding.refreshLayout.setRefreshing(false);
                            mListRequest = null;
                            if (ApiBase.ErrorCode.SUCCESS == resp.getResultCode()){
                                if (action==1){
                                    mList.clear();
                                    mList.addAll(resp.getData().getOrderList());
                                    dataBinding.rv.setAdapter(mRecordAdapter);
                                }else{
                                    mRecordAdapter.addData(resp.getData().getOrderList());
                                }
                                if (mList.size() >= resp.getData().getTotal()){
                                    mIsLastPage = true;
                                }else {
                                    mIsLastPage = false;
                                }

                                mRecordAdapter.notifyDataSetChanged();
                            }else if (action==2){
                                mPageIndex--;
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            dataBinding.refreshLayout.setRefreshing(false);
                            mListRequest = null;
                            if (action == 2) {
                                mPageIndex--;
                            }
                            SZToastUtils.showToast(R.string.netwrod_error);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }


    /**
     * 委托：点击撤单
     *
     * @param info 要撤销的委托
     */
    private void isCancelOrder(CommissionBean info) {// 处理委托
        // A null order does nothing.
        if (info == null) {
            return;
        }

        // Taps while the dialog is up are ignored, so the pending target cannot be swapped under
        // the user.
        if (mLogoutDialog != null && mLogoutDialog.isShowing()) {
            return;
        }
        // Stored before showing so the confirm button knows which order to cancel.
        mCancelTarget = info;
        if (mLogoutDialog == null) {
            String title = "";
            String message = getString(R.string.whether_delegation);

            // Built with an empty title and the confirm-cancel message.
            mLogoutDialog = new CustomDialog(getActivity(), title, message, 0,true);
            mLogoutDialog.setOnCommonDialogClickListener(new CustomDialog.OnCommonDialogClickListener() {
                @Override
                public void onConfirmClick() {//撤单

                    // The target is read and cleared first, so a second confirm without a new tap
                    // finds null and sends nothing.
                    CommissionBean commissionBean = mCancelTarget;
                    mCancelTarget = null;
                    if (commissionBean == null) {
                        return;
                    }

                    CancelOrderRequest cancelOrderRequest= new CancelOrderRequest();
                    // Ids are sent as strings, and the order's own symbol picks the cancel
                    // endpoint.
                    cancelOrderRequest.setUserId(""+ MyApplication.getInstance().getSignedInUser().getId());
                    cancelOrderRequest.setId(""+commissionBean.getId());
                    cancelOrderRequest.setSymbol(commissionBean.getSymbol());
                    cancelOrder(cancelOrderRequest);

                }

                @Override
                public void onCancelClick() {//关闭
                    // Closing the dialog drops the target.
                    mCancelTarget = null;
                }
            });
        }
        mLogoutDialog.show();
    }


    private void cancelOrder(CancelOrderRequest cancelOrderRequest) {
        // The same isDedaultSymbol check as the list request chooses cancelOrder or cancelOrder2.
        if (WebsocketUtils.isDedaultSymbol(cancelOrderRequest.getSymbol())) {
            ApiBase.getInstance().getStockProApi().cancelOrder(cancelOrderRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HttpResult<Object>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            mDisposables.add(d);
                        }

                        @Override
                        public void onNext(HttpResult<Object> resp) {
                            // A successful cancel reloads page one so the order's new status is
                            // shown.
                            if (ApiBase.ErrorCode.SUCCESS == resp.getResultCode()) {
                                getData(1);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            SZToastUtils.showToast(R.string.netwrod_error);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }else {
            ApiBase.getInstance().getStockProApi().cancelOrder2(cancelOrderRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HttpResult<Object>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            mDisposables.add(d);
                        }

                        @Override
                        public void onNext(HttpResult<Object> resp) {
                            if (ApiBase.ErrorCode.SUCCESS == resp.getResultCode()) {
                                // Same success handling as the other endpoint.
                                getData(1);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            SZToastUtils.showToast(R.string.netwrod_error);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }
    /**
     * 查询当前品种是否可以撤单
     *
     * @param c 要撤销的委托
     */
    public void queryCallAuction(CommissionBean c) {
        // Fetches the stage times for the order's symbol before any dialog is shown.
        ApiBase.getInstance().getStockProApi().queryCallAutionResponse(c.getSymbol())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<CoinTimeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(HttpResult<CoinTimeBean> resp) {
                        // Only stage 3 or stage 2 block with a toast. A non-1 result code, null
                        // data, stage 1 or no stage all fall through to the confirm dialog.
                        if (ApiBase.ErrorCode.SUCCESS == resp.getResultCode()) {
                            if (resp.getData() != null) {
                                int status = showCoinStatus(resp.getData());
                                if (status == 3) {
                                    SZToastUtils.showToast(getString(R.string.jzch_not_cd));
                                } else if (status == 2) {
                                    SZToastUtils.showToast(getString(R.string.jhja_not_cancel));
                                } else {
                                    isCancelOrder(c);
                                }
                            } else {
                                isCancelOrder(c);
                            }
                        } else {
                            isCancelOrder(c);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        SZToastUtils.showToast(R.string.netwrod_error);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 按服务器时间判断所处阶段：1 stage1，2 stage2，3 match，0 无
     *
     * @param time 阶段时间信息
     * @return 阶段编号
     */
    private int showCoinStatus(CoinTimeBean time) {
        // Null time data counts as no stage.
        if (time == null)
            return 0;
        // Each stage string is split on "-" into start and end, parsed as longs, and compared
        // inclusively with the server time. Stages are checked in the order stage1, stage2, match
        // and the first hit wins. For example, with stage2 "100-200" and server time 150, the
        // result is 2 unless stage1 also covers 150.
        if (!TextUtils.isEmpty(time.getStage1())) {
            String[] stages = time.getStage1().split("-");
            if (time.getServerTime() >= Long.parseLong(stages[0]) && time.getServerTime() <= Long.parseLong(stages[1])) {
                return 1;
            }
        }

        if (!TextUtils.isEmpty(time.getStage2())) {
            String[] stages = time.getStage2().split("-");
            if (time.getServerTime() >= Long.parseLong(stages[0]) && time.getServerTime() <= Long.parseLong(stages[1])) {
                return 2;
            }
        }

        // The match window maps to 3, which blocks cancelling in queryCallAuction.
        if (!TextUtils.isEmpty(time.getMatch())) {
            String[] matchWindow = time.getMatch().split("-");
            if (time.getServerTime() >= Long.parseLong(matchWindow[0]) && time.getServerTime() <= Long.parseLong(matchWindow[1])) {
                return 3;
            }
        }
        // 0 means the server time falls in none of the given ranges.
        return 0;
    }


}
