/*
 * Shows one tab of spot trading pairs, with a row of coin-type chips above the list,
 * pull-to-refresh, auto-paging on scroll and a live keyword filter. Chips are built from the
 * stored coin types, and picking one reloads page 1 for that type. Each load calls
 * HttpsUtils.findSymbolConfig, and its callback appends rows to mRows. applyFilter then copies the
 * rows that match the keyword into mShown, the list the adapter was built with. mLoading,
 * mPageIndex and mLastPage are shared by refresh, chip, scroll and tab entry points, so only one
 * request is in flight at a time.
 */
package com.mibenix.probe.ui.trade;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.TradePairAdapter;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.CoinParamBean;
import com.mibenix.probe.data.model.GoldEntity;
import com.mibenix.probe.data.model.trade.TradePairRow;
import com.mibenix.probe.databinding.FragmentTradeSpotBinding;
import com.mibenix.probe.presenter.market.transaction.requestbody.CoinParamRequest;
import com.mibenix.probe.ui.market.ktransation.CoinTransactionActivity;
import com.mibenix.probe.utils.HttpsUtils;
import com.mibenix.probe.utils.LocationDataUtils;
import com.mibenix.probe.utils.SuspendedPairs;
import com.jaltanor.basic.base.BaseNoModelFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One tab of the trading-pair list: the coin-type quick-select chips, the spot trading-pair
 * rows, search filter, pull-to-refresh, and paging.
 */
