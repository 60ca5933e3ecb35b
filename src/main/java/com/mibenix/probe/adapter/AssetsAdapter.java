/*
 * Binds AssetsEntity rows into a caller-supplied layout of per-coin balances, each amount
 * formatted by BigDecimalUtils.transfer8Usdt, together with a round coin icon and a section that
 * expands and collapses. Available and balance are each written into two separate views. The
 * item's isHide flag decides which of the two blocks and which arrow are shown.
 */
package com.mibenix.probe.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.AssetsEntity;
import com.mibenix.probe.utils.BigDecimalUtils;
import com.mibenix.probe.utils.GlideUtils;
import com.mibenix.probe.utils.USDTSelectUtils;

import java.util.List;

public class AssetsAdapter extends BaseQuickAdapter<AssetsEntity, BaseViewHolder> {

    private String exChangeEurt;
    private int type;
    public AssetsAdapter(int layoutResId, @Nullable List<AssetsEntity> data) {
        super(layoutResId, data);
        type = 0;
    }

    public void setExChangeEurt(String exChangeEurt){
        this.exChangeEurt = exChangeEurt;
    }

    public void setType(int type){
        this.type = type;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, AssetsEntity item) {
        ImageView iv_one = helper.getView(R.id.iv_one);
        helper.setText(R.id.tv_name,item.getCoinName());
        helper.setText(R.id.tv_ky_money, BigDecimalUtils.transfer8Usdt(item.getAvailable()));
        helper.setText(R.id.tv_available, BigDecimalUtils.transfer8Usdt(item.getAvailable()));
        helper.setText(R.id.tv_dj_money, BigDecimalUtils.transfer8Usdt(item.getFreeze()));
        helper.setText(R.id.tv_zh_money, BigDecimalUtils.transfer8Usdt(item.getBalance()));
        helper.setText(R.id.tv_total, BigDecimalUtils.transfer8Usdt(item.getBalance()));
        ImageView iv = helper.getView(R.id.iv);
        String iconUrl = USDTSelectUtils.getSymbolBasicIcon(item.getCoinName());
        // If USDTSelectUtils returns a null or empty icon URL for the coin, the bundled other-coin
        // image is drawn from resources. Otherwise the remote icon is loaded, with that same image
        // also passed to the call.
        if (TextUtils.isEmpty(iconUrl)) {
            GlideUtils.displayCircle2(mContext, iv,
                    R.mipmap.icon_other_coin, R.mipmap.icon_other_coin, true);
        } else {
            GlideUtils.displayCircle(mContext, iv, iconUrl, R.mipmap.icon_other_coin, true);
        }
        LinearLayout ll_2 = helper.getView(R.id.ll_2);
        // isHide true shows the up arrow and ll_2 and hides ll_1; false shows the down arrow and
        // ll_1 and hides ll_2. Flipping the flag on the item and refreshing the row therefore
        // toggles between the two blocks.
        if(item.isHide){
            iv_one.setImageResource(R.mipmap.icon_jt_up);
            ll_2.setVisibility(View.VISIBLE);
            helper.setVisible(R.id.ll_1,false);
        }else{
            iv_one.setImageResource(R.mipmap.icon_jt_down);
            ll_2.setVisibility(View.GONE);
            helper.setVisible(R.id.ll_1,true);

        }
    }
}
