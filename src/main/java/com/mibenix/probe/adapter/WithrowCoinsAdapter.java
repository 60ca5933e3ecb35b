/*
 * Binds each coin into a selectable row with its display name, a color that marks the selected
 * coin, and a round icon looked up by that name, falling back to a bundled image.
 */
package com.mibenix.probe.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.CoinBean;
import com.mibenix.probe.utils.GlideUtils;
import com.mibenix.probe.utils.USDTSelectUtils;

import java.util.List;

public class WithrowCoinsAdapter extends BaseQuickAdapter<CoinBean, BaseViewHolder> {

    public WithrowCoinsAdapter(int layoutResId, @Nullable List<CoinBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CoinBean item) {
        TextView tvName= (TextView) helper.getView(R.id.tv_coin_name);
        tvName.setText(item.getDisplayName());

        TextView tvSelect = (TextView) helper.getView(R.id.tv_select);
        // Hidden on every bind, so the select marker never shows in rows drawn by this adapter.
        tvSelect.setVisibility(View.GONE);

        ImageView iv_symbol = (ImageView) helper.getView(R.id.iv_symbol);

        // Both branches set a color, so a recycled row never keeps the previous item's selected
        // color.
        if(item.isSelect()){
            tvName.setTextColor(ColorUtils.getColor(mContext,R.color.black));
        }else {
            tvName.setTextColor(ColorUtils.getColor(mContext,R.color.colorGray));

        }

        String iconUrl = USDTSelectUtils.getSymbolBasicIcon(item.getDisplayName());

        // A null or empty icon address loads the bundled other-coin image directly; otherwise the
        // address is loaded with that same image as its placeholder.
        if(TextUtils.isEmpty(iconUrl)){
            GlideUtils.displayCircle2(mContext,iv_symbol, R.mipmap.icon_other_coin, R.mipmap.icon_other_coin,true);
        }else{
            GlideUtils.displayCircle(mContext,iv_symbol, iconUrl, R.mipmap.icon_other_coin,true);
        }
    }
}
