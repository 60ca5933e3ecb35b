/*
 * Edits take-profit and stop-loss settings for an order and returns them as a FutureMarkBean. Four
 * fields hold the state: each side's trigger type ("MARK" or "LAST"), set by the radio groups, and
 * each side's order price type ("MARKET" or "LIMIT"), flipped by the two toggle buttons.
 * setFutureMarkData preloads a bean into these views and fields. Confirming reads the four text
 * inputs and pairs them with those fields in a new bean. That bean goes to the listener, and then
 * the dialog dismisses. The checkboxes only show or hide the input sections.
 */
package com.mibenix.baseframe.customview.dialogs.future;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.exchange.probe.R;
import com.mibenix.baseframe.customview.dialogs.BaseDialog;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.data.model.future.FutureMarkBean;
import com.mibenix.probe.databinding.DialogMarkSetBinding;

import java.math.BigDecimal;
import java.util.Objects;

public class MarkSetDialog extends BaseDialog {

    private DialogMarkSetBinding dataBinding;
    private Context mContext;
    OnCommonDialogClickListener clickListener;
    private int type;//0买 1卖

    /**
     * Both trigger types default to MARK and change only when a radio group reports a new checked
     * id.
     */
    private String tpTriggerType = "MARK";
    private String slTriggerType = "MARK";

    /**
     * Both order price types default to MARKET; the toggle handlers and setFutureMarkData keep
     * each one in step with its button label and limit-field hint.
     */
    private String tpOrderPriceType = "MARKET";
    private String slOrderPriceType = "MARKET";

    public MarkSetDialog(Context context) {
        super(context);

        this.mContext = context;

        initView();
    }

    /**
     * The chosen side gets its own colour, green for buy and red for sell, on both text and
     * stroke, while the other side falls back to future_text_4; any type other than 0 styles sell
     * as chosen.
     */
    private void updateBuySellStyle(int type){
        if (type == 0) {
            dataBinding.tvB.setTextColor(ColorUtils.getColor(mContext,R.color.color_green_text));
            dataBinding.tvB.getDelegate().setStrokeColor(ColorUtils.getColor(mContext,R.color.color_green_text));
            dataBinding.tvS.setTextColor(ColorUtils.getColor(mContext,R.color.future_text_4));
            dataBinding.tvS.getDelegate().setStrokeColor(ColorUtils.getColor(mContext,R.color.future_text_4));
        }else{
            dataBinding.tvS.setTextColor(ColorUtils.getColor(mContext,R.color.stock_list_text_red_color));
            dataBinding.tvS.getDelegate().setStrokeColor(ColorUtils.getColor(mContext,R.color.stock_list_text_red_color));
            dataBinding.tvB.setTextColor(ColorUtils.getColor(mContext,R.color.future_text_4));
            dataBinding.tvB.getDelegate().setStrokeColor(ColorUtils.getColor(mContext,R.color.future_text_4));
        }
    }

    private void bindCheckListeners() {
        dataBinding.rgOptionsU.setOnCheckedChangeListener(this::onTpTriggerChanged);
        dataBinding.rgOptionsB.setOnCheckedChangeListener(this::onSlTriggerChanged);
        dataBinding.checkboxU.setOnCheckedChangeListener(this::onTpCheckChanged);
        dataBinding.checkboxB.setOnCheckedChangeListener(this::onSlCheckChanged);
    }

