/*
 * Turns one server "home" snapshot into a scrollable arena screen and keeps it current. load
 * fetches the snapshot through ArenaHttp.home, and render flattens it into typed Item entries. A
 * single adapter shows those entries, and its bind method sends each one to a local binder or an
 * ArenaUi helper by type. While the fragment is both resumed and user-visible, a main-thread
 * ticker rebinds on-screen rows every second and reloads once at least five seconds have passed
 * since the last load attempt. Async callbacks check alive() before touching views, and the server
 * clock offset saved by each load drives now() for timed row state.
 */
package com.mibenix.probe.ui.prosocial;

import android.app.Activity;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mibenix.probe.R;
import com.mibenix.probe.data.model.prosocial.ArenaModels;
import com.mibenix.probe.databinding.FragmentArenaBinding;
import com.mibenix.probe.ui.agents.ProAgentRouter;
import com.mibenix.probe.utils.ArenaHttp;
import com.jaltanor.basic.base.BaseNoModelFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 竞技场 Fragment：
 * - 顶部头卡（人机比分 / 我的段位卡 / 建房入口）
 * - 分组列表：我的对局 · blitz · royale · 观战（AI 对决 / race）· 王者卡 · 大厅 · 进行中 · 最近
 * - 每秒重绑可见行，5 秒轮询一次首页
 */
public class ArenaFragment extends BaseNoModelFragment<FragmentArenaBinding> implements ArenaUi.Host {

    /** show_back=true 时显示返回键。 */
    private static final String ARG_SHOW_BACK = "show_back";

    /**
     * The flag goes into the arguments bundle so it is still there when the fragment is recreated;
     * initView reads it back and treats missing arguments as false.
     */
    public static ArenaFragment newInstance(boolean showBackButton) {
        ArenaFragment f = new ArenaFragment();
        Bundle b = new Bundle();
        b.putBoolean(ARG_SHOW_BACK, showBackButton);
        f.setArguments(b);
        return f;
    }

    /**
     * The ticker runs every second and reloads only once this much time has passed since lastLoad,
     * so in practice a reload happens about every five to six seconds.
     */
    private static final long POLL_MS = 5_000;
    /**
     * These codes serve both as RecyclerView view types and as the prefix of every Item key, so
     * items of different types never share a key even when their key text matches.
     */
    private static final int T_HEADER = 0;
    private static final int T_SECTION = 1;
    private static final int T_ROW = 2;
    private static final int T_BLITZ = 3;
    private static final int T_ROYALE = 4;
    private static final int T_AIDUEL = 5;
    private static final int T_RACE = 6;
    private static final int T_KING = 7;
    private static final int T_NOTE = 8;
    /**
     * These are the four avatar slots that ArenaUi.stack fills in bindRoyale, which passes a limit
     * of 4 to match.
     */
    private static final int[] ROYALE_AVATARS = {R.id.iv_a0, R.id.iv_a1, R.id.iv_a2, R.id.iv_a3};

    /**
     * The handler is bound to the main looper, so the ticker runs on the UI thread and may touch
     * views directly.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Activity host;
    private final List<Item> items = new ArrayList<>();
    private final Adapter adapter = new Adapter();
    private ArenaModels.Home home;
    /**
     * lastLoad is stamped on every load attempt, even one dropped because a request is in flight.
     * clockOffset is recomputed from the server's time on each successful load.
     */
    private long lastLoad, clockOffset;
    /**
     * active means the ticker chain is running, and loading means one home request is outstanding.
     * resumed mirrors onResume/onPause, and busy allows only one pick request at a time.
     */
    private boolean active, loading, resumed, busy;

    @Override
    protected int onCreate() { return R.layout.fragment_arena; }

