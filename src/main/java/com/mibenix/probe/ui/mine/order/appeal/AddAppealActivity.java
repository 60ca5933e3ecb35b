/*
 * Lets the current user file an appeal against a fiat order passed in the "info" extra. Once the
 * order is known, its fields and the appeal reason are bound: a buyer gets one fixed reason, and
 * anyone else picks from a two-item spinner. A proof image goes through a chain of steps. Storage
 * permission comes first, then presenter image selection, then an upload whose response yields a
 * key, then key resolution to a full URL, then a Handler message that loads the image into ivBg.
 * Submitting needs both a reason and that URL, asks for confirmation in a dialog, and hands
 * everything to the presenter, whose success reply closes the screen.
 */
package com.mibenix.probe.ui.mine.order.appeal;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mibenix.baseframe.customview.dialogs.AppealOrderDialog;
import com.mibenix.baseframe.customview.nicespinner.NiceSpinner;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.model.AppealAllBean;
import com.mibenix.probe.data.model.FiatOrderAllBean;
import com.mibenix.probe.databinding.ActivityAddAppealBinding;
import com.mibenix.probe.presenter.appeal.AppealContract;
import com.mibenix.probe.presenter.appeal.AppealPresenterlmpl;
import com.mibenix.probe.ui.mine.order.ViewImageActivity;
import com.mibenix.probe.utils.GlideUtils;
import com.mibenix.probe.utils.HttpsUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.unistrong.yang.zb_permission.ZbPermission;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AddAppealActivity extends BaseNoModelWhiteActivity<ActivityAddAppealBinding> implements AppealContract.View {
    /**
     * Order under appeal, read from the "info" extra; if it is null the form is never bound.
     */
    private FiatOrderAllBean.FiatOrder mFiatOrder;
    private List<String> datas = new ArrayList<>();
    private AppealPresenterlmpl mPresenterlmpl;
    /**
     * Full URL of the uploaded proof image. While it is empty, submit is blocked and tapping ivBg
     * starts a new pick instead of opening the viewer.
     */
    private String urlPath = "";
    /**
     * Reason sent with the appeal; initOrderData sets a default and the spinner selection replaces
     * it.
     */
    private String currentReason ;
    private MyHandler mMyHandler;
    /**
     * Key returned by the upload; getUrlFullAddress resolves it into urlPath.
     */
    private String urlKey = "";

    @Override
    protected int onCreate() {
        return R.layout.activity_add_appeal;
    }

    @Override
    protected void initData() {
        initOrderData();

    }

    @Override
    protected void initView() {
        initToobar();
        mFiatOrder = (FiatOrderAllBean.FiatOrder) this.getIntent().getSerializableExtra("info");
        mPresenterlmpl = new AppealPresenterlmpl(this,this);
        mMyHandler = new MyHandler(this);
    }

    @Override
    protected void onDestroy() {
        mPresenterlmpl.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void setUpdateStateResponse(HttpResult<Object> result) {
        //空实现
    }

    @Override
    public void setCommitAppealInfoResponse(HttpResult<AppealAllBean.AppealBean> result) {
        // Only result code 1 counts as success; any other code leaves the form open with no
        // message.
        if (1 == result.getResultCode()) {
            SZToastUtils.showToast(getString(R.string.commit_success));
            finish();
        }
    }


    @Override
    public void getSelectImageData(File file) {

    }

    /**
     * The upload response is a JSON object whose "data" field holds the stored image key. An empty
     * response is ignored, so urlPath keeps its previous value.
     */
    @Override
    public void setUploadAvatarResponse(String data) {
        if (!TextUtils.isEmpty(data)) {
            JSONObject object = JSON.parseObject(data);
            urlKey = object.getString("data");
            String upload = "-----upload key" + urlKey;
            getUrlFullAddress();
        }
    }

    /**
     * The URL is stored before message 1 is sent because the handler reads urlPath from the
     * activity, not from the message.
     */
    private void showUploadedImage(String data) {
        if (!TextUtils.isEmpty(data)){
            this.urlPath = data;
            Message msg = new Message();
            msg.what = 1;
            mMyHandler.sendMessage(msg);
        }
    }
    //提交申诉
    private void onSubmitClick(View view) {
        if (TextUtils.isEmpty(currentReason)) {
            SZToastUtils.showToast(getString(R.string.appeal_reson));
            return;
        }
        if (TextUtils.isEmpty(urlPath)) {
            SZToastUtils.showToast(getString(R.string.upload_pz_photo));
            return;
        }
        String remark = dataBinding.etOther.getText().toString().trim();
        int type;

        // Appeal type is 1 when the logged-in user is the order's buyer and 2 otherwise, the same
        // role split initOrderData uses to choose the reason.
        if (MyApplication.getInstance().getSignedInUser().getId() == mFiatOrder.getUserIdBuy()) {
            type = 1;
        } else {
            type = 2;
        }

        AppealOrderDialog cancelOrderDialog = new AppealOrderDialog(this);
        cancelOrderDialog.setOnCommonDialogClickListener(new AppealOrderDialog.OnCommonDialogClickListener() {
            @Override
            public void onConfirmClick() {
                // type and remark are fixed when the dialog is built, but currentReason and
                // urlPath are read from the fields at confirm time.
                mPresenterlmpl.commitAppealInfo(type,mFiatOrder.getOrderNo(),mFiatOrder.getId(),currentReason,urlPath,remark);
                cancelOrderDialog.dismiss();
            }

            @Override
            public void onCancelClick() {

            }
        });
        cancelOrderDialog.show();
    }

    private void onImageClick(View view) {
        // ivBg serves as both picker and preview: with an image it opens the full-size viewer, and
        // without one it starts the pick flow.
        if (!TextUtils.isEmpty(urlPath)) {
            startActivity(new Intent(this, ViewImageActivity.class).putExtra("url", urlPath));
        } else {
            getRequest();
        }
    }

    private void onImCodeClick(View view) {
        getRequest();
    }

    private void getRequest() {
        // Both storage permissions must be granted before the presenter's selectImage(1) runs; a
        // refusal only shows a toast.
        ZbPermission.with(this)
                .addRequestCode(200)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new ZbPermission.ZbPermissionCallback() {
                    @Override
                    public void permissionSuccess(int requestCode) {
                        mPresenterlmpl.selectImage(1);
                    }

                    @Override
                    public void permissionFail(int requestCode) {
                        SZToastUtils.showToast(getString(R.string.request_cancel));
                    }
                });
    }

    private void getUrlFullAddress() {
        // The resolved URL arrives in the downloadUrl callback and is passed straight on to
        // showUploadedImage.
        HttpsUtils.downloadUrl(urlKey, fullUrl ->
                showUploadedImage(fullUrl));
    }

    //静态内部类+弱引用来解决内存泄漏问题
    private static class MyHandler extends Handler {
        /**
         * Holds the activity weakly so queued messages do not keep it alive. The handler is
         * created in initView, so it delivers on that thread's looper whichever thread ran the
         * downloadUrl callback.
         */
        private WeakReference<AddAppealActivity> mWeakReference;

        public MyHandler(AddAppealActivity addAppealActivity) {
            mWeakReference = new WeakReference<AddAppealActivity>(addAppealActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AddAppealActivity addAppealActivity = mWeakReference.get();
            // A message that arrives after the activity has been collected is dropped.
            if (addAppealActivity == null) {
                return;
            }
            // Only what == 1 is handled; it reloads ivBg from the activity's current urlPath.
            if (msg.what == 1) {
                GlideUtils.glideVisobleImages(addAppealActivity, addAppealActivity.dataBinding.ivBg, addAppealActivity.urlPath);
            }
        }
    }

    private void initListener() {
        dataBinding.imCode.setOnClickListener(v -> onImCodeClick(v));
        dataBinding.ivBg.setOnClickListener(v -> onImageClick(v));
        dataBinding.tvSure.setOnClickListener(v -> onSubmitClick(v));
    }

    private void initOrderData() {

        // Returning here also skips initListener, so without an order none of the buttons respond.
        if (mFiatOrder == null) return;
        dataBinding.tvSellName.setText(mFiatOrder.getPaymentUserName());
        dataBinding.tvOrderNo.setText(mFiatOrder.getOrderNo());
        dataBinding.tvCkNum.setText(mFiatOrder.getReferenceNum());
        // A buyer gets one fixed reason shown as plain text with the spinner hidden. Others get
        // two choices with the first preselected, so currentReason is never empty.
        if (MyApplication.getInstance().getSignedInUser().getId() == mFiatOrder.getUserIdBuy()) {
            dataBinding.tvBuyResean.setVisibility(View.VISIBLE);
            dataBinding.tintedNiceSpinner.setVisibility(View.GONE);
            dataBinding.tvBuyResean.setText(getString(R.string.yizz_wfx));
            currentReason = getString(R.string.yizz_wfx);
        } else {
            datas = Arrays.asList(getString(R.string.wfk_dj), getString(R.string.fk_not_correct));
            currentReason = datas.get(0);
            dataBinding.tvBuyResean.setVisibility(View.GONE);
            dataBinding.tintedNiceSpinner.setVisibility(View.VISIBLE);
            dataBinding.tintedNiceSpinner.attachDataSource(datas);
            /*
             * 选择下拉列表内容作为申诉原因
             */
            dataBinding.tintedNiceSpinner.setOnSpinnerItemSelectedListener((parent, view, position, id) -> onReasonSelected(parent, view, position, id));
        }
        initListener();
    }
    private void onReasonSelected(NiceSpinner parent, View view, int position, long id) {
        // Reads the label back from the spinner at the chosen position, so the submitted reason is
        // exactly the displayed text.
        currentReason = parent.getItemAtPosition(position).toString();
    }


    private void initToobar() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.layoutToolbar.tvTitle.setText(getString(R.string.appeal));
        dataBinding.layoutToolbar.imBack.setOnClickListener(v -> onBackClick(v));
    }

    private void onBackClick(View v) {
        finish();
    }
}
