/*
 * Drives the card management screen. Every refresh goes through load(), which fetches the
 * overview, stores the card, account and top-up quota, redraws through render(), and then fetches
 * the first page of the active tab through loadList(). The action buttons call ProCardHttp and
 * then go back through load(), either directly or from a poll on the main-thread handler. Stale
 * replies are dropped by comparing what was captured at request time: the generation number for
 * overviews, and the card id plus tab for list pages.
 */
package com.mibenix.probe.ui.procard;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.JsonElement;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.procard.ProCardModels;
import com.mibenix.probe.databinding.ActivityProcardManageBinding;
import com.mibenix.probe.utils.ProCardHttp;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.jaltanor.basic.eyes.Eyes;

import java.math.BigDecimal;
import java.util.List;

/**
 * The ProCard manage page.
 *
 * <p>Pulls the overview, then lets the user manage the card:
 *
 * <ul>
 *   <li><b>Show details</b> – opens the card-detail URL.</li>
 *   <li><b>Freeze / unfreeze</b> the card.</li>
 *   <li><b>Top up</b> the sandbox card account (simulator quota).</li>
 *   <li><b>Simulate a spend</b> (sandbox) – a test purchase.</li>
 *   <li><b>Transactions / account activity</b> tabs.</li>
 * </ul>
 *
 * <p>Failures show the callback's error string when there is one, else a
 * generic message.
 */
public class ProCardManageActivity extends BaseNoModelWhiteActivity<ActivityProcardManageBinding> {

    /**
     * Runs both the top-up polling and the delayed reload after a spend. Pending posts are removed
     * in onDestroy and again when a top-up is detected.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Null until an eligible overview supplies a card. While it is null, the list and every card
     * action return early.
     */
    private ProCardModels.Card card;
    private ProCardModels.Account account;
    /**
     * Quota snapshot set by each overview and patched by the top-up callback so the caption and
     * the limit check stay current.
     */
    private ProCardModels.SandboxTopup topup;
    /**
     * Cursor from the last page received. Empty or null means there are no more pages.
     */
    private String nextCursor;
    private boolean entriesTab; // false = transactions, true = account activity
    /**
     * Incremented by every load(). Each callback compares its captured copy with this value.
     */
    private int loadGen;
    /**
     * When true, show, freeze, top-up and spend do nothing. Tabs, paging and refresh stay
     * available.
     */
    private boolean busy;

    // After a sandbox top-up callback (the funds land asynchronously), the
    // available balance is polled against the value observed at top-up time
    // so the user sees the money arrive without a manual refresh.
    private long topUpSince;
    /**
     * Balance seen when the top-up was confirmed. topUpSince set to zero means no poll is active.
     */
    private BigDecimal topUpBase;
    private static final long TOPUP_POLL_MS = 3_000;
    /**
     * With a 3 s interval and a 30 s cap, a poll makes about ten overview loads before it gives
     * up.
     */
    private static final long TOPUP_POLL_MAX_MS = 30_000;

    @Override
    protected int onCreate() {
        // The status bar is coloured before the layout id is returned to the base class.
        Eyes.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        return R.layout.activity_procard_manage;
    }