    @Override
    protected void initView() {
        // 记下 host；按参数决定是否显示返回键。
        host = requireActivity();
        Bundle args = getArguments();
        boolean showBack = args != null && args.getBoolean(ARG_SHOW_BACK, false);
        dataBinding.ivBack.setVisibility(showBack ? View.VISIBLE : View.GONE);
        dataBinding.ivBack.setOnClickListener(this::onBackClick);
        dataBinding.btnFeed.setOnClickListener(this::onFeedClick);

        dataBinding.refreshLayout.setColorSchemeColors(ArenaUi.col(host, R.color.arena_gold));
        // Pull-to-refresh calls load directly. If a request is already in flight, load returns
        // early and that request's callback stops the spinner.
        dataBinding.refreshLayout.setOnRefreshListener(this::load);
        dataBinding.rvList.setLayoutManager(new LinearLayoutManager(host));
        dataBinding.rvList.setItemAnimator(null);
        dataBinding.rvList.setAdapter(adapter);
    }

    @Override
    protected void initData() {}

    /** 页面可见且已 resume 时才轮询。 */
    private void setActive(boolean a) {
        // Repeated calls with the same value do nothing, so onResume and setUserVisibleHint can
        // both call this without starting two tickers. removeCallbacks clears any queued tick
        // before a new one is posted.
        if (a == active) return;
        active = a;
        handler.removeCallbacks(ticker);
        if (!a) return;
        // On activation the profile is refreshed, the home snapshot loads immediately, and the
        // first tick follows one second later.
        ArenaUi.refreshMe(this::rebindIfAlive);    // 刷新生涯后重绑可见行
        load();
        handler.postDelayed(ticker, 1_000);
    }

    @Override public void setUserVisibleHint(boolean v) {
        super.setUserVisibleHint(v);
        // The visibility hint can arrive before views exist. In that case nothing starts, and
        // onResume activates later if the fragment is visible. Polling needs both visible and
        // resumed.
        if (dataBinding != null) setActive(v && resumed);
    }

    @Override public void onResume() {
        super.onResume();
        resumed = true;
        setActive(getUserVisibleHint());
    }
    @Override public void onPause() {
        super.onPause();
        resumed = false;
        setActive(false);
    }
    @Override public void onDestroyView() {
        // active is cleared here directly rather than through setActive. If the view is later
        // recreated, setActive(true) then passes its equality check and restarts polling.
        active = false;
        handler.removeCallbacks(ticker);
        super.onDestroyView();
    }

    /** 仅当 Fragment 还在时重绑可见项（异步回调安全用）。 */
    private void rebindIfAlive() {
        if (alive()) adapter.rebindVisible();
    }

    private final Runnable ticker = new Runnable() {
        @Override public void run() {
            if (!active) return;
            adapter.rebindVisible();                    // 每秒重绑可见行
            // Reloads are driven by the tick rather than a separate timer. For example, with
            // lastLoad at 10.0s, ticks at 11s through 14s only rebind rows, and the tick at 15s
            // loads.
            if (System.currentTimeMillis() - lastLoad >= POLL_MS) load();
            handler.postDelayed(this, 1_000);
        }
    };

    /** 异步状态守卫：fragment 已经销毁 / host 已经 finish 时，回调直接丢弃。 */
    private boolean alive() {
        return isAdded() && dataBinding != null && host != null && !host.isFinishing();
    }

    // ===== 数据拉取 =====
    private void load() {
        // The timestamp is set before the in-flight check, so a slow request stops the ticker from
        // calling load again on every tick.
        lastLoad = System.currentTimeMillis();
        if (loading) return;
        loading = true;
        ArenaHttp.home(new ArenaHttp.Callback<ArenaModels.Home>() {
            @Override public void onOk(ArenaModels.Home data) {
                loading = false;
                // loading is cleared before the alive check, so a response arriving after the view
                // is gone still lets later loads run.
                if (!alive()) return;
                dataBinding.refreshLayout.setRefreshing(false);
                home = data;
                ArenaUi.lastHome = data;
                clockOffset = ArenaLogic.clockOffset(data.now, System.currentTimeMillis());
                dataBinding.tvState.setVisibility(View.GONE);
                render();
            }
            @Override public void onFail(int code, String msg) {
                loading = false;
                if (!alive()) return;
                dataBinding.refreshLayout.setRefreshing(false);
                // The error text appears only if no snapshot has ever loaded. Later failures leave
                // the last snapshot on screen.
                if (home == null) {
                    dataBinding.tvState.setVisibility(View.VISIBLE);
                    dataBinding.tvState.setText(R.string.arena_x_err_load);
                }
            }
        });
    }

