/*
 * Collects an accountant review application: a real name, a country from a spinner the presenter
 * fills, and an uploaded certificate image, then submits them as review type 3. initView must run
 * before initData, because initView creates the presenter, the empty country list and the handler,
 * and initData uses the presenter to request countries and then attaches the click listeners. A
 * photo tap goes through a storage-permission request to the presenter's image picker. The
 * presenter returns the uploaded path through setUploadAvatarResponse, which stores it in urlPath
 * and posts message 2 so the handler shows the image. A successful submit posts ADD_REVIEW_FINISH
 * on the LiveDataBus.
 */
package com.mibenix.probe.ui.mainpage.review;

import android.Manifest;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.fastadapter.FastAdapter;
import com.mibenix.probe.adapter.fastadapter.ViewHolder;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.PhoneFrontBean;
import com.mibenix.probe.databinding.FragmentAccountantBinding;
import com.mibenix.probe.presenter.mainpage.review.LawyerContract;
import com.mibenix.probe.presenter.mainpage.review.LawyerPresenterlmpl;
import com.mibenix.probe.presenter.mainpage.review.request.ReviewRequest;
import com.mibenix.probe.utils.GlideUtils;
import com.jaltanor.basic.base.BaseNoModelFragment;
import com.jaltanor.basic.livedatabus.LiveDataBus;
import com.jaltanor.basic.livedatabus.LiveDataKey;
import com.unistrong.yang.zb_permission.ZbPermission;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AccountantFragment extends BaseNoModelFragment<FragmentAccountantBinding> implements LawyerContract.View{
    private List<PhoneFrontBean> countryLists;
    private FastAdapter<PhoneFrontBean> countryAdapter;
    private LawyerPresenterlmpl mPresenterlmpl;
    private MyHandler mMyHandler;
    /**
     * Server-relative path of the uploaded certificate, empty until an upload succeeds. Submit
     * will not proceed while it is empty, and the handler prefixes it with
     * ApiBase.SERVER_ADDRESS_API to build the image address.
     */
    private  String urlPath = "";
    private void onAddPhotoClick(View view){
        getRequest();
    }
    /**
     * Checks name, then country, then certificate, and stops at the first missing one with its own
     * toast, so a tap shows only one message. The selected country is null if the country list
     * never loaded, because the spinner gets an adapter only after a non-empty reply.
     */
    private void onSubmitClick(View view){
        String name = dataBinding.etRealName.getText().toString().trim();
        PhoneFrontBean phoneFrontBean = (PhoneFrontBean) dataBinding.spCountry.getSelectedItem();
        if (TextUtils.isEmpty(name)){
            SZToastUtils.showToast(getString(R.string.verified_name_hint));
            return;
        }
        if (phoneFrontBean == null){
            SZToastUtils.showToast(getString(R.string.select_country_accountant));
            return;
        }

        if (TextUtils.isEmpty(urlPath)){
            SZToastUtils.showToast(getString(R.string.upload_kjs_zs));
            return;
        }

        ReviewRequest request = new ReviewRequest();
        // Concatenating with an empty string turns the numeric user id into a string for the
        // request.
        request.setUserId(""+ MyApplication.getInstance().getSignedInUser().getId());
        request.setCountry(phoneFrontBean.getCountryCode());
        request.setName(name);
        // Review type 3 sets this form's submissions apart from the insider form (1) and the
        // lawyer form (2), which all use the same addInsider call.
        request.setReviewType(3);
        request.setCertificateUrl(urlPath);
        mPresenterlmpl.addInsider(request);
    }

    /**
     * Read and write external storage are requested together under request code 200. The picker
     * opens with argument 1 only on success. A denial just shows a toast and leaves urlPath
     * unchanged.
     */
    private void getRequest(){
        ZbPermission.with(this)
                .addRequestCode(200)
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

    private void initListener() {
        dataBinding.rlAddPhoto.setOnClickListener(view -> onAddPhotoClick(view));
        dataBinding.tvNext.setOnClickListener(view -> onSubmitClick(view));
    }

    public static AccountantFragment newInstance() {
        return new AccountantFragment();
    }

    /**
     * The country request goes out before the listeners are attached. A submit tap before the
     * reply arrives finds no selected country and shows the country toast.
     */
    @Override
    protected void initData() {
        mPresenterlmpl.getReviewCountryList();
        initListener();
    }

    @Override
    protected void initView() {
        mPresenterlmpl = new LawyerPresenterlmpl(this, getActivity());
        countryLists = new ArrayList<>();
        mMyHandler = new MyHandler(this);
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_accountant;
    }

    @Override
    public void onDestroy() {
        mPresenterlmpl.unsubscribe();
        super.onDestroy();
    }

    /**
     * Only result code 1 counts as success; any other code is ignored without a message. The bus
     * event carries its own key as its value.
     */
    @Override
    public void setAddInsiderResponse(HttpResult<Object> result) {
        if (1 == result.getResultCode()) {
            SZToastUtils.showToast(getString(R.string.commit_success));
            LiveDataBus.get().with(LiveDataKey.ADD_REVIEW_FINISH).postValue(LiveDataKey.ADD_REVIEW_FINISH);
        }
    }

    /**
     * Replaces the list and builds a fresh adapter only when the reply has code 1 and at least one
     * entry. A failed or empty reply leaves the spinner as it was, with no adapter on first load.
     * Rows show the country name, while submit sends the country code of the same bean.
     */
    @Override
    public void setReviewCountry(HttpResultList<PhoneFrontBean> list) {
        if (1 == list.getResultCode() && list.getData() != null && list.getData().size() > 0) {
            countryLists = list.getData();
            countryAdapter = new FastAdapter<PhoneFrontBean>(context, countryLists, R.layout.item_spinner_area) {
                @Override
                public void convert(ViewHolder holder, PhoneFrontBean model, int position) {
                    if (model != null){
                        holder.setText(R.id.tv_area, model.getCountryName());
                    }
                }
            };
            dataBinding.spCountry.setAdapter(countryAdapter);
        }
    }

    /**
     * Two reply formats, chosen by MyApplication.isImageNew(). When it is true, the string itself
     * is the path. Otherwise the string is a JSON object whose filenames field holds a string
     * array, and its first element is used; for example {"filenames":["a.png","b.png"]} gives
     * a.png.
     */
    @Override
    public void setUploadAvatarResponse(String url) {
        if (MyApplication.getInstance().isImageNew()){
            if (!TextUtils.isEmpty(url)){
                urlPath = url;
                // The image update is posted to the handler rather than done here, so it runs on
                // the looper of the thread that created the handler in initView.
                Message message = new Message();
                message.what = 2;
                mMyHandler.sendMessage(message);
            }else {
                SZToastUtils.showToast(getString(R.string.upload_faile));
            }
        }else {
            // In this branch a null reply produces no toast, while an empty filenames array does.
            if (url != null) {
                JSONObject replyJson = JSON.parseObject(url);
                // 得到需要解析的数据
                String filenamesJson = replyJson.getString("filenames");  // 得到json
                List<String> paths = JSON.parseArray(filenamesJson,String.class);
                if (paths != null && paths.size() > 0) {
                    urlPath = paths.get(0);
                    Message message = new Message();
                    message.what = 2;
                    mMyHandler.sendMessage(message);
                }else {
                    SZToastUtils.showToast(getString(R.string.upload_faile));
                }
            }
        }
    }

    @Override
    public void getSelectImageData(File file) {

    }

    /**
     * Static, and holds the fragment only through a weak reference, so queued messages do not keep
     * the fragment alive. It acts only on what == 2: it loads the server address plus urlPath into
     * ivCompanyAuth and hides ivCompanyAdd.
     */
    private static class MyHandler extends Handler {

        private WeakReference<AccountantFragment> mWeakReference;

        public MyHandler(AccountantFragment fragment) {
            mWeakReference = new WeakReference<AccountantFragment>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            AccountantFragment fragment = mWeakReference.get();
            if (msg.what == 2) {
                // urlPath is read when the message is handled, not when it was sent.
                GlideUtils.glideVisobleImages(MyApplication.getInstance().getApplicationContext(),fragment.dataBinding.ivCompanyAuth, ApiBase.SERVER_ADDRESS_API+ fragment.urlPath);
                fragment.dataBinding.ivCompanyAdd.setVisibility(View.GONE);
            }
        }
    }
}
