/*
 * Shows one arena match, identified by a code taken from the launching intent, and keeps it
 * current by loading it over ArenaHttp. Each load passes through load() into setMatch(), which
 * stores the match, derives a clock offset from the server time and calls render(). render()
 * installs a stage view for the match's mode, then switches the result banner and the action bar
 * on or off. While the screen is resumed, a one-second ticker redraws the countdowns and reloads
 * every POLL_MS until the match is done or void. User actions share the busy flag so only one
 * request runs at a time, and each success either replaces the shown match or opens another
 * screen.
 */
package com.mibenix.probe.ui.prosocial;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mibenix.probe.R;
import com.mibenix.probe.data.model.prosocial.ArenaModels;
import com.mibenix.probe.databinding.ActivityArenaMatchBinding;
import com.mibenix.probe.utils.ArenaHttp;
import com.mibenix.probe.utils.LegalPages;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.jaltanor.basic.eyes.Eyes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Arena match detail: renders a match by mode and state, polls while it is still running, and
 * offers the actions open to the viewer (join, start, cancel, share, rematch).
 */
public class ArenaMatchActivity extends BaseNoModelWhiteActivity<ActivityArenaMatchBinding> implements ArenaUi.Host {
    /**
     * Intent extra key: start() writes the match code under it and initView() reads it back.
     */
    private static final String EXTRA_CODE = "code";
    /**
     * auto-refresh cadence while the match is open / live
     */
    private static final long POLL_MS = 3000L;

    /**
     * Normalised match code: trimmed and upper-cased in initView, and empty when the intent
     * carried none. An empty code makes load() show the missing state instead of calling the
     * server.
     */
    private String code;

    /**
     * Last match received. It is null before the first load and again after showMissing().
     * render() and positional() dereference it without a null check, so they may only run once a
     * match has been set.
     */
    private ArenaModels.Match match;
    /**
     * Set after a 404 or an empty code. While it is true the ticker stops polling, and only a
     * later setMatch() clears it.
     */
    private boolean missing;

    /**
     * mode stage view currently installed in {@link R.id#fl_stage}
     */
    private View stage;
    /**
     * Layout resource of the installed stage. A value of 0 means none is installed, which forces
     * useStage to inflate a new one.
     */
    private int stageLayout;

    /**
     * busy makes a second tap do nothing while an action request is in flight. loading stops
     * load() from overlapping itself when onResume, the ticker and pull-to-refresh all call it.
     */
    private boolean busy, loading;
    /**
     * offset so a skewed device clock doesn't make the countdown lie
     */
    private long clockOffset;
    /**
     * Stamped at the start of every load() call, even one that returns early, so the ticker always
     * waits a full POLL_MS after each attempt. Example: a load at 10000 ms means the ticks at
     * 11000 and 12000 skip, and the tick at 13000 (difference 3000 >= 3000) loads again.
     */
    private long lastLoad;
    /**
     * Set in onResume and cleared in onPause. A ticker run that was already queued checks it and
     * does nothing once the screen is paused.
     */
    private boolean resumed;

