/*
 * Lists prediction bets in a RecyclerView, one row per PredictionBetBean showing direction and
 * symbol, stake, outcome status and payout. setData replaces the whole list and redraws every row.
 * Open bets show an open status; settled bets are marked won, refunded or lost from their status
 * string, with a green "+payout SHKD" line only when the payout is positive.
 */
package com.mibenix.probe.ui.prediction;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mibenix.probe.R;
import com.mibenix.probe.data.model.PredictionBetBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PredictionBetAdapter extends RecyclerView.Adapter<PredictionBetAdapter.VH> {

    private final List<PredictionBetBean> data = new ArrayList<>();
    private final Context context;

    public PredictionBetAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null list leaves the adapter empty. Entries are copied into this adapter's own list, so
     * later changes to the caller's list are not seen until setData is called again.
     */
    public void setData(List<PredictionBetBean> list) {
        data.clear();
        if (list != null) data.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_prediction_bet, parent, false);
        return new VH(v);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        PredictionBetBean b = data.get(position);
        // Up bets are labelled and coloured green, all others red.
        String side = b.isUp() ? context.getString(R.string.pred_up) : context.getString(R.string.pred_down);
        holder.side.setText(side + " · " + safe(b.getSymbol()));
        Resources resources = context.getResources();
        holder.side.setTextColor(resources.getColor(b.isUp() ? R.color.color_green_text : R.color.color_red_text));
        holder.amount.setText(context.getString(R.string.pred_bet_amount, fmt(b.getAmount())));

        // Each branch sets the pnl text, because recycled rows may still hold text from another
        // bet.
        if (b.isActive()) {
            holder.status.setText(R.string.pred_status_open);
            holder.status.setTextColor(context.getResources().getColor(R.color.all_main_color));
            holder.pnl.setText("");
        } else {
            // Status is compared case-insensitively; anything other than won or refunded,
            // including unknown values, is shown as lost.
            boolean won = "won".equalsIgnoreCase(b.getStatus());
            boolean refunded = "refunded".equalsIgnoreCase(b.getStatus());
            holder.status.setText(won ? R.string.pred_won : (refunded ? R.string.pred_refunded : R.string.pred_lost));
            holder.status.setTextColor(context.getResources().getColor(won ? R.color.color_green_text : (refunded ? R.color.coin_out_text_color : R.color.color_red_text)));
            // A zero or negative payout leaves the pnl line empty.
            if (b.getPayout() > 0) {
                holder.pnl.setText("+" + fmt(b.getPayout()) + " SHKD");
                holder.pnl.setTextColor(context.getResources().getColor(R.color.color_green_text));
            } else {
                holder.pnl.setText("");
            }
        }
    }

    private String safe(String s) { return s == null ? "" : s; }
    // 整数不带小数，否则保留 2 位小数
    private String fmt(double v) {
        // Whole numbers drop the decimals, so 5.0 gives "5". Otherwise two places are kept, so 2.5
        // gives "2.50", with Locale.US fixing the decimal point.
        if (v == Math.floor(v)) return String.valueOf((long) v);
        return String.format(Locale.US, "%.2f", v);
    }

    /**
     * Looks up the four row views once per holder so binding does not search the row again.
     */
    static class VH extends RecyclerView.ViewHolder {
        TextView side, amount, status, pnl;
        VH(@NonNull View v) {
            super(v);
            side = v.findViewById(R.id.tv_bet_side);
            amount = v.findViewById(R.id.tv_bet_amount);
            status = v.findViewById(R.id.tv_bet_status);
            pnl = v.findViewById(R.id.tv_bet_pnl);
        }
    }
}