    @Override
    protected void initView() {
        dataBinding.toolbarView.tvTitle.setText(R.string.procard_manage_title);
        dataBinding.toolbarView.imBack.setOnClickListener(this::onBackClick);
        dataBinding.refreshLayout.setColorSchemeColors(ColorUtils.getColor(this, R.color.all_main_color));
        // Pull-to-refresh runs the same guarded load() as the first open.
        dataBinding.refreshLayout.setOnRefreshListener(this::load);

        dataBinding.btnShow.setOnClickListener(this::onShowClick);
        dataBinding.btnFreeze.setOnClickListener(this::onFreezeClick);
        dataBinding.btnTopup.setOnClickListener(this::onTopUpClick);
        dataBinding.btnSpend.setOnClickListener(this::onSpendClick);
        dataBinding.tvMore.setOnClickListener(this::onMoreClick);
        dataBinding.tvTabTx.setOnClickListener(this::onTransactionsTabClick);
        dataBinding.tvTabEntries.setOnClickListener(this::onEntriesTabClick);

        // Binds the face with no card so the layout has a defined state before the first overview
        // arrives. render() rebinds it with the loaded card.
        ProCardUi.bindFace(dataBinding.getRoot(), null, null);
        // Highlights the transactions tab, because entriesTab starts false.
        styleTabs();
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onShowClick(View v) {
        showNumber();
    }

    private void onFreezeClick(View v) {
        toggleFreeze();
    }

    private void onTopUpClick(View v) {
        topUp();
    }

    private void onSpendClick(View v) {
        spend();
    }

    private void onMoreClick(View v) {
        dataBinding.tvMore.setVisibility(View.GONE);
        loadList(false);
    }

    private void onTransactionsTabClick(View v) {
        switchTab(false);
    }

    private void onEntriesTabClick(View v) {
        switchTab(true);
    }

    @Override
    protected void initData() {
        // Without a login the activity closes before any request is made.
        if (!ProCardUi.requireLogin(this)) {
            finish();
            return;
        }
        load();
    }

    // ---------------------------------------------------------------- data

    /**
     * Reloads the overview. Generation-guarded: while an earlier request
     * is in flight, a later one supersedes it, so a slow/late response can
     * never overwrite the current card or tab with stale data.
     */
    private void load() {
        // Example: a first load takes gen 1 and a pull-to-refresh takes gen 2. When the first
        // reply arrives, 1 != 2, so it is ignored.
        final int gen = ++loadGen;
        ProCardHttp.overview(new ProCardHttp.Callback<ProCardModels.Overview>() {
            @Override
            public void onOk(ProCardModels.Overview data) {
                if (gen != loadGen || isFinishing()) {
                    return;
                }
                // Only the current generation stops the spinner. A dropped stale reply leaves it
                // running for the newer request.
                dataBinding.refreshLayout.setRefreshing(false);
                // If the feature is enabled but the user is not eligible, the invite text is
                // shown; if it is disabled, the unavailable text is shown. Setting card to null
                // makes render() hide the actions and clear the list.
                if (!data.enabled || !data.eligible) {
                    showState(getString(data.enabled ? R.string.procard_invite_desc
                            : R.string.procard_unavailable));
                    card = null;
                    render();
                    return;
                }
                // Hidden first. The no-card and issue-failed branches below bring the message
                // back.
                dataBinding.tvState.setVisibility(View.GONE);
                card = ProCardLogic.primaryCard(data);
                account = data.account;
                topup = data.sandboxTopup;
                if (card == null) {
                    showState(getString(R.string.procard_no_card));
                } else if ("issue_failed".equalsIgnoreCase(card.status)) {
                    showState(getString(R.string.procard_cs_issue_failed));
                }
                render();
                // Runs after account has been replaced, so any running top-up poll sees the fresh
                // balance.
                checkTopUpArrived();
                // Each successful overview reloads the first page of the current tab and replaces
                // the old rows.
                loadList(true);
            }

            @Override
            public void onFail(String msg) {
                if (gen != loadGen || isFinishing()) {
                    return;
                }
                dataBinding.refreshLayout.setRefreshing(false);
                showState(TextUtils.isEmpty(msg)
                        ? getString(R.string.procard_load_fail) : msg);
            }
        });
    }

    /** Pulls the first page of the active tab (fresh=true) or the next page. */
    private void loadList(boolean fresh) {
        if (card == null) {
            return;
        }
        // The tab and card id are captured now so the reply can tell whether the user switched tab
        // or card while the request was out.
        final boolean entries = entriesTab;
        final String cardId = card.id;
        ProCardHttp.Callback<ProCardModels.TxnPage> cb = new ProCardHttp.Callback<ProCardModels.TxnPage>() {
            @Override
            public void onOk(ProCardModels.TxnPage page) {
                if (isFinishing() || card == null || !TextUtils.equals(cardId, card.id)
                        || entries != entriesTab) {
                    return; // card or tab changed while the page was in flight
                }
                // Old rows are cleared only when a fresh page arrives, so they stay visible while
                // the request is pending.
                if (fresh) {
                    dataBinding.llTxns.removeAllViews();
                }
                if (entries) {
                    addEntries(page.data);
                } else {
                    addTxns(page.data);
                }
                nextCursor = page.nextCursor;
                // The "more" link is visible only while the server returns a non-empty cursor.
                dataBinding.tvMore.setVisibility(TextUtils.isEmpty(nextCursor) ? View.GONE : View.VISIBLE);
                // The empty hint depends on the total row count after appending, not on the size
                // of this page.
                dataBinding.tvNoTxns.setVisibility(dataBinding.llTxns.getChildCount() == 0
                        ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFail(String msg) {
                if (isFinishing() || entries != entriesTab) {
                    return;
                }
                if (fresh) {
                    dataBinding.llTxns.removeAllViews();
                }
                // After a failure the "more" link is hidden, so paging stops until the next fresh
                // load.
                dataBinding.tvMore.setVisibility(View.GONE);
                dataBinding.tvNoTxns.setVisibility(dataBinding.llTxns.getChildCount() == 0
                        ? View.VISIBLE : View.GONE);
            }
        };
        // A null cursor asks for the first page. Otherwise the request continues from the last
        // page received.
        String cursor = fresh ? null : nextCursor;
        // Account activity is requested without a card id. Transactions are requested for the
        // captured card.
        if (entries) {
            ProCardHttp.entries(cursor, cb);
        } else {
            ProCardHttp.transactions(cardId, cursor, cb);
        }
    }

    private void render() {
        ProCardUi.bindFace(dataBinding.getRoot(), card, null);

        // A missing account or an empty amount is shown as "0.00".
        String available = account != null && !TextUtils.isEmpty(account.available)
                ? account.available : "0.00";
        String held = account != null && !TextUtils.isEmpty(account.held) ? account.held : "0.00";
        dataBinding.tvAvailable.setText(available + " " + cur());
        StringBuilder hb = new StringBuilder(getString(R.string.procard_held) + " " + held + " " + cur());
        // The quota caption is added only when both remaining and maxTotal are present.
        if (topup != null && !TextUtils.isEmpty(topup.remaining) && !TextUtils.isEmpty(topup.maxTotal)) {
            hb.append("   ").append(getString(R.string.procard_topup_remaining,
                    topup.remaining, topup.maxTotal));
        }
        dataBinding.tvHeld.setText(hb.toString());

        dataBinding.llActions.setVisibility(card == null ? View.GONE : View.VISIBLE);
        if (card != null) {
            final boolean frozen = "frozen".equalsIgnoreCase(card.status);
            // ProCardLogic.cardUsable decides which statuses count as usable; "frozen" is checked
            // separately by name.
            final boolean active = ProCardLogic.cardUsable(card.status);
            dataBinding.btnFreeze.setText(frozen ? R.string.procard_unfreeze : R.string.procard_freeze);
            // A usable card can be frozen; a frozen card can be unfrozen;
            // any other state allows neither, so the button is greyed out.
            enable(dataBinding.btnFreeze, active || frozen);
            // Showing details and simulating a spend both need a usable card. A frozen card
            // disables both.
            enable(dataBinding.btnShow, active);
            enable(dataBinding.btnSpend, active);
        }
        // With no card, the list is emptied and the empty hint is shown, because loadList will not
        // run.
        if (card == null) {
            dataBinding.llTxns.removeAllViews();
            dataBinding.tvNoTxns.setVisibility(View.VISIBLE);
            dataBinding.tvMore.setVisibility(View.GONE);
        }
    }

    private String cur() {
        return account != null && !TextUtils.isEmpty(account.currency) ? account.currency : "USD";
    }

    private static void enable(View v, boolean enabled) {
        v.setEnabled(enabled);
        // Disabled buttons stay visible at half opacity.
        v.setAlpha(enabled ? 1f : 0.5f);
    }

    private static String time(String ts) {
        if (ts == null) {
            return "";
        }
        // A timestamp like yyyy-MM-ddTHH:mm:ssZ becomes "yyyy-MM-dd HH:mm". Cutting to 16
        // characters drops the seconds and anything after them.
        String s = ts.replace('T', ' ').replace("Z", "");
        return s.length() > 16 ? s.substring(0, 16) : s;
    }

    /** Renders one page of card transactions. */
    private void addTxns(List<ProCardModels.Txn> list) {
        if (list == null) {
            return;
        }
        for (ProCardModels.Txn t : list) {
            if (t == null) {
                continue;
            }
            View row = LayoutInflater.from(this).inflate(R.layout.item_procard_txn, dataBinding.llTxns, false);
            // Uses the merchant name when there is one. Otherwise it uses the localized
            // transaction type.
            String title = t.merchant != null && !TextUtils.isEmpty(t.merchant.name)
                    ? t.merchant.name : ProCardUi.txType(this, t.type);
            ((TextView) row.findViewById(R.id.tv_title)).setText(title);

            StringBuilder sub = new StringBuilder(time(t.createdAt));
            // The original amount is shown only when it and its currency are present and that
            // currency differs from the billing currency, ignoring case.
            boolean fx = !TextUtils.isEmpty(t.originalAmount) && !TextUtils.isEmpty(t.originalCurrency)
                    && !t.originalCurrency.equalsIgnoreCase(t.currency);
            if (fx) {
                sub.append("  ").append(getString(R.string.procard_original,
                        money(t.originalAmount, t.originalCurrency)));
            }
            // The fee is shown only when ProCardLogic.dec returns a non-null, non-zero value. A
            // zero fee or one that does not parse is left out.
            BigDecimal fxFee = ProCardLogic.dec(t.fxFee);
            if (fxFee != null && fxFee.signum() != 0) {
                sub.append("  ").append(getString(R.string.procard_fx_fee,
                        money(t.fxFee, t.currency)));
            }
            if (!TextUtils.isEmpty(t.declineReason)) {
                // The decline reason goes on its own line below the time and amounts.
                sub.append('\n').append(getString(R.string.procard_declined, t.declineReason));
            }
            ((TextView) row.findViewById(R.id.tv_sub)).setText(sub);
            ((TextView) row.findViewById(R.id.tv_amount)).setText(money(t.amount, t.currency));

            TextView tv = row.findViewById(R.id.tv_status);
            tv.setText(ProCardUi.txStatus(this, t.status));
            // Matching on substrings after lowercasing catches variants such as declined or
            // failed. Those statuses use the down colour; all others are muted.
            boolean bad = t.status != null && (t.status.toLowerCase().contains("declin")
                    || t.status.toLowerCase().contains("fail"));
            tv.setTextColor(ColorUtils.getColor(this, bad ? R.color.ui_down_text : R.color.ui_muted));
            // Rows are appended, so later pages add to earlier ones until a fresh load clears
            // them.
            dataBinding.llTxns.addView(row);
        }
    }

    /** Renders one page of account-activity (fund-flow) entries. */
    private void addEntries(List<ProCardModels.Txn> list) {
        if (list == null) {
            return;
        }
        for (ProCardModels.Txn t : list) {
            if (t == null) {
                continue;
            }
            // Entries reuse the transaction row layout. The status slot holds the balance after
            // the entry, or stays blank when there is none.
            View row = LayoutInflater.from(this).inflate(R.layout.item_procard_txn, dataBinding.llTxns, false);
            ((TextView) row.findViewById(R.id.tv_title)).setText(ProCardUi.txType(this, t.type));
            ((TextView) row.findViewById(R.id.tv_sub)).setText(time(t.createdAt));
            ((TextView) row.findViewById(R.id.tv_amount)).setText(money(t.amount, t.currency));
            ((TextView) row.findViewById(R.id.tv_status)).setText(
                    TextUtils.isEmpty(t.balanceAfter)
                            ? ""
                            : getString(R.string.procard_balance_after, money(t.balanceAfter, t.currency)));
            dataBinding.llTxns.addView(row);
        }
    }

    private static String money(String amount, String currency) {
        // A null amount gives an empty string. An empty currency leaves the amount without a
        // suffix.
        if (amount == null) {
            return "";
        }
        return TextUtils.isEmpty(currency) ? amount : amount + " " + currency;
    }

    // ---------------------------------------------------------------- tabs

    private void switchTab(boolean toEntries) {
        // Tapping the tab that is already active does not trigger a reload.
        if (entriesTab == toEntries) {
            return;
        }
        // The flag is flipped before loadList, so the new request captures the new tab.
        entriesTab = toEntries;
        styleTabs();
        loadList(true); // pages of the previous tab still in flight are ignored
    }

    private void styleTabs() {
        style(dataBinding.tvTabTx, !entriesTab);
        style(dataBinding.tvTabEntries, entriesTab);
        // The empty hint text follows the active tab.
        dataBinding.tvNoTxns.setText(entriesTab ? R.string.procard_no_entries : R.string.procard_no_txns);
    }

    private void style(TextView tv, boolean on) {
        tv.setTextColor(ColorUtils.getColor(this, on ? R.color.ui_ink : R.color.ui_muted));
        tv.setTypeface(null, on ? Typeface.BOLD : Typeface.NORMAL);
    }

    // ---------------------------------------------------------------- actions

    private void setBusy(boolean value) {
        busy = value;
        // Dims the action row while a request runs. Every action callback clears the state through
        // setBusy(false) or fail().
        dataBinding.llActions.setAlpha(value ? 0.6f : 1f);
    }

    /** Opens the card-detail page when the server returns an https URL. */
    private void showNumber() {
        if (card == null || busy) {
            return;
        }
        setBusy(true);
        ProCardHttp.display(card.id, new ProCardHttp.Callback<ProCardModels.Display>() {
            @Override
            public void onOk(ProCardModels.Display data) {
                setBusy(false);
                // Only an https URL is opened. An empty or other URL gives the generic failure
                // toast.
                if (TextUtils.isEmpty(data.url) || !data.url.startsWith("https://")) {
                    ProCardUi.toast(ProCardManageActivity.this, null, R.string.procard_fail);
                    return;
                }
                startActivity(ProCardWebActivity.intent(ProCardManageActivity.this, data.url,
                        getString(R.string.procard_card_details)));
            }

            @Override
            public void onFail(String msg) {
                fail(msg);
            }
        });
    }

    private void toggleFreeze() {
        if (card == null || busy) {
            return;
        }
        // The state is read at tap time. Unfreezing runs at once, while freezing asks for
        // confirmation first.
        final boolean frozen = "frozen".equalsIgnoreCase(card.status);
        Runnable run = () -> setFrozen(frozen);
        if (frozen) {
            run.run();
        } else {
            ProCardUi.confirm(this, getString(R.string.procard_freeze),
                    getString(R.string.procard_freeze_confirm), run);
        }
    }

    private void setFrozen(boolean frozen) {
        setBusy(true);
        // The second argument is the opposite of the current frozen flag, so a frozen card sends
        // false.
        ProCardHttp.freeze(card.id, !frozen, new ProCardHttp.Callback<JsonElement>() {
            @Override
            public void onOk(JsonElement data) {
                setBusy(false);
                // The toast follows the state before the call. load() then brings in the new
                // status and button label.
                ProCardUi.toast(ProCardManageActivity.this, null,
                        frozen ? R.string.procard_unfrozen_ok : R.string.procard_frozen_ok);
                load();
            }

            @Override
            public void onFail(String msg) {
                fail(msg);
            }
        });
    }

    private void topUp() {
        if (busy) {
            return;
        }
        // The limit comes from the current quota snapshot. A limit of zero or less stops the flow
        // before the dialog opens.
        BigDecimal max = ProCardLogic.topUpLimit(topup);
        if (max.signum() <= 0) {
            // Quota exhausted.
            ProCardUi.toast(this, null, R.string.procard_err_10543);
            return;
        }
        String perCall = topup != null && !TextUtils.isEmpty(topup.maxPerCall)
                ? topup.maxPerCall : "500";
        String totalLmt = topup != null && !TextUtils.isEmpty(topup.maxTotal)
                ? topup.maxTotal : "2000";
        String msg = getString(R.string.procard_topup_hint, perCall, totalLmt);
        if (topup != null && !TextUtils.isEmpty(topup.remaining)) {
            msg += "\n" + getString(R.string.procard_topup_remaining, topup.remaining, totalLmt);
        }
        // max is captured when the dialog opens, so a quota refresh during the dialog does not
        // change the bound used to check the amount.
        ProCardUi.inputDialog(this, R.string.procard_topup, msg,
                new int[]{R.string.procard_spend_amount},
                new boolean[]{true},
                v -> submitTopUp(max, v));
    }

    private void submitTopUp(BigDecimal max, String[] v) {
        if (!ProCardLogic.validTopUp(v[0], max)) {
            // The error toast shows the accepted range, 0.01 up to the current limit.
            ProCardUi.toast(this, getString(R.string.procard_topup_err, "0.01", max.toPlainString()),
                    R.string.procard_fail);
            return;
        }
        setBusy(true);
        ProCardHttp.sandboxTopUp(v[0], new ProCardHttp.Callback<ProCardModels.TopUpResult>() {
            @Override
            public void onOk(ProCardModels.TopUpResult data) {
                setBusy(false);
                // The callback carries the fresh quota snapshot — reflect it
                // immediately so the caption never reads stale between a
                // top-up and the next overview fetch.
                if (data != null && data.remaining != null) {
                    if (topup == null) {
                        // Creates a snapshot if the overview had none, so the caption can show the
                        // returned quota.
                        topup = new ProCardModels.SandboxTopup();
                    }
                    topup.used = data.used;
                    topup.remaining = data.remaining;
                    // used and remaining are always replaced. The limits are overwritten only when
                    // the reply includes them.
                    if (data.maxPerCall != null) {
                        topup.maxPerCall = data.maxPerCall;
                    }
                    if (data.maxTotal != null) {
                        topup.maxTotal = data.maxTotal;
                    }
                    render();
                }
                ProCardUi.toast(ProCardManageActivity.this, null, R.string.procard_topup_submitted);
                // The poll takes its base balance now, before the funds are expected to land.
                startTopUpPoll();
            }

            @Override
            public void onFail(String msg) {
                fail(msg);
            }
        });
    }

    /**
     * Closes the loop after a top-up: the funds arrive asynchronously, so
     * poll the overview until the available balance differs from what was
     * observed here, for at most {@link #TOPUP_POLL_MAX_MS}.
     */
    private void startTopUpPoll() {
        BigDecimal a = account == null ? null : ProCardLogic.dec(account.available);
        // A missing or unparseable balance counts as zero. Example: available "12.50" gives a base
        // of 12.50.
        topUpBase = a == null ? BigDecimal.ZERO : a;
        // A non-zero start time marks the poll as active and sets the 30 s window.
        topUpSince = System.currentTimeMillis();
        scheduleTopUpPoll();
    }

    private void scheduleTopUpPoll() {
        handler.postDelayed(this::pollTopUp, TOPUP_POLL_MS);
    }

    private void pollTopUp() {
        if (isFinishing() || topUpSince == 0) {
            return;
        }
        // The next poll is scheduled whether or not this load has finished. The overview callback
        // decides if the money arrived.
        load(); // checkTopUpArrived() stops us the moment the balance moves
        // Example: with a start at t, polls run at about t+3 s, t+6 s and so on. At 30 s elapsed
        // no new poll is scheduled.
        if (System.currentTimeMillis() - topUpSince < TOPUP_POLL_MAX_MS) {
            scheduleTopUpPoll();
        } else {
            topUpSince = 0; // give up quietly; a manual pull-to-refresh still works
        }
    }

    /** Called after every overview load: did the top-up just show up? */
    private void checkTopUpArrived() {
        if (topUpSince == 0 || account == null) {
            return;
        }
        BigDecimal now = ProCardLogic.dec(account.available);
        // compareTo ignores scale, so 12.5 and 12.50 count as unchanged. Any difference, in either
        // direction, ends the poll.
        if (now != null && topUpBase != null && now.compareTo(topUpBase) != 0) {
            topUpSince = 0; // balance moved: the top-up has arrived
            // Clears every pending post on the handler, including a delayed reload queued by a
            // spend.
            handler.removeCallbacksAndMessages(null);
            ProCardUi.toast(this, null, R.string.procard_topup_arrived);
        }
    }

    private void spend() {
        if (card == null || busy) {
            return;
        }
        ProCardUi.inputDialog(this, R.string.procard_spend,
                new int[]{R.string.procard_spend_amount, R.string.procard_spend_merchant},
                new boolean[]{true, false},
                this::submitSpend);
    }

    private void submitSpend(String[] v) {
        // Only the amount is checked. The merchant field is optional in the dialog.
        if (!ProCardLogic.validAmount(v[0])) {
            ProCardUi.toast(this, null, R.string.procard_amount_err);
            return;
        }
        setBusy(true);
        ProCardHttp.sandboxSpend(card.id, v[0], v[1], new ProCardHttp.Callback<ProCardModels.SpendResult>() {
            @Override
            public void onOk(ProCardModels.SpendResult data) {
                setBusy(false);
                if (data != null && data.approved) {
                    // Falls back to the entered amount and to USD when the result has no billing
                    // figures.
                    String money = money(TextUtils.isEmpty(data.billingAmount)
                            ? v[0] : data.billingAmount,
                            TextUtils.isEmpty(data.billingCurrency) ? "USD" : data.billingCurrency);
                    ProCardUi.toast(ProCardManageActivity.this, getString(R.string.procard_spend_approved, money),
                            R.string.procard_fail);
                } else {
                    String reason = data != null && !TextUtils.isEmpty(data.declineReason)
                            ? data.declineReason : "-";
                    ProCardUi.toast(ProCardManageActivity.this, getString(R.string.procard_spend_declined, reason),
                            R.string.procard_fail);
                }
                // Reloads at once and again about 2 s later, skipped if the activity is closing.
                load();
                // Reload once more shortly after.
                handler.postDelayed(() -> {
                    if (!isFinishing()) {
                        load();
                    }
                }, 2_000);
            }

            @Override
            public void onFail(String msg) {
                fail(msg);
            }
        });
    }

    /** Clears the busy state and shows the failure message. */
    private void fail(String msg) {
        setBusy(false);
        ProCardUi.toast(this, msg, R.string.procard_fail);
    }

    // ---------------------------------------------------------------- state

    private void showState(String message) {
        // The message stays until an eligible overview hides it.
        dataBinding.tvState.setVisibility(View.VISIBLE);
        dataBinding.tvState.setText(message);
    }

    @Override
    protected void onDestroy() {
        // Removes pending polls and delayed reloads so none of them calls load() after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
