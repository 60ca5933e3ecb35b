/*
 * Shows a dialog pinned to the bottom of the screen, as wide as the screen, with the details of
 * one filled futures trade held in a FutureOneBean. The constructor inflates the layout and sizes
 * the window, so the binding exists before any data arrives. setDataSource then stores the bean
 * and copies its fields into the views at once. Nothing is recomputed later, so a bean changed
 * after setDataSource is not shown until setDataSource is called again.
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
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.baseframe.utils.ScreenUtils;
import com.mibenix.probe.data.model.CoinParamBean;
import com.mibenix.probe.data.model.future.FutureOneBean;
import com.mibenix.probe.databinding.ActivityFutureFiveInfoBinding;
import com.mibenix.probe.utils.DateUtils;
import com.mibenix.probe.utils.GlideUtils;
import com.mibenix.probe.utils.USDTSelectUtils;

import java.math.BigDecimal;
import java.util.Objects;

public class FutureFiveInfoDialog extends BaseDialog {
    /**
     * Created in initView, which the constructor runs, so it is non-null for every later call.
     */
    private ActivityFutureFiveInfoBinding dataBinding;


    private Context mContext;
    private FutureOneBean mFutureOneBean;

    public FutureFiveInfoDialog(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        getWindow().setGravity(Gravity.BOTTOM);
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.activity_future_five_info, null, false);
        View view = dataBinding.getRoot();
        setContentView(view);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Multiplying the screen width by 1d keeps the dialog exactly as wide as the screen.
        // mContext must already be set when this runs, because the width lookup uses it.
        params.width = (int) (ScreenUtils.getScreenWidth(mContext) * 1d);
        getWindow().setAttributes(params);
    }

    private void bindFiveInfoData() {
        // A null bean leaves every view at its layout defaults instead of throwing.
        if (mFutureOneBean != null) {
            dataBinding.tv1.setText("@");

            // The coin icon falls back to icon_other_coin in two cases: no CoinParamBean matches
            // the symbol, or the matched bean has an empty base icon.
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
            // The label joins two fields with a space, e.g. a CLOSE effect on a LONG side reads
            // "CLOSE LONG".
            dataBinding.tvSide.setText(mFutureOneBean.getPositionEffect() + " " + mFutureOneBean.getPositionSide());
            // Only an exact "LONG" side is green; any other value, including null, is shown red.
            if (Objects.equals("LONG", mFutureOneBean.getPositionSide())) {
                dataBinding.tvSide.setTextColor(ColorUtils.getColor(mContext, R.color.color_green_text));
            } else {
                dataBinding.tvSide.setTextColor(ColorUtils.getColor(mContext, R.color.stock_list_text_red_color));
            }
            dataBinding.tvSymbol.setText(mFutureOneBean.getSymbol());
            dataBinding.tvTime.setText(DateUtils.utc2Local2(mFutureOneBean.tradeTime));
            // stripTrailingZeros().toPlainString() drops padding zeros without scientific
            // notation, e.g. 100.500 shows as 100.5 and 1E+2 as 100. Each getter used this way
            // must return non-null or binding throws.
            dataBinding.tvEntryPrice.setText(mFutureOneBean.getPrice().stripTrailingZeros().toPlainString());
            dataBinding.tvFee.setText(mFutureOneBean.getFee().stripTrailingZeros().toPlainString());
            dataBinding.tvFill.setText(mFutureOneBean.getValue().stripTrailingZeros().toPlainString());
            dataBinding.tvRole.setText(mFutureOneBean.role);

            dataBinding.tvPnl.setText(mFutureOneBean.getRealizedPnl().stripTrailingZeros().toPlainString());

            // compareTo returns 1 only for a strictly positive PnL, so a PnL of exactly 0 is
            // colored red like a loss.
            if (mFutureOneBean.getRealizedPnl().compareTo(BigDecimal.ZERO) == 1) {
                dataBinding.tvPnl.setTextColor(ColorUtils.getColor(mContext, R.color.color_green_text));
            } else {
                dataBinding.tvPnl.setTextColor(ColorUtils.getColor(mContext, R.color.stock_list_text_red_color));
            }


            // The unit is the part after the slash, e.g. "BTC/USDT" gives "USDT". A symbol without
            // a slash throws ArrayIndexOutOfBoundsException here.
            dataBinding.tvNums.setText(mFutureOneBean.getQuantity().stripTrailingZeros().toPlainString() + " " + mFutureOneBean.getSymbol().split("/")[1]);
        }
    }


    /**
     * Returns this so callers can chain show() after it. Each call replaces the bean and rebinds
     * all fields.
     */
    public FutureFiveInfoDialog setDataSource(FutureOneBean FutureOneBean) {
        this.mFutureOneBean = FutureOneBean;
        bindFiveInfoData();
        return this;
    }


}
