/*
 * Shows and edits the signed-in user's basic account details. initData creates the presenter,
 * initView takes the user stored in MyApplication, and each onResume asks the presenter for fresh
 * data. Presenter callbacks fill the form, replace the saved user and, after a successful edit,
 * query again, so the screen always re-renders from server data. Row taps from the layout arrive
 * in initLisener, which copies values, opens edit screens or starts the avatar flow: storage
 * permission, image selection, upload, then a headIcon update.
 */
package com.mibenix.probe.ui.mine;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.mibenix.baseframe.customview.dialogs.CustomDialog;
import com.mibenix.baseframe.customview.dialogs.EditNicknameDialog;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.baseframe.utils.UserSpUtil;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.HttpResultList;
import com.mibenix.probe.data.model.LoginBean;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.data.model.UserVertifyBean;
import com.mibenix.probe.databinding.ActivityMyAccountBinding;
import com.mibenix.probe.presenter.users.UserInfoContract;
import com.mibenix.probe.presenter.users.UserInfoPresenterlmpl;
import com.mibenix.probe.presenter.users.UserRequestBody;
import com.mibenix.probe.ui.mine.account.ModifyNicknameActivity;
import com.mibenix.probe.ui.mine.account.ModifyPhoneActivity;
import com.mibenix.probe.ui.mine.authentication.AuthenticationOldActivity;
import com.mibenix.probe.utils.GlideUtils;
import com.mibenix.probe.utils.HttpsUtils;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.unistrong.yang.zb_permission.ZbPermission;

import java.io.File;
import java.util.Objects;

/**
 * 我的账户
 */
public class MyAccountActivity extends BaseNoModelWhiteActivity<ActivityMyAccountBinding> implements UserInfoContract.View {
    private CustomDialog mLogoutDialog;
    /**
     * Created in initData and unsubscribed in onDestroy; every network call and image selection
     * goes through it.
     */
    private UserInfoPresenterlmpl mPresenterlmpl;
    /**
     * Seeded from the application's stored user in initView and replaced by each successful query
     * response; getUserInfo takes the id to query from it.
     */
    private UserBean mUserBean;

    //加载网络头像
    private void loadAvatar(String imageUrl) {
        // An empty or null address is skipped, so the current avatar stays as it is.
        if (!TextUtils.isEmpty(imageUrl)) {
            GlideUtils.displayCircle(this, dataBinding.layoutAccountItem.ivAvatar, imageUrl, true);
        }
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * 显示修改昵称
     */
    private void editeNickname() {
        EditNicknameDialog editNicknameDialog = new EditNicknameDialog(this);
        editNicknameDialog.setOnCommonDialogClickListener(new EditNicknameDialog.OnCommonDialogClickListener() {
            @Override
            public void onConfirmClick(String nickname) {
                UserRequestBody userRequestBody = new UserRequestBody();
                userRequestBody.setId(MyApplication.getInstance().getSignedInUser().getId());
                userRequestBody.setNickName(nickname);
                mPresenterlmpl.modifyUserInfo(userRequestBody);
                editNicknameDialog.dismiss();
            }

            @Override
            public void onCancelClick() {

            }
        });
        editNicknameDialog.show();

    }

    //获取存储读写授权
    private void getRequest() {
        ZbPermission.with(this).addRequestCode(200)//请求码
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)//添加权限
                .request(new ZbPermission.ZbPermissionCallback() {
                    @Override
                    public void permissionFail(int requestCode) {
                        SZToastUtils.showToast(getString(R.string.request_cancel));
                    }

                    @Override
                    public void permissionSuccess(int requestCode) {
                        mPresenterlmpl.selectImage(1);
                    }
                });
    }

    //获取完整地址后加载头像
    private void getUrlFullAddress(String cover) {
        HttpsUtils.downloadUrl(cover, (String pathUrl) -> {
            loadAvatar(pathUrl);
        });
    }

    private void getUserInfo() {
        // Without a user there is no id to query, so nothing is requested.
        if (mUserBean == null) {
            return;
        }
        mPresenterlmpl.queryUserInfo(mUserBean.getId());
    }

    private void setUserInfo(UserBean data) {
        // The UID row shows the numeric id turned into text by string concatenation; case 2 of
        // initLisener later copies this same text.
        dataBinding.layoutAccountItem.etPhone.setText(data.getId() + "");
        dataBinding.layoutAccountItem.etNickName.setText(data.getName());
        if (!TextUtils.isEmpty(data.getEmail())) {
            dataBinding.layoutAccountItem.etRegisterAccount.setText(data.getEmail());
        }

        if (!TextUtils.isEmpty(data.getHeadIcon())) {
            getUrlFullAddress(data.getHeadIcon());
        }

        // isVerify 2 shows the verified label and the real name, or "not set" if it is empty, and
        // locks that field and hides its arrow; any other value shows "not certified" with the
        // field editable.
        if (data.getIsVerify() == 2) {
            dataBinding.layoutAccountItem.tvAuthor.setText(getString(R.string.verified_2));
            dataBinding.layoutAccountItem.etEmail.setText(!TextUtils.isEmpty(data.getRealName()) ? data.getRealName() : getString(R.string.not_set));
            dataBinding.layoutAccountItem.etEmail.setEnabled(false);
            dataBinding.layoutAccountItem.iv8.setVisibility(View.GONE);
        } else {
            dataBinding.layoutAccountItem.tvAuthor.setText(getString(R.string.not_certify));
            dataBinding.layoutAccountItem.etEmail.setText(getString(R.string.not_set));
            dataBinding.layoutAccountItem.etEmail.setEnabled(true);
            dataBinding.layoutAccountItem.iv8.setVisibility(View.VISIBLE);
        }

        dataBinding.layoutAccountItem.tvChainAccount.setText(data.getChainaccount());
        //手机
        if (TextUtils.isEmpty(data.getMobile())) {
            dataBinding.layoutAccountItem.tvPhone.setText(getString(R.string.not_set));
            dataBinding.layoutAccountItem.ivPhone.setVisibility(View.VISIBLE);
        } else {
            dataBinding.layoutAccountItem.ivPhone.setVisibility(View.GONE);
            // Masks the number to its first four and last four characters, e.g. "13812345678"
            // becomes "1381****5678".
            dataBinding.layoutAccountItem.tvPhone.setText(data.getMobile().substring(0, 4) + "****" + data.getMobile().substring(data.getMobile().length() - 4));
        }
    }

