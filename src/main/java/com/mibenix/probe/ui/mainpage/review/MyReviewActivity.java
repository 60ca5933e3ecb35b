/*
 * Shows the current user's review records as a paged list, filtered by a typed code, a status
 * choice and a start/end date range, each picked from its own drop-down popup under the bar llPup.
 * Every filter change stores its value in a field and calls getStoList(1), which reloads page 1
 * from the server through getAllStoList. Scrolling to the bottom calls getAllStoList(2) for the
 * next page, 20 rows at a time. Each popup's arrow icon is rotated by startRotationAmimator, and
 * only when that animation ends does it flip the open/closed flag the toggle methods test.
 * initData builds everything in a fixed order: list, scroll paging, header clicks, then the three
 * popups and the date picker.
 */
package com.mibenix.probe.ui.mainpage.review;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibenix.baseframe.customview.other.RecyclerViewDivider;
import com.mibenix.baseframe.customview.popupwindows.CommonPopupWindow;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.StoListAdapter;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.StoReviewBean;
import com.mibenix.probe.databinding.ActivityMyReviewBinding;
import com.mibenix.probe.presenter.mainpage.review.request.StoRequest;
import com.mibenix.probe.utils.DateUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.jaltanor.basic.utils.DensityUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MyReviewActivity  extends BaseNoModelWhiteActivity<ActivityMyReviewBinding>
        implements SwipeRefreshLayout.OnRefreshListener, CommonPopupWindow.ViewInterface {
    /**
     * Backing rows for the list adapter; a page-1 load clears and refills it.
     */
    private List<StoReviewBean.StoReviewEntity> mList;
    private StoListAdapter mRecordAdapter;
    private CommonPopupWindow progressPopupWindow;
    private PopupWindow coinPopupWindow, timePopupWindow;

    private String stoCode;
    /**
     * Page number sent to the server: reset to 1 by a pullType 1 load and incremented by a
     * pullType 2 load.
     */
    private int mPageIndex = 1;
    /**
     * Status filter: 0 means all and is left out of the request; the status options set 1, 2 and
     * 3.
     */
    private int stoStatus;
    /**
     * Set after each successful load when the page came back with fewer than 20 rows; while true,
     * scrolling to the bottom loads nothing.
     */
    private boolean mIsLastPage = false;
    private boolean mIsLoading = false;
    private TextView startTimeText, endTimeText;
    private TimePickerView pvTime;

    /**
     * Open/closed flags for the code, status and date arrows: 1 means closed and 0 means open.
     * They flip only in the rotation animator's end callback, 800 ms after the click.
     */
    private int progressType = 1,  stoType = 1, dateType = 1;
    private Date startDate = null, endDate = null;
    private long startTime, endTime;
    /**
     * Which field the next picked date fills: 0 is the start date and 1 is the end date.
     */
    private int selectTime;
    @Override
    protected int onCreate() {
        return R.layout.activity_my_review;
    }

    @Override
    protected void initView() {
        initToobar();
        // Must exist before initAdapter hands it to StoListAdapter.
        mList = new ArrayList<>();
    }

    /**
     * Marks the pick as an end date and opens the picker set to the current date. pvTime is null
     * until initTimePicker has run.
     */
    private void selectEndTime(View view){
        selectTime = 1;
        if (pvTime != null) {
            pvTime.setDate(Calendar.getInstance());
            pvTime.show();
        }
    }

    /**
     * Clears both dates and their labels and reloads page 1 with no date filter. selectTime goes
     * back to 0, so the next pick fills the start date.
     */
    private void resetTime(View view){
        startDate = null;
        endDate = null;
        selectTime = 0;
        startTimeText.setText("");
        endTimeText.setText("");
        timePopupWindow.dismiss();
        getStoList(1);
    }

    /**
     * The labels are filled only by accepted picks, so checking them requires both ends of the
     * range. Without both, a toast is shown and nothing loads.
     */
    private void confirmTime(View view){
        if (TextUtils.isEmpty(startTimeText.getText().toString().trim())){
            SZToastUtils.showToast(getString(R.string.enter_start_time));
            return;
        }
        if (TextUtils.isEmpty(endTimeText.getText().toString().trim())){
            SZToastUtils.showToast(getString(R.string.enter_end_time));
            return;
        }
        getStoList(1);
        timePopupWindow.dismiss();
    }

    private void selectStartTime(View view){
        selectTime = 0;
        if (pvTime != null) {
            pvTime.setDate(Calendar.getInstance());
            pvTime.show();
        }
    }

    /**
     * The four status handlers differ only in the stoStatus value; each closes the status popup
     * and reloads from page 1.
     */
    private void selectAllStatus(View view){
        stoStatus = 0;
        progressPopupWindow.dismiss();
        getStoList(1);
    }

    private void selectProgressing(View view){
        stoStatus = 1;
        progressPopupWindow.dismiss();
        getStoList(1);
    }

    private void selectFailed(View view){
        stoStatus = 3;
        progressPopupWindow.dismiss();
        getStoList(1);
    }

    private void selectSuccess(View view){
        stoStatus = 2;
        progressPopupWindow.dismiss();
        getStoList(1);
    }

    /**
     * Every filter change goes through here with 1, so it always restarts at page 1.
     */
    private void  getStoList(int pullType){
        getAllStoList(pullType);
    }

    /**
     * Formats the date as year-month-day for the start and end labels.
     */
    private String getTime(final Date date) {
        String s = "choice date millis: " + date.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


    /**
     * Opens the detail screen with the tapped row's code as extra "stoCode". Rows with no entity
     * or an empty code do nothing.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        StoReviewBean.StoReviewEntity entity = (StoReviewBean.StoReviewEntity)adapter.getItem(position);
        if (entity == null || TextUtils.isEmpty(entity.getStoCode()))
            return;
        startActivity(new Intent(this, StoReviewDetailActivity.class).putExtra("stoCode",entity.getStoCode()));
    }

    /**
     * Binds the list to mList, sets pull-to-refresh to call onRefresh, and adds an 8 dp divider
     * between rows. It ends with the first page-1 load.
     */
    private void initAdapter() {
        dataBinding.refreshLayout.setOnRefreshListener(this);
        mRecordAdapter = new StoListAdapter(R.layout.sto_list_item, mList);
        View notDataView = LayoutInflater.from(this).inflate(R.layout.not_data_item_view, null);
        // Shown by the adapter when the list has no rows.
        mRecordAdapter.setEmptyView(notDataView);
        dataBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.login_marjar_color),
                getResources().getColor(R.color.register_marjar_color),
                getResources().getColor(R.color.google_yellow));
        //创建默认的线性LayoutManager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);

        dataBinding.rv.setLayoutManager(mLayoutManager);
        dataBinding.rv.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.HORIZONTAL, DensityUtil.dip2px(this, 8), getResources().getColor(R.color.sto_list_item_color)));
        dataBinding.rv.setAdapter(mRecordAdapter);
        mRecordAdapter.notifyDataSetChanged();
        // A tap reads the row back from the adapter by position, so it always matches what is on
        // screen.
        mRecordAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick( adapter, view,  position));
        // First load. It uses stoCode, stoStatus and the dates as they stand before any filter is
        // picked: code null, status 0, no dates.
        getStoList(1);
    }

    private void initListener(){
        dataBinding.llBd.setOnClickListener(this::toggleCoinPopup);
        dataBinding.llSb.setOnClickListener(this::toggleProgressPopup);
        dataBinding.llTime.setOnClickListener(this::toggleTimePopup);
    }

    /**
     * Loads the next page when scrolling stops with the last row visible. Example: with 20 rows,
     * the last visible index 19 gives 19 + 1 == 20, so page 2 is requested.
     */
    private void initLoadMoreListener() {
        dataBinding.rv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            int lastVisibleItem;
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Stored on every scroll step so the idle check below can read it.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (isLastPage() || mIsLoading) {
                    return;
                }
                // Only the idle state is checked, so one fling triggers at most one request when
                // it settles.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mRecordAdapter.getItemCount()) {
                    getAllStoList(2);
                }
            }
        });
    }

    /**
     * Status popup, full width. CommonPopupWindow passes its inflated layout to getChildView on
     * this activity, which wires the four options.
     */
    private void initProgressWindows(){
        progressPopupWindow = new CommonPopupWindow.Builder(this)
                .setView(R.layout.popupwindow_sto_progress)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
                .setViewOnclickListener(this)
                .setOutsideTouchable(true)
                .create();
        // Rotates the status arrow back to 0°, and the end of that animation sets progressType
        // back to 1.
        progressPopupWindow.setOnDismissListener(() -> {
            resetProgressArrow();
        });
    }

    /**
     * Year-month-day picker shown as a bottom dialog. onTimeSelect writes startDate or endDate
     * according to selectTime and keeps start no later than end. It needs startTimeText and
     * endTimeText, so showTimePopupwindow must run first.
     */
    private void initTimePicker(){
// Dialog 模式下，在底部弹出
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String s = "onTimeSelect" + getTime(date);
                // The picker shows days only, so a start counts from the first moment of its day
                // and an end to the last.
                date = DateUtils.dayBound(date, selectTime != 0);
                if (selectTime == 0){
                    if (endDate == null){
                        startDate = date;
                        startTimeText.setText(getTime(date));
                    }else{
                        // A start on the end's day is accepted, and a later day is refused.
                        if (date.getTime() > endDate.getTime()){
                            SZToastUtils.showToast(getString(R.string.start_time_e_end));
                            return;
                        }
                        startDate = date;
                        startTimeText.setText(getTime(date));
                    }

                }else{
                    if (startDate == null){
                        endDate = date;
                        endTimeText.setText(getTime(date));
                    }else{
                        // An end on the start's day is accepted, and an earlier day is rejected
                        // with the same toast.
                        if (date.getTime()<startDate.getTime()){
                            SZToastUtils.showToast(getString(R.string.start_time_e_end));
                            return;
                        }
                        endDate = date;
                        endTimeText.setText(getTime(date));
                    }
                }

            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {

                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true) //默认设置false ，内部实现将DecorView 作为它的父控件。
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                })
                .setItemVisibleCount(5) //若设置偶数，实际值会加1（比如设置6，则最大可见条目为7）
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();



        // The dialog exists because isDialog(true) was set above; its container is stretched to
        // full width at the bottom.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            // Full width, wrap height, pinned to the bottom of the dialog frame.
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
                dialogWindow.setDimAmount(0.3f);//设置背景变暗程度
            }
        }
    }

    /**
     * Puts the title in the shared toolbar; back simply finishes the activity.
     */
    private void initToobar(){
        setStatusBarView(R.id.view_status_bar);
        dataBinding.toolbarView.tvTitle.setText(getString(R.string.my_review));
        dataBinding.toolbarView.imBack.setOnClickListener(this::onBackClick);
    }


    /**
     * The three toggle methods work the same way. While the flag is 1 (closed), the popup is shown
     * under llPup and the arrow turns to 180°, and the flag becomes 0 when the animation ends.
     * While it is 0, the popup is dismissed and its dismiss listener turns the arrow back.
     */
    private void toggleCoinPopup(View view) {

        if (stoType == 0) {
            coinPopupWindow.dismiss();
        } else {
            coinPopupWindow.showAsDropDown(dataBinding.llPup);
            startRotationAmimator(dataBinding.ivCoin,180.0f,0);
        }
    }

    private void toggleProgressPopup(View view) {

        if (progressType == 0) {
            progressPopupWindow.dismiss();
        } else {
            progressPopupWindow.showAsDropDown(dataBinding.llPup);
            startRotationAmimator(dataBinding.ivSell,180.0f,1);
        }
    }

    private void toggleTimePopup(View view) {

        if (dateType == 0) {
            timePopupWindow.dismiss();
        } else {
            timePopupWindow.showAsDropDown(dataBinding.llPup);
            startRotationAmimator(dataBinding.ivTiem,180.0f,2);
        }
    }

    /**
     * Called on status popup dismiss; rotates the arrow to 0° and lets the animator end restore
     * progressType to 1.
     */
    private void resetProgressArrow(){
        startRotationAmimator(dataBinding.ivSell,0.0f,1);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Builds the code-filter popup once; if it is already showing, nothing is rebuilt. The
     * EditText is passed to both button handlers so reset can clear it and confirm can read it.
     */
    private void showCoinListPopupWindows(){
        if (coinPopupWindow != null && coinPopupWindow.isShowing())
            return;
        // Inflated with no parent; the PopupWindow sizes the view itself.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_sto_code_item, null);

        TextView resetBtn = contentView.findViewById(R.id.tv_reset);
        TextView sureBtn = contentView.findViewById(R.id.tv_sure);
        EditText codeInput = contentView.findViewById(R.id.tv_title);

        resetBtn.setOnClickListener(v -> resetStoCode(codeInput,v));

        sureBtn.setOnClickListener(v -> confirmStoCode(codeInput,v));

        // A transparent background set together with outside-touchable lets a tap outside dismiss
        // the popup.
        coinPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        coinPopupWindow.setContentView(contentView);
        coinPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        coinPopupWindow.setOutsideTouchable(true);
        coinPopupWindow.setClippingEnabled(true);
        // Focusable so the EditText can take keyboard input.
        coinPopupWindow.setFocusable(true);
        coinPopupWindow.setOnDismissListener(() -> {
            resetCoinArrow();
        });

    }

    /**
     * Builds the date popup and keeps its two labels in fields, which onTimeSelect, resetTime and
     * confirmTime use. Its icons open the shared picker for the start or end date.
     */
    private void showTimePopupwindow(){
        View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_time_select, null);

        startTimeText = contentView.findViewById(R.id.tv_t1);
        endTimeText = contentView.findViewById(R.id.tv_t2);

        timePopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        timePopupWindow.setContentView(contentView);
        contentView.findViewById(R.id.iv_t1).setOnClickListener(v -> selectStartTime(v));
        contentView.findViewById(R.id.iv_t2).setOnClickListener(v -> selectEndTime(v));
        contentView.findViewById(R.id.tv_reset).setOnClickListener(v -> resetTime(v));
        contentView.findViewById(R.id.tv_sure).setOnClickListener(v -> confirmTime(v));
        timePopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        timePopupWindow.setOutsideTouchable(true);
        timePopupWindow.setClippingEnabled(true);
        // Turns the date arrow back to 0° on any dismiss, including a tap outside.
        timePopupWindow.setOnDismissListener(() -> {
            resetDateArrow();
        });

    }

    private void resetDateArrow(){
        startRotationAmimator(dataBinding.ivTiem,0.0f,2);
    }

    /**
     * Shared by all three arrows. arrowType picks which flag to flip: 0 is code, 1 is status and 2
     * is date. Each flip also swaps the arrow's tint, so the flag and the colour change together.
     */
    private void startRotationAmimator(final ImageView image, Float end, final int arrowType) {
        // Given only an end value, the animator starts from the view's current rotation. A 0° to
        // 180° call opens the arrow and a 180° to 0° call closes it.
        ObjectAnimator animator = ObjectAnimator.ofFloat(image, "rotation", end);
        animator.setDuration(800);
        animator.start();
        // Added right after start() on the same thread, before any frame runs, so the end callback
        // is still received.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator anim) {
                // The flag is toggled rather than set from the angle, so every completed rotation
                // flips it once.
                if (arrowType == 0 ){
                    if (stoType == 1) {
                        image.setColorFilter(getResources().getColor(R.color.precurrency_text_color));
                        stoType = 0;
                    } else {
                        image.setColorFilter(getResources().getColor(R.color.invitation_text_color));
                        stoType = 1;
                    }
                }else if (arrowType == 1){
                    if (progressType == 1) {
                        image.setColorFilter(getResources().getColor(R.color.precurrency_text_color));
                        progressType = 0;
                    } else {
                        image.setColorFilter(getResources().getColor(R.color.invitation_text_color));
                        progressType = 1;
                    }
                }else if (arrowType == 2){
                    if (dateType == 1) {
                        image.setColorFilter(getResources().getColor(R.color.precurrency_text_color));
                        dateType = 0;
                    } else {
                        image.setColorFilter(getResources().getColor(R.color.invitation_text_color));
                        dateType = 1;
                    }
                }
            }
        });


    }

    /**
     * Clears the field and the filter, then reloads page 1. An empty stoCode is still sent in the
     * request.
     */
    private void resetStoCode(EditText codeInput, View v){
        codeInput.setText("");
        stoCode = "";
        coinPopupWindow.dismiss();
        getStoList(1);
    }

    /**
     * An empty or blank code is refused with a toast. Otherwise the trimmed code becomes the
     * filter and page 1 reloads.
     */
    private void confirmStoCode(EditText codeInput, View v){
        String code = codeInput.getText().toString().trim();
        if (TextUtils.isEmpty(code)){
            SZToastUtils.showToast(getString(R.string.input_sto_code));
            return;
        }
        stoCode = code;
        coinPopupWindow.dismiss();
        getStoList(1);
    }

    private void resetCoinArrow(){
        startRotationAmimator(dataBinding.ivCoin,0.0f,0);
    }

    /*
     * 获取审核列表
     */
    public void getAllStoList(final int pullType) {
        // Any pullType other than 1 or 2 reuses the current page number.
        switch (pullType) {
            case 1:
                mPageIndex = 1;
                break;
            case 2:
                mPageIndex++;
                break;
        }
        StoRequest request = new StoRequest();
        request.setUserId(MyApplication.getInstance().getSignedInUser().getId()+"");
        request.setPageNum(mPageIndex);
        request.setPageSize(20);
        // Sent every time, even when null or empty.
        request.setStoCode(stoCode);
        // Status, start and end are added only when set; the dates go as epoch milliseconds in
        // string form.
        if (stoStatus>0)
            request.setStoStatus(stoStatus+"");
        if (startDate != null)
            request.setBeginTime(startDate.getTime()+"");
        if (endDate != null)
            request.setEndTime(endDate.getTime()+"");

        mIsLoading = true;
        // The request runs on the io scheduler and the result is handled on the main thread, where
        // the list is changed.
        ApiBase.getInstance().getStoApi().queryStoList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<StoReviewBean>>() {
                    public void onSubscribe(Disposable d) {
                    }

                    public void onNext(HttpResult<StoReviewBean> response) {
                        dataBinding.refreshLayout.setRefreshing(false);
                        mIsLoading = false;
                        // A result code of 1 is treated as success; any other response only stops
                        // the refresh spinner.
                        if (1 == response.getResultCode()) {
                            // A short page marks the end of the data. Example: 20 rows returned
                            // leave more pages possible, while 7 rows set mIsLastPage.
                            if (response.getData().getPageData() == null || response.getData().getPageData().size() < 20) {
                                mIsLastPage = true;
                            } else {
                                mIsLastPage = false;
                            }
                            // Page 1 replaces the rows and sets the adapter again; later pages are
                            // appended through the adapter.
                            if (pullType == 1) {
                                mList.clear();
                                if (response.getData().getPageData() != null)
                                    mList.addAll(response.getData().getPageData());
                                dataBinding.rv.setAdapter(mRecordAdapter);
                            } else if (response.getData().getPageData() != null) {
                                mRecordAdapter.addData(response.getData().getPageData());
                            }

                            mRecordAdapter.notifyDataSetChanged();
                        }
                    }

                    public void onError(Throwable e) {
                        dataBinding.refreshLayout.setRefreshing(false);
                        mIsLoading = false;
                        SZToastUtils.showToast(R.string.netwrod_error);
                        if (pullType == 2) {
                            mPageIndex--;
                        }
                    }

                    public void onComplete() {
                    }
                });

    }

    /**
     * Called by CommonPopupWindow with the inflated view. Only the status layout is handled; each
     * of its four options is wired to a status handler.
     */
    @Override
    public void getChildView(View view, int layoutResId) {
        if (layoutResId == R.layout.popupwindow_sto_progress){
            view.findViewById(R.id.tv_all).setOnClickListener(v -> selectAllStatus(v));

            view.findViewById(R.id.tv_progress_ing).setOnClickListener(v -> selectProgressing(v));

            view.findViewById(R.id.tv_review_faile).setOnClickListener(v -> selectFailed(v));

            view.findViewById(R.id.tv_review_success).setOnClickListener(v -> selectSuccess(v));
        }
    }

    /**
     * The popups are built after the header clicks are bound. The time popup is built before the
     * picker, whose callback writes to its labels.
     */
    @Override
    protected void initData() {
        initAdapter();
        initLoadMoreListener();
        initListener();
        showCoinListPopupWindows();
        initProgressWindows();
        showTimePopupwindow();
        initTimePicker();
    }

    /**
     * Read by the scroll listener before it asks for another page.
     */
    public boolean isLastPage(){
        return  mIsLastPage;
    }

    /**
     * A pull-to-refresh gesture reloads page 1 with the current filters.
     */
    @Override
    public void onRefresh() {
        getStoList(1);
    }
}
