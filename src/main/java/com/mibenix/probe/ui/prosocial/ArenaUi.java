/*
 * Binds arena match data onto Android views through static helpers shared by a hosting screen:
 * list rows, the Blitz up/down quote, Race option bars and the AI Duel card. Every bind method
 * takes a Host that supplies the current time, a busy flag and the pick/open actions, so
 * countdowns and click handlers reflect what the host reports at bind time. Shared static fields
 * cache the signed-in user's arena profile. refreshMe fills them, and fail, need and needProfile
 * read them to send the user to login or profile setup before an action. Small colour, dp and
 * drawable helpers build every background in code, so layouts only supply ids.
 */
package com.mibenix.probe.ui.prosocial;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.bumptech.glide.Glide;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.prosocial.ArenaModels;
import com.mibenix.probe.ui.agents.ProAgentRouter;
import com.mibenix.probe.ui.login.LoginNewActivity;
import com.mibenix.probe.utils.ArenaHttp;

import java.util.ArrayList;
import java.util.List;

/**
 * ArenaUi.java — stateless view binding for the ProSocial Arena.
 *
 * Rows and mode cards (duel/squad/royale rows, blitz quote, race bars, AI duel) are bound from
 * ArenaModels.Match. The clock is passed in by the host ("now"), so nothing here keeps view state.
 */
final class ArenaUi {
    /**
     * The private constructor keeps this a static-only holder, and nothing here creates an
     * instance.
     */
    private ArenaUi() {}

    /* ═══════════════════ shared state + helpers ═══════════════════ */

    /** Cached arena profile of the signed-in user; null with meLoaded = no profile yet. */
    static ArenaModels.Profile me;
    /**
     * Becomes true once a profile answer arrives. Together with a null me, it records that the
     * user has no profile, which need() turns into the setup prompt instead of running the action.
     */
    static boolean meLoaded;
    /** Last loaded home data. */
    static ArenaModels.Home lastHome;

    /**
     * Reads the signed-in id through its string form so a numeric or text id both parse. No user,
     * a non-numeric id or any exception yields 0, which the rest of the class treats as signed
     * out.
     */
    private static long uid() {
        try {
            return MyApplication.getInstance().getSignedInUser() != null
                    ? Long.parseLong(String.valueOf(MyApplication.getInstance().getSignedInUser().getId())) : 0;
        } catch (Exception e) {
            return 0;
        }
    }
    /**
     * The account id that me and meLoaded belong to. refreshMe compares it with uid() to drop a
     * profile cached for another account.
     */
    private static long meUid;

    /** Loads "me"; done() always runs. The cache is reset when the signed-in account changes. */
    static void refreshMe(Runnable done) {
        long u = uid();
        // On an account change, including sign-out to 0, the cache is wiped first so need() cannot
        // apply the previous account's missing-profile state.
        if (u != meUid) { me = null; meLoaded = false; meUid = u; }
        // When signed out there is nothing to fetch, but done still runs so callers waiting on it
        // can continue.
        if (u == 0) { if (done != null) done.run(); return; }
        ArenaHttp.me(new ArenaHttp.Callback<ArenaModels.MeResp>() {
            @Override
            public void onOk(ArenaModels.MeResp r) {
                if (u != uid()) { if (done != null) done.run(); return; }   // account changed mid-flight — discard
                // r.profile may be null, and with meLoaded now true that stores the no-profile
                // case.
                me = r.profile; meLoaded = true;
                if (done != null) done.run();
            }
            @Override
            public void onFail(int code, String m) {
                if (done != null) done.run();         // keep the prior cache
            }
        });
    }

    /** What the hosting screen provides: the clock, the busy guard and the actions. */
    interface Host {
        /**
         * Subtracted from ArenaLogic.parseIso results to form every countdown shown by the bind
         * methods.
         */
        long now();
        /**
         * While true, pick buttons and option rows are bound disabled with no listener. The flag
         * is read only at bind time, so the host must rebind to re-enable them.
         */
        boolean busy();
        /**
         * side is 0 or 1 for Blitz and AI Duel, and the option index for Race.
         */
        void pick(ArenaModels.Match m, int side);
        void openMatch(String code);
    }

    /** Looks up a string resource by name; unknown names fall back to the generic error text. */
    static String str(Context c, String res) {
        // getIdentifier returns 0 for an unknown name, which selects the generic error string
        // instead of passing an invalid id to getString.
        int id = c.getResources().getIdentifier(res, "string", c.getPackageName());
        return c.getString(id != 0 ? id : R.string.arena_x_err_generic);
    }

    /** Request failure: missing profile → setup guide; 401 or no session → login; else a toast. */
    static void fail(Activity act, int code, String msg) {
        // A null or finishing activity gets neither a toast nor navigation.
        if (act == null || act.isFinishing()) return;
        // This server message marks the profile as known to be missing, so later need() calls
        // redirect without another request.
        if ("profile_required".equals(msg)) {
            meLoaded = true; me = null;
            needProfile(act);
            return;
        }
        // A toast appears only when the session looks valid; a 401 or no local user opens login
        // instead. The message is mapped to a resource name by ArenaLogic.errorString and then
        // resolved through str.
        if (code != 401 && loggedIn()) SZToastUtils.showToast(str(act, ArenaLogic.errorString(msg)));
        else act.startActivity(new Intent(act, LoginNewActivity.class));
    }

    static boolean loggedIn() { return MyApplication.getInstance().getSignedInUser() != null; }

