/*
 * Shows locked-up holdings for one coin, by default "YDGY", across three tabs. The overview tab
 * shows lock totals, the plan tab lists lock transactions whose rows expand to show their release
 * records, and the release tab holds a paged release history. getAllAssetDat loads the totals and
 * the transaction list together, and it runs again whenever a coin is picked in the dialog. The
 * activity owns the lists behind both adapters: mList backs the history adapter in rv2, and
 * mReleaseBeanList backs the release adapter in recyclerView. Both lists are cleared and refilled
 * rather than replaced, so the adapters keep seeing them. initView must create both lists before
 * initData builds the adapters on them.
 */
package com.mibenix.probe.ui.mine.assetes;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibenix.baseframe.customview.dialogs.StationCoinDialog;
import com.mibenix.baseframe.customview.other.RecyclerViewDivider;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.LookHistoryAdapter;
import com.mibenix.probe.adapter.LookReleaseAdapter;
import com.mibenix.probe.data.model.AssestModel;
import com.mibenix.probe.data.model.CommonBean;
import com.mibenix.probe.data.model.LookHistoryBean;
import com.mibenix.probe.data.model.LookReleaseBean;
import com.mibenix.probe.databinding.ActivityLookAssestBinding;
import com.mibenix.probe.utils.HttpsUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.jaltanor.basic.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class LookAssestActivity extends BaseNoModelWhiteActivity<ActivityLookAssestBinding> {
    private List<LookHistoryBean> mList;
    private LookHistoryAdapter mHistoryAdapter;
    private LookReleaseAdapter mLookReleaseAdapter;
    private List<LookReleaseBean> mReleaseBeanList;
    /**
     * Zero-based page counter for the history list; a fresh load resets it to 0 and each load-more
     * adds one.
     */
    private int mPageIndex = 0;
    /**
     * Set when a page comes back with fewer than 20 rows; while true, scrolling to the bottom
     * requests nothing.
     */
    private boolean mIsLastPage = false;
    private int currentPosition = -1;
    private String currentCoin = "YDGY";

    /**
     * The released amount is derived as lock total minus unreleased total. With a lock of 100 and
     * 30 unreleased, for example, the screen shows "100 YDGY", "30 YDGY" and "70 YDGY".
     */
    private void updateLockTotals(AssestModel data) {
        if (data == null) {
            return;
        }
        dataBinding.tvAll.setText(data.getLockCnyTotal().stripTrailingZeros().toPlainString() + " " + currentCoin);
        dataBinding.tvPending.setText(data.getUnreleaseCnyTotal().stripTrailingZeros().toPlainString() + " " + currentCoin);
        dataBinding.tvReleased.setText(data.getLockCnyTotal().subtract(data.getUnreleaseCnyTotal()).stripTrailingZeros().toPlainString() + " " + currentCoin);
    }

    /**
     * Receives the release records fetched for item. Every row with the same transId flips its
     * isHide flag and takes the records, and a null result becomes an empty list so the row never
     * holds null children.
     */
    private void toggleReleaseItem(LookReleaseBean item, List children) {
        List safeChildren = children == null ? new ArrayList<>() : children;
        for (LookReleaseBean release : mReleaseBeanList) {
            if (item.transId == release.transId) {
                release.isHide = !release.isHide;
                release.list = safeChildren;
            }
        }
        mLookReleaseAdapter.notifyDataSetChanged();
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_look_assest;
    }

    /**
     * Highlights the chosen tab and resets the other two; a position outside 0 to 2 changes no
     * colours.
     */
    private void changeBg(int position) {
        if (position == 0) {
            dataBinding.rl1.getDelegate().setBackgroundColor(ColorUtils.getColor(this, R.color.saving_im_1));
            dataBinding.rl1.getDelegate().setStrokeColor(ColorUtils.getColor(this, R.color.all_main_color));
            dataBinding.rl2.getDelegate().setBackgroundColor(ColorUtils.getColor(this, R.color.white));
            dataBinding.rl2.getDelegate().setStrokeColor(ColorUtils.getColor(this, R.color.future_text_6));
            dataBinding.rl3.getDelegate().setBackgroundColor(ColorUtils.getColor(this, R.color.white));
            dataBinding.rl3.getDelegate().setStrokeColor(ColorUtils.getColor(this, R.color.future_text_6));
        } else if (position == 1) {
            dataBinding.rl2.getDelegate().setBackgroundColor(ColorUtils.getColor(this, R.color.saving_im_1));
            dataBinding.rl2.getDelegate().setStrokeColor(ColorUtils.getColor(this, R.color.all_main_color));
            dataBinding.rl1.getDelegate().setBackgroundColor(ColorUtils.getColor(this, R.color.white));
            dataBinding.rl1.getDelegate().setStrokeColor(ColorUtils.getColor(this, R.color.future_text_6));
            dataBinding.rl3.getDelegate().setBackgroundColor(ColorUtils.getColor(this, R.color.white));
            dataBinding.rl3.getDelegate().setStrokeColor(ColorUtils.getColor(this, R.color.future_text_6));
        } else if (position == 2) {
            dataBinding.rl3.getDelegate().setBackgroundColor(ColorUtils.getColor(this, R.color.saving_im_1));
            dataBinding.rl3.getDelegate().setStrokeColor(ColorUtils.getColor(this, R.color.all_main_color));
            dataBinding.rl1.getDelegate().setBackgroundColor(ColorUtils.getColor(this, R.color.white));
            dataBinding.rl1.getDelegate().setStrokeColor(ColorUtils.getColor(this, R.color.future_text_6));
            dataBinding.rl2.getDelegate().setBackgroundColor(ColorUtils.getColor(this, R.color.white));
            dataBinding.rl2.getDelegate().setStrokeColor(ColorUtils.getColor(this, R.color.future_text_6));
        }
    }

    /**
     * Reacts only to taps on ll_view. When the row's isHide is already true, the flag is simply
     * flipped back with no request. Otherwise the first 20 release records for that transaction
     * are fetched and toggleReleaseItem flips the flag, so a fetch happens on every change from
     * false to true.
     */
    private void onReleaseChildClick(BaseQuickAdapter adapter, View view, int position) {
        LookReleaseBean lookReleaseBean = (LookReleaseBean) adapter.getItem(position);
        if (view.getId() == R.id.ll_view) {
            if (lookReleaseBean.isHide) {
                for (LookReleaseBean item : mReleaseBeanList) {
                    if (lookReleaseBean.transId == item.transId) {
                        item.isHide = !item.isHide;
                    }
                }
                mLookReleaseAdapter.notifyDataSetChanged();
            } else {
                HttpsUtils.releasePage(currentCoin, String.valueOf(lookReleaseBean.transId), 0, 20, list -> toggleReleaseItem(lookReleaseBean, list));

            }
        }
    }

    /**
     * Tab visibility: overview shows rlOverview and rlPaln, plan shows only rlPaln, and release
     * shows only rv2.
     */
    private void showOverviewTab(View view) {
        changeBg(0);
        dataBinding.rlOverview.setVisibility(View.VISIBLE);
        dataBinding.rlPaln.setVisibility(View.VISIBLE);
        dataBinding.rv2.setVisibility(View.GONE);
    }

    private void getAllAssetDat() {
        // The two requests are independent, and their responses may arrive in either order.
        HttpsUtils.assetStat("all", currentCoin,  list -> {
            updateLockTotals(list);
        });
        transPage();
    }

    private void showPlanTab(View view) {
        changeBg(1);
        dataBinding.rlOverview.setVisibility(View.GONE);
        dataBinding.rlPaln.setVisibility(View.VISIBLE);
        dataBinding.rv2.setVisibility(View.GONE);
    }

    private void initAdapter() {
        mHistoryAdapter = new LookHistoryAdapter(mList);
        // Shown by the adapter in place of rows while its list is empty.
        View historyEmptyView = LayoutInflater.from(this).inflate(R.layout.not_data_item_view, null);
        mHistoryAdapter.setEmptyView(historyEmptyView);
        LinearLayoutManager historyManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        dataBinding.rv2.setLayoutManager(historyManager);
        dataBinding.rv2.addItemDecoration(new RecyclerViewDivider(this, 0, DensityUtil.dip2px(this, 1), getResources().getColor(R.color.color_bg_default)));
        dataBinding.rv2.setAdapter(mHistoryAdapter);
        mHistoryAdapter.notifyDataSetChanged();


        mLookReleaseAdapter = new LookReleaseAdapter(mReleaseBeanList);
        View releaseEmptyView = LayoutInflater.from(this).inflate(R.layout.not_data_item_view, null);
        mLookReleaseAdapter.setEmptyView(releaseEmptyView);
        LinearLayoutManager releaseManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        dataBinding.recyclerView.setLayoutManager(releaseManager);

        dataBinding.recyclerView.setAdapter(mLookReleaseAdapter);
        mLookReleaseAdapter.notifyDataSetChanged();
        // Row child clicks are routed to onReleaseChildClick, which only reacts to the ll_view id.
        mLookReleaseAdapter.setOnItemChildClickListener((adapter, view, position) -> onReleaseChildClick(adapter, view, position));
    }

    private void initListener() {
        dataBinding.rl1.setOnClickListener(this::showOverviewTab);
        dataBinding.rl2.setOnClickListener(this::showPlanTab);
        dataBinding.rl3.setOnClickListener(this::showReleaseTab);
        dataBinding.rlCoin.setOnClickListener(this::showCoinDialog);
    }

    private void initLoadMoreListener() {
        dataBinding.rv2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Updated on every scroll and read once scrolling stops.
            int lastVisibleItem;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisibleItem = manager.findLastVisibleItemPosition();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (isLastPage()) {
                    return;
                }
                // Loads more only after scrolling stops on the final row. With 20 rows, for
                // example, the last visible index 19 gives 19 + 1 == 20, which triggers the next
                // page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mHistoryAdapter.getItemCount()) {
                    releasePage(2);

                }
            }
        });
    }

    private void showReleaseTab(View view) {
        changeBg(2);
        dataBinding.rlOverview.setVisibility(View.GONE);
        dataBinding.rlPaln.setVisibility(View.GONE);
        dataBinding.rv2.setVisibility(View.VISIBLE);
        // Every time the tab opens, the history reloads from the first page.
        releasePage(1);

    }

    /**
     * Refreshes the totals and the plan list for the new coin; the history list is only reloaded
     * the next time the release tab opens.
     */
    private void onCoinSelected(CommonBean item) {
        currentCoin = item.content;
        dataBinding.tvPriceCoin.setText(currentCoin);
        getAllAssetDat();
    }

    private void showCoinDialog(View view) {
        // The dialog list is rebuilt on each open and holds a single "YDGY" entry.
        List<CommonBean> list = new ArrayList<>();
        CommonBean bean = new CommonBean();
        bean.title = "YDGY";
        bean.content = "YDGY";
        list.add(bean);
        StationCoinDialog fuCurrencyDialog = new StationCoinDialog(LookAssestActivity.this);
        fuCurrencyDialog.setList(list, currentCoin);
        fuCurrencyDialog.setOnCommonDialogClickListener(this::onCoinSelected);
        fuCurrencyDialog.show();
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void initData() {
        initAdapter();
        initListener();
        initLoadMoreListener();
        getAllAssetDat();
        dataBinding.tvPriceCoin.setText(currentCoin);
    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.toolbarView.tvTitle.setText(getString(R.string.lock_up));
        dataBinding.toolbarView.imBack.setOnClickListener(this::onBackClick);
        mList = new ArrayList<>();
        mReleaseBeanList = new ArrayList<>();

    }

    /**
     * pages is a mode flag, not a count: 1 resets to page 0 and replaces the list, 2 advances one
     * page and appends, and any other value requests the same page again and appends.
     */
    private void releasePage(int pages) {
        if (pages == 1) {
            mPageIndex = 0;
        } else if (pages == 2) {
            mPageIndex += 1;
        }
        HttpsUtils.releasePage(currentCoin, null, mPageIndex, 20, list -> {
            if (list == null && pages == 2) {
                mPageIndex -= 1;
            }
            // An empty or null response leaves the rows and mIsLastPage, so a fresh load
            // that returns no rows keeps the old history on screen.
            if (list == null || list.size() <= 0) {
                return;
            }
            if (pages == 1) {
                mList.clear();
                mList.addAll(list);
                dataBinding.rv2.setAdapter(mHistoryAdapter);
            } else {
                mHistoryAdapter.addData(list);
            }
            // A full page of 20 allows another load-more, while a page of 7, for example, marks
            // the end.
            if (list.size() < 20) {
                mIsLastPage = true;
            } else {
                mIsLastPage = false;

            }
            mHistoryAdapter.notifyDataSetChanged();
        });
    }

    public boolean isLastPage() {
        return mIsLastPage;
    }

    private void transPage() {
        HttpsUtils.transPage(currentCoin, "", list -> setReleaseList(list));
    }

    /**
     * The list is cleared in place first, so a null or empty response empties it and the adapter
     * shows its empty view.
     */
    private void setReleaseList(List<LookReleaseBean> list) {
        mReleaseBeanList.clear();
        if (list != null && list.size() > 0) {
            mReleaseBeanList.addAll(list);
        }
        mLookReleaseAdapter.notifyDataSetChanged();
    }
}
