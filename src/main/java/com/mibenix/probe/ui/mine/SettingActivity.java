/*
 * Runs the account settings screen: it wires every row's click, shows the cache size, language,
 * display currency and a profile header, and refreshes the header on each resume. The profile
 * comes from SettingPresenterlmpl, which answers through setUserInfoResponse; the profile is saved
 * to preferences and then rendered by initUserInfo. Changing the avatar runs as a chain: storage
 * permission, then picking one photo, then compressing it on an io thread, uploading it, updating
 * the user's head icon, and finally querying the profile again. Logout and cache clearing each go
 * through a confirmation dialog that is built on first use and reused. The presenter is created in
 * initView and released in onDestroy.
 */
package com.mibenix.probe.ui.mine;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mibenix.baseframe.customview.dialogs.CustomDialog;
import com.mibenix.baseframe.utils.APPUtils;
import com.mibenix.baseframe.utils.ColorUtils;
import com.mibenix.baseframe.utils.FilePathUtils;
import com.mibenix.baseframe.utils.ImageUploadUtils;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.baseframe.utils.UserSpUtil;
import com.mibenix.probe.MyApplication;
import com.mibenix.probe.R;
import com.mibenix.probe.data.api.base.HttpResult;
import com.mibenix.probe.data.api.base.Rurl;
import com.mibenix.probe.data.model.OssBean;
import com.mibenix.probe.data.model.UserBean;
import com.mibenix.probe.databinding.ActivitySettingBinding;
import com.mibenix.probe.interfaces.UploadImageCallback;
import com.mibenix.probe.presenter.mine.setting.SettingContract;
import com.mibenix.probe.presenter.mine.setting.SettingPresenterlmpl;
import com.mibenix.probe.presenter.users.UserRequestBody;
import com.mibenix.probe.ui.im.ImChatActivity;
import com.mibenix.probe.ui.login.LoginNewActivity;
import com.mibenix.probe.ui.mainpage.MainActivity;
import com.mibenix.probe.ui.mine.ads.MyAdvertiseActivity;
import com.mibenix.probe.ui.mine.authentication.AuthenticationOldActivity;
import com.mibenix.probe.ui.mine.coinaddress.CoinAddressActivity;
import com.mibenix.probe.ui.mine.order.OrderManagerActivity;
import com.mibenix.probe.ui.mine.payfortype.ReceiptTypeActivity;
import com.mibenix.probe.utils.DisplayCurrency;
import com.mibenix.probe.utils.GlideUtils;
import com.mibenix.probe.utils.HttpsUtils;
import com.mibenix.probe.utils.UserSessionManager;
import com.mibenix.probe.utils.galleryhelper.PhotoSelectHelper;
import com.jaltanor.basic.base.BaseNoModelWhiteActivity;
import com.jaltanor.basic.utils.multilanguage.I18NUtils;
import com.unistrong.yang.zb_permission.ZbPermission;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;

/**
 * Acts as the View side of SettingContract, so the presenter reports query and verification
 * results back through the set...Response methods below.
 */
public class SettingActivity extends BaseNoModelWhiteActivity<ActivitySettingBinding> implements SettingContract.View {

    /**
     * Assigned in initView; onResume, onDestroy and the response callbacks dereference it, so it
     * must exist before any of them run.
     */
    private SettingPresenterlmpl mPresenterlmpl;
    /**
     * Built on the first logout tap and kept, so later taps reuse the same dialog and its
     * listener.
     */
    private CustomDialog mLogoutDialog;
    /**
     * Built on the first clear-cache tap and kept; its confirm action reads the cache size again
     * so the label matches what remains.
     */
    private CustomDialog clearCacheDialog;