    /** Runs the action only when signed in and not known to be missing a profile. */
    static void need(Activity act, Runnable ok) {
        if (!loggedIn()) { act.startActivity(new Intent(act, LoginNewActivity.class)); return; }
        // While the profile is still loading (meLoaded false) the action runs. Only a confirmed
        // missing profile blocks it.
        if (meLoaded && me == null) { needProfile(act); return; }
        ok.run();
    }
    /** Profile gate — opens the social page. */
    static void needProfile(Activity act) {
        SZToastUtils.showToast(act.getString(R.string.arena_x_need_profile));
        ProAgentRouter.openPage(act, "social", R.string.prosocial_title);
    }

    /* ─── colour + geometry ─── */

    static int col(Context c, int res) { return ContextCompat.getColor(c, res); }
    /**
     * Replaces the alpha byte, so alpha(0xFF336699, 0x26) keeps 0x336699 and yields 0x26336699. a
     * is expected in 0..255, because higher bits fall off the top of the int.
     */
    static int alpha(int rgb, int a) { return (rgb & 0x00FFFFFF) | (a << 24); }
    /**
     * Converts dp to whole pixels with rounding. At density 2.75, 3 dp gives 8.25 and rounds to 8
     * px.
     */
    static int dp(Context c, float v) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v,
                c.getResources().getDisplayMetrics()));
    }
    /**
     * A null-safe comparison used for every state and mode check. A null or unknown value matches
     * no branch, so an unknown mode renders like a duel row.
     */
    static boolean is(String state, String which) { return state != null && state.equals(which); }

    /** Rounded solid box with an optional stroke. */
    static GradientDrawable box(Context c, int fill, float radiusDp, int strokeColor, float strokeDp) {
        GradientDrawable g = new GradientDrawable();
        g.setColor(fill);
        g.setCornerRadius(dp(c, radiusDp));
        // A stroke that rounds to 0 px is raised to 1 px so the border stays visible. strokeDp 0
        // draws no stroke at all.
        if (strokeDp > 0) g.setStroke(Math.max(1, dp(c, strokeDp)), strokeColor);
        return g;
    }
    static GradientDrawable wash(Context c, int winFill, int stroke) {       // 3-step diagonal wash
        // The three evenly spaced stops run winFill to white to white, so the tint fades out over
        // the first half of the diagonal and the rest stays white.
        GradientDrawable g = new GradientDrawable(GradientDrawable.Orientation.TL_BR,
                new int[]{winFill, 0xFFFFFFFF, 0xFFFFFFFF});
        // The radius comes from a dimension resource already in pixels, unlike box, which converts
        // dp itself.
        g.setCornerRadius(c.getResources().getDimension(R.dimen.arena_radius_card));
        g.setStroke(dp(c, 1), stroke);
        return g;
    }
    /**
     * Uses GONE rather than INVISIBLE, so hidden views also give up their layout space.
     */
    static void show(View v, boolean on) { v.setVisibility(on ? View.VISIBLE : View.GONE); }
    /**
     * A missing cfg counts as duration 0. The minutes value is formatted into arena_x_dur_m as a
     * string.
     */
    static String durText(Context c, ArenaModels.Match m) { return c.getString(R.string.arena_x_dur_m, String.valueOf(ArenaLogic.minutes(m.cfg != null ? m.cfg.dur : 0))); }

    static Drawable icon(Context c, int res, int color, float sizeDp) {
        Drawable d = ContextCompat.getDrawable(c, res);
        if (d == null) return null;
        // mutate comes before tinting so the tint does not spread to other users of the same
        // cached drawable state.
        d = DrawableCompat.wrap(d.mutate());
        DrawableCompat.setTint(d, color);
        int s = dp(c, sizeDp);
        // Bounds must be set here because setCompoundDrawablesRelative draws a drawable at its
        // existing bounds.
        d.setBounds(0, 0, s, s);
        return d;
    }

    /* ─── avatar ─── */

    /** Ring colours by tier. */
    static final int[] TIER = {0xFFC77B4A, 0xFFC3CAD5, 0xFFE2B44E, 0xFF7FE0FF, 0xFFB9A6FF, 0xFFFF7AB6}; // Tier 0–5
    /**
     * A single zero-saturation filter built once in the static block below and reused for every
     * dimmed avatar.
     */
    private static final ColorMatrixColorFilter GREY;   // greys out dead/losing players
    static {
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        GREY = new ColorMatrixColorFilter(cm);
    }

    /** Render one avatar: ring colour from tier (or side); dead → desaturate + dim. The image
     *  falls back to the first letter of the name (or handle). */
    static void avatar(ImageView v, ArenaModels.Profile p, int side, boolean dead) {
        Context c = v.getContext();
        // A tier in 0..5 picks the ring from TIER. Otherwise side 1 is blue, side 0 gold, and any
        // other side the neutral line colour; for example, tier 7 on side 0 falls back to gold.
        int ring = (p != null && p.tier != null && p.tier >= 0 && p.tier < TIER.length)
                ? TIER[p.tier] : col(c, side == 1 ? R.color.arena_blue : side == 0 ? R.color.arena_gold : R.color.arena_line2);
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.OVAL);
        bg.setColor(0xFFFFFFFF);
        bg.setStroke(dp(c, 2), ring);
        v.setBackground(bg);
        // The 3 dp padding keeps the image inside the 2 dp ring.
        int pad = dp(c, 3);
        v.setPadding(pad, pad, pad, pad);
        // Alpha and filter are reset on every call, so a recycled view that showed a dead player
        // is restored when bound to a live one.
        v.setAlpha(dead ? 0.4f : 1f);
        v.setColorFilter(dead ? GREY : null);

        // No profile or handle gives an empty url, and that is stored as the tag too, but an empty
        // url never skips the work below, so the letter is always redrawn.
        String url = p != null && p.handle != null ? ArenaLogic.avatarUrl(p.handle) : "";
        if (!url.isEmpty() && url.equals(v.getTag(R.id.arena_tag_url))) return;   // same image already bound
        v.setTag(R.id.arena_tag_url, url);
        // The letter source falls back from name to handle to "?", so basis is never empty.
        String basis = p != null && p.name != null && !p.name.isEmpty() ? p.name
                : (p != null && p.handle != null && !p.handle.isEmpty() ? p.handle : "?");
        // Takes one code point rather than one char, so a name starting with a surrogate pair
        // keeps both halves. Because basis is non-empty, the offset of 1 is always in range.
        int cut = basis.offsetByCodePoints(0, 1);
        Drawable letter = new LetterDrawable(basis.substring(0, cut).toUpperCase(), 0xFFEDE9E0, col(c, R.color.ui_ink_2));
        // The letter doubles as Glide's placeholder and error image, so a slow or failed load
        // still shows the initial. An exception while starting the load falls back to setting the
        // letter directly.
        try {
            if (url.isEmpty()) {                               // nothing to fetch → clear + letter
                // Clearing cancels any pending request for an earlier url that could otherwise
                // replace the letter when it completes.
                Glide.with(v).clear(v);
                v.setImageDrawable(letter);
            } else {
                Glide.with(v).load(url).circleCrop()
                        .placeholder(letter).error(letter).into(v);
            }
        } catch (Exception e) { v.setImageDrawable(letter); }
    }

    /** Circle with a centred letter; the text size follows the bounds at draw time. */
    static final class LetterDrawable extends Drawable {
        private final String letter;
        private final Paint bg = new Paint(Paint.ANTI_ALIAS_FLAG), fg = new Paint(Paint.ANTI_ALIAS_FLAG);
        LetterDrawable(String letter, int fill, int text) {
            this.letter = letter;
            bg.setColor(fill);
            fg.setColor(text);
            fg.setTextAlign(Paint.Align.CENTER);
            fg.setTypeface(Typeface.DEFAULT_BOLD);
        }
        /**
         * The radius is half the shorter side, so non-square bounds still draw a circle rather
         * than an oval.
         */
        @Override public void draw(Canvas canvas) {
            float w = getBounds().width(), h = getBounds().height();
            float cx = getBounds().left + w / 2f, cy = getBounds().top + h / 2f;
            canvas.drawCircle(cx, cy, Math.min(w, h) / 2f, bg);
            // Text height is 42% of the shorter side, so a 40 px avatar gets a 16.8 px letter.
            fg.setTextSize(Math.min(w, h) * 0.42f);
            float asc = fg.descent() + fg.ascent();            // optical vertical centering
            // ascent is negative, so with ascent -12 and descent 3 the sum is -9 and the baseline
            // lands at cy + 4.5, centring the glyph's body on cy.
            canvas.drawText(letter, cx, cy - asc / 2f, fg);
        }
        /**
         * Alpha and colour filters are ignored, so the GREY filter that avatar() sets does not
         * grey the letter; only the view alpha dims it.
         */
        @Override public void setAlpha(int a) { }
        @Override public void setColorFilter(ColorFilter cf) { }
        /**
         * Reports TRANSLUCENT because only the circle is painted and the corners stay transparent.
         */
        @Override public int getOpacity() { return PixelFormat.TRANSLUCENT; }
    }

    /**
     * Trims surplus children from the end, then inflates and attaches copies of layout until the
     * count matches. Existing children are kept with their current content, and a count of 0
     * empties the parent.
     */
    static ViewGroup ensureChildren(ViewGroup parent, int layout, int count) {
        while (parent.getChildCount() > count) parent.removeViewAt(parent.getChildCount() - 1);
        while (parent.getChildCount() < count) LayoutInflater.from(parent.getContext()).inflate(layout, parent, true);
        return parent;
    }

    /** Tier badge: a dot in the tier colour plus the tier name; hidden for unknown tiers. */
    static void tier(TextView v, Integer tier, boolean dark) {
        // A null or out-of-range tier hides the badge. The view is set VISIBLE again below, so a
        // recycled view reappears for a valid tier.
        if (tier == null || tier < 0 || tier >= TIER.length) { v.setVisibility(View.GONE); return; }
        Context c = v.getContext();
        int col = TIER[tier];
        // dark drops the name and shows only the coloured ◆. Otherwise the name comes from
        // arena_tier_<n> through str, so a missing entry shows the generic error text.
        String name = dark ? "" : " " + str(c, "arena_tier_" + tier);
        SpannableString ss = new SpannableString("◆" + name);
        // Only the first character, the ◆, takes the tier colour; the name uses the ink colour set
        // below.
        ss.setSpan(new ForegroundColorSpan(col), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        v.setVisibility(View.VISIBLE);
        v.setText(ss);
        v.setTextColor(col(c, R.color.ui_ink_2));
        v.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.5f);
        v.setTypeface(Typeface.DEFAULT_BOLD);
        v.setIncludeFontPadding(false);
        // The fill is the tier colour at alpha 0x1F and the 1 dp border the same colour at 0x77.
        v.setBackground(box(c, alpha(col, 0x1F), 6, alpha(col, 0x77), 1));
        int ph = dp(c, 6), pv = dp(c, 2);
        v.setPadding(ph, pv, ph, pv);
    }

    /** RoE → text + market colour. strong=true → the saturated arena colours. */
    static void roe(TextView v, Double value, boolean strong) {
        Context c = v.getContext();
        v.setText(ArenaLogic.fmtRoe(value));
        // Null is checked before value == 0 unboxes the Double, so unboxing never meets null. Zero
        // is neutral ink, positive takes the up colours and negative the down colours.
        v.setTextColor(value == null || value == 0 ? col(c, R.color.ui_ink) : value > 0
                ? col(c, strong ? R.color.arena_up : R.color.ui_up_text)
                : col(c, strong ? R.color.arena_down : R.color.ui_down_text));
    }

    /**
     * Any non-null bot object marks a profile as AI, whatever its contents.
     */
    static boolean isBot(ArenaModels.Profile p) { return p != null && p.bot != null; }

    /** Direction + symbol + leverage pill; hidden when there is no pick. */
    static void pickPill(TextView v, ArenaModels.Pick pick, boolean large) {
        if (pick == null) { v.setVisibility(View.GONE); return; }
        Context c = v.getContext();
        // Anything other than exactly "SHORT", including a null dir, is shown as an up/long pick.
        boolean up = !"SHORT".equals(pick.dir);
        int base = col(c, up ? R.color.arena_up : R.color.arena_down);
        v.setVisibility(View.VISIBLE);
        v.setText((up ? "↑ " : "↓ ") + ArenaLogic.shortSym(pick.symbol) + " " + pick.lev + "x "
                + c.getString(up ? R.string.arena_x_long : R.string.arena_x_short));
        v.setTextColor(col(c, up ? R.color.ui_up_text : R.color.ui_down_text));
        v.setTextSize(TypedValue.COMPLEX_UNIT_SP, large ? 13f : 11.5f);
        v.setTypeface(Typeface.DEFAULT_BOLD);
        // tnum requests tabular digits so the pill width stays steady as numbers change.
        v.setFontFeatureSettings("tnum");
        v.setIncludeFontPadding(false);
        // The fill uses alpha 28 decimal, about 11%, with no stroke.
        v.setBackground(box(c, alpha(base, 28), 8, 0, 0));
        int ph = dp(c, large ? 8 : 6), pv = dp(c, large ? 5 : 3);
        v.setPadding(ph, pv, ph, pv);
    }

    /* ═══════════════════ My Arena — list rows ═══════════════════ */

    static void bindRow(View row, ArenaModels.Match m, Host host) {
        Context c = row.getContext();
        // Mode and state go through null-safe is(), so a row whose mode is neither royale nor
        // squad follows the duel path.
        boolean royale = is(m.mode, "royale"), squad = is(m.mode, "squad");
        boolean live = is(m.state, "live"), done = is(m.state, "done");
        List<ArenaModels.Player> aL = side(m, 0), bL = side(m, 1);
        // pa is side 0's first player, whose face, name, bot badge and pick a duel row shows. It
        // is null when side 0 is empty.
        ArenaModels.Player pa = aL.isEmpty() ? null : aL.get(0);

        // now is read once so every countdown on the row uses the same instant.
        long now = host.now();
        // royale shows a mode icon instead of avatar slots
        show(row.findViewById(R.id.iv_mode), royale);
        if (royale) {
            GradientDrawable bg = new GradientDrawable();
            bg.setShape(GradientDrawable.OVAL);
            // The tinted circle behind the royale icon is rebuilt on each bind, using the red
            // colour at alpha 0x26.
            bg.setColor(alpha(col(c, R.color.arena_red), 0x26));
            ((ImageView) row.findViewById(R.id.iv_mode)).setBackground(bg);
        }
        show(row.findViewById(R.id.stack_a), !royale);
        // squad rows show up to two faces per side, other modes one
        int per = squad ? 2 : 1;
        if (!royale) {
            // Side 0 is greyed only for a done match whose outcome is set and not 0. A null or 0
            // outcome keeps it in colour.
            stack(row, ROW_A, aL, per, 0, done && m.outcome != null && m.outcome != 0);
        }

        // hostName holds the match host's name, or an empty string, and is used only in the squad
        // title.
        String hostName = m.host != null && m.host.name != null ? m.host.name : "";
        ((TextView) row.findViewById(R.id.tv_name)).setText(
                royale ? c.getString(R.string.arena_royale)
                : squad ? c.getString(R.string.arena_squad_of, hostName)
                : pa != null && pa.profile != null ? pa.profile.name : "");
        // The AI badge appears only on duel rows whose first side-0 player has a bot profile.
        show(row.findViewById(R.id.tv_ai), !royale && !squad && isBot(pa != null ? pa.profile : null));

        // Royale rows and rows with no side-0 player pass null, which hides the pill.
        pickPill((TextView) row.findViewById(R.id.tv_pick), !royale && pa != null ? pa.pick : null, false);
        ((TextView) row.findViewById(R.id.tv_dur)).setText(
                (squad ? c.getString(R.string.arena_squad) + " · " : "") + durText(c, m));

        // Right block: open → accept + expiry; royale → countdown/ended; else vs side + score
        View rb = row.findViewById(R.id.ll_open), vb = row.findViewById(R.id.ll_vs);
        TextView rs = row.findViewById(R.id.tv_royale_state);
        // Exactly one right-side block is visible. Open shows the accept block, a non-open royale
        // shows its state text, and any other non-open row shows the vs block.
        show(rb, is(m.state, "open"));
        show(vb, !is(m.state, "open") && !royale);
        show(rs, !is(m.state, "open") && royale);
        if (is(m.state, "open")) {
            ((TextView) row.findViewById(R.id.tv_accept)).setText(m.mine != null ? R.string.arena_view
                    : royale ? R.string.arena_royale_join : R.string.arena_accept);
            TextView expire = row.findViewById(R.id.tv_expire);
            // Expiry falls back to startAt when expireAt is missing, and the countdown is hidden
            // when the parsed time is not positive.
            long exp = ArenaLogic.parseIso(m.expireAt != null ? m.expireAt : m.startAt);
            show(expire, exp > 0);
            expire.setText(ArenaLogic.mmss(exp - now));
        } else if (royale) {
            ((TextView) row.findViewById(R.id.tv_royale_state)).setText(
                    live ? ArenaLogic.mmss(ArenaLogic.parseIso(m.endAt) - now) : c.getString(R.string.arena_ended));
        } else {
            TextView left = row.findViewById(R.id.tv_left);
            show(left, live);
            left.setText(ArenaLogic.mmss(ArenaLogic.parseIso(m.endAt) - now));
            // Side 1 is greyed when a done match has a set outcome other than 1, mirroring side 0
            // above.
            stack(row, ROW_B, bL, per, 1, done && m.outcome != null && m.outcome != 1);
            // The score needs at least two entries: index 0 is shown for side 0 and index 1 for
            // side 1, both through fmtRoe.
            boolean sc = m.score != null && m.score.size() >= 2;
            show(row.findViewById(R.id.ll_score), sc);
            if (sc) {
                ((TextView) row.findViewById(R.id.tv_score_a)).setText(ArenaLogic.fmtRoe(m.score.get(0)));
                ((TextView) row.findViewById(R.id.tv_score_b)).setText(ArenaLogic.fmtRoe(m.score.get(1)));
            }
        }

        // The click target is the inner R.id.row view, and m.code is captured at bind time.
        row.findViewById(R.id.row).setOnClickListener(v -> host.openMatch(m.code));
    }

    /**
     * Three slots per side. stack shows at most per of them, 1 or 2 from bindRow.
     */
    private static final int[] ROW_A = {R.id.iv_a0, R.id.iv_a1, R.id.iv_a2};
    private static final int[] ROW_B = {R.id.iv_b0, R.id.iv_b1, R.id.iv_b2};

    /** Avatar stack: slots beyond the face count are hidden (an empty side keeps one slot);
     *  a dead side or a player who is out is greyed. */
    static void stack(View row, int[] ids, List<ArenaModels.Player> list, int per, int side, boolean dead) {
        for (int i = 0; i < ids.length; i++) {
            ImageView v = row.findViewById(ids[i]);
            // A slot shows when it is below per and either backed by a player or slot 0 of an
            // empty side. For example, per 2 with one player shows slot 0 and hides slots 1 and 2,
            // while per 1 with no players shows only slot 0 as a placeholder.
            boolean on = i < per && (i < list.size() || (i == 0 && list.isEmpty()));
            show(v, on);
            if (on) {
                ArenaModels.Player p = i < list.size() ? list.get(i) : null;
                // An empty slot passes a null profile, so avatar draws the side-coloured ring with
                // a "?" letter.
                avatar(v, p != null ? p.profile : null, side, dead || (p != null && p.out));
            }
        }
    }

    /**
     * Keeps server order and skips null players. Players whose side is neither requested value
     * appear in no list.
     */
    static List<ArenaModels.Player> side(ArenaModels.Match m, int side) {
        List<ArenaModels.Player> out = new ArrayList<>();
        if (m.players != null) for (ArenaModels.Player p : m.players) if (p != null && p.side == side) out.add(p);
        return out;
    }

    /* ═══════════════════ Blitz compact quote ═══════════════════ */

    static void bindBlitz(View q, ArenaModels.Match m, Host host) {
        Context c = q.getContext();
        // Any state other than open, including null, counts as started and locks picking.
        boolean started = !is(m.state, "open");
        // Votes are human plus AI picks on option 0 (up) and option 1 (down). A missing option
        // counts as 0.
        int na = votes(m, 0), nb = votes(m, 1);

        ((TextView) q.findViewById(R.id.tv_sym)).setText(ArenaLogic.shortSym(m.cfg != null ? m.cfg.symbol : ""));
        ((TextView) q.findViewById(R.id.tv_px)).setText(ArenaLogic.fmtPx(m.price != null ? m.price.now : null));
        TextView chg = q.findViewById(R.id.tv_chg);
        show(chg, started);
        roe(chg, m.price != null ? m.price.chg : null, false);
        TextView ps = q.findViewById(R.id.tv_start);
        // Uses INVISIBLE, not GONE, so the start-price line keeps its space before start and the
        // layout does not shift when it appears.
        ps.setVisibility(started ? View.VISIBLE : View.INVISIBLE);
        ps.setText(c.getString(R.string.arena_start_px) + " "
                + ArenaLogic.fmtPx(m.price != null ? m.price.p0 : null));

        stateChip(q.findViewById(R.id.tv_chip), m, host.now());

        // UP/DOWN blocks: the number is this side's share of the votes
        blitzSide(q, R.id.btn_up, R.id.tv_up, R.id.tv_up_pct, m, 0, ArenaLogic.splitPct(na, nb), started, host);
        // The arguments to splitPct are swapped for the down side, so each side gets its own share
        // of the same two counts.
        blitzSide(q, R.id.btn_down, R.id.tv_down, R.id.tv_down_pct, m, 1, ArenaLogic.splitPct(nb, na), started, host);

        // Crowd line: human and AI picks summed over the options
        int h = 0, g = 0;
        // Null options are skipped, and the totals go into arena_crowd as strings.
        if (m.options != null) for (ArenaModels.Option o : m.options) if (o != null) { h += o.human; g += o.ai; }
        ((TextView) q.findViewById(R.id.tv_crowd)).setText(
                c.getString(R.string.arena_crowd, String.valueOf(h), String.valueOf(g)));

        resultNote(q.findViewById(R.id.tv_note), m, c.getString(R.string.arena_blitz_pts));
    }

    private static void blitzSide(View q, int btnId, int labId, int pctId, ArenaModels.Match m, int side, int pct, boolean started, Host host) {
        Context c = q.getContext();
        View b = q.findViewById(btnId);
        TextView tv = q.findViewById(labId);
        int base = col(c, side == 0 ? R.color.arena_up : R.color.arena_down);
        int textCol = col(c, side == 0 ? R.color.ui_up_text : R.color.ui_down_text);
        // mine means the user's entry is on this side; won means the match is done with this side
        // as the outcome. Either one strengthens the fill (0x30 instead of 0x12) and switches to a
        // solid stroke.
        boolean mine = m.mine != null && m.mine.side == side;
        boolean won = is(m.state, "done") && m.outcome != null && m.outcome == side;
        b.setBackground(box(c, alpha(base, mine || won ? 0x30 : 0x12), 16, mine || won ? base : alpha(base, 0x55), 2));
        // After start, a side that is neither mine nor the winner fades to 55% opacity.
        b.setAlpha(started && !mine && !won ? 0.55f : 1f);
        tv.setText(side == 0 ? R.string.arena_up : R.string.arena_down);
        // trailing icon: crown for the winner, check for my pick
        Drawable trail = won ? icon(c, R.drawable.ic_arena_crown, textCol, 15)
                : mine ? icon(c, R.drawable.ic_arena_check, textCol, 15) : null;
        // A 20 dp arrow leads the label. When this side both won and is mine, the crown takes
        // precedence over the check.
        tv.setCompoundDrawablesRelative(icon(c, side == 0 ? R.drawable.ic_arena_up : R.drawable.ic_arena_down, textCol, 20),
                null, trail, null);
        // The description appends the my-pick label so screen readers announce the user's side,
        // which the check icon alone would not convey.
        tv.setContentDescription(tv.getText() + (mine ? ", " + c.getString(R.string.arena_my_pick) : ""));
        TextView pv = q.findViewById(pctId);
        pv.setText(pct + "%");
        boolean canPick = !started && !host.busy();
        b.setEnabled(canPick);
        b.setOnClickListener(canPick ? v -> host.pick(m, side) : null);
        // setOnClickListener(null) leaves clickable unchanged, so this explicit setClickable is
        // what actually stops a recycled button from responding.
        b.setClickable(canPick);
    }

    /* ═══════════════════ Race leaderboard bars ═══════════════════ */

    static void bindRace(View row, ArenaModels.Match m, Host host) {
        Context c = row.getContext();
        boolean started = !is(m.state, "open"), done = is(m.state, "done");

        stateChip((TextView) row.findViewById(R.id.tv_chip), m, host.now());

        // Per-option change: settled → the option's chg (else the price's); otherwise price.chg
        List<ArenaModels.Option> opts = m.options != null ? m.options : new ArrayList<>();
        double[] r = new double[opts.size()];
        double maxAbs = 0;
        int lead = -1;
        for (int i = 0; i < opts.size(); i++) {
            ArenaModels.Option o = opts.get(i);
            // A done match prefers the option's own chg, then its price chg; otherwise only the
            // price chg is used. A missing value counts as 0.
            Double v = done ? (o.chg != null ? o.chg : o.price != null ? o.price.chg : null)
                    : (o.price != null ? o.price.chg : null);
            r[i] = v != null ? v : 0;
            // maxAbs is the largest absolute change across options and is passed to raceWidth as
            // the scale.
            maxAbs = Math.max(maxAbs, Math.abs(r[i]));
            // lead is the highest change, with the first index winning ties; for changes 1.2,
            // -0.5, 1.2 it is 0. Before start it stays -1, so no lead marker shows.
            if (started && (lead < 0 || r[i] > r[lead])) lead = i;
        }
        LinearLayout rows = (LinearLayout) row.findViewById(R.id.ll_rows);
        // Rows are rebuilt only when the option count changes; otherwise the existing rows are
        // rebound in place.
        if (rows.getChildCount() != opts.size()) {
            rows.removeAllViews();
            for (int i = 0; i < opts.size(); i++) LayoutInflater.from(c).inflate(R.layout.item_arena_race_row, rows, true);
        }
        int winFill = col(c, R.color.arena_gold);
        for (int i = 0; i < opts.size(); i++) {
            ArenaModels.Option o = opts.get(i);
            View rv = rows.getChildAt(i);
            // In Race, mine.side holds the chosen option index.
            boolean mine = m.mine != null && m.mine.side == i;
            rv.setBackground(box(c, mine ? alpha(winFill, 0x1F) : 0xFFFFFFFF, 12, mine ? winFill : col(c, R.color.arena_line), 1));
            // Clipping to the background outline keeps the bar inside the 12 dp rounded corners.
            rv.setClipToOutline(true);

            // bar width scales with |change|; tinted fill only once the match has started
            double turn = r[i];
            // Bar and rest weights always sum to 100, so frac acts as a percentage: 35 gives the
            // bar 35% of the row width.
            float frac = ArenaLogic.raceWidth(started, turn, maxAbs);
            View bar = rv.findViewById(R.id.v_bar), rest = rv.findViewById(R.id.v_rest);
            ((LinearLayout.LayoutParams) bar.getLayoutParams()).weight = frac;
            ((LinearLayout.LayoutParams) rest.getLayoutParams()).weight = 100 - frac;
            // The weights are changed inside the existing LayoutParams, which does not trigger
            // layout by itself, so a layout pass is requested.
            bar.requestLayout();
            if (started) {
                // A non-negative change uses the up colour and a negative one the down colour, at
                // alpha 0x40. The gradient runs from that tint fully transparent to the tint
                // itself.
                int tc = alpha(col(c, turn >= 0 ? R.color.arena_up : R.color.arena_down), 0x40);
                bar.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{alpha(tc, 0), tc}));          // transparent@left → tint@right
            } else bar.setBackground(null);

            ((TextView) rv.findViewById(R.id.tv_sym)).setText(ArenaLogic.shortSym(o.k));
            ((TextView) rv.findViewById(R.id.tv_picks)).setText((o.human + o.ai) + " " + c.getString(R.string.arena_picks));
            show(rv.findViewById(R.id.iv_lead), lead == i);

            TextView right = rv.findViewById(R.id.tv_right);
            // Compound drawables are cleared first so a check from an earlier bind does not remain
            // once the row shows a change or the pick hint.
            right.setCompoundDrawablesRelative(null, null, null, null);
            if (started) {                                      // started → the change %, signed + tinted
                right.setTypeface(Typeface.create("sans-serif-black", Typeface.BOLD));
                roe(right, turn, false);
            } else if (mine) {                                  // my pick → check mark
                right.setText("");
                right.setCompoundDrawablesRelative(icon(c, R.drawable.ic_arena_check, col(c, R.color.arena_gold_text), 16), null, null, null);
                right.setContentDescription(c.getString(R.string.arena_my_pick));
            } else {                                            // not picked → pick hint
                right.setTypeface(Typeface.DEFAULT);
                right.setTextColor(col(c, R.color.arena_dim));
                right.setText(R.string.arena_pick);
            }

            boolean canPick = !started && !host.busy();
            // index copies i because the lambda needs an effectively final value.
            int index = i;
            rv.setOnClickListener(canPick ? v -> host.pick(m, index) : null);
            rv.setClickable(canPick);
        }

        // The race note is filled with the match duration in minutes, using 0 when cfg is missing.
        resultNote(row.findViewById(R.id.tv_note), m, row.getContext().getString(R.string.arena_race_note,
                String.valueOf(ArenaLogic.minutes(m.cfg != null ? m.cfg.dur : 0))));
    }

    /**
     * Bounds and null checks make a short or missing options list give 0. s must not be negative.
     */
    static int votes(ArenaModels.Match m, int s) {
        return m.options != null && s < m.options.size() && m.options.get(s) != null ? m.options.get(s).human + m.options.get(s).ai : 0;
    }

    /* ═══════════════════ AI Duel — two columns + tug ═══════════════════ */

    /** AI Duel card: one column per side, a tug bar by RoE and the result note. Hidden unless
     *  both sides have a player. */
    static void bindAiDuel(View d, ArenaModels.Match m, Host host, boolean clickable) {
        Context c = d.getContext();
        List<ArenaModels.Player> aL = side(m, 0), bL = side(m, 1);
        // Only the first player of each side is shown.
        if (aL.isEmpty() || bL.isEmpty()) { d.setVisibility(View.GONE); return; }
        d.setVisibility(View.VISIBLE);
        ArenaModels.Player ha = aL.get(0), hb = bL.get(0);

        boolean started = !is(m.state, "open");
        stateChip((TextView) d.findViewById(R.id.tv_chip), m, host.now());

        aiCol(d.findViewById(R.id.col_a), ha, 0, m, started, host);
        aiCol(d.findViewById(R.id.col_b), hb, 1, m, started, host);

        ((TextView) d.findViewById(R.id.tv_dur)).setText(durText(c, m));
        View vsBlock = d.findViewById(R.id.ll_vs);
        // Only the vs block opens the match, and only when the caller passes clickable true.
        vsBlock.setOnClickListener(clickable ? v -> host.openMatch(m.code) : null);
        vsBlock.setClickable(clickable);
        vsBlock.setContentDescription(c.getString(R.string.arena_view));
        ArenaTugView tug = d.findViewById(R.id.tug);
        show(tug, started);
        double fa = Math.max(0.0001, (ha.roe != null ? ha.roe : 0.0) + 1);   // RoE ≤ -100% → minimal pull
        // Each factor is 1 plus RoE, floored at 0.0001. RoE 0.25 gives 1.25, RoE -1.5 gives
        // 0.0001, and a missing RoE gives 1.
        double fb = Math.max(0.0001, (hb.roe != null ? hb.roe : 0.0) + 1);
        // The tug gets its value even while hidden before start, so it is already set when it
        // becomes visible.
        tug.setPct(ArenaLogic.tugPct(fa, fb));
        resultNote(d.findViewById(R.id.tv_note), m, c.getString(R.string.arena_aiduel_note));
    }

    /** One AI Duel column: avatar, name, bot badge, pick, RoE (or bot style before start) and
     *  the back button for this side. */
    private static void aiCol(View col, ArenaModels.Player p, int side, ArenaModels.Match m, boolean started, Host host) {
        Context c = col.getContext();
        boolean mine = m.mine != null && m.mine.side == side;
        boolean done = is(m.state, "done");
        boolean won = done && m.outcome != null && m.outcome == side;
        // The side colour, gold for 0 and blue for 1, drives the back button's fill and stroke.
        int sc = col(c, side == 0 ? R.color.arena_gold : R.color.arena_blue);

        ImageView av = col.findViewById(R.id.iv_avatar);
        // The avatar is greyed once the match is done and the outcome is anything other than this
        // side, including a null outcome.
        avatar(av, p.profile, side, done && !won);
        ((TextView) col.findViewById(R.id.tv_name)).setText(p.profile != null ? p.profile.name : "");
        show(col.findViewById(R.id.tv_ai), isBot(p.profile));
        pickPill(col.findViewById(R.id.tv_pick), p.pick, false);

        // started → large RoE; before start → the bot's style line (empty for humans)
        TextView rule = col.findViewById(R.id.tv_roe);
        if (started) {
            rule.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
            rule.setTypeface(Typeface.create("sans-serif-black", Typeface.BOLD));
            roe(rule, p.roe, true);
        } else {
            rule.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f);
            rule.setTypeface(Typeface.DEFAULT);
            rule.setTextColor(col(c, R.color.arena_dim));
            // A bot's style is looked up as arena_x_style_<style> through str, so an unknown style
            // shows the generic error text. Humans get an empty line.
            rule.setText(isBot(p.profile) && p.profile.bot.style != null ? str(c, "arena_x_style_" + p.profile.bot.style) : "");
        }

        // Back button: vote count, check mark + filled wash when it is my side
        TextView back = col.findViewById(R.id.btn_back);
        // The count reuses votes(), so this side's number is the human and AI total on the option
        // with the same index.
        back.setText(c.getString(R.string.arena_back) + " · " + votes(m, side));
        back.setTextColor(col(c, side == 0 ? R.color.arena_gold_text : R.color.arena_blue_text));
        // The check's tint is read back from the text colour set on the line above.
        Drawable check = mine ? icon(c, R.drawable.ic_arena_check, back.getCurrentTextColor(), 15) : null;
        back.setCompoundDrawablesRelative(check, null, null, null);
        back.setCompoundDrawablePadding(dp(c, 4));
        back.setPadding(dp(c, 8), 0, dp(c, 8), 0);
        // When not mine, the fill is fully transparent (0x00FFFFFF) and the stroke uses the side
        // colour at alpha 0x8C.
        back.setBackground(box(c, mine ? alpha(sc, 0x2B) : 0x00FFFFFF, 12, mine ? sc : alpha(sc, 0x8C), 2));
        back.setAlpha(started && !mine ? 0.5f : 1f);
        // Like the other pick controls, the listener and clickable flag are set together, because
        // clearing the listener alone would leave the button clickable.
        boolean canBack = !started && !host.busy();
        back.setOnClickListener(canBack ? v -> host.pick(m, side) : null);
        back.setClickable(canBack);
    }

    /* ═══════════════════ shared footer + state chip ═══════════════════ */

    /** Shows my result (won pts / missed) when there is one, otherwise the given mode note. */
    private static void resultNote(TextView note, ArenaModels.Match m, String pendingText) {
        Context c = note.getContext();
        // Any result other than "win" is shown as missed, including unknown values.
        if (m.mine != null && m.mine.result != null) {
            boolean won = is(m.mine.result, "win");
            // mine.pts goes into arena_won_pts through String.valueOf.
            note.setText(won ? c.getString(R.string.arena_won_pts, String.valueOf(m.mine.pts))
                    : c.getString(R.string.arena_missed));
            note.setTextColor(col(c, won ? R.color.ui_up_text : R.color.ui_down_text));
            note.setTypeface(Typeface.DEFAULT_BOLD);
            return;
        }
        note.setText(pendingText);
        note.setTextColor(col(c, R.color.arena_dim));
        note.setTypeface(Typeface.DEFAULT);
    }

    /** State pill: open → gold + countdown to start; live → red + countdown to end;
     *  otherwise neutral + void/ended label. */
    static void stateChip(TextView chip, ArenaModels.Match m, long now) {
        Context c = chip.getContext();
        int fg, bg;
        String text;
        if (is(m.state, "open")) {
            fg = col(c, R.color.arena_gold_text); bg = alpha(col(c, R.color.arena_gold), 0x26);
            // Open counts down to startAt and live counts down to endAt, each as mmss of the
            // parsed time minus now.
            text = "●" + ' ' + c.getString(R.string.arena_betting) + ' '
                    + ArenaLogic.mmss(ArenaLogic.parseIso(m.startAt) - now);
        } else if (is(m.state, "live")) {
            fg = col(c, R.color.arena_red_text); bg = alpha(col(c, R.color.arena_red), 0x26);
            text = "●" + ' ' + "LIVE" + ' ' + ArenaLogic.mmss(ArenaLogic.parseIso(m.endAt) - now);
        } else {
            fg = col(c, R.color.arena_dim); bg = col(c, R.color.arena_fill);
            // Every other state, including done and null, shows the ended label unless the state
            // is void.
            text = c.getString(is(m.state, "void") ? R.string.arena_void : R.string.arena_ended);
        }
        chip.setText(text);
        chip.setTextColor(fg);
        // The single-argument setTextSize is in sp.
        chip.setTextSize(11f);
        chip.setTypeface(Typeface.DEFAULT_BOLD);
        chip.setFontFeatureSettings("tnum");
        chip.setMaxLines(1);
        // A 999 dp radius is larger than any chip height, which gives fully rounded pill ends.
        chip.setBackground(box(c, bg, 999, 0, 0));
        chip.setPadding(dp(c, 10), dp(c, 4), dp(c, 10), dp(c, 4));
    }

}
