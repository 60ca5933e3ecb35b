/*
 * Shows the user's fiat orders in a tabbed pager holding a single FiatOrderFragment, with tab
 * titles from the tab_order_title array. initView sets the toolbar title and back button, and
 * initData builds the pager and tabs. visibleToUser asks the order page to reload through
 * getData(1) each time this fragment is shown. No view model is used: initViewModel returns null.
 */
package com.mibenix.probe.ui.transaction.p2p;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.mibenix.probe.R;
import com.mibenix.probe.adapter.FragmentAssetAdapter;
import com.mibenix.probe.databinding.FragmentP2pOrderBinding;
import com.mibenix.probe.ui.mainpage.viewmodel.MainViewModel;
import com.mibenix.probe.ui.mine.order.fiatorder.FiatOrderFragment;
import com.jaltanor.basic.base.BaseLazyFragment;

import java.util.ArrayList;
import java.util.List;

public class P2pOrderFragment extends BaseLazyFragment<MainViewModel, FragmentP2pOrderBinding> {


    /**
     * Stays 0 in this class, so the pager always opens on the first page.
     */
    private int currentPosition = 0;
    private FragmentAssetAdapter fragmentAdapter;
    private List<Fragment> mFragmentList = new ArrayList<>();


    private void finishPage(View view) {
        getActivity().finish();
    }

    /**
     * The tab layout is attached after the adapter is set, so the tabs take their titles from the
     * adapter's string array. The offscreen limit equals the page count, so the pager keeps every
     * page instead of dropping ones that are off screen.
     */
    private void initFragment() {
        mFragmentList.add(FiatOrderFragment.newInstance());
        fragmentAdapter = new FragmentAssetAdapter(getChildFragmentManager(), requireActivity(), getResources().getStringArray(R.array.tab_order_title));
        fragmentAdapter.setFragments(mFragmentList);
        dataBinding.vp.setAdapter(fragmentAdapter);
        dataBinding.vp.setNoScroll(false);
        dataBinding.communityContainerTabLayout.setupWithViewPager(dataBinding.vp);
        dataBinding.vp.setOffscreenPageLimit(mFragmentList.size());
        dataBinding.vp.setCurrentItem(currentPosition);
    }

    private void initToolbar() {
        dataBinding.layoutToolbar.tvTitle.setText(getString(R.string.my_order));
        dataBinding.layoutToolbar.imBack.setOnClickListener(view -> finishPage(view));
    }

    public static P2pOrderFragment newInstance() {
        return new P2pOrderFragment();
    }

    /**
     * The size check makes a visibility callback that comes before initData has filled
     * mFragmentList a no-op. Only a FiatOrderFragment at index 0 is refreshed, and it is always
     * passed 1.
     */
    private void refreshFragement() {
        if (mFragmentList.size() > 0) {
            Fragment fragment = mFragmentList.get(0);
            if (fragment instanceof FiatOrderFragment) {
                FiatOrderFragment orderFragment = (FiatOrderFragment) fragment;
                orderFragment.getData(1);
            }
        }
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void showError(Object errorMsg) {

    }

    @Override
    protected void initData() {
        initFragment();
    }

    @Override
    protected void initView() {
        initToolbar();
    }


    @Override
    protected void visibleToUser() {
        refreshFragement();
    }

    @Override
    protected MainViewModel initViewModel() {
        return null;
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_p2p_order;
    }

}
