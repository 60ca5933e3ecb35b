/*
 * Bottom sheet where the player makes an arena pick before creating, re-matching or joining a
 * match: a symbol from the home config, LONG or SHORT, a leverage and, when the caller asks for it,
 * a duration. A preset pick and duration come pre-selected. The CTA hands the choice to the
 * caller's OnPick, which locks the sheet with setBusy while its request runs and dismisses it on
 * success. The duration is offered in the config's seconds and handed on in whole minutes, the
 * unit ArenaHttp sends.
 */
package com.mibenix.probe.ui.prosocial;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.prosocial.ArenaModels;

import java.util.ArrayList;
import java.util.List;

/** 选币/方向/杠杆/时长弹窗：建房、再来一局与加入共用。 */
final class ArenaPickSheet {

    /** Receives the chosen pick; dur is in minutes, 0 when the sheet shows no duration. */
    interface OnPick {
        void onPick(ArenaPickSheet sheet, String symbol, String dir, int lev, int dur);
    }

    private final BottomSheetDialog dialog;
    private final View root;
    private final OnPick listener;
    private final List<String> symbols = new ArrayList<>();
    private final List<String> labels = new ArrayList<>();
    private final List<Integer> levs = new ArrayList<>();
    private final List<Integer> durs = new ArrayList<>();
    private final boolean showDur;
    private String symbol;
    private String dir = "LONG";
    private int lev;
    private int dur;
    private boolean busy;

    private ArenaPickSheet(Activity a, ArenaModels.Home home, String title, String body, String cta,
                           boolean showDur, ArenaModels.Pick preset, int presetDur, OnPick listener) {
        this.listener = listener;
        this.showDur = showDur;
        dialog = new BottomSheetDialog(a, R.style.ArenaSheet);
        root = a.getLayoutInflater().inflate(R.layout.sheet_arena_pick, null);
        dialog.setContentView(root);

        if (home != null && home.symbols != null) {
            for (ArenaModels.SymbolItem s : home.symbols) {
                if (s == null || s.symbol == null) continue;
                symbols.add(s.symbol);
                labels.add(s.display != null ? s.display : ArenaLogic.shortSym(s.symbol));
            }
        }
        if (home != null && home.levs != null) levs.addAll(home.levs);
        if (home != null && home.durs != null) durs.addAll(home.durs);
        // A preset symbol or leverage the config no longer lists is still offered, so a re-match
        // keeps the player's last pick.
        if (preset != null && preset.symbol != null && !symbols.contains(preset.symbol)) {
            symbols.add(0, preset.symbol);
            labels.add(0, preset.display != null ? preset.display : ArenaLogic.shortSym(preset.symbol));
        }
        if (preset != null && preset.lev > 0 && !levs.contains(preset.lev)) levs.add(0, preset.lev);
        if (levs.isEmpty()) levs.add(1);

        symbol = preset != null && preset.symbol != null ? preset.symbol : symbols.isEmpty() ? null : symbols.get(0);
        if (preset != null && "SHORT".equals(preset.dir)) dir = "SHORT";
        lev = preset != null && preset.lev > 0 ? preset.lev : levs.get(0);
        dur = durs.contains(presetDur) ? presetDur : durs.isEmpty() ? presetDur : durs.get(0);

        ((TextView) root.findViewById(R.id.tv_title)).setText(title);
        TextView tvBody = root.findViewById(R.id.tv_body);
        tvBody.setText(body);
        ArenaUi.show(tvBody, body != null);
        ArenaUi.show(root.findViewById(R.id.ll_durs), showDur && !durs.isEmpty());
        TextView btn = root.findViewById(R.id.btn_cta);
        btn.setText(cta);
        btn.setOnClickListener(v -> submit());
        root.findViewById(R.id.tv_long).setOnClickListener(v -> { dir = "LONG"; render(); });
        root.findViewById(R.id.tv_short).setOnClickListener(v -> { dir = "SHORT"; render(); });
        render();
    }

    static ArenaPickSheet show(Activity a, ArenaModels.Home home, String title, String body, String cta,
                               boolean showDur, ArenaModels.Pick preset, int presetDur, OnPick listener) {
        if (a == null || a.isFinishing()) return null;
        ArenaPickSheet sheet = new ArenaPickSheet(a, home, title, body, cta, showDur, preset, presetDur, listener);
        sheet.dialog.show();
        return sheet;
    }

    /** Locks every choice and the CTA while the caller's request runs. */
    void setBusy(boolean busy) {
        this.busy = busy;
        dialog.setCancelable(!busy);
        render();
    }

    void dismiss() {
        dialog.dismiss();
    }

    private void submit() {
        if (busy || symbol == null || listener == null) return;
        listener.onPick(this, symbol, dir, lev, showDur ? ArenaLogic.minutes(dur) : 0);
    }

    private void render() {
        Context c = root.getContext();
        chips(root.findViewById(R.id.ll_symbols), labels, symbols.indexOf(symbol), i -> symbol = symbols.get(i));
        List<String> levText = new ArrayList<>();
        for (Integer l : levs) levText.add(l + "x");
        chips(root.findViewById(R.id.ll_levs), levText, levs.indexOf(lev), i -> lev = levs.get(i));
        List<String> durText = new ArrayList<>();
        for (Integer d : durs) durText.add(c.getString(R.string.arena_x_dur_m, String.valueOf(ArenaLogic.minutes(d))));
        chips(root.findViewById(R.id.ll_dur_chips), durText, durs.indexOf(dur), i -> dur = durs.get(i));
        side(root.findViewById(R.id.tv_long), "LONG".equals(dir), R.color.arena_up);
        side(root.findViewById(R.id.tv_short), "SHORT".equals(dir), R.color.arena_down);
        View btn = root.findViewById(R.id.btn_cta);
        btn.setEnabled(!busy && symbol != null);
        btn.setAlpha(btn.isEnabled() ? 1f : 0.5f);
    }

    private interface OnChip { void on(int index); }

    /** Fills a row with one selectable chip per text; the selected chip is inked. */
    private void chips(LinearLayout row, List<String> texts, int selected, OnChip onChip) {
        Context c = row.getContext();
        row.removeAllViews();
        int ph = ArenaUi.dp(c, 12), pv = ArenaUi.dp(c, 6), gap = ArenaUi.dp(c, 8);
        for (int i = 0; i < texts.size(); i++) {
            final int index = i;
            TextView chip = new TextView(c);
            chip.setText(texts.get(i));
            chip.setPadding(ph, pv, ph, pv);
            boolean on = i == selected;
            chip.setTextColor(on ? 0xFFFFFFFF : ArenaUi.col(c, R.color.ui_ink));
            chip.setBackground(ArenaUi.box(c, on ? ArenaUi.col(c, R.color.ui_ink) : 0, 12,
                    ArenaUi.col(c, R.color.arena_line), 1));
            chip.setEnabled(!busy);
            chip.setOnClickListener(v -> { onChip.on(index); render(); });
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setMarginEnd(gap);
            row.addView(chip, lp);
        }
    }

    private void side(TextView t, boolean on, int colorRes) {
        Context c = t.getContext();
        int col = ArenaUi.col(c, colorRes);
        t.setEnabled(!busy);
        t.setTextColor(on ? 0xFFFFFFFF : col);
        t.setBackground(ArenaUi.box(c, on ? col : 0, 12, col, 1));
    }
}
