/*
 * Lists bank payment channels. Each title gives the channel name and its allowed amount range in
 * the pay currency, and the default channel is outlined in the main color.
 */
package com.mibenix.probe.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundLinearLayout;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.BankOzInfo;

import java.util.List;

public class OzTypeAdapter extends BaseQuickAdapter<BankOzInfo, BaseViewHolder> {
    /**
     * The value starts as CNY. setPayCoin affects only rows bound after the call, because it does
     * not refresh rows already on screen.
     */
    private String  payCoin="CNY";
    public OzTypeAdapter(@Nullable List<BankOzInfo> data) {
        super(R.layout.dialog_oz_type_layout, data);
    }

    public void setPayCoin(String payCoin) {
        this.payCoin = payCoin;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BankOzInfo item) {
        // For example, name "A" with min 100.00 and max 5000 gives "A(100 - 5000 CNY)".
        helper.setText(R.id.tv_title,item.name+"("+item.getMinAmount().stripTrailingZeros().toPlainString()+" - "+item.getMaxAmount().stripTrailingZeros().toPlainString()+" "+payCoin+")");
        RoundLinearLayout rootView=helper.getView(R.id.rootView);
        // The stroke color is set in both branches so a reused row never keeps the default
        // outline.
        if (item.defaut==1){
            rootView.getDelegate().setStrokeColor(ColorUtils.getColor(mContext,R.color.all_main_color));
        }else {
            rootView.getDelegate().setStrokeColor(ColorUtils.getColor(mContext,R.color.future_text_6));

        }

    }
}
