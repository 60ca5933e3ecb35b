/*
 * Binds locked-release plans: transaction id, total, start date, term in months, next release date
 * and amount, released-of-total text, and a percentage with a progress bar. The isHide flag
 * switches the row between a collapsed view and an expanded one. The expanded view fills a nested
 * RecyclerView with a LookHistory2Adapter built from the item's list. Taps on ll_view reach the
 * adapter's item-child click listener, and the row shows whatever isHide holds at bind time.
 */
package com.mibenix.probe.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.baseframe.customview.other.RecyclerViewDivider;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.LookReleaseBean;
import com.jaltanor.basic.utils.DensityUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class LookReleaseAdapter extends BaseQuickAdapter<LookReleaseBean, BaseViewHolder> {

    public LookReleaseAdapter( @Nullable List<LookReleaseBean> data) {
        super(R.layout.adapter_look_release_item_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LookReleaseBean item) {
        helper.setText(R.id.tv_trandId,item.transId+"");
        helper.setText(R.id.tv_total, item.getTotal().stripTrailingZeros().toPlainString()+" "+item.coin);
        helper.setText(R.id.tv_start_time, item.startDate);
        helper.setText(R.id.tv_term, mContext.getString(R.string.sr_months,item.month));
        // The next date and amount are joined as "date(amount coin)", with no space between amount
        // and coin.
        helper.setText(R.id.tv_next_time, item.nextDate+"("+item.getNextValue().stripTrailingZeros().toPlainString()+item.coin+")");


        helper.setText(R.id.tv_total_release, item.getRelease().stripTrailingZeros().toPlainString()+"/"+item.getTotal().stripTrailingZeros().toPlainString()+" "+item.coin);

        helper.setText(R.id.tv_type, item.type);

        ProgressBar pb_progress = helper.getView(R.id.progress);

        // A release of zero short-circuits to 0% without dividing.
        int result =0;
        if(item.getRelease().compareTo(BigDecimal.ZERO)==0){
            result=0;
        }else{
            // The quotient is truncated to two places before scaling. Release 3 of total 7 gives
            // 0.428… → 0.42 → 42.00 → 42, and 6.999 of 7 gives 99, so 100 appears only once
            // release reaches total.
            BigDecimal percent = item.getRelease().divide(item.getTotal(), 2, RoundingMode.DOWN).multiply(new BigDecimal(100));
            result =   percent.intValue();
        }

        helper.setText(R.id.tv_release, result+"%");
        pb_progress.setProgress(result);

        LinearLayout ll_list=helper.getView(R.id.ll_list);

        ImageView iv = helper.getView(R.id.iv);

        // isHide true means the list is shown: the arrow points down and the label offers to hide.
        if(item.isHide){
            iv.setImageResource(R.mipmap.icon_jt_down);
            helper.setText(R.id.tv_view, mContext.getString(R.string.hide));
            ll_list.setVisibility(View.VISIBLE);


            helper.setText(R.id.tv_per_month, "("+item.getNextValue().stripTrailingZeros().toPlainString()+" "+item.coin+"/"+mContext.getString(R.string.jmui_month)+")");

            RecyclerView rv = helper.getView(R.id.rv);

            if(item.list!=null&&item.list.size()>0){

                rv.setVisibility(View.VISIBLE);
                // A new LookHistory2Adapter and layout manager are attached on each expanded bind,
                // because the nested RecyclerView is reused across rows with different lists.
                LookHistory2Adapter lookHistory2Adapter = new LookHistory2Adapter(item.list);
                rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                if (rv.getItemDecorationCount() == 0) {
                    rv.addItemDecoration(new RecyclerViewDivider(mContext,
                            LinearLayoutManager.HORIZONTAL, DensityUtil.dip2px(mContext, 1.0F), ColorUtils.getColor(mContext, R.color.color_bg_default)));
                }
                rv.setAdapter(lookHistory2Adapter);
                lookHistory2Adapter.notifyDataSetChanged();
            }else{
                // A null or empty list hides only the nested RecyclerView; the rest of the
                // expanded panel stays visible.
                rv.setVisibility(View.GONE);
            }

        }else {

            ll_list.setVisibility(View.GONE);
            iv.setImageResource(R.mipmap.icon_jt_up);
            helper.setText(R.id.tv_view, mContext.getString(R.string.view));
        }

        helper.addOnClickListener(R.id.ll_view);
    }


}
