/*
 * Runs a prediction screen where a row of stage chips switches between a two-column champion-pool
 * grid and a match list that is filtered on the client. Every refresh goes through reload, which
 * picks the champion loader or the match loader from championMode. Each network callback first
 * checks isAdded. Match callbacks also compare the stage captured when the request started with
 * the current selectedStage, so late replies for another stage are dropped. Tapping an outcome, a
 * knockout option or a team opens a bottom sheet that loads the balance, recomputes an estimate on
 * every amount change, checks the amount and posts the bet, then reloads the matching list.
 */
package com.mibenix.probe.ui.prediction;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.ChampionPoolBean;
import com.mibenix.probe.data.model.ChampionTeamBean;
import com.mibenix.probe.data.model.WorldCupMatchBean;
import com.mibenix.probe.data.model.WorldCupOutcomeBean;
import com.mibenix.probe.databinding.FragmentWorldcupPredictionBinding;
import com.mibenix.probe.ui.login.LoginNewActivity;
import com.mibenix.probe.utils.WorldCupHttp;
import com.jaltanor.basic.base.BaseNoModelFragment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * 世界杯预测。
 *
 * <p>阶段 chips（全部/冠军/小组赛/各淘汰赛阶段/季军赛/决赛）。
 * 选「冠军」时展示夺冠奖池，否则展示按阶段过滤的比赛列表。
 * 结果查询与我的持仓以弹窗展示，持仓需登录。
 *
 * <p>下注用 bottom sheet；收益部分按 0.95 计（系统 fee=0.05），
 * 展示 max return / max loss。
 */
public class WorldCupPredictionFragment extends BaseNoModelFragment<FragmentWorldcupPredictionBinding> {

    /** 系统抽水后收益保留比例（fee=0.05）。 */
    private static final double FEE = 0.95;
    /**
     * Tag of the champion chip. selectStage turns on championMode when it sees this value, and
     * refreshStageChips never hides the chip that carries it.
     */
    private static final String STAGE_CHAMPION = "champion";
    /** 32 强阶段码。 */
    private static final String STAGE_ONE_SIXTEEN = "r32";

    /**
     * Created once in initView and reused. onMatchesLoaded replaces its rows, and
     * applyMatchOutcomes patches single cards by match id.
     */
    private WorldCupMatchAdapter mMatchAdapter;
    /**
     * Backs the champion grid. renderPool fills it only when the pool has teams, together with the
     * board-locked flag.
     */
    private ChampionTeamAdapter mTeamAdapter;

    /**
     * The order of this list is the left-to-right order of the chips, because buildStageChips
     * walks it in sequence.
     */
    private final List<Stage> stages = new ArrayList<>();
    /** 已铺设的阶段 chip（用于按联网结果隐藏无比赛的阶段）。 */
    private final List<TextView> stageChips = new ArrayList<>();
    /**
     * Quick-amount presets. buildQuickChips leaves out the left margin for the chip whose value
     * equals the first entry.
     */
    private final long[] QUICK = {10, 50, 100, 500, 1000};

    /**
     * Compared with TextUtils.equals in the callbacks, so null (all stages) and a stage code can
     * be told apart when deciding whether a reply is stale.
     */
    private String selectedStage = null; // null = 全部
    /**
     * Decides which loader reload uses and which of the two lists selectStage shows.
     * onMyPositionsClick checks it first.
     */
    private boolean championMode = false;
    /** 当前是否选中淘汰赛阶段。 */
    private boolean koMode = false;
    /** 冠军盘是否已锁定。 */
    private boolean boardLocked = false;

    @Override
    protected int onCreate() {
        // Layout id handed back to the base fragment.
        return R.layout.fragment_worldcup_prediction;
    }

    /**
     * championMode is still false at this point, so this first reload fetches matches only.
     */
    @Override
    protected void initData() {
        // 启动时非冠军模式，只拉比赛；冠军池切换到「冠军」时再加载。
        reload();
    }

    /**
     * stages must be filled before buildStageChips, which creates one chip per entry and then
     * highlights the All chip.
     */
    @Override
    protected void initView() {
        // 阶段 chip（无比赛的阶段在联网回包后再隐藏）
        stages.add(new Stage(R.string.pred_stage_all, null));
        stages.add(new Stage(R.string.pred_stage_champion, STAGE_CHAMPION));
        stages.add(new Stage(R.string.pred_stage_group, "group"));
        stages.add(new Stage(R.string.pred_stage_r32, STAGE_ONE_SIXTEEN));
        stages.add(new Stage(R.string.pred_stage_r16, "r16"));
        stages.add(new Stage(R.string.pred_stage_qf, "qf"));
        stages.add(new Stage(R.string.pred_stage_sf, "sf"));
        stages.add(new Stage(R.string.pred_stage_3rd, "3rd"));
        stages.add(new Stage(R.string.pred_stage_final, "final"));
        buildStageChips();

        // A tap on an outcome in this list goes to openBuySheet with the match and the tapped
        // outcome.
        mMatchAdapter = new WorldCupMatchAdapter(context, this::openBuySheet);
        // 淘汰赛卡点选项走淘汰赛下注弹窗。
        mMatchAdapter.setKoListener((match, code, label) -> openKoBetSheet(match, code, label));
        dataBinding.rvMatches.setLayoutManager(new LinearLayoutManager(context));
        dataBinding.rvMatches.setAdapter(mMatchAdapter);
        mTeamAdapter = new ChampionTeamAdapter(context, this::openChampionBet);
        // Two equal columns; the spacing is added separately below.
        dataBinding.rvTeams.setLayoutManager(new GridLayoutManager(context, 2));
        dataBinding.rvTeams.setAdapter(mTeamAdapter);
        // 2 列队伍网格：四周统一间距。
        addGridSpacing(dataBinding.rvTeams);

        // The same button opens champion, knockout or group positions depending on the mode at tap
        // time.
        dataBinding.tvMyPositions.setOnClickListener(v -> onMyPositionsClick());
        dataBinding.tvResults.setOnClickListener(v -> openResults());
    }

