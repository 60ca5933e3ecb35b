/*
 * Shows one bot, passed in as a Serializable intent extra, and lets the user pause, resume or stop
 * it. initView first fills every section from that record, leaving dashes where values come only
 * from the server. initData then starts two independent QuantHttp requests: performance data
 * overwrites the hero figures and the recent-trades list, and runtime data fills the order counts,
 * current price and grid range bar. Pause and stop go through a confirmation dialog, while resume
 * does not. A status change closes the screen on success and shows a toast on failure.
 */
package com.mibenix.probe.ui.quant;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.QuantBotBean;
import com.mibenix.probe.data.model.QuantPerfBean;
import com.mibenix.probe.data.model.QuantRuntimeBean;
import com.mibenix.probe.data.model.QuantTradeBean;
import com.mibenix.probe.databinding.ActivityQuantBotDetailBinding;
import com.mibenix.probe.databinding.ItemQuantOverviewRowBinding;
import com.mibenix.probe.utils.QuantHttp;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

import java.util.List;
import java.util.Locale;

/**
 * 机器人详情：
 * Hero（名称/状态/累计收益）→ 资金利用率 → 实时数据（当前价、网格分布、委托统计）
 * → 基础设置（投资/网格间距/网格数/策略类型）→ 基本信息（持仓值/当日盈亏/委托/今日交易/启动时间）
 * → 最近交易 → 启动/暂停 + 停止。
 */
public class QuantBotDetailActivity extends BaseNoModelWhiteActivity<ActivityQuantBotDetailBinding> {

    /**
     * Intent key under which the caller must put a Serializable QuantBotBean. Without it the
     * screen closes right away.
     */
    public static final String EXTRA_BOT = "bot";

    private QuantBotBean bot;
    private QuantTradeAdapter tradeAdapter;

