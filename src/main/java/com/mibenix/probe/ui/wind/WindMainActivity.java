/*
 * Lists wind turbine products with the available balance and exchange rate. initView creates the
 * list; initData wires the adapter, swipe-to-refresh and the order button. Each fetch comes from
 * onResume, a swipe, or a dialog confirmation. windTurbineList clears the list, shows the spinner
 * and requests data, and onListLoaded then fills the list and labels. Tapping an item child opens
 * WindInfoDialog with that product and the current rate.
 */
package com.mibenix.probe.ui.wind;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibenix.baseframe.customview.dialogs.WindInfoDialog;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.WindListAdapter;
import com.mibenix.probe.data.model.WindAllBean;
import com.mibenix.probe.data.model.WindListBean;
import com.mibenix.probe.databinding.ActivityWindMainBinding;
import com.mibenix.probe.utils.HttpsUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 风机主页
 */
public class WindMainActivity extends BaseNoModelWhiteActivity<ActivityWindMainBinding> implements SwipeRefreshLayout.OnRefreshListener {

    private List<WindListBean> mList;
    private WindListAdapter mWindListAdapter;
    /**
     * ZERO means no valid rate; it is passed to the adapter and to each info dialog.
     */
    private BigDecimal mExchangeRate = BigDecimal.ZERO;

    /*查询风机列表*/
    private void refreshList() {
        windTurbineList();
    }

    /**
     * The dialog's confirm callback reloads the whole list.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        WindListBean windListBean = (WindListBean) adapter.getItem(position);
        WindInfoDialog dialog = new WindInfoDialog(this);
        dialog.setDataSource(windListBean, mExchangeRate);
        dialog.setOnCommonDialogClickListener(() -> refreshList());
        dialog.show();
    }

    private void onOrderClick(View view) {
        goToActivity(WindOrderActivity.class);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Stops the spinner and restores the "no data" view that windTurbineList had swapped for a
     * blank one, so the empty message does not flash during loading. The balance comes from
     * tcoAvailable, labelled TCO, or else from the first product. If neither exists, the labels
     * keep their old text.
     */
    private void onListLoaded(WindAllBean data) {
        dataBinding.refreshLayout.setRefreshing(false);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.not_data_item_view, null);
        mWindListAdapter.setEmptyView(emptyView);
        mList.clear();
        if (data.products != null && data.products.size() > 0) {
            mList.addAll(data.products);
        }
        if (data.tcoAvailable != null) {
            dataBinding.tvAvailable.setText(data.tcoAvailable.stripTrailingZeros().toPlainString());
            dataBinding.tvCoinName.setText("TCO");
        } else {
            if (mList.size() > 0) {
                dataBinding.tvAvailable.setText(new BigDecimal(mList.get(0).available).stripTrailingZeros().toPlainString());
                dataBinding.tvCoinName.setText(mList.get(0).displayName);
            }
        }
        // Only a positive rate is used; null, zero or a negative rate all become ZERO and show the
        // loading text.
        if (data.exchangeRate != null && data.exchangeRate.compareTo(BigDecimal.ZERO) > 0) {
            mExchangeRate = data.exchangeRate;
            dataBinding.tvExchangeRate.setText(getString(R.string.wind_exchange_rate, mExchangeRate.stripTrailingZeros().toPlainString()));
            dataBinding.tvExchangeRate.setVisibility(View.VISIBLE);
        } else {
            mExchangeRate = BigDecimal.ZERO;
            dataBinding.tvExchangeRate.setText(getString(R.string.wind_rate_loading));
            dataBinding.tvExchangeRate.setVisibility(View.VISIBLE);
        }
        mWindListAdapter.setExchangeRate(mExchangeRate);
        mWindListAdapter.notifyDataSetChanged();
    }

    private void initAdapter() {
        // Swipe gestures call this activity's onRefresh.
        dataBinding.refreshLayout.setOnRefreshListener(this);
        dataBinding.refreshLayout.setColorSchemeColors(ColorUtils.getColor(this, R.color.login_marjar_color),
                ColorUtils.getColor(this, R.color.register_marjar_color),
                ColorUtils.getColor(this, R.color.google_yellow));
        mWindListAdapter = new WindListAdapter(mList);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.not_data_item_view, null);
        mWindListAdapter.setEmptyView(emptyView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        dataBinding.rv.setLayoutManager(linearLayoutManager);
        dataBinding.rv.setAdapter(mWindListAdapter);
        mWindListAdapter.notifyDataSetChanged();

        // Child clicks inside a row open the info dialog for that row.
        mWindListAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
    }

    private void initListener() {
        dataBinding.ryOrder.setOnClickListener(v -> onOrderClick(v));
    }

    /*查询风机列表*/
    private void windTurbineList() {
        // Clears the rows and uses a blank empty view while the request runs.
        mList.clear();
        mWindListAdapter.setEmptyView(new View(this));
        mWindListAdapter.notifyDataSetChanged();
        dataBinding.refreshLayout.setRefreshing(true);
        HttpsUtils.windTurbineList(object -> onListLoaded(object));
    }

    @Override
    protected void initData() {
        initAdapter();
        initListener();
    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.llLayoutIcon.tvTitle.setText(getString(R.string.wind_turbine));
        dataBinding.llLayoutIcon.imBack.setOnClickListener(v -> onBackClick(v));

        mList = new ArrayList<>();
    }

    @Override
    public void onRefresh() {
        windTurbineList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches every time the screen comes back, including the first display.
        windTurbineList();
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_wind_main;
    }
}
