/*
 * Binds match records into list rows that show the stage, time, teams, the score or "VS", the
 * status, and a row of outcome cells built in code. Each bind picks one of three layouts. Finished
 * matches get read-only result chips that mark the winning code. Knockout matches get two advance
 * buttons whose odds come from a per-match cache filled by setOutcomes. Other matches get one
 * button per outcome. Taps go to the OnOutcomeClick listener passed to the constructor or to the
 * OnKoClick listener set later. setData empties the cache, so setOutcomes must be called after it.
 */
package com.mibenix.probe.ui.prediction;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mibenix.probe.R;
import com.mibenix.probe.data.model.WorldCupMatchBean;
import com.mibenix.probe.data.model.WorldCupOutcomeBean;
import com.mibenix.probe.data.model.WorldCupTeamBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 世界杯赛程列表 Adapter。
 */
public class WorldCupMatchAdapter extends RecyclerView.Adapter<WorldCupMatchAdapter.VH> {

    /**
     * Receives taps on non-knockout outcome buttons; a button only gets a click handler if this
     * listener was non-null when its row was bound.
     */
    public interface OnOutcomeClick {
        void onClick(WorldCupMatchBean match, WorldCupOutcomeBean outcome);
    }

    /**
     * Receives taps on knockout advance buttons; the label passed along is the formatted advance
     * text shown on the tapped button.
     */
    public interface OnKoClick {
        /**
         * @param outcomeCode 晋级方对应结果代码：ADV_A/ADV_B（用于区分按钮）。
         */
        void onClick(WorldCupMatchBean match, String outcomeCode, String outcomeLabel);
    }

    private final Context context;
    private final OnOutcomeClick listener;
    /**
     * Set after construction through setKoListener; rows bound while it is still null get dimmed
     * knockout buttons with no click handler until they are bound again.
     */
    private OnKoClick koListener;
    private final List<WorldCupMatchBean> data = new ArrayList<>();
    /** 淘汰赛比赛 => 该场对战的结果列表（晋级 ADV_A/ADV_B），按 matchId 缓存。 */
    private final Map<Long, List<WorldCupOutcomeBean>> koOutcomesMap = new HashMap<>();

