/*
 * Drives a filterable, paged list of coin-issuance review records, plus an entry point to apply
 * for review. A user ID, an optional coin code, an optional status and an optional date range are
 * read from activity fields and turned into a StoRequest by getAllStoList; the presenter answers
 * through setAllReviewListResponse. Page 1 replaces the list and any other page appends to it.
 * Three drop-down popups edit the filters, and each has an arrow icon whose rotation and
 * open/closed flag change only when its animation finishes. Setup order matters: the list and
 * presenter are created in initView, before initData builds the adapter and popups.
 */
package com.mibenix.probe.ui.mainpage.review;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibenix.baseframe.customview.dialogs.CheckTipDialog;
import com.mibenix.baseframe.customview.other.RecyclerViewDivider;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.StoListAdapter;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.ReviewInfoBean;
import com.mibenix.probe.data.model.StoReviewBean;
import com.mibenix.probe.databinding.ActivityReviewAllBinding;
import com.mibenix.probe.presenter.mainpage.review.ReviewAllContract;
import com.mibenix.probe.presenter.mainpage.review.request.ReviewAllPresenterlmpl;
import com.mibenix.probe.presenter.mainpage.review.request.StoRequest;
import com.mibenix.probe.ui.login.LoginNewActivity;
import com.mibenix.probe.ui.webs.WebTitleCommonActivity;
import com.jaltanor.basic.base.BaseNoModelActivity;
import com.jaltanor.basic.eyes.Eyes;
import com.jaltanor.basic.utils.DensityUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * @Description: 发币审核
 */
public class ReviewAllActivity extends BaseNoModelActivity<ActivityReviewAllBinding> implements SwipeRefreshLayout.OnRefreshListener, ReviewAllContract.View {

    /**
     * Owns mList as its backing data, so clearing or filling mList and then notifying the adapter
     * is how page-1 results replace the rows.
     */
    private StoListAdapter mRecordAdapter;
    /**
     * Created in initView before initAdapter runs, because the adapter is constructed around this
     * same instance.
     */
    private List<StoReviewBean.StoReviewEntity> mList;
    /**
     * Built once in initData and reused; each one only toggles visibility afterwards.
     */
    private PopupWindow coinPopupWindow,  progressPopupWindow;
    /**
     * Handles both the list queries and the review-record lookup, and reports whether the last
     * page has been reached.
     */
    private ReviewAllPresenterlmpl mPresenterlmpl;
    /**
     * Each flag is 1 while its popup is closed and 0 while it is open. The flags flip only in
     * startRotationAmimator's animation-end callback, so a click within the 800 ms animation still
     * sees the old value.
     */
    private int progressType = 1,  stoType = 1, dateType=1;//升降标志
    /**
     * Epoch milliseconds of this date become the request's begin time; a null value leaves it out.
     */
    private Date startDate = null; //开始时间
    /**
     * Epoch milliseconds of this date become the request's end time; a null value leaves it out.
     */
    private Date endDate = null;//结束时间
    private TimePickerView pvTime;
    private TextView tvStartTime, tvEndTime;
    /**
     * 0 routes the next picker selection to the start date and 1 routes it to the end date,
     * because one picker serves both.
     */
    private int selectTime; //开始和结束时间
    private PopupWindow timePopupWindow;
    /**
     * Sent on every request as it stands; it stays null until the coin popup is first confirmed or
     * reset.
     */
    private String stoCode; //币种
    /**
     * 0 means no status filter, because getAllStoList only sends values above 0. The popup sets 1
     * for in review, 2 for success and 3 for failure.
     */
    private int stoStatus; //审核状态
    private ReviewInfoBean mReviewInfoBean;

    @Override
    protected int onCreate() {
        // The returned layout ID is the screen's content. setNotState runs first, and initToolbar
        // then offsets the tab bar by the status bar height.
        setNotState();
        return R.layout.activity_review_all;
    }

