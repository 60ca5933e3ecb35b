/*
 * Shows a dialog pinned to the bottom of the screen, as wide as the screen, for one open futures
 * position. The user can close the position with a market or limit order, or open a take-profit
 * editor. setDataSource binds the position and fills the quantity and price fields from it; the
 * plus and minus buttons then step those fields, reading the current text each time. A submit
 * checks the fields, builds a CLOSE request of the entered quantity and sends it through
 * HttpsUtils.futureOrder. On a non-empty reply it posts a refresh on the LiveDataBus and
 * dismisses. setDataSource must run before any button is used, since every action reads
 * mFutureOneBean.
 */
package com.mibenix.baseframe.customview.dialogs.future.info;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.exchange.probe.R;
import com.mibenix.baseframe.customview.dialogs.BaseDialog;
import com.mibenix.baseframe.customview.dialogs.future.TpChangeDialog;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.baseframe.utils.ScreenUtils;
import com.mibenix.probe.data.api.base.RequestBodyBuilder;
import com.mibenix.probe.data.model.CoinParamBean;
import com.mibenix.probe.data.model.future.FutureOneBean;
import com.mibenix.probe.databinding.ActivityFutureOneInfoBinding;
import com.mibenix.probe.utils.DateUtils;
import com.mibenix.probe.utils.GlideUtils;
import com.mibenix.probe.utils.HttpsUtils;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.jaltanor.basic.livedatabus.LiveDataBus;
import com.jaltanor.basic.livedatabus.LiveDataKey;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Objects;

import okhttp3.RequestBody;

public class FutureOneInfoDialog extends BaseDialog {
    private ActivityFutureOneInfoBinding dataBinding;


    private Context mContext;
    private FutureOneBean mFutureOneBean;
    /**
     * Working values for the steppers. Each stepper overwrites them from the field text before
     * use, so they carry nothing from one click to the next.
     */
    private BigDecimal currentPrice, currentNums;

    public FutureOneInfoDialog(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        getWindow().setGravity(Gravity.BOTTOM);
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.activity_future_one_info, null, false);
        View view = dataBinding.getRoot();
        setContentView(view);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The width equals the screen width; mContext is already assigned by the constructor when
        // this runs.
        params.width = (int) (ScreenUtils.getScreenWidth(mContext) * 1d);
        getWindow().setAttributes(params);

        // All button actions are wired once here, before any data exists. They read mFutureOneBean
        // only when clicked.
        dataBinding.tvPriceSub.setOnClickListener(v -> {
            decreasePrice(v);
        });

        dataBinding.tvPriceAdd.setOnClickListener(v -> {
            increasePrice(v);
        });

        dataBinding.tvNumSub.setOnClickListener(v -> {
            decreaseNums(v);
        });
        dataBinding.tvNumAdd.setOnClickListener(v -> {
            increaseNums(v);
        });

        dataBinding.rtMarket.setOnClickListener(v -> {
            submitMarketOrder(v);
        });

        dataBinding.rtLimit.setOnClickListener(v -> {
            submitLimitOrder(v);
        });