    @Override
    protected int onCreate() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData() {
        // Logout is the only action bound to tvSure; initView hides it when no user is present, so
        // this listener only fires for a logged-in session.
        dataBinding.tvSure.setOnClickListener(this::onLogoutClick);
        // Both the cache row and its size label open the same confirmation, so tapping either has
        // the same effect.
        dataBinding.llHc.setOnClickListener(this::onClearCacheLayoutClick);
        dataBinding.tvHc.setOnClickListener(this::onClearCacheTextClick);
        dataBinding.llAccountSafe.setOnClickListener(this::openAccountSecurity);
        dataBinding.llVerify.setOnClickListener(this::openAuthentication);
        dataBinding.llCoinAddress.setOnClickListener(this::openCoinAddress);
        dataBinding.tvLanguage.setOnClickListener(this::openLanguageSelect);
        // ── Display currency ──────────────────────────────────────────────────
        dataBinding.tvCurrencyCode.setText(DisplayCurrency.code());
        // The label is filled from DisplayCurrency.code() before any tap, and onCurrencySelected
        // keeps it in step after a choice.
        dataBinding.llCurrency.setOnClickListener(this::showCurrencyDialog);
        dataBinding.llAccount.setOnClickListener(this::openAccount);
        dataBinding.ivAvatar.setOnClickListener(this::onAvatarClick);
        dataBinding.llMyOrder.setOnClickListener(this::openMyOrder);
        dataBinding.llAdsCds.setOnClickListener(this::openMyAdvertise);
        dataBinding.llInviteFriends.setOnClickListener(this::openInvitation);
        dataBinding.llPaymentMethod.setOnClickListener(this::openReceiptType);
        dataBinding.llAboutUs.setOnClickListener(this::openAboutUs);
        dataBinding.llCustomerService.setOnClickListener(this::openCustomerService);
    }

    @Override
    protected void initView() {
        setStatusBarView(R.id.view_status_bar);
        dataBinding.toolbarView.tvTitle.setText(getString(R.string.action_settings));
        dataBinding.toolbarView.imBack.setOnClickListener(this::onBackClick);
        mPresenterlmpl = new SettingPresenterlmpl(this, this);
        // The cache size is read once here and again only after a confirmed clear, so it can be
        // stale if the cache grows while the screen is open.
        dataBinding.tvHc.setText(getFileSize());
        setCurrentLanguage();
        // The visibility is decided at creation and rechecked in onResume.
        if (MyApplication.getInstance().getSignedInUser() == null) {
            dataBinding.tvSure.setVisibility(View.GONE);
        } else {
            dataBinding.tvSure.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        mPresenterlmpl.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Querying on every resume picks up changes made on screens opened from here, such as
        // authentication or account edits. The answer arrives asynchronously in
        // setUserInfoResponse.
        if (MyApplication.getInstance().getSignedInUser() != null) {
            dataBinding.tvSure.setVisibility(View.VISIBLE);
            mPresenterlmpl.queryUserInfo(MyApplication.getInstance().getSignedInUser().getId());
        } else {
            dataBinding.tvSure.setVisibility(View.GONE);
            // These placeholders match the null branch of initUserInfo, so a logged-out screen
            // looks the same whichever path set it.
            dataBinding.tvPid.setText("PID:--");
            dataBinding.tvName.setText(getString(R.string.login_register));
            dataBinding.rtVerify.setVisibility(View.GONE);
        }
    }

    public void selectImage(final int code) {
        // The helper is built with request code 200, the same code getRequest uses for the
        // permission request.
        PhotoSelectHelper photoSelectHelper = new PhotoSelectHelper(this, false, 200);
        // A limit of 1 means at most one photo comes back, although the callback still accepts a
        // list.
        photoSelectHelper.openGalleryMulti(code, 1, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList) {
                // Results for a different request code, or an empty or null list, are dropped
                // silently, and nothing is compressed or uploaded.
                if (requestCode == code && resultList != null && resultList.size() > 0) {
                    List<String> imgList = new ArrayList<>();
                    for (PhotoInfo photoInfo : resultList) {
                        String imgPath = photoInfo.getPhotoPath();
                        imgList.add(photoInfo.getPhotoPath());
                    }
                    asyTaskLoadImages(imgList);
                }
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {

            }
        });
    }

    @Override
    public void setOsssTokenResponse(HttpResult<OssBean> response) {
        // A result code of 1 is the success value everywhere in this screen; any other code is
        // ignored without feedback.
        if (1 == response.getResultCode()) {
            OssBean data = response.getData();
            if (data != null) {
                // An empty verify token stops the flow here, so checkFaceAuth is only reached with
                // a non-empty token.
                if (!TextUtils.isEmpty(data.getVerifyToken())) {
                    checkFaceAuth(data.getVerifyToken());
                }
            }
        }
    }

    @Override
    public void setUpdateFaceCheckResult(HttpResult<Object> response) {
        // After a successful check the profile is queried again, which redraws the verification
        // badge through initUserInfo.
        if (1 == response.getResultCode()) {
            SZToastUtils.showToast(getString(R.string.verified_success));
            if (MyApplication.getInstance().getSignedInUser() != null) {
                mPresenterlmpl.queryUserInfo(MyApplication.getInstance().getSignedInUser().getId());
            }
        }
    }

