/*
 * Shows a dialog pinned to the bottom of the screen, as wide as the screen, with the details of
 * one futures order: type, leverage, status, time, prices, quantities, fee and side. The
 * constructor inflates the layout and sizes the window. setDataSource stores the FutureOneBean and
 * binds it straight away, so it must come after construction, and the views show the bean only as
 * it was at that call.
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
import com.mibenix.probe.databinding.ActivityFutureFourInfoBinding;
import com.mibenix.probe.utils.DateUtils;
import com.mibenix.probe.utils.GlideUtils;
import com.mibenix.probe.utils.USDTSelectUtils;

import java.util.Objects;

public class FutureFourInfoDialog extends BaseDialog {
    /**
     * Set once in initView during construction; every binding call writes through it.
     */
    private ActivityFutureFourInfoBinding dataBinding;


    private Context mContext;
    private FutureOneBean mFutureOneBean;

    public FutureFourInfoDialog(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        getWindow().setGravity(Gravity.BOTTOM);
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.activity_future_four_info, null, false);
        View view = dataBinding.getRoot();
        setContentView(view);


        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The width is the full screen width; mContext is assigned by the constructor before
        // initView reads it here.
        params.width = (int) (ScreenUtils.getScreenWidth(mContext) * 1d);
        getWindow().setAttributes(params);
    }

    private void bindFourInfoData() {
        // With a null bean nothing is written and the layout defaults remain.
        if (mFutureOneBean != null) {
            dataBinding.tv1.setText("@");

            // A missing CoinParamBean and an empty base icon both fall back to icon_other_coin.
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
            dataBinding.tvOrderType.setText(mFutureOneBean.getOrderType());
            // Leverage is shown with an X suffix, e.g. a leverage of 20 becomes "20X".
            dataBinding.tvMargin.setText(mFutureOneBean.getLeverage() + "X");
            dataBinding.tvStatus.setText(mFutureOneBean.getStatus());
            dataBinding.tvTime.setText(DateUtils.utc2Local2(mFutureOneBean.getCreateTime()));
            dataBinding.tvEffet.setText(mFutureOneBean.getPositionEffect());


            // Trailing zeros are removed and plain notation is kept, e.g. 100.500 shows as 100.5.
            // A null from any of these getters throws during binding.
            dataBinding.tvEntryPrice.setText(mFutureOneBean.getPrice().stripTrailingZeros().toPlainString());
            dataBinding.tvAvePrice.setText(mFutureOneBean.getAvgPrice().stripTrailingZeros().toPlainString());
            // The quantity unit is the segment after the slash in the symbol, e.g. "ETH/USDT"
            // gives "USDT", so the symbol must contain a slash.
            dataBinding.tvNums.setText(mFutureOneBean.getQuantity().stripTrailingZeros().toPlainString() + " " + mFutureOneBean.getSymbol().split("/")[1]);
            dataBinding.tvFill.setText(mFutureOneBean.getFilledQuantity().stripTrailingZeros().toPlainString());
            dataBinding.tvFee.setText(mFutureOneBean.getFee().stripTrailingZeros().toPlainString());

            dataBinding.tvSide.setText(mFutureOneBean.getSide());

            // The test is negative: only an exact "SELL" is red, while "BUY", any other value or
            // null is green.
            if (!Objects.equals("SELL", mFutureOneBean.getSide())) {
                dataBinding.tvSide.setTextColor(ColorUtils.getColor(mContext, R.color.color_green_text));
            } else {
                dataBinding.tvSide.setTextColor(ColorUtils.getColor(mContext, R.color.stock_list_text_red_color));
            }
            dataBinding.tvSymbol.setText(mFutureOneBean.getSymbol());

        }
    }


    /**
     * Returns this for chaining. Calling it again replaces the bean and rewrites every field.
     */
    public FutureFourInfoDialog setDataSource(FutureOneBean FutureOneBean) {
        this.mFutureOneBean = FutureOneBean;
        bindFourInfoData();
        return this;
    }


}
