/*
 * Shows the review page for one STO, whose code comes from the "stoCode" intent extra: its basic
 * details, review progress, a recommend/not-recommend review form and a paged comment list.
 * initData sends three presenter queries keyed by the logged-in user's id. The presenter answers
 * through the StoReviewDetailContract.View setters, which fill mStoFileBean, enable or lock the
 * form, and fill mList. Pull-to-refresh, a successful review post and a successful like toggle all
 * rerun initData. Document rows ask for storage permission and then either open a cached PDF or
 * download it; the download callback reports back through MyHandler, which leads to
 * PdfViewActivity.
 */
package com.mibenix.probe.ui.mainpage.review;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibenix.baseframe.customview.dialogs.CheckTipDialog;
import com.mibenix.baseframe.customview.dialogs.CustomDialog;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.ReviewCommentListAdapter;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.ReviewCommentBean;
import com.mibenix.probe.data.model.StoReviewInfoBean;
import com.mibenix.probe.databinding.ActivityStoReviewDetailBinding;
import com.mibenix.probe.presenter.mainpage.review.StoReviewDetailContract;
import com.mibenix.probe.presenter.mainpage.review.StoReviewDetailPresenterlmpl;
import com.mibenix.probe.presenter.mainpage.review.request.ReviewAddRequest;
import com.mibenix.probe.presenter.mainpage.review.request.ReviewCommentsRequest2;
import com.mibenix.probe.presenter.mainpage.review.request.ReviewParseRequest2;
import com.mibenix.probe.ui.login.LoginNewActivity;
import com.mibenix.probe.ui.mainpage.sto.PdfViewActivity;
import com.mibenix.probe.utils.ImageUtils;
import com.mibenix.probe.utils.OkhttpUtils.HttpOkhUtils;
import com.jaltanor.basic.base.BaseNoModelActivity;
import com.jaltanor.basic.eyes.Eyes;
import com.unistrong.yang.zb_permission.ZbPermission;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Acts as the presenter's view and as the refresh listener of refreshLayout; initData relies on
 * mPresenterlmpl and stoCode, which are set in initView, so initView must run first.
 */
public class StoReviewDetailActivity extends BaseNoModelActivity<ActivityStoReviewDetailBinding> implements StoReviewDetailContract.View, SwipeRefreshLayout.OnRefreshListener {

    private StoReviewInfoBean mStoFileBean;
    /**
     * Scroll distance over which the toolbar fades from transparent to opaque, e.g. scrollY 150
     * gives scale 0.5 and alpha 127.
     */
    private int imageHeight = 300;
    /**
     * Message codes handled by MyHandler; the three LOAD_TYPE codes share one branch, and
     * downloadPDFFile only ever sends LOAD_TYPE_ZN.
     */
    public static final int LOAD_TYPE_ZN = 10001;
    public static final int LOAD_TYPE_ZH = 10002;
    public static final int LOAD_TYPE_STO = 10003;
    public static final int LOAD_FAILE = 10004;
    public static final int START_LOAD = 10005;
    /**
     * Null if the intent had no "stoCode" extra; every query and the review request send it as is.
     */
    private String stoCode;

    private MyHandler mMyHandler;
    private List<ReviewCommentBean.ReviewComment> mList;
    private ReviewCommentListAdapter mRecordAdapter;
    private StoReviewDetailPresenterlmpl mPresenterlmpl;

    /**
     * Target path of the latest download, set in downloadPDFFile; each download's callback keeps
     * its own copy of it.
     */
    private String znFile;
    /**
     * Recommend choice sent with a review: 0 for the tvTj button, 1 for tvBtj.
     */
    private int tjType =0;

    /**
     * A new dialog is built on every open call and replaces this reference.
     */
    private CustomDialog mOpenPdfDialog;
    @Override
    protected int onCreate() {
        setNotState();
        return R.layout.activity_sto_review_detail;
    }



