/*
 * Shows a bottom-anchored, full-width sheet describing one closed futures position taken from a
 * FutureOneBean. The constructor inflates the layout and sizes the window, and setDataSource then
 * stores the bean and fills every view in one pass, so the dialog shows no position data until
 * that call. Prices and amounts are printed without trailing zeros, and profit and side are
 * coloured green or red.
 */
package com.mibenix.baseframe.customview.dialogs.future.info;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.exchange.probe.R;
import com.mibenix.baseframe.customview.dialogs.BaseDialog;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.baseframe.utils.ScreenUtils;
import com.mibenix.probe.data.model.CoinParamBean;
import com.mibenix.probe.data.model.future.FutureOneBean;
import com.mibenix.probe.databinding.ActivityFutureThreeInfoBinding;
import com.mibenix.probe.utils.DateUtils;
import com.mibenix.probe.utils.GlideUtils;
import com.mibenix.probe.utils.USDTSelectUtils;

import java.math.BigDecimal;
import java.util.Objects;

public class FutureThreeInfoDialog extends BaseDialog {
    /**
     * Created in initView during construction, so bindData can rely on it being non-null.
     */
    private ActivityFutureThreeInfoBinding dataBinding;
    /**
     * Null until setDataSource is called; bindData does nothing while it is null.
     */
    private FutureOneBean mFutureOneBean;
    private Context mContext;


    public FutureThreeInfoDialog(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }


    /**
     * Copies each bean field into its view; the BigDecimal getters are dereferenced directly, so
     * the bean must carry all of them.
     */
    private void bindData() {
        if (mFutureOneBean != null) {
            dataBinding.tv1.setText("@");
            // The symbol is looked up to find the coin's icon; with no matching coin or an empty
            // icon URL the generic coin drawable is shown instead.
            CoinParamBean coinParamBean = USDTSelectUtils.getCoinParamBeanFromSymbol(mFutureOneBean.getSymbol());
            if (coinParamBean != null) {
                if (!TextUtils.isEmpty(coinParamBean.getBaseIcon())) {
                    GlideUtils.displayCircle(mContext, dataBinding.iv, coinParamBean.getBaseIcon(),true);
                } else {
                    GlideUtils.displayCircle2(mContext, dataBinding.iv, R.mipmap.icon_other_coin,true);
                }
            } else {
                GlideUtils.displayCircle2(mContext, dataBinding.iv, R.mipmap.icon_other_coin,true);
            }


            dataBinding.tvSymbol.setText(mFutureOneBean.getSymbol());
            dataBinding.tvTime.setText(DateUtils.utc2Local2(mFutureOneBean.getCreateTime()));
            dataBinding.tvStatus.setText(mFutureOneBean.getStatus());

            dataBinding.tvMargin.setText(mFutureOneBean.getLeverage() + "X");

            // stripTrailingZeros plus toPlainString turns 12.500 into 12.5 and keeps a value like
            // 1E+2 in plain form as 100.
            dataBinding.tvExitPrice.setText(mFutureOneBean.getExitPrice().stripTrailingZeros().toPlainString());
            dataBinding.tvEntryPrice.setText(mFutureOneBean.getEntryPrice().stripTrailingZeros().toPlainString());
            dataBinding.tvPnl.setText(mFutureOneBean.getRealizedPnl().stripTrailingZeros().toPlainString());
            // Only a strictly positive PnL is green; compareTo returns 0 for zero, so a PnL of 0
            // is shown red like a loss.
            if (mFutureOneBean.getRealizedPnl().compareTo(BigDecimal.ZERO) == 1) {
                dataBinding.tvPnl.setTextColor(ColorUtils.getColor(mContext, R.color.color_green_text));
            } else {
                dataBinding.tvPnl.setTextColor(ColorUtils.getColor(mContext, R.color.stock_list_text_red_color));
            }
            dataBinding.tvSide.setText(mFutureOneBean.getSide());

            // Any side other than exactly "LONG", including null, gets the red colour.
            if (Objects.equals("LONG", mFutureOneBean.getSide())) {
                dataBinding.tvSide.setTextColor(ColorUtils.getColor(mContext, R.color.color_green_text));
            }else {
                dataBinding.tvSide.setTextColor(ColorUtils.getColor(mContext, R.color.stock_list_text_red_color));
            }

            // Quantity is followed by the collateral text, so 0.5000 with collateral USDT gives
            // "0.5 USDT".
            dataBinding.tvNums.setText(mFutureOneBean.getQuantity().stripTrailingZeros().toPlainString()+" "+mFutureOneBean.getCollateral());

            dataBinding.tvLiq.setText(mFutureOneBean.getLiquidationPrice().stripTrailingZeros().toPlainString());
            dataBinding.tvMarginPrice.setText(mFutureOneBean.getMargin().stripTrailingZeros().toPlainString());

        }
    }

    private void initView() {
        getWindow().setGravity(Gravity.BOTTOM);
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.activity_future_three_info, null, false);
        setContentView(dataBinding.getRoot());
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        // Multiplying by 1.0 keeps the full screen width, so a 1080 px screen gives a 1080 px
        // dialog.
        wl.width = (int) (ScreenUtils.getScreenWidth(mContext) * 1.0);
        getWindow().setAttributes(wl);

    }

    /**
     * Returns this so the call can be chained with show().
     */
    public FutureThreeInfoDialog setDataSource(FutureOneBean futureOneBean) {
        this.mFutureOneBean = futureOneBean;
        bindData();
        return this;
    }

}
