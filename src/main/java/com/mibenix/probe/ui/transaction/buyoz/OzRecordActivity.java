/*
 * Shows a paged list of bank payment records fetched through HttpsUtils, with pull-to-refresh and
 * loading of the next page when the list is scrolled to its end. initView creates dataList before
 * initData builds the adapter on it and asks for the first page. Every request goes through
 * getHistoryData, which sets mPageIndex and passes the reply to showHistoryPage, where rows are
 * replaced or appended and the last-page flag is decided. Tapping the check view in a row sends a
 * payment query for that record, and the reply reloads the first page.
 */
package com.mibenix.probe.ui.transaction.buyoz;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibenix.baseframe.customview.other.RecyclerViewDivider;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.OzRecordAdapter;
import com.mibenix.probe.data.model.BankRecordBean;
import com.mibenix.probe.databinding.ActivityOzRecordBinding;
import com.mibenix.probe.utils.HttpsUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.jaltanor.basic.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class OzRecordActivity extends BaseNoModelWhiteActivity<ActivityOzRecordBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Zero-based page number sent to getBankPayHistory; refresh resets it to 0 and each load-more
     * request increments it first.
     */
    private   int  mPageIndex = 0;
    /**
     * Set after each non-empty page; while it is true the scroll listener asks for no further
     * pages.
     */
    private   boolean mIsLastPage = false;
    /**
     * Created in initView and handed to the adapter, so initView must run before initAdapter; a
     * refresh clears and refills this same list.
     */
    private List<BankRecordBean> dataList ;
    private OzRecordAdapter mHistoryAdapter;

    @Override
    protected int onCreate() {
        return R.layout.activity_oz_record;
    }

    /**
     * The query result is ignored; the first page is reloaded so the list shows the record's
     * current state.
     */
    private void onBankPayQueried(Object result) {
        getHistoryData(1);
    }

    private void bankPayQuery(String id) {
        HttpsUtils.bankPayQuery( id, this::onBankPayQueried);
    }

    // loadType: 1 = refresh, 2 = load more
    private void showHistoryPage(int loadType, List list) {
        // The dialog and refresh spinner are cleared before the empty check, so they close even
        // when nothing comes back; a null or empty page then leaves the rows and mIsLastPage as
        // they were.
        dismissDialog();
        dataBinding.refreshLayout.setRefreshing(false);
        if ((null == list || list.size() <= 0) && loadType == 2) {
            mPageIndex--;
        }
        if (null == list || list.size() <= 0) {
            return;
        }
        if (loadType == 1) {
            dataList.clear();
            dataList.addAll(list);
            dataBinding.rv.setAdapter(mHistoryAdapter);
           }else{
            mHistoryAdapter.addData(list);
        }
        // A page shorter than the requested 20 means there is no more data: 13 rows sets
        // mIsLastPage, while exactly 20 rows keeps it false so the next scroll to the end asks for
        // the following page.
        if (list.size()<20){
            mIsLastPage=true;
        }else{
            mIsLastPage=false;
        }
        mHistoryAdapter.notifyDataSetChanged();
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        BankRecordBean  item=(BankRecordBean)adapter.getItem(position);
        // A null item is ignored, and only a tap on the rl_check view starts a query.
        if (item==null) return;
        if (view.getId()==R.id.rl_check){
            bankPayQuery(item.id);
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void initAdapter() {
        dataBinding.refreshLayout.setOnRefreshListener(this);
        mHistoryAdapter = new OzRecordAdapter( dataList);
        // Shown by the adapter while dataList holds no rows.
        View view = LayoutInflater.from(this).inflate(R.layout.not_data_item_view, null);
        mHistoryAdapter.setEmptyView(view);
        dataBinding.refreshLayout.setColorSchemeColors(ColorUtils.getColor(this, R.color.login_marjar_color), ColorUtils.getColor(this, R.color.register_marjar_color), ColorUtils.getColor(this, R.color.google_yellow));

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        dataBinding.rv.setLayoutManager(manager);
        dataBinding.rv.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.HORIZONTAL, DensityUtil.dip2px(this, 1), ColorUtils.getColor(this, R.color.future_text_6)));
        dataBinding.rv.setAdapter(mHistoryAdapter);
        mHistoryAdapter.notifyDataSetChanged();
        mHistoryAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            onItemChildClick(adapter, view1, position);
        }  );
    }
    private void initLoadMoreListener() {
        dataBinding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Updated in onScrolled on every scroll and read once scrolling stops.
            int lastVisibleItem;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                String value="=====<>====="+isLastPage();
                if (isLastPage()) return;
                // More rows are requested only when scrolling has stopped with the final row
                // visible; with 40 items, lastVisibleItem must be 39.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastVisibleItem + 1 == mHistoryAdapter.getItemCount()
                ) {
                    getHistoryData(2);
                }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager =  (LinearLayoutManager)recyclerView.getLayoutManager();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }
    /**
     * 1 resets the page to 0 and 2 advances it; the same value is passed on to showHistoryPage to
     * choose between replacing and appending.
     */
    public void getHistoryData(int refresh) {
        if (refresh == 1) {
            mPageIndex=0;
        }else if (refresh == 2) {
            mPageIndex++;
        }

        showDialog(getString(R.string.loading));
        HttpsUtils.getBankPayHistory(mPageIndex, 20,
                object -> showHistoryPage(refresh, object));
    }

    @Override
    protected void initData() {
        initAdapter();
        getHistoryData(1);
        // Attached after the first request has been sent, so scrolling cannot ask for page 1
        // before page 0 has been requested.
        initLoadMoreListener();
    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.toolbarView.tvTitle.setText(getString(R.string.oz_buy_record));
        dataBinding.toolbarView.imBack.setOnClickListener(v -> onBackClick(v));
        dataList=new ArrayList<BankRecordBean>();
    }
    public boolean isLastPage() {
        return mIsLastPage;
    }

    @Override
    public void onRefresh() {
        getHistoryData(1);
    }
}
