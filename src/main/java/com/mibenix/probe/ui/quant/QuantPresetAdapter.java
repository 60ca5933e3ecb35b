/*
 * Binds strategy template beans into RecyclerView cards and passes a tapped card's bean to a
 * callback. setData stores a quote-coin label, copies the list and rebinds every row. Each bind
 * fills the text from the bean. It maps the risk level string to a localized label and a color,
 * and tints the badge background with that same color at low alpha. The quote coin is shared by
 * every row's minimum-investment text.
 */
package com.mibenix.probe.ui.quant;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.QuantPresetBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 模板策略列表。卡片：名称 + 推荐徽章（仅 isRecommended）+ 风险徽章（低=绿 中=主色 高=红）
 * + 描述 + 年化目标 + 起投 "50 SHKD"（quoteCoin 来自推荐接口 symbol 的 quote 段）。
 */
public class QuantPresetAdapter extends RecyclerView.Adapter<QuantPresetAdapter.VH> {

    /** 点击某个策略模板，打开创建页。 */
    public interface OnPresetClick { void onClick(QuantPresetBean preset); }

    private final Context context;
    private final List<QuantPresetBean> data = new ArrayList<>();
    private final OnPresetClick listener;
    /**
     * Stays "SHKD" until setData passes a non-null coin.
     */
    private String quoteCoin = "SHKD";

    public QuantPresetAdapter(Context context, OnPresetClick listener) {
        this.context = context;
        this.listener = listener;
    }

    /** 刷新列表；quoteCoin 用于起投币种显示（来自推荐接口 symbol 的 quote 段）。 */
    public void setData(List<QuantPresetBean> list, String quoteCoin) {
        this.quoteCoin = quoteCoin != null ? quoteCoin : "SHKD";
        data.clear();
        if (list != null) data.addAll(list);
        // Every row is rebound on each call; no item-level change notices are sent.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_quant_preset, parent, false);
        return new VH(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull VH h, int position) {
        QuantPresetBean p = data.get(position);
        h.name.setText(p.getName());
        // 推荐徽章：仅 isRecommended 显示
        h.recommend.setVisibility(p.isRecommended() ? View.VISIBLE : View.GONE);
        h.desc.setText(p.getDescription());
        h.annual.setText(context.getString(R.string.quant_annual_label, p.getAnnualTarget()));
        // The minimum amount goes through fmt, so 50.0 shows as "50" and 12.5 as "12.50", followed
        // by the shared quote coin.
        h.min.setText(context.getString(R.string.quant_min_label, fmt(p.getMinInvestment()), quoteCoin));

        // 风险徽章：低=绿 中=主色 高=红，背景为同色浅底
        h.risk.setText(riskLabel(p.getRiskLevel()));
        int rc = riskColor(p.getRiskLevel());
        h.risk.setTextColor(rc);
        // Text and background come from the same color, so the badge's tint always matches its
        // label's risk.
        h.risk.getDelegate().setBackgroundColor(lighten(rc));

        // The lambda captures this row's bean at bind time. Taps are ignored when no listener was
        // given.
        h.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onClick(p);
        });
    }

    /** 取 {@code c} 的 RGB，透明度约 12%。 */
    private int lighten(int c) { return (c & 0x00FFFFFF) | 0x1F000000; }

    @Override
    public int getItemCount() { return data.size(); }

    /** 风险等级 → 颜色。very_low 与 low 同按绿色显示。 */
    private int riskColor(String level) {
        // A null level gets the main color, and riskLabel returns an empty string for it, so the
        // badge shows no text.
        if (level == null) return getColor(R.color.all_main_color);
        switch (level) {
            case "very_low":
            case "low":
                return getColor(R.color.color_bullish);          // 绿：低风险
            case "high":
                return getColor(R.color.color_bearish);          // 红：高风险
            case "medium":
            case "medium_high":
            // Any unknown level string also falls back to the main color.
            default:
                return getColor(R.color.all_main_color);         // 主色：中风险
        }
    }

    /** 风险等级 → 本地化标签（未命中回退原值）。 */
    private String riskLabel(String level) {
        if (level == null) return "";
        switch (level) {
            case "very_low":   return context.getString(R.string.quant_risk_very_low);
            case "low":        return context.getString(R.string.quant_risk_low);
            case "medium":     return context.getString(R.string.quant_risk_medium);
            case "medium_high":return context.getString(R.string.quant_risk_medium_high);
            case "high":       return context.getString(R.string.quant_risk_high);
            // An unknown level such as "extreme" is shown as the raw string.
            default:           return level;
        }
    }

    /** 起投整数显示；否则保留小数。 */
    private String fmt(double v) {
        // This holds only for whole numbers: 50.0 equals floor(50.0) and prints "50". 12.5 fails
        // the test and is formatted with two decimals under Locale.US, so the separator is always
        // a dot.
        if (v == Math.floor(v)) return String.valueOf((long) v);
        return String.format(Locale.US, "%.2f", v);
    }

    /**
     * Resolves a color resource to an ARGB int through the context's resources.
     */
    private int getColor(int res) { return context.getResources().getColor(res); }

    /**
     * Looks up each card's views once per inflation, so binding only sets values.
     */
    static class VH extends RecyclerView.ViewHolder {
        TextView name, desc, annual, min;
        RoundTextView recommend, risk; // 推荐徽章 + 风险徽章
        VH(@NonNull View v) {
            super(v);
            name = v.findViewById(R.id.tv_name);
            desc = v.findViewById(R.id.tv_desc);
            annual = v.findViewById(R.id.tv_annual);
            min = v.findViewById(R.id.tv_min);
            recommend = v.findViewById(R.id.tv_recommend);
            risk = v.findViewById(R.id.tv_risk);
        }
    }
}