    public WorldCupMatchAdapter(Context context, OnOutcomeClick listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setKoListener(OnKoClick koListener) {
        this.koListener = koListener;
    }

    /** 设置某场淘汰赛的"晋级方"结果列表。 */
    public void setOutcomes(long matchId, List<WorldCupOutcomeBean> outcomes) {
        // Replaces any earlier list for the same match id. A stored null makes findOdds return 0,
        // shown as a dash, and findOpen return true for both sides.
        koOutcomesMap.put(matchId, outcomes);
        // Refreshes every row because the adapter does not track which position holds this match
        // id, so the matching row is rebound and reads the new cache entry.
        notifyDataSetChanged();
    }

    public void setData(List<WorldCupMatchBean> list) {
        data.clear();
        // Cached knockout outcomes belong to the previous list, so they are dropped; setOutcomes
        // calls made before setData are lost.
        koOutcomesMap.clear();
        if (list != null) data.addAll(list);
        notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull VH h, int position) {
        WorldCupMatchBean m = data.get(position);
        h.stage.setText(stageName(m.getStage()));
        h.time.setText(m.displayTime());
        h.teamA.setText(teamLabel(m.getTeamA()));
        h.teamB.setText(teamLabel(m.getTeamB()));

        /*
         * 中间区：
         *   - 有比分 → 显示比分；进行中换红色强调
         *   - 无比分 → 显示 "VS" 占位
         */
        if (m.hasScore()) {
            h.vs.setText(m.scoreText());
            // A score turns red only while the match is live; otherwise it stays black.
            h.vs.setTextColor(getColor(m.isLive() ? R.color.color_red_text : R.color.text_color_black));
        } else {
            h.vs.setText("VS");
            h.vs.setTextColor(getColor(R.color.coin_out_text_color));
        }
        if (m.isLive()) {
            h.status.setText(R.string.pred_live);
            h.status.setTextColor(getColor(R.color.color_red_text));
        } else if (m.isFinal()) {
            h.status.setText(R.string.pred_finished);
            h.status.setTextColor(getColor(R.color.coin_out_text_color));
        } else {
            // Holders are recycled, so the status text is blanked explicitly; otherwise it would
            // keep the text of the match bound there before.
            h.status.setText("");
        }

        // Cells left from the previously bound match are removed before this row's cells are
        // added.
        h.outcomes.removeAllViews();
        // 已结束 → 只读结果
        if (m.isFinal()) {
            // The finished check comes before the knockout check, so a finished knockout match
            // shows result chips rather than advance buttons.
            List<WorldCupOutcomeBean> fr = m.getOutcomes();
            if (fr != null) {
                String won = m.winningCode();
                for (int i = 0; i < fr.size(); i++) {
                    // Only the first chip (i == 0) gets no left margin.
                    h.outcomes.addView(buildResultChip(fr.get(i), won, i == 0));
                }
            }
            // Returning here keeps finished matches from also getting clickable buttons.
            return;
        }

        // 淘汰赛（32 强 / 16 强 / 8 强 / 半决赛 / 决赛）→ 晋级方二选一
        if (isKoStage(m.getStage())) {
            bindKo(h, m);
            return;
        }

        // 其他阶段 → 按结果列表展示可选按钮
        List<WorldCupOutcomeBean> outcomes = m.getOutcomes();
        // A match with no outcome list gets an empty cell row.
        if (outcomes == null) return;
        // Computed once for all cells; any match that is not upcoming, such as a live one, gets
        // dimmed cells with no click handler.
        boolean upcoming = m.isUpcoming();
        for (int i = 0; i < outcomes.size(); i++) {
            h.outcomes.addView(buildOutcomeBtn(m, outcomes.get(i), i == 0, upcoming));
        }
    }

    // ========================= 淘汰赛晋级方选择 =========================

    /**
     * 淘汰赛晋级方二选一。
     * 仅当球队 A 与球队 B 都已确定后才展示；两队未定则只显示一行“待定”提示，避免展示占位队名误导。
     */
    private void bindKo(VH h, WorldCupMatchBean m) {
        // If either team is undecided, only the hint is shown and no buttons are built.
        if (!teamsDecided(m)) {
            h.outcomes.addView(undecidedHint());
            return;
        }
        // This is null until setOutcomes has run for this id. Both buttons are still drawn, with
        // dash odds, and they count as open.
        List<WorldCupOutcomeBean> oc = koOutcomesMap.get(m.getId());
        boolean upcoming = m.isUpcoming();
        // ADV_A is always paired with team A and ADV_B with team B. Team A's button comes first
        // and has no left margin.
        h.outcomes.addView(buildKoBtn(m, "ADV_A", advLabel(m.getTeamA()), findOdds(oc, "ADV_A"),
                findOpen(oc, "ADV_A"), upcoming, true));
        h.outcomes.addView(buildKoBtn(m, "ADV_B", advLabel(m.getTeamB()), findOdds(oc, "ADV_B"),
                findOpen(oc, "ADV_B"), upcoming, false));
    }

    /** 晋级按钮文案。 */
    private String advLabel(WorldCupTeamBean t) {
        // A null team formats the advance string with an empty name.
        String name = t == null ? "" : t.displayName();
        return context.getString(R.string.pred_ko_advance, name);
    }

    /**
     * 淘汰赛晋级按钮——点击时把 outcomeCode（ADV_A/ADV_B）回调给 koListener，供 Fragment 映射到是 teamA 还是 teamB。
     */
    private View buildKoBtn(WorldCupMatchBean match, String code, String label,
                            double odds, boolean open, boolean upcoming, boolean first) {
        LinearLayout cell = cell(first);
        TextView lbl = new TextView(context);
        lbl.setText(label); lbl.setTextSize(12f);
        lbl.setTextColor(getColor(R.color.text_color_black)); lbl.setGravity(Gravity.CENTER); lbl.setMaxLines(1);
        TextView o = new TextView(context);
        // Odds of 0 or less, including a code missing from the cache, show a dash. For example,
        // odds of 1.5 render as "1.50x". Locale.US keeps the decimal separator a dot.
        o.setText(odds > 0 ? String.format(Locale.US, "%.2fx", odds) : "—");
        o.setTextSize(15f); o.setTextColor(getColor(R.color.all_main_color));
        o.setGravity(Gravity.CENTER);
        cell.addView(lbl); cell.addView(o);
        // The cell is clickable only when the match is upcoming, this side is open and koListener
        // is set; otherwise it is drawn at half alpha.
        if (upcoming && open && koListener != null) {
            cell.setOnClickListener(v -> notifyKoClick(match, code, label));
        } else {
            cell.setAlpha(0.5f);
        }
        return cell;
    }

    private void notifyKoClick(WorldCupMatchBean match, String code, String label) {
        koListener.onClick(match, code, label);
    }

    /**
     * Returns the odds of the first entry whose code matches. It returns 0 for a null list or no
     * match, and buildKoBtn shows 0 as a dash.
     */
    private double findOdds(List<WorldCupOutcomeBean> oc, String code) {
        if (oc == null) return 0;
        for (WorldCupOutcomeBean b : oc) {
            if (code.equals(b.getOutcomeCode())) return b.getOdds();
        }
        return 0;
    }

    /**
     * A missing list or code defaults to open, so an upcoming match keeps a tappable button even
     * when its odds are unknown.
     */
    private boolean findOpen(List<WorldCupOutcomeBean> oc, String code) {
        if (oc == null) return true;
        for (WorldCupOutcomeBean b : oc) {
            if (code.equals(b.getOutcomeCode())) return b.isOpen();
        }
        return true;
    }

    /** 是否为淘汰赛阶段（不含三四名决赛）。 */
    private static boolean isKoStage(String s) {
        // "3rd" is not listed, so the third-place match uses the generic outcome-list buttons.
        return "r32".equals(s) || "r16".equals(s) || "qf".equals(s) || "sf".equals(s) || "final".equals(s);
    }

    // ========================= 非淘汰赛 结果按钮 =========================

    private View buildOutcomeBtn(WorldCupMatchBean match, WorldCupOutcomeBean o, boolean first, boolean upcoming) {
        LinearLayout cell = cell(first);
        TextView lbl = new TextView(context);
        // Falls back to the outcome code when there is no label.
        lbl.setText(o.getLabel() != null ? o.getLabel() : o.getOutcomeCode());
        lbl.setTextSize(12f); lbl.setTextColor(getColor(R.color.text_color_black));
        lbl.setGravity(Gravity.CENTER); lbl.setMaxLines(1);
        TextView odds = new TextView(context);
        odds.setText(o.getOdds() > 0 ? String.format(Locale.US, "%.2fx", o.getOdds()) : "—");
        odds.setTextSize(15f); odds.setTextColor(getColor(R.color.all_main_color));
        odds.setGravity(Gravity.CENTER);
        cell.addView(lbl); cell.addView(odds);

        // Same rule as the knockout buttons, but it uses this outcome's own open flag and the
        // constructor listener.
        if (upcoming && o.isOpen() && listener != null) {
            cell.setOnClickListener(v -> notifyOutcomeClick(match, o, v));
        } else {
            cell.setAlpha(0.5f);
        }
        return cell;
    }

    private void notifyOutcomeClick(WorldCupMatchBean match, WorldCupOutcomeBean o, View v) {
        listener.onClick(match, o);
    }

    private View buildResultChip(WorldCupOutcomeBean o, String winningCode, boolean first) {
        LinearLayout cell = cell(first);
        // A null code never counts as won. A null winningCode matches no chip, so every chip is
        // drawn dimmed with a dash.
        boolean won = o.getOutcomeCode() != null && o.getOutcomeCode().equals(winningCode);
        TextView lbl = new TextView(context);
        lbl.setText(o.getLabel() != null ? o.getLabel() : o.getOutcomeCode());
        lbl.setTextSize(12f);
        lbl.setTextColor(getColor(won ? R.color.color_green_text : R.color.coin_out_text_color));
        lbl.setGravity(Gravity.CENTER); lbl.setMaxLines(1);
        TextView mark = new TextView(context);
        mark.setText(won ? "✓" : "—");
        mark.setTextSize(14f);
        mark.setTextColor(getColor(won ? R.color.color_green_text : R.color.coin_out_text_color));
        mark.setGravity(Gravity.CENTER);
        cell.addView(lbl); cell.addView(mark);
        // Losing chips are dimmed to 0.6; the winning chip stays fully opaque.
        if (!won) cell.setAlpha(0.6f);
        return cell;
    }

    private LinearLayout cell(boolean first) {
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER);
        cell.setBackgroundResource(R.drawable.pred_chip_normal);
        int pad = dp(8);
        cell.setPadding(pad, pad, pad, pad);
        // Zero width with weight 1 splits the row evenly among the cells; for example, three
        // outcomes each take one third.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        // Every cell after the first is separated from the previous one by an 8dp gap.
        lp.leftMargin = first ? 0 : dp(8);
        cell.setLayoutParams(lp);
        return cell;
    }

