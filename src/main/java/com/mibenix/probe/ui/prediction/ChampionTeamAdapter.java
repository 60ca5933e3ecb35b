/*
 * Shows the teams of a champion board as tappable rows with flag, name, odds and an elimination
 * marker, and reports a tap on an available team through OnTeamClick. setData swaps in a new list
 * together with a board-wide lock flag and redraws everything. A row is dimmed and ignores taps
 * when either that flag or the team's own lock is set.
 */
package com.mibenix.probe.ui.prediction;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mibenix.probe.R;
import com.mibenix.probe.data.model.ChampionTeamBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ChampionTeamAdapter extends RecyclerView.Adapter<ChampionTeamAdapter.VH> {

    /**
     * Called only for taps on rows that are not disabled. The adapter may be given a null
     * listener, in which case taps do nothing.
     */
    public interface OnTeamClick { void onClick(ChampionTeamBean team); }

    private final Context context;
    private final List<ChampionTeamBean> data = new ArrayList<>();
    private final OnTeamClick listener;
    /**
     * Board-wide lock, changed only through setData and applied to every row on its next bind.
     */
    private boolean boardLocked = false;

    public ChampionTeamAdapter(Context context, OnTeamClick listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setData(List<ChampionTeamBean> list, boolean locked) {
        this.boardLocked = locked;
        data.clear();
        if (list != null) data.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_champion_team, parent, false);
        return new VH(v);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        ChampionTeamBean team = data.get(position);
        holder.flag.setText(team.getFlag() != null && !team.getFlag().isEmpty() ? team.getFlag() : "🏳");
        holder.name.setText(team.getName() == null ? team.getCode() : team.getName());

        boolean disabled = boardLocked || team.isLocked();
        // Odds of zero or less show a dash instead of a multiplier, while 2.5, for example, shows
        // "2.50x".
        holder.odds.setText(team.getOdds() > 0 ? String.format(Locale.US, "%.2fx", team.getOdds()) : "—");
        holder.implied.setText(R.string.pred_odds_label);
        holder.implied.setVisibility(View.VISIBLE);

        // The eliminated marker follows only the team's own lock, not the board lock.
        holder.eliminated.setVisibility(team.isLocked() ? View.VISIBLE : View.GONE);

        // Dim and ignore taps when the board or the team is locked
        holder.itemView.setAlpha(disabled ? 0.5f : 1.0f);
        // A fresh listener is set on every bind so that a recycled row never keeps the previous
        // team. The disabled value checked at tap time is the one captured at bind.
        holder.itemView.setOnClickListener(v -> {
            if (!disabled && listener != null) listener.onClick(team);
        });
    }

    @Override
    public int getItemCount() { return data.size(); }

    static class VH extends RecyclerView.ViewHolder {
        TextView flag, name, odds, implied, eliminated;
        VH(@NonNull View itemView) {
            super(itemView);
            flag = itemView.findViewById(R.id.tv_flag);
            name = itemView.findViewById(R.id.tv_name);
            odds = itemView.findViewById(R.id.tv_odds);
            implied = itemView.findViewById(R.id.tv_implied);
            eliminated = itemView.findViewById(R.id.tv_eliminated);
        }
    }
}
