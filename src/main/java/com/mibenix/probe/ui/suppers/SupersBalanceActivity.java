/*
 * Shows wallet balances and a paged list of records for one of two accounts, chosen by the "type"
 * intent extra. A value of 0 uses the ROA getters and supperPage; any other value uses the MTL
 * getters and supperMtlPage. On start it requests the balance summary and the first page of
 * records. Pull-to-refresh reloads the first page, and stopping the scroll on the last row
 * requests the next page. getBalanceList advances mPageIndex, setData sets mIsLastPage from each
 * response's size, and the scroll listener reads that flag before asking for more.
 */
package com.mibenix.probe.ui.suppers;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibenix.baseframe.customview.other.RecyclerViewDivider;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.RoaBalanceAdapter;
import com.mibenix.probe.data.model.roa.RoaBalanceEntity;
import com.mibenix.probe.data.model.roa.RoaMainEntity;
import com.mibenix.probe.databinding.ActivitySupersBalanceBinding;
import com.mibenix.probe.utils.HttpsUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.jaltanor.basic.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class SupersBalanceActivity extends BaseNoModelWhiteActivity<ActivitySupersBalanceBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Zero-based page number sent with each request. It is reset to 0 for a reload and incremented
     * before each next-page request.
     */
    private int mPageIndex = 0;
    /**
     * Set once a page comes back with fewer than 20 records. While it is set, the scroll listener
     * requests nothing more.
     */
    private boolean mIsLastPage = false;
    private RoaBalanceAdapter mRecordAdapter;
    private List<RoaBalanceEntity> mList;
    /**
     * Read in onCreate before the layout id is returned, so initView and initData see the chosen
     * account. A missing extra gives 0.
     */
    private int type;

    @Override
    protected int onCreate() {
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", 0);
        }
        return R.layout.activity_supers_balance;
    }

    @Override
    protected void initData() {
        roaHome();
        getBalanceList(1);
    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.llLayoutIcon.tvTitle.setText(R.string.roa_wallet_detail);
        dataBinding.llLayoutIcon.imBack.setOnClickListener(this::onBackClick);
        // Any non-zero type shows the second title string.
        dataBinding.tvTitle.setText(type == 0 ? "SUPER" : "CHONPCa");
        mList = new ArrayList<>();
        initAdapter();
        initLoadMoreListener();
    }

    /**
     * Both page callbacks pass the load mode (1 for reload, 2 for next page) through to setData,
     * which decides from it whether to replace the list or append to it.
     */
    private void onRoaPageLoaded(int mode, List list) {
        setData(list, mode);
    }

    private void onMtlPageLoaded(int mode, List list) {
        setData(list, mode);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void showHomeBalance(RoaMainEntity entity) {
        // The refresh indicator is stopped whether or not a summary arrived.
        dataBinding.refreshLayout.setRefreshing(false);
        if (null != entity) {
            if (type == 0) {
                // stripTrailingZeros plus toPlainString prints a value such as 12.5000 as 12.5,
                // and 100.00 as 100 rather than in exponent form.
                dataBinding.tvAvailable.setText(entity.getRoaAvailable().stripTrailingZeros().toPlainString());
                dataBinding.tvFreeze.setText(entity.getRoaFreeze().stripTrailingZeros().toPlainString());
                dataBinding.tvAll.setText(entity.getRoaBalance().stripTrailingZeros().toPlainString());
            } else {
                dataBinding.tvAvailable.setText(entity.getMtlAvailable().stripTrailingZeros().toPlainString());
                dataBinding.tvFreeze.setText(entity.getMtlFreeze().stripTrailingZeros().toPlainString());
                dataBinding.tvAll.setText(entity.getMtlBalance().stripTrailingZeros().toPlainString());
            }
        }
    }

    // type 1 reloads from the first page, type 2 loads the next page
    private void getBalanceList(int type) {
        switch (type) {
            case 1:
                mPageIndex = 0;
                break;
            case 2:
                mPageIndex = mPageIndex + 1;
                break;
        }
        // this.type selects the account. The parameter named type is the load mode, which hides
        // the field inside this method.
        if (this.type == 0) {
            HttpsUtils.supperPage(mPageIndex,
                    20,
                    list -> onRoaPageLoaded(type, list));
        } else {
            HttpsUtils.supperMtlPage(mPageIndex,
                    20,
                    list -> onMtlPageLoaded(type, list));
        }
    }

    private void initAdapter() {
        // The activity itself is the refresh listener, so a pull calls onRefresh.
        dataBinding.refreshLayout.setOnRefreshListener(this);
        dataBinding.refreshLayout.setColorSchemeColors(ColorUtils.getColor(this, R.color.login_marjar_color), ColorUtils.getColor(this, R.color.register_marjar_color), ColorUtils.getColor(this, R.color.google_yellow));
        mRecordAdapter = new RoaBalanceAdapter(mList);
        View view = LayoutInflater.from(this).inflate(R.layout.not_data_item_view, null);
        mRecordAdapter.setEmptyView(view);
        dataBinding.rv.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.HORIZONTAL, DensityUtil.dip2px(this, 1),
                getResources().getColor(R.color.color_bg_default)));
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        dataBinding.rv.setLayoutManager(linearLayoutManager);
        dataBinding.rv.setAdapter(mRecordAdapter);
        mRecordAdapter.notifyDataSetChanged();
    }

    private void initLoadMoreListener() {
        dataBinding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Updated on every scroll event and read only once scrolling stops.
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (isLastPage()) {
                    return;
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // For example, with 20 items and last visible position 19, this requests the
                    // next page, with page index 1.
                    if (lastVisibleItem + 1 == mRecordAdapter.getItemCount()) {
                        getBalanceList(2);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    private void roaHome() {
        HttpsUtils.supperHome(entity -> showHomeBalance(entity));
    }


    private void setData(List<RoaBalanceEntity> datas, int type) {
        // The spinner is stopped even when the response is empty.
        dataBinding.refreshLayout.setRefreshing(false);
        if (null == datas && type == 2) {
            mPageIndex = mPageIndex - 1;
        }
        // A null response changes neither the list nor mIsLastPage.
        if (null != datas) {
            if (type == 1) {
                mList.clear();
                mList.addAll(datas);
                dataBinding.rv.setAdapter(mRecordAdapter);
            } else {
                mRecordAdapter.addData(datas);
            }
            // Page size is 20. A page of 13 records marks the last page; a full page of 20 allows
            // one more request.
            if (datas.size() < 20) {
                mIsLastPage = true;
            } else {
                mIsLastPage = false;
            }
            mRecordAdapter.notifyDataSetChanged();
        }
    }

    public boolean isLastPage() {
        return this.mIsLastPage;
    }

    @Override
    public void onRefresh() {
        // Only the record list reloads; the balance summary that roaHome fetches is not requested
        // again.
        getBalanceList(1);
    }
}
