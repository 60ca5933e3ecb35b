/*
 * Shows a bottom, full-width dialog listing coin names as plain strings in a vertical list with
 * thin dividers; tapping a name passes that string to the listener and closes the dialog. The
 * constructor builds the views and the adapter while mList is still null. setContentList later
 * supplies the data through setNewData, and setCoinData tells the adapter which coin is current.
 * Both setters use mTypeAdapter, which the constructor has already created.
 */
package com.mibenix.baseframe.customview.dialogs;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.exchange.probe.R;
import com.mibenix.baseframe.customview.other.RecyclerViewDivider;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.baseframe.utils.ScreenUtils;
import com.mibenix.probe.adapter.CoinTypeAdapter;
import com.mibenix.probe.databinding.DialogStationCoin2Binding;
import com.jaltanor.basic.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class StationCoin2Dialog extends BaseDialog {

    private DialogStationCoin2Binding dataBinding;
    private CoinTypeAdapter mTypeAdapter;
    private Context mContext;
    /**
     * Null until setContentList runs, which always replaces it with a non-null list.
     */
    private List<String> mList;
    private String coin;

    OnCommonDialogClickListener listener;

    public StationCoin2Dialog(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    /**
     * 设置烈表
     */
    private void setupRecyclerView() {
        // Built while mList is still null; setContentList later feeds in the real rows.
        mTypeAdapter = new CoinTypeAdapter(mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        // Adds a divider 0.6 dp thick, converted to pixels for this screen's density and drawn in
        // menber_upgrade_color_hs_q.
        dataBinding.rv.addItemDecoration(new RecyclerViewDivider(mContext, LinearLayoutManager.HORIZONTAL, DensityUtil.dip2px(mContext, 0.6f), ColorUtils.getColor(mContext, R.color.menber_upgrade_color_hs_q)));

        dataBinding.rv.setLayoutManager(layoutManager);
        dataBinding.rv.setAdapter(mTypeAdapter);
        mTypeAdapter.notifyDataSetChanged();
        setupListeners();
    }

    /**
     * 设置视图监听器
     */
    private void bindClickListeners() {
        dataBinding.tvCancel.setOnClickListener(v -> onCancelClick(v));
        dataBinding.imClose.setOnClickListener(v -> onCloseClick(v));
    }

    /**
     * 设置监听事件
     */
    private void setupListeners() {
        mTypeAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onCoinItemClick(baseQuickAdapter, view, i));
    }

    /**
     * 选择代币
     */
    private void onCoinItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
        // Rows are plain strings, so the tapped item is passed on unchanged. The dialog closes
        // even when no listener is set.
        String coinName = (String) baseQuickAdapter.getItem(i);
        if (listener != null) {
            listener.onConfirmClick(coinName);
        }
        dismiss();
    }

    /**
     * 取消
     */
    private void onCancelClick(@NonNull View v) {
        dismiss();
    }

    /**
     * 关闭弹窗
     */
    private void onCloseClick(@NonNull View v) {
        dismiss();
    }


    public void initView() {
        Window window = StationCoin2Dialog.this.getWindow();
        window.setGravity(Gravity.BOTTOM);//底部显示
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_station_coin2, null, false);
        setContentView(dataBinding.getRoot());

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth(mContext) * 1.0);
        getWindow().setAttributes(lp);
        // Tints the close icon with all_main_color.
        dataBinding.imClose.setColorFilter(ColorUtils.getColor(mContext, R.color.all_main_color));

        bindClickListeners();
        setupRecyclerView();
    }

    /**
     * A null or empty value leaves the adapter's current coin as it was, but the list is still
     * refreshed.
     */
    public void setCoinData(String coin) {
        String message = "=====<>=====" + coin;
        this.coin = coin;
        if (!TextUtils.isEmpty(coin)) {
            mTypeAdapter.setCurrentCoint(coin);
        }

        mTypeAdapter.notifyDataSetChanged();
    }

    /**
     * Null or empty input becomes a fresh empty list, so mList is never null afterwards. For
     * example, setContentList(null) shows no rows. Returns this so calls can be chained after
     * construction.
     */
    public StationCoin2Dialog setContentList(List<String> list) {
        if (list != null && list.size() > 0) {
            mList = list;
        } else {
            mList = new ArrayList<>();
        }
        mTypeAdapter.setNewData(mList);
        mTypeAdapter.notifyDataSetChanged();

        return this;
    }

    public interface OnCommonDialogClickListener {
        void onConfirmClick(String item);
    }

    public void setOnCommonDialogClickListener(OnCommonDialogClickListener listener) {
        this.listener = listener;
    }
}
