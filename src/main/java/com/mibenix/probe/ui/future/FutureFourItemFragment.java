/*
 * Shows a date-filtered history list for one symbol, with pull-to-refresh, and tapping a row opens
 * a detail dialog. Two text fields hold the start and end dates as yyyy-MM-dd strings. Tapping
 * either field opens one shared bottom date picker, and selectTime records which field the pick
 * belongs to. A confirmed pick is checked against the other bound, written back to its field, and
 * then triggers getData, which reads both fields and requests the history. The callback refills
 * mList in place so the adapter built on it redraws. initView must run before initData, so the
 * list, adapter, default dates and picker all exist before the first load and before the click
 * listeners are attached.
 */
package com.mibenix.probe.ui.future;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibenix.baseframe.customview.dialogs.future.info.FutureFourInfoDialog;
import com.mibenix.baseframe.customview.other.RecyclerViewDivider;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.FutureFourAdapter;
import com.mibenix.probe.data.model.future.FutureOneBean;
import com.mibenix.probe.databinding.FragmentFutureOneItemBinding;
import com.mibenix.probe.utils.DateUtils;
import com.mibenix.probe.utils.HttpsUtils;
import com.jaltanor.basic.base.BaseNoModelFragment;
import com.jaltanor.basic.utils.DensityUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FutureFourItemFragment extends BaseNoModelFragment<FragmentFutureOneItemBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set from the "symbol" argument in initView and replaced by refreshData. It is upper-cased on
     * every request, so it must not be null by then.
     */
    private String symbol;
    /**
     * The adapter is built on this exact list object, so updates clear and refill it rather than
     * assigning a new list.
     */
    private List<FutureOneBean> mList;
    private FutureFourAdapter mRecordAdapter;

    /**
     * Built once in initTimePicker; the pick handlers skip showing it while it is still null.
     */
    private TimePickerView pvTime;
    /**
     * The last accepted dates, used to reject a start after the end or an end before the start.
     * Null means that bound has no value to check against yet.
     */
    private Date startDate = null;
    private Date endDate = null;
    /**
     * 0 when the picker was opened for the start field and 1 for the end field; onTimeSelect reads
     * it to decide which field and bound to update.
     */
    private int selectTime;

    @Override
    protected int onCreate() {
        return R.layout.fragment_future_one_item;
    }

    /**
     * Stops the refresh spinner first, so a pull-to-refresh ends even when the reply is empty. A
     * null or empty reply leaves mList empty, so the adapter falls back to its empty view.
     */
    private void updateHistoryList(List records) {
        dataBinding.refreshLayout.setRefreshing(false);
        mList.clear();
        if (records != null && records.size() > 0) {
            mList.addAll(records);
        }
        mRecordAdapter.notifyDataSetChanged();
    }

    /**
     * Looks up the tapped row through the adapter and does nothing if there is no item at that
     * position.
     */
    private void showInfoDialog(BaseQuickAdapter adapter, View view, int position) {
        FutureOneBean mTaskBean = (FutureOneBean) adapter.getItem(position);
        if (mTaskBean == null) {
            return;
        }

        FutureFourInfoDialog mFutureFourInfoDialog = new FutureFourInfoDialog(requireActivity());
        mFutureFourInfoDialog.setDataSource(mTaskBean);
        mFutureFourInfoDialog.show();
    }


    /**
     * Records that the next pick is for the start field, then opens the picker preset to the date
     * parsed from that field's text.
     */
    private void pickStartTime(View v) {
        selectTime = 0;
        if (pvTime != null) {
            startDate = DateUtils.strToDate(dataBinding.tvT1.getText().toString());

            Calendar mCurrTime = Calendar.getInstance();
            mCurrTime.setTime(startDate);

            pvTime.setDate(mCurrTime);
            pvTime.show();
        }
    }

    /**
     * Records that the next pick is for the end field, then opens the picker preset to the date
     * parsed from the end field's text.
     */
    private void pickEndTime(View v) {
        selectTime = 1;
        if (pvTime != null) {
            endDate = DateUtils.strToDate(dataBinding.tvT2.getText().toString());
            Calendar mCurrTime = Calendar.getInstance();
            mCurrTime.setTime(endDate);

            pvTime.setDate(mCurrTime);
            pvTime.show();
        }
    }

    /**
     * Only stops the refresh spinner when no user is stored, so a logged-out screen keeps its
     * current list. The range comes straight from the two text fields, so the request always
     * matches what is shown; 50 and 1 are passed as fixed values, and the reply goes to
     * updateHistoryList. Because of the annotation, callers must only run this on API 26 or newer.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void getData() {
        if (MyApplication.getInstance().getSignedInUser() == null) {
            dataBinding.refreshLayout.setRefreshing(false);
            return;
        }

        String startStr = dataBinding.tvT1.getText().toString().trim();
        String endStr = dataBinding.tvT2.getText().toString().trim();

        HttpsUtils.orderHistory(symbol.toUpperCase(), 50, 1, startStr, endStr,
                records -> {
                    updateHistoryList(records);
                });
    }

    /**
     * Formats the date as yyyy-MM-dd, the same text form the fields hold and that getData sends.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        String mTime = "choice date millis: " + date.getTime();
        SimpleDateFormat shortDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return shortDateFormat.format(date);
    }

    /**
     * Wires pull-to-refresh to onRefresh, builds the adapter over mList with an empty view, and
     * lays rows out vertically with a 1 dp divider.
     */
    private void initAdapter() {
        dataBinding.refreshLayout.setOnRefreshListener(this);
        dataBinding.refreshLayout.setColorSchemeColors(
                ColorUtils.getColor(requireActivity(), R.color.login_marjar_color),
                ColorUtils.getColor(requireActivity(), R.color.register_marjar_color),
                ColorUtils.getColor(requireActivity(), R.color.google_yellow));

        mRecordAdapter = new FutureFourAdapter(mList);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.not_data_item_view, null);
        mRecordAdapter.setEmptyView(emptyView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        dataBinding.rv.setLayoutManager(linearLayoutManager);
        dataBinding.rv.addItemDecoration((new RecyclerViewDivider(getActivity(), 0,
                DensityUtil.dip2px(getActivity(), 1),
                getResources().getColor(R.color.color_bg_default))));

        //创建适配器对象，并传入数据,展示数据
        dataBinding.rv.setAdapter(mRecordAdapter);
        //调用适配器的notifyDataSetChanged方法
        mRecordAdapter.notifyDataSetChanged();

        // A row tap opens the detail dialog for that row.
        mRecordAdapter.setOnItemClickListener((adapter1, view, position) -> {
            showInfoDialog(adapter1, view, position);
        });
    }

    /**
     * Arguments are the only way the symbol reaches initView, which reads them without a null
     * check, so the fragment should be created through this factory.
     */
    public static FutureFourItemFragment newInstance(String symbol) {
        FutureFourItemFragment fragment = new FutureFourItemFragment();
        Bundle args = new Bundle();
        args.putString("symbol", symbol);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the shared picker with only year, month and day columns (the boolean array hides
     * hours, minutes and seconds), shown as a dialog with five visible rows.
     */
    private void initTimePicker() {
        //时间选择器
        pvTime = new TimePickerBuilder(requireActivity(), new OnTimeSelectListener() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String mTime = "onTimeSelect" + getTime(date);

                // For a start pick with an end bound set, both dates are cut to whole hours since
                // the epoch before comparing. For example, 9,000,000 ms and 7,200,000 ms both
                // divide by 3,600,000 to 2, so a start later than the end within the same hour
                // still passes.
                if (selectTime == 0) { //当前点击的开始时间
                    if (endDate == null) { //还未选择结束时间
                        startDate = date;
                        dataBinding.tvT1.setText(getTime(date));
                    } else {//需要判断结束时间是否大于开始时间 通过小时数判断
                        long startDay = date.getTime() / (3600 * 1000); //小时数
                        long endDay = endDate.getTime() / (3600 * 1000);
                        // A rejected pick shows a toast and returns before getData, so the field
                        // and list stay unchanged.
                        if (startDay > endDay) {
                            SZToastUtils.showToast(getString(R.string.start_time_e_end));
                            return;
                        } else {
                            startDate = date;
                            dataBinding.tvT1.setText(getTime(date));
                        }
                    }
                } else { //当前结束时间
                    // For an end pick, the check is done in exact milliseconds and only once a
                    // start bound has been accepted; an end equal to the start is allowed.
                    if (startDate == null) {
                        endDate = date;
                        dataBinding.tvT2.setText(getTime(date));
                    } else {
                        if (date.getTime() < startDate.getTime()) {
                            SZToastUtils.showToast(getString(R.string.start_time_e_end));
                            return;
                        } else {
                            endDate = date;
                            dataBinding.tvT2.setText(getTime(date));
                        }
                    }
                }
                // Reached only by an accepted pick; it reloads the list for the new range.
                getData();
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                })
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();

        // The dialog exists because isDialog(true) was set. Its content is stretched to full width
        // and pinned to the bottom, and its window uses the picker animation style with a 0.3 dim
        // behind it.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    /**
     * mList must exist before initAdapter wraps it. The date fields get their defaults from
     * DateUtils before the picker and the first load read them.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    protected void initView() {
        symbol = getArguments().getString("symbol");
        mList = new ArrayList<>();
        initAdapter();

        dataBinding.llTime.setVisibility(View.VISIBLE);
        dataBinding.tvT1.setText(DateUtils.getThreeMon());
        dataBinding.tvT2.setText(DateUtils.getStringToday2());

        initTimePicker();
    }

    /**
     * Loads once with the default range, then makes the two date fields open the picker.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    protected void initData() {
        getData();
        dataBinding.tvT1.setOnClickListener(v -> pickStartTime(v));
        dataBinding.tvT2.setOnClickListener(v -> pickEndTime(v));
    }

    /**
     * Pull-to-refresh reloads with the current symbol and date range.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onRefresh() {
        getData();
    }

    /**
     * Switches to another symbol and reloads while keeping the chosen dates; the new value is
     * upper-cased, so it must not be null.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void refreshData(String newSymbol) {
        symbol = newSymbol;
        getData();
    }
}
