/*
 * Shows a bottom, full-width dialog that lists CommonBean entries and reports the tapped bean.
 * setList copies the given entries into mList, the list object the adapter holds, and marks the
 * entry whose content equals the given coin through its isHas flag. A tap hands the bean to the
 * listener and always dismisses the dialog. The constructor runs initView, so the adapter exists
 * before setList is called.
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
import com.mibenix.baseframe.utils.ScreenUtils;
import com.mibenix.probe.adapter.SelectCommonAdapter;
import com.mibenix.probe.data.model.CommonBean;
import com.mibenix.probe.databinding.DialogStationCoinBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * <pre>
 *     desc   : 选择站内币种
 * </pre>
 */
public class StationCoinDialog extends BaseDialog {

    private DialogStationCoinBinding dataBinding;
    /**
     * The same object is handed to the adapter, so setList refills it in place instead of
     * replacing it.
     */
    private List<CommonBean> mList = new ArrayList<>();
    private SelectCommonAdapter mSelectCommonAdapter;
    private Context mContext;

    OnCommonDialogClickListener listener;

    public StationCoinDialog(Context context) {
        super(context);
        mContext = context;
        initView();
    }


    /**
     * 设置列表相关
     */
    private void setupRecyclerView() {
        mSelectCommonAdapter = new SelectCommonAdapter(mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        dataBinding.recyclerView.setLayoutManager(layoutManager);
        dataBinding.recyclerView.setAdapter(mSelectCommonAdapter);
        mSelectCommonAdapter.notifyDataSetChanged();
        setupListeners();

    }

    /**
     * 设置监听事件
     */
    private void setupListeners() {
        mSelectCommonAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onCoinItemClick(baseQuickAdapter, view, i));
    }


    /**
     * Hands the tapped bean to the listener when one is set, and dismisses either way.
     */
    private void onCoinItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {

        CommonBean commonBean = (CommonBean) baseQuickAdapter.getItem(i);
        if (listener != null) {
            listener.onConfirmClick(commonBean);
        }
        dismiss();
    }


    public void initView() {
        Window window = StationCoinDialog.this.getWindow();
        window.setGravity(Gravity.BOTTOM);//底部显示

        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_station_coin, null, false);
        setContentView(dataBinding.getRoot());

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth(mContext) * 1.0);
        getWindow().setAttributes(lp);

        setupRecyclerView();

    }

    /**
     * 设置列表
     */
    public void setList(List<CommonBean> list, String coin) {
        // Clearing first makes each call replace the rows; a null list leaves the dialog empty.
        // addAll copies references, so the isHas changes below also reach the caller's beans.
        mList.clear();
        if (list != null) {
            mList.addAll(list);
            // With an empty coin the isHas flags keep whatever values the beans already carry.
            // With coin "B" and contents ["A", "B"], the flags become false and true.
            if (!TextUtils.isEmpty(coin)) {
                for (CommonBean hjWalletBean : mList) {
                    hjWalletBean.isHas = Objects.equals(coin, hjWalletBean.content);
                }
            }
        }
        mSelectCommonAdapter.notifyDataSetChanged();

    }

    public interface OnCommonDialogClickListener {
        void onConfirmClick(CommonBean item);

    }

    public void setOnCommonDialogClickListener(OnCommonDialogClickListener listener) {
        this.listener = listener;
    }
}
