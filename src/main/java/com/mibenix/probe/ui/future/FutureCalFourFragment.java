/*
 * Keeps a list of price/amount entries and shows their totals. The user types an open price and an
 * amount, and each add stores them as one "price/amount" string in mList. mList is the same list
 * the adapter displays. Every add or remove then calls refreshList, which hides or shows the list
 * and recomputes the totals in calData. The symbol argument is split on "/": part 0 labels amounts
 * and part 1 labels prices. initView must create mList before initAdapter hands it to the adapter.
 */
package com.mibenix.probe.ui.future;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibenix.baseframe.customview.other.RecyclerViewDivider;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.FutureCalFourItemAdapter;
import com.mibenix.probe.data.model.future.FutureConfigBean;
import com.mibenix.probe.databinding.FragmentFutureCalFourBinding;
import com.mibenix.probe.utils.BigDecimalUtils;
import com.jaltanor.basic.base.BaseNoModelFragment;
import com.jaltanor.basic.utils.DensityUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class FutureCalFourFragment extends BaseNoModelFragment<FragmentFutureCalFourBinding> {

    /**
     * Set to 0 by the buy button and 1 by the sell button; in this class it only goes along with
     * the button highlight.
     */
    private int side = 0;

    private FutureConfigBean mFutureConfigBean;

    /**
     * Each element is "price/amount" as built in onAddClick; the adapter holds this same list, so
     * changes here followed by notifyDataSetChanged show on screen.
     */
    private List<String> mList;

    /**
     * Expected to contain "/"; part 0 is the amount unit and part 1 the price unit used in labels.
     */
    private String symbol;

    private FutureCalFourItemAdapter mAdapter;

    /**
     * Runs on a child click in any row; position indexes mList directly because the adapter shows
     * this list.
     */
    private void removeItem(BaseQuickAdapter adapter, View view, int position) {
        mList.remove(position);
        mAdapter.notifyDataSetChanged();
        refreshList();
    }

    private void onBuyClick(View v) {
        side = 0;
        changeStateByCoin(0);
    }

    /**
     * Sums prices, amounts and price×amount over all entries; both parts must parse as decimals.
     * Example: "100/2" and "110/3" give an average of (100+110)/2 = 105, a total amount of 5 and a
     * total of 100×2 + 110×3 = 530.
     */
    private void calData() {
        if (mList.size() > 0) {
            BigDecimal priceSum = BigDecimal.ZERO;
            BigDecimal dealAmountDec = BigDecimal.ZERO;
            BigDecimal totalCost = BigDecimal.ZERO;
            for (String item : mList) {
                String priceStr = item.split("/")[0];
                String nums = item.split("/")[1];
                priceSum = priceSum.add(new BigDecimal(priceStr));
                dealAmountDec = dealAmountDec.add(new BigDecimal(nums));
                totalCost = totalCost.add(new BigDecimal(priceStr).multiply(new BigDecimal(nums)));
            }
            //平均价格
            BigDecimal averagePrice = priceSum.divide(new BigDecimal(mList.size()), 2, RoundingMode.DOWN);
            dataBinding.tvAvaPrice.setText(averagePrice.stripTrailingZeros().toPlainString() + " "+symbol.split("/")[1]);
            //总币币
            dataBinding.tvAllNums.setText(dealAmountDec.stripTrailingZeros().toPlainString() + " "+symbol.split("/")[0]);
            //持仓费
            dataBinding.tvAllCb.setText(totalCost.stripTrailingZeros().toPlainString() + " "+symbol.split("/")[1]);
        } else {
            // With no entries, all three results reset to "--" rather than showing zero.
            dataBinding.tvAvaPrice.setText("--");
            dataBinding.tvAllNums.setText("--");
            dataBinding.tvAllCb.setText("--");
        }

    }

    /**
     * Type 0 highlights buy in green and any other value highlights sell in red; the other button
     * gets the plain text colour and a transparent background.
     */
    private void changeStateByCoin(int type) {
        if (type == 0) {
            dataBinding.tvB.setTextColor(ColorUtils.getColor(requireActivity(), R.color.white));
            dataBinding.tvB.getDelegate().setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.color_green_text));
            dataBinding.tvS.setTextColor(ColorUtils.getColor(requireActivity(), R.color.future_text_5));
            dataBinding.tvS.getDelegate().setBackgroundColor(0x00000000);
        } else {
            dataBinding.tvS.setTextColor(ColorUtils.getColor(requireActivity(), R.color.white));
            dataBinding.tvS.getDelegate().setBackgroundColor(ColorUtils.getColor(requireActivity(), R.color.stock_list_text_red_color));
            dataBinding.tvB.setTextColor(ColorUtils.getColor(requireActivity(), R.color.future_text_5));
            dataBinding.tvB.getDelegate().setBackgroundColor(0x00000000);
        }
    }

    private void onSellClick(View v) {
        side = 1;
        changeStateByCoin(1);
    }

    /**
     * The symbol is stored under "symbol", which initView reads back.
     */
    public static FutureCalFourFragment newInstance(String symbol) {
        FutureCalFourFragment fragment = new FutureCalFourFragment();
        Bundle bundle = new Bundle();
        bundle.putString("symbol", symbol);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Does nothing if either field is blank once trimmed or not a number; the "/" joiner matches
     * the split in calData.
     */
    private void onAddClick(View v) {
        String open = dataBinding.etOpen.getText().toString().trim();
        String nums = dataBinding.etNums.getText().toString().trim();
        if (TextUtils.isEmpty(open) || TextUtils.isEmpty(nums)) {
            return;
        }
        if (!BigDecimalUtils.isNumber(open, nums)) {
            return;
        }
        String item = open + "/" + nums;
        mList.add(item);
        mAdapter.notifyDataSetChanged();
        refreshList();
    }

    private void initAdapter() {
        mAdapter = new FutureCalFourItemAdapter(mList);
        // Shown by the adapter when mList is empty.
        View notDataView = LayoutInflater.from(requireActivity()).inflate(R.layout.not_data_item_view, null);
        mAdapter.setEmptyView(notDataView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity(),
                LinearLayoutManager.VERTICAL, false);
        dataBinding.rv.setLayoutManager(layoutManager);
        // Adds a 10dp white gap between rows.
        RecyclerViewDivider divider = new RecyclerViewDivider(requireActivity(),
                LinearLayoutManager.HORIZONTAL, DensityUtil.dip2px(requireActivity(), 10f),
                getResources().getColor(R.color.white));
        dataBinding.rv.addItemDecoration(divider);
        dataBinding.rv.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> removeItem(adapter, view, position));
        // Runs once at setup so the totals start at "--" and the empty RecyclerView is hidden.
        refreshList();
    }

    /**
     * The RecyclerView is GONE whenever mList is empty; the totals are recomputed on every call.
     */
    private void refreshList() {
        if (mList.size() == 0) {
            dataBinding.rv.setVisibility(View.GONE);
        }else {
            dataBinding.rv.setVisibility(View.VISIBLE);
        }
        calData();
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_future_cal_four;
    }

    @Override
    protected void initData() {
        dataBinding.tvB.setOnClickListener(v -> onBuyClick(v));
        dataBinding.tvS.setOnClickListener(v -> onSellClick(v));
        dataBinding.llAdd.setOnClickListener(v -> onAddClick(v));
    }

    @Override
    protected void initView() {
        // Must come before initAdapter, which passes this list to the adapter.
        mList = new ArrayList<>();
        symbol = getArguments().getString("symbol");
        if (!TextUtils.isEmpty(symbol)) {
            dataBinding.tvOpen.setText(symbol.split("/")[1]);
            dataBinding.tvNums.setText(symbol.split("/")[0]);
        }
        initAdapter();
    }
}
