/*
 * Shows a paged, pull-to-refresh list of sell offers for one fiat coin and lets the user buy from
 * one. initView reads the coin list from the "info" argument, creates the presenter and starts on
 * OZ. initData wires the coin picker, the LiveData bus and the adapter. OptionalPresenterlmpl
 * sends the requests and calls back into the set…Response methods, which fill the list or handle
 * orders. A purchase is a chain of dialogs: tapping an item opens OptionOrderCheckDialog, then the
 * pay type picker, then OrderCheckDialog, whose confirm builds a FiatOrderBean and commits it.
 */
package com.mibenix.probe.ui.transaction.legal.optional;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibenix.baseframe.customview.dialogs.CheckTipDialog;
import com.mibenix.baseframe.customview.dialogs.OptionOrderCheckDialog;
import com.mibenix.baseframe.customview.dialogs.OrderCheckDialog;
import com.mibenix.baseframe.customview.dialogs.SellSelectAddrssDialog;
import com.mibenix.baseframe.customview.dialogs.StationCoin2Dialog;
import com.mibenix.baseframe.customview.other.RecyclerViewDivider;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.OptionalBuyAdapter;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.CheckResultEntity;
import com.mibenix.probe.data.model.FiatCoinBean;
import com.mibenix.probe.data.model.FiatOrderAllBean;
import com.mibenix.probe.data.model.FiatOrderBean;
import com.mibenix.probe.data.model.OptionSellAllBean;
import com.mibenix.probe.data.model.PayforTypeBean;
import com.mibenix.probe.databinding.FragmentOptionalBuyItemBinding;
import com.mibenix.probe.presenter.transaction.optional.OptionalContract;
import com.mibenix.probe.presenter.transaction.optional.OptionalPresenterlmpl;
import com.mibenix.probe.ui.mine.order.fiatorder.FiatOrderPaymentActivity;
import com.jaltanor.basic.base.BaseNoModelFragment;
import com.jaltanor.basic.livedatabus.LiveDataBus;
import com.jaltanor.basic.livedatabus.LiveDataKey;
import com.jaltanor.basic.utils.DensityUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 期权购买
 */
