/*
 * Shows a full-screen candlestick or timeline chart for one stock, picked from a list passed in
 * through the intent. The user can switch between day K, timeline and week K, or step to the
 * previous or next stock. getStockList sends a presenter request chosen by dataType, and the
 * matching response callback refills dataList and gives the chart a new adapter. The fields
 * currentPosition, stockBean and dataType are shared by the navigation handlers, the tab handlers
 * and the fetch code. initView must read the extras and work out the position before initData
 * takes the chart view and makes the first fetch.
 */
package com.mibenix.probe.ui.market.prediction;

import android.graphics.Color;
import android.view.View;

import com.github.tifezh.kchartlib.chart.bean.KLineEntity;
import com.github.tifezh.kchartlib.chart.formatter.DateFormatter;
import com.github.tifezh.kchartlib.kchart.DataHelper;
import com.github.tifezh.kchartlib.kchart.KKLineEntity;
import com.github.tifezh.kchartlib.kchart.KLineChartAdapter;
import com.github.tifezh.kchartlib.kchart.KLineChartView;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.StockBean;
import com.mibenix.probe.data.model.StockOptionalAllBean;
import com.mibenix.probe.databinding.ActivityFullscreenBinding;
import com.mibenix.probe.presenter.market.stock.StockContract;
import com.mibenix.probe.presenter.market.stock.StockPresenterlmpl;
import com.mibenix.probe.utils.DateUtils;
import com.mibenix.probe.utils.USDTSelectUtils;
import com.jaltanor.basic.base.BaseNoModelActivity;
import com.jaltanor.basic.viewspread.helper.BaseViewHelper;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 股市-全屏界面
 */