    /**
     * Reads the bot before returning the layout id, so the record is ready by the time the view
     * code runs. A missing intent or extra leaves bot null.
     */
    @Override
    protected int onCreate() {
        bot = getIntent() == null ? null : (QuantBotBean) getIntent().getSerializableExtra(EXTRA_BOT);
        return R.layout.activity_quant_bot_detail;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.toolbarView.imBack.setOnClickListener(this::onBackClick);

        // The back button is wired before this check so it still works. Every later step
        // dereferences bot, which is why a null bot ends the screen here.
        if (bot == null) {
            finish();
            return;
        }
        dataBinding.toolbarView.tvTitle.setText(R.string.quant_bot_detail_title);

        String quote = QuantFormat.coin(bot.quoteCoin());
        String base = QuantFormat.coin(bot.baseCoin());

        // ===== Hero =====
        dataBinding.tvHeroName.setText(bot.displayName(this)
                + (bot.getSymbol() == null ? "" : "  ·  " + QuantFormat.pair(bot.getSymbol())));
        bindHeroStatus();
        // 收益：业绩返回前先按列表数据的累计盈亏展示
        dataBinding.tvHeroPnl.setText(QuantFormat.signed(bot.getTotalPnl()) + " " + quote
                + " (" + QuantFormat.signedPercent(bot.getTotalPnlRate()) + ")");
        // heroPnlColor returns a resolved colour and uses white for zero, unlike pnlColor, which
        // uses black for the rows.
        dataBinding.tvHeroPnl.setTextColor(heroPnlColor(bot.getTotalPnl()));
        // The annualised yield has no value in the list record, so it stays a dash until
        // bindPerformance sets a figure or the accumulating text.
        dataBinding.tvHeroAnnual.setText("—");
        dataBinding.tvHeroWinrate.setText(QuantFormat.percent(bot.getWinRatePct()));
        dataBinding.tvHeroTrades.setText(String.valueOf(bot.getTotalTrades()));

        // ===== 资金利用率 =====
        bindUsageBar();

        // ===== 实时数据：初始为占位，运行态数据返回后回填 =====
        dataBinding.tvCurrentPrice.setText("—");
        // The grid bar starts hidden behind the empty label and appears only if the runtime data
        // carries a valid grid.
        dataBinding.llGridDist.setVisibility(View.GONE);
        dataBinding.tvGridEmpty.setVisibility(View.VISIBLE);

        // ===== 基础设置 =====
        row(dataBinding.rowInvest, getString(R.string.quant_invest),
                QuantFormat.amount(bot.getInvestmentAmount()) + " " + quote);
        // A spacing or grid count of zero or below is treated as not set and shown as a dash.
        row(dataBinding.rowRange, getString(R.string.quant_grid_spacing),
                bot.getGridSpacingPct() > 0 ? QuantFormat.percent(bot.getGridSpacingPct()) : "—");
        row(dataBinding.rowGrids, getString(R.string.quant_grid_count),
                bot.getGridCount() > 0 ? String.valueOf(bot.getGridCount()) : "—");
        row(dataBinding.rowStep, getString(R.string.quant_strategy_type), bot.displayName(this));

        // ===== 基本信息 =====
        // 持仓值不合理时该字段置为"—"
        boolean known = bot.hasSanePositionValue();
        // Uses the same sanity check as the usage bar, so an unreliable position value never shows
        // as a number in either place.
        row(dataBinding.rowPosval, getString(R.string.quant_position_value),
                known ? (QuantFormat.amount(bot.getPositionValue()) + " " + quote) : "—");
        row(dataBinding.rowActive, getString(R.string.quant_today_pnl_label),
                QuantFormat.signed(bot.getDailyPnl()) + " " + quote);
        // pnlColor returns a resource id, so it must be resolved through getResources here.
        dataBinding.rowActive.tvValue.setTextColor(getResources().getColor(pnlColor(bot.getDailyPnl())));
        // These two rows keep their dashes until bindRuntime overwrites them with the server
        // counts.
        row(dataBinding.rowTriggers, getString(R.string.quant_active_orders), "—");
        row(dataBinding.rowNext, getString(R.string.quant_today_trades), "—");
        // 未给出启动时间时显示占位
        row(dataBinding.rowStarted, getString(R.string.quant_started_at),
                bot.getStartedAt() > 0
                        ? DateFormat.format("yyyy-MM-dd HH:mm", bot.getStartedAt()).toString()
                        : "—");

        // ===== 最近交易（先占位，业绩返回后回填） =====
        tradeAdapter = new QuantTradeAdapter(this, base, quote);
        // The adapter is given the display coin names once. bindPerformance relies on it existing,
        // so it must be created before any performance data is applied.
        dataBinding.rvTrades.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.rvTrades.setAdapter(tradeAdapter);
        dataBinding.tvTradesEmpty.setVisibility(View.VISIBLE);

        // ===== 底部动作 =====
        renderActions();
        // renderActions decides whether these buttons are visible. The listeners are set either
        // way, but they cannot be tapped while the bar is gone.
        dataBinding.btnStop.setOnClickListener(this::onStopClick);
        dataBinding.btnPrimary.setOnClickListener(this::onPrimaryClick);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        // With no strategy id nothing is requested, and every server-fed field keeps its
        // placeholder. The two requests are not chained, so either callback may arrive first; each
        // one writes only its own fields.
        if (bot == null || bot.getStrategyId() == null) return;
        // 业绩：回填收益/年化/胜率/交易数/最近成交
        QuantHttp.getPerformance(bot.getStrategyId(), "all", data -> bindPerformance(data));
        // 运行态：委托数 / 今日交易 / 当前价 / 网格分布
        QuantHttp.getRuntime(bot.getStrategyId(), data -> bindRuntime(data));
    }

    /**
     * 应用运行态数据：回填委托数、今日交易、当前价与网格分布。
     */
    private void bindRuntime(QuantRuntimeBean.Item item) {
        // The callback can arrive after the user has left the screen. isFinishing stops writes to
        // a closing activity, and a null item leaves the placeholders in place.
        if (isFinishing() || item == null) return;
        // 委托 / 今日交易
        row(dataBinding.rowTriggers, getString(R.string.quant_active_orders),
                String.valueOf(item.getOpenOrdersCount()));
        row(dataBinding.rowNext, getString(R.string.quant_today_trades),
                String.valueOf(item.getDayOrderCount()));
        // 当前价定位
        if (item.getCurrentPrice() > 0) {
            // A price of zero or below leaves the earlier dash, or an older price, on screen.
            dataBinding.tvCurrentPrice.setText(fmt(item.getCurrentPrice()));
        }
        bindGridDist(item);
    }

