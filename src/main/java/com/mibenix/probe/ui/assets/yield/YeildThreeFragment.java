/*
 * Shows the user's referral link, referral total, referral earnings and a ranking list. initView
 * creates an empty list and its adapter, initData requests the ranking and wires the copy button,
 * and bindReferralData fills the header views and replaces the list contents with the response.
 * The copy button puts the shown link on the clipboard. The coin name from the arguments serves
 * only as the unit after the earnings figure.
 */
package com.mibenix.probe.ui.assets.yield;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.YieldReferralListAdapter;
import com.mibenix.probe.data.model.YieldRefBean;
import com.mibenix.probe.databinding.FragmentYeildThreeBinding;
import com.mibenix.probe.utils.HttpsUtils;
import com.jaltanor.basic.base.BaseNoModelFragment;

import java.util.ArrayList;
import java.util.List;

public class YeildThreeFragment extends BaseNoModelFragment<FragmentYeildThreeBinding> {

   /**
    * Shared with the adapter, so it is filled in place and the adapter notified rather than the
    * list being replaced.
    */
   private List<YieldRefBean.RankList>  mList;
   private YieldReferralListAdapter mRecordAdapter;
   private String coinName;
   private YieldRefBean mYieldRefBean;

    private void initAdapter() {
        mRecordAdapter = new YieldReferralListAdapter(mList);
        View vNotData = LayoutInflater.from(requireActivity()).inflate(R.layout.not_data_item_view, null);
        mRecordAdapter.setEmptyView(vNotData);
        LinearLayoutManager manager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false);
        dataBinding.rv.setLayoutManager(manager);
        dataBinding.rv.setAdapter(mRecordAdapter);
        mRecordAdapter.notifyDataSetChanged();
    }

    public static YeildThreeFragment newInstance(String coinName) {
        YeildThreeFragment fragment = new YeildThreeFragment();
        Bundle bundle = new Bundle();
        // The coin name is stored as a Serializable under "info" and read back with getString,
        // which returns it because the stored value is a String.
        bundle.putSerializable("info", coinName);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Copies whatever the link view currently shows, trimmed; an empty view gives a
     * nothing-to-copy toast instead.
     */
    private void copyLink(View view) {
        String link = dataBinding.tvLink.getText().toString().trim();
        if (!TextUtils.isEmpty(link)) {
            ClipboardManager clipboard = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(link);
            SZToastUtils.showToast(getString(R.string.copied));
        } else {
            SZToastUtils.showToast(getString(R.string.no_content_copy));
        }
    }

    private void prdOrderPage() {
        // The ranking request takes no coin argument; the reply goes to bindReferralData.
        HttpsUtils.tcoPrdRank(this::bindReferralData);
    }

    private void bindReferralData(YieldRefBean bean) {
        // Clearing first means a null response leaves an empty list, so the empty view shows.
        mList.clear();
        if (bean != null) {
            mYieldRefBean = bean;
            dataBinding.tvLink.setText(mYieldRefBean.link);
            // The referral total is printed with toPlainString, so it never appears in exponent
            // notation.
            dataBinding.tvTotal.setText(mYieldRefBean.getReferral().toPlainString());
            // Earnings get a leading plus and the coin name, for example earning 3.2 with coin
            // "abc" shows "+3.2 abc".
            dataBinding.tvRef.setText("+"+mYieldRefBean.earning + " " + coinName);
            if (mYieldRefBean.rankList != null && mYieldRefBean.rankList.size() > 0) {
                mList.addAll(mYieldRefBean.rankList);
            }
        }
        // Notified even when nothing was added so a cleared list is redrawn.
        mRecordAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        prdOrderPage();
        dataBinding.imCopyContact.setOnClickListener(this::copyLink);
    }

    @Override
    protected void initView() {
        // The list must exist before initAdapter hands it to the adapter.
        mList = new ArrayList<>();
        initAdapter();
    }

    @Override
    protected int onCreate() {
        // Read back from the key newInstance used.
        coinName = getArguments().getString("info");
        return R.layout.fragment_yeild_three;
    }

}
