/*
 * Presents a bottom sheet that lists recharge options in a two-column grid and reports the tapped
 * RechargeBean to OnCommonDialogClickListener. The window and views are prepared in the
 * constructor. The grid gets its adapter only when setList supplies the data. Tapping an item
 * reports it but leaves the dialog open, and the close icon routes through onClick to dismiss.
 */
package com.mibenix.baseframe.customview.dialogs;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.exchange.probe.R;
import com.mibenix.baseframe.customview.RecycleItemSpance;
import com.mibenix.baseframe.utils.ScreenUtils;
import com.mibenix.probe.adapter.RechargeItemAdapter;
import com.mibenix.probe.data.model.RechargeAllBean;
import com.jaltanor.basic.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class RechargeTypeDialog extends BaseDialog implements View.OnClickListener {
    OnCommonDialogClickListener listener;
    private Context mContext;
    private RecyclerView mRecyclerView;
    private RechargeItemAdapter mRecordAdapter;
    private ImageView tvClose;
    private List<RechargeAllBean.RechargeBean> mList;

    public RechargeTypeDialog(Context context) {
        super(context);
        mContext = context;
        initView();

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.im_close) {
            dismiss();
        }
    }


    /**
     * Builds the adapter around the list given to setList; the item spacing is 15 dp converted to
     * pixels for the current screen density and spread over the 2 columns.
     */
    private void setupAdapter() {
        mRecordAdapter = new RechargeItemAdapter(R.layout.recharge_item_list, mList);
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        if (mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(new RecycleItemSpance(DensityUtil.dip2px(mContext, 15), 2));
        }
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mRecordAdapter);
        mRecordAdapter.notifyDataSetChanged();
        mRecordAdapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });


    }

    /**
     * Reads mList by position, which is the same list the adapter draws, so the position maps to
     * the tapped bean; the dialog is not dismissed here.
     */
    private void onItemClick(BaseQuickAdapter adapter, View v, int position) {
        RechargeAllBean.RechargeBean data = mList.get(position);
        if (listener != null) {
            listener.onConfirmClick(data);
        }
    }

    public void initView() {
        Window window = getWindow();
        //底部
        window.setGravity(Gravity.BOTTOM);

        window.setWindowAnimations(R.style.DialogAnimationStyle);
        setContentView(R.layout.recharge_type_dialog);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // A factor of 1.0 makes the window exactly as wide as the screen, e.g. 1080 px on a 1080
        // px wide display.
        lp.width = (int) (ScreenUtils.getScreenWidth(mContext) * 1.0);
        getWindow().setAttributes(lp);
        tvClose = (ImageView) findViewById(R.id.im_close);
        mRecyclerView = (RecyclerView) findViewById(R.id.rv);
        setCanceledOnTouchOutside(true);
        tvClose.setOnClickListener(this);
        mList = new ArrayList<>();

    }


    /**
     * The caller's list is kept as the field rather than copied, so both the adapter and
     * onItemClick read that same list.
     */
    public void setList(List<RechargeAllBean.RechargeBean> recordList) {
        this.mList = recordList;
        setupAdapter();
    }

    public void setOnCommonDialogClickListener(OnCommonDialogClickListener listener) {
        this.listener = listener;
    }

    public interface OnCommonDialogClickListener {
        void onConfirmClick(RechargeAllBean.RechargeBean lan);
    }
}
