/*
 * Shows the TCO leaderboard: the first three ranked entries fill fixed podium views, and any
 * further entries fill a scrolling list. supperSnapsPage requests the ranking once from initData
 * and again on each pull-to-refresh. Its callback stops the spinner, clears mList and passes the
 * response to setPersonBasicData. mList is the adapter's backing list and is changed in place, so
 * each change is followed by notifyDataSetChanged.
 */
package com.mibenix.probe.ui.roa;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.TcoRankAdapter;
import com.mibenix.probe.data.model.TcoRankBean;
import com.mibenix.probe.databinding.ActivityRoaRankBinding;
import com.mibenix.probe.utils.HttpsUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

import java.util.ArrayList;
import java.util.List;

public class RoaRankActivity extends BaseNoModelWhiteActivity<ActivityRoaRankBinding> implements SwipeRefreshLayout.OnRefreshListener {

    private TcoRankAdapter mPerformanceAdapter;
    /**
     * Holds only rank four and below. It is created in initView before initAdapter wraps it, and
     * is afterwards only cleared and refilled.
     */
    private List<TcoRankBean> mList;
    @Override
    protected void initData() {
        // First load. Unlike the mining home screen, the ranking is not reloaded on resume, only
        // on refresh.
        supperSnapsPage();
    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.llLayoutIcon.tvTitle.setText(getString(R.string.leaderboard));
        dataBinding.llLayoutIcon.imBack.setOnClickListener(view -> onBackClick(view));
        mList = new ArrayList<>();
        initAdapter();
    }


    private void onBackClick(View view) {
        finish();
    }


    /**
     * Runs for every response, null included: the spinner always stops and the list is always
     * cleared. The podium views are rewritten only when at least one entry arrives, so an empty
     * response leaves the earlier podium text showing.
     */
    private void onWarrantRankLoaded(List list) {
        dataBinding.refreshLayout.setRefreshing(false);
        mList.clear();
        if (list != null && list.size() > 0) {
            setPersonBasicData(list);
        }
        mPerformanceAdapter.notifyDataSetChanged();
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_roa_rank;
    }



