/*
 * Binds the tiles of a quick-entry strip. A fixed set of Chinese names maps to bundled icons and
 * localized labels. Any other entry loads its icon from the item id through GlideUtils and takes
 * its label from the isShow key via labelFor, falling back to the raw name. Each tile's width is
 * then set: fewer than six tiles share the window width minus the side inset evenly, while six or
 * more get a fixed 70 dp. The inset is read only while a tile binds, so setSideInsetDp must be
 * called before the list binds to take effect.
 */
package com.mibenix.probe.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.MarketParamsBean;
import com.mibenix.probe.utils.DensityUtils;
import com.mibenix.probe.utils.GlideUtils;

import java.util.List;

public class MarcketTopAdapter extends BaseQuickAdapter<MarketParamsBean, BaseViewHolder> {

    /** 未映射返回 0，则退回 item.getName()。 */
    private static int labelFor(String tail) {
        // A null key returns 0, so the caller shows the item name. Keys match case-sensitively, so
        // "wind" does not hit "WIND".
        if (tail == null) return 0;
        switch (tail) {
            case "buy_oz": return R.string.home_quick_fiat;
            case "deposit": return R.string.recharge;
            case "p2p": return R.string.trade_tab_p2p;
            case "forecast": return R.string.prediction;
            case "yield": return R.string.yeild;
            case "withdraw": return R.string.withdraw;
            case "everything": return R.string.gold_compound;
            case "WIND": return R.string.wind_turbine;
            case "invite": return R.string.home_quick_invite;
            default: return 0;
        }
    }

    /** 行两侧总留白 dp */
    private int mSideInsetDp = 20;

    /**
     * Only tiles bound after this call use the new inset; tiles already on screen keep their width
     * until they are rebound.
     */
    public void setSideInsetDp(int dp) {
        mSideInsetDp = dp;
    }

    public MarcketTopAdapter(int layoutResId, @Nullable List<MarketParamsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MarketParamsBean item) {
        ImageView imageView = helper.getView(R.id.im_icon);
        TextView textView = helper.getView(R.id.tv_name);
        // The fixed names are checked before the isShow key, so an item named "预测" always gets the
        // bundled icon and never the loaded one.
        if ("预测".equals(item.getName())) {
            imageView.setImageResource(R.mipmap.icon_prediction);
            textView.setText(mContext.getString(R.string.prediction));
        } else if ("申购".equals(item.getName())) {
            imageView.setImageResource(R.mipmap.icon_inter_transfer);
            textView.setText(mContext.getString(R.string.purchase));
        } else if ("预定".equals(item.getName())) {
            imageView.setImageResource(R.mipmap.icon_contract_2);
            textView.setText(mContext.getString(R.string.contract));
        } else if ("交易".equals(item.getName())) {
            imageView.setImageResource(R.mipmap.icon_transaction);
            textView.setText(mContext.getString(R.string.transaction_1));
        } else if ("稳定币".equals(item.getName())) {
            imageView.setImageResource(R.mipmap.icon_deposit);
            // This entry shows the literal text "P2P" rather than a string resource, so it is not
            // translated.
            textView.setText("P2P");
        } else if ("认购".equals(item.getName())) {
            imageView.setImageResource(R.mipmap.icon_transfer_new);
            textView.setText(R.string.subscribe);
        } else if ("闪兑".equals(item.getName())) {
            imageView.setImageResource(R.mipmap.icon_markect_flash);
            textView.setText(mContext.getString(R.string.flash_exchange));
        } else if ("Everything".equals(item.getName())) {
            imageView.setImageResource(R.mipmap.icon_every_mint);
            textView.setText(R.string.gold_compound);
        } else {
            // Unmapped entries load their icon from the item id, with ic_login_icon as the default
            // image.
            GlideUtils.glideVisobleImagesByDefault(mContext.getApplicationContext(), imageView, item.getId(), R.mipmap.ic_login_icon);
            int labelRes = labelFor(item.getIsShow());
            if (labelRes != 0) {
                textView.setText(labelRes);
            } else {
                textView.setText(item.getName());
            }
        }
        // Example: a 1080 px window and 20 dp at density 3 (60 px) with four tiles gives (1080 -
        // 60) / 4 = 255 px per tile. Integer division drops any remainder.
        if (getItemCount() < 6) {
            LinearLayout llRootView = helper.getView(R.id.ll_rootview);
            ViewGroup.LayoutParams layoutParams = llRootView.getLayoutParams();
            layoutParams.width = (DensityUtils.getWindowWidth(mContext) - DensityUtils.dp2px(mContext, mSideInsetDp)) / getItemCount();
            llRootView.setLayoutParams(layoutParams);
        } else {
            //设置宽度
            LinearLayout llRootView = helper.getView(R.id.ll_rootview);
            ViewGroup.LayoutParams layoutParams = llRootView.getLayoutParams();
            // With six or more tiles, each gets 70 dp converted to pixels, so the strip grows
            // wider than the screen.
            layoutParams.width = DensityUtils.dp2px(mContext, 70.0F);
            llRootView.setLayoutParams(layoutParams);
        }
    }
}
