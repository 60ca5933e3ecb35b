/*
 * Shows one position from a FutureOneBean and lets the user edit its take-profit and stop-loss
 * prices and their trigger types. setFutureOneData stores the position and fills the read-only
 * labels and the two price inputs. Each price input has a watcher that recomputes its profit or
 * loss label from the entry price, the typed price and the quantity. Confirming builds a
 * FutureMarkBean and sends it through HttpsUtils.futureTpSl. Only after a non-empty response does
 * the dialog close and the listener hear about it.
 */
package com.mibenix.baseframe.customview.dialogs.future;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.exchange.probe.R;
import com.mibenix.baseframe.customview.dialogs.BaseDialog;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.data.model.future.FutureMarkBean;
import com.mibenix.probe.data.model.future.FutureOneBean;
import com.mibenix.probe.databinding.DialogTpChangeBinding;
import com.mibenix.probe.utils.FutureCalUtils;
import com.mibenix.probe.utils.HttpsUtils;

import java.math.BigDecimal;
import java.util.Objects;

public class TpChangeDialog extends BaseDialog {

    private DialogTpChangeBinding dataBinding;
    private Context mContext;
    OnCommonDialogClickListener clickListener;
    /**
     * Null until setFutureOneData runs; fillFutureData skips everything while it is null, but
     * onSureClick reads its id, so the data must be set before the user confirms.
     */
    private FutureOneBean mFutureOneBean;

    private String tpTriggerType = "MARK";
    private String slTriggerType = "MARK";

    public TpChangeDialog(Context context) {
        super(context);

        this.mContext = context;

        initView();
    }

    private void fillFutureData() {
        if (mFutureOneBean != null) {
            // Any side other than "LONG" shows as 空, so a LONG position at leverage 10 reads as
            // the symbol followed by " / 多 10X".
            String sideStr = Objects.equals(mFutureOneBean.getSide(), "LONG") ? "多" : "空";
            dataBinding.tvSymbol.setText(mFutureOneBean.getSymbol() + " / " + sideStr + " " + mFutureOneBean.getLeverage() + "X");
            dataBinding.tvEnterPrice.setText(mFutureOneBean.getEntryPrice().stripTrailingZeros().toPlainString());
            // Entry price and quantity must be non-null here; a null exit price shows as "--/--".
            dataBinding.tvMarketPrice.setText(mFutureOneBean.getExitPrice() == null ? "--/--" : mFutureOneBean.getExitPrice().stripTrailingZeros().toPlainString());
            dataBinding.tvNums.setText(mFutureOneBean.getQuantity().stripTrailingZeros().toPlainString());

            // Filled after tvEnterPrice and tvNums because setText fires the input's text watcher,
            // which reads those two labels to compute profit or loss; this order makes preset
            // values show their result at once.
            BigDecimal takeProfit = mFutureOneBean.takeProfit;
            if (takeProfit != null) {
                dataBinding.reProfile.setText(takeProfit.stripTrailingZeros().toPlainString());
            }
            BigDecimal stopLoss = mFutureOneBean.stopLoss;
            if (stopLoss != null) {
                dataBinding.reLoss.setText(stopLoss.stripTrailingZeros().toPlainString());
            }
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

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
     * An empty or null response is ignored, leaving the dialog open with no toast; on success the
     * dialog is dismissed before the listener runs.
     */
    private void onModifySuccess(String data) {
        if (!TextUtils.isEmpty(data)) {
            SZToastUtils.showToast(mContext.getString(R.string.success_modify));
            dismiss();

            if (clickListener != null) {
                clickListener.onConfirmClick();
            }
        }
    }

    private void initView() {
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_tp_change, null, false);
        setContentView(dataBinding.getRoot());

        dataBinding.imClose.setOnClickListener(this::onCloseClick);

        dataBinding.rgOptionsU.setOnCheckedChangeListener(this::onTpTriggerChanged);

        dataBinding.rgOptionsB.setOnCheckedChangeListener(this::onSlTriggerChanged);

        dataBinding.reProfile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String profitStr = editable.toString();
                // Clearing the input returns early, so the profit label keeps its last computed
                // value instead of being reset.
                if (TextUtils.isEmpty(profitStr)) {
                    return;
                }

                //用开仓价格、目标价格和数量计算出收益/损失
                String openPrice = dataBinding.tvEnterPrice.getText().toString();
                String currentPrice = profitStr;
                String nums = dataBinding.tvNums.getText().toString();
                // Both watchers make the same calculatePnl call with the typed price as the
                // current price; only the target label differs. They read entry price and quantity
                // from the label text, and only the side from mFutureOneBean.
                String gainStr = FutureCalUtils.calculatePnl(Objects.equals(mFutureOneBean.getSide(), "LONG") ? 0 : 1, openPrice, currentPrice, nums, 8);
                dataBinding.tvProfile.setText(gainStr);
            }
        });
        dataBinding.reLoss.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String lossStr = editable.toString();
                if (TextUtils.isEmpty(lossStr)) {
                    return;
                }

                String openPrice = dataBinding.tvEnterPrice.getText().toString();
                String currentPrice = lossStr;
                String nums = dataBinding.tvNums.getText().toString();
                String lossResult = FutureCalUtils.calculatePnl(Objects.equals(mFutureOneBean.getSide(), "LONG") ? 0 : 1, openPrice, currentPrice, nums, 8);
                dataBinding.tvLoss.setText(lossResult);
            }
        });

        dataBinding.tvSure.setOnClickListener(this::onSureClick);
    }

    /**
     * Trigger types come from the radio fields, and the position id is stored in the bean's type
     * field. Empty price inputs stay unset, and text that BigDecimal cannot parse makes its
     * constructor throw. The request result arrives through onModifySuccess, so nothing closes
     * here.
     */
    private void onSureClick(View view) {
        FutureMarkBean bean = new FutureMarkBean();
        bean.tpTriggerType = tpTriggerType;
        bean.slTriggerType = slTriggerType;
        bean.type = mFutureOneBean.getId();
        String tpStr = dataBinding.reProfile.getText().toString().trim();
        if (!TextUtils.isEmpty(tpStr)) {
            bean.takeProfit = new BigDecimal(tpStr);
        }
        String slStr = dataBinding.reLoss.getText().toString().trim();
        if (!TextUtils.isEmpty(slStr)) {
            bean.stopLoss = new BigDecimal(slStr);
        }

        HttpsUtils.futureTpSl(bean, this::onModifySuccess);
    }

    public interface OnCommonDialogClickListener {
        void onConfirmClick();
    }

    public TpChangeDialog setFutureOneData(FutureOneBean futureOneBean) {
        mFutureOneBean = futureOneBean;
        fillFutureData();
        return this;
    }

    public void setOnCommonDialogClickListener(OnCommonDialogClickListener listener) {
        clickListener = listener;
    }
}
