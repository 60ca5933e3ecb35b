/*
 * Shows the summary of a finished STO record loaded by id and lets the user open its three PDF
 * documents. initView reads the "baseId" extra and builds the presenter and handler. initData asks
 * the presenter for the record, and setQueryStoBasicInfoResponse keeps the first result and fills
 * the views. Each document row first requests storage permissions, then opens a local copy or
 * downloads the file into a "probe" folder on external storage. OkHttp delivers download callbacks
 * on a background thread, so results go through MyHandler, which shows toasts and calls open to
 * offer the file in PdfViewActivity.
 */
package com.mibenix.probe.ui.mainpage.sto;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.mibenix.baseframe.customview.dialogs.CustomDialog;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.StoFileBean;
import com.mibenix.probe.databinding.ActivityStoFinishBinding;
import com.mibenix.probe.presenter.mainpage.sto.StoFinishContract;
import com.mibenix.probe.presenter.mainpage.sto.StoFinishPresenterlmpl;
import com.mibenix.probe.ui.mainpage.MainActivity;
import com.mibenix.probe.utils.ImageUtils;
import com.mibenix.probe.utils.OkhttpUtils.HttpOkhUtils;
import com.jaltanor.basic.base.BaseNoModelActivity;
import com.jaltanor.basic.eyes.Eyes;
import com.unistrong.yang.zb_permission.ZbPermission;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class StoFinishActivity extends BaseNoModelActivity<ActivityStoFinishBinding> implements StoFinishContract.View{
    /**
     * Message codes read by MyHandler. The three LOAD_TYPE codes are handled identically, and
     * downloadPDFFile only ever sends LOAD_TYPE_ZN.
     */
    public static final int LOAD_TYPE_ZN = 10001;
    public static final int LOAD_TYPE_ZH = 10002;
    public static final int LOAD_TYPE_STO = 10003;
    public static final int LOAD_FAILE = 10004;
    public static final int START_LOAD = 10005;

    /**
     * Record id from the "baseId" intent extra; it is passed unchanged to the presenter query.
     */
    private String baseId;
    /**
     * First item of a successful query; it stays null until a response with result code 1 arrives,
     * so initStoInfo and downLoadZNPdf return early before then.
     */
    private StoFileBean mStoFileBean;
    private StoFinishPresenterlmpl mPresenterlmpl;
    private MyHandler mMyHandler;
    /**
     * Set by downloadPDFFile to the target path of the most recently started download; each
     * download's callback keeps its own copy of it.
     */
    private String znFile;
    /**
     * Replaced with a new dialog on every call to open.
     */
    private CustomDialog mOpenPdfDialog;

    /**
     * 打开智能合约文件
     */
    private void onZnClick(View view) {
        // Type 0 selects getSmartContractPdf in downLoadZNPdf.
        getRequest(0);
    }

    /**
     * 打开电子许可证文件
     */
    private void onDzClick(View view) {
        // Type 1 selects getElectronicLicensePdf in downLoadZNPdf.
        getRequest(1);
    }

    /**
     * Picks the document path by type (0 contract, 1 license, any other value business) and
     * returns silently when the record or that path is empty. ImageUtils.checkPDFIsPresense is
     * read as a local path: an empty result starts a download, a non-empty one is opened directly.
     */
    private void downLoadZNPdf(final int type) {
        if (mStoFileBean == null){
            return;
        }
        if (type == 0){
            if (TextUtils.isEmpty(mStoFileBean.getSmartContractPdf())){
                return;
            }
            if (TextUtils.isEmpty(ImageUtils.checkPDFIsPresense(mStoFileBean.getSmartContractPdf()))){
                // The start toast is queued through the handler before the network request begins.
                mMyHandler.sendEmptyMessage(START_LOAD);
                downloadPDFFile(mStoFileBean.getSmartContractPdf());
            }else {
                open(ImageUtils.checkPDFIsPresense(mStoFileBean.getSmartContractPdf()));
            }
        }else if (type == 1){
            if (TextUtils.isEmpty(mStoFileBean.getElectronicLicensePdf())){
                return;
            }
            if (TextUtils.isEmpty(ImageUtils.checkPDFIsPresense(mStoFileBean.getElectronicLicensePdf()))){
                mMyHandler.sendEmptyMessage(START_LOAD);
                downloadPDFFile(mStoFileBean.getElectronicLicensePdf());
            }else {
                open(ImageUtils.checkPDFIsPresense(mStoFileBean.getElectronicLicensePdf()));
            }
        }else{
            if (TextUtils.isEmpty(mStoFileBean.getBusinessPdf())){
                return;
            }
            if (TextUtils.isEmpty(ImageUtils.checkPDFIsPresense(mStoFileBean.getBusinessPdf()))){
                mMyHandler.sendEmptyMessage(START_LOAD);
                downloadPDFFile(mStoFileBean.getBusinessPdf());
            }else {
                open(ImageUtils.checkPDFIsPresense(mStoFileBean.getBusinessPdf()));
            }
        }
    }

    /**
     * Builds the destination as external storage/probe/last path segment and downloads from
     * ApiBase.SERVER_ADDRESS_API + path. For example, "upload/a/b.pdf" splits into ["upload", "a",
     * "b.pdf"], so the file is saved as probe/b.pdf.
     */
    private void downloadPDFFile(final String path){
        znFile = Environment.getExternalStorageDirectory() + File.separator + "probe";
        File file = new File(znFile);
        // mkdirs also creates any missing parent folders.
        if (!file.exists() && !file.isDirectory()){
            file.mkdirs();
        }
        String[] names = path.split("/");
        znFile = znFile + File.separator + names[names.length - 1];
        final String target = znFile;
        HttpOkhUtils.getInstance().download(ApiBase.SERVER_ADDRESS_API + path, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mMyHandler.sendEmptyMessage(LOAD_FAILE);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Saves the body, then posts the saved path as msg.obj so MyHandler can open it on
                // the handler's thread.
                if (!HttpOkhUtils.saveBody(response, target)) {
                    mMyHandler.sendEmptyMessage(LOAD_FAILE);
                    return;
                }
                // obtainMessage takes a pooled Message already targeted at mMyHandler.
                Message message = mMyHandler.obtainMessage();
                message.what = LOAD_TYPE_ZN;
                message.obj = target;
                mMyHandler.sendMessage(message);
            }
        });
    }

    /**
     * 打开商业文件
     */
    private void onStoClick(View view) {
        // Type 2 falls into the final else branch of downLoadZNPdf, which reads getBusinessPdf.
        getRequest(2);
    }

    /**
     * 返回主页
     */
    private void openMainPage(View view) {
        goToActivity(MainActivity.class);
    }

    /**
     * Asks for external storage read and write with request code 200. downLoadZNPdf runs only from
     * permissionSuccess, so no download or open happens without the grant.
     */
    private void getRequest(final int type){
        ZbPermission.with(this)
                .addRequestCode(200)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new ZbPermission.ZbPermissionCallback() {

                    @Override
                    public void permissionFail(int requestCode) {
                        SZToastUtils.showToast(getString(R.string.request_cancel));
                    }

                    @Override
                    public void permissionSuccess(int requestCode) {
                        downLoadZNPdf(type);
                    }
                });
    }

    /**
     * Copies record fields into the bound views and only then attaches the three row listeners, so
     * the rows do nothing until a record has loaded.
     */
    private void initStoInfo(){
        if (mStoFileBean == null){
            return;
        }
        dataBinding.tvZnStoCountry.setText(mStoFileBean.getStoCountryName());
        dataBinding.tvZnStoMoney.setText(mStoFileBean.getCollectMoney().toPlainString());
        dataBinding.tvZnStoTokenName.setText(mStoFileBean.getTokenSymbol());
        dataBinding.tvZnStoTokenNums.setText(mStoFileBean.getPublicCollectToken().toPlainString());
        dataBinding.tvZnStoTokenCode.setText(mStoFileBean.getStoCode());
        dataBinding.tvZnStoTokenName.setText(mStoFileBean.getTokenSymbol());
        dataBinding.tvZnStoTokenPrice.setText(mStoFileBean.getPublicCollectPrice().toPlainString() + " " + mStoFileBean.getFiatMoney());
        // Progress is optional. When present, the bar takes its integer part and the text its full
        // value, e.g. 75.5 sets the bar to 75 and shows "75.5%".
        if (mStoFileBean.getReviewProgress() != null){
            dataBinding.progress.setProgress(mStoFileBean.getReviewProgress().intValue());
            dataBinding.tvProgress.setText(mStoFileBean.getReviewProgress() + "%");
        }
        // Company and country prefer the record's own names and fall back to the STO-level names
        // when those are empty.
        if (!TextUtils.isEmpty(mStoFileBean.getCompanyName())){
            dataBinding.tvZhCompany.setText(mStoFileBean.getCompanyName());
        }else {
            dataBinding.tvZhCompany.setText(mStoFileBean.getStoCompanyName());
        }
        if (!TextUtils.isEmpty(mStoFileBean.getCountryName())){
            dataBinding.tvCountryAddress.setText(mStoFileBean.getCountryName());
        }else {
            dataBinding.tvCountryAddress.setText(mStoFileBean.getStoCountryName());
        }
        dataBinding.tvBandName.setText(mStoFileBean.getBandName());
        dataBinding.llZn.setOnClickListener(view -> onZnClick(view));
        dataBinding.llDz.setOnClickListener(view -> onDzClick(view));
        dataBinding.llSto.setOnClickListener(view -> onStoClick(view));
    }

    /**
     * Adds the status bar height as top margin so the title bar sits below it.
     */
    private void initToolbar() {
        //动态设置Toopbar的高度
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) dataBinding.llRootTab.getLayoutParams();
        params.topMargin = Eyes.getStatusBarHeight(this);
        dataBinding.llRootTab.setLayoutParams(params);
        dataBinding.tvTitle.setText(  getString(R.string.my_sto));
        dataBinding.imBack.setOnClickListener(view -> openMainPage(view));
    }

    /**
     * Only result code 1 is accepted; the first list entry is used and any others are ignored.
     */
    @Override
    public void setQueryStoBasicInfoResponse(HttpResultList<StoFileBean> result) {
        if (1 == result.getResultCode()){
            mStoFileBean = result.getData().get(0);
            initStoInfo();
        }
    }

    /**
     * Static and holding only a weak reference, so queued messages do not keep the activity alive;
     * messages arriving after it is collected are dropped.
     */
    private static class MyHandler extends Handler {
        private WeakReference<StoFinishActivity> mWeakReference;

        public MyHandler(StoFinishActivity activity) {
            mWeakReference = new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            StoFinishActivity activity = mWeakReference.get();
            if (activity == null){
                return;
            }
            // The success codes toast and treat msg.obj as a file path to open; LOAD_FAILE and
            // START_LOAD only toast.
            switch (msg.what){
                case LOAD_TYPE_ZN:
                case LOAD_TYPE_ZH:
                case LOAD_TYPE_STO:
                    SZToastUtils.showToast(activity.getString(R.string.download_file_succeed));
                    activity.open((String) msg.obj);
                    break;
                case LOAD_FAILE:
                    SZToastUtils.showToast(activity.getString(R.string.file_download_faile));
                    break;
                case START_LOAD:
                    SZToastUtils.showToast(activity.getString(R.string.start_download_file));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Shows a confirm dialog with the file path. Confirm starts PdfViewActivity with the path in
     * the "path" extra and dismisses the dialog; cancel has no action here.
     */
    private void open(final String path){
        mOpenPdfDialog = new CustomDialog(this, getString(R.string.open_pdf_file), path, 0, true);
        mOpenPdfDialog.setOnCommonDialogClickListener(new CustomDialog.OnCommonDialogClickListener() {
            @Override
            public void onConfirmClick() {
                startActivity(new Intent(StoFinishActivity.this, PdfViewActivity.class).putExtra("path", path));
                mOpenPdfDialog.dismiss();
            }

            @Override
            public void onCancelClick() {
            }
        });
        if (!mOpenPdfDialog.isShowing()){
            mOpenPdfDialog.show();
        }
    }

    @Override
    public void onBackPressed() {
        goToActivity(MainActivity.class);
        super.onBackPressed();
    }

    @Override
    protected int onCreate() {
        setNotState();
        return R.layout.activity_sto_finish;
    }

    @Override
    protected void initData() {
        // mStoFileBean is still null at this point, so initStoInfo returns at once; the presenter
        // response fills the views later.
        initStoInfo();
        mPresenterlmpl.queryStoBaseInfo(baseId);
    }

    @Override
    protected void initView() {
        // initData uses the presenter created here, so this setup must run before initData.
        initToolbar();
        baseId = getIntent().getStringExtra("baseId");
        mPresenterlmpl = new StoFinishPresenterlmpl(this, this);
        mMyHandler = new MyHandler(this);
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the base class finishes destruction.
        mPresenterlmpl.unsubscribe();
        super.onDestroy();
    }
}