    private int dp(int v) {
        // Converts dp to pixels by screen density, dropping any fraction; for example, 8dp at
        // density 2.75 gives 22px.
        return (int) (v * context.getResources().getDisplayMetrics().density);
    }

    private int getColor(int res) {
        return context.getResources().getColor(res);
    }

    private String stageName(String s) {
        if (s == null) return "";
        switch (s) {
            case "group":  return context.getString(R.string.pred_stage_group);
            case "r32":    return context.getString(R.string.pred_stage_r32);
            case "r16":    return context.getString(R.string.pred_stage_r16);
            case "qf":     return context.getString(R.string.pred_stage_qf);
            case "sf":     return context.getString(R.string.pred_stage_sf);
            case "3rd":    return context.getString(R.string.pred_stage_3rd);
            case "final":  return context.getString(R.string.pred_stage_final);
            // An unknown stage code is shown as is.
            default:       return s;
        }
    }

    private String teamLabel(WorldCupTeamBean t) {
        if (t == null) return "—";
        return t.displayFlag() + " " + t.displayName();
    }

    /** 两队是否都已确定：有名才算，"—"/空均视为待定。 */
    private boolean teamsDecided(WorldCupMatchBean m) {
        return hasTeam(m.getTeamA()) && hasTeam(m.getTeamB());
    }

