/*
 * Shows a full-width sheet anchored to the bottom of the screen that lists BankOzInfo choices in a
 * RecyclerView, with price figures taken from an OzPriceBean. The constructor builds everything
 * through initView, so setData can be called right after construction. setData replaces the
 * contents of the shared mList, which the adapter holds by reference, then refreshes the adapter
 * and the three labels. Picking a row hands the chosen item to the listener and dismisses; the
 * close icon only dismisses.
 */
package com.mibenix.baseframe.customview.dialogs;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.exchange.probe.R;
import com.mibenix.baseframe.customview.other.RecyclerViewDivider;
import com.mibenix.baseframe.utils.APPUtils;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.adapter.OzTypeAdapter;
import com.mibenix.probe.data.model.BankOzInfo;
import com.mibenix.probe.data.model.OzPriceBean;
import com.jaltanor.basic.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class BuyOzTypeDialog extends BaseDialog{
    OnCommonDialogClickListener clickListener;
    private RecyclerView rv;
    private OzTypeAdapter ozTypeAdapter;
    /**
     * The same list instance the adapter holds. It is only cleared and refilled, never replaced,
     * so the adapter always sees the current data.
     */
    private List<BankOzInfo> mList;
    private ImageView tvClose;
    private TextView tvLeft;
    private TextView tvRight;
    private TextView tvPer;

    public BuyOzTypeDialog(Context context) {
        super(context);
        initView();
    }

    public void initView() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.DialogAnimationStyle);
        setContentView(R.layout.withdrow_oz_type_dialog);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Multiplying by 1 keeps the full screen width, and the cast truncates it to an int.
        lp.width = APPUtils.getScreenWidth(context) * 1;//宽度充满全屏
        getWindow().setAttributes(lp);

        mList = new ArrayList<>();
        tvClose = (ImageView) findViewById(R.id.im_close);
        tvLeft = (TextView) findViewById(R.id.tv_left);
        tvRight = (TextView) findViewById(R.id.tv_right);
        tvPer = (TextView) findViewById(R.id.tv_per);

        rv = (RecyclerView) findViewById(R.id.rv);

        tvClose.setColorFilter(ColorUtils.getColor(context, R.color.all_main_color));
        setupCloseButton();
        setupAdapter();
    }

    private void setupAdapter() {
        ozTypeAdapter = new OzTypeAdapter(mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(layoutManager);
        // Draws a 1 dp divider in the default background colour between rows.
        rv.addItemDecoration(new RecyclerViewDivider(getContext(), 0, DensityUtil.dip2px(getContext(), 1), ColorUtils.getColor(context, R.color.color_bg_default)));
        rv.setAdapter(ozTypeAdapter);
        ozTypeAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onItemSelected(baseQuickAdapter, view, i));
    }

    private void setupCloseButton() {
        tvClose.setOnClickListener(this::onCloseClicked);
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * getItem(i) reads from the adapter's data, which is mList, so i is a position in the list
     * last passed to setData.
     */
    private void onItemSelected(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        BankOzInfo ozInfo = (BankOzInfo) baseQuickAdapter.getItem(i);
        if (clickListener != null) {
            clickListener.onConfirmClick(ozInfo);
        }
        dismiss();
    }

    /**
     * Both arguments must be non-null, and getPrice() must also return a value, because all of
     * them are dereferenced.
     */
    public void setData(List<BankOzInfo> list, OzPriceBean priceBean) {
        mList.clear();
        mList.addAll(list);
        ozTypeAdapter.notifyDataSetChanged();
        tvLeft.setText(priceBean.buyCny+" CNY");
        tvRight.setText(priceBean.ozNums+" OZ");
        // stripTrailingZeros followed by toPlainString prints the price without trailing zeros or
        // an exponent; for example, 7.2500 becomes "7.25" and 1E+2 becomes "100".
        tvPer.setText("OZ: "+priceBean.getPrice().stripTrailingZeros().toPlainString()+" CNY");
    }

    public interface OnCommonDialogClickListener {
        void onConfirmClick(BankOzInfo bank);
    }

    public void setOnCommonDialogClickListener(OnCommonDialogClickListener listener) {
        this.clickListener = listener;
    }
}
