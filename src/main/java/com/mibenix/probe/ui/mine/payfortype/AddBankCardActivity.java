/*
 * Lets the user enter or edit a bank-card payment method and submit it through
 * PayforPresenterlmpl, which reports back through the PayforContract.View methods below. When the
 * launching intent carries a PayforTypeBean under "info", the form is prefilled and submitting
 * modifies that record by id; otherwise submitting adds a new one. An optional image is tracked as
 * two strings: urlKey, the key sent to the server as qrCode, and urlPath, the resolved address
 * shown in ivBg. The key is resolved through HttpsUtils.downloadUrl, and the result reaches the
 * view only through MyHandler.
 */
package com.mibenix.probe.ui.mine.payfortype;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mibenix.baseframe.customview.nicespinner.NiceSpinner;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.BankBean;
import com.mibenix.probe.data.model.PayforTypeBean;
import com.mibenix.probe.databinding.ActivityAddBankCardBinding;
import com.mibenix.probe.presenter.payfor.PayforContract;
import com.mibenix.probe.presenter.payfor.PayforPresenterlmpl;
import com.mibenix.probe.ui.mine.order.ViewImageActivity;
import com.mibenix.probe.utils.GlideUtils;
import com.mibenix.probe.utils.HttpsUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.unistrong.yang.zb_permission.ZbPermission;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AddBankCardActivity extends BaseNoModelWhiteActivity<ActivityAddBankCardBinding> implements PayforContract.View {

    /**
     * Created in initView and released with unsubscribe in onDestroy; every request and result for
     * this screen goes through it.
     */
    private PayforPresenterlmpl mPresenterlmpl;
    /**
     * Follows the spinner's current bank: it starts as the edited record's bank name or the first
     * list entry, then changes on each selection.
     */
    String currentBankName = "";
    /**
     * Bank choices for the spinner, filled only by setBankListResponse.
     */
    private List<BankBean> mList;
    /**
     * Non-null only in edit mode; decides between add and modify in addBankAccount and between the
     * two spinner setups in initBankData.
     */
    private PayforTypeBean mTypeBean;
    private MyHandler mMyHandler;
    /**
     * Resolved image address. It stays empty until downloadUrl returns a non-empty result, and
     * while it is empty a tap on ivBg starts image selection instead of opening the viewer.
     */
    private String urlPath = "";
    /**
     * Server key of the chosen image, sent as qrCode; set from an existing record or from an
     * upload response.
     */
    private String urlKey = "";

    @Override
    protected void initData() {
        dataBinding.tvSure.setOnClickListener(this::onSubmitClick);
        dataBinding.imCode.setOnClickListener(this::onSelectImageClick);
        dataBinding.ivBg.setOnClickListener(this::onImageClick);
    }

    @Override
    protected void initView() {
        initToolbar();
        mPresenterlmpl = new PayforPresenterlmpl(this, this);
        mMyHandler = new MyHandler(this);

        mList = new ArrayList<>();
        // The list screen passes the "info" extra only when it opens this page to edit an entry.
        mTypeBean = (PayforTypeBean) getIntent().getSerializableExtra("info");
        if (mTypeBean != null) {
            initDataBean();
        }

    }

    private void onBackClick(View v) {
        finish();
    }

    private void initToolbar() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.toolbarView.tvTitle.setText(getString(R.string.payment_method));
        dataBinding.toolbarView.imBack.setOnClickListener(this::onBackClick);
    }

    private void onImageClick(View v) {
        if (!TextUtils.isEmpty(urlPath)) {
            // urlPath is already the full resolved address, so it goes to the viewer as it is.
            startActivity(new Intent(this, ViewImageActivity.class)
                    .putExtra("url", urlPath));
        } else {
            getRequest();
        }
    }

    private void initDataBean() {
        dataBinding.etName.setText(mTypeBean.getName());
        dataBinding.etBankCard.setText(mTypeBean.getAccountNo());
        dataBinding.etBankName.setText(mTypeBean.getBankName());
        if (!TextUtils.isEmpty(mTypeBean.getBankAddress())) {
            dataBinding.etBankAddress.setText(mTypeBean.getBankAddress());
        }
        // A saved image key is resolved to a displayable address asynchronously, so the form can
        // be used before the image arrives.
        if (!TextUtils.isEmpty(mTypeBean.getQrCode())) {
            urlKey = mTypeBean.getQrCode();
            getUrlFullAddress();
        }
    }

    private void getUrlFullAddress() {
        // The callback runs on whatever thread downloadUrl chooses, so displayUrlImage passes the
        // work to MyHandler instead of touching views directly.
        HttpsUtils.downloadUrl(urlKey, (result) -> displayUrlImage(result));
    }

    /**
     * 银行下拉选择框
     */
    private void initBankData() {
        // The early return guarantees bankNames is non-empty, so bankNames.get(0) below cannot fail.
        if (mList.size() == 0) return;
        List<String> bankNames = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            String name = mList.get(i).getBankName();
            bankNames.add(name);
        }
        if (mTypeBean != null) {  //不等空就是修改
            currentBankName = mTypeBean.getBankName();
            dataBinding.tintedNiceSpinner.attachDataSource(bankNames);
            int pos = getPositionByBankName(currentBankName, bankNames);
            // A bank name that is empty or missing from the server list yields -1, and the spinner
            // falls back to the first entry.
            if (pos < 0) {
                dataBinding.tintedNiceSpinner.setSelectedIndex(0);
            } else {
                dataBinding.tintedNiceSpinner.setSelectedIndex(pos);
            }
        } else {
            dataBinding.tintedNiceSpinner.attachDataSource(bankNames);
            currentBankName = bankNames.get(0);
            dataBinding.tintedNiceSpinner.setSelectedIndex(0);
        }

        dataBinding.tintedNiceSpinner.setOnSpinnerItemSelectedListener((parent, view, position, id) -> onBankSelected(parent, view, position, id));
    }

    private void onBankSelected(NiceSpinner parent, View view, int position, long id) {
        Object obj = parent.getItemAtPosition(position);
        currentBankName = obj.toString();
    }

    /**
     * Linear exact-match search: for example, name "B" in ["A","B"] returns 1, while an empty name
     * or an empty list returns -1 without scanning.
     */
    private int getPositionByBankName(String name, List<String> bankNames) {
        if (TextUtils.isEmpty(name) || bankNames.size() == 0) return -1;
        for (int i = 0; i < bankNames.size(); i++) {
            if (name.equals(bankNames.get(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 添加付款方式
     *
     */
    private void onSubmitClick(View v) {
        addBankAccount();
    }

    private void addBankAccount() {
        String name = dataBinding.etName.getText().toString().trim();
        String accountNo = dataBinding.etBankCard.getText().toString().trim();
        String bankName = dataBinding.etBankName.getText().toString().trim();
        String address = dataBinding.etBankAddress.getText().toString().trim();
        // Checks run in form order and stop at the first empty required field, so each tap shows
        // at most one toast.
        if (TextUtils.isEmpty(name)) {
            SZToastUtils.showToast(getString(R.string.enter_real_name));
            return;
        }
        if (TextUtils.isEmpty(accountNo)) {
            SZToastUtils.showToast(getString(R.string.enter_bank_nums));
            return;
        }
        if (TextUtils.isEmpty(bankName)) {
            SZToastUtils.showToast(getString(R.string.enter_account_bank));
            return;
        }
        ArrayMap<String, Object> map = new ArrayMap<String, Object>();
        // The user id comes from the logged-in user held by MyApplication; this assumes a user is
        // present.
        map.put("userId", MyApplication.getInstance().getSignedInUser().getId());
        map.put("name", name);
        map.put("accountNo", accountNo);
        map.put("bankName", bankName);
        map.put("payType", 3);  //默认是3
        // Optional fields are left out of the map when empty rather than sent as empty strings.
        if (!TextUtils.isEmpty(address)) {
            map.put("bankAddress", address);
        }
        if (!TextUtils.isEmpty(urlKey)) {
            map.put("qrCode", urlKey);
        }

        if (mTypeBean == null) {
            mPresenterlmpl.addPayforType(map);
        } else {
            // Edit mode adds the record's id so the server updates that entry instead of creating
            // a new one.
            map.put("id", mTypeBean.getId());
            mPresenterlmpl.modifyPayforType(map);
        }
    }

    private void onSelectImageClick(View v) {
        getRequest();
    }

    private void getRequest() {
        // Both storage permissions must be granted before the presenter's image selection starts;
        // a denial only shows a toast.
        ZbPermission.with(this).addRequestCode(200)//对于同一个页面发起多个请求需要设置RequestCode区分。
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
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

    @Override
    public void getSelectImageData(File file) {

    }

    private void displayUrlImage(String result) {
        // An empty result leaves urlPath unchanged, so any image already shown stays in place.
        if (!TextUtils.isEmpty(result)) {
            urlPath = result;
            Message msg = new Message();
            msg.what = 1;
            mMyHandler.sendMessage(msg);
        }
    }

    /**
     * Holds the activity weakly so pending messages do not keep a destroyed screen alive; message
     * 1 loads urlPath into ivBg with Glide.
     */
    private static class MyHandler extends Handler {
        private WeakReference<AddBankCardActivity> mWeakReference;

        public MyHandler(AddBankCardActivity activity) {
            mWeakReference = new WeakReference<AddBankCardActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AddBankCardActivity activity = mWeakReference.get();
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            switch (msg.what) {
                case 1: {
                    GlideUtils.glideVisobleImages(activity, activity.dataBinding.ivBg, activity.urlPath);
                }
                break;

                default:
                    break;
            }
        }
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_add_bank_card;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the presenter's work for this screen, so its requests no longer report back to a
        // finished activity.
        mPresenterlmpl.unsubscribe();
    }

    @Override
    public void setUploadAvatarResponse(String data) {
        if (!TextUtils.isEmpty(data)) {
            // The upload response is a JSON object whose "data" field is the new image key; that
            // key replaces urlKey and is then resolved for display.
            JSONObject jsonObject = JSON.parseObject(data);
            urlKey = jsonObject.getString("data");
            String str = "-----upload key" + urlKey;
            getUrlFullAddress();
        }
    }

    @Override
    public void setPayforType(HttpResult<Object> response) {
        // Only result code 1 closes the page; any other code leaves the form filled so the user
        // can retry.
        if (1 == response.getResultCode()) {
            finish();
            SZToastUtils.showToast(getString(R.string.add_success));
        }
    }

    @Override
    public void setPayforTypeListResponse(HttpResultList<PayforTypeBean> response) {

    }

    @Override
    public void setDefaultPayforTypeResponse(HttpResult<Object> response) {

    }

    @Override
    public void setDeletePayforTypeResponse(HttpResult<Object> response) {

    }

    @Override
    public void setBankListResponse(HttpResultList<BankBean> response) {
        // A failed or empty response leaves the previous list and spinner as they were.
        if (1 == response.getResultCode() && response.getData() != null && response.getData().size() > 0) {
            mList.clear();
            mList.addAll(response.getData());
            initBankData();

        }
    }

    @Override
    public void setModifyPayforTypeResponse(HttpResult<Object> response) {
        // This is the edit-path counterpart of setPayforType: on success the page closes and the
        // list screen reloads in its onResume.
        if (1 == response.getResultCode()) {
            finish();
            SZToastUtils.showToast(getString(R.string.success_modify));
        }
    }
}