    /** 按服务器时间校正后的当前时间。 */
    @Override public long now() { return System.currentTimeMillis() + clockOffset; }

    private void onFeedClick(View view) {
        ProAgentRouter.openPage(host, "social", R.string.prosocial_title);
    }

    // ===== 列表组装 =====
    private void render() {
        // render assumes home is non-null; it is only called from the success callback, right
        // after home is set.
        ArenaModels.Home d = home;
        List<Item> next = new ArrayList<>();
        next.add(new Item(T_HEADER, "", d));
        // Missing rounds become an empty Rounds, so the checks below only have to handle null
        // lists.
        ArenaModels.Rounds r = d.rounds != null ? d.rounds : new ArenaModels.Rounds();

        if (!safe(d.mine).isEmpty()) {
            next.add(section("mine", R.string.arena_mine, 0, R.drawable.ic_arena_swords, R.color.arena_gold_text));
            rows(next, "mine", d.mine);
        }
        if (!safe(r.blitz).isEmpty()) {
            next.add(section("blitz", R.string.arena_blitz, R.string.arena_blitz_sub,
                    R.drawable.ic_arena_zap, R.color.arena_gold_text));
            next.add(new Item(T_BLITZ, "", r.blitz));
        }
        // Royale matches get no section header of their own. Each one becomes a separate item
        // keyed by its match code.
        for (ArenaModels.Match m : safe(r.royale)) next.add(new Item(T_ROYALE, m.code, m));

        if (!safe(r.aiduel).isEmpty() || !safe(r.race).isEmpty()) {
            next.add(section("watch", R.string.arena_watch, R.string.arena_watch_sub,
                    R.drawable.ic_arena_bot, R.color.arena_blue_text));
            for (ArenaModels.Match m : safe(r.aiduel)) next.add(new Item(T_AIDUEL, m.code, m));
            for (ArenaModels.Match m : safe(r.race)) next.add(new Item(T_RACE, m.code, m));
        }
        if (d.king != null && d.king.profile != null) next.add(new Item(T_KING, "", d.king));

        next.add(section("lobby", R.string.arena_lobby, R.string.arena_lobby_sub,
                R.drawable.ic_arena_swords, R.color.arena_gold_text));
        // The lobby section is always present. When it has no matches, a note keyed "empty" stands
        // in, and bindNote recognises it by that suffix.
        if (safe(d.lobby).isEmpty()) next.add(new Item(T_NOTE, "empty", R.string.arena_lobby_empty));
        else rows(next, "lobby", d.lobby);

        if (!safe(d.live).isEmpty()) {
            next.add(section("live", R.string.arena_live, 0, R.drawable.ic_arena_zap, R.color.arena_red_text));
            rows(next, "live", d.live);
        }
        if (!safe(d.recent).isEmpty()) {
            next.add(section("recent", R.string.arena_recent, 0, R.drawable.ic_arena_crown, R.color.arena_gold_text));
            rows(next, "recent", d.recent);
        }
        next.add(new Item(T_NOTE, "disclaimer", R.string.arena_disclaimer));

        // 条目 key 序列没变就原地重绑可见行；变了才全量刷新
        boolean same = next.size() == items.size();
        // Rebinding in place is chosen only when every key matches in order. If only scores
        // changed, keys such as "2:lobbyX" stay equal and just visible rows are rebound;
        // off-screen rows get the new data when they scroll in. A match that joins or leaves a
        // section changes the sequence and triggers a full refresh.
        for (int i = 0; same && i < next.size(); i++) same = next.get(i).key.equals(items.get(i).key);
        // The same list instance is refilled because the adapter reads the items field directly.
        items.clear();
        items.addAll(next);
        if (same) adapter.rebindVisible();
        else adapter.notifyDataSetChanged();
    }

