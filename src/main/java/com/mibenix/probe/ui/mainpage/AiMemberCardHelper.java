/*
 * Drives an AI member card view by fetching agent info, airdrop reward history and invite
 * statistics from the AI chat API on the IO scheduler and binding them into the card's collapsed
 * and expanded child views on the main thread. loadAgentInfo is the only public loader, and the
 * card's root container becomes visible only after a successful agent response. History and invite
 * data are fetched lazily the first time their sections are expanded and then cached in fields, so
 * later toggles only change visibility. Three boolean flags hold the collapsed state of the card
 * and its two sections. Every request is held in one CompositeDisposable that destroy clears, so
 * pending results are dropped.
 */
package com.mibenix.probe.ui.mainpage;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.ai.AgentInfoBean;
import com.mibenix.probe.data.model.ai.AirdropRecordBean;
import com.mibenix.probe.data.model.ai.InviteStatsBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AiMemberCardHelper {

    private static final String TAG = "AiMemberCardHelper";

    /**
     * Maps server event keys to string resources for the history rows; it is filled once in the
     * static initializer and only read afterwards, and keys missing from it are shown as raw text.
     */
    private static final Map<String, Integer> EVENT_LABEL_MAP = new HashMap<>();

    private final Context mContext;
    /**
     * Holds every in-flight request subscription so that destroy can dispose them together.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();
    private final View mCardRoot;
    private final View mCollapsed;
    private final View mExpanded;
    // 收起态控件
    private final TextView tvCollapsedLevel;
    private final TextView tvCollapsedDays;
    private final TextView tvCollapsedSummary;
    // 展开态控件
    private final TextView tvLevelBadge;
    private final TextView tvLevelLabel;
    private final TextView tvDaysRemaining;
    private final TextView tvProbeBalance;
    private final TextView tvLoginStreak;
    private final TextView tvTotalEarned;
    private final TextView tvToggleDetail;
    private final LinearLayout llAirdropHistory;
    private final TextView tvInvitedCount;
    private final TextView tvTradesCount;
    private final TextView tvConversationsCount;
    private final TextView tvTodayQuota;
    private final View llInvited;
    private final View llTodayQuota;
    private final LinearLayout llInviteDetail;
    private final LinearLayout llInviteList;
    private final TextView tvInviteKycProai;
    private final TextView tvInviteKycOnly;
    private final TextView tvInviteNoKyc;
    private final ProgressBar pbXp;
    private final TextView tvNextLevel;

    /**
     * Caches of the last successful responses; a null history or invite cache is what makes the
     * matching toggle issue a new request instead of just showing the section.
     */
    private AgentInfoBean mAgent;
    private List<AirdropRecordBean> mAirdropHistory;
    private InviteStatsBean mInviteStats;
    /**
     * mCardCollapsed starts false, so the expanded layout is shown first; the two section flags
     * flip on every tap of their toggles.
     */
    private boolean mHistoryExpanded = false;
    private boolean mInviteExpanded = false;
    private boolean mCardCollapsed = false;

    /**
     * Indexed by mAgent.agentLevel to get the XP value that fills the progress bar; indexes past
     * the end fall back to 500.
     */
    private static final int[] XP_THRESHOLDS = {0, 500, 2000, 5000, 10000, 99999};

    /**
     * Every view is looked up once from cardRoot, so the inflated card layout must contain all of
     * these ids; the listeners are wired last, after all fields are assigned.
     */
    public AiMemberCardHelper(Context context, View cardRoot) {
        mContext = context;
        mCardRoot = cardRoot;

        mCollapsed = cardRoot.findViewById(R.id.ll_collapsed);
        mExpanded = cardRoot.findViewById(R.id.ll_expanded);

        tvCollapsedLevel = cardRoot.findViewById(R.id.tv_collapsed_level);
        tvCollapsedDays = cardRoot.findViewById(R.id.tv_collapsed_days);
        tvCollapsedSummary = cardRoot.findViewById(R.id.tv_collapsed_summary);

        tvLevelBadge = cardRoot.findViewById(R.id.tv_level_badge);
        tvLevelLabel = cardRoot.findViewById(R.id.tv_level_label);
        tvDaysRemaining = cardRoot.findViewById(R.id.tv_days_remaining);
        tvProbeBalance = cardRoot.findViewById(R.id.tv_probe_balance);
        tvLoginStreak = cardRoot.findViewById(R.id.tv_login_streak);
        tvTotalEarned = cardRoot.findViewById(R.id.tv_total_earned);
        tvToggleDetail = cardRoot.findViewById(R.id.tv_toggle_detail);
        llAirdropHistory = cardRoot.findViewById(R.id.ll_airdrop_history);

        tvInvitedCount = cardRoot.findViewById(R.id.tv_invited_count);
        tvTradesCount = cardRoot.findViewById(R.id.tv_trades_count);
        tvConversationsCount = cardRoot.findViewById(R.id.tv_conversations_count);

        tvTodayQuota = cardRoot.findViewById(R.id.tv_today_quota);
        llInvited = cardRoot.findViewById(R.id.ll_invited);
        llTodayQuota = cardRoot.findViewById(R.id.ll_today_quota);
        llInviteDetail = cardRoot.findViewById(R.id.ll_invite_detail);
        llInviteList = cardRoot.findViewById(R.id.ll_invite_list);
        tvInviteKycProai = cardRoot.findViewById(R.id.tv_invite_kyc_proai);
        tvInviteKycOnly = cardRoot.findViewById(R.id.tv_invite_kyc_only);
        tvInviteNoKyc = cardRoot.findViewById(R.id.tv_invite_no_kyc);

        pbXp = cardRoot.findViewById(R.id.pb_xp);
        tvNextLevel = cardRoot.findViewById(R.id.tv_next_level);

        setupClickListeners();
    }

    /**
     * Both the collapsed summary and the expanded header toggle the card, so either state can be
     * left with one tap.
     */
    private void setupClickListeners() {
        mCollapsed.setOnClickListener(this::onCollapsedClicked);
        mCardRoot.findViewById(R.id.ll_header).setOnClickListener(this::onHeaderClicked);
        tvToggleDetail.setOnClickListener(this::onAirdropToggleClicked);
        llInvited.setOnClickListener(this::onInviteToggleClicked);
        llTodayQuota.setOnClickListener(this::onQuotaClicked);
    }

    // ========== 点击事件处理 ==========

    private void onCollapsedClicked(View v) { toggleCard(); }

    private void onHeaderClicked(View v) { toggleCard(); }

    private void onAirdropToggleClicked(View v) { toggleAirdropHistory(); }

    private void onInviteToggleClicked(View v) { toggleInviteDetail(); }

    /**
     * Tapping the daily quota area opens the level privilege dialog rather than toggling anything.
     */
    private void onQuotaClicked(View v) {
        showLevelPrivilegeDialog();
    }

    // ========== 弹窗 ==========

    private void showLevelPrivilegeDialog() {
        // The message stacks four level name and description pairs, separated by blank lines; the
        // "OK" button has no listener, so it only dismisses the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(R.string.ai_level_privilege_title);
        String msg = "\n" +
                mContext.getString(R.string.ai_level_alpha) + "\n" + mContext.getString(R.string.ai_level_alpha_desc) + "\n\n" +
                mContext.getString(R.string.ai_level_pro) + "\n" + mContext.getString(R.string.ai_level_pro_desc) + "\n\n" +
                mContext.getString(R.string.ai_level_gold) + "\n" + mContext.getString(R.string.ai_level_gold_desc) + "\n\n" +
                mContext.getString(R.string.ai_level_alt) + "\n" + mContext.getString(R.string.ai_level_alt_desc) + "\n";
        builder.setMessage(msg);
        builder.setPositiveButton("OK", null);
        builder.show();
    }

    /**
     * 判断 resultCode 是否表示成功（兼容服务器返回 0/1/200）
     */
    private boolean isSuccess(int resultCode) {
        // Any of these three codes counts as success, and every result handler checks it before
        // reading data.
        return resultCode == 0 || resultCode == 1 || resultCode == 200;
    }

    static {
        // Each key must match the event key string sent in airdrop records exactly; an unmatched
        // key falls through to displaying the key itself.
        EVENT_LABEL_MAP.put("register", R.string.ai_event_register);
        EVENT_LABEL_MAP.put("daily_login", R.string.ai_event_daily_login);
        EVENT_LABEL_MAP.put("first_trade", R.string.ai_event_first_trade);
        EVENT_LABEL_MAP.put("invite_success", R.string.ai_event_invite_success);
        EVENT_LABEL_MAP.put("invitee_bonus", R.string.ai_event_invitee_bonus);
        EVENT_LABEL_MAP.put("streak_7d", R.string.ai_event_streak_7d);
        EVENT_LABEL_MAP.put("streak_30d", R.string.ai_event_streak_30d);
        EVENT_LABEL_MAP.put("dca_setup", R.string.ai_event_dca_setup);
        EVENT_LABEL_MAP.put("price_alert_setup", R.string.ai_event_price_alert_setup);
        EVENT_LABEL_MAP.put("earn_subscribe", R.string.ai_event_earn_subscribe);
        EVENT_LABEL_MAP.put("portfolio_check", R.string.ai_event_portfolio_check);
        EVENT_LABEL_MAP.put("refer_trade", R.string.ai_event_refer_trade);
    }

    /**
     * 加载 Agent 信息
     */
    public void loadAgentInfo() {
        // Returns without requesting when the API service is not available; failures are only
        // logged, so the card stays as it was.
        if (ApiBase.getInstance().getAiChatApi() == null) return;
        mDisposable.add(ApiBase.getInstance().getAiChatApi().getAgentInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onAgentInfoResult,
                        e -> Log.e(TAG, "Failed to load agent info", e)
                ));
    }

    private void onAgentInfoResult(HttpResult<AgentInfoBean> result) throws Exception {
        // Null results, non-success codes and missing data are all ignored silently, leaving any
        // earlier binding in place.
        if (!(result != null && isSuccess(result.resultCode) && result.data != null)) return;
        mAgent = result.data;
        bindAgentInfo();
        // The container is made visible only after binding, so the card never appears with unbound
        // views.
        mCardRoot.findViewById(R.id.ll_member_card_root).setVisibility(View.VISIBLE);
    }

    private void bindAgentInfo() {
        // A null level is treated as alpha, and any unrecognised level string also falls to the
        // default branch and gets the alpha colours.
        if (mAgent == null) return;

        // 等级色彩
        int bgColor, textColor, badgeColor;
        String level = mAgent.level != null ? mAgent.level : "alpha";
        switch (level) {
            case "gold":
                bgColor = ContextCompat.getColor(mContext, R.color.ai_level_gold_bg);
                textColor = ContextCompat.getColor(mContext, R.color.ai_level_gold_text);
                badgeColor = ContextCompat.getColor(mContext, R.color.ai_level_gold_badge);
                break;
            case "pro":
                bgColor = ContextCompat.getColor(mContext, R.color.ai_level_pro_bg);
                textColor = ContextCompat.getColor(mContext, R.color.ai_level_pro_text);
                badgeColor = ContextCompat.getColor(mContext, R.color.ai_level_pro_badge);
                break;
            case "alt":
                bgColor = ContextCompat.getColor(mContext, R.color.ai_level_alt_bg);
                textColor = ContextCompat.getColor(mContext, R.color.ai_level_alt_text);
                badgeColor = ContextCompat.getColor(mContext, R.color.ai_level_alt_badge);
                break;
            case "alpha":
            default:
                bgColor = ContextCompat.getColor(mContext, R.color.ai_level_alpha_bg);
                textColor = ContextCompat.getColor(mContext, R.color.ai_level_alpha_text);
                badgeColor = ContextCompat.getColor(mContext, R.color.ai_level_alpha_badge);
                break;
        }

        // 等级色彩应用为动态 Drawable
        applyLevelColors(bgColor, textColor, badgeColor);

        // 等级名
        String levelUpper = mAgent.level != null ? mAgent.level.toUpperCase() : "ALPHA";
        // The badge upper-cases the raw level with the default locale, while the label prefers the
        // server's levelLabel and only falls back to the badge text.
        tvLevelBadge.setText(levelUpper);
        tvLevelLabel.setText(mAgent.levelLabel != null ? mAgent.levelLabel : levelUpper);

        // 剩余天数 / Free
        if (mAgent.daysRemaining != null) {
            // A non-null daysRemaining always wins; only an alpha member without it gets the free
            // label, and any other level without it hides the field.
            tvDaysRemaining.setText(mContext.getString(R.string.ai_member_remaining, mAgent.daysRemaining));
            tvDaysRemaining.setVisibility(View.VISIBLE);
        } else if ("alpha".equals(mAgent.level)) {
            tvDaysRemaining.setText(R.string.ai_member_free);
            tvDaysRemaining.setVisibility(View.VISIBLE);
        } else {
            tvDaysRemaining.setVisibility(View.GONE);
        }

        // Probe 余额
        tvProbeBalance.setText(String.valueOf((int) mAgent.probeBalance));

        // 连续登录
        if (mAgent.loginStreak > 0) {
            // Balance values are cast to int, which truncates, so a balance of 12.9 shows as 12;
            // streaks of zero or below hide the streak text.
            tvLoginStreak.setText(mContext.getString(R.string.ai_login_streak, mAgent.loginStreak));
            tvLoginStreak.setVisibility(View.VISIBLE);
        } else {
            tvLoginStreak.setVisibility(View.GONE);
        }

        // 累计获得
        if (mAgent.probeTotalEarned > 0) {
            // The earned total and the history toggle share one condition, so the airdrop history
            // can only be opened when something has been earned.
            tvTotalEarned.setText(mContext.getString(R.string.ai_total_earned, String.valueOf((int) mAgent.probeTotalEarned)));
            tvTotalEarned.setVisibility(View.VISIBLE);
            tvToggleDetail.setVisibility(View.VISIBLE);
        } else {
            tvTotalEarned.setVisibility(View.GONE);
            tvToggleDetail.setVisibility(View.GONE);
        }

        // 已邀请
        tvInvitedCount.setText(String.valueOf(mAgent.invitedCount));

        // 交易
        tvTradesCount.setText(String.valueOf(mAgent.totalTrades));

        // 对话
        tvConversationsCount.setText(String.valueOf(mAgent.totalConversations));

        // 每日额度
        tvTodayQuota.setText(mAgent.todayChatsUsed + "/" + mAgent.dailyChatLimit);

        // XP 进度条
        int nextThreshold = mAgent.agentLevel < XP_THRESHOLDS.length
                ? XP_THRESHOLDS[mAgent.agentLevel] : 500;
        // The bar is filled as a percentage of the threshold and capped at 100; for example
        // agentLevel 2 gives threshold 2000, and xp 1500 gives 1500 * 100.0 / 2000 = 75. Level 0
        // gives threshold 0, so the bar keeps whatever progress it already had.
        if (nextThreshold > 0) {
            int progress = Math.min(100, (int) (mAgent.xp * 100.0 / nextThreshold));
            pbXp.setProgress(progress);
        }

        // 下一等级提示
        if (!TextUtils.isEmpty(mAgent.nextLevel)) {
            // An empty or null next-level hint hides the text entirely.
            tvNextLevel.setText(mAgent.nextLevel);
            tvNextLevel.setVisibility(View.VISIBLE);
        } else {
            tvNextLevel.setVisibility(View.GONE);
        }

        // 收起摘要
        tvCollapsedLevel.setText(mAgent.levelLabel != null ? mAgent.levelLabel : levelUpper);
        // The collapsed days text is only written when daysRemaining is present; otherwise it
        // keeps whatever text it had before.
        if (mAgent.daysRemaining != null) {
            tvCollapsedDays.setText(mAgent.daysRemaining + mContext.getString(R.string.wind_day));
        }
        tvCollapsedSummary.setText((int) mAgent.probeBalance + " PROBE");

        // Reapplies the current collapsed flag, so a rebind never changes which layout the user
        // chose.
        updateCardVisibility();
    }

    /**
     * Backgrounds are rebuilt as new drawables on every bind, so the level colour replaces
     * whatever the layout defined; the badge itself uses the app's primary colour, while the dot
     * and XP bar use the level's badge colour.
     */
    private void applyLevelColors(int bgColor, int textColor, int badgeColor) {
        int primaryColor = ContextCompat.getColor(mContext, R.color.all_main_color);
        int primaryLight = ContextCompat.getColor(mContext, R.color.all_main_color_light);
        // 展开卡片背景
        GradientDrawable expandedBg = new GradientDrawable();
        // The expanded card gets a 12dp radius with a fixed 1dp light grey border; the collapsed
        // card below has an 8dp radius and no border.
        expandedBg.setShape(GradientDrawable.RECTANGLE);
        expandedBg.setCornerRadius(dp2px(12));
        expandedBg.setColor(bgColor);
        expandedBg.setStroke(dp2px(1), 0xFFE5E7EB);
        mExpanded.setBackground(expandedBg);

        // 收起卡片背景
        GradientDrawable collapsedBg = new GradientDrawable();
        collapsedBg.setShape(GradientDrawable.RECTANGLE);
        collapsedBg.setCornerRadius(dp2px(8));
        collapsedBg.setColor(bgColor);
        mCollapsed.setBackground(collapsedBg);

        // 等级徽章背景
        GradientDrawable badgeBg = new GradientDrawable();
        badgeBg.setShape(GradientDrawable.RECTANGLE);
        badgeBg.setCornerRadius(dp2px(10));
        badgeBg.setColor(primaryColor);
        tvLevelBadge.setBackground(badgeBg);

        // 文字颜色
        tvLevelLabel.setTextColor(textColor);
        tvDaysRemaining.setTextColor(textColor);
        tvCollapsedLevel.setTextColor(textColor);

        // 福利区颜色
        tvProbeBalance.setTextColor(primaryColor);
        tvLoginStreak.setTextColor(primaryColor);
        tvTotalEarned.setTextColor(primaryLight);
        tvToggleDetail.setTextColor(primaryColor);

        // Level dot
        View viewDot = mCardRoot.findViewById(R.id.view_level_dot);
        GradientDrawable dotDrawable = new GradientDrawable();
        dotDrawable.setShape(GradientDrawable.OVAL);
        dotDrawable.setColor(badgeColor);
        viewDot.setBackground(dotDrawable);

        // XP 进度条
        LayerDrawable layerDrawable = (LayerDrawable) pbXp.getProgressDrawable();
        // Assumes the progress bar's drawable is a layer list whose android.R.id.progress layer is
        // a ClipDrawable; only that inner drawable is swapped, so the clip still scales the new
        // bar to the current progress.
        ClipDrawable clipDrawable = (ClipDrawable) layerDrawable.findDrawableByLayerId(android.R.id.progress);
        GradientDrawable xpBar = new GradientDrawable();
        xpBar.setShape(GradientDrawable.RECTANGLE);
        xpBar.setCornerRadius(dp2px(3));
        xpBar.setColor(badgeColor);
        clipDrawable.setDrawable(xpBar);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating; for example 1dp at density 2.75
     * gives 2.75 + 0.5 = 3.25, which becomes 3.
     */
    private int dp2px(float dp) {
        return (int) (dp * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 加载空投历史
     */
    private void loadAirdropHistory() {
        // Called only from toggleAirdropHistory when no history has been cached yet; it returns
        // without requesting when the API service is not available.
        if (ApiBase.getInstance().getAiChatApi() == null) return;
        mDisposable.add(ApiBase.getInstance().getAiChatApi().getAirdropHistory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onAirdropHistoryResult,
                        this::onAirdropHistoryError
                ));
    }

    private void onAirdropHistoryResult(HttpResult<List<AirdropRecordBean>> result) throws Exception {
        // Failures, non-success codes and empty lists all show the placeholder without setting
        // mAirdropHistory, so the next expansion requests the history again.
        if (!(result != null && isSuccess(result.resultCode) && result.data != null && !result.data.isEmpty())) {
            showEmptyHistory();
            llAirdropHistory.setVisibility(mHistoryExpanded ? View.VISIBLE : View.GONE);
            return;
        }
        mAirdropHistory = result.data;
        renderAirdropHistory();
        llAirdropHistory.setVisibility(mHistoryExpanded ? View.VISIBLE : View.GONE);
    }

    /**
     * Network or parsing errors show the same empty placeholder as an empty result and likewise
     * leave the cache null.
     */
    private void onAirdropHistoryError(Throwable e) throws Exception {
        Log.e(TAG, "Failed to load airdrop history", e);
        showEmptyHistory();
        llAirdropHistory.setVisibility(mHistoryExpanded ? View.VISIBLE : View.GONE);
    }

    private void showEmptyHistory() {
        // Clears any earlier rows or placeholder first so repeated calls never stack messages;
        // text size 11 is in sp, while the 16 padding is raw pixels.
        llAirdropHistory.removeAllViews();
        TextView tvEmpty = new TextView(mContext);
        tvEmpty.setText(R.string.ai_no_reward_record);
        tvEmpty.setTextSize(11);
        tvEmpty.setTextColor(mContext.getResources().getColor(R.color.color_grey_999999));
        tvEmpty.setPadding(0, 16, 0, 16);
        tvEmpty.setGravity(Gravity.CENTER);
        llAirdropHistory.addView(tvEmpty);
    }

    private void renderAirdropHistory() {
        // Rebuilds the list from scratch on each call, inflating one row per record in list order.
        llAirdropHistory.removeAllViews();
        if (mAirdropHistory == null || mAirdropHistory.isEmpty()) {
            showEmptyHistory();
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(mContext);
        for (AirdropRecordBean record : mAirdropHistory) {
            View view = inflater.inflate(R.layout.item_ai_airdrop_record, llAirdropHistory, false);
            TextView tvAmount = view.findViewById(R.id.tv_airdrop_amount);
            TextView tvLabel = view.findViewById(R.id.tv_airdrop_label);
            TextView tvTime = view.findViewById(R.id.tv_airdrop_time);

            try {
                // Numeric amounts are truncated to whole numbers, so "12.7" shows as "+12"; a
                // value that fails to parse is shown as received after the plus sign.
                double amount = Double.parseDouble(record.amount);
                tvAmount.setText("+" + (int) amount);
            } catch (Exception e) {
                tvAmount.setText("+" + record.amount);
            }

            // A null eventKey finds no label in the map and ends up as an empty label.
            Integer labelResId = EVENT_LABEL_MAP.get(record.eventKey);
            if (labelResId != null) {
                tvLabel.setText(labelResId);
            } else {
                tvLabel.setText(record.eventKey != null ? record.eventKey : "");
            }

            tvTime.setText(formatTime(record.createdAt));
            llAirdropHistory.addView(view);
        }
    }

    private String formatTime(String isoTime) {
        // Null or empty input gives an empty string.
        if (TextUtils.isEmpty(isoTime)) return "";
        try {
            // Both parse and output use the default locale and time zone, so no zone shift is
            // applied; parsing stops after the seconds, so trailing fractions or zone suffixes are
            // ignored.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            Date date = sdf.parse(isoTime);
            if (date == null) {
                sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                date = sdf.parse(isoTime);
            }
            if (date != null) {
                // Output drops the year and leading zeros on month and day, giving month/day
                // followed by 24-hour time.
                SimpleDateFormat out = new SimpleDateFormat("M/d HH:mm", Locale.getDefault());
                return out.format(date);
            }
        } catch (Exception e) {
            // 解析失败时截取 "MM-dd HH:mm" 部分
            if (isoTime.length() > 16) {
                // Characters 5 to 15 hold the month, day, hour and minute of an ISO-style stamp;
                // '-' becomes '/' and 'T' becomes a space. Strings of 16 characters or fewer are
                // returned unchanged.
                isoTime = isoTime.substring(5, 16).replace("-", "/").replace("T", " ");
            }
        }
        return isoTime;
    }

    /**
     * 加载邀请统计
     */
    private void loadInviteStats() {
        // Called only from toggleInviteDetail when no stats are cached; failures are just logged,
        // so the section stays hidden and the cache stays null until a later expansion retries.
        if (ApiBase.getInstance().getAiChatApi() == null) return;
        mDisposable.add(ApiBase.getInstance().getAiChatApi().getInviteStats()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onInviteStatsResult,
                        e -> Log.e(TAG, "Failed to load invite stats", e)
                ));
    }

    private void onInviteStatsResult(HttpResult<InviteStatsBean> result) throws Exception {
        if (!(result != null && isSuccess(result.resultCode) && result.data != null)) return;
        mInviteStats = result.data;
        // A server-provided display string replaces the plain invited count set by bindAgentInfo;
        // a later rebind of agent info writes the plain count back.
        if (mInviteStats.display != null) {
            tvInvitedCount.setText(mInviteStats.display);
        }
        renderInviteDetail();
        llInviteDetail.setVisibility(mInviteExpanded ? View.VISIBLE : View.GONE);
    }

    private void renderInviteDetail() {
        // The three summary counts are filled through format strings before the per-invitee list
        // is rebuilt.
        if (mInviteStats == null) return;

        tvInviteKycProai.setText(mContext.getString(R.string.ai_invite_kyc_proai_count, mInviteStats.kycAndProai));
        tvInviteKycOnly.setText(mContext.getString(R.string.ai_invite_kyc_only_count, mInviteStats.kycOnly));
        tvInviteNoKyc.setText(mContext.getString(R.string.ai_invite_no_kyc_count, mInviteStats.noKyc));

        // The list is emptied first so re-rendering never duplicates rows; a null or empty detail
        // list shows a single placeholder instead.
        llInviteList.removeAllViews();
        if (mInviteStats.detail == null || mInviteStats.detail.isEmpty()) {
            TextView tv = new TextView(mContext);
            tv.setText(R.string.ai_no_invite_record);
            tv.setTextSize(11);
            tv.setTextColor(mContext.getResources().getColor(R.color.color_grey_999999));
            tv.setPadding(0, 16, 0, 16);
            tv.setGravity(Gravity.CENTER);
            llInviteList.addView(tv);
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(mContext);
        for (InviteStatsBean.InviteDetailBean item : mInviteStats.detail) {
            View view = inflater.inflate(R.layout.item_ai_invite_detail, llInviteList, false);
            TextView tvIcon = view.findViewById(R.id.tv_invite_icon);
            TextView tvName = view.findViewById(R.id.tv_invite_name);
            TextView tvStatus = view.findViewById(R.id.tv_invite_status);

            // KYC + ProAI 用绿色对勾，KYC 用黄色圆点，未 KYC 用白色圆点
            if ("kyc_and_proai".equals(item.status)) {
                // Any status other than the two known ones, including null, is shown as not having
                // passed KYC, both here and in the status text below.
                tvIcon.setText("✅");
            } else if ("kyc_only".equals(item.status)) {
                tvIcon.setText("🟡");
            } else {
                tvIcon.setText("⚪");
            }
            // Invitees without a nickname are shown by user id with an "ID:" prefix.
            tvName.setText(!TextUtils.isEmpty(item.nickName) ? item.nickName : "ID:" + item.userId);

            if ("kyc_and_proai".equals(item.status)) {
                tvStatus.setText(R.string.ai_invite_kyc_proai);
            } else if ("kyc_only".equals(item.status)) {
                tvStatus.setText(R.string.ai_invite_kyc_only);
            } else {
                tvStatus.setText(R.string.ai_invite_no_kyc);
            }
            llInviteList.addView(view);
        }
    }

    /**
     * Only flips the flag and swaps which layout is visible; no data is reloaded.
     */
    private void toggleCard() {
        mCardCollapsed = !mCardCollapsed;
        updateCardVisibility();
    }

    /**
     * Exactly one of the two layouts is visible at any time.
     */
    private void updateCardVisibility() {
        if (mCardCollapsed) {
            mCollapsed.setVisibility(View.VISIBLE);
            mExpanded.setVisibility(View.GONE);
        } else {
            mCollapsed.setVisibility(View.GONE);
            mExpanded.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The button text is switched before any request, and the panel is shown by the response
     * callback when history has to be fetched; otherwise the cached rows are simply shown or
     * hidden.
     */
    private void toggleAirdropHistory() {
        mHistoryExpanded = !mHistoryExpanded;
        if (mHistoryExpanded) {
            tvToggleDetail.setText(R.string.ai_hide_detail);
            if (mAirdropHistory == null) {
                loadAirdropHistory();
            } else {
                llAirdropHistory.setVisibility(View.VISIBLE);
            }
        } else {
            tvToggleDetail.setText(R.string.ai_show_detail);
            llAirdropHistory.setVisibility(View.GONE);
        }
    }

    /**
     * Expanding with cached stats only shows the section; without them the response callback both
     * renders and shows it.
     */
    private void toggleInviteDetail() {
        mInviteExpanded = !mInviteExpanded;
        if (mInviteExpanded) {
            if (mInviteStats == null) {
                loadInviteStats();
            } else {
                llInviteDetail.setVisibility(View.VISIBLE);
            }
        } else {
            llInviteDetail.setVisibility(View.GONE);
        }
    }

    /**
     * Disposes all pending requests so their callbacks do not run after the host is gone; clear
     * keeps the container usable, so later load calls still work.
     */
    public void destroy() {
        mDisposable.clear();
    }
}
