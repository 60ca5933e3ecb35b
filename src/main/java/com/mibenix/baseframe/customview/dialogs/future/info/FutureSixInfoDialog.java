/*
 * Shows a dialog pinned to the bottom of the screen, as wide as the screen, with a short record
 * tied to a futures symbol: coin icon, symbol, time, coin name, amount and type. The constructor
 * inflates the layout and sizes the window. setDataSource stores the FutureOneBean and binds it at
 * once, and each later call rebinds every field from scratch.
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
import com.mibenix.baseframe.utils.ScreenUtils;
import com.mibenix.probe.data.model.CoinParamBean;
import com.mibenix.probe.data.model.future.FutureOneBean;
import com.mibenix.probe.databinding.DialogFutureSixInfoBinding;
import com.mibenix.probe.utils.DateUtils;
import com.mibenix.probe.utils.GlideUtils;
import com.mibenix.probe.utils.USDTSelectUtils;

public class FutureSixInfoDialog extends BaseDialog {
    /**
     * Created in initView during construction, so binding can always write through it.
     */
    private DialogFutureSixInfoBinding dataBinding;


    private Context mContext;
    private FutureOneBean mFutureOneBean;

    public FutureSixInfoDialog(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        // Gravity and width are set on the window here, before data binding runs.
        getWindow().setGravity(Gravity.BOTTOM);
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_future_six_info, null, false);
        View view = dataBinding.getRoot();
        setContentView(view);


        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = (int) (ScreenUtils.getScreenWidth(context) * 1d);
        getWindow().setAttributes(params);
    }

    private void bindSixInfoData() {
        // A null bean leaves the layout untouched.
        if (mFutureOneBean != null) {
            // The coin icon falls back to icon_other_coin both when no CoinParamBean matches the
            // symbol and when the matched bean has an empty base icon.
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
            dataBinding.tvTime.setText(TextUtils.isEmpty(mFutureOneBean.openTime) ? "--" : DateUtils.utc2Local2(mFutureOneBean.openTime));

            dataBinding.tvCoinName.setText(mFutureOneBean.coinName);
            // Amount is shown in plain notation with trailing zeros removed, e.g. 2.5000 as 2.5. A
            // null amount throws here.
            dataBinding.tvNums.setText(mFutureOneBean.getAmount().stripTrailingZeros().toPlainString());
            dataBinding.tvType.setText(mFutureOneBean.type);
        }
    }


    /**
     * Returns this so show() can be chained, and binds immediately, so the dialog must already be
     * constructed.
     */
    public FutureSixInfoDialog setDataSource(FutureOneBean FutureOneBean) {
        this.mFutureOneBean = FutureOneBean;
        bindSixInfoData();
        return this;
    }

}
