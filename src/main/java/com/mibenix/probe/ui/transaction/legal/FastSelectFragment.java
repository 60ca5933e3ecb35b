/*
 * Hosts a pager with a buy page and a sell page, both built from the same coin list. initView
 * reads the starting page from the "position" argument, and onResume reloads the "list" argument,
 * then creates both pages and the adapter and selects that page. setCurrentPosition lets a caller
 * change pages later and needs the view binding to exist.
 */
package com.mibenix.probe.ui.transaction.legal;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.mibenix.probe.R;
import com.mibenix.probe.adapter.FragmentAdapter;
import com.mibenix.probe.data.model.FiatCoinBean;
import com.mibenix.probe.databinding.FragmentFastSelectBinding;
import com.jaltanor.basic.base.BaseNoModelFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @Descrip: 上行
 */
@Deprecated
public class FastSelectFragment extends BaseNoModelFragment<FragmentFastSelectBinding> {
    private List<Fragment> mFragmentList = new ArrayList<>();
    private FragmentAdapter fragmentAdapter;
    private int currentPosition = 0;
    private List<FiatCoinBean> mList = new ArrayList<>();

    /**
     * Builds the pages from mList in a fixed order, buy at index 0 and sell at index 1, then shows
     * currentPosition.
     */
    private void initFragment() {
        mFragmentList = new ArrayList<>();
        mFragmentList.add(BuyLegalFragment.newInstance(mList));
        mFragmentList.add(SellLegalFragment.newInstance(mList));

        fragmentAdapter = new FragmentAdapter(getChildFragmentManager());
        fragmentAdapter.setFragments(mFragmentList);
        dataBinding.vp.setAdapter(fragmentAdapter);
        dataBinding.vp.setCurrentItem(currentPosition);
    }

    /**
     * list must be Serializable at runtime for the cast to succeed; onResume reads it back under
     * "list".
     */
    public static FastSelectFragment newInstance(int currentPosition, List<FiatCoinBean> list) {
        FastSelectFragment fragment = new FastSelectFragment();
        Bundle data = new Bundle();
        data.putInt("position", currentPosition);
        data.putSerializable("list", (Serializable) list);
        fragment.setArguments(data);
        return fragment;
    }

    /**
     * @return 布局资源id
     */
    @Override
    protected int onCreate() {
        return R.layout.fragment_fast_select;
    }

    /**
     * 请求数据等操作
     */
    @Override
    protected void initData() {

    }

    /**
     * 与控件相关的初始化操作
     */
    @Override
    protected void initView() {
        currentPosition = getArguments().getInt("position", 0);
    }

    @Override
    public void onResume() {
        mList = (List<FiatCoinBean>) getArguments().getSerializable("list");
        initFragment();
        super.onResume();
    }

    /**
     * Stores the index so the next rebuild in onResume keeps it, and moves the pager at once.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        dataBinding.vp.setCurrentItem(currentPosition);
    }
}
