/*
 * Shows a bottom-anchored, full-width sheet for one open futures order and lets the user withdraw
 * it. The constructor inflates the layout and wires the cancel button, and setDataSource stores
 * the bean and fills the views. Pressing cancel opens a confirmation dialog whose confirm action
 * sends the order id to HttpsUtils.futureOrderCancel. The response comes back to
 * handleCancelResult, which shows a toast and then tells the registered listener, so the caller
 * can react to the withdrawn order.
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
import com.mibenix.baseframe.customview.dialogs.CustomDialog;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.baseframe.utils.ScreenUtils;
import com.mibenix.probe.data.model.CoinParamBean;
import com.mibenix.probe.data.model.future.FutureOneBean;
import com.mibenix.probe.databinding.ActivityFutureTwoInfoBinding;
import com.mibenix.probe.utils.DateUtils;
import com.mibenix.probe.utils.GlideUtils;
import com.mibenix.probe.utils.HttpsUtils;
import com.mibenix.probe.utils.USDTSelectUtils;

import java.util.Objects;

/**
 * 委托
 */
public class FutureTwoInfoDialog extends BaseDialog {
    private ActivityFutureTwoInfoBinding dataBinding;
    /**
     * Shared by bindData and the confirm handler; it must be set before the cancel is confirmed,
     * since its id is read at that point.
     */
    private FutureOneBean mFutureOneBean;
    private Context mContext;
    /**
     * Optional; it is notified only after a cancel request returns a non-empty response.
     */
    OnCommonDialogClickListener commonClickListener;

    public FutureTwoInfoDialog(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    /**
     * 撤销委托
     * @param id
     */
    private void cancelOrder(String id){
        // The method reference routes the server response into handleCancelResult.
        HttpsUtils.futureOrderCancel(id, this::handleCancelResult);
    }

    private void bindData() {
        if (mFutureOneBean != null) {
            dataBinding.tvSymbol.setText(mFutureOneBean.getSymbol());
            // The icon is the coin's base icon URL when the symbol maps to a coin with a non-empty
            // icon, and the generic coin drawable otherwise.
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

            dataBinding.tvTime.setText(DateUtils.utc2Local2(mFutureOneBean.getCreateTime()));
            dataBinding.tvPosition.setText(mFutureOneBean.getPositionEffect());
            dataBinding.tvType.setText(mFutureOneBean.getOrderType());
            // Trailing zeros are dropped, so 100.2500 shows as 100.25.
            dataBinding.tvPrice.setText(mFutureOneBean.getPrice().stripTrailingZeros().toPlainString());
            dataBinding.tvNums.setText(mFutureOneBean.getQty().stripTrailingZeros().toPlainString());
            dataBinding.tvFill.setText(mFutureOneBean.getFilledQuantity().stripTrailingZeros().toPlainString());

            // The label comes from positionSide: exactly "LONG" shows the open-long text in green,
            // and anything else, null included, shows open-short in red.
            if (Objects.equals("LONG",  mFutureOneBean.getPositionSide())){
                dataBinding.tvSide.setTextColor(ColorUtils.getColor(mContext, R.color.color_green_text));
                dataBinding. tvSide.setText(mContext.getString(R.string.open_long));
            }else {
                dataBinding.tvSide.setTextColor(ColorUtils.getColor(mContext, R.color.stock_list_text_red_color));
                dataBinding. tvSide.setText(mContext.getString(R.string.open_short));
            }


            dataBinding.tvTif.setText(mFutureOneBean.getTif());
            dataBinding.tvMode.setText(mFutureOneBean.getMarginMode());


        }
    }

    private void showCancelConfirmDialog() {
        // Passes an empty title and the confirmation message from resources; the remaining
        // arguments are passed as CustomDialog's constructor takes them.
        CustomDialog customDialog = new CustomDialog(mContext, "", mContext.getString(R.string.whether_delegation), 0, true);
        customDialog.setOnCommonDialogClickListener(new CustomDialog.OnCommonDialogClickListener() {
            @Override
            public void onConfirmClick() {
                cancelOrder(mFutureOneBean.getId());
            }
            @Override
            public void onCancelClick() {

            }
        });
        customDialog.show();
    }

    /**
     * A null or empty response gives no toast and no listener call. Any non-empty text counts as
     * success, and its content is not inspected.
     */
    private void handleCancelResult(String result){
        if (!TextUtils.isEmpty(result)){
            SZToastUtils.showToast(mContext.getString(R.string.revoked));
            if (commonClickListener != null){
                commonClickListener.onConfirmClick();
            }
        }
    }

    /**
     * The signature matches View.OnClickListener so that initView can pass it as a method
     * reference.
     */
    private void onCancelButtonClick(View view){
        showCancelConfirmDialog();
    }


    private void initView() {
        getWindow().setGravity(Gravity.BOTTOM);
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.activity_future_two_info, null, false);
        setContentView(dataBinding.getRoot());
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        // Keeps the full screen width, as in the other info dialogs.
        wl.width = (int) (ScreenUtils.getScreenWidth(mContext) * 1.0);
        getWindow().setAttributes(wl);

        //点击撤回
        dataBinding.rtCancel.setOnClickListener(this::onCancelButtonClick);

    }

    public FutureTwoInfoDialog setDataSource(FutureOneBean futureOneBean) {
        this.mFutureOneBean = futureOneBean;
        bindData();
        return this;
    }

    /**
     * Replaces any earlier listener; passing null stops the notifications.
     */
    public void setOnCommonDialogClickListener(OnCommonDialogClickListener commonClickListener) {
        this.commonClickListener = commonClickListener;
    }

    /**
     * Callback through which the caller learns that a cancel request succeeded.
     */
    public interface OnCommonDialogClickListener {

        /**
         * 确定点击事件
         */
        void onConfirmClick();

    }

}
