/*
 * Lets the user pick one ChainEntity from a vertical list in a full-width bottom sheet. The list
 * object is created and given to the adapter once, in initView. setCoinsList later replaces its
 * contents in place, so the adapter keeps drawing the same list. A tap reports the chosen chain to
 * the listener and closes the dialog.
 */
package com.mibenix.baseframe.customview.dialogs;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.exchange.probe.R;
import com.mibenix.baseframe.utils.ScreenUtils;
import com.mibenix.probe.adapter.ChainSelectAdapter;
import com.mibenix.probe.data.model.ChainEntity;
import com.mibenix.probe.databinding.DialogSelectChainBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectChainDialog extends BaseDialog {
    OnCommonDialogClickListener listener;
    private Context mContext;
    private DialogSelectChainBinding dataBinding;
    /**
     * Created once in initView and handed to the adapter; setCoinsList changes only its contents,
     * never the reference.
     */
    private List<ChainEntity> coinsList;
    //币的adapter
    private ChainSelectAdapter mWithrowCoinsAdapter;

    public SelectChainDialog(Context context) {
        super(context);
        mContext = context;
        initView();

    }



    /**
     * Called from initView after coinsList exists, so the adapter starts empty and is filled later
     * through setCoinsList.
     */
    private void setupAdapter() {
        mWithrowCoinsAdapter = new ChainSelectAdapter(coinsList);
        LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        dataBinding.recyclerView.setLayoutManager(manager);
        dataBinding.recyclerView.setAdapter(mWithrowCoinsAdapter);
        mWithrowCoinsAdapter.notifyDataSetChanged();
        mWithrowCoinsAdapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });

    }

    /**
     * Reads the item from the adapter, which shares coinsList, and then dismisses whether or not a
     * listener is set.
     */
    private void onItemClick(BaseQuickAdapter adapter, View v, int position) {
        ChainEntity chain = (ChainEntity) adapter.getItem(position);
        if (listener != null) {
            listener.onConfirmClick(chain);
        }
        dismiss();
    }

    private void initView() {
        Window window = getWindow();
        //底部
        window.setGravity(Gravity.BOTTOM);
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_select_chain, null, false);
        setContentView(dataBinding.getRoot());
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth(mContext) * 1.0);
        getWindow().setAttributes(lp);
        coinsList = new ArrayList<>();
        setupAdapter();
    }

    /**
     * Clears before copying, so passing null or an empty list leaves the sheet empty rather than
     * still showing the previous chains.
     */
    public void setCoinsList(List<ChainEntity> coinsList) {
        this.coinsList.clear();
        if (coinsList != null) {
            this.coinsList.addAll(coinsList);
        }
        mWithrowCoinsAdapter.notifyDataSetChanged();
    }



    public void setOnCommonDialogClickListener(OnCommonDialogClickListener listener) {
        this.listener = listener;
    }

    public interface OnCommonDialogClickListener {
        void onConfirmClick(ChainEntity chain);
    }
}
