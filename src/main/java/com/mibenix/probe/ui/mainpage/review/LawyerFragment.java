/*
 * Collects a lawyer review application: a real name, a country from a spinner the presenter fills,
 * and an uploaded certificate image, sent as review type 2. initView creates the presenter, the
 * empty list and a handler bound to this fragment. initData then requests countries and attaches
 * the photo and submit listeners. A photo tap goes through a storage-permission request to the
 * presenter's image picker. The presenter returns the uploaded path to setUploadAvatarResponse,
 * which saves it in urlPath and posts message 1 so the handler shows the image and hides the add
 * icon.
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
import com.mibenix.probe.databinding.FragmentLawyerBinding;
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

public class LawyerFragment extends BaseNoModelFragment<FragmentLawyerBinding> implements LawyerContract.View {

    private List<PhoneFrontBean> countryLists;
    private FastAdapter<PhoneFrontBean> countryAdapter;
    private LawyerPresenterlmpl mPresenterlmpl;
    private MyHandler mMyHandler;
    /**
     * Server-relative certificate path, empty until an upload succeeds. Submit refuses while it is
     * empty, and the handler prefixes it with ApiBase.SERVER_ADDRESS_API when loading the image.
     */
    private String urlPath = "";

    private void onAddPhotoClick(View view) {
        getRequest();
    }

    /**
     * Checks name, country and certificate in that order and stops at the first gap with a toast.
     * The selected country stays null until a non-empty country reply has set the spinner's
     * adapter.
     */
    private void onSubmitClick(View view) {
        String name = dataBinding.etRealName.getText().toString().trim();
        PhoneFrontBean phoneFrontBean = (PhoneFrontBean) dataBinding.spCountry.getSelectedItem();
        if (TextUtils.isEmpty(name)) {
            SZToastUtils.showToast(getString(R.string.verified_name_hint));
            return;
        }
        if (phoneFrontBean == null) {
            SZToastUtils.showToast(getString(R.string.select_laywer_zh));
            return;
        }

        if (TextUtils.isEmpty(urlPath)) {
            SZToastUtils.showToast(getString(R.string.upload_lawyer_zs));
            return;
        }

        ReviewRequest request = new ReviewRequest();
        // Concatenating with an empty string turns the numeric user id into a string for the
        // request.
        request.setUserId("" + MyApplication.getInstance().getSignedInUser().getId());
        request.setCountry(phoneFrontBean.getCountryCode());
        request.setName(name);
        // Review type 2 sets this form apart from the insider (1) and accountant (3) forms, which
        // share the addInsider call.
        request.setReviewType(2);
        request.setCertificateUrl(urlPath);
        mPresenterlmpl.addInsider(request);
    }

    /**
     * Read and write storage are requested together under code 200. Only success opens the picker
     * with argument 1. A denial shows a toast and leaves any earlier urlPath as it was.
     */
    private void getRequest() {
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

    public static LawyerFragment newInstance() {
        return new LawyerFragment();
    }

    /**
     * Needs mPresenterlmpl from initView. Listeners are attached right after the request is sent,
     * so submit can be tapped before the country list arrives.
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
        return R.layout.fragment_lawyer;
    }


    @Override
    public void onDestroy() {
        mPresenterlmpl.unsubscribe();
        super.onDestroy();
    }

    /**
     * Only result code 1 produces the success toast and the ADD_REVIEW_FINISH event, whose value
     * is its own key. Other codes are ignored silently.
     */
    @Override
    public void setAddInsiderResponse(HttpResult<Object> result) {
        if (1 == result.getResultCode()) {
            SZToastUtils.showToast(getString(R.string.commit_success));
            LiveDataBus.get().with(LiveDataKey.ADD_REVIEW_FINISH).postValue(LiveDataKey.ADD_REVIEW_FINISH);
        }
    }

    /**
     * Builds a fresh adapter only for code 1 with at least one country; otherwise the spinner is
     * left as it was. Rows show the country name, while submit sends the country code.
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
     * When MyApplication.isImageNew() is true, the reply string is the path itself and an empty
     * string shows the failure toast. Otherwise it is parsed as JSON, and the first entry of its
     * filenames array becomes the path; for example {"filenames":["c.jpg"]} gives c.jpg.
     */
    @Override
    public void setUploadAvatarResponse(String url) {
        if (MyApplication.getInstance().isImageNew()) {
            if (!TextUtils.isEmpty(url)) {
                urlPath = url;
                // This form uses message code 1, and its handler reacts to nothing else. Posting
                // through the handler moves the image update onto the looper that created it in
                // initView.
                Message message = new Message();
                message.what = 1;
                mMyHandler.sendMessage(message);
            } else {
                SZToastUtils.showToast(getString(R.string.upload_faile));
            }
        } else {
            // A null reply in this branch shows nothing, while an empty filenames array shows the
            // failure toast.
            if (url != null) {
                JSONObject replyJson = JSON.parseObject(url);
                // 得到需要解析的数据
                String filenamesJson = replyJson == null ? null : replyJson.getString("filenames");  // 得到json
                List<String> paths = JSON.parseArray(filenamesJson, String.class);
                if (paths != null && paths.size() > 0) {
                    urlPath = paths.get(0);
                    Message message = new Message();
                    message.what = 1;
                    mMyHandler.sendMessage(message);
                } else {
                    SZToastUtils.showToast(getString(R.string.upload_faile));
                }
            }
        }
    }

    @Override
    public void getSelectImageData(File file) {

    }

    /**
     * Static, with only a weak reference to the fragment, so pending messages do not hold it in
     * memory. For what == 1 it loads the server address plus urlPath into ivCompanyAuth and hides
     * ivCompanyAdd.
     */
    private static class MyHandler extends Handler {

        private WeakReference<LawyerFragment> mWeakReference;

        public MyHandler(LawyerFragment fragment) {
            mWeakReference = new WeakReference<LawyerFragment>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // urlPath is read when the message is handled, so the image shown is whatever path was
            // stored most recently.
            LawyerFragment fragment = mWeakReference.get();
            if (msg.what == 1) {
                GlideUtils.glideVisobleImages(MyApplication.getInstance().getApplicationContext(), fragment.dataBinding.ivCompanyAuth, ApiBase.SERVER_ADDRESS_API + fragment.urlPath);
                fragment.dataBinding.ivCompanyAdd.setVisibility(View.GONE);
            }
        }
    }
}