    private void rows(List<Item> into, String ns, List<ArenaModels.Match> ms) {
        for (ArenaModels.Match m : ms) {
            // Each key is namespaced by section, so one match listed under both "mine" and "live"
            // gets two distinct keys and stable ids. Null entries are skipped.
            if (m != null) into.add(new Item(T_ROW, ns + m.code, m));
        }
    }

    private static <T> List<T> safe(List<T> in) {
        // Null becomes a new empty list, which callers only iterate or size.
        return in != null ? in : new ArrayList<>();
    }

    private Item section(String key, int title, int sub, int icon, int tint) {
        // title, sub, icon and tint hold resource ids. A sub of 0 means no subtitle, and
        // bindSection then hides that view.
        Item it = new Item(T_SECTION, key, null);
        it.title = title;
        it.sub = sub;
        it.icon = icon;
        it.tint = tint;
        return it;
    }

    // ===== 各行绑定 =====
    private void bind(View v, Item it) {
        // The default branch covers T_NOTE, whose data is a string resource id stored as an
        // Integer.
        switch (it.type) {
            case T_HEADER: bindHeader(v, (ArenaModels.Home) it.data); break;
            case T_BLITZ:  bindBlitzStrip(v, (List<ArenaModels.Match>) it.data); break;
            case T_ROW:    ArenaUi.bindRow(v, (ArenaModels.Match) it.data, this); break;
            case T_AIDUEL: ArenaUi.bindAiDuel(v, (ArenaModels.Match) it.data, this, true); break;
            case T_RACE:   ArenaUi.bindRace(v, (ArenaModels.Match) it.data, this); break;
            case T_KING:   bindKing(v, (ArenaModels.King) it.data); break;
            case T_ROYALE: bindRoyale(v, (ArenaModels.Match) it.data); break;
            case T_SECTION:bindSection(v, it); break;
            default:       bindNote(v, it); break;
        }
    }

    /** 横滑条：每张卡限宽 86% 屏宽（最大 320dp） */
    private void bindBlitzStrip(View v, List<ArenaModels.Match> ms) {
        LinearLayout holder = v.findViewById(R.id.ll_cards);
        ArenaUi.ensureChildren(holder, R.layout.item_arena_blitz, ms.size());
        int cap = ArenaUi.dp(host, 320);
        // Each card is the smaller of 320dp and 86% of the screen width. For example, on a
        // 1080px-wide screen at density 3 that is min(960, round(928.8)) = 929px.
        int max = Math.min(cap, Math.round(host.getResources().getDisplayMetrics().widthPixels * 0.86f));
        for (int i = 0; i < ms.size(); i++) {
            View child = holder.getChildAt(i);
            // Layout is only requested when the width actually differs, so the once-a-second
            // rebind does not relayout the cards.
            if (child.getLayoutParams().width != max) {
                child.getLayoutParams().width = max;
                child.requestLayout();
            }
            ArenaUi.bindBlitz(child, ms.get(i), this);
        }
    }

