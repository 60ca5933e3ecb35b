/*
 * Hosts two child pages, express first and P2P second, in a pager that is built only once the fiat
 * coin config list arrives from the server. initView wires the back button and the currency picker
 * and gives mList an empty list. initData, and every time the host reports this page visible, call
 * queryFiatCoinConfigList. Its callback caches any non-empty list through UserSpUtil and hands
 * that same list to both children. The chosen pay currency lives in currentPay. It is shown in the
 * header and posted on LiveDataBus under FIAT_MODE_SELECT_REFRSH so that observers can reload for
 * it.
 */
package com.mibenix.probe.ui.transaction.p2p;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.mibenix.baseframe.customview.dialogs.StationCoinDialog;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.baseframe.utils.UserSpUtil;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.FragmentAdapter;
import com.mibenix.probe.data.model.CommonBean;
import com.mibenix.probe.data.model.FiatCoinBean;
import com.mibenix.probe.databinding.FragmentP2pMainBinding;
import com.mibenix.probe.utils.HttpsUtils;
import com.mibenix.probe.utils.LocationDataUtils;
import com.jaltanor.basic.base.BaseNoModelFragment;
import com.jaltanor.basic.livedatabus.LiveDataBus;
import com.jaltanor.basic.livedatabus.LiveDataKey;

import java.util.ArrayList;
import java.util.List;

public class P2pMainFragment extends BaseNoModelFragment<FragmentP2pMainBinding> {

    private FragmentAdapter fragmentAdapter;
    private List<Fragment> mFragmentList = new ArrayList<>();
    private List<FiatCoinBean> mList;
    /**
     * Starts as "CNY" and is replaced by the content of the entry picked in the coin dialog. The
     * dialog also receives this value together with its options.
     */
    public String currentPay = "CNY";


    /**
     * Index 0 is the express page because initFragment adds it first. The selected label turns
     * black and the other takes the muted colour.
     */
    private void selectExpressTab(View view) {
        dataBinding.tvExpress.setTextColor(ColorUtils.getColor(requireActivity(), R.color.black));
        dataBinding.tvP2p.setTextColor(ColorUtils.getColor(requireActivity(), R.color.future_text_5));
        dataBinding.vp.setCurrentItem(0);
    }

    /**
     * Index 1 is the P2P page, the second fragment added in initFragment.
     */
    private void selectP2pTab(View view) {
        dataBinding.tvP2p.setTextColor(ColorUtils.getColor(requireActivity(), R.color.black));
        dataBinding.tvExpress.setTextColor(ColorUtils.getColor(requireActivity(), R.color.future_text_5));
        dataBinding.vp.setCurrentItem(1);
    }

    private void finishPage(View view) {
        getActivity().finish();
    }


    /**
     * Runs from the dialog's click callback. The header text and the posted value are always the
     * same string, the bean's content.
     */
    private void onPaySelected(CommonBean bean) {
        currentPay = bean.content;
        dataBinding.tvPriceCoin.setText(currentPay);
        //通知刷新
        LiveDataBus.get().with(LiveDataKey.FIAT_MODE_SELECT_REFRSH).postValue(currentPay);
    }

    /**
     * The options come from LocationDataUtils.getCoinPays. currentPay goes to the dialog with
     * them.
     */
    private void showCoinPicker(View view) {
        List<CommonBean> list = LocationDataUtils.getCoinPays();
        StationCoinDialog dialog = new StationCoinDialog(requireActivity());
        dialog.setList(list, currentPay);
        dialog.setOnCommonDialogClickListener(bean -> onPaySelected(bean));
        dialog.show();
    }


    /**
     * The order of the adds fixes the page indices that the tab handlers use (express at 0, P2P at
     * 1), so the list is cleared first on each build. Both children receive the same mList
     * reference that onFiatCoinsLoaded just stored.
     */
    private void initFragment() {
        mFragmentList.clear();
        mFragmentList.add(ExpressFragment.newInstance(mList));
        mFragmentList.add(PpTwoFragment.newInstance(mList));
        fragmentAdapter = new FragmentAdapter(getChildFragmentManager());
        fragmentAdapter.setFragments(mFragmentList);
        dataBinding.vp.setAdapter(fragmentAdapter);
        dataBinding.vp.setCurrentItem(0);
        dataBinding.tvExpress.setOnClickListener(view -> selectExpressTab(view));
        dataBinding.tvP2p.setOnClickListener(view -> selectP2pTab(view));
    }


    /**
     * A null or empty result, or one that arrives after the page has left its activity, changes
     * nothing: earlier pages, mList and the cached list stay as they were. The cache is cleared
     * before saving, so afterwards it holds only this list.
     */
    private void onFiatCoinsLoaded(List list) {
        if (list != null && list.size() > 0 && isAdded()) {
            mList = list;
            UserSpUtil.clearFiatList(requireActivity());
            UserSpUtil.saveFiaCoinList(requireActivity(), list);
            initFragment();
        }
    }


    public static P2pMainFragment newInstance() {
        return new P2pMainFragment();
    }

    private void queryFiatCoinConfigList() {
        HttpsUtils.queryFiatCoinConfigList(list -> onFiatCoinsLoaded(list));
    }

    @Override
    protected void initData() {
        queryFiatCoinConfigList();
    }

    @Override
    protected void initView() {
        dataBinding.imBack.setOnClickListener(view -> finishPage(view));
        mList = new ArrayList<>();
        dataBinding.rlCoin.setOnClickListener(view -> showCoinPicker(view));
    }

    /**
     * Each time the page becomes visible the config list is requested again, so onFiatCoinsLoaded
     * and initFragment run again whenever the request returns a non-empty list.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            //页面展示
            queryFiatCoinConfigList();
        }
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_p2p_main;
    }

}
