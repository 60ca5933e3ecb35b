/*
 * Deprecated container that takes a list of fiat coins from its arguments on each resume. When
 * that list is empty it uses the list from UserSpUtil.getFiatList instead, and it shows the result
 * in a new SellLegalItemFragment placed through the child fragment manager. The nested pager
 * adapter takes its page count and titles from the same list.
 */
package com.mibenix.probe.ui.transaction.legal;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.mibenix.baseframe.utils.UserSpUtil;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.FiatCoinBean;
import com.mibenix.probe.databinding.FragmentSellLegalBinding;
import com.jaltanor.basic.base.BaseNoModelFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Deprecated()
public class SellLegalFragment extends BaseNoModelFragment<FragmentSellLegalBinding> {
    private List<FiatCoinBean> mList = new ArrayList<>();

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        mList = new ArrayList<>();
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_sell_legal;
    }

    public static SellLegalFragment newInstance(List<FiatCoinBean> list) {
        SellLegalFragment fragment = new SellLegalFragment();
        Bundle bundle = new Bundle();
        // The cast needs a Serializable List implementation such as ArrayList, and any other list
        // throws ClassCastException here.
        bundle.putSerializable("list", (Serializable) list);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onResume() {
        mList = (List<FiatCoinBean>) getArguments().getSerializable("list");
        if (mList.size() == 0) {
            mList = UserSpUtil.getFiatList(getActivity());
        }
        // The child fragment manager ties the item fragment to this fragment's lifecycle, and a
        // new instance replaces the old one on every resume.
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.fragment_container, SellLegalItemFragment.newInstance(mList)).commit();
        super.onResume();
    }

    private void initTabData() {

    }


    private class CustomAdapter extends FragmentPagerAdapter {
        private Context mContext;

        public CustomAdapter(FragmentManager fm, Context context) {
            super(fm);
            mContext = context;
        }


        @Override
        public Fragment getItem(int position) {
            return null;
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mList.get(position).getCoinName();
        }
    }
}
