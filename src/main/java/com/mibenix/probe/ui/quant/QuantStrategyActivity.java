/*
 * Runs the quant trading home screen: account totals, a portfolio curve, a quota of running
 * strategies, and a list of strategy templates. The screen refreshes through load at start-up and
 * on every resume. load checks for a signed-in user, then for a quant token, and obtains one
 * through QuantHttp when it is missing. Success leads to fetch, which starts four independent
 * requests; each callback fills one area and stops early once the activity is finishing. Failures
 * go through gate, which empties the template list and shows a message in its place. A risk dialog
 * appears after layout until either button records a preference flag.
 */
package com.mibenix.probe.ui.quant;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.QuantStoreTokenInterceptor;
import com.mibenix.probe.data.model.QuantCurvePoint;
import com.mibenix.probe.data.model.QuantEligibilityBean;
import com.mibenix.probe.data.model.QuantOverviewBean;
import com.mibenix.probe.data.model.QuantPresetBean;
import com.mibenix.probe.data.model.QuantRecommendBean;
import com.mibenix.probe.databinding.ActivityQuantStrategyBinding;
import com.mibenix.probe.ui.login.LoginNewActivity;
import com.mibenix.probe.utils.QuantHttp;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 量化交易主页。拉取 4 个接口：
 *   1. overview      总资产、盈亏与统计卡
 *   2. curve         汇总资金曲线（折线图）
 *   3. eligibility   "X/Y" 运行中配额（X=activeStrategies, Y=maxStrategies）
 *   4. recommend     推荐策略模板列表（QuantPresetAdapter 渲染）
 *
 * 模板点击 -> QuantGridCreateActivity；"查看全部" -> QuantMyBotsActivity。
 * 首次进入弹风险确认 dialog，确认结果仅保存在本地。
 */
public class QuantStrategyActivity extends BaseNoModelWhiteActivity<ActivityQuantStrategyBinding> {

    /** PrefUtils 持久化 key：风险确认 dialog 已处理过。 */
    private static final String SP_ONBOARDING = "hasSeenQuantOnboarding";

    /** 默认交易对。 */
    private static final String DEFAULT_SYMBOL = "SLI/SHKD";

    /**
     * Created in initView; gate and bindRecommend both call it, so it must exist before any load
     * runs.
     */
    private QuantPresetAdapter mAdapter;

    @Override
    protected int onCreate() { return R.layout.activity_quant_strategy; }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.toolbarView.tvTitle.setText(getString(R.string.quant_title));
        dataBinding.toolbarView.imBack.setOnClickListener(this::onBackClick);
        dataBinding.toolbarView.tvRight.setVisibility(View.INVISIBLE);

        // 我的策略 / 查看全部 -> QuantMyBotsActivity
        dataBinding.tvBotsAll.setOnClickListener(this::onBotsAllClick);

        // stat 标签绑定
        dataBinding.statAnnual.tvLabel.setText(R.string.quant_stat_annual);
        dataBinding.statActive.tvLabel.setText(R.string.quant_stat_active);
        dataBinding.statWinrate.tvLabel.setText(R.string.quant_stat_winrate);
        dataBinding.statTrades.tvLabel.setText(R.string.quant_stat_trades);

