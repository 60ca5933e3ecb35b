/*
 * Shows one deposit or withdrawal record. It draws the page at once from what the launching Intent
 * carried, then refreshes from the network and redraws until the timeline reaches a terminal
 * state. fetch uses the per-id detail endpoint when the record has an id and that endpoint is not
 * marked unavailable; otherwise it scans the first page of the user's records. Either path ends in
 * apply (swap rec, render, reschedule) or onFetchDone (reschedule only). Polling runs on a
 * main-looper Handler every POLL_MS, but only while the page is resumed and the record is not
 * terminal. render rebuilds every visible part from the current Rec and FundsTimeline.View.
 */
package com.mibenix.probe.ui.funds;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.FundsTimelineFields;
import com.mibenix.probe.data.model.IncoinAllBean;
import com.mibenix.probe.data.model.OutCoinRecord;
import com.mibenix.probe.databinding.ActivityFundsDetailBinding;
import com.mibenix.probe.utils.FundsTimeline;
import com.mibenix.probe.utils.SpotPriceHub;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.jaltanor.basic.eyes.Eyes;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 充提详情页（无 MVVM model）：顶部时间轴摘要 + 明细字段；
 * 先用已有数据渲染，再按 {@link #POLL_MS} 轮询网络补全。
 *
 * <p>调用约定（均带 record）：
 * <ul>
 *   <li>提币：{@link #openWithdraw}</li>
 *   <li>充币：{@link #openDeposit}</li>
 * </ul>
 * 时间轴由 {@link FundsTimeline} 生成。
 */
public class FundsDetailActivity extends BaseNoModelWhiteActivity<ActivityFundsDetailBinding> {

    /**
     * These values go under EXTRA_KIND. initView treats anything other than KIND_DEPOSIT as a
     * withdrawal, including a missing extra.
     */
    public static final String KIND_WITHDRAW = "withdraw";
    public static final String KIND_DEPOSIT = "deposit";

    private static final String EXTRA_KIND = "kind";
    private static final String EXTRA_RECORD = "record";
    private static final String EXTRA_SUBMIT_MS = "submitMs";
    /**
     * Only the submittedWithdraw path sets these loose extras. initView reads them only when
     * EXTRA_RECORD holds neither record type.
     */
    private static final String EXTRA_ID = "id", EXTRA_COIN = "coin", EXTRA_AMOUNT = "amount";
    private static final String EXTRA_ADDRESS = "address", EXTRA_CHAIN = "chain", EXTRA_FEE = "fee";

    /**
     * Delay in milliseconds from the end of one fetch to the start of the next. Only onFetchDone
     * queues the next poll.
     */
    static final long POLL_MS = 5_000L;
    /**
     * Only page 1 of this size is ever requested. A record older than the newest 20 for the coin
     * is never matched, and each poll then leaves the current data unchanged.
     */
    private static final int LOOKUP_PAGE_SIZE = 20;

    /**
     * Set once in initView. It picks the endpoints, the timeline Kind, the headline strings and
     * which field rows are shown.
     */
    private boolean withdraw;
    /**
     * Bound to the main looper, so pollTask runs on the UI thread, the same thread the Rx results
     * are observed on. That lets the fields below be used without locking.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds every network subscription so onDestroy can dispose them all at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The snapshot currently shown. apply replaces it with a new Rec; it is not edited in place
     * after initView.
     */
    private Rec rec;
    /**
     * The timeline from the most recent render. It is null until the first render, and its
     * terminal flag is what stops polling in onFetchDone and onResume.
     */
    private FundsTimeline.View view;
    /**
     * Created on the first status click, then reused. Every render rebinds it while it is showing.
     */
    private FundsTimelineSheet sheet;
    /**
     * True from fetch until onFetchDone. onResume checks it so it does not start a second request
     * while one is still running.
     */
    private boolean loading;
    /**
     * onFetchDone queues the next poll only while this is true. A request that finishes in the
     * background therefore leaves polling stopped until onResume.
     */
    private boolean resumed;
    /**
     * Set only on the just-submitted path. matches compares list rows against these fields
     * whenever rec has no id.
     */
    private String lookupAddress;
    private String lookupAmount;
    /**
     * Submit time in ms. A matched row's server createTime may be at most two minutes earlier than
     * this.
     */
    private long lookupSubmitMs;
    /**
     * The last icon URL handed to Glide, so render does not reload the same image each time.
     */
    private String shownIcon;

    /**
     * Price ticks redraw only the fiat line. The price row built in renderFields changes only on
     * the next full render.
     */
    private final SpotPriceHub.Listener priceListener = prices -> {
        if (rec != null) renderFiat();
    };
    /**
     * One shared Runnable instance, so removeCallbacks(pollTask) cancels exactly the poll that was
     * queued.
     */
    private final Runnable pollTask = this::fetch;

    // ---------------- 打开方式 ----------------

    /** 充币详情页：已有 IncoinBean */
    public static void openDeposit(Context ctx, IncoinAllBean.IncoinBean record) {
        // The record travels as a Serializable extra. initView reads it back with
        // getSerializableExtra and chooses the Rec factory by its class.
        ctx.startActivity(new Intent(ctx, FundsDetailActivity.class)
                .putExtra(EXTRA_KIND, KIND_DEPOSIT)
                .putExtra(EXTRA_RECORD, record));
    }

    /** 提币详情页：已有 OutCoinRecord */
    public static void openWithdraw(Context ctx, OutCoinRecord record) {
        ctx.startActivity(new Intent(ctx, FundsDetailActivity.class)
                .putExtra(EXTRA_KIND, KIND_WITHDRAW)
                .putExtra(EXTRA_RECORD, record));
    }

    /** 没有收款用户（toUserId 为 0）的提币视为链上提币 */
    public static boolean isOnChainWithdraw(OutCoinRecord record) {
        // A null record gives false. Any nonzero toUserId counts as not on-chain.
        return record != null && record.getToUserId() == 0;
    }

    /** 刚提交：还没有服务端记录，先用本地信息秒开，再按 id / 地址+金额补全 */
    public static Intent submittedWithdraw(Context ctx, @Nullable String id, String coinName,
                                           String amount, String toAddress, int chainType,
                                           @Nullable String fee, long submitMs) {
        // Returns the Intent without starting it. id and fee may be null, and submitMs becomes
        // both the shown create time and the lower bound for matching.
        return new Intent(ctx, FundsDetailActivity.class)
                .putExtra(EXTRA_KIND, KIND_WITHDRAW)
                .putExtra(EXTRA_ID, id)
                .putExtra(EXTRA_COIN, coinName)
                .putExtra(EXTRA_AMOUNT, amount)
                .putExtra(EXTRA_ADDRESS, toAddress)
                .putExtra(EXTRA_CHAIN, chainType)
                .putExtra(EXTRA_FEE, fee)
                .putExtra(EXTRA_SUBMIT_MS, submitMs);
    }


    @Override
    protected void initData() {
        // Draws from Intent data first so the page is filled before any response arrives. This
        // relies on rec and withdraw having been set by initView.
        render();
        fetch();
    }

    @Override
    protected void initView() {
        Intent it = getIntent();
        withdraw = !KIND_DEPOSIT.equals(it.getStringExtra(EXTRA_KIND));
        // The title is left blank; the headline text carries the meaning.
        dataBinding.toolbarView.tvTitle.setText("");

        dataBinding.toolbarView.imBack.setOnClickListener(this::onBackClick);
        dataBinding.llStatus.setOnClickListener(this::onStatusClick);

        // This local name shadows the field, so the assignments below write this.rec explicitly.
        Object rec = it.getSerializableExtra(EXTRA_RECORD);
        if (rec instanceof OutCoinRecord) {
            this.rec = Rec.of((OutCoinRecord) rec);
        } else if (rec instanceof IncoinAllBean.IncoinBean) {
            this.rec = Rec.of((IncoinAllBean.IncoinBean) rec);
        } else {
            // The fallback for submittedWithdraw. If the Intent carries nothing usable, every
            // string is null and chainType is 0.
            this.rec = new Rec();
            this.rec.id = it.getStringExtra(EXTRA_ID);
            this.rec.coinName = it.getStringExtra(EXTRA_COIN);
            this.rec.amount = it.getStringExtra(EXTRA_AMOUNT);
            this.rec.toAddress = it.getStringExtra(EXTRA_ADDRESS);
            this.rec.chainType = it.getIntExtra(EXTRA_CHAIN, 0);
            this.rec.fee = it.getStringExtra(EXTRA_FEE);
            // Status 1 is what FundsTimeline.build receives for a fresh submission until the
            // server record replaces rec.
            this.rec.tradeStatus = 1; // 刚提交
            // A missing submit time defaults to now, which also makes the matching window start
            // two minutes before now.
            this.lookupSubmitMs = it.getLongExtra(EXTRA_SUBMIT_MS, System.currentTimeMillis());
            // No server time string exists yet, so render formats this millisecond value in the
            // server time zone.
            this.rec.createTimeMs = lookupSubmitMs;
            // Copied out of rec because apply replaces rec. If the replacement still lacks an id,
            // matching keeps using the submitted address and amount.
            this.lookupAddress = this.rec.toAddress;
            this.lookupAmount = this.rec.amount;
        }
    }

    @Override
    protected int onCreate() {
        Eyes.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        return R.layout.activity_funds_detail;
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every queued message, including pollTask.
        handler.removeCallbacksAndMessages(null);
        // Disposing in-flight requests keeps their callbacks from touching the binding after
        // destroy.
        disposables.clear();
        // Dismissed here so the sheet does not outlive the activity.
        if (sheet != null) sheet.dismiss();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        resumed = false;
        // Cancels the queued poll. onResume starts a fresh fetch if the record is still in
        // progress.
        handler.removeCallbacks(pollTask);
        // Paired with subscribe in onResume, so price ticks are ignored while the page is in the
        // background.
        SpotPriceHub.unsubscribe(priceListener);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        SpotPriceHub.subscribe(priceListener);
        // 终态不进轮询；进行中补拉一次
        if (view != null && !view.terminal && !loading) {
            handler.removeCallbacks(pollTask);
            fetch();
        }
    }

    // ---------------- 拉详情（按 id → 地址+金额定位） ----------------

    private void fetch() {
        // Cancels any queued poll, so a fetch started from onResume cannot run twice with one
        // already waiting.
        handler.removeCallbacks(pollTask);
        // With no user or a finishing activity nothing is requested and no poll is queued, so
        // polling stops here.
        if (MyApplication.getInstance().getSignedInUser() == null || isFinishing()) return;
        loading = true;
        // 有 id：先用专用详情接口，不支持则回落列表定位
        if (!TextUtils.isEmpty(rec.id) && !Boolean.FALSE.equals(detailApiAvailable)) {
            fetchDetail();
        } else {
            fetchFromList();
        }
    }

    private void fetchDetail() {
        if (withdraw) {
            disposables.add(ApiBase.getInstance().getCoinAccountApi().getWithdrewDetail(rec.id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onWithdrawDetailResult, this::onWithdrawDetailError));
        } else {
            disposables.add(ApiBase.getInstance().getCoinAccountApi().getDepositDetail(rec.id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onDepositDetailResult, this::onDepositDetailError));
        }
    }

    private void fetchFromList() {
        int userId = MyApplication.getInstance().getSignedInUser().getId();
        if (withdraw) {
            // The request asks for page 1 filtered by coin name. onWithdrawPage then scans the
            // returned rows with matches.
            disposables.add(ApiBase.getInstance().getCoinAccountApi()
                    .pollWithdrewPage(userId, rec.coinName, 1, LOOKUP_PAGE_SIZE)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onWithdrawPage, this::onWithdrawPageError));
        } else {
            disposables.add(ApiBase.getInstance().getCoinAccountApi()
                    .pollDepositPage(userId, rec.coinName, 1, LOOKUP_PAGE_SIZE)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onDepositPage, this::onDepositPageError));
        }
    }

    /**
     * Null data gives a null overlay, so onDetail falls back to the list lookup.
     */
    private void onWithdrawDetailResult(HttpResult<OutCoinRecord> result) throws Exception {
        OutCoinRecord r = result.getData();
        onDetail(result, r == null ? null : Rec.of(r));
    }

    private void onDepositDetailResult(HttpResult<IncoinAllBean.IncoinBean> result) throws Exception {
        IncoinAllBean.IncoinBean b = result.getData();
        onDetail(result, b == null ? null : Rec.of(b));
    }

    /** 专用详情刷新成功 rec；取不到则回落列表定位 */
    private void onDetail(HttpResult<?> result, @Nullable Rec overlay) {
        // Result codes 1 and 200 both count as success. A success with null data still marks the
        // endpoint available, but this round still falls back to the list.
        boolean ok = result.getResultCode() == 1 || result.getResultCode() == 200;
        if (ok) {
            detailApiAvailable = Boolean.TRUE;
            if (overlay != null) {
                apply(overlay);
                return;
            }
        }
        // Also reached on a non-success code, which falls back to the list and leaves the
        // availability flag as it was.
        fetchFromList();
    }

    /** 详情接口出错：若从未成功过则不再尝试；本轮回落列表 */
    private void onDetailError() {
        // Once TRUE, the flag stays TRUE, so a passing error after one success never disables the
        // endpoint. An error before any success disables it for every later page, because the
        // field is static.
        if (!Boolean.TRUE.equals(detailApiAvailable)) detailApiAvailable = Boolean.FALSE;
        fetchFromList();
    }

    private void onWithdrawDetailError(Throwable t) throws Exception {
        onDetailError();
    }

    private void onDepositDetailError(Throwable t) throws Exception {
        onDetailError();
    }

    private void onWithdrawPage(HttpResultList<OutCoinRecord> res) {
        // A null response or null data goes straight to onFetchDone and keeps the current rec.
        List<OutCoinRecord> list = res == null ? null : res.getData();
        if (list != null) {
            // The loop variable shadows the rec field. matches still reads the field, and the
            // first matching row wins.
            for (OutCoinRecord rec : list) {
                if (matches(rec.getId(), rec.getToAddress(), rec.getAmount(), rec.getCreateTime())) {
                    apply(Rec.of(rec));
                    return;
                }
            }
        }
        onFetchDone();
    }

    private void onDepositPage(HttpResult<IncoinAllBean> result) {
        // For deposits, the rows sit one level deeper, in the result data's list.
        List<IncoinAllBean.IncoinBean> list =
                result == null || result.getData() == null ? null : result.getData().getList();
        if (list != null) {
            for (IncoinAllBean.IncoinBean b : list) {
                if (matches(b.getId(), b.getToAddress(), b.getAmount(), b.getCreateTime())) {
                    apply(Rec.of(b));
                    return;
                }
            }
        }
        onFetchDone();
    }

    private boolean matches(String id, String toAddress, String amount, String createTime) {
        // With a known id, only an exact id match counts; address, amount and time are ignored.
        if (!TextUtils.isEmpty(rec.id)) return rec.id.equals(id);
        // The address match ignores case and trims only the server's value.
        if (lookupAddress == null || toAddress == null
                || !lookupAddress.equalsIgnoreCase(toAddress.trim())) return false;
        // The amounts are compared as numbers, so "10" matches "10.000". An unparsable or null
        // amount never matches.
        if (!sameNumber(lookupAmount, amount)) return false;
        Long t = FundsTimeline.parseServerTime(createTime);
        // Example: for a submit at T, a row created at T minus 60 s matches, but one at T minus 3
        // min does not. A missing or unparsable createTime is accepted.
        return t == null || t >= lookupSubmitMs - 120_000L; // 允许 2 分钟偏差
    }

    private void onWithdrawPageError(Throwable t) throws Exception {
        onFetchDone();
    }

    private void onDepositPageError(Throwable t) throws Exception {
        onFetchDone();
    }

    private void onFetchDone() {
        loading = false;
        // A finishing activity clears loading but never queues another poll.
        if (isFinishing()) return;
        // Removes any queued poll first, so at most one poll is ever pending.
        handler.removeCallbacks(pollTask);
        // A terminal timeline ends polling for good. When the page is not resumed, onResume
        // restarts polling later.
        if (view == null || view.terminal || !resumed) return;
        handler.postDelayed(pollTask, POLL_MS);
    }

    private void apply(Rec fresh) {
        // render must run before onFetchDone, because onFetchDone reads terminal from the view
        // that render rebuilds.
        rec = fresh;
        render();
        onFetchDone();
    }

    // ---------------- 渲染 ----------------

    private void render() {
        // Prefers the server's time string. Otherwise it formats the local submit time in the
        // server zone so FundsTimeline gets the same pattern; with neither, it passes null.
        String createTime = rec.createTime != null ? rec.createTime
                : (rec.createTimeMs > 0 ? serverTimeOf(rec.createTimeMs) : null);
        view = FundsTimeline.build(
                withdraw ? FundsTimeline.Kind.WITHDRAW : FundsTimeline.Kind.DEPOSIT,
                rec.chainType, rec.tradeStatus, rec.hash, createTime, rec.fields);

        String coin = coinName();
        // Example: amount "1.50000" with coinName "abc" gives "1.5 ABC". An unparsable amount is
        // shown as it is.
        String amountText = plain(rec.amount) + " " + coin;
        boolean failed = view.isFailed();
        boolean done = view.isSuccess();

        // The icon is looked up by the uppercase coin name. An empty result hides the image view
        // without calling Glide.
        String icon = USDTSelectUtils.getSymbolBasicIcon(coin);
        if (!TextUtils.isEmpty(icon) && !icon.equals(shownIcon)) {
            shownIcon = icon;
            Glide.with(this).load(icon).circleCrop().into(dataBinding.ivCoin);
        }
        dataBinding.ivCoin.setVisibility(TextUtils.isEmpty(icon) ? View.GONE : View.VISIBLE);

        // Failure wins over success, and success wins over in progress. The same order drives the
        // colors and the ring mode.
        int headline;
        if (withdraw) {
            headline = failed ? R.string.funds_tl_head_withdraw_failed
                    : done ? R.string.funds_tl_head_withdrawn : R.string.funds_tl_head_withdrawing;
        } else {
            headline = failed ? R.string.funds_tl_head_deposit_failed
                    : done ? R.string.funds_tl_head_deposited : R.string.funds_tl_head_depositing;
        }
        dataBinding.tvHeadline.setText(getString(headline, amountText));
        dataBinding.tvHeadline.setTextColor(color(failed ? R.color.ui_down_text : R.color.ui_ink));
        renderFiat();

        // 状态环模式：2 失败 / 1 成功 / 0 进行中
        dataBinding.ring.setMode(failed ? 2 : done ? 1 : 0, withdraw);

        FundsTimeline.Step headlineStep = view.headlineStep();
        dataBinding.tvStage.setText(stageText(headlineStep));
        dataBinding.tvStage.setTextColor(color(failed ? R.color.ui_down_text
                : done ? R.color.ui_up_text : R.color.ui_ink));
        // 成功时不显示底部提示
        String note = done ? null : noteText(headlineStep.note);
        // A fallback note used only for an in-progress deposit at the CONFIRMING stage that has no
        // mapped note.
        if (note == null && !done && !failed && !withdraw && "CONFIRMING".equals(headlineStep.stage)) {
            note = getString(R.string.funds_tl_note_deposit_confirming);
        }
        // The note line is hidden on failure because the failure block shows the reason instead.
        setText(dataBinding.tvNote, failed ? null : note);
        dataBinding.tvNote.setTextColor(color(R.color.ui_muted));

        // The ETA is shown only for a non-terminal record with a positive minute count.
        setText(dataBinding.tvEta, view.terminal || view.etaMinutes == null || view.etaMinutes <= 0 ? null
                : getString(R.string.funds_tl_eta, view.etaMinutes));
        // The accessibility text joins the status label, the stage text and the note, if there is
        // one.
        dataBinding.llStatus.setContentDescription(getString(R.string.funds_tl_status) + " "
                + stageText(headlineStep) + (note == null ? "" : "，" + note));

        if (failed) {
            dataBinding.llFail.setVisibility(View.VISIBLE);
            // Prefers the timeline's failReason, then the step note. If neither maps to a note
            // string, the title falls back to the stage text.
            String reason = view.failReason != null ? view.failReason : headlineStep.note;
            String title = noteText(reason);
            dataBinding.tvFailTitle.setText(title != null ? title : stageText(headlineStep));
            // The refund text takes priority over the below-minimum hint; otherwise the
            // description line is hidden.
            String desc = view.refunded ? getString(R.string.funds_tl_refunded)
                    : "BELOW_MIN_DEPOSIT".equals(view.failReason)
                            ? getString(R.string.funds_tl_below_min_hint) : null;
            setText(dataBinding.tvFailDesc, desc);
        } else {
            dataBinding.llFail.setVisibility(View.GONE);
        }

        renderFields(coin);

        dataBinding.tvAutoRefresh.setVisibility(view.terminal ? View.GONE : View.VISIBLE);

        // The button appears only when the URL passes FundsTimeline's explorer check. Each render
        // replaces the listener so it opens the current URL.
        String url = view.explorerUrl;
        if (url != null && FundsTimeline.isTrustedExplorer(url)) {
            dataBinding.btnExplorer.setVisibility(View.VISIBLE);
            dataBinding.btnExplorer.setOnClickListener(v -> openExplorer(url));
        } else {
            dataBinding.btnExplorer.setVisibility(View.GONE);
        }

        // Keeps an open sheet in step with the newly built timeline.
        if (sheet != null && sheet.isShowing()) sheet.bind(view, withdraw);
    }

    private void renderFiat() {
        // Example: amount "2.5" at a price of 1.234 gives 3.085, which HALF_UP rounds to "≈
        // $3.09". An unknown price or an unparsable amount hides the line.
        Double usd = SpotPriceHub.usd(coinName());
        BigDecimal amount = num(rec.amount);
        if (usd == null || amount == null) {
            dataBinding.tvFiat.setVisibility(View.GONE);
            return;
        }
        BigDecimal fiat = amount.multiply(BigDecimal.valueOf(usd)).setScale(2, RoundingMode.HALF_UP);
        dataBinding.tvFiat.setText("≈ $" + fiat.toPlainString());
        dataBinding.tvFiat.setVisibility(View.VISIBLE);
    }

    private void renderFields(String coin) {
        // All rows are rebuilt on each render. Clearing first stops rows from piling up across
        // polls.
        dataBinding.llFields.removeAllViews();
        FundsTimelineFields f = rec.fields;
        if (withdraw) {
            if (f != null && !TextUtils.isEmpty(f.getAddressLabel())) {
                addField(R.string.funds_tl_field_address_label, f.getAddressLabel(), null);
            }
            // 收款地址
            addField(R.string.funds_tl_field_address, rec.toAddress, rec.toAddress);
        }
        // networkText may return null, and then addField skips the row.
        addField(R.string.funds_tl_field_network, networkText(), null);
        // 充币：付款地址
        if (!withdraw) addField(R.string.funds_tl_field_from_address, rec.fromAddress, rec.fromAddress);
        // 确认进度（N/M）
        if (!withdraw && view.confirmations != null && view.requiredConfirmations != null) {
            addField(R.string.funds_tl_field_confirmations,
                    view.confirmations + "/" + view.requiredConfirmations, null);
        }
        // The unit price row uses price() for its decimals and disappears while no price is known.
        Double usd = SpotPriceHub.usd(coin);
        if (usd != null) {
            addField(R.string.funds_tl_field_price,
                    getString(R.string.funds_tl_price_fmt, price(usd), coin), null);
        }
        if (withdraw) {
            // The fee row is shown only when the fee parses as a number.
            if (num(rec.fee) != null) {
                addField(R.string.funds_tl_field_fee, plain(rec.fee) + " " + coin, null);
            }
            // 成功显示到账金额（realAmount）；失败且已退款显示退款金额
            BigDecimal realAmount = rec.realAmount;
            BigDecimal requested = num(rec.amount);
            // On failure with a refund, the refund shown is the full requested amount. On success
            // the row shows realAmount. Either appears only if positive, and an in-progress record
            // shows neither.
            if (view.isFailed()) {
                if (view.refunded && requested != null && requested.signum() > 0) {
                    addField(R.string.funds_tl_field_refund_amount,
                            requested.stripTrailingZeros().toPlainString() + " " + coin, null);
                }
            } else if (view.isSuccess() && realAmount != null && realAmount.signum() > 0) {
                addField(R.string.funds_tl_field_receive,
                        realAmount.stripTrailingZeros().toPlainString() + " " + coin, null);
            }
        }
        if (!TextUtils.isEmpty(rec.hash)) {
            // The row shows a shortened hash, while the copy action uses the full one.
            addField(R.string.funds_tl_field_txid, shortHash(rec.hash), rec.hash);
        }
        // The server string is used when it parses; otherwise the local submit time. Withdrawals
        // use the submit-time label.
        Long t = FundsTimeline.parseServerTime(rec.createTime);
        if (t == null && rec.createTimeMs > 0) t = rec.createTimeMs;
        if (t != null) {
            addField(withdraw ? R.string.funds_tl_field_submit_time : R.string.funds_tl_field_time,
                    formatTime(t), null);
        }
        if (!TextUtils.isEmpty(rec.id)) {
            addField(R.string.funds_tl_field_ref, rec.id, rec.id);
        }
    }

    private void addField(@StringRes int label, @Nullable String value, @Nullable String copyText) {
        // A null or empty value adds no row. Every optional field is dropped this way.
        if (TextUtils.isEmpty(value)) return;
        View row = LayoutInflater.from(this).inflate(R.layout.item_funds_field,
                dataBinding.llFields, false);
        ((TextView) row.findViewById(R.id.tv_label)).setText(label);
        ((TextView) row.findViewById(R.id.tv_value)).setText(value);
        ImageView iv = row.findViewById(R.id.iv_copy);
        // When copy text is given, both the icon and the whole row copy it, and the icon's
        // description reuses the label.
        if (!TextUtils.isEmpty(copyText)) {
            iv.setVisibility(View.VISIBLE);
            iv.setContentDescription(getString(label));
            View.OnClickListener click = v -> copy(copyText);
            iv.setOnClickListener(click);
            row.setOnClickListener(click);
        }
        dataBinding.llFields.addView(row);
    }

    // ---------------- 交互 ----------------

    private void onBackClick(View view) {
        finish();
    }

    /**
     * 顶部「状态」条：打开时间轴（无时间轴则不响应）。
     */
    private void onStatusClick(View view) {
        openSheet();
    }

    private void openSheet() {
        // Before the first render there is no timeline, so the click does nothing.
        if (this.view == null) return;
        if (sheet == null) sheet = new FundsTimelineSheet(this);
        sheet.bind(this.view, withdraw);
        sheet.show();
    }

    private void copy(String text) {
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        if (cm == null) return;
        // The clip label is empty; only the text matters for pasting.
        cm.setPrimaryClip(ClipData.newPlainText("", text));
        SZToastUtils.showToast(getString(R.string.copied));
    }

    private void openExplorer(String url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // Reached when no installed app handles ACTION_VIEW for this URL.
            copy(url); // 没有可打开链接的应用：退化为复制链接
        }
    }

    // ---------------- 文案 / 格式化 ----------------

    @Nullable
    String noteText(@Nullable String status) {
        // A shortcut that passes this activity as the Context to the static form.
        return noteText(this, status);
    }

    String stageText(FundsTimeline.Step step) {
        // Also passes the current timeline, which the CONFIRMING progress and the fail reason
        // need.
        return stageText(this, step, view);
    }

    @Nullable
    static String noteText(Context c, @Nullable String status) {
        // Null or unknown codes give null, which callers treat as no note.
        if (status == null) return null;
        switch (status) {
            case "AWAITING_CONFIRMATION": return c.getString(R.string.funds_tl_note_awaiting);
            case "BROADCASTING": return c.getString(R.string.funds_tl_note_broadcasting);
            case "UNDER_REVIEW": return c.getString(R.string.funds_tl_note_under_review);
            case "REJECTED": return c.getString(R.string.funds_tl_note_rejected);
            case "CHAIN_FAILED": return c.getString(R.string.funds_tl_note_chain_failed);
            case "REFUNDED": return c.getString(R.string.funds_tl_refunded);
            case "BELOW_MIN_DEPOSIT": return c.getString(R.string.funds_tl_note_below_min);
            default: return null;
        }
    }

    static String stageText(Context c, FundsTimeline.Step step, FundsTimeline.View view) {
        // For a failed step, the reason is the step note, or else the view's failReason. REJECTED
        // and BELOW_MIN_DEPOSIT get their own text; every other failure gets the generic one.
        if (step.isFailed()) {
            String reason = step.note != null ? step.note : (view == null ? null : view.failReason);
            if ("REJECTED".equals(reason)) return c.getString(R.string.funds_tl_status_rejected);
            if ("BELOW_MIN_DEPOSIT".equals(reason)) return c.getString(R.string.funds_tl_status_not_credited);
            return c.getString(R.string.funds_tl_status_failed);
        }
        switch (step.stage) {
            case "SUBMITTED": return c.getString(R.string.funds_tl_stage_submitted);
            case "PROCESSING": return c.getString(R.string.funds_tl_stage_processing);
            case "BROADCASTING": return c.getString(R.string.funds_tl_stage_broadcasting);
            case "CONFIRMING":
                // 未完成时显示 N/M 进度
                if (!step.isDone() && view != null && view.confirmations != null
                        && view.requiredConfirmations != null) {
                    return c.getString(R.string.funds_tl_stage_confirming_n,
                            Math.min(view.confirmations, view.requiredConfirmations),
                            view.requiredConfirmations);
                }
                return c.getString(R.string.funds_tl_stage_confirming);
            case "DETECTED": return c.getString(R.string.funds_tl_stage_detected);
            case "CREDITED": return c.getString(R.string.funds_tl_stage_credited);
            case "COMPLETED": return c.getString(R.string.funds_tl_stage_completed);
            // An unmapped stage code is shown as raw text.
            default: return step.stage;
        }
    }

    private String networkText() {
        // The timeline's network name wins, but "Internal" returns null so the network row is left
        // out.
        if (view != null && !TextUtils.isEmpty(view.networkName)) {
            return "Internal".equals(view.networkName) ? null : view.networkName;
        }
        String chain = USDTSelectUtils.getChainContentFromId(rec.chainType);
        // Otherwise the name comes from the chain id; "--" means no name, which also drops the
        // row.
        return "--".equals(chain) ? null : chain;
    }

    private String coinName() {
        // Locale.US keeps uppercasing the same on every device locale. A missing name gives an
        // empty string.
        return TextUtils.isEmpty(rec.coinName) ? "" : rec.coinName.toUpperCase(Locale.US);
    }

    private int color(int res) {
        return ContextCompat.getColor(this, res);
    }

    private static void setText(TextView view, @Nullable String text) {
        view.setText(text);
        // An empty text also hides the view, so callers pass null to remove a line.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    private static boolean sameNumber(String a, String b) {
        if (a == null || b == null) return false;
        try {
            // compareTo ignores scale, so 1.0 and 1.00 are equal here, which BigDecimal.equals
            // would not treat as equal.
            return new BigDecimal(a.trim()).compareTo(new BigDecimal(b.trim())) == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static String serverTimeOf(long ms) {
        // A new formatter is made on each call. The pattern and FundsTimeline.SERVER_TZ give the
        // same shape as the server's createTime strings.
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        fmt.setTimeZone(FundsTimeline.SERVER_TZ);
        return fmt.format(new Date(ms));
    }

    private String formatTime(long ms) {
        return formatTime(this, ms);
    }

    static String formatTime(Context c, long ms) {
        // Uses the device configuration's locale with a medium date and short time, in the default
        // time zone.
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT,
                c.getResources().getConfiguration().locale).format(new Date(ms));
    }

    /** 金额 / 手续费：可解析时去掉多余的零并转为纯数字字面量，否则原样返回 */
    private static String plain(@Nullable String amount) {
        BigDecimal b = num(amount);
        // Unparsable text is returned unchanged and null becomes "". Parsable text loses trailing
        // zeros and never uses exponent form.
        return b == null ? (amount == null ? "" : amount) : b.stripTrailingZeros().toPlainString();
    }

    @Nullable
    private static BigDecimal num(@Nullable String v) {
        // Null or empty gives null. Surrounding spaces are trimmed before parsing.
        if (TextUtils.isEmpty(v)) return null;
        try {
            return new BigDecimal(v.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String price(double usd) {
        // Prices of 1 or more get 2 decimals, those from 0.01 up get 4, and smaller ones get 8.
        // Example: 0.0123456 becomes "0.0123", and 1.5 becomes "1.5" after trailing zeros are
        // stripped.
        int scale = usd >= 1 ? 2 : usd >= 0.01 ? 4 : 8;
        return BigDecimal.valueOf(usd).setScale(scale, RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString();
    }

    private static String shortHash(String h) {
        // Hashes up to 16 characters are left whole. Longer ones keep 6 characters at each end
        // around an ellipsis, giving 13 characters.
        if (h.length() <= 16) return h;
        return h.substring(0, 6) + "…" + h.substring(h.length() - 6);
    }

    /**
     * 显示用快照：对提币 {@link OutCoinRecord} / 充币 {@link IncoinAllBean.IncoinBean} 的归一化视图。
     * - {@link #fields}：原记录本身（作为 {@link FundsTimelineFields}）。
     * - {@link #fee}：手续费的纯数字字符串，渲染时再做 {@link #plain}。
     */
    static final class Rec {
        String id, coinName, amount, fee, hash, fromAddress, toAddress, createTime;
        /** 服务端实际到账金额（{@code OutCoinRecord.realAmount}）；可能为 null */
        @Nullable BigDecimal realAmount;
        int chainType;
        Integer tradeStatus;
        /**
         * Set only on the just-submitted path; records built from server data leave it 0.
         */
        long createTimeMs;
        /**
         * Points at the source record itself, so the timeline can read fields beyond those copied
         * here.
         */
        @Nullable FundsTimelineFields fields;

        static Rec of(OutCoinRecord r) {
            Rec rec = new Rec();
            rec.id = r.getId();
            rec.coinName = r.getCoinName();
            rec.chainType = r.getChainType();
            rec.tradeStatus = r.getTradeStatus();
            rec.amount = r.getAmount();
            rec.realAmount = r.getRealAmount();
            // A null fee stays null; otherwise it becomes a plain string without exponent.
            rec.fee = r.getFee() == null ? null : r.getFee().toPlainString();
            rec.fromAddress = r.getFromAddress();
            rec.toAddress = r.getToAddress();
            rec.hash = r.getHash();
            rec.createTime = r.getCreateTime();
            rec.fields = r;
            return rec;
        }

        /**
         * Deposits carry no fee or realAmount, so those stay null and their rows are never shown.
         */
        static Rec of(IncoinAllBean.IncoinBean b) {
            Rec rec = new Rec();
            rec.id = b.getId();
            rec.coinName = b.getCoinName();
            rec.chainType = b.getChainType();
            rec.tradeStatus = b.getTradeStatus();
            rec.amount = b.getAmount();
            rec.fromAddress = b.getFromAddress();
            rec.toAddress = b.getToAddress();
            rec.hash = b.getHash();
            rec.createTime = b.getCreateTime();
            rec.fields = b;
            return rec;
        }
    }

    // --- 专用详情接口可用性（全局首次探测） ---
    /** null 未知 → 先尝试；true 可用（勿再降级）；false 不可用（直接走列表定位） */
    private static Boolean detailApiAvailable;
}
