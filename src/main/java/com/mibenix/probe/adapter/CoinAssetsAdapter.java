/*
 * Binds each CoinBean into an assets_item row: the available, frozen and balance amounts as plain
 * numbers, a live unit price and converted value, a coin icon, and an action area that opens and
 * closes. The row's open state comes only from item.isHide; when it is true, ll_2 and ll_3 show
 * and ll_1 hides. The deposit and transfer buttons follow the optional sets given to setChainOpen,
 * matched on upper-cased coin names. Until those sets are given, each coin's own flags decide
 * instead. Click listeners are added for the arrow, the action buttons and ll_1, and the host list
 * handles the clicks.
 */
package com.mibenix.probe.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundTextView;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.CoinBean;
import com.mibenix.probe.utils.DisplayCurrency;
import com.mibenix.probe.utils.GlideUtils;
import com.mibenix.probe.utils.LiveFlash;
import com.mibenix.probe.utils.SpotPriceHub;
import com.mibenix.probe.utils.USDTSelectUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class CoinAssetsAdapter extends BaseQuickAdapter<CoinBean, BaseViewHolder> {

    /**
     * Upper-cased coin names whose deposit or withdraw is open. A null set means the button falls
     * back to the CoinBean flag instead of being hidden.
     */
    private Set<String> depositOpen, withdrawOpen;
    private String exChangeEurt;

    public CoinAssetsAdapter(@Nullable List<CoinBean> data) {
        super(R.layout.assets_item, data);
    }

    /** 键统一大写，null 视为空串 */
    private static String key(String coinName) {
        // Locale.US keeps upper-casing the same on every device locale, so "usdt" always becomes
        // "USDT" and matches the keys stored in the open sets.
        return coinName == null ? "" : coinName.toUpperCase(Locale.US);
    }

    /** 去末尾 0：8.80 → 8.8；整数不保留小数点（1 而非 1.00）；null 或零值为 "0" */
    private static String trim(java.math.BigDecimal v) {
        if (v == null) return "0";
        // toPlainString stops the scientific notation that stripTrailingZeros can cause: 100.00
        // strips to 1E+2 but prints as "100".
        String s = v.stripTrailingZeros().toPlainString();
        return "-0".equals(s) ? "0" : s;
    }

    /**
     * The sets are stored as given, and either one may be null to return to the per-coin flags.
     * Rows only pick up the change when the list is rebound.
     */
    public void setChainOpen(Set<String> deposit, Set<String> withdraw) {
        this.depositOpen = deposit;
        this.withdrawOpen = withdraw;
    }

    public void setExChangeEurt(String exChangeEurt) {
        this.exChangeEurt = exChangeEurt;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CoinBean item) {
        // 名称：取 displayName；为空则留空
        helper.setText(R.id.tv_name, !TextUtils.isEmpty(item.getDisplayName())
                ? item.getDisplayName() : "");
        ImageView iv = helper.getView(R.id.iv_one);
        // 可用 / 冻结 / 总额：去末尾 0，整数不带 .00
        // 可用金额
        helper.setText(R.id.tv_available, trim(item.getUserAvailable()));
        // 冻结
        helper.setText(R.id.tv_dj_money, trim(item.getUserFreeze()));
        // 折合金额
        helper.setText(R.id.tv_zh_money, trim(item.getUserBalance()));
        // 余额数量
        helper.setText(R.id.tv_total, trim(item.getUserBalance()));

        // 行情单价与折合金额：按当前显示币种格式化；折合金额 = 余额 × 单价
        String code = DisplayCurrency.assetCode();
        // A null price means there is no quote for this coin. The row then shows a dash, and both
        // values are cleared, and a flash of another coin ended, so a recycled row keeps neither.
        Double usdPrice = SpotPriceHub.usd(item.getCoinName());
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvKyMoney = helper.getView(R.id.tv_ky_money);
        String coinKey = key(item.getCoinName());
        if (usdPrice == null) {
            LiveFlash.set(tvPrice, "—", null, coinKey);
            LiveFlash.set(tvKyMoney, "", null, coinKey);
        } else {
            java.math.BigDecimal price = java.math.BigDecimal.valueOf(usdPrice);
            // A null balance counts as zero, so the amount is 0 and the multiply cannot fail. For
            // example, a balance of 2.5 at a price of 60000 gives 150000, shown as "≈ " plus the
            // amount formatted for the current display code.
            java.math.BigDecimal bal = item.getUserBalance() == null ? java.math.BigDecimal.ZERO : item.getUserBalance();
            java.math.BigDecimal amount = bal.multiply(price);
            LiveFlash.set(tvPrice, DisplayCurrency.format(price, code), price, coinKey);
            LiveFlash.set(tvKyMoney, "≈ " + DisplayCurrency.format(amount, code), amount, coinKey);
        }

        ImageView iconView = helper.getView(R.id.iv);
        // 币种图标：优先用 icon 字段；为空则按币种名查找；都没有才用默认图标
        String iconUrl = !android.text.TextUtils.isEmpty(item.getIcon())
                ? item.getIcon()
                : com.mibenix.probe.utils.USDTSelectUtils.getSymbolBasicIcon(item.getCoinName());
        // An empty icon field falls back to the URL looked up by coin name. Only when both are
        // empty is the bundled default image loaded.
        if (android.text.TextUtils.isEmpty(iconUrl)) {
            // 默认图标显示为圆形
            GlideUtils.displayCircle2(mContext, iconView, R.mipmap.icon_other_coin, R.mipmap.icon_other_coin, true);
        } else {
            GlideUtils.displayCircle(mContext, iconView, iconUrl, R.mipmap.icon_other_coin, true);
        }
        LinearLayout ll2 = helper.getView(R.id.ll_2);
        LinearLayout ll3 = helper.getView(R.id.ll_3);
        RoundTextView p2p = helper.getView(R.id.tv_p2p);
        RoundTextView tvtransfer = helper.getView(R.id.tv_transfer);
        RoundTextView tvdeposite = helper.getView(R.id.tv_deposite);
        RoundTextView tvyeild = helper.getView(R.id.tv_yeild);
        // isHide set to true is the expanded state: the arrow points up and the action rows show.
        if (item.isHide) {
            iv.setImageResource(R.mipmap.icon_jt_up);
            ll2.setVisibility(View.VISIBLE);
            ll3.setVisibility(View.VISIBLE);
            helper.setVisible(R.id.ll_1, false);
            // 各操作按钮显隐：设置了开放集合时按集合判断，否则按币种自身开关
            p2p.setVisibility(item.isC2cEnable() ? View.VISIBLE : View.GONE);
            // With depositOpen = {"USDT"}, a coin named "usdt" gets the key "USDT" and its button
            // shows. While a set is present, the coin's own flag is ignored.
            boolean depOpen = this.depositOpen != null ? this.depositOpen.contains(key(item.getCoinName())) : item.isDepositEnable();
            tvtransfer.setVisibility((this.withdrawOpen != null ? this.withdrawOpen.contains(key(item.getCoinName())) : item.isWithdrawEnable()) ? View.VISIBLE : View.GONE);
            tvdeposite.setVisibility(depOpen ? View.VISIBLE : View.GONE);
            tvyeild.setVisibility(item.isPledgeEnable() ? View.VISIBLE : View.GONE);
        } else {
            iv.setImageResource(R.mipmap.icon_jt_down);
            ll2.setVisibility(View.GONE);
            ll3.setVisibility(View.GONE);
            helper.setVisible(R.id.ll_1, true);
        }
        // The listeners are added again on every bind, so each recycled row reports clicks for the
        // item bound to it at that moment.
        helper.addOnClickListener(R.id.iv_one, R.id.tv_p2p, R.id.tv_deposite, R.id.tv_transfer, R.id.ll_1, R.id.tv_yeild);
    }


}