        dataBinding.rtPnl.setOnClickListener(v -> {
            showTpChangeDialog(v);
        });
    }

    private void bindOneInfoData() {
        if (mFutureOneBean != null) {
            dataBinding.tv1.setText("@");

            CoinParamBean coinParamBean = USDTSelectUtils.getCoinParamBeanFromSymbol(mFutureOneBean.getSymbol());
            if (coinParamBean != null) {
                if (!TextUtils.isEmpty(coinParamBean.getBaseIcon())) {
                    GlideUtils.displayCircle(mContext, dataBinding.iv, coinParamBean.getBaseIcon(), true);
                } else {
                    GlideUtils.displayCircle2(mContext, dataBinding.iv, R.mipmap.icon_other_coin, true);
                }
            } else {
                GlideUtils.displayCircle2(mContext, dataBinding.iv, R.mipmap.icon_other_coin, true);
            }
            dataBinding.tvSymbol.setText(mFutureOneBean.getSymbol());
            // An empty or null openTime shows "--" and is never passed to the date converter.
            dataBinding.tvTime.setText(TextUtils.isEmpty(mFutureOneBean.openTime) ? "--" : DateUtils.utc2Local2(mFutureOneBean.openTime));
            dataBinding.tvSide.setText(mFutureOneBean.getSide());

            // Only an exact "LONG" side is green; any other value or null is red.
            if (Objects.equals("LONG", mFutureOneBean.getSide())) {
                dataBinding.tvSide.setTextColor(ColorUtils.getColor(mContext, R.color.color_green_text));
            } else {
                dataBinding.tvSide.setTextColor(ColorUtils.getColor(mContext, R.color.stock_list_text_red_color));
            }

            dataBinding.tvNums.setText(mFutureOneBean.getQuantity().stripTrailingZeros().toPlainString() + " ");
            dataBinding.tvLiq.setText(mFutureOneBean.getLiquidationPrice().stripTrailingZeros().toPlainString());

            dataBinding.tvMargin.setText(mFutureOneBean.getLeverage() + "X");
            dataBinding.tvEntryPrice.setText(mFutureOneBean.getEntryPrice().stripTrailingZeros().toPlainString());

            dataBinding.tvPnl.setText(mFutureOneBean.getUnrealizedPnl().stripTrailingZeros().toPlainString());

            // A strictly positive unrealized PnL is green. Exactly zero falls to the red branch,
            // because compareTo then returns 0.
            if (mFutureOneBean.getUnrealizedPnl().compareTo(BigDecimal.ZERO) == 1) {
                dataBinding.tvPnl.setTextColor(ColorUtils.getColor(mContext, R.color.color_green_text));
            } else {
                dataBinding.tvPnl.setTextColor(ColorUtils.getColor(mContext, R.color.stock_list_text_red_color));
            }

            dataBinding.tvMode.setText(mFutureOneBean.getMarginMode());


            // The editable fields start at the full position quantity and the entry price, so a
            // submit with no edits still passes the empty-field checks.
            dataBinding.etNum.setText(mFutureOneBean.getQuantity().stripTrailingZeros().toPlainString());
            dataBinding.etPrice.setText(mFutureOneBean.getEntryPrice().stripTrailingZeros().toPlainString());
        }
    }

    private void submitMarketOrder(View view) {
        // 检查数量输入是否为空
        String quantity = dataBinding.etNum.getText().toString().trim();
        // Only the quantity field is checked; a market order sends no price, so the price field is
        // ignored here.
        if (TextUtils.isEmpty(quantity)) {
            SZToastUtils.showToast(mContext.getString(R.string.enter_quality));
            return;
        }

        placeOrder(mFutureOneBean, "MARKET", null);
    }

    private void submitLimitOrder(View view) {
        // 检查数量和价格输入是否为空
        String quantity = dataBinding.etNum.getText().toString().trim();
        String price = dataBinding.etPrice.getText().toString().trim();

        // Price is checked before quantity, so with both fields empty only the price message
        // appears.
        if (TextUtils.isEmpty(price)) {
            SZToastUtils.showToast("请输入限价价格");
            return;
        }
        if (TextUtils.isEmpty(quantity)) {
            SZToastUtils.showToast(mContext.getString(R.string.enter_quality));
            return;
        }

        placeOrder(mFutureOneBean, "LIMIT", price);
    }


    private void placeOrder(FutureOneBean position, String orderType, String price) {
        // The reply arrives in the callback passed to HttpsUtils.futureOrder and is handled by
        // handleOrderResult.
        RequestBody body = buildOrderBody(position, orderType, price);

        HttpsUtils.futureOrder(body, (result) -> {
            handleOrderResult(result);
        });
    }

    // Closes the given position with the quantity in the field, the whole position unless edited
    private RequestBody buildOrderBody(FutureOneBean position, String orderType, String price) {
        RequestBodyBuilder builder = new RequestBodyBuilder();
        builder.addParam("symbol", position.getSymbol());
        builder.addParam("type", orderType);
        // Market orders pass null here; limit orders pass the trimmed price text.
        builder.addParam("price", price);
        builder.addParam("quantity", dataBinding.etNum.getText().toString().trim());
        builder.addParam("positionEffect", "CLOSE");
        builder.addParam("positionSide", position.getSide());
        builder.addParam("timeInForce", "GTC");
        builder.addParam("leverage", position.getLeverage());
        builder.addParam("marginMode", position.getMarginMode());
        return builder.build();
    }

    private void handleOrderResult(String result) {
        // A null or empty reply is ignored: no toast, no broadcast, and the dialog stays open for
        // another try.
        if (!TextUtils.isEmpty(result)) {
            SZToastUtils.showToast(mContext.getString(R.string.commit_success));

            // The key itself is posted as the value, so subscribers get only a signal and no order
            // data.
            LiveDataBus.get().with(LiveDataKey.FUTURE_ORDER_LIST_DATA).postValue(LiveDataKey.FUTURE_ORDER_LIST_DATA);
            dismiss();
        }
    }


    private void showTpChangeDialog(View view) {
        // A new TpChangeDialog is built on each click with the current position. Its confirm
        // callback is empty, so this dialog does nothing afterwards.
        TpChangeDialog tpChangeDialog = new TpChangeDialog(mContext);
        tpChangeDialog.setFutureOneData(mFutureOneBean);
        tpChangeDialog.setOnCommonDialogClickListener(() -> {
        });
        tpChangeDialog.show();
    }

    private void increaseNums(View v) {
        String numsText = dataBinding.etNum.getText().toString().trim();
        if (TextUtils.isEmpty(numsText)) {
            currentNums = BigDecimal.ZERO;
        } else {
            // Non-numeric text, such as a lone ".", leaves the field as it is.
            try {
                currentNums = new BigDecimal(numsText);
            } catch (NumberFormatException e) {
                return;
            }
        }
        // One step is the value parsed from USDTSelectUtils.setNumsParams(8). The sum is then cut,
        // not rounded, to 8 decimals, e.g. 0.123456789 becomes 0.12345678.
        currentNums = currentNums.add(new BigDecimal(USDTSelectUtils.setNumsParams(8)));
        String plainValue = currentNums.setScale(8, RoundingMode.DOWN).toPlainString();
        dataBinding.etNum.setText(plainValue);
        // Moving the cursor to the end makes further typing go after the new value.
        dataBinding.etNum.setSelection(dataBinding.etNum.getText().toString().trim().length());
    }

    private void decreaseNums(View v) {
        String numsText = dataBinding.etNum.getText().toString().trim();
        if (TextUtils.isEmpty(numsText)) {
            currentNums = BigDecimal.ZERO;
        } else {
            try {
                currentNums = new BigDecimal(numsText);
            } catch (NumberFormatException e) {
                return;
            }
        }
        currentNums = currentNums.subtract(new BigDecimal(USDTSelectUtils.setNumsParams(8)));
        // A result at or below zero is clamped: the field shows 0.00000000 and currentNums resets
        // to zero, so the quantity never goes negative.
        if (currentNums.floatValue() <= 0) {
            dataBinding.etNum.setText(new BigDecimal(0).setScale(8).toPlainString());
            currentNums = BigDecimal.ZERO;
        } else {
            String plainValue = currentNums.setScale(8, RoundingMode.DOWN).toPlainString();
            dataBinding.etNum.setText(plainValue);
        }
        dataBinding.etNum.setSelection(dataBinding.etNum.getText().toString().trim().length());
    }

    private void increasePrice(View v) {
        String priceText = dataBinding.etPrice.getText().toString().trim();
        if (TextUtils.isEmpty(priceText)) {
            currentPrice = BigDecimal.ZERO;
        } else {
            try {
                currentPrice = new BigDecimal(priceText);
            } catch (NumberFormatException e) {
                return;
            }
        }
        // Price uses the same step and the same 8-decimal truncation as quantity.
        currentPrice = currentPrice.add(new BigDecimal(USDTSelectUtils.setNumsParams(8)));
        String plainValue = currentPrice.setScale(8, RoundingMode.DOWN).toPlainString();
        dataBinding.etPrice.setText(plainValue);
        dataBinding.etPrice.setSelection(dataBinding.etPrice.getText().toString().trim().length());
    }

    private void decreasePrice(View v) {

        String priceText = dataBinding.etPrice.getText().toString().trim();
        if (TextUtils.isEmpty(priceText)) {
            currentPrice = BigDecimal.ZERO;
        } else {
            try {
                currentPrice = new BigDecimal(priceText);
            } catch (NumberFormatException e) {
                return;
            }
        }
        currentPrice = currentPrice.subtract(new BigDecimal(USDTSelectUtils.setNumsParams(8)));
        // Same clamp as decreaseNums: a step that would go below zero leaves 0.00000000 in the
        // field.
        if (currentPrice.floatValue() <= 0) {
            dataBinding.etPrice.setText(new BigDecimal(0).setScale(8).toPlainString());
            currentPrice = BigDecimal.ZERO;
        } else {
            String plainValue = currentPrice.setScale(8, RoundingMode.DOWN).toPlainString();
            dataBinding.etPrice.setText(plainValue);
        }
        dataBinding.etPrice.setSelection(dataBinding.etPrice.getText().toString().trim().length());
    }

    /**
     * Returns this for chaining. Each call replaces the position and refills both editable fields,
     * discarding any edits.
     */
    public FutureOneInfoDialog setDataSource(FutureOneBean FutureOneBean) {
        this.mFutureOneBean = FutureOneBean;
        bindOneInfoData();
        return this;
    }

    OnCommonDialogClickListener clickListener;

    public void setOnCommonDialogClickListener(OnCommonDialogClickListener listener) {
        this.clickListener = listener;
    }

    public interface OnCommonDialogClickListener {

        void onConfirmClick();
    }
}