    /**
     * Any checked id other than rb_u_1 counts as LAST, including -1 when the group is cleared;
     * onSlTriggerChanged below follows the same rule with rb_b_1.
     */
    private void onTpTriggerChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_u_1) {//标记
            tpTriggerType = "MARK";
        } else {//最新成交
            tpTriggerType = "LAST";
        }
    }

    private void onSlTriggerChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_b_1) {//标记
            slTriggerType = "MARK";
        } else {//最新成交
            slTriggerType = "LAST";
        }
    }

    /**
     * Only visibility changes; onSureClick still reads the text fields inside whether they are
     * shown or hidden.
     */
    private void onTpCheckChanged(CompoundButton view, boolean isChecked) {
        if (isChecked) {
            dataBinding.llU.setVisibility(View.VISIBLE);
        } else {
            dataBinding.llU.setVisibility(View.GONE);
        }
    }

    private void onSlCheckChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            dataBinding.llB.setVisibility(View.VISIBLE);
        } else {
            dataBinding.llB.setVisibility(View.GONE);
        }
    }

    private void initView() {
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_mark_set, null, false);
        setContentView(dataBinding.getRoot());

        dataBinding.tvTitle.setText(mContext.getString(R.string.future_take_profit)+"/"+mContext.getString(R.string.future_stop_loss));

        bindCheckListeners();

        dataBinding.imClose.setOnClickListener(this::onCloseClick);
        dataBinding.tvB.setOnClickListener(this::onBuyClick);
        dataBinding.tvS.setOnClickListener(this::onSellClick);
        dataBinding.rtTopMarket.setOnClickListener(this::onTpTypeClick);
        dataBinding.rtSlMarket.setOnClickListener(this::onSlTypeClick);
        dataBinding.rtSure.setOnClickListener(this::onSureClick);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onBuyClick(View view) {
        type = 0;
        updateBuySellStyle(0);
    }

    private void onSellClick(View view) {
        type = 1;
        updateBuySellStyle(1);
    }

    /**
     * Flips between MARKET and LIMIT and relabels both the toggle and the limit-price hint, so the
     * button text always names the current mode: from MARKET one click gives LIMIT and a second
     * gives MARKET again.
     */
    private void onTpTypeClick(View view) {
        if (Objects.equals(tpOrderPriceType, "MARKET")) {
            tpOrderPriceType = "LIMIT";
            dataBinding.reTpLimit.setHint(mContext.getString(R.string.future_limit_order));
            dataBinding.rtTopMarket.setText(mContext.getString(R.string.future_limit_order));
        } else {
            tpOrderPriceType = "MARKET";
            dataBinding.reTpLimit.setHint(mContext.getString(R.string.future_market_price));
            dataBinding.rtTopMarket.setText(mContext.getString(R.string.future_market_price));
        }
    }

    /**
     * Same toggle as onTpTypeClick, applied to the stop-loss side.
     */
    private void onSlTypeClick(View view) {
        if (Objects.equals(slOrderPriceType, "MARKET")) {
            slOrderPriceType = "LIMIT";
            dataBinding.reSlLimit.setHint(mContext.getString(R.string.future_limit_order));
            dataBinding.rtSlMarket.setText(mContext.getString(R.string.future_limit_order));
        } else {
            slOrderPriceType = "MARKET";
            dataBinding.reSlLimit.setHint(mContext.getString(R.string.future_market_price));
            dataBinding.rtSlMarket.setText(mContext.getString(R.string.future_market_price));
        }
    }

    /**
     * Each price is set only when its trimmed text is non-empty, so an empty input leaves the
     * bean's own default in place. Text that BigDecimal cannot parse, such as a lone ".", makes
     * the constructor throw NumberFormatException; the confirm is then dropped and the dialog
     * stays open.
     */
    private void onSureClick(View view) {
        FutureMarkBean bean = new FutureMarkBean();
        bean.tpTriggerType = tpTriggerType;
        bean.tpOrderPriceType = tpOrderPriceType;
        try {
            String tpStr = dataBinding.reTp.getText().toString().trim();
            if (!TextUtils.isEmpty(tpStr)) {
                bean.takeProfit = new BigDecimal(tpStr);
            }
            String tpLimitStr = dataBinding.reTpLimit.getText().toString().trim();
            if (!TextUtils.isEmpty(tpLimitStr)) {
                bean.tpLimitPrice = new BigDecimal(tpLimitStr);
            }
            bean.slTriggerType = slTriggerType;
            bean.slOrderPriceType = slOrderPriceType;
            String slStr = dataBinding.reStop.getText().toString().trim();
            if (!TextUtils.isEmpty(slStr)) {
                bean.stopLoss = new BigDecimal(slStr);
            }
            String slLimitStr = dataBinding.reSlLimit.getText().toString().trim();
            if (!TextUtils.isEmpty(slLimitStr)) {
                bean.slLimitPrice = new BigDecimal(slLimitStr);
            }
        } catch (NumberFormatException e) {
            return;
        }

        // The dialog closes whether or not a listener is registered.
        if (clickListener != null) {
            clickListener.onConfirmClick(bean);
        }

        dismiss();
    }

    public interface OnCommonDialogClickListener {
        void onConfirmClick(FutureMarkBean bean);
    }

    /**
     * Expects a non-null bean. Checking a radio button fires its group listener when the check
     * changes, and that listener rewrites the trigger field, so the fields follow the bean. Any
     * value other than "MARK", including null, selects the second button, which is LAST.
     */
    public MarkSetDialog setFutureMarkData(FutureMarkBean bean) {
        if (Objects.equals("MARK", bean.tpTriggerType)) {
            dataBinding.rbU1.setChecked(true);
        } else {
            dataBinding.rbU2.setChecked(true);
        }

        if (Objects.equals("MARK", bean.slTriggerType)) {
            dataBinding.rbB1.setChecked(true);
        } else {
            dataBinding.rbB2.setChecked(true);
        }

        BigDecimal takeProfit = bean.takeProfit;
        if (takeProfit != null) {
            // stripTrailingZeros plus toPlainString turns 1.500 into "1.5" and 100.00 into "100",
            // not the "1E+2" that stripTrailingZeros alone prints; the cursor is then moved to the
            // end of the text.
            dataBinding.reTp.setText(takeProfit.stripTrailingZeros().toPlainString());
            dataBinding.reTp.setSelection(dataBinding.reTp.getText().toString().trim().length());
        }
        BigDecimal tpLimitPrice = bean.tpLimitPrice;
        if (tpLimitPrice != null) {
            dataBinding.reTpLimit.setText(tpLimitPrice.stripTrailingZeros().toPlainString());
            dataBinding.reTpLimit.setSelection(dataBinding.reTpLimit.getText().toString().trim().length());
        }
        BigDecimal stopLoss = bean.stopLoss;
        if (stopLoss != null) {
            dataBinding.reStop.setText(stopLoss.stripTrailingZeros().toPlainString());
            dataBinding.reStop.setSelection(dataBinding.reStop.getText().toString().trim().length());
        }
        BigDecimal slLimitPrice = bean.slLimitPrice;
        if (slLimitPrice != null) {
            dataBinding.reSlLimit.setText(slLimitPrice.stripTrailingZeros().toPlainString());
            dataBinding.reSlLimit.setSelection(dataBinding.reSlLimit.getText().toString().trim().length());
        }

        // Order price types are assigned directly rather than toggled, so the result depends only
        // on the bean: LIMIT stays LIMIT, and any other value, including null, becomes MARKET.
        if (Objects.equals("LIMIT", bean.tpOrderPriceType)) {
            tpOrderPriceType = "LIMIT";
            dataBinding.reTpLimit.setHint(mContext.getString(R.string.future_limit_order));
            dataBinding.rtTopMarket.setText(mContext.getString(R.string.future_limit_order));
        } else {
            tpOrderPriceType = "MARKET";
            dataBinding.reTpLimit.setHint(mContext.getString(R.string.future_market_price));
            dataBinding.rtTopMarket.setText(mContext.getString(R.string.future_market_price));
        }

        if (Objects.equals("LIMIT", bean.slOrderPriceType)) {
            slOrderPriceType = "LIMIT";
            dataBinding.reSlLimit.setHint(mContext.getString(R.string.future_limit_order));
            dataBinding.rtSlMarket.setText(mContext.getString(R.string.future_limit_order));
        } else {
            slOrderPriceType = "MARKET";
            dataBinding.reSlLimit.setHint(mContext.getString(R.string.future_market_price));
            dataBinding.rtSlMarket.setText(mContext.getString(R.string.future_market_price));
        }

        return this;
    }

    public void setOnCommonDialogClickListener(OnCommonDialogClickListener listener) {
        clickListener = listener;
    }
}