@Deprecated
public class OptionalBuyItemFragment extends BaseNoModelFragment<FragmentOptionalBuyItemBinding>
        implements SwipeRefreshLayout.OnRefreshListener, OptionalContract.View {

    private OptionalBuyAdapter mRecordAdapter;
    /**
     * The adapter is built on this same list object, so page 1 responses clear and refill it in
     * place and never replace it.
     */
    private List<OptionSellAllBean.OptionSellBean> mList;
    /**
     * Built on first use in createPayforResult and reused; a successful order response dismisses
     * it.
     */
    private OrderCheckDialog mOrderCheckDialog;
    private OptionalPresenterlmpl mPresenterlmpl;
    /**
     * Coin whose offers are listed; its coinId goes into every list request. It is null when the
     * name is not in fiatList, and then getOptinalSellList sends nothing.
     */
    private FiatCoinBean mFiatCoinBean;
    /**
     * Entry returned by OptionOrderCheckDialog, kept so setCheckSellOrderStateResponse can reopen
     * the pay type picker for it.
     */
    private CheckResultEntity selectEntity;


    private List<FiatCoinBean> fiatList;
    /**
     * Offer the user last tapped; submitBuyOrder takes the seller, price and sell order id from
     * it.
     */
    private OptionSellAllBean.OptionSellBean optionSellBean;

    /**
     * 选择支付方式
     *
     * @param entity
     */
    private void selectPayforType(CheckResultEntity entity) {
        // An offer with no payType never opens the picker, so the purchase stops here. payType is
        // a comma-separated list of integer codes, so "1,3" gives two PayforTypeBean entries with
        // types 1 and 3.
        if (optionSellBean != null && !TextUtils.isEmpty(optionSellBean.getPayType())) {
            List<PayforTypeBean> list = new ArrayList<>();
            String[] split = optionSellBean.getPayType().split(",");
            for (int i = 0; i < split.length; i++) {
                PayforTypeBean payforTypeBean = new PayforTypeBean();
                payforTypeBean.setPayType(Integer.parseInt(split[i]));
                list.add(payforTypeBean);
            }
            SellSelectAddrssDialog dialog = new SellSelectAddrssDialog(getActivity());
            dialog.setList(list, 0);
            dialog.show();
            dialog.setOnCommonDialogClickListener(bean -> onPayforTypeChosen(entity, bean));
        }
    }

    /**
     * 提交买入订单
     *
     * @param entity
     */
    private void submitBuyOrder(CheckResultEntity entity) {
        FiatOrderBean fiatOrderBean = new FiatOrderBean();
        // The current user is both userId and buyer; the seller and sell order id come from the
        // tapped offer.
        fiatOrderBean.setUserId(MyApplication.getInstance().getSignedInUser().getId());
        fiatOrderBean.setUserIdBuy(MyApplication.getInstance().getSignedInUser().getId());
        fiatOrderBean.setUserIdSell(optionSellBean.getUserId());

        fiatOrderBean.setCoinId(mFiatCoinBean.getCoinId());
        fiatOrderBean.setPrice(optionSellBean.getPrice().toPlainString());
        // buyType 0 orders by fiat sum and sends getMoney() as paySum. Any other value orders by
        // coin count, sends getNums() as amount and always stores buyType 1.
        if (entity.getBuyType() == 0) {
            fiatOrderBean.setBuyType(0); /// 0:根据法币数量,1:根据虚拟币数量
            fiatOrderBean.setPaySum(new BigDecimal(entity.getMoney()));
        } else {
            fiatOrderBean.setAmount(entity.getNums());
            fiatOrderBean.setBuyType(1);
        }

        fiatOrderBean.setPayType(entity.getPayforType());
        fiatOrderBean.setOrderIdSell(optionSellBean.getId());
        fiatOrderBean.setTransType(1);
        fiatOrderBean.setPriceCoin(entity.getPriceCoin());
        // The result comes back in setCommitBuyOrderResponse.
        mPresenterlmpl.commitBuyOrder(fiatOrderBean);
    }

    /**
     * 选择实体类数据
     *
     * @param selectEntity
     */
    private void onEntitySelected(CheckResultEntity selectEntity) {
        // The coin name is stamped on the entry before the pay type step, so the confirmation
        // dialog can show it.
        this.selectEntity = selectEntity;
        this.selectEntity.setCoinName(mFiatCoinBean.getCoinName());
        selectPayforType(this.selectEntity);
    }

    /**
     * 选择法币
     *
     * @param type
     */
    private void changeCoinType(int type) {
        // Type 1 highlights tv1 and loads USDT offers, type 2 highlights tv2 and loads OZ offers;
        // any other value changes nothing.
        if (type == 1) {
            dataBinding.tv1.setBackgroundResource(R.drawable.fiat_home_top_white_shape);
            dataBinding.tv1.setTextColor(getResources().getColor(R.color.all_main_color));
            dataBinding.tv2.setBackgroundColor(getResources().getColor(R.color.transparent));
            dataBinding.tv2.setTextColor(getResources().getColor(R.color.invitation_text_color));
            mFiatCoinBean = getFiatCoinBeanInfo("USDT");
            getOptinalSellList(1);
        } else if (type == 2) {
            dataBinding.tv2.setBackgroundResource(R.drawable.fiat_home_top_white_shape);
            dataBinding.tv2.setTextColor(getResources().getColor(R.color.all_main_color));
            dataBinding.tv1.setBackgroundColor(getResources().getColor(R.color.transparent));
            dataBinding.tv1.setTextColor(getResources().getColor(R.color.invitation_text_color));
            mFiatCoinBean = getFiatCoinBeanInfo("OZ");
            getOptinalSellList(1);
        }
    }

    /**
     * 选择结果支付诶别
     *
     * @param entity
     * @param bean
     */
    private void onPayforTypeChosen(CheckResultEntity entity, PayforTypeBean bean) {
        // The chosen pay type and type 1 are written into the entry that OrderCheckDialog then
        // shows.
        entity.setPayforType(bean.getPayType());
        entity.setType(1);
        createPayforResult(entity);
    }

    /**
     * 创建结果
     *
     * @param entity
     */
    private void createPayforResult(CheckResultEntity entity) {
        // The dialog is built only once; without an activity it falls back to the application
        // context.
        if (mOrderCheckDialog == null)
            if (getActivity() != null) {
                mOrderCheckDialog = new OrderCheckDialog(getActivity());
            } else {
                mOrderCheckDialog = new OrderCheckDialog(MyApplication.getInstance());
            }

        mOrderCheckDialog.setCheckResultEntity(entity);
        // The entry and listener are replaced on every call, so the reused dialog always submits
        // the latest entry.
        mOrderCheckDialog.setOnCommonDialogClickListener(() -> submitBuyOrder(entity));
        mOrderCheckDialog.show();
    }

    private void onOptionItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped offer becomes optionSellBean for the rest of the chain. Nothing opens when
        // the offer is null or getSignedInUser returns null.
        optionSellBean = mList.get(position);
        if (optionSellBean == null) {
            return;
        }
        if(MyApplication.getInstance().getSignedInUser()==null){
            return;
        }

        OptionOrderCheckDialog optionOrderCheckDialog;
          // Each tap builds a new local dialog, separate from the reused mOrderCheckDialog field.
          optionOrderCheckDialog = new OptionOrderCheckDialog(getActivity());

        optionOrderCheckDialog.setCheckResultEntity(optionSellBean);
        optionOrderCheckDialog.setOnCommonDialogClickListener(entity -> onEntitySelected(entity));
        optionOrderCheckDialog.show();
    }


    /**
     * Labels tv1 and tv2 as coinName-coinNameZh for USDT and OZ; a label stays unchanged when that
     * coin is missing from fiatList.
     */
    private void fiatListData() {
        //在tv1、tv2上显示USDT和OZ的名称
        FiatCoinBean fiatCoinBeanInfo = getFiatCoinBeanInfo("USDT");
        if (fiatCoinBeanInfo != null)
            dataBinding.tv1.setText(fiatCoinBeanInfo.getCoinName() + "-" + fiatCoinBeanInfo.getCoinNameZh());
        FiatCoinBean fiatCoinBeanInfoOZ = getFiatCoinBeanInfo("OZ");
        if (fiatCoinBeanInfoOZ != null)
            dataBinding.tv2.setText(fiatCoinBeanInfoOZ.getCoinName() + "-" + fiatCoinBeanInfoOZ.getCoinNameZh());
    }

    private void switchCoin(String coin) {
        mFiatCoinBean = getFiatCoinBeanInfo(coin);
        dataBinding.tvCoin.setText(mFiatCoinBean.getCoinName());
        // Posts the coin on FIAT_MODE_SELECT_REFRSH. This fragment observes the same key, so
        // onCoinSelectRefresh also runs while it is active and requests page 1 again.
        LiveDataBus.get().with(LiveDataKey.FIAT_MODE_SELECT_REFRSH).postValue(coin);
        getOptinalSellList(1);
    }

    //StationCoin2Dialog
    private List<String> getCoins() {
        // Names come in fiatList order; the list is empty when fiatList is null or empty. These
        // are the choices StationCoin2Dialog shows.
        List<String> list = new ArrayList<>();
        if (fiatList != null && fiatList.size() > 0) {
            for (FiatCoinBean coinBean : fiatList) {
                list.add(coinBean.getCoinName());
            }
        }
        return list;
    }

    private FiatCoinBean getFiatCoinBeanInfo(String coinName) {
        FiatCoinBean bean = null;
        // Scans every entry and keeps the last match, so with duplicate names the later entry
        // wins; returns null when nothing matches.
        if (fiatList != null && fiatList.size() > 0) {
            for (FiatCoinBean entity : fiatList) {
                if (coinName.equals(entity.getCoinName())) {
                    bean = entity;
                }
            }
        }
        return bean;
    }

    /**
     * 获取列表
     *
     * @param page
     */
    private void getOptinalSellList(int page) {
        // This class passes only 1 (fresh load) and 2 (next page from scrolling).
        // setOptionalSellListResponse treats requestType 1 as a reload and other values as an
        // append.
        if (mFiatCoinBean != null)
            mPresenterlmpl.getOptionalSellList(mFiatCoinBean.getCoinId(), page);
    }

    private void showCoinSelector(View v) {
        StationCoin2Dialog dialog = new StationCoin2Dialog(requireActivity());
        dialog.setContentList(getCoins());
        dialog.setOnCommonDialogClickListener((String text) -> switchCoin(text));
        dialog.show();
    }

    /**
     * 初始化Adapter
     */
    private void initAdapter() {
        dataBinding.refreshLayout.setOnRefreshListener(this);
        mRecordAdapter = new OptionalBuyAdapter(R.layout.optional_buy_item, mList);
        mRecordAdapter.setType(0);
        // Inflated without a parent; the adapter shows it while mList is empty.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.not_data_item_view, null);
        mRecordAdapter.setEmptyView(view);
        dataBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.login_marjar_color),
                getResources().getColor(R.color.register_marjar_color),
                getResources().getColor(R.color.google_yellow));
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        dataBinding.recyclerView.setLayoutManager(layoutManager);
        dataBinding.recyclerView.addItemDecoration(new RecyclerViewDivider(getActivity(),
                0, DensityUtil.dip2px(getActivity(), 1),
                getResources().getColor(R.color.color_bg_default)));
        dataBinding.recyclerView.setAdapter(mRecordAdapter);
        mRecordAdapter.notifyDataSetChanged();
        // Child-view clicks inside a row start the purchase through onOptionItemChildClick.
        mRecordAdapter.setOnItemChildClickListener((adapter, view1, position) -> onOptionItemChildClick(adapter, view1, position));
    }

    //FIAT_MODE_SELECT_REFRSH
    private void initListener() {
        dataBinding.llType.setOnClickListener(v -> showCoinSelector(v));
        // The observer is bound to this fragment's lifecycle. A coin name posted from here or from
        // elsewhere switches the coin and reloads page 1.
        LiveDataBus.get().with(LiveDataKey.FIAT_MODE_SELECT_REFRSH, String.class).observe(this, obj -> onCoinSelectRefresh(obj));
    }

    private void initLoadMoreListener() {
        dataBinding.recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {

            // Index of the last visible row, updated by onScrolled.
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(@androidx.annotation.NonNull RecyclerView recyclerView, int newState) {
                // Stops paging once the presenter reports the last page.
                if (mPresenterlmpl.isLastPage()) return;
                // Loads more only when scrolling stops with the final row visible. For example, 20
                // items with lastVisibleItem 19 gives 19 + 1 == 20.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mRecordAdapter.getItemCount()) {
                    //数据集合加载

                    getOptinalSellList(2);
                }
            }

            @Override
            public void onScrolled(@androidx.annotation.NonNull RecyclerView recyclerView, int dx, int dy) {
                //RecyclerView 的LayoutManager可以获取最后一个位置，需要转型成所需的 LayoutManager
                lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
            }
        });
    }

    private void onCoinSelectRefresh(Object e) {
        //币名称
        String coinName = (String) e;
        // The posted value is the coin name; it replaces mFiatCoinBean and page 1 is reloaded.
        mFiatCoinBean = getFiatCoinBeanInfo(coinName);
        dataBinding.tvCoin.setText(mFiatCoinBean.getCoinName());
        getOptinalSellList(1);
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_optional_buy_item;
    }

    @Override
    protected void initData() {
        initListener();
        initAdapter();
        initLoadMoreListener();
    }

    public static OptionalBuyItemFragment newInstance(List<FiatCoinBean> fiatList) {
        OptionalBuyItemFragment fragment = new OptionalBuyItemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", (Serializable) fiatList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        // fiatList must be set before any getFiatCoinBeanInfo call, because lookups scan it; the
        // starting coin is OZ.
        fiatList = (List<FiatCoinBean>) getArguments().getSerializable("info");
        mPresenterlmpl = new OptionalPresenterlmpl(this, getActivity());
        mFiatCoinBean = getFiatCoinBeanInfo("OZ");
        if (mFiatCoinBean != null)
            dataBinding.tvCoin.setText(mFiatCoinBean.getCoinName());
        mList = new ArrayList<>();
    }

    @Override
    public void onRefresh() {
        getOptinalSellList(1);
    }

    @Override
    public void onResume() {
        // Every resume fetches page 1 again.
        getOptinalSellList(1);
        super.onResume();
    }

    @Override
    public void setPayforTypeListResponse(HttpResultList<PayforTypeBean> entity) {
    }

    @Override
    public void setCommitBuyOrderResponse(HttpResultList<FiatOrderAllBean.FiatOrder> entity) {
        // Result code 1 means success. It shows a toast, dismisses the confirmation dialog and
        // opens FiatOrderPaymentActivity with the first returned order. Code 9093 shows
        // CheckTipDialog, and other codes do nothing.
        if (ApiBase.ErrorCode.SUCCESS == entity.getResultCode()) {
            SZToastUtils.showToast(getString(R.string.successful_operation));
            if (mOrderCheckDialog != null && mOrderCheckDialog.isShowing())
                mOrderCheckDialog.dismiss();
            if (entity.getData() != null && entity.getData().size() > 0) {
                startActivity(new Intent(getActivity(), FiatOrderPaymentActivity.class).putExtra("info", (Serializable) entity.getData().get(0)));
            }
        } else if (ApiBase.ErrorCode.AUTHOR_CODE_9093 == entity.getResultCode()) {
            new CheckTipDialog(getActivity()).show();
        }
    }

    @Override
    public void setOptionalSellListResponse(HttpResult<OptionSellAllBean> entity, int requestType) {
        // The refresh spinner stops for every response, whether it succeeded or not.
        dataBinding.refreshLayout.setRefreshing(false);

        if (ApiBase.ErrorCode.SUCCESS == entity.getResultCode()) {
            // requestType 1 replaces the list contents in place and sets the adapter again; any
            // other value appends through addData.
            if (requestType == 1) {
                mList.clear();
                mList.addAll(entity.getData().getList());
                dataBinding.recyclerView.setAdapter(mRecordAdapter);
            } else {
                mRecordAdapter.addData(entity.getData().getList());
            }

            mRecordAdapter.notifyDataSetChanged();

        }

    }

    @Override
    public void setOptionalBuyListResponse(HttpResult<OptionSellAllBean> entity, int requestType) {
    }

    @Override
    public void setCheckIsNotFinishedOrderResponse(HttpResultList<FiatOrderBean> entity) {
        // Returned data means an unfinished order exists, so only a toast appears. With no data,
        // the tapped offer is checked through checkSellOrderState, whose reply reaches
        // setCheckSellOrderStateResponse.
        if (ApiBase.ErrorCode.SUCCESS == entity.getResultCode()) {
            if (entity.getData() != null && entity.getData().size() > 0) {

                SZToastUtils.showToast(R.string.order_not_finish);

            } else {
                mPresenterlmpl.checkSellOrderState(optionSellBean.getId());
            }
        }
    }

    @Override
    public void setCheckSellOrderStateResponse(HttpResult<OptionSellAllBean.OptionSellBean> entity) {
        if (ApiBase.ErrorCode.SUCCESS == entity.getResultCode()) {
            if (entity.getData() != null) {
                // Only orderStatus 0 lets the purchase continue, by reopening the pay type picker
                // for selectEntity. Any other status, or missing data, shows order_invalisate.
                if (entity.getData().getOrderStatus() == 0) {
                    selectPayforType(selectEntity);

                } else {
                    SZToastUtils.showToast(R.string.order_invalisate);
                }

            } else {
                SZToastUtils.showToast(R.string.order_invalisate);
            }
        }
    }

    @Override
    public void setCheckBuyOrderStateResponse(HttpResult<OptionSellAllBean.OptionSellBean> entity) {

    }

}