    private void bindHeader(View v, ArenaModels.Home d) {
        Activity ctx = host;
        // 标题渐变着色（尚无 shader 且文字宽度大于 0 时才设置）
        TextView hero = v.findViewById(R.id.tv_hero2);
        float w = hero.getPaint().measureText(hero.getText().toString());
        // The shader sits on the TextView's paint, which persists across rebinds, so it is created
        // once. It is skipped while the text measures zero width. The gradient spans the text
        // width, capped at the screen width.
        if (hero.getPaint().getShader() == null && w > 0) {
            hero.getPaint().setShader(new LinearGradient(0, 0,
                    Math.min(w, ctx.getResources().getDisplayMetrics().widthPixels), 0,
                    new int[]{0xFFB07A14, 0xFFC9922A, 0xFF4E6BDB}, null, Shader.TileMode.CLAMP));
        }

        ArenaModels.Hva hva = d.hva != null ? d.hva : new ArenaModels.Hva();
        ((TextView) v.findViewById(R.id.tv_hva_h)).setText(String.valueOf(hva.human));
        ((TextView) v.findViewById(R.id.tv_hva_a)).setText(String.valueOf(hva.ai));
        ((ArenaTugView) v.findViewById(R.id.tug)).setPct(ArenaLogic.tugPct(hva.human + 1, hva.ai + 1));
        ((TextView) v.findViewById(R.id.tv_hva_note)).setText(ctx.getString(R.string.arena_hva_note, String.valueOf(hva.rounds)));

        // The rank card and the ladder button are mutually exclusive; the card needs both a login
        // and a "me" block in the snapshot.
        ArenaModels.Me me = ArenaUi.loggedIn() ? d.me : null;
        View card = v.findViewById(R.id.card_me);
        ArenaUi.show(card, me != null);
        ArenaUi.show(v.findViewById(R.id.btn_ladder), me == null);
        if (me != null) {
            if (ArenaUi.me != null) ArenaUi.me.tier = me.tier;     // 段位章即时跟随生涯
            ArenaUi.avatar(v.findViewById(R.id.iv_me), ArenaUi.me, 0, false);
            ArenaUi.tier(v.findViewById(R.id.tv_tier), me.tier, false);
            ((TextView) v.findViewById(R.id.tv_rp)).setText(String.valueOf(me.rp));
            ((TextView) v.findViewById(R.id.tv_rp_next)).setText(me.tierNext != null ? "/ " + me.tierNext : "");

            ProgressBar pb = v.findViewById(R.id.pb_tier);
            // The tier is clamped into TIER's range. For example, -1 picks index 0, and a tier
            // past the end picks the last color.
            int color = ArenaUi.TIER[Math.max(0, Math.min(ArenaUi.TIER.length - 1, me.tier))];
            Drawable bg = ArenaUi.box(ctx, ArenaUi.col(ctx, R.color.arena_fill2), 999, 0, 0);
            ClipDrawable fill = new ClipDrawable(ArenaUi.box(ctx, color, 999, 0, 0),
                    Gravity.START, ClipDrawable.HORIZONTAL);
            LayerDrawable layers = new LayerDrawable(new Drawable[]{bg, fill});
            // ProgressBar locates its track and clipped fill by these layer ids. The fill is a
            // ClipDrawable clipped horizontally from the start edge.
            layers.setId(0, android.R.id.background);
            layers.setId(1, android.R.id.progress);
            pb.setProgressDrawable(layers);
            // The fraction from tierProgress is scaled by 1000 and rounded, so 0.4567 becomes 457.
            pb.setProgress(Math.round(ArenaLogic.tierProgress(me.rp, me.tierFloor, me.tierNext) * 1000));

            String wl = ctx.getString(R.string.arena_wl, String.valueOf(me.wins), String.valueOf(me.losses));
            // The invite count is appended to the win/loss line only when it is positive.
            if (me.invites > 0) {
                wl += " · " + ctx.getString(R.string.arena_invited_n, String.valueOf(me.invites));
            }
            ((TextView) v.findViewById(R.id.tv_wl)).setText(wl);

            ArenaUi.show(v.findViewById(R.id.ll_streak), me.streak > 0);
            ((TextView) v.findViewById(R.id.tv_streak)).setText(String.valueOf(me.streak));

            card.setOnClickListener(this::onMeCardClick);
        }
        v.findViewById(R.id.btn_ladder).setOnClickListener(this::onLadderClick);

        View duel = v.findViewById(R.id.btn_duel), aiBtn = v.findViewById(R.id.btn_ai);
        // Holder views are reused, so backgrounds are built only once. Checking one button is
        // enough because both get their backgrounds together.
        if (duel.getBackground() == null) {
            duel.setBackground(ArenaUi.box(ctx, ArenaUi.col(ctx, R.color.arena_gold), 24, 0, 0));
            aiBtn.setBackground(ArenaUi.box(ctx, ArenaUi.col(ctx, R.color.arena_blue), 24, 0, 0));
        }
        duel.setOnClickListener(this::onDuelClick);
        aiBtn.setOnClickListener(this::onAiClick);
        v.findViewById(R.id.btn_squad).setOnClickListener(this::onSquadClick);
    }

