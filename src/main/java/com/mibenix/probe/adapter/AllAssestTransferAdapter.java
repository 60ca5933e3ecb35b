/*
 * Renders ChainEntity chain options as text chips in a caller-supplied layout, styling the entry
 * marked as selected.
 */
package com.mibenix.probe.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.ChainEntity;

import java.util.List;

public class AllAssestTransferAdapter extends BaseQuickAdapter<ChainEntity, BaseViewHolder> {
    public AllAssestTransferAdapter(int layoutResId, @Nullable List<ChainEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChainEntity item) {
       TextView tv_chain= helper.getView(R.id.tv_chain);
        tv_chain.setText(item.getChainName());
        // Selection is read from each ChainEntity's isSelect flag rather than kept in the adapter,
        // so the caller must change the flags and refresh to move the highlight. Selected chips
        // get the assets_sure_zb_select background with white text; the rest get the other shape
        // with text_black_2.
        if (item.isSelect()){
            tv_chain.setBackgroundResource(R.drawable.assets_sure_zb_select);
            tv_chain.setTextColor(ColorUtils.getColor(mContext, R.color.white));
        }else{
            tv_chain.setBackgroundResource(R.drawable.invate_text_facetface_shape);
            tv_chain.setTextColor(ColorUtils.getColor(mContext, R.color.text_black_2));
        }
    }
}
