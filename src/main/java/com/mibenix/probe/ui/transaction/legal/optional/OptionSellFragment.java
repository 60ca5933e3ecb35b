/*
 * Hosts the sell side of the option trading screen. newInstance puts the fiat coin list in the
 * arguments under "list", and each onResume reads it back. When that list is empty it uses the
 * coin list from UserSpUtil instead, then swaps a new OptionalSellItemFragment holding the list
 * into fragment_container. initData only calls initTabData, which does nothing.
 */
package com.mibenix.probe.ui.transaction.legal.optional;

import android.os.Bundle;

import com.mibenix.baseframe.utils.UserSpUtil;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.FiatCoinBean;
import com.mibenix.probe.databinding.FragmentOptionSellBinding;
import com.jaltanor.basic.base.BaseNoModelFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 期权出售
 */
@Deprecated
public class OptionSellFragment extends BaseNoModelFragment<FragmentOptionSellBinding> {

    private List<FiatCoinBean> mList = new ArrayList<>();

    public static OptionSellFragment newInstance(List<FiatCoinBean> fiatList) {
        OptionSellFragment fragment = new OptionSellFragment();
        Bundle bundle = new Bundle();
        // The cast means the list passed in must be a Serializable type such as ArrayList.
        bundle.putSerializable("list",(Serializable) fiatList);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initTabData() {

    }
    @Override
    protected int onCreate() {
        return R.layout.fragment_option_sell;
    }

    @Override
    protected void initData() {
        initTabData();
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onResume() {
        mList = (List<FiatCoinBean>) getArguments().getSerializable("list");
        if(mList.size()==0){
            mList = UserSpUtil.getFiatList(getActivity());
        }
        // replace runs on every resume, so the child is rebuilt each time the screen comes back.
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_container,
                OptionalSellItemFragment.newInstance((mList))).commit();
        super.onResume();
    }
}
