/*
 * Shows the futures list as a child page of the trade screen, split by two chips into commodity
 * futures and perpetuals. Each load stores the raw response in mSource; applyFilter then rebuilds
 * mRows for the selected chip and mShown for the search keyword, so chip changes and searches
 * never send a request. A metadata cache supplies names, descriptions and rank, and its arrival
 * also reruns the filter. Tapping a row opens the futures screen with the symbol and the chip's
 * category.
 */
package com.mibenix.probe.ui.trade;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.TradePairAdapter;
import com.mibenix.probe.data.model.CoinParamBean;
import com.mibenix.probe.data.model.future.FutureBean;
import com.mibenix.probe.data.model.proai.ProaiModels;
import com.mibenix.probe.data.model.trade.TradePairRow;
import com.mibenix.probe.databinding.FragmentTradeFutureBinding;
import com.mibenix.probe.ui.future.FutureNewActivity;
import com.mibenix.probe.utils.HttpsUtils;
import com.mibenix.probe.utils.PerpKinds;
import com.mibenix.probe.utils.StockMetaCache;
import com.mibenix.probe.utils.SuspendedPairs;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.jaltanor.basic.base.BaseNoModelFragment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 交易 · 合约子页：按真实期货 / 永续两个分类展示列表。
 * 列表取自 futureKline24hList（perp 为 S- 前缀）。
 */