    @Override
    protected void initData() {
        // With no logged-in user nothing is queried, so a pull-to-refresh spinner is turned off at
        // once; otherwise setqueryReviewCommentListResponse turns it off.
        if(MyApplication.getInstance().getSignedInUser() != null){
            mPresenterlmpl.queryStoBaseInfo(MyApplication.getInstance().getSignedInUser().getId()+"",stoCode);
            mPresenterlmpl.queryStoIsReview(MyApplication.getInstance().getSignedInUser().getId()+"",stoCode);

            // loadType 1 means the first page, which replaces the whole list.
            getReviewCommentList(1);
        } else {
            dataBinding.refreshLayout.setRefreshing(false);
        }

    }
    @Override
    protected void initView() {
        initToolbar();
        stoCode = getIntent().getStringExtra("stoCode");
        mPresenterlmpl = new StoReviewDetailPresenterlmpl(this,this);
        mMyHandler = new MyHandler(this);
        mList = new ArrayList<>();
        dataBinding.tvAllNums.setText(getString(R.string.all)+"(0)");
        // mStoFileBean is still null here, so this returns at once; the real fill happens in
        // setQueryStoBasicInfoResponse.
        initStoInfo();
        initListener();
        initAdapter();
        initLoadMoreListener();
    }



    @Override
    protected void onDestroy() {
        // Unsubscribes the presenter so responses that arrive after the page is gone do not reach
        // its views.
        mPresenterlmpl.unsubscribe();
        super.onDestroy();
    }

    /**
     * Static and holding only a weak reference, so queued messages do not keep the activity alive.
     * It is built in initView on the main thread, so download results posted from the network
     * thread are handled there.
     */
    private static class MyHandler extends Handler {
        private WeakReference<StoReviewDetailActivity> mWeakReference;

        public MyHandler(StoReviewDetailActivity activity){
            mWeakReference = new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            final StoReviewDetailActivity activity = mWeakReference.get();
            switch (msg.what) {
                // Any download-done code shows a success toast and then offers to open the saved
                // file, whose path comes in msg.obj.
                case LOAD_TYPE_ZN:
                case LOAD_TYPE_ZH:
                case LOAD_TYPE_STO:
                    SZToastUtils.showToast(activity.getString(R.string.download_file_succeed));
                    activity.open((String)msg.obj);
                    break;
                case LOAD_FAILE:
                    SZToastUtils.showToast(activity.getString(R.string.file_download_faile));
                    break;
                case START_LOAD:
                    SZToastUtils.showToast(activity.getString(R.string.start_download_file));
                    break;
            }
        }
    }



    //初始化adapter
    private void initAdapter() {
        dataBinding.refreshLayout.setOnRefreshListener(this);
        // The adapter holds mList itself, so clearing or filling mList changes what it shows.
        mRecordAdapter = new ReviewCommentListAdapter(R.layout.review_comment_list_item, mList);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.not_data_item_view, null);
        // This view is shown while the list has no items.
        mRecordAdapter.setEmptyView(emptyView);

