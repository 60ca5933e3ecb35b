/*
 * Lets the user pick a coin from a vertical list in a full-width bottom sheet and marks the
 * currently chosen one. initView creates coinsList and hands it to the adapter. setCoinsList
 * refills that same list and sets each bean's select flag by comparing its display name with the
 * given coin. A tap reports the CoinBean to the listener and dismisses the sheet.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.exchange.probe.R;
import com.mibenix.baseframe.utils.ScreenUtils;
import com.mibenix.probe.adapter.WithrowCoinsAdapter;
import com.mibenix.probe.data.model.CoinBean;
import com.mibenix.probe.databinding.DialogSelectCoinBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SelectCoinDialog extends BaseDialog {
    OnCommonDialogClickListener listener;
    private Context mContext;
    private DialogSelectCoinBinding dataBinding;
    private List<CoinBean> coinsList;
    //币的adapter
    private WithrowCoinsAdapter mWithrowCoinsAdapter;

    public SelectCoinDialog(Context context) {
        super(context);
        mContext = context;
        initView();

    }



    private void setupAdapter() {
        // The adapter receives coinsList itself, so the refills done by setCoinsList appear after
        // notifyDataSetChanged.
        mWithrowCoinsAdapter = new WithrowCoinsAdapter(R.layout.flash_coins_item_layout, coinsList);
        LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        dataBinding.recyclerView.setLayoutManager(manager);
        dataBinding.recyclerView.setAdapter(mWithrowCoinsAdapter);
        mWithrowCoinsAdapter.notifyDataSetChanged();
        mWithrowCoinsAdapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });

    }

    /**
     * dismiss runs even when no listener is set, so a tap always closes the sheet.
     */
    private void onItemClick(BaseQuickAdapter adapter, View v, int position) {
        CoinBean coin = (CoinBean) adapter.getItem(position);
        if (listener != null) {
            listener.onConfirmClick(coin);
        }
        dismiss();
    }

    private void initView() {
        Window window = getWindow();
        //底部
        window.setGravity(Gravity.BOTTOM);
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_select_coin, null, false);
        setContentView(dataBinding.getRoot());
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth(mContext) * 1.0);
        getWindow().setAttributes(lp);
        coinsList = new ArrayList<>();
        setupAdapter();
    }

    /**
     * A null coinsList gives an empty sheet. When coin is empty, the beans keep whatever select
     * flags they already had.
     */
    public void setCoinsList(List<CoinBean> coinsList, String coin) {
        this.coinsList.clear();
        if (coinsList != null) {
            this.coinsList.addAll(coinsList);
            if (!TextUtils.isEmpty(coin)) {

                // Only beans whose display name exactly equals coin are flagged; with beans named
                // A and B and coin A, only A is selected, and a coin matching none clears every
                // flag.
                for (CoinBean item : this.coinsList) {
                    if (Objects.equals(coin, item.getDisplayName())) {
                        item.setSelect(true);
                    } else {
                        item.setSelect(false);
                    }
                }


            }


        }
        mWithrowCoinsAdapter.notifyDataSetChanged();
    }

    public void setOnCommonDialogClickListener(OnCommonDialogClickListener listener) {
        this.listener = listener;
    }

    public interface OnCommonDialogClickListener {
        void onConfirmClick(CoinBean coin);
    }
}
