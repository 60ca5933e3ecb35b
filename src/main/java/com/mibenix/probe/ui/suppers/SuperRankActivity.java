/*
 * Shows a ranking for one day, fetched by a request keyed on a date string. The first entry fills
 * a large header, the next three fill three fixed slots, and any further entries become rows in a
 * vertical recycler list. The today and yesterday buttons change the shared currentDate field and
 * the highlighted label, then request again. Refresh repeats the request for the date already
 * chosen. Every request opens a loading dialog, and onRankListLoaded closes it.
 */
package com.mibenix.probe.ui.suppers;

import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.PerformanceAdapter;
import com.mibenix.probe.data.model.PerformanceEntity;
import com.mibenix.probe.databinding.ActivitySuperRankBinding;
import com.mibenix.probe.utils.DateUtils;
import com.mibenix.probe.utils.HttpsUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class SuperRankActivity extends BaseNoModelWhiteActivity<ActivitySuperRankBinding> {

    /**
     * Backing list handed to the adapter at construction. It only ever receives entries from index
     * 4 onward, so it stays empty, and the adapter shows its empty view, whenever a response has
     * four or fewer entries.
     */
    private List<PerformanceEntity> mList;
    private PerformanceAdapter mPerformanceAdapter;
    /**
     * Date string sent with every request. initView sets it to today's value, so the first request
     * made from initData already has a date.
     */
    private String currentDate;

    @Override
    protected int onCreate() {
        return R.layout.activity_super_rank;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    protected void initData() {
        // Depends on initView having set currentDate and built mPerformanceAdapter, because the
        // request reads the date and the callback notifies the adapter.
        supperSnapsPage();
        dataBinding.tvToday.setOnClickListener(this::selectToday);
        dataBinding.tvYest.setOnClickListener(this::selectYesterday);
        dataBinding.tvRefresh.setOnClickListener(this::onRefreshClick);
    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.llLayoutIcon.tvTitle.setText(getString(R.string.rank_list));
        dataBinding.llLayoutIcon.imBack.setOnClickListener(this::onBackClick);
        currentDate = DateUtils.getStringDateShort();
        mList = new ArrayList<>();
        initAdapter();
    }

    private void selectToday(View view) {
        // The highlight is changed before the request is sent, so it moves at once rather than
        // waiting for the response.
        setViewstate(0);
        currentDate = DateUtils.getStringDateShort();
        supperSnapsPage();
    }

    private void selectYesterday(View view) {
        setViewstate(1);
        currentDate = DateUtils.getDateLastNums(1);
        supperSnapsPage();
    }

    /**
     * Requests again with whichever date is currently selected and leaves the highlight as it is.
     */
    private void onRefreshClick(View view) {
        supperSnapsPage();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * mList is cleared before anything is added, so rows from the previous date never mix with the
     * new ones. A null or empty response adds nothing and leaves the header and slot texts as they
     * were.
     */
    private void onRankListLoaded(List list) {
        dismissDialog();
        mList.clear();
        if (null != list && list.size() > 0) {
            setPersonBasicData(list);
        }
        // Runs even when nothing was added, so after the clear the adapter falls back to its empty
        // view.
        mPerformanceAdapter.notifyDataSetChanged();
    }

    private void initAdapter() {
        mPerformanceAdapter = new PerformanceAdapter(mList);
        // Inflated without a parent. The adapter shows it in place of rows while mList has no
        // items.
        View view = LayoutInflater.from(this).inflate(R.layout.not_data_item_view, null);
        mPerformanceAdapter.setEmptyView(view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        dataBinding.rv.setLayoutManager(linearLayoutManager);
        dataBinding.rv.setAdapter(mPerformanceAdapter);
        mPerformanceAdapter.notifyDataSetChanged();
    }

    private void setDetailInfo(PerformanceEntity entity) {
        // A null or empty userId is shown as "--" instead of a blank header.
        if (!TextUtils.isEmpty(entity.userId)) {
            dataBinding.tvBigAddress.setText(entity.userId);
        } else {
            dataBinding.tvBigAddress.setText("--");
        }
        dataBinding.tvBigNums.setText(entity.getPower());
        // The value from getOzValue is shown with " OZ" appended, the same format the three slots
        // use.
        dataBinding.tvBigYj.setText(entity.getOzValue() + " OZ");

    }


    /**
     * Distributes entries by position: index 0 goes to the header, indexes 1 to 3 go to slots 1 to
     * 3, and everything after that goes to the list. Callers only pass lists with at least one
     * entry.
     */
    private void setPersonBasicData(List<PerformanceEntity> performanceEntityList) {
        if (performanceEntityList.size() > 0) {
            setDetailInfo(performanceEntityList.get(0));
        }

        // Slots with no entry show "--" for address and number and an empty person text. For
        // example, with two entries, entry 1 fills slot 1 and slots 2 and 3 get these
        // placeholders.
        if (performanceEntityList.size() == 1) {
            dataBinding.tvAddress1.setText("--");
            dataBinding.tvNums1.setText("--");
            dataBinding.tvPerson1.setText("");
            dataBinding.tvAddress2.setText("--");
            dataBinding.tvNums2.setText("--");
            dataBinding.tvPerson2.setText("");
            dataBinding.tvAddress3.setText("--");
            dataBinding.tvNums3.setText("--");
            dataBinding.tvPerson3.setText("");
        } else if (performanceEntityList.size() == 2) {
            dataBinding.tvAddress1.setText(performanceEntityList.get(1).userId);
            dataBinding.tvNums1.setText(performanceEntityList.get(1).getPower());
            dataBinding.tvPerson1.setText(performanceEntityList.get(1).getOzValue() + " OZ");
            dataBinding.tvAddress2.setText("--");
            dataBinding.tvNums2.setText("--");
            dataBinding.tvPerson2.setText("");
            dataBinding.tvAddress3.setText("--");
            dataBinding.tvNums3.setText("--");
            dataBinding.tvPerson3.setText("");
        } else if (performanceEntityList.size() == 3) {
            dataBinding.tvAddress1.setText(performanceEntityList.get(1).userId);
            dataBinding.tvNums1.setText(performanceEntityList.get(1).getPower());
            dataBinding.tvPerson1.setText(performanceEntityList.get(1).getOzValue() + " OZ");
            dataBinding.tvAddress2.setText(performanceEntityList.get(2).userId);
            dataBinding.tvNums2.setText(performanceEntityList.get(2).getPower());
            dataBinding.tvPerson2.setText(performanceEntityList.get(2).getOzValue() + " OZ");
            dataBinding.tvAddress3.setText("--");
            dataBinding.tvNums3.setText("--");
            dataBinding.tvPerson3.setText("");
        } else if (performanceEntityList.size() == 4) {
            dataBinding.tvAddress1.setText(performanceEntityList.get(1).userId);
            dataBinding.tvNums1.setText(performanceEntityList.get(1).getPower());
            dataBinding.tvPerson1.setText(performanceEntityList.get(1).getOzValue() + " OZ");
            dataBinding.tvAddress2.setText(performanceEntityList.get(2).userId);
            dataBinding.tvNums2.setText(performanceEntityList.get(2).getPower());
            dataBinding.tvPerson2.setText(performanceEntityList.get(2).getOzValue() + " OZ");
            dataBinding.tvAddress3.setText(performanceEntityList.get(3).userId);
            dataBinding.tvNums3.setText(performanceEntityList.get(3).getPower());
            dataBinding.tvPerson3.setText(performanceEntityList.get(3).getOzValue() + " OZ");
        } else if (performanceEntityList.size() > 4) {
            dataBinding.tvAddress1.setText(performanceEntityList.get(1).userId);
            dataBinding.tvNums1.setText(performanceEntityList.get(1).getPower());
            dataBinding.tvPerson1.setText(performanceEntityList.get(1).getOzValue() + " OZ");
            dataBinding.tvAddress2.setText(performanceEntityList.get(2).userId);
            dataBinding.tvNums2.setText(performanceEntityList.get(2).getPower());
            dataBinding.tvPerson2.setText(performanceEntityList.get(2).getOzValue() + " OZ");
            dataBinding.tvAddress3.setText(performanceEntityList.get(3).userId);
            dataBinding.tvNums3.setText(performanceEntityList.get(3).getPower());
            dataBinding.tvPerson3.setText(performanceEntityList.get(3).getOzValue() + " OZ");
            mList.addAll(performanceEntityList.subList(4, performanceEntityList.size()));
            mPerformanceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Index 0 gives the today label the main color; any other value gives it to the yesterday
     * label. The label not chosen always gets future_text_5.
     */
    private void setViewstate(int index) {
        if (index == 0) {
            dataBinding.tvToday.setTextColor(ColorUtils.getColor(this, R.color.all_main_color));
            dataBinding.tvYest.setTextColor(ColorUtils.getColor(this, R.color.future_text_5));
        } else {
            dataBinding.tvYest.setTextColor(ColorUtils.getColor(this, R.color.all_main_color));
            dataBinding.tvToday.setTextColor(ColorUtils.getColor(this, R.color.future_text_5));
        }
    }

    private void supperSnapsPage() {
        showDialog(getString(R.string.loading));
        // The callback hands the raw list to onRankListLoaded, which closes the dialog opened
        // here.
        HttpsUtils.supperSnapsPage(currentDate, list -> onRankListLoaded(list));
    }
}
