/*
 * Holds a ViewPager with a buy page (OptionBuyFragment) and a sell page (OptionSellFragment), both
 * built from the fiat coin list in the arguments. initView reads the starting tab from "position".
 * onResume reloads the "list" argument, builds the pages and the adapter, and then shows
 * currentPosition. setCurrentPosition lets a caller switch tabs later.
 */
package com.mibenix.probe.ui.transaction.legal.optional;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.mibenix.probe.R;
import com.mibenix.probe.adapter.FragmentAdapter;
import com.mibenix.probe.data.model.FiatCoinBean;
import com.mibenix.probe.databinding.FragmentOptionalSelectBinding;
import com.jaltanor.basic.base.BaseNoModelFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 法币交易
 */
@Deprecated
public class OptionalSelectFragment extends BaseNoModelFragment<FragmentOptionalSelectBinding> {


    private List<Fragment> mFragmentList = new ArrayList<>();
    private FragmentAdapter fragmentAdapter;
    /**
     * Index 0 is the buy page and 1 is the sell page, matching the order in which initFragment
     * adds them.
     */
    private int currentPosition = 0;
    private List<FiatCoinBean>mList = new ArrayList<>();

    private void initFragment() {
        mFragmentList.add(OptionBuyFragment.newInstance(mList));
        mFragmentList.add(OptionSellFragment.newInstance(mList));
        fragmentAdapter = new FragmentAdapter(getChildFragmentManager());
        fragmentAdapter.setFragments(mFragmentList);
        dataBinding.vp.setAdapter(fragmentAdapter);
        // The pager opens on the tab given in the arguments, or on the last one set through
        // setCurrentPosition.
        dataBinding.vp.setCurrentItem(currentPosition);
    }



    @Override
    protected int onCreate() {
        return R.layout.fragment_optional_select;
    }

    @Override
    protected void initData() {

    }
    public static OptionalSelectFragment newInstance(int position, List<FiatCoinBean> fiatList) {
        OptionalSelectFragment fragment = new OptionalSelectFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position",position);
        bundle.putSerializable("list",(Serializable) fiatList);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected void initView() {
        // Defaults to 0, the buy page, when the argument is missing.
        currentPosition = getArguments().getInt("position",0);
    }

    @Override
    public void onResume() {
        mFragmentList.clear();
        // The list is read from the arguments again on each resume, just before the pages are
        // built.
        mList = (List<FiatCoinBean>) getArguments().getSerializable("list");
        initFragment();
        super.onResume();
    }

    public void setCurrentPosition(int position){
        currentPosition = position;
        // Uses dataBinding, so the view must already be bound when this is called.
        dataBinding.vp.setCurrentItem(position);
    }
}
