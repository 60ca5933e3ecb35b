/*
 * Shows a list of champion-market positions, one row per ChampionPositionBean: flag, team, a sub
 * line with the principal and, while unsettled, the live odds, and a signed profit-or-loss figure
 * colored green or red. Callers replace the whole list through setData, which copies the items
 * into the adapter's own list and redraws every row. onBindViewHolder then reads that list by
 * position.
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
import com.mibenix.probe.data.model.ChampionPositionBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ChampionPositionAdapter extends RecyclerView.Adapter<ChampionPositionAdapter.VH> {

    private final Context context;
    /**
     * Owned copy of the rows, replaced in full by setData, so later structural changes to the
     * caller's list don't reach it.
     */
    private final List<ChampionPositionBean> data = new ArrayList<>();

    public ChampionPositionAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<ChampionPositionBean> list) {
        data.clear();
        // A null list leaves the adapter empty instead of failing.
        if (list != null) data.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Whole values print without a decimal part and all others with two places: 12.0 gives "12",
     * 12.5 gives "12.50", and -3.0 gives "-3".
     */
    private String fmt(double d) {
        return d == Math.floor(d)
                ? String.valueOf((long) d)
                : String.format(Locale.US, "%.2f", d);
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_champion_position, parent, false);
        return new VH(v);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        ChampionPositionBean p = data.get(position);
        // An empty or missing flag falls back to a white-flag emoji, and a missing team name falls
        // back to the team code.
        holder.flag.setText(p.getFlag() != null && !p.getFlag().isEmpty() ? p.getFlag() : "🏳");
        holder.name.setText(p.getTeamName() == null ? p.getTeamCode() : p.getTeamName());

        // Sub line: principal, plus current odds while unsettled
        StringBuilder sub = new StringBuilder();
        sub.append(context.getString(R.string.pred_principal, fmt(p.getAmount())));
        // Zero or negative odds are treated as unknown and left off the line.
        if (!p.isSettled() && p.getCurrentOdds() > 0) {
            sub.append("  ").append(String.format(Locale.US, "%.2fx", p.getCurrentOdds()));
        }
        holder.sub.setText(sub.toString());

        // PnL / unrealized
        double pnl = p.isSettled() ? p.getPnl() : p.getUnrealizedPnl();
        // Settled positions use the realized PnL and open ones the unrealized figure. Zero counts
        // as a gain, so it shows as "+0" in green, while negatives get their minus sign from fmt.
        boolean pos = pnl >= 0;
        holder.pnl.setText((pos ? "+" : "") + fmt(pnl));
        holder.pnl.setTextColor(context.getResources().getColor(pos ? R.color.color_green_text : R.color.color_red_text));
    }

    @Override
    public int getItemCount() { return data.size(); }

    static class VH extends RecyclerView.ViewHolder {
        TextView flag, name, sub, pnl;
        VH(@NonNull View itemView) {
            super(itemView);
            flag = itemView.findViewById(R.id.tv_pos_flag);
            name = itemView.findViewById(R.id.tv_pos_name);
            sub  = itemView.findViewById(R.id.tv_pos_sub);
            pnl  = itemView.findViewById(R.id.tv_pos_pnl);
        }
    }
}