        // 设置刷新样式
        dataBinding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.login_marjar_color)
                , getResources().getColor(R.color.register_marjar_color)
                , getResources().getColor(R.color.google_yellow));
        // 构建布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        dataBinding.rv.setLayoutManager(layoutManager);
        dataBinding.rv.setAdapter(mRecordAdapter);
        mRecordAdapter.notifyDataSetChanged();
        // Any child click on a row is handled as a like toggle for that row's comment.
        mRecordAdapter.setOnItemChildClickListener((adapter, view, position) -> likeComment(adapter, view, position));
    }



    private void initListener() {
        dataBinding.llContent.tvTj.setOnClickListener(v -> selectTjType(v));
        dataBinding.llContent.tvBtj.setOnClickListener(v -> selectBtjType(v));
        dataBinding.llContent.tvReview.setOnClickListener(v -> submitReview(v));
    }

    /**
     * Loads the next page when scrolling stops with the last row visible. lastVisibleItem is
     * updated in onScrolled and checked when the state changes. Example: with 10 items and
     * position 9 visible, 9 + 1 == 10, so page 2 is requested.
     */
    private void initLoadMoreListener() {
        dataBinding.rv.setOnScrollListener(new RecyclerView.OnScrollListener() {
            int lastVisibleItem;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Once the presenter reports the last page, scrolling no longer sends requests.
                if (mPresenterlmpl.isLastPage()) {
                    return;
                }

                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == mRecordAdapter.getItemCount()) {
                    // loadType 2 makes the response append rather than replace.
                    getReviewCommentList(2);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The cast holds because initAdapter installs a LinearLayoutManager.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }


    //初始化STO信息
    private void initStoInfo() {
        // Does nothing until base info arrives. The three document rows only get their click
        // listeners at the end of this method, so before that they do not react.
        if (mStoFileBean == null) {
            return;
        }
        dataBinding.tvZnStoCountry.setText(mStoFileBean.getStoCountryName());
        dataBinding.tvZnStoMoney.setText(mStoFileBean.getCollectMoney().toPlainString());
        dataBinding.tvZnStoTokenNums.setText(mStoFileBean.getIssueTotalToken().toPlainString());
        dataBinding.tvZnStoTokenName.setText(mStoFileBean.getSymbol());
        dataBinding.tvZnStoTokenCode.setText(mStoFileBean.getStoCode());
        dataBinding.tvZnStoTokenPrice.setText(mStoFileBean.getPublicIssuePrice().toPlainString() + " " + mStoFileBean.getFiatMoney());

        // The bar takes intValue, which drops any fraction, while the text shows the value as it
        // is, e.g. 45.7 gives a bar of 45 and "45.7%".
        if (mStoFileBean.getReviewProgess() != null) {
            dataBinding.progress.setProgress(mStoFileBean.getReviewProgess().intValue());
            dataBinding.tvProgress.setText(mStoFileBean.getReviewProgess() + "%");
        }

        // Prefers the company name and falls back to the STO company name when it is empty.
        if (!TextUtils.isEmpty(mStoFileBean.getCompanyName())) {
            dataBinding.tvZhCompany.setText(mStoFileBean.getCompanyName());
        } else {
            dataBinding.tvZhCompany.setText(mStoFileBean.getStoCompanyName());
        }
        // Same fallback for the country: countryName if present, else stoCountryName.
        if (!TextUtils.isEmpty(mStoFileBean.getCountryName())) {
            dataBinding.tvCountryAddress.setText(mStoFileBean.getCountryName());
        } else {
            dataBinding.tvCountryAddress.setText(mStoFileBean.getStoCountryName());
        }
        dataBinding.tvBandName.setText(mStoFileBean.getBandName());
        dataBinding.llZn.setOnClickListener(v -> requestZnDownload(v));
        dataBinding.llDz.setOnClickListener(v -> requestDzDownload(v));
        dataBinding.llSto.setOnClickListener(v -> requestStoDownload(v));

    }

    /**
     * The type codes are 0 for the smart contract, 1 for the electronic licence and 2 for the STO
     * file; see downLoadZNPdf.
     */
    private void requestStoDownload(View v) {
        getRequest(2);
    }

    private void requestDzDownload(View v) {
        getRequest(1);
    }

    private void onBackClick(View view) {
        finish();
    }
    /**
     * Pushes the toolbar down by the status-bar height and fades its colour, and the status bar's,
     * in step with the page scroll.
     */
    private void initToolbar() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dataBinding.llRootTab.getLayoutParams();
        //获取状态栏高度
        int height = Eyes.getStatusBarHeight(this);
        layoutParams.topMargin = height;
        dataBinding.llRootTab.setLayoutParams(layoutParams);
        dataBinding.tvTitle.setText(getString(R.string.review_detail));
        dataBinding.imBack.setOnClickListener(v -> onBackClick(v));

        dataBinding.nsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // At the top (or overscrolled) both bars are fully transparent.
                if (scrollY <= 0) {
                    //设置透明
                    dataBinding.llRootTab.setBackgroundColor(Color.TRANSPARENT);
                    changeWindowsBarBg(Color.TRANSPARENT);
                } else if (scrollY > 0 && scrollY <= imageHeight) {
                    //滑动过程中渐变
                    float scale = (float) scrollY / imageHeight;
                    // Alpha grows linearly with scroll; e.g. with imageHeight 300, scrollY 60
                    // gives 0.2 × 255 = 51.
                    float alpha = (255 * scale);
                    dataBinding.llRootTab.setBackgroundColor(Color.argb((int) alpha, 0, 115, 211));
                    changeWindowsBarBg(Color.argb((int) alpha, 0, 115, 211));
                } else {
                    //过顶部后不设置透明度
                    dataBinding.llRootTab.setBackgroundColor(Color.argb(255, 0, 115, 211));
                    // Past imageHeight the colour stays fully opaque.
                    changeWindowsBarBg(Color.argb(255, 0, 115, 211));
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Re-queries base info, review state and page 1 of the comments.
        initData();
    }


    //下载
    private void requestZnDownload(View v) {
        getRequest(0);
    }

    //请求存储权限后下载
    private void getRequest(int type) {
        // Asks for both storage permissions under request code 200; only a grant continues to the
        // download, and a refusal just shows a toast.
        ZbPermission.with(this)
                .addRequestCode(200)
                .permissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new ZbPermission.ZbPermissionCallback() {
                    @Override
                    public void permissionSuccess(int requestCode) {

                        downLoadZNPdf(type);
                    }
                    @Override
                    public void permissionFail(int requestCode) {
                        SZToastUtils.showToast(getString(R.string.request_cancel));
                    }
                });
    }

    //根据类型下载文件
    private void downLoadZNPdf(int type) {
        // A click before base info has loaded does nothing, though the permission request has
        // already run.
        if (mStoFileBean == null) {
            return;
        }
        if (type == 0) {
            if (TextUtils.isEmpty(mStoFileBean.getSmartContractUrl())) {
                return;
            }
            // checkPDFIsPresense is called with the document URL. An empty result is treated as
            // not yet on the device, so a start toast is posted and the file downloaded. A
            // non-empty result is used as the local path to open.
            if (TextUtils.isEmpty(ImageUtils.checkPDFIsPresense(mStoFileBean.getSmartContractUrl()))) {
                mMyHandler.sendEmptyMessage(START_LOAD);
                downloadPDFFile(mStoFileBean.getSmartContractUrl());
            }else{
                open(ImageUtils.checkPDFIsPresense(mStoFileBean.getSmartContractUrl()));
            }
        } else if (type == 1) {
            // Same flow for the electronic licence URL; an empty URL stops silently.
            if (TextUtils.isEmpty(mStoFileBean.getElectronicLicenstUrl())) {
                return;
            }
            if (TextUtils.isEmpty(ImageUtils.checkPDFIsPresense(mStoFileBean.getElectronicLicenstUrl()))) {
                mMyHandler.sendEmptyMessage(START_LOAD);
                downloadPDFFile(mStoFileBean.getElectronicLicenstUrl());
            }else{
                open(ImageUtils.checkPDFIsPresense(mStoFileBean.getElectronicLicenstUrl()));
            }
        } else {
            // Any type other than 0 or 1 falls through to the STO file.
            if (TextUtils.isEmpty(mStoFileBean.getStoFileUrl())) {
                return;
            }

            if (TextUtils.isEmpty(ImageUtils.checkPDFIsPresense(mStoFileBean.getStoFileUrl()))) {
                mMyHandler.sendEmptyMessage(START_LOAD);
                downloadPDFFile(mStoFileBean.getStoFileUrl());
            }else{
                open(ImageUtils.checkPDFIsPresense(mStoFileBean.getStoFileUrl()));
            }

        }
    }


    //下载文件
    private void downloadPDFFile(String filePath) {
        //创建文件夹
        String rootPath = String.valueOf(Environment.getExternalStorageDirectory());
        String separators = File.separator;
        // Downloads go into a "probe" folder at the root of external storage.
        znFile = rootPath + separators + "probe";
        //目录文件
        File file = new File(znFile);
        // Creates the folder if it does not exist yet.
        if (!file.exists() && !file.isDirectory()) {
            file.mkdirs();
        }
        // The local file name is the last path segment, e.g. "upload/x/report.pdf" becomes
        // "report.pdf".
        String[] pathParts = filePath.split("/");
        znFile = znFile + separators + pathParts[pathParts.length - 1];
        final String targetPath = znFile;
        // filePath is relative; the server base address is put in front of it.
        HttpOkhUtils.getInstance().download(ApiBase.SERVER_ADDRESS_API + filePath, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mMyHandler.sendEmptyMessage(LOAD_FAILE);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // OkHttp calls this on its own background thread.
                if (!HttpOkhUtils.saveBody(response, targetPath)) {
                    mMyHandler.sendEmptyMessage(LOAD_FAILE);
                    return;
                }
                // The saved path goes through the handler so that the toast and dialog run on the
                // main thread.
                Message message = mMyHandler.obtainMessage();
                message.what = StoReviewDetailActivity.LOAD_TYPE_ZN;
                message.obj = targetPath;
                mMyHandler.sendMessage(message);
            }
        });
    }

    private void open(String path) {
        // Each call builds a fresh dialog that offers to open the given path.
        mOpenPdfDialog = new CustomDialog(StoReviewDetailActivity.this," 打开PDF文件?", path,0, true);
        mOpenPdfDialog.setOnCommonDialogClickListener(new CustomDialog.OnCommonDialogClickListener() {
            @Override
            public void onConfirmClick() {
                // The viewer gets the local file path in the "path" extra.
                startActivity(new Intent(StoReviewDetailActivity.this, PdfViewActivity.class)
                        .putExtra("path", path));
                mOpenPdfDialog.dismiss();
            }

            @Override
            public void onCancelClick() {

            }
        });

        if (!mOpenPdfDialog.isShowing()) {
            mOpenPdfDialog.show();
        }
    }








    @Override
    public void setQueryStoBasicInfoResponse(HttpResult<StoReviewInfoBean> httpResult) {
        // A result code of 1 counts as success in every response handler here; only then is the
        // bean stored and shown.
        if (1 == httpResult.getResultCode()) {
            mStoFileBean = httpResult.getData();
            initStoInfo();
        }
    }


    //选择TJ/BTJ
    private void selectTjType(View v) {
        //TJ
        tjType = 0;
        dataBinding.llContent.tvTj.setBackgroundResource(R.mipmap.icon_sto_tj_bg);
        dataBinding.llContent.tvBtj.setBackgroundResource(R.drawable.sto_review_detail_default_shape);
    }
    /**
     * Mirrors selectTjType: sets tjType to 1 and swaps the two button backgrounds.
     */
    private void selectBtjType(View v) {
        //BTJ
        tjType = 1;
        dataBinding.llContent.tvBtj.setBackgroundResource(R.mipmap.icon_sto_tj_bg);
        dataBinding.llContent.tvTj.setBackgroundResource(R.drawable.sto_review_detail_default_shape);

    }
    //提交评论
    private void submitReview(View v) {
        // Trimmed, so leading and trailing spaces do not count toward the length limit.
        String comment = dataBinding.llContent.etComment.getText().toString().trim();

        if (TextUtils.isEmpty(comment)) {
            SZToastUtils.showToast(getString(R.string.enter_comment));
            return;
        }

        // The accepted length is 30 to 300 characters inclusive, e.g. 29 is rejected and 300
        // passes.
        if (comment.length() < 30 || comment.length() > 300) {
            SZToastUtils.showToast(getString(R.string.enter_comment_limit));
            return;
        }
        if (MyApplication.getInstance().getSignedInUser() == null) {
            goToActivity(LoginNewActivity.class);
            return;
        }
        // Only users whose isVerify equals 2 may post; anyone else gets CheckTipDialog and nothing
        // is sent.
        int userIsVerify = MyApplication.getInstance().getSignedInUser().getIsVerify();
        if (userIsVerify != 2) {
            new CheckTipDialog(this).show();
            return;
        }
        ReviewAddRequest request = new ReviewAddRequest();
        request.setUserId(MyApplication.getInstance().getSignedInUser().getId() + "");
        request.setStoCode(stoCode);
        request.setRecommend(tjType);
        // The review carries the user id, stoCode, the current tjType and the trimmed text.
        request.setComment(comment);
        mPresenterlmpl.addReviewComment(request);
    }

    @Override
    public void setAddReviewCommentResponse(HttpResult<Object> httpResult) {
        // On success everything is reloaded, so the review-state query can lock the form and the
        // new comment shows on page 1.
        if (1 == httpResult.getResultCode()) {
            initData();
        }
    }

    @Override
    public void setqueryReviewCommentListResponse(HttpResult<ReviewCommentBean> httpResult, int loadType) {
        dataBinding.refreshLayout.setRefreshing(false);
        // The spinner is stopped before the result check, so even a failed response ends the
        // refresh. On success the total label is updated; loadType 1 replaces mList, and any other
        // value appends the page.
        if (1 == httpResult.getResultCode()) {
            dataBinding.tvAllNums.setText(getString(R.string.all)+"("+httpResult.getData().getTotal()+")");
            if (loadType == 1) {
                //刷新
                mList.clear();
                // Clears and refills the list the adapter shares, then sets the adapter again on
                // the RecyclerView.
                mList.addAll(httpResult.getData().getPageData());
                dataBinding.rv.setAdapter(mRecordAdapter);
            } else {
                //加载更多
                mRecordAdapter.addData(httpResult.getData().getPageData());
            }
            mRecordAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The request carries no page number. Only loadType, 1 for the first page and 2 for the next,
     * goes to the presenter, and isLastPage stops further calls.
     */
    private void getReviewCommentList(int loadType){
        ReviewCommentsRequest2 request = new ReviewCommentsRequest2();
        request.setStoCode(stoCode);
        request.setUserId(MyApplication.getInstance().getSignedInUser().getId()+"");
        mPresenterlmpl.queryReviewCommentList(request,loadType);
    }


    /**
     * Toggles the like on the tapped comment: likes=0 if the current user already likes it,
     * otherwise 1.
     */
    private void likeComment(BaseQuickAdapter adapter, View view, int position) {
        ReviewCommentBean.ReviewComment reviewComment = (ReviewCommentBean.ReviewComment) adapter.getItem(position);
        // A position without an item sends nothing.
        if (reviewComment == null) {
            return;
        }

        ReviewParseRequest2 parseRequest = new ReviewParseRequest2();
        parseRequest.setUserId(MyApplication.getInstance().getSignedInUser().getId());
        parseRequest.setCommentId(reviewComment.getId());
        if (reviewComment.isCurrentUserLike()) {
            parseRequest.setLikes(0);
        } else {
            parseRequest.setLikes(1);
        }
        mPresenterlmpl.addCommentParse(parseRequest);
    }

    @Override
    public void setAddCommentParseResponse(HttpResult<Object> httpResult) {
        // A successful like reloads everything, including comments from page 1, so the new like
        // state is shown.
        if (1 == httpResult.getResultCode()) {
            initData();
        }
    }


    @Override
    public void setQueryStoIsReviewResponse(HttpResult<Object> httpResult) {
        // The data is cast to Boolean. True clears both choice backgrounds, restyles the submit
        // button and disables the whole form. False selects recommend and enables the form again.
        if (1 == httpResult.getResultCode()) {
            if((Boolean)httpResult.getData()){
                dataBinding.llContent.tvTj.setBackgroundResource(R.drawable.sto_review_detail_default_shape);
                dataBinding.llContent.tvBtj.setBackgroundResource(R.drawable.sto_review_detail_default_shape);
                dataBinding.llContent.tvReview.setBackgroundResource(R.drawable.contract_buy_button_shape);
                dataBinding.llContent.tvBtj.setEnabled(false);
                dataBinding.llContent.tvTj.setEnabled(false);
                dataBinding.llContent.etComment.setEnabled(false);
                dataBinding.llContent.tvReview.setEnabled(false);
            }else{
                // Passing null is fine because selectTjType does not use its view; it resets
                // tjType to 0.
                selectTjType(null);
                dataBinding.llContent.tvBtj.setEnabled(true);
                dataBinding.llContent.tvTj.setEnabled(true);
                dataBinding.llContent.etComment.setEnabled(true);
                dataBinding.llContent.tvReview.setEnabled(true);
            }
        }
    }
}
