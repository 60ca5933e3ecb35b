/*
 * Acts as the view for LegalBuyPresenterlmpl on a screen with a buy/sell toggle and two type
 * buttons that switch a ViewPager between pages 0 and 1. The presenter is created in initView and
 * unsubscribed in onDestroy. On every resume it requests the fiat coin list with "1". On success,
 * setFiatCoinListResponse replaces the list saved through UserSpUtil and installs a new pager
 * adapter. The other presenter callbacks do nothing.
 */
package com.mibenix.probe.ui.transaction;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.baseframe.utils.UserSpUtil;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.FragmentAdapter;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.AssetsEntity;
import com.mibenix.probe.data.model.FiatCheckBean;
import com.mibenix.probe.data.model.FiatCoinBean;
import com.mibenix.probe.data.model.FiatOrderAllBean;
import com.mibenix.probe.data.model.FiatOrderBean;
import com.mibenix.probe.data.model.PayforTypeBean;
import com.mibenix.probe.databinding.FragmentLegalBinding;
import com.mibenix.probe.presenter.transaction.LegalBuyContract;
import com.mibenix.probe.presenter.transaction.LegalBuyPresenterlmpl;
import com.mibenix.probe.ui.mine.order.OrderManagerActivity;
import com.mibenix.probe.ui.transaction.legal.FastSelectFragment;
import com.mibenix.probe.ui.transaction.legal.optional.OptionalSelectFragment;
import com.jaltanor.basic.base.BaseNoModelFragment;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class LegalFregment extends BaseNoModelFragment<FragmentLegalBinding> implements LegalBuyContract.View {

    private List<Fragment> mFragmentList = new ArrayList<>();
    private FragmentAdapter fragmentAdapter;
    /**
     * 0 means buy and 1 means sell. It starts at 0 and is reapplied by the type buttons, so
     * switching pages keeps the chosen buy/sell styling.
     */
    private int currentType;
    private LegalBuyPresenterlmpl mPresenterlmpl;
    private List<FiatCoinBean> mList = new ArrayList<>();

    public static LegalFregment newInstance() {
        return new LegalFregment();
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_legal;
    }

    @Override
    protected void initView() {
        dataBinding.ivOrder.setColorFilter(getResources().getColor(R.color.all_main_color));
        // onResume and onDestroy use this presenter without a null check, so they rely on initView
        // having run first.
        mPresenterlmpl = new LegalBuyPresenterlmpl(this, getActivity());
    }

    @Override
    protected void initData() {
        dataBinding.tvBuy.setOnClickListener(v -> onBuyClick(v));
        dataBinding.tvSell.setOnClickListener(v -> onSellClick(v));
        dataBinding.llOrderFiat.setOnClickListener(v -> onOrderClick(v));
        dataBinding.tvKj.setOnClickListener(v -> onKjClick(v));
        dataBinding.tvZx.setOnClickListener(v -> onZxClick(v));
    }

    /**
     * Restyles the two labels and turns both pages (quick and optional) to the buy (0) or sell (1)
     * side. The chosen label gets the main color, size 20 and its underline view, and the other
     * gets size 16 with its underline hidden.
     */
    private void changeFragment(int index) {
        if (index == 0) {
            dataBinding.tvBuy.setTextColor(ColorUtils.getColor(getActivity(), R.color.all_main_color));
            dataBinding.tvBuy.setTextSize(20);
            dataBinding.viewBuy.setVisibility(View.VISIBLE);
            dataBinding.tvSell.setTextColor(ColorUtils.getColor(getActivity(), R.color.text_black_3));
            dataBinding.tvSell.setTextSize(16);
            dataBinding.viewSell.setVisibility(View.GONE);
        } else if (index == 1) {
            dataBinding.tvSell.setTextColor(ColorUtils.getColor(getActivity(), R.color.all_main_color));
            dataBinding.tvSell.setTextSize(20);
            dataBinding.viewSell.setVisibility(View.VISIBLE);
            dataBinding.tvBuy.setTextColor(ColorUtils.getColor(getActivity(), R.color.text_black_3));
            dataBinding.tvBuy.setTextSize(16);
            dataBinding.viewBuy.setVisibility(View.GONE);
        }
        for (Fragment page : mFragmentList) {
            if (page instanceof FastSelectFragment) {
                ((FastSelectFragment) page).setCurrentPosition(index);
            } else if (page instanceof OptionalSelectFragment) {
                ((OptionalSelectFragment) page).setCurrentPosition(index);
            }
        }
    }

    private void onBuyClick(View v) {
        currentType = 0;
        changeFragment(0);
    }

    private void onSellClick(View v) {
        currentType = 1;
        changeFragment(1);
    }

    private void onOrderClick(View v) {
        startActivity(new Intent(getActivity(), OrderManagerActivity.class));
    }

    private void onKjClick(View v) {
        dataBinding.tvKj.setTextColor(getResources().getColor(R.color.all_main_color));
        dataBinding.tvKj.setBackgroundResource(R.drawable.legal_type_text_shape);
        dataBinding.tvZx.setTextColor(getResources().getColor(R.color.text_black_3));
        dataBinding.tvZx.setBackgroundResource(R.color.blur_start_color);
        // Page 0 goes with the Kj button and page 1 with Zx. The pager moves before the buy/sell
        // styling is reapplied.
        dataBinding.vp.setCurrentItem(0);
        changeFragment(currentType);
    }

    private void onZxClick(View v) {
        dataBinding.tvZx.setTextColor(getResources().getColor(R.color.all_main_color));
        dataBinding.tvZx.setBackgroundResource(R.drawable.legal_type_text_shape);
        dataBinding.tvKj.setTextColor(getResources().getColor(R.color.text_black_3));
        dataBinding.tvKj.setBackgroundResource(R.color.blur_start_color);
        dataBinding.vp.setCurrentItem(1);
        changeFragment(currentType);
    }


    @Override
    public void onDestroy() {
        // The presenter is unsubscribed before the base class tears down, so its pending responses
        // are stopped first.
        mPresenterlmpl.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Runs on every resume, so the saved coin list and the pager are refreshed each time the
        // fragment returns to the foreground.
        mPresenterlmpl.getFiatCoinList("1");
        super.onResume();
    }

    private void initFragment() {
        // A new adapter is built on each successful response, with the child fragment manager, and
        // the pager is reset to page 0.
        mFragmentList.clear();
        mFragmentList.add(FastSelectFragment.newInstance(currentType, mList));
        mFragmentList.add(OptionalSelectFragment.newInstance(currentType, mList));
        fragmentAdapter = new FragmentAdapter(getChildFragmentManager());
        fragmentAdapter.setFragments(mFragmentList);
        dataBinding.vp.setAdapter(fragmentAdapter);
        dataBinding.vp.setCurrentItem(0);
    }

    @Override
    public void setFiatCoinListResponse(HttpResultList<FiatCoinBean> result) {
        // Success here is result code 1. Null or empty data leaves the saved list and the pager
        // unchanged.
        if (ApiBase.ErrorCode.SUCCESS == result.getResultCode()) {
            if (result.getData() != null && result.getData().size() > 0) {
                mList = result.getData();
                // The saved list is cleared before the new one is saved, so storage holds only the
                // latest response.
                UserSpUtil.clearFiatList(getActivity());
                UserSpUtil.saveFiaCoinList(getActivity(), result.getData());
                initFragment();
            }
        }

    }

    @Override
    public void setCheckIsNotFinishedOrderResponse(HttpResultList<FiatOrderBean> result) {

    }

    @Override
    public void setPayforTypeListResponse(HttpResultList<PayforTypeBean> result) {

    }

    @Override
    public void setLegalCointResponse(HttpResultList<AssetsEntity> result) {

    }

    @Override
    public void setFastBuyFromServer(HttpResultList<FiatCheckBean> result) {

    }

    @Override
    public void setCommitBuyOrderResponse(HttpResultList<FiatOrderAllBean.FiatOrder> result) {

    }
}