    @Override
    protected void initData() {
        // Exposes this activity to the layout as its model variable.
        dataBinding.setModel(this);
        mPresenterlmpl = new UserInfoPresenterlmpl(this, this);
    }

    /**
     * position picks the row: 1 avatar, 2 copy UID, 3 nickname screen, 7 copy chain account, 8
     * real-name verification, 9 phone screen; any other value does nothing.
     */
    public void initLisener(View view, int position) {
        switch (position) {
            case 1://头像
                getRequest();
                break;
            case 2:     //uid 仅用于复制
                String phone = dataBinding.layoutAccountItem.etPhone.getText().toString();
                if (!TextUtils.isEmpty(phone)) {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(phone);
                    SZToastUtils.showToast(getString(R.string.copied));
                } else {
                    SZToastUtils.showToast(getString(R.string.no_content_copy));
                }
                break;
            case 3://昵称
                goToActivity(ModifyNicknameActivity.class);
                break;
            case 7://账户
                // Copies whatever the chain-account row currently shows; if it is empty, only a
                // toast is shown.
                String address = dataBinding.layoutAccountItem.tvChainAccount.getText().toString();
                if (!TextUtils.isEmpty(address)) {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(address);
                    SZToastUtils.showToast(getString(R.string.copied));
                } else {
                    SZToastUtils.showToast(getString(R.string.no_content_copy));
                }
                break;
            case 8://实名认证
                goToActivity(AuthenticationOldActivity.class);
                break;
            case 9://手机号
                goToActivity(ModifyPhoneActivity.class);
                break;
        }
    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.llLayoutIcon.tvTitle.setText(getString(R.string.basic_information));
        dataBinding.llLayoutIcon.imBack.setOnClickListener(view -> onBackClicked(view));

        // A snapshot taken once here; onResume uses its id for the first query.
        mUserBean = MyApplication.getInstance().getSignedInUser();
    }

    @Override
    protected void onDestroy() {
        // Stops presenter work before the activity is torn down.
        mPresenterlmpl.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Runs on every return to the foreground, so changes made in the nickname, phone or
        // verification screens appear when the user comes back.
        getUserInfo();
        super.onResume();

    }

    @Override
    public void setModifyUserInfoResponse(HttpResult<UserBean> result) {
        // Result code 1 is success; the screen then reloads the user rather than patching fields
        // locally.
        if (1 == result.getResultCode()) {
            //保存成功 重新拿数据
            mPresenterlmpl.queryUserInfo(MyApplication.getInstance().getSignedInUser().getId());
        }
    }

    @Override
    public void getSelectImageData(File file) {
    }

    @Override
    protected int onCreate() {
        return R.layout.activity_my_account;
    }

    @Override
    public void setUploadAvatarResponse(String result) {
        // The presenter reports a failed upload with the literal "error"; anything else is parsed
        // as JSON, and its "data" field is sent as the new headIcon.
        if (!Objects.equals("error", result)) {
            String imgPath = JSON.parseObject(result).getString("data");
            UserRequestBody userRequestBody = new UserRequestBody();
            userRequestBody.setId(MyApplication.getInstance().getSignedInUser().getId());
            userRequestBody.setHeadIcon(imgPath);
            mPresenterlmpl.modifyUserInfo(userRequestBody);
        } else {
            SZToastUtils.showToast(getString(R.string.upload_faile));
        }
    }

    @Override
    public void setUserInfoResponse(HttpResult<UserBean> result) {
        // On success mUserBean takes the returned data even when it is null; in that case the form
        // and saved user stay unchanged, and getUserInfo skips the next query.
        if (1 == result.getResultCode()) {
            UserBean userBean = result.getData();
            mUserBean = userBean;
            if (userBean != null) {
                setUserInfo(userBean);
                // The saved user is cleared before the new one is written, so storage holds only
                // the latest server copy.
                UserSpUtil.clearUser(this);
                UserSpUtil.saveUser(this, mUserBean);
            }
        }
    }

    @Override
    public void setUserLoginRecordResponse(HttpResult<LoginBean> result) {

    }

    @Override
    public void setUserVertifyInfoResponse(HttpResultList<UserVertifyBean> result) {
        // Only the first record counts: realStatus 2 shows verified, any other status or an empty
        // list shows not certified; a non-success result code leaves the label unchanged.
        if (1 == result.getResultCode()) {
            if (result.getData() != null && result.getData().size() > 0) {
                UserVertifyBean userVertifyBean = result.getData().get(0);
                if (userVertifyBean != null) {
                    if (userVertifyBean.getRealStatus() == 2) {
                        dataBinding.layoutAccountItem.tvAuthor.setText(getString(R.string.verified_2));
                    } else {
                        dataBinding.layoutAccountItem.tvAuthor.setText(getString(R.string.not_certify));
                    }
                }
            } else {
                dataBinding.layoutAccountItem.tvAuthor.setText(getString(R.string.not_certify));
            }
        }
    }
}