    private void initAdapter() {
        dataBinding.refreshLayout.setOnRefreshListener(this);
        dataBinding.refreshLayout.setColorSchemeColors(ColorUtils.getColor(this, R.color.login_marjar_color),
                ColorUtils.getColor(this, R.color.register_marjar_color),
                ColorUtils.getColor(this, R.color.google_yellow));
        mPerformanceAdapter = new TcoRankAdapter(mList);
        // Shown whenever mList is empty, which includes every response with three or fewer
        // entries, since those all go to the podium.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.not_data_item_view, null);
        mPerformanceAdapter.setEmptyView(emptyView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        dataBinding.rv.setLayoutManager(layoutManager);
        dataBinding.rv.setAdapter(mPerformanceAdapter);
        mPerformanceAdapter.notifyDataSetChanged();
    }

    // The top three entries fill the podium views; the rest go to the list
    private void setPersonBasicData(List<TcoRankBean> tPersonalBeans) {

        // Each podium slot shows the PID, amount, project and address of one entry. Slots with no
        // entry get dash placeholders and an empty person text.
        if (tPersonalBeans.size() == 1) {
            dataBinding.tvAddress1.setText("PID " + tPersonalBeans.get(0).pid);
            // The amount prints with toPlainString and keeps its scale, so 12.50 shows as 12.50
            // and 1.5E+3 as 1500.
            dataBinding.tvAmount1.setText(getString(R.string.price_11) + " " + tPersonalBeans.get(0).getAmount().toPlainString());
            dataBinding.tvNums1.setText(getString(R.string.project_tco) + " " + tPersonalBeans.get(0).project);
            dataBinding.tvPerson1.setText(tPersonalBeans.get(0).getAddress());

            dataBinding.tvAddress2.setText("--");
            dataBinding.tvAmount2.setText("--");
            dataBinding.tvNums2.setText("--");
            dataBinding.tvPerson2.setText("");


            dataBinding.tvAddress3.setText("--");
            dataBinding.tvAmount3.setText("--");
            dataBinding.tvNums3.setText("--");
            dataBinding.tvPerson3.setText("");
        } else if (tPersonalBeans.size() == 2) {
            dataBinding.tvAddress1.setText("PID " + tPersonalBeans.get(0).pid);
            dataBinding.tvAmount1.setText(getString(R.string.price_11) + " " + tPersonalBeans.get(0).getAmount().toPlainString());
            dataBinding.tvNums1.setText(getString(R.string.project_tco) + " " + tPersonalBeans.get(0).project);
            dataBinding.tvPerson1.setText(tPersonalBeans.get(0).getAddress());

            dataBinding.tvAddress2.setText("PID " + tPersonalBeans.get(1).pid);
            dataBinding.tvAmount2.setText(getString(R.string.price_11) + " " + tPersonalBeans.get(1).getAmount().toPlainString());
            dataBinding.tvNums2.setText(getString(R.string.project_tco) + " " + tPersonalBeans.get(1).project);
            dataBinding.tvPerson2.setText(tPersonalBeans.get(1).getAddress());


            dataBinding.tvAddress3.setText("--");
            dataBinding.tvAmount3.setText("--");
            dataBinding.tvNums3.setText("--");
            dataBinding.tvPerson3.setText("");
        } else if (tPersonalBeans.size() == 3) {
            dataBinding.tvAddress1.setText("PID " + tPersonalBeans.get(0).pid);
            dataBinding.tvAmount1.setText(getString(R.string.price_11) + " " + tPersonalBeans.get(0).getAmount().toPlainString());
            dataBinding.tvNums1.setText(getString(R.string.project_tco) + " " + tPersonalBeans.get(0).project);
            dataBinding.tvPerson1.setText(tPersonalBeans.get(0).getAddress());

            dataBinding.tvAddress2.setText("PID " + tPersonalBeans.get(1).pid);
            dataBinding.tvAmount2.setText(getString(R.string.price_11) + " " + tPersonalBeans.get(1).getAmount().toPlainString());
            dataBinding.tvNums2.setText(getString(R.string.project_tco) + " " + tPersonalBeans.get(1).project);
            dataBinding.tvPerson2.setText(tPersonalBeans.get(1).getAddress());


            dataBinding.tvAddress3.setText("PID " + tPersonalBeans.get(2).pid);
            dataBinding.tvAmount3.setText(getString(R.string.price_11) + " " + tPersonalBeans.get(2).getAmount().toPlainString());
            dataBinding.tvNums3.setText(getString(R.string.project_tco) + " " + tPersonalBeans.get(2).project);
            dataBinding.tvPerson3.setText(tPersonalBeans.get(2).getAddress());
        } else if (tPersonalBeans.size() > 3) {
            dataBinding.tvAddress1.setText("PID " + tPersonalBeans.get(0).pid);
            dataBinding.tvAmount1.setText(getString(R.string.price_11) + " " + tPersonalBeans.get(0).getAmount().toPlainString());
            dataBinding.tvNums1.setText(getString(R.string.project_tco) + " " + tPersonalBeans.get(0).project);
            dataBinding.tvPerson1.setText(tPersonalBeans.get(0).getAddress());

            dataBinding.tvAddress2.setText("PID " + tPersonalBeans.get(1).pid);
            dataBinding.tvAmount2.setText(getString(R.string.price_11) + " " + tPersonalBeans.get(1).getAmount().toPlainString());
            dataBinding.tvNums2.setText(getString(R.string.project_tco) + " " + tPersonalBeans.get(1).project);
            dataBinding.tvPerson2.setText(tPersonalBeans.get(1).getAddress());


            dataBinding.tvAddress3.setText("PID " + tPersonalBeans.get(2).pid);
            dataBinding.tvAmount3.setText(getString(R.string.price_11) + " " + tPersonalBeans.get(2).getAmount().toPlainString());
            dataBinding.tvNums3.setText(getString(R.string.project_tco) + " " + tPersonalBeans.get(2).project);
            dataBinding.tvPerson3.setText(tPersonalBeans.get(2).getAddress());
            mList.addAll(tPersonalBeans.subList(3, tPersonalBeans.size()));
            mPerformanceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends the ranking request. onWarrantRankLoaded receives the result and is the only place
     * that stops the refresh spinner.
     */
    private void supperSnapsPage() {
        HttpsUtils.tcoWarrantRank(this::onWarrantRankLoaded);
    }

    @Override
    public void onRefresh() {
        supperSnapsPage();
    }
}
