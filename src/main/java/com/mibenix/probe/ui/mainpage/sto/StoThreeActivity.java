/*
 * Shows the details of an STO record and lets the user open its three PDFs or go on to
 * StoFinishActivity with the same baseId. The record is queried again in every onResume while
 * baseId is non-empty, and setQueryStoBasicInfoResponse keeps the first result and fills the
 * views. Document rows follow a chain of permission request, local-copy check, download and
 * MyHandler, and a failed download here posts LOAD_FAILE. Listeners are attached once in initData
 * whether or not data has loaded; clicks made before the record arrives return early.
 */
package com.mibenix.probe.ui.mainpage.sto;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.mibenix.baseframe.customview.dialogs.CustomDialog;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.StoFileBean;
import com.mibenix.probe.databinding.ActivityStoThreeBinding;
import com.mibenix.probe.presenter.mainpage.sto.StothreeContract;
import com.mibenix.probe.presenter.mainpage.sto.StothreePresenterlmpl;
import com.mibenix.probe.utils.ImageUtils;
import com.mibenix.probe.utils.OkhttpUtils.HttpOkhUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.unistrong.yang.zb_permission.ZbPermission;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class StoThreeActivity extends BaseNoModelWhiteActivity<ActivityStoThreeBinding> implements StothreeContract.View{
    /**
     * Message codes read by MyHandler; any of the three LOAD_TYPE codes opens the file, and
     * downloads here only send LOAD_TYPE_ZN.
     */
    public static final int LOAD_TYPE_ZN = 10001;
    public static final int LOAD_TYPE_ZH = 10002;
    public static final int LOAD_TYPE_STO = 10003;
    public static final int LOAD_FAILE = 10004;
    public static final int START_LOAD = 10005;

    /**
     * Id from the "baseId" extra; it drives the query in onResume and is forwarded to
     * StoFinishActivity.
     */
    private String baseId;
    /**
     * Null until a query returns result code 1; downLoadZNPdf and initStoInfo return early while
     * it is null.
     */
    private StoFileBean mStoFileBean;
    private StothreePresenterlmpl mPresenterlmpl;
    /**
     * Written by downloadPDFFile; it holds the path of the latest download started, and each
     * download's callback keeps its own copy of it.
     */
    private String znFile;
    private MyHandler mMyHandler;
    private CustomDialog mOpenPdfDialog;

    /**
     * 打开智能合约文件
     */
    private void onZnClick(View view) {
        // Type 0 maps to getSmartContractPdf in downLoadZNPdf.
        getRequest(0);
    }

    /**
     * 打开电子许可证文件
     */
    private void onZhClick(View view) {
        // Type 1 maps to getElectronicLicensePdf in downLoadZNPdf.
        getRequest(1);
    }

    /**
     * Chooses a path by type (0, 1, or else business) and returns when the record or that path is
     * empty. An empty result from checkPDFIsPresense means no local copy, so it toasts and
     * downloads; otherwise it opens the returned path.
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
     * Saves into external storage/probe using the part after the last "/", e.g. "x/y/c.pdf"
     * becomes probe/c.pdf, fetched from ApiBase.SERVER_ADDRESS_API + path.
     */
    private void downloadPDFFile(final String path){
        znFile = Environment.getExternalStorageDirectory() + File.separator + "probe";
        File file = new File(znFile);
        if (!file.exists() && !file.isDirectory()){
            file.mkdirs();
        }
        String[] names = path.split("/");
        znFile = znFile + File.separator + names[names.length - 1];
        final String savePath = znFile;
        HttpOkhUtils.getInstance().download(ApiBase.SERVER_ADDRESS_API + path, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Reports network failure through the handler, so the failure toast shows on the
                // handler's thread.
                mMyHandler.sendEmptyMessage(LOAD_FAILE);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Saves the body, then hands the saved path to MyHandler, which opens it.
                if (!HttpOkhUtils.saveBody(response, savePath)) {
                    mMyHandler.sendEmptyMessage(LOAD_FAILE);
                    return;
                }
                Message message = mMyHandler.obtainMessage();
                message.what = LOAD_TYPE_ZN;
                message.obj = savePath;
                mMyHandler.sendMessage(message);
            }
        });
    }

    /**
     * 打开商业文件
     */
    private void onStoClick(View view) {
        // Type 2 reaches the business-document branch of downLoadZNPdf.
        getRequest(2);
    }

    /**
     * 打开STO完成界面
     */
    private void openStoFinishPage(View view) {
        // Passes the same baseId on, so the finish screen loads this record.
        startActivity(new Intent(this, StoFinishActivity.class).putExtra("baseId", baseId));
    }

    /**
     * Requests read and write storage with code 200; only the success callback reaches
     * downLoadZNPdf, and refusal just shows a toast.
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
     * 关闭
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * Attached independently of loading, so these rows are clickable before data arrives.
     */
    private void initListener(){
        dataBinding.llUploadZn.setOnClickListener(view -> onZnClick(view));
        dataBinding.llUploadZh.setOnClickListener(view -> onZhClick(view));
        dataBinding.llUploadSto.setOnClickListener(view -> onStoClick(view));
        dataBinding.tvCheck.setOnClickListener(view -> openStoFinishPage(view));
    }

    /**
     * Fills the views from the loaded record; it runs on every successful response, so each
     * onResume query refreshes the screen.
     */
    private void initStoInfo(){
        if (mStoFileBean == null){
            return;
        }
        dataBinding.tvZnHy.setText(mStoFileBean.getSmartAddress());
        dataBinding.tvZnStoCountry.setText(mStoFileBean.getStoCountryName());
        dataBinding.tvZnStoCode.setText(mStoFileBean.getStoCode());
        dataBinding.tvZnStoTokenName.setText(mStoFileBean.getTokenSymbol());
        dataBinding.tvZnStoTokenNums.setText(mStoFileBean.getIssuTotalToken().toPlainString());
        dataBinding.tvZnStoTokenOriginal.setText(mStoFileBean.getOriginalTokens().toPlainString());
        dataBinding.tvZnStoTokenOpen.setText(mStoFileBean.getPublicCollectToken().toPlainString());
        dataBinding.tvZnStoTokenPrice.setText(mStoFileBean.getPublicCollectPrice().toPlainString() + " " + mStoFileBean.getFiatMoney());
        // Own company and country names win, and the STO-level names are used when those are
        // empty.
        if (!TextUtils.isEmpty(mStoFileBean.getCompanyName())){
            dataBinding.tvZhCompany.setText(mStoFileBean.getCompanyName());
        }else {
            dataBinding.tvZhCompany.setText(mStoFileBean.getStoCompanyName());
        }
        if (!TextUtils.isEmpty(mStoFileBean.getCountryName())){
            dataBinding.tvZhAddress.setText(mStoFileBean.getCountryName());
        }else {
            dataBinding.tvZhAddress.setText(mStoFileBean.getStoCountryName());
        }
        dataBinding.tvZhPersonAddress.setText(mStoFileBean.getPersonCountryName());
        dataBinding.tvZhPersonName.setText(mStoFileBean.getPersonRealName());
        dataBinding.tvZhPersonCode.setText(mStoFileBean.getUserId());
        dataBinding.tvZhRegisterDay.setText(mStoFileBean.getCreateTime());
    }

    /**
     * Binds the status bar view and makes the top bar's back control finish this screen.
     */
    private void initToolbar() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.llStoTopItem.rlBack.setOnClickListener(view -> onBackClick(view));
    }

    /**
     * Result code 1 is the only accepted result; the first item replaces the stored record and the
     * views are refilled.
     */
    @Override
    public void setQueryStoBasicInfoResponse(HttpResultList<StoFileBean> result) {
        if (1 == result.getResultCode()){
            mStoFileBean = result.getData().get(0);
            initStoInfo();
        }
    }

    /**
     * Weak reference lets the activity be collected while messages are pending; handleMessage then
     * does nothing.
     */
    private static class MyHandler extends Handler {
        private WeakReference<StoThreeActivity> mWeakReference;

        public MyHandler(StoThreeActivity activity) {
            mWeakReference = new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            StoThreeActivity activity = mWeakReference.get();
            if (activity == null){
                return;
            }
            // Success codes toast and open msg.obj as a path; the failure and start codes only
            // toast.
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

    @Override
    protected int onCreate() {
        // Layout id for the base class to inflate; this screen needs no extra setup here.
        return R.layout.activity_sto_three;
    }

    @Override
    protected void initData() {
        // Only listeners are set here; data arrives from the query in onResume.
        initListener();
    }

    @Override
    protected void initView() {
        // The presenter and handler created here must exist before onResume queries and before any
        // download posts a message.
        initToolbar();
        baseId = getIntent().getStringExtra("baseId");
        mPresenterlmpl = new StothreePresenterlmpl(this, this);
        mMyHandler = new MyHandler(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the query when no id came in the intent, leaving the views empty.
        if (!TextUtils.isEmpty(baseId)){
            mPresenterlmpl.queryStoBaseInfo(baseId);
        }
    }

    /**
     * Builds a fresh dialog each time with the path as its text; confirming opens PdfViewActivity
     * with that path and dismisses it, while cancel has no action here.
     */
    private void open(final String path){
        mOpenPdfDialog = new CustomDialog(this, getString(R.string.open_pdf_file), path, 0, true);
        mOpenPdfDialog.setOnCommonDialogClickListener(new CustomDialog.OnCommonDialogClickListener() {
            @Override
            public void onConfirmClick() {
                startActivity(new Intent(StoThreeActivity.this, PdfViewActivity.class).putExtra("path", path));
                mOpenPdfDialog.dismiss();
            }

            @Override
            public void onCancelClick() {
            }
        });
        // show is called only when this new dialog is not already showing.
        if (!mOpenPdfDialog.isShowing()){
            mOpenPdfDialog.show();
        }
    }

}
