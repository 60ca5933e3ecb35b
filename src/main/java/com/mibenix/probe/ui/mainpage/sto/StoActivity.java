/*
 * Collects a user's brand registration and submits it through the presenter, either as a company
 * (country from a server-fed spinner, company name, brand, code, amount and an uploaded
 * certificate image) or without one. onResume fetches the user's saved record and fills the form.
 * Pressing next first asks the server who owns the brand name, and only that answer triggers the
 * full field checks and the commit. Code creation, image upload and the country list also return
 * through the StoContract.View callbacks. hasCompany, set by the company radio group, picks which
 * panel every read and write uses.
 */
package com.mibenix.probe.ui.mainpage.sto;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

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
import com.mibenix.probe.data.model.StoBasicBean;
import com.mibenix.probe.data.model.StoCommitBean;
import com.mibenix.probe.databinding.ActivityStoBinding;
import com.mibenix.probe.presenter.mainpage.sto.StoContract;
import com.mibenix.probe.presenter.mainpage.sto.StoPresenterlmpl;
import com.mibenix.probe.utils.GlideUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.unistrong.yang.zb_permission.ZbPermission;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class StoActivity extends BaseNoModelWhiteActivity<ActivityStoBinding> implements StoContract.View {

    /**
     * Created in initView; every server call of this screen goes through it, and onDestroy calls
     * its unsubscribe.
     */
    private StoPresenterlmpl mStoPresenterlmpl;

    /**
     * Server path of the uploaded certificate image; registerCompany refuses to submit while it is
     * empty. It is filled by an upload response or by a restored record.
     */
    private String companyPhoto = "";
    private boolean hasCompany = true;//有无公司
    private String registerCountry = "";//注册国家
    private String notCountryAddress = "";//无公司品牌国家
    /**
     * Starts empty and is replaced by the server list only when that list is non-empty;
     * getCountryPosition searches it.
     */
    private List<PhoneFrontBean> countryLists;
    private FastAdapter<PhoneFrontBean> countryAdapter;
    /**
     * Posts the image refresh after an upload; see MyHandler.
     */
    private MyHandler mMyHandler;
    /**
     * Record loaded for this user on resume, or null if none. Its id goes into each commit, and
     * its user id decides whether an existing brand belongs to this user.
     */
    private StoBasicBean mStoBasicBean;
    /**
     * Query carrying only the current user's id, used by every onResume lookup.
     */
    private StoCommitBean queryBasicBean;

    @Override
    protected int onCreate() {
        return R.layout.activity_sto;
    }

    //公司选择
    private void onCompanyChoiceChanged(RadioGroup group, int checkedId) {
        // Shows only the chosen panel; hasCompany then steers checkBandName, setStoCodeResponse
        // and the submit that follows the brand check.
        if (checkedId == R.id.company_yes) {
            dataBinding.llHasCompany.llCompany.setVisibility(View.VISIBLE);
            dataBinding.llNoCompany.llNoCompany.setVisibility(View.GONE);
            hasCompany = true;
        } else if (checkedId == R.id.company_no) {
            dataBinding.llHasCompany.llCompany.setVisibility(View.GONE);
            dataBinding.llNoCompany.llNoCompany.setVisibility(View.VISIBLE);
            hasCompany = false;
        }
    }

    //注册国家
    private void onRegisterCountryChanged(RadioGroup group, int checkedId) {
        // Any checked id other than sto_chn, including a cleared group, sets the default
        // Lithuania.
        if (checkedId == R.id.sto_chn) {
            registerCountry = getString(R.string.China);
        } else {
            registerCountry = "Lithuania";
        }
    }

    /**
     * Runs quick field checks for the visible panel, then queries the server by brand name with
     * type 1. The full validation and commit happen later in setStoBasicInfoResponse, not here.
     * The company panel needs country, company name and brand; the other panel needs only the
     * brand.
     */
    private void checkBandName() {
        if (hasCompany) {
            //有公司
            PhoneFrontBean phoneFrontBean = (PhoneFrontBean) dataBinding.llHasCompany.spCountry.getSelectedItem();
            String companyName = dataBinding.llHasCompany.etCompanyName.getText().toString().trim();
            String bandName = dataBinding.llHasCompany.etCountryBrand.getText().toString().trim();
            if (phoneFrontBean == null) {
                SZToastUtils.showToast(getString(R.string.select_company_country));
                return;
            }
            if (TextUtils.isEmpty(companyName)) {
                SZToastUtils.showToast("请输入您公司的全称");
                return;
            }
            if (TextUtils.isEmpty(bandName)) {
                SZToastUtils.showToast("请输入您公司的商品品牌名称");
                return;
            }
            StoCommitBean stoCommitBean = new StoCommitBean();
            stoCommitBean.setBandName(bandName);
            // Type 1 marks this as a brand-ownership check rather than the resume-time load.
            mStoPresenterlmpl.getStoBasicInfo(stoCommitBean, 1);
        } else {
            //无公司
            String bandName = dataBinding.llNoCompany.etCountryBrand.getText().toString().trim();
            if (TextUtils.isEmpty(bandName)) {
                SZToastUtils.showToast("请输入您公司的商品品牌名称");
                return;
            }
            StoCommitBean stoCommitBean = new StoCommitBean();
            stoCommitBean.setBandName(bandName);
            mStoPresenterlmpl.getStoBasicInfo(stoCommitBean, 1);
        }
    }

    //无公司品牌国家
    private void onNotCompanyCountryChanged(RadioGroup group, int checkedId) {
        // Checks sto_chn like the company panel's group does, so both groups map to the same two
        // values.
        if (checkedId == R.id.sto_chn) {
            notCountryAddress = getString(R.string.China);
        } else {
            notCountryAddress = "Lithuania";
        }
    }

    //创建
    private void onRegisterCreateClick(View v) {
        // The created code comes back in setStoCodeResponse, which writes it into the panel that
        // hasCompany selects.
        mStoPresenterlmpl.getStoCode();
    }

    //添加图片
    private void onAddPhotoClick(View v) {
        getRequest();

    }

    /**
     * Returns the index of the first country whose name equals countryName, or 0 when the list is
     * empty or nothing matches. With names [A, B, C], "C" gives 2 and "D" gives 0, so the spinner
     * falls back to its first entry.
     */
    private int getCountryPosition(String countryName) {
        int position = 0;
        if (countryLists.size() == 0) {
            return 0;
        }
        for (int i = 0; i < countryLists.size(); i++) {
            if (countryLists.get(i).getCountryName().equals(countryName)) {
                position = i;
                break;
            }
        }
        return position;
    }

    private void getRequest() {
        // Asks for storage read and write under request code 200. Only on success does the
        // presenter open image selection, and the upload result then reaches
        // setUploadAvatarResponse.
        ZbPermission.with(this)
                .addRequestCode(200)
                .permissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new ZbPermission.ZbPermissionCallback() {
                    @Override
                    public void permissionSuccess(int requestCode) {
                        mStoPresenterlmpl.selectImage(1);
                    }

                    @Override
                    public void permissionFail(int requestCode) {
                        SZToastUtils.showToast(getString(R.string.request_cancel));
                    }
                });
    }

    private void onNotCompanyCreateClick(View v) {
        mStoPresenterlmpl.getStoCode();
    }

    private void initListener() {
        // All listeners are attached here in initData rather than in initView.
        dataBinding.company.setOnCheckedChangeListener((group, checkedId) -> onCompanyChoiceChanged(group, checkedId));
        dataBinding.llHasCompany.rgCountry.setOnCheckedChangeListener((group, checkedId) -> onRegisterCountryChanged(group, checkedId));
        dataBinding.llNoCompany.rgCountry.setOnCheckedChangeListener((group, checkedId) -> onNotCompanyCountryChanged(group, checkedId));
        dataBinding.llHasCompany.tvCreate.setOnClickListener(v -> onRegisterCreateClick(v));
        dataBinding.llNoCompany.tvCreate.setOnClickListener(v -> onNotCompanyCreateClick(v));
        dataBinding.llHasCompany.rlAddPhoto.setOnClickListener(v -> onAddPhotoClick(v));
        dataBinding.tvNext.setOnClickListener(v -> onNextClick(v));
    }

    //初始化数据
    private void initStoBaseInfo(StoBasicBean stoBasicBean) {
        // A null record leaves the form as it is.
        if (stoBasicBean == null) {
            return;
        }
        // The "1" here matches the hasCompanyType value that registerCompany sends.
        if ("1".equals(stoBasicBean.getHasCompany())) {
            //有公司
            dataBinding.companyYes.setChecked(true);
            dataBinding.companyNo.setChecked(false);
            dataBinding.llHasCompany.etCompanyName.setText(stoBasicBean.getCompanyName());
            dataBinding.llHasCompany.etCountryBrand.setText(stoBasicBean.getBandName());
            dataBinding.llHasCompany.etSotCode.setText(stoBasicBean.getStoCode());
            // Shows only the integer part of the stored amount, so 150000.75 appears as 150000.
            dataBinding.llHasCompany.etGetMoney.setText("" + stoBasicBean.getCollectMoney().intValue());
            //展示图片
            GlideUtils.glideVisobleImages(this, dataBinding.llHasCompany.ivCompanyAuth, ApiBase.SERVER_ADDRESS_API + stoBasicBean.getInfoImgList());
            //隐藏添加图片
            dataBinding.llHasCompany.ivCompanyAdd.setVisibility(View.GONE);
            // Restoring the path lets registerCompany pass its image check without a new upload.
            companyPhoto = stoBasicBean.getInfoImgList();
            // Selects the saved country, or the first entry when that country is not in
            // countryLists.
            dataBinding.llHasCompany.spCountry.setSelection(getCountryPosition(stoBasicBean.getCountryName()));
        } else {
            //无公司
            dataBinding.companyNo.setChecked(true);
            dataBinding.companyYes.setChecked(false);
            //展示
            dataBinding.llNoCompany.etCountryBrand.setText(stoBasicBean.getBandName());
            dataBinding.llNoCompany.etSotCode.setText(stoBasicBean.getStoCode());
            dataBinding.llNoCompany.etGetMoney.setText("" + stoBasicBean.getCollectMoney().intValue());
        }
    }

    //下一步
    private void onNextClick(View v) {
        checkBandName();
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Validates the no-company panel and commits it; it is reached only from
     * setStoBasicInfoResponse after the brand check allows it.
     */
    private void notCompany() {
        String bandName = dataBinding.llNoCompany.etCountryBrand.getText().toString().trim();
        String stoCode = dataBinding.llNoCompany.etSotCode.getText().toString().trim();
        String money = dataBinding.llNoCompany.etGetMoney.getText().toString().trim();

        if (TextUtils.isEmpty(bandName)) {
            SZToastUtils.showToast(getString(R.string.enter_band_name));
            return;
        }
        if (TextUtils.isEmpty(stoCode)) {
            SZToastUtils.showToast(getString(R.string.please_create_sto_code));
            return;
        }
        if (TextUtils.isEmpty(money)) {
            SZToastUtils.showToast(getString(R.string.enter_mj_money));
            return;
        }
        //金额判断 最小十万 最多一百万
        if (Double.parseDouble(money) == 0) {
            SZToastUtils.showToast(getString(R.string.enter_mj_money));
            return;
        }
        //100000 10W
        if (Double.parseDouble(money) - 100000 < 0) {
            SZToastUtils.showToast(getString(R.string.moji_money_less_shiwan));
            return;
        }
        //发币金额 最多100w
        if (Double.parseDouble(money) - 1000000 > 0) {
            SZToastUtils.showToast(getString(R.string.more_than_100_sx));
            return;
        }

        StoCommitBean stoCommitBean = new StoCommitBean();
        // The record is tied to the id of the user returned by getSignedInUser.
        stoCommitBean.setUserId(MyApplication.getInstance().getSignedInUser().getId());
        stoCommitBean.setHasCompany(false);
        stoCommitBean.setBandName(bandName);
        stoCommitBean.setStoCode(stoCode);
        stoCommitBean.setStoCountry(notCountryAddress);
        stoCommitBean.setMoney(money);
        // "0" is the no-company marker that initStoBaseInfo reads back.
        stoCommitBean.setHasCompanyType("0");
        // Sends the loaded record's id when one exists, so the commit refers to that record.
        if (mStoBasicBean != null) {
            stoCommitBean.setId(mStoBasicBean.getId());
        }
        mStoPresenterlmpl.commitStoInfo(stoCommitBean);
    }

    /**
     * Same flow as notCompany, but for the company panel. It adds the spinner country, the company
     * name and the uploaded image, and the image is checked last.
     */
    private void registerCompany() {
        /**
         * 获取注册信息
         * */
        PhoneFrontBean phoneFrontBean = (PhoneFrontBean) dataBinding.llHasCompany.spCountry.getSelectedItem();
        String companyName = dataBinding.llHasCompany.etCompanyName.getText().toString().trim();
        String bandName = dataBinding.llHasCompany.etCountryBrand.getText().toString().trim();
        String stoCode = dataBinding.llHasCompany.etSotCode.getText().toString().trim();
        String money = dataBinding.llHasCompany.etGetMoney.getText().toString().trim();

        if (phoneFrontBean == null) {
            SZToastUtils.showToast(getString(R.string.select_company_country));
            return;
        }
        if (TextUtils.isEmpty(companyName)) {
            SZToastUtils.showToast(getString(R.string.enter_company_full_name));
            return;
        }
        if (TextUtils.isEmpty(bandName)) {
            SZToastUtils.showToast(getString(R.string.enter_band_name));
            return;
        }
        if (TextUtils.isEmpty(stoCode)) {
            SZToastUtils.showToast(getString(R.string.please_create_sto_code));
            return;
        }
        if (TextUtils.isEmpty(money)) {
            SZToastUtils.showToast(getString(R.string.enter_mj_money));
            return;
        }
        /**
         * 发币金额 最小十万-100000
         * 发币金额 最多100w-1000000
         * */
        if (Double.parseDouble(money) == 0) {
            SZToastUtils.showToast(getString(R.string.enter_mj_money));
            return;
        }
        if (Double.parseDouble(money) - 100000 < 0) {
            SZToastUtils.showToast(getString(R.string.moji_money_less_shiwan));
            return;
        }
        if (Double.parseDouble(money) - 1000000 > 0) {
            SZToastUtils.showToast(getString(R.string.more_than_100_sx));
            return;
        }
        // Empty until an upload succeeds or a saved record supplies it.
        if (TextUtils.isEmpty(companyPhoto)) {
            SZToastUtils.showToast(getString(R.string.please_upload_dz));
            return;
        }
        StoCommitBean stoCommitBean = new StoCommitBean();
        stoCommitBean.setUserId(MyApplication.getInstance().getSignedInUser().getId());
        stoCommitBean.setHasCompany(true);
        stoCommitBean.setCompany(companyName);
        stoCommitBean.setCountry(phoneFrontBean.getCountryName());
        stoCommitBean.setBandName(bandName);
        stoCommitBean.setStoCode(stoCode);
        // The spinner country goes to setCountry, while the radio choice goes to setStoCountry.
        stoCommitBean.setStoCountry(registerCountry);
        stoCommitBean.setMoney(money);
        stoCommitBean.setCompanyImage(companyPhoto);
        stoCommitBean.setHasCompanyType("1");
        if (mStoBasicBean != null) {
            stoCommitBean.setId(mStoBasicBean.getId());
        }
        mStoPresenterlmpl.commitStoInfo(stoCommitBean);
    }

    @Override
    protected void initData() {
        initListener();
    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.llStoTopItem.rlBack.setOnClickListener(v -> onBackClick(v));
        mStoPresenterlmpl = new StoPresenterlmpl(this, this);
        countryLists = new ArrayList<>();
        mMyHandler = new MyHandler(this);
        queryBasicBean = new StoCommitBean();
        queryBasicBean.setUserId(MyApplication.getInstance().getSignedInUser().getId());
        // Both radio values start as Lithuania, so a submit made without touching the radio groups
        // sends that value.
        registerCountry = "Lithuania";
        notCountryAddress = "Lithuania";
        // The spinner stays empty until this list arrives in setCurrentCountryListResponse.
        mStoPresenterlmpl.getCurrentCountryList();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribes the presenter before the activity is torn down.
        mStoPresenterlmpl.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Reloads the saved record with type 0 every time the screen returns, which refills the
        // form.
        mStoPresenterlmpl.getStoBasicInfo(queryBasicBean, 0);
        super.onResume();
    }

    @Override
    public void setCommitStoInfo(HttpResult<StoBasicBean> response) {
        // Only a result code of 1 counts as success; on it the returned record and its id go to
        // StoFirstActivity.
        if (1 == response.getResultCode()) {
            startActivity(new Intent(this, StoFirstActivity.class)
                    .putExtra("baseId", response.getData().getId())
                    .putExtra("info", response.getData()));
        }
    }

    @Override
    public void setCurrentCountryListResponse(HttpResultList<PhoneFrontBean> response) {
        if (1 == response.getResultCode()) {
            if (response.getData() != null && response.getData().size() > 0) {
                countryLists = response.getData();
                // Each spinner row shows only the country name; null entries leave the row
                // unfilled.
                countryAdapter = new FastAdapter<PhoneFrontBean>(context, countryLists, R.layout.item_spinner_area) {
                    @Override
                    public void convert(ViewHolder holder, PhoneFrontBean phoneFrontBean, int position) {
                        if (phoneFrontBean == null) {
                            return;
                        }
                        holder.setText(R.id.tv_area, phoneFrontBean.getCountryName());
                    }
                };
                dataBinding.llHasCompany.spCountry.setAdapter(countryAdapter);
            }
        }
    }

    /**
     * Type 0 is the resume-time load: the first returned record becomes mStoBasicBean and fills
     * the form. Type 1 answers the brand check. No match means the brand is free, and the visible
     * panel is submitted. A match is allowed only when this user has a saved record whose user id
     * equals the first match's; otherwise the brand-taken toast appears. For example, saved user
     * id 7 against match user id 7 submits, while 7 against 9 is refused.
     */
    @Override
    public void setStoBasicInfoResponse(HttpResultList<StoBasicBean> response, int type) {
        if (1 == response.getResultCode()) {
            if (type == 0) {
                if (response.getData() != null && response.getData().size() > 0) {
                    mStoBasicBean = response.getData().get(0);
                    initStoBaseInfo(mStoBasicBean);
                }
            } else {
                if (response.getData() != null && response.getData().size() > 0) {
                    if (mStoBasicBean != null) {
                        // User ids are compared as parsed integers, so "07" and "7" count as
                        // equal.
                        if (Integer.parseInt(mStoBasicBean.getUserId()) != Integer.parseInt(response.getData().get(0).getUserId())) {
                            //不是自己操作不了
                            SZToastUtils.showToast(getString(R.string.band_name_exit));
                        } else {
                            if (hasCompany) {
                                //有公司
                                registerCompany();
                            } else {
                                //无公司
                                notCompany();
                            }
                        }
                    } else {
                        //商品名称被注册了
                        SZToastUtils.showToast(getString(R.string.band_name_exit));
                    }
                } else {
                    //数据为空 可以创建
                    if (hasCompany) {
                        //有公司
                        registerCompany();
                    } else {
                        //无公司
                        notCompany();
                    }
                }
            }

        }
    }

    @Override
    public void setStoCodeResponse(HttpResult<Object> response) {
        if (1 == response.getResultCode()) {
            // The data is cast to String; an empty code leaves both fields unchanged.
            String stoCode = (String) response.getData();
            if (!TextUtils.isEmpty(stoCode)) {
                if (hasCompany) {
                    //有公司
                    dataBinding.llHasCompany.etSotCode.setText(stoCode);
                } else {
                    //无公司
                    dataBinding.llNoCompany.etSotCode.setText(stoCode);
                }
            }
        }
    }

    /**
     * Accepts two upload reply formats, chosen by isImageNew: a plain image path, or JSON whose
     * "filenames" array supplies its first entry. Either way companyPhoto is set, and message 1
     * asks MyHandler to show the image. An empty reply shows the failure toast, while a null JSON
     * reply does nothing.
     */
    @Override
    public void setUploadAvatarResponse(String response) {
        if (MyApplication.getInstance().isImageNew()) {
            if (!TextUtils.isEmpty(response)) {
                companyPhoto = response;
                //更新
                Message msg = new Message();
                msg.what = 1;
                mMyHandler.sendMessage(msg);
            } else {
                SZToastUtils.showToast(getString(R.string.upload_faile));
            }
        } else {
            if (response != null) {
                JSONObject replyJson = JSON.parseObject(response);
                List<String> paths = replyJson == null ? null : JSON.parseArray(replyJson.getString("filenames"), String.class);
                if (paths != null && paths.size() > 0) {
                    companyPhoto = paths.get(0);
                    Message msg = new Message();
                    msg.what = 1;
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

    /**
     * Redraws the certificate image from the server address plus companyPhoto and hides the add
     * icon. It holds the activity only weakly, so a message that arrives after the activity is
     * collected is dropped.
     */
    private static class MyHandler extends Handler {
        //弱引用
        private WeakReference<StoActivity> mWeakReference;

        public MyHandler(StoActivity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //拿到引用
            StoActivity activity = mWeakReference.get();
            if (activity == null) {
                return;
            }
            // 1 is the only code sent, and only setUploadAvatarResponse sends it.
            if (msg.what == 1) {

                GlideUtils.glideVisobleImages(activity, activity.dataBinding.llHasCompany.ivCompanyAuth, ApiBase.SERVER_ADDRESS_API + activity.companyPhoto);
                activity.dataBinding.llHasCompany.ivCompanyAdd.setVisibility(View.GONE);
            }
        }
    }
}
