/*
 * Shows the user's prediction positions, one row per bean. Each row has a title, a signed
 * profit-or-loss figure in green or red, and a detail line joined with " · " that holds the stake,
 * the current value when it applies, and a localized status. setData replaces the whole list and
 * refreshes all rows.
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
import com.mibenix.probe.data.model.WorldCupPositionBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 世界杯—我的预测列表 Adapter。
 */
public class WorldCupPositionAdapter extends RecyclerView.Adapter<WorldCupPositionAdapter.VH> {

    private final Context context;
    private final List<WorldCupPositionBean> data = new ArrayList<>();

    public WorldCupPositionAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<WorldCupPositionBean> list) {
        data.clear();
        if (list != null) data.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull VH h, int position) {
        WorldCupPositionBean p = data.get(position);

        // 标题
        h.title.setText(p.getLabel() != null ? p.getLabel() : "");

        // Open positions show unrealized profit or loss; all other statuses show the realized
        // figure.
        double pnl = p.isOpen() ? p.getUnrealizedPnl() : p.getPnl();
        // Zero counts as profit, so it is green and prefixed "+", giving "+0". For negative values
        // the minus sign comes from format.
        boolean profit = pnl >= 0;
        h.pnl.setText((profit ? "+" : "") + format(pnl));
        h.pnl.setTextColor(context.getResources().getColor(profit ? R.color.color_green_text : R.color.color_red_text));

        StringBuilder detail = new StringBuilder();
        detail.append(context.getString(R.string.pred_principal, format(p.getStake())));
        // The current value is added only for open positions with a value above zero.
        if (p.isOpen() && p.getCurrentValue() > 0) {
            detail.append(" · ").append(context.getString(R.string.pred_cur_value, format(p.getCurrentValue())));
        }
        detail.append(" · ").append(statusText(p.getStatus()));
        h.detail.setText(detail.toString());
    }

    private String statusText(String status) {
        if (status == null) return "";
        switch (status) {
            case "open":         return context.getString(R.string.pred_status_open);
            case "settled_win":  return context.getString(R.string.pred_won);
            case "settled_lose": return context.getString(R.string.pred_lost);
            case "voided":       return context.getString(R.string.pred_refunded);
            // An unrecognized status code is shown as is.
            default:             return status;
        }
    }

    private String format(double v) {
        // Whole numbers print without decimals, for example 5.0 gives "5" and -3.0 gives "-3"; all
        // others print two decimals, so 12.5 gives "12.50".
        if (v == Math.floor(v)) return String.valueOf((long) v);
        return String.format(Locale.US, "%.2f", v);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_worldcup_position, parent, false);
        return new VH(v);
    }

    static class VH extends RecyclerView.ViewHolder {
        TextView title, pnl, detail;
        VH(@NonNull View v) {
            super(v);
            title = v.findViewById(R.id.tv_pos_title);
            pnl = v.findViewById(R.id.tv_pos_pnl);
            detail = v.findViewById(R.id.tv_pos_detail);
        }
    }
}
