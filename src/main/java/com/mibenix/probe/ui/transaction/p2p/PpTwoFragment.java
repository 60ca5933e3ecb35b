/*
 * Shows a pull-to-refresh list of peer-to-peer offers for one chosen fiat coin, with two tabs that
 * switch between two server lists. initView fills fiatList from the fragment arguments, or from
 * UserSpUtil when that list is empty, and picks the starting coin. initData then wires the clicks,
 * builds the adapter over mList and makes the first request. Every later fetch goes through
 * getOptinalSellList, which reads the shared mFiatCoinBean and currentType and hands the reply to
 * a callback that refills mList in place. Tapping a row opens BuySelectActivity with that offer
 * and the current tab.
 */
package com.mibenix.probe.ui.transaction.p2p;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibenix.baseframe.customview.dialogs.StationCoin2Dialog;
import com.mibenix.baseframe.customview.other.RecyclerViewDivider;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.baseframe.utils.UserSpUtil;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.OptionalBuyAdapter;
import com.mibenix.probe.data.model.CheckResultEntity;
import com.mibenix.probe.data.model.FiatCoinBean;
import com.mibenix.probe.data.model.OptionSellAllBean;
import com.mibenix.probe.databinding.FragmentPpTwoBinding;
import com.mibenix.probe.ui.mine.order.OrderManagerActivity;
import com.mibenix.probe.utils.GlideUtils;
import com.mibenix.probe.utils.HttpsUtils;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.jaltanor.basic.base.BaseNoModelFragment;
import com.jaltanor.basic.utils.DensityUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PpTwoFragment extends BaseNoModelFragment<FragmentPpTwoBinding> implements SwipeRefreshLayout.OnRefreshListener{

    /**
     * Coins the user can pick from; set in initView and read by the picker and by the name
     * lookups.
     */
    private List<FiatCoinBean> fiatList;

    /**
     * Coin whose offers are shown; it stays null when no entry matches, and then no request is
     * sent.
     */
    private FiatCoinBean mFiatCoinBean;

    private OptionalBuyAdapter mRecordAdapter;

    /**
     * Backing list handed to the adapter when it is built, so it is only cleared and refilled,
     * never replaced; a new list object would leave the adapter drawing stale rows.
     */
    private List<OptionSellAllBean.OptionSellBean> mList;

    /**
     * 1 while the buy tab is active, which fetches the sell list; 2 for the sell tab, which
     * fetches the buy list. The value is also sent to BuySelectActivity.
     */
    private int currentType = 1;

    private CheckResultEntity selectEntity;

    /**
     * Last tapped offer, kept for the Intent extra.
     */
    private OptionSellAllBean.OptionSellBean optionSellBean;

    /**
     * Callback for the currentType 1 request: it stops the refresh spinner, replaces the rows and
     * sets adapter type 0. A null or empty result leaves mList empty, so the adapter's empty view
     * appears.
     */
    private void showSellRecords(List<OptionSellAllBean.OptionSellBean> pendingEntityInfo){
        dataBinding.refreshLayout.setRefreshing(false);
        mList.clear();

        if (pendingEntityInfo != null && pendingEntityInfo.size()>0){
            mList.addAll(pendingEntityInfo);

        }
        mRecordAdapter.setType(0);
        mRecordAdapter.notifyDataSetChanged();
    }

    /**
     * Same as showSellRecords but for currentType 2 replies, with adapter type 1 so the rows
     * render for the other direction.
     */
    private void showBuyRecords(List<OptionSellAllBean.OptionSellBean> cancelledEntityInfo){
        dataBinding.refreshLayout.setRefreshing(false);
        mList.clear();

        if (cancelledEntityInfo != null && cancelledEntityInfo.size()>0){
            mList.addAll(cancelledEntityInfo);
        }
        mRecordAdapter.setType(1);
        mRecordAdapter.notifyDataSetChanged();
    }

    /**
     * Reads the offer from mList by the clicked position, so mList must hold the rows the adapter
     * shows.
     */
    private void onBuyItemClick(BaseQuickAdapter adapter, View view, int position){
        optionSellBean = mList.get(position);
        if (optionSellBean != null){
            // With no signed-in user the tap is ignored silently; nothing here asks the user to
            // sign in.
            if (null == MyApplication.getInstance().getSignedInUser()){
                return;
            }
            startActivity(new Intent(requireActivity(), BuySelectActivity.class).putExtra("info",optionSellBean)
            .putExtra("type", currentType));
        }
    }

    /**
     * Moves the highlight to the buy tab and reloads. The stroke and text colours of both tabs are
     * set each time, so only one tab looks selected.
     */
    private void selectBuyTab(View view) {
        //买
        dataBinding.rtBuy.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.color_green_text));
        dataBinding.rtBuy.setTextColor(ColorUtils.getColor(requireActivity(), R.color.color_green_text));
        dataBinding.rtSell.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.future_text_6));
        dataBinding.rtSell.setTextColor(ColorUtils.getColor(requireActivity(), R.color.future_text_6));
        //买
        currentType = 1;
        getOptinalSellList();
    }

    /**
     * Display names in fiatList order, for the coin picker; the list is empty when fiatList is
     * null or empty.
     */
    private List<String> getCoins() {
        List<String> list = new ArrayList<>();
        if (fiatList != null && fiatList.size() > 0){
            for (FiatCoinBean fiatCoinBean : fiatList){
                list.add(fiatCoinBean.getDisplayName());
            }
        }
        return list;
    }

    /**
     * Uppercases the given name and compares it with each entry's coin name. If several entries
     * match, the last one wins; null is returned when none matches or the list is empty. For
     * example "oz" becomes "OZ" and matches an entry whose coin name is "OZ".
     */
    private FiatCoinBean getFiatCoinBeanInfo(String coinName){
        FiatCoinBean fiatCoinBean = null;
        if (fiatList != null && fiatList.size() > 0){
            for (FiatCoinBean fiatCoinBean1 : fiatList){
                if (coinName.toUpperCase().equals(fiatCoinBean1.getCoinName())){
                    fiatCoinBean = fiatCoinBean1;
                }
            }
        }
        return fiatCoinBean;
    }

    /**
     * Single entry point for loading: it picks the request by currentType and routes the reply to
     * the matching show method. With no coin selected it returns without sending a request.
     */
    private void getOptinalSellList() {
        if (mFiatCoinBean != null){
            if (currentType == 1){
                HttpsUtils.getSellRecordList(mFiatCoinBean.getCoinId(), optionSellAllBean -> showSellRecords(optionSellAllBean));
            }else {
                HttpsUtils.getBuyRecordList(mFiatCoinBean.getCoinId(), optionSellAllBean -> showBuyRecords(optionSellAllBean));
            }
        }

    }

    /**
     * Mirror of selectBuyTab: it highlights the sell tab, sets currentType to 2 and reloads.
     */
    private void selectSellTab(View view) {
        //卖
        dataBinding.rtSell.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.color_green_text));
        dataBinding.rtSell.setTextColor(ColorUtils.getColor(requireActivity(), R.color.color_green_text));
        dataBinding.rtBuy.getDelegate().setStrokeColor(ColorUtils.getColor(requireActivity(), R.color.future_text_6));
        dataBinding.rtBuy.setTextColor(ColorUtils.getColor(requireActivity(), R.color.future_text_6));
        currentType = 2;
        getOptinalSellList();
    }

    /**
     * Needs the mList created in initView, since the adapter keeps that reference. The inflated
     * layout becomes the adapter's empty view.
     */
    private void initAdapter() {
        dataBinding.refreshLayout.setOnRefreshListener(this);
        mRecordAdapter = new OptionalBuyAdapter(R.layout.optional_buy_item, mList);
        mRecordAdapter.setType(0);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.not_data_item_view, null);
        mRecordAdapter.setEmptyView(view);

        dataBinding.refreshLayout.setColorSchemeColors(
                getResources().getColor(R.color.login_marjar_color),
                getResources().getColor(R.color.register_marjar_color),
                getResources().getColor(R.color.google_yellow));

        //线性化布局显示
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        dataBinding.recyclerView.setLayoutManager(layoutManager);
        dataBinding.recyclerView.addItemDecoration(new RecyclerViewDivider(getActivity(), 0,
                DensityUtil.dip2px(getActivity(),1), getResources().getColor(R.color.color_bg_default)));//设置分割线大小及颜色
        dataBinding.recyclerView.setAdapter(mRecordAdapter);
        mRecordAdapter.notifyDataSetChanged();
        // Item child clicks, not whole-row clicks, open the offer.
        mRecordAdapter.setOnItemChildClickListener((adapter, itemView, position) -> onBuyItemClick(adapter, itemView, position));
    }

    private void initListener() {
        dataBinding.rtBuy.setOnClickListener(view -> selectBuyTab(view));
        dataBinding.rtSell.setOnClickListener(view -> selectSellTab(view));
        dataBinding.tvHistory.setOnClickListener(view -> onHistoryTextClick(view));
        dataBinding.rlHistory.setOnClickListener(view -> onHistoryRowClick(view));
        dataBinding.llAllCoin.setOnClickListener(view -> showCoinPicker(view));
    }

    private void onHistoryTextClick(View view) {
        startActivity(new Intent(getActivity(), OrderManagerActivity.class));
    }

    private void onHistoryRowClick(View view) {
        startActivity(new Intent(getActivity(), OrderManagerActivity.class));
    }

    /**
     * Passes the coin list through the arguments Bundle. The cast requires the runtime list to be
     * Serializable, which ArrayList is.
     */
    public static PpTwoFragment newInstance(List<FiatCoinBean> fiatCoins){
        PpTwoFragment ppTwoFragment = new PpTwoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) fiatCoins);
        ppTwoFragment.setArguments(bundle);
        return ppTwoFragment;
    }

    /**
     * Picker callback: it looks up the picked name, shows it and reloads for the current tab.
     */
    private void onCoinSelected(String coinName){
        mFiatCoinBean = getFiatCoinBeanInfo(coinName);
        dataBinding.tvCoin.setText(mFiatCoinBean.getDisplayName());
        getOptinalSellList();
    }

    /**
     * Preselects the current coin's display name in the dialog, or an empty string when no coin is
     * set.
     */
    private void showCoinPicker(View v) {
        final StationCoin2Dialog stationCoin2Dialog = new StationCoin2Dialog(requireActivity());
        stationCoin2Dialog.setContentList(getCoins());
        stationCoin2Dialog.setCoinData(mFiatCoinBean != null ? mFiatCoinBean.getDisplayName():"");
        stationCoin2Dialog.setOnCommonDialogClickListener(coinName -> onCoinSelected(coinName));

        stationCoin2Dialog.show();
    }

    /**
     * Shows the selected coin's name and icon. When USDTSelectUtils gives no icon address, the
     * local generic coin image is used instead.
     */
    private void setCoinInfo() {
        if (mFiatCoinBean == null) return;
        dataBinding.tvCoin.setText(mFiatCoinBean.getDisplayName());
        String icon = USDTSelectUtils.getSymbolBasicIcon(mFiatCoinBean.getCoinName());
        if (TextUtils.isEmpty(icon)){
            GlideUtils.displayCircle2(requireActivity(), dataBinding.iv, R.mipmap.icon_other_coin, R.mipmap.icon_other_coin, true);
        }else {
            GlideUtils.displayCircle(requireActivity(), dataBinding.iv, icon, R.mipmap.icon_other_coin, true);
        }
    }

    @Override
    protected void initData() {

        // Listeners come first, then the adapter, then the first fetch, so the reply callback
        // finds mRecordAdapter ready.
        initListener();
        initAdapter();
        getOptinalSellList();
    }

    @Override
    protected void initView() {


        fiatList = new ArrayList<>();
        mList = new ArrayList<>();
        // Replaces the list created just above with the one from the arguments. getArguments must
        // be non-null, so the fragment is expected to be built through newInstance.
        fiatList = (List<FiatCoinBean>) getArguments().getSerializable("list");
        if (fiatList.size() == 0){
            fiatList = UserSpUtil.getFiatList(getActivity());
        }
        // The starting coin is the entry whose coin name equals "OZ". If none exists,
        // mFiatCoinBean stays null and both setCoinInfo and the first fetch do nothing.
        mFiatCoinBean = getFiatCoinBeanInfo("OZ");
        setCoinInfo();
    }

    @Override
    public void onRefresh() {
        // Swipe-to-refresh repeats the fetch for the current coin and tab; the show method that
        // receives the reply stops the spinner.
        getOptinalSellList();
    }


    @Override
    protected int onCreate() {
        return R.layout.fragment_pp_two;
    }
}
