/*
 * Turns a list of bot records into RecyclerView rows showing a coin icon, name, trading pair,
 * profit, investment, win rate, running time, a capital-usage bar and a status tag. setData
 * replaces the whole backing list and rebinds every row. onBindViewHolder reads all labels from
 * the record, formats them through QuantFormat, and uses the adapter's Context for strings and
 * colours. A row tap hands that row's record to the OnBotClick listener given to the constructor.
 */
package com.mibenix.probe.ui.quant;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.QuantBotBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 机器人列表适配器：每行展示——标识、币对、收益、关键指标（投资/胜率/运行时长）、资金占用进度条、状态。
 */
public class QuantBotAdapter extends RecyclerView.Adapter<QuantBotAdapter.VH> {

    /**
     * Receives the record of the row that was tapped; it is called only when a listener was passed
     * to the constructor.
     */
    public interface OnBotClick {
        void onClick(QuantBotBean bot);
    }

    /**
     * Owned by the adapter and changed only through setData, so callers changing their own list
     * later leave the rows as they are.
     */
    private final List<QuantBotBean> data = new ArrayList<>();
    private final Context context;
    private final OnBotClick listener;

    public QuantBotAdapter(Context context, OnBotClick listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Clears first, so passing null empties the list instead of being rejected. The full
     * notifyDataSetChanged rebinds every visible row, with no diffing.
     */
    public void setData(List<QuantBotBean> newData) {
        data.clear();
        if (newData != null) data.addAll(newData);
        notifyDataSetChanged();
    }

    /**
     * Measures from the start time to the stop time for stopped bots that have one, otherwise to
     * now, and whole hours are cut down by integer division. For example, 90,000,000 ms is 25
     * hours, which shows as the day string with 1. A span of 23.9 hours shows as 23 hours. A start
     * time of zero or below gives the dash placeholder.
     */
    private String runningText(QuantBotBean b) {
        long started = b.getStartedAt();
        if (started <= 0) return "—";
        // 已停止的机器人按停止时刻计算运行时长
        long end = (b.isStopped() && b.getStoppedAt() > 0) ? b.getStoppedAt() : System.currentTimeMillis();
        // Math.max turns an end earlier than the start into zero hours rather than a negative
        // count.
        long hours = Math.max(0, end - started) / 3_600_000L;
        if (hours >= 24) {
            return context.getString(R.string.quant_run_days, hours / 24);
        }
        return context.getString(R.string.quant_run_hours, hours);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(context).inflate(R.layout.item_quant_bot, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        QuantBotBean b = data.get(position);
        String quote = QuantFormat.coin(b.quoteCoin());
        // 机器人图标：币种首字，无币种时用机器人表情
        String base = b.baseCoin();
        // The icon takes the first character of the raw base coin, upper-cased. It falls back to
        // the emoji only when that string is empty.
        holder.icon.setText(base.isEmpty() ? "🤖" : base.substring(0, 1).toUpperCase());
        //名称
        holder.name.setText(b.displayName(context));
        //币对
        holder.symbol.setText(QuantFormat.pair(b.getSymbol()));
        // 累计收益 + 收益率
        QuantFormat.bindPnl(holder.pnl, "", b.getTotalPnl(), b.getTotalPnlRate(), quote, context);
        // 关键指标：投资 / 胜率 / 运行时长
        holder.invest.setText(QuantFormat.amount(b.getInvestmentAmount()) + " " + quote);
        holder.winrate.setText(QuantFormat.percent(b.getWinRatePct()));
        holder.runtime.setText(runningText(b));
        // 资金占用：占用率进度条 + 数值；持仓值不合理时整条进度为空
        boolean known = b.hasSanePositionValue();
        // The fill and gap views share a LinearLayout and their weights always add up to 100, so
        // the fill's share equals the clamped percentage. For example, 135% clamps to 100 and
        // leaves a gap of 0, while the text still shows the unclamped "135.0%". An unreliable
        // position value gives an empty bar and a dash.
        float usage = known ? (float) Math.max(0, Math.min(100, b.getCapitalUsagePct())) : 0f;
        holder.usage.setText(known ? QuantFormat.percent(b.getCapitalUsagePct()) : "—");
        ((LinearLayout.LayoutParams) holder.fill.getLayoutParams()).weight = usage;
        ((LinearLayout.LayoutParams) holder.gap.getLayoutParams()).weight = 100f - usage;
        holder.fill.requestLayout();
        // 状态
        int statusRes;
        int statusColor;
        // The checks run in order, so active takes precedence over paused and paused over error.
        // Anything else shows as stopped in grey.
        if (b.isActive()) {
            statusRes = R.string.quant_status_running;
            statusColor = R.color.color_bullish;
        } else if (b.isPaused()) {
            statusRes = R.string.quant_status_paused;
            statusColor = R.color.all_main_color;
        } else if (b.isError()) {
            statusRes = R.string.quant_status_error;
            statusColor = R.color.color_bearish;
        } else {
            statusRes = R.string.quant_status_stopped;
            statusColor = R.color.gray_font_dark;
        }
        holder.status.setText(statusRes);
        holder.status.getDelegate().setBackgroundColor(getColor(statusColor));
        //点击响应
        holder.itemView.setOnClickListener(v -> onBotItemClick(b,v));
    }

    /**
     * Each bind installs a new click lambda, so a recycled row always reports the record it
     * currently shows.
     */
    private void onBotItemClick(QuantBotBean b, View v) {
        if (listener != null) listener.onClick(b);
    }

    private int getColor(int res) {
        return context.getResources().getColor(res);
    }

    /**
     * Holds the views of item_quant_bot, looked up once per inflated row so that binds avoid
     * repeated findViewById calls.
     */
    static class VH extends RecyclerView.ViewHolder {
        RoundTextView icon;
        TextView name, symbol, pnl;
        RoundTextView status;
        TextView invest, winrate, runtime, usage;
        View fill, gap;

        VH(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.tv_icon);
            name = itemView.findViewById(R.id.tv_name);
            symbol = itemView.findViewById(R.id.tv_symbol);
            status = itemView.findViewById(R.id.tv_status);
            pnl = itemView.findViewById(R.id.tv_pnl);
            invest = itemView.findViewById(R.id.tv_invest);
            winrate = itemView.findViewById(R.id.tv_winrate);
            runtime = itemView.findViewById(R.id.tv_runtime);
            usage = itemView.findViewById(R.id.tv_usage);
            fill = itemView.findViewById(R.id.v_fill);
            gap = itemView.findViewById(R.id.v_gap);
        }
    }
}