    private void bindKing(View v, ArenaModels.King k) {
        Activity ctx = host;
        View card = v.findViewById(R.id.card);
        // The card background is built only the first time this holder binds.
        if (card.getBackground() == null) {
            card.setBackground(ArenaUi.wash(ctx, 0xFFFBE7B0, ArenaUi.alpha(ArenaUi.col(ctx, R.color.arena_gold), 102)));
        }
        ArenaUi.avatar(v.findViewById(R.id.iv_avatar), k.profile, 0, false);
        ((TextView) v.findViewById(R.id.tv_name)).setText(k.profile.name);
        ArenaUi.show(v.findViewById(R.id.tv_ai), ArenaUi.isBot(k.profile));
        ArenaUi.pickPill(v.findViewById(R.id.tv_pick), k.pick, false);
        ArenaUi.roe(v.findViewById(R.id.tv_roe), k.roe, true);
        v.findViewById(R.id.btn_view).setOnClickListener(view -> onKingViewClick(k, view));
        View ch = v.findViewById(R.id.btn_challenge);
        // Challenge is offered only when the king is a bot. It opens AI room creation against the
        // king's handle.
        ArenaUi.show(ch, ArenaUi.isBot(k.profile));
        ch.setOnClickListener(view -> onKingChallengeClick(k, view));
    }

    private void bindNote(View v, Item it) {
        TextView note = v.findViewById(R.id.tv_text);
        note.setText((int) it.data);
        // The lobby placeholder (key "8:empty") gets dashed, centered, larger styling with no top
        // margin. The disclaimer gets compact, left-aligned styling and a 20dp top margin.
        boolean empty = it.key.endsWith("empty");
        note.setBackgroundResource(empty ? R.drawable.arena_dashed : R.drawable.arena_fill_16);
        note.setGravity(empty ? Gravity.CENTER : Gravity.START);
        note.setTextSize(empty ? 14f : 12f);
        int p = ArenaUi.dp(host, empty ? 20 : 14);
        note.setPadding(p, p, p, p);
        ((ViewGroup.MarginLayoutParams) note.getLayoutParams()).topMargin = ArenaUi.dp(host, empty ? 0 : 20);
    }

    private void bindRoyale(View v, ArenaModels.Match m) {
        Activity ctx = host;
        View card = v.findViewById(R.id.card);
        if (card.getBackground() == null) {
            card.setBackground(ArenaUi.wash(ctx, 0xffffd9d3, ArenaUi.alpha(ArenaUi.col(ctx, R.color.arena_red), 77)));
        }
        boolean open = ArenaUi.is(m.state, "open");
        // The button reads "join" only when the match is open and the user is not already a
        // participant, meaning their role is "p".
        boolean joined = m.mine != null && ArenaUi.is(m.mine.role, "p");
        ArenaUi.stateChip(v.findViewById(R.id.tv_chip), m, now());

        // A left count that is null or not positive falls back to playerCount. For example, a null
        // left with 8 players shows 8 of 8.
        int left = m.left != null && m.left > 0 ? m.left : m.playerCount;
        ((TextView) v.findViewById(R.id.tv_title)).setText(open
                ? host.getString(R.string.arena_royale_title)
                : host.getString(R.string.arena_royale_left, String.valueOf(left), String.valueOf(m.playerCount)));

        ArenaUi.stack(v, ROYALE_AVATARS, m.players != null ? m.players : new ArrayList<>(), 4, -1, false);
        ((TextView) v.findViewById(R.id.tv_count)).setText(host.getString(R.string.arena_royale_n, String.valueOf(m.playerCount)));

        TextView go = v.findViewById(R.id.btn_go);
        go.setText(host.getString(open && !joined ? R.string.arena_royale_join : R.string.arena_view) + "  ›");
        if (go.getBackground() == null) go.setBackground(ArenaUi.box(ctx, ArenaUi.col(ctx, R.color.arena_red), 12, 0, 0));
        go.setOnClickListener(view -> onRoyaleClick(m, view));
    }