    /**
     * 网格范围进度条：按当前价在上下限中的位置填充；
     * 无网格参数或上下限无效时隐藏。
     */
    @SuppressLint("SetTextI18n")
    private void bindGridDist(QuantRuntimeBean.Item item) {
        // Hides the bar when the item is not a grid strategy, has no grid, or has a max no greater
        // than its min. That last check also keeps the division below from ever using a zero or
        // negative range.
        QuantRuntimeBean.Grid g = item.getGrid();
        if (g == null || !item.isGrid() || g.getPriceMax() <= g.getPriceMin()) {
            dataBinding.llGridDist.setVisibility(View.GONE);
            dataBinding.tvGridEmpty.setVisibility(View.VISIBLE);
            return;
        }
        dataBinding.llGridDist.setVisibility(View.VISIBLE);
        dataBinding.tvGridEmpty.setVisibility(View.GONE);
        // 进度按当前价在上下限区间中的位置显示；无当前价时按下限
        dataBinding.tvGridMin.setText(fmt(g.getPriceMin()));
        dataBinding.tvGridMax.setText(fmt(g.getPriceMax()));
        // The fill shows where the price sits between min and max. For example, min 100, max 200
        // and price 150 gives 50. A price of 250 clamps to 100, and a missing price falls back to
        // the min and gives 0.
        double price = item.getCurrentPrice() > 0 ? item.getCurrentPrice() : g.getPriceMin();
        float usage = (float) Math.max(0, Math.min(100,
                (price - g.getPriceMin()) / (g.getPriceMax() - g.getPriceMin()) * 100));
        ((LinearLayout.LayoutParams) dataBinding.vGridFill.getLayoutParams()).weight = usage;
        ((LinearLayout.LayoutParams) dataBinding.vGridGap.getLayoutParams()).weight = 100f - usage;
        dataBinding.vGridFill.requestLayout();

        dataBinding.tvGridActive.setText(String.valueOf(g.getActiveGrids()));
        dataBinding.tvGridTriggers.setText(String.valueOf(g.getGridTriggers()));
        // A next target of zero or below is shown as a dash.
        dataBinding.tvGridNext.setText(g.getNextGridTarget() > 0 ? fmt(g.getNextGridTarget()) : "—");
    }

    /**
     * Whole numbers print without a decimal point. Other values are rounded to four places with
     * Locale.US and then stripped of trailing zeros and any dot left at the end. For example, 2.5
     * becomes "2.5000" and then "2.5", and 1.00001 becomes "1.0000", then "1.", then "1".
     */
    private String fmt(double v) {
        if (v == Math.floor(v)) return String.valueOf((long) v);
        return String.format(Locale.US, "%.4f", v).replaceAll("0+$", "").replaceAll("\\.$", "");
    }

    /** 应用业绩数据：Hero 收益/年化/胜率/累计交易、最近交易列表。 */
    private void bindPerformance(QuantPerfBean d) {
        // Same leaving-screen and null guard as bindRuntime. The quote is worked out again from
        // the bot because initView keeps it only in a local variable.
        if (isFinishing() || d == null) return;
        String quote = QuantFormat.coin(bot.quoteCoin());
        dataBinding.tvHeroPnl.setText(QuantFormat.signed(d.getTotalPnl()) + " " + quote
                + " (" + QuantFormat.signedPercent(d.getTotalPnlRate()) + ")");
        dataBinding.tvHeroPnl.setTextColor(heroPnlColor(d.getTotalPnl()));
        // A null annualised yield means the server has no figure yet, so the accumulating text is
        // shown instead of a percentage.
        dataBinding.tvHeroAnnual.setText(d.getAnnualizedYield() == null ? getString(R.string.quant_accumulating)
                : QuantFormat.percent(d.getAnnualizedYield().doubleValue()));
        dataBinding.tvHeroWinrate.setText(QuantFormat.percent(d.getWinRate()));
        dataBinding.tvHeroTrades.setText(String.valueOf(d.getTotalTrades()));

        List<QuantTradeBean> trades = d.getRecentTrades();
        boolean hasTrades = trades != null && !trades.isEmpty();
        // The empty label is shown for both a null list and an empty list.
        tradeAdapter.setData(trades);
        dataBinding.tvTradesEmpty.setVisibility(hasTrades ? View.GONE : View.VISIBLE);
    }

