/*
 * Lists the user's positions of one type for a coin and lets the user upgrade one. newInstance
 * stores the coin name and a type, which the activity sets to 0 and 1 for two separate tabs; the
 * type is sent with the position request and given to the adapter. initView creates the list,
 * initData builds the adapter and loads the positions, and bindPositions replaces the list
 * contents. Tapping a child view of a row remembers that position and opens an upgrade dialog; the
 * amount entered is sent with that position's id, and a non-empty reply triggers a toast and a
 * reload in YeildMainActivity.
 */
package com.mibenix.probe.ui.assets.yield;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mibenix.baseframe.customview.dialogs.YieldUpgradeDialog;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.YieldPositionAdapter;
import com.mibenix.probe.data.model.YeildPositionBean;
import com.mibenix.probe.databinding.FragmentYeildOneBinding;
import com.mibenix.probe.utils.HttpsUtils;
import com.jaltanor.basic.base.BaseNoModelFragment;

import java.util.ArrayList;
import java.util.List;

public class YeildTwoFragment extends BaseNoModelFragment<FragmentYeildOneBinding> {

   /**
    * Shared with the adapter, so it is changed in place and the adapter notified.
    */
   private List<YeildPositionBean>  mList;
   private YieldPositionAdapter mRecordAdapter;
   private String coinName;
   private int type;
   /**
    * Position from the last row click; prdOrderUpgrade reads its id when the dialog confirms, so a
    * row click must come before an upgrade.
    */
   private YeildPositionBean mPositionBean;

    /**
     * Marked as needing API level 24 (Nougat) or later, and so are the methods that call it.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void initAdapter() {
        mRecordAdapter = new YieldPositionAdapter(mList);
        // The adapter gets the same type that selects which positions are loaded.
        mRecordAdapter.setType(type);
        View vNotData = LayoutInflater.from(requireActivity()).inflate(R.layout.not_data_item_view, null);
        mRecordAdapter.setEmptyView(vNotData);
        LinearLayoutManager manager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false);
        dataBinding.rv.setLayoutManager(manager);
        dataBinding.rv.setAdapter(mRecordAdapter);
        mRecordAdapter.notifyDataSetChanged();
        mRecordAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            YeildPositionBean bean = (YeildPositionBean)adapter.getItem(position);
            if (bean == null) {
                return;
            }
            // Stored before the dialog opens because the dialog callback returns only the amount.
            mPositionBean = bean;
            tcoPrdHome(bean);
        });
    }

    public static YeildTwoFragment newInstance(String coinName,int type) {
        YeildTwoFragment fragment = new YeildTwoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", coinName);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public void tcoPrdHome(YeildPositionBean bean) {
        YieldUpgradeDialog rushWarningDialog = new YieldUpgradeDialog(requireActivity());
        rushWarningDialog.setCurrentBean(bean,coinName);
        rushWarningDialog.setOnCommonDialogClickListener((money)-> upgradePosition(money));
        rushWarningDialog.show();
    }

    private void bindPositions(List<YeildPositionBean> list) {
        mList.clear();
        // A null or empty reply leaves the list cleared, so the empty view shows.
        if (list != null && list.size() > 0) {
            mList.addAll(list);
        }
        mRecordAdapter.notifyDataSetChanged();
    }

    private void prdOrderPage() {
        // Asks for page 1 with a page size of 999, so up to 999 positions load in a single
        // request; the reply goes to bindPositions.
        HttpsUtils.prdOrderPage(coinName,type,1,999,this::bindPositions);
    }

    private void upgradePosition(String money) {
        prdOrderUpgrade(money);
    }

    private void onUpgradeSucceeded(String result) {
        // Only a non-empty reply counts as success; an empty or null one shows nothing.
        if (!TextUtils.isEmpty(result)) {
            SZToastUtils.showToast(getActivity().getString(R.string.commit_success));
            ((YeildMainActivity)getActivity()).tcoPrdHome();
        }
    }

    private void prdOrderUpgrade(String money) {
        // Sends the amount together with the remembered position's id as a decimal string.
        HttpsUtils.prdOrderUpgrade(money,String.valueOf(mPositionBean.id),this::onUpgradeSucceeded);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void initData() {
        initAdapter();
        prdOrderPage();
    }

    @Override
    protected void initView() {
        mList = new ArrayList<>();
    }

    @Override
    protected int onCreate() {
        coinName = getArguments().getString("info");
        // Type falls back to 0 when the argument is missing.
        type = getArguments().getInt("type",0);
        // Uses the same layout as YeildOneFragment, matching the FragmentYeildOneBinding type of
        // this class.
        return R.layout.fragment_yeild_one;
    }

}