        // 推荐列表
        mAdapter = new QuantPresetAdapter(this, this::openCreate);
        dataBinding.rvPresets.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.rvPresets.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // 尚未处理过风险确认时，等布局完成后再弹 dialog
        if (!PrefUtils.getBoolean(this, SP_ONBOARDING, false)) {
            // The posted call runs later from the view's message queue, so maybeShowOnboarding
            // checks the flag and the activity state again.
            dataBinding.getRoot().post(this::maybeShowOnboarding);
        }
        load();
    }

    @Override
    public void onResume() {
        // 页面重新可见时刷新（如从创建界面返回）
        super.onResume();
        // Runs on every return to the screen, so strategies created elsewhere show up; fetch also
        // clears any message left by an earlier gate.
        load();
    }

    /** 触发拉取流程：未登录进 gate；有 token 直跑，否则 ensureQuantToken。 */
    private void load() {
        // Without a user, no request is sent; the placeholder offers a login link instead.
        if (MyApplication.getInstance().getSignedInUser() == null) {
            gate(R.string.quant_login_required, true);
            return;
        }
        if (QuantStoreTokenInterceptor.hasToken()) fetch();
        else QuantHttp.ensureQuantToken(new QuantHttp.TokenCallback() {
            // The token callback can arrive after the user has left; the finishing check keeps it
            // from touching a closing screen.
            @Override public void onReady() { if (!isFinishing()) fetch(); }
            @Override public void onFail(int code, String msg) {
                if (isFinishing()) return;
                // 40301 提示需先完成验证，其余失败提示获取失败
                gate(code == 40301 ? R.string.quant_need_verify : R.string.quant_token_fail, false);
            }
        });
    }

    /**
     * 4 接口并发拉取：
     *  1. eligibility -> "X/Y"
     *  2. overview    -> 总资产与 stat
     *  3. curve       -> 折线图渲染
     *  4. recommend   -> 模板列表
     */
    @SuppressLint("SetTextI18n")
    private void fetch() {
        // 先清掉上次 gate 留下的占位文案与点击
        dataBinding.tvPresetsEmpty.setVisibility(View.GONE);
        // bindRecommend's success path never hides the placeholder itself, so this reset keeps an
        // old gate message from showing over a loaded list.
        dataBinding.tvPresetsEmpty.setOnClickListener(null);
        // The four requests are not chained. Their callbacks can arrive in any order and each
        // fills separate views, so the order does not matter.
        QuantHttp.getEligibility(DEFAULT_SYMBOL, QuantStrategyActivity.this::bindEligibility);
        QuantHttp.getOverview(QuantStrategyActivity.this::bindOverview);
        QuantHttp.getPortfolioCurve("day", QuantStrategyActivity.this::bindCurve);
        QuantHttp.getRecommend(DEFAULT_SYMBOL, QuantStrategyActivity.this::bindRecommend);
    }

    /** 绑定总资产、今日/累计盈亏与统计卡。 */
    @SuppressLint("SetTextI18n")
    private void bindOverview(@Nullable QuantOverviewBean o) {
        if (isFinishing()) return;
        // A null response leaves the previously shown values on screen.
        if (o == null) {
            return;
        }
        String coin = QuantFormat.coin("SHKD");
        // 总资产 + 币种后缀
        dataBinding.tvTotalValue.setText(fmt(o.getTotalValue()) + " " + coin);
        // 今日盈亏：负数红，其余绿
        dataBinding.tvTodayPnl.setText(getString(R.string.quant_today_fmt, QuantFormat.signed(o.getTodayPnl())));
        // Only a negative value turns red; zero counts as bullish.
        dataBinding.tvTodayPnl.setTextColor(getResources().getColor(o.getTodayPnl() < 0 ? R.color.color_bearish : R.color.color_bullish));
        // 累计盈亏含收益率
        dataBinding.tvTotalPnl.setText(getString(R.string.quant_total_pnl_fmt, QuantFormat.signed(o.getTotalPnl()), coin, QuantFormat.signedPercent(o.getTotalPnlRate())));
        // 年化缺失(null)时显示"累积中"，0% 仍按有效值显示
        dataBinding.statAnnual.tvValue.setText(o.getAnnualizedYield() == null
                ? getString(R.string.quant_accumulating)
                : QuantFormat.percent(o.getAnnualizedYield()));
        dataBinding.statWinrate.tvValue.setText(QuantFormat.percent(o.getWinRate()));
        // The trade count is shown as a plain integer with no grouping.
        dataBinding.statTrades.tvValue.setText(String.valueOf(o.getTotalTrades()));
    }

    /**
     * 绑汇总资金曲线图。
     * <p>空数据由 {@link QuantPnlChartView#setData} 画中线空态，并显示提示文字。</p>
     */
    private void bindCurve(@Nullable List<QuantCurvePoint> curve) {
        if (isFinishing()) return;
        // Curve values are cast to float for the chart, one entry per point, in response order.
        List<Float> values = new ArrayList<>();
        if (curve != null) {
            for (QuantCurvePoint c : curve) values.add((float) c.getValue());
        }
        // An empty list becomes null, which clears the chart. A single point still shows the
        // chart's empty-state line, while the hint stays hidden because the list is not empty.
        dataBinding.chartHero.setData(values.isEmpty() ? null : values);
        // 无数据时显示提示
        dataBinding.tvHeroHint.setVisibility(values.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * 绑策略模板列表。
     * <ul>
     *   <li>列表非空 -> 按复杂度排序后交给 QuantPresetAdapter</li>
     *   <li>列表为空或无数据 -> 显示"暂无策略"占位</li>
     * </ul>
     */
    private void bindRecommend(@Nullable QuantRecommendBean res) {
        if (isFinishing()) return;
        // A null response or missing strategies both count as empty.
        List<QuantPresetBean> list = res == null ? null : res.getStrategies();
        boolean ok = list != null && !list.isEmpty();
        dataBinding.rvPresets.setVisibility(ok ? View.VISIBLE : View.GONE);
        // Sorting happens in place on the response's own list. Collections.sort is stable, so
        // templates with equal rank keep their server order.
        if (ok) {
            // 复杂度升序
            Collections.sort(list, (a, b) ->
                    Integer.compare(a.complexityRank(), b.complexityRank()));
            // quoteCoin 来自推荐接口 symbol 的 quote 段
            mAdapter.setData(list, QuantFormat.coin(quoteCoin(res.getSymbol())));
        } else {
            // On this path the list is hidden but the adapter keeps its old rows, so they come
            // back once a later response makes the list visible again.
            dataBinding.tvPresetsEmpty.setVisibility(View.VISIBLE);
            dataBinding.tvPresetsEmpty.setText(R.string.quant_no_strategies);
        }
    }

    /** 绑定运行中配额 "X/Y"。 */
    @SuppressLint("SetTextI18n")
    private void bindEligibility(@Nullable QuantEligibilityBean e) {
        if (isFinishing()) return;
        // A null response leaves the earlier quota text in place.
        if (e == null) {
            return;
        }
        // With 2 active strategies and a maximum of 5, the stat shows "2/5".
        dataBinding.statActive.tvValue.setText(
                e.getActiveStrategies() + "/" + e.getMaxStrategies());
    }

    /** 用户点击模板 → 打开创建界面，带上策略类型、模板名与年化目标。 */
    private void openCreate(QuantPresetBean p) {
        // The login is checked again at tap time because the session may have ended since the list
        // was bound.
        if (MyApplication.getInstance().getSignedInUser() == null) {
            startActivity(new Intent(this, LoginNewActivity.class));
            return;
        }
        // The create screen receives the template's type, name and annual target under these extra
        // keys.
        Intent intent = new Intent(this, QuantGridCreateActivity.class)
                .putExtra("strategyType", p.getType())
                .putExtra("presetName", p.getName())
                .putExtra("annual", p.getAnnualTarget());
        startActivity(intent);
    }

    /**
     * Set as the placeholder's click handler only by a gate with showLogin true.
     */
    private void openLogin(View v) {
        startActivity(new Intent(this, LoginNewActivity.class));
    }

    /** 门禁：清空模板区，显示占位 + 可选登录入口。 */
    private void gate(int msgRes, boolean showLogin) {
        // 清空时 quoteCoin 回到默认值
        mAdapter.setData(null, "SHKD");
        // The adapter was just emptied and the list hidden, so the placeholder is the only thing
        // shown in this area.
        dataBinding.rvPresets.setVisibility(View.GONE);
        dataBinding.tvPresetsEmpty.setVisibility(View.VISIBLE);
        dataBinding.tvPresetsEmpty.setText(msgRes);
        // Passing null removes any login link set by an earlier gate, so token failures show the
        // message without a click action.
        dataBinding.tvPresetsEmpty.setOnClickListener(showLogin ? this::openLogin : null);
    }

    /** 尚未处理过风险确认且页面未关闭时弹出 dialog。 */
    private void maybeShowOnboarding() {
        if (isFinishing()) return;
        // Checked again because a dialog opened earlier may already have set the flag.
        if (!PrefUtils.getBoolean(this, SP_ONBOARDING, false)) showOnboarding();
    }

    private void showOnboarding() {
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_quant_onboarding, null);
        // The dialog cannot be cancelled, so back and outside taps do nothing; only the two
        // buttons close it, and both set the flag so it is never shown again.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(v).setCancelable(false).create();
        v.findViewById(R.id.btn_ack).setOnClickListener(x -> onAcknowledgeClick(dialog, x));
        v.findViewById(R.id.btn_later).setOnClickListener(x -> onLaterClick(dialog, x));
        dialog.show();
    }

    private void onBackClick(View v) {
        finish();
    }

    /** 入口：点击「查看全部」。 */
    private void onBotsAllClick(View v) {
        openMyBots();
    }

    /** 入口：打开"我的策略"列表（QuantMyBotsActivity）。 */
    private void openMyBots() {
        // Same login gate as openCreate; without a user the login screen opens instead.
        if (MyApplication.getInstance().getSignedInUser() == null) {
            startActivity(new Intent(this, LoginNewActivity.class));
            return;
        }
        startActivity(new Intent(this, QuantMyBotsActivity.class));
    }

    /** 风险确认 Dialog「确认」：标记已处理并记录确认时刻，仅本地保存。 */
    private void onAcknowledgeClick(AlertDialog dialog, View v) {
        PrefUtils.putBoolean(this, SP_ONBOARDING, true);
        // The moment of acknowledgement is stored as epoch milliseconds in string form.
        PrefUtils.putString(this, "quantRiskAcknowledgedAt", String.valueOf(System.currentTimeMillis()));
        dialog.dismiss();
    }

    /** 风险确认 Dialog「以后再说」：标记已处理（不记录确认时刻）并关闭。 */
    private void onLaterClick(AlertDialog dialog, View v) {
        // The later button also marks the dialog as handled, so it does not appear on the next
        // visit either.
        PrefUtils.putBoolean(this, SP_ONBOARDING, true);
        dialog.dismiss();
    }

    /** 取交易对 "BASE/QUOTE" 的 quote 段，无法解析时回退默认值。 */
    private String quoteCoin(String symbol) {
        // A null symbol or one without a slash, such as "SLI", falls back to "SHKD".
        if (symbol == null || !symbol.contains("/")) {
            return "SHKD";
        }
        // Only the first slash counts: "SLI/SHKD" gives "SHKD", and "A/B/C" gives "B/C".
        return symbol.substring(symbol.indexOf('/') + 1);
    }

    /** 数字格式化方法：千分位，保留 2 位小数。 */
    private String fmt(double v) {
        // 1234567.891 becomes "1,234,567.89"; Locale.US fixes the grouping comma and the decimal
        // point.
        return String.format(Locale.US, "%,.2f", v);
    }
}