    private boolean hasTeam(WorldCupTeamBean t) {
        // A null team, a null or blank name, or a name that is exactly "—" counts as undecided.
        return t != null && t.displayName() != null && !t.displayName().trim().isEmpty() && !"—".equals(t.displayName());
    }

    /** 两队未定时的提示。 */
    private View undecidedHint() {
        TextView tv = new TextView(context);
        tv.setText(R.string.pred_ko_undecided);
        tv.setTextSize(12f);
        tv.setTextColor(getColor(R.color.coin_out_text_color));
        tv.setGravity(Gravity.CENTER);
        int p = dp(8);
        tv.setPadding(p, p, p, p);
        tv.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return tv;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item_worldcup_match, parent, false);
        return new VH(v);
    }

    /**
     * Looks up the row's views once per inflation so binding does not repeat the findViewById
     * calls.
     */
    static class VH extends RecyclerView.ViewHolder {
        TextView stage, time, status, teamA, teamB, vs;
        LinearLayout outcomes;
        VH(@NonNull View v) {
            super(v);
            stage = v.findViewById(R.id.tv_stage);
            time = v.findViewById(R.id.tv_time);
            status = v.findViewById(R.id.tv_status);
            teamA = v.findViewById(R.id.tv_team_a);
            teamB = v.findViewById(R.id.tv_team_b);
            vs = v.findViewById(R.id.tv_vs);
            outcomes = v.findViewById(R.id.ll_outcomes);
        }
    }
}