public class TradeFutureFragment extends BaseNoModelFragment<FragmentTradeFutureBinding>
        implements TradeTabChild, SwipeRefreshLayout.OnRefreshListener {

    /** 真实期货 Tab */
    private static final int KIND_CMDTY = 0;
    /** 代币期货（永续）Tab */
    private static final int KIND_PERP = 1;
    /**
     * Marks perpetual symbols, and is also stripped from the shown symbol.
     */
    private static final String PERP_PREFIX = "S-";

    /**
     * Rows of the selected chip after sorting, before the keyword filter.
     */
    private final List<TradePairRow> mRows = new ArrayList<>();
    /**
     * Rows on screen; only cleared and refilled, never reassigned, so it stays the list handed to
     * the adapter.
     */
    private final List<TradePairRow> mShown = new ArrayList<>();
    /**
     * A chip's index equals its kind constant, so buildChips must add labels in the order
     * KIND_CMDTY, KIND_PERP.
     */
    private final List<TextView> mChips = new ArrayList<>();

    /** 上次接口原始行，宫格切换重过滤用 */
    private List<FutureBean> mSource = new ArrayList<>();
    private TradePairAdapter mAdapter;
    private int mKind = KIND_CMDTY;
    /**
     * True after the first response, even an empty one; the metadata callback refilters only when
     * it is set.
     */
    private boolean mLoaded = false;
    /**
     * Keeps refreshes and tab switches from stacking list requests; cleared when the response
     * arrives.
     */
    private boolean mLoading = false;
    /**
     * Kept even while detached, so the next applyFilter uses it.
     */
    private String mKeyword = "";

    public static TradeFutureFragment newInstance() {
        return new TradeFutureFragment();
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_trade_future;
    }

    @Override
    protected void initData() {
        // Later loads come from onTabVisible and pull-to-refresh, so a recreated view whose data
        // already arrived sends no request here.
        if (!mLoaded) load();
    }

    @Override
    protected void initView() {
        mAdapter = new TradePairAdapter(mShown);
        View empty = LayoutInflater.from(getContext())
                .inflate(R.layout.not_data_item_view, null);
        mAdapter.setEmptyView(empty);
        // Adapter 一旦绑定不再替换，切宫格只换数据集本身
        dataBinding.recyclerView.setLayoutManager(
                new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        dataBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this::onRowChildClick);

        dataBinding.refreshLayout.setOnRefreshListener(this);
        dataBinding.refreshLayout.setColorSchemeColors(
                ColorUtils.getColor(getContext(), R.color.all_main_color));

        buildChips();
    }

    @Override
    public void onRefresh() {
        load();
    }

    @Override
    public void onTabVisible() {
        if (detached()) return;
        // The list is reloaded every time the parent reports this page visible.
        load();
    }

    @Override
    public void onTabHidden() {
    }

    @Override
    public boolean supportsSearch() {
        return true;
    }

    @Override
    public void onSearch(String keyword) {
        mKeyword = (keyword == null) ? "" : keyword;
        if (detached()) return;
        applyFilter();
    }

    // ===== 加载 =====

    private void load() {
        // The metadata load is asked for on every call, even while a list request is still
        // running.
        StockMetaCache.load(this::reapplyFilterIfLoaded);
        if (mLoading) return;
        mLoading = true;
        HttpsUtils.futureKline24hList(beans -> onFuturesLoaded(beans));
    }

    private void onFuturesLoaded(List<FutureBean> beans) {
        mLoading = false;
        mLoaded = true;
        if (detached()) return;
        // A refresh started during an in-flight request simply waits for that response to stop the
        // spinner.
        dataBinding.refreshLayout.setRefreshing(false);
        // A null response becomes an empty list, so the empty view shows.
        mSource = (beans == null) ? new ArrayList<>() : beans;
        applyFilter();
    }

    /** 元数据缓存到达后，若列表已加载则重新过滤，不重新请求 */
    private void reapplyFilterIfLoaded() {
        if (detached() || !mLoaded) return;
        applyFilter();
    }

    // ===== 宫格 =====

    private void buildChips() {
        dataBinding.llChips.removeAllViews();
        mChips.clear();
        String[] labels = new String[]{
                getString(R.string.cmdty_futures),
                getString(R.string.k_kerps)
        };
        for (int i = 0; i < labels.length; i++) {
            TextView chip = (TextView) LayoutInflater.from(getContext())
                    .inflate(R.layout.item_trade_chip, dataBinding.llChips, false);
            chip.setText(labels[i]);
            final int kind = i;
            chip.setOnClickListener(v -> onChipClick(kind, v));
            dataBinding.llChips.addView(chip);
            mChips.add(chip);
        }
        styleChips();
    }

    private void onChipClick(int kind, View v) {
        // Reselecting the active chip is ignored.
        if (mKind == kind) return;
        mKind = kind;
        styleChips();
        // 切换不发请求；同一份数据按分类重新过滤并重应用搜索
        applyFilter();
    }

    private void styleChips() {
        Context ctx = getContext();
        if (ctx == null) return;
        int white = ColorUtils.getColor(ctx, R.color.white);
        int dark = ColorUtils.getColor(ctx, R.color.ui_ink_2);
        for (int i = 0; i < mChips.size(); i++) {
            TextView chip = mChips.get(i);
            boolean active = (i == mKind);
            chip.setBackgroundResource(
                    active ? R.drawable.ui_chip_on : R.drawable.ui_chip_off);
            chip.setTextColor(active ? white : dark);
            chip.setTypeface(null, active ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    // ===== 行事件 =====

    private void onRowChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only taps on the row root open the detail screen.
        if (view.getId() != R.id.ll_rootview) return;
        TradePairRow r = (TradePairRow) adapter.getItem(position);
        if (r == null || !(r.raw instanceof FutureBean)) return;
        Intent i = new Intent(getContext(), FutureNewActivity.class)
                .putExtra("info", ((FutureBean) r.raw).getSymbol())
                // 0 真实期货 1 代币期货（永续）
                .putExtra("pos", (mKind == KIND_PERP) ? 1 : 0);
        startActivity(i);
    }

    // ===== 视图 / 数据 =====

    private void applyFilter() {
        // Rebuilt from mSource each time, so the result depends only on mSource, mKind, mKeyword
        // and the metadata cache.
        mRows.clear();
        for (FutureBean b : mSource) {
            if (b == null || TextUtils.isEmpty(b.getSymbol())) continue;
            // Both the symbol and the display symbol are checked against the suspended list.
            if (SuspendedPairs.isSuspendedFutures(b.getSymbol())) continue;
            if (SuspendedPairs.isSuspendedFutures(b.getDisplaySymbol())) continue;
            // 只展示 /USDC 交易对
            if (!PerpKinds.isUsdc(b.getSymbol())) continue;
            // S- 前缀且非宏观为 perp，其余归真实期货
            boolean perp = b.getSymbol().startsWith(PERP_PREFIX) && !PerpKinds.isMacro(b.getSymbol());
            if (perp != (mKind == KIND_PERP)) continue;
            mRows.add(toRow(b, perp));
        }
        // rank 小的排前；稳定排序保持原序
        Collections.sort(mRows, (x, y) -> Integer.compare(x.rank, y.rank));
        mShown.clear();
        for (TradePairRow r : mRows) {
            if (r.matches(mKeyword)) mShown.add(r);
        }
        // mAdapter is null until initView runs.
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
    }

    private TradePairRow toRow(FutureBean b, boolean perp) {
        TradePairRow r = new TradePairRow();
        String disp = (b.getDisplaySymbol() != null) ? b.getDisplaySymbol() : "";
        // e.g. "S-BTC/USDC" becomes "BTC/USDC" with base "BTC"; a display symbol without a slash
        // is used whole as the base.
        if (disp.startsWith(PERP_PREFIX)) disp = disp.substring(PERP_PREFIX.length());
        r.symbol = disp;
        r.base = disp.contains("/") ? disp.split("/")[0] : disp;
        // 取图标，缺则为空
        CoinParamBean coin = USDTSelectUtils.getCoinParamBeanFromSymbol(b.getSymbol());
        r.icon = (coin != null) ? coin.getBaseIcon() : "";
        r.price = b.getLastPrice();
        r.pricePre = b.pricePre;
        r.rose = b.getRose();
        BigDecimal vol = b.getBaseVol();
        // The default subtitle is the 24h base volume without trailing zeros, so 1200.500 shows as
        // 1200.5.
        r.sub = getString(R.string.trade_vol_24h) + " "
                + vol.stripTrailingZeros().toPlainString();
        // 用 base 查元数据
        ProaiModels.StockMeta meta = StockMetaCache.get(r.base);
        if (meta != null) {
            // The metadata name becomes the title only when it differs from the base ignoring
            // case; its description replaces the volume subtitle.
            if (!TextUtils.isEmpty(meta.name)
                    && !meta.name.equalsIgnoreCase(r.base)) r.title = meta.name;
            if (!TextUtils.isEmpty(meta.what)) r.sub = meta.what;
            r.rank = meta.rank;
            r.fresh = meta.fresh;
        }
        // The bean is kept for the row click, which reads its symbol.
        r.raw = b;
        return r;
    }

    private boolean detached() {
        return dataBinding == null || !isAdded() || getActivity() == null;
    }
}
