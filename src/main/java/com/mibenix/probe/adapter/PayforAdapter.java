/*
 * Lists saved receipt accounts, choosing a row layout by item type. Each row shows the name,
 * account number, a payment-type label and a default marker. The default, delete and modify views
 * forward taps to the host through child-click callbacks.
 */
package com.mibenix.probe.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.PayforTypeBean;

import java.util.List;

public class PayforAdapter extends BaseMultiItemQuickAdapter<PayforTypeBean,BaseViewHolder> {
    /**
     * This context is passed in by the caller and is used for every string lookup in convert.
     */
    private Context mContext;

    /**
     * The item's type picks the layout: 3 uses receipt_type_item, while 1, 2, 6 and 8 share
     * receipt_wxzfb_type_item.
     */
    public PayforAdapter(Context mContext, @Nullable List< PayforTypeBean> data) {
        super(data);
        addItemType(3, R.layout.receipt_type_item);
        addItemType(2, R.layout.receipt_wxzfb_type_item);
        addItemType(1, R.layout.receipt_wxzfb_type_item);
        addItemType(6, R.layout.receipt_wxzfb_type_item);
        addItemType(8, R.layout.receipt_wxzfb_type_item);
        this.mContext = mContext;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, PayforTypeBean item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_account, item.getAccountNo());
        // The label is chosen from getPayType, which is read separately from the layout type. Any
        // value other than 1, 2, 6 or 8 is labelled bank card and also fills tv_bank.
        if (item.getPayType() == 1) {
            helper.setText(R.id.tv_pay_type, mContext.getString(R.string.alipay));
        } else if (item.getPayType() == 2) {
            helper.setText(R.id.tv_pay_type, mContext.getString(R.string.wechat));
        }else if (item.getPayType() == 6) {
            helper.setText(R.id.tv_pay_type, "Paypal");
        }else if (item.getPayType() == 8) {
            helper.setText(R.id.tv_pay_type,  mContext.getString(R.string.wallet_type));
        } else {
            helper.setText(R.id.tv_pay_type, mContext.getString(R.string.bank_card));
            helper.setText(R.id.tv_bank, item.getBankName());
        }
        // The comparison starts from the constant "1", so a null isDefault shows the not-default
        // icon.
        if("1".equals(item.getIsDefault())){
            helper.getView(R.id.im_default).setBackgroundResource(R.mipmap.icon_pay_is_default);
        }else {
            helper.getView(R.id.im_default).setBackgroundResource(R.mipmap.icon_pay_default);

        }

        // Taps on the default, delete and modify views go to the item child click listener, which
        // tells them apart by view id.
        helper.addOnClickListener(R.id.im_default)
                .addOnClickListener(R.id.tv_delete)
                .addOnClickListener(R.id.tv_modify);
    }
}
