/*
 * Binds payment methods to selectable rows. The border colour marks an item whose getDefaut is 1,
 * a tip appears when getIsDefault is "1", and the title comes from the pay type.
 */
package com.mibenix.probe.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.roundview.RoundLinearLayout;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.PayforTypeBean;

import java.util.List;
import java.util.Objects;

public class SelectPayAdapter extends BaseQuickAdapter<PayforTypeBean, BaseViewHolder> {
    public SelectPayAdapter(@Nullable List<PayforTypeBean> data) {
        super(R.layout.adapter_select_pay_item, data);
    }

    /**
     * Maps pay type 1, 2 and 3 to the alipay, wechat and bank card strings. Any other value, such
     * as 0 or 4, gets the wallet type string.
     */
    private String setPayName(int payName) {
        return payName == 1 ? mContext.getString(R.string.alipay) :
                payName == 2 ? mContext.getString(R.string.wechat) :
                        payName == 3 ? mContext.getString(R.string.bank_card) :
                                mContext.getString(R.string.wallet_type);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PayforTypeBean item) {
        RoundLinearLayout ll = helper.getView(R.id.rootView);
        // A value of 1 draws the main colour border and anything else the muted one, and both
        // branches run so reused rows are reset.
        if (item.getDefaut() == 1) {
            ll.getDelegate().setStrokeColor(ColorUtils.getColor(mContext, R.color.all_main_color));
        } else {
            ll.getDelegate().setStrokeColor(ColorUtils.getColor(mContext, R.color.future_text_6));
        }
        // Objects.equals is null-safe, so a null isDefault hides the tip. This flag is separate
        // from getDefaut, which drives the border.
        if (Objects.equals("1", item.getIsDefault())) {
            helper.setVisible(R.id.tv_tip, true);
        } else {
            helper.setVisible(R.id.tv_tip, false);
        }
        helper.setText(R.id.tv_title, setPayName(item.getPayType()));
    }
}