    @Override
    public void setUserInfoResponse(HttpResult<UserBean> response) {
        // The profile is saved before rendering, so other screens reading UserSpUtil see the same
        // data shown here.
        if (1 == response.getResultCode() && response.getData() != null) {
            UserSpUtil.saveUser(SettingActivity.this, response.getData());
            initUserInfo(response.getData());
        }
    }

    private void checkFaceAuth(String certToken) {
    }

    private void initUserInfo(UserBean userBean) {
        if (userBean != null) {
            dataBinding.tvPid.setText("PID:" + userBean.getId());
            dataBinding.tvName.setText(userBean.getName());
            if (!TextUtils.isEmpty(userBean.getHeadIcon())) {
                // The head icon value is first passed through HttpsUtils.downloadUrl, and the
                // address it yields is what displayAvatar loads. If it yields an empty string, the
                // previous image stays.
                HttpsUtils.downloadUrl(userBean.getHeadIcon(), url -> {
                    displayAvatar(url);
                });
            } else {
                dataBinding.ivAvatar.setImageResource(R.mipmap.aurora_headicon_default);
            }

            // The badge is only shown once a profile exists; the null branch below hides it again.
            dataBinding.rtVerify.setVisibility(View.VISIBLE);
            // 当档期账户已认证
            if (userBean.getIsVerify() == 2) {
                dataBinding.rtVerify.setText(getString(R.string.verified_2));
                dataBinding.rtVerify.getDelegate().setBackgroundColor(ColorUtils.getColor(this, R.color.color_green_text));
            } else {
                dataBinding.rtVerify.setText(getString(R.string.not_certify));
                dataBinding.rtVerify.getDelegate().setBackgroundColor(ColorUtils.getColor(this, R.color.future_text_5));
            }
        } else {
            dataBinding.tvPid.setText("PID:--");
            dataBinding.tvName.setText(getString(R.string.login_register));
            dataBinding.rtVerify.setVisibility(View.GONE);
        }
    }

