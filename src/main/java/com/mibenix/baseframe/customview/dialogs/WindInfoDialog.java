/*
 * Shows a bottom sheet with the details of one WindListBean purchase and gates the buy button on
 * whether the balance can cover it. setDataSource stores the entity and an optional exchange rate,
 * and refreshPurchaseInfo then fills the labels and enables or greys the button. Tapping buy
 * repeats the affordability check, opens an AssetsInputDialog, and sends the entered string to
 * HttpsUtils.windTurbinePurchase. A non-empty response shows a success toast, notifies
 * confirmListener and closes the dialog. setDataSource must run before the dialog is shown,
 * because every handler reads mRoaEntity.
 */
package com.mibenix.baseframe.customview.dialogs;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.exchange.probe.R;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.baseframe.utils.ScreenUtils;
import com.mibenix.probe.data.model.WindListBean;
import com.mibenix.probe.databinding.DialogWindInfoBinding;
import com.mibenix.probe.utils.HttpsUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class WindInfoDialog extends BaseDialog {
    private DialogWindInfoBinding dataBinding;
    private WindListBean mRoaEntity;
    /**
     * Amount of sHKD per 1 TCO. Any value not above zero, including the default, is treated as "no
     * rate known" by both the display and the buy check.
     */
    private BigDecimal mExchangeRate = BigDecimal.ZERO;
    private Context mContext;

    public WindInfoDialog(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onCancelButtonClick(View v) {
        dismiss();
    }

    private void onBuyClick(View v) {
        // Repeats the check from refreshPurchaseInfo, so a tap that arrives while the state is
        // stale still cannot start a purchase the balance does not cover.
        if (mRoaEntity.payCoinName != null && !"SHKD".equals(mRoaEntity.payCoinName)
                && mExchangeRate.compareTo(BigDecimal.ZERO) > 0) {
            // Converts the price into TCO with 8 decimals, rounding up so the requirement is never
            // understated. For example, a price of 10 at rate 3 gives 3.33333334, so an available
            // 3.33333333 is rejected.
            BigDecimal toCount = mRoaEntity.getPrice().divide(mExchangeRate, 8, RoundingMode.UP);
            if (new BigDecimal(mRoaEntity.available).compareTo(toCount) < 0) {
                SZToastUtils.showToast(mContext.getString(R.string.avalible_not_enought));
                return;
            }
        } else {
            // Outside the TCO path or with no rate, the balance is compared with the price directly, in the price's own
            // unit.
            if (new BigDecimal(mRoaEntity.available).compareTo(mRoaEntity.getPrice()) < 0) {
                SZToastUtils.showToast(mContext.getString(R.string.avalible_not_enought));
                return;
            }
        }
        // The purchase request is only sent from the confirm callback of this second dialog, never
        // straight from the buy tap.
        AssetsInputDialog assetsDialog = new AssetsInputDialog(mContext);
        assetsDialog.setOnCommonDialogClickListener(new AssetsInputDialog.OnCommonDialogClickListener() {
            @Override
            public void onConfirmClick(String amount) {
                assetsDialog.dismiss();
                // The confirmed string becomes the third argument of windTurbinePurchase.
                purchaseWind(amount);
            }

            @Override
            public void onCancelClick() {
            }
        });
        assetsDialog.show();
    }

    private void initView() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_wind_info, null, false);
        setContentView(dataBinding.getRoot());
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The factor 1.0 makes the sheet exactly as wide as the screen.
        lp.width = (int) (ScreenUtils.getScreenWidth(mContext) * 1.0);
        getWindow().setAttributes(lp);
        dataBinding.imClose.setOnClickListener(v -> onCloseClick(v));
        dataBinding.rtCancel.setOnClickListener(v -> onCancelButtonClick(v));
        dataBinding.rtBuy.setOnClickListener(v -> onBuyClick(v));
    }

    private void refreshPurchaseInfo() {
        //确认购买
        dataBinding.tv0.setText(mContext.getString(R.string.confirm_purchase) + mContext.getString(R.string.level_wind_share, mRoaEntity.level));

        dataBinding.tv1.setText("" + mRoaEntity.level);
        dataBinding.tv2.setText(mRoaEntity.getPrice().toPlainString() + " " + mRoaEntity.displayName);
        dataBinding.tv3.setText(mRoaEntity.getBaseEarnings().toPlainString() + " " + mRoaEntity.displayName);
        dataBinding.tv4.setText(mRoaEntity.roi + "%");
        dataBinding.tv5.setText(mRoaEntity.investDays + mContext.getString(R.string.jmui_day));
        // This label is always "0.00" and does not depend on the entity.
        dataBinding.tv6.setText("0.00");
        dataBinding.tv7.setText(mRoaEntity.maxBoost + mContext.getString(R.string.times_wind));
        dataBinding.tv8.setText(mRoaEntity.getBoostEach().toPlainString() + " " + mRoaEntity.displayName);

        // The TCO path applies when payCoinName is set and is not exactly "SHKD". The comparison
        // is case-sensitive, and a null name falls to the plain-balance branch.
        boolean needTco = mRoaEntity.payCoinName != null && !"SHKD".equals(mRoaEntity.payCoinName);
        boolean hasRate = mExchangeRate.compareTo(BigDecimal.ZERO) > 0;

        if (needTco) {
            // In the TCO path the balance is labelled TCO and compared against the converted price
            // rather than the raw price.
            dataBinding.tv9.setText(new BigDecimal(mRoaEntity.available).stripTrailingZeros().toPlainString() + " TCO");
            dataBinding.tvRateHint.setVisibility(View.VISIBLE);
            if (hasRate) {
                BigDecimal toCount = mRoaEntity.getPrice().divide(mExchangeRate, 8, RoundingMode.UP);
                dataBinding.llRate.setVisibility(View.VISIBLE);
                dataBinding.tvRate.setText("1 TCO = " + mExchangeRate.stripTrailingZeros().toPlainString() + " sHKD");
                dataBinding.llTcoPay.setVisibility(View.VISIBLE);
                dataBinding.tvTcoPay.setText("≈ " + toCount.stripTrailingZeros().toPlainString() + " TCO");
                // Uses the same rounded-up TCO amount as onBuyClick, so the button state and the
                // tap check agree.
                if (new BigDecimal(mRoaEntity.available).compareTo(toCount) < 0) {
                    dataBinding.rtBuy.getDelegate().setBackgroundColor(ColorUtils.getColor(context, R.color.wind_color_6));
                    dataBinding.rtBuy.setEnabled(false);
                } else {
                    dataBinding.rtBuy.getDelegate().setBackgroundColor(ColorUtils.getColor(context, R.color.all_main_color));
                    dataBinding.rtBuy.setEnabled(true);
                }
            } else {
                // Without a rate the TCO cost is unknown, so a loading text is shown and buy stays
                // disabled until setDataSource is called again with a positive rate.
                dataBinding.llTcoPay.setVisibility(View.VISIBLE);
                dataBinding.tvTcoPay.setText(mContext.getString(R.string.wind_rate_loading));
                dataBinding.rtBuy.getDelegate().setBackgroundColor(ColorUtils.getColor(context, R.color.wind_color_6));
                dataBinding.rtBuy.setEnabled(false);
            }
        } else {
            dataBinding.tv9.setText(new BigDecimal(mRoaEntity.available).stripTrailingZeros().toPlainString() + " " + mRoaEntity.displayName);
            // Enabled exactly when the available amount is at least the price, so an equal balance
            // counts as enough.
            if (new BigDecimal(mRoaEntity.available).compareTo(mRoaEntity.getPrice()) < 0) {
                dataBinding.rtBuy.getDelegate().setBackgroundColor(ColorUtils.getColor(context, R.color.wind_color_6));
                dataBinding.rtBuy.setEnabled(false);
            } else {
                dataBinding.rtBuy.getDelegate().setBackgroundColor(ColorUtils.getColor(context, R.color.all_main_color));
                dataBinding.rtBuy.setEnabled(true);
            }
        }
    }

    private void purchaseWind(String mobileCode) {
        HttpsUtils.windTurbinePurchase("" + mRoaEntity.id, mRoaEntity.level, mobileCode, result -> onPurchaseResult(result));
    }

    private void onPurchaseResult(String result) {
        // A null or empty response produces no toast, leaves the dialog open and does not call the
        // listener.
        if (!TextUtils.isEmpty(result)) {
            SZToastUtils.showToast(mContext.getString(R.string.roa_buy_sc));
            if (confirmListener != null) {
                confirmListener.onConfirmClick();
            }
            dismiss();
        }
    }

	public interface OnCommonDialogClickListener {
		void onConfirmClick();
	}

	OnCommonDialogClickListener confirmListener;

	public void setOnCommonDialogClickListener(OnCommonDialogClickListener confirmListener) {
		this.confirmListener = confirmListener;
	}

    /**
     * Leaves mExchangeRate unchanged, so a rate from an earlier call, or zero if none was given,
     * still decides the TCO branch.
     */
    public void setDataSource(WindListBean entity) {
        this.mRoaEntity = entity;
        refreshPurchaseInfo();
	}

	public void setDataSource(WindListBean entity, BigDecimal exchangeRate) {
		this.mRoaEntity = entity;
		// A null rate is stored as zero, which selects the "rate loading" display in the TCO path.
		this.mExchangeRate = exchangeRate == null ? BigDecimal.ZERO : exchangeRate;
		refreshPurchaseInfo();
	}
}