    @Override
    public void onResume() {
        // Refreshes whichever view is active, for example after returning from the login screen.
        super.onResume();
        // 返回本页时按当前视图刷新。
        reload();
    }

    /** 网格项四周统一间距（每边 gap/2）。 */
    private void addGridSpacing(androidx.recyclerview.widget.RecyclerView rv) {
        // Each item gets half the gap on every side, so two neighbours are a full gap apart while
        // the outer edges get half. At density 2.0, gap is 16px and each side gets 8px.
        final int gap = dp(8);
        rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int half = gap / 2;
                outRect.set(half, half, half, half);
            }
        });
    }

    private void buildStageChips() {
        // Both the layout and stageChips are cleared first, so building again does not leave
        // duplicate chips or stale references.
        dataBinding.llStageChips.removeAllViews();
        stageChips.clear();
        for (Stage s : stages) {
            // Chips are built in code rather than inflated; padding and margin go through dp so
            // they scale with screen density.
            TextView chip = new TextView(context);
            chip.setText(s.labelRes);
            chip.setTextSize(13);
            chip.setGravity(android.view.Gravity.CENTER);
            int hp = dp(14), vp = dp(7);
            chip.setPadding(hp, vp, hp, vp);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.rightMargin = dp(8);
            chip.setLayoutParams(lp);
            // tag 用 stage code（null → ""），便于 refreshStageChips 按联网结果隐藏无赛阶段
            chip.setTag(s.code == null ? "" : s.code);
            // The click handler reads the tag back, so the tag must stay a String for the cast in
            // onStageClick.
            chip.setOnClickListener(this::onStageClick);
            stageChips.add(chip);
            dataBinding.llStageChips.addView(chip);
        }
        // The empty string equals the All chip's tag, so All starts highlighted, which matches
        // selectedStage starting as null.
        applyStageSelection("");
    }

    private void onStageClick(View v) {
        // The cast holds because buildStageChips always sets a String tag, using "" for the All
        // stage.
        selectStage((String) v.getTag());
    }

    /** dp 转 px。 */
    private int dp(int v) {
        // The result is truncated, not rounded. For example, 7dp at density 2.75 is 19.25, which
        // becomes 19px.
        return (int) (v * getResources().getDisplayMetrics().density);
    }

    private void selectStage(String stage) {
        // The All chip sends "", which becomes null here, so the rest of the class treats null as
        // "no stage filter".
        selectedStage = TextUtils.isEmpty(stage) ? null : stage;
        // This uses the raw tag. equals on a null or empty stage is false, so only the champion
        // chip turns champion mode on.
        championMode = STAGE_CHAMPION.equals(stage);
        koMode = isKoStage(stage);
        applyStageSelection(stage == null ? "" : stage);
        // Only one list is visible at a time; renderPool may hide the grid again if the pool has
        // no teams.
        dataBinding.rvMatches.setVisibility(championMode ? View.GONE : View.VISIBLE);
        dataBinding.rvTeams.setVisibility(championMode ? View.VISIBLE : View.GONE);
        // The empty text is hidden until the new load decides on it, so a message left from the
        // other mode is not shown.
        dataBinding.tvEmpty.setVisibility(View.GONE);
        // The reload runs after the mode flags are updated, so it picks the loader for the newly
        // chosen stage.
        reload();
    }

    /**
     * 按是否有比赛动态隐藏无赛阶段（「全部」「冠军」除外）。
     * 冠军 chip tag 为 {@link #STAGE_CHAMPION}，始终显示。
     */
    private void refreshStageChips(Set<String> presentStages) {
        for (TextView chip : stageChips) {
            Object tag = chip.getTag();
            // A missing tag is treated like the All chip.
            String code = tag == null ? "" : tag.toString();
            // 「全部」(空串) 与「冠军」(STAGE_CHAMPION) 永远放行；其它按 matches
            // 是否存在该 stage 决定可见。
            boolean allowed = code.isEmpty() || STAGE_CHAMPION.equals(code)
                    || presentStages.contains(code);
            // Only visibility changes here; selectedStage and the highlight stay as they are even
            // if the selected chip is hidden.
            chip.setVisibility(allowed ? View.VISIBLE : View.GONE);
        }
    }

    private void applyStageSelection(String stage) {
        for (TextView chip : stageChips) {
            // Codes are unique in stages, so at most one chip matches and is highlighted.
            boolean sel = stage.equals(chip.getTag());
            chip.setBackgroundResource(sel ? R.drawable.pred_chip_selected : R.drawable.pred_chip_normal);
            chip.setTextColor(getColor(sel ? R.color.all_main_color : R.color.text_color_black));
        }
    }

    private void reload() {
        // No stage is sent to the server; filtering by stage happens only in onMatchesLoaded.
        if (championMode) loadChampionPool();
        else loadMatches();
    }

    /*
     * ================= 比赛 =================
     */

    private void loadMatches() {
        // 拉 upcoming 比赛，不传 stage；回调里再按发起时的 selectedStage 客户端过滤，
        // 并据实有阶段刷新 chip 可见性。
        final String stage = selectedStage;
        // Only upcoming matches are requested, with no stage. stage is copied to a final local
        // before the call, so the callback knows which selection it belongs to.
        WorldCupHttp.getMatches(null, "upcoming", matches -> onMatchesLoaded(stage, matches));
    }

    /**
     * 比赛列表联网回调。按当前阶段过滤展示，并按服务端实有阶段
     * 动态隐藏无比赛的 chip（仅保留「全部/冠军」+ 有比赛的阶段）。
     */
    private void onMatchesLoaded(String requestedStage, List<WorldCupMatchBean> matches) {
        // The reply is ignored if the fragment is detached or the user has switched to the
        // champion view in the meantime.
        if (!isAdded() || championMode) return;
        // 已切到别的阶段 → 丢弃过期回包。
        if (!TextUtils.equals(requestedStage, selectedStage)) return;
        // A null reply is treated as empty. That hides every stage chip except All and champion
        // and shows the empty message.
        List<WorldCupMatchBean> all = matches != null ? matches : new ArrayList<>();
        // distinct 阶段 → 隐藏无赛阶段 chip（「全部」「冠军」除外）
        Set<String> present = new HashSet<>();
        for (WorldCupMatchBean m : all) {
            // The chips are driven by all loaded matches, not only the filtered ones, so switching
            // stage does not hide the other stages.
            if (m.getStage() != null) present.add(m.getStage());
        }
        refreshStageChips(present);
        List<WorldCupMatchBean> filtered = new ArrayList<>();
        for (WorldCupMatchBean m : all) {
            // A null requestedStage keeps every match. Otherwise only exact stage matches are
            // kept, and matches with a null stage are dropped.
            if (requestedStage == null || requestedStage.equals(m.getStage())) {
                filtered.add(m);
            }
        }
        // The text is set on every load because tvEmpty is shared with the champion view, which
        // shows a different message.
        dataBinding.tvEmpty.setText(R.string.pred_no_match);
        // 过滤后为空 → 显示空态
        dataBinding.tvEmpty.setVisibility(filtered.isEmpty() ? View.VISIBLE : View.GONE);
        mMatchAdapter.setData(filtered);
        // 有对阵双方的淘汰赛：异步拉取各结果后更新该卡。
        for (WorldCupMatchBean m : filtered) {
            // Only knockout matches with both teams known get an outcome request; group,
            // third-place and undecided pairings are skipped.
            if (!isKoStage(m.getStage()) || m.getTeamA() == null || m.getTeamB() == null) continue;
            final long mid = m.getId();
            // There is one request per match, and replies can arrive in any order. Each carries
            // its own match id, so it updates only that card.
            WorldCupHttp.getKoOutcomes(mid, list -> applyMatchOutcomes(requestedStage, mid, list));
        }
    }

    /** 某场淘汰赛的结果回包：仍选中该阶段时更新该卡。 */
    private void applyMatchOutcomes(String requestedStage, long matchId, List<WorldCupOutcomeBean> outcomes) {
        // An outcome reply is dropped if the fragment is detached or the stage has changed since
        // the list was loaded.
        if (!isAdded() || !TextUtils.equals(requestedStage, selectedStage)) return;
        mMatchAdapter.setOutcomes(matchId, outcomes);
    }

    /*
     * ================= 下注弹窗 =================
     */

    @SuppressLint("SetTextI18n")
    private void openBuySheet(WorldCupMatchBean match, WorldCupOutcomeBean outcome) {
        // Without a login, the login screen is opened and no sheet is built.
        if (!MyApplication.getInstance().isLogin()) {
            goToActivity(LoginNewActivity.class);
            return;
        }
        final BottomSheetDialog dialog = new BottomSheetDialog(activity);
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_worldcup_buy, null);
        dialog.setContentView(v);

        TextView tvMatch = v.findViewById(R.id.tv_match);
        TextView tvOutcome = v.findViewById(R.id.tv_outcome);
        EditText etAmount = v.findViewById(R.id.et_amount);
        LinearLayout llQuick = v.findViewById(R.id.ll_quick_amount);
        TextView tvMaxReturn = v.findViewById(R.id.tv_max_return);
        TextView tvMaxLoss = v.findViewById(R.id.tv_max_loss);
        TextView tvBalance = v.findViewById(R.id.tv_balance);
        RoundTextView btnCancel = v.findViewById(R.id.btn_cancel);
        RoundTextView btnConfirm = v.findViewById(R.id.btn_confirm);

        // 拉可用 SHKD 余额（未知时为 -1）
        final double[] currentSHKD = new double[]{-1.0};
        WorldCupHttp.getShkdAvailable(balance -> showBuyBalance(currentSHKD, tvBalance, balance));

        // A missing team leaves its side blank, so a match with only team B shows as " vs B".
        tvMatch.setText((match.getTeamA() != null ? match.getTeamA().displayName() : "") + " vs "
                + (match.getTeamB() != null ? match.getTeamB().displayName() : ""));
        // The odds suffix appears only for positive odds, rounded to two decimals; odds 1.5 show
        // as " · 1.50x".
        String odds = outcome.getOdds() > 0 ? " · " + String.format(Locale.US, "%.2fx", outcome.getOdds()) : "";
        tvOutcome.setText((outcome.getLabel() != null ? outcome.getLabel() : outcome.getOutcomeCode()) + odds);

        // 总份额 = 本场各结果 stakeSum 之和（含本 outcome）
        double sumAll = 0;
        if (match.getOutcomes() != null) {
            for (WorldCupOutcomeBean o : match.getOutcomes()) sumAll += o.getStakeSum();
        }
        final double totalSum = sumAll;

        // The text watcher, the quick chips and the first render all share this estimate routine.
        Runnable recompute = () -> updateBuyEstimate(etAmount, outcome, totalSum, tvMaxReturn, tvMaxLoss);
        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int a, int b, int c) {
            }

            @Override
            public void onTextChanged(CharSequence s, int a, int b, int c) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs for typed input and for quick-chip taps alike, since both change the
                // text.
                recompute.run();
            }
        });

        buildQuickChips(llQuick, etAmount);
        // Initial render; with an empty field the amount parses to 0, so both estimate fields show
        // "—".
        recompute.run();

        btnCancel.setOnClickListener(x -> dialog.dismiss());
        // Reads the amount and the balance at tap time, so a balance that arrives late still
        // counts.
        btnConfirm.setOnClickListener(x -> placeBet(etAmount, currentSHKD, btnConfirm, match, outcome, dialog, x));
        dialog.show();
    }

    /** 展示下注窗口的可用 SHKD 余额（未知时记 -1 并显示 —）。 */
    private void showBuyBalance(double[] out, TextView tvBalance, BigDecimal balance) {
        // A balance reply after the fragment is detached is ignored, leaving the value at -1.
        if (!isAdded()) return;
        // A null balance keeps the unknown value -1, so placeBet will not block on it.
        out[0] = balance != null ? balance.doubleValue() : -1.0;
        tvBalance.setText(balance != null ? (fmt(out[0]) + " SHKD") : "—");
    }

    private void buildQuickChips(LinearLayout llQuick, EditText etAmount) {
        for (long a : QUICK) {
            TextView chip = new TextView(context);
            chip.setText(String.valueOf(a));
            chip.setGravity(android.view.Gravity.CENTER);
            chip.setTextSize(13);
            chip.setTextColor(getColor(R.color.text_color_black));
            chip.setBackgroundResource(R.drawable.pred_chip_normal);
            int vp = dp(8);
            chip.setPadding(0, vp, 0, vp);
            // Zero width with weight 1 splits the row evenly between the five chips.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            if (a != QUICK[0]) lp.leftMargin = dp(8);
            chip.setLayoutParams(lp);
            chip.setOnClickListener(x -> {
                // Setting the text fires the sheet's watcher, so the estimate updates right away.
                // The cursor is then moved to the end.
                etAmount.setText(String.valueOf(a));
                etAmount.setSelection(etAmount.length());
            });
            llQuick.addView(chip);
        }
    }

    /** 重算预估：最多赢（H = A*(T+A)/(S+A)）与最多输（= A）。 */
    private void updateBuyEstimate(EditText etAmount, WorldCupOutcomeBean outcome, double totalSum,
                                   TextView tvMaxReturn, TextView tvMaxLoss) {
        // Pooled payout: stake a gets the new pool total in proportion to its share of the new
        // outcome stake. With outcome stake 200, pool total 1000 and a = 100: newSum is 300,
        // newTotal is 1100, gross is 366.67, and net is 100 + 266.67 × 0.95 = 353.33.
        double a = parse(etAmount.getText().toString());
        double newSum = outcome.getStakeSum() + a;
        double newTotal = totalSum + a;
        double payoutGross = (a > 0 && newSum > 0) ? (a * newTotal / newSum) : 0.0;
        // max return = 本金 + 净利润×FEE（系统抽水后）
        double payoutNet = payoutGross > a ? a + (payoutGross - a) * FEE : payoutGross;
        tvMaxReturn.setText(payoutNet > 0 ? (String.format(Locale.US, "%.2f SHKD", payoutNet)) : "—");
        // The maximum loss is always the whole stake, shown with fmt, so 50 shows as "-50 SHKD".
        tvMaxLoss.setText(a > 0 ? ("-" + fmt(a) + " SHKD") : "—");
    }

    private double parse(String s) {
        try {
            // Blank, non-numeric or otherwise unparseable text gives 0, which the callers treat as
            // "no amount".
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return 0.0;
        }
    }

    private void placeBet(EditText etAmount, double[] currentSHKD, RoundTextView btnConfirm, WorldCupMatchBean match,
                          WorldCupOutcomeBean outcome, BottomSheetDialog dialog, View x) {
        double amount = parse(etAmount.getText().toString());
        // Zero, negative and unparseable amounts are all rejected before any request is made.
        if (amount <= 0) {
            toast(R.string.pred_input_amount);
            return;
        }
        // 余额已知时前置校验；未知（-1）不拦截。
        if (currentSHKD[0] >= 0 && amount > currentSHKD[0]) {
            toast(R.string.pred_insufficient);
            return;
        }
        // Disabled so the bet cannot be sent twice. It is enabled again only on failure, since
        // success dismisses the sheet.
        btnConfirm.setEnabled(false);
        WorldCupHttp.bet(match.getId(), outcome.getOutcomeCode(), amount, new WorldCupHttp.ResultCallback() {
            @Override
            public void onSuccess() {
                if (!isAdded()) return;
                toast(R.string.pred_bet_success);
                dialog.dismiss();
                // 下注成功：重拉比赛列表。
                loadMatches();
            }

            @Override
            public void onFail(int code, String message) {
                if (!isAdded()) return;
                btnConfirm.setEnabled(true);
                // The server message is shown when present; otherwise a generic failure text is
                // used.
                SZToastUtils.showToast(TextUtils.isEmpty(message) ? getString(R.string.pred_bet_fail) : message);
            }
        });
    }

    /*
     * ================= 夺冠奖池 =================
     */

    private void loadChampionPool() {
        // There is no stage to capture here; the callback checks only championMode.
        WorldCupHttp.getChampionPool(this::onChampionPoolLoaded);
    }

    /** 夺冠池联网回调：仍在冠军模式时渲染。 */
    private void onChampionPoolLoaded(ChampionPoolBean pool) {
        // The reply is dropped if the user has left the champion view while it was loading.
        if (!isAdded() || !championMode) return;
        renderPool(pool);
    }

    private void renderPool(ChampionPoolBean pool) {
        // A null pool, a null team list and an empty team list all count as having no teams.
        boolean hasTeams = pool != null && pool.getTeams() != null && !pool.getTeams().isEmpty();
        dataBinding.tvEmpty.setText(R.string.pred_champion_empty);
        dataBinding.tvEmpty.setVisibility(hasTeams ? View.GONE : View.VISIBLE);
        dataBinding.rvTeams.setVisibility(hasTeams ? View.VISIBLE : View.GONE);
        // Updated even when there are no teams, so the lock state always follows the latest reply.
        boardLocked = pool != null && pool.isBoardLocked();
        // With no teams the adapter keeps its old rows, but the grid is hidden just above.
        if (hasTeams) mTeamAdapter.setData(pool.getTeams(), boardLocked);
    }

    private void openChampionBet(ChampionTeamBean team) {
        if (!MyApplication.getInstance().isLogin()) {
            goToActivity(LoginNewActivity.class);
            return;
        }
        // A locked board or team ends the tap quietly, with no message.
        if (boardLocked || team.isLocked()) return;
        final BottomSheetDialog dialog = new BottomSheetDialog(activity);
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_champion_bet, null);
        dialog.setContentView(v);
        TextView tvFlag = v.findViewById(R.id.tv_team_flag);
        TextView tvName = v.findViewById(R.id.tv_team_name);
        TextView tvOdds = v.findViewById(R.id.tv_team_odds);
        EditText etAmount = v.findViewById(R.id.et_amount);
        LinearLayout llQuick = v.findViewById(R.id.ll_quick_amount);
        TextView tvEstReceive = v.findViewById(R.id.tv_est_receive);
        TextView tvBalance = v.findViewById(R.id.tv_balance);
        RoundTextView btnCancel = v.findViewById(R.id.btn_cancel);
        RoundTextView btnConfirm = v.findViewById(R.id.btn_confirm);

        // 拉可用 SHKD 余额（未知时为 -1）
        final double[] currentSHKD = new double[]{-1.0};
        WorldCupHttp.getShkdAvailable(balance -> showChampionBalance(currentSHKD, tvBalance, balance));

        // A missing or empty flag falls back to a fixed placeholder, and a missing name falls back
        // to the team code.
        tvFlag.setText(team.getFlag() == null || team.getFlag().isEmpty() ? "🏳" : team.getFlag());
        tvName.setText(team.getName() != null ? team.getName() : team.getCode());
        tvOdds.setText(team.getOdds() > 0 ? String.format(Locale.US, "%.2fx", team.getOdds()) : "—");

        Runnable recompute = () -> updateChampionEstimate(etAmount, team, tvEstReceive);
        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int a, int c, int d) {
            }

            @Override
            public void onTextChanged(CharSequence s, int a, int c, int d) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                recompute.run();
            }
        });
        // Unlike the match sheet, there is no initial recompute here, so tvEstReceive stays as
        // inflated until the first text change.
        buildQuickChips(llQuick, etAmount);

        btnCancel.setOnClickListener(x -> dialog.dismiss());
        // Same checks as placeBet, but the request goes to the champion endpoint with the team id.
        btnConfirm.setOnClickListener(x -> placeChampionBet(etAmount, currentSHKD, btnConfirm, team, dialog, x));
        dialog.show();
    }

    /** 冠军赛预估：最多收益 = 本金 + 净利润×FEE。 */
    private void updateChampionEstimate(EditText etAmount, ChampionTeamBean team, TextView tvEstReceive) {
        double amount = parse(etAmount.getText().toString());
        // Fixed-odds estimate; it is hidden when the amount or the odds are not positive.
        if (amount <= 0 || team.getOdds() <= 0) {
            tvEstReceive.setVisibility(View.GONE);
            return;
        }
        double gross = team.getOdds() * amount;
        // With odds 3.0 and amount 100, gross is 300 and net is 100 + 200 × 0.95 = 290. Odds at or
        // below 1 give net equal to gross.
        double net = gross > amount ? amount + (gross - amount) * FEE : gross;
        tvEstReceive.setVisibility(View.VISIBLE);
        tvEstReceive.setText(getString(R.string.pred_est_receive, String.format(Locale.US, "%.2f", net)));
    }

    /** 展示冠军赛下注窗口的可用 SHKD 余额（未知时记 -1 并显示 —）。 */
    private void showChampionBalance(double[] out, TextView tvBalance, BigDecimal balance) {
        if (!isAdded()) return;
        // A null balance keeps -1, which turns off the check in placeChampionBet.
        out[0] = balance != null ? balance.doubleValue() : -1.0;
        tvBalance.setText(balance != null ? (fmt(out[0]) + " SHKD") : "—");
    }

    private void placeChampionBet(EditText etAmount, double[] currentSHKD, RoundTextView btnConfirm,
                                  ChampionTeamBean team, BottomSheetDialog dialog, View x) {
        double amount = parse(etAmount.getText().toString());
        if (amount <= 0) {
            toast(R.string.pred_input_amount);
            return;
        }
        // 余额已知时前置校验；未知（-1）不拦截。
        if (currentSHKD[0] >= 0 && amount > currentSHKD[0]) {
            toast(R.string.pred_insufficient);
            return;
        }
        btnConfirm.setEnabled(false);
        // Only the team id and the amount are sent; no outcome code is needed for a champion bet.
        WorldCupHttp.betChampion(team.getTeamId(), amount, new WorldCupHttp.ResultCallback() {
            @Override
            public void onSuccess() {
                if (!isAdded()) return;
                toast(R.string.pred_champion_bet_success);
                dialog.dismiss();
                // On success only the pool is reloaded, which also updates boardLocked and the
                // team rows.
                loadChampionPool(); // 刷新奖池
            }

            @Override
            public void onFail(int code, String message) {
                if (!isAdded()) return;
                btnConfirm.setEnabled(true);
                SZToastUtils.showToast(TextUtils.isEmpty(message) ? getString(R.string.pred_bet_fail) : message);
            }
        });
    }

    /*
     * ================= 持仓 / 结果查询 =================
     */

    /**
     * 「我的持仓」：冠军 chip 下 = 冠军赛持仓；淘汰赛阶段下 = 淘汰赛持仓；其它 = 小组赛持仓。
     */
    private void onMyPositionsClick() {
        // Champion takes priority over knockout; group, third-place and All all fall through to
        // group positions.
        if (championMode) openChampionPositions();
        else if (koMode) openKoPositions();
        else openWorldCupPositions();
    }

    private void openWorldCupPositions() {
        // Same login gate as betting.
        if (!MyApplication.getInstance().isLogin()) {
            goToActivity(LoginNewActivity.class);
            return;
        }
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_worldcup_positions, null);
        dialog.setContentView(v);
        RecyclerView rv = v.findViewById(R.id.rv_positions);
        TextView tvEmpty = v.findViewById(R.id.tv_pos_empty);
        WorldCupPositionAdapter adapter = new WorldCupPositionAdapter(context);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);

        // The sheet opens at once; the list and the empty message are filled in when the reply
        // arrives.
        WorldCupHttp.getPositions(list -> showWorldCupPositions(adapter, tvEmpty, list));
        dialog.show();
    }

    /** 小组赛持仓回包：刷 adapter + 空态。 */
    private void showWorldCupPositions(WorldCupPositionAdapter adapter, TextView tvEmpty, List list) {
        if (!isAdded()) return;
        adapter.setData(list);
        // A null list shows the empty message just like an empty one.
        tvEmpty.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** 冠军赛「我的持仓」弹窗。 */
    private void openChampionPositions() {
        if (!MyApplication.getInstance().isLogin()) {
            goToActivity(LoginNewActivity.class);
            return;
        }
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_champion_positions, null);
        dialog.setContentView(v);
        RecyclerView rv = v.findViewById(R.id.rv_positions);
        TextView tvEmpty = v.findViewById(R.id.tv_pos_empty);
        ChampionPositionAdapter adapter = new ChampionPositionAdapter(context);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);

        // Same flow as group positions, but with the champion layout, adapter and endpoint.
        WorldCupHttp.getChampionPositions(list -> showChampionPositions(adapter, tvEmpty, list));
        dialog.show();
    }

    /** 冠军赛持仓回包：刷 adapter + 空态（null 同样显示空态）。 */
    private void showChampionPositions(ChampionPositionAdapter adapter, TextView tvEmpty, List list) {
        if (!isAdded()) return;
        adapter.setData(list);
        tvEmpty.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** 结果查询：不限状态拉全部比赛，只展示非 upcoming 的，最新在前。 */
    private void openResults() {
        // Results are read-only, so there is no login check.
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_worldcup_results, null);
        dialog.setContentView(v);
        RecyclerView rv = v.findViewById(R.id.rv_results);
        TextView tvEmpty = v.findViewById(R.id.tv_results_empty);
        // The click handler does nothing and no knockout listener is set, so taps in this list
        // never open a bet sheet.
        WorldCupMatchAdapter adapter = new WorldCupMatchAdapter(context, (m, o) -> {
            // 结果查询只读，点击不下注
        });
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);

        // A null status asks for matches in every state; upcoming ones are removed in showResults.
        WorldCupHttp.getMatches(null, null, matches -> showResults(adapter, tvEmpty, matches));
        dialog.show();
    }

    /** 结果查询回包：过滤掉 upcoming、按开赛时间倒序。 */
    private void showResults(WorldCupMatchAdapter adapter, TextView tvEmpty, List<WorldCupMatchBean> matches) {
        if (!isAdded()) return;
        List<WorldCupMatchBean> all = matches != null ? matches : new ArrayList<>();
        List<WorldCupMatchBean> settled = new ArrayList<>();
        for (WorldCupMatchBean m : all) {
            // Only matches that are no longer upcoming are kept.
            if (!m.isUpcoming()) settled.add(m);
        }
        // Kickoff times are compared as strings in descending order. This is chronological only if
        // the strings share one fixed-width sortable format. Null sorts as empty and so ends up
        // last.
        Collections.sort(settled, (a, b) -> {
            String ka = a.getKickoffAt() == null ? "" : a.getKickoffAt();
            String kb = b.getKickoffAt() == null ? "" : b.getKickoffAt();
            return kb.compareTo(ka);
        });
        adapter.setData(settled);
        tvEmpty.setVisibility(settled.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /*
     * ================= 淘汰赛 =================
     */

    /**
     * 淘汰赛阶段（32 强 ~ 决赛，不含季军赛）。
     * 点选项走 {@link #openKoBetSheet}，持仓走 {@link #openKoPositions}。
     */
    private static boolean isKoStage(String stage) {
        // Third place and group are excluded, so those stages use the ordinary buy sheet and group
        // positions. A null stage returns false.
        return STAGE_ONE_SIXTEEN.equals(stage) || "r16".equals(stage) || "qf".equals(stage)
                || "sf".equals(stage) || "final".equals(stage);
    }

    /**
     * 淘汰赛点选项 → 下注弹窗。拉取本场各结果份额后按所选 code 预估收益。
     */
    @SuppressLint("SetTextI18n")
    private void openKoBetSheet(WorldCupMatchBean match, String code, String title) {
        // The knockout sheet reuses the buy layout but fetches its own outcome stakes instead of
        // reading them from the match.
        if (!MyApplication.getInstance().isLogin()) {
            goToActivity(LoginNewActivity.class);
            return;
        }
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_worldcup_buy, null);
        dialog.setContentView(v);

        TextView tvMatch = v.findViewById(R.id.tv_match);
        TextView tvOutcome = v.findViewById(R.id.tv_outcome);
        EditText etAmount = v.findViewById(R.id.et_amount);
        LinearLayout llQuick = v.findViewById(R.id.ll_quick_amount);
        TextView tvMaxReturn = v.findViewById(R.id.tv_max_return);
        TextView tvMaxLoss = v.findViewById(R.id.tv_max_loss);
        TextView tvBalance = v.findViewById(R.id.tv_balance);
        RoundTextView btnCancel = v.findViewById(R.id.btn_cancel);
        RoundTextView btnConfirm = v.findViewById(R.id.btn_confirm);

        final double[] currentSHKD = new double[]{-1.0};
        WorldCupHttp.getShkdAvailable(balance -> showKoBalance(currentSHKD, tvBalance, balance));

        tvMatch.setText((match.getTeamA() != null ? match.getTeamA().displayName() : "") + " vs "
                + (match.getTeamB() != null ? match.getTeamB().displayName() : ""));
        // The option title is shown without odds.
        tvOutcome.setText(title); // 无赔率

        // Both stakes stay 0 until the outcome reply arrives, and the estimate is computed from
        // those zeros until then.
        final double[] stakeA = new double[]{0.0};
        final double[] bothStake = new double[]{0.0};
        Runnable recompute = () -> updateKoEstimate(etAmount, stakeA, bothStake, tvMaxReturn, tvMaxLoss);
        // When the reply arrives, the handler fills both stakes and runs recompute, so a typed
        // amount is re-estimated with real pool data.
        WorldCupHttp.getKoOutcomes(match.getId(), outcomes -> handleKoOutcomes(code, stakeA, bothStake, recompute, outcomes));

        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int a, int b, int c) {
            }

            @Override
            public void onTextChanged(CharSequence s, int a, int b, int c) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                recompute.run();
            }
        });

        buildQuickChips(llQuick, etAmount);
        // Initial render; with an empty field both fields show "—".
        recompute.run();

        btnCancel.setOnClickListener(x -> dialog.dismiss());
        // The option code is passed through so the bet goes to the option the user tapped.
        btnConfirm.setOnClickListener(x -> placeKoBet(etAmount, currentSHKD, btnConfirm, match, code, dialog, x));
        dialog.show();
    }

    /** 淘汰赛下注窗口的可用 SHKD 余额展示（未知时记 -1 并显示 —）。 */
    private void showKoBalance(double[] out, TextView tvBalance, BigDecimal balance) {
        if (!isAdded()) return;
        // A null balance leaves -1, so placeKoBet skips its balance check.
        out[0] = balance != null ? balance.doubleValue() : -1.0;
        tvBalance.setText(balance != null ? (fmt(out[0]) + " SHKD") : "—");
    }

    /**
     * 淘汰赛预估：gross = A×(总份额+A)/(所选份额+A)；net = (gross−A)×FEE+A。
     */
    private void updateKoEstimate(EditText etAmount, double[] stakeA, double[] bothStake,
                                  TextView tvMaxReturn, TextView tvMaxLoss) {
        // Before any stakes are known, aNew and bNew both equal a, so gross equals a. With stakeA
        // 400, bothStake 1000 and a = 100: aNew is 500, bNew is 1100, gross is 220, and net is 100
        // + 120 × 0.95 = 214.
        double a = parse(etAmount.getText().toString());
        double aNew = stakeA[0] + a;
        double bNew = bothStake[0] + a;
        double gross = (a > 0 && aNew > 0) ? (a * bNew / aNew) : 0.0;
        double net = gross > a ? a + (gross - a) * FEE : gross;
        tvMaxReturn.setText(net > 0 ? String.format(Locale.US, "%.2f SHKD", net) : "—");
        tvMaxLoss.setText(a > 0 ? ("-" + fmt(a) + " SHKD") : "—");
    }

    /** 淘汰赛结果回包：stakeA = 所选 code 的份额，bothStake = 各结果份额之和。 */
    void handleKoOutcomes(String code, double[] stakeA, double[] bothStake,
                                  Runnable recompute, List<WorldCupOutcomeBean> outcomes) {
        if (!isAdded()) return;
        // bothSum adds every outcome; stakeA is set only for an outcome whose code matches, so if
        // none matches it keeps its earlier value.
        double bothSum = 0;
        for (WorldCupOutcomeBean o : outcomes) {
            bothSum += o.getStakeSum();
            // If the same code appears more than once, the last entry wins.
            if (code.equals(o.getOutcomeCode())) stakeA[0] = o.getStakeSum();
        }
        bothStake[0] = bothSum;
        // Re-estimates right away, so an amount typed before the reply picks up the real stakes.
        recompute.run();
    }

    /** 淘汰赛下注确认。 */
    private void placeKoBet(EditText etAmount, double[] currentSHKD, RoundTextView btnConfirm,
                            WorldCupMatchBean match, String code, BottomSheetDialog dialog, View x) {
        double amount = parse(etAmount.getText().toString());
        if (amount <= 0) {
            toast(R.string.pred_input_amount);
            return;
        }
        // Same rule as the other sheets: the check runs only when the balance is known.
        if (currentSHKD[0] >= 0 && amount > currentSHKD[0]) {
            toast(R.string.pred_insufficient);
            return;
        }
        btnConfirm.setEnabled(false);
        // Sent with the match id and the option code; success reloads the match list just as for
        // ordinary bets.
        WorldCupHttp.betKo(match.getId(), code, amount, new WorldCupHttp.ResultCallback() {
            @Override
            public void onSuccess() {
                if (!isAdded()) return;
                toast(R.string.pred_bet_success);
                dialog.dismiss();
                loadMatches(); // 刷新比赛列表
            }

            @Override
            public void onFail(int ec, String message) {
                if (!isAdded()) return;
                // Enabled again so the user can retry after a failure.
                btnConfirm.setEnabled(true);
                SZToastUtils.showToast(TextUtils.isEmpty(message) ? getString(R.string.pred_bet_fail) : message);
            }
        });
    }

    /** 淘汰赛「我的持仓」弹窗。 */
    private void openKoPositions() {
        // Same login gate. It reuses the group positions layout and adapter, but loads from the
        // knockout endpoint.
        if (!MyApplication.getInstance().isLogin()) {
            goToActivity(LoginNewActivity.class);
            return;
        }
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_worldcup_positions, null);
        dialog.setContentView(v);
        RecyclerView rv = v.findViewById(R.id.rv_positions);
        TextView tvEmpty = v.findViewById(R.id.tv_pos_empty);
        WorldCupPositionAdapter adapter = new WorldCupPositionAdapter(context);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        WorldCupHttp.getKoPositions(list -> showKoPositions(adapter, tvEmpty, list));
        dialog.show();
    }

    /** 淘汰赛持仓回包：刷 adapter + 空态。 */
    private void showKoPositions(WorldCupPositionAdapter adapter, TextView tvEmpty, List list) {
        if (!isAdded()) return;
        adapter.setData(list);
        tvEmpty.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /*
     * ================= 杂项 =================
     */

    private void toast(int resId) {
        // Shows a string resource through the shared toast helper.
        SZToastUtils.showToast(getString(resId));
    }

    private String fmt(double v) {
        // Whole numbers print with no decimals and others with two, so 50.0 becomes "50" and 12.5
        // becomes "12.50".
        return v == Math.floor(v) ? String.valueOf((long) v) : String.format(Locale.US, "%.2f", v);
    }

    private int getColor(int colorRes) {
        // Resolves a colour resource to an int for setTextColor.
        return getResources().getColor(colorRes);
    }

    /** 阶段：显示名 + 内部 stage 码（null = 全部）。 */
    private static class Stage {
        final int labelRes;
        final String code;

        Stage(int labelRes, String code) {
            this.labelRes = labelRes;
            this.code = code;
        }
    }
}
