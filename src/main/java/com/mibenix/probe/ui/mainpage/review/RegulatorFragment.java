/*
 * Collects a regulator reviewer application and submits it as review type 4: a country from a
 * spinner, a name, a person-in-charge name, an email and an uploaded certificate image. initView
 * creates the presenter, the country list and the handler, and initData loads the countries and
 * wires the two click listeners. Tapping the photo area requests storage permissions and then asks
 * the presenter to pick an image. The upload result reaches setUploadAvatarResponse, which stores
 * the path in urlPath and messages MyHandler to draw the preview. Submitting validates every
 * field, including urlPath, sends a ReviewRequest, and on success posts ADD_REVIEW_FINISH on
 * LiveDataBus.
 */
package com.mibenix.probe.ui.mainpage.review;

import android.Manifest.permission;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mibenix.baseframe.utils.PhoneAndEmailUtils;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.adapter.fastadapter.FastAdapter;
import com.mibenix.probe.adapter.fastadapter.ViewHolder;
import com.mibenix.probe.data.api.base.ApiBase;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.PhoneFrontBean;
import com.mibenix.probe.databinding.FragmentRegulatorBinding;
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

/**
 * @Description 监管方
 */
public class RegulatorFragment extends BaseNoModelFragment<FragmentRegulatorBinding> implements LawyerContract.View {

    public static RegulatorFragment newInstance() {
        return new RegulatorFragment();
    }

    private LawyerPresenterlmpl mPresenterlmpl;
    /**
     * Replaced by the server list in setReviewCountry. It starts empty, and the spinner has no
     * adapter until that response arrives.
     */
    private List<PhoneFrontBean> countryLists;
    private FastAdapter<PhoneFrontBean> countryAdapter;
    /**
     * Stays empty until an upload succeeds, and onSubmitClicked refuses to submit while it is
     * empty. Holds the server-relative image path.
     */
    private String urlPath = "";

    @Override
    protected void initData() {
        // Countries are requested before the listeners are attached.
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
        return R.layout.fragment_regulator;
    }

