/*
 * Lets the user move a yield position to a longer-period product and reports the chosen product
 * id. setCurrentBean stores the position and coin and starts an asynchronous product fetch. The
 * response fills mList and preselects the product with the most days for the right-hand comparison
 * column. The period row opens a StationCoinDialog listing only products longer than the current
 * position, and a selection updates currentId, currentYield and the display. The upgrade button
 * hands currentId to confirmListener. currentId is set by that picker and by the automatic
 * preselection.
 */
package com.mibenix.baseframe.customview.dialogs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.exchange.probe.R;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.baseframe.utils.ScreenUtils;
import com.mibenix.probe.data.model.CommonBean;
import com.mibenix.probe.data.model.YeildBean;
import com.mibenix.probe.data.model.YeildListBean;
import com.mibenix.probe.data.model.YeildPositionBean;
import com.mibenix.probe.databinding.DialogYieldUpgradeBinding;
import com.mibenix.probe.utils.DateUtils;
import com.mibenix.probe.utils.HttpsUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;

public class YieldUpgradeDialog extends BaseDialog {
    private DialogYieldUpgradeBinding mAddBlockBinding;
    private List<YeildListBean> mList;
    private YeildPositionBean currentBean;
    private YeildListBean currentYield;
    private String coinName;
    private String currentId;
    private Context mContext;

    public YieldUpgradeDialog(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    /**
     * The fetch runs only when setCurrentBean gets a non-null position, and its result arrives
     * later through onProductsLoaded.
     */
    @SuppressLint("NewApi")
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void loadYieldProducts() {
        HttpsUtils.tcoPrdHome(coinName, bean -> onProductsLoaded(bean));
    }

    private void onProductsLoaded(YeildBean bean) {
        // The old list is cleared first, so an empty or missing product list leaves mList empty
        // and the period picker does nothing.
        mList.clear();
        if (bean.prdList == null || bean.prdList.size() <= 0) {
            return;
        }
        // mList now refers to the response's own list rather than a copy.
        mList = bean.prdList;
        // stream max keeps the first of equal elements. With days 30, 90, 90, the first 90-day
        // product is chosen.
        Optional<YeildListBean> maxBean = mList.stream().max(Comparator.comparingInt(i -> i.days));
        if (maxBean.isPresent()) {
            currentYield = maxBean.get();
            currentId = "" + currentYield.id;
            refreshPeriodDisplay(currentYield);
        } else {
            currentYield = null;
        }
    }

    private YeildListBean findBeanById(String id) {
        if (mList.size() == 0) return null;
        // Ids travel through CommonBean.content as decimal strings, so they are parsed back to int
        // before matching. A non-numeric string throws NumberFormatException.
        int intId = Integer.parseInt(id);
        return mList.stream()
                .filter(i -> intId == i.id)
                .findFirst()
                .orElse(null);
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onPeriodSelected(CommonBean bean) {
        currentId = bean.content;
        currentYield = findBeanById(currentId);
        refreshPeriodDisplay(currentYield);
    }

    private void onDateClick(View v) {
        if (mList.size() == 0) {
            return;
        }
        List<CommonBean> records = new ArrayList<>();
        for (YeildListBean dataBean : mList) {
            // Only strictly longer periods are offered. A product with the same number of days as
            // the current position is left out.
            if (dataBean.days > currentBean.days) {
                CommonBean bean = new CommonBean();
                bean.content = "" + dataBean.id;
                bean.title = dataBean.days + mContext.getString(R.string.jmui_day);
                records.add(bean);
            }
        }
        StationCoinDialog addressDialog = new StationCoinDialog(mContext);
        // The second argument is the label of the current choice, in the same "days + unit" form
        // as the row titles, or empty when nothing is selected.
        addressDialog.setList(records, currentYield == null ? "" : (currentYield.days + mContext.getString(R.string.jmui_day)));
        addressDialog.setOnCommonDialogClickListener(bean -> onPeriodSelected(bean));
        addressDialog.show();
    }

    private void onUpgradeClick(View v) {
        if (currentBean == null) {
            return;
        }
        // With no listener the dialog stays open. Otherwise it passes currentId, which is null if
        // no product has been loaded or picked.
        if (confirmListener != null) {
            confirmListener.onConfirmClick(currentId);
            dismiss();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void refreshPeriodDisplay(YeildListBean listBean) {
        // The left column always describes the existing position from currentBean, and only the
        // right column follows the argument.
        mAddBlockBinding.tvPeriodLeft.setText(currentBean.days + " " + mContext.getString(R.string.jmui_day));
        mAddBlockBinding.tvAprLeft.setText(currentBean.apr + "%");
        // Keeps the text before the first space of endTime. A value with no space is shown whole.
        mAddBlockBinding.tvDateLeft.setText(currentBean.endTime.split(" ")[0]);
        mAddBlockBinding.tvPeriodRight.setText(listBean.days + " " + mContext.getString(R.string.jmui_day));
        mAddBlockBinding.tvAprRight.setText(listBean.apr + "%");
        mAddBlockBinding.tvDateRight.setText("");
        // The end date of the new term is produced by DateUtils.getDateFastNums from the product's
        // day count, replacing the blank set just before.
        mAddBlockBinding.tvDateRight.setText("" + DateUtils.getDateFastNums(listBean.days));
    }

    @SuppressLint("NewApi")
    public void initView() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        mAddBlockBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_yield_upgrade, null, false);
        setContentView(mAddBlockBinding.getRoot());
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth(mContext) * 1.0);
        getWindow().setAttributes(lp);
        setCanceledOnTouchOutside(true);
        // The list starts empty, so taps on the period row do nothing until a fetch has filled
        // mList.
        mList = new ArrayList<>();
        mAddBlockBinding.ivOne.setColorFilter(ColorUtils.getColor(mContext, R.color.future_text_6));
        mAddBlockBinding.rtCancel.setOnClickListener(view -> onCancelClick(view));
        mAddBlockBinding.llDate.setOnClickListener(view -> onDateClick(view));
        mAddBlockBinding.rtUpgrade.setOnClickListener(view -> onUpgradeClick(view));
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public void setCurrentBean(YeildPositionBean currentBean, String coinName) {
        this.currentBean = currentBean;
        this.coinName = coinName;
        if (currentBean != null) {
            loadYieldProducts();
        }
    }

    public interface OnCommonDialogClickListener {
        void onConfirmClick(String id);
    }

    OnCommonDialogClickListener confirmListener;

    public void setOnCommonDialogClickListener(OnCommonDialogClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }
}