    private void bindSection(View v, Item it) {
        ((TextView) v.findViewById(R.id.tv_title)).setText(it.title);
        TextView sub = v.findViewById(R.id.tv_sub);
        // The subtitle view is hidden when no subtitle resource is set.
        ArenaUi.show(sub, it.sub != 0);
        if (it.sub != 0) sub.setText(it.sub);
        ((ImageView) v.findViewById(R.id.iv_icon)).setImageDrawable(
                ArenaUi.icon(host, it.icon, ArenaUi.col(host, it.tint), 18));
    }

    // ===== 操作 =====
    /** 首页数据就绪后，先确保登录再打开建房弹窗。 */
    private void create(String kind, String vsHandle, String vsName) {
        // Taps before the first successful load are ignored, because the pick sheet is given the
        // home snapshot.
        if (home == null) return;
        ArenaUi.need(host, () -> startCreate(kind, vsHandle, vsName));
    }

    /**
     * 建房弹窗：双人 / AI / 小队三种入口共用 {@link ArenaPickSheet}，这里只决定各自的文案。
     */
    private void startCreate(final String kind, final String vsHandle, final String vsName) {
        // Any kind other than "duel" or "ai" is treated as a squad.
        final boolean duel = "duel".equals(kind);
        final boolean ai = "ai".equals(kind);
        final String node = host.getString(duel ? R.string.arena_cta_duel
                : ai ? R.string.arena_cta_ai : R.string.arena_cta_squad);
        final String title = duel ? host.getString(R.string.arena_new_duel)
                : ai ? (vsHandle != null ? host.getString(R.string.arena_new_ai_vs, vsName)
                : host.getString(R.string.arena_new_ai))
                : host.getString(R.string.arena_new_squad);
        final String cta = host.getString(duel ? R.string.arena_new_duel_cta
                : ai ? R.string.arena_new_ai_cta : R.string.arena_new_squad_cta);
        ArenaPickSheet.show(host, home, node, title, cta, true, null, 0,
                (dlg, handle, name, rounds, saWatch) ->
                        sendCreate(duel, ai, vsHandle, dlg, handle, name, rounds, saWatch));
    }

    /** 提交建房：双人与 AI 走 createDuel（AI 房带对手 handle，缺省为 "ai"），小队走 createSquad。 */
    private void sendCreate(boolean duel, boolean ai, String vsHandle, ArenaPickSheet dlg,
                            String handle, String name, int rounds, int saWatch) {
        // The sheet stays busy until the request answers. On success it is dismissed, and the
        // match opens only if the fragment is still alive.
        dlg.setBusy(true);
        ArenaHttp.Callback<ArenaModels.Match> cb = new ArenaHttp.Callback<ArenaModels.Match>() {
            @Override public void onOk(ArenaModels.Match data) { dlg.dismiss(); if (alive()) openMatch(data.code); }
            @Override public void onFail(int code, String msg) {
                dlg.setBusy(false);
                // A profile_required failure closes the sheet. Other failures leave it open for
                // another try after the error is shown.
                if ("profile_required".equals(msg)) dlg.dismiss();
                ArenaUi.fail(host, code, msg);
            }
        };
        if (duel || ai) {
            // The opponent argument is null for a duel. For AI it is the challenged handle, or
            // "ai" when none was given.
            ArenaHttp.createDuel(handle, name, rounds, saWatch, ai ? (vsHandle != null ? vsHandle : "ai") : null, cb);
        } else {
            ArenaHttp.createSquad(handle, name, rounds, saWatch, cb);
        }
    }

    private void onBackClick(View view) {
        host.finish();
    }

    private void onMeCardClick(View view) {
        ArenaLadderSheet.show(host);
    }

    private void onLadderClick(View view) {
        ArenaLadderSheet.show(host);
    }

    private void onDuelClick(View view) {
        create("duel", null, null);
    }

    private void onAiClick(View view) {
        create("ai", null, null);
    }

    private void onSquadClick(View view) {
        create("squad", null, null);
    }

    private void onKingViewClick(ArenaModels.King king, View view) {
        openMatch(king.code);
    }

    /** 在王者卡上发起挑战：直接打开 AI 建房弹窗，不跳详情。 */
    private void onKingChallengeClick(ArenaModels.King king, View view) {
        create("ai", king.profile.handle, king.profile.name);
    }

