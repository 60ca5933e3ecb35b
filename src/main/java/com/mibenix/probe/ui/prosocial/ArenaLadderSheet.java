/*
 * Shows a ranking bottom sheet with real and AI tabs. Each tab tap calls select, which clears the
 * rows, shows loading text and fetches that ladder through ArenaHttp. A generation counter ties
 * each response to the latest request. An empty real ladder switches to AI once, on its own.
 * render fills the row views and binds rank, avatar, name, win-loss, tier and points.
 */
package com.mibenix.probe.ui.prosocial;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.prosocial.ArenaModels;
import com.mibenix.probe.utils.ArenaHttp;

import java.util.List;

/** 排行榜底部弹窗：真实/AI 分段，真实榜无数据时自动切到 AI。 */
final class ArenaLadderSheet {

    private final BottomSheetDialog dialog;
    private final Activity activity;
    private final View root;
    /**
     * The current tab. The success callback reads it to decide whether an empty result should
     * trigger the switch to AI.
     */
    private String kind = "real";
    /**
     * Set once, so after the first automatic switch an empty real ladder stays on real and shows
     * the empty message.
     */
    private boolean autoSwitched;
    /**
     * Incremented by every select. A callback whose captured value no longer matches is ignored.
     */
    private int generation;

    private ArenaLadderSheet(Activity a) {
        this.activity = a;
        dialog = new BottomSheetDialog(a, R.style.ArenaSheet);
        root = a.getLayoutInflater().inflate(R.layout.sheet_arena_ladder, null);
        dialog.setContentView(root);
        root.findViewById(R.id.tab_real).setOnClickListener(v -> select("real"));
        root.findViewById(R.id.tab_ai).setOnClickListener(v -> select("ai"));
        root.findViewById(R.id.tv_ai_note).setBackground(ArenaUi.box(a,
                ArenaUi.alpha(ArenaUi.col(a, R.color.arena_blue), 26), 12, 0, 0));
        // Starts the first real load during construction, before the dialog is shown.
        select("real");
    }

    static void show(Activity a) {
        // Skips showing a dialog on a null or finishing activity.
        if (a == null || a.isFinishing()) {
            return;
        }
        new ArenaLadderSheet(a).dialog.show();
    }

    private void select(String k) {
        this.kind = k;
        Context c = root.getContext();
        tab(root.findViewById(R.id.tab_real), "real".equals(k));
        tab(root.findViewById(R.id.tab_ai), "ai".equals(k));
        ArenaUi.show(root.findViewById(R.id.tv_ai_note), "ai".equals(k));
        ((LinearLayout) root.findViewById(R.id.ll_rows)).removeAllViews();
        TextView empty = root.findViewById(R.id.tv_empty);
        empty.setVisibility(View.VISIBLE);
        empty.setText(c.getString(R.string.is_loadding));
        // Example: tapping real gives g=1 and then tapping AI gives g=2. When the real reply
        // arrives late, 1 does not equal 2 and it is dropped.
        final int g = ++generation;
        ArenaHttp.ladder(k, new ArenaHttp.Callback<ArenaModels.Ladder>() {
            @Override
            public void onOk(ArenaModels.Ladder data) {
                if (g != generation || activity.isFinishing()) {
                    return;
                }
                boolean noReal = data.rows == null || data.rows.isEmpty();
                // Switches only while the real tab is still selected and only once.
                if (noReal && "real".equals(kind) && !autoSwitched) {
                    autoSwitched = true;
                    // select bumps the generation and starts the AI request. The return stops the
                    // empty real list from being rendered.
                    select("ai");
                    return;
                }
                render(data.rows);
            }

            @Override
            public void onFail(int code, String msg) {
                // A failure replaces the loading text only for the current request; the rows stay
                // cleared.
                if (g == generation && !activity.isFinishing()) {
                    empty.setText(R.string.arena_x_err_load);
                }
            }
        });
    }

    private void render(List<ArenaModels.LadderRow> rows) {
        Context c = root.getContext();
        TextView empty = root.findViewById(R.id.tv_empty);
        boolean none = rows == null || rows.isEmpty();
        ArenaUi.show(empty, none);
        // The empty text is always reset, so the loading text disappears even though the view is
        // hidden when rows exist.
        empty.setText(R.string.arena_ladder_empty);
        if (none) {
            return;
        }
        LinearLayout box = root.findViewById(R.id.ll_rows);
        // getChildAt below expects one child view per row to exist after this call.
        ArenaUi.ensureChildren(box, R.layout.item_arena_rank_row, rows.size());
        for (int i = 0; i < rows.size(); i++) {
            ArenaModels.LadderRow r = rows.get(i);
            View row = box.getChildAt(i);
            TextView rank = row.findViewById(R.id.tv_rank);
            rank.setText(String.valueOf(r.rank));
            // Ranks 1 to 3 use the gold color; all other ranks are dimmed.
            rank.setTextColor(ArenaUi.col(c, r.rank <= 3 ? R.color.arena_gold_text : R.color.arena_dim));
            if (r.profile != null) {
                // This runs before the avatar and tier are bound, so both use the ladder's tier.
                r.profile.tier = r.tier;  // 用榜单给出的档位覆盖 profile 的档位
            }
            ArenaUi.avatar((ImageView) row.findViewById(R.id.iv_avatar), r.profile, -1, false);
            ((TextView) row.findViewById(R.id.tv_name)).setText(r.profile != null ? r.profile.name : "");
            // The AI badge is shown only for profiles that ArenaUi.isBot reports as bots.
            ArenaUi.show(row.findViewById(R.id.tv_ai), ArenaUi.isBot(r.profile));
            ((TextView) row.findViewById(R.id.tv_sub))
                    .setText(c.getString(R.string.arena_wl, String.valueOf(r.wins), String.valueOf(r.losses)));
            ArenaUi.tier((TextView) row.findViewById(R.id.tv_pick), r.tier, false);
            TextView rp = row.findViewById(R.id.tv_roe);
            rp.setText(String.valueOf(r.rp));
            rp.setTextColor(ArenaUi.col(c, R.color.ui_ink));
        }
    }

    private void tab(TextView t, boolean on) {
        Context c = t.getContext();
        // The selected tab gets ink-colored background with background-colored text; the other tab
        // gets dim text and no background.
        t.setTextColor(ArenaUi.col(c, on ? R.color.arena_bg : R.color.arena_dim));
        t.setBackground(on ? ArenaUi.box(c, ArenaUi.col(c, R.color.ui_ink), 12, 0, 0) : null);
        t.setSelected(on);
    }
}