public class TradeSpotFragment extends BaseNoModelFragment<FragmentTradeSpotBinding> implements TradeTabChild, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Every row loaded so far across all pages for the current coin type, before keyword
     * filtering. It is cleared only when a page-1 response succeeds.
     */
    private final List<TradePairRow> mRows = new ArrayList<>();
    /**
     * Handed to the adapter in initView and refilled in place by applyFilter, so it must never be
     * reassigned to a new list.
     */
    private final List<TradePairRow> mShown = new ArrayList<>();
    private TradePairAdapter mAdapter;

    /**
     * Kept index-aligned with mTypes: chip i selects type i, and styleChips compares the position
     * with mTypeIndex.
     */
    private final List<TextView> mChips = new ArrayList<>();
    /** trade-center coin types; {@code mTypeIndex} picks the queried coin type. */
    private List<GoldEntity> mTypes = new ArrayList<>();
    /**
     * Starts at 0, so the first chip is highlighted and queried until the user picks another.
     */
    private int mTypeIndex = 0;

    /**
     * 1-based page number of the last requested page. load(false) increments it before the
     * request, and a failed append rolls it back.
     */
    private int mPageIndex = 1;
    private boolean mLastPage = false;
    /**
     * Set by load and cleared at the start of onPairsLoaded. While it is set, load returns at
     * once, which drops overlapping refresh and scroll requests; a chip change is deferred.
     */
    private boolean mLoading = false;
    /** Set when a chip is picked while a request is running, so its response triggers a reload. */
    private boolean mPendingReload = false;
    /**
     * Set after the first response, even a failed one, so initData and onTabVisible only trigger
     * the first load.
     */
    private boolean mLoaded = false;
    private String mKeyword = "";

    public static TradeSpotFragment newInstance() {
        return new TradeSpotFragment();
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_trade_spot;
    }

    @Override
    protected void initView() {
        mAdapter = new TradePairAdapter(mShown);
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.not_data_item_view, null);
        mAdapter.setEmptyView(emptyView);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        dataBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this::onItemChildClick);
        dataBinding.refreshLayout.setOnRefreshListener(this);
        dataBinding.refreshLayout.setColorSchemeColors(ColorUtils.getColor(getContext(), R.color.all_main_color));
        dataBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Only auto-load the next page while not searching.
                if (!mLastPage && !mLoading && TextUtils.isEmpty(mKeyword)
                        && newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == mAdapter.getItemCount()) {
                    // Fires when scrolling stops with the last item visible. For example, with 20
                    // items, lastVisibleItem 19 gives 19 + 1 == 20, so the next page is requested.
                    load(false);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (lm != null) {
                    // Cached here because onScrollStateChanged gets no position of its own.
                    lastVisibleItem = lm.findLastVisibleItemPosition();
                }
            }
        });
        buildChips();
    }

    private void buildChips() {
        mTypes = LocationDataUtils.getGoldListData(requireActivity());
        // A null store result becomes an empty list, so the loops here and the isEmpty guard in
        // load need no null checks. With no types, load never sends a request.
        if (mTypes == null) {
            mTypes = new ArrayList<>();
        }
        dataBinding.llChips.removeAllViews();
        mChips.clear();
        for (int i = 0; i < mTypes.size(); i++) {
            GoldEntity type = mTypes.get(i);
            TextView chip = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_trade_chip, dataBinding.llChips, false);
            chip.setText(type.name);
            final int index = i;
            // The loop index is captured in a final copy so each listener keeps its own chip
            // position.
            chip.setOnClickListener(v -> selectChip(index, v));
            dataBinding.llChips.addView(chip);
            mChips.add(chip);
        }
        styleChips();
    }

    private void selectChip(int index, View chip) {
        // Tapping the chip that is already selected neither restyles nor reloads.
        if (mTypeIndex == index) {
            return;
        }
        mTypeIndex = index;
        styleChips();
        // Restarts at page 1 for the new type. If a request is still running, load returns early
        // and the reload is sent when that response arrives.
        if (mLoading) {
            mPendingReload = true;
        }
        load(true);
    }

    private void styleChips() {
        // Skips styling when the fragment has no context, because the colors below are resolved
        // from it.
        if (getContext() == null) {
            return;
        }
        int onColor = ColorUtils.getColor(getContext(), R.color.white);
        int offColor = ColorUtils.getColor(getContext(), R.color.ui_ink_2);
        for (int i = 0; i < mChips.size(); i++) {
            TextView chip = mChips.get(i);
            boolean on = (i == mTypeIndex);
            chip.setBackgroundResource(on ? R.drawable.ui_chip_on : R.drawable.ui_chip_off);
            chip.setTextColor(on ? onColor : offColor);
            chip.setTypeface(null, on ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() != R.id.ll_rootview) {
            return; // only the row navigates
        }
        TradePairRow row = (TradePairRow) adapter.getItem(position);
        if (row == null) {
            return;
        }
        // Opens the transaction screen with the row's symbol, the finance symbol or "" when that
        // was null, as the "info" extra.
        startActivity(new Intent(getContext(), CoinTransactionActivity.class).putExtra("info", row.symbol));
    }

    @Override
    protected void initData() {
        if (!mLoaded) {
            load(true);
        }
    }

    @Override
    public void onTabVisible() {
        if (detached()) {
            return;
        }
        // Loads only if no response has ever arrived. Later visits keep the existing rows until
        // the user refreshes.
        if (!mLoaded) {
            load(true);
        }
    }

    @Override
    public void onTabHidden() {

    }

    @Override
    public void onRefresh() {
        // If a request is already running, load returns and the spinner keeps spinning until that
        // response's onPairsLoaded stops it.
        load(true);
    }

    @Override
    public boolean supportsSearch() {
        return true;
    }

    @Override
    public void onSearch(String keyword) {
        // The keyword is stored even when detached, so the next applyFilter after a load already
        // uses it. A non-empty keyword also disables paging on scroll.
        mKeyword = keyword == null ? "" : keyword;
        if (detached()) {
            return;
        }
        applyFilter();
    }

    /** Recompute {@code mShown} from {@code mRows} by the current keyword. */
    private void applyFilter() {
        mShown.clear();
        for (TradePairRow row : mRows) {
            if (row.matches(mKeyword)) {
                mShown.add(row);
            }
        }
        // applyFilter can run before initView has created the adapter, so the list is filled even
        // then but only notified when the adapter exists.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    private void load(boolean clear) {
        if (mLoading || mTypes.isEmpty()) {
            return;
        }
        mLoading = true;
        if (clear) {
            // A clearing load restarts paging from page 1 and re-enables scroll paging. mRows is
            // only emptied once the response succeeds.
            mPageIndex = 1;
            mLastPage = false;
        } else {
            mPageIndex++;
        }
        CoinParamRequest request = new CoinParamRequest();
        // The index is clamped to the last type. For example, mTypeIndex 5 with 3 types queries
        // index 2.
        GoldEntity type = mTypes.get(Math.min(mTypeIndex, mTypes.size() - 1));
        // The "all" chip queries every coin type → null coinType (no filter).
        request.setCoinType(Objects.equals("all", type.coinType) ? null : type.coinType);
        request.setSource("3");
        request.setPageNum(mPageIndex);
        // Must equal the 20 in onPairsLoaded, which treats a shorter page as the last one.
        request.setPageSize(20);
        // The lambda captures clear, so the callback knows whether to replace the rows or append
        // to them.
        HttpsUtils.findSymbolConfig(request, list -> onPairsLoaded(clear, list));
    }

    /**
     * The view may have been destroyed (or the fragment detached) between the request
     * firing and its callback.
     */
    private boolean detached() {
        // Checked in every callback path before dataBinding is touched.
        return dataBinding == null || !isAdded() || getActivity() == null;
    }

    private void onPairsLoaded(boolean clear, HttpResultList<CoinParamBean> result) {
        // Both flags are reset before the detached check, so a response that arrives after the
        // view is gone still lets later loads run.
        mLoading = false;
        mLoaded = true;
        if (mPendingReload) {
            // The response is for the previous coin type; discard it and load the selected one.
            mPendingReload = false;
            load(true);
            return;
        }
        if (detached()) {
            return;
        }
        dataBinding.refreshLayout.setRefreshing(false);
        // Success here means result code 200 with non-null data. Otherwise the existing rows stay
        // as they are.
        if (result != null && ApiBase.ErrorCode.SUCCESS_200 == result.getResultCode() && result.getData() != null) {
            if (clear) {
                mRows.clear();
            }
            // Skip null, suspended and closed pairs.
            for (CoinParamBean raw : result.getData()) {
                if (raw == null
                        || SuspendedPairs.isSuspendedSpot(raw.getFinanceSymbol())
                        || SuspendedPairs.isSuspendedSpot(raw.getSymbol())
                        || SuspendedPairs.isClosed(raw.getIsOpen())) {
                    continue;
                }
                mRows.add(toRow(raw));
            }
            // Measured on the raw page before filtering. For example, 20 raw items with 3
            // suspended add 17 rows but still allow another page.
            mLastPage = result.getData().size() < 20;
            applyFilter();
        } else if (!clear) {
            // roll back so a retry requests the same page
            mPageIndex = Math.max(1, mPageIndex - 1);
        }
    }

    /** Map a trade-center pair into the shared pair row. */
    private TradePairRow toRow(CoinParamBean raw) {
        TradePairRow row = new TradePairRow();
        String symbol = raw.getFinanceSymbol();
        row.symbol = symbol == null ? "" : symbol;
        // Takes the text before the first "/". For example, "BTC/USDT" gives "BTC", and a symbol
        // without "/" is used whole.
        row.base = row.symbol.contains("/") ? row.symbol.split("/")[0] : row.symbol;
        row.sub = "";
        row.icon = raw.getBaseIcon();
        row.price = raw.getPrice24Hour();
        row.pricePre = raw.getPricePre();
        row.rose = raw.getRose24hour();
        row.raw = raw;
        return row;
    }
}