    /**
     * re-renders once per second and reloads after the poll interval while the match isn't finished
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Each run posts itself again one second later. The loop ends only when onPause removes it, or
     * when a run finds resumed false and returns without reposting.
     */
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            // Returning here without reposting stops the loop; the next onResume starts it again.
            if (!resumed) return;
            if (match != null) render();
            // Done and void are final states: polling stops, but the per-second render above keeps
            // the displayed times moving.
            boolean done = match != null && (ArenaUi.is(match.state, "done")
                    || ArenaUi.is(match.state, "void"));
            // With no match yet and missing still false, done is false, so a first load that
            // failed is retried every poll interval.
            if (!done && !missing && System.currentTimeMillis() - lastLoad >= POLL_MS) load();
            handler.postDelayed(this, 1000L);
        }
    };


    /**
     * Runs one Match-returning request under the busy flag. On success the returned match is shown
     * directly. On failure the error goes through ArenaUi.fail and the match is reloaded, so the
     * screen matches the server again. busy is cleared before the finishing check, so it can never
     * stay set.
     */
    private void runAction(Call call) {
        if (busy) return;
        busy = true;
        call.run(new ArenaHttp.Callback<ArenaModels.Match>() {
            @Override
            public void onOk(ArenaModels.Match m) {
                busy = false;
                if (!isFinishing()) setMatch(m);
            }

            @Override
            public void onFail(int code, String reason) {
                busy = false;
                ArenaUi.fail(ArenaMatchActivity.this, code, reason);
                if (!isFinishing()) load();
            }
        });
    }

    /**
     * Lets runAction wrap any ArenaHttp call that delivers a Match, such as pick in pickSide and
     * start in onStartClick.
     */
    private interface Call {
        void run(ArenaHttp.Callback<ArenaModels.Match> cb);
    }


    /**
     * Opens the pick sheet to create a new duel after a finished one. The opponent is the last
     * player not flagged as me. If that opponent is a bot, its handle goes to createDuel so the
     * new duel is against the same bot; otherwise null is passed. The title reads revenge after a
     * loss. The sheet is prefilled with my previous pick and the old duration, or 0 when cfg is
     * absent. ArenaUi.need and withCfg run first, so the home config is fetched if it is not
     * cached.
     */
    private void rematch(ArenaModels.Player me) {
        ArenaModels.Match m = match;
        ArenaModels.Player opp = null;
        if (m.players != null) {
            for (ArenaModels.Player p : m.players)
                if (p != null && !p.me) opp = p;
        }
        boolean bot = opp != null && ArenaUi.isBot(opp.profile);
        String botHandle = bot ? opp.profile.handle : null;
        boolean revenge = m.mine != null && ArenaUi.is(m.mine.result, "loss");
        ArenaUi.need(this, () -> withCfg(() -> ArenaPickSheet.show(this, ArenaUi.lastHome,
                getString(revenge ? R.string.arena_revenge : R.string.arena_again),
                null, getString(botHandle != null ? R.string.arena_new_ai_cta : R.string.arena_new_duel_cta),
                true, me.pick, m.cfg != null ? m.cfg.dur : 0,
                (sheet, symbol, dir, lev, dur) -> {
                    // Locks the sheet while the request runs; onFail unlocks it again.
                    sheet.setBusy(true);
                    ArenaHttp.createDuel(symbol, dir, lev, dur, botHandle,
                            new ArenaHttp.Callback<ArenaModels.Match>() {
                                @Override
                                public void onOk(ArenaModels.Match mm) {
                                    // The sheet is dismissed before the finishing check, so it
                                    // never outlives a successful request.
                                    sheet.dismiss();
                                    if (isFinishing()) return;
                                    // The new duel replaces this screen: its page is opened and
                                    // this one finishes, so back does not return to the old match.
                                    start(ArenaMatchActivity.this, mm.code);
                                    finish();
                                }

                                @Override
                                public void onFail(int code, String reason) {
                                    sheet.setBusy(false);
                                    // Only a profile_required failure closes the sheet. Any other
                                    // failure leaves it open with the chosen picks for another
                                    // try.
                                    if ("profile_required".equals(reason)) sheet.dismiss();
                                    ArenaUi.fail(ArenaMatchActivity.this, code, reason);
                                }
                            });
                })));
    }


    /**
     * Fetches the match by code. On success the refresh spinner stops and setMatch redraws the
     * screen. A 404 switches to the missing state. Other failures show the error text only when
     * nothing has been loaded yet, so a passing error during polling leaves the last match on
     * screen.
     */
    private void load() {
        lastLoad = System.currentTimeMillis();
        // An overlapping call sends no second request. The request already in flight will stop the
        // refresh spinner when it completes.
        if (loading || code.isEmpty()) {
            if (code.isEmpty()) {
                dataBinding.refreshLayout.setRefreshing(false);
                showMissing();
            }
            return;
        }
        loading = true;
        ArenaHttp.match(code, new ArenaHttp.Callback<ArenaModels.Match>() {
            @Override
            public void onOk(ArenaModels.Match m) {
                // loading is cleared before the finishing check, so the flag never stays set even
                // if the screen is closing.
                loading = false;
                if (isFinishing()) return;
                dataBinding.refreshLayout.setRefreshing(false);
                setMatch(m);
            }

            @Override
            public void onFail(int code, String reason) {
                loading = false;
                if (isFinishing()) return;
                dataBinding.refreshLayout.setRefreshing(false);
                if (code == 404) showMissing();
                else if (match == null) {
                    dataBinding.tvState.setVisibility(View.VISIBLE);
                    dataBinding.tvState.setText(R.string.arena_x_err_load);
                }
            }
        });
    }

    /**
     * Fetches the arena home config into the shared ArenaUi.lastHome, then runs then. When then is
     * null, as in the initData prefetch, a failure is also not reported, so the background fetch
     * stays silent.
     */
    private void loadCfg(Runnable then) {
        ArenaHttp.home(new ArenaHttp.Callback<ArenaModels.Home>() {
            @Override
            public void onOk(ArenaModels.Home h) {
                ArenaUi.lastHome = h;
                if (then != null && !isFinishing()) then.run();
            }

            @Override
            public void onFail(int code, String reason) {
                if (then != null && !isFinishing()) ArenaUi.fail(ArenaMatchActivity.this, code, reason);
            }
        });
    }

    /**
     * Runs run at once when lastHome is cached, otherwise after loadCfg succeeds. If that fetch
     * fails, run never runs.
     */
    private void withCfg(Runnable run) {
        if (ArenaUi.lastHome != null) run.run();
        else loadCfg(run);
    }

    /**
     * side is null from the accept button, or 0 or 1 from a squad seat. The match is captured at
     * tap time, so the join uses that match even if polling replaces the field before the sheet
     * opens.
     */
    private void join(Integer side) {
        ArenaModels.Match m = match;
        if (m == null) return;
        ArenaUi.need(this, () -> joinWithCfg(m, side));
    }


    /**
     * The pick goes through runAction, so it obeys the busy flag and shows the match the server
     * returns.
     */
    private void pickSide(ArenaModels.Match m, int side) {
        runAction(cb -> ArenaHttp.pick(m.code, side, cb));
    }

    /**
     * Kept separate from runAction because the response is a Cancelled, not a Match. Success
     * leaves for the arena; failure reloads so the open match is shown again.
     */
    private void cancel() {
        if (busy || match == null) return;
        busy = true;
        ArenaHttp.cancel(match.code, new ArenaHttp.Callback<ArenaModels.Cancelled>() {
            @Override
            public void onOk(ArenaModels.Cancelled c) {
                busy = false;
                if (!isFinishing()) toArena();
            }

            @Override
            public void onFail(int code, String reason) {
                busy = false;
                ArenaUi.fail(ArenaMatchActivity.this, code, reason);
                if (!isFinishing()) load();
            }
        });
    }

    private void share() {
        ArenaModels.Match m = match;
        if (m == null) return;
        ArenaModels.Player me = mePlayer();
        boolean positional = positional();
        boolean open = ArenaUi.is(m.state, "open");
        boolean done = ArenaUi.is(m.state, "done");
        List<ArenaModels.Player> a = ArenaUi.side(m, 0);
        ArenaModels.Pick pk = me != null ? me.pick : (a.isEmpty() ? null : a.get(0).pick);
        String lane = pk == null ? ""
                : ArenaLogic.shortSym(pk.symbol) + " " + pk.lev + "x "
                + getString("SHORT".equals(pk.dir) ? R.string.arena_x_short : R.string.arena_x_long);
        // The duration falls back to 0 when cfg is missing and goes through ArenaLogic.minutes
        // before being inserted as text.
        String min = String.valueOf(ArenaLogic.minutes(m.cfg != null ? m.cfg.dur : 0));
        String text;
        if (open && positional)
            text = ArenaUi.is(m.mode, "squad") ? getString(R.string.arena_sh_squad, min, lane)
                    : ArenaUi.is(m.mode, "royale") ? getString(R.string.arena_sh_royale, lane)
                    : getString(R.string.arena_sh_open, lane, min);
        else if (done && me != null) {
            boolean won = m.mine != null && ArenaUi.is(m.mine.result, "win");
            text = getString(won ? R.string.arena_sh_win : R.string.arena_sh_loss,
                    ArenaLogic.fmtRoe(me.roe), lane);
        } else text = getString(R.string.arena_sh_watch);
        String cta = getString((done && me != null) ? R.string.arena_share_result
                : (open && m.mine != null) ? R.string.arena_send : R.string.arena_x_share);
        String ref = ArenaUi.me != null ? ArenaUi.me.handle
                : (me != null && me.profile != null ? me.profile.handle : null);
        ArenaShareSheet.show(this, cta, text,
                ArenaLogic.shareLink(LegalPages.webLocale(this), m.code, ref),
                ArenaLogic.shareImageUrl(m.code, m.state),
                "pro-arena-" + m.code + "-" + m.state + ".png", null);
    }

    // ── surfaces ────────────────────────────────────────────────────

    private void showMissing() {
        // Clearing match stops the ticker from rendering stale data. Resetting stageLayout to 0
        // makes the next useStage inflate a fresh stage.
        missing = true;
        match = null;
        dataBinding.flStage.removeAllViews();
        stage = null;
        stageLayout = 0;
        dataBinding.llBody.setVisibility(View.GONE);
        dataBinding.tvState.setVisibility(View.VISIBLE);
        dataBinding.tvState.setText(R.string.arena_missing);
        dataBinding.btnToArena.setVisibility(View.VISIBLE);
    }

    // render ───────────────────────────────────────────────────────

    private void setMatch(ArenaModels.Match m) {
        // Also clears missing, so a match that reappears after a 404 resumes polling.
        match = m;
        missing = false;
        // Offset between the server's reported now and the device clock. now() adds it, so every
        // countdown follows server time.
        clockOffset = ArenaLogic.clockOffset(m.now, System.currentTimeMillis());
        // State text and back button hide once data is in; the body shows.
        dataBinding.tvState.setVisibility(View.GONE);
        dataBinding.btnToArena.setVisibility(View.GONE);
        dataBinding.llBody.setVisibility(View.VISIBLE);
        render();
    }

    /**
     * Reuses the stage when the same layout is already installed, so the per-second renders update
     * views instead of inflating them again; a different layout replaces the stage. The binders
     * below therefore run many times on the same views and must reset every property they set.
     */
    private View useStage(int layout) {
        if (stageLayout != layout || stage == null) {
            dataBinding.flStage.removeAllViews();
            stage = getLayoutInflater().inflate(layout, dataBinding.flStage, false);
            dataBinding.flStage.addView(stage);
            stageLayout = layout;
        }
        return stage;
    }

    /**
     * Rebuilds the whole screen from match on every call, including once a second from the ticker.
     * Click listeners are assigned again each time, so they always capture the current match and
     * player.
     */
    private void render() {
        ArenaModels.Match m = match;
        long now = now();
        boolean open = ArenaUi.is(m.state, "open");
        boolean live = ArenaUi.is(m.state, "live");
        boolean done = ArenaUi.is(m.state, "done");
        boolean positional = positional();
        ArenaModels.Player me = mePlayer();
        boolean mine = m.mine != null;
        boolean host = me != null && me.host;
        String result = m.mine != null ? m.mine.result : null;

        // The title resource is looked up by name: mode duel, for example, reads arena_mode_duel.
        dataBinding.toolbarView.tvTitle.setText(ArenaUi.str(this, "arena_mode_" + m.mode));

        // stage
        if (ArenaUi.is(m.mode, "duel")) {
            renderDuel(useStage(R.layout.view_arena_duel), m, now);
        } else if (ArenaUi.is(m.mode, "squad")) {
            renderSquad(useStage(R.layout.view_arena_squad), m, now, mine);
        } else if (ArenaUi.is(m.mode, "royale")) {
            renderRoyale(useStage(R.layout.view_arena_royale), m, now);
        } else if (ArenaUi.is(m.mode, "blitz")) {
            // The blitz card is a list item layout, so its side padding is set to 10dp here while
            // its own top and bottom padding are kept.
            View card = useStage(R.layout.item_arena_blitz);
            int h = ArenaUi.dp(this, 10);
            card.setPadding(h, card.getPaddingTop(), h, card.getPaddingBottom());
            ArenaUi.bindBlitz(card, m, this);
        } else if (ArenaUi.is(m.mode, "aiduel")) {
            ArenaUi.bindAiDuel(useStage(R.layout.item_arena_aiduel), m, this, false);
        } else if (ArenaUi.is(m.mode, "race")) {
            ArenaUi.bindRace(useStage(R.layout.item_arena_race), m, this);
        }

        // result banner
        boolean isResult = done && positional;
        // The banner appears only for finished positional modes; the other modes show their
        // outcome inside their stage.
        ArenaUi.show(dataBinding.llResult, isResult);
        if (isResult) {
            boolean winner = ArenaUi.is(result, "win");
            boolean loser = ArenaUi.is(result, "loss");
            // Tone: up on a win, down on a loss, neutral otherwise.
            int tone = winner ? ArenaUi.col(this, R.color.arena_up)
                    : loser ? ArenaUi.col(this, R.color.arena_down)
                    : ArenaUi.col(this, R.color.arena_line2);
            // A win or loss gets a tinted fill at alpha 28 with an outline at alpha 136. Any other
            // result gets a white fill with a full-strength neutral outline.
            dataBinding.llResult.setBackground(ArenaUi.box(this,
                    (winner || loser) ? ArenaUi.alpha(tone, 28) : Color.WHITE, 24, winner || loser ? ArenaUi.alpha(tone, 136) : tone, 1));
            // A named result uses the resource arena_res_ plus that result. With no result of my
            // own, a null outcome reads as a draw and any set outcome as ended.
            dataBinding.tvResult.setText(result != null ? ArenaUi.str(this, "arena_res_" + result)
                    : getString(m.outcome == null ? R.string.arena_res_draw : R.string.arena_ended));
            dataBinding.tvResult.setTextColor(ArenaUi.col(this, winner ? R.color.arena_up
                    : loser ? R.color.arena_down : R.color.ui_ink));
            ArenaUi.show(dataBinding.tvResultPts, m.mine != null);
            if (m.mine != null)
                dataBinding.tvResultPts.setText(getString(R.string.arena_res_pts, String.valueOf(m.mine.pts)));
        }
        ArenaUi.show(dataBinding.tvVoid, ArenaUi.is(m.state, "void"));

        // action bar
        boolean royale = ArenaUi.is(m.mode, "royale");
        boolean squad = ArenaUi.is(m.mode, "squad");
        boolean openMine = open && positional && mine;
        ArenaUi.show(dataBinding.cardOpen, openMine);
        if (openMine) {
            dataBinding.tvOpenTitle.setText(royale ? R.string.arena_in_royale : R.string.arena_open_title);
            // Outside Royale the body shows the time left until expireAt as mm:ss, measured with
            // the server-aligned now.
            dataBinding.tvOpenBody.setText(royale ? getString(R.string.arena_in_royale_body)
                    : getString(R.string.arena_open_body, ArenaLogic.mmss(ArenaLogic.parseIso(m.expireAt) - now)));
            dataBinding.btnSend.setOnClickListener(this::onSendClick);
            // Host controls are not offered for Royale.
            boolean hostVisible = host && !royale;
            ArenaUi.show(dataBinding.llHost, hostVisible);
            // The start button is shown only for squad matches.
            ArenaUi.show(dataBinding.btnStart, squad);
            dataBinding.btnStart.setOnClickListener(v -> onStartClick(m, v));
            dataBinding.btnCancel.setOnClickListener(this::onCancelClick);
            // Host controls are only dimmed while busy; taps during that time are ignored through
            // the busy flag in runAction and cancel().
            dataBinding.llHost.setAlpha(busy ? 0.5f : 1f);
        }
        // Accept/Join is for an open positional match you're not in; a squad is joined through
        // its empty seats instead (below).
        boolean canJoin = open && positional && !mine && !squad;
        ArenaUi.show(dataBinding.btnAccept, canJoin);
        if (canJoin) {
            dataBinding.tvAccept.setText(royale ? R.string.arena_royale_join : R.string.arena_accept_cta);
            dataBinding.btnAccept.setOnClickListener(this::onAcceptClick);
        }
        // An open squad you aren't in: its seats are the way in.
        ArenaUi.show(dataBinding.tvSquadHint, open && squad && !mine);
        ArenaUi.show(dataBinding.llDone, done);
        if (done) {
            dataBinding.tvShare.setText(me != null
                    ? R.string.arena_share_result : R.string.arena_x_share);
            dataBinding.btnShare.setOnClickListener(this::onShareResultClick);
            // Duel players get a rematch; everyone else goes back to the arena.
            if (ArenaUi.is(m.mode, "duel") && me != null) {
                dataBinding.btnAgain.setText(ArenaUi.is(result, "loss")
                        ? R.string.arena_revenge : R.string.arena_again);
                dataBinding.btnAgain.setOnClickListener(v -> onRematchClick(me, v));
            } else {
                dataBinding.btnAgain.setText(R.string.arena_to_arena);
                dataBinding.btnAgain.setOnClickListener(this::onToArenaResultClick);
            }
        }
        // A live match you aren't in: offer the way to the arena to play too.
        boolean canPlayToo = live && positional && !mine;
        ArenaUi.show(dataBinding.btnPlayToo, canPlayToo);
        // The listener is set even while the button is hidden; visibility alone decides whether it
        // can be tapped.
        dataBinding.btnPlayToo.setOnClickListener(this::onPlayTooClick);
    }

    // renderers ────────────────────────────────────────────────────

    private void renderDuel(View card, ArenaModels.Match m, long now) {
        boolean live = ArenaUi.is(m.state, "live");
        boolean done = ArenaUi.is(m.state, "done");
        List<ArenaModels.Player> a = ArenaUi.side(m, 0);
        List<ArenaModels.Player> b = ArenaUi.side(m, 1);
        // Once settled: true = winner, false = loser; null while undecided.
        fighter(card.findViewById(R.id.fighter_a), a.isEmpty() ? null : a.get(0), 0, m,
                done && m.outcome != null ? m.outcome == 0 : null);
        fighter(card.findViewById(R.id.fighter_b), b.isEmpty() ? null : b.get(0), 1, m,
                done && m.outcome != null ? m.outcome == 1 : null);

        ring(card.findViewById(R.id.ring), card.findViewById(R.id.tv_vs), m, now);
        ((TextView) card.findViewById(R.id.tv_dur)).setText(ArenaUi.durText(this, m));
        tug(card.findViewById(R.id.tug), m);
    }

    /**
     * p null means the seat is not filled yet: only the avatar, crown and waiting placeholder are
     * set, and the info block is hidden.
     */
    private void fighter(View v, ArenaModels.Player p, int side, ArenaModels.Match m, Boolean won) {
        ArenaUi.avatar(v.findViewById(R.id.iv_avatar), p == null ? null : p.profile, side,
                Boolean.FALSE.equals(won));
        // Crown only on the winner; INVISIBLE keeps its space.
        v.findViewById(R.id.iv_crown).setVisibility(Boolean.TRUE.equals(won)
                ? View.VISIBLE : View.INVISIBLE);
        ArenaUi.show(v.findViewById(R.id.tv_waiting), p == null);
        ArenaUi.show(v.findViewById(R.id.ll_info), p != null);
        if (p == null) return;
        ((TextView) v.findViewById(R.id.tv_name)).setText(p.profile != null ? p.profile.name : "");
        ArenaUi.show(v.findViewById(R.id.tv_you), p.me);
        Integer tier = p.profile != null ? p.profile.tier : null;
        TextView tv = v.findViewById(R.id.tv_tier);
        // A missing tier is bound as 0 so the view is still reset, then hidden as INVISIBLE so the
        // row keeps its layout space.
        ArenaUi.tier(tv, tier != null ? tier : 0, false);
        if (tier == null) tv.setVisibility(View.INVISIBLE);
        ArenaUi.show(v.findViewById(R.id.tv_ai), ArenaUi.isBot(p.profile));
        ArenaUi.pickPill(v.findViewById(R.id.tv_pick), p.pick, true);

        TextView roe = v.findViewById(R.id.tv_roe);
        // ROE stays hidden while the match is open.
        boolean hidden = ArenaUi.is(m.state, "open");
        ArenaUi.show(roe, !hidden);
        ArenaUi.roe(roe, p.roe, true);
        TextView px = v.findViewById(R.id.tv_px);
        ArenaUi.show(px, p.p0 != null);
        // Shows the move from the entry price p0 to the current price; hidden when there is no
        // entry price.
        px.setText(ArenaLogic.fmtPx(p.p0) + " → " + ArenaLogic.fmtPx(p.now));
    }

    /** Squad: two team columns of fighter slots; empty seats are joinable while open. */
    private void renderSquad(View card, ArenaModels.Match m, long now, boolean mine) {
        boolean open = ArenaUi.is(m.state, "open");
        boolean done = ArenaUi.is(m.state, "done");
        boolean hasScore = m.score != null && m.score.size() >= 2;
        TextView sa = card.findViewById(R.id.tv_score_a);
        TextView sb = card.findViewById(R.id.tv_score_b);
        ArenaUi.show(sa, hasScore);
        ArenaUi.show(sb, hasScore);
        if (hasScore) {
            ArenaUi.roe(sa, m.score.get(0), true);
            ArenaUi.roe(sb, m.score.get(1), true);
        }
        ArenaUi.show(card.findViewById(R.id.iv_crown_a),
                done && m.outcome != null && m.outcome == 0);
        ArenaUi.show(card.findViewById(R.id.iv_crown_b),
                done && m.outcome != null && m.outcome == 1);

        ring(card.findViewById(R.id.ring), card.findViewById(R.id.tv_vs), m, now);
        tug(card.findViewById(R.id.tug), m);

        // Seats per team, with a default of 3 when cfg, its size, or a positive size is missing.
        int size = m.cfg != null && m.cfg.size != null && m.cfg.size > 0
                ? m.cfg.size : 3;
        int[] cols = {R.id.col_a, R.id.col_b};
        for (int s = 0; s < 2; s++) {
            List<ArenaModels.Player> members = ArenaUi.side(m, s);
            LinearLayout col = card.findViewById(cols[s]);
            // The column is rebuilt only when state, member count, my membership or size change,
            // for example "open:2:false:3". Per-second renders reuse the same slots and only
            // rebind their contents.
            String key = m.state + ":" + members.size() + ":" + mine + ":" + size;
            if (!key.equals(col.getTag())) {
                col.removeAllViews();
                for (int i = 0; i < size; i++) {
                    if (i < members.size()) {
                        getLayoutInflater().inflate(R.layout.item_arena_fighter, col, true);
                    } else {
                        col.addView(emptySeat(s, open && !mine));
                    }
                }
                col.setTag(key);
            }
            // Also bounded by the child count, in case the column holds fewer slots than size.
            for (int i = 0; i < size && i < col.getChildCount(); i++) {
                View slot = col.getChildAt(i);
                if (i < members.size()) {
                    ArenaModels.Player p = members.get(i);
                    ArenaUi.avatar(slot.findViewById(R.id.iv_avatar), p.profile, s, p.out);
                    ((TextView) slot.findViewById(R.id.tv_name))
                            .setText(p.profile != null ? p.profile.name : "");
                    ArenaUi.show(slot.findViewById(R.id.tv_you), p.me);
                    ArenaUi.show(slot.findViewById(R.id.tv_ai), ArenaUi.isBot(p.profile));
                    ArenaUi.pickPill(slot.findViewById(R.id.tv_pick), p.pick, false);
                    TextView roe = slot.findViewById(R.id.tv_roe);
                    ArenaUi.show(roe, !open);
                    ArenaUi.roe(roe, p.roe, false);
                    slot.setAlpha(p.out ? 0.45f : 1f);
                } else if (open && !mine) {
                    // The side is copied into a local so the lambda captures this loop's value.
                    int side = s;
                    slot.setOnClickListener(v -> onSeatClick(side, v));
                }
            }
        }
    }

    /**
     * Builds an empty seat: a joinable one reads "+" and the team letter at full opacity, any
     * other reads the AI-fill label at 0.6. It fills the width (-1) and is 84dp high with an 8dp
     * bottom gap.
     */
    private View emptySeat(int side, boolean joinable) {
        TextView seat = new TextView(this);
        int tone = ArenaUi.col(this, side == 0 ? R.color.arena_gold : R.color.arena_blue);
        int text = ArenaUi.col(this, side == 0 ? R.color.arena_gold_text : R.color.arena_blue_text);
        seat.setText(joinable ? "+ " + getString(R.string.arena_join_team, side == 0 ? "A" : "B")
                : getString(R.string.arena_ai_fill));
        seat.setTextColor(text);
        seat.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        seat.setTypeface(Typeface.DEFAULT_BOLD);
        seat.setGravity(Gravity.CENTER);
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(ArenaUi.dp(this, 16));
        // The fill is fully transparent, so only the dashed outline shows: a 1dp stroke with 5dp
        // dashes and 4dp gaps at alpha 170.
        bg.setColor(0x00FFFFFF);
        // dashed outline in the team tone
        bg.setStroke(ArenaUi.dp(this, 1),
                ArenaUi.alpha(tone, 170), ArenaUi.dp(this, 5), ArenaUi.dp(this, 4));
        seat.setBackground(bg);
        seat.setAlpha(joinable ? 1f : 0.6f);
        seat.setPadding(ArenaUi.dp(this, 8), 0, ArenaUi.dp(this, 8), 0);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, ArenaUi.dp(this, 84));
        lp.bottomMargin = ArenaUi.dp(this, 8);
        seat.setLayoutParams(lp);
        return seat;
    }

    /** Royale: ranked list of all players, with a countdown to the start (open) or the end (live). */
    private void renderRoyale(View card, ArenaModels.Match m, long now) {
        boolean open = ArenaUi.is(m.state, "open");
        boolean live = ArenaUi.is(m.state, "live");
        // Skull chip background, set once.
        View hero = card.findViewById(R.id.iv_skull);
        if (hero.getBackground() == null)
            hero.setBackground(ArenaUi.box(this, ArenaUi.alpha(ArenaUi.col(this, R.color.arena_red), 38), 16, 0, 0));
        // Remaining players fall back to playerCount when left is missing or zero.
        int left = m.left != null && m.left > 0 ? m.left : m.playerCount;
        ((TextView) card.findViewById(R.id.tv_title)).setText(open ? getString(R.string.arena_royale_title)
                : live ? getString(R.string.arena_royale_left, String.valueOf(left), String.valueOf(m.playerCount))
                : getString(R.string.arena_ended));
        ArenaRingView ring = card.findViewById(R.id.ring);
        ArenaUi.show(ring, open || live);
        if (live) {
            long r = ArenaLogic.parseIso(m.endAt) - now;
            ring.setColor((ArenaUi.col(this, R.color.arena_red)));
            // The ring shows remaining time against the configured duration in ms. Example: dur
            // 600 with 150000 ms left passes 150000 and 600000, and the label shows mm:ss of
            // 150000.
            ring.set(ArenaLogic.ringFraction(r, (m.cfg != null ? m.cfg.dur : 0) * 1000L), ArenaLogic.mmss(r));
        } else if (open) {
            long r = ArenaLogic.parseIso(m.startAt) - now;
            ring.setColor((ArenaUi.col(this, R.color.arena_gold)));
            // Before the start, the ring is measured against a fixed hour of 3,600,000 ms.
            ring.set(ArenaLogic.ringFraction(r, 60 * 60_000L), ArenaLogic.mmss(r));
        }

        // Players still in first, then by rank, else by ROE descending.
        List<ArenaModels.Player> rows = new ArrayList<>(m.players != null ? m.players : new ArrayList<>());
        Collections.sort(rows, (p1, p2) -> {
            if (p1.out != p2.out) return p1.out ? 1 : -1;
            // Players still in come first. Two ranked players sort by rank ascending; otherwise
            // the higher ROE comes first, with a missing ROE counted as 0. Example: ranks 2 and 1
            // put rank 1 first, and unranked ROEs 5.0 and 3.2 put 5.0 first.
            if (p1.rank != null && p2.rank != null) return p1.rank - p2.rank;
            double r1 = p1.roe == null ? 0 : p1.roe, r2 = p2.roe == null ? 0 : p2.roe;
            return Double.compare(r2, r1);
        });

        LinearLayout rowsView = card.findViewById(R.id.ll_rows);
        ArenaUi.ensureChildren(rowsView, R.layout.item_arena_rank_row, rows.size());
        int gold = ArenaUi.col(this, R.color.arena_gold);
        for (int i = 0; i < rows.size(); i++) {
            ArenaModels.Player p = rows.get(i);
            View v = rowsView.getChildAt(i);
            v.setBackground(p.me ? ArenaUi.box(this, ArenaUi.alpha(gold, 31), 12, ArenaUi.alpha(gold, 153), 1)
                    : ArenaUi.box(this, Color.WHITE, 12, ArenaUi.col(this, R.color.arena_line), 1));
            v.setAlpha(p.out ? 0.45f : 1f);

            TextView trank = v.findViewById(R.id.tv_rank);
            // Eliminated rows show a cross. Others show their rank, falling back to the position
            // in the sorted list (i + 1).
            String rankTxt = p.out ? "✕" : String.valueOf(p.rank != null ? p.rank : i + 1);
            trank.setText(rankTxt);
            // An eliminated row announces "out" instead of the ✕ symbol.
            trank.setContentDescription(p.out ? getString(R.string.arena_out) : trank.getText());
            ArenaUi.avatar(v.findViewById(R.id.iv_avatar), p.profile, -1, p.out);
            TextView name = v.findViewById(R.id.tv_name);
            name.setText(p.profile != null ? p.profile.name : "");
            // Only the strike-through bit is toggled, so other paint flags survive when the row
            // view is reused for another player.
            name.setPaintFlags(p.out ? name.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG
                    : name.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            ArenaUi.show(v.findViewById(R.id.tv_ai), ArenaUi.isBot(p.profile));

            // Sub label: "out" for an eliminated row, "you" for your own.
            TextView tyou = v.findViewById(R.id.tv_sub);
            ArenaUi.show(tyou, p.me || p.out);
            tyou.setText(p.out ? getString(R.string.arena_out) : getString(R.string.arena_you));

            ArenaUi.pickPill(v.findViewById(R.id.tv_pick), p.pick, false);
            TextView roe = v.findViewById(R.id.tv_roe);
            // ROE stays hidden while the match is open.
            ArenaUi.show(roe, !open);
            ArenaUi.roe(roe, p.roe, false);
        }
    }

    // logic ────────────────────────────────────────────────────────

    private void ring(ArenaRingView ring, View vs, ArenaModels.Match m, long now) {
        boolean live = ArenaUi.is(m.state, "live");
        ArenaUi.show(ring, live);
        ArenaUi.show(vs, !live);
        if (live) {
            long r = ArenaLogic.parseIso(m.endAt) - now;
            ring.set(ArenaLogic.ringFraction(r, (m.cfg != null ? m.cfg.dur : 0) * 1000L), ArenaLogic.mmss(r));
        }
    }

    /**
     * The tug bar needs two team scores and stays hidden while the match is open. Its percentage
     * comes from the ROE scores of side 0 and side 1.
     */
    private void tug(ArenaTugView tug, ArenaModels.Match m) {
        boolean show = !ArenaUi.is(m.state, "open") && m.score != null && m.score.size() >= 2;
        ArenaUi.show(tug, show);
        if (show) tug.setPct(ArenaLogic.tugPctByRoe(m.score.get(0), m.score.get(1)));
    }

    /**
     * Does nothing for a null context or an empty code, so no screen opens without a match to
     * load.
     */
    public static void start(Context context, String code) {
        if (context == null || code == null || code.isEmpty()) return;
        Intent intent = new Intent(context, ArenaMatchActivity.class).putExtra(EXTRA_CODE, code);
        // Started from outside an activity, a new task is required.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens another match from the shared UI. A null code or the current code is ignored, so no
     * duplicate screen is stacked.
     */
    @Override
    public void openMatch(String matchCode) {
        if (matchCode != null && !matchCode.equals(code)) start(this, matchCode);
    }

    @Override
    public long now() {
        // Device time corrected by the offset set in setMatch; all countdowns in this screen use
        // it.
        return System.currentTimeMillis() + clockOffset;
    }

    @Override
    public boolean busy() {
        return busy;
    }

    /**
     * Host entry point for picking a side. It runs behind ArenaUi.need, then through runAction.
     */
    @Override
    public void pick(ArenaModels.Match m, int side) {
        ArenaUi.need(this, () -> pickSide(m, side));
    }

    // lifecycle ────────────────────────────────────────────────────

    @Override
    protected int onCreate() {
        // Sets the status bar colour, then returns the layout for the base class to inflate.
        Eyes.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        return R.layout.activity_arena_match;
    }

    @Override
    protected void initView() {
        Intent in = getIntent();
        code = in.getStringExtra(EXTRA_CODE);
        if (code == null) code = "";
        // Example: " ab12 " becomes "AB12", so this value and the one compared in openMatch use
        // the same form.
        code = code.trim().toUpperCase();

        // Toolbar: back, title and a share action.
        dataBinding.toolbarView.tvTitle.setText(R.string.arena_title);
        dataBinding.toolbarView.imBack.setOnClickListener(this::onBackClick);
        ImageView share = dataBinding.toolbarView.imRight;
        share.setVisibility(View.VISIBLE);
        share.setImageResource(R.drawable.ic_arena_share);
        share.setContentDescription(getString(R.string.arena_x_share));
        share.setOnClickListener(this::onShareClick);
        dataBinding.toolbarView.tvRight.setVisibility(View.GONE);

        dataBinding.tvCode.setText("#" + code);
        dataBinding.refreshLayout.setColorSchemeColors(ArenaUi.col(this, R.color.arena_gold));
        dataBinding.refreshLayout.setOnRefreshListener(this::load);
        // The body stays hidden until the first setMatch, so the empty layout never shows.
        dataBinding.llBody.setVisibility(View.GONE);
        dataBinding.btnToArena.setOnClickListener(this::onToArenaClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onShareClick(View view) {
        share();
    }

    private void onSendClick(View view) {
        share();
    }

    private void onShareResultClick(View view) {
        share();
    }

    private void onStartClick(ArenaModels.Match m, View view) {
        runAction(cb -> ArenaHttp.start(m.code, cb));
    }

    private void onCancelClick(View view) {
        cancel();
    }

    private void onAcceptClick(View view) {
        join(null);
    }

    private void onSeatClick(int side, View view) {
        join(side);
    }

    private void onRematchClick(ArenaModels.Player me, View view) {
        rematch(me);
    }

    private void onToArenaResultClick(View view) {
        toArena();
    }

    private void onPlayTooClick(View view) {
        toArena();
    }

    private void onToArenaClick(View view) {
        toArena();
    }

    @Override
    protected void initData() {
        // Prefetches the config with a null callback, so a failure here is silent and the join and
        // rematch sheets usually open at once.
        if (ArenaUi.lastHome == null) loadCfg(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        ArenaUi.refreshMe(null);
        // Loads immediately, then starts the ticker one second later. Any queued ticker is removed
        // first, so repeated resumes never run two loops.
        load();
        handler.removeCallbacks(ticker);
        handler.postDelayed(ticker, 1000L);
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        handler.removeCallbacks(ticker);
    }

    private ArenaModels.Player mePlayer() {
        if (match == null || match.players == null) return null;
        for (ArenaModels.Player p : match.players) if (p != null && p.me) return p;
        return null;
    }

    private void joinWithCfg(ArenaModels.Match m, Integer side) {
        withCfg(() -> showJoinSheet(m, side));
    }

    /**
     * Shows the join sheet with mode-specific labels, using cta as both title and button text.
     * Success shows the match that comes back. Failure reports the error and reloads, and the
     * sheet stays open only on a network failure.
     */
    private void showJoinSheet(ArenaModels.Match m, Integer side) {
        boolean royale = ArenaUi.is(m.mode, "royale");
        String cta = getString(royale ? R.string.arena_royale_join : R.string.arena_accept_cta);
        String body = getString(royale ? R.string.arena_join_royale_body : R.string.arena_join_body);
        // In a duel, preset the opposite direction of the first side's pick.
        ArenaModels.Pick stake = null;
        List<ArenaModels.Player> a = ArenaUi.side(m, 0);
        if (ArenaUi.is(m.mode, "duel") && !a.isEmpty() && a.get(0).pick != null) {
            stake = new ArenaModels.Pick();
            stake.symbol = a.get(0).pick.symbol;
            // Example: a LONG pick on side 0 presets SHORT with the same symbol and leverage. Any
            // other direction, null included, presets LONG.
            stake.dir = "LONG".equals(a.get(0).pick.dir) ? "SHORT" : "LONG";
            stake.lev = a.get(0).pick.lev;
        }
        ArenaPickSheet.show(this, ArenaUi.lastHome, cta, body, cta, false,
                stake, 0, (sheet, symbol, dir, lev, dur) -> {
                    sheet.setBusy(true);
                    // side goes through unchanged: null from the accept button, or the tapped
                    // seat's side in a squad.
                    ArenaHttp.join(m.code, symbol, dir, lev, side,
                            new ArenaHttp.Callback<ArenaModels.Match>() {
                                @Override
                                public void onOk(ArenaModels.Match mm) {
                                    sheet.dismiss();
                                    if (!isFinishing()) setMatch(mm);
                                }

                                @Override
                                public void onFail(int code, String reason) {
                                    sheet.setBusy(false);
                                    // The sheet stays open on a network failure so the picks
                                    // survive a retry.
                                    if (!"network".equals(reason)) sheet.dismiss();
                                    ArenaUi.fail(ArenaMatchActivity.this, code, reason);
                                    if (!isFinishing()) load();
                                }
                            });
                });
    }

    /**
     * Duel, squad and royale are the positional modes that get the banner, open card and join
     * actions. match must not be null here.
     */
    private boolean positional() {
        return ArenaUi.is(match.mode, "duel") || ArenaUi.is(match.mode, "squad")
                || ArenaUi.is(match.mode, "royale");
    }

    private void toArena() {
        // As the task root, open the arena first so finishing doesn't leave the app.
        if (isTaskRoot()) ArenaActivity.start(this);
        finish();
    }
}