public class FullscreenActivity extends BaseNoModelActivity<ActivityFullscreenBinding>
        implements StockContract.View, CancelAdapt {

    /**
     * Set in initData; every chart response callback and getStockList draw into this view.
     */
    private KLineChartView mKChartView;
    /**
     * Created by startTranslationNoFullWindow; both back paths hand control to it while it is
     * showing.
     */
    private BaseViewHelper helper;
    /**
     * The stocks the previous and next buttons step through; initView replaces it with the "list"
     * extra.
     */
    private List<StockBean> mList;
    private StockPresenterlmpl mPresenterlmpl;
    private StockBean stockBean;
    /**
     * A reused buffer that each successful response clears and refills before it is handed to a
     * new adapter.
     */
    private List<KKLineEntity> dataList;
    /**
     * The index of stockBean in mList; the navigation handlers keep it within 0 to size-1.
     */
    private int currentPosition = 0;
    /**
     * getStockList uses this to pick the request, and changeDataListBySelect uses it to pick the
     * highlighted tab.
     */
    private int dataType = 1; //1:日K，0是分时 2是周K

    @Override
    protected int onCreate() {
        return R.layout.activity_fullscreen;
    }

    /**
     * 给View绑定数据和事件
     */
    @Override
    protected void initView() {
        //全屏显示内容哦
        startTranslationNoFullWindow();
        dataBinding.toolbarView.imBack.setOnClickListener(this::onBackClicked);
        mList = new ArrayList<>();
        dataList = new ArrayList<>();
        mPresenterlmpl = new StockPresenterlmpl(this);
        // The intent carries "info", "list" and "type"; type falls back to 1, day K.
        stockBean = (StockBean) getIntent().getSerializableExtra("info");
        mList = (List<StockBean>) getIntent().getSerializableExtra("list");
        dataType = getIntent().getIntExtra("type", 1);
        // An early return here leaves the title, the bottom buttons and the market state unset.
        if (stockBean == null || mList.size() == 0) {
            return;
        }
        // This must run before changeBottomState, which reads currentPosition.
        currentPosition = getCurrenPosition(stockBean);
        // Language type 0 shows "name(code)" in the title; any other value shows the code only.
        if (USDTSelectUtils.getLanguageType(this) == 0) {
            dataBinding.toolbarView.tvTitle.setText(stockBean.getQuantName() + "(" + stockBean.getCode() + ")");
        } else {
            dataBinding.toolbarView.tvTitle.setText(stockBean.getCode());
        }


        changeBottomState();
        // Asks for the open or closed state, which arrives in setStockInfoResponse.
        mPresenterlmpl.getStockInfo("" + stockBean.getId());
    }

    /**
     * Tab handler: it only sets the mode, because getStockList both refetches and recolours the
     * tabs.
     */
    private void selectDayKline(View view) {
        dataType = 1;
        getStockList();
    }


    private void selectTimeline(View view) {
        dataType = 0;
        getStockList();
    }


    /**
     * At index 0 back is disabled and greyed; at the last index next is disabled; otherwise both
     * are enabled. With a one-item list the first branch wins, so next stays enabled, and
     * showNextStock then clamps back to index 0.
     */
    private void changeBottomState() {
        if (currentPosition == 0) {
            dataBinding.tvBack.setBackgroundResource(R.drawable.contract_buy_button_shape);
            dataBinding.tvBack.setEnabled(false);
            dataBinding.tvBack.setTextColor(getResources().getColor(R.color.colorBlack));

            dataBinding.tvNext.setBackgroundResource(R.drawable.assets_sure_zb_select);
            dataBinding.tvNext.setEnabled(true);
            dataBinding.tvNext.setTextColor(getResources().getColor(R.color.white));

        } else if (currentPosition == mList.size() - 1) {
            dataBinding.tvBack.setBackgroundResource(R.drawable.assets_sure_zb_select);
            dataBinding.tvBack.setEnabled(true);
            dataBinding.tvBack.setTextColor(getResources().getColor(R.color.white));

            dataBinding.tvNext.setBackgroundResource(R.drawable.contract_buy_button_shape);
            dataBinding.tvNext.setEnabled(false);
            dataBinding.tvNext.setTextColor(getResources().getColor(R.color.colorBlack));
        } else {
            dataBinding.tvNext.setBackgroundResource(R.drawable.assets_sure_zb_select);
            dataBinding.tvNext.setEnabled(true);
            dataBinding.tvNext.setTextColor(getResources().getColor(R.color.white));


            dataBinding.tvBack.setBackgroundResource(R.drawable.assets_sure_zb_select);
            dataBinding.tvBack.setEnabled(true);
            dataBinding.tvBack.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Gives the tab for the given type the highlight colour and the other two the normal colour. A
     * type other than 0, 1 or 2 leaves all colours unchanged.
     */
    private void changeDataListBySelect(int type) {
        switch (type) {
            case 0:
                dataBinding.tvRk.setTextColor(getResources().getColor(R.color.invitation_text_color));
                dataBinding.tvFs.setTextColor(getResources().getColor(R.color.precurrency_text_color));
                dataBinding.tvZk.setTextColor(getResources().getColor(R.color.invitation_text_color));
                break;
            case 1:
                dataBinding.tvRk.setTextColor(getResources().getColor(R.color.precurrency_text_color));
                dataBinding.tvFs.setTextColor(getResources().getColor(R.color.invitation_text_color));
                dataBinding.tvZk.setTextColor(getResources().getColor(R.color.invitation_text_color));
                break;
            case 2:
                dataBinding.tvRk.setTextColor(getResources().getColor(R.color.invitation_text_color));
                dataBinding.tvFs.setTextColor(getResources().getColor(R.color.invitation_text_color));
                dataBinding.tvZk.setTextColor(getResources().getColor(R.color.precurrency_text_color));
                break;
        }
    }

    private void selectWeekKline(View view) {
        dataType = 2;
        getStockList();
    }

    /**
     * 上一个
     *
     * @param view
     */
    private void showPreviousStock(View view) {
        // Decrement, then clamp: at index 0 this gives -1, then 0, so the same stock is reloaded.
        currentPosition = currentPosition - 1;
        if (currentPosition < 0) {
            currentPosition = 0;
        }
        changeBottomState();
        stockBean = mList.get(currentPosition);
        // Changing stock always resets the chart to day K, whatever tab was active.
        dataType = 1;
        changeDataListBySelect(1);
        getStockList();
        dataBinding.toolbarView.tvTitle.setText(USDTSelectUtils.getLanguageType(this) == 0 ? stockBean.getQuantName() + "(" + stockBean.getCode() + ")" : stockBean.getCode());
    }

    /**
     * A linear scan comparing ids; it returns the first match, or 0 when nothing matches. The null
     * guard tests the field stockBean, not the parameter bean.
     */
    private int getCurrenPosition(StockBean bean) {
        int index = 0;
        if (mList == null || stockBean == null) {
            return index;
        }
        for (int i = 0; i < mList.size(); i++) {
            if (bean.getId() == mList.get(i).getId()) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * 下一个
     *
     * @param view
     */
    private void showNextStock(View view) {
        // Increment, then clamp to the last index, so tapping next on the last stock reloads it.
        currentPosition = currentPosition + 1;
        if (currentPosition > mList.size() - 1) {
            currentPosition = mList.size() - 1;
        }
        changeBottomState();
        stockBean = mList.get(currentPosition);
        dataType = 1;
        changeDataListBySelect(1);
        getStockList();
        dataBinding.toolbarView.tvTitle.setText(USDTSelectUtils.getLanguageType(this) == 0 ? stockBean.getQuantName() + "(" + stockBean.getCode() + ")" : stockBean.getCode());
    }

    @Override
    protected void initData() {
        // Must be set before getStockList, which calls showLoading on this view.
        mKChartView = dataBinding.kchartView;
        // A 4x4 background grid for the chart.
        mKChartView.setGridRows(4);
        mKChartView.setGridColumns(4);
        getStockList();

        initListener();
    }

    private void initListener() {
        dataBinding.tvRk.setOnClickListener(this::selectDayKline);
        dataBinding.tvFs.setOnClickListener(this::selectTimeline);
        dataBinding.tvZk.setOnClickListener(this::selectWeekKline);
        dataBinding.tvBack.setOnClickListener(this::showPreviousStock);
        dataBinding.tvNext.setOnClickListener(this::showNextStock);
    }

    /**
     * The same logic as onBackPressed, but without the helper it calls finish directly.
     */
    private void onBackClicked(View view) {
        if (null != helper && helper.isShowing()) {
            helper.backActivity(this);
        } else {
            finish();
        }
    }


    /**
     * Turns timeline beans into chart entities. Each price and volume string goes through
     * Float.parseFloat, which throws on null or non-numeric text, so one bad row aborts the whole
     * conversion. The time is formatted as "MM-dd HH:mm".
     */
    private List<KKLineEntity> parasData(List<StockOptionalAllBean.StockOptionalBean> data) {
        List<KKLineEntity> list = new ArrayList<>();
        for (StockOptionalAllBean.StockOptionalBean bean : data) {
            KKLineEntity entity = new KKLineEntity();
            entity.Open = Float.parseFloat(bean.getQuantOpen());
            entity.High = Float.parseFloat(bean.getQuantHigh());
            entity.Low = Float.parseFloat(bean.getQuantLow());
            entity.Volume = Float.parseFloat(bean.getQuantVolume());
            entity.Date = DateUtils.dateToStrLongDate3(bean.getQuantTime(), "MM-dd HH:mm");

            entity.Close = Float.parseFloat(bean.getQuantNow());
            entity.dataType = 1;
            list.add(entity);
        }
        return list;
    }

    @Override
    public void addStockOptionalResponse(HttpResult<Object> result) {

    }

    @Override
    public void deleteStockOptionalResponse(HttpResult<Object> result) {

    }

    @Override
    public void showLoadingDialog() {
        // The loading overlay is the rlLoad layout and not a dialog.
        dataBinding.rlLoad.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissLoadingDialog() {
        dataBinding.rlLoad.setVisibility(View.GONE);
        mKChartView.refreshEnd();
    }

    @Override
    public void getStockDayListResponse(HttpResultList<KLineEntity> result) {

    }

    @Override
    public void getStockDayKListResponse(HttpResultList<KKLineEntity> result) {
        // A result code of 1 means success here. The buffer is cleared before the data check, so
        // an empty success empties dataList while the old adapter stays on screen.
        if (ApiBase.ErrorCode.SUCCESS == result.getResultCode()) {
            dataList.clear();
            if (result.getData() != null && result.getData().size() > 0) {
                dataList.addAll(result.getData());
                DataHelper.calculate(dataList);
                // A fresh adapter is built for each response instead of reusing the last one.
                KLineChartAdapter adapter = new KLineChartAdapter();
                adapter.addFooterData(dataList);
                mKChartView.setAdapter(adapter);
                mKChartView.setDateTimeFormatter(new DateFormatter());
                adapter.notifyDataSetChanged();
                mKChartView.startAnimation();
                mKChartView.refreshEnd();
                mKChartView.setVisibility(View.VISIBLE);
                mKChartView.hideSelectData();
                // Candle mode; only the timeline response turns the main line on.
                mKChartView.setMainDrawLine(false);
            }
        }
    }

    @Override
    public void setStockKWeekListResponse(HttpResultList<KKLineEntity> result) {
        // Week K responses go through the same steps as day K.
        if (ApiBase.ErrorCode.SUCCESS == result.getResultCode()) {
            dataList.clear();
            if (result.getData() != null && result.getData().size() > 0) {
                dataList.addAll(result.getData());
                DataHelper.calculate(dataList);
                KLineChartAdapter adapter = new KLineChartAdapter();
                adapter.addFooterData(dataList);
                mKChartView.setAdapter(adapter);
                mKChartView.setDateTimeFormatter(new DateFormatter());
                adapter.notifyDataSetChanged();
                mKChartView.startAnimation();
                mKChartView.refreshEnd();
                mKChartView.setVisibility(View.VISIBLE);
                mKChartView.hideSelectData();
                mKChartView.setMainDrawLine(false);
            }
        }
    }

    @Override
    public void setStockWeekListResponse(HttpResultList<KLineEntity> result) {
        result.getResultCode();
    }

    /**
     * Dispatches on dataType: 1 gives day K by id, 2 gives week K by id, and 0 gives the timeline
     * by code. Any other value shows the loading state but sends no request. The tabs are
     * recoloured afterwards in every case.
     */
    public void getStockList() {
        if (stockBean == null) {
            return;
        }
        mKChartView.showLoading();
        if (dataType == 1) {
            mPresenterlmpl.getStockKDayList(stockBean.getId());
        } else if (dataType == 2) {
            mPresenterlmpl.getStockKWeekList(stockBean.getId());
        } else if (dataType == 0) {
            mPresenterlmpl.getStockTimeData(stockBean.getCode());
        }
        changeDataListBySelect(dataType);
    }

    @Override
    public void onBackPressed() {
        if (null != helper && helper.isShowing()) {
            helper.backActivity(this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Presenter subscriptions are released before the activity's own teardown.
        mPresenterlmpl.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void setStockInfoResponse(HttpResult<StockOptionalAllBean.StockOptionalBean> result) {
        if (ApiBase.ErrorCode.SUCCESS == result.getResultCode() && result.getData() != null) {
            // "1" in isClosed means the market is closed; any other value, null included, shows
            // the open text.
            if ("1".equals(result.getData().getIsClosed())) {
                //休市
                dataBinding.tvKsState.setText(getString(R.string.closed_2));
            } else {
                dataBinding.tvKsState.setText(getString(R.string.open_2));
            }
            dataBinding.tvKsTime.setText(result.getData().getQuantDate());
        }
    }

    @Override
    public void setStockOptionalResponse(HttpResult<StockOptionalAllBean> result) {

    }

    @Override
    public void setStockTimeDataResponse(HttpResultList<StockOptionalAllBean.StockOptionalBean> result) {
        // Unlike the K-line callbacks, dataList is cleared only when rows arrive. The visibility
        // and line-mode settings apply on any success code, even with no data.
        if (ApiBase.ErrorCode.SUCCESS == result.getResultCode()) {
            if (result.getData() != null && result.getData().size() > 0) {
                dataList.clear();
                dataList.addAll(parasData(result.getData()));
                DataHelper.calculate(dataList);
                KLineChartAdapter adapter = new KLineChartAdapter();
                adapter.addFooterData(dataList);
                mKChartView.setAdapter(adapter);
                mKChartView.setDateTimeFormatter(new DateFormatter());
                adapter.notifyDataSetChanged();
                mKChartView.startAnimation();
                mKChartView.refreshEnd();
            }
            mKChartView.setVisibility(View.VISIBLE);
            mKChartView.hideSelectData();
            mKChartView.setMainDrawLine(true);
        }
    }


    /**
     * Builds the transition helper: full window, with a transition and a blue dim at alpha 200 out
     * of 255.
     */
    public void startTranslationNoFullWindow() {
        helper = new BaseViewHelper.Builder(this).isFullWindow(true).isShowTransition(true).
                setDimColor(Color.BLUE).setDimAlpha(200).create();
    }
}
