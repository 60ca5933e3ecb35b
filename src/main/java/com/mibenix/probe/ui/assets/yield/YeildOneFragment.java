/*
 * Lists the yield products handed to it and lets the user subscribe to one. newInstance stores the
 * product list and coin name as arguments, onCreate reads them back, and initData builds the list
 * adapter. Tapping a child view of a row opens a subscription dialog; the amount it returns is
 * sent as an order for that product. A non-empty reply shows a success toast and asks
 * YeildMainActivity to reload, which rebuilds this fragment with fresh data.
 */
package com.mibenix.probe.ui.assets.yield;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mibenix.baseframe.customview.dialogs.SubscribeYieldDialog;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.YieldListAdapter;
import com.mibenix.probe.data.model.YeildListBean;
import com.mibenix.probe.databinding.FragmentYeildOneBinding;
import com.mibenix.probe.utils.HttpsUtils;
import com.jaltanor.basic.base.BaseNoModelFragment;

import java.io.Serializable;
import java.util.List;

public class YeildOneFragment extends BaseNoModelFragment<FragmentYeildOneBinding> {

   /**
    * Product list from the arguments; the adapter shows it directly and it is not refilled here.
    */
   private List<YeildListBean>  mList;
   private YieldListAdapter mRecordAdapter;
   private String coinName;

    private void initAdapter() {
        mRecordAdapter = new YieldListAdapter(mList);
        mRecordAdapter.setCoinName(coinName);
        View vNotData = LayoutInflater.from(requireActivity()).inflate(R.layout.not_data_item_view, null);
        // Shown by the adapter in place of rows when the list has no items.
        mRecordAdapter.setEmptyView(vNotData);
        LinearLayoutManager manager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false);
        dataBinding.rv.setLayoutManager(manager);
        dataBinding.rv.setAdapter(mRecordAdapter);
        mRecordAdapter.notifyDataSetChanged();
        // A click on any child view of a row starts a subscription for that row's product; a null
        // item is ignored.
        mRecordAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            YeildListBean bean = (YeildListBean)adapter.getItem(position);
            if (bean == null) {
                return;
            }
            subscribeFirm(bean);
        });
    }

    public static YeildOneFragment newInstance(List<YeildListBean>  list,String coinName) {
        YeildOneFragment fragment = new YeildOneFragment();
        Bundle bundle = new Bundle();
        // The list is cast to Serializable, so the list passed in must be serializable for the
        // bundle to hold it.
        bundle.putSerializable("info", (Serializable) list);
        bundle.putString("coinName",coinName);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void subscribeFirm(YeildListBean bean) {
        SubscribeYieldDialog rushWarningDialog = new SubscribeYieldDialog(requireActivity());
        rushWarningDialog.setYeildListBean(bean);
        // The dialog hands back only the entered amount as a string, so the product is captured
        // here and passed along with it.
        rushWarningDialog.setOnCommonDialogClickListener((money)-> confirmSubscribe(bean,money));
        rushWarningDialog.show();
    }

    private void confirmSubscribe(YeildListBean bean,String money) {
        // The product id is sent as its decimal string, for example id 7 becomes "7".
        prdOrderSubmit(String.valueOf(bean.id),money);
    }

    private void onSubmitSucceeded(String result) {
        // Only a non-empty reply counts as success; an empty or null one shows nothing.
        if (!TextUtils.isEmpty(result)) {
            SZToastUtils.showToast(getActivity().getString(R.string.commit_success));
            ((YeildMainActivity)getActivity()).tcoPrdHome();
        }
    }

    private void prdOrderSubmit(String id,String money) {
        // The order is placed for the coin this fragment was created with, and the reply goes to
        // onSubmitSucceeded.
        HttpsUtils.prdOrderSubmit(coinName,id,money,this::onSubmitSucceeded);
    }

    @Override
    protected void initData() {
       initAdapter();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected int onCreate() {
        // Both values are read back under the keys newInstance used.
        mList = (List<YeildListBean>) getArguments().getSerializable("info");
        coinName = getArguments().getString("coinName");
        return R.layout.fragment_yeild_one;
    }

}
