/*
 * Lets the user choose a country, enter a symbol name of 3 to 6 characters, attach PDF files
 * uploaded under that name and location, create the symbol, and then go to a trading screen.
 * initView creates the lists and handler that initData and every callback use. Upload path: upload
 * click, validation, storage permission, document picker, onActivityResult forwarding,
 * onFilePicked, uploadFile, then the list is updated. Tapping a file name opens a local copy or
 * downloads one first; MyHandler brings the result back and opens it. Delete asks for
 * confirmation, calls the server, then drops the row.
 */
package com.mibenix.probe.ui.tokens;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mibenix.baseframe.customview.dialogs.CustomDialog;
import com.mibenix.baseframe.customview.nicespinner.NiceSpinner;
import com.mibenix.baseframe.utils.FileUploadUtils;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.TokenFileAdapter;
import com.mibenix.probe.data.api.base.Rurl;
import com.mibenix.probe.data.model.ImageUploadEntity;
import com.mibenix.probe.data.model.PhoneFrontBean;
import com.mibenix.probe.databinding.ActivityAddTokenBinding;
import com.mibenix.probe.interfaces.UploadImage2Callback;
import com.mibenix.probe.ui.mainpage.sto.PdfViewActivity;
import com.mibenix.probe.ui.market.ktransation.CoinTransactionActivity;
import com.mibenix.probe.utils.DocumentPickerUtil;
import com.mibenix.probe.utils.HttpsUtils;
import com.mibenix.probe.utils.ImageUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.unistrong.yang.zb_permission.ZbPermission;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AddTokenActivity extends BaseNoModelWhiteActivity<ActivityAddTokenBinding> {
    /**
     * Country names for the location spinner, refilled by initDataSource from the server list.
     */
    private List<String> dataSource;
    /**
     * Selected country name; it stays null until countries load, and isCorrect rejects every
     * action until then.
     */
    private String location;
    private DocumentPickerUtil documentPickerUtil;
    /**
     * Stores the spinner's item text, which uploadFile later sends with each PDF.
     */
    private void onLocationSelected(NiceSpinner nsLocation, View view, int position, long id) {
        location = nsLocation.getItemAtPosition(position).toString();
    }

    /**
     * Validation runs before the permission request, so the picker never opens without a location
     * and a valid name.
     */
    private void onUploadClick(View view) {
        if (!isCorrect()) {
            return;
        }
        getRequest();
    }

    /**
     * Asks for both storage permissions with request code 200 and opens the picker only on grant.
     * The picked file comes back through onActivityResult, which forwards it to
     * documentPickerUtil.
     */
    private void getRequest(){
        ZbPermission.with(this)
                .addRequestCode(200)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new ZbPermission.ZbPermissionCallback() {
                    @Override
                    public void permissionSuccess(int requestCode) {
                        documentPickerUtil.pickDocument();
                    }

                    @Override
                    public void permissionFail(int requestCode) {
                        SZToastUtils.showToast(getString(R.string.request_cancel));
                    }

                });
    }

    /**
     * The adapter holds fileList itself, so the later add and remove calls on fileList, followed
     * by notifyDataSetChanged, are what refresh the rows.
     */
    private void initAdapter() {
        mTokenFileAdapter = new TokenFileAdapter(fileList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        dataBinding.rv.setLayoutManager(linearLayoutManager);
        dataBinding.rv.setAdapter(mTokenFileAdapter);
        mTokenFileAdapter.notifyDataSetChanged();
        mTokenFileAdapter.setOnItemChildClickListener((adapter, view, position) -> onFileItemChildClick(adapter, view, position));
    }

    /**
     * For delete, the row index goes into currentPosition before askDeleteFile copies it into
     * mDeletePosition. Tapping the name opens the file, downloading it first if needed.
     */
    private void onFileItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ImageUploadEntity imageUploadEntity = mTokenFileAdapter.getItem(position);
        if (view.getId() == R.id.tv_delete) {
            currentPosition = position;
            askDeleteFile(imageUploadEntity.getId());
        } else if (view.getId() == R.id.tv_name) {
            downLoadZNPdf(imageUploadEntity.getUrl());
        }
    }

    /**
     * An empty result from checkPDFIsPresense means no local copy, so a download starts. Any other
     * result is used as the local path and opened at once.
     */
    private void downLoadZNPdf(String url) {
        if (TextUtils.isEmpty(ImageUtils.checkPDFIsPresense(url))) {
            showDialog(getString(R.string.downloading_file));
            HttpsUtils.downloadPDFFile(this, url, this::notifyDownloadResult);
        } else {
            open(ImageUtils.checkPDFIsPresense(url));
        }
    }

    /**
     * Results go through mMyHandler rather than straight to the views, so the dialog and the open
     * prompt run on the handler's looper thread. An empty path counts as a failed download.
     */
    private void notifyDownloadResult(String downloadPath) {
        if (TextUtils.isEmpty(downloadPath)) {
            mMyHandler.sendEmptyMessage(LOAD_FAILE);
        } else {
            Message msg = mMyHandler.obtainMessage();
            msg.what = LOAD_TYPE_ZN;
            //使用obj存储一些变量，用于callBack回调的时候，知道调用回调的参数
            msg.obj = downloadPath;
            mMyHandler.sendMessage(msg);
        }
    }

    /**
     * Replaces all entries and preselects the first country, so isCorrect can pass without a
     * spinner tap; for example, [A, B] gives location A.
     */
    private void initDataSource(final List<PhoneFrontBean> list) {
        dataSource.clear();
        for (PhoneFrontBean country : list) {
            dataSource.add(country.getCountryName());
        }

        if (dataSource.size() > 0) {
            location = dataSource.get(0);
        }

        dataBinding.npLocation.attachDataSource(dataSource);
        dataBinding.npLocation.setOnSpinnerItemSelectedListener((niceSpinner, view, position, id) -> onLocationSelected(niceSpinner, view, position, id));
    }

    private void initListener() {
        dataBinding.ivUpload.setOnClickListener((View.OnClickListener)view -> onUploadClick(view));
        dataBinding.rtCreate.setOnClickListener((View.OnClickListener)view -> onCreateClick(view));
        dataBinding.rtTrade.setOnClickListener((View.OnClickListener)view-> onTradeClick(view));
    }

    /**
     * Returns false with a toast at the first rule that fails: no location, empty name, or a
     * trimmed length outside 3..6. For example, "AB" fails, " ABCDEF " passes as 6 characters, and
     * "ABCDEFG" fails.
     */
    private boolean isCorrect() {
        if (TextUtils.isEmpty(location)) {
            SZToastUtils.showToast(getString(R.string.select_location));
            return false;
        }
        String symbolName = dataBinding.etToken.getText().toString().trim();
        if (TextUtils.isEmpty(symbolName)) {
            SZToastUtils.showToast(getString(R.string.input_assest_name));
            return false;
        } else {
            if (symbolName.length() < 3 || symbolName.length() > 6) {
                SZToastUtils.showToast(getString(R.string.assest_name_lmit));
                return false;
            }
        }
        return true;
    }

    /**
     * Taps are ignored while the dialog is showing, so the stored id and position can't change
     * under it. The dialog and listener are built once and reused, and they read mDeleteFileId and
     * mDeletePosition at confirm time, which is why both are set before show.
     */
    private void askDeleteFile(int fileId) {
        if (mCustomDialog != null && mCustomDialog.isShowing()) {
            return;
        }
        mDeleteFileId = fileId;
        mDeletePosition = currentPosition;
        if (mCustomDialog == null) {
            mCustomDialog = new CustomDialog(this, "", getString(R.string.weather_delete_address), 0, true);
            mCustomDialog.setOnCommonDialogClickListener(new CustomDialog.OnCommonDialogClickListener() {
                @Override
                public void onConfirmClick() {
                    // The entity is copied into a local before the network call, so the callback
                    // removes the row chosen when confirm was pressed, wherever it now sits.
                    ImageUploadEntity deleteEntity = fileList.get(mDeletePosition);
                    HttpsUtils.deleteFileToken(mDeleteFileId, response -> removeFile(fileList.indexOf(deleteEntity),response));
                }
                private void removeFile(int position,String response) {
                        // remove with an int removes by index, the row's current position, or
                        // nothing if the row is already gone.
                        if (position >= 0) {
                            fileList.remove(position);
                        }
                        mTokenFileAdapter.notifyDataSetChanged();
                }
                @Override
                public void onCancelClick() {
                }
            });
        }
        mCustomDialog.show();
    }

    /**
     * The trade button appears only after the server confirms creation.
     */
    private void onCreateSuccess(String response) {
        SZToastUtils.showToast(getString(R.string.create_success));
        dataBinding.rtTrade.setVisibility(View.VISIBLE);
    }

    private void onCreateClick(View view) {
        if (!isCorrect()) {
            return;
        }
        String symbolName = dataBinding.etToken.getText().toString().trim();
        // Only the trimmed symbol name is sent here; location is checked but not passed.
        HttpsUtils.createSybolAction(symbolName, response -> onCreateSuccess(response));
    }

    /**
     * Passes the symbol with "/OZ" appended as the "info" extra, so "ABC" becomes "ABC/OZ", then
     * closes this screen.
     */
    private void onTradeClick(View view) {
        String symbolName = dataBinding.etToken.getText().toString().trim();
        startActivity(new Intent(this, CoinTransactionActivity.class).putExtra("info", symbolName + "/OZ"));
        finish();
    }

    private CustomDialog mOpenPdfDialog;

    /**
     * Builds a new dialog on each call with the path as its message; confirming opens
     * PdfViewActivity with the same path in the "path" extra.
     */
    private void open(String path) {
        mOpenPdfDialog = new CustomDialog(this, getString(R.string.open_pdf_file), path, 0, true);
        mOpenPdfDialog.setOnCommonDialogClickListener(new CustomDialog.OnCommonDialogClickListener() {
            @Override
            public void onConfirmClick() {
                startActivity(new Intent(AddTokenActivity.this, PdfViewActivity.class).putExtra("path", path));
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

    private void onBackClick(View view) {
        finish();
    }

    private List<ImageUploadEntity> fileList;
    private TokenFileAdapter mTokenFileAdapter;
    private CustomDialog mCustomDialog;
    private MyHandler mMyHandler;
    private int mDeletePosition;
    private int mDeleteFileId;
    private int currentPosition;

    /**
     * Uploads the PDF with the trimmed symbol name and the selected location. The progress dialog
     * is dismissed on both outcomes. The entity is added on the UI thread, and a null entity is
     * shown as a failure.
     */
    private void uploadFile(String path) {
        showDialog(getString(R.string.pdf_uplod_process));
        new FileUploadUtils(path, Rurl.UPLOAD_PDF_URL, dataBinding.etToken.getText().toString().trim(), location)
                .setImageCallback(new UploadImage2Callback() {
                    // Adding and notifying together keeps the adapter, which shares fileList, in
                    // step with the list.
                    private void addUploadedFile(ImageUploadEntity imageUploadEntity) {
                        fileList.add(imageUploadEntity);
                        mTokenFileAdapter.notifyDataSetChanged();
                    }
                    @Override
                    public void faile() {
                        SZToastUtils.showToast(getString(R.string.upload_faile));
                        dismissDialog();
                    }
                    @Override
                    public void success(final ImageUploadEntity imageUploadEntity) {
                        dismissDialog();
                        if (imageUploadEntity != null) {
                            runOnUiThread(() ->  addUploadedFile(imageUploadEntity));
                        } else {
                            SZToastUtils.showToast(getString(R.string.upload_faile));
                        }
                    }
                });
    }

    @Override
    protected void initData() {
        // Countries load asynchronously, and the spinner is filled only if the list is non-empty.
        HttpsUtils.getCountryCodeList(list -> onCountryCodesLoaded(list));
        initAdapter();
        initListener();

        documentPickerUtil = new DocumentPickerUtil(this);
        documentPickerUtil.setOnFilePickedListener(new DocumentPickerUtil.OnFilePickedListener() {
            @Override
            public void onFilePicked(@NonNull Uri uriPath, @NonNull String displayName, @NonNull String filePath) {
                String info = "Selected file URI: " + uriPath.toString();
                String info1 = "Selected file display name: " + displayName;
                String info2 = "Selected file filePath: " + filePath;
                // Only paths ending in lowercase ".pdf" are uploaded; for example, "report.PDF" is
                // rejected with a toast.
                if (!filePath.endsWith(".pdf")) {
                    SZToastUtils.showToast(getString(R.string.select_file_pdf));
                    return;
                }
                uploadFile(filePath);
            }

            @Override
            public void onError(String error) {
                Toast.makeText(AddTokenActivity.this, error, Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * A null or empty list is ignored, leaving location null so validation keeps failing.
     */
    private void onCountryCodesLoaded(List list) {
        if (list != null && list.size() > 0){
            initDataSource(list);
        }
    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.toolbarView.tvTitle.setText(R.string.generate_assest);
        dataBinding.toolbarView.imBack.setOnClickListener((View.OnClickListener)view->onBackClick(view));

        // Created here, before initData runs, because the adapter, the spinner and the download
        // callbacks all use these objects.
        dataSource = new ArrayList<>();
        fileList = new ArrayList<>();
        mMyHandler = new MyHandler(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded, so the picker has to pick out its own request.
        documentPickerUtil.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Message codes that MyHandler switches on; notifyDownloadResult sends LOAD_TYPE_ZN with a
     * path, or LOAD_FAILE.
     */
    public static final int LOAD_TYPE_ZN = 10001;
    public static final int LOAD_FAILE = 10004;
    public static final int START_LOAD = 10005;

    /**
     * Static, with only a weak reference to the activity, so queued messages don't keep the
     * activity strongly reachable.
     */
    private static class MyHandler extends Handler {
        private WeakReference<AddTokenActivity> mWeakReference;

        public MyHandler(AddTokenActivity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AddTokenActivity activity = mWeakReference.get();

            switch (msg.what) {
                case LOAD_TYPE_ZN:
                    activity.dismissDialog();
                    SZToastUtils.showToast(activity.getString(R.string.download_file_succeed));
                    // obj carries the downloaded file path that notifyDownloadResult set.
                    String path = (String) msg.obj;
                    activity.open(path);
                    break;
                case LOAD_FAILE:
                    activity.dismissDialog();
                    SZToastUtils.showToast(activity.getString(R.string.file_download_faile));
                    break;

                case START_LOAD:
                    SZToastUtils.showToast(activity.getString(R.string.start_download_file));
                    break;

            }
        }
    }

    private final int REQUEST_FILE_PICKER = 12;

    /**
     * Base-class hook that supplies the layout resource id for the data binding.
     */
    @Override
    protected int onCreate() {
        return R.layout.activity_add_token;
    }
}