    private void displayAvatar(final String avatarUrl) {
        // The empty check lets a failed address lookup leave the current image in place instead of
        // clearing it.
        if (!TextUtils.isEmpty(avatarUrl)) {
            // The default head icon is also the placeholder, so a slow or failed load shows the
            // same image as a user without an icon.
            GlideUtils.displayCircle(this, dataBinding.ivAvatar,
                    avatarUrl, R.mipmap.aurora_headicon_default, true);
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onLogoutClick(View v) {
        loginOut();
    }

    private String getFileSize() {
        // This is the fallback text shown when reading the cache size throws; the exception is
        // only logged.
        String cacheSize = "0.00KB";
        try {
            cacheSize = APPUtils.getTotalCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cacheSize;
    }

    private void showClearCacheDialog() {
        if (clearCacheDialog == null) {
            clearCacheDialog = new CustomDialog(this, "",
                    getString(R.string.whether_clear_cache), 0, true);
            clearCacheDialog.setOnCommonDialogClickListener(new CustomDialog.OnCommonDialogClickListener() {
                @Override
                public void onConfirmClick() {
                    APPUtils.clearAllCache(SettingActivity.this);
                    dataBinding.tvHc.setText(getFileSize());
                }

                @Override
                public void onCancelClick() {
                }
            });
        }
        // Checking isShowing keeps a fast double tap from showing the dialog a second time.
        if (clearCacheDialog != null && !clearCacheDialog.isShowing()) {
            clearCacheDialog.show();
        }
    }

    private void loginOut() {
        if (mLogoutDialog == null) {
            mLogoutDialog = new CustomDialog(this, "",
                    getString(R.string.login_out_wether), 0, true);
            mLogoutDialog.setOnCommonDialogClickListener(new CustomDialog.OnCommonDialogClickListener() {
                @Override
                public void onConfirmClick() {
                    // Confirmation is the only path into loginOutNext; cancelling just closes the
                    // dialog.
                    loginOutNext();
                }

                @Override
                public void onCancelClick() {
                }
            });
        }
        if (mLogoutDialog != null && !mLogoutDialog.isShowing()) {
            mLogoutDialog.show();
        }
    }

    private void loginOutNext() {
        // The session is cleared before finish, so the previous screen resumes with no user.
        UserSessionManager.logout(SettingActivity.this);
        finish();
    }

    @SuppressLint("CheckResult")
    private void asyTaskLoadImages(final List<String> pathList) {
        // Compression runs on the io scheduler and the result is delivered on the main thread,
        // where the upload starts.
        Flowable.just(pathList)
                .subscribeOn(Schedulers.io())
                .map(new Function<List<String>, List<File>>() {
                    @Override
                    public List<File> apply(List<String> list) throws Exception {
                        // Compressed copies are written into the application's cache directory.
                        // That directory's contents are part of what the clear-cache action counts
                        // and removes.
                        return Luban.with(SettingActivity.this)
                                .load(pathList)
                                .setTargetDir(MyApplication.getInstance().initCacheDirPath().getAbsolutePath())
                                .get();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<File>>() {
                    @Override
                    public void accept(List<File> fileList) throws Exception {
                        String s;
                        // Only the first compressed file is uploaded. With the gallery limit of 1
                        // that is the picked photo, and an empty result uploads nothing.
                        if (fileList != null && fileList.size() > 0) {
                            s = "-----压缩后的路径：" + fileList.get(0).getAbsolutePath();
                            s += ",压缩后的大小：" + FilePathUtils.getDataSize(fileList.get(0).length());
                            uploadImage(fileList.get(0).getAbsolutePath());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        SZToastUtils.showToast(R.string.failure);
                    }
                });
    }

    private void uploadImage(String path) {
        // The compressed file is posted to the avatar upload endpoint. The callback's string
        // argument is the response body, not a bare address.
        ImageUploadUtils imageUploadUtils = new ImageUploadUtils(path, Rurl.UPLOAD_USER_AVATAR);
        imageUploadUtils.setImageCallback(new UploadImageCallback() {
            @Override
            public void success(String data) {
                // The body is parsed as JSON, and its "data" field holds the stored image address
                // that becomes the new head icon.
                JSONObject jsonObject = JSON.parseObject(data);
                String imageUrl = jsonObject.getString("data");

                UserRequestBody userRequestBody = new UserRequestBody();
                // The user is dereferenced without a check here; this holds because onAvatarClick
                // only starts the chain when a user is present.
                userRequestBody.setId(MyApplication.getInstance().getSignedInUser().getId());
                userRequestBody.setHeadIcon(imageUrl);
                // Once the icon change is accepted, refreshUserInfo queries the full profile
                // again, which saves it and redraws the header.
                HttpsUtils.modifyUserInfo(userRequestBody, userBean -> {
                    refreshUserInfo(userBean);
                });
            }

            @Override
            public void faile() {
                SZToastUtils.showToast(getString(R.string.upload_faile));
            }

            private void refreshUserInfo(UserBean userBean) {
                // A null result from modifyUserInfo skips the query, so the header keeps the old
                // avatar.
                if (userBean != null) {
                    mPresenterlmpl.queryUserInfo(MyApplication.getInstance().getSignedInUser().getId());
                }
            }
        });
    }

    private void openAccount(View v) {
        // Navigation handlers gate on either getSignedInUser or isLogin; when the check fails, each one
        // opens the login screen instead.
        if (MyApplication.getInstance().getSignedInUser() == null) {
            gotoLoginPage();
        } else {
            goToActivity(MyAccountActivity.class);
        }
    }

    private void openAccountSecurity(View v) {
        if (MyApplication.getInstance().isLogin()) {
            goToActivity(AccountSecurityActivity.class);
        } else {
            gotoLoginPage();
        }
    }

    private void openAuthentication(View v) {
        if (MyApplication.getInstance().getSignedInUser() == null) {
            gotoLoginPage();
        } else {
            goToActivity(AuthenticationOldActivity.class);
        }
    }

    private void openCoinAddress(View v) {
        if (MyApplication.getInstance().isLogin()) {
            goToActivity(CoinAddressActivity.class);
        } else {
            gotoLoginPage();
        }
    }

    private void openLanguageSelect(View v) {
        // Language selection needs no login; after returning, the label here only changes once the
        // screen is created again, since setCurrentLanguage runs in initView.
        goToActivity(SelectLanguageActivity.class);
    }

    private void showCurrencyDialog(View v) {
        // Each entry pairs a code at index 0 with a name at index 1, and rows read as "code
        // name". The preselected row is the one whose code equals the current code, or 0 when none
        // matches. For example, with entries {A, Alpha} and {B, Beta} and current code B, the
        // dialog opens with row 1 checked.
        final String[][] options = DisplayCurrency.CURRENCIES;
        String[] names = new String[options.length];
        int checked = 0;
        for (int i = 0; i < options.length; i++) {
            names[i] = options[i][0] + "  " + options[i][1];
            if (options[i][0].equals(DisplayCurrency.code())) checked = i;
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.display_currency)
                .setSingleChoiceItems(names, checked, (dialog, which) -> {
                    onCurrencySelected(options, dialog, which);
                })
                .setMessage(null)
                .show();
    }

    private void onCurrencySelected(String[][] options, DialogInterface dialog, int which) {
        // A single tap commits the choice: the code is stored, the label is updated and the dialog
        // closes, with no confirm button.
        DisplayCurrency.setCode(options[which][0]);
        dataBinding.tvCurrencyCode.setText(options[which][0]);
        dialog.dismiss();
    }

    private void openCustomerService(View v) {
        if (MyApplication.getInstance().isLogin()) {
            // Support chat opens through ImChatActivity's own starter and is offered only to
            // logged-in users.
            ImChatActivity.startSupport(this);
        } else {
            gotoLoginPage();
        }
    }

    private void openAboutUs(View v) {
        // About-us is reachable without a session.
        Intent intent = new Intent(this, AboutUsNewActivity.class);
        startActivity(intent);
    }

    private void onClearCacheTextClick(View v) {
        showClearCacheDialog();
    }

    private void onClearCacheLayoutClick(View v) {
        showClearCacheDialog();
    }

    private void gotoLoginPage() {
        Intent intent = new Intent(this, LoginNewActivity.class);
        startActivity(intent);
    }

    private void openMyOrder(View v) {
        if (MyApplication.getInstance().isLogin()) {
            goToActivity(OrderManagerActivity.class);
        } else {
            gotoLoginPage();
        }
    }

    private void openMyAdvertise(View v) {
        if (MyApplication.getInstance().getSignedInUser() != null) {
            goToActivity(MyAdvertiseActivity.class);
        } else {
            goToActivity(LoginNewActivity.class);
        }
    }

    private void openReceiptType(View v) {
        if (MyApplication.getInstance().isLogin()) {
            goToActivity(ReceiptTypeActivity.class);
        } else {
            gotoLoginPage();
        }
    }

    private void openInvitation(View v) {
        if (MyApplication.getInstance().isLogin()) {
            goToActivity(InvitationReturnActivity.class);
        } else {
            gotoLoginPage();
        }
    }

    private void onAvatarClick(View v) {
        // Avatar taps are ignored while logged out, which keeps the upload chain from running
        // without a user id.
        if (MyApplication.getInstance().getSignedInUser() == null) {
            return;
        }
        getRequest();
    }

    private void setCurrentLanguage() {
        String language = "";
        // Stored value 0 shows the automatic option, 1 simplified Chinese, 2 English and 3
        // traditional Chinese. Any other value is looked up with langOf, and an unknown value
        // leaves the label empty.
        int savedLan = I18NUtils.getLanguageType(this);
        if (savedLan == 0) {
            language = getString(R.string.aotu);
        } else if (savedLan == 1) {
            language = getString(R.string.simplified_chinese);
        } else if (savedLan == 3) {
            language = getString(R.string.traditional_lan);
        } else if (savedLan == 2) {
            language = getString(R.string.english);
        } else {
            I18NUtils.Lang lang = I18NUtils.langOf(savedLan);
            if (lang != null) {
                language = lang.name;
            }
        }

        dataBinding.tvLanguage.setText(language);
    }

    private void toSetLanguage(int language) {
        // When the requested language already matches, only the stored choice is written.
        // Otherwise the locale is switched, stored, and MainActivity is opened so screens pick up
        // the new resources.
        if (I18NUtils.isSameLanguage(this, language)) {
            I18NUtils.putLanguageType(this, language);
        } else {
            I18NUtils.setLocale(this, language);
            I18NUtils.putLanguageType(this, language);
            goToActivity(MainActivity.class);
        }
    }

    // 获取权限
    private void getRequest() {
        // The storage permissions are requested under code 200. On success the gallery opens with
        // request code 1, which selectImage's callback then checks; on refusal a toast is shown
        // and nothing else happens.
        ZbPermission
                .with(this)
                .addRequestCode(200)
                .permissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .request(new ZbPermission.ZbPermissionCallback() {
                    @Override
                    public void permissionSuccess(int requestCode) {
                        selectImage(1);
                    }

                    @Override
                    public void permissionFail(int requestCode) {
                        SZToastUtils.showToast(getString(R.string.request_cancel));
                    }
                });

    }
}