    private void onRoyaleClick(ArenaModels.Match it, View view) {
        openMatch(it.code);
    }

    @Override public void openMatch(String code) {
        ArenaMatchActivity.start(host, code);
    }

    @Override
    public void pick(ArenaModels.Match match, int index) {
        // A pick first goes through ArenaUi.need, which runs sendPick as its follow-up.
        ArenaUi.need(host, () -> sendPick(match, index));
    }

    private void sendPick(ArenaModels.Match match, int index) {
        // busy drops overlapping picks. On success the home snapshot is reloaded instead of
        // patching the single match.
        if (busy) return;
        busy = true;
        ArenaHttp.pick(match.code, index, new ArenaHttp.Callback<ArenaModels.Match>() {
            @Override public void onOk(ArenaModels.Match res) { busy = false; load(); }
            @Override public void onFail(int code, String msg) {
                busy = false;
                ArenaUi.fail(host, code, msg);
                // Rebinding visible rows lets binders that read busy() redraw their buttons now
                // that busy is false.
                rebindIfAlive();                        // 失败后重绑，恢复按钮状态
            }
        });
    }

    @Override public boolean busy() { return busy; }

    // ===== RecyclerView =====
    private final class Adapter extends RecyclerView.Adapter<Holder> {
        /**
         * Stable ids come from each item's key hash, so holders stay tied to the same entry across
         * notifyDataSetChanged.
         */
        Adapter() { setHasStableIds(true); }

        /** 原地重绑屏内可见行（仅当位置有效且类型一致时）。 */
        void rebindVisible() {
            RecyclerView rv = dataBinding.rvList;
            for (int i = 0, n = rv.getChildCount(); i < n; i++) {
                RecyclerView.ViewHolder h = rv.getChildViewHolder(rv.getChildAt(i));
                int p = h.getAdapterPosition();
                // Rows are skipped when their adapter position is unknown (negative) or out of
                // range. They are also skipped when the item now at that position has a different
                // type from the holder, which stops a binder from casting the wrong data.
                if (p >= 0 && p < items.size() && items.get(p).type == h.getItemViewType()) {
                    bind(h.itemView, items.get(p));
                }
            }
        }

        @Override public int getItemCount() { return items.size(); }
        @Override public long getItemId(int position) { return items.get(position).key.hashCode(); }
        @Override public int getItemViewType(int position) { return items.get(position).type; }

        @NonNull @Override public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int res;
            switch (viewType) {
                case T_HEADER:  res = R.layout.item_arena_header; break;
                case T_SECTION: res = R.layout.item_arena_section; break;
                case T_ROW:     res = R.layout.item_arena_row; break;
                case T_BLITZ:   res = R.layout.item_arena_blitz_strip; break;
                case T_ROYALE:  res = R.layout.item_arena_royale; break;
                case T_AIDUEL:  res = R.layout.item_arena_aiduel; break;
                case T_RACE:    res = R.layout.item_arena_race; break;
                case T_KING:    res = R.layout.item_arena_king; break;
                default:        res = R.layout.item_arena_note; break;
            }
            // The row is inflated against the parent for its layout params but not attached;
            // RecyclerView attaches it.
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(res, parent, false));
        }

        @Override public void onBindViewHolder(@NonNull Holder holder, int position) {
            bind(holder.itemView, items.get(position));
        }
    }

    private static final class Holder extends RecyclerView.ViewHolder {
        Holder(@NonNull View itemView) { super(itemView); }
    }

    /**
     * One list entry: a view type, a key used for diffing and stable ids, and the data its binder
     * casts. Only section items use the extra resource fields.
     */
    private static final class Item {
        final int type;
        final String key;
        final Object data;
        int title, sub, icon, tint;

        Item(int type, String key, Object data) {
            this.type = type;
            // The type prefix keeps keys unique across types, so "mine" becomes "1:mine" while a
            // row in that section becomes "2:mine" plus the match code.
            this.key = type + ":" + key;
            this.data = data;
        }
    }
}
