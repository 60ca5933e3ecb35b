/*
 * Binds trade records to RecyclerView rows, each showing the time, a buy or sell line with price
 * and amount, and a signed cash flow. The coin suffixes are fixed at construction and shared by
 * every row. setData copies the list and rebinds all rows.
 */
package com.mibenix.probe.ui.quant;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mibenix.probe.R;
import com.mibenix.probe.data.model.QuantTradeBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 自动下单成交列表。卡片：时间 + "买入/卖出 价 × 数量 基础币种" + 现金流。
 */
public class QuantTradeAdapter extends RecyclerView.Adapter<QuantTradeAdapter.VH> {

    private final Context context;
    private final String baseCoin;   // 基础币种（成交数量后缀）
    private final String quoteCoin;  // 计价币种（现金流后缀）
    private final List<QuantTradeBean> data = new ArrayList<>();

    public QuantTradeAdapter(Context context, String baseCoin, String quoteCoin) {
        this.context = context;
        // Null coins become empty strings, so the concatenated text never prints "null".
        this.baseCoin = baseCoin != null ? baseCoin : "";
        this.quoteCoin = quoteCoin != null ? quoteCoin : "";
    }

    public void setData(List<QuantTradeBean> list) {
        data.clear();
        // A null list leaves the adapter empty.
        if (list != null) data.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_quant_trade, parent, false);
        return new VH(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull VH h, int position) {
        QuantTradeBean t = data.get(position);
        boolean isBuy = t.isBuy();

        // The time is in epoch milliseconds and is shown in the device's time zone; zero or
        // negative values leave the time blank.
        h.time.setText(t.getTradedAt() > 0
                ? DateFormat.format("MM-dd HH:mm", t.getTradedAt()).toString() : "");

        // The price goes through QuantFormat.amount, while the amount is always fixed at two
        // decimals under Locale.US, so its separator is a dot.
        h.detail.setText((isBuy ? context.getString(R.string.quant_buy) : context.getString(R.string.quant_sell))
                + " " + QuantFormat.amount(t.getPrice())
                + " × " + String.format(Locale.US, "%.2f", t.getAmount())
                + " " + baseCoin);

        // 现金流：非负为涨色，负为跌色
        h.cash.setText(QuantFormat.signed(t.getCashFlow()) + " " + quoteCoin);
        // A cash flow of exactly zero gets the bullish color.
        h.cash.setTextColor(getColor(t.getCashFlow() >= 0 ? R.color.color_bullish : R.color.color_bearish));
    }

    @Override
    public int getItemCount() { return data.size(); }

    private int getColor(int res) { return context.getResources().getColor(res); }

    /**
     * Looks up the three text views once per inflated row.
     */
    static class VH extends RecyclerView.ViewHolder {
        TextView time, detail, cash;
        VH(@NonNull View v) {
            super(v);
            time = v.findViewById(R.id.tv_time);
            detail = v.findViewById(R.id.tv_detail);
            cash = v.findViewById(R.id.tv_cash);
        }
    }
}
