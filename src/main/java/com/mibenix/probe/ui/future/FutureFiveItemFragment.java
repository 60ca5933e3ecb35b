/*
 * Shows a refreshable trade-history list for one symbol, filtered by a start and end date held as
 * text in tvT1 and tvT2. initView sets default dates and builds the picker and adapter, and
 * initData loads once and wires the date fields. Picking a date, pulling to refresh or calling
 * refreshData all go through getData, and its callback replaces the contents of mList, the list
 * the adapter was built over. selectTime tells the shared picker which field it is editing, and
 * startDate/endDate hold the last parsed or picked bounds used to check order.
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
import com.mibenix.baseframe.customview.dialogs.future.info.FutureFiveInfoDialog;
import com.mibenix.baseframe.customview.other.RecyclerViewDivider;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.FutureFiveAdapter;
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

public class FutureFiveItemFragment extends BaseNoModelFragment<FragmentFutureOneItemBinding>
        implements SwipeRefreshLayout.OnRefreshListener {
    private String symbol;
    private FutureFiveAdapter mRecordAdapter;
    /**
     * The adapter keeps this list, so it is always edited in place and never replaced.
     */
    private List<FutureOneBean> mList;

    private TimePickerView pvTime;

    /**
     * 0 means the picker is editing the start date, 1 the end date; set by the two click handlers
     * before showing the picker.
     */
    private int selectTime;

    /**
     * Both stay null until their field is first opened or picked, so the order check against the
     * other bound is skipped until then.
     */
    private Date startDate = null;
    private Date endDate = null;

    /**
     * Stops the refresh spinner first. A null or empty result still clears the list, so the empty
     * view shows rather than stale rows. The cast is unchecked.
     */
    private void onDataLoaded(List<?> futureOneBeans) {
        dataBinding.refreshLayout.setRefreshing(false);

        mList.clear();
        if (futureOneBeans != null && futureOneBeans.size() > 0) {
            mList.addAll((List<FutureOneBean>) futureOneBeans);
        }
        mRecordAdapter.notifyDataSetChanged();
    }

    /**
     * Opens a detail dialog for the tapped row; a null item is ignored.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FutureOneBean bean = (FutureOneBean) adapter.getItem(position);
        if (bean == null) {
            return;
        }
        FutureFiveInfoDialog futureFiveInfoDialog = new FutureFiveInfoDialog(requireActivity());
        futureFiveInfoDialog.setDataSource(bean);
        futureFiveInfoDialog.show();
    }

    /**
     * Parses the current tvT1 text into startDate and presets the picker to it, so the dialog
     * opens on the shown date.
     */
    private void onStartTimeClick(View view) {
        selectTime = 0;
        if (pvTime != null) {
            startDate = DateUtils.strToDate(dataBinding.tvT1.getText().toString());
            Calendar instance = Calendar.getInstance();
            instance.setTime(startDate);
            pvTime.setDate(instance);
            pvTime.show();
        }
    }

    private void onEndTimeClick(View view) {
        selectTime = 1;
        if (pvTime != null) {
            endDate = DateUtils.strToDate(dataBinding.tvT2.getText().toString());
            Calendar instance = Calendar.getInstance();
            instance.setTime(endDate);
            pvTime.setDate(instance);
            pvTime.show();
        }
    }


    /**
     * Only stops the refresh spinner when MyApplication has no user_2. Otherwise it requests the
     * uppercased symbol with arguments 50 and 1 and the two date texts as shown, passing the reply
     * to onDataLoaded.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void getData() {
        //获取订单历史
        if (MyApplication.getInstance().getSignedInUser() != null) {
            String stime = dataBinding.tvT1.getText().toString().trim();
            String etime = dataBinding.tvT2.getText().toString().trim();

            HttpsUtils.tradeHistory(symbol.toUpperCase(), 50, 1, stime, etime, list -> onDataLoaded(list));

        } else {
            dataBinding.refreshLayout.setRefreshing(false);
        }

    }

    /**
     * Formats as yyyy-MM-dd; this is the text later parsed back by DateUtils.strToDate when the
     * field is reopened.
     */
    private String getTime(Date date) {
        String message = "choice date millis: " + date.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


    private void initAdapter() {
        dataBinding.refreshLayout.setOnRefreshListener(this);
        // 设置下拉刷新进度的颜色
        dataBinding.refreshLayout.setColorSchemeColors(ColorUtils.getColor(requireActivity(),
                R.color.login_marjar_color),
                ColorUtils.getColor(requireActivity(), R.color.register_marjar_color),
                ColorUtils.getColor(requireActivity(), R.color.google_yellow));

        // Built over mList; rows change only through edits to that list followed by
        // notifyDataSetChanged.
        mRecordAdapter = new FutureFiveAdapter(mList);

        // Shown by the adapter whenever mList is empty, including after an empty or null response.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.not_data_item_view, null);
        mRecordAdapter.setEmptyView(emptyView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        dataBinding.rv.setLayoutManager(linearLayoutManager);
        //添加分割线
        dataBinding.rv.addItemDecoration(new RecyclerViewDivider(getActivity(), 0, DensityUtil.dip2px(getActivity(), 1.0f),
                getResources().getColor(R.color.color_bg_default)));
        dataBinding.rv.setAdapter(mRecordAdapter);
        mRecordAdapter.notifyDataSetChanged();
        mRecordAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    /**
     * One picker serves both fields; it shows only year, month and day and opens as a dialog at
     * the bottom of the screen.
     */
    private void initTimePicker() {//Dialog 模式下，在底部弹出
        pvTime = new TimePickerBuilder(requireActivity(), new OnTimeSelectListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.O)
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String message = "onTimeSelect" + getTime(date);
                // A rejected choice shows a toast and returns before the field, bound or query
                // change.
                if (selectTime == 0) {
                    if (endDate == null) {
                        startDate = date;
                        dataBinding.tvT1.setText(getTime(date));
                    } else {
                        // Compares whole hours since the epoch: 7,200,000 ms and 7,199,999 ms give
                        // 2 and 1. A start in the same hour as the end passes.
                        if (date.getTime() / (1000 * 60 * 60) > endDate.getTime() / (1000 * 60 * 60)) {
                            SZToastUtils.showToast(getString(R.string.start_time_e_end));
                            return;
                        }
                        startDate = date;
                        dataBinding.tvT1.setText(getTime(date));
                    }
                } else {
                    if (startDate == null) {
                        endDate = date;
                        dataBinding.tvT2.setText(getTime(date));
                    } else {
                        // The end bound is checked against the start in raw milliseconds, so an
                        // end even one millisecond earlier is rejected.
                        if (date.getTime() < startDate.getTime()) {
                            SZToastUtils.showToast(getString(R.string.start_time_e_end));
                            return;
                        }
                        endDate = date;
                        dataBinding.tvT2.setText(getTime(date));
                    }
                }

                // Reached only after an accepted choice; the list is reloaded with the new range.
                getData();
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();

        // Widens the dialog container to full width with no side margins and pins it to the
        // bottom, then sets the slide animation and a 0.3 dim on the window.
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


    public static FutureFiveItemFragment newInstance(String symbol) {
        FutureFiveItemFragment fragment = new FutureFiveItemFragment();
        Bundle args = new Bundle();
        args.putString("symbol", symbol);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_future_one_item;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    protected void initData() {
        // Loads with the default dates set in initView, then lets the date fields open the picker.
        getData();
        dataBinding.tvT1.setOnClickListener(this::onStartTimeClick);
        dataBinding.tvT2.setOnClickListener(this::onEndTimeClick);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    protected void initView() {
        // mList is created before initAdapter, which builds the adapter over it.
        symbol = getArguments().getString("symbol");
        mList = new ArrayList<>();
        dataBinding.llTime.setVisibility(View.VISIBLE);
        dataBinding.tvT1.setText(DateUtils.getThreeMon());
        dataBinding.tvT2.setText(DateUtils.getStringToday2());
        initTimePicker();
        initAdapter();
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onRefresh() {
        getData();
    }


    /**
     * Replaces the symbol and reloads with the dates currently shown.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void refreshData(String symbol) {
        this.symbol = symbol;
        getData();
    }

}
