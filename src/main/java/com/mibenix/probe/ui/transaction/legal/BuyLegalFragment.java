/*
 * Deprecated fragment that takes a list of fiat coins through its arguments and, on every resume,
 * shows a BuyLegalItemFragment for that list in fragment_container. When the passed list is empty
 * it falls back to the list read through UserSpUtil.
 */
package com.mibenix.probe.ui.transaction.legal;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mibenix.baseframe.utils.UserSpUtil;
import com.mibenix.probe.R;
import com.mibenix.probe.data.model.FiatCoinBean;
import com.mibenix.probe.databinding.FragmentBuyLegalBinding;
import com.jaltanor.basic.base.BaseNoModelFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Deprecated
public class BuyLegalFragment extends BaseNoModelFragment<FragmentBuyLegalBinding> {
    private List<FiatCoinBean> mList = new ArrayList<>();
    /**
     * The list is stored under "list" as a Serializable, so the List passed in must be a
     * serializable implementation such as ArrayList; onResume reads it back.
     */
    public static BuyLegalFragment newInstance(List<FiatCoinBean> list) {
        BuyLegalFragment fragment = new BuyLegalFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) list);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reads mList each time it is called, so page count and titles follow whatever list onResume
     * last assigned.
     */
    private class CustomAdapter extends FragmentPagerAdapter {
        private Context mContext;
        public CustomAdapter(FragmentManager fm, Context context) {
            super(fm);
            mContext = context;
        }
        @Override
        public int getCount() {
            return mList.size();
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return mList.get(position).getCoinName();
        }
        @Override
        public Fragment getItem(int position) {
            return null;
        }
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_buy_legal;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    public void onResume() {
        // mList is replaced by the argument list on every resume rather than merged into it.
        mList = (List<FiatCoinBean>) getArguments().getSerializable("list");
        if (mList.size() == 0) {
            mList = UserSpUtil.getFiatList(getActivity());
        }
        // replace swaps out any child added by an earlier resume instead of stacking a new one on
        // top of it.
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_container,
                BuyLegalItemFragment.newInstance( mList)).commit();
        super.onResume();
    }
    private void initTabData() {
    }

}