    @Override
    public void onDestroy() {
        mPresenterlmpl.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void setAddInsiderResponse(HttpResult<Object> result) {
        // Only result code 1 counts as success. The bus event lets other observers react to the
        // finished submission, and any other code shows nothing.
        if (1 == result.getResultCode()) {
            SZToastUtils.showToast(getString(R.string.commit_success));
            LiveDataBus.get().with(LiveDataKey.ADD_REVIEW_FINISH).postValue(LiveDataKey.ADD_REVIEW_FINISH);
        }
    }

    @Override
    public void setReviewCountry(HttpResultList<PhoneFrontBean> result) {
        if (1 == result.getResultCode()) {
            if (result.getData() != null && result.getData().size() > 0) {
                // A null or empty list leaves any earlier list and adapter in place. Otherwise,
                // each spinner row shows the country name.
                countryLists = result.getData();
                countryAdapter = new FastAdapter<PhoneFrontBean>(context, countryLists, R.layout.item_spinner_area) {
                    @Override
                    public void convert(ViewHolder holder, PhoneFrontBean country, int position) {
                        if (country != null) {
                            holder.setText(R.id.tv_area, country.getCountryName());
                        }
                    }
                };
                dataBinding.spCountry.setAdapter(countryAdapter);
            }

        }
    }

    @Override
    public void setUploadAvatarResponse(String url) {
        // The response format depends on isImageNew. In the new format the response string is the
        // path itself. In the old format it is JSON whose "filenames" array holds the path, so
        // {"filenames":["a.jpg"]} gives urlPath "a.jpg".
        if (MyApplication.getInstance().isImageNew()) {
            if (!TextUtils.isEmpty(url)) {
                urlPath = url;
                // The preview is drawn by MyHandler when it receives message 3, not here.
                Message msg = new Message();
                msg.what = 3;
                mMyHandler.sendMessage(msg);
            } else {
                SZToastUtils.showToast(getString(R.string.upload_faile));
            }
        } else {
            // In the old format a null response shows no toast at all, and urlPath keeps its
            // previous value.
            if (url != null) {
                JSONObject jsonObject = JSON.parseObject(url);
                List<String> paths = JSON.parseArray(jsonObject.getString("filenames"), String.class);
                if (paths != null && paths.size() > 0) {
                    urlPath = paths.get(0);
                    Message msg = new Message();
                    msg.what = 3;
                    mMyHandler.sendMessage(msg);
                } else {
                    SZToastUtils.showToast(getString(R.string.upload_faile));
                }
            }
        }
    }

    @Override
    public void getSelectImageData(File file) {

    }

    private void initListener() {
        dataBinding.rlAddPhoto.setOnClickListener(view -> {
            onAddPhotoClicked(view);
        });
        dataBinding.tvNext.setOnClickListener(view -> {
            onSubmitClicked(view);
        });
    }

    // 添加图像
    private void onAddPhotoClicked(View view) {
        getRequest();
    }

    private void onSubmitClicked(View view) {
        String jgfName = dataBinding.etJgfName.getText().toString().trim();
        String personInCharge = dataBinding.etYePerson.getText().toString().trim();
        String email = dataBinding.etEmail.getText().toString().trim();

        // The spinner returns the selected PhoneFrontBean. This is null when no country list has
        // been loaded.
        PhoneFrontBean country= (PhoneFrontBean) dataBinding.spCountry.getSelectedItem();
        if (country==null){
            SZToastUtils.showToast(getString(R.string.select_jgf_country));
            return;
        }
        // Checks run in order, and the first failure shows its toast and stops the submit. The
        // text from etYePerson, held in personInCharge, is sent as the person-in-charge name.
        if (TextUtils.isEmpty(jgfName)) {
            SZToastUtils.showToast(getString(R.string.enter_jgf_name));
            return;
        }
        if (TextUtils.isEmpty(personInCharge)) {
            SZToastUtils.showToast(getString(R.string.enter_ywfzr));
            return;
        }
        if (TextUtils.isEmpty(email)) {
            SZToastUtils.showToast(getString(R.string.input_email));
            return;
        }
        if (!PhoneAndEmailUtils.emailParse(email)) {
            SZToastUtils.showToast(getString(R.string.email_invalid));
            return;
        }
        if (TextUtils.isEmpty(urlPath)) {
            SZToastUtils.showToast(getString(R.string.jgf_photo));
            return;
        }

        ReviewRequest request = new ReviewRequest();
        // Concatenating with "" converts the user id to a String.
        request.setUserId(MyApplication.getInstance().getSignedInUser().getId() + "");
        request.setCountry(country.getCountryCode());
        request.setPersonChargeName(personInCharge);
        request.setName(jgfName);
        // MyReviewInfoActivity shows any review type other than 1, 2 or 3, including this 4, in
        // its regulator section.
        request.setReviewType(4);
        request.setCertificateUrl(urlPath);
        request.setEmail(email);
        mPresenterlmpl.addInsider(request);
    }

    private MyHandler mMyHandler;

    /**
     * Static and holding only a weak reference, so a pending message does not keep the fragment
     * from being collected.
     */
    private static class MyHandler extends Handler {
        private WeakReference<RegulatorFragment> mWeakReference;

        public MyHandler(RegulatorFragment fragment) {
            mWeakReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            RegulatorFragment fragment = mWeakReference.get();
            if (fragment == null) {
                return;
            }
            switch (msg.what) {
                case 3:
                    // Message 3 loads the uploaded image from its full server URL into the
                    // certificate view and hides the add icon.
                    GlideUtils.glideVisobleImages(MyApplication.getInstance().getApplicationContext(), fragment.dataBinding.ivCompanyAuth, ApiBase.SERVER_ADDRESS_API + fragment.urlPath);
                    fragment.dataBinding.ivCompanyAdd.setVisibility(View.GONE);
                    break;
                default:
                    break;

            }
        }
    }

    // 请求存储权限后选择图片
    private void getRequest() {
        // Request code 200 reaches both callbacks, which ignore it. On grant, selectImage(1) on
        // the presenter starts picking the image; on refusal, only a toast is shown.
        ZbPermission.with(this)
                .addRequestCode(200)
                .permissions(
                        permission.READ_EXTERNAL_STORAGE,
                        permission.WRITE_EXTERNAL_STORAGE)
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
}
