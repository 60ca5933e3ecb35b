/*
 * Binds each yield position into a row showing principal, rate, interest, term, start and end
 * dates and progress. The adapter-wide type decides how every row looks. Type 0 shows the upgrade
 * button when the item allows it and a green status badge. Any other value hides the upgrade
 * button and uses the main color.
 */
package com.mibenix.probe.adapter;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.YeildPositionBean;

import java.math.BigDecimal;
import java.util.List;

public class YieldPositionAdapter extends BaseQuickAdapter<YeildPositionBean, BaseViewHolder> {
    public void setType(int type) {
        this.type = type;
    }

    private int type; // 0生息中，1已完结

    public YieldPositionAdapter(@Nullable List<YeildPositionBean> data) {
        super(R.layout.adapter_yield_position_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, YeildPositionBean item) {

        helper.setText(R.id.tv_title,item.prdName);
        helper.setText(R.id.tv_nums,item.getPrincipal().toPlainString()+" "+item.coinName);
        helper.setText(R.id.tv_apr, String.valueOf(item.apr)+"%");
        helper.setText(R.id.tv_yeild,item.getInterest().toPlainString()+" "+item.coinName);
        helper.setText(R.id.tv_day, String.valueOf(item.days));
        // Keeps only the text before the first space of each time string, so a date followed by a
        // clock time shows as the date alone.
        helper.setText(R.id.tv_start,item.startTime.split(" ")[0]);
        helper.setText(R.id.tv_end,item.endTime.split(" ")[0]);
        helper.setText(R.id.tv_pg,item.progress+"%");

        ProgressBar progressBar = (ProgressBar) helper.getView(R.id.progress);
        // intValue drops the fraction, so a progress of 37.8 fills the bar to 37 while the label
        // still reads 37.8%.
        progressBar.setProgress(new BigDecimal(item.progress).intValue());

        RoundTextView rt_upgrade = (RoundTextView) helper.getView(R.id.rt_upgrade);

        RoundTextView rt_status = (RoundTextView) helper.getView(R.id.rt_status);
        rt_status.setText(item.status);

        if(this.type == 0) {
            rt_upgrade.setVisibility(item.canUpgrade?View.VISIBLE:View.GONE);
            rt_status.getDelegate().setBackgroundColor(ColorUtils.getColor(mContext,R.color.color_green_text));
        }else {
            rt_upgrade.setVisibility(View.GONE);
            rt_status.getDelegate().setBackgroundColor(ColorUtils.getColor(mContext,R.color.all_main_color));

        }

        // Registered even when the button is hidden; a view set to GONE receives no taps.
        helper.addOnClickListener(R.id.rt_upgrade);
    }
}
