/*
 * Lists the signed-in user's internal transfer records for one coin, with a drop-down for
 * switching coin, pull-to-refresh and load-more on scroll. initView creates the presenter and asks
 * it for the coin list, and initData builds the popup, the list adapter and the scroll listener.
 * The coin list response fills mChildBeanList, picks the current coin and requests page 1, and
 * each record response then replaces or extends mList. coinType is shared by the popup toggle and
 * the arrow animation to track whether the popup is open. Tapping a record opens either the
 * withdraw detail screen or CoinRecordDetailActivity.
 */
package com.mibenix.probe.ui.assetsoperate.outcoin.record;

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
import com.mibenix.probe.adapter.CoinSelect2Adapter;
import com.mibenix.probe.adapter.OutCoinRecordAdapter;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.CoinBean;
import com.mibenix.probe.data.model.OutCoinRecord;
import com.mibenix.probe.databinding.ActivityOutCoinRecordBinding;
import com.mibenix.probe.presenter.assets.outcoin.record.OutCoinRecordContract;
import com.mibenix.probe.presenter.assets.outcoin.record.OutCoinRecordPresenterlmpl;
import com.mibenix.probe.ui.funds.FundsDetailActivity;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.jaltanor.basic.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class OutCoinRecordActivity extends BaseNoModelWhiteActivity<ActivityOutCoinRecordBinding> implements SwipeRefreshLayout.OnRefreshListener, OutCoinRecordContract.View {


    private OutCoinRecordAdapter          mRecordAdapter;
    /**
     * Backing list of mRecordAdapter; a page-1 response clears and refills it in place.
     */
    private List<OutCoinRecord> mList;
    private OutCoinRecordPresenterlmpl    mPresenterlmpl;
    /**
     * The coin choices, which coinAdapter is built with. The coin list response refills this list
     * in place and never reassigns it.
     */
    private List<CoinBean>                mChildBeanList;
    private CoinSelect2Adapter            coinAdapter;
    private PopupWindow                   coinPopupWindow;
    /**
     * Holds 1 while the popup is closed and 0 while it is open. It flips only when a rotation
     * animation ends, so a tap during the 800 ms turn still sees the old value.
     */
    private int coinType = 1;
    /**
     * The coin whose records are queried. It starts as the "info" extra and may be null until the
     * coin list response picks one.
     */
    private String coinName;
    @Override
    protected int onCreate() {
        return R.layout.activity_out_coin_record;
    }

    @Override
    protected void initData() {
        showCoinListPopupWindows();
        initAdapter();
        initLoadMoreListener();
        dataBinding.llSelect.setOnClickListener(v -> {
            toggleCoinPopup(v);
        });
    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.llToolbar.tvTitle.setText(getString(R.string.extract_record));
        dataBinding.llToolbar.imBack.setOnClickListener(this::onBackClick);
        mChildBeanList = new ArrayList<>();
        mPresenterlmpl = new OutCoinRecordPresenterlmpl(this);
        coinName = getIntent().getStringExtra("info");
        // No records are requested here; the first getData(1) comes from the coin list response
        // once a coin has been chosen.
        mPresenterlmpl.queryAllWithdrawCoinInfoList();
        dataBinding.ivCoin.setColorFilter(getResources().getColor(R.color.all_main_color));

    }

    /**
     * coinType 0 means the popup is open, so this dismisses it, and the dismiss listener turns the
     * arrow back. Otherwise the popup is shown under llSelect and the arrow turns to 180 degrees.
     */
    private void toggleCoinPopup(View view) {
        if (coinType == 0) {
            coinPopupWindow.dismiss();
        } else {
            coinPopupWindow.showAsDropDown(dataBinding.llSelect);
            startRotationAmimator(dataBinding.ivCoin, 180f);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        mPresenterlmpl.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        getData(1);
    }

    @Override
    public void setOutCoinRecordListResponse(HttpResultList<OutCoinRecord> result, int page) {
        // The spinner stops for every response, including one whose result code is not 1; such a
        // response changes nothing else.
        dataBinding.refreshLayout.setRefreshing(false);
        if (1 == result.getResultCode()) {
            // Page 1 replaces the whole list and re-attaches the adapter. Any other page,
            // including the 2 sent by load-more, is appended.
            if (page == 1) {
                mList.clear();
                mList.addAll(result.getData());
                dataBinding.rv.setAdapter(mRecordAdapter);
            } else {
                mRecordAdapter.addData(result.getData());
            }
            mRecordAdapter.notifyDataSetChanged();
        }
    }

    //币种下拉popupWindows 条目点击
    private void onCoinItemSelected(BaseQuickAdapter adapter, View view, int position) {
        CoinBean bean = (CoinBean) adapter.getItem(position);
        coinName = bean.getCoinName();
        dataBinding.tvCoinName.setText(coinName);
        // Marks only the tapped coin's entry, matching by name, so the popup shows a single
        // highlight.
        for (CoinBean childDraw : mChildBeanList) {
            if (childDraw.getCoinName().equals(bean.getCoinName())) {
                childDraw.setSelect(true);
            } else {
                childDraw.setSelect(false);
            }
        }
        coinAdapter.notifyDataSetChanged();
        coinPopupWindow.dismiss();
        // Switching coin starts again from page 1, so mList is replaced rather than extended.
        getData(1);
    }

    private void onCoinPopupDismiss() {
        startRotationAmimator(dataBinding.ivCoin, 0f);
    }

    @Override
    public void setQueryAllWithdrawCoinInfoListResponse(HttpResultList<CoinBean> result) {
        if (result.getData() == null || result.getData().size() <= 0) {
            return;
        }
        // Keeps at most one entry per coin name: an existing entry with the same name is removed
        // before the new one is appended, so the last occurrence wins and moves to the end. For
        // example, A, B, A gives [A], then [A, B], then [B, A]. Because the list never holds a
        // name twice, each inner scan removes at most one entry.
        mChildBeanList.clear();
        for (CoinBean bean : result.getData()) {
            if (mChildBeanList.size() == 0) {
                mChildBeanList.add(bean);
            } else {
                for (int j = 0; j < mChildBeanList.size(); j++) {
                    if (mChildBeanList.get(j).getCoinName().equals(bean.getCoinName())) {
                        mChildBeanList.remove(j);
                    }
                }
                mChildBeanList.add(bean);
            }
        }
        // With no coin passed in, the first entry becomes current. Otherwise the entry with the
        // passed name is marked; if none matches, nothing is highlighted, but coinName is still
        // used for the query.
        if (TextUtils.isEmpty(coinName)) {
            coinName = mChildBeanList.get(0).getCoinName();
            mChildBeanList.get(0).setSelect(true);
        }else {
            for (int j = 0; j < mChildBeanList.size(); j++) {
                if (coinName.equals(mChildBeanList.get(j).getCoinName())) {
                    mChildBeanList.get(j).setSelect(true);
                }
            }
        }
        coinAdapter.notifyDataSetChanged();
        dataBinding.tvCoinName.setText(coinName);
        getData(1);
    }


    private void getData(int page) {
        // While no user is signed in nothing is requested, so the refresh spinner is stopped here.
        if (MyApplication.getInstance().getSignedInUser()!=null){
            mPresenterlmpl.getInternalRecordList(MyApplication.getInstance().getSignedInUser().getId(),coinName,page);
        } else {
            dataBinding.refreshLayout.setRefreshing(false);
        }
    }
    private void initAdapter() {
        dataBinding.refreshLayout.setOnRefreshListener(this);
        mList = new ArrayList<>();
        mRecordAdapter = new OutCoinRecordAdapter(R.layout.outcoin_record_item, mList);
        // The adapter shows this view while mList is empty, for example before the first page
        // arrives or for a coin with no records.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.not_data_item_view, null);
        mRecordAdapter.setEmptyView(emptyView);
        dataBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.login_marjar_color),
                getResources().getColor(R.color.register_marjar_color),
                getResources().getColor(R.color.google_yellow));
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        dataBinding.rv.setLayoutManager(manager);
        dataBinding.rv.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.HORIZONTAL, DensityUtil.dip2px(this, 5), getResources().getColor(R.color.color_bg_default)));
        dataBinding.rv.setAdapter(mRecordAdapter);
        mRecordAdapter.notifyDataSetChanged();
        mRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OutCoinRecord record = (OutCoinRecord) adapter.getItem(position);
                if (record != null) {
                    // Records that FundsDetailActivity classes as on-chain withdrawals open its
                    // withdraw view. All others open CoinRecordDetailActivity under the "info"
                    // key, which that screen reads.
                    if (FundsDetailActivity.isOnChainWithdraw(record)) {
                        FundsDetailActivity.openWithdraw(OutCoinRecordActivity.this, record);
                    } else {
                        startActivity(new Intent(OutCoinRecordActivity.this, CoinRecordDetailActivity.class).putExtra("info", record));
                    }
                }
            }
        });
    }
    private void initLoadMoreListener() {
        dataBinding.rv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Updated on every scroll, so the idle check below always uses the latest last visible
            // position.
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (mPresenterlmpl.isLastPage()) {
                    return;
                }
                // Loads more only when scrolling stops with the final item visible and the
                // presenter does not report the last page. For example, with 20 items the last
                // visible index must be 19.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1) == mRecordAdapter.getItemCount()) {
                    getData(2);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            }
        });

    }
    //币种选择器popupWindow
    private void showCoinListPopupWindows() {
        // Skips rebuilding while the popup is on screen.
        if (coinPopupWindow != null && coinPopupWindow.isShowing()) {
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.popuwindow_coinlist_item_2, null);
        RecyclerView rv = (RecyclerView) view.findViewById(R.id.s_rv);
        coinAdapter = new CoinSelect2Adapter(R.layout.popuwindow_coinlist_item_3, mChildBeanList);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.HORIZONTAL, DensityUtil.dip2px(this, 1), getResources().getColor(R.color.color_bg_default)));
        rv.setAdapter(coinAdapter);
        coinAdapter.notifyDataSetChanged();
        coinAdapter.setOnItemClickListener((adapter, view1, position) -> {
            onCoinItemSelected(adapter, view1, position);

        });
        coinPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        coinPopupWindow.setContentView(view);
        // The transparent background with outside touch enabled lets a tap elsewhere dismiss the
        // popup, which runs onCoinPopupDismiss and turns the arrow back.
        coinPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        coinPopupWindow.setOutsideTouchable(true);
        coinPopupWindow.setClippingEnabled(true);
        coinPopupWindow.setOnDismissListener(() -> {
            onCoinPopupDismiss();
        });
    }
    private void startRotationAmimator(ImageView arrow, Float angle) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(arrow, "rotation", angle);
        animator.setDuration(800);
        animator.start();
        // Both branches apply the same tint and differ only in how they flip coinType. The flip
        // happens when the 800 ms animation ends, not when it starts.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (coinType == 1) {
                    arrow.setColorFilter(getResources().getColor(R.color.all_main_color));
                    coinType = 0;
                } else {
                    arrow.setColorFilter(getResources().getColor(R.color.all_main_color));
                    coinType = 1;
                }
            }
        });
    }
}
