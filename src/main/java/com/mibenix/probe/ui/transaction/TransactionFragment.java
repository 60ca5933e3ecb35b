/*
 * Shows a header with a fixed title and a hidden back button, plus two toggle buttons that choose
 * page 0 or 1 of a ViewPager. The starting page comes from the "position" argument set by
 * newInstance. The pager adapter is rebuilt in onResume, and changeFragment keeps the button
 * styling in step with the selected page.
 */
package com.mibenix.probe.ui.transaction;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.FragmentAdapter;
import com.mibenix.probe.databinding.FragmentTransactionBinding;
import com.jaltanor.basic.base.BaseNoModelFragment;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class TransactionFragment extends BaseNoModelFragment<FragmentTransactionBinding> {

    private List<Fragment> mFragmentList = new ArrayList<>();
    private FragmentAdapter fragmentAdapter;
    /**
     * Starting page index. It defaults to 0 and is overwritten from the arguments in initView.
     */
    private int position = 0;

    public static TransactionFragment newInstance(int i) {
        TransactionFragment fragment = new TransactionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", i);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_transaction;
    }

    @Override
    protected void initView() {
        // getArguments() is only non-null when the fragment was created through newInstance, which
        // always sets "position".
        position = getArguments().getInt("position", 0);
        dataBinding.llLayoutIcon.tvTitle.setText(getString(R.string.transaction_1));
        // INVISIBLE, unlike GONE, keeps the button's space in the layout, so the title stays where
        // it would be with a back button.
        dataBinding.llLayoutIcon.imBack.setVisibility(View.INVISIBLE);

    }

    @Override
    public void onResume() {
        // Runs before super.onResume on every resume, so the adapter is rebuilt and the pager
        // jumps back to the starting position each time.
        initFragment();
        super.onResume();
    }

    @Override
    protected void initData() {
        dataBinding.tvLegal.setOnClickListener(v -> onLegalClick(v));
        dataBinding.tvPreCurrency.setOnClickListener(v -> onPreCurrencyClick(v));
    }

    private void onLegalClick(View v) {
        changeFragment(0);
    }

    private void onPreCurrencyClick(View v) {
        changeFragment(1);
    }

    /**
     * Case 0 highlights the legal button and case 1 the other button, each with white text and the
     * selected shape, and moves the pager to match. Other indices change nothing.
     */
    private void changeFragment(int index) {
        switch (index) {
            case 0:
                dataBinding.tvLegal.setTextColor(ColorUtils.getColor(getActivity(), R.color.white));
                dataBinding.tvLegal.setBackgroundResource(R.drawable.quetes_legal_select_shape);
                dataBinding.tvPreCurrency.setTextColor(ColorUtils.getColor(getActivity(), R.color.color_text_precurrency));
                dataBinding.tvPreCurrency.setBackgroundResource(R.drawable.quetes_legal_default_shape);
                dataBinding.vp.setCurrentItem(0);
                break;
            case 1:
                dataBinding.tvPreCurrency.setTextColor(ColorUtils.getColor(getActivity(), R.color.white));
                dataBinding.tvPreCurrency.setBackgroundResource(R.drawable.quetes_legal_select_shape);
                dataBinding.tvLegal.setTextColor(ColorUtils.getColor(getActivity(), R.color.color_text_precurrency));
                dataBinding.tvLegal.setBackgroundResource(R.drawable.quetes_legal_default_shape);
                dataBinding.vp.setCurrentItem(1);
                break;
        }
    }

    private void initFragment() {
        mFragmentList.clear();
        mFragmentList.add(LegalFregment.newInstance());
        fragmentAdapter = new FragmentAdapter(getChildFragmentManager());
        fragmentAdapter.setFragments(mFragmentList);
        dataBinding.vp.setAdapter(fragmentAdapter);
        // Keeps up to two pages on each side of the current one alive instead of letting the pager
        // destroy them.
        dataBinding.vp.setOffscreenPageLimit(2);
        dataBinding.vp.setCurrentItem(position);
        // Applies the button styling for the starting page, since setting the pager item alone
        // does not restyle the buttons.
        changeFragment(position);
    }
}