    /** 资金利用率：占用率进度条 + 占用率数字。 */
    private void bindUsageBar() {
        // 持仓值不合理时进度条为空、占用率显示「—」
        boolean known = bot.hasSanePositionValue();
        // Clamps the bar's weight to 0..100 while the text keeps the raw percentage, the same rule
        // as the list rows. The fill and gap weights always add up to 100.
        float usage = known ? (float) Math.max(0, Math.min(100, bot.getCapitalUsagePct())) : 0f;
        dataBinding.tvHeroUsage.setText(known ? QuantFormat.percent(bot.getCapitalUsagePct()) : "—");
        ((LinearLayout.LayoutParams) dataBinding.vHeroFill.getLayoutParams()).weight = usage;
        ((LinearLayout.LayoutParams) dataBinding.vHeroGap.getLayoutParams()).weight = 100f - usage;
        dataBinding.vHeroFill.requestLayout();
    }

    /**
     * Uses the same priority order and colours as the list row's status tag: active first, then
     * paused, error, and finally stopped.
     */
    private void bindHeroStatus() {
        int statusRes;
        int statusColor;
        if (bot.isActive()) {
            statusRes = R.string.quant_status_running;
            statusColor = R.color.color_bullish;
        } else if (bot.isPaused()) {
            statusRes = R.string.quant_status_paused;
            statusColor = R.color.all_main_color;
        } else if (bot.isError()) {
            statusRes = R.string.quant_status_error;
            statusColor = R.color.color_bearish;
        } else {
            statusRes = R.string.quant_status_stopped;
            statusColor = R.color.gray_font_dark;
        }
        dataBinding.tvHeroStatus.setText(statusRes);
        dataBinding.tvHeroStatus.getDelegate().setBackgroundColor(getResources().getColor(statusColor));
    }

    /**
     * Every overview row is a label and value pair, and each call overwrites both.
     */
    private void row(ItemQuantOverviewRowBinding row, String label, String value) {
        row.tvLabel.setText(label);
        row.tvValue.setText(value);
    }

    /**
     * Returns a colour resource id, not a resolved colour. Zero maps to the neutral black.
     */
    private int pnlColor(double v) {
        return v > 0 ? R.color.color_bullish : (v < 0 ? R.color.color_bearish : R.color.text_color_black);
    }

    private int heroPnlColor(double v) {
        return getResources().getColor(v > 0 ? R.color.color_bullish
                : (v < 0 ? R.color.color_bearish : R.color.white));
    }

    /**
     * Only active and paused bots get the action bar, with the primary button reading pause or
     * resume. Stopped and error bots lose the whole bar, including the stop button.
     */
    private void renderActions() {
        if (bot.isActive()) {
            dataBinding.llActions.setVisibility(View.VISIBLE);
            dataBinding.btnPrimary.setVisibility(View.VISIBLE);
            dataBinding.btnPrimary.setText(R.string.quant_pause);
        } else if (bot.isPaused()) {
            dataBinding.llActions.setVisibility(View.VISIBLE);
            dataBinding.btnPrimary.setVisibility(View.VISIBLE);
            dataBinding.btnPrimary.setText(R.string.quant_resume);
        } else {
            dataBinding.llActions.setVisibility(View.GONE);
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onPrimaryClick(View v) {
        // Only an active bot is paused; any other status is sent as active, which covers resume
        // from paused.
        confirm(bot.isActive() ? "paused" : "active");
    }

    private void onStopClick(View v) {
        confirm("stopped");
    }

    /**
     * The status strings double as the values sent to the server. Only "active" skips the dialog,
     * and cancelling the dialog sends nothing.
     */
    private void confirm(final String toStatus) {
        if ("active".equals(toStatus)) {
            doChange(toStatus); // 启动无需二次确认
            return;
        }
        int msg = "paused".equals(toStatus)
                ? R.string.quant_confirm_pause : R.string.quant_confirm_stop;
        new AlertDialog.Builder(this)
                .setMessage(msg)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, (dialog, which) -> doChange(toStatus))
                .show();
    }

    /**
     * On success the screen closes instead of refreshing, so the new status is never drawn here.
     * On failure the server message is shown, falling back to a generic string when it is null or
     * empty.
     */
    private void doChange(String toStatus) {
        QuantHttp.upsertStatus(bot.getStrategyId(), toStatus, new QuantHttp.ResultCallback() {
            @Override
            public void onSuccess() {
                if (isFinishing()) return;
                SZToastUtils.showToast(getString(R.string.quant_op_success));
                finish();
            }

            @Override
            public void onFail(int code, String msg) {
                if (isFinishing()) return;
                SZToastUtils.showToast(msg == null || msg.isEmpty() ? getString(R.string.quant_op_fail) : msg);
            }
        });
    }
}
