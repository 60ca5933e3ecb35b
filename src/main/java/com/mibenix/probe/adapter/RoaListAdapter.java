/*
 * Binds purchasable entries to rows. Each row shows the level and localized name, power, material,
 * price with its buy coin, and an icon loaded through GlideUtils. The buy button is exposed as a
 * clickable child.
 */
package com.mibenix.probe.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.roa.RoaEntity;
import com.mibenix.probe.utils.GlideUtils;
import com.jaltanor.basic.utils.multilanguage.I18NUtils;

import java.util.List;

public class RoaListAdapter extends BaseQuickAdapter<RoaEntity, BaseViewHolder> {

    public RoaListAdapter(@Nullable List<RoaEntity> data) {
        super(R.layout.adapter_roa_list_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RoaEntity item) {
        // I18NUtils.isChinese selects zhName, otherwise enName is used, and a space separates the
        // name from the level.
        helper.setText(R.id.tv_name, item.level + " " + (I18NUtils.isChinese(mContext) ? item.zhName : item.enName));
        // Each number is stripped of trailing zeros and printed without exponent notation.
        helper.setText(R.id.tv_sl, item.getPower().stripTrailingZeros().toPlainString());
        helper.setText(R.id.tv_zs, item.getMaterial().stripTrailingZeros().toPlainString());
        helper.setText(R.id.tv_nums, item.getPrice().stripTrailingZeros().toPlainString() + " " + item.buyCoin);
        ImageView imageView = helper.getView(R.id.iv);
        GlideUtils.glideVisobleImagesByRedius(mContext, imageView, item.icon, 6);
        // Taps on rt_buy go to the adapter's item child click listener, which receives the row
        // position.
        helper.addOnClickListener(R.id.rt_buy);
    }
}