    /**
     * 初始化标题栏、列表和Presenter
     */
    @Override
    protected void initView() {
        initToolbar();
        // Must exist before initData, since initAdapter wraps this list and loads page 1 into it
        // right away.
        mList = new ArrayList<>();
        mPresenterlmpl = new ReviewAllPresenterlmpl(this);
    }

    /**
     * 初始化RecyclerView数据
     */
    @Override
    protected void initData() {
        // The adapter issues the first page-1 request. The popups and picker are built afterwards,
        // before any user click can reach them.
        initAdapter();
        initLoadMoreListener();
        initListener();
        showCoinListPopupWindows(); // 显示币种弹框
        initProgressWindows();
        // Also assigns the tvStartTime and tvEndTime labels, which the time picker callback writes to, so it must
        // run before a date can be picked.
        showTimePopupwindow(); //时间弹框
        initTimePicker(); //创建时间选择器
    }

    /**
     * 初始化adapter
     */
    private void initAdapter() {
        dataBinding.refreshLayout.setOnRefreshListener(this);
        mRecordAdapter = new StoListAdapter(R.layout.sto_list_item, mList);
        // Inflated without a parent; the adapter shows this view while the list has no rows.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.not_data_item_view, null);
        mRecordAdapter.setEmptyView(emptyView);
        //设置下拉进度的颜色
        dataBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.login_marjar_color), getResources().getColor(R.color.register_marjar_color), getResources().getColor(R.color.google_yellow));
        //给RecyclerView添加布局管理
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        dataBinding.rv.setLayoutManager(layoutManager);
        // Puts an 8 dp gap in the list colour between rows.
        dataBinding.rv.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.HORIZONTAL, DensityUtil.dip2px(this, 8), getResources().getColor(R.color.sto_list_item_color)));
        dataBinding.rv.setAdapter(mRecordAdapter);
        mRecordAdapter.notifyDataSetChanged();
        mRecordAdapter.setOnItemClickListener((adapter, view, position) -> onStoItemClick(adapter, view, position));
        // First load of the screen, sent with no filters except the user ID and whatever stoCode
        // holds.
        getStoList(1);
    }

    /**
     * 设置筛选栏和按钮的点击监听
     */
    private void initListener() {
        dataBinding.llBd.setOnClickListener(view -> onCoinFilterClick(view));
        dataBinding.llSb.setOnClickListener(view -> onProgressFilterClick(view));
        dataBinding.llTime.setOnClickListener(view -> onTimeFilterClick(view));
        dataBinding.btnReview.setOnClickListener(view -> onReviewButtonClick(view));
        dataBinding.tvRule.setOnClickListener(view -> onRuleClick(view));
    }


    /**
     * 初始化显示上拉加载更多的操作
     */
    private void initLoadMoreListener() {
        // Implements load-more. onScrolled keeps the last visible position current, and
        // onScrollStateChanged fires a request once scrolling stops on the final row.
        dataBinding.rv.setOnScrollListener(new RecyclerView.OnScrollListener() {

            // Kept between callbacks because only onScrolled has the layout manager's newest
            // position.
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Stops further requests once the presenter reports the last page.
                if (mPresenterlmpl.isLastPage()) {
                    return;
                }
                // Fires only when the list is idle and the last visible position is the adapter's
                // last index. For example, 20 items with row 19 visible gives 19 + 1 == 20.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == mRecordAdapter.getItemCount()) {
                    // Any page number other than 1 makes setAllReviewListResponse append the rows
                    // instead of replacing them.
                    getAllStoList(2);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy so pending requests stop reporting to a destroyed view.
        mPresenterlmpl.unsubscribe();
        super.onDestroy();
    }

    /**
     * 下拉刷新时执行的操作
     */
    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads page 1 with the current filters, replacing the rows.
        getStoList(1);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setAllReviewListResponse(HttpResult<StoReviewBean> baseResponse, int page) {
        // Stops the spinner on every response, including failures, so a failed refresh does not
        // keep spinning.
        dataBinding.refreshLayout.setRefreshing(false);
        // A result code of 1 is treated as success. Any other code leaves the current rows
        // untouched.
        if (1 == baseResponse.getResultCode()) {
            if (page == 1) {
                // Replaces the contents of the same list object in place, so the adapter keeps its
                // reference.
                mList.clear();
                mList.addAll(baseResponse.getData().getPageData());
                dataBinding.rv.setAdapter(mRecordAdapter);
            } else {
                // Appends the later page through the adapter, which also adds to the shared mList.
                mRecordAdapter.addData(baseResponse.getData().getPageData());
            }
            mRecordAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setStoReviewRecordResponse(HttpResult<ReviewInfoBean> baseResponse) {
        if (1 == baseResponse.getResultCode()) {
            // No existing record sends the user to the application form. An existing record opens
            // its details, passed under the "info" extra.
            if (baseResponse.getData() == null) {
                goToActivity(ReviewApplicationActivity.class);
            } else {
                startActivity(new Intent(this, MyReviewInfoActivity.class).putExtra("info", baseResponse.getData()));
            }
        }
    }

    /**
     * 币种弹框确定的点击事件
     */
    private void onStoCodeConfirm(EditText editText, View view) {
        // Trimmed input is required, so blank or spaces-only input shows a toast and keeps the
        // popup open with the old filter.
        String stoCode = editText.getText().toString().trim();
        if (TextUtils.isEmpty(stoCode)) {
            SZToastUtils.showToast(getString(R.string.input_sto_code));
            return;
        }
        this.stoCode = stoCode;
        coinPopupWindow.dismiss();
        // A new filter invalidates the loaded pages, so the list restarts at page 1.
        getStoList(1);
    }

    /**
     * PopupWindow消失后调用这个方法，恢复向上箭头
     */
    private void resetCoinArrow() {
        startRotationAmimator(dataBinding.ivCoin, 0f, 0);
    }

    private void onStartTimeClick(View view) {
        // Tells the shared picker callback to write the start date. The picker also resets to the
        // current date on every open.
        selectTime = 0;
        if (pvTime != null) {
            pvTime.setDate(Calendar.getInstance());
            pvTime.show();
        }
    }

    private void onEndTimeClick(View view) {
        // Routes the next selection to the end date; otherwise it matches onStartTimeClick.
        selectTime = 1;
        if (pvTime != null) {
            pvTime.setDate(Calendar.getInstance());
            pvTime.show();
        }
    }

    /**
     * 重置布局的点击事件
     */
    private void onTimeResetClick(View view) {
        // Clearing both dates removes the begin and end times from the next request. selectTime
        // goes back to its start-date default.
        startDate = null;
        endDate = null;
        selectTime = 0;
        tvStartTime.setText("");
        tvEndTime.setText("");
        timePopupWindow.dismiss();
        getStoList(1);
    }

    /**
     * 确定按钮的点击事件
     */
    private void onTimeSureClick(View view) {
        // Both labels must be non-empty, which is only possible after the picker accepted a date
        // for each. Only then are the chosen dates queried.
        if (TextUtils.isEmpty(tvStartTime.getText().toString().trim())) {
            SZToastUtils.showToast(getString(R.string.enter_start_time));
            return;
        }

        if (TextUtils.isEmpty(tvEndTime.getText().toString().trim())) {
            SZToastUtils.showToast(getString(R.string.enter_end_time));
            return;
        }
        getStoList(1);
        timePopupWindow.dismiss();
    }

    /**
     * PopupWindow消失后调用这个方法，恢复向上箭头
     */
    private void resetTimeArrow() {
        startRotationAmimator(dataBinding.ivTiem, 0f, 2);
    }

    private void onStoItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A row with no coin code is ignored, because the detail screen is keyed by that code
        // under the "stoCode" extra.
        StoReviewBean.StoReviewEntity entity = (StoReviewBean.StoReviewEntity) adapter.getItem(position);
        if (entity == null || TextUtils.isEmpty(entity.getStoCode())) {
            return;
        }
        startActivity(new Intent(this, StoReviewDetailActivity.class).putExtra("stoCode", entity.getStoCode()));
    }

    /**
     * Coin 弹框筛选
     */
    private void onCoinFilterClick(View view) {
        // Relies on stoType being 0 while the popup is open. Dismissing triggers the dismiss
        // listener, which rotates the arrow back and flips the flag to 1 afterwards.
        if (stoType == 0) {
            coinPopupWindow.dismiss();
        } else {
            // Drops down under the shared filter bar. The 180-degree rotation's end callback sets
            // stoType to 0.
            coinPopupWindow.showAsDropDown(dataBinding.llPup);
            startRotationAmimator(dataBinding.ivCoin, 180f, 0);
        }
    }

    /**
     * Progress 弹框筛选
     */
    private void onProgressFilterClick(View view) {
        // Same open/close toggle as the coin filter, driven by progressType and the ivSell arrow
        // (type 1).
        if (progressType == 0) {
            progressPopupWindow.dismiss();
        } else {
            progressPopupWindow.showAsDropDown(dataBinding.llPup);
            startRotationAmimator(dataBinding.ivSell, 180f, 1);
        }
    }

    /**
     * Time 弹框筛选
     */
    private void onTimeFilterClick(View view) {
        // Same open/close toggle, driven by dateType and the ivTiem arrow (type 2).
        if (dateType == 0) {
            timePopupWindow.dismiss();
        } else {
            timePopupWindow.showAsDropDown(dataBinding.llPup);
            startRotationAmimator(dataBinding.ivTiem, 180f, 2);
        }
    }

    /**
     * 加载列表数据
     */
    private void getStoList(int page) {
        // Every filter change and refresh goes through here with page 1, while load-more calls
        // getAllStoList directly.
        getAllStoList(page);
    }

    /**
     * 格式化时间
     *
     * @param date
     * @return
     */
    private String getTime(Date date) {
        // Shows only year, month and day joined by hyphens, matching the picker's date-only
        // columns.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


    /**
     * 申请发币认证
     *
     * @param view
     */
    private void onReviewButtonClick(View view) {
        // No cached user goes to login. An unverified user (isVerify not 2) gets the verification
        // dialog. Only a verified user triggers the record lookup, which is answered in
        // setStoReviewRecordResponse.
        if (MyApplication.getInstance().getSignedInUser() != null) {
            if (MyApplication.getInstance().getSignedInUser().getIsVerify() != 2) { //去验证
                new CheckTipDialog(this).show();
                return;
            }
            mPresenterlmpl.getStoReviewRecord(MyApplication.getInstance().getSignedInUser().getId() + "");
        } else {
            goToActivity(LoginNewActivity.class);
        }
    }

    private void initToolbar() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) dataBinding.llRootTab.getLayoutParams();
        // Moves the tab bar down by the status bar height so it sits below the status bar.
        params.topMargin = Eyes.getStatusBarHeight(this);
        dataBinding.llRootTab.setLayoutParams(params);
        dataBinding.imBack.setOnClickListener(
                view -> onBackClick(view)
        );
    }

    /**
     * 申请发币规则
     *
     * @param view
     */
    private void onRuleClick(View view) {
        startActivity(new Intent(this, WebTitleCommonActivity.class).putExtra("url", "").putExtra("title", getString(R.string.review_rule)));
    }

    /**
     * 全部审核
     *
     * @param view
     */
    private void onProgressAllClick(View view) {
        // Status 0 is never sent, so this clears the status filter and reloads page 1.
        stoStatus = 0;
        progressPopupWindow.dismiss();
        getStoList(1);
    }

    /**
     * 审核ing
     *
     * @param view
     */
    private void onProgressIngClick(View view) {
        stoStatus = 1;
        progressPopupWindow.dismiss();
        getStoList(1);
    }

    /**
     * 审核失败
     *
     * @param view
     */
    private void onProgressFailClick(View view) {
        // Failure is sent as status 3 and success as 2, so the values do not follow the popup's
        // row order.
        stoStatus = 3;
        progressPopupWindow.dismiss();
        getStoList(1);
    }

    /**
     * 审核成功
     *
     * @param view
     */
    private void onProgressSuccessClick(View view) {
        stoStatus = 2;
        progressPopupWindow.dismiss();
        getStoList(1);
    }



    /**
     * 显示币种弹窗
     */
    private void showCoinListPopupWindows() {
        // Guard against rebuilding while the popup is on screen. It is only called once, from
        // initData.
        if (coinPopupWindow != null && coinPopupWindow.isShowing()) {
            return;
        }

        View mPopView = LayoutInflater.from(this).inflate(R.layout.popupwindow_sto_code_item, null);
        TextView tv_reset = mPopView.findViewById(R.id.tv_reset); //清空
        TextView tv_sure = mPopView.findViewById(R.id.tv_sure);
        EditText codeInput = mPopView.findViewById(R.id.tv_title);
        LinearLayout ll_rootview = mPopView.findViewById(R.id.ll_rootview);
        // 修改左右边距
        LinearLayout.LayoutParams llParams = (LinearLayout.LayoutParams) ll_rootview.getLayoutParams();
        // The 20 dp side margins are converted to pixels for the device density.
        llParams.leftMargin = DensityUtil.dip2px(this, 20);
        llParams.rightMargin = DensityUtil.dip2px(this, 20);
        ll_rootview.setLayoutParams(llParams);

        tv_reset.setOnClickListener(v -> onStoCodeReset(codeInput, v));
        tv_sure.setOnClickListener(v -> onStoCodeConfirm(codeInput, v));

        //显示对话框
        coinPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        coinPopupWindow.setContentView(mPopView);
        coinPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside touches dismiss the popup, which runs the dismiss listener just as an explicit
        // dismiss does.
        coinPopupWindow.setOutsideTouchable(true);
        coinPopupWindow.setClippingEnabled(true);
        // Focusable so the EditText inside can take keyboard input.
        coinPopupWindow.setFocusable(true);
        // Every dismissal path, including confirm, reset and outside touch, rotates the arrow back
        // to 0 degrees, and that flips stoType back to 1.
        coinPopupWindow.setOnDismissListener(() -> {
            resetCoinArrow();
        });

    }

    /**
     * 重置布局的点击事件
     */
    private void onStoCodeReset(EditText editText, View view) {
        // Clears both the field and the filter, then reloads page 1 so the list no longer filters
        // by coin.
        editText.setText("");
        this.stoCode = "";
        coinPopupWindow.dismiss();
        getStoList(1);
    }

    /**
     * 审核状态弹窗
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initProgressWindows(){
        // Built once like the coin popup. Each row sets stoStatus, dismisses the popup and reloads
        // page 1.
        if (progressPopupWindow != null && progressPopupWindow.isShowing()) {
            return;
        }

        View mPopView = LayoutInflater.from(this).inflate(R.layout.popupwindow_sto_progress, null);
        TextView tvAll = mPopView.findViewById(R.id.tv_all);
        TextView tvProgressIng = mPopView.findViewById(R.id.tv_progress_ing);
        TextView tvReviewFaile = mPopView.findViewById(R.id.tv_review_faile);
        TextView tvReviewSuccess = mPopView.findViewById(R.id.tv_review_success);
        LinearLayout ll_rootview = mPopView.findViewById(R.id.ll_rootview);
        // 修改左右边距
        LinearLayout.LayoutParams llParams = (LinearLayout.LayoutParams) ll_rootview.getLayoutParams();
        llParams.leftMargin = DensityUtil.dip2px(this, 20);
        llParams.rightMargin = DensityUtil.dip2px(this, 20);
        ll_rootview.setLayoutParams(llParams);

        tvAll.setOnClickListener(v -> onProgressAllClick(v));
        tvProgressIng.setOnClickListener(v -> onProgressIngClick(v));
        tvReviewFaile.setOnClickListener(v -> onProgressFailClick(v));
        tvReviewSuccess.setOnClickListener(v -> onProgressSuccessClick(v));

        //显示对话框
        progressPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        progressPopupWindow.setContentView(mPopView);
        progressPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressPopupWindow.setOutsideTouchable(true);
        progressPopupWindow.setClippingEnabled(true);
        progressPopupWindow.setFocusable(true);
        // The dismiss listener resets the ivSell arrow and, through its animation-end callback,
        // sets progressType back to 1.
        progressPopupWindow.setOnDismissListener(() -> {
            resetProgressArrow();
        });


    }

    /**
     * PopupWindow消失后调用这个方法，恢复向上箭头
     */
    private void resetProgressArrow() {
        startRotationAmimator(dataBinding.ivSell, 0f, 1);
    }

    private void onBackClick(View view) {
        finish();
    }


    private void initTimePicker() {
        // A single picker serves both labels: selectTime decides whether a picked date is checked
        // as a start date or as an end date.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (selectTime == 0) {
                    // With no end date yet, any start date is accepted. Otherwise start and end
                    // are compared as whole hours using integer division by 3,600,000 ms. For
                    // example, 7,200,000 ms and 7,199,999 ms give hours 2 and 1, so that start is
                    // rejected.
                    if (endDate == null) {
                        startDate = date;
                        tvStartTime.setText(getTime(date));
                    } else {//如果endDate不为空
                        //按小时比较开始时间和结束时间，先将两部分都除以3600000得到小时数
                        if (date.getTime() / 3600000 > endDate.getTime() / 3600000) {
                            SZToastUtils.showToast(getString(R.string.start_time_e_end));
                        } else {
                            startDate = date;
                            tvStartTime.setText(getTime(date));
                        }
                    }
                } else {

                    // With no start date, any end date is accepted. Otherwise an end date earlier
                    // than the start by even one millisecond is rejected with a toast.
                    if (startDate == null) {//起始时间为空，直接将终止时间填入从标签中，并且把Date记录。
                        endDate = date;
                        tvEndTime.setText(getTime(date));
                    } else {
                        if (date.getTime() < startDate.getTime()) {
                            SZToastUtils.showToast(getString(R.string.start_time_e_end));
                        } else {
                            endDate = date;
                            tvEndTime.setText(getTime(date));
                        }
                    }
                }
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {

            }
        })//动态改变数据的监听
                .setType(new boolean[]{true, true, true, false, false, false}).isDialog(true)//显示为对话框样式
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                    }
                }).setItemVisibleCount(5).setLineSpacingMultiplier(2.0f).isAlphaGradient(true).build();
        // Dialog mode wraps the picker, so its container is stretched full width and pinned to the
        // bottom with no side margins.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                // The window is anchored to the bottom with a slide animation and a 30% dim behind
                // it.
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    /**
     * Time弹框
     */
    private void showTimePopupwindow() {
        View mPopView = LayoutInflater.from(this).inflate(R.layout.popupwindow_time_select, null);
        // Kept as fields because the picker callback and the sure/reset handlers read and write
        // these labels.
        tvStartTime = mPopView.findViewById(R.id.tv_t1);
        tvEndTime = mPopView.findViewById(R.id.tv_t2);
        LinearLayout ll_rootview = mPopView.findViewById(R.id.ll_rootview);
        // 修改左右边距
        LinearLayout.LayoutParams llParams = (LinearLayout.LayoutParams) ll_rootview.getLayoutParams();
        llParams.leftMargin = DensityUtil.dip2px(this, 20);
        llParams.rightMargin = DensityUtil.dip2px(this, 20);
        ll_rootview.setLayoutParams(llParams);

        // Not made focusable, unlike the other two popups. Outside touches still dismiss it.
        timePopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        timePopupWindow.setContentView(mPopView);
        mPopView.findViewById(R.id.iv_t1).setOnClickListener(
                view -> onStartTimeClick(view)
        );
        mPopView.findViewById(R.id.iv_t2).setOnClickListener(
                view -> onEndTimeClick(view)
        );
        mPopView.findViewById(R.id.tv_reset).setOnClickListener(
                view -> onTimeResetClick(view)
        );
        mPopView.findViewById(R.id.tv_sure).setOnClickListener(
                view -> onTimeSureClick(view)
        );

        //显示对话框
        timePopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        timePopupWindow.setOutsideTouchable(true);
        timePopupWindow.setClippingEnabled(true);

        // Resets the ivTiem arrow; its animation end flips dateType back to 1.
        timePopupWindow.setOnDismissListener(() -> {
            resetTimeArrow();
        });

    }
    /**
     * View的属性动画，主要改变一个图片对象旋转角度，适合UI控件的动画效果
     */
    private void startRotationAmimator(final ImageView imageView, Float value, int type) {

        // Animates to an absolute angle, so 180 turns the arrow from any position and 0 restores
        // it.
        ObjectAnimator animator = ObjectAnimator.ofFloat(imageView, "rotation", value);
        animator.setDuration(800);
        animator.start();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {

                // type picks which flag this arrow owns (0 coin, 1 status, 2 time). Each run
                // toggles that flag and sets the arrow's tint: one colour while open and the other
                // once closed.
                if (type == 0) {
                    if (stoType == 1) {
                        imageView.setColorFilter(getResources().getColor(R.color.precurrency_text_color));
                        stoType = 0;
                    } else {
                        imageView.setColorFilter(getResources().getColor(R.color.invitation_text_color));
                        stoType = 1;
                    }
                } else if (type == 1) {
                    if (progressType == 1) {
                        imageView.setColorFilter(getResources().getColor(R.color.precurrency_text_color));
                        progressType = 0;
                    } else {
                        imageView.setColorFilter(getResources().getColor(R.color.invitation_text_color));
                        progressType = 1;
                    }
                } else if (type == 2) {
                    if (dateType == 1) {
                        imageView.setColorFilter(getResources().getColor(R.color.precurrency_text_color));
                        dateType = 0;
                    } else {
                        imageView.setColorFilter(getResources().getColor(R.color.invitation_text_color));
                        dateType = 1;
                    }
                }
            }
        });
    }


    public void getAllStoList(int page) {
        StoRequest req = new StoRequest();
        // The user ID is read from the cached user on every request, when one is logged in.
        if (MyApplication.getInstance().getSignedInUser() != null) {
            req.setUserId(MyApplication.getInstance().getSignedInUser().getId() + "");
        }
        // Sent as it stands, whether null, cleared or set.
        req.setStoCode(stoCode);
        // Only a status above 0 is sent. For example, 3 becomes "3" and 0 sends nothing.
        if (stoStatus > 0) {
            req.setStoStatus(stoStatus + "");
        }
        // Dates go as epoch-millisecond strings. The picker supplies them at whatever time of day
        // it attaches to the chosen date.
        if (startDate != null) {
            req.setBeginTime(startDate.getTime() + "");
        }
        if (endDate != null) {
            req.setEndTime(endDate.getTime() + "");
        }
        // The page number is passed through and comes back in setAllReviewListResponse, where 1
        // replaces the rows and anything else appends.
        mPresenterlmpl.getAllReviewList(req, page);
    }

}
