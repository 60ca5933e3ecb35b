/*
 * Shows a three-page guide banner and then hands off to MainActivity. initView requests storage
 * and phone-state permissions, fills the banner from guideImages through currenImages, and runs the
 * security check. initData then hooks page changes so the enter view appears only on the last
 * page, and it wires the enter and skip views. Both exits write false under first_guide_key and
 * finish. The back key is swallowed, so leaving goes only through those views or through a
 * security dialog.
 */
package com.mibenix.probe.ui.login;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.mibenix.baseframe.customview.dialogs.ProtocolDialog;
import com.mibenix.baseframe.utils.PrefUtils;
import com.mibenix.baseframe.utils.SZToastUtils;
import com.mibenix.baseframe.utils.banner.GlideImageLoader;
import com.mibenix.probe.R;
import com.mibenix.probe.databinding.ActivityNavigationBinding;
import com.mibenix.probe.ui.mainpage.MainActivity;
import com.mibenix.probe.utils.SecureDefenseUtil;
import com.jaltanor.basic.base.BaseNoModelActivity;
import com.unistrong.yang.zb_permission.ZbPermission;
import com.youth.banner.Banner;

import java.util.Arrays;

public class NavigationActivity extends BaseNoModelActivity<ActivityNavigationBinding> {

    /**
     * Guide pages in display order. currenImages points at this array, so its length decides which
     * page counts as the last one.
     */
    private Integer[] guideImages = {R.mipmap.icon_nav_one, R.mipmap.icon_nav_two, R.mipmap.icon_nav_three};
    private Banner mBanner;
    private Integer[] currenImages;

    /**
     * Button handler for the Xposed warning. It dismisses the dialog and then closes this
     * activity, so the user leaves the guide without reaching MainActivity.
     */
    private void dismissAndFinish(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
    }

    /**
     * Button handler for the root warning; it does the same as dismissAndFinish.
     */
    private void dismissAndExit(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
    }

    /**
     * Root is checked only when both Xposed checks return false, so at most one warning is shown.
     * When no check trips, nothing is shown and the guide stays usable.
     */
    private void checkSecurity() {
        if (SecureDefenseUtil.isXposedInstalled1(this) || SecureDefenseUtil.isXposedInstalled2(this)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.safety_warning);
            builder.setMessage(R.string.secure_defense_warning);
            builder.setPositiveButton(R.string.sure, (dialog, which) -> dismissAndFinish(dialog, which));
            AlertDialog dialog = builder.create();
            dialog.show();
        } else if (SecureDefenseUtil.isRoot()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.safety_warning);
            builder.setMessage(R.string.root_warning);
            builder.setPositiveButton(R.string.sure, (dialog, which) -> dismissAndExit(dialog, which));
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    /**
     * 进入主页面
     *
     * @param view
     */
    private void enterMainPage(View view) {
        // MainActivity is started before this screen finishes, so the new screen is already on the
        // stack when this one closes. Writing false under first_guide_key marks the guide as
        // passed.
        startActivity(new Intent(NavigationActivity.this, MainActivity.class));
        PrefUtils.putBoolean(this, "first_guide_key", false);
        finish();
    }

    /**
     * 点击跳过，进入主页面
     *
     * @param view
     */
    private void skipToMainPage(View view) {
        // Same hand-off as enterMainPage, but tvDrump makes it reachable from any page rather than
        // only the last one.
        startActivity(new Intent(NavigationActivity.this, MainActivity.class));
        PrefUtils.putBoolean(NavigationActivity.this, "first_guide_key", false);
        finish();
    }

    private void getRequest() {
        // Asks for external storage read and write and phone-state permissions under request code
        // 200. Granting does nothing further, and refusal only shows a toast, so the guide
        // continues either way.
        ZbPermission.with(NavigationActivity.this)
                .addRequestCode(200)
                .permissions(
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE")
                .request(new ZbPermission.ZbPermissionCallback() {

                    @Override
                    public void permissionSuccess(int requestCode) {
                    }

                    @Override
                    public void permissionFail(int requestCode) {
                        SZToastUtils.showToast(getString(R.string.request_cancel));
                    }
                });
    }

    private void showProtpcolDialog() {
        final ProtocolDialog dialog = new ProtocolDialog(this);
        dialog.setOnCommonDialogClickListener(new ProtocolDialog.OnCommonDialogClickListener() {
            @Override
            public void onCancelClick() {
                finish();
            }

            @Override
            public void onConfirmClick() {
                //确定
                PrefUtils.putBoolean(NavigationActivity.this, "provacy_sevice", true);

            }
        });
        dialog.show();
        dialog.countDownTime();
        dialog.setOnDismissListener(dialogInterface -> {
            dialog.stopCountDown();
        });

    }

    @Override
    protected void initData() {
        // mBanner and currenImages are assigned in initView, so this needs initView to have run
        // first.
        mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // With three images, position 2 equals 3 - 1 and shows tvEnter. Swiping back to
                // position 0 or 1 hides it again with GONE, so it takes no space.
                if (position == currenImages.length - 1) {
                    dataBinding.tvEnter.setVisibility(View.VISIBLE);
                } else {
                    dataBinding.tvEnter.setVisibility(View.GONE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        dataBinding.tvEnter.setOnClickListener(view -> enterMainPage(view));
        dataBinding.tvDrump.setOnClickListener(view -> skipToMainPage(view));
    }

    @Override
    protected void initView() {
        getRequest();

        mBanner = dataBinding.banner;
        // Auto-play is off, so pages change only when the user swipes, and tvEnter can appear only
        // after the user reaches the last page.
        mBanner.isAutoPlay(false);
        mBanner.setImageLoader(new GlideImageLoader());
        currenImages = guideImages;


        //set poster style
        mBanner.setBannerStyle(1);

        //Setting Pictures
        mBanner.setImages(Arrays.asList(currenImages));
        // start is called after the loader, style and images are set, so the banner builds its
        // pages from them.
        mBanner.start();

        //check safety
        checkSecurity();
    }

    /**
     * The empty body swallows the back key, so the guide can be left only through the enter or
     * skip view, or through a security dialog.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected int onCreate() {
        // setNotState runs before the layout id is handed back to the base class.
        setNotState();
        return R.layout.activity_navigation;
    }
}
